// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers (DataBindingUtil).
package androidx.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil uses. It forwards to the app's {@code london.secondscreen.DataBinderMapperImpl},
 * loaded by reflection on first use so that this runtime compiles without the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    static final String APP_MAPPER = "london.secondscreen.DataBinderMapperImpl";

    private DataBinderMapper mAppMapper;

    public DataBinderMapperImpl() {
    }

    private synchronized DataBinderMapper appMapper() {
        if (mAppMapper == null) {
            try {
                mAppMapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot create the app's binder mapper " + APP_MAPPER, e);
            }
        }
        return mAppMapper;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return appMapper().getDataBinder(bindingComponent, view, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return appMapper().getLayoutId(tag);
    }
}
