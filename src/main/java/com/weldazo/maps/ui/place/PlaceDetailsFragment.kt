package com.weldazo.maps.ui.place

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.Categories
import com.galvivio.app.module.http.model.ReviewPlace
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.model.place.PlaceResponse
import com.evtetro.sdk.maps.MapView
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.listener.IndexSelectListener
import com.weldazo.maps.plugin.NearbyResultsPlugin
import com.weldazo.maps.plugin.SelectedMarkerPlugin
import com.weldazo.maps.ui.BottomSheetByDeathstroke
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.activities.home.UserSession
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
import com.weldazo.maps.ui.search.SearchFragment
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ValidationUtils
import com.xwray.groupie.d
import com.xwray.groupie.g
import com.xwray.groupie.l
import javax.inject.Inject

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
    ReviewHeadingItem.ReviewHeadingListener,
    PlaceInfoItem.PlaceInfoListener, PlaceInfoItem2.EditProfileCallback,
    PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback,
    CategoryItem2.CategorySelectionListener,
    MapView.OnDidFinishLoadingStyleListener,
    InjectionMarker,
    ImageHeaderFooterItem.HeaderFooterClickListener,
    NearbyMonumentItem.NearbyMonumentListener, HeaderWithLineItem.OnHeaderClickListener,
    KnowThisPlaceItem.KnowThisPlaceListener,
    PoiAddToListFragment.OnListChangeListener,
    ClaimPlaceAgainItem.ClaimPlaceAgainListener,
    PlaceFooterItem.FooterClickListener,
    PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks, EnquiryItem.EnquiryActionListener,
    HaveQuestionsFooter.QuestionsFooterListener, AddCommentOnReportFragment.OnCommentSubmitListener, ReviewFooterItem.ReviewFooterListener, ReportFooterItem.ReportFooterListener {

    private val mainAdapter = d<g>()
    private lateinit var adapter: d<g>
    private lateinit var similarPlaceAdapter: d<g>
    private lateinit var claimAdapter: d<g>
    private lateinit var placeReviewAdapter: d<g>
    private  lateinit var actionsAdapter: d<g>
    private lateinit var progressController: PlaceholderStateView
    private lateinit var binding: FragmentScopedValue<PlaceFragmentBinding>
    private lateinit var mapView: MapView
    private lateinit var babOpen: BottomSheetByDeathstroke<NestedScrollView>
    lateinit var viewModel: PlaceViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var mapPlugin: NearbyResultsPlugin
    private lateinit var intent: Intent
    private lateinit var selectedMarkerPlugin: SelectedMarkerPlugin
    private lateinit var mSearchViewController: SearchBar
    private lateinit var reviewPlace: ReviewPlace
    private lateinit var placeId: String
    private var resultCount = 0


    @Inject
    lateinit var placeRepository: ReportRepository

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
    private val bannerSection = l()
    private val imageSection = l()
    private val errorSection = l()
    private val emptySection = l()
    private val footerSection = l()
    private val dialogSection = l()
    private val spacerItem = l()
    private val footerSection2 = l()
    private val footerItem = l()
    private val footerSection3 = l()

    private fun findCategory(title: String): Categories? {
        val json = MapUtils2.readRawResourceText(context, R.raw.hand_picked_categories)
        // The raw resource is read and parsed again on every call. If it is empty, Gson returns
        // null and the cast to ArrayList throws.
        val list = Gson().fromJson<List<Categories?>>(
            json,
            object : TypeToken<ArrayList<Categories>>() {}.type
        ) as ArrayList<Categories>
        // The match is exact and case-sensitive, and the first matching entry wins.
        for (place in list) {
            if (place.categoryName == title) {
                return place
            }
        }
        return null
    }

    private fun getManagedByYouText(): SpannableString {
        val text = getString(
            R.string.manage_by_you
        )
        val spannable = SpannableString(text)
        // The fixed span 34..37 assumes the manage_by_you string has at least 37 characters in
        // every locale; a shorter translation makes setSpan throw.
        spannable.setSpan(ForegroundColorSpan(Color.BLUE), 34, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun getManagedByText(): SpannableString{
        // This requires placeResponse and claimInfo to be non-null and claimInfo to have at least
        // one entry; otherwise the !! or get(0) throws. Only the first claim's name is shown.
        val placeTitle = "This page is currently managed by ${viewModel.placeResponse?.claimInfo?.get(0)!!.name}"
        val spannable = SpannableString(placeTitle)
        // Highlight the manager's name, which follows the 34-character prefix
        spannable.setSpan(ForegroundColorSpan(Color.BLUE), 34, "${viewModel.placeResponse?.claimInfo?.get(0)!!.name}".length+34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun getKnowAgainText(): SpannableString {
        val text = getString(
            R.string.know_this_place_again
        )
        val spannable = SpannableString(text)
        // The span 30..34 likewise requires the know_this_place_again string to have at least 34
        // characters in every translation.
        spannable.setSpan(ForegroundColorSpan(Color.BLUE), 30, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * This returns null when the activity is not a HomeScreenActivity, has no session, or the user
     * is logged out. Any exception while reading the session is logged and also gives null.
     */
    private fun getUserProfile(): UserProfileData? {
        var userProfileData: UserProfileData? = null
        try {
            val userSession: UserSession? = (activity as? HomeScreenActivity)?.homeSession

            if (userSession != null) {
                if (userSession.isLoggedIn) {
                    userProfileData = userSession.userProfile
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return userProfileData
    }

    /**
     * This is null whenever getUserProfile() gives no profile.
     */
    private fun getUserId(): String? {
        var userId: String? = null
        try {
            val userProfile = getUserProfile()
            if (userProfile != null) {
                userId = userProfile.userId
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return userId
    }

    private fun searchPincode(pinCode: String?) {
        var pinCode = pinCode
        if (!TextUtils.isEmpty(pinCode)) {
            // Use the whitespace-free form only when it is a valid six-character pincode
            val compactPinCode = pinCode!!.replace("\\s+".toRegex(), "")
            // For example, "110 001" becomes "110001" and is used. "11 00 1" compacts to five
            // characters, so the original spaced text is sent unchanged.
            if (compactPinCode.length == 6 && ValidationUtils.isAlphanumeric(compactPinCode)) {
                pinCode = compactPinCode
            }
        }
        // A null or empty pinCode is passed through as is. A null activity becomes a null
        // BaseActivity, but an activity of another type makes the cast throw.
        MapNavigator.getInstance().showPoiResultsSearch(activity as BaseActivity?, pinCode)
    }

    /**
     * This is null whenever getUserProfile() gives no profile.
     */
    private fun getUsername(): String? {
        var username: String? = null
        try {
            val userProfile = getUserProfile()
            if (userProfile != null) {
                username = userProfile.username
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return username
    }


    private lateinit var groupAdapter: d<g>

    private fun createResultObserver(): Observer<Resource2<PlaceResponse>> {
        return Observer<Resource2<PlaceResponse>> { result ->
            if (result == null) return@Observer
            // A result with a null status throws here; only a null result itself is skipped.
            when (result.status!!) {
                // The loading, slow and retry states leave the list untouched.
                Resource2.Status.LOADING, Resource2.Status.TAKING_TOO_LONG, Resource2.Status.RETRY -> {}
                // Each ERROR emission adds errorSection to mainAdapter again, and nothing in this
                // observer removes it.
                Resource2.Status.ERROR -> mainAdapter.add(errorSection)
                Resource2.Status.SUCCESS -> {

                }
            }
        }
    }

    companion object{
        // Opens the explore search prefilled with the current place name
        private fun buildPlaceSearch(details: PlaceDetailsFragment): SearchFragment {
            val searchConfig =
                SearchFragment.SearchConfig.defaultConfig()
                    .withQuery( if(MapUtils2.isEmptyOrNull(details.viewModel.placeResponse?.generalDetails?.placeName)) "" else details.viewModel.placeResponse?.generalDetails?.placeName)
            return SearchFragment.Builder(SearchFragment.SearchMode.EXPLORE)
                .setDecorator(searchConfig).build()
        }
    }
}
