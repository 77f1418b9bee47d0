/*
 * Holds one Fragment reference, which only the constructor sets.
 */
package com.weldazo.devices.binding;

import androidx.fragment.app.Fragment;

public class FragmentHolder {
    private Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }

}
