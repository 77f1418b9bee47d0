package com.weldazo.maps.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetro.sdk.navigation.DistanceFormatter
import com.evtetro.sdk.navigation.NavigationApplication
import com.weldazo.maps.R
import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.databinding.NavigationSearchAlongAddViewBinding
import com.weldazo.maps.ui.navigation.model.SearchAlongPlace
import java.util.ArrayList

/**
 * Bottom sheet of the search along the route: the list of places found, and the card of one place
 * that can be added as a stop or become the new destination.
 */
class NavigationSearchAlongAddView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    NavigationViewCallback, NearbyResultAdapter.OnItemClickListener {

    interface SearchAddListener {
        fun onWayPointAdded(aPlace: SearchAlongPlace)
        fun onDestinationChanged(aPlace: SearchAlongPlace)
        fun onSheetStateChanged(state: Int)
    }

    /** A list of places found by category, or one place picked from the search screen. */
    enum class SearchType {
        NEARBY,
        PLACE
    }

    private val binding: NavigationSearchAlongAddViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.navigation_search_along_add_view, this, true)
    private var listener: SearchAddListener? = null
    private var adapter: NearbyResultAdapter? = null
    private var place: SearchAlongPlace? = null
    private var searchType = SearchType.NEARBY

    init {
        binding.searchResultRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.addWayPointTextView.setOnClickListener { place?.let { listener?.onWayPointAdded(it) } }
        binding.startNewRouteTextView.setOnClickListener { place?.let { listener?.onDestinationChanged(it) } }
        visibility = View.GONE
    }

    fun setSearchAddListener(listener: SearchAddListener) {
        this.listener = listener
    }

    override fun onSearchStarted() {
        visibility = View.VISIBLE
    }

    override fun onSearchCleared() {
        place = null
        adapter = null
        binding.searchResultRecyclerView.adapter = null
        visibility = View.GONE
    }

    /** Closes the place card, leaving the result list. */
    override fun onSearchClosed() {
        binding.addStopConstraintLayout.visibility = View.GONE
        binding.searchResultRecyclerView.visibility = View.VISIBLE
        binding.textViewNumberOfResultsLayout.visibility = View.VISIBLE
    }

    override fun onSearchTypeChanged(searchType: SearchType) {
        this.searchType = searchType
    }

    override fun onSearchResultSelected(position: Int) {
        adapter?.getItemAt(position)?.let { onItemClick(it, position) }
    }

    override fun onSearchModelChanged(searchAlongPlace: SearchAlongPlace) {
        place = searchAlongPlace
        binding.addPlaceTitle.text = searchAlongPlace.placeName
        binding.addressTextView.text = searchAlongPlace.placeAddress
        binding.distanceTextView.text = DistanceFormatter.formatDistanceText(searchAlongPlace.distance, context.applicationContext as NavigationApplication)
        binding.addStopConstraintLayout.visibility = View.VISIBLE
        binding.searchResultRecyclerView.visibility = View.GONE
        binding.textViewNumberOfResultsLayout.visibility = View.GONE
    }

    override fun onNearbyResultsUpdated(searchAlongPlace: ArrayList<NearbyResultWrapper>) {
        adapter = NearbyResultAdapter(context, searchAlongPlace, this)
        binding.searchResultRecyclerView.adapter = adapter
        binding.textViewNumberOfResults.text = resources.getQuantityString(R.plurals.navigation_search_results_count, searchAlongPlace.size, searchAlongPlace.size)
        onSearchClosed()
    }

    override fun onItemClick(place: SearchAlongPlace, position: Int) {
        onSearchModelChanged(place)
        listener?.onSheetStateChanged(0)
    }
}
