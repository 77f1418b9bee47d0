/*
 * Callbacks for a typed search query and for a chosen result, which arrives with its list position
 * and section.
 */
package com.weldazo.maps.ui.search

import com.weldazo.maps.ui.search.data.SearchSection

interface SearchResultListener {
    fun onSearchQuery(query: String)
    fun onItemSelected(position: Int, searchSection: SearchSection)
}
