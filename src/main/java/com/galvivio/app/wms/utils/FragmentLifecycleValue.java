/*
 * Holds a value tied to a fragment's view and drops it to null when that fragment's view is
 * destroyed; the lifecycle callback then removes itself, so it fires at most once.
 */
package com.galvivio.app.wms.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentLifecycleValue<T> {

    private T value;

    public FragmentLifecycleValue(final Fragment fragment, T value) {
        final FragmentManager manager = fragment.getFragmentManager();
        // With no fragment manager yet, no callback is registered and the value is kept until this
        // object is discarded.
        if (manager != null) {
            manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                    // release the held value for the owning fragment and stop listening
                    if (f == fragment) {
                        FragmentLifecycleValue.this.value = null;
                        manager.unregisterFragmentLifecycleCallbacks(this);
                    }
                }
            }, false);
        }
        this.value = value;
    }

    public T getValue() {
        return value;
    }

}
