/*
 * Callback contract that receives a single integer index when one is selected.
 */
package com.weldazo.maps.listener;

public interface IndexSelectListener {

    void onIndexSelected(int index);
}
