/*
 * Three provider choices; ordinal() and values() follow this declaration order.
 */
package com.evtetro.sdk.maps;

public enum MapProvider {
    EVTETRO,
    MapTiler,
    MapLibre
}
