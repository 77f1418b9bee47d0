/*
 * Callback contract with one method, handleBack, for reacting to a back action.
 */
package com.weldazo.maps.ui.base;

public interface BackHandler {
    void handleBack();
}
