package com.weldazo.maps.ui.place

import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.POIDetails
import com.galvivio.app.module.http.model.PoiUserListDataModel
import com.galvivio.app.module.http.model.ReviewPlace
import com.galvivio.app.module.http.model.allitem.SaveList
import com.galvivio.app.module.http.model.place.GeneralDetails
import com.galvivio.app.module.http.model.place.PlaceRelationModel
import com.galvivio.app.module.http.model.place.PlaceReportModel
import com.galvivio.app.module.http.model.place.PlaceReviewModel
import com.galvivio.app.module.http.model.place.StatusParent
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.helper.SavedLocations
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.model.ElocShareModel
import com.weldazo.maps.plugin.ElocFilter
import com.weldazo.maps.ui.activities.HomeScreenActivity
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
import com.weldazo.maps.ui.place.items.LoaderPlaceHolderItem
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
import com.weldazo.maps.utils.DeepLinkHelper
import com.xwray.groupie.d
import com.xwray.groupie.g
import com.xwray.groupie.l

class PlaceDetailsFragment :
    BaseV2Fragment(),
    PlaceHeaderItem.PlaceHeaderListener,
    ReviewPlaceholderItem.ReviewPlaceholderListener,
    CommonReviewsFragment.ReviewActionListener,
    IndexSelectListener,
    QuickActionItem.QuickActionListener,
    FlagFragment.OnFlagSubmittedListener,
    SearchBar.SearchListener,
    PlaceReportItem.ReportCallbacks,
    PlaceImagesItem.PlaceImagesListener,
    ReviewItem.ReviewItemListener,
    UserReportItem.ReportActionListener,
    View.OnClickListener,
    PlaceholderStateView.RetryListener,
    ReviewHeadingItem.ReviewActionListener,
    PlaceInfoItem.PlaceInfoListener,
    PlaceInfoItem2.EditProfileCallback,
    PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback,
    CategoryItem2.CategorySelectionListener,
    MapView.OnDidFinishLoadingStyleListener,
    InjectionMarker,
    ImageHeaderFooterItem.HeaderFooterClickListener,
    NearbyMonumentItem.NearbyMonumentListener,
    HeaderWithLineItem.OnHeaderClickListener,
    PlaceFooterItem.FooterClickListener,
    PoiAddToListFragment.OnListChangeListener,
    KnowThisPlaceItem.KnowThisPlaceListener,
    ClaimPlaceAgainItem.ClaimPlaceAgainListener,
    PlaceDashboardItem.PlaceDashboardListener,
    DashboardStatusDialogFragment.StatusCallbacks,
    EnquiryItem.EnquiryActionListener,
    HaveQuestionsFooter.QuestionsFooterListener,
    AddCommentOnReportFragment.OnCommentSubmitListener,
    ReviewFooterItem.ReviewFooterListener,
    ReportFooterItem.ReportFooterListener {

    private var groupAdapter: d<g>? = null
    private var similarPlaceAdapter: d<g>? = null
    private lateinit var quickActGroup: d<g>
    private lateinit var placeReviewAdapter: d<g>
    private var binding: FragmentScopedValue<PlaceFragmentBinding>? = null
    private var intent: Intent? = null
    private var reviewPlace: ReviewPlace? = null
    private var placeId: String? = null
    private var relatedAdapter: d<g> = d<g>()
    private val photosSection = l()
    private val categorySection = l()
    private val categoryHeaderSection = l()
    private val actionSection2 = l()
    private val actionsSection = l()
    private val actionSection3 = l()
    private val amenitySection = l()
    private val feedbackSection = l()
    private val imageSection = l()
    private val errorSection = l()
    private val emptySection = l()
    private val footerSection = l()
    private val footerSection2 = l()
    private val footerItem = l()
    private val footerSection3 = l()

    /**
     * Does nothing unless the relation call succeeded with data and a user profile is loaded; the
     * data is cast to PlaceRelationModel.
     */
    private fun applyRelationState(relationState: List<ParentCategory>?, userProfile: Resource2<*>) {
        if (userProfile.data != null && userProfile.status == Resource2.ResourceStatus.API_SUCCESS && this.userProfile != null) {
            val relationModel = userProfile.data as PlaceRelationModel

            // Stays set unless the current user owns one of the place's claims
            var shouldShowClaimAgain = true
            // A place with claims gets no know-this-place item; the claim-again item then shows
            // unless the current user owns a claim with status 1, 0 or 3.
            if (!viewModel.placeResponse?.claimInfo.isNullOrEmpty()) {

                viewModel.placeResponse?.claimInfo?.forEach {
                    if (it != null && it.status == 1) {
                        showClaimStatus()

                        // Every approved claim shows the claim status, but only the current user's
                        // own approved claim adds the dashboard header and item and counts as a
                        // claim by this user.
                        if (it.userName != username) return@forEach
                        actionSection2.R(HeaderWithLineItem(getString(R.string.place_detail_dashboard), false, null))
                        actionSection2.V(
                            listOf(
                                PlaceDashboardItem(
                                    relationModel, null, this.userProfile?.username, this
                                )
                            )
                        )
                    } else {
                        // Status 0 or 3 owned by the current user is shown as under process; any
                        // other status is passed over and leaves claim-again showing.
                        if (it!!.status != 0 && it.status != 3) return@forEach
                        if (it.userName != username) return@forEach
                        showClaimUnderProcess()
                    }
                    // Reached only for a claim the current user owns with status 1, 0 or 3, since
                    // the other cases return to the next element first.
                    shouldShowClaimAgain = false
                }
            } else {
                // PLACE NOT CLAIMED
                actionSection2.V(listOf(KnowThisPlaceItem(this)))
                // An unclaimed place offers the know-this-place item instead of claim-again.
                shouldShowClaimAgain = false
            }

            // ---- CLAIM FLOW ----
            if (shouldShowClaimAgain) {
                actionSection2.V(listOf(ClaimPlaceAgainItem(knowAgainText, this)))
            }

            val relation = relationModel.relation
            // Cleared first so that review items are rebuilt only when the review differs from the
            // one already held.
            viewModel.isReportLoaded = false
            viewModel.relation = relation
            // A missing relation leaves each of these flags false.
            viewModel.hasReviewed = relation?.saved ?: false
            viewModel.hasPostedReview = relation?.reported ?: false
            viewModel.isVerified = relation?.reviewed ?: false
            if (viewModel.review != relationModel.relation?.review) viewModel.isReportLoaded = true
            viewModel.review = relationModel.relation?.review

            if (relationModel.relation?.review != null && relationModel.relation?.reviewed == true) {

                reviewPlace = ReviewPlace(relationModel.relation?.review)
                if (footerItem.c() > 0)
                    footerSection2.t()
            } else if (username != null) {
                footerItem.V(listOf(ReviewPlaceholderItem(username, this)))
            }
            if (viewModel.isReportLoaded)
                imageSection.V(getUserReviewItems(viewModel.review))

            // The check is for null, not true, so a relation reporting false still loads the
            // report comments.
            if (relationModel.relation?.reported != null) {
                viewModel.report = relationModel.relation?.report
                emptySection.V(getReportCommentItems(relationState))
            }
            quickActGroup.W(actionItems)
        }
    }

    private fun applyPlaceStatus(status: Resource2<*>) {
        // The status row is added only for a non-blank place status; an empty or missing one adds
        // nothing.
        if (!(status.data as StatusParent?)?.status?.place_status.isNullOrBlank()) {
            categorySection.V(
                listOf(
                    PlaceInfoItem(
                        R.drawable.ic_place_status, SpannableString((status.data as StatusParent?)?.status?.place_status ?: ""),
                        null, false, false, null
                    )
                )
            )
        }
    }

    private fun loadReports(info: GeneralDetails?, relationState: List<ParentCategory>?) {
        if (info?.placeId != null) {
            // Loads the first page of reports, six per page, and only for a place with an id.
            viewModel.fetchReports(info.placeId, 1, 6).observe(this) { report ->
                handleReportsLoaded(relationState, report)
            }
        }
    }

    /**
     * Each missing piece (response, details, allowed eloc, coordinates, home activity, marker
     * plugin) ends the call without a marker.
     */
    private fun markPlaceOnMap() {
        val response = viewModel.placeResponse ?: return
        val info = response.generalDetails ?: return
        if (!ElocFilter.isAllowedEloc(info.placeId)) return

        val lng = placeLatLng ?: return
        val activity = activity as? HomeScreenActivity ?: return
        val plugin = activity.selectedMarkerPlugin ?: return

        // fromLngLat takes longitude first, then latitude, so the argument order decides where the
        // marker lands.
        val point = Point.fromLngLat(
            lng.d(),
            lng.c()
        )

        plugin.setSelectedMarker(point, info.placeName)
    }

    private fun handleReportsLoaded(
        relationState: List<ParentCategory>?,
        reports: Resource2<*>
    ) {
        // A result without data adds nothing; the data is cast to PlaceReportModel.
        if (reports.data == null) return
        footerSection3.V(listOf(LoaderPlaceHolderItem(true)))
        // The report heading is built once per loaded list; the flag stops later pages from
        // clearing the section and building it again.
        if (viewModel.commentsHasMore.not()) {
            emptySection.P()
            emptySection.R(ReportHeadingItem(this, (reports.data as PlaceReportModel).pagination.totalItems))
            viewModel.commentsHasMore = true
        }
        viewModel.reportModel = reports.data as PlaceReportModel
        relatedAdapter.W(getReportItems(viewModel.reportModel, relationState))
        footerSection.Q(ReportFooterItem(this))
        relatedAdapter.notifyDataSetChanged()
    }

    private fun loadReviews() {
        val info = viewModel.placeResponse?.generalDetails
        if (info != null) {
            // Loads the first page of reviews, six per page.
            viewModel.fetchPlaceReviews(info.placeId, 1, 6).observe(this) { reviews ->
                handleReviewsLoaded(reviews)
            }
        }
    }

    private fun shareLocationIfOnline() {
        if (viewModel.placeResponse == null || viewModel.placeResponse?.generalDetails == null) return

        // Sharing needs the network; offline, a snackbar is shown and nothing is shared.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showSnackbar(
                (activity as BaseActivity).getString(R.string.internet_not_available)
            )
            return
        }

        if (activity == null) return

        shareAsEloc()
    }

    private fun updateHomeWorkFor(placeId: String?) {
        var shouldClear = true

        SavedLocations.getInstance().home?.let { home ->
            if (home.placeId != null && home.placeId.equals(placeId, ignoreCase = true)) {
                viewModel.keyword = "home"
                shouldClear = false
            }
        }

        // Work is checked after home, so a place saved as both ends with the keyword "work".
        SavedLocations.getInstance().work?.let { work ->
            if (work.placeId != null && work.placeId.equals(placeId, ignoreCase = true)) {
                viewModel.keyword = "work"
                shouldClear = false
            }
        }

        // Neither home nor work matched, including when placeId is null, so a keyword left from an
        // earlier place is removed.
        if (shouldClear) viewModel.keyword = null
    }

    private fun handleReviewsLoaded(reviews: Resource2<*>) {
        // A result without data adds nothing; the data is cast to PlaceReviewModel.
        if (reviews.data == null) return
        footerSection3.V(listOf(LoaderPlaceHolderItem(true)))
        viewModel.reviews = (reviews.data as PlaceReviewModel).reviews


        // Review items are added only when the response has a review list, while the footer is
        // added either way.
        if (viewModel.reviews != null) {
            placeReviewAdapter.W(reviewItems)

        }
        errorSection.Q(ReviewFooterItem(this))
        placeReviewAdapter.notifyDataSetChanged()
    }

    private fun shareAsEloc() {
        if (activity == null) {
            return
        }

        val avgRating = viewModel.placeResponse
            ?.richData
            ?.countInfo
            ?.avgRating

        val dto = viewModel.placeResponse?.generalDetails ?: return

        val activity = activity as BaseActivity
        val model = ElocShareModel(
            dto.placeId,
            dto.placeName,
            dto.address ?: "Unknown",
            LatLng(dto.latitude, dto.longitude),
            avgRating,
            dto.telephone,
            dto.email
        )
        DeepLinkHelper.getInstance().shareElocation(
            activity,
            model
        )
    }

    private fun clearMapSelection() {
        // Outside the home activity there is no marker to clear.
        val activity = activity as? HomeScreenActivity ?: return

        activity.selectedMarkerPlugin?.clearSelection()
    }

    private fun loadSimilarPlaces(info: GeneralDetails?) {
        viewModel.fetchSimilarNearbyPlaces(
            LatLng(
                info?.latitude ?: 0.0,
                info?.longitude ?: 0.0
            ),
            info?.code,
            1,
            10
        ).observe(this, Observer {
            onSimilarPlacesLoaded(it)
        })
    }

    private fun openAddToList(saveList: ArrayList<SaveList>, removeLisList: ArrayList<PoiUserListDataModel>) {
        // Without loaded place details the list sheet is not opened.
        if (viewModel.placeResponse != null) {
            val addRemoveListFragment = PoiAddToListFragment.newInstance(
                POIDetails(viewModel.placeResponse), false, userProfile, saveList, removeLisList
            )
            addRemoveListFragment.setOnListChangeListener(this)
            addRemoveListFragment.show(childFragmentManager, "PoiAddToListFragment")
        }
    }
}
