/*
 * Captures the start screen's views into an 11-slot array and sets brandable fonts on them: the
 * button font on the login, preview and sign-up buttons, and the menu text font on six text views.
 * It has no variables, so invalidateAll, first called at the end of construction, is the only way
 * to set the 0x1 bit that makes executeBindings apply the fonts.
 */
package london.secondscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import london.secondscreen.R;

@SuppressWarnings("unchecked")
public class ActivityStartBindingImpl extends ActivityStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo has an id but no expression, so it takes the last slot, 10.
        sViewsWithIds.put(R.id.splash_logo, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    /**
     * Text views are named by their slot: 1 to 4, 6 and 9. Slots 5, 7 and 8 hold the buttons.
     */
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView9;

    /**
     * mapBindings fills 11 slots from the inflated root before the private constructor casts them.
     */
    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The order follows the super constructor: login from slot 5, preview from slot 8, sign-up
     * from slot 7 and the logo from slot 10.
     */
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[10]
            );
        // The tag on each captured view is cleared. Then invalidateAll replaces the all-ones
        // initial mDirtyFlags with 0x1 and asks for the first bind.
        this.btnLogIn.setTag(null);
        this.btnPreview.setTag(null);
        this.btnSignUp.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting exactly 0x1 matches the only bit that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and the value ignored, because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so hasPendingBindings turns false, and a
        // concurrent invalidateAll sets a fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each font name is read from a string resource at bind time, so the
        // brandable_button_text_font and brandable_menu_text_font values decide how these views
        // are styled.
        if ((dirtyFlags & 0x1L) != 0) {
            london.secondscreen.binding.FontBinding.setFont(this.btnLogIn, this.btnLogIn.getResources().getString(R.string.brandable_button_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.btnPreview, this.btnPreview.getResources().getString(R.string.brandable_button_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.btnSignUp, this.btnSignUp.getResources().getString(R.string.brandable_button_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.textView1, this.textView1.getResources().getString(R.string.brandable_menu_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.textView2, this.textView2.getResources().getString(R.string.brandable_menu_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.textView3, this.textView3.getResources().getString(R.string.brandable_menu_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.textView4, this.textView4.getResources().getString(R.string.brandable_menu_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.textView6, this.textView6.getResources().getString(R.string.brandable_menu_text_font));
            london.secondscreen.binding.FontBinding.setFont(this.textView9, this.textView9.getResources().getString(R.string.brandable_menu_text_font));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
