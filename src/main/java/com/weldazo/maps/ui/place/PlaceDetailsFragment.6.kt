package com.weldazo.maps.ui.place

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.l0
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.WikipediaFetcher
import com.galvivio.app.module.http.model.place.GeneralDetails
import com.galvivio.app.module.http.model.place.PlaceImageModel
import com.galvivio.app.module.http.model.place.PlaceNotification
import com.galvivio.app.module.http.model.place.SimilarNearbyPlaces
import com.galvivio.app.module.http.model.place.weather.WeatherData
import com.galvivio.app.module.http.utils.AppUtils
import com.evtetro.sdk.maps.MapView
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.api.ReverseGeocoder
import com.weldazo.maps.databinding.PlaceFragmentBinding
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
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.d
import com.xwray.groupie.g
import com.xwray.groupie.l

/**
 * A single fragment that shows a place's details in sections and receives the callbacks from every
 * item type it adds to those sections.
 */
class PlaceDetailsFragment : BaseV2Fragment(),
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
    PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks,
    EnquiryItem.EnquiryActionListener,
    HaveQuestionsFooter.QuestionsFooterListener, AddCommentOnReportFragment.OnCommentSubmitListener,
    ReviewFooterItem.ReviewFooterListener, ReportFooterItem.ReportFooterListener {

    private var adapter: d<g>? = null
    private lateinit var similarPlaceAdapter: d<g>
    private var placeReviewAdapter: d<g>? = null

    private lateinit var mBinding: FragmentScopedValue<PlaceFragmentBinding>
    private val claimSection = l()
    private val actionSection2 = l()
    private val aboutSection = l()
    private val actionsSection = l()
    private val actionSection3 = l()
    private val descriptionSection = l()
    private val feedbackSection = l()
    private lateinit var mProgressController: PlaceholderStateView
    private var bottomSheet: BottomSheetByDeathstroke<NestedScrollView>? = null
    private val imageSection = l()
    private val errorSection = l()
    private var selectedMarkerPlugin: SelectedMarkerPlugin? = null
    private var placeId: String? = null

    private fun updateNotificationItem(
        placeDashboardItem: PlaceDashboardItem,
        notificationResource: Resource2<PlaceNotification>
    ) {
        notificationResource.data?.let {
            placeDashboardItem.setNotification(it)
            placeDashboardItem.notifyChanged(it)
        }
    }

    private fun onSimilarPlacesLoaded(
        r: PlaceDetailsFragment,
        data: Resource2<SimilarNearbyPlaces>
    ) {
        data.data?.let { categoryData: SimilarNearbyPlaces ->
            val suggestedLocations = categoryData.suggestedLocations
            // A single suggestion hides the similar places section
            if (suggestedLocations != null && suggestedLocations.size == 1) {
                r.feedbackSection.P()
                return
            }
            r.viewModel.setSimilarPlaces(categoryData)
            // The header is added only while enquiriesHasMore() is false. Flipping the flag right
            // after means later similar-place results skip adding a second header.
            if (!r.viewModel.enquiriesHasMore()) {
                r.feedbackSection.R(
                    HeaderWithLineItem(
                        r.getString(R.string.place_detail_similar_place_near_by),
                        false,
                        null
                    )
                )
                r.viewModel.setEnquiriesHasMore(!r.viewModel.enquiriesHasMore())
            }
            r.similarPlaceAdapter.W(r.getSuggestedItems(categoryData.suggestedLocations))
        }
        // With no data, only API_SUCCESS and API_ERROR change feedbackSection. A LOADING result
        // leaves it as it is.
        if (data.data == null) {
            if (data.status === Resource2.ResourceStatus.API_SUCCESS || data.status === Resource2.ResourceStatus.API_ERROR) {
                r.feedbackSection.P()
            }
        }
    }

    private fun showClaimUnderProcess() {
        actionSection2.V(
            listOf(
                PlaceInfoItem2(
                    R.drawable.ic_baseline_error_24,
                    SpannableString.valueOf(getString(R.string.claim_under_process)),
                    null, claimEdit = false, askQuestion = false, shareListener = null,
                    shouldHide = false, managed = ""
                )
            )
        )
    }

    private fun loadWeather(lat: Double?, lon: Double?) {
        // Weather is only requested when both coordinates are known.
        if (lat == null || lon == null) return
        ReverseGeocoder.fetchWeather(
            lat, lon,
            object : ReverseGeocoder.WeatherCallback {
                override fun onSuccess(data: WeatherData?) {
                    viewModel.setWeatherData(data)
                    // The bottom sheet state is reset once weather data arrives.
                    resetBottomSheetState(this@PlaceDetailsFragment)
                }

                // A failed weather call changes nothing. Earlier weather data and the sheet state
                // stay as they were.
                override fun onFailure3() {
                }
            }
        )
    }

    /**
     * Only the first claimInfo entry is read. The list must hold at least one entry with a
     * non-null userName, or the `!!` calls throw. When that user is the current user, the "managed
     * by you" text is shown and shouldHide is true.
     */
    private fun showClaimStatus() {
        claimSection.V(
            listOf(
                PlaceInfoItem2(
                    R.drawable.ic_place_claimed,
                    if (viewModel.placeResponse?.claimInfo?.get(0)!!.userName == getUsername2())
                        getManagedByYouText() else getManagedByText(),
                    null,
                    claimEdit = false,
                    askQuestion = false,
                    shareListener = this,
                    shouldHide = viewModel.placeResponse?.claimInfo?.get(0)!!.userName == getUsername2(),
                    managed = viewModel.placeResponse?.claimInfo?.get(0)!!.userName!!
                )
            )
        )
    }

    private fun onDeleteResult(r: PlaceDetailsFragment, del: Resource2<*>) {
        // LOADING is ignored. Success reloads details for the current place's id. Every other
        // status shows a generic error toast.
        when (del.status) {
            Resource2.ResourceStatus.LOADING -> {}
            Resource2.ResourceStatus.API_SUCCESS -> {
                r.fetchPlaceDetails(r.viewModel.placeResponse?.generalDetails?.placeId)
            }

            else -> {
                val msg = r.getString(R.string.some_thing_went_wrong)
                Toast.makeText(r.context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadDescription(generalDetails: GeneralDetails?) {
        // House names, house numbers and pincodes get no About or Description section. This type
        // check ignores case, while the check below needs an exact match.
        if (generalDetails != null && !generalDetails.type.equals(
                "HOUSE_NAME", ignoreCase = true
            ) && !generalDetails.type.equals(
                "HOUSE_NUMBER", ignoreCase = true
            ) && !generalDetails.type.equals(
                "PINCODE", ignoreCase = true
            )
        ) {
            // A null or blank poi falls back to placeName.
            var name: String? = generalDetails.poi
            if (name.isNullOrBlank()) {
                name = generalDetails.placeName
            }
            // The words come from poi, not from the fallback name. When poi is null, only the name
            // goes before the "|". Trailing empty tokens from trailing spaces are dropped. Doubled
            // inner spaces still leave empty words.
            val district: Array<String>? = generalDetails.poi?.split(" ".toRegex())
                ?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
            val state: Array<String>? =
                name?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()
            var stringToSearch = StringBuilder()
            // The query is the name, a "|", then the poi words rejoined with single spaces. For
            // example, poi "india gate" gives "india gate|" followed by the capitalized words.
            stringToSearch.append(name).append("|")
            val stateString2 = StringBuilder()
            district?.let {
                for (i in district.indices) {
                    stateString2.append(AppUtils.capitalize(district[i]))
                    if (i != district.size - 1) {
                        stateString2.append(" ")
                    }
                }
            }
            stringToSearch.append(stateString2)
            // Only historical monuments, cities and states get an About/Description section
            if (viewModel.placeResponse?.generalDetails?.code == "HISMON" || viewModel.placeResponse?.generalDetails?.type == "CITY" || viewModel.placeResponse?.generalDetails?.type == "STATE") {
                if (!MapUtils2.isEmptyOrNull(viewModel.placeResponse?.generalDetails?.description)) {
                    if (descriptionSection.c() < 1) {
                        descriptionSection.V(
                            buildDescriptionItems(
                                viewModel.placeResponse?.generalDetails?.description,
                                isTextFromWiki = false
                            )
                        )
                        aboutSection.P()
                        // The header title is a literal string, not a string resource.
                        aboutSection.R(HeaderWithLineItem("About", false, null))
                    }
                } else {
                    if (descriptionSection.c() < 1) {
                        // No description from the place details, look it up on Wikipedia
                        WikipediaFetcher.getInstance()
                            .search(stringToSearch.toString(), object : WikipediaFetcher.WikipediaCallback {
                                override fun onResult(content: String, title: String) {
                                    // `as?` yields null when the fragment has no context or the
                                    // host is not a BaseActivity. The loading dismissal is then
                                    // skipped.
                                    val activity: BaseActivity? = context as? BaseActivity
                                    activity?.dismissLoading()
                                    // Content made only of spaces or control characters counts as
                                    // empty, so nothing is shown.
                                    if (!TextUtils.isEmpty(content) && content.trim { it <= ' ' }.length > 0) {
                                        // The article text is kept in placeTitle and the article
                                        // title in placeAddress. onError checks placeTitle to see
                                        // whether a description was already loaded.
                                        viewModel.placeTitle = content
                                        viewModel.placeAddress = title
                                        getWikiSection(this@PlaceDetailsFragment).V(
                                            buildWikiItems(
                                                this@PlaceDetailsFragment, viewModel.placeTitle, true
                                            )
                                        )
                                        getWikiHeaderSection(this@PlaceDetailsFragment).P()
                                        getWikiHeaderSection(this@PlaceDetailsFragment).R(
                                            HeaderWithLineItem("Description", false, null)
                                        )

                                        val wikiCustom = Intent(Intent.ACTION_VIEW)
                                        wikiCustom.data = Uri.parse("https://en.wikipedia.org/wiki/$title")
                                        startIntent(this@PlaceDetailsFragment, wikiCustom)
                                    }
                                }

                                override fun onError(message: String) {
                                    // The header section is only changed when no Wikipedia text
                                    // has been stored before.
                                    if (viewModel.placeTitle == null) {
                                        getWikiHeaderSection(this@PlaceDetailsFragment).P()
                                    }
                                    timber.log.a_2.c(message)
                                }
                            })
                    }
                }
            } else {
                aboutSection.P()
            }
        } else {
            aboutSection.P()
        }
    }

    private fun forwardToHomeScreen(f: MapUtils2.SkipLoginType) {
        // Only HomeScreenActivity can prompt for login. Any other host ignores the request.
        if (activity is HomeScreenActivity) {
            (activity as? HomeScreenActivity)?.requireLoginFor(f)
        }
    }

    private fun setupToolbarIcons() {
        // The binding value is null outside the view's lifetime, so each call is skipped then.
        mBinding.value?.appBar?.setBackgroundResource(R.color.white)
        mBinding.value?.toolbar?.m0(R.drawable.ic_navigation_back)
        mBinding.value?.shareIcon?.setImageResource(R.drawable.ic_menu_more)
        mBinding.value?.imageThree?.setImageResource(R.drawable.ic_search_black_24dp)
    }

    /**
     * Each image result is handed to onImageResult together with this fragment.
     */
    private fun createImageObserver() = l0<Resource2<PlaceImageModel>> { resource ->
        onImageResult(this, resource)
    }

    private fun showProgress(message: String) {
        mProgressController.showError(message)
    }
}
