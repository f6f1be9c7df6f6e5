// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers: model classes, ObservableField and ViewDataBinding.
package androidx.databinding;

/**
 * An {@link Observable} that keeps its property callbacks in a {@link CallbackRegistry} (from the
 * served databinding-common jar). The registry is created on first use and is not serialized.
 */
public class BaseObservable implements Observable {

    private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mPropertyCallbacks;

    private synchronized CallbackRegistry<OnPropertyChangedCallback, Observable, Void> registry(boolean create) {
        if (mPropertyCallbacks == null && create) {
            mPropertyCallbacks = new CallbackRegistry<>(NOTIFIER);
        }
        return mPropertyCallbacks;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry(true).add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks = registry(false);
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /** Tells every callback that all properties changed (property id 0, BR._all). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Tells every callback that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks = registry(false);
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }
}
