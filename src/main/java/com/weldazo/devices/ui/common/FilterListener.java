package com.weldazo.devices.ui.common;

import java.util.ArrayList;

/**
 * Interface to define callbacks for a Filter screen
 * This will call either on filter apply or on filter reset
 */
public interface FilterListener {
    /**
     * Receives the full list of filter configurations, not just the ones that changed.
     */
    void onFiltersApplied(ArrayList<FilterConfig> configs);
    void onFiltersReset(ArrayList<FilterConfig> defaultConfig);
}
