package com.weldazo.maps.ui.place

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.ReportAnIssueWrapper
import com.galvivio.app.module.http.model.place.Asset
import com.galvivio.app.module.http.model.place.PlaceResponse
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.RetryHelper
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.ui.BottomSheetByDeathstroke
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
import com.weldazo.maps.ui.place.items.KeyInfoHeadingItem
import com.weldazo.maps.ui.place.items.KnowThisPlaceItem
import com.weldazo.maps.ui.place.items.LoaderPlaceHolderItem
import com.weldazo.maps.ui.place.items.EvtetroPinItem
import com.weldazo.maps.ui.place.items.MultipleImageExtraItem
import com.weldazo.maps.ui.place.items.NearbyHorizontalItem
import com.weldazo.maps.ui.place.items.NearbyMonumentItem
import com.weldazo.maps.ui.place.items.NestedGridItem
import com.weldazo.maps.ui.place.items.PlaceDashboardItem
import com.weldazo.maps.ui.place.items.PlaceExtraItem
import com.weldazo.maps.ui.place.items.PlaceFooterItem
import com.weldazo.maps.ui.place.items.PlaceHeaderItem
import com.weldazo.maps.ui.place.items.PlaceImagesItem
import com.weldazo.maps.ui.place.items.PlaceInfoItem
import com.weldazo.maps.ui.place.items.PlaceInfoItem2
import com.weldazo.maps.ui.place.items.PlaceReportItem
import com.weldazo.maps.ui.place.items.QuickActionItem
import com.weldazo.maps.ui.place.items.QuickGridItem
import com.weldazo.maps.ui.place.items.ReportFooterItem
import com.weldazo.maps.ui.place.items.ReportHeadingItem
import com.weldazo.maps.ui.place.items.ReportVerticalItem
import com.weldazo.maps.ui.place.items.ReviewFooterItem
import com.weldazo.maps.ui.place.items.ReviewHeadingItem
import com.weldazo.maps.ui.place.items.ReviewItem
import com.weldazo.maps.ui.place.items.ReviewPlaceholderItem
import com.weldazo.maps.ui.place.items.UserReportItem
import com.weldazo.maps.ui.place.items.VerticalListItem
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment
import com.xwray.groupie.d
import com.xwray.groupie.g
import com.xwray.groupie.l

class PlaceDetailsFragment : BaseV2Fragment(), PlaceHeaderItem.PlaceHeaderListener,
    ReviewPlaceholderItem.PlaceholderCallback,
    CommonReviewsFragment.ReviewActionListener, IndexSelectListener,
    QuickActionItem.QuickActionListener, FlagFragment.OnFlagSubmittedListener,
    SearchBar.SearchListener, PlaceReportItem.ReportCallbacks,
    PlaceImagesItem.PlaceImagesListener, ReviewItem.ReviewCallbacks,
    UserReportItem.ReportActionListener, View.OnClickListener, RetryHelper.RetryListener,
    ReviewHeadingItem.ReviewActionListener, PlaceInfoItem.PlaceInfoListener,
    PlaceInfoItem2.EditProfileCallback, PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback, CategoryItem2.CategorySelectionListener, MapView.OnDidFinishLoadingStyleListener, InjectionMarker,
    ImageHeaderFooterItem.HeaderFooterClickListener,
    NearbyMonumentItem.NearbyMonumentListener,
    HeaderWithLineItem.OnHeaderClickListener, PlaceFooterItem.FooterClickListener,
    PoiAddToListFragment.OnListChangeListener,
    KnowThisPlaceItem.KnowThisPlaceListener, ClaimPlaceAgainItem.ClaimPlaceAgainListener,
    PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks,
    EnquiryItem.EnquiryActionListener, HaveQuestionsFooter.QuestionsFooterListener,
    AddCommentOnReportFragment.OnCommentSubmitListener,
    ReviewFooterItem.ReviewFooterListener, ReportFooterItem.ReportFooterListener {

    private lateinit var placeImageAdapter: d<g>
    private lateinit var similarPlaceAdapter: d<g>
    private lateinit var quickActGroup: d<g>
    private lateinit var placeReviewAdapter: d<g>
    private lateinit var placeInfoAdapter: d<g>
    private lateinit var placeExtraInfoAdapter: d<g>
    private var fragmentBinding: FragmentScopedValue<PlaceFragmentBinding>? = null
    private lateinit var mapView: MapView
    private var bottomSheetPOI: BottomSheetByDeathstroke<NestedScrollView>? = null
    private var placeId: String? = null
    private val mainAdapter = d<g>()
    private var relatedAdapter = d<g>()
    private var ratingAdapter = d<g>()

    private val detailsSection = l()
    private val reviewsSection = l()
    private val photosSection = l()
    private val keyInfoHeaderSection = l()
    private val categorySection = l()
    private val iconHeaderSection = l()
    private val claimSection = l()
    private val categoryHeaderSection = l()
    private val actionSection2 = l()
    private val aboutSection = l()
    private val manageSection = l()
    private val actionsSection = l()
    private val actionSection3 = l()
    private val descriptionSection = l()
    private val amenitySection = l()
    private val actionSection = l()
    private val placeImageSection = l()
    private val feedbackSection = l()
    private val spacerItem = l()
    private val imageSection = l()
    private val errorSection = l()
    private val emptySection = l()
    private val footerSection = l()
    private val bottomSection = l()
    private val bottomContentSection = l()
    private val footerSection2 = l()
    private val footerItem = l()
    private val footerSection3 = l()

    /**
     * One section is built per keyInfoInfo entry, in list order; a null keyInfoInfo yields an
     * empty list, so no key-info block is added.
     */
    private fun buildKeyInfoSections(): List<l> {
        val list = ArrayList<l>()
        val keyInfoInfo = getViewModel().getPlaceResponse()?.keyInfoInfo
        if (keyInfoInfo != null) {
            for (index in 0 until keyInfoInfo.size) {
                val section = l()
                // A null heading equals neither "noheading" nor "", so it still gets a
                // KeyInfoHeadingItem with a null heading.
                val heading = getViewModel().getPlaceResponse()?.keyInfoInfo?.get(index)?.heading
                // Headings marked "noheading" or left empty get no header row
                if (!heading.equals("noheading")) {
                    val heading1 = getViewModel().getPlaceResponse()?.keyInfoInfo?.get(index)?.heading
                    if (!heading1.equals("")) {
                        section.R(
                            KeyInfoHeadingItem(
                                getViewModel().getPlaceResponse()?.keyInfoInfo?.get(index)?.heading
                            )
                        )
                    }
                }
                // The body items are added even when the heading row is skipped, so every entry
                // keeps its own section.
                section.f(buildKeyInfoItems(index))
                list.add(section)
            }
        }
        return list
    }

    private fun onViewClicked(fragment: PlaceDetailsFragment, view: View) {
        fragment.handleViewClick()
    }

    /**
     * One item per icon URL, in order; all share the same keyinfoinfo base URL from the current
     * response. A null or empty list gives no items.
     */
    private fun buildIconItems(icon: List<String>?): List<MultipleImageExtraItem> {
        val list = ArrayList<MultipleImageExtraItem>()
        if (!icon.isNullOrEmpty()) {
            icon.forEach { iconUrl ->
                list.add(
                    MultipleImageExtraItem(
                        iconUrl,
                        getViewModel().getPlaceResponse()?.baseURLObj?.keyinfoinfo
                    )
                )
            }
        }
        return list
    }

    /**
     * A null map returns before refreshMap. mapView is lateinit, so calling this with a map before
     * mapView is assigned throws UninitializedPropertyAccessException.
     */
    private fun initMapWithState(
        fragment: PlaceDetailsFragment,
        bundle: Bundle?,
        map: EvtetroMap?
    ) {
        if (map == null) {
            return
        }
        val mapView = fragment.mapView
        fragment.refreshMap(map, mapView, bundle)
    }

    private fun openImmersiveView(fragment: PlaceDetailsFragment, view: View) {
        val uri = Uri.parse("https://embed.evtetro.com/immersive/${fragment.getViewModel().getPlaceName()}?&placeDetails=true&castShadow=false&rotate=true&bottomSpace=0")
            .buildUpon().build()
        // The cast to BaseActivity? lets a detached fragment pass null, but throws
        // ClassCastException if the host activity is not a BaseActivity.
        MapNavigator.getInstance().showAppInAppUri(fragment.activity as BaseActivity?, uri)
    }

    private fun buildCategoryItems(): List<CategoryItem2> {
        val list = ArrayList<CategoryItem2>()

        // The grid shows these eight categories in this fixed order, and this fragment receives
        // every selection.
        listOf(
            PlaceCategory.COFFEE,
            PlaceCategory.RESTAURANT,
            PlaceCategory.PUBS_AND_BAR,
            PlaceCategory.ATM,
            PlaceCategory.PHARMACY,
            PlaceCategory.PARKING,
            PlaceCategory.TRANSPORT,
            PlaceCategory.PETROL_PUMP
        ).let { categories ->
            categories.forEach { category ->
                list.add(
                    CategoryItem2(
                        category.icon,
                        category.title,
                        this@PlaceDetailsFragment
                    )
                )
            }
        }

        return list
    }

    /**
     * placeDetails only decides whether the item is built; its fields come from the view model's
     * current response, not from the argument. Null gives an empty list.
     */
    private fun buildOverviewItems(placeDetails: PlaceResponse?): List<PlaceHeaderItem> {
        val list = ArrayList<PlaceHeaderItem>()
        if (placeDetails != null) {
            val response = getViewModel().getPlaceResponse()
            val generalDetails = response?.generalDetails
            val reviews = getViewModel().getPlaceResponse()?.richData?.reviews
            val distance = getViewModel().getDistance()
            val countInfo = getViewModel().getPlaceResponse()?.richData?.countInfo
            list.add(
                PlaceHeaderItem(
                    generalDetails,
                    reviews,
                    distance,
                    countInfo,
                    this
                )
            )
        }
        return list
    }

    /**
     * Rebuilds the main adapter. Each section is only filled the first time it is empty,
     * the loader section is appended while the adapter holds fewer than six groups.
     */
    private fun buildContentAdapter(): d<g> {
        mainAdapter.apply {
            F()
            // These assignments are what initialise the lateinit adapters, so any code reading
            // them must run after the first call. Sections filled on an earlier call keep items
            // wrapping the adapters made then; the fresh adapters only reach sections that are
            // still empty.
            quickActGroup = d<g>().apply {
                E(getActionItems())
            }
            placeInfoAdapter = d<g>().apply {
                E(getContactItems())
            }
            placeExtraInfoAdapter = d<g>().apply {
                E(buildKeyInfoSections())
            }
            placeReviewAdapter = d<g>().apply {
                E(getReviewItems())
            }
            relatedAdapter = d<g>().apply {
                E(
                    getReportItems(
                        getViewModel().getReportModel(),
                        null
                    )
                )
            }
            ratingAdapter = d<g>().apply {
                E(getRatingItems())
            }
            similarPlaceAdapter = d<g>().apply {
                E(getSuggestedItems(getViewModel().getSimilarPlaces()?.suggestedLocations))
            }
            placeImageAdapter = d<g>().apply {
                E(
                    buildImageItems(
                        getViewModel().getImageModel()?.assets,
                        null
                    )
                )
            }
            // The forecast adapter is local, so it reaches the screen only through actionSection3
            // on the call that fills that section.
            val forecastAdapter = d<g>().apply {
                E(getForecastItems(getViewModel().getWeatherData()))
            }
            if (detailsSection.h() < 1)
                detailsSection.d(
                    PlaceHeaderItem(
                        getViewModel().getPlaceResponse()?.generalDetails,
                        getViewModel().getPlaceResponse()?.richData?.reviews,
                        getViewModel().getDistance(),
                        getViewModel().getPlaceResponse()?.richData?.countInfo,
                        this@PlaceDetailsFragment
                    )
                )
            D(detailsSection)
            if (reviewsSection.h() < 1)
                reviewsSection.d(
                    EvtetroPinItem(
                        object : EvtetroPinItem.PinCallback {
                            override fun onPinTapped() {
                                // let yields null when generalDetails is null, so a missing place
                                // shows the error toast instead of opening the QR screen.
                                val showRegisterFragment =
                                    getViewModel().getPlaceResponse()?.generalDetails?.let {
                                        MapNavigator.getInstance().showPlaceDetailQr(
                                            activity as BaseActivity?,
                                            it
                                        )
                                    }
                                if (showRegisterFragment == null) {
                                    showToastMessage(getString(R.string.some_thing_went_wrong))
                                }

                            }
                        }
                    ))
            D(reviewsSection)
            if (photosSection.h() < 1)
                photosSection.d(QuickGridItem(quickActGroup))
            D(photosSection)
            if (keyInfoHeaderSection.h() < 1)
                // Empty inner sections are nested here so this slot's position in the adapter
                // stays fixed whatever they later hold.
                keyInfoHeaderSection.d(categorySection)
            D(keyInfoHeaderSection)

            if (iconHeaderSection.h() < 1)
                iconHeaderSection.d(claimSection)

            D(iconHeaderSection)

            if (categoryHeaderSection.h() < 1)
                categoryHeaderSection.d(actionSection2)

            D(categoryHeaderSection)

            if (spacerItem.h() < 1) spacerItem.d(
                NestedGridItem(
                    d<g>().apply {
                        E(buildCategoryItems())
                    }
                )
            )

            if (aboutSection.h() < 1)
                aboutSection.d(descriptionSection)
            D(aboutSection)

            // manageSection and actionSection3 are filled independently but always added in this
            // order, so the forecast row follows the manage block.
            if (manageSection.h() < 1)
                manageSection.d(actionsSection)
            if (actionSection3.h() < 1)
                actionSection3.d(HorizontalItem(forecastAdapter))
            D(manageSection)
            D(actionSection3)
            // amenitySection has no guard of its own; its header and list are added only alongside
            // actionSection, on the call where actionSection is empty.
            if (actionSection.h() < 1) {
                amenitySection.R(HeaderWithLineItem(getString(R.string.place_detail_information), false, null))
                // Contact items go in amenitySection and key-info sections in actionSection, with
                // the suggest-an-edit footer closing the key-info block.
                amenitySection.d(VerticalListItem(placeInfoAdapter))
                actionSection.d(VerticalListItem(placeExtraInfoAdapter))
                actionSection.Q(
                    PlaceFooterItem(
                        getString(R.string.place_detail_suggest_an_edit),
                        this@PlaceDetailsFragment
                    )
                )
            }
            D(amenitySection)
            D(actionSection)

            if (placeImageSection.h() < 1)
                placeImageSection.d(HorizontalItem(placeImageAdapter))
            D(placeImageSection)

            if (feedbackSection.h() < 1)
                feedbackSection.d(NearbyHorizontalItem(similarPlaceAdapter))
            D(feedbackSection)

            if (imageSection.c() < 1) {
                imageSection.d(
                    ReviewHeadingItem(
                        getViewModel().getReview(),
                        getViewModel().getPlaceResponse()?.richData?.countInfo,
                        getViewModel().getPlaceResponse()?.richData?.countInfo?.starCount,
                        this@PlaceDetailsFragment
                    )
                )
                imageSection.S(true)
            }
            D(imageSection)
            if (footerSection2.h() < 1) footerSection2.d(footerItem)
            D(footerSection2)
            if (errorSection.h() < 1) errorSection.d(VerticalListItem(placeReviewAdapter))
            D(errorSection)
            D(emptySection)
            if (footerSection.h() < 1)
                footerSection.d(
                    ReportVerticalItem(
                        relatedAdapter
                    )
                )
            D(footerSection)
            if (bottomSection.h() < 1) bottomSection.d(bottomContentSection)
            D(bottomSection)
            getViewModel().setSessionValid(false)
            if (footerSection3.h() < 1)
                footerSection3.d(
                    LoaderPlaceHolderItem(
                        true
                    )
                )
            if (H() < 6) D(footerSection3)
        }
        return mainAdapter
    }

    /**
     * The whole asset list becomes a single PlaceImagesItem, not one item per asset; a null or
     * empty list gives none. buildContentAdapter passes null for totalItem.
     */
    private fun buildImageItems(
        imageAsset: List<Asset>?,
        totalItem: Int?
    ): List<PlaceImagesItem> {
        val list = ArrayList<PlaceImagesItem>()
        if (!imageAsset.isNullOrEmpty()) {
            list.add(
                PlaceImagesItem(imageAsset, totalItem, this)
            )
        }
        return list
    }

    private fun reportPlace() {
        // Without a response nothing is tracked or opened, so the click is dropped silently.
        if (getViewModel().getPlaceResponse() == null) return
        // The click is tracked before navigating, so it is recorded even if the report screen
        // cannot open.
        AnalyticsTracker.getInstance().trackClick(
            "Place Details Screen",
            "place_report_and_issue",
            "place_report_and_issue"
        )
        val reportPlaceWrapper = ReportAnIssueWrapper(getViewModel().getPlaceResponse()?.generalDetails)

        // The same BaseActivity? cast applies: null passes through, any other activity type throws
        // ClassCastException.
        MapNavigator.getInstance().showReportParentCategory(activity as BaseActivity?, reportPlaceWrapper, false, false)
    }
}
