/*
 * Callback that receives the index of the selected tab.
 */
package com.weldazo.maps.ui.directions.ui.drive;

public interface DirectionsTabListener {
    void onTabSelected(int position);
}
