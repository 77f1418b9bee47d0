/*
 * Adds a single abstract hook, refreshSheet, to the bottom-sheet base fragment.
 */
package com.weldazo.maps.ui.base;

public abstract class BaseBottomSheetV2Fragment extends BaseBottomSheetFragment{
    public abstract void refreshSheet();
}
