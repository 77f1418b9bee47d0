package com.weldazo.maps.ui.search

import com.galvivio.app.base.search.SearchResult

/**
 * This is not a fun interface, so implement it with an object rather than a lambda.
 */
interface SearchResultListener2 {
    fun onSearchResultSelected(searchResult: SearchResult)
}
