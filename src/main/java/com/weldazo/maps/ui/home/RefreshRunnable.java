/*
 * Runs the fragment's location-click handler with a null view, so that handler can be posted as a
 * Runnable.
 */
package com.weldazo.maps.ui.home;

class RefreshRunnable implements Runnable {
    final HomeScreenFragment homeScreenFragment;

    RefreshRunnable(HomeScreenFragment fragment) {
        homeScreenFragment = fragment;
    }

    @Override
    public void run() {
        homeScreenFragment.onLocationClicked(null);
    }
}
