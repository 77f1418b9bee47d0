/*
 * Abstract BaseFragment subtype that adds no members of its own.
 */
package com.weldazo.maps.ui.fragments;

import com.galvivio.app.base.ui.fragment.BaseFragment;

public abstract class SearchDataConsumerFragment extends BaseFragment {
}
