/*
 * A final class with no fields, methods or nested types, so it holds no state.
 */
package com.weldazo.maps.ui.activities;

public final class EmptyHolder {
}
