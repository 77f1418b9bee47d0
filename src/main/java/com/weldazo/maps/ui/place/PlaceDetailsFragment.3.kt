package com.weldazo.maps.ui.place

import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.EnquiryModel
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.userlist.DefinedLocation
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.MapView
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.helper.SavedLocations
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.plugin.NearbyResultsPlugin
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.ui.BottomSheetByDeathstroke
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.fragments.CommonReviewsFragment
import com.weldazo.maps.ui.fragments.FlagFragment
import com.weldazo.maps.ui.fragments.PoiAddToListFragment
import com.weldazo.maps.ui.place.items.CategoryItem2
import com.weldazo.maps.ui.place.items.EnquiryItem
import com.weldazo.maps.ui.place.items.ClaimPlaceAgainItem
import com.weldazo.maps.ui.place.items.HaveQuestionsFooter
import com.weldazo.maps.ui.place.items.HeaderWithLineItem
import com.weldazo.maps.ui.place.items.ImageHeaderFooterItem
import com.weldazo.maps.ui.place.items.KnowThisPlaceItem
import com.weldazo.maps.ui.place.items.NearbyMonumentItem
import com.weldazo.maps.ui.place.items.PlaceDashboardItem
import com.weldazo.maps.ui.place.items.PlaceExtraItem
import com.weldazo.maps.ui.place.items.PlaceFooterItem
import com.weldazo.maps.ui.place.items.PlaceHeaderItem
import com.weldazo.maps.ui.place.items.PlaceImagesItem
import com.weldazo.maps.ui.place.items.PlaceInfoItem
import com.weldazo.maps.ui.place.items.PlaceInfoItem2
import com.weldazo.maps.ui.place.items.PlaceReportItem
import com.weldazo.maps.ui.place.items.QuickActionItem
import com.weldazo.maps.ui.place.items.ReportFooterItem
import com.weldazo.maps.ui.place.items.ReportHeadingItem
import com.weldazo.maps.ui.place.items.ReviewFooterItem
import com.weldazo.maps.ui.place.items.ReviewHeadingItem
import com.weldazo.maps.ui.place.items.ReviewItem
import com.weldazo.maps.ui.place.items.ReviewPlaceholderItem
import com.weldazo.maps.ui.place.items.UserReportItem
import com.weldazo.maps.ui.place.items.WeatherInfoItem
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.d
import com.xwray.groupie.g
import com.xwray.groupie.l

class PlaceDetailsFragment : BaseV2Fragment(), PlaceHeaderItem.PlaceHeaderListener,
    ReviewPlaceholderItem.PlaceholderCallback, CommonReviewsFragment.ReviewActionListener,
    IndexSelectListener,
    QuickActionItem.QuickActionListener, FlagFragment.OnFlagSubmittedListener,
    SearchBar.SearchListener, PlaceReportItem.ReportCallbacks, PlaceImagesItem.PlaceImagesListener,
    ReviewItem.ReviewItemListener, UserReportItem.UserReportListener,
    View.OnClickListener, PlaceholderStateView.RetryListener,
    ReviewHeadingItem.ReviewActionListener,
    PlaceInfoItem.PlaceInfoListener,
    PlaceInfoItem2.EditProfileCallback, PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback, CategoryItem2.CategoryListener,
    MapView.OnDidFinishLoadingStyleListener, InjectionMarker, ImageHeaderFooterItem.HeaderFooterClickListener,
    NearbyMonumentItem.NearbyMonumentListener, HeaderWithLineItem.OnHeaderClickListener,
    PlaceFooterItem.FooterClickListener, PoiAddToListFragment.OnListChangeListener,
    KnowThisPlaceItem.KnowThisPlaceListener, ClaimPlaceAgainItem.ClaimPlaceAgainListener,
    PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks,
    EnquiryItem.EnquiryActionListener, HaveQuestionsFooter.QuestionsFooterListener,
    AddCommentOnReportFragment.OnCommentSubmitListener, ReviewFooterItem.ReviewFooterListener,
    ReportFooterItem.ReportFooterListener {

    private var binding : FragmentScopedValue<PlaceFragmentBinding>? = null;
    private var similarPlaceAdapter : d<g>? = null
    private var groupAdapter : d<g>? = null
    // seven group sections
    private val photosSection      = l();
    private val aboutSection      = l();
    private val actionsSection     = l();
    private val actionSection3  = l();
    private val descriptionSection = l();
    private val errorSection = l()
    private val spacerItem = l()
    private lateinit var mProgressController: PlaceholderStateView

    private var bottomSheet : BottomSheetByDeathstroke<NestedScrollView>? = null
    lateinit var viewModel : PlaceViewModel
    private var mapPlugin: NearbyResultsPlugin? = null
    private var placeId: String? = null


    // Zoom level used for the given place type
    private fun getZoomLevel(s: String?): Int {
        // Matching is exact and case-sensitive. Any other type, including null, falls through to
        // 16, the same level as a house. For example, "CITY" gives 10, "PINCODE" gives 13 and
        // "poi" in lower case gives 16.
        return when (s) {
            "POI" -> 17
            "LOCALITY" -> 13
            "CITY" -> 10
            "STATE" -> 9
            "DISTRICT" -> 12
            "VILLAGE", "SUB_DISTRICT", "PINCODE" -> 13
            "SUB_LOCALITY", "STREET", "SUBSUBLOCALITY" -> 15
            "HOUSE_NUMBER", "HOUSE_NAME" -> 16
            else -> 16
        }
    }



    private fun showWeather() {
        if (viewModel.getWeatherData() != null){
            // The flag makes the weather heading and the "More Info" footer run only the first
            // time weather data is present. The list below is still passed on every call, even
            // when the weather data is null.
            if(!viewModel.hasCommentsFlag()){
                actionsSection.R(HeaderWithLineItem("Weather",false,null))
                actionSection3.R(PlaceFooterItem("More Info", this@PlaceDetailsFragment))
                viewModel.setHasCommentsFlag(true)
            }
        }
        actionsSection.V(listOf(WeatherInfoItem(viewModel.getWeatherData())))
    }







    private fun loadEnquiries(placeId:String?) {
        placeId?.let {
            // Each call registers an observer on a newly fetched LiveData, bound to this
            // fragment's lifecycle. A null placeId fetches nothing.
            viewModel.fetchEnquiries(it).observe(this) {
                // Only a successful response that carries data changes the enquiry section.
                // Loading and error states leave it as it is.
                if (it.data != null && it.status == Resource2.Status2.API_SUCCESS) {
                    viewModel.setEnquiryModel(it.data as EnquiryModel)
                    spacerItem.Q(HaveQuestionsFooter(this))
                    spacerItem.R(HeaderWithLineItem(getString(R.string.place_detail_enquiry),true,this))
                    spacerItem.V(createEnquiryItems(viewModel.getEnquiryModel()?.getEnquries()))
                }
            }
        }
    }




    private fun onLoadCompleted(
        allLoaded: Boolean
    ) {
        mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
        // This step only ever turns the load-more flag off. Passing false leaves the flag as it
        // was.
        if (allLoaded) {
            viewModel.setCanLoadMore(false)
        }
    }



    private fun addPlaceImage() {
        val profileData = getUserProfile()
        // Without a profile, login is requested only when the host is HomeScreenActivity. Under
        // any other host, nothing happens.
        if (profileData == null) {
            if (activity is HomeScreenActivity) {
                val activity = activity as? HomeScreenActivity
                activity?.requireLoginFor(MapUtils2.SkipLoginType.ADD_IMAGE_POI)
            }
        } else {
            AnalyticsTracker.getInstance().trackClick(
                "Place Details Screen",
                "place_page_add_an_image",
                "place_page_add_an_image"
            )
            // This skips navigation while the fragment is detached. The cast still throws if the
            // host is not a BaseActivity.
            if (activity != null) {
                MapNavigator.getInstance()
                    .showPoiAddImage(activity as BaseActivity, viewModel.getPlaceResponse()?.getGeneralDetails()?.placeId)
            }
        }
    }




    private fun loadPlaceImages(placeId : String?){
        placeId?.let {
            // A new observer is created for every call, so calling this more than once attaches
            // more than one observer.
            viewModel.fetchPlaceImages(it).observe(this,createImageObserver())
        }
    }

    private fun openUserProfile(
        userId: String?,
        userImage: String?
    ) {
        val userIds = getUserId6()
        // The user's own profile opens without names. Any other id, or a missing current user id,
        // takes the second path. Both paths throw if the fragment has no activity.
        if (userIds != null && userIds == userId) {
            MapNavigator.getInstance()
                .showUserProfile((activity as BaseActivity?)!!)
        } else {
            MapNavigator.getInstance()
                .showUserProfileWithNames((activity as BaseActivity?)!!, userId, userImage)
        }
    }

    private fun loadParentCategories() {
        // The parent categories must be stored before setupCategories and loadPlaceCategories run,
        // because both read them back through getParentCategories. Any status other than success
        // is ignored.
        viewModel.getAuthorizationError().observe(this) {
            if (it.status == Resource2.Status2.API_SUCCESS) {
                viewModel.setParentCategories((it.data as AuthorizationErrorResponse?)?.getParentCategories())
                setupCategories(
                    viewModel.getPlaceResponse()?.getGeneralDetails(),
                    viewModel.getParentCategories()
                )
                loadPlaceCategories(
                    viewModel.getPlaceResponse()?.getGeneralDetails()?.placeId,
                    viewModel.getParentCategories()
                )
            }
        }
    }

    private fun setHomeOrWork(home: Boolean,set:Boolean) {
        if (home) {
            // If the keyword already contains "home" or "work" for the chosen slot, the call
            // returns before any request is made. This happens whatever the value of set.
            if (viewModel.getKeyword() != null && viewModel.getKeyword()!!.contains("home")) return
        } else {
            if (viewModel.getKeyword() != null && viewModel.getKeyword()!!.contains("work")) return
        }
        if (viewModel.getPlaceResponse() != null) {
            // The place name, latitude and longitude are forced non-null here, and the place id is
            // forced non-null below. A response that lacks general details or any of these fields
            // throws instead of being skipped.
            val searchResult = SearchResult(
                viewModel.getPlaceResponse()?.getGeneralDetails()?.placeId,
                viewModel.getPlaceResponse()?.getGeneralDetails()?.getPlaceName()!!,
                viewModel.getPlaceResponse()?.getGeneralDetails()?.getAddress(),
                viewModel.getPlaceResponse()?.getGeneralDetails()?.getLatitude()!!,
                viewModel.getPlaceResponse()?.getGeneralDetails()?.getLongitude()!!,
                viewModel.getPlaceResponse()?.getGeneralDetails()?.getELat(),
                viewModel.getPlaceResponse()?.getGeneralDetails()?.getELng(),
                viewModel.getPlaceResponse()?.getGeneralDetails()?.getType()

            )
            val liveData: LiveData<Resource2<Boolean>> = if (home) {
                viewModel.setAsHome(searchResult.getPlaceId()!!, searchResult)
            } else {
                viewModel.setAsWork(searchResult.getPlaceId()!!, searchResult)
            }

            liveData.observe(this) { resource ->
                when (resource.status) {
                    // Unlike the other branches, this one does not check for a null activity
                    // before casting.
                    Resource2.Status2.LOADING -> (activity as BaseActivity).showProgressDialog()
                    Resource2.Status2.API_SUCCESS -> {
                        // The result can arrive after the fragment is detached. Returning early
                        // keeps the casts to BaseActivity from failing on a null activity.
                        if(activity == null) return@observe
                        (activity as BaseActivity).dismissLoading()

                        if (home) {
                            AnalyticsTracker.getInstance()
                                .trackClick("Place Details Screen",
                                     "place_page_set_as_home",
                                    set.toString())
                        }else{
                            AnalyticsTracker.getInstance()
                                .trackClick("Place Details Screen",
                                    "place_page_set_as_work",
                                    set.toString())
                        }
                        val savedLocation = DefinedLocation()
                        // Coordinates that are missing are stored as 0.0 rather than left unset.
                        try {
                            savedLocation.setLat(viewModel.getPlaceResponse()?.getGeneralDetails()?.getLatitude()?:0.0)
                            savedLocation.setLng(viewModel.getPlaceResponse()?.getGeneralDetails()?.getLongitude()?:0.0)
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                        // A null or empty name is stored as "", so the saved location never
                        // carries a null name. The place id below follows the same rule.
                        savedLocation.setName(
                            if (TextUtils.isEmpty(viewModel.getPlaceResponse()?.getGeneralDetails()?.getPlaceName())) ""
                            else viewModel.getPlaceResponse()?.getGeneralDetails()?.getPlaceName()
                        )
                        savedLocation.setPlaceId(
                            if (TextUtils.isEmpty(viewModel.getPlaceResponse()?.getGeneralDetails()?.getPlaceId())) ""
                            else viewModel.getPlaceResponse()?.getGeneralDetails()?.getPlaceId()
                        )
                        savedLocation.setEntryLatitude(
                            viewModel.getPlaceResponse()?.getGeneralDetails()?.getELat()?: 0.0
                        )
                        savedLocation.setEntryLongitude(
                            viewModel.getPlaceResponse()?.getGeneralDetails()?.getELng()?: 0.0
                        )
                        // When set is true, the location is saved and the keyword is recorded.
                        // When it is false, the slot is saved as null and the keyword is cleared,
                        // so a later call for the same slot is no longer blocked by the keyword
                        // check above.
                        if (home) {
                            if (set) {
                                viewModel.setKeyword("home")
                                SavedLocations.getInstance().saveHome(savedLocation)
                            } else {
                                viewModel.setKeyword(null)
                                SavedLocations.getInstance().saveHome(null)
                            }
                        } else {
                            if (set) {
                                viewModel.setKeyword("work")
                                SavedLocations.getInstance().saveWork(savedLocation)
                            } else {
                                viewModel.setKeyword(null)
                                SavedLocations.getInstance().saveWork(null)
                            }
                        }
                        if (activity != null && activity is HomeScreenActivity) {
                            val screenActivity = activity as? HomeScreenActivity
                            screenActivity?.refreshMapSettings()
                        }

                        // This uses the place id from the loaded response, not the fragment's
                        // placeId field.
                        refreshPlace(viewModel.getPlaceResponse()?.getGeneralDetails()?.getPlaceId())
                        if (home)
                            (activity as BaseActivity).showSnackbar(getString(R.string.msg_your_home))
                        else
                            (activity as BaseActivity).showSnackbar(getString(R.string.msg_your_work))

                    }
                    else -> {
                        // Every status other than LOADING and API_SUCCESS is treated as a failure
                        // and shows the generic error.
                        if(activity == null) return@observe
                        (activity as BaseActivity).dismissLoading()
                        (activity as BaseActivity).showSnackbar(getString(R.string.error_something_went_wrong))
                    }
                }
            }
        }
    }

    private fun loadPlaceDetails() {
        val select = viewModel.getPlaceName()
        // When the place name is null, nothing is fetched and the result observer never runs.
        val data = select?.let {
            viewModel.fetchPlaceResponse(it)
        }
        data?.observe(this,createResultObserver())
    }

}
