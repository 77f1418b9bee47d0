package com.weldazo.devices.ui.common;

/**
 * Represents a contract for those fragments which need pull to refresh support.
 */
public interface Refreshable {

    /**
     * Defines a refresh method which needs to be implemented by the clients.
     */
    void refresh();
}
