package com.weldazo.maps.ui.search

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryRepository
import com.galvivio.app.module.http.model.Categories
import com.galvivio.app.module.http.homework.HomeworkRepository
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.atlas.SuggestedSearchAtlas
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.galvivio.app.module.http.model.userlist.DefinedLocation
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.SearchFragmentBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.helper.SavedLocations
import com.weldazo.maps.model.BannerSearchModel
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.CategoryAdapter
import com.weldazo.maps.ui.directions.ui.drive.DialogCallback
import com.weldazo.maps.ui.home.HomeScreenFragment
import com.weldazo.maps.ui.search.data.SearchSection
import com.weldazo.maps.utils.UrlOpener
import com.weldazo.maps.helper.PermissionUtils
import com.weldazo.maps.utils.PermissionExplanationDialog
import com.weldazo.maps.viewmodels.LocationShareViewModel

/**
 * Search screen: a query box with auto-suggest (saved home/work, history, autosuggest results), the
 * chosen result goes to the caller's listener and the screen closes.
 */
class SearchFragment : Fragment(), InjectionMarker, SearchResultListener {

    @JvmField
    var saveWorkHomeRepository: HomeworkRepository? = null

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    @JvmField
    var webPageUtil: UrlOpener? = null

    private var resultListener: SearchResultSelectedListener? = null
    private var categoriesListener: CategoriesListener? = null
    private var config: SearchConfig = SearchConfig.defaultConfig()
    private lateinit var viewModel: SearchViewModel
    private var binding: SearchFragmentBinding? = null
    private var adapter: SearchAutoSuggestAdapter? = null

    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) viewModel.location = lastKnownLocation()
        }

    enum class SearchMode { SEARCH, SEARCH_PLACE, EXPLORE, WHAT_AND_WHERE }

    /**
     * What the search offers and what it starts with; the with/set calls return the config itself.
     */
    class SearchConfig {
        var query: String? = null
        var pointOnMap: Boolean = true
        var source: String? = null
        var searchMode: SearchMode = SearchMode.SEARCH_PLACE
        var locationCallback: ELocationListener? = null
        var hint: String? = null

        fun withQuery(query: String?): SearchConfig = apply { this.query = query }
        fun withPointOnMap(pointOnMap: Boolean): SearchConfig = apply { this.pointOnMap = pointOnMap }
        fun withLocationCallback(callback: ELocationListener?): SearchConfig = apply { locationCallback = callback }
        fun withSearchMode(mode: SearchMode): SearchConfig = apply { searchMode = mode }
        fun setSource(source: String?): SearchConfig = apply { this.source = source }
        fun withHint(hint: String?): SearchConfig = apply { this.hint = hint }

        companion object {
            @JvmStatic
            fun defaultConfig() = SearchConfig()

            @JvmStatic
            fun builder() = SearchConfig()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: SearchFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        viewModel = ViewModelProvider(this, viewModelFactory!!)[SearchViewModel::class.java]
        viewModel.searchMode = config.searchMode
        viewModel.chooseOnMapEnabled.set(config.pointOnMap)
        viewModel.currentLocationEnabled.set(resultListener != null)
        if (viewModel.location == null) viewModel.location = lastKnownLocation()
        b.lifecycleOwner = viewLifecycleOwner
        b.setSearchPresenter(viewModel)
        b.setSearchListener(config.searchMode)
        b.setLoading(viewModel.loadingState)
        // The Home and Work rows: the saved ones' times (else Set Address); Home's press confirms, Work's dismisses.
        b.setSearchViewModel(ViewModelProvider(this)[LocationShareViewModel::class.java].apply {
            refreshLocations((activity as? HomeScreenActivity)?.homeSession?.userProfile, false)
        })
        b.setDriveHandler(object : DialogCallback {
            override fun onConfirm() = onHomeOrWork(true)
            override fun onDismiss() = onHomeOrWork(false)
        })

        val suggestions = SearchAutoSuggestAdapter(null, config.query, this, config.searchMode)
        adapter = suggestions
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.adapter = suggestions

        val header = b.emptyStateBinding
        header.toolbarSimple.setNavigationOnClickListener { close() }
        header.searchClearBtn.setOnClickListener { header.searchInput.setText("") }
        header.searchInput.addTextChangedListener(SearchSectionHelper.createQueryWatcher { search(it) })

        viewModel.loadHandPickedCategories(requireContext())?.let { categories ->
            b.contentBinding.catGridView.layoutManager = GridLayoutManager(requireContext(), 4)
            b.contentBinding.catGridView.adapter = CategoryAdapter(requireContext(), categories, 8,
                object : CategoryAdapter.CategoryActionListener {
                    override fun onCategoryClicked(view: View, category: Categories) = onCategorySelected(category)
                    override fun onExpandToggled(state: Int) {}
                }, 100)
        }

        viewModel.getSearchResults().observe(viewLifecycleOwner) { result ->
            viewModel.loadingState.set(!viewModel.query.isNullOrEmpty())
            suggestions.updateList(viewModel.query, result.data)
        }
        header.searchInput.setText(config.query ?: "")
        config.hint?.let { header.searchInput.hint = it }
    }

    /** The Home and Work rows, and the home card's beneath, read the saved places and their times again (the home activity's ETA fetch). */
    fun refreshHomeWork() {
        ViewModelProvider(this)[LocationShareViewModel::class.java].refreshLocations((activity as? HomeScreenActivity)?.homeSession?.userProfile, false)
        (parentFragmentManager.findFragmentByTag("HomeScreenFragment") as? HomeScreenFragment)?.refreshUserData()
    }

    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    private fun search(query: String) {
        val location = viewModel.location
        viewModel.search(query, location?.latitude ?: 0.0, location?.longitude ?: 0.0,
            viewModel.userName ?: "", location != null, null)
    }

    /**
     * A row's title typed into the box, which runs that search.
     */
    override fun onSearchQuery(query: String) {
        binding?.emptyStateBinding?.searchInput?.setText(query)
    }

    override fun onItemSelected(position: Int, searchSection: SearchSection) {
        val data = searchSection.data
        when (searchSection.id) {
            0 -> viewModel.location?.let {
                deliver(SearchResult(null, getString(R.string.current_location_text), null, it.latitude, it.longitude, null, null, null))
            } ?: if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Without the permission the explanation first; its continue asks for it.
                PermissionExplanationDialog.showPermissionExplanation(requireContext(), PermissionUtils.PermissionType.LOCATION, SearchFragmentCallback(this))
            } else Unit
            1, 2 -> (data as? DefinedLocation)?.let {
                deliver(SearchResult(it.placeId, it.name, null, it.lat, it.lng, it.entryLatitude, it.entryLongitude, null))
            }
            3, 5 -> (data as? ELocation)?.let {
                SearchHistoryRepository.getInstance().saveLocation(it)
                val callback = config.locationCallback
                if (resultListener != null) {
                    deliver(it.toSearchResult())
                } else if (callback != null) {
                    close()
                    callback.onELocationSelected(it)
                } else {
                    // Explore search with no caller waiting: the chosen place opens its details.
                    MapNavigator.getInstance().showPlaceDetailsByLocation(activity as? BaseActivity, it, it.placeName)
                }
            }
            4 -> (data as? SuggestedSearchAtlas)?.let {
                MapNavigator.getInstance().showAtlasSearch(activity as? BaseActivity, it,
                    viewModel.getExplanationValue(), config.searchMode, null)
            }
            6 -> (data as? BannerSearchModel)?.let { webPageUtil?.openUrl(it.buildSearchUri(null)) }
            7 -> MapNavigator.getInstance().showAddEditPlaceNew(activity as? BaseActivity)
            8 -> MapNavigator.getInstance().showDroppedPin(activity as? BaseActivity, false, null)
        }
    }

    /**
     * A Home or Work row does what the home card's does: directions to the saved one, else setting it.
     */
    private fun onHomeOrWork(isHome: Boolean) {
        val saved = SavedLocations.getInstance().getPlaceAsStop(isHome) != null
        val tag = if (isHome) (if (saved) "home" else "setHome") else (if (saved) "work" else "setWork")
        (parentFragmentManager.findFragmentByTag("HomeScreenFragment") as? HomeScreenFragment)?.onPrimaryAction(view, tag)
    }

    /**
     * A category chip: the caller's category listener if it gave one, otherwise nearby places of it.
     */
    private fun onCategorySelected(category: Categories) {
        val listener = categoriesListener
        if (listener != null) {
            close()
            listener.onCategorySelected(category)
        } else {
            MapNavigator.getInstance().showNearbyCategory(activity as? BaseActivity, category)
        }
    }

    /**
     * The point picked on the map (choose on map), reverse geocoded by the home screen.
     */
    fun publishPlaceRevGeocode(placeRevGeocode: PlaceRevGeocode) {
        val location = ELocation(placeRevGeocode)
        val callback = config.locationCallback
        if (callback != null) {
            close()
            callback.onELocationSelected(location)
        } else {
            deliver(location.toSearchResult())
        }
    }

    fun setNoConnectionVisible(isConnected: Boolean) {
        binding?.emptyStateBinding?.textViewNoConnection?.visibility = if (isConnected) View.GONE else View.VISIBLE
    }

    fun triggerLocationPermission() {
        locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun deliver(result: SearchResult) {
        val listener = resultListener
        close()
        listener?.onSearchResultSelected(result)
    }

    private fun close() {
        if (isAdded) parentFragmentManager.popBackStack()
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        val context = context ?: return null
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: SearchResultSelectedListener?, config: SearchConfig): SearchFragment =
            SearchFragment().apply {
                resultListener = listener
                this.config = config
            }

        @JvmStatic
        fun newInstance(listener: SearchResultSelectedListener?, categories: CategoriesListener?, config: SearchConfig): SearchFragment =
            newInstance(listener, config.withSearchMode(SearchMode.SEARCH)).apply { categoriesListener = categories }

        @JvmStatic
        fun newSearchPlaceInstance(listener: SearchResultSelectedListener?, config: SearchConfig): SearchFragment =
            newInstance(listener, config.withSearchMode(SearchMode.SEARCH_PLACE))
    }
}
