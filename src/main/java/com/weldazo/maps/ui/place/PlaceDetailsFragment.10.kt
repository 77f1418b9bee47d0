package com.weldazo.maps.ui.place

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.google.gson.Gson
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.geometry.LatLng
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.ExploreParams
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.PoiUserListDataModel
import com.galvivio.app.module.http.model.ReviewPlace
import com.galvivio.app.module.http.model.allitem.AllItemSaveListResponse
import com.galvivio.app.module.http.model.allitem.SaveList
import com.galvivio.app.module.http.model.place.Enquries
import com.galvivio.app.module.http.model.place.GeneralDetails
import com.galvivio.app.module.http.model.place.PlaceResponse
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.place.SuggestedLocation
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.ui.BottomSheetByDeathstroke
import com.weldazo.maps.ui.directions.data.mapping.SuggestedLocationToELocationMapper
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
import com.weldazo.maps.utils.MapUtils2.SkipLoginType

class PlaceDetailsFragment : BaseV2Fragment(),
    PlaceHeaderItem.PlaceHeaderListener,
    ReviewPlaceholderItem.PlaceholderCallback,
    CommonReviewsFragment.ReviewActionListener,
    IndexSelectListener,
    QuickActionItem.QuickActionListener,
    FlagFragment.OnFlagSubmittedListener,
    SearchBar.SearchListener,
    PlaceReportItem.ReportCallbacks, PlaceImagesItem.PlaceImagesListener, ReviewItem.ReviewCallbacks,
    UserReportItem.ReportActionListener, View.OnClickListener, PlaceholderStateView.RetryListener,
    ReviewHeadingItem.ReviewActionListener, PlaceInfoItem.PlaceInfoListener, PlaceInfoItem2.EditProfileCallback, PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback, CategoryItem2.CategorySelectionListener, MapView.OnDidFinishLoadingStyleListener, InjectionMarker,
    ImageHeaderFooterItem.HeaderFooterClickListener, NearbyMonumentItem.NearbyMonumentListener,
    HeaderWithLineItem.OnHeaderClickListener, PlaceFooterItem.FooterClickListener, PoiAddToListFragment.OnListChangeListener,
    KnowThisPlaceItem.KnowThisPlaceListener, ClaimPlaceAgainItem.ClaimPlaceAgainListener,
    PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks,
    EnquiryItem.EnquiryActionListener, HaveQuestionsFooter.QuestionsFooterListener,
    AddCommentOnReportFragment.OnCommentSubmitListener, ReviewFooterItem.ReviewFooterListener,
    ReportFooterItem.ReportFooterListener {

    private lateinit var binding: FragmentScopedValue<PlaceFragmentBinding>
    private var bottomSheet: BottomSheetByDeathstroke<NestedScrollView>? = null
    private var reviewPlace: ReviewPlace? = null
    private var placeId: String? = null

    private val errorSection = com.xwray.groupie.l()
    private val itemsSection = com.xwray.groupie.l()

    /**
     * Returns null when there are no arguments, when "key_place_data" is absent, or when it holds
     * no ELocation. Otherwise it builds a response from that location alone, so a place can be
     * shown before any details are fetched.
     */
    private fun buildPlaceResponse(): PlaceResponse? {
        val args = arguments ?: return null
        if (!args.containsKey("key_place_data")) return null

        val location = args.getParcelable<ELocation>("key_place_data")
            ?: return null

        val params = HashMap<String, String>()
        params["evtetroPin"] = location.placeId
        // The coordinates are joined as "lat,lng", so latitude 28.6 and longitude 77.2 give
        // "28.6,77.2".
        params["coordinates"] = "${location.latitude.toString()},${location.longitude.toString()}"
        // The screen view is logged only once a location has been read, and before the response is
        // built.
        AnalyticsTracker.getInstance().trackScreenView("place-details", Gson().toJson(params))

        // Create a minimal PlaceResponse with just the required fields
        val generalDetails = GeneralDetails(
            bankATM = null,
            category = null,
            zone = null,
            latitude = location.latitude,
            keywords = null,
            placeId = location.placeId,
            parentCategory = null,
            foodNFlavour = "",
            flags = null,
            evtetro_eloc = null,
            nlcScore = 0,
            subCategory = null,
            humanReadableId = null,
            poiLatitude = location.entryLatitude,
            evtetroLng = null,
            meta = null,
            evtetroLat = null,
            eloc = null,
            altPlaceName = null,
            logo = null,
            longitude = location.longitude,
            weight = null,
            source = null,
            altPlaceAddress = null,
            address = location.placeAddress,
            imgCount = null,
            googleKeywords = null,
            poiLongitude = location.entryLongitude,
            altKeywords = null,
            status = null,
            oyoHotelExists = null,
            placeName = location.placeName,
            pinAddress = null,
            altCoordinates = null
        )

        // Reviews, media, images and keywords are left null, so anything that reads this response
        // must cope with those sections being absent.
        val placeResponse = PlaceResponse(
            keywords = null,
            imageNpsJson = null,
            generalDetails = generalDetails,
            reviewPlace = null,
            media = null,
            postmortem = null,
            imgCount = null
        )

        return placeResponse
    }

    private fun getPlaceLatLng(): LatLng? {
        try {
            // Returns null if either coordinate is missing. Any exception is printed and also
            // gives null.
            val lat = viewModel.getPlaceResponse()?.generalDetails?.latitude ?: return null
            val lng = viewModel.getPlaceResponse()?.generalDetails?.longitude ?: return null
            return if (lat > 0) {
                LatLng(lat, lng)
            } else {
                LatLng(lat, lng)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Offline, a snackbar is shown only when the context is a BaseActivity. Without a username the
     * method returns without any message.
     */
    private fun loadSaveListsForAdd(selectedItems: ArrayList<PoiUserListDataModel>) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (context is BaseActivity)
                (context as BaseActivity).showSnackbar((context as BaseActivity).getString(R.string.internet_not_available))
            return
        }
        val id = username ?: return

        // The observer is bound to the activity's lifecycle rather than the fragment's, and it
        // requests page 0.
        viewModel.fetchUserLists(id, 0).observe(activity as BaseActivity) { result ->
            when (result.status) {
                Resource2.Status.LOADING -> (context as? BaseActivity)?.showLoading()
                Resource2.Status.API_SUCCESS -> {
                    val apiResponse = result.data as AllItemSaveListResponse?
                    val allLists = apiResponse?.saveLists

                    // Contribution, point-on-map and saved-route lists are left out, and their ids
                    // are compared ignoring case. A null saveLists still binds an empty list.
                    val filteredLists = ArrayList<SaveList>().apply {
                        if (allLists != null) {
                            for (list in allLists) {
                                if (!list.listId.equals(
                                        ExploreParams.FavouriteType.CONTRIBUTION.id,
                                        ignoreCase = true
                                    ) &&
                                    !list.listId.equals(
                                        ExploreParams.FavouriteType.POINT_ON_MAP.id,
                                        ignoreCase = true
                                    ) &&
                                    !list.listId.equals(
                                        ExploreParams.FavouriteType.MY_SAVED_ROUTE.id,
                                        ignoreCase = true
                                    )
                                ) {
                                    add(list)
                                }
                            }
                        }
                    }
                    // The lists are bound before the loading indicator is dismissed.
                    bindSaveListsForAdd(filteredLists, selectedItems)
                    (context as? BaseActivity)?.dismissLoading()
                }

                else -> {
                    if (context is BaseActivity) (context as BaseActivity).showSnackbar(result.message)
                    if (context is BaseActivity) (context as BaseActivity).dismissLoading()
                }
            }
        }
    }

    private fun handleReviewDeleteResult(del: Resource2) {
        when (del.status) {
            Resource2.Status.LOADING -> (activity as? BaseActivity)?.showLoading()
            Resource2.Status.API_SUCCESS -> {
                (activity as? BaseActivity)?.dismissLoading()
                // The cached review and the verified flag are cleared before the refresh, so the
                // reloaded screen does not keep showing the deleted review.
                reviewPlace = null
                viewModel.setVerified(false)
                refreshPlaceDetails()
            }
            else -> {
                (activity as? BaseActivity)?.dismissLoading()
                Toast.makeText(context, getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onHeaderFooterClick() {
        handleHeaderFooterAction()
    }


    override fun onIndexSelected(index: Int) {
        // The selected index is not used. Categories are reloaded for the current place, and
        // placeId may be null.
        val placeId = viewModel.getPlaceResponse()?.generalDetails?.placeId
        loadPlaceCategories(placeId, viewModel.getParentCategories())
    }

    override fun onCommentHelpfulToggle(
        helpfulView: TextView,
        textView: TextView,
        position: Int,
        reviews: Review
    ) {
        // Guests are sent to the home screen with the LIKE skip type, and nothing is changed.
        if(getUserProfile()==null){
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }
            if(viewModel.getPlaceResponse()==null)
                return
                if (NetworkUtils.isNetworkAvailable(context)) {
                        // This is an optimistic toggle: the like state and count change locally
                        // before any request is sent. The comment and its liked value must be
                        // non-null.
                        var liked = reviews.comment!!.liked!!
                    liked = !liked
                    viewModel.getReviews()?.get(position)?.comment?.liked = liked
                    if (liked) {
                        // The new count comes from the passed review, not from the view-model
                        // entry. For example, likeCount 4 with liked false becomes liked true with
                        // a count of 5.
                        viewModel.getReviews()?.get(position)?.comment?.likeCount = reviews.comment!!.likeCount!! + 1
                    } else {
                        viewModel.getReviews()?.get(position)?.comment?.likeCount = reviews.comment!!.likeCount!! - 1
                    }
                        updateHelpfulViews(
                            helpfulView,
                            textView,
                            viewModel.getReviews()?.get(position)?.comment?.liked,
                            viewModel.getReviews()?.get(position)?.comment?.likeCount?.toLong(),
                            false
                        )

                        // The request is sent only when a user id and a placeId exist. Otherwise
                        // only the local state and the views change.
                        if (getUserId() != null && viewModel.getPlaceResponse()
                                ?.generalDetails?.placeId != null
                        ) {
                            reportRepository.toggleReportLike(
                                ReportReviewLikeRequest(
                                    reviews.comment?.id ?: "",
                                    if (liked) 1 else 0,
                                    101
                                )
                            ).observe(this) { result -> handleReviewLikeResult(result) }
                        }


                } else {
                    (context as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
                return
                }



    }

    /**
     * Opens the details of the selected eLoc directly through the navigator.
     */
    override fun onELocSelected(eLoc: String) {
        MapNavigator.getInstance().showPlaceDetailsById(activity as? BaseActivity, eLoc)
    }

    override fun onCommentFlagClick(position: Int, reviews: Enquries?) {
        // Guests are redirected with the FLAG skip type before any flag screen opens.
        if(getUserProfile()==null){
            forwardToHomeScreen(SkipLoginType.FLAG)
            return
        }
        // placeId holds the marker "key_place_comment" here, not a place identifier, to record
        // that the pending flag targets a comment.
        placeId = "key_place_comment"
        MapNavigator.getInstance().showFlag(activity as BaseActivity?, reviews?.comment?.id).setListener(this)
    }

    override fun onClearClicked(v: View) {
        (activity as BaseActivity).clearFragmentBackStack()
    }

    /**
     * A reply request goes through the same path as a like click.
     */
    override fun onReplyRequested(reviews: Review) {
        onReviewLikeClick(reviews)
    }

    /**
     * Claiming again reuses the confirm-place flow.
     */
    override fun onClaimAgain() {
        onConfirmPlace()
    }

    override fun onSuggestedLocationSelected(suggestedLocation: SuggestedLocation?) {
        // The network is checked first. A null suggestion then does nothing.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            (activity as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
            return
        }
        if (suggestedLocation != null) {
            MapNavigator.getInstance().openDirectionsToLocation(activity as? BaseActivity,
                SuggestedLocationToELocationMapper().map(suggestedLocation)
            )
        }
    }

    override fun onCommentHelpful(
        helpfulView: TextView,
        textView: TextView,
        adapterPosition: Int,
        report: Report
    ) {
        // Guests are redirected with the LIKE skip type, and nothing is changed.
        if(getUserProfile()==null){
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }
        if(viewModel.getPlaceResponse()==null)
                return
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // This mirrors the review toggle for reports. The comment and its liked value
                    // must be non-null.
                    var liked = report.comment!!.liked!!
                    liked = !liked
                    viewModel.getReportModel()?.report?.get(adapterPosition)?.comment?.liked =
                        liked
                    if (liked) {
                        // The count is read from the report's own likeCount but written to its
                        // comment's likeCount. For example, a report likeCount of 2 stores 3 when
                        // liked.
                        viewModel.getReportModel()?.report?.get(adapterPosition)?.comment?.likeCount =
                            report.likeCount + 1
                    } else {
                        viewModel.getReportModel()?.report?.get(adapterPosition)?.comment?.likeCount =
                            report.likeCount - 1
                    }
                         // The last argument is true here and false for reviews. That flag is the
                         // only difference between the two updateHelpfulViews calls.
                         updateHelpfulViews(
                        helpfulView,
                            textView,
                        viewModel.getReportModel()?.report?.get(adapterPosition)?.comment?.liked,
                        viewModel.getReportModel()?.report?.get(adapterPosition)?.comment?.likeCount?.toLong(),
                        true
                         )

                        if (getUserId() != null && viewModel.getPlaceResponse()
                                ?.generalDetails?.placeId != null
                        ) {
                            // Unlike the review path, the comment id has no fallback here. It must
                            // be non-null once this branch runs.
                            reportRepository.toggleReportLike(
                                ReportReviewLikeRequest(
                                    report.comment?.id!!,
                                    if (liked) 1 else 0,
                                    101
                                )
                            ).observe(this) { result -> handleReportLikeResult(result) }
                        }


                } else {
                    (context as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
                    return
                }
    }
}
