package com.weldazo.maps.ui.place;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseV2Fragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.model.place.Enquries;
import com.galvivio.app.module.http.model.place.Report;
import com.galvivio.app.module.http.model.place.Review;
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest;
import com.galvivio.app.module.http.model.userlist.ReportListData;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.MapView;
import com.weldazo.devices.util.FragmentScopedValue;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.PlaceholderStateView;
import com.weldazo.maps.R;
import com.weldazo.maps.SearchBar;
import com.weldazo.maps.databinding.PlaceFragmentBinding;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.ui.BottomSheetByDeathstroke;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.fragments.CommonReviewsFragment;
import com.weldazo.maps.ui.fragments.FlagFragment;
import com.weldazo.maps.ui.fragments.PoiAddToListFragment;
import com.weldazo.maps.ui.place.items.CategoryItem2;
import com.weldazo.maps.ui.place.items.ClaimPlaceAgainItem;
import com.weldazo.maps.ui.place.items.EnquiryItem;
import com.weldazo.maps.ui.place.items.HaveQuestionsFooter;
import com.weldazo.maps.ui.place.items.HeaderWithLineItem;
import com.weldazo.maps.ui.place.items.ImageHeaderFooterItem;
import com.weldazo.maps.ui.place.items.KnowThisPlaceItem;
import com.weldazo.maps.ui.place.items.LocationPinItem;
import com.weldazo.maps.ui.place.items.NearbyMonumentItem;
import com.weldazo.maps.ui.place.items.PlaceDashboardItem;
import com.weldazo.maps.ui.place.items.PlaceFooterItem;
import com.weldazo.maps.ui.place.items.PlaceHeaderItem;
import com.weldazo.maps.ui.place.items.PlaceImagesItem;
import com.weldazo.maps.ui.place.items.PlaceInfoItem;
import com.weldazo.maps.ui.place.items.PlaceInfoItem2;
import com.weldazo.maps.ui.place.items.PlaceReportItem;
import com.weldazo.maps.ui.place.items.PlaceSummaryItem;
import com.weldazo.maps.ui.place.items.QuickActionItem;
import com.weldazo.maps.ui.place.items.ReportFooterItem;
import com.weldazo.maps.ui.place.items.ReportHeadingItem;
import com.weldazo.maps.ui.place.items.ReviewFooterItem;
import com.weldazo.maps.ui.place.items.ReviewHeadingItem;
import com.weldazo.maps.ui.place.items.ReviewItem;
import com.weldazo.maps.ui.place.items.UserReportItem;
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ShareUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Section;

/**
 * Place details screen. It acts as the single listener for every list item, dialog and child
 * screen it opens, and most callbacks hand off to MapNavigator.
 */
class PlaceDetailsFragment:
    BaseV2Fragment(),
    PlaceHeaderItem.PlaceHeaderListener,
    PlaceSummaryItem.SummaryListener,
    CommonReviewsFragment.ReviewActionListener,
    IndexSelectListener,
    QuickActionItem.QuickActionListener,
    FlagFragment.OnFlagSubmittedListener,
    SearchBar.Listener,
    PlaceReportItem.ReportCallbacks,
    PlaceImagesItem.PlaceImagesListener,
    ReviewItem.ReviewCallbacks,
    UserReportItem.ReportActionListener,
    View.OnClickListener,
    PlaceholderStateView.RetryListener,
    ReviewHeadingItem.ReviewActionListener,
    PlaceInfoItem.PlaceInfoListener,
    PlaceInfoItem2.EditProfileCallback,
    ReportHeadingItem.HeadingCallback,
    CategoryItem2.CategorySelectionListener,
    LocationPinItem.PinListener,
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
    AddCommentOnReportFragment.CommentAddedListener,
    ReviewFooterItem.ReviewFooterListener,
    ReportFooterItem.ReportFooterListener{

    private var actionsAdapter: GroupAdapter<GroupieViewHolder>? = null
    private lateinit var mBinding: FragmentScopedValue<PlaceFragmentBinding>
    private var mapView: MapView? = null
    private lateinit var behavior: BottomSheetByDeathstroke<NestedScrollView>
    lateinit var viewModel: PlaceDetailsViewModel
    private var flagSource: String? = null
    /**
     * Root adapter for the details list. onNearbyClicked inserts and removes bannerSection here by
     * position.
     */
    private val mainLoaderAdapter = GroupAdapter<GroupieViewHolder>()
    private val actionsSection = Section()
    private val bannerSection = Section()


    override fun onRatingsRequested() {
        // Does nothing until the place response has loaded, because the reviews screen needs its
        // name, id and widget data.
        if (viewModel.placeResponse == null) return
        AnalyticsTracker.getInstance()
            .trackClick("Place Details Screen", "place_see_all_review", "place_see_all_review")
        MapNavigator.getInstance()
            .showCommonReviewsResponse(context as? BaseActivity, userId, username, true,
                viewModel.placeResponse?.generalDetails?.placeName,
                viewModel.placeResponse?.generalDetails?.placeId,
                viewModel.placeResponse, viewModel.widgetModel)
            .setListener(this)
    }

    override fun onEnquiryOpen(position: Int, enquiry: Enquries) {
        MapNavigator.getInstance().showCommonReviews(
            activity as BaseActivity?, MapUtils2.lastPathSegment(enquiry.id), enquiry.userName,
            true, enquiry.placeName, enquiry.placeId, null, false
        )
    }

    override fun onNearbyClicked() {
        // isNearbyExpanded must mirror whether bannerSection is in the adapter. It is flipped only
        // after the adapter change, so each click toggles between the two states.
        if (viewModel.isNearbyExpanded) {
            mainLoaderAdapter.remove(bannerSection)
        } else {
            // The section always goes in at index 2 of the root adapter, so at least two groups
            // must already be present.
            mainLoaderAdapter.add(2, bannerSection)
            mainLoaderAdapter.notifyDataSetChanged()
        }
        viewModel.isNearbyExpanded = viewModel.isNearbyExpanded.not()
    }

    override fun onImageClicked(position: Int) {
        val imageUrl = viewModel.imageModel?.assets?.get(position)?.imageObject?.original
        MapNavigator.getInstance()
            .showListImageViewerWithModel(
                activity as? BaseActivity, viewModel.placeId,
                viewModel.imageModel, position
            )
    }

    override fun onElocClick() {
        // Hides the details bottom sheet entirely rather than collapsing it.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onImmersiveViewClick() {
        // The immersive id is appended as a path segment, followed by fixed display flags. With a
        // null id, the literal text "null" is used.
        val uri = Uri.parse(
            "https://embed.mapservice.example/immersive/" + viewModel.immersiveId
                    + "?&placeDetails=true&castShadow=false&rotate=true&bottomSpace=0"
        ).buildUpon().build()
        MapNavigator.getInstance().openUri(activity as BaseActivity?, uri)
    }

    override fun onReviewClick(view: View, type: Int, position: Int, review: Review) {
        // Only reviews whose comment carries an id trigger anything.
        review.comment?.run {
            id?.let { fetchComment(it) }
        }
    }

    override fun onActionButtonClick(button: AppCompatButton?) {
        handleActionButtonClick()
    }

    override fun onEnquiryShareClick(view: View?, position: Int, enquiry: Enquries?) {
        // Builds the link as base + "report/<placeId>/<enquiryId>".
        val deeplink = "${ShareUtils.deeplinkBaseUrl}report/${enquiry?.placeId}/${enquiry?.id}"
        ShareUtils().shareLink(context, "enquiry", deeplink)
    }

    /**
     * Despite its name, this requests deletion of the comment. The result goes to
     * onCommentDeleted, and the observation is tied to this fragment's lifecycle.
     */
    fun fetchComment(commentId: String) {
        viewModel.deleteComment(commentId).observe(this, ::onCommentDeleted)
    }

    override fun onUserReviewOpen(
        view: View?,
        type: Int,
        position: Int,
        reviewId: String?,
        userName: String?,
        placeName: String?,
        placeId: String?
    ) {
        MapNavigator.getInstance().showCommonReviews(
            activity as BaseActivity?, MapUtils2.lastPathSegment(reviewId), userName,
            false, placeName, placeId, viewModel.placeResponse, false
        )
    }

    override fun onReportItemClick(
        view: View,
        type: Int,
        position: Int,
        report: Report,
        userName: String?,
        openDetails: Boolean
    ) {
        // Hard cast, so the host activity must be a BaseActivity.
        val baseActivity = activity as BaseActivity
        MapNavigator.getInstance()
            .showReportListDetails(baseActivity, ReportListData(report, userName), false, -1, openDetails)
    }

    override fun onReportsClick() {
        if (viewModel.placeResponse == null) return
        AnalyticsTracker.getInstance()
            .trackClick("Place Details Screen", "place_see_all_reports", "place_see_all_reports")
        MapNavigator.getInstance()
            .showCommonReviewsBasic(
                context as? BaseActivity, userId, username, true,
                viewModel.placeResponse?.generalDetails?.poi,
                viewModel.placeResponse?.generalDetails?.placeId
            )
            .setListener(this)
    }

    override fun onReportFlagged(type: Int, position: Int, report: Report) {
        // Signed-out users are sent home with the FLAG login type, and the flag dialog is not
        // opened.
        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }

        // Marks that the flag dialog was opened for a place report
        flagSource = "key_place_report"
        MapNavigator.getInstance().showFlag(activity as BaseActivity?, report.id).setListener(this)
    }

    override fun onEnquiryHelpfulClick(
        helpfulView: TextView,
        view: TextView,
        position: Int,
        enquiry: Enquries
    ) {
        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.LIKE)
            return
        }
        // Likes are ignored until the place has loaded.
        if (viewModel.placeResponse == null) return

        if (NetworkUtils.isNetworkAvailable(context)) {
            // 1 means like and 0 means unlike. This requires the enquiry's comment and its liked
            // flag to be non-null.
            val like = if (!enquiry.comment?.liked!!) 1 else 0
            // Updates the stored model before the server answers. For example, a count of 4 that
            // is not yet liked becomes liked with a count of 5, and pressing again gives 4 and
            // unliked.
            viewModel.enquiryModel?.enquries?.get(position)?.comment?.liked = like != 0
            if (like != 0) {
                viewModel.enquiryModel?.enquries?.get(position)?.comment?.likeCount =
                    enquiry.comment!!.likeCount?.plus(1)!!
            } else {
                viewModel.enquiryModel?.enquries?.get(position)?.comment?.likeCount =
                    enquiry.comment!!.likeCount?.minus(1)!!
            }
            // Redraws from the updated model entry, not from the enquiry argument.
            updateLikeViews(
                helpfulView, view,
                viewModel.enquiryModel?.enquries?.get(position)?.comment?.liked,
                viewModel.enquiryModel?.enquries?.get(position)?.comment?.likeCount?.toLong(), true
            )
            // The server request is sent only when both the user id and the place id are known.
            // Otherwise the local change stays as it is.
            if (userId != null && viewModel.placeResponse?.generalDetails?.placeId != null) {
                reportRepository
                    .toggleReportLike(ReportReviewLikeRequest(enquiry.comment!!.id!!, like, 101))
                    .observe(this) { onEnquiryLikeResult(it) }
            }
        } else {
            (context as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
        }
    }

    override fun onQuestionsAction(action: Int) {
        when (action) {
            R.id.item_query_footer -> {
                val data = userProfile
                // A login prompt is shown only inside HomeScreenActivity. In any other host, the
                // enquiry screen opens even without a profile.
                if (data == null && activity is HomeScreenActivity) {
                    val homeActivity = activity as? HomeScreenActivity
                    homeActivity?.showLoginPrompt(MapUtils2.SkipLoginType.ASK_QUESTION)
                    return
                }
                MapNavigator.getInstance()
                    .showPlaceEnquiry(requireActivity() as? BaseActivity, null, this, true)
            }
            R.id.report_footer -> {
                reportPlace()
            }
            R.id.review_footer -> {
                writeReview()
            }
        }
    }

    override fun onReportPosted(report: Report) {
        onReportAdded(report)
    }

    override fun onHelpfulAction(
        helpfulView: TextView,
        view: View,
        userReport: Report,
        position: Int
    ) {
        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.LIKE)
            return
        }

        if (NetworkUtils.isNetworkAvailable(context)) {
            // Same toggle as enquiries. For example, a report with likeCount 7 that is not yet
            // liked becomes liked with 8.
            val like = if (!userReport.liked) 1 else 0
            viewModel.reports?.get(position)?.liked = like != 0
            if (like != 0) {
                viewModel.reports?.get(position)?.likeCount = userReport.likeCount + 1
            } else {
                viewModel.reports?.get(position)?.likeCount = userReport.likeCount - 1
            }
            // The listener must be given a TextView here, or the cast fails.
            val likesText = view as TextView
            updateLikeViews(
                helpfulView, likesText,
                viewModel.reports?.get(position)?.liked,
                viewModel.reports?.get(position)?.likeCount?.toLong(), true
            )
            // Always sent once connected, and the result is handled in onReportLikeResult.
            reportRepository
                .toggleReportLike(ReportReviewLikeRequest(userReport.id, like, 101))
                .observe(this) { onReportLikeResult(it) }
        } else {
            val activity = context as? BaseActivity
            activity?.showSnackbar(getString(R.string.internet_not_available))
        }
    }

    override fun onSaveToListClick() {
        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.SAVE_POI)
            return
        }
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Opens the list picker with whatever user lists the view model currently holds.
            showPoiAddToList(viewModel.userLists)
        } else {
            val activity = context as? BaseActivity
            activity?.showSnackbar(getString(R.string.internet_not_available))
        }
    }

    override fun onDeleteComment(reviewId: String?) {
        reviewId?.let {
            fetchComment(it)
        }
    }

    override fun onCheckInClicked() {
        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.CHECK_IN_POI)
            return
        }
        // The general details are passed even if the place response is still null.
        MapNavigator.getInstance()
            .showCheckIn(activity as BaseActivity?, viewModel.placeResponse?.generalDetails)
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        // Returns null after the binding has been cleared with the view.
        return mBinding.get()?.appBarLayout
    }

    override fun onReportOpen(report: Report) {
        MapNavigator.getInstance().showCommonReviews(
            activity as BaseActivity?, MapUtils2.lastPathSegment(report.id), report.addedBy,
            true, report.placeName, report.placeId, null, false
        )
    }

    override fun onReviewDelete(review: Review) {
        // The review must carry a reviewId. The result goes to onReviewDeleted rather than
        // onCommentDeleted.
        viewModel.deleteComment(review.reviewId!!).observe(this, ::onReviewDeleted)
    }
}
