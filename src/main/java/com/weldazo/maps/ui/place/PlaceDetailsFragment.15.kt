package com.weldazo.maps.ui.place

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.applyMapStyle
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.model.PoiUserListDataModel
import com.galvivio.app.module.http.model.place.Enquries
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.plugin.NearbyResultsPlugin
import com.weldazo.maps.plugin.SelectedMarkerPlugin
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.appinapp.AppInAppFragment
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
import com.weldazo.maps.ui.place.items.WeatherHorizontalItem
import com.weldazo.maps.ui.poiresults.PoiResultsFragment
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.MapUtils2.SkipLoginType
import com.weldazo.maps.utils.ShareUtils
import com.xwray.groupie.d
import com.xwray.groupie.g
import com.xwray.groupie.l
import javax.inject.Inject

class PlaceDetailsFragment : BaseV2Fragment(),PlaceHeaderItem.PlaceHeaderListener,ReviewPlaceholderItem.PlaceholderCallback,
    CommonReviewsFragment.ReviewActionListener,IndexSelectListener,QuickActionItem.QuickActionListener,FlagFragment.FlagListener,
    SearchBar.SearchListener,
    PlaceReportItem.ReportCallbacks, PlaceImagesItem.PlaceImagesListener, ReviewItem.ReviewCallbacks, UserReportItem.ReportActionListener,
    View.OnClickListener, PlaceholderStateView.RetryListener, ReviewHeadingItem.ReviewActionListener,PlaceInfoItem.PlaceInfoListener, PlaceInfoItem2.EditProfileCallback, PlaceExtraItem.ExtraItemCallback, ReportHeadingItem.HeadingCallback, CategoryItem2.CategorySelectionListener,
    MapView.OnDidFinishLoadingStyleListener,InjectionMarker, ImageHeaderFooterItem.HeaderFooterClickListener, NearbyMonumentItem.NearbyMonumentListener, HeaderWithLineItem.OnHeaderClickListener,
    PlaceFooterItem.FooterClickListener, PoiAddToListFragment.OnListChangeListener, KnowThisPlaceItem.KnowThisPlaceListener,
    ClaimPlaceAgainItem.ClaimPlaceAgainListener, PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks,
    EnquiryItem.EnquiryActionListener, HaveQuestionsFooter.QuestionsFooterListener, AddCommentOnReportFragment.OnCommentSubmitListener,
    ReviewFooterItem.ReviewFooterListener, ReportFooterItem.ReportFooterListener {

    private var placeReviewAdapter : d<g>? = null
    private lateinit var mapView: MapView
    private var mapPlugin: NearbyResultsPlugin? = null
    @Inject
    lateinit var reportRepository: ReportRepository
    private var selectedMarkerPlugin: SelectedMarkerPlugin? = null
    private var placeId: String? = null
    /**
     * Set by onEditRequested(Int) from the tapped icon and passed as the section to edit.
     */
    private var placeSection: Int = 0
    private val actionSection2 = l()
    private val actionsSection = l()
    private val actionSection3 = l()

    fun onMapLoaded(map: EvtetroMap, view: View, bundle: Bundle?) {
        mapPlugin = (activity as? HomeScreenActivity)?.routePlugin
        mapPlugin?.setEnabled(true)
        selectedMarkerPlugin = (activity as? HomeScreenActivity)?.selectedMarkerPlugin
        val prevFragment = (activity as? HomeScreenActivity)?.previousFragment

        // After recreation the markers have to be put back on the map
        if (bundle != null) {
            if (prevFragment != null && prevFragment is PoiResultsFragment) {
                val placelist = prevFragment.resultsList
                mapPlugin?.updateLocations(placelist, null)
            } else {
                val data = arrayListOf<Any>().apply {
                    viewModel.placeResponse?.generalDetails?.let { add(it) }
                }
                mapPlugin?.updateLocations(data, null)
            }


            // Runs after the markers are restored so the map state applies to the restored
            // locations.
            updateMapState()
        }

        // Runs on both first load and recreation, so parking searches always open with POI layers
        // hidden.
        if (prevFragment != null && prevFragment is PoiResultsFragment) {
            val query = prevFragment.query
            if (query != null && MapUtils2.isParkingType(query)) {
                mapView.applyMapStyle { style -> style.hidePoiLayers() }
            }
        }

        refreshViews()
    }

    override fun onClaimClicked() {
        if (userProfile == null) {
            forwardToHomeScreen(SkipLoginType.CLAIM)
        } else {
            // The place id is sent as the eloc query parameter; appendQueryParameter encodes it.
            val uri = Uri.parse("https://maps.example/place-claim").buildUpon().appendQueryParameter("eloc", viewModel.placeId).build()
            MapNavigator.getInstance().showAppInAppUri(activity as BaseActivity?, uri)
        }
    }


    override fun onWriteReviewClicked() {
        writeReview()
    }

    override fun onReviewLikeClicked(
        helpfulView: TextView, view: TextView,
        review: Review?
    ) {
        // The login check comes before the network check, so a signed-out user is sent to login
        // even when offline.
        if (userProfile == null) {
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        } else if (viewModel.placeResponse == null)return

        if (!NetworkUtils.isNetworkAvailable(context)) {
            (context as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
            return
        }

        // Toggles the like optimistically: the new state and count come from the tapped review,
        // are stored on viewModel.review and shown before the request is sent. For example,
        // likeCount 4 with liked false becomes liked true with likeCount 5.
        val request = review?.let {
            val liked = !it.liked
            viewModel.review?.liked = liked

            if (!liked)
                viewModel.review?.likeCount =  (it.likeCount.minus(1))
            else
                viewModel.review?.likeCount = (it.likeCount.plus(1))

            updateLikeState(
                helpfulView,
                view,
                viewModel.review?.liked,
                viewModel.review?.likeCount?.toLong(),
                true
            )

            val reportId = it.reviewId.orEmpty()
            ReportReviewLikeRequest(
                reportId = reportId,
                likeStatus = if (liked) 1 else 0,
                activityType = 101
            )
        } ?: return

        reportRepository.toggleReportLike(request).observe(this) { response ->
            onReportDeleteResponse(response)
        }
    }

    /**
     * Throws if the comment or the place's id, latitude or longitude is null.
     */
    override fun onCommentSubmitted(comment: String?) {
        viewModel.reportPlaceLocation(
            viewModel.placeResponse?.generalDetails?.placeId!!,
            comment!!,
            LatLng(viewModel.placeResponse?.generalDetails?.latitude!!, viewModel.placeResponse?.generalDetails?.longitude!!)
        ).observe(this) { resource ->
            handleSubmitResult(this@PlaceDetailsFragment, resource)
        }
    }

    /**
     * userLists must be mutable for this cast and remove to work; categories are reloaded
     * afterwards so the list change is reflected.
     */
    override fun onItemAdded(item: PoiUserListDataModel?) {
        (viewModel.userLists as MutableCollection<PoiUserListDataModel?>).remove(item)
        loadPlaceCategories(viewModel.placeResponse?.generalDetails?.placeId,viewModel.parentCategories)
    }

    override fun onEditRequested() {
        writeReview()
    }

    /**
     * stringId holds the drawable id of the tapped row's icon. An icon not listed here leaves
     * placeSection at its previous value, which starts at 0.
     */
    override fun onEditRequested(stringId: Int) {
        if (userProfile != null) {
            when (stringId) {
                R.drawable.ic_location_on -> {
                    placeSection = PlaceInfoType.ADDRESS.value
                }

                R.drawable.ic_phone_grey_600_24dp -> {
                    placeSection = PlaceInfoType.PHONE.value
                }

                R.drawable.ic_poi_mail_grey_24_px -> {
                    placeSection = PlaceInfoType.EMAIL.value
                }

                R.drawable.ic_poi_website_grey_24_px -> {
                    placeSection = PlaceInfoType.WEBSITE.value
                }

                else -> {}
            }

            MapNavigator.getInstance().showAddEditIndividualItem(
                activity as BaseActivity?,
                viewModel.placeResponse?.generalDetails,
                placeSection
            )

        } else {
            forwardToHomeScreen(SkipLoginType.EDIT_POI)
        }
    }

    override fun onClaimHelpClicked() {
        (activity as BaseActivity?)!!.replaceFragmentInContent(
            AppInAppFragment.newInstance(
                "https://help.maps.example/map-app-android/claim-and-manage-places/",
                AppInAppFragment.ShowOptions.create()
            ), "Claim", true, true
        )
    }

    override fun onEnquiryHelpfulClick(helpfulView: TextView, view: TextView, index: Int, enquiry: Enquries) {
        if (userProfile == null) {
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }

        if (viewModel.placeResponse == null) return

        if (!NetworkUtils.isNetworkAvailable(context))  {
            (context as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
            return
        }

        val enquiryId = enquiry.id
        val newStatus = !enquiry.liked
        // This is the like status sent to the server (1 or 0), not a count.
        val likeCount = if (newStatus) 1 else 0

        // index must be a valid position in enquries, or get throws.
        viewModel.enquiryModel?.enquries?.get(index)?.liked = !enquiry.liked

        if (newStatus) {
            // likeCount must not be null here; for example 3 becomes 4 when liking and 2 when
            // unliking.
            viewModel.enquiryModel?.enquries?.get(index)?.likeCount =
                (enquiry.likeCount!!.plus(1))
        } else {
            viewModel.enquiryModel?.enquries?.get(index)?.likeCount =
                (enquiry.likeCount!!.minus(1))
        }

        updateLikeState(
            helpfulView,
            view,
            viewModel.enquiryModel?.enquries?.get(index)?.liked,
            viewModel.enquiryModel?.enquries?.get(index)?.likeCount?.toLong(),
            true
        )


        // The view has already been updated above; the request is sent only when both userId and
        // the place id are present.
        if (userId != null && viewModel.placeResponse?.generalDetails?.placeId != null) {
            reportRepository.toggleReportLike(request =
                ReportReviewLikeRequest(
                    reportId = enquiryId,
                    likeStatus = likeCount,
                    activityType = 101
                )
            ).observe(this@PlaceDetailsFragment) { response ->
                onSaveResponse(response)
            }
        }
    }

    override fun onFooterClick(buttonText: String?) {
        // The footer action is chosen by exact button text, so these strings must match the labels
        // given to PlaceFooterItem.
        if (buttonText == "Suggest An Edit") {
            if (NetworkUtils.isNetworkAvailable(context)) {
                if (userProfile != null) {
                    AnalyticsTracker.getInstance().trackClick(
                        "Place Details Screen",
                        "place_suggest_an_edit",
                        "place_suggest_an_edit"
                    )
                    MapNavigator.getInstance().showAddEditPlace(
                        activity as HomeScreenActivity?,
                        viewModel.placeResponse?.generalDetails,
                        null
                    )
                } else {
                    forwardToHomeScreen(SkipLoginType.EDIT_POI)
                }
            } else {
                (context as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
            }
        }

        // Expand the weather section with the forecast and switch the footer to "Less Info"
        if(buttonText == "More Info") {
            // Each "More Info" tap builds a new adapter from the current viewModel.weatherData,
            // and the footer is replaced with "Less Info" so the next tap collapses the section.
            actionSection2.P()
            val adapter = d<g>()
            adapter.E(getForecastItems(viewModel.weatherData))
            actionSection2.t()
            actionSection2.d(WeatherHorizontalItem(adapter))
            actionSection2.Q(PlaceFooterItem("Less Info", this))
        }

        // Collapse the weather section and switch the footer back to "More Info"
        if(buttonText == "Less Info") {
            // The footer is put back as "More Info" so the section can be expanded again.
            actionSection2.O()
            actionSection2.t()
            val footer = PlaceFooterItem("More Info",this@PlaceDetailsFragment)
            actionSection2.R(footer)
        }
    }

    override fun onShareReview(review: Review) {
        ShareUtils().shareReview(context, review)
    }

    override fun onDashboardItemClicked(item: PlaceDashboardItem) {
        viewModel.getDashboardStatus(viewModel.placeResponse?.generalDetails?.placeId).observe(this) { resource ->
            handleDashboardResource(item, resource)
        }
    }

    override fun onDashboardStatusClicked() {
        // No dialog is shown when the place has no id.
        val fragment = viewModel.placeResponse?.generalDetails?.placeId?.let {
            DashboardStatusDialogFragment.newInstance(it)
        }
        fragment?.setStatusCallbacks(this)
        fragment?.show(childFragmentManager, "")
    }

    override fun onInfoTextClicked(string: SpannableString?) {
        // Only non-empty text is handled, trimmed of surrounding whitespace.
        if (!MapUtils2.isNullOrEmpty(string.toString()) && string != null) {
            handleInfoText(string.trim().toString())
        }
    }

    override fun onRetry() {
        reloadPlace()
    }

    override fun onCommentClicked(view: View?, index: Int, enquiry: Enquries?) {
        if (enquiry?.comment != null) {
            // Throws if the comment exists but has no id.
            val id = enquiry.comment!!.id!!
            fetchComment(id)
        }
    }

}
