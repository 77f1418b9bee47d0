package com.weldazo.maps.ui.search

/**
 * Declares a class with no members beyond an empty companion object.
 */
class SearchDefaults {
    companion object
}
