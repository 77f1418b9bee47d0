package com.weldazo.maps.ui.place

import android.content.res.Configuration
import android.text.SpannableString
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.Enquries
import com.galvivio.app.module.http.model.place.PlaceImageModel
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.listener.IndexSelectListener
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
import com.weldazo.maps.ui.place.items.HorizontalItem
import com.weldazo.maps.ui.place.items.ImageHeaderFooterItem
import com.weldazo.maps.ui.place.items.ImageTitleItem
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
import com.weldazo.maps.ui.search.SearchFragment
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.c
import com.xwray.groupie.g

// Declared in other parts of this class and used here:
//   private fun getUsername2(): String
//   private fun getTypeIndex(type: String?): Int
//   private fun observePlaceResponse()
//   private fun refreshSections()
//   private fun buildKeyInfoSections(): List<Section>
//   private fun buildIconItems(icon: List<String>?): List<MultipleImageExtraItem>
//   private fun buildImageItems(imageAsset: List<Asset>?, totalItem: Int?): List<PlaceImagesItem>
//   private fun getContactItems(): List<PlaceInfoItem>
//   private fun getUserReviewItems(userReview: Review?): List<ReviewHeadingItem>
//   private fun getPlaceLatLng(): LatLng
//   fun onDirectionsClick()
//   fun getViewModel(): PlaceViewModel
//   private inner class HomeWorkMenuClickListener(view: View) : PopupMenu.OnMenuItemClickListener
class PlaceDetailsFragment : BaseV2Fragment(), PlaceHeaderItem.PlaceHeaderListener,
    ReviewPlaceholderItem.PlaceholderCallback, CommonReviewsFragment.ReviewActionListener,
    IndexSelectListener, QuickActionItem.QuickActionListener,
    FlagFragment.OnFlagSubmittedListener, SearchBar.SearchListener, PlaceReportItem.ReportCallbacks,
    PlaceImagesItem.PlaceImagesListener, ReviewItem.ReviewCallbacks, UserReportItem.ReportActionListener,
    View.OnClickListener, PlaceholderStateView.RetryListener, ReviewHeadingItem.ReviewActionListener,
    PlaceInfoItem.PlaceInfoListener, PlaceInfoItem2.EditProfileCallback, PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback, CategoryItem2.CategorySelectionListener, MapView.OnDidFinishLoadingStyleListener, InjectionMarker,
    ImageHeaderFooterItem.HeaderFooterClickListener, NearbyMonumentItem.NearbyMonumentListener,
    HeaderWithLineItem.OnHeaderClickListener, PlaceFooterItem.FooterClickListener,
    PoiAddToListFragment.OnListChangeListener, KnowThisPlaceItem.KnowThisPlaceListener,
    ClaimPlaceAgainItem.ClaimPlaceAgainListener, PlaceDashboardItem.PlaceDashboardListener,
    DashboardStatusDialogFragment.StatusCallbacks, EnquiryItem.EnquiryActionListener,
    HaveQuestionsFooter.QuestionsFooterListener, AddCommentOnReportFragment.OnCommentSubmitListener,
    ReviewFooterItem.ReviewFooterListener, ReportFooterItem.ReportFooterListener {
    private lateinit var placeImageAdapter: GroupAdapter<g>
    private lateinit var placeHeaderAdapter: GroupAdapter<g>
    private lateinit var placeReviewAdapter: GroupAdapter<g>
    private lateinit var placeInfoAdapter: GroupAdapter<g>
    private lateinit var placeExtraInfoAdapter: GroupAdapter<g>
    private lateinit var mProgressController: PlaceholderStateView
    private lateinit var mBinding: FragmentScopedValue<PlaceFragmentBinding>
    private lateinit var behavior: BottomSheetByDeathstroke<NestedScrollView>
    private var placeId: String? = null
    private val reviewsSection = Section()
    private val claimSection = Section()
    private val actionsSection = Section()
    private val placeImageSection = Section()
    private val imageSection = Section()
    private val spacerItem = Section()

    // Sets the map paddings around the bottom sheet (or side panel in landscape) and centres the place.
    private fun adjustMapForPlace() {
        val view = view
        // The bottom padding is the view height minus 300 dp. For example, at density 3 with a
        // 1800 px view, 1800 - 900 = 900 px. Before the view exists it is 0.
        var bottomPadding = if (view != null) {
            view.height - MapUtils2.dpToPx(activity, 300f)
        } else {
            0
        }
        // A hidden sheet uses a fixed 240 that is not scaled by density. This overrides the
        // height-based value, so collapseBottomSheet leads here.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            bottomPadding = 240
        }
        // When the fragment is detached, all map work is skipped.
        if (activity != null) {
            // In landscape the bottom padding computed above is not used.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val homeActivity: BaseMapActivity? = activity as? HomeScreenActivity
                homeActivity?.focusPlaceInLandscape(
                    MapUtils2.dpToPx(activity, 62f),
                    0,
                    MapUtils2.dpToPx(activity, 400f),
                    0,
                    0,
                    getPlaceLatLng(),
                    getTypeIndex(getViewModel().placeResponse?.generalDetails?.type)
                )
                // The host must be a BaseMapActivity, or this cast throws. The HomeScreenActivity
                // calls use a safe cast and are skipped on other hosts.
                val mapActivity = activity as BaseMapActivity?
                mapActivity!!.setLandscapePanelWidth(resources.getDimensionPixelSize(R.dimen.layout_land_width))
            } else {
                val mapActivity = activity as BaseMapActivity?
                mapActivity!!.setMapBottomPadding(bottomPadding)
                // Without a place response there are no coordinates to focus. In that case only
                // the map padding is set.
                if (getViewModel().placeResponse != null) {
                    val homeActivity: BaseMapActivity? = activity as? HomeScreenActivity
                    homeActivity?.focusPlaceInPortrait(
                        MapUtils2.dpToPx(activity, 62f),
                        bottomPadding,
                        getPlaceLatLng(),
                        getTypeIndex(getViewModel().placeResponse?.generalDetails?.type)
                    )
                } else {
                    val homeActivity = activity as? HomeScreenActivity
                    homeActivity?.setMapPadding(MapUtils2.dpToPx(activity, 62f), bottomPadding, true)
                }
            }
            // This runs in both orientations, after the paddings above have been applied.
            val mapActivity = activity as BaseMapActivity?
            mapActivity!!.mapView.w { galviVioMap -> initMap(this, galviVioMap) }
        }
    }

    /**
     * Images are shown only when the data has at least one asset. Data with an empty asset list is
     * still stored, but the section is left untouched.
     */
    private fun onPlaceImagesLoaded(fragment: PlaceDetailsFragment, result: Resource2<PlaceImageModel>) {
        if (result.data != null) {
            fragment.getViewModel().placeImageModel = result.data
            val assets = fragment.getViewModel().placeImageModel?.assets
            if (!assets.isNullOrEmpty()) {
                fragment.placeImageAdapter.W(
                    fragment.buildImageItems(
                        fragment.getViewModel().placeImageModel?.assets,
                        fragment.getViewModel().placeImageModel?.pagination?.totalItems
                    )
                )
                // The view model flag keeps the header and the add-image footer from being added
                // twice when images load more than once.
                if (!fragment.getViewModel().isImageHeaderAdded) {
                    fragment.placeImageSection.R(HeaderWithLineItem("Images", true, fragment))
                    fragment.getViewModel().isImageHeaderAdded = true
                    fragment.placeImageSection.Q(
                        ImageHeaderFooterItem(
                            null,
                            fragment.getString(R.string.place_detail_add_image),
                            false,
                            fragment
                        )
                    )
                }
            }
        }
        // Without data, the section is changed only after the call has finished, with either
        // success or error. Any other status leaves it as it is.
        if (result.data == null) {
            val status = result.status
            if (status == Resource2.Status.API_SUCCESS || status == Resource2.Status.API_ERROR) {
                fragment.placeImageSection.P()
                fragment.placeImageSection.O()
            }
        }
    }

    private fun showProgress(message: String?) {
        mProgressController.showLoading(message)
    }

    private fun initMap(fragment: PlaceDetailsFragment, galviVioMap: EvtetroMap) {
        galviVioMap.R()?.apply {
            W0(
                MapUtils2.dpToPx(fragment.context, 18f),
                MapUtils2.dpToPx(fragment.context, 128f),
                MapUtils2.dpToPx(fragment.context, 18f),
                0
            )
        }
    }

    private fun onLabelClick(fragment: PlaceDetailsFragment, view: View) {
        fragment.showHomeWorkPopup(view, fragment.getViewModel().addressLabel)
    }

    // Shows the home/work menu with the current label checked.
    private fun showHomeWorkPopup(view: View, label: String?) {
        val wrapper = ContextThemeWrapper(activity, R.style.PopupMenu)
        val popup = PopupMenu(wrapper, view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.menu_place_details_home_office, popup.menu)
        popup.setOnMenuItemClickListener(HomeWorkMenuClickListener(view))
        if (label != null) {
            if (label.equals("work", ignoreCase = true)) {
                popup.menu.getItem(1).isChecked = true
                popup.menu.getItem(0).isChecked = false
            } else if (label.equals("home", ignoreCase = true)) {
                popup.menu.getItem(0).isChecked = true
                popup.menu.getItem(1).isChecked = false
            } else {
                popup.menu.getItem(1).isChecked = false
                popup.menu.getItem(0).isChecked = false
            }
        } else {
            popup.menu.getItem(1).isChecked = false
            popup.menu.getItem(0).isChecked = false
        }
        popup.show()
    }

    private fun buildWikiItems(wikiContent: String?, isTextFromWiki: Boolean): List<PlaceInfoItem> {
        val list = ArrayList<PlaceInfoItem>()
        if (wikiContent != null) {
            val string = SpannableString.valueOf(wikiContent)
            // The link text depends on whether the text came from Wikipedia. A null content
            // returns an empty list.
            val linkText = if (isTextFromWiki) "See on wikipedia" else "See More"
            list.add(PlaceInfoItem(R.drawable.ic_vec_wikipedia, string, linkText, true, false, this))
        }
        return list
    }

    private fun openSearch(mr: PlaceDetailsFragment, v: View) {
        // This needs an attached fragment, because requireContext throws otherwise.
        MapNavigator.getInstance().showSearch(mr.activity as BaseActivity<*, *>?, SearchFragment.factory.createAddPlaceFragment(mr.requireContext()))
    }

    private fun setLikeState(helpfulView: TextView, view: TextView, isLike: Boolean?, count: Long?, fullText: Boolean) {
        MapUtils2.animateView(view, 0L)
        // A null count leaves the count text and its visibility unchanged. A zero count hides the
        // view.
        if (count != null) {
            val longValue = count
            helpfulView.text = longValue.toString()
            if (longValue == 0L) {
                helpfulView.visibility = View.GONE
            } else {
                helpfulView.visibility = View.VISIBLE
            }
        }
        // A null like state leaves the icon unchanged. With no context, the left drawable is set
        // to null.
        if (isLike != null) {
            if (isLike) {
                val context = context
                view.setCompoundDrawablesWithIntrinsicBounds(
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_poi_action_like) },
                    null, null, null
                )
            } else {
                val context = context
                view.setCompoundDrawablesWithIntrinsicBounds(
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_poi_action_dislike) },
                    null, null, null
                )
            }
        }
    }

    private fun buildEnquiryItems(enquries: List<Enquries>?): List<EnquiryItem> {
        val list = ArrayList<EnquiryItem>()
        if (enquries != null) {
            val size = enquries.size
            var index = 0
            // This loop adds at most six enquiries (indices 0 to 5). For example, a list of 10
            // gives 6 items, and a list of 3 gives 3 items.
            while (index < size && index <= 5) {
                list.add(EnquiryItem(enquries[index], index, getUsername2(), this))
                index++
            }
        }
        return list
    }

    private fun collapseBottomSheet(fragment: PlaceDetailsFragment, view: View) {
        fragment.behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun updatePlaceDetails() {
        // Nothing is updated until the place response has loaded.
        if (getViewModel().placeResponse != null) {
            placeInfoAdapter.W(getContactItems())
            placeExtraInfoAdapter.W(buildKeyInfoSections())

            imageSection.V(getUserReviewItems(getViewModel().review))

            // A zero duration means no distance is shown, and the previous binding value is kept.
            if (getViewModel().distance.duration != 0L) {
                mBinding.value?.setDistanceResult(getViewModel().distance)
            }

            observePlaceResponse()
            refreshSections()
        }
    }

    // Builds the key-info items of the entry at the given index, laid out according to its style.
    private fun buildKeyInfoItems(index: Int): List<c> {
        val list = ArrayList<c>()
        val keyInfoInfo = getViewModel().placeResponse?.keyInfoInfo
        if (!keyInfoInfo.isNullOrEmpty()) {
            val info = getViewModel().placeResponse?.keyInfoInfo?.get(index)
            for (data in info!!.data) {
                val style = getViewModel().placeResponse?.keyInfoInfo?.get(index)?.style
                when (style) {
                    "icon_with_one_lines" -> {
                        // This skips null and empty values. A null value makes equals return
                        // false, so the null check is what excludes it.
                        if (!data.value.equals("", ignoreCase = false) && data.value != null) {
                            val iconUrl = "${getViewModel().placeResponse?.baseURLObj?.keyinfoinfo}${data.icon}"
                            val size = MapUtils2.dpToPx(context, 24f)
                            list.add(PlaceExtraItem(iconUrl, size, "", data.value, style, this))
                        }
                    }

                    "multiple_icon_with_name" -> {
                        val adapter = GroupAdapter<g>()
                        adapter.D(ImageTitleItem(data.value))
                        adapter.E(buildIconItems(data.icons))
                        list.add(HorizontalItem(adapter))
                    }

                    "check_point" -> {
                        if (!data.value.equals("", ignoreCase = false) && data.value != null) {
                            val iconUrl = "${getViewModel().placeResponse?.baseURLObj?.keyinfoinfo}${data.icon}"
                            val size = MapUtils2.dpToPx(context, 24f)
                            // A check point shows only its title. The one-line style shows only
                            // the value, and the fallback style shows both.
                            list.add(PlaceExtraItem(iconUrl, size, data.title, "", style, this))
                        }
                    }

                    "icon_with_one_lines_with_code" -> {
                        if (!data.value.equals("", ignoreCase = false) && data.value != null) {
                            val iconUrl = "${getViewModel().placeResponse?.baseURLObj?.keyinfoinfo}${data.icon}"
                            // The "_with_code" style uses a 48 dp icon, while every other style
                            // uses 24 dp.
                            val size = MapUtils2.dpToPx(context, 48f)
                            list.add(PlaceExtraItem(iconUrl, size, "", data.value, style, this))
                        }
                    }

                    else -> {
                        if (!data.value.equals("", ignoreCase = false) && data.value != null) {
                            val iconUrl = "${getViewModel().placeResponse?.baseURLObj?.keyinfoinfo}${data.icon}"
                            val size = MapUtils2.dpToPx(context, 24f)
                            list.add(PlaceExtraItem(iconUrl, size, data.title, data.value, style, this))
                        }
                    }
                }
            }
        }
        return list
    }

    private fun onDirectionsViewClick(fragment: PlaceDetailsFragment, view: View) {
        fragment.onDirectionsClick()
    }
}
