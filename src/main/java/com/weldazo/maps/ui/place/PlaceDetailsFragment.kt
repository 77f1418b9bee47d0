/*
 * Shows one place's details in a bottom sheet over the host activity's map. The place id comes
 * from the arguments, and PlaceViewModel loads the place, its images, reviews, reports, enquiries,
 * weather and the signed-in user's relation to it. buildContentAdapter nests many Groupie Sections
 * into mainAdapter once, when the view is built; later LiveData results update those same Sections
 * and lateinit adapters in place. The Sections, the adapters and the flags kept on the view model
 * are the shared state that every loader writes into. The bottom sheet callback swaps the toolbar,
 * search card and summary card as the sheet moves, and adjustMapForPlace pads and centres the map
 * around it. Item callbacks either open another screen through MapNavigator, send a signed-out
 * user to login, or flip a like locally and then send it through ReportRepository.
 */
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
import com.galvivio.app.module.http.db.MapDatabase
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
import com.weldazo.maps.ui.place.items.CategoryRowItem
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
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject
import com.galvivio.app.base.extensions.moveCameraToPoint
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.place.Assets
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.ui.adapters.PoiImagePagerAdapter
import com.weldazo.maps.ui.fragments.RealViewFragment
import androidx.lifecycle.LiveData
import com.galvivio.app.base.search.SearchResult
import com.galvivio.app.module.http.model.place.EnquiryModel
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.userlist.DefinedLocation
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.maps.helper.SavedLocations
import com.weldazo.maps.ui.place.items.WeatherInfoItem
import android.content.res.Configuration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.galvivio.app.module.http.model.POIDetails
import com.galvivio.app.module.http.model.PoiUserListDataModel
import com.galvivio.app.module.http.model.allitem.SaveList
import com.galvivio.app.module.http.model.place.GeneralDetails
import com.galvivio.app.module.http.model.place.PlaceRelationModel
import com.galvivio.app.module.http.model.place.PlaceReportModel
import com.galvivio.app.module.http.model.place.PlaceReviewModel
import com.galvivio.app.module.http.model.place.StatusParent
import com.weldazo.maps.model.ElocShareModel
import com.weldazo.maps.plugin.ElocFilter
import com.weldazo.maps.ui.place.items.LoaderPlaceHolderItem
import com.weldazo.maps.utils.DeepLinkHelper
import android.net.Uri
import android.widget.Toast
import com.galvivio.app.module.http.WikipediaFetcher
import com.galvivio.app.module.http.model.place.PlaceImageModel
import com.galvivio.app.module.http.model.place.PlaceNotification
import com.galvivio.app.module.http.model.place.SimilarNearbyPlaces
import com.galvivio.app.module.http.model.place.weather.WeatherData
import com.galvivio.app.module.http.utils.AppUtils
import com.weldazo.maps.api.ReverseGeocoder
import android.view.MenuInflater
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.module.http.model.place.Enquries
import com.evtetro.sdk.maps.EvtetroMap
import com.weldazo.maps.ui.place.items.HorizontalItem
import com.weldazo.maps.ui.place.items.ImageTitleItem
import com.xwray.groupie.Group
import android.os.Bundle
import com.galvivio.app.base.extensions.showToastMessage
import com.galvivio.app.module.http.model.ReportAnIssueWrapper
import com.galvivio.app.module.http.model.place.Asset
import com.weldazo.maps.ui.place.items.ExtraPlaceInfoItem
import com.weldazo.maps.ui.place.items.EvtetroPinItem
import com.weldazo.maps.ui.place.items.MultipleImageExtraItem
import com.weldazo.maps.ui.place.items.NearbyHorizontalItem
import com.weldazo.maps.ui.place.items.NestedGridItem
import com.weldazo.maps.ui.place.items.QuickGridItem
import com.weldazo.maps.ui.place.items.ReportVerticalItem
import com.weldazo.maps.ui.place.items.VerticalListItem
import android.content.ActivityNotFoundException
import android.util.Patterns
import com.galvivio.app.module.http.Resource2.Status2.API_ERROR
import com.galvivio.app.module.http.Resource2.Status2.API_SUCCESS
import com.galvivio.app.module.http.Resource2.Status2.EXCEPTION
import com.galvivio.app.module.http.model.place.CountInfo
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.place.StarCount
import com.galvivio.app.module.http.model.place.SuggestedLocation
import com.weldazo.maps.AppConfigHolder
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.ui.place.items.WeatherMoreInfoItem
import com.weldazo.maps.utils.UrlOpener
import java.util.ArrayList
import java.util.regex.Pattern
import com.galvivio.app.module.http.ExploreParams
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.allitem.AllItemSaveListResponse
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.weldazo.maps.ui.directions.data.mapping.SuggestedLocationToELocationMapper
import com.weldazo.maps.utils.MapUtils2.SkipLoginType
import android.preference.PreferenceManager
import com.galvivio.app.module.http.model.DistanceResult
import com.galvivio.app.module.http.model.userlist.ReportListData
import com.evtetro.sdk.services.api.directions.EvtetroDirections
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import com.weldazo.maps.ui.directions.data.mapping.GeneralDetailsToELocationMapper
import retrofit2.Call
import retrofit2.Callback
import androidx.appcompat.widget.AppCompatButton
import com.weldazo.maps.utils.ShareUtils
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import android.app.Activity
import android.speech.RecognizerIntent
import android.util.DisplayMetrics
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.onStyle
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.weldazo.maps.ui.poiresults.PoiResultsFragment
import java.util.HashMap
import com.galvivio.app.base.extensions.applyMapStyle
import com.weldazo.maps.ui.appinapp.AppInAppFragment
import com.weldazo.maps.ui.place.items.WeatherHorizontalItem
import android.view.MenuItem
import com.galvivio.app.module.http.model.requestResponseForPlace.Comment

/**
 * Every row item, dialog and bottom sheet piece gets `this` as its listener, which is why the
 * class implements so many callback interfaces. Create it through the companion factories:
 * onCreate reads key_place_id into both viewModel.placeId and viewModel.placeName. Without that
 * key, loadPlaceDetails requests nothing, and observePlaceResponse throws on the null placeId.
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
    PlaceInfoItem.PlaceInfoListener, PlaceInfoItem2.EditProfileCallback,
    PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback,
    CategoryRowItem.CategorySelectionListener,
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
    /**
     * This is the only adapter set on photoList. buildContentAdapter clears it and refills it with
     * the top-level sections. Three other writers also change it: createResultObserver may append
     * errorSection, and onNearbyClicked inserts or removes bannerSection at index 2.
     */
    private val mainAdapter = GroupAdapter<GroupieViewHolder>()

    private lateinit var adapter: GroupAdapter<GroupieViewHolder>

    /**
     * Created only once, in buildContentAdapter, and shown through the NearbyHorizontalItem inside
     * feedbackSection. Its first suggested location is always dropped, as getSuggestedItems does.
     */
    private lateinit var similarPlaceAdapter: GroupAdapter<GroupieViewHolder>

    private lateinit var claimAdapter: GroupAdapter<GroupieViewHolder>

    /**
     * Holds the ReviewItems written by other users. It is wrapped in errorSection by a
     * VerticalListItem. handleReviewsLoaded and onLikeUpdated replace its contents. Reading it
     * before the first buildContentAdapter call throws, because it is lateinit.
     */
    private lateinit var placeReviewAdapter: GroupAdapter<GroupieViewHolder>

    private  lateinit var actionsAdapter: GroupAdapter<GroupieViewHolder>

    /**
     * Attached to the divider view in initViews. The loading observer switches it to the
     * in-progress state, and showProgress sends error text to it.
     */
    private lateinit var progressController: PlaceholderStateView

    /**
     * Set in initViews before any other view work. The rest of the class reads the binding through
     * get(), getValue() and value.
     */
    private lateinit var binding: FragmentScopedValue<PlaceFragmentBinding>

    /**
     * Taken from the host BaseMapActivity in initCompleted. onPlaceDetailsResult and
     * onDidFinishLoadingStyle use it, so they must not run before initCompleted has assigned it.
     */
    private lateinit var mapView: MapView

    /**
     * Wraps scrollView, and is built in initViews. Its state decides which chrome the callback
     * shows: toolbar, search card or summary card. It is hideable only in portrait.
     */
    private lateinit var behavior: BottomSheetByDeathstroke<NestedScrollView>

    /**
     * Created in onCreate through viewModelFactory, scoped to this fragment. It outlives the view,
     * so flags such as isSaved, hasCommentsFlag and isImageHeaderAdded carry across view rebuilds
     * unless onCreate resets them.
     */
    lateinit var viewModel: PlaceViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Copied from the activity's routePlugin in onMapLoaded. It stays null until the map is ready,
     * which is why every use goes through a null-checked call.
     */
    private var mapPlugin: NearbyResultsPlugin? = null

    private lateinit var intent: Intent

    /**
     * Copied from the activity in onMapLoaded. onPlaceDetailsResult puts the place's marker on it.
     * While it is still null, that marker step does nothing.
     */
    private var selectedMarkerPlugin: SelectedMarkerPlugin? = null

    /**
     * Built in initAppBar. onPlaceDetailsResult later writes the place name into it, unless a
     * key_poi_search_title argument was given.
     */
    private lateinit var mSearchViewController: SearchBar

    /**
     * Set by applyRelationState to the user's existing review when the relation reports one.
     * writeReview passes it on so the review screen opens with that review.
     * handleReviewDeleteResult clears it.
     */
    private var reviewPlace: ReviewPlace? = null

    /** Set once the sheet watches the images waiting to upload (see writeReview). */
    private var watchingUploads = false

    /**
     * Holds which list a flag dialog was opened from: one of the PLACE_*_KEY strings, or their
     * literal equivalents. onFlagSubmitted switches on it to reload the right list. Every path
     * that opens the flag dialog assigns it first, so the lateinit is set before the dialog can
     * report back.
     */
    private lateinit var placeId: String

    private var resultCount = 0

    @Inject
    lateinit var placeRepository: ReportRepository

    private var relatedAdapter = GroupAdapter<GroupieViewHolder>()

    private var ratingAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The place header row (PlaceHeaderItem). buildContentAdapter seeds it once, and
     * onPlaceDetailsResult replaces it through buildOverviewItems until the view model reports the
     * overview as loaded.
     */
    private val detailsSection = Section()

    /**
     * Holds the pin item whose tap opens the place's QR screen; it is filled once in
     * buildContentAdapter.
     */
    private val reviewsSection = Section()

    /**
     * Wraps the QuickGridItem around quickActGroup, the row of Nearby, Review, Share, Save and
     * Post actions.
     */
    private val photosSection = Section()

    /**
     * An outer holder for categorySection. applyPlaceStatus can then replace the status row
     * without touching mainAdapter's group list.
     */
    private val keyInfoHeaderSection = Section()

    /**
     * Holds the single place-status row written by applyPlaceStatus. A blank or missing status
     * leaves whatever was there before.
     */
    private val categorySection = Section()

    /**
     * An outer holder for claimSection, the "managed by" row.
     */
    private val iconHeaderSection = Section()

    /**
     * showClaimStatus fills this with the "managed by" row, built from the first entry of
     * claimInfo.
     */
    private val claimSection = Section()

    /**
     * An outer holder for actionSection2, so that the claim rows can be swapped without touching
     * mainAdapter.
     */
    private val categoryHeaderSection = Section()

    /**
     * Shows one of four things: Know this place, claim again, claim under process, or the owner's
     * dashboard. onPlaceDetailsResult and applyRelationState both decide which; each update
     * replaces the previous row.
     */
    private val actionSection2 = Section()

    /**
     * Wraps descriptionSection and carries its header. loadDescription sets that header to "About"
     * or "Description", or removes it.
     */
    private val aboutSection = Section()

    /**
     * An outer holder for actionsSection, which carries the current weather row.
     */
    private val manageSection = Section()

    /**
     * Holds the WeatherInfoItem. showWeather gives it a "Weather" header, but only once per
     * view-model lifetime.
     */
    private val actionsSection = Section()

    /**
     * Holds the forecast area. showWeather gives it a "More Info" header, and onFooterClick
     * toggles between the expanded forecast and the collapsed state.
     */
    private val actionSection3 = Section()

    /**
     * Holds the description or Wikipedia text item. loadDescription fills it only while it is
     * empty, so the first text that arrives stays.
     */
    private val descriptionSection = Section()

    /**
     * Carries the "Information" header over the four contact rows (address, phone, e-mail,
     * website) from placeInfoAdapter.
     */
    private val amenitySection = Section()

    /**
     * Holds the key-info sections from placeExtraInfoAdapter, with a "Suggest an edit" footer that
     * onFooterClick answers.
     */
    private val actionSection = Section()

    /**
     * Holds the image strip. onPlaceImagesLoaded adds its "Images" header and "add image" footer,
     * or removes both when there are no images.
     */
    private val placeImageSection = Section()

    /**
     * Holds the similar nearby places strip and its header.
     */
    private val feedbackSection = Section()

    /**
     * The grid of eight nearby categories. buildContentAdapter builds it but does not add it; it
     * only appears when onNearbyClicked inserts it.
     */
    private val bannerSection = Section()

    /**
     * Holds the signed-in user's own review heading. It is set to hide when empty and is refreshed
     * from viewModel.review.
     */
    private val imageSection = Section()

    /**
     * Holds the list of other users' reviews plus the review footer. It is also the section
     * createResultObserver adds to mainAdapter on an error emission.
     */
    private val errorSection = Section()

    /**
     * Holds the signed-in user's own reports (UserReportItem), under a ReportHeadingItem header
     * carrying the total count.
     */
    private val emptySection = Section()

    /**
     * Holds other users' reports through relatedAdapter, plus a ReportFooterItem once reports have
     * loaded.
     */
    private val footerSection = Section()

    private val dialogSection = Section()

    /**
     * Holds the enquiries list, its heading and the "have questions" footer, all written by
     * loadEnquiries.
     */
    private val spacerItem = Section()

    /**
     * An outer holder for footerItem. applyRelationState clears it once the user has reviewed,
     * which removes the review prompt.
     */
    private val footerSection2 = Section()

    /**
     * Holds the ReviewPlaceholderItem that invites a signed-in user who has not reviewed yet to
     * write one.
     */
    private val footerItem = Section()

    /**
     * Holds a loader placeholder item. handleReviewsLoaded and handleReportsLoaded replace it with
     * a new one on every result.
     */
    private val footerSection3 = Section()

    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    private lateinit var quickActGroup: GroupAdapter<GroupieViewHolder>

    private lateinit var placeImageAdapter: GroupAdapter<GroupieViewHolder>

    private lateinit var placeHeaderAdapter: GroupAdapter<GroupieViewHolder>

    private lateinit var placeInfoAdapter: GroupAdapter<GroupieViewHolder>

    private lateinit var placeExtraInfoAdapter: GroupAdapter<GroupieViewHolder>

    private val bottomSection = Section()

    private val bottomContentSection = Section()

    private val listGroup = Section()

    /**
     * The getter runs again on each read, so two reads in a row can return different fixes if the
     * location changes in between.
     */
    private val currentLatLng: LatLng
        get() {
            // The device's last fix; without one this returns 0.0, 0.0. Otherwise the altitude is kept
            // along with latitude and longitude.
            val location = MapsApplication.getInstance().currentLocation ?: return LatLng(0.0, 0.0)
            return LatLng(location.latitude, location.longitude, location.altitude)
        }

    private val itemsSection = Section()

    /**
     * Stores the PlaceInfoType value chosen by onItemClicked or onEditRequested, which is then
     * passed to the add/edit screen. An unmatched key in onEditRequested keeps the previous value,
     * which starts at 0.
     */
    private var placeSection = 0

    private val headerSection = Section()

    private val infoSection = Section()

    private val reviewSection = Section()

    private var flagSource: String? = null


    private val reportSection = Section()

    private val extraInfoSection = Section()

    /**
     * Reads and parses the raw category JSON on every call, then returns the first entry whose
     * categoryName equals the title exactly. The match is case-sensitive. It returns null when
     * nothing matches, and onCategorySelected then opens nothing.
     */
    private fun findCategory(title: String): Categories? {
        val json = MapUtils2.readRawResourceText(context, R.raw.hand_picked_categories)
        val list = Gson().fromJson<List<Categories?>>(
            json,
            object : TypeToken<ArrayList<Categories>>() {}.type
        ) as ArrayList<Categories>
        for (place in list) {
            if (place.categoryName == title) {
                return place
            }
        }
        return null
    }

    /**
     * The colour covers characters 34 to 36 of the string resource. That resource must therefore
     * be at least 37 characters long, or setSpan throws.
     */
    private fun getManagedByYouText(): SpannableString {
        val text = getString(
            R.string.manage_by_you
        )
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(Color.BLUE), 34, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Needs a non-empty claimInfo, or the !! on the first entry throws. For a claim named "ABC",
     * the text is 37 characters long and characters 34 to 36, the name, are coloured.
     */
    private fun getManagedByText(): SpannableString{
        val placeTitle = "This page is currently managed by ${viewModel.placeResponse?.claimInfo?.get(0)!!.name}"
        val spannable = SpannableString(placeTitle)
        // Highlight the manager's name, which follows the 34-character prefix
        spannable.setSpan(ForegroundColorSpan(Color.BLUE), 34, "${viewModel.placeResponse?.claimInfo?.get(0)!!.name}".length+34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Colours characters 30 to 33 of the string resource, so that text must be at least 34
     * characters long.
     */
    private fun getKnowAgainText(): SpannableString {
        val text = getString(
            R.string.know_this_place_again
        )
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(Color.BLUE), 30, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Returns a profile only when the host is HomeScreenActivity, it has a session, and the
     * session is logged in. Almost every action in the class uses a null result here as its
     * "signed out" gate. Any exception is printed and treated as signed out.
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
     * Returns null whenever getUserProfile does, so callers treat a missing id the same way as
     * being signed out.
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

    /**
     * Used for the voice-search result. Whitespace is removed only when the result then forms a
     * six-character alphanumeric code. For example, "110 001" is sent as "110001", while "12 34"
     * stays "12 34" because "1234" has four characters. Null or empty text is passed through
     * unchanged.
     */
    private fun searchPincode(pinCode: String?) {
        var pinCode = pinCode
        if (!TextUtils.isEmpty(pinCode)) {
            // Use the whitespace-free form only when it is a valid six-character pincode
            val compactPinCode = pinCode!!.replace("\\s+".toRegex(), "")
            if (compactPinCode.length == 6 && ValidationUtils.isAlphanumeric(compactPinCode)) {
                pinCode = compactPinCode
            }
        }
        MapNavigator.getInstance().showPoiResultsSearch(activity as BaseActivity?, pinCode)
    }

    /**
     * Claims, reviews and reports are matched against this name to tell the user's own entries
     * from other people's.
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

    /**
     * loadPlaceDetails attaches this observer alongside onPlaceDetailsResult on the same LiveData.
     * This one only manages errorSection's presence in mainAdapter. The !! on status throws if an
     * emission arrives without a status.
     */
    private fun createResultObserver(): Observer<Resource2<PlaceResponse>> {
        return Observer<Resource2<PlaceResponse>> { result ->
            if (result == null) return@Observer
            when (result.status!!) {
                // The loading state leaves the list untouched.
                Resource2.Status2.LOADING -> {}
                // An error emission adds errorSection to mainAdapter only when it is not already
                // there, and nothing in this observer removes it.
                Resource2.Status2.API_ERROR, Resource2.Status2.EXCEPTION, Resource2.Status2.UNAUTHORISED -> if ((0 until mainAdapter.groupCount).none { mainAdapter.getGroup(it) === errorSection }) mainAdapter.add(errorSection)
                Resource2.Status2.API_SUCCESS -> {

                }
            }
        }
    }

    /**
     * Receives the fragment explicitly, and every field is reached through it. When offline, it
     * only shows the no-internet message. Otherwise a loading status shows the spinner, and an API
     * error tries a fallback response built from the arguments. Any emission that carries data,
     * whatever its status, is then applied to the sections, the map and the search bar. The claim
     * rows are always recomputed at the end, from whatever placeResponse the view model holds.
     */
    private fun onPlaceDetailsResult(fragment: PlaceDetailsFragment, resource: Resource2<*>) {
        val connected = NetworkUtils.isNetworkAvailable(fragment.activity)

        if (!connected) {
            fragment.showProgress(fragment.getString(R.string.internet_not_available))
        } else {

            // Nothing in this method ends the in-progress state, so the spinner stays until
            // another part of the code changes the state.
            if (resource.status == Status2.LOADING) {
                fragment.progressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)
            }

            if (resource.status == Status2.API_ERROR) {

                // ---------- FALLBACK ----------

                val response = fragment.buildPlaceResponse()

                // buildPlaceResponse returns a response only when the arguments carry a
                // key_place_data ELocation, which newInstanceWithLocation sets. That response
                // holds only general details.
                if (response != null) {

                    fragment.viewModel.placeResponse = response

                    // This replaces the empty header that buildContentAdapter seeded. Once the
                    // view model reports the overview as loaded, later emissions leave the header
                    // alone.
                    if (!fragment.viewModel.isOverviewLoaded()) {
                        fragment.detailsSection.update(
                            fragment.buildOverviewItems(response)
                        )
                    }
                    // These data-binding variables feed the summary card. viewModel.generalDetails
                    // keeps a copy that outlives the view.
                    fragment.binding.getValue()?.generalDetails = response.generalDetails

                    fragment.viewModel.generalDetails = (
                        response.generalDetails
                    )
                    fragment.binding.getValue()?.countInfo = (response.richData?.countInfo)

                    // Footer
                    fragment.loadEnquiries(response.generalDetails?.placeId)

                    // ---------- MAP ----------

                    response.generalDetails?.let { details ->

                        if (ValidationUtils.isValidCoordinates(
                                details.latitude,
                                details.longitude
                            )
                        ) {

                            val latLng =
                                LatLng(details.latitude, details.longitude)

                            // Both coordinates must differ from the device fix. For a place at
                            // 28.6, 77.2 with the device at 28.6, 77.3, the latitudes are equal,
                            // so neither the camera nor the marker moves. With no fix,
                            // currentLatLng is 0.0, 0.0, so any place off those lines passes.
                            if (fragment.currentLatLng.longitude != latLng.longitude && fragment.currentLatLng.latitude != latLng.latitude) {


                                fragment.mapView.moveCameraToPoint(latLng, 1000)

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

                        fragment.loadDescription(details)
                        // updatePlaceDetails needs the lateinit adapters that buildContentAdapter
                        // creates. That method runs in initViews, before initCompleted starts this
                        // load.
                        fragment.updatePlaceDetails()

                        // ---------- MEDIA / REVIEWS / WEATHER ----------

                        fragment.loadPlaceImages(details.placeId)
                        fragment.loadReviews()
                        // Weather kept on the view model (for example after the view was rebuilt)
                        // is shown straight away and the map is adjusted. Otherwise loadWeather
                        // fetches it, and its success callback does the same two steps.
                        if (fragment.viewModel.weatherData != null) {
                            fragment.showWeather()
                            fragment.adjustMapForPlace()
                        } else {
                            fragment.loadWeather(
                                details.latitude,
                                details.longitude
                            )
                        }
                    }

                    // ---------- IMAGES ----------

                    if (fragment.binding.getValue()?.photoPager?.adapter==null) {
                        fragment.setupImageSlider(
                            response.images?.assets as? ArrayList<Assets>
                        )
                    }

                    // ---------- SEARCH BAR ----------

                    val arguments = fragment.arguments
                    // A key_poi_search_title argument keeps the title that initAppBar already put
                    // in the search bar. Otherwise the place name replaces it. With no arguments
                    // at all, the place name is always written.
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
                    fragment.mSearchViewController.collapseInput()

                } else {

                    // only the error shows: the summary card has no place to tell
                    fragment.binding.getValue()?.summaryCard?.visibility = View.GONE
                    fragment.showProgress(
                        fragment.getString(R.string.error_something_went_wrong)
                    )
                }
            }


            // The status is not checked here. After an API_ERROR whose emission still carries
            // data, both the fallback above and this block run, and this block's values are the
            // ones left in place.
            val place = resource.data as PlaceResponse?

            if (place != null) {

                fragment.viewModel.placeResponse = place
                if (!fragment.viewModel.isOverviewLoaded()) {
                    fragment.detailsSection.update(
                        fragment.buildOverviewItems(place)
                    )
                }
                fragment.binding.getValue()?.generalDetails = place.generalDetails

                fragment.viewModel.generalDetails = (
                    place.generalDetails
                )
                fragment.binding.getValue()?.countInfo = (place.richData?.countInfo)

                // Footer
                fragment.loadEnquiries(place.generalDetails?.placeId)

                // ---------- MAP ----------

                place.generalDetails?.let { details ->

                    if (ValidationUtils.isValidCoordinates(
                            details.latitude,
                            details.longitude
                        )
                    ) {

                        val latLng =
                            LatLng(details.latitude, details.longitude)

                        if (fragment.currentLatLng.longitude != latLng.longitude && fragment.currentLatLng.latitude != latLng.latitude) {


                            fragment.mapView.moveCameraToPoint(latLng, 1000)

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

                    fragment.loadDescription(details)
                    fragment.updatePlaceDetails()

                    // ---------- MEDIA / REVIEWS / WEATHER ----------

                    fragment.loadPlaceImages(details.placeId)
                    fragment.loadReviews()
                    // the report categories, then the place's reports and the user's relation (her review's slot)
                    fragment.loadParentCategories()
                    if (fragment.viewModel.weatherData != null) {
                        fragment.showWeather()
                        fragment.adjustMapForPlace()
                    } else {
                        fragment.loadWeather(
                            details.latitude,
                            details.longitude
                        )
                    }
                    // "1" shows the photos scroll and any other value hides it. A null
                    // immersiveView leaves the scroll's visibility as it was.
                    fragment.viewModel.placeResponse?.generalDetails?.immersiveView?.let {
                        fragment.binding.getValue().photosScroll?.visibility = if (it == "1") View.VISIBLE else View.GONE
                    }
                }

                // ---------- IMAGES ----------

                if (fragment.binding.getValue()?.photoPager?.adapter==null) {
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

        // This block runs even when offline. On a first load with no data, claimInfo is null and
        // the "Know this place" row is shown.
        val claimInfo = fragment.viewModel.placeResponse?.claimInfo
        if (claimInfo.isNullOrEmpty()) {
            fragment.actionSection2.update(listOf(KnowThisPlaceItem(fragment)))
        } else {
            // Offer the claim-again row unless the current user already has a claim in status 0, 1 or 3
            var showAgainTxt = true
            for (item in claimInfo) {
                // Each claim is checked in turn. Suppose claims are [status 1 by another user,
                // status 0 by the current user]: showClaimStatus runs, then showClaimUnderProcess
                // runs, and the claim-again row is not shown. A claim in any other status, such as
                // 2, is ignored, so with only that claim the claim-again row appears.
                when (item?.status) {
                    0, 3 -> {
                        if (item?.userName == fragment.getUsername()) {
                            fragment.showClaimUnderProcess()
                            showAgainTxt = false
                        }
                    }

                    1 -> {
                        // showClaimStatus runs for any status-1 claim, not only the user's own.
                        // Its text is built from the first claim in the list, not necessarily the
                        // one matched here.
                        fragment.showClaimStatus()
                        if (item?.userName == fragment.getUsername()) {
                            showAgainTxt = false
                        }
                    }
                }
                }
            if (showAgainTxt) {
                fragment.actionSection2.update(listOf(ClaimPlaceAgainItem(fragment.getKnowAgainText(),fragment)))
            }
        }

    }

    /**
     * A public wrapper that the bottom sheet callback uses when the sheet collapses or hides.
     */
    fun refreshDetails(fragment: PlaceDetailsFragment) {
        fragment.loadPlaceAddress()
    }

    /**
     * Copies the address into the view model; it becomes null when no response has loaded yet.
     */
    private fun loadPlaceAddress() {
        viewModel.placeAddress = viewModel.placeResponse?.generalDetails?.address
    }

    // ===================== IMAGE SLIDER =====================

    private fun setupImageSlider(imageList: ArrayList<Assets>?) {
            binding.getValue()?.photoPager?.let { pager ->
                pager.adapter = PoiImagePagerAdapter(
                    activity,
                    imageList,
                    object : PoiImagePagerAdapter.PagerItemListener {
                        override fun onImageClicked(isRealViewItem: Boolean, index: Int) {
                            // Only the first page of a real-view item opens the real view. Every
                            // other tap opens the image viewer at the tapped index, using the
                            // response's images.
                            if (isRealViewItem && index == 0) {
                                MapNavigator.getInstance().showRealView(
                                    activity as BaseActivity?,
                                viewModel.placeName,
                                RealViewFragment.RealViewSource.POI_DETAILS
                            )
                        } else {
                            MapNavigator.getInstance().showListImageViewer(
                                activity as BaseActivity?,
                                viewModel.placeResponse?.images,
                                index
                            )
                        }
                    }

                    // Tapping the placeholder hides the bottom sheet through collapseBottomSheet.
                    override fun onPlaceholderClicked() {
                            collapseBottomSheet(this@PlaceDetailsFragment, requireView())
                        }
                },
                    viewModel.placeResponse?.generalDetails?.placeName,
                    viewModel.placeResponse?.generalDetails?.placeId,
                    false
                )
            }
        binding.getValue()?.pageIndicator?.setViewPager(binding.getValue()?.photoPager)
        binding.getValue()?.pageIndicator?.visibility = if (imageList != null)  View.VISIBLE else View.GONE
        }

    /**
     * A public pass-through to buildWikiItems on the given fragment.
     */
    fun createWikiItemsFor(
        fragment: PlaceDetailsFragment,
        wikiContent: String?,
        isTextFromWiki: Boolean
    ): List<PlaceInfoItem> {
        return fragment.buildWikiItems(wikiContent, isTextFromWiki)
    }

    // Zoom level used for the given place type
    private fun getZoomLevel(s: String?): Int {
        // The match is exact and case-sensitive. For example, "CITY" gives 10 and "STREET" gives
        // 15, while "city", an unlisted type or null all fall to 16.
        return when (s) {
            "POI" -> 17
            "LOCALITY" -> 13
            "CITY" -> 10
            "STATE" -> 9
            "DISTRICT" -> 12
            "VILLAGE", "SUB_DISTRICT", "PINCODE" -> 13
            "SUB_LOCALITY", "STREET", "SUBSUBLOCALITY" -> 15
            "HOUSE_NUMBER", "HOUSE_NAME" -> 16
            else -> 16
        }
    }

    /**
     * The "Weather" header and the "More Info" header are set once, guarded by the view model's
     * hasCommentsFlag, which onCreate resets. The weather row itself is replaced on every call.
     */
    private fun showWeather() {
        if (viewModel.weatherData != null){
            if(!viewModel.hasCommentsFlag){
                actionsSection.setHeader(HeaderWithLineItem("Weather",false,null))
                actionSection3.setHeader(PlaceFooterItem("More Info", this@PlaceDetailsFragment))
                viewModel.hasCommentsFlag = true
            }
        }
        actionsSection.update(listOf(WeatherInfoItem(viewModel.weatherData)))
    }

    /**
     * A null id does nothing. Each call observes a new LiveData; flag submissions and new
     * questions call it again. Only a successful emission with data changes the section, which
     * then gets its heading, its footer and at most six enquiries.
     */
    private fun loadEnquiries(placeId:String?) {
        placeId?.let {
            viewModel.fetchEnquiries(it).observe(this) {
                if (it.data != null && it.status == Resource2.Status2.API_SUCCESS) {
                    viewModel.enquiryModel = it.data as EnquiryModel
                    spacerItem.setFooter(HaveQuestionsFooter(this))
                    spacerItem.setHeader(HeaderWithLineItem(getString(R.string.place_detail_enquiry),true,this))
                    spacerItem.update(buildEnquiryItems(viewModel.enquiryModel?.getEnquries()))
                }
            }
        }
    }

    private fun onLoadCompleted(
        allLoaded: Boolean
    ) {
        progressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
        if (allLoaded) {
            viewModel.canLoadMore = false
        }
    }

    /**
     * A signed-out user is sent to login with the ADD_IMAGE_POI reason. A signed-in user is
     * tracked and taken to the add-image screen for this place.
     */
    private fun addPlaceImage() {
        val profileData = getUserProfile()
        if (profileData == null) {
            if (activity is HomeScreenActivity) {
                val activity = activity as? HomeScreenActivity
                activity?.requireLoginFor(MapUtils2.SkipLoginType.ADD_IMAGE_POI)
            }
        } else {
            AnalyticsTracker.getInstance().trackClick(
                "Place Details Screen",
                "place_page_add_an_image",
                "place_page_add_an_image"
            )
            if (activity != null) {
                MapNavigator.getInstance()
                    .showPoiAddImage(activity as BaseActivity, viewModel.placeResponse?.generalDetails?.placeId)
            }
        }
    }

    /**
     * A null id skips the request. Results go through createImageObserver to onPlaceImagesLoaded.
     */
    private fun loadPlaceImages(placeId : String?){
        placeId?.let {
            viewModel.fetchPlaceImages(it).observe(this,createImageObserver())
        }
    }

    /**
     * If the id equals the signed-in user's id, the user's own profile opens; otherwise the
     * profile opens with the given id and second value. The !! on the activity cast throws if the
     * fragment is detached.
     */
    private fun openUserProfile(
        userId: String?,
        userImage: String?
    ) {
        val userIds = getUserId()
        if (userIds != null && userIds == userId) {
            MapNavigator.getInstance()
                .showUserProfile((activity as BaseActivity?)!!)
        } else {
            MapNavigator.getInstance()
                .showUserProfileWithNames((activity as BaseActivity?)!!, userId, userImage)
        }
    }

    private fun loadParentCategories() {
        // The parent categories must be stored before setupCategories and loadPlaceCategories run,
        // because both read them back through parentCategories. Any status other than success
        // is ignored.
        viewModel.getAuthorizationError().observe(this) {
            if (it.status == Resource2.Status2.API_SUCCESS) {
                viewModel.parentCategories = (it.data as AuthorizationErrorResponse?)?.parentCategories?.toMutableList()
                // Every successful emission starts both loads again. Each load then registers its
                // own observer on a new LiveData.
                loadReports(
                    viewModel.placeResponse?.generalDetails,
                    viewModel.parentCategories
                )
                loadPlaceCategories(
                    viewModel.placeResponse?.generalDetails?.placeId,
                    viewModel.parentCategories
                )
            }
        }
    }

    /**
     * Returns without a request when the keyword already contains the requested label. Otherwise
     * it builds a SearchResult from the response, saves it as home or office, and on success
     * mirrors the change into SavedLocations and the map settings. The !! reads of name, latitude,
     * longitude and placeId throw when those are missing.
     */
    private fun setHomeOrWork(home: Boolean,set:Boolean) {
        if (home) {
            if (viewModel.keyword != null && viewModel.keyword!!.contains("home")) return
        } else {
            if (viewModel.keyword != null && viewModel.keyword!!.contains("work")) return
        }
        if (viewModel.placeResponse != null) {
            val searchResult = SearchResult(
                viewModel.placeResponse?.generalDetails?.placeId,
                viewModel.placeResponse?.generalDetails?.placeName!!,
                viewModel.placeResponse?.generalDetails?.address,
                viewModel.placeResponse?.generalDetails?.latitude!!,
                viewModel.placeResponse?.generalDetails?.longitude!!,
                viewModel.placeResponse?.generalDetails?.evtetroLat,
                viewModel.placeResponse?.generalDetails?.evtetroLng,
                viewModel.placeResponse?.generalDetails?.type

            )
            val liveData: LiveData<Resource2<Void>> = if (home) {
                viewModel.saveHomeFromSearch(searchResult.placeId!!, searchResult)
            } else {
                viewModel.saveOfficeFromSearch(searchResult.placeId!!, searchResult)
            }

            // A loading status shows the dialog. Success and every other status dismiss it, but
            // only while the fragment is still attached.
            liveData.observe(this) { resource ->
                when (resource.status) {
                    Resource2.Status2.LOADING -> (activity as BaseActivity).showDefaultLoadingDialog()
                    Resource2.Status2.API_SUCCESS -> {
                        if(activity == null) return@observe
                        (activity as BaseActivity).dismissLoading()

                        if (home) {
                            AnalyticsTracker.getInstance()
                                .trackClick("Place Details Screen",
                                     "place_page_set_as_home",
                                    set.toString())
                        }else{
                            AnalyticsTracker.getInstance()
                                .trackClick("Place Details Screen",
                                    "place_page_set_as_work",
                                    set.toString())
                        }
                        // Built from the response as it is when the callback runs. A missing
                        // coordinate becomes 0.0, and an empty name or id becomes "".
                        val savedLocation = DefinedLocation()
                        try {
                            savedLocation.setLat(viewModel.placeResponse?.generalDetails?.latitude?:0.0)
                            savedLocation.setLng(viewModel.placeResponse?.generalDetails?.longitude?:0.0)
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                        savedLocation.setName(
                            if (TextUtils.isEmpty(viewModel.placeResponse?.generalDetails?.placeName)) ""
                            else viewModel.placeResponse?.generalDetails?.placeName
                        )
                        savedLocation.setPlaceId(
                            if (TextUtils.isEmpty(viewModel.placeResponse?.generalDetails?.placeId)) ""
                            else viewModel.placeResponse?.generalDetails?.placeId
                        )
                        savedLocation.setEntryLatitude(
                            viewModel.placeResponse?.generalDetails?.evtetroLat?: 0.0
                        )
                        savedLocation.setEntryLongitude(
                            viewModel.placeResponse?.generalDetails?.evtetroLng?: 0.0
                        )
                        // When set is true, the label and location are stored. When it is false,
                        // the keyword is cleared and null is saved for that slot.
                        if (home) {
                            if (set) {
                                viewModel.keyword = "home"
                                SavedLocations.getInstance().saveHome(savedLocation)
                            } else {
                                viewModel.keyword = null
                                SavedLocations.getInstance().saveHome(null)
                            }
                        } else {
                            if (set) {
                                viewModel.keyword = "work"
                                SavedLocations.getInstance().saveWork(savedLocation)
                            } else {
                                viewModel.keyword = null
                                SavedLocations.getInstance().saveWork(null)
                            }
                        }
                        if (activity != null && activity is HomeScreenActivity) {
                            val screenActivity = activity as? HomeScreenActivity
                            screenActivity?.refreshMapSettings()
                        }

                        // Re-derives the keyword from what SavedLocations now holds, so the
                        // popup's checked state matches what was stored.
                        updateHomeWorkFor(viewModel.placeResponse?.generalDetails?.placeId)
                        if (home)
                            (activity as BaseActivity).showSnackbar(getString(R.string.msg_your_home))
                        else
                            (activity as BaseActivity).showSnackbar(getString(R.string.msg_your_work))

                    }
                    else -> {
                        if(activity == null) return@observe
                        (activity as BaseActivity).dismissLoading()
                        (activity as BaseActivity).showSnackbar(getString(R.string.error_something_went_wrong))
                    }
                }
            }
        }
    }

    /**
     * viewModel.placeName comes from the key_place_id argument; when it is null, no request is
     * made. Each call registers two new observers on a new LiveData: the error-section observer
     * first, then onPlaceDetailsResult. Retries and successful deletes call it again.
     */
    private fun loadPlaceDetails() {
        val select = viewModel.placeName
        val data = select?.let {
            viewModel.fetchPlaceResponse(it)
        }
        data?.observe(this,createResultObserver())
        data?.observe(this) { onPlaceDetailsResult(this, it) }
    }

    /**
     * Registered once, from initViews.
     */
    private fun setupBottomSheetCallback() {
        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(behavior: View, slideOffset: Float) {
                    // The place name is shown in the toolbar only when the sheet is almost fully open
                    binding.get()?.let {
                        // slideOffset runs from -1 (hidden) to 1 (expanded). At 0.9 the toolbar
                        // shows the place name, and at 0.85 or below it is cleared.
                        if (slideOffset <= 0.85f) {
                            it.toolbar?.setTitle("")
                        } else {
                            it.toolbar?.setTitle(viewModel.placeResponse?.generalDetails?.placeName)
                        }
                    }
                }

                // Landscape returns early for collapsed, hidden and dragging, because the sheet is
                // not hideable there. Expanded is still handled.
                override fun onStateChanged(behavior: View, newState: Int) {
                    if (activity == null) return
                    val act = activity as? HomeScreenActivity
                    when (newState) {
                        // When collapsed, the summary card is hidden, the toolbar and back label
                        // shown, the list scrolled to the top, reviewsEnabled cleared, and white
                        // icons set over the image background.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            if (resources.configuration.orientation ==
                                Configuration.ORIENTATION_LANDSCAPE
                            ) {
                                return
                            }
                            refreshDetails(this@PlaceDetailsFragment)
                            binding.get()?.summaryCard?.visibility = View.GONE
                            act?.setLocationButtonVisible(true)
                            binding.get()?.toolbar?.visibility = View.VISIBLE
                            binding.get()?.root?.findViewById<View>(R.id.place_toolbar_back_label)?.visibility = View.VISIBLE
                            binding.get()?.searchCard?.visibility = View.GONE
                            binding.get()?.toolbar?.setTitle("")
                            act?.setMapLayerButtonVisibility(true)
                            binding.get()?.scrollView?.scrollTo(0, 0)
                            viewModel.reviewsEnabled = false

                            binding.get()?.appBar?.setBackgroundResource(R.drawable.bg_place_detail_toolbar)
                            binding.get()?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
                            binding.get()?.shareIcon?.setImageResource(R.drawable.ic_menu_more_white)
                            binding.get()?.imageThree?.setImageResource(R.drawable.ic_search_white_24dp)
                        }

                        // When expanded, the bar turns white with dark icons. The same set of
                        // icons is used by setupToolbarIcons in landscape.
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.get()?.let { binding ->
                                binding.appBar?.setBackgroundResource(R.color.white)
                                binding.toolbar?.setNavigationIcon(R.drawable.ic_navigation_back)
                                binding.shareIcon?.setImageResource(R.drawable.ic_menu_more)
                                binding.imageThree?.setImageResource(R.drawable.ic_search_black_24dp)
                            }
                        }

                        // The summary and search cards animate back to a translationY of 0. This
                        // undoes the offsets that the coordinator touch listener in initCompleted
                        // applies. reviewsEnabled is then set, which initCompleted reads to pick
                        // the same layout when the view is rebuilt.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            if (resources.configuration.orientation ==
                                Configuration.ORIENTATION_LANDSCAPE
                            ) {
                                return
                            }
                            refreshDetails(this@PlaceDetailsFragment)
                            binding.get()?.summaryCard
                                ?.animate()
                                ?.translationY(0f)
                                ?.setDuration(150)
                                ?.start()
                            binding.get()?.searchCard?.visibility = View.VISIBLE
                            binding.get()?.toolbar?.visibility = View.GONE
                            binding.get()?.root?.findViewById<View>(R.id.place_toolbar_back_label)?.visibility = View.GONE
                            binding.get()?.searchCard
                                ?.animate()
                                ?.translationY(0f)
                                ?.setDuration(150)
                                ?.start()
                            binding.get()?.summaryCard?.visibility = View.VISIBLE
                            viewModel.reviewsEnabled = true
                            act?.setLocationButtonVisible(true)
                            act?.setMapLayerButtonVisibility(true)
                            binding.get()?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
                            binding.get()?.shareIcon?.setImageResource(R.drawable.ic_menu_more_white)
                            binding.get()?.imageThree?.setImageResource(R.drawable.ic_search_white_24dp)
                        }

                        // Dragging hides the map layer and location buttons. Collapsing or hiding
                        // shows them again.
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
     * Loads the signed-in user's relation to the place and passes it to applyRelationState with
     * the given categories. It returns early when there is no id or no user. It is called again
     * after list changes and from onIndexSelected.
     */
    private fun loadPlaceCategories(
        eloc: String?,
        list: List<ParentCategory>?,
    ) {
        if (eloc == null || getUserProfile() == null) return
        viewModel.fetchRelations(eloc).observe(this) { response ->
            applyRelationState(list, response)
        }
    }

    /**
     * The !! throws when viewModel.placeId is null, which is the case when no key_place_id
     * argument was given. Each call registers a new status observer.
     */
    private fun observePlaceResponse() {
        viewModel
            .fetchPlaceStatus(viewModel.placeId!!)
            .observe(this) { response ->
                applyPlaceStatus(response)
            }
    }

    /**
     * Only a successful emission with data, while signed in, is applied. The first parameter
     * carries the parent categories and the second the relation response. The method sets the
     * claim rows, copies the relation flags into the view model, and refreshes the review prompt,
     * the user's reports and the quick actions.
     */
    private fun applyRelationState(relationState: List<ParentCategory>?, userProfile: Resource2<*>) {
        if (userProfile.data != null && userProfile.status == Resource2.Status2.API_SUCCESS && getUserProfile() != null) {
            val relationModel = userProfile.data as PlaceRelationModel

            // Stays set unless the current user owns one of the place's claims
            var shouldShowClaimAgain = true
            if (!viewModel.placeResponse?.claimInfo.isNullOrEmpty()) {

                // Only claims owned by the current user reach the line that clears
                // shouldShowClaimAgain, because the early returns skip it for everyone else. For
                // example, one status-1 claim by another user shows the status row and then the
                // claim-again row. If the user owns that claim, their dashboard replaces it.
                viewModel.placeResponse?.claimInfo?.forEach {
                    if (it != null && it.status == 1) {
                        showClaimStatus()

                        if (it.userName != getUsername()) return@forEach
                        actionSection2.setHeader(HeaderWithLineItem(getString(R.string.place_detail_dashboard), false, null))
                        actionSection2.update(
                            listOf(
                                PlaceDashboardItem(
                                    relationModel, null, getUserProfile()?.username, this
                                )
                            )
                        )
                    } else {
                        if (it!!.status != 0 && it.status != 3) return@forEach
                        if (it.userName != getUsername()) return@forEach
                        showClaimUnderProcess()
                    }
                    shouldShowClaimAgain = false
                }
            } else {
                // PLACE NOT CLAIMED
                actionSection2.update(listOf(KnowThisPlaceItem(this)))
                shouldShowClaimAgain = false
            }

            // ---- CLAIM FLOW ----
            if (shouldShowClaimAgain) {
                actionSection2.update(listOf(ClaimPlaceAgainItem(getKnowAgainText(), this)))
            }

            // hasReviewed and isVerified both come from relation.reviewed, and hasPostedReview
            // comes from relation.reported. reportLoaded becomes true only when the review differs
            // from the stored one. Going from null to a review, for example, refreshes the review
            // heading in imageSection below.
            val relation = relationModel.relation
            viewModel.reportLoaded = false
            viewModel.relation = relation
            viewModel.hasReviewed = relation?.reviewed ?: false
            viewModel.hasPostedReview = relation?.reported ?: false
            viewModel.isVerified = relation?.reviewed ?: false
            if (viewModel.review != relationModel.relation?.review) viewModel.reportLoaded = true
            viewModel.review = relationModel.relation?.review

            // An existing review is kept for editing, and the review prompt's wrapper is emptied.
            // A user who has not reviewed gets the prompt row instead.
            if (relationModel.relation?.review != null && relationModel.relation?.reviewed == true) {

                reviewPlace = ReviewPlace(relationModel.relation?.review)
                if (footerItem.getGroupCount() > 0)
                    footerSection2.clear()
            } else if (getUsername() != null) {
                footerItem.update(listOf(ReviewPlaceholderItem(getUsername(), this)))
            }
            if (viewModel.reportLoaded)
                imageSection.update(getUserReviewItems(viewModel.review))

            // Any non-null reported value, even false, copies the relation's reports and rebuilds
            // the user's report rows.
            if (relationModel.relation?.reported != null) {
                viewModel.reports = relationModel.relation?.report?.toMutableList()
                emptySection.update(getReportCommentItems(relationState))
            }
            // Rebuilding the quick actions picks up the Reviewed and Saved states that were just
            // stored.
            quickActGroup.update(getActionItems())
        }
    }

    /**
     * A null or blank place_status leaves categorySection unchanged. Otherwise a single status row
     * replaces its contents.
     */
    private fun applyPlaceStatus(status: Resource2<*>) {
        if (!(status.data as StatusParent?)?.status?.place_status.isNullOrBlank()) {
            categorySection.update(
                listOf(
                    PlaceInfoItem(
                        R.drawable.ic_place_status, SpannableString((status.data as StatusParent?)?.status?.place_status ?: ""),
                        null, false, false, null
                    )
                )
            )
        }
    }

    /**
     * Requests reports only when there is a place id, passing 1 and 6 to fetchReports. Each call
     * observes a new LiveData.
     */
    private fun loadReports(info: GeneralDetails?, relationState: List<ParentCategory>?) {
        if (info?.placeId != null) {
            viewModel.fetchReports(info.placeId!!, 1, 6).observe(this) { report ->
                handleReportsLoaded(relationState, report)
            }
        }
    }

    /**
     * Each missing piece ends the method quietly: no response, no details, a filtered eLoc, no
     * coordinates, a host other than HomeScreenActivity, or no plugin. initCompleted calls it
     * straight after loadPlaceDetails, so it uses whatever response the view model already holds
     * at that moment.
     */
    private fun markPlaceOnMap() {
        val response = viewModel.placeResponse ?: return
        val info = response.generalDetails ?: return
        if (!ElocFilter.isAllowedEloc(info.placeId)) return

        val lng = getPlaceLatLng() ?: return
        val activity = activity as? HomeScreenActivity ?: return
        val plugin = activity.selectedMarkerPlugin ?: return

        val point = Point.fromLngLat(
            lng.longitude,
            lng.latitude
        )

        plugin.setSelectedMarker(point, info.placeName)
    }

    /**
     * The report header is set only once, guarded by the view model's commentsHasMore flag, and
     * shows pagination.totalItems. Each result replaces reportModel and relatedAdapter's contents,
     * and sets the ReportFooterItem on footerSection.
     */
    private fun handleReportsLoaded(
        relationState: List<ParentCategory>?,
        reports: Resource2<*>
    ) {
        if (reports.data == null) return
        footerSection3.update(listOf(LoaderPlaceHolderItem(true)))
        if (viewModel.commentsHasMore.not()) {
            emptySection.removeHeader()
            emptySection.setHeader(ReportHeadingItem(this, (reports.data as PlaceReportModel).pagination.totalItems))
            viewModel.commentsHasMore = true
        }
        viewModel.reportModel = reports.data as PlaceReportModel
        relatedAdapter.update(getReportItems(viewModel.reportModel, relationState))
        footerSection.setFooter(ReportFooterItem(this))
        relatedAdapter.notifyDataSetChanged()
    }

    /**
     * The !! on placeId throws when the details exist but carry no id. The call passes 1 and 6, as
     * loadReports does.
     */
    private fun loadReviews() {
        val info = viewModel.placeResponse?.generalDetails
        if (info != null) {
            viewModel.fetchPlaceReviews(info.placeId!!, 1, 6).observe(this) { reviews ->
                handleReviewsLoaded(reviews)
            }
        }
    }

    /**
     * The checks run in order: a response with details must exist, then the network must be up
     * (otherwise a snackbar), then the fragment must be attached.
     */
    private fun shareLocationIfOnline() {
        if (viewModel.placeResponse == null || viewModel.placeResponse?.generalDetails == null) return

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showSnackbar(
                (activity as BaseActivity).getString(R.string.internet_not_available)
            )
            return
        }

        if (activity == null) return

        shareAsEloc()
    }

    /**
     * The comparison ignores case. If the place matches both home and work, work wins because it
     * is checked second. A null id matches neither, and the keyword is cleared.
     */
    private fun updateHomeWorkFor(placeId: String?) {
        var shouldClear = true

        SavedLocations.getInstance().home?.let { home ->
            if (home.placeId != null && home.placeId.equals(placeId, ignoreCase = true)) {
                viewModel.keyword = "home"
                shouldClear = false
            }
        }

        SavedLocations.getInstance().work?.let { work ->
            if (work.placeId != null && work.placeId.equals(placeId, ignoreCase = true)) {
                viewModel.keyword = "work"
                shouldClear = false
            }
        }

        if (shouldClear) viewModel.keyword = null
    }

    /**
     * A result without data changes nothing. When reviews is null, the adapter is not updated, but
     * the review footer is still set.
     */
    private fun handleReviewsLoaded(reviews: Resource2<*>) {
        if (reviews.data == null) return
        footerSection3.update(listOf(LoaderPlaceHolderItem(true)))
        viewModel.reviews = (reviews.data as PlaceReviewModel).reviews?.toMutableList()


        if (viewModel.reviews != null) {
            placeReviewAdapter.update(getReviewItems())

        }
        errorSection.setFooter(ReviewFooterItem(this))
        placeReviewAdapter.notifyDataSetChanged()
    }

    /**
     * A missing address is shared as "Unknown" and a missing id as an empty string. The average
     * rating may be null.
     */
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
            dto.placeId.orEmpty(),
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

    /**
     * Called from onDestroyView, so the selected marker is cleared when the view goes away.
     */
    private fun clearMapSelection() {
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
            onSimilarPlacesLoaded(this, it)
        })
    }

    /**
     * Opens the list picker with the user's lists and the lists already holding this place. Its
     * onItemSaved and onItemAdded callbacks return to this fragment.
     */
    private fun openAddToList(saveList: ArrayList<SaveList>, removeLisList: ArrayList<PoiUserListDataModel>) {
        if (viewModel.placeResponse != null) {
            val addRemoveListFragment = PoiAddToListFragment.newInstance(
                POIDetails(viewModel.placeResponse), false, getUserProfile(), saveList, removeLisList
            )
            addRemoveListFragment.setListChangeListener(this)
            addRemoveListFragment.show(childFragmentManager, "PoiAddToListFragment")
        }
    }

    /**
     * A result without data is ignored. Otherwise the dashboard item is given the notification and
     * redrawn.
     */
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
                r.feedbackSection.removeHeader()
                return
            }
            r.viewModel.similarPlaces = categoryData
            // The header is added only while enquiriesHasMore is false. Flipping the flag right
            // after means later similar-place results skip adding a second header.
            if (!r.viewModel.enquiriesHasMore) {
                r.feedbackSection.setHeader(
                    HeaderWithLineItem(
                        r.getString(R.string.place_detail_similar_place_near_by),
                        false,
                        null
                    )
                )
                r.viewModel.enquiriesHasMore = !r.viewModel.enquiriesHasMore
            }
            r.similarPlaceAdapter.update(r.getSuggestedItems(categoryData.suggestedLocations))
        }
        if (data.data == null) {
            if (data.status === Resource2.Status2.API_SUCCESS || data.status === Resource2.Status2.API_ERROR) {
                r.feedbackSection.removeHeader()
            }
        }
    }

    /**
     * Replaces every row in actionSection2 with the "claim under process" row.
     */
    private fun showClaimUnderProcess() {
        actionSection2.update(
            listOf(
                PlaceInfoItem2(
                    R.drawable.ic_baseline_error_24,
                    SpannableString.valueOf(getString(R.string.claim_under_process)),
                    null, withHint = false, withEditIcon = false, callback = null,
                    isOwnProfile = false, profileUserName = ""
                )
            )
        )
    }

    /**
     * Null coordinates skip the request, and a failure changes nothing. A success stores the data
     * even when it is null, then shows it and adjusts the map.
     */
    private fun loadWeather(lat: Double?, lon: Double?) {
        if (lat == null || lon == null) return
        ReverseGeocoder.fetchWeather(
            lat, lon,
            object : ReverseGeocoder.WeatherCallback {
                override fun onSuccess(data: WeatherData?) {
                    viewModel.weatherData = data
                    // The map is padded and centred on the place once weather data arrives.
                    showWeather()
                    adjustMapForPlace()
                }

                override fun onFailure() {
                }
            }
        )
    }

    /**
     * Always uses the first claim: it picks "managed by you" or "managed by" from whether that
     * claim's userName is the current user's. It needs claimInfo to be non-empty and that userName
     * to be non-null, or the !! throws.
     */
    private fun showClaimStatus() {
        claimSection.update(
            listOf(
                PlaceInfoItem2(
                    R.drawable.ic_place_claimed,
                    if (viewModel.placeResponse?.claimInfo?.get(0)!!.userName == getUsername())
                        getManagedByYouText() else getManagedByText(),
                    null,
                    withHint = false,
                    withEditIcon = false,
                    callback = this,
                    isOwnProfile = viewModel.placeResponse?.claimInfo?.get(0)!!.userName == getUsername(),
                    profileUserName = viewModel.placeResponse?.claimInfo?.get(0)!!.userName!!
                )
            )
        )
    }

    private fun onDeleteResult(r: PlaceDetailsFragment, del: Resource2<*>) {
        when (del.status) {
            Resource2.Status2.LOADING -> {}
            Resource2.Status2.API_SUCCESS -> {
                r.loadPlaceDetails()
            }

            else -> {
                val msg = r.getString(R.string.some_thing_went_wrong)
                Toast.makeText(r.context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Skips houses and pincodes. A null type passes this filter, because a null String never
     * equals a non-null one. The search term is name + "|" + each word of poi passed through
     * AppUtils.capitalize and joined by single spaces. With poi "red fort" that gives "red fort|"
     * followed by the two capitalized words. With a blank poi, name falls back to placeName and
     * nothing follows the "|".
     */
    private fun loadDescription(generalDetails: GeneralDetails?) {
        if (generalDetails != null && !generalDetails.type.equals(
                "HOUSE_NAME", ignoreCase = true
            ) && !generalDetails.type.equals(
                "HOUSE_NUMBER", ignoreCase = true
            ) && !generalDetails.type.equals(
                "PINCODE", ignoreCase = true
            )
        ) {
            var name: String? = generalDetails.poi
            if (name.isNullOrBlank()) {
                name = generalDetails.placeName
            }
            val district: Array<String>? = generalDetails.poi?.split(" ".toRegex())
                ?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
            val state: Array<String>? =
                name?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()
            var stringToSearch = StringBuilder()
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
                    // A description from the response is used only while descriptionSection is
                    // still empty, so text that arrived first is kept.
                    if (descriptionSection.getGroupCount() < 1) {
                        descriptionSection.update(
                            buildWikiItems(
                                viewModel.placeResponse?.generalDetails?.description,
                                isTextFromWiki = false
                            )
                        )
                        aboutSection.removeHeader()
                        aboutSection.setHeader(HeaderWithLineItem("About", false, null))
                    }
                } else {
                    if (descriptionSection.getGroupCount() < 1) {
                        // No description from the place details, look it up on Wikipedia
                        WikipediaFetcher.getInstance()
                            .search(stringToSearch.toString(), object : WikipediaFetcher.WikipediaCallback {
                                // Blank content is ignored. Otherwise the text goes to placeTitle,
                                // the title to placeAddress, and the header is switched to
                                // "Description".
                                override fun onResult(content: String, title: String) {
                                    val activity: BaseActivity? = context as? BaseActivity
                                    activity?.dismissLoading()
                                    if (!TextUtils.isEmpty(content) && content.trim { it <= ' ' }.length > 0) {
                                        viewModel.placeTitle = content
                                        viewModel.placeAddress = title
                                        descriptionSection.update(
                                            buildWikiItems(
                                                viewModel.placeTitle, true
                                            )
                                        )
                                        aboutSection.removeHeader()
                                        aboutSection.setHeader(
                                            HeaderWithLineItem("Description", false, null)
                                        )

                                        val wikiCustom = Intent(Intent.ACTION_VIEW)
                                        wikiCustom.data = Uri.parse("https://en.wikipedia.org/wiki/$title")
                                        startActivity(wikiCustom)
                                    }
                                }

                                // The header is removed only if no Wikipedia text was stored
                                // before. The error message is only logged.
                                override fun onError(message: String) {
                                    if (viewModel.placeTitle == null) {
                                        aboutSection.removeHeader()
                                    }
                                    timber.log.Timber.i(message)
                                }
                            })
                    }
                }
            } else {
                aboutSection.removeHeader()
            }
        } else {
            aboutSection.removeHeader()
        }
    }

    /**
     * Does nothing outside HomeScreenActivity, so a signed-out action in another host is silently
     * dropped.
     */
    private fun forwardToHomeScreen(f: MapUtils2.SkipLoginType) {
        if (activity is HomeScreenActivity) {
            (activity as? HomeScreenActivity)?.requireLoginFor(f)
        }
    }

    /**
     * Landscape uses the expanded look from the start, because the sheet there cannot hide or
     * collapse to the map.
     */
    private fun setupToolbarIcons() {
        binding.value?.appBar?.setBackgroundResource(R.color.white)
        binding.value?.toolbar?.setNavigationIcon(R.drawable.ic_navigation_back)
        binding.value?.shareIcon?.setImageResource(R.drawable.ic_menu_more)
        binding.value?.imageThree?.setImageResource(R.drawable.ic_search_black_24dp)
    }

    private fun createImageObserver() = Observer<Resource2<PlaceImageModel>> { resource ->
        onPlaceImagesLoaded(this, resource)
    }

    /**
     * Shows the message as an error state, not as progress.
     */
    private fun showProgress(message: String) {
        progressController.showError(message)
    }

    private fun showLoading(message: String?) {
        progressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)
    }

    // Sets the map paddings around the bottom sheet (or side panel in landscape) and centres the place.
    private fun adjustMapForPlace() {
        val view = view
        var bottomPadding = if (view != null) {
            view.height - MapUtils2.dpToPx(activity, 300f)
        } else {
            0
        }
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            bottomPadding = 240
        }
        if (activity != null) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val homeActivity: BaseMapActivity? = activity as? HomeScreenActivity
                homeActivity?.moveCameraTo(
                    MapUtils2.dpToPx(activity, 62f),
                    0,
                    MapUtils2.dpToPx(activity, 400f),
                    0,
                    0,
                    getPlaceLatLng(),
                    getZoomLevel(viewModel.placeResponse?.generalDetails?.type)
                )
                val mapActivity = activity as BaseMapActivity?
                mapActivity!!.setMapPadding(0, resources.getDimensionPixelSize(R.dimen.layout_land_width), 0, 0)
            } else {
                val mapActivity = activity as BaseMapActivity?
                mapActivity!!.setBottomPadding(bottomPadding.toFloat())
                if (viewModel.placeResponse != null) {
                    val homeActivity: BaseMapActivity? = activity as? HomeScreenActivity
                    homeActivity?.moveToPoint(
                        MapUtils2.dpToPx(activity, 62f),
                        bottomPadding,
                        getPlaceLatLng(),
                        getZoomLevel(viewModel.placeResponse?.generalDetails?.type)
                    )
                } else {
                    val homeActivity = activity as? HomeScreenActivity
                    homeActivity?.centerOnLocation(MapUtils2.dpToPx(activity, 62f), bottomPadding, true)
                }
            }
            val mapActivity = activity as BaseMapActivity?
            mapActivity!!.mapView.getMapAsync { galviVioMap -> initMap(this, galviVioMap) }
        }
    }

    /**
     * A non-empty asset list replaces the strip's contents. The header and footer are added once,
     * guarded by isImageHeaderAdded, which onCreate resets. A finished load (success or error)
     * with no data removes both.
     */
    private fun onPlaceImagesLoaded(fragment: PlaceDetailsFragment, result: Resource2<PlaceImageModel>) {
        if (result.data != null) {
            fragment.viewModel.imageModel = result.data
            val assets = fragment.viewModel.imageModel?.assets
            if (!assets.isNullOrEmpty()) {
                fragment.placeImageAdapter.update(
                    fragment.buildImageItems(
                        fragment.viewModel.imageModel?.assets,
                        fragment.viewModel.imageModel?.pagination?.totalItems
                    )
                )
                if (!fragment.viewModel.isImageHeaderAdded) {
                    fragment.placeImageSection.setHeader(HeaderWithLineItem("Images", true, fragment))
                    fragment.viewModel.isImageHeaderAdded = true
                    fragment.placeImageSection.setFooter(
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
        if (result.data == null) {
            val status = result.status
            if (status == Resource2.Status2.API_SUCCESS || status == Resource2.Status2.API_ERROR) {
                fragment.placeImageSection.removeHeader()
                fragment.placeImageSection.removeFooter()
            }
        }
    }

    /**
     * Places the compass with margins of 18, 128, 18 and 0 dp.
     */
    private fun initMap(fragment: PlaceDetailsFragment, galviVioMap: EvtetroMap) {
        galviVioMap.getUiSettings()?.apply {
            setCompassMargins(
                MapUtils2.dpToPx(fragment.context, 18f),
                MapUtils2.dpToPx(fragment.context, 128f),
                MapUtils2.dpToPx(fragment.context, 18f),
                0
            )
        }
    }

    /**
     * Opens the home/work popup, checked against the current keyword.
     */
    private fun onLabelClick(fragment: PlaceDetailsFragment, view: View) {
        fragment.showHomeWorkPopup(view, fragment.viewModel.keyword)
    }

    // Shows the home/work menu with the current label checked.
    private fun showHomeWorkPopup(view: View, label: String?) {
        val wrapper = ContextThemeWrapper(activity, R.style.PopupMenu)
        val popup = PopupMenu(wrapper, view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.menu_place_details_home_office, popup.menu)
        popup.setOnMenuItemClickListener(MenuClickListener(view))
        // Menu item 0 is home and item 1 is work, and the label comparison ignores case. Any other
        // label, or null, leaves both unchecked. MenuClickListener relies on this checked state:
        // tapping an already checked entry unsets it.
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

    /**
     * Null content gives an empty list. Otherwise there is one item, whose link text says whether
     * the text came from Wikipedia.
     */
    private fun buildWikiItems(wikiContent: String?, isTextFromWiki: Boolean): List<PlaceInfoItem> {
        val list = ArrayList<PlaceInfoItem>()
        if (wikiContent != null) {
            val string = SpannableString.valueOf(wikiContent)
            val linkText = if (isTextFromWiki) "See on wikipedia" else "See More"
            list.add(PlaceInfoItem(R.drawable.ic_vec_wikipedia, string, linkText, true, false, this))
        }
        return list
    }

    /**
     * Opens explore search prefilled with the place name, using buildPlaceSearch.
     */
    private fun openSearch(mr: PlaceDetailsFragment, v: View) {
        MapNavigator.getInstance().showSearch(mr.activity as BaseActivity?, buildPlaceSearch(mr))
    }

    /**
     * A count of 0 hides the counter, any other count shows it, and a null count leaves it alone.
     * A true or false isLike picks the liked or disliked icon, and null leaves the icon unchanged.
     */
    private fun setLikeState(helpfulView: TextView, view: TextView, isLike: Boolean?, count: Long?, fullText: Boolean) {
        MapUtils2.animateView(view, 0L)
        if (count != null) {
            val longValue = count
            helpfulView.text = longValue.toString()
            if (longValue == 0L) {
                helpfulView.visibility = View.GONE
            } else {
                helpfulView.visibility = View.VISIBLE
            }
        }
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

    /**
     * The loop stops at index 5, so at most six enquiries are shown: ten enquiries give items 0 to
     * 5. Each item keeps its index, and the like callbacks use it to find the same entry in
     * enquiryModel.
     */
    private fun buildEnquiryItems(enquries: List<Enquries>?): List<EnquiryItem> {
        val list = ArrayList<EnquiryItem>()
        if (enquries != null) {
            val size = enquries.size
            var index = 0
            while (index < size && index <= 5) {
                list.add(EnquiryItem(enquries[index], index, getUsername(), this))
                index++
            }
        }
        return list
    }

    /**
     * Sets the sheet to hidden, not collapsed.
     */
    private fun collapseBottomSheet(fragment: PlaceDetailsFragment, view: View) {
        fragment.behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Does nothing until a response exists. It refreshes the contact rows, the key-info sections
     * and the user's review heading, shows the distance once its duration is non-zero, and
     * requests the place status. The lateinit adapters must already exist.
     */
    private fun updatePlaceDetails() {
        if (viewModel.placeResponse != null) {
            placeInfoAdapter.update(getContactItems())
            placeExtraInfoAdapter.update(buildKeyInfoSections())

            imageSection.update(getUserReviewItems(viewModel.review))

            if (viewModel.distance.duration != 0L) {
                binding.value?.setDistanceResult(viewModel.distance)
            }

            observePlaceResponse()
        }
    }

    // Builds the key-info items of the entry at the given index, laid out according to its style.
    private fun buildKeyInfoItems(index: Int): List<Group> {
        val list = ArrayList<Group>()
        val keyInfoInfo = viewModel.placeResponse?.keyInfoInfo
        if (!keyInfoInfo.isNullOrEmpty()) {
            val info = viewModel.placeResponse?.keyInfoInfo?.get(index)
            // The !! throws if the entry at index is null. Every field in the entry is rendered
            // with its entry's style.
            for (data in info!!.data) {
                val style = viewModel.placeResponse?.keyInfoInfo?.get(index)?.style
                when (style) {
                    "icon_with_one_lines" -> {
                        // For a null value, the first check passes (null is not equal to ""), but
                        // the null check then fails, so the row is skipped. Empty strings are
                        // skipped as well. The icon URL is the key-info base followed by the icon
                        // name: base "B" and icon "i.png" give "Bi.png".
                        if (!data.value.equals("", ignoreCase = false) && data.value != null) {
                            val iconUrl = "${viewModel.placeResponse?.baseURLObj?.keyinfoinfo}${data.icon}"
                            val size = MapUtils2.dpToPx(context, 24f)
                            list.add(PlaceExtraItem(iconUrl, size, "", data.value, style, this))
                        }
                    }

                    "multiple_icon_with_name" -> {
                        // Each value of this style becomes its own horizontal row: a title item
                        // followed by one item per icon.
                        val adapter = GroupAdapter<GroupieViewHolder>()
                        adapter.add(ImageTitleItem(data.value))
                        adapter.addAll(buildIconItems(data.icons))
                        list.add(HorizontalItem(adapter))
                    }

                    "check_point" -> {
                        if (!data.value.equals("", ignoreCase = false) && data.value != null) {
                            val iconUrl = "${viewModel.placeResponse?.baseURLObj?.keyinfoinfo}${data.icon}"
                            val size = MapUtils2.dpToPx(context, 24f)
                            list.add(PlaceExtraItem(iconUrl, size, data.title, "", style, this))
                        }
                    }

                    "icon_with_one_lines_with_code" -> {
                        if (!data.value.equals("", ignoreCase = false) && data.value != null) {
                            val iconUrl = "${viewModel.placeResponse?.baseURLObj?.keyinfoinfo}${data.icon}"
                            // This style draws its icon at 48 dp; every other style uses 24 dp.
                            val size = MapUtils2.dpToPx(context, 48f)
                            list.add(PlaceExtraItem(iconUrl, size, "", data.value, style, this))
                        }
                    }

                    else -> {
                        if (!data.value.equals("", ignoreCase = false) && data.value != null) {
                            val iconUrl = "${viewModel.placeResponse?.baseURLObj?.keyinfoinfo}${data.icon}"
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

    /**
     * Makes one Section per key-info entry, in order. A section is added even when its entry has
     * no rows to show.
     */
    private fun buildKeyInfoSections(): List<Section> {
        val list = ArrayList<Section>()
        val keyInfoInfo = viewModel.placeResponse?.keyInfoInfo
        if (keyInfoInfo != null) {
            for (index in 0 until keyInfoInfo.size) {
                val section = Section()
                // A null heading equals neither "noheading" nor "", so it still gets a
                // ExtraPlaceInfoItem with a null heading.
                val heading = viewModel.placeResponse?.keyInfoInfo?.get(index)?.heading
                // Headings marked "noheading" or left empty get no header row
                if (!heading.equals("noheading")) {
                    val heading1 = viewModel.placeResponse?.keyInfoInfo?.get(index)?.heading
                    if (!heading1.equals("")) {
                        section.setHeader(
                            ExtraPlaceInfoItem(
                                viewModel.placeResponse?.keyInfoInfo?.get(index)?.heading
                            )
                        )
                    }
                }
                // buildKeyInfoItems uses the same index, so heading and rows come from the same
                // entry.
                section.addAll(buildKeyInfoItems(index))
                list.add(section)
            }
        }
        return list
    }

    private fun onViewClicked(fragment: PlaceDetailsFragment, view: View) {
        fragment.onLabelClick(fragment, view)
    }

    /**
     * Each icon item gets the key-info base URL separately, to be joined with the icon name.
     */
    private fun buildIconItems(icon: List<String>?): List<MultipleImageExtraItem> {
        val list = ArrayList<MultipleImageExtraItem>()
        if (!icon.isNullOrEmpty()) {
            icon.forEach { iconUrl ->
                list.add(
                    MultipleImageExtraItem(
                        iconUrl,
                        viewModel.placeResponse?.baseURLObj?.keyinfoinfo
                    )
                )
            }
        }
        return list
    }

    /**
     * A null map is ignored. Otherwise onMapLoaded runs with the fragment's map view and the saved
     * bundle.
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
        fragment.onMapLoaded(map, mapView, bundle)
    }

    /**
     * Puts the view model's placeName into the path segment and opens the resulting URI in the
     * in-app browser.
     */
    private fun openImmersiveView(fragment: PlaceDetailsFragment, view: View) {
        val uri = Uri.parse("https://embed.evtetro.com/immersive/${fragment.viewModel.placeName}?&placeDetails=true&castShadow=false&rotate=true&bottomSpace=0")
            .buildUpon().build()
        MapNavigator.getInstance().showAppInAppUri(fragment.activity as BaseActivity?, uri)
    }

    /**
     * Builds the nearby category grid: eight fixed categories, always in the same order. A tap
     * passes the category title to onCategorySelected, which looks it up in the raw JSON by exact
     * name.
     */
    private fun buildCategoryItems(): List<CategoryRowItem> {
        val list = ArrayList<CategoryRowItem>()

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
                    CategoryRowItem(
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
     * placeDetails is only checked for null; the header's contents come from
     * viewModel.placeResponse. Callers therefore store the response before calling this.
     */
    private fun buildOverviewItems(placeDetails: PlaceResponse?): List<PlaceHeaderItem> {
        val list = ArrayList<PlaceHeaderItem>()
        if (placeDetails != null) {
            val response = viewModel.placeResponse
            val generalDetails = response?.generalDetails
            val reviews = viewModel.placeResponse?.richData?.reviews
            val distance = viewModel.distance
            val countInfo = viewModel.placeResponse?.richData?.countInfo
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
    private fun buildContentAdapter(): GroupAdapter<GroupieViewHolder> {
        mainAdapter.apply {
            clear()
            // These assignments are what initialise the lateinit adapters, so any code reading
            // them must run after the first call. Sections filled on an earlier call keep items
            // wrapping the adapters made then, so those adapters are kept.
            if (!::quickActGroup.isInitialized) quickActGroup = GroupAdapter<GroupieViewHolder>().apply {
                addAll(getActionItems())
            }
            if (!::placeInfoAdapter.isInitialized) placeInfoAdapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(getContactItems())
            }
            if (!::placeExtraInfoAdapter.isInitialized) placeExtraInfoAdapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(buildKeyInfoSections())
            }
            if (!::placeReviewAdapter.isInitialized) placeReviewAdapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(getReviewItems())
            }
            // relatedAdapter is replaced only while footerSection is empty. Once footerSection
            // wraps the adapter, the same instance is kept so handleReportsLoaded updates what is
            // on screen.
            if (footerSection.getItemCount() < 1) relatedAdapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(
                    getReportItems(
                        viewModel.reportModel,
                        null
                    )
                )
            }
            ratingAdapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(getRatingItems())
            }
            if (!::similarPlaceAdapter.isInitialized) similarPlaceAdapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(getSuggestedItems(viewModel.similarPlaces?.suggestedLocations))
            }
            if (!::placeImageAdapter.isInitialized) placeImageAdapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(
                    buildImageItems(
                        viewModel.imageModel?.assets,
                        null
                    )
                )
            }
            // A new forecast adapter is built on every call, but it is only used when
            // actionSection3 is empty.
            val forecastAdapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(getForecastItems(viewModel.weatherData))
            }
            if (detailsSection.getItemCount() < 1)
                detailsSection.add(
                    PlaceHeaderItem(
                        viewModel.placeResponse?.generalDetails,
                        viewModel.placeResponse?.richData?.reviews,
                        viewModel.distance,
                        viewModel.placeResponse?.richData?.countInfo,
                        this@PlaceDetailsFragment
                    )
                )
            // Each outer section is filled only if it is empty and is then re-added to the cleared
            // mainAdapter. A rebuilt view therefore shows the sections in the same order.
            add(detailsSection)
            if (reviewsSection.getItemCount() < 1)
                reviewsSection.add(
                    EvtetroPinItem(
                        object : EvtetroPinItem.PinCallback {
                            override fun onPinTapped() {
                                val showRegisterFragment =
                                    viewModel.placeResponse?.generalDetails?.let {
                                        MapNavigator.getInstance().showPlaceDetailQr(
                                            activity as BaseActivity?,
                                            it
                                        )
                                    }
                                if (showRegisterFragment == null) {
                                    Toast.makeText(context, getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show()
                                }

                            }
                        }
                    ))
            add(reviewsSection)
            if (photosSection.getItemCount() < 1)
                photosSection.add(QuickGridItem(quickActGroup))
            add(photosSection)
            if (keyInfoHeaderSection.getItemCount() < 1)
                // The outer section wraps the inner one, so the inner section can be updated later
                // without changing mainAdapter's group list.
                keyInfoHeaderSection.add(categorySection)
            add(keyInfoHeaderSection)

            if (iconHeaderSection.getItemCount() < 1)
                iconHeaderSection.add(claimSection)

            add(iconHeaderSection)

            if (categoryHeaderSection.getItemCount() < 1)
                categoryHeaderSection.add(actionSection2)

            add(categoryHeaderSection)

            // The category grid is prepared here but not added; onNearbyClicked inserts it.
            if (bannerSection.getItemCount() < 1) bannerSection.add(
                NestedGridItem(
                    GroupAdapter<GroupieViewHolder>().apply {
                        addAll(buildCategoryItems())
                    }
                )
            )

            if (aboutSection.getItemCount() < 1)
                aboutSection.add(descriptionSection)
            add(aboutSection)

            if (manageSection.getItemCount() < 1)
                manageSection.add(actionsSection)
            if (actionSection3.getItemCount() < 1)
                actionSection3.add(HorizontalItem(forecastAdapter))
            add(manageSection)
            add(actionSection3)
            // This branch runs only on the first build. It fills both the Information section and
            // the key-info section, and the footer's text is what onFooterClick matches.
            if (actionSection.getItemCount() < 1) {
                amenitySection.setHeader(HeaderWithLineItem(getString(R.string.place_detail_information), false, null))
                amenitySection.add(VerticalListItem(placeInfoAdapter))
                actionSection.add(VerticalListItem(placeExtraInfoAdapter))
                actionSection.setFooter(
                    PlaceFooterItem(
                        getString(R.string.place_detail_suggest_an_edit),
                        this@PlaceDetailsFragment
                    )
                )
            }
            add(amenitySection)
            add(actionSection)

            if (placeImageSection.getItemCount() < 1)
                placeImageSection.add(HorizontalItem(placeImageAdapter))
            add(placeImageSection)

            if (feedbackSection.getItemCount() < 1)
                feedbackSection.add(NearbyHorizontalItem(similarPlaceAdapter))
            add(feedbackSection)

            // The heading is created from the current review and counts. hideWhenEmpty keeps the
            // section from taking space while it has no item.
            if (imageSection.getGroupCount() < 1) {
                imageSection.add(
                    ReviewHeadingItem(
                        viewModel.review,
                        viewModel.placeResponse?.richData?.countInfo,
                        viewModel.placeResponse?.richData?.countInfo?.starCount,
                        this@PlaceDetailsFragment
                    )
                )
                imageSection.setHideWhenEmpty(true)
            }
            add(imageSection)
            if (footerSection2.getItemCount() < 1) footerSection2.add(footerItem)
            add(footerSection2)
            if (errorSection.getItemCount() < 1) errorSection.add(VerticalListItem(placeReviewAdapter))
            add(errorSection)
            // the enquiries, their heading and the Ask a question footer, which loadEnquiries fills
            add(spacerItem)
            add(emptySection)
            if (footerSection.getItemCount() < 1)
                footerSection.add(
                    ReportVerticalItem(
                        relatedAdapter
                    )
                )
            add(footerSection)
            if (bottomSection.getItemCount() < 1) bottomSection.add(bottomContentSection)
            add(bottomSection)
            viewModel.sessionValid = false
            if (footerSection3.getItemCount() < 1)
                footerSection3.add(
                    LoaderPlaceHolderItem(
                        true
                    )
                )
            if (getGroupCount() < 6) add(footerSection3)
        }
        return mainAdapter
    }

    /**
     * Returns one item holding all the assets, or an empty list.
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

    /**
     * Needs a response. It tracks the click, then opens the report-an-issue categories for the
     * place's general details.
     */
    private fun reportPlace() {
        if (viewModel.placeResponse == null) return
        AnalyticsTracker.getInstance().trackClick(
            "Place Details Screen",
            "place_report_and_issue",
            "place_report_and_issue"
        )
        val reportPlaceWrapper = ReportAnIssueWrapper(viewModel.placeResponse?.generalDetails)

        MapNavigator.getInstance().showReportParentCategory(activity as BaseActivity?, reportPlaceWrapper, false, false)
    }

    /**
     * Always returns four rows: address, phone, e-mail and website. Missing values become empty
     * text with a placeholder. Each row's drawable id is the key that onItemClicked and
     * onEditRequested use to pick the field.
     */
    private fun getContactItems(): List<PlaceInfoItem> {
        val placeList = ArrayList<PlaceInfoItem>()
        val addressIcon: Int = R.drawable.ic_location_on
        val addressText =
            if (viewModel.placeResponse?.generalDetails?.address != null) SpannableString.valueOf(viewModel.placeResponse?.generalDetails?.address) else SpannableString("")
        val placeHolderText: String = getString(R.string.place_detail_add_address)
        val addressItem = PlaceInfoItem(addressIcon, addressText, placeHolderText, false, true, this)
        placeList.add(addressItem)
        val phoneNumberIcon: Int = R.drawable.ic_phone_grey_600_24dp
        val phoneNumberText =
            if (viewModel.placeResponse?.generalDetails?.telephone != null) SpannableString.valueOf(viewModel.placeResponse?.generalDetails?.telephone) else SpannableString(
                ""
            )
        val phoneNumberPlaceHolder: String = getString(R.string.place_detail_add_phone_number)
        placeList.add(PlaceInfoItem(phoneNumberIcon, phoneNumberText, phoneNumberPlaceHolder, false, true, this))
        val emailIcon: Int = R.drawable.ic_poi_mail_grey_24_px
        val emailText =
            if (viewModel.placeResponse?.generalDetails?.email != null) SpannableString.valueOf(viewModel.placeResponse?.generalDetails?.email) else SpannableString("")
        val emailPlaceHolder: String = getString(R.string.place_detail_add_mail_address)
        placeList.add(PlaceInfoItem(emailIcon, emailText, emailPlaceHolder, false, true, this))
        val websiteIcon: Int = R.drawable.ic_poi_website_grey_24_px
        val websiteText =
            if (viewModel.placeResponse?.generalDetails?.website != null) SpannableString.valueOf(viewModel.placeResponse?.generalDetails?.website) else SpannableString("")
        val websitePlaceHolder: String = getString(R.string.place_detail_add_website_link)
        placeList.add(PlaceInfoItem(websiteIcon, websiteText, websitePlaceHolder, false, true, this))
        return placeList
    }

    /**
     * Opens the common reviews screen for this place. onCall and the enquiry header action both
     * use it.
     */
    private fun sharePlace() {
        val navigator: MapNavigator = MapNavigator.getInstance()
        navigator.showCommonReviewsAlternate(activity as BaseActivity?, null, null, true, viewModel.placeResponse?.generalDetails?.placeName, viewModel.placeResponse?.generalDetails?.placeId, viewModel.placeResponse, false)
    }

    private fun getRatingItems(): List<ReviewHeadingItem> {
        val placeList = ArrayList<ReviewHeadingItem>()
        val countInfo: CountInfo? = viewModel.placeResponse?.richData?.countInfo
        val counts: StarCount? = viewModel.placeResponse?.richData?.countInfo?.starCount
        placeList.add(ReviewHeadingItem(null, countInfo, counts, this))
        return placeList
    }

    private fun writeReview() {
        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.REVIEW_POI)
            return
        }
        if (viewModel.placeResponse == null) return
        AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_write_an_review", "place_write_an_review")
        // When reviewPlace is set, the user's existing review is passed so it opens for editing.
        // The returned screen reports back to this fragment.
        MapNavigator.getInstance().showWriteAReview(activity as BaseActivity?, viewModel.placeResponse, reviewPlace).setReviewListener(this)
        // Her review's photos upload after Done, once the sheet has reloaded: each change of the images waiting to
        // upload (FileUploadWorker deletes each once sent) reloads her slot, the last one with the photos served back.
        // One watcher for the sheet, however often Review is opened.
        if (!watchingUploads) {
            watchingUploads = true
            MapDatabase.getDatabase().getImageSyncDao().observeAll().observe(this) { onIndexSelected(0) }
        }
    }

    /**
     * Always returns five actions. With writeReview enabled the order is Nearby, Review or
     * Reviewed, Share, Save or Saved, Post. With it disabled, the review slot stays as a blank
     * first cell, followed by Share, Nearby, Save and Post. A disabled feature keeps its cell but
     * gets a transparent icon and an empty label, so the other cells do not move.
     */
    private fun getActionItems(): List<QuickActionItem> {
        val appConfigHolder = AppConfigHolder.getSharedInstance()
        val placeList = ArrayList<QuickActionItem>()
        if (appConfigHolder.getAppProperties().writeReview) {
            placeList.add(QuickActionItem(R.drawable.ic_nearby_blue_24dp, "Nearby", this))
        }
        if (!viewModel.hasReviewed) {
            placeList.add(
                QuickActionItem(
                    if (appConfigHolder.getAppProperties().writeReview) R.drawable.ic_review_star_blue_24dp else R.drawable.ic_transparent_icon,
                    if (appConfigHolder.getAppProperties().writeReview) "Review" else "",
                    this
                )
            )
        } else {
            placeList.add(
                QuickActionItem(
                    if (appConfigHolder.getAppProperties().writeReview) R.drawable.ic_half_filled_star_blue_24 else R.drawable.ic_transparent_icon,
                    if (appConfigHolder.getAppProperties().writeReview) "Reviewed" else "",
                    this
                )
            )
        }

        placeList.add(QuickActionItem(if (appConfigHolder.getAppProperties().share) R.drawable.ic_share_blue_24dp else R.drawable.ic_transparent_icon, if (appConfigHolder.getAppProperties().share) "Share" else "", this))
        if (!appConfigHolder.getAppProperties().writeReview) {
            placeList.add(QuickActionItem(R.drawable.ic_nearby_blue_24dp, "Nearby", this))
        }
        if (viewModel.relation?.saved != true) placeList.add(
            QuickActionItem(
                if (appConfigHolder.getAppProperties().mySave) R.drawable.ic_poi_save_to_list_24dp else R.drawable.ic_transparent_icon,
                if (appConfigHolder.getAppProperties().mySave) "Save" else "",
                this
            )
        )
        else placeList.add(
            QuickActionItem(
                if (appConfigHolder.getAppProperties().mySave) R.drawable.ic_saved_blue_24 else R.drawable.ic_transparent_icon,
                if (appConfigHolder.getAppProperties().mySave) "Saved" else "",
                this
            )
        )
        if (!viewModel.hasPostedReview) placeList.add(
            QuickActionItem(
                if (appConfigHolder.getAppProperties().post) R.drawable.ic_place_details_post_on_map else R.drawable.ic_transparent_icon, if (appConfigHolder.getAppProperties().post) "Post" else "", this
            )
        )
        else placeList.add(
            QuickActionItem(
                if (appConfigHolder.getAppProperties().post) R.drawable.ic_place_details_post_on_map else R.drawable.ic_transparent_icon, if (appConfigHolder.getAppProperties().post) "Post" else "", this
            )
        )
        return placeList
    }

    /**
     * The item keeps the report's original index i, not its position among the shown items.
     * onCommentHelpful and onLikeUpdated use that index to reach the same report in reportModel.
     * When signed out, reports whose addedBy is null are also left out, because null equals null.
     */
    private fun getReportItems(reportModel: PlaceReportModel?, parentCategoryArrayList: List<ParentCategory>?): List<PlaceReportItem> {
        val placeList = ArrayList<PlaceReportItem>()
        if (reportModel?.report != null && reportModel.report.isNotEmpty()) {
            for (i in reportModel.report.indices) {
                // the signed-in user's own reports are left out
                if (getUserProfile()?.username != reportModel.report[i].addedBy) {
                    val childCategoryName: String? = (activity as? HomeScreenActivity)?.findChildCategoryName(reportModel.report[i].parentCategory, reportModel.report[i].childCategory, parentCategoryArrayList)
                    println("Child Category Name : $childCategoryName")
                    placeList.add(PlaceReportItem(reportModel.report[i], childCategoryName, getUsername(), this, i))
                }
            }
        }
        return placeList
    }

    /**
     * Returns one heading item for the given review (or null) together with the place's rating
     * counts.
     */
    private fun getUserReviewItems(userReview: Review?): List<ReviewHeadingItem> {
        val placeList = ArrayList<ReviewHeadingItem>()
        val countInfo: CountInfo? = viewModel.placeResponse?.richData?.countInfo
        val counts: StarCount? = viewModel.placeResponse?.richData?.countInfo?.starCount
        placeList.add(ReviewHeadingItem(userReview, countInfo, counts, this))
        return placeList
    }

    /**
     * Each item keeps its original index i, so callbacks such as onLikeUpdated reach the matching
     * entry in viewModel.reviews. When signed out, reviews with a null userName are left out.
     */
    private fun getReviewItems(): List<ReviewItem> {
        val placeList = ArrayList<ReviewItem>()
        var reviews: List<Review>? = viewModel.reviews
        if (reviews != null) {
            for (i in reviews.indices) {
                // the signed-in user's own review is left out
                if (getUserProfile()?.username != reviews[i].userName) {
                    placeList.add(ReviewItem(viewModel.placeResponse, reviews[i], i, this, getUsername()))
                }

            }
        }

        return placeList
    }

    // Opens a phone number in the dialer, an e-mail address in a mail app or a link in the browser.
    private fun openContact(contactDetail: String) {
        try {
            // Pattern.matches needs the whole string to match. Either "+" followed by 10 to 13
            // digits, or exactly 10 digits, opens the dialer. Text matching none of the three
            // patterns does nothing, and an ActivityNotFoundException is only printed.
            if (Pattern.matches("^\\+[0-9]{10,13}|[0-9]{10}$", contactDetail)) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$contactDetail")
                startActivity(Intent.createChooser(callIntent, ""))
            } else if (Patterns.EMAIL_ADDRESS.matcher(contactDetail).matches()) {
                val emailIntent = Intent(Intent.ACTION_VIEW)
                val data = Uri.parse("mailto:$contactDetail?subject=")
                emailIntent.data = data
                startActivity(Intent.createChooser(emailIntent, ""))
            } else if (Patterns.WEB_URL.matcher(contactDetail).matches()){
                if (contactDetail.startsWith("https://") || contactDetail.startsWith("http://")) UrlOpener(requireContext()).openUrl(
                    Uri.parse(
                        contactDetail
                    )
                )
                else UrlOpener(requireContext()).openUrl(Uri.parse("http://$contactDetail"))
            }


        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns an empty list for null or empty input. Otherwise every suggestion except the first
     * becomes a row, so three suggestions give two rows.
     */
    private fun getSuggestedItems(suggestedLocations: List<SuggestedLocation>?): List<NearbyMonumentItem> {
        val placeList = ArrayList<NearbyMonumentItem>()
        if (suggestedLocations?.isEmpty() == true) return placeList

        // the first suggested location is skipped
        suggestedLocations?.forEachIndexed { index, suggestedLocation ->
            if (index != 0) {
                placeList.add(NearbyMonumentItem(suggestedLocation, this))
            }
        }
        return placeList
    }

    /**
     * Success reloads the enquiries, so a newly asked question appears. Loading and other statuses
     * show nothing.
     */
    private fun handleSubmitResult(fragment: PlaceDetailsFragment, resource: Resource2<*>) {
        when (resource.status) {
            EXCEPTION, API_ERROR -> {
                Toast.makeText(fragment.context, R.string.some_thing_went_wrong, Toast.LENGTH_LONG).show()
            }

            API_SUCCESS -> {
                Toast.makeText(fragment.context, R.string.question_submitted_successfully, Toast.LENGTH_LONG).show()
                fragment.loadEnquiries(fragment.viewModel.placeResponse?.generalDetails?.placeId)
            }

            else -> {

            }

        }
    }

    /**
     * Returns an empty list when the reports list is empty, and also when it is null. Each item
     * keeps its index, which onHelpfulAction and onEditReport(index) use to reach
     * viewModel.reports.
     */
    private fun getReportCommentItems(parentCategoryArrayList: List<ParentCategory>?): List<UserReportItem> {
        val itemList = ArrayList<UserReportItem>()

        if (viewModel.reports?.isEmpty() == true) return itemList

        val latestReports = viewModel.reports

        latestReports?.forEachIndexed { index, report ->
            val childCategoryName: String? = (activity as? HomeScreenActivity)?.findChildCategoryName(report?.parentCategory, report?.childCategory, parentCategoryArrayList)
            itemList.add(UserReportItem(report, childCategoryName, this, getUsername(), index))
        }
        return itemList
    }

    /**
     * One forecast row per forecast entry; null weather gives an empty list.
     */
    private fun getForecastItems(weatherInfo: WeatherData?): MutableList<WeatherMoreInfoItem> {
        val weatherInfoItem = mutableListOf<WeatherMoreInfoItem>()
        weatherInfo?.forecastData?.forEach { forecastData ->
            weatherInfoItem.add(WeatherMoreInfoItem(forecastData))
        }
        return weatherInfoItem
    }

    /**
     * A successful delete reloads the whole place through loadPlaceDetails.
     */
    private fun handleDeleteResult(fragment: PlaceDetailsFragment, del: Resource2<*>) {
        if (del.status == API_SUCCESS) {
            // A successful delete reloads the place details.
            fragment.loadPlaceDetails()
        } else {
            Toast.makeText(fragment.context, fragment.getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show()
        }

    }

    private fun buildPlaceResponse(): PlaceResponse? {
        val args = arguments ?: return null
        if (!args.containsKey("key_place_data")) return null

        val location = args.getParcelable<ELocation>("key_place_data")
            ?: return null

        val params = HashMap<String, String>()
        // The screen view is tracked with the place id and "latitude,longitude", for example
        // "28.6,77.2".
        params["evtetroPin"] = location.placeId
        params["coordinates"] = "${location.latitude.toString()},${location.longitude.toString()}"
        AnalyticsTracker.getInstance().trackScreenView("place-details", Gson().toJson(params))

        // Create a minimal PlaceResponse with just the required fields
        val generalDetails = GeneralDetails(
            bankATM = null,
            category = null,
            zone = null,
            latitude = location.latitude,
            keywords = null,
            placeId = location.placeId,
            parentCategory = null,
            foodNFlavour = "",
            flags = null,
            evtetro_eloc = null,
            nlcScore = 0,
            subCategory = null,
            humanReadableId = null,
            poiLatitude = location.entryLatitude,
            evtetroLng = null,
            meta = null,
            evtetroLat = null,
            eloc = null,
            altPlaceName = null,
            logo = null,
            longitude = location.longitude,
            weight = null,
            source = null,
            altPlaceAddress = null,
            address = location.placeAddress,
            imgCount = null,
            googleKeywords = null,
            poiLongitude = location.entryLongitude,
            altKeywords = null,
            status = null,
            oyoHotelExists = null,
            placeName = location.placeName,
            pinAddress = null,
            altCoordinates = null
        )

        // Everything but the general details is left null, so anything that reads this response
        // must cope with those sections being absent.
        val placeResponse = PlaceResponse(
            baseURLObj = null,
            images = null,
            generalDetails = generalDetails,
            richData = null,
            keyInfoInfo = null,
            claimInfo = null,
            originObj = null
        )

        return placeResponse
    }

    /**
     * Returns null when the response, its details, or either coordinate is missing.
     */
    private fun getPlaceLatLng(): LatLng? {
        try {
            val lat = viewModel.placeResponse?.generalDetails?.latitude ?: return null
            val lng = viewModel.placeResponse?.generalDetails?.longitude ?: return null
            return if (lat > 0) {
                LatLng(lat, lng)
            } else {
                LatLng(lat, lng)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Offline, it shows a snackbar; signed out, it stops. Otherwise it fetches the user's lists,
     * removes the three system lists by case-insensitive id, and opens the picker with the rest
     * and the given lists.
     */
    private fun loadSaveListsForAdd(selectedItems: ArrayList<PoiUserListDataModel>) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (context is BaseActivity)
                (context as BaseActivity).showSnackbar((context as BaseActivity).getString(R.string.internet_not_available))
            return
        }
        val id = getUsername() ?: return

        // The observer is bound to the fragment's view lifecycle, and it requests page 0.
        viewModel.fetchUserLists(id, 0).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource2.Status2.LOADING -> (context as? BaseActivity)?.showDefaultLoadingDialog()
                Resource2.Status2.API_SUCCESS -> {
                    val apiResponse = result.data as AllItemSaveListResponse?
                    val allLists = apiResponse?.saveLists

                    val filteredLists = ArrayList<SaveList>().apply {
                        if (allLists != null) {
                            for (list in allLists) {
                                if (!list.listId.equals(
                                        ExploreParams.FavouriteType.CONTRIBUTION.id,
                                        ignoreCase = true
                                    ) &&
                                    !list.listId.equals(
                                        ExploreParams.FavouriteType.POINT_ON_MAP.id,
                                        ignoreCase = true
                                    ) &&
                                    !list.listId.equals(
                                        ExploreParams.FavouriteType.MY_SAVED_ROUTE.id,
                                        ignoreCase = true
                                    )
                                ) {
                                    add(list)
                                }
                            }
                        }
                    }
                    openAddToList(filteredLists, selectedItems)
                    (context as? BaseActivity)?.dismissLoading()
                }

                else -> {
                    if (context is BaseActivity) (context as BaseActivity).showSnackbar(result.message)
                    if (context is BaseActivity) (context as BaseActivity).dismissLoading()
                }
            }
        }
    }

    /**
     * A successful delete forgets the stored review, clears isVerified and reloads the place.
     */
    private fun handleReviewDeleteResult(del: Resource2<*>) {
        when (del.status) {
            Resource2.Status2.LOADING -> (activity as? BaseActivity)?.showDefaultLoadingDialog()
            Resource2.Status2.API_SUCCESS -> {
                (activity as? BaseActivity)?.dismissLoading()
                reviewPlace = null
                viewModel.isVerified = false
                loadPlaceDetails()
            }
            else -> {
                (activity as? BaseActivity)?.dismissLoading()
                Toast.makeText(context, getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The "add image" footer of the image strip starts the add-image flow.
     */
    override fun onHeaderFooterClick() {
        addPlaceImage()
    }

    /**
     * The index is not used: every call loads the user's relation again. writeReview's upload
     * watcher calls this with 0.
     */
    override fun onIndexSelected(index: Int) {
        val placeId = viewModel.placeResponse?.generalDetails?.placeId
        loadPlaceCategories(placeId, viewModel.parentCategories)
    }

    /**
     * The change is shown at once, before the server replies. For example, liked false with a
     * count of 4 becomes liked true with 5, and the request sends 1. The comment's liked flag and
     * likeCount must be non-null, or the !! throws. No request is sent without a user id and a
     * place id.
     */
    override fun onCommentHelpfulToggle(
        helpfulView: TextView,
        textView: TextView,
        position: Int,
        reviews: Review
    ) {
        if(getUserProfile()==null){
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }
            if(viewModel.placeResponse==null)
                return
                if (NetworkUtils.isNetworkAvailable(context)) {
                        var liked = reviews.comment!!.liked!!
                    liked = !liked
                    viewModel.reviews?.get(position)?.comment?.liked = liked
                    if (liked) {
                        viewModel.reviews?.get(position)?.comment?.likeCount = reviews.comment!!.likeCount!! + 1
                    } else {
                        viewModel.reviews?.get(position)?.comment?.likeCount = reviews.comment!!.likeCount!! - 1
                    }
                        setLikeState(
                            helpfulView,
                            textView,
                            viewModel.reviews?.get(position)?.comment?.liked,
                            viewModel.reviews?.get(position)?.comment?.likeCount?.toLong(),
                            false
                        )

                        if (getUserId() != null && viewModel.placeResponse
                                ?.generalDetails?.placeId != null
                        ) {
                            placeRepository.toggleReportLike(
                                ReportReviewLikeRequest(
                                    reviews.comment?.id ?: "",
                                    if (liked) 1 else 0,
                                    101
                                )
                            ).observe(this) { result -> handleReviewLikeResult(result) }
                        }


                } else {
                    (context as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
                return
                }



    }

    override fun onELocSelected(eLoc: String?) {
        MapNavigator.getInstance().showPlaceDetailsById(activity as? BaseActivity, eLoc)
    }

    override fun onCommentFlagClick(position: Int, reviews: Enquries) {
        if(getUserProfile()==null){
            forwardToHomeScreen(SkipLoginType.FLAG)
            return
        }
        // onFlagSubmitted treats this key like the enquiry key and reloads enquiries.
        placeId = "key_place_comment"
        MapNavigator.getInstance().showFlag(activity as BaseActivity?, reviews?.comment?.id).setListener(this)
    }

    override fun onClearClicked(v: View) {
        (activity as BaseActivity).clearFragmentBackStack()
    }

    override fun onReplyRequested(reviews: Review) {
        onReviewLikeClick(reviews)
    }

    override fun onClaimAgain() {
        onConfirmPlace()
    }

    override fun onDenyPlace() {
        reportPlace()
    }

    /**
     * Offline, it shows a snackbar. Otherwise it opens directions to the suggestion, mapped to an
     * ELocation.
     */
    override fun onSuggestedLocationSelected(suggestedLocation: SuggestedLocation?) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            (activity as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
            return
        }
        if (suggestedLocation != null) {
            MapNavigator.getInstance().openDirectionsToLocation(activity as? BaseActivity,
                SuggestedLocationToELocationMapper().map(suggestedLocation)
            )
        }
    }

    /**
     * The new count comes from the report's own likeCount, but it is written to the report's
     * comment at adapterPosition. The comment's liked flag must be non-null, and its id too when
     * the request is sent.
     */
    override fun onCommentHelpful(
        helpfulView: TextView,
        textView: TextView,
        adapterPosition: Int,
        report: Report
    ) {
        if(getUserProfile()==null){
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }
        if(viewModel.placeResponse==null)
                return
                if (NetworkUtils.isNetworkAvailable(context)) {
                    var liked = report.comment!!.liked!!
                    liked = !liked
                    viewModel.reportModel?.report?.get(adapterPosition)?.comment?.liked =
                        liked
                    if (liked) {
                        viewModel.reportModel?.report?.get(adapterPosition)?.comment?.likeCount =
                            report.likeCount + 1
                    } else {
                        viewModel.reportModel?.report?.get(adapterPosition)?.comment?.likeCount =
                            report.likeCount - 1
                    }
                         setLikeState(
                        helpfulView,
                            textView,
                        viewModel.reportModel?.report?.get(adapterPosition)?.comment?.liked,
                        viewModel.reportModel?.report?.get(adapterPosition)?.comment?.likeCount?.toLong(),
                        true
                         )

                        if (getUserId() != null && viewModel.placeResponse
                                ?.generalDetails?.placeId != null
                        ) {
                            placeRepository.toggleReportLike(
                                ReportReviewLikeRequest(
                                    report.comment?.id!!,
                                    if (liked) 1 else 0,
                                    101
                                )
                            ).observe(this) { result -> handleReportLikeResult(result) }
                        }


                } else {
                    (context as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
                    return
                }
    }

    /**
     * Offline, it shows a snackbar. Otherwise it opens directions to the place, mapped from its
     * general details.
     */
    override fun onDirectionsClick() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            (activity as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
            return
        }

        val response = viewModel!!.placeResponse
        if (response != null) {
            val generalDetails = response.generalDetails
            if (generalDetails != null) {
                MapNavigator.getInstance().openDirectionsToLocation(
                    activity as BaseActivity?,
                    GeneralDetailsToELocationMapper().map(generalDetails)
                )
            }
        }
    }

    override fun onAuthorSelected(userID: String, userName: String) {
        openUserProfile(userID, userName)
    }

    override fun onInputClicked(view: View) {
        MapNavigator.getInstance().showSearch(activity as? BaseActivity, buildPlaceSearch(this))
    }

    /**
     * Hides the keyboard and requests the place status again.
     */
    override fun onSuccess() {
        (activity as? BaseActivity)?.dismissKeyboard()
        observePlaceResponse()
    }

    override fun onAddImagesClicked() {
        MapNavigator.getInstance()
            .showImagePagination(activity as? BaseActivity, viewModel!!.placeResponse?.generalDetails?.placeId, viewModel!!.imageModel)
    }

    override fun onVoiceClicked(view: View) {
        SearchBar.startVoiceSearch(this)
    }

    /**
     * Deletes by the enquiry's own id; the result goes to handleDeleteResult, which reloads the
     * place.
     */
    override fun onCommentDeleteClick(view: View, position: Int, enquries: Enquries) {
        enquries?.apply {
            viewModel!!.deleteComment(id).observe(this@PlaceDetailsFragment) { response ->
                handleDeleteResult(this@PlaceDetailsFragment, response)
            }
        }
    }

    override fun onEnquiryFlagClick(position: Int, enquries: Enquries) {
        val userProfileData = getUserProfile() ?: run {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        placeId = PLACE_ENQUIRY_KEY
        MapNavigator.getInstance().showFlag(activity as BaseActivity?, enquries?.id)!!
            .setListener(this)
    }

    /**
     * Blank text is ignored. Anything else is trimmed and handed to openContact, which acts only
     * on a phone number, an e-mail address or a web address.
     */
    override fun onItemCopy(text: String?) {
        if (MapUtils2.checkIfEmptyOrNull(text)) return
        text?.let {
            openContact(it.trim())
        }
    }

    /**
     * Opens the profile by name through showUserProfileWithNames.
     */
    override fun onEditProfile(isOwnProfile: Boolean, userName: String) {
        // isOwnProfile true opens the user's own profile; otherwise another profile is opened by name, with
        // an empty id.
        if (isOwnProfile) {
            MapNavigator.getInstance().showUserProfile(activity as BaseActivity)
        } else {
            MapNavigator.getInstance().showUserProfileWithNames(activity as BaseActivity, "", userName)
        }
    }

    /**
     * A signed-out user goes to login. Otherwise the back stack is popped to FlagFragment, a
     * snackbar confirms the flag, and the list named by placeId is reloaded. Review flags reload
     * the reviews, report flags the reports, and enquiry or comment flags the enquiries.
     */
    override fun onFlagSubmitted(reviewId: String?) {
        val userProfileData = getUserProfile() ?: run {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        if (activity != null) {
            (activity as BaseActivity).popBackStackTo("FlagFragment")
            (activity as BaseActivity).showSnackbar(getString(R.string.issue_flagged))
            when (placeId) {
                PLACE_ENQUIRY_KEY -> loadEnquiries(viewModel!!.placeResponse?.generalDetails?.placeId)
                PLACE_REVIEW_KEY -> loadReviews()
                PLACE_COMMENT_KEY -> loadEnquiries(viewModel!!.placeResponse?.generalDetails?.placeId)
                PLACE_REPORT_KEY -> loadReports(viewModel!!.placeResponse?.generalDetails, viewModel!!.parentCategories)
            }
        }
    }

    override fun onCall() {
        sharePlace()
    }

    /**
     * The new list is added to the view model, and the relation is loaded again to refresh the
     * Saved state.
     */
    override fun onItemSaved(model: PoiUserListDataModel?) {
        model?.let { viewModel!!.userLists.add(it) }
        loadPlaceCategories(viewModel!!.placeResponse?.generalDetails?.placeId, viewModel!!.parentCategories)
    }

    override fun onEditComment2(position: Int, report: Report) {
        onEditComment(position, report)
    }

    /**
     * When signed out, only the Wikipedia row does anything: an empty description starts the
     * stored intent, otherwise the shown text goes to the AR overlay. Every other row sends the
     * user to login. When signed in, the drawable id picks which field the add/edit screen opens.
     */
    override fun onItemClicked(item: Int, descriptionView: View, alternateHintTextView: View) {
        val userProfileData = getUserProfile() ?: run {
            if (item == R.drawable.ic_vec_wikipedia) {
                if (MapUtils2.checkIfEmptyOrNull(viewModel!!.placeResponse?.generalDetails?.description)) {
                    startActivity(intent)
                } else MapNavigator.getInstance().showArOverlay(
                    requireActivity() as HomeScreenActivity,
                    (descriptionView as TextView).text.toString()
                )
            } else {
                forwardToHomeScreen(MapUtils2.SkipLoginType.EDIT_POI)
            }
            return
        }
        when (item) {
            R.drawable.ic_poi_website_grey_24_px -> {
                placeSection = PlaceInfoType.WEBSITE.value
                MapNavigator.getInstance().showAddEditIndividualItem(
                    activity as BaseActivity?, viewModel!!.placeResponse?.generalDetails, placeSection
                )
            }
            R.drawable.ic_phone_grey_600_24dp -> {
                placeSection = PlaceInfoType.PHONE.value
                MapNavigator.getInstance().showAddEditIndividualItem(
                    activity as BaseActivity?, viewModel!!.placeResponse?.generalDetails, placeSection
                )
            }
            R.drawable.ic_poi_mail_grey_24_px -> {
                placeSection = PlaceInfoType.EMAIL.value
                MapNavigator.getInstance().showAddEditIndividualItem(
                    activity as BaseActivity?, viewModel!!.placeResponse?.generalDetails, placeSection
                )
            }
            R.drawable.ic_location_on -> {
                placeSection = PlaceInfoType.ADDRESS.value
                MapNavigator.getInstance().showAddEditIndividualItem(
                    activity as BaseActivity?, viewModel!!.placeResponse?.generalDetails, placeSection
                )
            }
            R.drawable.ic_vec_wikipedia -> {
                if (MapUtils2.checkIfEmptyOrNull(viewModel!!.placeResponse?.generalDetails?.description)) startActivity(intent) else MapNavigator.getInstance().showArOverlay(
                    requireActivity() as HomeScreenActivity,
                    (descriptionView as TextView).text.toString()
                )
            }
        }
    }

    override fun onMediaClick(
        view: View,
        index: Int,
        position: Int,
        report: Report,
        type: String?,
        isAudio: Boolean
    ) {
        MapNavigator.getInstance().showReportDetailsByData(
            activity as BaseActivity, ReportListData(report, type), false, -1, isAudio
        )
    }

    override fun onCommentDelete(view: View, mainPosition: Int, index: Int, id: String?) {
        id?.let { fetchComment(it) }
    }

    /**
     * The request asks for a driving route from the device's fix to the place. A missing fix or
     * place coordinate becomes 0.0. The radius array has two entries of 350, matching the
     * request's two points.
     */
    override fun onHeaderBound(item: PlaceHeaderItem) {
        var destinationLatitude = 0.0
        var destinationLongitude = 0.0
        try {
            if (viewModel!!.placeResponse?.generalDetails?.latitude != null) {
                destinationLatitude = viewModel!!.placeResponse?.generalDetails?.latitude ?: 0.0
                destinationLongitude = viewModel!!.placeResponse?.generalDetails?.longitude ?: 0.0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val radius = DoubleArray(2)
        for (index in radius.indices) {
            radius[index] = 350.0
        }
        val latLng = currentLatLng
        // Driving route from the current location to the place, used for the distance shown in the header
        val evtetroDistanceRequest: EvtetroDirections.Builder = EvtetroDirections.builder()
            .origin(Point.fromLngLat(latLng.longitude, latLng.latitude))
            .destination(Point.fromLngLat(destinationLongitude, destinationLatitude))
            .profile("driving")
            .resource("route_traffic")
            .steps(false)
            .alternatives(false)
            .overview("false")
            .radiuses(*radius)
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(activity)
        // Stored route-avoid choices are turned into excludes through MapUtils2.getAvoidParams. An
        // empty preference leaves the request without excludes.
        val avoids = sharedPreferences.getString("avoid_osrm_list_preference", "") ?: ""
        if (avoids.isNotEmpty()) {
            val avoid_osrm_values =
                context?.resources
                    ?.getStringArray(R.array.avoids_osrm_array)?.toList()
            val excludes = MapUtils2.getAvoidParams(avoid_osrm_values, avoids)
            evtetroDistanceRequest.excludes(*excludes)
        }
        evtetroDistanceRequest.build().enqueueCall(object : Callback<DirectionsResponse?> {
            override fun onResponse(
                call: Call<DirectionsResponse?>,
                response3: retrofit2.Response<DirectionsResponse?>
            ) {
                if (activity == null) return
                if (!isAdded) return
                if (response3.body() != null) {
                    val mapDistanceResponse_v1 = response3.body()
                    val distanceRoutesList = if (mapDistanceResponse_v1 == null) null else {
                        mapDistanceResponse_v1!!.routes()
                    }
                    val routes = if (mapDistanceResponse_v1 == null || distanceRoutesList == null) null else {
                        distanceRoutesList!!.firstOrNull()
                    }
                    // The first route's duration and distance are truncated to longs: 1234.9
                    // becomes 1234.
                    if (routes != null && routes!!.duration() != null && routes!!.distance() != null)  {
                        viewModel!!.distance =
                            DistanceResult(
                                routes!!.duration()!!.toLong(), routes!!.distance()!!.toLong()
                            )
                    }
                    // isSaved lets only the first response write the distance into the header item
                    // and the binding; later header binds leave them as they are.
                    if (!viewModel!!.isSaved) {
                        item.setDistanceResult(viewModel!!.distance)
                        item.notifyChanged()
                        binding.value?.setDistanceResult(viewModel!!.distance)
                        viewModel!!.isSaved = true
                    }
                }
            }
            override fun onFailure(call: Call<DirectionsResponse?>, e2: Throwable) {
                if (activity == null) return
                if (!call.isCanceled) {
                    e2.printStackTrace()
                }
            }
        })
    }

    /**
     * The "Images" header opens the image pages. The enquiry heading opens the reviews screen
     * through sharePlace.
     */
    override fun onHeaderAction(value: String, visible: Boolean) {
        if (value == "Images") {
            MapNavigator.getInstance()
                .showImagePagination(activity as? BaseActivity, viewModel!!.placeResponse?.generalDetails?.placeId, viewModel!!.imageModel)
        }
        if (value == getString(R.string.place_detail_enquiry)) sharePlace()
    }

    override fun onShareClicked() {
        shareLocationIfOnline()
    }

    /**
     * Needs a loaded response. It tracks the click and opens all reviews, with this fragment as
     * the listener.
     */
    override fun onRatingsRequested() {
        if (viewModel.placeResponse == null) return
        AnalyticsTracker.getInstance()
            .trackClick("Place Details Screen", "place_see_all_review", "place_see_all_review")
        MapNavigator.getInstance()
            .showCommonReviewsResponse(context as? BaseActivity, getUserId(), getUsername(), true,
                viewModel.placeResponse?.generalDetails?.placeName,
                viewModel.placeResponse?.generalDetails?.placeId,
                viewModel.placeResponse, false)
            .setListener(this)
    }

    /**
     * Opens the enquiry thread by the last path segment of its id.
     */
    override fun onReplyClick(position: Int, enquiry: Enquries) {
        MapNavigator.getInstance().showCommonReviews(
            activity as BaseActivity?, MapUtils2.lastPathSegment(enquiry.id), enquiry.userName,
            true, enquiry.placeName, enquiry.placeId, null, false
        )
    }

    /**
     * Index 2 places the category grid after the header and pin sections, above the quick actions.
     * The view model's flag remembers whether it is shown.
     */
    override fun onNearbyClicked() {
        if (viewModel.isNearbyExpanded) {
            mainAdapter.remove(bannerSection)
        } else {
            mainAdapter.add(2, bannerSection)
            mainAdapter.notifyDataSetChanged()
        }
        viewModel.isNearbyExpanded = viewModel.isNearbyExpanded.not()
    }

    /**
     * Opens the image viewer on the view model's image model at the tapped position.
     */
    override fun onImageClicked(position: Int) {
        val imageUrl = viewModel.imageModel?.assets?.get(position)?.imageObject?.original
        MapNavigator.getInstance()
            .showListImageViewerWithModel(
                activity as? BaseActivity, viewModel.placeId,
                viewModel.imageModel, position
            )
    }

    /**
     * Tapping the eLoc hides the sheet.
     */
    override fun onElocClick() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun onImmersiveViewClick() {
        // The place's eLoc is appended as a path segment, followed by fixed display flags. With a
        // null eLoc, the literal text "null" is used.
        val uri = Uri.parse(
            "https://embed.mapservice.example/immersive/" + viewModel.placeName
                    + "?&placeDetails=true&castShadow=false&rotate=true&bottomSpace=0"
        ).buildUpon().build()
        MapNavigator.getInstance().showAppInAppUri(activity as BaseActivity?, uri)
    }

    override fun onReviewClick(
        view: View,
        position: Int,
        type: Int,
        review: Review
    ) {
        MapNavigator.getInstance().openReviewDetails(activity as BaseActivity, review, false, -1)
    }

    override fun onRetryClicked(retryButton: AppCompatButton) {
        onRetry()
    }

    /**
     * For placeId "P1" and enquiry id "9", the link is the deeplink base followed by
     * "report/P1/9".
     */
    override fun onEnquiryShareClick(view: View, position: Int, enquiry: Enquries) {
        val deeplink = "${ShareUtils.deeplinkBaseUrl}report/${enquiry?.placeId}/${enquiry?.id}"
        ShareUtils().shareLink(context, "enquiry", deeplink)
    }

    /**
     * Despite its name, this requests deletion of the comment. The result goes to
     * handleDeleteResult, and the observation is tied to this fragment's lifecycle.
     */
    fun fetchComment(commentId: String) {
        viewModel.deleteComment(commentId).observe(this) { handleDeleteResult(this, it) }
    }

    /**
     * Opens the review thread by the last path segment of reviewId, passing the loaded response.
     */
    override fun onPicturesClick(
        view: View,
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

    /**
     * Opens the report's details, with openDetails passed as the last flag.
     */
    override fun onReplyAction(
        view: View,
        type: Int,
        position: Int,
        report: Report,
        userName: String?,
        openDetails: Boolean
    ) {
        val baseActivity = activity as BaseActivity
        MapNavigator.getInstance()
            .showReportDetailsByData(baseActivity, ReportListData(report, userName), false, -1, openDetails)
    }

    /**
     * Needs a loaded response. It opens all reports, with the place's poi as the name.
     */
    override fun onReportsClick() {
        if (viewModel.placeResponse == null) return
        AnalyticsTracker.getInstance()
            .trackClick("Place Details Screen", "place_see_all_reports", "place_see_all_reports")
        MapNavigator.getInstance()
            .showCmmonReviewsBasic(
                context as? BaseActivity, getUserId(), getUsername(), true,
                viewModel.placeResponse?.generalDetails?.poi,
                viewModel.placeResponse?.generalDetails?.placeId
            )
            .setListener(this)
    }

    override fun onReportFlagged(type: Int, position: Int, report: Report) {
        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }

        // Marks that the flag dialog was opened for a place report
        flagSource = "key_place_report"
        placeId = PLACE_REPORT_KEY
        MapNavigator.getInstance().showFlag(activity as BaseActivity?, report.id).setListener(this)
    }

    /**
     * The enquiry's comment is toggled at once and its count moves by one from the tapped value.
     * The comment's liked flag and likeCount must be non-null, and its id too when the request is
     * sent.
     */
    override fun onCommentHelpfulClick(
        helpfulView: TextView,
        view: TextView,
        position: Int,
        enquiry: Enquries
    ) {
        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.LIKE)
            return
        }
        if (viewModel.placeResponse == null) return

        if (NetworkUtils.isNetworkAvailable(context)) {
            val like = if (!enquiry.comment?.liked!!) 1 else 0
            viewModel.enquiryModel?.enquries?.get(position)?.comment?.liked = like != 0
            if (like != 0) {
                viewModel.enquiryModel?.enquries?.get(position)?.comment?.likeCount =
                    enquiry.comment!!.likeCount?.plus(1)!!
            } else {
                viewModel.enquiryModel?.enquries?.get(position)?.comment?.likeCount =
                    enquiry.comment!!.likeCount?.minus(1)!!
            }
            setLikeState(
                helpfulView, view,
                viewModel.enquiryModel?.enquries?.get(position)?.comment?.liked,
                viewModel.enquiryModel?.enquries?.get(position)?.comment?.likeCount?.toLong(), true
            )
            if (getUserId() != null && viewModel.placeResponse?.generalDetails?.placeId != null) {
                placeRepository
                    .toggleReportLike(ReportReviewLikeRequest(enquiry.comment!!.id!!, like, 101))
                    .observe(this) { onReviewLikeResponse(it) }
            }
        } else {
            (context as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
        }
    }

    /**
     * Unlike onCommentHelpfulClick, this toggles the enquiry's own liked flag and count, not its
     * comment's. enquiry.likeCount must be non-null. Example: liked false with 2 gives liked true
     * with 3, and a request status of 1.
     */
    override fun onEnquiryHelpfulClick(helpfulView: TextView, view: TextView, index: Int, enquiry: Enquries) {
        if (getUserProfile() == null) {
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }

        if (viewModel.placeResponse == null) return

        if (!NetworkUtils.isNetworkAvailable(context))  {
            (context as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
            return
        }

        val enquiryId = enquiry.id
        val newStatus = !enquiry.liked
        val likeCount = if (newStatus) 1 else 0

        viewModel.enquiryModel?.enquries?.get(index)?.liked = !enquiry.liked

        if (newStatus) {
            viewModel.enquiryModel?.enquries?.get(index)?.likeCount =
                (enquiry.likeCount!!.plus(1))
        } else {
            viewModel.enquiryModel?.enquries?.get(index)?.likeCount =
                (enquiry.likeCount!!.minus(1))
        }

        setLikeState(
            helpfulView,
            view,
            viewModel.enquiryModel?.enquries?.get(index)?.liked,
            viewModel.enquiryModel?.enquries?.get(index)?.likeCount?.toLong(),
            true
        )


        if (getUserId() != null && viewModel.placeResponse?.generalDetails?.placeId != null) {
            placeRepository.toggleReportLike(request =
                ReportReviewLikeRequest(
                    pinId = enquiryId,
                    status = likeCount,
                    platform = 101
                )
            ).observe(this@PlaceDetailsFragment) { response ->
                onSaveResponse(response)
            }
        }
    }

    /**
     * The clicked view id picks the action. Asking a question sends the user to login only when
     * signed out inside HomeScreenActivity; in any other host it opens the question screen anyway.
     */
    override fun onQuestionsAction(action: Int) {
        when (action) {
            R.id.item_query_footer -> {
                val data = getUserProfile()
                if (data == null && activity is HomeScreenActivity) {
                    forwardToHomeScreen(MapUtils2.SkipLoginType.ASK_QUESTION)
                    return
                }
                MapNavigator.getInstance()
                    .showAddCommentOnReport(requireActivity() as? BaseActivity, null, this, true)
            }
            R.id.report_footer -> {
                reportPlace()
            }
            R.id.review_footer -> {
                writeReview()
            }
        }
    }

    /**
     * Reloads the reports with the stored categories; the report argument is not used.
     */
    fun onReportPosted(report: Report) {
        loadReports(viewModel.placeResponse?.generalDetails, viewModel.parentCategories)
    }

    /**
     * Toggles one of the user's own reports in viewModel.reports. Unlike the other like handlers,
     * it does not need a loaded response, and it always sends the request.
     */
    override fun onHelpfulAction(
        helpfulView: TextView,
        view: View,
        userReport: Report,
        position: Int
    ) {
        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.LIKE)
            return
        }

        if (NetworkUtils.isNetworkAvailable(context)) {
            val like = if (!userReport.liked) 1 else 0
            viewModel.reports?.get(position)?.liked = like != 0
            if (like != 0) {
                viewModel.reports?.get(position)?.likeCount = userReport.likeCount + 1
            } else {
                viewModel.reports?.get(position)?.likeCount = userReport.likeCount - 1
            }
            val likesText = view as TextView
            setLikeState(
                helpfulView, likesText,
                viewModel.reports?.get(position)?.liked,
                viewModel.reports?.get(position)?.likeCount?.toLong(), true
            )
            placeRepository
                .toggleReportLike(ReportReviewLikeRequest(userReport.id, like, 101))
                .observe(this) { onReportUnlikeResponse(it) }
        } else {
            val activity = context as? BaseActivity
            activity?.showSnackbar(getString(R.string.internet_not_available))
        }
    }

    /**
     * Passes the lists already holding this place, so the picker can mark them.
     */
    override fun onSaveClicked() {
        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.SAVE_POI)
            return
        }
        if (NetworkUtils.isNetworkAvailable(context)) {
            loadSaveListsForAdd(viewModel.userLists)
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
        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.CHECK_IN_POI)
            return
        }
        MapNavigator.getInstance()
            .showCheckIn(activity as BaseActivity?, viewModel.placeResponse?.generalDetails)
    }

    /**
     * The app bar is the view that receives the top padding.
     */
    override fun getTopViewForPaddingFix(view: View): View? {
        return binding.get()?.appBar
    }

    override fun onReportOpen(report: Report) {
        MapNavigator.getInstance().showCommonReviews(
            activity as BaseActivity?, MapUtils2.lastPathSegment(report.id), report.addedBy,
            true, report.placeName, report.placeId, null, false
        )
    }

    override fun onDeleteRequested(review: Review) {
        // The review must carry a reviewId. The result goes to handleReviewDeleteResult rather
        // than handleDeleteResult.
        viewModel.deleteComment(review.reviewId!!).observe(this, ::handleReviewDeleteResult)
    }

    /**
     * Type 0 updates a review and redraws the review list. Type 3 updates a report's count and
     * flag without redrawing. With a null report count, a like gives 0 + 1 = 1 and an unlike 1 - 1
     * = 0. Any other type is ignored, and for a review a null count throws at the !!.
     */
    override fun onLikeUpdated(
        type: Int,
        position: Int,
        liked: Boolean
    ) {
        when (type) {
            0 -> {
                if (liked) {
                    viewModel.reviews?.get(position)?.likeCount =
                        viewModel.reviews?.get(position)?.likeCount?.plus(1)!!.toInt()
                } else {
                    viewModel.reviews?.get(position)?.likeCount =
                        viewModel.reviews?.get(position)?.likeCount?.minus(1)!!.toInt()
                }
                viewModel.reviews?.get(position)?.liked = liked
                placeReviewAdapter.update(getReviewItems())

            }

            3 -> {
                if (liked) {
                    viewModel.reportModel?.report?.get(position)?.likeCount =
                        (viewModel.reportModel?.report?.get(position)?.likeCount ?: 0) + 1
                } else {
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

    /**
     * Tracks the click and opens all reports, as onReportsClick does, when a response exists.
     */
    override fun onMessage() {
        viewModel.placeResponse?.let {
            AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_see_all_reports", "place_see_all_reports");
            MapNavigator.getInstance()
                .showCmmonReviewsBasic(
                    context as? BaseActivity,
                    getUserId(),
                    getUsername(),
                    true,
                    it.generalDetails?.poi,
                    it.generalDetails?.placeId
                ).setListener(this)
        }
    }

    /**
     * The search bar is read-only, with a back icon and no voice button. The share icon opens the
     * home/work popup, the third icon opens search, and toolbar navigation hides the sheet. With
     * no arguments, the query is left as it was.
     */
    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        mSearchViewController = SearchBar.create()
        mSearchViewController.bindViews(binding.value.searchCard, this)
        mSearchViewController.setIconResource(R.drawable.ic_arrow_back_black_24dp)
        mSearchViewController.setVoiceVisible(false)
        mSearchViewController.setInputEnabled(false)
        binding.value?.shareIcon?.setOnClickListener { onLabelClick(this, it) }
        binding.value?.imageThree?.setOnClickListener { openSearch(this, it) }
        binding.value?.toolbar?.setNavigationOnClickListener { collapseBottomSheet(this, it) }
        arguments?.let {
            if (it.containsKey("key_poi_search_title")) {
                mSearchViewController.setQuery(it.getString("key_poi_search_title"))
            } else {
                mSearchViewController.setQuery("")
            }
        }
    }

    /**
     * This restores the chrome from reviewsEnabled and takes the map view from the host, which
     * must be a BaseMapActivity. Then it requests the map with the saved bundle and starts the
     * place load. mapView must be assigned before loadPlaceDetails, because handling its result
     * can move the camera.
     */
    override fun initCompleted(view: View, buns: Bundle?) {
        if (!viewModel.reviewsEnabled) {
            if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                binding.value?.toolbar?.visibility = View.VISIBLE
                binding.value?.root?.findViewById<View>(R.id.place_toolbar_back_label)?.visibility = View.VISIBLE
            }
            binding.value?.summaryCard?.visibility = View.GONE
            binding.value?.searchCard?.visibility = View.GONE
        } else {
            binding.value?.toolbar?.visibility = View.GONE
            binding.value?.root?.findViewById<View>(R.id.place_toolbar_back_label)?.visibility = View.GONE
            binding.value?.summaryCard?.visibility = View.VISIBLE
            binding.value?.searchCard?.visibility = View.VISIBLE
        }
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            binding.value?.toolbar?.let {
                it.setTitle(viewModel.placeResponse?.generalDetails?.placeName)
            }
        }
        mapView = (activity as BaseMapActivity).mapView
        mapView.getMapAsync(
            PlaceDetailsBundleMapReadyListener(
                this@PlaceDetailsFragment,
                buns
            )
        )
        loadPlaceDetails()
        markPlaceOnMap()
        // A tap on the overlay hides the summary card and collapses the bottom sheet
        binding.value.coordinatorLayout.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return when (event?.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        // The summary card slides down by its own height and the search card
                        // slides up by the app bar's height. The hidden-state callback moves both
                        // back to 0. Only ACTION_UP is consumed.
                        binding.value.summaryCard.animate()
                            .translationY(binding.value.summaryCard.measuredHeight.toFloat())
                            .setDuration(150)
                            .start()
                        viewModel.reviewsEnabled = false
                        behavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                        binding.value.searchCard.animate()
                            .translationY(-binding.value.appBar.measuredHeight.toFloat())
                            .setDuration(150).start()
                        true
                    }

                    else -> false
                }
            }
        })
        // The details layout opens directions, the header layout opens the home/work popup, and
        // the rating layout opens the immersive view.
        binding.value.detailsLayout?.setOnClickListener { onDirectionsViewClick(this, it) }
        binding.value.headerLayout?.setOnClickListener { onViewClicked(this, it) }
        binding.value.ratingLayout?.setOnClickListener { openImmersiveView(this, it) }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setupToolbarIcons()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 0 that carries RecognizerIntent results is
        // handled. The first result is searched as a possible pincode; an empty list shows "try
        // again".
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS)
            if (result != null && result.size > 0) {
                val speechword = result[0]
                searchPincode(speechword)
            } else {
                Toast.makeText(activity, this.getString(R.string.msg_try_again),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The view model is scoped to this fragment. Its weather and image header flags are reset so
     * that the new sections get their headers again. key_place_id fills both placeId and
     * placeName, and the screen view is tracked only when that key is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            PlaceViewModel::class.java)
        // this instance's sections are new: their weather and image headers are set again
        viewModel.hasCommentsFlag = false
        viewModel.isImageHeaderAdded = false
        val arguments = this.arguments
        if (arguments != null) {
            if (arguments.containsKey("key_place_id")) {
                // The screen view is tracked only when a place id was passed. The id goes in as a
                // one-entry JSON map keyed "evtetroPin".
                viewModel.placeId = arguments.getString("key_place_id")
                val extraArgs: MutableMap<String, String> = HashMap()
                extraArgs["evtetroPin"] = viewModel.placeId!!
                AnalyticsTracker.getInstance()
                    .trackScreenView("place-details", Gson().toJson(extraArgs))
            }
            if (arguments.containsKey("key_place_id")) {
                viewModel.placeName = arguments.getString("key_place_id")
            }
        }
    }

    /**
     * The order matters: the binding must exist before the sheet behaviour, the callback before
     * the first state change, and the content adapter before any loader updates its sections. The
     * adapter is built only when photoList has none.
     */
    override fun initViews(viewDataBinding: ViewDataBinding?, view: View) {
        val binding = FragmentScopedValue(this, viewDataBinding as PlaceFragmentBinding)
        this.binding = binding

        behavior = BottomSheetByDeathstroke.of(binding.get().scrollView)
        setupBottomSheetCallback()

        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Peek height is the screen height minus 200 dp. For example, a 2400 px screen where 200
        // dp converts to 600 px gives a peek of 1800 px.
        context?.let { ctx ->
            behavior.peekHeight = metrics.heightPixels - MapUtils2.dpToPx(ctx, 200)
        }
        // Only a portrait sheet can hide; it starts hidden, leaving the map visible.
        behavior.isHideable = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        if (behavior.isHideable) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // setup progress
        progressController = PlaceholderStateView()
        progressController!!.attachView(
            binding.get()?.divider,
            PlaceholderStateView.Style.STYLE_SIMPLE,
            this
        )

        // setup view pager
        binding.get()?.pageIndicator?.setViewPager(binding.get().photoPager)

        // setup list
        binding.get().photoList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setNestedScrollingEnabled(false)
            if (adapter == null) {
                adapter = buildContentAdapter()
            }
        }
        // In portrait with a hidden sheet, the summary card starts hidden too.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                binding.get()?.summaryCard?.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the review thread by the last path segment of its resource location.
     */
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

    /**
     * Flags the review's comment id; after submission onFlagSubmitted reloads the reviews.
     */
    override fun onReviewFlagClick(
        view: View,
        position: Int,
        type: Int,
        review: Review
    ) {
        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        placeId = "key_place_review"
        MapNavigator.getInstance()
            .showFlag(activity as BaseActivity?, review.comment?.id)
            .setListener(this)
    }

    /**
     * Flags a report's comment; after submission onFlagSubmitted reloads the reports.
     */
    override fun onFlagComment(id: Int, report: Report) {
        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        placeId = "key_place_report"
        MapNavigator.getInstance()
            .showFlag(activity as BaseActivity?, report.comment?.id).setListener(this)
    }

    /**
     * Opens the nearby search for the category, but only when findCategory finds a match.
     */
    override fun onCategorySelected(title: String) {
        val category = findCategory(title)
        if (category != null) {
            MapNavigator.getInstance().showNearbyCategory(activity as BaseActivity, category)
        }
    }

    override fun onReviewContainerClicked(
        view: View,
        review: Review
    ) {
        MapNavigator.getInstance()
            .openReviewDetails(activity as BaseActivity, review, false, -1)
    }

    /**
     * helpfulCount is the index into viewModel.reviews. The entry's liked flag must be non-null,
     * or the !! throws. The new count comes from the tapped review's likeCount, and the request's
     * result is not handled.
     */
    override fun onHelpfulCountClick(
        helpfulView: TextView,
        view: TextView,
        helpfulCount: Int,
        review: Review
    ) {

        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.LIKE)
        } else {
            if (viewModel.placeResponse != null) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    val userLikeStatus = viewModel.reviews?.get(helpfulCount)
                        ?.liked
                    viewModel.reviews?.get(helpfulCount)?.liked = !userLikeStatus!!
                    if (!userLikeStatus) {
                        viewModel.reviews?.get(helpfulCount)
                            ?.likeCount = review.likeCount + 1
                    } else {
                        viewModel.reviews?.get(helpfulCount)
                            ?.likeCount = review.likeCount - 1
                    }
                    setLikeState(
                        helpfulView = helpfulView,
                        view = view,
                        isLike = viewModel.reviews?.get(helpfulCount)
                            ?.liked,
                        count = viewModel.reviews?.get(helpfulCount)
                            ?.likeCount?.toLong(),
                        fullText = true
                    )
                    if (getUserId() != null) {
                        if (viewModel.placeResponse != null && viewModel.placeResponse!=null && viewModel.placeResponse!!
                                .generalDetails != null && viewModel.placeResponse!!
                                .generalDetails!!.placeId != null
                        ) {
                                // 1 marks the review as liked, 0 removes the like
                                placeRepository.toggleReportLike(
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

    /**
     * Triggers the activity's back press.
     */
    override fun onSearchIconClicked(v: View?) {
        if (activity != null) activity?.onBackPressed()
    }

    /**
     * Flags the review by reviewId, not by its comment id as onReviewFlagClick does.
     */
    override fun onReviewMoreClick(
        view: View,
        position: Int,
        type: Int,
        review: Review
    ) {
        if (getUserProfile() == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.FLAG)
            return
        }
        placeId = "key_place_review"
        MapNavigator.getInstance().showFlag(activity as BaseActivity?, review.reviewId)
            .setListener(this)
    }

    override fun onDeleteComment2(id: String?) {
        this.onDeleteComment(id)
    }

    /**
     * The share text is the report's child category name. It is null when the host is not
     * HomeScreenActivity.
     */
    fun onShareReport(userReport: Report) {
        val homeActivity = activity as? HomeScreenActivity
        val shareText = homeActivity?.findChildCategoryName(
            userReport.parentCategory,
            userReport.childCategory,
            viewModel.parentCategories
        )
        // For placeId "P1" and report id 7, this gives deeplinkBaseUrl + "report/P1/7".
        val shareUrl = ShareUtils.deeplinkBaseUrl + "report/" + userReport.placeId + "/" + userReport.id
        ShareUtils().shareByType(context, "reports", shareUrl, 0, shareText, userReport.placeName)
    }

    /**
     * Only a telephone value that matches openContact's phone pattern opens the dialer.
     */
    override fun onCallClick() {
        viewModel.placeResponse?.generalDetails?.telephone?.let { openContact(it) }
    }

    /**
     * placeName holds the key_place_id argument, and it goes through onItemCopy to openContact.
     */
    override fun onCopyClick() {
        onItemCopy(viewModel.placeName)
    }

    override fun onDestroyView() {
        // The pager adapter is detached before super so it keeps no reference into the view
        // being destroyed.
        binding.get()?.photoPager?.adapter = null
        super.onDestroyView()
        // The selected marker is cleared only after the view is gone.
        clearMapSelection()
    }

    override fun onDidFinishLoadingStyle() {
        // Runs only when the previous fragment is a POI results screen: its results are put back
        // on the plugin, and a parking query hides that layer.
        mapView.onStyle { style: Style ->
            val homeActivity = activity as? HomeScreenActivity
            val fragment = homeActivity?.previousFragment
            if (fragment != null && fragment is PoiResultsFragment) {
                val plugin = mapPlugin
                plugin?.updateLocations(fragment.getResultsList(), null)
                val query = fragment.getQuery()
                if (query != null && MapUtils2.isParkingType(query)) {
                    // hide the parking POI layer while parking results are shown
                    val layer = style.getLayer("poi_TRNPKO")
                    layer?.setProperties(PropertyFactory.visibility("none"))
                }
            }
        }
    }

    /**
     * The sheet's state is saved only while a view exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            behavior.onSaveInstanceState(
                binding.get().coordinatorLayout,
                binding.get().scrollView
            )
        }
    }

    /**
     * Needs a loaded response. It opens all reviews, passing reviewsEnabled as the last flag.
     */
    fun onSeeAllReviewsClick() {
        if (viewModel.placeResponse != null) {
            AnalyticsTracker.getInstance()
                .trackClick("Place Details Screen", "place_see_all_review", "place_see_all_review")
            MapNavigator.getInstance().showCommonReviewsResponse(
                if (context is BaseActivity) context as BaseActivity? else null,
                getUserId(),
                getUsername(),
                true,
                viewModel.placeResponse?.generalDetails?.placeName,
                viewModel.placeResponse?.generalDetails?.placeId,
                viewModel.placeResponse,
                viewModel.reviewsEnabled
            ).setListener(this)
        }
    }

    /**
     * Takes both plugins from the host. After recreation (a bundle is present), it restores the
     * markers either from the POI results or from this place alone, then adjusts the map. It
     * finishes with updatePlaceDetails, which needs the lateinit adapters.
     */
    fun onMapLoaded(map: EvtetroMap, view: View, bundle: Bundle?) {
        mapPlugin = (activity as? HomeScreenActivity)?.routePlugin
        mapPlugin?.setEnabled(true)
        selectedMarkerPlugin = (activity as? HomeScreenActivity)?.selectedMarkerPlugin
        val prevFragment = (activity as? HomeScreenActivity)?.previousFragment

        // After recreation the markers have to be put back on the map
        if (bundle != null) {
            if (prevFragment != null && prevFragment is PoiResultsFragment) {
                val placelist = prevFragment.getResultsList()
                mapPlugin?.updateLocations(placelist, null)
            } else {
                val data = arrayListOf<Any>().apply {
                    viewModel.placeResponse?.generalDetails?.let { add(it) }
                }
                mapPlugin?.updateLocations(data, null)
            }


            adjustMapForPlace()
        }

        if (prevFragment != null && prevFragment is PoiResultsFragment) {
            val query = prevFragment.getQuery()
            if (query != null && MapUtils2.isParkingType(query)) {
                mapView.applyMapStyle(HidePoiLayer)
            }
        }

        updatePlaceDetails()
    }

    /**
     * A signed-out user goes to login. Otherwise the claim page opens in the in-app browser, with
     * the place id as the eloc query parameter.
     */
    override fun onConfirmPlace() {
        if (getUserProfile() == null) {
            forwardToHomeScreen(SkipLoginType.CLAIM)
        } else {
            val uri = Uri.parse("https://maps.example/place-claim").buildUpon().appendQueryParameter("eloc", viewModel.placeId).build()
            MapNavigator.getInstance().showAppInAppUri(activity as BaseActivity?, uri)
        }
    }

    override fun onWriteReviewClicked() {
        writeReview()
    }

    /**
     * Toggles the user's own review kept in viewModel.review, not an entry in viewModel.reviews. A
     * null review returns before any change or request. Example: liked false with 0 gives liked
     * true with 1, and a request status of 1.
     */
    override fun onHelpfulClicked(
        helpfulView: TextView, view: TextView,
        review: Review?
    ) {
        if (getUserProfile() == null) {
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        } else if (viewModel.placeResponse == null)return

        if (!NetworkUtils.isNetworkAvailable(context)) {
            (context as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
            return
        }

        val request = review?.let {
            val liked = !it.liked
            viewModel.review?.liked = liked

            if (!liked)
                viewModel.review?.likeCount =  (it.likeCount.minus(1))
            else
                viewModel.review?.likeCount = (it.likeCount.plus(1))

            setLikeState(
                helpfulView,
                view,
                viewModel.review?.liked,
                viewModel.review?.likeCount?.toLong(),
                true
            )

            val reportId = it.reviewId.orEmpty()
            ReportReviewLikeRequest(
                pinId = reportId,
                status = if (liked) 1 else 0,
                platform = 101
            )
        } ?: return

        placeRepository.toggleReportLike(request).observe(this) { response ->
            onReportDeleteResponse(response)
        }
    }

    /**
     * Sends the question with the place's id and coordinates. The !! reads throw when the id, the
     * comment or a coordinate is missing.
     */
    override fun onCommentSubmitted(comment: String?) {
        viewModel.reportPlaceLocation(
            viewModel.placeResponse?.generalDetails?.placeId!!,
            comment!!,
            LatLng(viewModel.placeResponse?.generalDetails?.latitude!!, viewModel.placeResponse?.generalDetails?.longitude!!)
        ).observe(this) { resource ->
            handleSubmitResult(this@PlaceDetailsFragment, resource)
        }
    }

    /**
     * The removed list is dropped from the view model, and the relation is loaded again.
     */
    override fun onItemAdded(item: PoiUserListDataModel?) {
        (viewModel.userLists as MutableCollection<PoiUserListDataModel?>).remove(item)
        loadPlaceCategories(viewModel.placeResponse?.generalDetails?.placeId,viewModel.parentCategories)
    }

    override fun onEditRequested() {
        writeReview()
    }

    /**
     * The drawable id of the tapped contact row picks the field. An unmatched id keeps the
     * previous placeSection. A signed-out user is sent to login instead.
     */
    override fun onEditRequested(stringId: Int) {
        if (getUserProfile() != null) {
            when (stringId) {
                R.drawable.ic_location_on -> {
                    placeSection = PlaceInfoType.ADDRESS.value
                }

                R.drawable.ic_phone_grey_600_24dp -> {
                    placeSection = PlaceInfoType.PHONE.value
                }

                R.drawable.ic_poi_mail_grey_24_px -> {
                    placeSection = PlaceInfoType.EMAIL.value
                }

                R.drawable.ic_poi_website_grey_24_px -> {
                    placeSection = PlaceInfoType.WEBSITE.value
                }

                else -> {}
            }

            MapNavigator.getInstance().showAddEditIndividualItem(
                activity as BaseActivity?,
                viewModel.placeResponse?.generalDetails,
                placeSection
            )

        } else {
            forwardToHomeScreen(SkipLoginType.EDIT_POI)
        }
    }

    /**
     * Opens the claim-and-manage help page in the content area; the !! throws if the fragment is
     * detached.
     */
    fun onClaimHelpClicked() {
        (activity as BaseActivity?)!!.replaceFragmentInContent(
            AppInAppFragment.createFragmentWithUrl(
                "https://help.maps.example/map-app-android/claim-and-manage-places/",
                AppInAppFragment.ShowOptions.create()
            ), "Claim", true, true
        )
    }

    /**
     * The action is chosen by comparing the button text. The "Suggest An Edit" branch only runs if
     * the suggest-an-edit string resource reads exactly that.
     */
    override fun onFooterClick(buttonText: String?) {
        if (buttonText == "Suggest An Edit") {
            if (NetworkUtils.isNetworkAvailable(context)) {
                if (getUserProfile() != null) {
                    AnalyticsTracker.getInstance().trackClick(
                        "Place Details Screen",
                        "place_suggest_an_edit",
                        "place_suggest_an_edit"
                    )
                    MapNavigator.getInstance().showAddEditPlace(
                        activity as HomeScreenActivity?,
                        viewModel.placeResponse?.generalDetails,
                        null
                    )
                } else {
                    forwardToHomeScreen(SkipLoginType.EDIT_POI)
                }
            } else {
                (context as? BaseActivity)?.showSnackbar(getString(R.string.internet_not_available))
            }
        }

        // Expand the weather section with the forecast and switch the footer to "Less Info"
        if(buttonText == "More Info") {
            // "More Info" was set as a header by showWeather. Expanding drops that header, puts
            // the forecast in its place and adds a "Less Info" footer.
            actionSection3.removeHeader()
            val adapter = GroupAdapter<GroupieViewHolder>()
            adapter.addAll(getForecastItems(viewModel.weatherData))
            actionSection3.clear()
            actionSection3.add(WeatherHorizontalItem(adapter))
            actionSection3.setFooter(PlaceFooterItem("Less Info", this))
        }

        // Collapse the weather section and switch the footer back to "More Info"
        if(buttonText == "Less Info") {
            // Collapsing removes the footer and forecast and sets "More Info" back as the header,
            // so the next tap expands again.
            actionSection3.removeFooter()
            actionSection3.clear()
            val footer = PlaceFooterItem("More Info",this@PlaceDetailsFragment)
            actionSection3.setHeader(footer)
        }
    }

    fun onShareReview(review: Review) {
        ShareUtils().shareReview(context, review)
    }

    /**
     * When a dashboard row is bound, the place's notifications are fetched and placed on it.
     */
    override fun onRelationBound(item: PlaceDashboardItem) {
        viewModel.fetchNotifications(viewModel.placeResponse?.generalDetails?.placeId).observe(this) { resource ->
            updateNotificationItem(item, resource)
        }
    }

    /**
     * Opens the status dialog only when a place id exists, with this fragment as its callback.
     */
    fun onDashboardStatusClicked() {
        val fragment = viewModel.placeResponse?.generalDetails?.placeId?.let {
            DashboardStatusDialogFragment.newInstance(it)
        }
        fragment?.setCallbacks(this)
        fragment?.show(childFragmentManager, "")
    }

    /**
     * Non-empty text is trimmed and passed to onItemCopy, which opens it as a contact when it
     * matches.
     */
    override fun onValueCopied(string: SpannableString) {
        if (!MapUtils2.isNullOrEmpty(string.toString()) && string != null) {
            onItemCopy(string.trim().toString())
        }
    }

    /**
     * Shows the summary card again and reloads the place.
     */
    fun onRetry() {
        // the summary card is back for the place being reloaded
        binding.value?.summaryCard?.visibility = View.VISIBLE
        loadPlaceDetails()
    }

    /**
     * The comment's id must be non-null when the comment exists, or the !! throws; the delete then
     * reloads the place.
     */
    override fun onCommentDeleted(view: View, index: Int, enquiry: Enquries) {
        if (enquiry?.comment != null) {
            val id = enquiry.comment!!.id!!
            fetchComment(id)
        }
    }

    override fun inflateLayout(): Int {
        return R.layout.behavior_place_detail_fragment
    }

    override fun getTopViewForMarginFix(view: View): View?{
        return null
    }

    override fun onAddReviewClick() {
        writeReview()
    }

    override fun onShareClick() {}

    override fun onQueryChanged(text: String?) {}

    override fun onPostClicked() {
        reportPlace()
    }

    override fun onEditReport(report: Report) {
        onReportOpen(report)
    }

    /**
     * Looks up the user's own report by index and opens it; an index with no report does nothing.
     */
    override fun onEditReport(index: Int) {
        viewModel.reports?.get(index)?.let { onReportOpen(it) }
    }

    /**
     * Opens the author's profile by name, with an empty id.
     */
    override fun onUserClick(report: Report) {
        report.addedBy?.let { onUserProfileClick("", it) }
    }

    override fun onReviewLikeClick(review: Review) {
        MapNavigator.getInstance().openReviewDetails(activity as BaseActivity, review, false, -1)
    }

    /**
     * Deletes the review's comment by id; the result reloads the place.
     */
    override fun onCommentDeleteRequested(view: View?, x: Int, y: Int, review: Review?) {
        review?.comment?.id?.let { fetchComment(it) }
    }

    override fun onCommentsRequested(view: View, x: Int, y: Int, resourceLocation: String?, userName: String?, placeName: String?, placeId: String?) {
        onPicturesClick(view, x, y, resourceLocation, userName, placeName, placeId)
    }

    override fun onCommentReportRequested(view: View, x: Int, y: Int, review: Review) {
        onReviewFlagClick(view, x, y, review)
    }

    /**
     * Passes the first claim's userName as the id argument of openUserProfile, with no image.
     */
    override fun onViewProfile() {
        openUserProfile(viewModel.placeResponse?.claimInfo?.get(0)?.userName, null)
    }

    override fun onFollow() {
        onViewProfile()
    }

    /**
     * Toggles a report in reportModel at the given position, with the count moved by one from the
     * tapped report. No request is sent without a user id and a place id.
     */
    override fun onHelpfulVote(helpfulView: TextView, view: TextView,
                               position: Int, userReport: Report) {
        getUserProfile() ?: let {
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }
        viewModel.placeResponse ?: return
        if (NetworkUtils.isNetworkAvailable(this.context)){

            val isBestVote: Int = if (!userReport.liked) 1 else 0
            viewModel.reportModel?.report?.get(position)?.liked = isBestVote != 0
            if (isBestVote !=0){
                viewModel.reportModel?.report?.get(position)?.likeCount = (userReport.likeCount + 1)
            }else{
                viewModel.reportModel?.report?.get(position)?.likeCount = (userReport.likeCount - 1)
            }
            setLikeState(helpfulView, view, viewModel.reportModel?.report?.get(position)?.liked,  viewModel.reportModel?.report?.get(position)?.likeCount?.toLong(), true)
            if (null == getUserId() || viewModel.placeResponse?.generalDetails?.placeId == null) {
                return
            }
            val request = ReportReviewLikeRequest(userReport.id, isBestVote, 101)
            placeRepository.toggleReportLike(request).observe(this) {
                onLikeResponse(it)
            }
        }else if (context is BaseActivity) {
            (context as BaseActivity?)?.showSnackbar(getString(R.string.internet_not_available))
        }

    }

    /**
     * Toggles the comment of one of the user's own reports in viewModel.reports. The comment's
     * liked flag and id must be non-null, or the !! throws.
     */
    override fun onCommentHelpfulAction(helpfulView: TextView, view: View, userReport: Report, position: Int) {
        getUserProfile() ?: let {
            forwardToHomeScreen(SkipLoginType.LIKE)
            return
        }
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            val isBestVote: Int = if (!userReport.comment?.liked!!) 1 else 0
            viewModel.reports?.get(position)?.comment?.liked = isBestVote != 0
            if (isBestVote != 0) {
                viewModel.reports?.get(position)?.comment?.likeCount = (userReport.comment?.likeCount?.plus(1))
            } else {
                viewModel.reports?.get(position)?.comment?.likeCount = (userReport.comment?.likeCount?.minus(1))
            }
            setLikeState(helpfulView, view as TextView, viewModel.reports?.get(position)?.comment?.liked, viewModel.reports?.get(position)?.comment?.likeCount?.toLong(), false)
            val request = ReportReviewLikeRequest(userReport.comment?.id!!, isBestVote, 101)
            placeRepository.toggleReportLike(request).observe(this) {
                onCommentLikeResponse(it)
            }
        } else if (context is BaseActivity) {
            (context as BaseActivity?)?.showSnackbar(getString(R.string.internet_not_available))
        }
    }

    override fun onCommentsUpdated(
        size: Int,
        count: Int,
        comments: ArrayList<Comment>?
    ) {
    }

    override fun onEditComment(second: Int, userReport: Report) {
        //not implemented
    }

    override fun onClick(v: View?) {

    }

    override fun getScreenClassName(): String {
        return "PlaceDetailsFragment"
    }

    override fun getScreenName(): String {
        return "Place Details Screen"
    }

    /**
     * A popup click on home or office needs the network and a signed-in user. It passes the
     * inverse of the item's checked state, so tapping a checked entry unsets it.
     */
    private inner class MenuClickListener(view: View) : PopupMenu.OnMenuItemClickListener {
        private var anchorView: View? = null

        init {
            anchorView = view
        }
        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_set_as_home -> {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        if (getUserProfile() != null) {
                            setHomeOrWork(true, !item.isChecked)
                        } else
                            forwardToHomeScreen(SkipLoginType.SET_HOME)
                    } else if (context is BaseActivity) {
                        (context as BaseActivity?)?.showSnackbar(getString(R.string.internet_not_available))
                    }

                    return true
                }

                R.id.action_set_as_office -> {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        if (getUserProfile() != null) {
                            setHomeOrWork(false, !item.isChecked)
                        } else
                            forwardToHomeScreen(SkipLoginType.SET_WORK)
                    } else if (context is BaseActivity) {
                        (context as BaseActivity?)?.showSnackbar(getString(R.string.internet_not_available))
                    }

                    return true
                }

                else -> return false
            }
        }
    }
    companion object {
        // Opens the explore search prefilled with the current place name
        private fun buildPlaceSearch(details: PlaceDetailsFragment): SearchFragment {
            val searchConfig =
                SearchFragment.SearchConfig.defaultConfig()
                    .withQuery( if(MapUtils2.isEmptyOrNull(details.viewModel.placeResponse?.generalDetails?.placeName)) "" else details.viewModel.placeResponse?.generalDetails?.placeName)
            return SearchFragment.newInstance(null, searchConfig.withSearchMode(SearchFragment.SearchMode.EXPLORE))
        }

        /**
         * These keys are written to the placeId field before a flag dialog opens, and
         * onFlagSubmitted reads them back to choose what to reload.
         */
        private const val PLACE_COMMENT_KEY: String = "key_place_comment"
        private const val PLACE_ENQUIRY_KEY: String = "key_place_enquiry"
        private const val PLACE_REVIEW_KEY: String = "key_place_review"
        private const val PLACE_REPORT_KEY: String = "key_place_report"

        /**
         * Only key_place_id is set. onCreate copies it into both viewModel.placeId and
         * viewModel.placeName.
         */
        @JvmStatic
        fun newInstance(place: String): PlaceDetailsFragment {

            return PlaceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("key_place_id", place)
                }
            }
        }

        /**
         * Passes an extra flag and the selected position along with the id.
         */
        @JvmStatic
        fun newInstanceWithSelection(placeId: String, selectedPosition: Int): PlaceDetailsFragment {
            return PlaceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("key_poi_search_eloc_is_string", true)
                    putString("key_place_id", placeId)
                    putInt("key_poi_selected_position", selectedPosition)
                }
            }
        }

        /**
         * The title stays in the search bar, and the ELocation is the fallback buildPlaceResponse
         * uses when the details request fails.
         */
        @JvmStatic
        fun newInstanceWithLocation(place: String, title: String, eLocation: ELocation): PlaceDetailsFragment {
            return PlaceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("key_place_id", place)
                    putString("key_poi_search_title", title)
                    putParcelable("key_place_data", eLocation)
                }
            }
        }

        private fun onReviewLikeResponse(resource: Resource2<*>) {
        }

        private fun onCommentLikeResponse(resource: Resource2<*>) {
        }

        private fun onReportUnlikeResponse(resource: Resource2<*>) {
        }

        private fun onReportDeleteResponse(resource: Resource2<*>) {
        }

        private fun onFlagResponse(resource: Resource2<*>) {
        }

        private fun onSaveResponse(resource: Resource2<*>) {
        }

        private fun handleReportLikeResult(resource: Resource2<*>) {
        }

        private fun onLikeResponse(it: Resource2<*>) {
        }

        private fun handleReviewLikeResult(it: Resource2<*>) {
        }

        /**
         * Sets the compass margins on the given fragment's map.
         */
        @JvmStatic
        fun onMapReady(fragment: PlaceDetailsFragment, map: EvtetroMap) {
            fragment.initMap(fragment, map)
        }

        /**
         * Forwards to initMapWithState, which ignores a null map and otherwise calls onMapLoaded
         * with the saved bundle.
         */
        @JvmStatic
        fun onMapReadyWithBundle(fragment: PlaceDetailsFragment, bundle: Bundle?, map: EvtetroMap) {
            fragment.initMapWithState(fragment, bundle, map)
        }
    }
}
