package com.weldazo.devices.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentScopedValue<T> {
    private T held;

    /**
     * Creates a FragmentScopedValue with a value and an owner Fragment.
     * The value is cleared when the registered lifecycle callback fires for the owner.
     */
    public FragmentScopedValue(final Fragment owner, T value) {
        // Without a FragmentManager no callback is registered, and the value is kept for the life
        // of this object.
        FragmentManager fragManager = owner.getFragmentManager();
        if (fragManager != null) {
            fragManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
                    // The callback receives every fragment of this manager. Only the owner clears
                    // the value and unregisters it.
                    if (fragment == owner) {
                        FragmentScopedValue.this.held = null;
                        fragManager.unregisterFragmentLifecycleCallbacks(this);
                    }
                }
            }, false);
        }
        this.held = value;
    }

    public T getValue() {
        return held;
    }

    public T get() {
        return held;
    }
}
