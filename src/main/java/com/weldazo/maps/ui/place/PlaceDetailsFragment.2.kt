package com.weldazo.maps.ui.place

import android.view.View
import androidx.core.widget.NestedScrollView
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.moveCameraToPoint
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.place.Assets
import com.galvivio.app.module.http.model.place.PlaceResponse
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.plugin.SelectedMarkerPlugin
import com.weldazo.maps.ui.BottomSheetByDeathstroke
import com.weldazo.maps.ui.adapters.PoiImagePagerAdapter
import com.weldazo.maps.ui.fragments.CommonReviewsFragment
import com.weldazo.maps.ui.fragments.FlagFragment
import com.weldazo.maps.ui.fragments.PoiAddToListFragment
import com.weldazo.maps.ui.fragments.RealViewFragment
import com.weldazo.maps.ui.place.items.CategoryItem2
import com.weldazo.maps.ui.place.items.ClaimPlaceAgainItem
import com.weldazo.maps.ui.place.items.EnquiryItem
import com.weldazo.maps.ui.place.items.HaveQuestionsFooter
import com.weldazo.maps.ui.place.items.ImageHeaderFooterItem
import com.weldazo.maps.ui.place.items.HeaderWithLineItem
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
import com.weldazo.maps.utils.ValidationUtils
import com.xwray.groupie.d
import com.xwray.groupie.g
import com.xwray.groupie.l

class PlaceDetailsFragment :
    BaseV2Fragment(), PlaceHeaderItem.PlaceHeaderListener, ReviewPlaceholderItem.PlaceholderCallback,
    CommonReviewsFragment.ReviewActionListener, IndexSelectListener,
    QuickActionItem.QuickActionListener, FlagFragment.OnFlagSubmittedListener,
    SearchBar.SearchListener, PlaceReportItem.ReportCallbacks,
    PlaceImagesItem.PlaceImagesListener, ReviewItem.ReviewCallbacks, UserReportItem.ReportActionListener,
    View.OnClickListener, PlaceholderStateView.RetryListener, ReviewHeadingItem.ReviewActionListener,
    PlaceInfoItem.PlaceInfoListener, PlaceInfoItem2.EditProfileCallback, PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback, CategoryItem2.CategorySelectionListener, MapView.OnDidFinishLoadingStyleListener, InjectionMarker,
    ImageHeaderFooterItem.HeaderFooterClickListener, NearbyMonumentItem.NearbyMonumentListener,
    HeaderWithLineItem.OnHeaderClickListener, PlaceFooterItem.FooterClickListener, PoiAddToListFragment.OnListChangeListener,
    KnowThisPlaceItem.KnowThisPlaceListener, ClaimPlaceAgainItem.ClaimPlaceAgainListener,
    PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks,
    EnquiryItem.EnquiryActionListener, HaveQuestionsFooter.QuestionsFooterListener,
    AddCommentOnReportFragment.OnCommentSubmitListener, ReviewFooterItem.ReviewFooterListener,
    ReportFooterItem.ReportFooterListener {

    // ================== UI / Binding ==================

    private lateinit var adapter: d<g>

    private lateinit var mProgressController: PlaceholderStateView

    private lateinit var mBinding: FragmentScopedValue<PlaceFragmentBinding>

    private lateinit var mapView: MapView

    private lateinit var bottomSheet: BottomSheetByDeathstroke<NestedScrollView>

    private var selectedMarkerPlugin: SelectedMarkerPlugin? = null

    private lateinit var mSearchViewController: SearchBar

    private var placeId: String? = null

    private val detailsSection: l = l()
    private val reviewsSection: l = l()
    private val photosSection: l = l()
    private val actionSection2: l = l()
    private val actionsSection: l = l()
    private val bannerSection: l = l()
    private val footerSection2: l = l()
    private val footerSection3: l = l()

    /**
     * This handles one emission of the place-details resource. Network availability is checked
     * first, then the stored or fallback response is bound to the sections, the map and the search
     * bar, and finally the claim rows are rebuilt.
     */
    private fun onPlaceDetailsResult(fragment: PlaceDetailsFragment, resource: Resource2<*>) {
        val connected = NetworkUtils.isNetworkAvailable(fragment.activity)

        // When offline, only the error is shown and the whole resource is ignored, whatever its
        // status.
        if (!connected) {
            fragment.showErrorMessage(fragment.getString(R.string.internet_not_available))
        } else {

            if (resource.status == Status2.LOADING) {
                fragment.mProgressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)
            }

            if (resource.status == Status2.API_ERROR) {

                // ---------- FALLBACK ----------

                val response = fragment.buildPlaceResponse()

                // When no fallback response can be built, the error text is shown through the
                // progress view instead.
                if (response != null) {

                    fragment.getViewModel().setPlaceResponse(response)

                    // The overview rows are built only once. Later emissions update the bindings
                    // but do not replace detailsSection.
                    if (!fragment.getViewModel().isOverviewLoaded()) {
                        fragment.detailsSection.V(
                            fragment.buildOverviewItems(response)
                        )
                    }
                    fragment.mBinding.getValue()?.generalDetails = response.generalDetails

                    fragment.getViewModel().setGeneralDetails(
                        response.generalDetails
                    )
                    fragment.mBinding.getValue()?.countInfo = (response.richData?.countInfo)

                    // ---------- PAGINATION ----------
                    fragment.updateCountInfoUi()
                    // Pagination visibility is read after the count info has been bound.
                    fragment.setPaginationVisible(fragment.getViewModel().canLoadMore())

                    // Footer
                    fragment.loadPlaceFooter(response.generalDetails?.placeId)

                    // ---------- MAP ----------

                    response.generalDetails?.let { details ->

                        if (ValidationUtils.isValidCoordinates(
                                details.latitude,
                                details.longitude
                            )
                        ) {

                            val latLng =
                                LatLng(details.latitude, details.longitude)

                            // The camera move, marker update and address reload happen only when
                            // both d() and c() of the current position differ from the place's. If
                            // either one already matches, the map and address are left as they
                            // are.
                            if (fragment.getCurrentLatLng().d() != latLng.d() && fragment.getCurrentLatLng().c() != latLng.c()) {


                                moveCameraToPoint(fragment.mapView, latLng, 1000)

                                fragment.selectedMarkerPlugin?.setSelectedMarker(
                                    Point.fromLngLat(
                                        details.longitude,
                                        details.latitude
                                    ),
                                    details.placeName.orEmpty()
                                )

                                fragment.loadPlaceAddress()
                            }
                        }

                        // ---------- DETAILS SECTION ----------

                        fragment.updateReviewsSection()
                        fragment.loadDescription(details)
                        fragment.bindDetailsSection(details)

                        // ---------- MEDIA / REVIEWS / WEATHER ----------

                        fragment.loadMediaForPlace(details.placeId)
                        fragment.loadReviewsForPlace(details.placeId)
                        // When weather is already loaded, the map animates straight away.
                        // Otherwise the weather request is made for the same coordinates.
                        if (fragment.getViewModel().getWeatherData() != null) {
                            fragment.animateToPlace()
                        } else {
                            fragment.loadWeather(
                                details.latitude,
                                details.longitude
                            )
                        }
                    }

                    // ---------- IMAGES ----------

                    if (fragment.mBinding.getValue()?.photoPager?.adapter==null) {
                        // The slider is set up only while the pager has no adapter, so later
                        // emissions never replace the images. The safe cast gives null when assets
                        // is not an ArrayList, and that hides the page indicator.
                        fragment.setupImageSlider(
                            response.images?.assets as? ArrayList<Assets>
                        )
                    }

                    // ---------- SEARCH BAR ----------

                    val arguments = fragment.arguments
                    // A caller that passes "key_poi_search_title" keeps its own query text. Null
                    // arguments are treated the same as arguments without that key.
                    if (arguments != null) {
                        if (arguments.containsKey("key_poi_search_title").not()) {
                            fragment.mSearchViewController.setQuery(
                                response.generalDetails?.placeName
                            )
                        }
                    } else {
                        fragment.mSearchViewController.setQuery(
                            response.generalDetails?.placeName
                        )
                    }
                    // The input is collapsed whether or not the query was replaced.
                    fragment.mSearchViewController.collapseInput()

                } else {

                    fragment.showProgress(
                        fragment.getString(R.string.error_something_went_wrong)
                    )
                }
            }


            // This runs for every status, including LOADING and API_ERROR, whenever the resource
            // carries data. After an API_ERROR with data, the fallback steps above and these steps
            // both run.
            val place = resource.data as PlaceResponse?

            if (place != null) {

                fragment.getViewModel().setPlaceResponse(place)
                if (!fragment.getViewModel().isOverviewLoaded()) {
                    fragment.detailsSection.V(
                        fragment.buildOverviewItems(place)
                    )
                }
                fragment.mBinding.getValue()?.generalDetails = place.generalDetails

                fragment.getViewModel().setGeneralDetails(
                    place.generalDetails
                )
                fragment.mBinding.getValue()?.countInfo = (place.richData?.countInfo)

                // ---------- PAGINATION ----------
                fragment.updateCountInfoUi()
                fragment.setPaginationVisible(fragment.getViewModel().canLoadMore())

                // Footer
                fragment.loadPlaceFooter(place.generalDetails?.placeId)

                // ---------- MAP ----------

                place.generalDetails?.let { details ->

                    if (ValidationUtils.isValidCoordinates(
                            details.latitude,
                            details.longitude
                        )
                    ) {

                        val latLng =
                            LatLng(details.latitude, details.longitude)

                        // Same guard as the fallback path: camera, marker and address change only
                        // when both d() and c() differ from the current position.
                        if (fragment.getCurrentLatLng().d() != latLng.d() && fragment.getCurrentLatLng().c() != latLng.c()) {


                            moveCameraToPoint(fragment.mapView, latLng, 1000)

                            fragment.selectedMarkerPlugin?.setSelectedMarker(
                                Point.fromLngLat(
                                    details.longitude,
                                    details.latitude
                                ),
                                details.placeName.orEmpty()
                            )

                            fragment.loadPlaceAddress()
                        }
                    }

                    fragment.updateReviewsSection()
                    fragment.loadDescription(details)
                    fragment.bindDetailsSection(details)

                    // ---------- MEDIA / REVIEWS / WEATHER ----------

                    fragment.loadMediaForPlace(details.placeId)
                    fragment.loadReviewsForPlace(details.placeId)
                    if (fragment.getViewModel().getWeatherData() != null) {
                        fragment.animateToPlace()
                    } else {
                        fragment.loadWeather(
                            details.latitude,
                            details.longitude
                        )
                    }
                    // Only the value "1" shows the scroll and any other value hides it. A null
                    // value leaves the visibility unchanged.
                    fragment.getViewModel().getPlaceResponse()?.generalDetails?.immersiveView?.let {
                        // This is the only step that exists on the data path and not on the
                        // fallback path.
                        fragment.mBinding.getValue().photosScroll?.visibility = if (it == "1") View.VISIBLE else View.GONE
                    }
                }

                // ---------- IMAGES ----------

                if (fragment.mBinding.getValue()?.photoPager?.adapter==null) {
                    fragment.setupImageSlider(
                        place.images?.assets as? ArrayList<Assets>
                    )
                }

                // ---------- SEARCH BAR ----------

                val arguments = fragment.arguments
                if (arguments != null) {
                    if (arguments.containsKey("key_poi_search_title").not()) {
                        fragment.mSearchViewController.setQuery(
                            place.generalDetails?.placeName
                        )
                    }
                } else {
                    fragment.mSearchViewController.setQuery(
                        place.generalDetails?.placeName
                    )
                }

                fragment.mSearchViewController.collapseInput()
            }

        }

        // This runs even when offline or when no data arrived. It reads the response last stored
        // in the view model, so it may reflect an earlier result.
        val claimInfo = fragment.getViewModel().getPlaceResponse()?.claimInfo
        // A null or empty claim list offers the know-this-place row instead of any claim handling.
        if (claimInfo.isNullOrEmpty()) {
            fragment.actionSection2.V(listOf(KnowThisPlaceItem(fragment)))
        } else {
            // Offer the claim-again row unless the current user already has a claim in status 0, 1 or 3
            var showAgainTxt = true
            for (item in claimInfo) {
                // Statuses other than 0, 1 and 3 are ignored. The loop never breaks early, so a
                // status notice is shown once for each matching entry.
                when (item.status) {
                    0, 3 -> {
                        if (item.userName == fragment.getUsername2()) {
                            fragment.showClaimUnderProcess()
                            showAgainTxt = false
                        }
                    }

                    // The claim status is shown for a status-1 claim by any user. Only the current
                    // user's own claim hides the claim-again row.
                    1 -> {
                        fragment.showClaimStatus()
                        if (item.userName == fragment.getUsername2()) {
                            showAgainTxt = false
                        }
                    }
                }
                }
            // When the row is suppressed, actionSection2 is not updated here and keeps whatever it
            // held before.
            if (showAgainTxt) {
                fragment.actionSection2.V(listOf(ClaimPlaceAgainItem(fragment.getKnowAgainText(),fragment)))
            }
        }

    }

    /**
     * Only the address is reloaded. The sections and the map are untouched.
     */
    fun refreshDetails(fragment: PlaceDetailsFragment) {
        fragment.loadPlaceAddress()
    }

    // ===================== IMAGE SLIDER =====================

    private fun setupImageSlider(imageList: ArrayList<Assets>?) {
            mBinding.getValue()?.photoPager?.let { pager ->
                pager.adapter = PoiImagePagerAdapter(
                    activity,
                    imageList,
                    object : PoiImagePagerAdapter.PagerItemListener {
                        override fun onImageClicked(isRealViewItem: Boolean, index: Int) {
                            // Only a real-view item at position 0 opens the real view. Every other
                            // tap opens the image viewer at the tapped index.
                            if (isRealViewItem && index == 0) {
                                MapNavigator.getInstance().showRealView(
                                    activity as BaseActivity?,
                                getViewModel().getPlaceName(),
                                RealViewFragment.RealViewSource.POI_DETAILS
                            )
                        } else {
                            MapNavigator.getInstance().showListImageViewer(
                                activity as BaseActivity?,
                                getViewModel().getPlaceResponse()?.images,
                                index
                            )
                        }
                    }

                    override fun onPlaceholderClicked() {
                            collapseDetailsLayout(this@PlaceDetailsFragment)
                        }
                },
                    getViewModel().getPlaceResponse()?.generalDetails?.placeName,
                    getViewModel().getPlaceResponse()?.generalDetails?.placeId,
                    false
                )
            }
        mBinding.getValue()?.pageIndicator?.setViewPager(mBinding.getValue()?.photoPager)
        // Only a null list hides the indicator. An empty list still shows it.
        mBinding.getValue()?.pageIndicator?.visibility = if (imageList != null)  View.VISIBLE else View.GONE
        }

    /**
     * This delegates to the given fragment, so the items are built with that instance's state and
     * not with this one's.
     */
    fun createWikiItemsFor(
        fragment: PlaceDetailsFragment,
        wikiContent: String?,
        isTextFromWiki: Boolean
    ): List<PlaceInfoItem> {
        return fragment.createWikiItems(wikiContent, isTextFromWiki)
    }
}
