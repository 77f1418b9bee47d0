/*
 * Declares an empty final class with no fields or methods.
 */
package com.weldazo.maps.ui.fragments;

public final class EmptyFragmentHolder {
}
