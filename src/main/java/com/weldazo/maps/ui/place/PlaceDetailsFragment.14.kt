package com.weldazo.maps.ui.place

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.setStyleListener
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.MapView
import com.weldazo.maps.Style
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.BehaviorPlaceDetailFragmentBinding
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.ui.BottomSheetByDeathstroke
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.fragments.CommonReviewsFragment
import com.weldazo.maps.ui.fragments.FlagFragment
import com.weldazo.maps.ui.fragments.PoiAddToListFragment
import com.weldazo.maps.ui.place.items.CategoryItem2
import com.weldazo.maps.ui.place.items.ClaimPlaceAgainItem
import com.weldazo.maps.ui.place.items.EnquiryItem
import com.weldazo.maps.ui.place.items.ExtraItemCallback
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
import com.weldazo.maps.ui.poiresults.PoiResultsFragment
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment
import com.weldazo.maps.utils.DimensionUtils
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ShareUtils
import com.xwray.groupie.Section
import java.util.HashMap

class PlaceDetailsFragment : BaseV2Fragment(),
    PlaceHeaderItem.PlaceHeaderListener,
    ReviewFooterItem.ReviewFooterListener,
    CommonReviewsFragment.ReviewActionListener, IndexSelectListener, QuickActionItem.QuickActionListener,
    FlagFragment.OnFlagSubmittedListener, SearchBar.SearchListener,
    CategoryItem2.Listener, ClaimPlaceAgainItem.Listener, EnquiryItem.Listener, ExtraItemCallback.Listener,
    View.OnClickListener, PlaceholderStateView.Listener, HeaderWithLineItem.Listener,
    ImageHeaderFooterItem.Listener, KnowThisPlaceItem.Listener, NearbyMonumentItem.Listener,
    PlaceDashboardItem.Listener, PlaceExtraItem.Listener, MapView.OnDidFinishLoadingStyleListener,
    InjectionMarker, PlaceFooterItem.Listener, PlaceImagesItem.Listener, PlaceInfoItem.Listener,
    PlaceInfoItem2.Listener, PoiAddToListFragment.Listener, PlaceReportItem.Listener,
    ReportFooterItem.Listener, ReportHeadingItem.Listener, DashboardStatusDialogFragment.Listener,
    ReviewHeadingItem.Listener, ReviewItem.Listener, AddCommentOnReportFragment.Listener,
    ReviewPlaceholderItem.Listener, UserReportItem.Listener {

    private lateinit var mapView: MapView
    private lateinit var behavior: BottomSheetByDeathstroke<NestedScrollView>

    private val photosSection = Section()
    private val reviewsSection = Section()
    private val descriptionSection = Section()
    private val actionsSection = Section()
    private val footerSection = Section()

    private lateinit var mBinding: FragmentScopedValue<BehaviorPlaceDetailFragmentBinding>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 is the speech-input request. Cancelled results or results with no data
        // are ignored without any message.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS)
            // Recognizer results come ranked best first, so only the top match is used as the
            // search text. An empty result list shows a retry toast instead.
            if (result != null && result.size > 0) {
                val speechword = result[0]
                searchPincode(speechword)
            } else {
                Toast.makeText(activity, this.getString(R.string.msg_try_again),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    private var intent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            PlaceViewModel::class.java)
        val arguments = this.arguments
        if (arguments != null) {
            if (arguments.containsKey("key_place_id")) {
                // The screen view is tracked only when a place id was passed. The id goes in as a
                // one-entry JSON map keyed "evtetroPin".
                viewModel.setPlaceId(arguments.getString("key_place_id"))
                val extraArgs: MutableMap<String, String> = HashMap()
                extraArgs["evtetroPin"] = viewModel.getPlaceId()!!
                AnalyticsTracker.getInstance()
                    .trackScreenView("place-details", Gson().toJson(extraArgs))
            }
            if (arguments.containsKey("key_place_id")) {
                viewModel.placeName = arguments.getString("key_place_id")
            }
        }
    }

    private var progressController: PlaceholderStateView? = null
    private var placeId: String? = null


    override fun initViews(viewDataBinding: ViewDataBinding?, view: View) {
        val binding = FragmentScopedValue(this, viewDataBinding as BehaviorPlaceDetailFragmentBinding)
        this.mBinding = binding

        // The behavior must exist before the callback is attached and before the peek height and
        // hideable flag are set below.
        behavior = BottomSheetByDeathstroke.from(binding.get().bottomSheetPlace)
        setupBottomSheetCallback()

        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The peek height leaves 200dp of screen uncovered. For example, a 1920px-tall display at
        // density 3 gives 1920 - 600 = 1320px. With no context the default peek height stays.
        context?.let { ctx ->
            behavior.peekHeight = metrics.heightPixels - DimensionUtils.dpToPx(ctx, 200)
        }
        // The sheet can be hidden in every orientation except landscape. When it can be hidden it
        // starts hidden, which the portrait check at the end relies on.
        behavior.isHideable = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        if (behavior.isHideable) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // setup progress
        progressController = PlaceholderStateView()
        progressController!!.attachView(
            mBinding.get()?.divider,
            PlaceholderStateView.Style.STYLE_SIMPLE,
            this
        )

        // setup view pager
        mBinding.get()?.pageIndicator?.setViewPager(mBinding.get().photoPager)

        // setup list
        mBinding.get().photoList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setNestedScrollingEnabled(false)
            // An adapter that is already attached is kept rather than rebuilt.
            if (adapter == null) {
                adapter = buildContentAdapter()
            }
        }
        // In portrait with the sheet still hidden, the summary card is removed from layout until
        // the sheet is shown.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                mBinding.get()?.summaryCard?.visibility = View.GONE
            }
        }
    }


    override fun onReviewOpened(review: Review) {
        MapNavigator.getInstance().showCommonReviews(
            activity as BaseActivity?,
            MapUtils2.lastPathSegment(review.resourceLocation),
            review.userName,
            true,
            review.placeName,
            review.placeId,
            null,
            false
        )
    }


    override fun onReviewClick(
        view: View,
        position: Int,
        type: Int,
        review: Review
    ) {
        MapNavigator.getInstance().openReviewDetails(activity as BaseActivity, review, false, -1)
    }

    override fun onReviewFlagClick(
        view: View,
        position: Int,
        type: Int,
        review: Review
    ) {
        // Signed-out users are sent to the home screen with the FLAG skip-login type, and no flag
        // screen opens.
        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        // This field holds a marker for what is being flagged (a review or a report), not a place
        // id. It is set before the flag screen opens.
        placeId = "key_place_review"
        MapNavigator.getInstance()
            .showFlag(activity as BaseActivity?, review.comment?.id)
            .setListener(this)
    }

    override fun onFlagComment(id: Int, report: Report) {
        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        placeId = "key_place_report"
        MapNavigator.getInstance()
            .showFlag(activity as BaseActivity?, report.comment?.id).setListener(this)
    }

    override fun onCategorySelected(title: String) {
        val category = findCategory(title)
        if (category != null) {
            MapNavigator.getInstance().showPoiResultsForCategories(activity as BaseActivity, category)
        }
    }


    override fun onReviewActionClick(
        view: View,
        review: Review
    ) {
        MapNavigator.getInstance()
            .openReviewDetails(activity as BaseActivity, review, false, -1)
    }

    override fun onHelpfulCountClick(
        helpfulView: TextView,
        view: TextView,
        helpfulCount: Int,
        review: Review
    ) {

        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.LIKE)
        } else {
            // Likes are ignored until the place details have loaded. Without a network connection
            // only a snackbar is shown and nothing changes.
            if (viewModel.getPlaceResponse() != null) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // helpfulCount is used as the index into viewModel.reviews, not as a count.
                    val userLikeStatus = viewModel.reviews?.get(helpfulCount)
                        ?.liked
                    viewModel.reviews?.get(helpfulCount)?.liked = !userLikeStatus!!
                    // The new count is based on the passed review's likeCount. For example, with
                    // liked = false and 4 likes, the entry becomes liked = true with 5 likes.
                    if (!userLikeStatus) {
                        viewModel.reviews?.get(helpfulCount)
                            ?.likeCount = review.likeCount + 1
                    } else {
                        viewModel.reviews?.get(helpfulCount)
                            ?.likeCount = review.likeCount - 1
                    }
                    // The UI shows the new state before any request is sent. It is not rolled
                    // back, and the request's result is observed but ignored.
                    bindLikeState(
                        helpfulView = helpfulView,
                        view = view,
                        isLike = viewModel.reviews?.get(helpfulCount)
                            ?.liked,
                        count = viewModel.reviews?.get(helpfulCount)
                            ?.likeCount?.toLong(),
                        fullText = true
                    )
                    // The server is told only when there is a current user id and the loaded place
                    // has a place id. A null reviewId is sent as an empty string.
                    if (currentUserId != null) {
                        if (viewModel.getPlaceResponse() != null && viewModel.getPlaceResponse()!=null && viewModel.getPlaceResponse()!!
                                .generalDetails != null && viewModel.getPlaceResponse()!!
                                .generalDetails!!.placeId != null
                        ) {
                                // 1 marks the review as liked, 0 removes the like
                                reportRepository.toggleReportLike(
                                    ReportReviewLikeRequest(review.reviewId ?: "", if (!userLikeStatus) 1 else 0,
                                        101)
                                ).observe(this) {
                                }
                        }
                    }
                } else {
                    (context as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
                }
            }
        }
    }

    override fun onUserProfileClick(userID: String, userName: String) {
        openUserProfile(userID, userName)
    }

    override fun onSearchIconClicked(v: View?) {
        if (activity != null) activity?.onBackPressed()
    }

    override fun onReviewMoreClick(
        view: View,
        position: Int,
        type: Int,
        review: Review
    ) {
        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        placeId = "key_place_review"
        // Unlike onReviewFlagClick, which flags the review's comment id, this flags the review id
        // itself.
        MapNavigator.getInstance().showFlag(activity as BaseActivity?, review.reviewId)
            .setListener(this)
    }


    override fun onDeleteComment2(id: String?) {
        this.onDeleteComment(id)
    }

    override fun onShareReport(userReport: Report) {
        // The share text is null when the host is not a HomeScreenActivity.
        val homeActivity = activity as? HomeScreenActivity
        val shareText = homeActivity?.getReportShareText(
            userReport.parentCategory,
            userReport.childCategory,
            viewModel.reportCategories
        )
        // For placeId "P1" and report id 7, this gives BASE_URL + "report/P1/7".
        val shareUrl = ShareUtils.BASE_URL + "report/" + userReport.placeId + "/" + userReport.id
        ShareUtils().shareByType(context, "reports", shareUrl, 0, shareText, userReport.placeName)
    }

    override fun onCallClick() {
        dialPhone()
    }

    /**
     * Every index selection rebuilds the content, whatever the index.
     */
    override fun onIndexSelected(index: Int) {
        refreshContent()
    }


    override fun onDestroyView() {
        // A no-op style listener replaces the one set in onDidFinishLoadingStyle, and the pager
        // adapter is detached. This happens before super so neither keeps a reference into the
        // view being destroyed.
        setStyleListener(mapView) { }
        mBinding.get()?.photoPager?.adapter = null
        super.onDestroyView()
        clearViews()
    }

    override fun onDidFinishLoadingStyle() {
        setStyleListener(mapView) { style: Style ->
            val homeActivity = activity as? HomeScreenActivity
            val fragment = homeActivity?.previousFragment
            // Markers are restored only when the previous screen was a POI results list, using
            // that list's results.
            if (fragment != null && fragment is PoiResultsFragment) {
                val plugin = mapPlugin
                plugin?.updateLocations(fragment.resultsList, null)
                val query = fragment.query
                if (query != null && MapUtils2.isParkingType(query)) {
                    // hide the parking POI layer while parking results are shown
                    val layer = style.getLayer("poi_TRNPKO")
                    layer?.setProperties(PropertyFactory.r1("none"))
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The sheet state is saved only while a view exists, since this can run after
        // onDestroyView when the binding is gone.
        if (view != null) {
            behavior.onSaveInstanceState(
                mBinding.get().coordinatorLayout,
                mBinding.get().bottomSheetPlace
            )
        }
    }

    override fun onSeeAllReviewsClick() {
        // Nothing happens before the place details have loaded.
        if (viewModel.getPlaceResponse() != null) {
            AnalyticsTracker.getInstance()
                .trackClick("Place Details Screen", "place_see_all_review", "place_see_all_review")
            MapNavigator.getInstance().showPlaceReviews(
                if (context is BaseActivity) context as BaseActivity? else null,
                currentUserId,
                currentUserName,
                true,
                viewModel.getPlaceResponse()?.getGeneralDetails()?.getPlaceName(),
                viewModel.getPlaceResponse()?.getGeneralDetails()?.getPlaceId(),
                viewModel.getPlaceResponse(),
                viewModel.getReviewsEnabled()
            ).setListener(this)
        }
    }


}
