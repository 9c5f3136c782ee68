// A small working replacement of androidx.databinding.ObservableField (not the real library).
package androidx.databinding;

/**
 * A single observable value. Setting a different value notifies the callbacks.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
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
