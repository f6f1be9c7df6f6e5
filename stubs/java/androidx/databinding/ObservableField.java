// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers (view models, models and the *BindingImpl classes).
package androidx.databinding;

/**
 * A single observable value. {@link #set} notifies only when the new value is a different
 * reference from the held one (so equal but distinct objects still notify, as in androidx).
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
