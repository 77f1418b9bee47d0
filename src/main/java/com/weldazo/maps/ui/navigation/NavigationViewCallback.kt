/*
 * Callbacks through which the along-route search UI reports search start, clear and close, type
 * and model changes, result picks and new nearby results.
 */
package com.weldazo.maps.ui.navigation

import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.ui.navigation.model.SearchAlongPlace
import java.util.ArrayList

interface NavigationViewCallback {
    fun onSearchStarted()
    fun onSearchCleared()
    fun onSearchClosed()
    fun onSearchTypeChanged(searchType: NavigationSearchAlongAddView.SearchType)
    fun onSearchResultSelected(position: Int)
    fun onSearchModelChanged(searchAlongPlace: SearchAlongPlace)
    fun onNearbyResultsUpdated(searchAlongPlace: ArrayList<NearbyResultWrapper>)
}
