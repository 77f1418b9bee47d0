package com.weldazo.maps.ui.place

import android.content.res.Configuration
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.evtetro.sdk.maps.MapView
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.plugin.SelectedMarkerPlugin
import com.weldazo.maps.ui.BottomSheetByDeathstroke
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

/**
 * Place details screen shown in a bottom sheet. It implements the callbacks of its list items and
 * dialogs, and switches the toolbar, search card and map buttons on the sheet state.
 */
class PlaceDetailsFragment :
    BaseV2Fragment(),
    PlaceHeaderItem.PlaceHeaderListener,
    ReviewPlaceholderItem.PlaceholderCallback,
    CommonReviewsFragment.ReviewActionListener,
    IndexSelectListener,
    QuickActionItem.QuickActionListener,
    FlagFragment.OnFlagSubmittedListener,
    SearchBar.SearchListener,
    PlaceReportItem.ReportCallbacks,
    PlaceImagesItem.PlaceImagesListener,
    ReviewItem.ReviewCallbacks,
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
    EnquiryItem.EnquiryActionListener,
    DashboardStatusDialogFragment.StatusCallbacks,
    HaveQuestionsFooter.QuestionsFooterListener,
    PlaceDashboardItem.DashboardActionListener,
    AddCommentOnReportFragment.OnCommentSubmitListener,
    ReviewFooterItem.ReviewFooterListener,
    ReportFooterItem.ReportFooterListener {

    private lateinit var groupAdapter: com.xwray.groupie.d<com.xwray.groupie.g>
    private lateinit var behavior: BottomSheetByDeathstroke<NestedScrollView>
    private var selectedMarkerPlugin: SelectedMarkerPlugin? = null
    private var placeId: String? = null
    private val reviewsSection = com.xwray.groupie.l()
    private val claimSection = com.xwray.groupie.l()
    private val actionSection2 = com.xwray.groupie.l()
    private val actionsSection = com.xwray.groupie.l()
    private val actionSection = com.xwray.groupie.l()
    private val footerSection2 = com.xwray.groupie.l()

    /**
     * Ties the screen's controls to the sheet: the toolbar title follows the slide offset, and the
     * rest follows the settled or dragging state.
     */
    private fun setupBottomSheetCallback() {
        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The place name is shown in the toolbar only when the sheet is almost fully open
                    mBinding.get()?.let {
                        // An offset of 0.85 or less clears the title; 0.9 shows the place name.
                        if (slideOffset <= 0.85f) {
                            it.toolbar?.w0("")
                        } else {
                            it.toolbar?.w0(viewModel.getPlaceResponse()?.generalDetails?.placeName)
                        }
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Fragment.getResources() throws once detached, so the orientation checks
                    // below need an attached activity.
                    if (activity == null) return
                    val act = activity as? HomeScreenActivity
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // In landscape a collapsed sheet leaves every control as it is and
                            // does not refresh.
                            if (resources.configuration.orientation ==
                                Configuration.ORIENTATION_LANDSCAPE
                            ) {
                                return
                            }
                            refreshDetails()
                            mBinding.get()?.summaryCard?.visibility = View.GONE
                            act?.setLocationButtonVisible(true)
                            mBinding.get()?.toolbar?.visibility = View.VISIBLE
                            mBinding.get()?.searchCard?.visibility = View.GONE
                            mBinding.get()?.toolbar?.w0("")
                            act?.setMapLayerButtonVisibility(true)
                            // Resets the scroll so the next expand starts from the top of the
                            // details.
                            mBinding.get()?.scrollView?.scrollTo(0, 0)
                            // Reviews are turned off while collapsed and back on when hidden.
                            viewModel.setReviewsEnabled(false)

                            mBinding.get()?.appBar?.setBackgroundResource(R.drawable.bg_place_detail_toolbar)
                            mBinding.get()?.toolbar?.m0(R.drawable.ic_arrow_back_white_24dp)
                            mBinding.get()?.shareIcon?.setImageResource(R.drawable.ic_menu_more_white)
                            mBinding.get()?.imageThree?.setImageResource(R.drawable.ic_search_white_24dp)
                        }

                        // Expanded uses dark icons on a white app bar. Collapsed and hidden switch
                        // back to the white icons.
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            mBinding.get()?.let { binding ->
                                binding.appBar?.setBackgroundResource(R.color.white)
                                binding.toolbar?.m0(R.drawable.ic_navigation_back)
                                binding.shareIcon?.setImageResource(R.drawable.ic_menu_more)
                                binding.imageThree?.setImageResource(R.drawable.ic_search_black_24dp)
                            }
                        }

                        // Hidden returns to map mode. Both cards slide back to translationY 0 over
                        // 150 ms, the search card replaces the toolbar, and the map buttons
                        // return.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            if (resources.configuration.orientation ==
                                Configuration.ORIENTATION_LANDSCAPE
                            ) {
                                return
                            }
                            refreshDetails()
                            mBinding.get()?.summaryCard
                                ?.animate()
                                ?.translationY(0f)
                                ?.setDuration(150)
                                ?.start()
                            mBinding.get()?.searchCard?.visibility = View.VISIBLE
                            mBinding.get()?.toolbar?.visibility = View.GONE
                            mBinding.get()?.searchCard
                                ?.animate()
                                ?.translationY(0f)
                                ?.setDuration(150)
                                ?.start()
                            mBinding.get()?.summaryCard?.visibility = View.VISIBLE
                            viewModel.setReviewsEnabled(true)
                            act?.setLocationButtonVisible(true)
                            act?.setMapLayerButtonVisibility(true)
                            mBinding.get()?.toolbar?.m0(R.drawable.ic_arrow_back_white_24dp)
                            mBinding.get()?.shareIcon?.setImageResource(R.drawable.ic_menu_more_white)
                            mBinding.get()?.imageThree?.setImageResource(R.drawable.ic_search_white_24dp)
                        }

                        // Map buttons are hidden while the sheet moves. Only the collapsed and
                        // hidden states show them again; expanded leaves them hidden.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            if (resources.configuration.orientation ==
                                Configuration.ORIENTATION_LANDSCAPE
                            ) {
                                return
                            }
                            act?.setMapLayerButtonVisibility(false)
                            act?.setLocationButtonVisible(false)
                        }
                    }
                }
            },
        )
    }

    /**
     * Loads category relations for the place, only when there is an eloc and a user profile.
     * Otherwise nothing is fetched or observed.
     */
    private fun loadPlaceCategories(
        eloc: String?,
        list: List<ParentCategory>,
    ) {
        if (eloc == null || getUserProfile() == null) return
        // Each call adds a new observer tied to the fragment's lifecycle. Results arrive while the
        // fragment is at least started.
        viewModel.fetchRelations(eloc).observe(this) { response ->
            handleRelations(list, response)
        }
    }

    /**
     * The place id must be set before this runs. A null id throws a NullPointerException.
     */
    private fun observePlaceResponse() {
        viewModel
            .fetchPlaceStatus(viewModel.getPlaceId()!!)
            .observe(this) { response ->
                handlePlaceStatus(response)
            }
    }
}
