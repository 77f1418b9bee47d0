package com.galvivio.app.base.di;

/**
 * This is an empty interface used as a marker.
 */

public interface InjectionMarker {
}
