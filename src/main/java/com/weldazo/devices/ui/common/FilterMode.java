package com.weldazo.devices.ui.common;

/**
 * Describes the mode of filters
 */
public enum FilterMode {
    /**
     * FilterConfig parcels the ordinal, so reordering or inserting constants changes how saved
     * values are read back.
     */
    SINGLE,
    MULTIPLE
}
