package com.weldazo.devices.ui.common;

/**
 * Base interface that will represent every child of the Filter parent.
 */
public interface FilterChild {
    /**
     * Implementations that are stored in FilterConfig children also need to be writable to a
     * Parcel.
     */
    int getFilterChildId();
    String getFilterChildName();
    boolean isEnabled();
}
