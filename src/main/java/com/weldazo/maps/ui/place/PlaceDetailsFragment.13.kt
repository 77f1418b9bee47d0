package com.weldazo.maps.ui.place

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.MapView
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.plugin.SelectedMarkerPlugin
import com.weldazo.maps.ui.BottomSheetByDeathstroke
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
import com.xwray.groupie.d
import com.xwray.groupie.g
import com.xwray.groupie.l

class PlaceDetailsFragment : BaseV2Fragment(),
    PlaceHeaderItem.PlaceHeaderListener,
    ReviewPlaceholderItem.PlaceholderCallback,
    CommonReviewsFragment.ReviewActionListener,
    IndexSelectListener,
    QuickActionItem.QuickActionListener, FlagFragment.OnFlagSubmittedListener, SearchBar.SearchListener,
    PlaceReportItem.ReportCallbacks, PlaceImagesItem.PlaceImagesListener, ReviewItem.ReviewCallbacks,
    UserReportItem.ReportActionListener, View.OnClickListener, PlaceholderStateView.RetryListener,
    ReviewHeadingItem.ReviewActionListener, PlaceInfoItem2.EditProfileCallback,
    PlaceExtraItem.ExtraItemCallback, ReportHeadingItem.HeadingCallback, CategoryItem2.CategorySelectionListener,
    PlaceInfoItem.PlaceInfoListener, MapView.OnDidFinishLoadingStyleListener,
    InjectionMarker, ImageHeaderFooterItem.HeaderFooterClickListener, NearbyMonumentItem.NearbyMonumentListener,
    HeaderWithLineItem.OnHeaderClickListener, PlaceFooterItem.FooterClickListener,
    PoiAddToListFragment.OnListChangeListener, KnowThisPlaceItem.KnowThisPlaceListener,
    ClaimPlaceAgainItem.ClaimPlaceAgainListener,
    PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks,
    EnquiryItem.EnquiryActionListener,
    HaveQuestionsFooter.QuestionsFooterListener, AddCommentOnReportFragment.OnCommentSubmitListener,
    ReviewFooterItem.ReviewFooterListener, ReportFooterItem.ReportFooterListener {

    private lateinit var groupAdapter: d<g>
    private lateinit var placeReviewAdapter: d<g>
    private lateinit var mBinding: FragmentScopedValue<PlaceFragmentBinding>
    private lateinit var mapView: MapView
    private lateinit var behavior: BottomSheetByDeathstroke<NestedScrollView>

    private lateinit var selectedMarkerPlugin: SelectedMarkerPlugin
    private lateinit var mSearchViewController: SearchBar
    private var placeId: String? = null

    private val headerSection = l()
    private val reportSection = l()
    private val reviewsSection = l()
    private val infoSection = l()
    private val extraInfoSection = l()

    override fun onLikeUpdated(
        type: Int,
        position: Int,
        liked: Boolean
    ) {
        // Only types 0 (reviews) and 3 (reports) change any state. Every other type leaves counts
        // and liked flags untouched.
        when (type) {
            0 -> {
                if (liked) {
                    // Liking adds one to the review's stored count and unliking takes one away.
                    // Nothing here guards against the count going below zero.
                    viewModel.reviews?.get(position)?.likeCount =
                        viewModel.reviews?.get(position)?.likeCount?.plus(1)!!.toInt()
                } else {
                    viewModel.reviews?.get(position)?.likeCount =
                        viewModel.reviews?.get(position)?.likeCount?.minus(1)!!.toInt()
                }
                viewModel.reviews?.get(position)?.liked = liked
                placeReviewAdapter.W(reviewItems)

            }

            3 -> {
                if (liked) {
                    viewModel.reportModel?.report?.get(position)?.likeCount =
                        (viewModel.reportModel?.report?.get(position)?.likeCount ?: 0) + 1
                } else {
                    // If the report's count is null, unliking falls back to 1 so the stored count
                    // becomes 0 rather than -1. Liking a null count above stores 1.
                    viewModel.reportModel?.report?.get(position)?.likeCount =
                        (viewModel.reportModel?.report?.get(position)?.likeCount ?: 1) - 1
                }
                viewModel.reportModel?.report?.get(position)?.liked = liked
            }
            else -> {
                // no operation
            }
        }
    }

    override fun onMessage() {
        // Nothing happens until the place response has loaded, so the reviews screen is never
        // opened without place details.
        viewModel.placeResponse?.let {
            AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_see_all_reports", "place_see_all_reports");
            MapNavigator.getInstance()
                .showCommonReviewsBasic(
                    context as? BaseActivity,
                    userId,
                    username,
                    true,
                    it.generalDetails?.poi,
                    it.generalDetails?.placeId
                ).setListener(this)
        }
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        mSearchViewController = SearchBar.newInstance()
        // The search bar must be bound to its card before the icon, voice, input and query
        // settings below, since they all act on the bound views.
        mSearchViewController.bindViews(mBinding.value.searchCard, this)
        mSearchViewController.setIconResource(R.drawable.ic_arrow_back_black_24dp)
        mSearchViewController.setVoiceVisible(false)
        mSearchViewController.setInputEnabled(false)
        mBinding.value?.shareIcon?.setOnClickListener(this::onShareIconClick)
        mBinding.value?.imageThree?.setOnClickListener(this::onImageThreeClick)
        mBinding.value?.toolbar?.setNavigationOnClickListener(this::onToolbarNavigationClick)
        // With no arguments at all the query is left as it is. With arguments that lack the title
        // key, it is set to an empty string.
        arguments?.let {
            if (it.containsKey("key_poi_search_title")) {
                mSearchViewController.setQuery(it.getString("key_poi_search_title"))
            } else {
                mSearchViewController.setQuery("")
            }
        }
    }

    override fun initCompleted(view: View, buns: Bundle?) {
        // With reviews off, the toolbar is shown unless the sheet is hidden, and both cards are
        // hidden. With reviews on, the toolbar is hidden and both cards are shown.
        if (!viewModel.reviewsEnabled) {
            if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                mBinding.value?.toolbar?.visibility = View.VISIBLE
            }
            mBinding.value?.summaryCard?.visibility = View.GONE
            mBinding.value?.searchCard?.visibility = View.GONE
        } else {
            mBinding.value?.toolbar?.visibility = View.GONE
            mBinding.value?.summaryCard?.visibility = View.VISIBLE
            mBinding.value?.searchCard?.visibility = View.VISIBLE
        }
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.value?.toolbar?.let {
                it.w0(viewModel.placeResponse?.generalDetails?.placeName)
            }
        }
        // This cast requires the host activity to be a BaseMapActivity. Any other host throws
        // ClassCastException here.
        mapView = (activity as BaseMapActivity).mapView
        mapView.w(
            PlaceDetailsBundleMapReadyListener(
                this@PlaceDetailsFragment,
                buns
            )
        )
        setupSelectedMarker()
        // A tap on the overlay hides the summary card and collapses the bottom sheet
        mBinding.value.touchOverlay?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return when (event?.actionMasked) {
                    // Only the finger lift is consumed. Down and move events return false, so the
                    // overlay does not claim them.
                    MotionEvent.ACTION_UP -> {
                        // The card slides down by its own measured height, e.g. 180 px for a 180
                        // px card, which moves it out of its resting place over 150 ms.
                        mBinding.value.summaryCard.animate()
                            .translationY(mBinding.value.summaryCard.measuredHeight.toFloat())
                            .setDuration(150)
                            .start()
                        // Clearing this flag means the next pass through initCompleted takes the
                        // branch that hides the summary and search cards.
                        viewModel.reviewsEnabled = false
                        behavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                        // The search card moves up by the app bar's height, the mirror of the
                        // summary card's downward slide. It uses the same 150 ms duration so both
                        // finish together.
                        mBinding.value.searchCard.animate()
                            .translationY(-mBinding.value.appBar.measuredHeight.toFloat())
                            .setDuration(150).start()
                        true
                    }

                    else -> false
                }
            }
        })
        mBinding.value.detailsLayout?.setOnClickListener(this::onDetailsLayoutClick)
        mBinding.value.headerLayout?.setOnClickListener(this::onHeaderClick)
        mBinding.value.immersiveViewButton?.setOnClickListener(this::openImmersiveView)
        // Toolbar icons are set up only in landscape orientation. Portrait relies on the search
        // card instead.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setupToolbarIcons()
        }
    }
}
