package com.weldazo.maps.ui.search

import com.galvivio.app.base.search.SearchResult

/**
 * Callback that receives a SearchResult. It is not a fun interface, so Kotlin lambdas cannot
 * implement it directly.
 */
interface SearchResultSelectedListener {
    fun onSearchResultSelected(searchResult: SearchResult)
}
