package com.weldazo.maps.ui.search.data

/**
 * Represents a section in the search suggestion list.
 * @param id Type for the section.
 * @param data Corresponding data for the section.
 */
data class SearchSection(val id: Int, var data: Any)
