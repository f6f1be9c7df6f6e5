/*
 * Shows or hides a "load more" footer row by following an observable Boolean loading flag, and
 * sets the label's font. setLoading registers the binding as a listener on the ObservableField, so
 * a later set() on it marks the binding dirty through onFieldChange. executeBindings then makes
 * the row VISIBLE only when the flag holds true, and GONE otherwise.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import london.secondscreen.BR;
import london.secondscreen.R;
import london.secondscreen.binding.FontBinding;

public class LoadingMoreBindingImpl extends LoadingMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has no binding expression, so it is found by its id and placed in slot
        // 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoadingMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, label at 1 and progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields watched; slot 0 is the loading field registered
        // in setLoading.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.loadMoreComments.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit: it sets the font and, through mask 0x3, also the
                // visibility.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // An object that is not an ObservableField throws ClassCastException here.
            setLoading((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Loading) {
        // Registers this binding on the new field in slot 0 and drops the old registration, so
        // only the current field can mark the binding dirty.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        // ObservableField reports set() as BR._all, which marks the loading bit; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> loading = mLoading;
        java.lang.Boolean loadingGetJavaLangObjectnull = null;
        boolean safeUnboxLoadingGet = false;
        int loadingViewVISIBLEViewGONE = 0;

        // 0x3 = loading | full refresh. A null field or a null value unboxes to false, so the row
        // is GONE; loading.set(true) gives VISIBLE on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // read loading.get()
                loadingGetJavaLangObjectnull = (loading != null) ? (loading.get()) : (null);
                safeUnboxLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetJavaLangObjectnull);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxLoadingGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read loading.get() ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((safeUnboxLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The font depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            FontBinding.setFont(this.loadMoreComments, this.loadMoreComments.getResources().getString(R.string.brandable_font_light));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set on the root layout, so the whole footer row appears or disappears.
            this.mboundView0.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading.get() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): loading.get() ? View.VISIBLE : View.GONE
      flag mapping end*/
}
