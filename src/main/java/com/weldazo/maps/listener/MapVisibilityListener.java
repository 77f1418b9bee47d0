/*
 * Callback contract with three no-argument hooks for show, hide and refresh events.
 */
package com.weldazo.maps.listener;

public interface MapVisibilityListener {

    void onShow();
    void onHide();
    void onRefresh();
}
