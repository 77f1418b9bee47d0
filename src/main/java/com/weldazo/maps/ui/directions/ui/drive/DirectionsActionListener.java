/*
 * Callback with a single no-argument onAction method for a directions action.
 */
package com.weldazo.maps.ui.directions.ui.drive;

public interface DirectionsActionListener {
    public void onAction();
}
