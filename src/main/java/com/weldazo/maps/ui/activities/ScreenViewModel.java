/*
 * An AndroidX ViewModel subclass with no state or behavior of its own.
 */
package com.weldazo.maps.ui.activities;

import androidx.lifecycle.ViewModel;

public class ScreenViewModel extends ViewModel {
    public ScreenViewModel() {
        // nothing to do
    }
}
