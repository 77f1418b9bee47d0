/*
 * Callbacks the filter screen fires when the user applies or clears the filter.
 */
package com.weldazo.maps.ui.filter;

public interface FilterCallback {

    void onFilterApplied();

    void onFilterCleared();
}
