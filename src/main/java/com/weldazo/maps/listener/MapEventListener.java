/*
 * Marker interface with no methods, usable only as a type tag for map event handlers.
 */
package com.weldazo.maps.listener;

public interface MapEventListener {
}
