// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): ObservableField.
package androidx.databinding;

import java.io.Serializable;

/** A value holder that notifies its callbacks when a different value is set. */
public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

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
