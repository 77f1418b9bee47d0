package com.weldazo.maps.ui.place

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.util.Patterns
import android.view.View
import android.widget.Toast
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.Resource2.Status.API_ERROR
import com.galvivio.app.module.http.Resource2.Status.API_SUCCESS
import com.galvivio.app.module.http.Resource2.Status.EXCEPTION
import com.galvivio.app.module.http.model.ReviewPlace
import com.galvivio.app.module.http.model.place.CountInfo
import com.galvivio.app.module.http.model.place.PlaceReportModel
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.place.StarCount
import com.galvivio.app.module.http.model.place.SuggestedLocation
import com.galvivio.app.module.http.model.place.weather.WeatherData
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.AppConfigHolder
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.SearchBar
import com.weldazo.maps.databinding.PlaceFragmentBinding
import com.weldazo.maps.listener.IndexSelectListener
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
import com.weldazo.maps.ui.place.items.WeatherMoreInfoItem
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.UrlOpener
import com.xwray.groupie.l

import java.util.ArrayList
import java.util.regex.Pattern

class PlaceDetailsFragment : BaseV2Fragment(), PlaceHeaderItem.PlaceHeaderListener, ReviewPlaceholderItem.PlaceholderCallback, CommonReviewsFragment.ReviewActionListener, IndexSelectListener,
    QuickActionItem.QuickActionListener, FlagFragment.OnFlagSubmittedListener, SearchBar.SearchListener, PlaceReportItem.ReportCallbacks,
    PlaceImagesItem.PlaceImagesListener, ReviewItem.ReviewCallbacks, UserReportItem.ReportActionListener, View.OnClickListener, PlaceholderStateView.RetryListener,
    ReviewHeadingItem.ReviewActionListener, PlaceInfoItem.PlaceInfoListener, PlaceInfoItem2.EditProfileCallback, PlaceExtraItem.ExtraItemCallback,
    ReportHeadingItem.HeadingCallback, CategoryItem2.CategorySelectionListener, MapView.OnDidFinishLoadingStyleListener, InjectionMarker, ImageHeaderFooterItem.HeaderFooterClickListener,
    NearbyMonumentItem.NearbyMonumentListener, HeaderWithLineItem.OnHeaderClickListener, PlaceFooterItem.FooterClickListener, PoiAddToListFragment.OnListChangeListener,
    KnowThisPlaceItem.KnowThisPlaceListener, ClaimPlaceAgainItem.ClaimPlaceAgainListener, PlaceDashboardItem.PlaceDashboardListener, DashboardStatusDialogFragment.StatusCallbacks, EnquiryItem.EnquiryActionListener, HaveQuestionsFooter.QuestionsFooterListener, AddCommentOnReportFragment.OnCommentSubmitListener, ReviewFooterItem.ReviewFooterListener,
    ReportFooterItem.ReportFooterListener {
    private lateinit var binding: FragmentScopedValue<PlaceFragmentBinding>
    private var placeId: String? = null
    private var reviewPlace: ReviewPlace? = null
    private val listGroup = l()


    /**
     * Always yields four rows in the order address, phone, e-mail, website. A null value becomes
     * empty text, so the row is still added.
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

    private fun sharePlace() {
        val navigator: MapNavigator = MapNavigator.getInstance()
        navigator.showCommonReviewsAlternate(activity as BaseActivity?, null, null, true, viewModel.placeResponse?.generalDetails?.placeName, viewModel.placeResponse?.generalDetails?.placeId, viewModel.placeResponse, false)
    }

    private fun getRatingItems(): List<ReviewHeadingItem> {
        val placeList = ArrayList<ReviewHeadingItem>()
        val countInfo: CountInfo? = viewModel.placeResponse?.richData?.countInfo
        val counts: StarCount? = viewModel.placeResponse?.richData?.countInfo?.starCount
        // A null review builds the heading without the user's own review. getUserReviewItems
        // passes that review in instead.
        placeList.add(ReviewHeadingItem(null, countInfo, counts, this))
        return placeList
    }

    private fun writeReview() {
        // Signed-out users are sent to the home screen with the REVIEW_POI skip-login type. The
        // return comes before the analytics event, so only signed-in attempts are tracked.
        if (userProfile == null) {
            forwardToHomeScreen(MapUtils2.SkipLoginType.REVIEW_POI)
            return
        }
        // There is no review screen until the place details have loaded.
        if (viewModel.placeResponse == null) return
        AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_write_an_review", "place_write_an_review")
        MapNavigator.getInstance().showWriteAReview(activity as BaseActivity?, viewModel.placeResponse, reviewPlace).setStatusCallbacks(this)
    }

    /**
     * Always returns five actions. A feature turned off in the app config keeps its slot as a
     * transparent icon with an empty label. With writeReview on, the order is Nearby, Review,
     * Share, Save, Post. With it off, Nearby moves to just after Share.
     */
    private fun getActionItems(): List<QuickActionItem> {
        val appConfigHolder = AppConfigHolder.getInstance()
        val placeList = ArrayList<QuickActionItem>()
        // Nearby goes first only when reviews are enabled. Otherwise it is added after Share,
        // further down.
        if (appConfigHolder.appProperties.writeReview) {
            placeList.add(QuickActionItem(R.drawable.ic_nearby_blue_24dp, "Nearby", this))
        }
        if (!viewModel.hasReviewed()) {
            placeList.add(
                QuickActionItem(
                    if (appConfigHolder.appProperties.writeReview) R.drawable.ic_review_star_blue_24dp else R.drawable.ic_transparent_icon,
                    if (appConfigHolder.appProperties.writeReview) "Review" else "",
                    this
                )
            )
        } else {
            placeList.add(
                QuickActionItem(
                    if (appConfigHolder.appProperties.writeReview) R.drawable.ic_half_filled_star_blue_24 else R.drawable.ic_transparent_icon,
                    if (appConfigHolder.appProperties.writeReview) "Reviewed" else "",
                    this
                )
            )
        }

        placeList.add(QuickActionItem(if (appConfigHolder.appProperties.share) R.drawable.ic_share_blue_24dp else R.drawable.ic_transparent_icon, if (appConfigHolder.appProperties.share) "Share" else "", this))
        if (!appConfigHolder.appProperties.writeReview) {
            placeList.add(QuickActionItem(R.drawable.ic_nearby_blue_24dp, "Nearby", this))
        }
        if (!viewModel.isSaved) placeList.add(
            QuickActionItem(
                if (appConfigHolder.appProperties.mySave) R.drawable.ic_poi_save_to_list_24dp else R.drawable.ic_transparent_icon,
                if (appConfigHolder.appProperties.mySave) "Save" else "",
                this
            )
        )
        else placeList.add(
            QuickActionItem(
                if (appConfigHolder.appProperties.mySave) R.drawable.ic_saved_blue_24 else R.drawable.ic_transparent_icon,
                if (appConfigHolder.appProperties.mySave) "Saved" else "",
                this
            )
        )
        if (!viewModel.hasPostedReview()) placeList.add(
            QuickActionItem(
                if (appConfigHolder.appProperties.post) R.drawable.ic_place_details_post_on_map else R.drawable.ic_transparent_icon, if (appConfigHolder.appProperties.post) "Post" else "", this
            )
        )
        else placeList.add(
            QuickActionItem(
                if (appConfigHolder.appProperties.post) R.drawable.ic_place_details_post_on_map else R.drawable.ic_transparent_icon, if (appConfigHolder.appProperties.post) "Post" else "", this
            )
        )
        return placeList
    }

    private fun getReportItems(reportModel: PlaceReportModel?, parentCategoryArrayList: List<ParentCategory>?): List<PlaceReportItem> {
        val placeList = ArrayList<PlaceReportItem>()
        if (reportModel?.report != null && reportModel.report.isNotEmpty()) {
            for (i in reportModel.report.indices) {
                // the signed-in user's own reports are left out
                if (userProfile?.username != reportModel.report[i].addedBy) {
                    // When the host is not a HomeScreenActivity, the child category name is null.
                    val childCategoryName: String? = (activity as? HomeScreenActivity)?.findChildCategoryName(reportModel.report[i].parentCategory, reportModel.report[i].childCategory, parentCategoryArrayList)
                    println("Child Category Name : $childCategoryName")
                    // i is the position in the full report list, not in this filtered list. When
                    // the user's own reports are dropped, the indices passed on have gaps.
                    placeList.add(PlaceReportItem(reportModel.report[i], childCategoryName, username, this, i))
                }
            }
        }
        return placeList
    }

    private fun getUserReviewItems(userReview: Review?): List<ReviewHeadingItem> {
        val placeList = ArrayList<ReviewHeadingItem>()
        val countInfo: CountInfo? = viewModel.placeResponse?.richData?.countInfo
        val counts: StarCount? = viewModel.placeResponse?.richData?.countInfo?.starCount
        placeList.add(ReviewHeadingItem(userReview, countInfo, counts, this))
        return placeList
    }

    private fun getReviewItems(): List<ReviewItem> {
        val placeList = ArrayList<ReviewItem>()
        var reviews: List<Review>? = viewModel.reviews
        if (reviews != null) {
            for (i in reviews.indices) {
                // the signed-in user's own review is left out
                if (userProfile?.username != reviews[i].userName) {
                    // i is the index in viewModel.reviews. It skips a number wherever the user's
                    // own review was removed.
                    placeList.add(ReviewItem(viewModel.placeResponse, reviews[i], i, this, username))
                }

            }
        }

        return placeList
    }

    // Opens a phone number in the dialer, an e-mail address in a mail app or a link in the browser.
    private fun openContact(contactDetail: String) {
        try {
            // Pattern.matches must match the whole string, so only two forms are taken: "+"
            // followed by 10 to 13 digits (e.g. "+919876543210"), or exactly 10 bare digits.
            // Spaces, dashes or an 11-digit number with a leading zero fall through to the e-mail
            // and web checks.
            if (Pattern.matches("^\\+[0-9]{10,13}|[0-9]{10}$", contactDetail)) {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$contactDetail")
                startActivity(Intent.createChooser(callIntent, ""))
            } else if (Patterns.EMAIL_ADDRESS.matcher(contactDetail).matches()) {
                val emailIntent = Intent(Intent.ACTION_VIEW)
                // The mailto URI carries an empty subject, so the mail app opens with only the
                // recipient filled in.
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

    private fun getSuggestedItems(suggestedLocations: List<SuggestedLocation>?): List<NearbyMonumentItem> {
        val placeList = ArrayList<NearbyMonumentItem>()
        // A null list also yields an empty result, because the safe call below skips the loop.
        if (suggestedLocations?.isEmpty() == true) return placeList

        // the first suggested location is skipped
        suggestedLocations?.forEachIndexed { index, suggestedLocation ->
            if (index != 0) {
                placeList.add(NearbyMonumentItem(suggestedLocation, this))
            }
        }
        return placeList
    }

    private fun handleSubmitResult(fragment: PlaceDetailsFragment, resource: Resource2<Any?>) {
        when (resource.status) {
            EXCEPTION, API_ERROR -> {
                Toast.makeText(fragment.context, R.string.some_thing_went_wrong, Toast.LENGTH_LONG).show()
            }

            API_SUCCESS -> {
                Toast.makeText(fragment.context, R.string.question_submitted_successfully, Toast.LENGTH_LONG).show()
                // The reload uses the place id from the loaded response, not the placeId field.
                fragment.refreshPlace(fragment.viewModel.placeResponse?.generalDetails?.placeId)
            }

            else -> {

            }

        }
    }

    private fun getReportCommentItems(parentCategoryArrayList: List<ParentCategory>?): List<UserReportItem> {
        val itemList = ArrayList<UserReportItem>()

        // A null report list also returns empty, because forEachIndexed is reached only through a
        // safe call.
        if (viewModel.reports?.isEmpty() == true) return itemList

        val latestReports = viewModel.reports

        latestReports?.forEachIndexed { index, report ->
            val childCategoryName: String? = (activity as? HomeScreenActivity)?.findChildCategoryName(report?.parentCategory, report?.childCategory, parentCategoryArrayList)
            itemList.add(UserReportItem(report, childCategoryName, this, username, index))
        }
        return itemList
    }

    private fun getForecastItems(weatherInfo: WeatherData?): MutableList<WeatherMoreInfoItem> {
        val weatherInfoItem = mutableListOf<WeatherMoreInfoItem>()
        // A null weather object or forecast list gives an empty list. Otherwise there is one item
        // per forecast entry, in the same order.
        weatherInfo?.forecastData?.forEach { forecastData ->
            weatherInfoItem.add(WeatherMoreInfoItem(forecastData))
        }
        return weatherInfoItem
    }

    private val currentLatLng: LatLng
        get() {
            // Without a target location this returns 0.0, 0.0. Otherwise the altitude is kept
            // along with latitude and longitude.
            val location = MapsApplication.getInstance().targetLocation ?: return LatLng(0.0, 0.0)
            return LatLng(location.latitude, location.longitude, location.altitude)
        }

    private fun handleDeleteResult(fragment: PlaceDetailsFragment, del: Resource2<Any?>) {
        // Unlike handleSubmitResult, every status other than API_SUCCESS shows the error toast.
        if (del.status == API_SUCCESS) {
            // A successful delete reloads the place from the id in the current response.
            fragment.refreshPlace(fragment.viewModel.placeResponse?.generalDetails?.placeId)
        } else {
            Toast.makeText(fragment.context, fragment.getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show()
        }

    }

}
