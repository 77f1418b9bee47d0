/*
 * Whether a filter group allows one selected option or several.
 */
package com.weldazo.maps.ui.filter;

public enum FilterMode {
    SINGLE,
    MULTIPLE
}
