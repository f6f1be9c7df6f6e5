// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers (ChangePasswordFragmentViewModel, FragmentSignupBindingImpl).
package androidx.databinding;

import androidx.collection.ArrayMap;

/**
 * An {@link ArrayMap} that tells its {@link ObservableMap.OnMapChangedCallback}s the key of every
 * entry it adds, replaces or removes (null after a clear) through the methods below, which are
 * the ones the app uses.
 */
public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final CallbackRegistry.NotifierCallback<OnMapChangedCallback, ObservableMap, Object> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnMapChangedCallback, ObservableMap, Object>() {
                @Override
                public void onNotifyCallback(OnMapChangedCallback callback, ObservableMap sender, int unused, Object key) {
                    callback.onMapChanged(sender, key);
                }
            };

    @SuppressWarnings("rawtypes")
    private transient CallbackRegistry<OnMapChangedCallback, ObservableMap, Object> mMapCallbacks;

    @Override
    public synchronized void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (mMapCallbacks == null) {
            mMapCallbacks = new CallbackRegistry<>(NOTIFIER);
        }
        mMapCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (mMapCallbacks != null) {
            mMapCallbacks.remove(callback);
        }
    }

    private void changed(Object key) {
        if (mMapCallbacks != null) {
            mMapCallbacks.notifyCallbacks(this, 0, key);
        }
    }

    /**
     * setValueAt is not overridden here, so replacing a value through it notifies no callback,
     * whereas androidx's ObservableArrayMap notifies for that change too.
     */
    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        changed(key);
        return previous;
    }

    @Override
    public V removeAt(int index) {
        K key = keyAt(index);
        V removed = super.removeAt(index);
        changed(key);
        return removed;
    }

    @Override
    public void clear() {
        boolean hadEntries = !isEmpty();
        super.clear();
        if (hadEntries) {
            changed(null);
        }
    }
}
