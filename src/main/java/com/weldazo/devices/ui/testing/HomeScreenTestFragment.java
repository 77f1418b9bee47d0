package com.weldazo.devices.ui.testing;

import androidx.fragment.app.Fragment;

/**
 * Developer test screen's fragment, injected through HomeScreenTestFragmentSubcomponent; it has
 * no views or members of its own.
 */
public class HomeScreenTestFragment extends Fragment {
}
