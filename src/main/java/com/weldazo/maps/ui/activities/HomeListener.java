/*
 * Implements MapEventListener and keeps the HomeScreenActivity passed to its constructor in a
 * public final field.
 */
package com.weldazo.maps.ui.activities;

import com.weldazo.maps.listener.MapEventListener;

public final class HomeListener implements MapEventListener {
    public final HomeScreenActivity activity;

    public HomeListener(HomeScreenActivity activity) {
        this.activity = activity;
    }
}
