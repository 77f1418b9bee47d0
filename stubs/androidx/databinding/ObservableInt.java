// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): ObservableInt.
package androidx.databinding;

import java.io.Serializable;

/** An int holder that notifies its callbacks when the value changes. */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
