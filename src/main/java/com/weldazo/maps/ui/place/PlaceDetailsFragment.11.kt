package com.weldazo.maps.ui.place

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.model.DistanceResult
import com.galvivio.app.module.http.model.PoiUserListDataModel
import com.galvivio.app.module.http.model.place.Enquries
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.model.userlist.ReportListData
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.services.api.directions.EvtetroDirections
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.ui.BottomSheetByDeathstroke
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.directions.data.mapping.GeneralDetailsToELocationMapper
import com.weldazo.maps.ui.fragments.CommonReviewsFragment
import com.weldazo.maps.ui.fragments.FlagFragment
import com.weldazo.maps.ui.fragments.PoiAddToListFragment
import com.weldazo.maps.ui.place.items.CategoryItem2
import com.weldazo.maps.ui.place.items.ClaimPlaceAgainItem
import com.weldazo.maps.ui.place.items.EnquiryItem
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
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.g

import retrofit2.Call
import retrofit2.Callback

class PlaceDetailsFragment : BaseV2Fragment(), PlaceHeaderItem.PlaceHeaderListener,
    ReviewPlaceholderItem.PlaceholderCallback, CommonReviewsFragment.ReviewActionListener,
    IndexSelectListener, QuickActionItem.QuickActionListener, FlagFragment.OnFlagSubmittedListener,
    SearchBar.SearchListener, PlaceReportItem.ReportCallbacks, PlaceImagesItem.PlaceImagesListener,
    ReviewItem.ReviewCallbacks, UserReportItem.ReportActionListener, View.OnClickListener,
    PlaceholderStateView.RetryListener, ReviewHeadingItem.ReviewActionListener,
    PlaceInfoItem.PlaceInfoListener, PlaceInfoItem2.EditProfileCallback, PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback, CategoryItem2.CategorySelectionListener, MapView.OnDidFinishLoadingStyleListener,
    InjectionMarker, ImageHeaderFooterItem.HeaderFooterClickListener, NearbyMonumentItem.NearbyMonumentListener,
    HeaderWithLineItem.OnHeaderClickListener, PlaceFooterItem.FooterClickListener,
    PoiAddToListFragment.OnListChangeListener, KnowThisPlaceItem.KnowThisPlaceListener,
    ClaimPlaceAgainItem.ClaimPlaceAgainListener, PlaceDashboardItem.PlaceDashboardListener,
    DashboardStatusDialogFragment.StatusCallbacks, EnquiryItem.EnquiryActionListener,
    HaveQuestionsFooter.QuestionsFooterListener, AddCommentOnReportFragment.OnCommentSubmitListener,
    ReviewFooterItem.ReviewFooterListener, ReportFooterItem.ReportFooterListener {

    private var groupAdapter: com.xwray.groupie.d<g>? = null
    private var similarPlaceAdapter: com.xwray.groupie.d<g>? = null
    private var progressController: PlaceholderStateView? = null
    private var bottomSheet: BottomSheetByDeathstroke<NestedScrollView>? = null

    lateinit var viewModel: PlaceDetailsViewModel

    lateinit var viewModelFactory: ViewModelFactory

    private var intent: Intent? = null
    private var placeId: String? = null
    private var placeSection = 0
    private val headerSection = com.xwray.groupie.l()
    private val infoSection = com.xwray.groupie.l()
    private val reviewSection = com.xwray.groupie.l()
    private val footerSection = com.xwray.groupie.l()

    override fun onDirectionsClick() {
        // Checked first so an offline tap shows a message instead of opening directions that
        // cannot load.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            (activity as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
            return
        }

        val response = viewModel!!.placeResponse
        // Without a loaded place or its general details the tap does nothing.
        if (response != null) {
            val generalDetails = response.generalDetails
            if (generalDetails != null) {
                MapNavigator.getInstance().openDirectionsToLocation(
                    activity as BaseActivity?,
                    GeneralDetailsToELocationMapper().map(generalDetails)
                )
            }
        }
    }

    override fun onAuthorSelected(userID: String, userName: String) {
        openUserProfile(userID, userName)
    }

    override fun onInputClicked(view: View) {
        MapNavigator.getInstance().showSearch(activity as? BaseActivity, buildPlaceSearch(this))
    }

    override fun onSuccess() {
        (activity as? BaseActivity)?.dismissKeyboard()
        observePlaceResponse()
    }

    override fun onAddImagesClicked() {
        MapNavigator.getInstance()
            .showImagePagination(activity as? BaseActivity, viewModel!!.placeResponse?.generalDetails?.placeId, viewModel!!.imageModel)
    }


    override fun onVoiceClicked(view: View) {
        SearchBar.startVoiceSearch(this)
    }

    override fun onCommentDeleteClick(view: View, i4: Int, enquries: Enquries?) {
        enquries?.apply {
            // The fragment is the lifecycle owner, so the delete result is dropped if the fragment
            // is destroyed first.
            viewModel!!.deleteComment(id).observe(this@PlaceDetailsFragment) { response ->
                handleDeleteResult(this@PlaceDetailsFragment, response)
            }
        }
    }

    override fun onEnquiryFlagClick(i4: Int, enquries: Enquries?) {
        // Flagging requires a signed-in user; without one the user is forwarded to sign in and no
        // flag screen opens.
        val userProfileData = userProfile ?: run {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        // placeId doubles as a marker for which flag flow is open; onFlagSubmitted reads it back
        // to pick the section to reload, so it must be set before the flag screen opens.
        placeId = PLACE_ENQUIRY_KEY
        MapNavigator.getInstance().showFlag(activity as BaseActivity?, enquries?.id)!!
            .setListener(this)
    }

    override fun onItemCopy(s1: String?) {
        // Null or empty text is ignored; otherwise surrounding whitespace is removed before it is
        // passed to openContact.
        if (MapUtils2.checkIfEmptyOrNull(s1)) return
        s1?.let {
            openContact(it.trim())
        }
    }

    override fun onEditProfile(z2: Boolean, userName: String) {
        // z2 true opens the user's own profile; otherwise another profile is opened by name, with
        // an empty id.
        if (z2) {
            MapNavigator.getInstance().showUserProfile(activity as BaseActivity)
        } else {
            MapNavigator.getInstance().showUserProfileWithNames(activity as BaseActivity, "", userName)
        }
    }

    override fun onFlagSubmitted(s1: String?) {
        // Also checked on submit, so a user signed out meanwhile is sent to sign in instead of
        // having the list reloaded.
        val userProfileData = userProfile ?: run {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        // The tag "FlagFragment" must match the back-stack name used when the flag screen was
        // shown, or the pop will not return here.
        if (activity != null) {
            (activity as BaseActivity).popBackStackTo("FlagFragment")
            (activity as BaseActivity).showSnackbar(getString(R.string.issue_flagged))
            // Reloads only the section named by the key left in placeId. Enquiries and comments
            // share one list, so both keys reload enquiries; any other value reloads nothing.
            when (placeId) {
                PLACE_ENQUIRY_KEY -> reloadEnquiries(viewModel!!.placeResponse?.generalDetails?.placeId)
                PLACE_REVIEW_KEY -> reloadReviews()
                PLACE_COMMENT_KEY -> reloadEnquiries(viewModel!!.placeResponse?.generalDetails?.placeId)
                PLACE_REPORT_KEY -> reloadReports(viewModel!!.placeResponse?.generalDetails, viewModel!!.parentCategories)
            }
        }
    }

    override fun onCall() {
        sharePlace()
    }

    override fun onItemSaved(model: PoiUserListDataModel?) {
        // The saved list is added to the view model's userLists before the saved-lists section is
        // rebuilt, so the rebuild includes it.
        model?.let { viewModel!!.userLists.add(it) }
        reloadSavedLists(viewModel!!.placeResponse?.generalDetails?.placeId, viewModel!!.parentCategories)
    }

    override fun onEditComment2(i4: Int, report: Report) {
        onEditComment(i4, report)
    }

    override fun onItemClicked(i4: Int, descriptionView: View, alternateHintTextView: View) {
        // Signed-out users may still open the description item. Every other item sends them to
        // sign in first.
        val userProfileData = userProfile ?: run {
            if (i4 == R.drawable.ic_vec_wikipedia) {
                if (MapUtils2.checkIfEmptyOrNull(viewModel!!.placeResponse?.generalDetails?.description)) {
                    startActivity(intent)
                } else MapNavigator.getInstance().showArOverlay(
                    requireActivity() as HomeScreenActivity,
                    (descriptionView as TextView).text.toString()
                )
            } else {
                forwardToHomeScreen(MapUtils2.SkipLoginType.EDIT_POI)
            }
            return
        }
        // The icon resource id identifies which info row was tapped. placeSection is set before
        // navigating so the editor opens on that field.
        when (i4) {
            R.drawable.ic_poi_website_grey_24_px -> {
                placeSection = PlaceInfoType.WEBSITE.value
                MapNavigator.getInstance().showAddEditIndividualItem(
                    activity as BaseActivity?, viewModel!!.placeResponse?.generalDetails, placeSection
                )
            }
            R.drawable.ic_phone_grey_600_24dp -> {
                placeSection = PlaceInfoType.PHONE.value
                MapNavigator.getInstance().showAddEditIndividualItem(
                    activity as BaseActivity?, viewModel!!.placeResponse?.generalDetails, placeSection
                )
            }
            R.drawable.ic_poi_mail_grey_24_px -> {
                placeSection = PlaceInfoType.EMAIL.value
                MapNavigator.getInstance().showAddEditIndividualItem(
                    activity as BaseActivity?, viewModel!!.placeResponse?.generalDetails, placeSection
                )
            }
            R.drawable.ic_location_on -> {
                placeSection = PlaceInfoType.ADDRESS.value
                MapNavigator.getInstance().showAddEditIndividualItem(
                    activity as BaseActivity?, viewModel!!.placeResponse?.generalDetails, placeSection
                )
            }
            R.drawable.ic_vec_wikipedia -> {
                // With no description the stored intent is started; otherwise the text already
                // shown in descriptionView is opened in the AR overlay.
                if (MapUtils2.checkIfEmptyOrNull(viewModel!!.placeResponse?.generalDetails?.description)) startActivity(intent) else MapNavigator.getInstance().showArOverlay(
                    requireActivity() as HomeScreenActivity,
                    (descriptionView as TextView).text.toString()
                )
            }
        }
    }

    override fun onMediaClick(
        view: View,
        i4: Int,
        i5: Int,
        report: Report,
        s1: String?,
        z2: Boolean
    ) {
        MapNavigator.getInstance().showReportDetailsByData(
            activity as BaseActivity, ReportListData(report, s1), false, -1, z2
        )
    }

    override fun onCommentDelete(view: View, i4: Int, i5: Int, s1: String?) {
        // A null comment id is ignored.
        s1?.let { fetchComment(it) }
    }

    override fun onHeaderBound(item: PlaceHeaderItem) {
        var destinationLatitude = 0.0
        var destinationLongitude = 0.0
        try {
            // Only latitude is checked. A null longitude falls back to 0.0, and with no
            // coordinates at all the destination stays at 0,0.
            if (viewModel!!.placeResponse?.generalDetails?.latitude != null) {
                destinationLatitude = viewModel!!.placeResponse?.generalDetails?.latitude ?: 0.0
                destinationLongitude = viewModel!!.placeResponse?.generalDetails?.longitude ?: 0.0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // One snap radius of 350 per waypoint: index 0 for the origin, index 1 for the
        // destination. The size must match the two points passed below.
        val radius = DoubleArray(2)
        for (index in radius.indices) {
            radius[index] = 350.0
        }
        val latLng = currentLatLng
        // Driving route from the current location to the place, used for the distance shown in the header
        val evtetroDistanceRequest: EvtetroDirections.Builder = EvtetroDirections.builder()
            .origin(Point.fromLngLat(latLng.d(), latLng.c()))
            .destination(Point.fromLngLat(destinationLongitude, destinationLatitude))
            .profile("driving")
            .resource("route_traffic")
            .steps(false)
            .alternatives(false)
            .overview("false")
            .radiuses(*radius)
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(activity)
        val avoids = sharedPreferences.getString("avoid_osrm_list_preference", "") ?: ""
        // Excludes are added only when the user saved avoid options; an empty preference keeps the
        // default driving route.
        if (avoids.isNotEmpty()) {
            val avoid_osrm_values =
                context?.resources
                    ?.getStringArray(R.array.avoids_osrm_array)?.toList()
            val excludes = MapUtils2.getAvoidParams(avoid_osrm_values, avoids)
            evtetroDistanceRequest.excludes(*excludes)
        }
        evtetroDistanceRequest.build().enqueueCall(object : Callback<DirectionsResponse?> {
            override fun onResponse(
                call: Call<DirectionsResponse?>,
                response3: retrofit2.Response<DirectionsResponse?>
            ) {
                // The response can arrive after the fragment is detached; touching the view model
                // or binding then would fail, so the callback exits early.
                if (activity == null) return
                if (!isAdded) return
                if (response3.body() != null) {
                    val mapDistanceResponse_v1 = response3.body()
                    val distanceRoutesList = if (mapDistanceResponse_v1 == null) null else {
                        mapDistanceResponse_v1!!.routes()
                    }
                    val routes = if (mapDistanceResponse_v1 == null || distanceRoutesList == null) null else {
                        // Alternatives are off, so only the first route is read.
                        distanceRoutesList!![0]
                    }
                    if (routes != null && routes!!.duration() != null && routes!!.distance() != null)  {
                        viewModel!!.setDistance(
                            DistanceResult(
                                routes!!.duration()!!.toLong(), routes!!.distance()!!.toLong()
                            )
                        )
                    }
                    // The distance is pushed to the header at most once per view model. Later
                    // binds skip this, so a rebound header does not repeat the update. The flag is
                    // set even when no route was returned.
                    if (!viewModel!!.isSaved) {
                        item.setDistanceResult(viewModel!!.distance)
                        item.showDistance(viewModel!!.distance)
                        mBinding.value?.setDistanceResult(viewModel!!.distance)
                        viewModel!!.isSaved = true
                    }
                }
            }
            override fun onFailure(call: Call<DirectionsResponse?>, e2: Throwable) {
                if (activity == null) return
                // A cancelled call is expected when the request is dropped, so only other failures
                // are logged.
                if (!call.isCanceled) {
                    e2.printStackTrace()
                }
            }
        })
    }

    override fun onHeaderAction(value: String, z2: Boolean) {
        // "Images" is matched as a fixed string, while the enquiry action is matched against a
        // localized resource.
        if (value == "Images") {
            MapNavigator.getInstance()
                .showImagePagination(activity as? BaseActivity, viewModel!!.placeResponse?.generalDetails?.placeId, viewModel!!.imageModel)
        }
        if (value == getString(R.string.place_detail_enquiry)) sharePlace()
    }

    override fun onShareClicked() {
        showShareOptions()
    }

    companion object {
        /**
         * These values are stored in placeId, not real place ids, to tell onFlagSubmitted which
         * section a flag came from.
         */
        private const val PLACE_COMMENT_KEY: String = "key_place_comment"
        private const val PLACE_ENQUIRY_KEY: String = "key_place_enquiry"
        private const val PLACE_REVIEW_KEY: String = "key_place_review"
        private const val PLACE_REPORT_KEY: String = "key_place_report"
    }
}
