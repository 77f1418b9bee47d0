/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.weldazo.maps.ui.fragments;

public final class FragmentsHolder {
}
