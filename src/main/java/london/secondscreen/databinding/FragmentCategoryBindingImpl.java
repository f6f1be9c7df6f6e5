/*
 * Binds the category screen: the root SwipeRefreshLayout shows its spinner while the view model's
 * mIsLoading holds true, and pulling to refresh calls the view model's fetch(true). A new view
 * model sets bit 0x2, a BR._all change in mIsLoading sets 0x1 and invalidateAll writes 0x4;
 * executeBindings clears the bits under the lock, re-reads mIsLoading for any of them and attaches
 * the refresh listener only on a full rebind. The RecyclerView is found by id and handed to the
 * superclass unbound.
 */
package london.secondscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import london.secondscreen.BR;
import london.secondscreen.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding implements london.secondscreen.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_view maps to index 1 of the bindings array; index 0 is the root layout.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    /**
     * Bits: 0x1 mIsLoading changed, 0x2 view model replaced, 0x4 full rebind; starting at -1 keeps
     * all set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 tracks mIsLoading.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new london.secondscreen.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 appears in both masks tested in executeBindings, so it alone triggers every
            // step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((london.secondscreen.viewmodel.categories.CategoryFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable london.secondscreen.viewmodel.categories.CategoryFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMIsLoading, int fieldId) {
        // Any id other than BR._all returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block keeps bits set by a concurrent change for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when there is no view model or no field, which stops the spinner.
        java.lang.Boolean viewModelMIsLoadingGet = false;
        london.secondscreen.viewmodel.categories.CategoryFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.mIsLoading
                viewModelMIsLoading = viewModel.mIsLoading;
            }
            // Re-targets slot 0 on each pass, so only the current view model's field can mark this
            // binding dirty; null removes the observation.
            updateRegistration(0, viewModelMIsLoading);


            if (viewModelMIsLoading != null) {
                // read viewModel.mIsLoading.get()
                viewModelMIsLoadingGet = viewModelMIsLoading.get();
            }
        }
        // Attached only on a full rebind, since the listener is the same object for the binding's
        // whole life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null Boolean from get() unboxes to false.
            this.mboundView0.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsLoadingGet));
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Uses the view model current at refresh time and skips the call when none is set;
        // sourceId is not read.
        london.secondscreen.viewmodel.categories.CategoryFragmentViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.fetch(true);
        }
    }

}
