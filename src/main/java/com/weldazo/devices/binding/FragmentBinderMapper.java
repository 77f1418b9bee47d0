/*
 * Implements DataBindingComponent for one Fragment by wrapping that Fragment in a FragmentHolder,
 * which the constructor stores.
 */
package com.weldazo.devices.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

public class FragmentBinderMapper implements DataBindingComponent {
    private com.weldazo.devices.binding.FragmentHolder holder;

    public FragmentBinderMapper(Fragment fragment) {
        holder = new com.weldazo.devices.binding.FragmentHolder(fragment);
    }

}
