/*
 * Shows one kind of place result list in a bottom sheet over the home screen map, and keeps the
 * map's markers, camera and padding in step with it. onCreate reads the kind and search inputs
 * from arguments written by the companion factories. initViews wires the sheet and buttons, and
 * initCompleted waits for the map style before loadResults picks a branch per poiType. Each branch
 * either redraws data cached in PoiResultsViewModel or starts a request whose LiveData is observed
 * on the view lifecycle. The matching response handler then fills the view model, the list adapter
 * and the HomeScreenActivity map plugins.
 */
package com.weldazo.maps.ui.poiresults

import android.content.DialogInterface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.galvivio.app.base.ActionCallback
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.toLatLng
import com.galvivio.app.base.extensions.runWhenMapReady
import com.galvivio.app.base.extensions.runWhenStyleLoaded
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.bean.BoundingBox
import com.galvivio.app.module.http.model.POIDetails
import com.galvivio.app.module.http.model.PoiListModel
import com.galvivio.app.module.http.model.WorldViewData
import com.galvivio.app.module.http.model.atlas.AtlasExplanation
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResult
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.model.category.CategoryItem
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.poi.PoiResultsArgs
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory
import com.galvivio.app.module.http.model.reportMapLayer.NearByReportResponse
import com.galvivio.app.module.http.model.reportMapLayer.Report
import com.galvivio.app.module.http.model.reportMapLayer.ReportMarker
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.app.module.http.model.userlist.ReportListData
import com.galvivio.app.module.http.model.world.WorldModel
import com.galvivio.app.module.http.model.world.WorldViewModel
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker
import com.galvivio.sdk.arview.utils.DeviceFeatureUtils
import com.evtetro.sdk.gestures.MoveGestureDetector
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.databinding.BaseMapPoiListBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.model.LocationIcon
import com.weldazo.maps.model.reportMapLayer.ReportMarkerConverter
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.WorldViewAdapter
import com.weldazo.maps.ui.directions.DensityUtils
import com.weldazo.maps.ui.filter.FilterCallback
import com.weldazo.maps.ui.filter.FilterConfig
import com.weldazo.maps.ui.filter.FilterConstants
import com.weldazo.maps.ui.filter.FilterContainerFragment
import com.weldazo.maps.ui.filter.FilterMode
import com.weldazo.maps.ui.filter.FilterSearchFragment
import com.weldazo.maps.ui.fragments.RealViewFragment
import com.weldazo.maps.ui.fragments.ReviewDetailsFragment
import com.weldazo.maps.ui.home.G20AssistanceDialogFragment
import com.weldazo.maps.ui.search.AtlasBlurbConverter
import com.weldazo.maps.ui.search.SearchFragment
import com.weldazo.maps.ui.search.SearchResultSelectedListener
import com.weldazo.maps.ui.search.data.maping.SearchSuggestionMapper
import com.weldazo.maps.ui.view.VerticalSpaceItemDecoration
import com.weldazo.maps.utils.ActionBarUtils
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.NearbyResultMapper
import com.weldazo.maps.utils.ShareUtils
import com.weldazo.maps.utils.UrlOpener
import com.weldazo.maps.utils.ValidationUtils
import com.weldazo.maps.utils.constants.PoiCategoryIcons
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class PoiResultsFragment : BaseV2Fragment(), InjectionMarker, SearchBar.SearchListener,
    ReviewDetailsFragment.ReviewCallback, WorldViewAdapter.WorldViewActionListener,
    FilterCallback, SearchBar.FilterListener, EvtetroMap.OnMoveListener,
    PlaceholderStateView.RetryListener, ActionCallback {
    /**
     * Holds the data binding for the current view; every view access in this class goes through
     * get(), and a few helpers check get() for null before touching views.
     */
    private lateinit var mBinding: FragmentScopedValue<BaseMapPoiListBinding>

    /**
     * Supplies the viewModel delegate below, so injection has to finish before viewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Drives the placeholder inside progressLayout. showProgress, hideProgress, showError,
     * showNoInternet and showNoResults all switch its state, each paired with showing or hiding
     * progressLayout itself.
     */
    private lateinit var mProgressController: PlaceholderStateView
    /**
     * Search bar helper bound to poiListToolbarSearch in initViews. It calls back into this
     * fragment for clicks and owns the filter icon and filter badge shown by setFilterVisible and
     * setFilterBadgeVisible.
     */
    private lateinit var mSearchController: SearchBar
    /**
     * Parsed from the "poi_results" argument in onCreate; only its query and title are copied out
     * into the fields below.
     */
    private var poiResultsArgs: PoiResultsArgs? = null
    /**
     * Created from mainLayout in initViews. Its state (hidden, collapsed or expanded) decides the
     * map padding, the list padding, the header alpha and whether the toggle bar slides in.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Optional point from the newNearby factory. searchCategoryArray searches around it instead of
     * userLocation when it is set. searchNearby clears it for the category-style types before
     * searching.
     */
    private var nearbyLocation: LatLng? = null
    /**
     * Search input from PoiResultsArgs. Depending on poiType it is an atlas query, a single
     * category code, a ';'-separated code list (NEARBY_CATEGORY_ARRAY) or a link parsed by
     * searchByLink.
     */
    private var query: String? = null
    /**
     * Shown as the what-where header subtitle. It comes from the "key_place_name" argument and is
     * replaced by onPlaceSelected.
     */
    private var placeName: String? = null
    /**
     * Applied as the list's scrollY in initCompleted; being fixed at 0, the list always starts at
     * the top.
     */
    private val scrollOffset = 0
    /**
     * Set just before a result opens a detail screen or dialog. restoreMapState reads it to keep
     * the home controls hidden, then resets it to false.
     */
    private var itemClicked = false
    /**
     * Reference point parsed from a link's "refLocation" query parameter. showNearbyResults hands
     * it to the nearby results plugin, and onLinkResponse clears it when a response has no body.
     */
    private var refLocation: LatLng? = null
    /**
     * Label sent with the analytics click on a successful nearby response. Each nearby search
     * resets it to "" and then sets it to the category code or code list it searched for.
     */
    private var searchLocation: String? = null
    /**
     * Free-text filter set by setQuery. It is forwarded as the query argument of every later
     * searchNearbyAtlas call from searchNearby and searchCategoryArray.
     */
    private var searchQuery: String? = null
    /**
     * Mode of the last searchNearby call; it stays null until one runs. onRetryClicked reuses it,
     * and so do onFilterApplied and onFilterCleared, which dereference it with !!.
     */
    private var searchMode: SearchMode? = null
    /**
     * Fragment-scoped view model that outlives configuration changes. It caches results, markers,
     * filters and flags so that loadResults can redraw without a new request.
     */
    val viewModel: PoiResultsViewModel by viewModels { viewModelFactory }
    private val defaultPeekState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Last sheet state for which map padding was applied. setMapPadding skips the work when asked
     * for the same state again unless forced.
     */
    private var sheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Heading from PoiResultsArgs. It is written into the search bar in initViews and initAppBar,
     * and into the what-where header title.
     */
    private var title: String = ""
    /**
     * Kind of list shown. onCreate overwrites this default when a "poi_type" argument is present,
     * and almost every branch in this class switches on it.
     */
    private var poiType = PoiType.SEARCH
    /**
     * Order of report rows by createdOn in showReports. It defaults to ascending and is set by the
     * sort filter in onFilterApplied.
     */
    private var sortAscending = true
    /**
     * Swaps the my-location button icon whenever the activity publishes a new LocationIcon.
     * Updates that arrive while the fragment is detached are ignored.
     */
    private val styleObserver = Observer<LocationIcon> { locationIcon ->
        if (activity == null) return@Observer
        mBinding.get().myLocationButton.setImageResource(locationIcon.iconResId)
    }

    /**
     * Shows the filter control for report and parent-category lists, and for any other kind only
     * when the shared hasResults flag is already set.
     */
    private fun setFilterFlags() {
        mSearchController.setFilterVisible(
            poiType == PoiType.REPORTS || poiType == PoiType.NEARBY_CATEGORY_PARENT || hasResults,
            this
        )
    }

    /**
     * AR is entered only when the device supports it and a network is available; otherwise a toast
     * or a dialog explains why not. The first launch also records that the user has interacted
     * with AR.
     */
    private fun onArClick() {
        if (DeviceFeatureUtils.isArSupported(activity)) {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                if (!AppPreferences.getInstance().isArInteractionStatus()) {
                    AppPreferences.getInstance().setArInteractionStatus(true)
                }
                // The AR overlay searches for the explanation keyword when the arguments carry an
                // AtlasExplanation, and for the plain query otherwise.
                var arQuery = query
                if (arguments != null && requireArguments().containsKey("atlas_explaination")
                    && requireArguments().getParcelable<AtlasExplanation>("atlas_explaination") != null
                ) {
                    val explanation =
                        requireArguments().getParcelable<AtlasExplanation>("atlas_explaination")
                    arQuery = explanation?.keyword
                }
                MapNavigator.getInstance().showArOverlay(activity as BaseActivity?, arQuery)
            } else {
                Toast.makeText(
                    activity, getString(R.string.error_no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            showArNotSupportedDialog()
        }
    }

    /**
     * Fades the sheet header with the sheet's slide offset at twice the rate: an offset of 0.25
     * gives alpha 0.5, and the header is fully opaque from 0.5 upward.
     */
    private fun setMapAlpha(slide: Float) {
        val alpha = slide * 2.0f
        if (mBinding.get() != null) {
            mBinding.get().sheetHeader.animate().alpha(alpha).setDuration(0L).start()
        }
    }

    /**
     * Shrinks the list's side padding from 8dp to 0 as the sheet opens. At density 2 the padding
     * is 16px, so an offset of 0.5 gives 8px each side and a fully open sheet gives 0.
     */
    private fun updateListPadding(slide: Float) {
        if (mBinding.get() == null) return
        val padding = MapUtils2.dpToPx(activity, 8.0f).toFloat()
        val calcuPadding = (padding - slide * padding).toInt()
        mBinding.get().recyclerView.setPadding(calcuPadding, 0, calcuPadding, 0)
    }

    /**
     * Adding a place needs a signed-in user; otherwise checkLoginOrRedirect starts the login flow
     * and nothing opens.
     */
    private fun showAddPlaceDialog() {
        if (checkLoginOrRedirect(MapUtils2.SkipLoginType.ADD_A_PLACE)) {
            MapNavigator.getInstance().showAddEditPlaceNew(activity as BaseActivity?)
        }
    }

    /**
     * Returns the home map to its plain state by clearing event and world-view sources. Home
     * controls come back unless a result was just opened, because the detail screen then owns the
     * map.
     */
    private fun restoreMapState() {
        if (activity == null) return
        if (!itemClicked) {
            (activity as? HomeScreenActivity)?.showHomeControls(true)
        }
        (activity as? HomeScreenActivity)?.mapEventsPlugin?.removeAllSources()
        (activity as? HomeScreenActivity)?.worldViewPlugin?.clearSources()
        itemClicked = false
    }

    /**
     * Returns true only for a signed-in user. Otherwise it asks HomeScreenActivity to prompt login
     * for the given action and returns false, so callers simply stop.
     */
    private fun checkLoginOrRedirect(events: MapUtils2.SkipLoginType): Boolean {
        if (!AppPreferences.getInstance().isUserLoggedIn()) {
            (activity as? HomeScreenActivity)?.requireLoginFor(events)
            return false
        }
        return true
    }

    /**
     * Used by the sheet callback; the non-forced call means repeated collapsed or hidden events
     * for the same state do not reapply padding.
     */
    private fun setMapPaddingForState(newState: Int) {
        setMapPadding(newState, false)
    }

    /**
     * World view never shows a count, and a count of 0 hides the label. For example, 7 results
     * show the formatted "results" string with 7.
     */
    private fun updateResultCount(count: Int) {
        if (poiType == PoiType.WORLD_VIEW) {
            mBinding.get().resultsCountText.visibility = View.GONE
        } else if (count > 0) {
            mBinding.get().resultsCountText.text = getString(R.string.results_val, count)
            mBinding.get().resultsCountText.visibility = View.VISIBLE
        } else {
            mBinding.get().resultsCountText.visibility = View.GONE
        }
    }

    /**
     * Pads the map so markers stay clear of the sheet. A hidden sheet leaves room for the toggle
     * bar, otherwise for the peek height; both fall back to 56dp when not yet measured.
     */
    private fun setMapPadding(newState: Int, force: Boolean) {
        // Padding is recomputed only on a real state change or when forced.
        if (sheetState == newState && !force) return
        // Use the bottom bar height when the sheet is hidden, else the peek height
        val bottomPadding: Int =
            if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                if (mBinding.get().listToggleBar.height > 0) mBinding.get().listToggleBar.height
                else MapUtils2.dpToPx(activity, 56.0f)
            } else {
                if (mBottomSheetBehavior.peekHeight > 0) mBottomSheetBehavior.peekHeight
                else MapUtils2.dpToPx(activity, 56.0f)
            }
        // Top padding is the action bar height, and bottom adds 16dp to the sheet space. For
        // example, a 200px peek height at density 2 gives 200 + 32 = 232px.
        val mapActivity: BaseMapActivity? = activity as HomeScreenActivity?
        mapActivity!!.setMapPadding(
            ActionBarUtils.getActionBarHeight(activity), 0, 0,
            bottomPadding + MapUtils2.dpToPx(activity, 16.0f)
        )
        // Recorded only after padding is applied, so a skipped call does not update it.
        sheetState = newState
    }

    /**
     * Builds the single multi-select filter for a parent category's children, preselecting the
     * item's childFilterIds. A null item yields an empty list.
     */
    private fun buildSubCategoryFilters(item: CategoryItem?): ArrayList<FilterConfig> {
        val filters = ArrayList<FilterConfig>()
        if (item != null) {
            val filterConfig = FilterConfig()
            filterConfig.setTitle(item.parentCatName + " Sub-Categories")
            filterConfig.setId(0)
            filterConfig.setOptions(item.childs)
            filterConfig.setMode(FilterMode.MULTIPLE)
            filterConfig.setSelectedOptions(item.childFilterIds)
            filters.add(filterConfig)
        }
        return filters
    }

    /**
     * The list order matters: onFilterApplied and the report loaders read index 0 as the
     * issue-type selection and index 1 as the sort choice.
     */
    private fun buildReportFilters(childCategories: ArrayList<ChildCategory>): ArrayList<FilterConfig> {
        val filters = ArrayList<FilterConfig>()
        val issuesFilter = FilterConfig()
        issuesFilter.setTitle("Type of Issues")
        // The issue filter carries the parent category id from the "report_parent_id" argument,
        // narrowed to an Int.
        issuesFilter.setId(requireArguments().getLong("report_parent_id").toInt())
        issuesFilter.setOptions(childCategories)
        issuesFilter.setMode(FilterMode.MULTIPLE)
        filters.add(issuesFilter)
        val sortFilter = FilterConfig()
        sortFilter.setTitle("Sort")
        // The sort filter uses the fixed id 100 and a single choice between the two options from
        // sortOptions.
        sortFilter.setId(100)
        sortFilter.setOptions(sortOptions)
        sortFilter.setMode(FilterMode.SINGLE)
        filters.add(sortFilter)
        return filters
    }

    /**
     * Visible map region as kept by HomeScreenActivity. It is null when the host is another
     * activity, and loadReports then stops without requesting.
     */
    private val boundingBox: BoundingBox?
        get() = (activity as? HomeScreenActivity)?.boundingBox

    /**
     * Id of the signed-in user, or null when there is no session or it is logged out.
     * openUserProfile compares it with a tapped author's id.
     */
    private val currentUserId: String?
        get() {
            if ((activity as HomeScreenActivity?)!!.userSession != null) {
                if ((activity as HomeScreenActivity?)!!.userSession.isLoggedIn()) {
                    return (activity as HomeScreenActivity?)!!.userSession.userProfile.userId
                }
            }
            return null
        }

    /**
     * Username of the signed-in user, or null. It is passed to every nearby and atlas search so
     * results can be personalised for that user.
     */
    private val currentUsername: String?
        get() {
            if ((activity as? HomeScreenActivity)?.userSession != null) {
                if ((activity as? HomeScreenActivity)!!.userSession.isLoggedIn()) {
                    return (activity as HomeScreenActivity?)!!.userSession.userProfile.username
                }
            }
            return null
        }

    /**
     * Search centre. Most kinds use the map centre. What-where searches prefer the place stored by
     * onPlaceSelected in MapsApplication.targetLocation. Without either, LatLng(0.0, 0.0) is
     * returned.
     */
    private val userLocation: LatLng
        get() {
            val mapCenter: LatLng? = (activity as? HomeScreenActivity)?.mapCenter
            if (poiType != PoiType.NEARBY_WHAT_WHERE) {
                return mapCenter ?: LatLng(0.0, 0.0)
            }
            // What-where searches use the place picked by the user when there is one
            if (MapsApplication.getInstance().targetLocation != null) {
                return LatLng(
                    MapsApplication.getInstance().targetLocation.latitude,
                    MapsApplication.getInstance().targetLocation.longitude
                )
            }
            return mapCenter ?: LatLng(0.0, 0.0)
        }

    /**
     * Copies a Report into the ReportListData shape the report details screen takes. The child
     * category name is resolved against the "report_child_data" argument list.
     */
    private fun toReportListData(obj: Report): ReportListData {
        val data = ReportListData()
        data.setId(obj.id)
        data.setChildCatName(
            MapUtils2.getCategoryName(
                obj.childCategory.toInt(),
                requireArguments().getParcelableArrayList<ChildCategory>("report_child_data")
            )
        )
        data.setChildCatId(obj.childCategory)
        data.setCatName(obj.parentCategory)
        data.setUnixTimeStamp(obj.createdOn)
        data.setDesc(obj.description)
        data.setAddedBy(obj.addedBy)
        // The same addedBy value fills both the author field and the user name.
        data.setUserName(obj.addedBy)
        data.setName(obj.placeName)
        data.setFlagged(obj.flagged)
        // liked is dereferenced with !!, so a report whose liked field is null throws here.
        data.setLiked(obj.liked!!)
        data.setImagesList(obj.pictures)
        data.setLat(obj.latitude)
        data.setLng(obj.longitude)
        data.setLikeCount(obj.likeCount)
        data.setFlagCount(obj.flagCount.toInt())
        data.setPlaceId(obj.placeId)
        data.setUserCount(obj.userCount)
        return data
    }

    /**
     * Turns selected child filter ids into category codes joined by ';'. With no selection it
     * returns the item's prebuilt childCodesCommaSeperated string instead.
     */
    private fun buildCategoryCodes(obj: CategoryItem, childIds: SparseBooleanArray?): String {
        if (childIds == null) {
            return obj.childCodesCommaSeperated
        }
        val sb = StringBuilder()
        val size = childIds.size()
        for (i in 0 until size) {
            // Every stored key counts, whatever its boolean value. Keys 3 and 7, matching children
            // with codes A and B, give "A;B".
            val key = childIds.keyAt(i)
            val childs = obj.childs
            if (childs != null) {
                for (child in childs) {
                    if (child.filterChildId == key) {
                        sb.append(child.catCode)
                        break
                    }
                }
                // A separator follows every key but the last, so a key with no matching child
                // still leaves an empty segment, e.g. "A;;B".
                if (i != childIds.size() - 1) {
                    sb.append(";")
                }
            }
        }
        return sb.toString()
    }

    /**
     * Built fresh on each read. The ids matter: onFilterApplied treats id 2 ("Oldest") as
     * ascending order and anything else as descending.
     */
    private val sortOptions: ArrayList<FilterConstants.DefaultChildOption>
        get() {
            val options = ArrayList<FilterConstants.DefaultChildOption>()
            options.add(FilterConstants.DefaultChildOption(1, "Newest"))
            options.add(FilterConstants.DefaultChildOption(2, "Oldest"))
            return options
        }

    /**
     * Opens the detail view for a tapped row. For REPORTS and the nearby kinds, position indexes
     * the cached list in the view model. For SEARCH it is already mapped back to a poiDetails
     * index by showPoiList's adapter callback.
     */
    private fun openResultDetails(position: Int, openBlurb: Boolean) {
        when (poiType) {
            PoiType.REPORTS -> {
                val list = viewModel.reports
                if (list != null) {
                    val data = toReportListData(list[position])
                    MapNavigator.getInstance()
                        .showReportDetailsByData(activity as BaseActivity?, data, true, position, false)
                }
            }

            PoiType.NEARBY_KEYWORD -> openNearbyKeywordResult(position)
            PoiType.SEARCH -> {
                itemClicked = true
                if (openBlurb) {
                    // The blurb row opens the link built from the converted blurb, which carries
                    // the signed-in profile when there is one. query and atlasBlurb are assumed
                    // non-null here.
                    val blurb = AtlasBlurbConverter().convert(query!!, viewModel.atlasBlurb!!)
                    if (blurb != null) {
                        UrlOpener(requireContext()).openUrl(blurb.buildSearchUri(userProfileDataOrNull))
                    }
                } else {
                    // Opens the place by its placeId and passes the index so the detail screen can
                    // relate it to the result list.
                    val poiDetails = viewModel.poiDetails?.get(position)
                    if (poiDetails != null) {
                        MapNavigator.getInstance()
                            .showPlaceDetailsWithIndex(activity as BaseActivity?, poiDetails.placeId, position, true)
                    }
                }
            }

            else -> openNearbyKeywordResult(position)
        }
    }

    /**
     * Shared click path for nearby rows. It records the first keyword for analytics, shows a
     * dialog for one literal code, and otherwise opens place details by eLoc.
     */
    private fun openNearbyKeywordResult(position: Int) {
        val results = viewModel.nearbyResults ?: return
        itemClicked = true
        val wrapper = results[position]
        // Only the first keyword is used. A result with no keywords goes straight to place details
        // with no analytics event.
        val code = wrapper.nearbyResult.keywords?.firstOrNull()
        if (code != null) {
            try {
                AnalyticsTracker.getInstance()
                    .trackSelection("click", "nearby", JSONObject().put("type", code))
            } catch (e: JSONException) {
                Timber.e(e)
            }
            // The first keyword "EVTHDE" gets G20AssistanceDialogFragment with the place name and
            // url instead of the place details screen.
            if (code == "EVTHDE") {
                G20AssistanceDialogFragment.newInstance(wrapper.nearbyResult.placeName, code, wrapper.nearbyResult.url)
                    .show(childFragmentManager, "G20AssistanceDialogFragment")
            } else {
                MapNavigator.getInstance()
                    .showPlaceDetailsWithIndex(activity as BaseActivity?, wrapper.nearbyResult.eLoc, position, true)
            }
        } else {
            MapNavigator.getInstance()
                .showPlaceDetailsWithIndex(activity as BaseActivity?, wrapper.nearbyResult.eLoc, position, true)
        }
    }

    /**
     * Reloads the profile on the activity first, then returns it only for a logged-in session. Any
     * exception from that path is swallowed and yields null.
     */
    private val userProfileDataOrNull: UserProfileData?
        get() {
            var data: UserProfileData? = null
            try {
                (activity as? HomeScreenActivity)?.reloadProfile()
                val userSession = (activity as? HomeScreenActivity)?.userSession
                if (userSession != null && userSession.isLoggedIn()) {
                    data = userSession.userProfile
                }
            } catch (ignore: Exception) {
            }
            return data
        }

    /**
     * Repeats the current kind of search over the area now on screen; it runs from the search-area
     * button, which it hides first.
     */
    private fun searchThisArea() {
        showCurrentLocationVisible(false)
        when (poiType) {
            PoiType.WORLD_VIEW -> loadWorldViewCategories()
            PoiType.REPORTS -> {
                // Reports reuse the saved filter selection when there is one. Otherwise they
                // select every child category from the arguments, or send an empty selection that
                // loadReports replaces with its fallback id.
                var selected = SparseBooleanArray()
                if (viewModel.filterConfigs != null) {
                    selected = viewModel.filterConfigs!![0].selectedOptions
                } else if (requireArguments().containsKey("report_child_data")) {
                    val childCategories =
                        requireArguments().getParcelableArrayList<ChildCategory>("report_child_data")!!
                    for (i in 0 until childCategories.size) {
                        selected.put(childCategories[i].id.toInt(), true)
                    }
                }
                loadReports(selected, boundingBox)
            }

            // Keyword lists re-search by bounds only when the arguments carry an explanation,
            // using its keyword as the category. Without one, nothing is requested.
            PoiType.NEARBY_KEYWORD -> {
                if (arguments != null && requireArguments().containsKey("atlas_explaination")
                    && requireArguments().getParcelable<AtlasExplanation>("atlas_explaination") != null
                ) {
                    val explanation =
                        requireArguments().getParcelable<AtlasExplanation>("atlas_explaination")
                    searchWithParams(
                        userLocation, SearchMode.SEARCH_BY_BOUNDS, explanation?.keyword,
                        currentUsername, null
                    )
                }
            }

            else -> searchNearby(poiType, currentUsername, SearchMode.SEARCH_BY_BOUNDS)
        }
    }

    /**
     * Observing the authorization status is the first step of a world view load; its success
     * handler goes on to fetch the world view itself.
     */
    private fun loadWorldViewCategories() {
        viewModel.authorizationStatus.observe(viewLifecycleOwner) { response ->
            onWorldViewCategoriesResponse(response)
        }
    }

    /**
     * On success it refills the cached parent categories, which later name each world view pin. It
     * then fetches pins for the current camera silently, without the progress view. Errors show a
     * toast and hide progress.
     */
    private fun onWorldViewCategoriesResponse(response: Resource2<AuthorizationErrorResponse>) {
        when (response.status) {
            Resource2.Status2.LOADING -> showProgress()
            Resource2.Status2.API_SUCCESS -> {
                viewModel.parentCategories.clear()
                viewModel.parentCategories.addAll(response.data!!.parentCategories)
                val map = (activity as? HomeScreenActivity)?.evtetroMap
                if (map != null) {
                    // The current camera zoom is passed on unchanged; fetchWorldView shows no
                    // results for zoom below 13 instead of requesting.
                    val zoom = map.cameraPosition.zoom
                    fetchWorldView(
                        (activity as? HomeScreenActivity)?.boundingBox,
                        LatLng(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude),
                        zoom, true
                    )
                }
            }

            else -> {
                var message = response.message
                if (message == null) {
                    message = context?.getString(R.string.something_went_wrong)
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                hideProgress()
            }
        }
    }

    /**
     * Entry point after the map style loads and after onAction. Cached view-model data is redrawn
     * when present; otherwise the kind-specific request starts.
     */
    private fun loadResults() {
        (activity as? HomeScreenActivity)?.mapView?.runWhenStyleLoaded { }
        (activity as? HomeScreenActivity)?.mapView?.getMapAsync { map ->
            map.removeOnMoveListener(this)
        }
        when (poiType) {
            PoiType.SEARCH -> {
                if (viewModel.poiDetails != null) {
                    showPoiList(viewModel.poiDetails)
                } else {
                    searchAtlas(query)
                }
            }

            PoiType.WORLD_VIEW -> {
                // World view reloads when nothing is cached or when onLikeChanged set
                // refreshRequired.
                if (viewModel.worldViews != null && !viewModel.refreshRequired) {
                    showWorldView(1, viewModel.worldViews!!)
                } else {
                    loadWorldViewCategories()
                }
            }

            PoiType.REPORTS -> {
                // Report lists hide the map action button and the layer item.
                mBinding.get().mapActionButton.visibility = View.GONE
                mBinding.get().root.findViewById<View>(R.id.map_layer_item).visibility = View.GONE
                if (viewModel.reports != null) {
                    showReports(viewModel.reports!!, viewModel.iconUrl)
                } else {
                    // A first report load needs both the parent id and the child list in the
                    // arguments; without them nothing is requested. Here the argument list takes
                    // precedence over any saved filter.
                    val args = arguments
                    if (args != null && args.containsKey("report_parent_id")
                        && args.containsKey("report_child_data")
                    ) {
                        val childCategories =
                            args.getParcelableArrayList<ChildCategory>("report_child_data")
                        var selected = SparseBooleanArray()
                        if (childCategories != null) {
                            for (i in 0 until childCategories.size) {
                                selected.put(childCategories[i].id.toInt(), true)
                            }
                        } else if (viewModel.filterConfigs != null) {
                            selected = viewModel.filterConfigs!![0].selectedOptions
                        }
                        loadReports(selected, boundingBox)
                    }
                }
            }

            PoiType.NEARBY_KEYWORD -> {
                if (viewModel.nearbyResults != null) {
                    showNearbyResults(viewModel.nearbyResults!!)
                } else {
                    // Keyword lists are loaded from the link held in query.
                    searchByLink(query)
                }
            }

            PoiType.NEARBY_CATEGORY_ARRAY -> {
                if (viewModel.nearbyResults == null) {
                    searchCategoryArray()
                } else {
                    showNearbyResults(viewModel.nearbyResults!!)
                }
            }

            else -> {
                if (viewModel.nearbyResults == null) {
                    searchNearby(poiType, currentUsername, SearchMode.SEARCH_BY_CENTER)
                } else {
                    showNearbyResults(viewModel.nearbyResults!!)
                }
            }
        }
        (activity as? HomeScreenActivity)?.mapEventsPlugin?.setMarkersVisible(true)
        (activity as? HomeScreenActivity)?.mapView?.getMapAsync { map ->
            map.addOnMoveListener(this)
        }
    }

    /**
     * Picking a place converts the search result into a PlaceRevGeocode and hands it to
     * onPlaceSelected, which reruns the what-where search around it.
     */
    private fun openLocationSearch() {
        val fragment = SearchFragment.newInstance(object : SearchResultSelectedListener {
            override fun onSearchResultSelected(result: SearchResult) {
                val geocode = PlaceRevGeocode()
                geocode.setPlaceId(result.placeId)
                geocode.setFormattedAddress(result.placeAddress)
                geocode.setLat(result.latitude)
                geocode.setLng(result.longitude)
                geocode.setType(result.placeType)
                geocode.setPoi(result.placeName)
                onPlaceSelected(geocode)
            }
        }, SearchFragment.SearchConfig.defaultConfig())
        MapNavigator.getInstance().showSearch(activity as? BaseActivity, fragment)
    }

    /**
     * Opens contact sync for signed-in users and sends others to login.
     */
    private fun syncContactsIfLoggedIn() {
        if (!checkLoginOrRedirect(MapUtils2.SkipLoginType.SYNC_CONTACTS)) return
        MapNavigator.getInstance().openSyncContacts(activity as BaseActivity?, "my_people", 0L)
    }

    /**
     * Clears both map marker plugins and hides the progress and empty views, ready for fresh
     * results to be drawn.
     */
    private fun resetResultState() {
        (activity as? HomeScreenActivity)?.nearbyResultsPlugin?.clearReports()
        (activity as? HomeScreenActivity)?.worldViewPlugin?.clearSources()
        mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
        mBinding.get().progressLayout.visibility = View.GONE
        mBinding.get().emptyStateLayout.visibility = View.GONE
    }

    /**
     * Draws SEARCH results as list rows plus map markers; an empty or null list falls through to
     * the no-results state.
     */
    private fun showPoiList(resultList: ArrayList<POIDetails>?) {
        if (resultList != null && resultList.size != 0) {
            updateResultCount(resultList.size)
            val poiList = ArrayList<PoiListModel>()
            val rowIndices = ArrayList<Int>()
            for (i in 0 until resultList.size) {
                val poiDetails = resultList[i]
                // Rows without a placeId, or with an empty one, are left out of the list, but they
                // still get map markers below. rowIndices records each row's index in resultList.
                if (poiDetails.placeId != null && !poiDetails.placeId.equals("", ignoreCase = true)) {
                    poiList.add(PoiListModel(poiDetails, 2))
                    rowIndices.add(i)
                }
            }
            // An atlas blurb card is added only when the host activity reports that the visit-app
            // card should show.
            if (viewModel.atlasBlurb != null && activity != null && activity is HomeScreenActivity) {
                val showVisitApp: Boolean =
                    (activity as HomeScreenActivity?)!!.isShowVisitApp()
                if (showVisitApp) {
                    val blurb = AtlasBlurbConverter().convert(query!!, viewModel.atlasBlurb!!)
                    if (blurb != null) {
                        // The blurb card goes after the third result when there are enough results
                        val blurbIndex = if (poiList.size > 4) 3 else poiList.size
                        poiList.add(blurbIndex, PoiListModel(blurb, 1))
                        rowIndices.add(blurbIndex, -1)
                    }
                }
            }
            mBinding.get().emptyStateLayout.visibility = View.GONE
            // Plain row taps are translated through rowIndices. For example, if result 1 was
            // skipped, row 1 maps to resultList index 2. A blurb tap passes its own position with
            // openBlurb set.
            val adapter = PoiResultsAdapter(poiList) { position: Int, openBlurb: Boolean ->
                openResultDetails(if (openBlurb) position else rowIndices[position], openBlurb)
            }
            mBinding.get().recyclerView.adapter =
                ConcatAdapter(adapter, PoiPlaceholderAdapter { showAddPlaceDialog() })
            val list = ArrayList<LatLng>()
            restoreMapState()
            showSheetIfHidden()
            // Results with an empty code, or the literal "null", take the search query as their
            // code. Exceptions per result are logged and that result's marker is skipped.
            for (poiDetails in resultList) {
                try {
                    if (TextUtils.isEmpty(poiDetails.code) || poiDetails.code.equals("null", ignoreCase = true)) {
                        poiDetails.code = query
                    }
                    list.add(LatLng(poiDetails.latitude, poiDetails.longitude))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            (activity as? HomeScreenActivity)?.nearbyResultsPlugin
                ?.updateLocations(ArrayList<Any>(resultList), null)
            // showMarkerBounds also stores the list as the view model's markers, which
            // showCachedMarkers reuses.
            showMarkerBounds(ArrayList(resultList), list)
            return
        }
        showNoResults()
        updateResultCount(0)
        (activity as? HomeScreenActivity)?.nearbyResultsPlugin?.clearReports()
        (activity as? HomeScreenActivity)?.worldViewPlugin?.clearSources()
    }

    private fun hideProgress() {
        mBinding.get().progressLayout.visibility = View.GONE
        mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
    }

    /**
     * Draws reports as map markers and list rows. It opens the sheet, clears map sources and
     * updates the count first, so an empty list ends in the no-results state.
     */
    private fun showReports(results: ArrayList<Report>, imagePath: String?) {
        val childCategories = arguments?.getParcelableArrayList<ChildCategory>("report_child_data")
        showSheetIfHidden()
        restoreMapState()
        updateResultCount(results.size)
        if (results.size == 0) {
            showNoResults()
            return
        }
        mBinding.get().emptyStateLayout.visibility = View.GONE
        // Any non-empty report list sets the shared flag, which makes the filter control visible.
        hasResults = true
        updateSearchVisibility()
        // Sorts the cached list in place by createdOn. Ascending puts a report at 100 before one
        // at 200; descending reverses them.
        results.sortWith(Comparator { r1: Report, r2: Report ->
            if (sortAscending) (r1.createdOn - r2.createdOn).toInt() else (r2.createdOn - r1.createdOn).toInt()
        })
        val markers = ArrayList<ReportMarker>()
        for (i in 0 until results.size) {
            val marker = ReportMarkerConverter().convert(results[i])
            println("id : " + results[i].id)
            val childName: String = MapUtils2.getCategoryName(
                results[i].childCategory.toInt(),
                requireArguments().getParcelableArrayList<ChildCategory>("report_child_data")
            )
            marker.categoryName = childName
            // Each marker icon URL is built at 24px from "<parent id>_<child category>.png";
            // parent 5 with child 12 gives "5_12.png" under imagePath.
            val url: String = DensityUtils.buildDrawableUrl(
                context, imagePath, "24px",
                "${requireArguments().getLong("report_parent_id")}_${results[i].childCategory}.png"
            )
            marker.imageUrl = url
            markers.add(marker)
        }
        (activity as HomeScreenActivity).mapEventsPlugin.setReportData(markers)
        // Row taps go through openResultDetails, which reads the same cached, now sorted,
        // view-model list by position.
        val adapter = ReportResultsAdapter(
            results, childCategories ?: ArrayList(), imagePath ?: ""
        ) { position: Int -> openResultDetails(position, false) }
        mBinding.get().recyclerView.adapter = adapter
    }

    /**
     * Searches several category codes at once: query is split on ';', so "A;B" becomes ["A", "B"].
     * Without a network it shows the no-internet state instead.
     */
    private fun searchCategoryArray() {
        hasResults = false
        searchLocation = ""
        if (NetworkUtils.isNetworkAvailable(activity)) {
            val categories = query!!
            searchLocation = categories
            showSheetIfHidden()
            showProgress()
            // The nearby point from the arguments wins over userLocation.
            val location = nearbyLocation ?: userLocation
            // A bounding box is sent only when there is no nearby point and userLocation fails
            // validation, for example the LatLng(0.0, 0.0) fallback.
            val bbox = if (nearbyLocation == null && !ValidationUtils.isValidLatLng(userLocation)) boundingBox else null
            viewModel.searchNearbyAtlas(
                location, bbox, categories.split(";").toTypedArray(), currentUsername, searchQuery
            ).observe(viewLifecycleOwner) { response -> onNearbyResponse(response) }
        } else {
            showNoInternet()
        }
    }

    /**
     * Shared response path for category searches. 200 caches and draws the mapped results, 204
     * shows no results, other successful codes show a generic error, and a failed call shows no
     * results.
     */
    private fun onNearbyResponse(response: Resource2<NearbyAtlasResponse>) {
        if (response.isSuccessful()) {
            when (response.code) {
                200 -> {
                    AnalyticsTracker.getInstance()
                        .trackClick("Search Screen", "search_location", searchLocation)
                    val body = response.body
                    if (body != null) {
                        // The mapper receives the current hasResults value. Its output replaces
                        // the cached nearbyResults, which later clicks and redraws read.
                        viewModel.nearbyResults = NearbyResultMapper.toResultsWrappersFiltered(body, hasResults)
                    }
                    hideProgress()
                    val results = viewModel.nearbyResults
                    if (results != null) {
                        showNearbyResults(results)
                    }
                    updateSearchVisibility()
                }

                204 -> showNoResults()
                else -> showError(getString(R.string.something_went_wrong))
            }
        } else {
            showNoResults()
        }
    }

    /**
     * Draws nearby results as list rows and markers. The adapter is dropped first, so an empty
     * list shows no stale rows behind the no-results state.
     */
    private fun showNearbyResults(resultList: ArrayList<NearbyResultWrapper>) {
        restoreMapState()
        mBinding.get().recyclerView.adapter = null
        mBinding.get().emptyStateLayout.visibility = View.GONE
        updateResultCount(resultList.size)
        if (resultList.size == 0) {
            showNoResults()
            return
        }
        showSheetIfHidden()
        mBinding.get().recyclerView.adapter = ConcatAdapter(
            NearbyResultsAdapter(resultList) { position: Int -> openResultDetails(position, false) },
            PoiPlaceholderAdapter { showAddPlaceDialog() }
        )
        val list = ArrayList<LatLng>()
        for (wrapper in resultList) {
            try {
                list.add(LatLng(wrapper.nearbyResult.latitude, wrapper.nearbyResult.longitude))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        (activity as? HomeScreenActivity)?.nearbyResultsPlugin
            ?.updateLocations(ArrayList<Any>(resultList), refLocation)
        showMarkerBounds(ArrayList(resultList), list)
    }

    /**
     * Runs a single-code nearby search. Brand, category, value, what-where and array kinds use
     * query as the code. NEARBY_CATEGORY_PARENT derives codes from its CategoryItem and the
     * current filter. Any other kind only toasts its name and stops.
     */
    private fun searchNearby(type: PoiType, username: String?, mode: SearchMode) {
        hasResults = false
        searchLocation = ""
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The mode is stored before searching so retry and filter callbacks can repeat the
            // same kind of search.
            searchMode = mode
            val categoryCode: String
            if (type == PoiType.NEARBY_BRANDS || type == PoiType.NEARBY_CATEGORY
                || type == PoiType.NEARBY_VALUE || type == PoiType.NEARBY_WHAT_WHERE
                || type == PoiType.NEARBY_CATEGORY_ARRAY
            ) {
                nearbyLocation = null
                categoryCode = query!!
                searchLocation = categoryCode
            } else {
                if (type != PoiType.NEARBY_CATEGORY_PARENT) {
                    Toast.makeText(context, poiType.toString(), Toast.LENGTH_SHORT).show()
                    return
                }
                val item = arguments?.getParcelable<CategoryItem>("category_item")
                // The saved sub-category selection narrows the codes; with no saved filter the
                // item's full code string is used.
                val selected: SparseBooleanArray? =
                    if (viewModel.filterConfigs != null) viewModel.filterConfigs!![0].selectedOptions else null
                categoryCode = buildCategoryCodes(item!!, selected)
                searchLocation = categoryCode
            }
            showSheetIfHidden()
            showProgress()
            // SEARCH_BY_CENTER sends no bounding box, so the search is around userLocation;
            // by-bounds searches add the visible region.
            val bbox = if (mode != SearchMode.SEARCH_BY_CENTER) boundingBox else null
            viewModel.searchNearbyAtlas(userLocation, bbox, arrayOf(categoryCode), username, searchQuery)
                .observe(viewLifecycleOwner) { response -> onNearbyResponse(response) }
        } else {
            showNoInternet()
        }
    }

    /**
     * Draws world view items and their markers. The adapter is set even for an empty list, and the
     * empty-state view appears only when the offset is 0 and there are no items.
     */
    private fun showWorldView(offset: Int, resultList: ArrayList<WorldViewModel>) {
        val context = context
        if (context != null) {
            val adapter = WorldViewAdapter(context, resultList, null, this, false)
            mBinding.get().recyclerView.adapter = adapter
        }
        showSheetIfHidden()
        val list = ArrayList<LatLng>()
        restoreMapState()
        if (offset == 0 && resultList.size == 0) {
            showEmptyState()
            return
        }
        resetResultState()
        for (worldViewModel in resultList) {
            try {
                list.add(LatLng(worldViewModel.latitude, worldViewModel.longitude))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // The plugin update and camera move run on the main dispatcher, tied to the fragment
        // lifecycle, so they do not run after it is destroyed.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                (activity as? HomeScreenActivity)?.worldViewPlugin
                    ?.setReportMarkersFromObjects(ArrayList<Any>(resultList))
                showMarkerBounds(ArrayList(resultList), list)
            }
        }
    }

    /**
     * Runs the free-text atlas search around the device location from MapsApplication. If reading
     * it throws, an empty "GPS" Location is used instead.
     */
    private fun searchAtlas(query: String?) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            showSheetIfHidden()
            showProgress()
            hasResults = false
            var location = Location("GPS")
            try {
                location = (activity?.application as MapsApplication).currentLocation
            } catch (e: Exception) {
                Timber.e(e)
            }
            val latitude: Double
            val longitude: Double
            // Both coordinates must be positive to be sent. A location at 28.6, 77.2 is passed
            // through; one with a negative longitude, or the empty Location, is sent as 0.0, 0.0.
            if (location.latitude > 0.0 && location.longitude > 0.0) {
                latitude = location.latitude
                longitude = location.longitude
            } else {
                latitude = 0.0
                longitude = 0.0
            }
            viewModel.searchAtlasAround(latitude, longitude, query, currentUsername)
                .observe(viewLifecycleOwner) { response -> onAtlasResponse(response) }
        } else {
            showNoInternet()
        }
    }

    /**
     * Fills the what-where header with the current place name and title; called from initAppBar
     * and after a place is picked.
     */
    private fun updateSearchHeader() {
        mBinding.get().whatWhereHeader.subtitle.text = placeName
        mBinding.get().whatWhereHeader.title.text = title
    }

    /**
     * Builds the SEARCH result list from a 200 body: suggested locations first, then user-added
     * ones, each wrapped as POIDetails. A non-200 successful response shows no results, and a
     * failed call shows an error.
     */
    private fun onAtlasResponse(response: Resource2<NearbyAtlasResponse>) {
        hideProgress()
        if (response.isSuccessful()) {
            if (response.code == 200) {
                val body = response.body
                if (body != null && body.suggestedLocations != null) {
                    val suggestedLocations = response.body?.suggestedLocations
                    val userAddedLocations = response.body?.userAddedLocations
                    viewModel.atlasBlurb = response.body?.blurb
                    val list = ArrayList<POIDetails>()
                    if (suggestedLocations != null) {
                        for (result in suggestedLocations) {
                            val details = POIDetails(result)
                            // Results without a code take the first keyword that has a category
                            // icon, via getPlaceCode, or stay null.
                            if (details.code == null) {
                                details.code = getPlaceCode(result)
                            }
                            if (result.keywords != null) {
                                // Any result with the keyword, in either list, sets the flag.
                                hasResults = hasResults || NearbyResultMapper.hasTrnecsKeyword(result.keywords)
                            }
                            list.add(details)
                        }
                    }
                    if (userAddedLocations != null) {
                        for (result in userAddedLocations) {
                            val details = POIDetails(result)
                            if (details.code == null) {
                                details.code = getPlaceCode(result)
                            }
                            if (result.keywords != null) {
                                hasResults = hasResults || NearbyResultMapper.hasTrnecsKeyword(result.keywords)
                            }
                            list.add(details)
                        }
                    }
                    updateSearchVisibility()
                    // The merged list is cached before drawing, so loadResults can redraw it
                    // without another request.
                    viewModel.poiDetails = list
                    showPoiList(list)
                    return
                }
                // A 200 body without suggested locations clears the cache but leaves the current
                // list on screen.
                viewModel.poiDetails = null
            } else {
                showNoResults()
            }
        } else {
            showError(getString(R.string.something_went_wrong))
        }
    }

    /**
     * Stores the drawn objects for later marker restores and frames the camera on them. One point
     * just recentres the camera; several are fitted inside padding that leaves the sheet and side
     * panel uncovered.
     */
    fun showMarkerBounds(markers: ArrayList<Any>, points: ArrayList<LatLng>) {
        viewModel.markers = markers
        if (points.size > 0) {
            if (points.size == 1) {
                (activity as? HomeScreenActivity)?.evtetroMap?.animateCamera(CameraUpdateFactory.newLatLng(points[0]))
            } else {
                val bounds = LatLngBounds.Builder().includes(points).build()
                Timber.d(
                    " Marker left padding" + if (MapUtils2.isLandscape(requireContext()))
                        resources.getDimension(R.dimen.layout_land_width)
                    else MapUtils2.dpToPx(context, 24.0f)
                )
                val map = (activity as? HomeScreenActivity)?.evtetroMap
                if (map != null) {
                    // Landscape pads left by the side panel width plus 16px, top and right by
                    // 16dp, and bottom by 16px. Portrait uses 24dp left and right, 180dp at the
                    // top, and the sheet's peek height at the bottom.
                    val left = if (MapUtils2.isLandscape(requireContext()))
                        resources.getDimension(R.dimen.layout_land_width).toInt() + 16
                    else MapUtils2.dpToPx(context, 24.0f)
                    val top = MapUtils2.dpToPx(context, if (MapUtils2.isLandscape(requireContext())) 16.0f else 180.0f)
                    val right = MapUtils2.dpToPx(context, if (MapUtils2.isLandscape(requireContext())) 16.0f else 24.0f)
                    val bottom = if (!MapUtils2.isLandscape(requireContext())) mBottomSheetBehavior.peekHeight else 16
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, left, top, right, bottom))
                }
            }
        }
    }

    /**
     * Requests reports for the selected child categories inside bbox, at the current zoom
     * truncated to an Int. Without a network it shows the no-internet state.
     */
    private fun loadReports(childIds: SparseBooleanArray?, bbox: BoundingBox?) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            showNoInternet()
            return
        }
        showProgress()
        val childCatIds = StringBuilder()
        if (childIds != null && childIds.size() > 0) {
            val size = childIds.size()
            for (i in 0 until size) {
                // Keys are joined with ",", so keys 12 and 15 give "12,15". Key values are not
                // checked, so keys stored as false are requested too.
                childCatIds.append(childIds.keyAt(i))
                if (i != childIds.size() - 1) {
                    childCatIds.append(",")
                }
            }
        } else {
            // With no selected keys the request uses the single id "401".
            childCatIds.append("401")
        }
        if (childCatIds.toString().isEmpty()) return
        // Without a visible region the call returns here and no request is made.
        if (bbox == null) return
        val south = bbox.getSouth()
        val west = bbox.getWest()
        val north = bbox.getNorth()
        val east = bbox.getEast()
        val zoom = (activity as HomeScreenActivity).cameraPosition.zoom
        // The bounds are passed in west, south, east, north order.
        viewModel.fetchNearbyReports(childCatIds.toString(), west, south, east, north, zoom.toInt())
            .observe(viewLifecycleOwner) { response -> onReportsResponse(response) }
    }

    /**
     * Informs the user that AR is unsupported; the dialog cannot be cancelled and closes only
     * through its OK button.
     */
    private fun showArNotSupportedDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.text_for_phone_does_not_support_ar))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.okay)) { dialog: DialogInterface, id: Int ->
                dismissDialog(dialog, id)
            }
            .show()
    }

    /**
     * On success it caches the reports and icon base URL in the view model, then draws them. A
     * missing payload shows no results. Errors show the message, or a generic one, in the
     * placeholder. Other statuses are ignored.
     */
    private fun onReportsResponse(response: Resource2<NearByReportResponse>) {
        when (response.status) {
            Resource2.Status2.LOADING -> showProgress()
            Resource2.Status2.API_SUCCESS -> {
                hideProgress()
                // The activity check comes after hiding progress, so a detached fragment still
                // hides its progress view.
                if (activity == null) return
                hideProgress()
                restoreMapState()
                AnalyticsTracker.getInstance().trackClick("Nearby Screen", "Nearby Result", "Nearby reports")
                val data = response.data
                if (data != null) {
                    // The response list is cast to ArrayList, since showReports sorts it in place.
                    viewModel.reports = data.reports as ArrayList<Report>
                    hideProgress()
                    viewModel.iconUrl = data.baseURLObj.icon_url
                    showReports(viewModel.reports ?: ArrayList(), viewModel.iconUrl)
                } else {
                    showNoResults()
                }
            }

            Resource2.Status2.API_ERROR -> {
                if (activity == null) return
                showError(response.message ?: getString(R.string.something_went_wrong))
                restoreMapState()
            }

            else -> {}
        }
    }

    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    /**
     * Runs a nearby atlas search for one category and routes the reply to onKeywordResponse. A
     * null category is sent as an empty string.
     */
    private fun searchWithParams(
        latLng: LatLng,
        mode: SearchMode?,
        category: String?,
        username: String?,
        query: String?
    ) {
        hasResults = false
        // Only SEARCH_BY_BOUNDS adds the visible region; a null mode or SEARCH_BY_CENTER searches
        // around latLng alone.
        val bbox = if (mode != null && mode == SearchMode.SEARCH_BY_BOUNDS) boundingBox else null
        showProgress()
        viewModel.searchNearbyAtlas(latLng, bbox, arrayOf(category ?: ""), username, query)
            .observe(viewLifecycleOwner) { response -> onKeywordResponse(response) }
    }

    /**
     * A hidden sheet slides the toggle bar up into view. Any other state slides it down by its own
     * height, off screen, over 300ms.
     */
    private fun animateSheetHide(hidden: Boolean) {
        if (hidden) {
            mBinding.get().listToggleBar.animate().translationY(0.0f).setDuration(300L).start()
        } else {
            mBinding.get()?.listToggleBar?.animate()
                ?.translationY(mBinding.get()?.listToggleBar?.height?.toFloat() ?: 0.0f)
                ?.setDuration(300L)
                ?.start()
        }
    }

    /**
     * Loads results from a link stored in query. An empty link does nothing. A "refLocation"
     * parameter, when present and parseable, becomes the reference point; parse failures are
     * logged and the old point is kept.
     */
    private fun searchByLink(link: String?) {
        if (TextUtils.isEmpty(link)) return
        hasResults = false
        val uri = Uri.parse(link)
        try {
            val refLocationParam = uri.getQueryParameter("refLocation")
            if (refLocationParam != null) {
                refLocation = refLocationParam.toLatLng()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showProgress()
        viewModel.fetchAtlasByLink(link!!)
            .observe(viewLifecycleOwner) { response -> onLinkResponse(response) }
    }

    /**
     * Shows the message in the placeholder and makes progressLayout visible so the placeholder can
     * be seen.
     */
    private fun showError(message: String) {
        mBinding.get().progressLayout.visibility = View.VISIBLE
        mProgressController.showError(message)
    }

    /**
     * 200 caches and draws the mapped body, and a missing body also clears the cached list and
     * refLocation. 204 shows no results. Other successful codes only hide progress. A failed call
     * shows an error and restores the map.
     */
    private fun onLinkResponse(response: Resource2<NearbyAtlasResponse>) {
        hideProgress()
        if (response.isSuccessful()) {
            when (response.code) {
                200 -> {
                    val body = response.body
                    if (body != null) {
                        viewModel.nearbyResults = NearbyResultMapper.toResultsWrappersFiltered(body, hasResults)
                    } else {
                        viewModel.nearbyResults = null
                        refLocation = null
                    }
                    val results = viewModel.nearbyResults
                    if (results != null) {
                        showNearbyResults(results)
                    }
                    hideProgress()
                    updateSearchVisibility()
                }

                204 -> showNoResults()
            }
        } else {
            showError(getString(R.string.something_went_wrong))
            restoreMapState()
        }
    }

    /**
     * Clears both marker plugins before showing the offline message, so no markers from an older
     * search stay on the map.
     */
    private fun showNoInternet() {
        (activity as? HomeScreenActivity)?.worldViewPlugin?.clearSources()
        (activity as? HomeScreenActivity)?.nearbyResultsPlugin?.clearReports()
        mProgressController.showError(getString(R.string.internet_not_available))
        mBinding.get().progressLayout.visibility = View.VISIBLE
    }

    /**
     * Handles keyword and setQuery searches like onLinkResponse, except that refLocation is left
     * untouched.
     */
    private fun onKeywordResponse(response: Resource2<NearbyAtlasResponse>) {
        hideProgress()
        if (response.isSuccessful()) {
            when (response.code) {
                200 -> {
                    val body = response.body
                    if (body != null) {
                        viewModel.nearbyResults = NearbyResultMapper.toResultsWrappersFiltered(body, hasResults)
                    } else {
                        viewModel.nearbyResults = null
                    }
                    val results = viewModel.nearbyResults
                    if (results != null) {
                        showNearbyResults(results)
                    }
                    updateSearchVisibility()
                }

                204 -> showNoResults()
            }
        } else {
            showError(getString(R.string.something_went_wrong))
            restoreMapState()
        }
    }

    /**
     * Clears both marker plugins and shows the no-results message for the current kind: reports,
     * world view, or the search text for all other kinds.
     */
    private fun showNoResults() {
        (activity as? HomeScreenActivity)?.worldViewPlugin?.clearSources()
        (activity as? HomeScreenActivity)?.nearbyResultsPlugin?.clearReports()
        when (poiType) {
            PoiType.REPORTS -> mProgressController.showGenericError(
                getString(R.string.error_no_results), R.drawable.ic_no_results
            )

            PoiType.WORLD_VIEW -> mProgressController.showGenericError(
                getString(R.string.error_no_results_world_view), R.drawable.ic_no_results
            )

            else -> mProgressController.showGenericError(
                getString(R.string.error_no_results_search), R.drawable.ic_no_results
            )
        }
        mBinding.get().progressLayout.visibility = View.VISIBLE
    }

    /**
     * World view needs zoom 13 or closer. Zoom 12.5 shows no results and makes no request. silent
     * skips the progress view, and a null bounding box returns without requesting.
     */
    private fun fetchWorldView(
        boundingBox: BoundingBox?,
        position: LatLng,
        zoom: Double,
        silent: Boolean
    ) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            if (zoom < 13.0) {
                showNoResults()
                return
            }
            if (!silent) {
                showProgress()
            }
            if (boundingBox == null) return
            viewModel.fetchWorldView(position, boundingBox, zoom)
                .observe(viewLifecycleOwner) { response -> onWorldViewResponse(response) }
        } else {
            showNoInternet()
        }
    }

    /**
     * Shows the world view empty layout in place of the placeholder, after clearing both marker
     * plugins.
     */
    private fun showEmptyState() {
        (activity as? HomeScreenActivity)?.worldViewPlugin?.clearSources()
        (activity as? HomeScreenActivity)?.nearbyResultsPlugin?.clearReports()
        mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
        mBinding.get().progressLayout.visibility = View.GONE
        mBinding.get().emptyStateLayout.visibility = View.VISIBLE
    }

    /**
     * Enriches each world view item before caching and drawing it. The whole list is then shown
     * and refreshRequired is cleared.
     */
    private fun onWorldViewResponse(response: Resource2<WorldModel>) {
        when (response.status) {
            Resource2.Status2.LOADING -> showProgress()
            Resource2.Status2.API_SUCCESS -> {
                val data = response.data
                if (data == null) {
                    showEmptyState()
                    return
                }
                val dataList = data.worldViewModelNewList
                if (dataList != null) {
                    for (i in 0 until dataList.size) {
                        try {
                            val model = dataList[i]
                            // Category names are looked up in the parent categories cached by
                            // onWorldViewCategoriesResponse.
                            model.parentCatName = (
                                (activity as? HomeScreenActivity)!!.findCategoryName(
                                    model.parentCategory, viewModel.parentCategories
                                )
                            )
                            model.childCategoryName = (
                                (activity as? HomeScreenActivity)!!.findChildCategoryName(
                                    model.parentCategory, model.childCategory, viewModel.parentCategories
                                )
                            )
                            // Each icon URL is built at 32px from "<parent>_<child>.png"; parent 3
                            // with child 9 gives "3_9.png" under the response's assets base.
                            model.imageUrl = (
                                Uri.parse(
                                    DensityUtils.buildDrawableUrl(
                                        context, response.data!!.baseURLObj.assets, "32px",
                                        "${model.parentCategory}_${model.childCategory}.png"
                                    )
                                )
                            )
                            dataList[i] = model
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    viewModel.worldViews = dataList
                    showWorldView(1, dataList)
                }
                viewModel.refreshRequired = false
                hideProgress()
            }

            Resource2.Status2.API_ERROR -> {
                // Errors show the response message, or a generic one when it is empty, as a toast
                // rather than in the placeholder.
                if (response.message.isNullOrEmpty()) {
                    Toast.makeText(
                        context, getString(R.string.error_something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                }
                hideProgress()
            }

            else -> {}
        }
    }

    /**
     * Syncs the filter control with the shared hasResults flag. On what-where lists, the header
     * clear button follows the same flag.
     */
    private fun updateSearchVisibility() {
        mSearchController.setFilterVisible(hasResults, this)
        if (poiType == PoiType.NEARBY_WHAT_WHERE) {
            if (hasResults) {
                mBinding.get().whatWhereHeader.clearButton.visibility = View.VISIBLE
            } else {
                mBinding.get().whatWhereHeader.clearButton.visibility = View.GONE
            }
        }
    }

    /**
     * Makes progressLayout visible and puts the placeholder into its in-progress state; the
     * response handlers undo this with hideProgress or an error state.
     */
    private fun showProgress() {
        mBinding.get().progressLayout.visibility = View.VISIBLE
        mProgressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)
    }

    /**
     * Fades the "search this area" button in or out over 300ms and sets its visibility at once.
     * Nothing happens once the fragment is detached.
     */
    private fun showCurrentLocationVisible(show: Boolean) {
        if (activity == null) return
        if (show) {
            mBinding.get().searchAreaButton.animate().alpha(1.0f).setDuration(300L).start()
            mBinding.get().searchAreaButton.visibility = View.VISIBLE
        } else {
            mBinding.get().searchAreaButton.animate().alpha(0.0f).setDuration(300L).start()
            mBinding.get().searchAreaButton.visibility = View.GONE
        }
    }

    /**
     * Reopens a hidden sheet, expanded in landscape and collapsed in portrait. Sheets that are
     * already open keep their state.
     */
    private fun showSheetIfHidden() {
        if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (MapUtils2.isLandscape(activity)) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Opens the filter screen for the current kind. Reports and parent categories build their
     * filter configs once and keep them in the view model, so earlier choices show again. Other
     * kinds open the generic filter search.
     */
    override fun onFilterClicked(view: View?) {
        when (poiType) {
            PoiType.REPORTS -> {
                // A report list with no child categories in its arguments has nothing to filter,
                // so only a toast is shown.
                if (requireArguments().getParcelableArrayList<ChildCategory>("report_child_data") == null) {
                    Toast.makeText(
                        activity, getString(R.string.world_view_nothing_to_filter),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                if (viewModel.filterConfigs == null) {
                    val childCategories =
                        requireArguments().getParcelableArrayList<ChildCategory>("report_child_data")
                    viewModel.filterConfigs = buildReportFilters(childCategories!!)
                }
                val fragment = FilterContainerFragment.newInstance(viewModel.filterConfigs)
                fragment.setListener(this)
                val baseActivity = activity as BaseActivity?
                baseActivity!!.addFragment(fragment, "FilterSearchFragment", true, true)
            }

            PoiType.NEARBY_CATEGORY_PARENT -> {
                if (viewModel.filterConfigs == null) {
                    val item = requireArguments().getParcelable<CategoryItem>("category_item")
                    viewModel.filterConfigs = buildSubCategoryFilters(item!!)
                }
                val fragment = FilterContainerFragment.newInstance(viewModel.filterConfigs)
                fragment.setListener(this)
                val baseActivity = activity as BaseActivity?
                baseActivity!!.addFragment(fragment, "FilterSearchFragment", true, true)
            }

            else -> {
                val fragment = FilterSearchFragment.newInstance()
                (activity as? BaseActivity)?.addFragment(fragment, "FilterSearchFragment", true, true)
            }
        }
    }

    /**
     * Closing the search clears the whole fragment back stack of the host activity.
     */
    override fun onClearClicked(view: View?) {
        (activity as? BaseActivity)?.popAllFragments()
    }

    /**
     * Report lists ignore taps on the search input. Other kinds open an empty search whose chosen
     * result goes straight to place details.
     */
    override fun onInputClicked(view: View?) {
        if (poiType == PoiType.REPORTS) return
        val fragment = SearchFragment.newInstance(object : SearchResultSelectedListener {
            override fun onSearchResultSelected(result: SearchResult) {
                // House names and numbers get the address appended. A HOUSE_NUMBER result "12" at
                // "Main St" becomes "12, Main St"; other results keep only the place name.
                val name = if (result.placeType == null || result.placeType != "HOUSE_NAME"
                    && result.placeType != "HOUSE_NUMBER"
                ) result.placeName else result.placeName + ", " + result.placeAddress
                MapNavigator.getInstance().showPlaceDetailsByLocation(
                    activity as BaseActivity?,
                    SearchSuggestionMapper().map(result), name
                )
            }
        }, SearchFragment.SearchConfig.defaultConfig().withQuery(""))
        MapNavigator.getInstance().showSearch(activity as BaseActivity?, fragment)
    }

    /**
     * Starts voice input through the SearchBar helper, with this fragment as the receiver of the
     * result.
     */
    override fun onVoiceClicked(view: View?) {
        SearchBar.startVoiceSearch(this)
    }

    /**
     * Opens the viewer's own profile when the tapped author id equals the signed-in id; any other
     * id opens that user's profile by id and name.
     */
    override fun openUserProfile(userName: String?, userID: String) {
        val userId = currentUserId
        if (userId != null && userId == userID) {
            MapNavigator.getInstance().showUserProfile(activity as BaseActivity?)
        } else {
            MapNavigator.getInstance().showUserProfileWithNames(activity as BaseActivity?, userID, userName)
        }
    }

    /**
     * Filters the visible area by free text. A non-empty string shows the filter badge and stays
     * in searchQuery for later searches. The search runs by bounds under the fixed category
     * "TRNECS".
     */
    fun setQuery(queryString: String) {
        mSearchController.setFilterBadgeVisible(queryString.length > 0)
        searchQuery = queryString
        searchWithParams(userLocation, SearchMode.SEARCH_BY_BOUNDS, "TRNECS", currentUsername, searchQuery)
    }

    /**
     * Returns the first keyword that has an entry in the category icon cache, so keywords ["x",
     * "cafe"] give "cafe" when only "cafe" is cached. No keywords, or no cached match, gives null.
     */
    fun getPlaceCode(result: NearbyAtlasResult): String? {
        val keywords = result.keywords ?: return null
        for (keyword in keywords) {
            if (PoiCategoryIcons.getIconCache().containsKey(keyword)) {
                return keyword
            }
        }
        return null
    }

    /**
     * Returns the objects last framed by showMarkerBounds, as kept in the view model.
     */
    fun getResultsList(): ArrayList<Any> {
        return viewModel.markers
    }

    fun getQuery(): String? {
        return query
    }

    /**
     * Retries only when no SEARCH results are cached. It repeats the kind's own request, and
     * nearby kinds reuse the last searchMode; before any nearby search that mode is null and
     * nothing runs.
     */
    override fun onRetryClicked(button: AppCompatButton?) {
        if (viewModel.poiDetails == null) {
            when (poiType) {
                PoiType.SEARCH -> searchAtlas(query)
                PoiType.WORLD_VIEW -> loadWorldViewCategories()
                PoiType.REPORTS -> {
                    if (arguments == null) return
                    // Report retries choose categories like searchThisArea: the saved filter, else
                    // every child category from the arguments.
                    var selected = SparseBooleanArray()
                    if (viewModel.filterConfigs != null) {
                        selected = viewModel.filterConfigs!![0].selectedOptions
                    } else if (requireArguments().containsKey("report_child_data")) {
                        val childCategories =
                            requireArguments().getParcelableArrayList<ChildCategory>("report_child_data")!!
                        for (i in 0 until childCategories.size) {
                            selected.put(childCategories[i].id.toInt(), true)
                        }
                    }
                    loadReports(selected, boundingBox)
                }

                PoiType.NEARBY_KEYWORD -> searchByLink(query)
                else -> {
                    val mode = searchMode
                    if (mode != null) {
                        searchNearby(poiType, currentUsername, mode)
                    }
                }
            }
        }
    }

    /**
     * Routes a tapped world view card by pin type. Reports open report details, and failures to
     * convert show a not-enough-data snackbar. Reviews open review details with this fragment as
     * callback. Real-view pins open the real view. Everything else opens place details.
     */
    override fun onHelpfulToggled(dataObj: WorldViewModel, position: Int, fromLike: Boolean) {
        if (poiType == PoiType.WORLD_VIEW) {
            if (dataObj.type.equals(WorldViewData.PinType.REPORTS.pinType, ignoreCase = true)) {
                try {
                    val data = ReportListData(dataObj)
                    MapNavigator.getInstance()
                        .showReportDetailsByData(activity as BaseActivity?, data, true, position, fromLike)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    (activity as BaseActivity?)!!.showSnackbar(getString(R.string.error_not_enough_data))
                }
            } else if (dataObj.type.equals(WorldViewData.PinType.REVIEWS.pinType, ignoreCase = true)) {
                MapNavigator.getInstance()
                    .openReviewDetails(activity as BaseActivity?, Review(dataObj), true, position)
                    .callback = this
            } else {
                val type = dataObj.type
                val realView = WorldViewData.PinType.REAL_VIEW
                if (type.equals(realView.pinType, ignoreCase = true) && activity != null) {
                    MapNavigator.getInstance().showRealView(
                        activity as BaseActivity?, dataObj.placeId,
                        RealViewFragment.RealViewSource.WORLD_VIEW
                    )
                } else if (dataObj.type.equals(realView.pinType, ignoreCase = true)) {
                    MapNavigator.getInstance().showRealView(
                        activity as BaseActivity?, dataObj.placeId,
                        RealViewFragment.RealViewSource.WORLD_VIEW
                    )
                } else {
                    itemClicked = true
                    MapNavigator.getInstance()
                        .showPlaceDetailsWithIndex(activity as BaseActivity?, dataObj.placeId, position, true)
                }
            }
        }
    }

    /**
     * Drops the saved filter and hides the badge. Reports are reloaded for every child category;
     * parent categories search again with the last mode.
     */
    override fun onFilterCleared() {
        viewModel.filterConfigs = null
        mSearchController.setFilterBadgeVisible(false)
        if (poiType == PoiType.REPORTS) {
            var selected = SparseBooleanArray()
            if (requireArguments().containsKey("report_child_data")) {
                val childCategories =
                    requireArguments().getParcelableArrayList<ChildCategory>("report_child_data")!!
                for (i in 0 until childCategories.size) {
                    // Keys stored as false are still joined by loadReports, so every child
                    // category is requested again.
                    selected.put(childCategories[i].id.toInt(), false)
                }
            } else if (viewModel.filterConfigs != null) {
                selected = viewModel.filterConfigs!![0].selectedOptions
                mSearchController.setFilterBadgeVisible(selected.size() > 0)
            }
            loadReports(selected, boundingBox)
        } else if (poiType == PoiType.NEARBY_CATEGORY_PARENT) {
            // With filterConfigs now null, searchNearby uses the category item's full code string.
            searchNearby(poiType, currentUsername, searchMode!!)
        }
    }

    /**
     * Handles a tapped map marker whose data arrives as JSON. The object is parsed into the model
     * for the current kind, and its "position" field is passed on as the list index.
     */
    fun onItemClicked(clickObjectData: Any) {
        try {
            if (poiType == PoiType.WORLD_VIEW) {
                val model = Gson().fromJson(clickObjectData.toString(), WorldViewModel::class.java)
                if (model.type.equals(WorldViewData.PinType.REPORTS.pinType, ignoreCase = true)) {
                    try {
                        val data = ReportListData(model)
                        MapNavigator.getInstance().showReportDetailsByData(
                            activity as BaseActivity?, data, true,
                            (clickObjectData as JsonObject).get("position").asInt, false
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        (activity as BaseActivity?)!!.showSnackbar(getString(R.string.error_not_enough_data))
                    }
                } else if (model.type.equals(WorldViewData.PinType.REVIEWS.pinType, ignoreCase = true)) {
                    try {
                        MapNavigator.getInstance()
                            .openReviewDetails(activity as BaseActivity?, Review(model), true, -1)
                            .callback = this
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        (activity as BaseActivity?)!!.showSnackbar(getString(R.string.error_not_enough_data))
                    }
                } else {
                    itemClicked = true
                    MapNavigator.getInstance().showPlaceDetailsWithIndex(
                        activity as BaseActivity?, model.placeId,
                        (clickObjectData as JsonObject).get("position").asInt, true
                    )
                }
            } else if (poiType == PoiType.REPORTS) {
                val data = Gson().fromJson(clickObjectData.toString(), ReportListData::class.java)
                MapNavigator.getInstance().showReportDetailsByData(
                    activity as BaseActivity?, data, true,
                    (clickObjectData as JsonObject).get("position").asInt, false
                )
            } else if (poiType == PoiType.NEARBY_KEYWORD) {
                val item = Gson().fromJson(clickObjectData.toString(), NearbyResultWrapper::class.java)
                itemClicked = true
                val code = item.nearbyResult.keywords?.firstOrNull()
                if (code != null) {
                    try {
                        AnalyticsTracker.getInstance()
                            .trackSelection("click", "nearby", JSONObject().put("type", code))
                    } catch (e: JSONException) {
                        Timber.e(e)
                    }
                    if (code == "EVTHDE") {
                        G20AssistanceDialogFragment.newInstance(item.nearbyResult.placeName, code, item.nearbyResult.url)
                            .show(childFragmentManager, "G20AssistanceDialogFragment")
                    } else {
                        MapNavigator.getInstance().showPlaceDetailsWithIndex(
                            activity as BaseActivity?, item.nearbyResult.eLoc,
                            (clickObjectData as JsonObject).get("position").asInt, true
                        )
                    }
                } else {
                    MapNavigator.getInstance().showPlaceDetailsWithIndex(
                        activity as BaseActivity?, item.nearbyResult.eLoc,
                        (clickObjectData as JsonObject).get("position").asInt, true
                    )
                }
            } else {
                itemClicked = true
                val item = Gson().fromJson(clickObjectData.toString(), NearbyResultWrapper::class.java)
                val code = item.nearbyResult.keywords?.firstOrNull()
                if (code != null) {
                    try {
                        AnalyticsTracker.getInstance()
                            .trackSelection("click", "nearby", JSONObject().put("type", code))
                    } catch (e: JSONException) {
                        Timber.e(e)
                    }
                    if (code == "EVTHDE") {
                        G20AssistanceDialogFragment.newInstance(item.nearbyResult.placeName, code, item.nearbyResult.url)
                            .show(childFragmentManager, "G20AssistanceDialogFragment")
                    } else {
                        MapNavigator.getInstance().showPlaceDetailsWithIndex(
                            activity as BaseActivity?, item.nearbyResult.eLoc,
                            (clickObjectData as JsonObject).get("position").asInt, true
                        )
                    }
                } else {
                    MapNavigator.getInstance().showPlaceDetailsWithIndex(
                        activity as BaseActivity?, item.nearbyResult.eLoc,
                        (clickObjectData as JsonObject).get("position").asInt, true
                    )
                }
            }
        } catch (e: Exception) {
            // If the kind-specific path throws, the click is retried as a plain POIDetails; any
            // further failure is only logged.
            try {
                val item = Gson().fromJson(clickObjectData.toString(), POIDetails::class.java)
                MapNavigator.getInstance().showPlaceDetailsWithIndex(
                    activity as BaseActivity?, item.placeId,
                    (clickObjectData as JsonObject).get("position").asInt, true
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun getPoiType(): PoiType {
        return poiType
    }

    /**
     * Stores the picked place as the app's target location, which userLocation then prefers for
     * what-where searches. It updates the header and searches around the place.
     */
    fun onPlaceSelected(searchResult: PlaceRevGeocode) {
        val location = Location("")
        location.latitude = searchResult.lat
        location.longitude = searchResult.lng
        MapsApplication.getInstance().targetLocation = location
        placeName = searchResult.getDisplayName(true)
        // The target location and name are kept even when the view is gone; only the header update
        // and the search are skipped.
        if (mBinding.get() == null) return
        updateSearchHeader()
        searchNearby(poiType, currentUsername, SearchMode.SEARCH_BY_CENTER)
    }

    /**
     * Tells the base fragment to apply its top padding fix to the toolbar search view.
     */
    override fun getTopViewForPaddingFix(view: View): View {
        return mBinding.get().poiListToolbarSearch
    }

    /**
     * Toggles a like on a world view item for signed-in users. The item and its views are updated
     * at once, before the request completes.
     */
    override fun onLikeToggled(
        isLiked: Boolean, likeText: TextView?, likeIcon: View?,
        item: WorldViewModel?, adapter: WorldViewAdapter, position: Int
    ) {
        if (!checkLoginOrRedirect(MapUtils2.SkipLoginType.LIKE)) return
        if (item != null) {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                item.liked = !isLiked
                var count = item.likeCount
                // A like on an item with 5 likes makes 6; removing a like makes 4.
                if (!isLiked) count++ else count--
                item.likeCount = count
                adapter.bindHelpfulAndLikeViews(
                    likeText!!, (likeIcon as TextView?)!!, item.liked, item.likeCount.toLong(), true
                )
                // The request sends 1 to like and 0 to unlike, plus the fixed value 101. Its
                // result is observed with an empty body.
                viewModel.likeReport(ReportReviewLikeRequest(item.id, if (!isLiked) 1 else 0, 101))
                    .observe(viewLifecycleOwner) { }
            } else {
                (activity as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
            }
        }
    }

    /**
     * Chooses the header per kind. SEARCH and the default kinds show the search bar with the
     * title. World view shows a plain toolbar with its menu and empty-state text. What-where shows
     * its own header with the place name.
     */
    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        mBinding.get().toolbarLayout.toolbarSimple.setNavigationOnClickListener { handleBack() }
        when (poiType) {
            PoiType.SEARCH -> {
                mBinding.get().whatWhereHeader.appBar.visibility = View.GONE
                mBinding.get().toolbarLayout.searchLayoutParent.visibility = View.VISIBLE
                mBinding.get().toolbarLayout.toolbarSimple.visibility = View.GONE
                mSearchController.setQuery(title)
            }

            PoiType.WORLD_VIEW -> {
                mBinding.get().whatWhereHeader.appBar.visibility = View.GONE
                mBinding.get().toolbarLayout.searchLayoutParent.visibility = View.GONE
                mBinding.get().toolbarLayout.toolbarSimple.visibility = View.VISIBLE
                mBinding.get().toolbarLayout.toolbarSimple.title = getString(R.string.world_view_heading)
                mBinding.get().emptyStateLayout.findViewById<TextView>(R.id.text_view_empty_state).text =
                    getString(R.string.txt_sorry_no_result_found_in_this_area)
                // The contacts item in the world view menu records an analytics click and then
                // opens contact sync for signed-in users.
                mBinding.get().toolbarLayout.toolbarSimple.inflateMenu(R.menu.menu_world_view)
                mBinding.get().toolbarLayout.toolbarSimple.menu.findItem(R.id.menu_contacts)
                    .setOnMenuItemClickListener {
                        AnalyticsTracker.getInstance()
                            .trackClick("WorldView Screen", "Follow People Clicked", "Label Follow People")
                        syncContactsIfLoggedIn()
                        true
                    }
            }

            PoiType.NEARBY_WHAT_WHERE -> {
                mBinding.get().whatWhereHeader.appBar.visibility = View.VISIBLE
                updateSearchHeader()
                mBinding.get().toolbarLayout.suggestionInfoLayout.visibility = View.GONE
            }

            else -> {
                mBinding.get().whatWhereHeader.appBar.visibility = View.GONE
                mBinding.get().toolbarLayout.searchLayoutParent.visibility = View.VISIBLE
                mBinding.get().toolbarLayout.toolbarSimple.visibility = View.GONE
                mSearchController.setQuery(title)
            }
        }
    }

    /**
     * Runs after the views are ready. It sets the first sheet state, the header alpha and the list
     * padding, and starts loadResults once the map style is available.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        val data: LiveData<LocationIcon>? = (activity as? HomeScreenActivity)?.resultLiveData
        // Existing observers are removed before adding the style observer again, so returning to
        // this screen does not stack duplicates.
        data?.removeObservers(this)
        data?.observe(this, styleObserver)
        mBinding.get().recyclerView.scrollY = scrollOffset
        mBottomSheetBehavior.state =
            if (MapUtils2.isLandscape(activity)) BottomSheetBehavior.STATE_EXPANDED else defaultPeekState
        // With the collapsed default this yields alpha 0 and full 8dp padding, matching a closed
        // sheet.
        setMapAlpha(if (defaultPeekState == BottomSheetBehavior.STATE_EXPANDED) 1.0f else 0.0f)
        updateListPadding(if (defaultPeekState != BottomSheetBehavior.STATE_EXPANDED) 0.0f else 1.0f)
        (activity as? HomeScreenActivity)?.evtetroMap?.getStyle { loadResults() }
    }

    /**
     * Wires the binding, placeholder, search bar and bottom sheet, plus the buttons for the
     * current kind. Other methods read these fields, so this has to run before them.
     */
    override fun initViews(binding: ViewDataBinding?, view: View) {
        mBinding = FragmentScopedValue(this, binding as BaseMapPoiListBinding)
        mProgressController = PlaceholderStateView()
        mProgressController.attach(
            context, mBinding.get().progressLayout,
            PlaceholderStateView.Style.STYLE_SIMPLE, this
        )
        mSearchController = SearchBar.create()
        mSearchController.bindViews(mBinding.get().poiListToolbarSearch, this)
        mBinding.get().poiListToolbarSearch.findViewById<View>(R.id.search_icon_label)?.visibility = View.VISIBLE
        mSearchController.setInputEnabled(false)
        mSearchController.setQuery(title)
        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.get().mainLayout)
        // In landscape the sheet is a fixed side panel: it cannot be hidden or dragged, and it
        // skips the collapsed state.
        mBottomSheetBehavior.isHideable = !MapUtils2.isLandscape(activity)
        mBottomSheetBehavior.isDraggable = !MapUtils2.isLandscape(activity)
        mBottomSheetBehavior.skipCollapsed = MapUtils2.isLandscape(activity)
        mBottomSheetBehavior.peekHeight =
            resources.getDimensionPixelSize(R.dimen.poi_result_bottom_sheet_peek_height)
        // In landscape the map is padded left by the panel width plus 16px, so content is not
        // drawn under the panel.
        if (MapUtils2.isLandscape(requireContext())) {
            (requireActivity() as BaseMapActivity).runWhenMapReadyWithPadding(
                resources.getDimension(R.dimen.layout_land_width).toInt() + 16
            )
            (requireActivity() as BaseMapActivity).map?.setPadding(
                resources.getDimension(R.dimen.layout_land_width).toInt() + 16,
                BaseMapActivity.dpToPx(requireContext(), 16.0f),
                BaseMapActivity.dpToPx(requireContext(), 16.0f),
                BaseMapActivity.dpToPx(requireContext(), 16.0f)
            )
        }
        // Slide offsets drive the header fade and list padding. State changes move the toggle bar,
        // reset the list scroll, update map padding, and flip the arrow icon between up and down.
        mBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                setMapAlpha(slideOffset)
                updateListPadding(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                animateSheetHide(newState == BottomSheetBehavior.STATE_HIDDEN)
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mBinding.get().recyclerView.scrollTo(0, 0)
                    setMapPaddingForState(newState)
                    mBinding.get().arrowIcon.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_arrow_upward_24)
                    )
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mBinding.get().arrowIcon.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_arrow_downward_24)
                    )
                }
            }
        })
        // The AR button shows only outside world view and report lists, and only when the device
        // supports AR and the activity has it enabled.
        if (poiType != PoiType.WORLD_VIEW && poiType != PoiType.REPORTS) {
            if (DeviceFeatureUtils.isArSupported(activity)
                && (activity as HomeScreenActivity).isArEnabled()
            ) {
                mBinding.get().arButton.visibility = View.VISIBLE
            } else {
                mBinding.get().arButton.visibility = View.GONE
            }
        } else {
            mBinding.get().arButton.visibility = View.GONE
        }
        // The ar_item view always copies the AR button's visibility.
        mBinding.get().root.findViewById<View>(R.id.ar_item).visibility = mBinding.get().arButton.visibility
        if (poiType == PoiType.WORLD_VIEW) {
            mBinding.get().recyclerView.addItemDecoration(VerticalSpaceItemDecoration(24))
            mSearchController.setFilterVisible(false, null)
        } else if (poiType == PoiType.REPORTS) {
            mSearchController.setFilterVisible(false, null)
            mSearchController.setIconResource(R.drawable.ic_arrow_back_black_24dp)
        }
        setFilterFlags()
        updateSearchVisibility()
        // The what-where clear button opens the filter screen rather than clearing anything
        // itself.
        mBinding.get().whatWhereHeader.clearButton.setOnClickListener { v -> onFilterClicked(v) }
        mBinding.get().whatWhereHeader.content.setOnClickListener { openLocationSearch() }
        mBinding.get().whatWhereHeader.backButton.setOnClickListener { handleBack() }
        mBinding.get().listToggleBar.setOnClickListener {
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        mBinding.get().searchAreaButton.setOnClickListener { searchThisArea() }
        mBinding.get().myLocationButton.setOnClickListener {
            (activity as? HomeScreenActivity)?.showMyLocation()
        }
        mBinding.get().mapActionButton.setOnClickListener {
            (activity as? HomeScreenActivity)?.showMapOptions()
        }
        mBinding.get().emptyStateLayout.findViewById<Button>(R.id.button_share_profile)
            .setOnClickListener { syncContactsIfLoggedIn() }
        mBinding.get().arButton.setOnClickListener { onArClick() }
    }

    /**
     * The search bar's leading icon acts as back navigation.
     */
    override fun onSearchIconClicked(view: View?) {
        handleBack()
    }

    /**
     * A like changed on a detail screen marks the cached world view as stale, so the next
     * loadResults fetches it again.
     */
    override fun onLikeChanged() {
        viewModel.refreshRequired = true
    }

    /**
     * Redraws the last cached markers on the right plugin. It checks whether the first element is
     * a WorldViewModel and assumes the whole list has that type.
     */
    fun showCachedMarkers() {
        if (viewModel.markers.size > 0) {
            val componentType = viewModel.markers[0].javaClass
            if (WorldViewModel::class.java.isAssignableFrom(componentType)) {
                (activity as? HomeScreenActivity)?.worldViewPlugin?.setReportMarkersFromObjects(viewModel.markers)
            } else {
                (activity as? HomeScreenActivity)?.nearbyResultsPlugin?.updateLocations(viewModel.markers, null)
            }
        }
    }

    /**
     * Reads the fragment's arguments into fields before any view exists. Missing keys leave the
     * defaults, so a missing "poi_type" keeps SEARCH.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            if (args.containsKey("poi_results")) {
                poiResultsArgs = args.getParcelable("poi_results")
                query = poiResultsArgs?.query
                title = poiResultsArgs?.title ?: ""
            }
            if (args.containsKey("poi_type")) {
                val type = args.getString("poi_type")
                if (type != null) {
                    // Enum valueOf throws IllegalArgumentException for a name that is not a
                    // PoiType.
                    poiType = PoiType.valueOf(type)
                }
            }
            if (args.containsKey("nearby_location")) {
                nearbyLocation = args.getParcelable("nearby_location")
            }
            if (args.containsKey("key_place_name")) {
                placeName = args.getString("key_place_name")
            }
            (activity as? HomeScreenActivity)?.showPendingPromptDelayed()
        }
    }

    /**
     * Unregisters the move listener before the view goes away, then restores the home map state.
     */
    override fun onDestroyView() {
        (activity as? HomeScreenActivity)?.mapView?.runWhenStyleLoaded { }
        (activity as? HomeScreenActivity)?.mapView?.runWhenMapReady { map ->
            map.removeOnMoveListener(this@PoiResultsFragment)
        }
        super.onDestroyView()
        restoreMapState()
    }

    /**
     * Hides the search-area button while the user pans.
     */
    override fun onMoveBegin(detector: MoveGestureDetector) {
        showCurrentLocationVisible(false)
    }

    /**
     * After a pan it offers a search of the new area, but only at zoom 13 or closer, the same
     * floor fetchWorldView uses, and never for SEARCH lists.
     */
    override fun onMoveEnd(detector: MoveGestureDetector) {
        Timber.d("onMoveEnd Gesture=$detector")
        val map = (activity as? HomeScreenActivity)?.evtetroMap
        if (map != null) {
            val position: CameraPosition? = map.cameraPosition
            if (position != null && position.zoom >= 13.0 && poiType != PoiType.SEARCH) {
                showCurrentLocationVisible(true)
            }
        }
    }

    /**
     * Applies the filter screen's choices. Reports reload with the chosen issue types and sort
     * order. Parent categories search again with the last mode, and the badge reflects whether
     * anything is selected.
     */
    override fun onFilterApplied() {
        var selected = SparseBooleanArray()
        if (poiType == PoiType.REPORTS) {
            if (viewModel.filterConfigs != null) {
                selected = viewModel.filterConfigs!![0].selectedOptions
                val sort = viewModel.filterConfigs!![1].selectedOptions
                if (sort.size() > 0) {
                    // Only the "Oldest" option (id 2) gives ascending order; "Newest" (id 1) gives
                    // descending.
                    sortAscending = sort.keyAt(0) == 2
                }
                // Clearing every issue type drops the saved filter and requests all child
                // categories again, with their keys stored as false.
                if (selected.size() == 0) {
                    viewModel.filterConfigs = null
                    mSearchController.setFilterBadgeVisible(false)
                    if (requireArguments().containsKey("report_child_data")) {
                        val childCategories =
                            requireArguments().getParcelableArrayList<ChildCategory>("report_child_data")!!
                        for (i in 0 until childCategories.size) {
                            selected.put(childCategories[i].id.toInt(), false)
                        }
                    }
                } else {
                    mSearchController.setFilterBadgeVisible(selected.size() > 0)
                }
            } else {
                mSearchController.setFilterBadgeVisible(false)
            }
            loadReports(selected, boundingBox)
        } else if (poiType == PoiType.NEARBY_CATEGORY_PARENT) {
            if (viewModel.filterConfigs != null) {
                val sel = viewModel.filterConfigs!![0].selectedOptions
                mSearchController.setFilterBadgeVisible(sel.size() > 0)
            } else {
                mSearchController.setFilterBadgeVisible(false)
            }
            searchNearby(poiType, currentUsername, searchMode!!)
        }
    }

    /**
     * Reloads results 100ms later on the main thread.
     */
    override fun onAction() {
        Handler(Looper.getMainLooper()).postDelayed({ loadResults() }, 100L)
    }

    /**
     * Shares a report or review through a deep link, base + "report/" or "review/" + place + "/" +
     * id. A null or empty placeId is written as "ONMAP", so report 42 with no place gives base +
     * "report/ONMAP/42". Other pin types are not shared.
     */
    override fun onItemSelected(data: WorldViewModel?) {
        data ?: return
        val onMap = "ONMAP"
        if (data.type.equals(WorldViewData.PinType.REPORTS.pinType, ignoreCase = true)) {
            val url = StringBuilder().append(ShareUtils.deeplinkBaseUrl).append("report/")
                .append(if (data.placeId == null || data.placeId == "") onMap else data.placeId).append('/')
                .append(data.id).toString()
            ShareUtils().shareByType(context, "reports", url, 0, data.childCategoryName, data.placeName)
        } else if (data.type.equals(WorldViewData.PinType.REVIEWS.pinType, ignoreCase = true)) {
            val url = StringBuilder().append(ShareUtils.deeplinkBaseUrl).append("review/")
                .append(if (data.placeId == null || data.placeId == "") onMap else data.placeId).append('/')
                .append(data.id).toString()
            ShareUtils().shareByType(context, "review", url, 0, data.childCategoryName, data.placeName)
        }
    }

    /**
     * Name and title this screen reports to the base fragment.
     */
    override fun getScreenClassName(): String {
        return "PoiResultsFragment"
    }

    override fun getScreenName(): String {
        return "Near by Screen"
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    /**
     * Layout the base fragment inflates for this screen.
     */
    override fun inflateLayout(): Int {
        return R.layout.fragment_poi_results
    }

    /**
     * Query text changes from the search bar are not acted on here.
     */
    override fun onQueryChanged(intent: String?) {
    }

    /**
     * Only the start and end of a pan matter; intermediate moves are ignored.
     */
    override fun onMove(detector: MoveGestureDetector) {
    }

    /**
     * Kinds of list, stored as their names in the "poi_type" argument and read back with valueOf.
     * NEAR_BY has no nearby branch in searchNearby and only produces a toast there.
     */
    enum class PoiType {
        WORLD_VIEW, NEAR_BY, REPORTS, NEARBY_WHAT_WHERE, SEARCH, NEARBY_CATEGORY_PARENT,
        NEARBY_KEYWORD, NEARBY_CATEGORY_ARRAY, NEARBY_BRANDS, NEARBY_CATEGORY, NEARBY_VALUE
    }

    /**
     * Whether a nearby search adds the visible region as a bounding box (bounds) or relies on the
     * centre point alone (centre).
     */
    enum class SearchMode {
        SEARCH_BY_BOUNDS, SEARCH_BY_CENTER
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this fragment and keeps its
         * value when a new list opens. Each search resets it to false before sending.
         */
        @JvmField
        var hasResults = false

        /**
         * Report list for one parent category. The title doubles as the query, the child
         * categories become the filter options, and the parent id also names the icon files.
         */
        @JvmStatic
        fun newReports(
            parentCatId: Int,
            title: String?,
            childIssueData: ArrayList<ChildCategory>?,
            iconBaseUrl: String?
        ): PoiResultsFragment {
            val fragment = PoiResultsFragment()
            val args = Bundle()
            args.putParcelable("poi_results", PoiResultsArgs(title, title))
            args.putString("poi_type", PoiType.REPORTS.toString())
            args.putLong("report_parent_id", parentCatId.toLong())
            args.putParcelableArrayList("report_child_data", childIssueData)
            args.putString("iconBaseUrl", iconBaseUrl)
            fragment.arguments = args
            return fragment
        }

        /**
         * Keyword list whose query is the link read by searchByLink. The explanation's keyword is
         * used for AR and for searching the visible area.
         */
        @JvmStatic
        fun newKeyword(
            explanation: AtlasExplanation?,
            query: String?,
            title: String?
        ): PoiResultsFragment {
            val fragment = PoiResultsFragment()
            val args = Bundle()
            args.putParcelable("poi_results", PoiResultsArgs(query, title))
            args.putString("poi_type", PoiType.NEARBY_KEYWORD.toString())
            args.putParcelable("atlas_explaination", explanation)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a list of any kind with an explanation and a place name for the what-where
         * header.
         */
        @JvmStatic
        fun newExplanation(
            explanation: AtlasExplanation?,
            query: String?,
            title: String?,
            poiType: PoiType,
            placeName: String?
        ): PoiResultsFragment {
            val fragment = PoiResultsFragment()
            val args = Bundle()
            args.putParcelable("poi_results", PoiResultsArgs(query, title))
            args.putString("poi_type", poiType.toString())
            args.putParcelable("atlas_explaination", explanation)
            args.putString("key_place_name", placeName)
            fragment.arguments = args
            return fragment
        }

        /**
         * Parent category list. The title doubles as the query, and the CategoryItem provides the
         * sub-category filter and codes.
         */
        @JvmStatic
        fun newCategory(categoryItem: CategoryItem, title: String): PoiResultsFragment {
            val fragment = PoiResultsFragment()
            val args = Bundle()
            args.putParcelable("poi_results", PoiResultsArgs(title, title))
            args.putString("poi_type", PoiType.NEARBY_CATEGORY_PARENT.toString())
            args.putParcelable("category_item", categoryItem)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a list of the given kind from just a query and title.
         */
        @JvmStatic
        fun newType(poiType: PoiType, query: String?, title: String?): PoiResultsFragment {
            val fragment = PoiResultsFragment()
            val args = Bundle()
            args.putParcelable("poi_results", PoiResultsArgs(query, title))
            args.putString("poi_type", poiType.toString())
            fragment.arguments = args
            return fragment
        }

        /**
         * Nearby list around an optional point. The query is converted with
         * PoiCategoryIcons.getPoiCode before it is stored.
         */
        @JvmStatic
        fun newNearby(
            poiType: PoiType,
            query: String?,
            title: String?,
            latLng: LatLng?
        ): PoiResultsFragment {
            val fragment = PoiResultsFragment()
            val args = Bundle()
            args.putParcelable("poi_results", PoiResultsArgs(PoiCategoryIcons.getPoiCode(query), title))
            args.putParcelable("nearby_location", latLng)
            args.putString("poi_type", poiType.toString())
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds a list of the given kind with a place name shown as the what-where subtitle.
         */
        @JvmStatic
        fun newPlaceNamed(
            poiType: PoiType,
            query: String?,
            title: String?,
            placeName: String?
        ): PoiResultsFragment {
            val fragment = PoiResultsFragment()
            val args = Bundle()
            args.putParcelable("poi_results", PoiResultsArgs(query, title))
            args.putString("poi_type", poiType.toString())
            args.putString("key_place_name", placeName)
            fragment.arguments = args
            return fragment
        }

        /**
         * Multi-category list; the query is expected to hold codes separated by ';'.
         */
        @JvmStatic
        fun newQuery(query: String?, title: String?): PoiResultsFragment {
            val fragment = PoiResultsFragment()
            val args = Bundle()
            args.putParcelable("poi_results", PoiResultsArgs(query, title))
            args.putString("poi_type", PoiType.NEARBY_CATEGORY_ARRAY.toString())
            fragment.arguments = args
            return fragment
        }
    }
}
