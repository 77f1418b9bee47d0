/*
 * Routes the app's navigation requests to screens. Most public methods build a fragment from their
 * arguments through that fragment's factory, then hand it to one of BaseActivity's add or replace
 * calls with a fixed tag, usually into R.id.content. A few take other paths: they show a dialog
 * fragment through the support fragment manager, start an activity with an explicit Intent, or
 * clear the back stack. The class keeps no state besides its lazily created singleton, so nothing
 * one call does is remembered for the next. Several methods return the fragment they created so
 * the caller can keep working with it, and some check the network or a stored preference before
 * choosing what to show.
 */
package com.weldazo.maps;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.utils.MapRegion;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.countrySelector.CountrySelectorFragment;
import com.galvivio.app.module.http.LoginIdType;
import com.galvivio.app.module.http.model.Categories;
import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.POIDetails;
import com.galvivio.app.module.http.model.ReportAnIssueWrapper;
import com.galvivio.app.module.http.model.ReviewPlace;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.addplace.PlaceTimingsData;
import com.galvivio.app.module.http.model.atlas.AtlasExplanation;
import com.galvivio.app.module.http.model.atlas.SuggestedSearchAtlas;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.category.CategoryItem;
import com.weldazo.devices.api.EmrContact;
import com.galvivio.app.module.http.model.events.EventOnPlace;
import com.galvivio.app.module.http.model.place.Assets;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.model.place.Images;
import com.galvivio.app.module.http.model.place.PlaceImageModel;
import com.galvivio.app.module.http.model.place.PlaceResponse;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.place.Review;
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import com.galvivio.app.module.http.model.reportMapLayer.SubChildCategory;
import com.galvivio.app.module.http.model.sharepin.ValidateUser;
import com.galvivio.app.module.http.model.toll.TollResponse;
import com.galvivio.app.module.http.model.userlist.ReportListData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.wms.ui.fragment.WMSParentFragment;
import com.evtetro.geocam.ui.GeoCamFragment;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.weldazo.devices.ui.alarms.details.DeepLinkModel;
import com.weldazo.devices.ui.alarms.details.VehicleDetailFragment;
import com.weldazo.devices.ui.timeline.FragmentPersonalTimeline;
import com.weldazo.maps.contacts.sync.SyncContactsFragment;
import com.weldazo.maps.model.ElocShareModel;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.SettingsFragment;
import com.weldazo.maps.ui.activities.StaticContentActivity;
import com.weldazo.maps.ui.addplace.AddEditPlaceFragment;
import com.weldazo.maps.ui.addplace.AddEditTimingsFragment;
import com.weldazo.maps.ui.addplace.AddMissingPlaceThankYouFragment;
import com.weldazo.maps.ui.addplace.DroppedPinFragment;
import com.weldazo.maps.ui.appinapp.AppInAppFragment;
import com.weldazo.maps.ui.ar.ARFragment;
import com.weldazo.maps.ui.ar.ArOverlayFragment;
import com.weldazo.maps.ui.auto.AndroidAutoOverlayFragment;
import com.weldazo.maps.ui.directions.data.mapping.ELocationToStopMapper;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment;
import com.weldazo.maps.ui.directions.ui.drive.DirectionsUtilsKt;
import com.weldazo.maps.ui.fragments.DirectionPreviewFragment;
import com.weldazo.maps.ui.directions.ui.drive.FuelCostFragment;
import com.weldazo.maps.ui.directions.ui.drive.RouteSummaryAllEventsFragment;
import com.weldazo.maps.ui.directions.ui.drive.TollCostFragment;
import com.weldazo.maps.ui.eloc.ElocMainFragment;
import com.weldazo.maps.ui.eloc.ElocTutorialFragment;
import com.weldazo.maps.ui.eloc.ElocViewModel;
import com.weldazo.maps.ui.emergencycontact.AddContact;
import com.weldazo.maps.ui.emergencycontact.AddEmergencyContactDialog;
import com.weldazo.maps.ui.emergencycontact.ShowContactFragment;
import com.weldazo.maps.ui.events.CreateEventFirstFragment;
import com.weldazo.maps.ui.events.CreateEventSecondFragment;
import com.weldazo.maps.ui.events.EventCreatedSuccessFragment;
import com.weldazo.maps.ui.events.EventDetailsFragment;
import com.weldazo.maps.ui.events.SelectGenreFragment;
import com.weldazo.maps.ui.events.editevent.EditEventFragment;
import com.weldazo.maps.ui.events.eventdetails.EventDetailsViewModel;
import com.weldazo.maps.ui.fragments.CheckInFragment;
import com.weldazo.maps.ui.fragments.CommonListDetailsFragment;
import com.weldazo.maps.ui.fragments.CommonReviewsFragment;
import com.weldazo.maps.ui.fragments.CurrentLocationBottomDialogFragment;
import com.weldazo.maps.ui.fragments.FlagFragment;
import com.weldazo.maps.ui.fragments.MyPeopleFragment;
import com.weldazo.maps.ui.fragments.PhotoViewFragment;
import com.weldazo.maps.ui.fragments.PlaceImagesViewPagerFragment;
import com.weldazo.maps.ui.fragments.PoiAddImageFragment;
import com.weldazo.maps.ui.fragments.PointOnMapFragment;
import com.weldazo.maps.ui.fragments.RealViewFragment;
import com.weldazo.maps.ui.fragments.ReportDetailsFragment;
import com.weldazo.maps.ui.fragments.ReviewDetailsFragment;
import com.weldazo.maps.ui.fragments.SearchHistoryFragment;
import com.weldazo.maps.ui.fragments.SendFeedbackFragment;
import com.weldazo.maps.ui.fragments.UserProfileFragment;
import com.weldazo.maps.ui.fragments.WriteAReviewFragment;
import com.weldazo.maps.ui.home.PermissionDialogFragment;
import com.weldazo.maps.ui.login.v2.LoginActivity;
import com.weldazo.maps.ui.mapplspin.EvtetroPinFragment;
import com.weldazo.maps.ui.myroutes.MyRoutesListFragment;
import com.weldazo.maps.ui.navigation.navisor.NavisorDevicesFragment;
import com.weldazo.maps.ui.place.AboutFragment;
import com.weldazo.maps.ui.place.AddEditIndividualItemFragment;
import com.weldazo.maps.ui.place.PlaceDetailQRDialogFragment;
import com.weldazo.maps.ui.place.PlaceDetailsFragment;
import com.weldazo.maps.ui.place.images.ImagePaginationFragment;
import com.weldazo.maps.ui.place.images.ListImageViewerFragment;
import com.weldazo.maps.ui.poiresults.PoiResultsFragment;
import com.weldazo.maps.ui.reports.AddCommentOnReportFragment;
import com.weldazo.maps.ui.reports.AddImagesOnReportFragment;
import com.weldazo.maps.ui.reports.ReportCategoryFragment;
import com.weldazo.maps.ui.reports.ReportParentCategoryFragment;
import com.weldazo.maps.ui.reports.ReportSubCategoryFragment;
import com.weldazo.maps.ui.search.SearchFragment;
import com.weldazo.maps.ui.setting.SettingFragmentV2;
import com.weldazo.maps.ui.sharelocation.ShareLocationDialogFragment;
import com.weldazo.maps.ui.sharelocation.ShareLocationParentFragment;
import com.weldazo.maps.ui.sharelocation.ShlOnBoardingFragment;
import com.weldazo.maps.ui.sharelocation.phonebook.ShareLocationPhoneListFragment;
import com.weldazo.maps.ui.socialsignremove.FragmentSocialSignUpdateProfile;
import com.weldazo.maps.ui.socialsignremove.SetPasswordFragment;
import com.weldazo.maps.ui.socialsignremove.SocialSignFragment;
import com.weldazo.maps.ui.updateprofile.UpdateProfileEmailPhoneContainerFragment;
import com.weldazo.maps.ui.updateprofile.UpdateProfileFragment;
import com.weldazo.maps.ui.userprofile.ClaimDataFragment;
import com.weldazo.maps.ui.userprofile.MyListFragment;
import com.weldazo.realview.ui.RealViewNFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * The constructor is private and the class is final, so getInstance is the only way to get an
 * object and the class cannot be subclassed. The object carries no per-call state.
 */
public final class MapNavigator {

    /**
     * Lazily created single instance. It stays null until the first getInstance call, and nothing
     * in the class resets it afterwards.
     */
    private static MapNavigator instance;

    private MapNavigator() {
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot both see null and create
     * two objects. After the first call, every caller receives the same instance.
     */
    public static synchronized MapNavigator getInstance() {
        if (instance == null) {
            instance = new MapNavigator();
        }
        return instance;
    }

    public void openDirectionsToLocation(BaseActivity baseActivity, ELocation eLocation) {
        // The ELocation is first converted by a fresh ELocationToStopMapper before it reaches
        // DirectionsFragment.newInstance. The screen is placed in R.id.content under
        // "DirectionsFragment", the tag every directions entry in this class uses.
        DirectionsFragment directionsFragment = DirectionsFragment.newInstance(new ELocationToStopMapper().map(eLocation));
        baseActivity.replaceFragmentAt(directionsFragment, "DirectionsFragment", R.id.content, true, false);
    }

    public void showElocMain(BaseActivity baseActivity, ElocViewModel.ElocFlowType type) {
        // The flow type is passed unchanged to ElocMainFragment's factory.
        // replaceFragmentInContent is the variant that takes no container id, unlike
        // replaceFragmentAt used elsewhere here.
        ElocMainFragment base = ElocMainFragment.newInstance(type);
        baseActivity.replaceFragmentInContent(base, "ElocMainFragment", true, false);
    }

    public void showElocTutorial(BaseActivity baseActivity) {
        baseActivity.replaceFragmentInContent(
                ElocTutorialFragment.newInstance(),
                "ElocTutorialFragment",
                true, false
        );
    }

    public void showAbout(BaseActivity baseActivity, String address) {
        // AboutFragment is added rather than replaced. It is registered under the tag
        // "PlaceDetailsFragment", the same tag the PlaceDetailsFragment entries further down use.
        baseActivity.addFragmentAt(AboutFragment.newInstance(address), "PlaceDetailsFragment", R.id.content, true, false);
    }

    public void showDroppedPinAtCoordinates(BaseActivity baseActivity, double lat, double lng, String title) {
        // Coordinates and title go to newInstanceAtLocation. showDroppedPin builds the same
        // fragment class from a search flag and a geo point string, and both register it as
        // "DroppedPinFragment".
        baseActivity.replaceFragmentInContent(
                DroppedPinFragment.newInstanceAtLocation(lat, lng, title),
                "DroppedPinFragment",
                true, true
        );
    }

    public void showSocialSign(BaseActivity baseActivity, String uniqueId) {
        // Goes through addFragment rather than a replace call, and hands the unique id to
        // SocialSignFragment's factory.
        baseActivity.addFragment(
                SocialSignFragment.newInstance(uniqueId),
                "SocialSignFragment",
                true, false
        );
    }

    public void showSetPassword(BaseActivity baseActivity, String phoneNumber) {
        baseActivity.replaceFragmentInContent(
                SetPasswordFragment.newInstance(phoneNumber),
                "SetPasswordFragment",
                true, false
        );
    }

    /**
     * After the password is set, closes the social sign-in screens and returns to the map.
     */
    public void showHomeAfterSetPassword(BaseActivity baseActivity, String message) {
        // With a null name and POP_BACK_STACK_INCLUSIVE, the fragment manager pops every entry on
        // the back stack, not only those pushed by the sign-in screens. The pop is queued rather
        // than run at once, so the snackbar below is requested before the screens are actually
        // removed.
        baseActivity.getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // A null or empty message skips the snackbar, so callers with nothing to report may pass
        // either.
        if (message != null && !message.isEmpty()) {
            baseActivity.showSnackbar(message);
        }
    }

    public void showSocialSignUpdateProfile(BaseActivity baseActivity, String uniqueId) {
        baseActivity.replaceFragmentInContent(
                FragmentSocialSignUpdateProfile.newInstance(uniqueId),
                "FragmentSocialSignUpdateProfile",
                true, false
        );
    }

    public void showSendFeedback(BaseActivity baseActivity, String feedbackType) {
        // feedbackType is forwarded unchanged. This screen is added on top rather than replacing
        // the current one.
        baseActivity.addFragment(
                SendFeedbackFragment.newInstance(feedbackType),
                "SendFeedbackFragment",
                true, false
        );
    }

    public SyncContactsFragment openSyncContacts(BaseActivity baseActivity, String deepLink, long expiry) {
        SyncContactsFragment syncContactsFragment = SyncContactsFragment.newInstance(deepLink, expiry);
        // The tag is the fully qualified class name,
        // "com.weldazo.maps.contacts.sync.SyncContactsFragment". The same instance is returned so
        // the caller keeps a reference after the transaction is handed over.
        baseActivity.replaceFragmentInContent(
                syncContactsFragment,
                SyncContactsFragment.class.getName(),
                true, false
        );
        return syncContactsFragment;
    }

    public void showRealViewN(BaseActivity baseActivity, LatLng latLng, String locationName, String address) {
        // RealViewNFragment is registered under AppInAppFragment's simple name,
        // "AppInAppFragment", the tag also used by the GeoCam and app-in-app entries below.
        baseActivity.replaceFragmentAt(
                RealViewNFragment.newInstance(latLng, locationName, address),
                AppInAppFragment.class.getSimpleName(),
                R.id.content, true, false
        );
    }

    public void showDirectionsWithStops(BaseActivity baseActivity, String destinationName, ArrayList<Stop> stops, boolean isRouteOverview) {
        // Destination name, stops and the overview flag go to the three-argument
        // DirectionsFragment factory. showDirectionsStopsList and showDirectionsForStops use
        // two-argument overloads of the same factory name.
        baseActivity.replaceFragmentAt(
                DirectionsFragment.newInstance(destinationName, stops, isRouteOverview),
                "DirectionsFragment",
                R.id.content, true, false
        );
    }

    public EditEventFragment openEditEvent(BaseActivity baseActivity, EventOnPlace event) {
        // Uses replaceFragment, which takes no container id, with both trailing flags true. The
        // event screens use that combination, except createEventFirst, which passes false as the
        // last flag.
        EditEventFragment editEventFragment = EditEventFragment.Companion.newInstance(event);
        baseActivity.replaceFragment(
                editEventFragment,
                "EditEventFragment",
                true, true
        );
        return editEventFragment;
    }

    public void showSettings(BaseActivity baseActivity, boolean isSubscribed, SettingsFragment.BackListener listener) {
        // Adds SettingFragmentV2 under the tag "SettingsFragment". showSettingsDialog builds the
        // same fragment with the same tag but replaces the content instead of adding.
        baseActivity.addFragment(
                SettingFragmentV2.newInstance(isSubscribed),
                "SettingsFragment",
                true, false
        );
    }

    public void showUpdateProfileContainer(BaseActivity baseActivity, LoginIdType loginIdType, UpdateProfileEmailPhoneContainerFragment.UpdateListener updateListener) {
        // The update listener is handed to the factory. The tag is the TAG constant declared by
        // the fragment class itself, so lookups elsewhere can use that constant instead of a
        // literal.
        baseActivity.addFragmentAt(
                UpdateProfileEmailPhoneContainerFragment.newInstance(loginIdType, updateListener),
                UpdateProfileEmailPhoneContainerFragment.TAG,
                R.id.content, true, false
        );
    }

    public void showSettingsDialog(BaseActivity baseActivity, boolean isSubscribed, SettingsFragment.BackListener listener) {
        // Same fragment, argument and tag as showSettings. The only difference is
        // replaceFragmentInContent here against addFragment there.
        baseActivity.replaceFragmentInContent(
                SettingFragmentV2.newInstance(isSubscribed),
                "SettingsFragment",
                true, false
        );
    }

    public void showEventCreatedSuccess(BaseActivity baseActivity, String eventName, String eventUrl, EventCreatedSuccessFragment.EventOrigin origin) {
        // Event name, link and origin are passed unchanged to EventCreatedSuccessFragment.Factory,
        // and the screen goes through replaceFragment like the other event screens.
        baseActivity.replaceFragment(
                EventCreatedSuccessFragment.Factory.newInstance(eventName, eventUrl, origin),
                "EventCreatedSuccessFragment",
                true, true
        );
    }

    public ReviewDetailsFragment openReviewDetails(BaseActivity baseActivity, Review review, boolean openComments, int reviewPosition) {
        ReviewDetailsFragment reviewDetailsFragment = ReviewDetailsFragment.newInstance(review, openComments, reviewPosition);
        // The tag is ReviewDetailsFragment's fully qualified class name, which
        // showReviewDetailsByText also uses. The instance is returned so the caller can keep a
        // reference to it.
        baseActivity.replaceFragmentAt(reviewDetailsFragment, ReviewDetailsFragment.class.getName(),
                R.id.content, true, false
        );
        return reviewDetailsFragment;
    }

    public void showReviewDetailsByText(BaseActivity baseActivity, String reviewText) {
        // The given string is handed to newInstanceFromPinId. openReviewDetails instead starts
        // from a full Review object plus comment flag and list position.
        baseActivity.replaceFragmentAt(
                ReviewDetailsFragment.newInstanceFromPinId(reviewText),
                ReviewDetailsFragment.class.getName(),
                R.id.content, true, false
        );
    }

    public void openLogin(BaseActivity baseActivity) {
        // A null activity makes this a no-op. Otherwise LoginActivity is started through an
        // explicit Intent, outside the fragment transactions used by most entries here.
        if (baseActivity != null) {
            baseActivity.startActivity(new Intent(baseActivity, LoginActivity.class));
        }
    }

    public void showUserProfileWithNames(BaseActivity baseActivity, String firstName, String lastName) {
        // Builds the profile screen for another user from first and last name only, through
        // newOtherUserInstance.
        baseActivity.replaceFragmentAt(
                UserProfileFragment.newOtherUserInstance(firstName, lastName),
                "UserProfileFragment",
                R.id.content, true, false
        );
    }

    public void showUserProfile(BaseActivity baseActivity) {
        UserProfileFragment userProfileFragment = UserProfileFragment.newOwnProfileInstance();
        // The own-profile factory result is checked for null. When it is null nothing is shown and
        // the caller gets no signal.
        if (userProfileFragment != null) {
            baseActivity.replaceFragmentAt(userProfileFragment, "UserProfileFragment", R.id.content, true, false);
        }
    }

    public UpdateProfileFragment showUpdateProfile(BaseActivity baseActivity, UserProfileData userProfileData) {
        UpdateProfileFragment updateProfileFragment = UpdateProfileFragment.newInstance(userProfileData);
        // The network is checked before navigating. When offline, a snackbar with
        // internet_not_available is shown instead and the current screen stays as it was.
        if (NetworkUtils.isNetworkAvailable(baseActivity)) {
            baseActivity.replaceFragmentAt(updateProfileFragment, "UpdateProfileFragment", R.id.content, true, false);
        } else {
            baseActivity.showSnackbar(baseActivity.getString(R.string.internet_not_available));
        }
        // The fragment is created and returned in both branches, so when offline the caller
        // receives an instance that was never handed to the activity.
        return updateProfileFragment;
    }

    public void showSelectGenre(BaseActivity baseActivity, String category) {
        // The category string is passed unchanged to SelectGenreFragment.Factory and shown through
        // replaceFragment under "SelectGenreFragment".
        baseActivity.replaceFragment(
                SelectGenreFragment.Factory.newInstance(category),
                "SelectGenreFragment",
                true, true
        );
    }

    public void showShareLocationParent(BaseActivity baseActivity, ValidateUser validateUser, String userName) {
        ShareLocationParentFragment shareLocationParentFragment = ShareLocationParentFragment.newInstance(validateUser, userName);
        // The validated user and user name go straight into the factory, and the screen replaces
        // the content with both trailing flags true.
        baseActivity.replaceFragmentInContent(
                shareLocationParentFragment,
                "ShareLocationParentFragment",
                true, true
        );
    }

    public void showEvtetroPin(BaseActivity baseActivity) {
        EvtetroPinFragment evtetroPinFragment = EvtetroPinFragment.newInstance();
        // Registered with an empty string as its tag, as NavisorDevicesFragment is below.
        baseActivity.replaceFragmentInContent(evtetroPinFragment, "", true, false);
    }

    public ShareLocationDialogFragment showShareLocationDialog(BaseActivity baseActivity, String deepLink) {
        ShareLocationDialogFragment shareLocationDialogFragment = ShareLocationDialogFragment.newInstance(deepLink);
        // DialogFragment.show commits its own transaction on the given manager, so no BaseActivity
        // add or replace call is needed here. The instance is returned so the caller can keep
        // using it.
        shareLocationDialogFragment.show(baseActivity.getSupportFragmentManager(), "ShareLocationDialogFragment");
        return shareLocationDialogFragment;
    }

    public ShareLocationDialogFragment showShareLocationDialogWithTime(BaseActivity baseActivity, String deepLink, Long expiry) {
        // Same as showShareLocationDialog, except the expiry goes through newInstanceWithExpiry.
        // Both register the dialog as "ShareLocationDialogFragment".
        ShareLocationDialogFragment shareLocationDialogFragment = ShareLocationDialogFragment.newInstanceWithExpiry(deepLink, expiry);
        shareLocationDialogFragment.show(baseActivity.getSupportFragmentManager(), "ShareLocationDialogFragment");
        return shareLocationDialogFragment;
    }

    public void showWmsParent(BaseActivity baseActivity) {
        WMSParentFragment wmsParentFragment = WMSParentFragment.Companion.newInstance();
        // Obtained from the Kotlin companion factory with no arguments and placed in R.id.content
        // under "WMSParentFragment".
        baseActivity.replaceFragmentAt(wmsParentFragment, "WMSParentFragment", R.id.content, true, false);
    }

    public FlagFragment showFlag(BaseActivity baseActivity, String someString) {
        FlagFragment flagFragment = FlagFragment.newInstance(someString);
        // Follows the same pattern as showUpdateProfile. When offline it shows the
        // internet_not_available snackbar instead, and the unshown fragment is still returned
        // below.
        if (NetworkUtils.isNetworkAvailable(baseActivity)) {
            baseActivity.replaceFragmentInContent(flagFragment, "FlagFragment", true, true);
        } else {
            baseActivity.showSnackbar(baseActivity.getString(R.string.internet_not_available));
        }
        return flagFragment;
    }

    public EventDetailsFragment openEventDetails(BaseActivity baseActivity, EventOnPlace event, EventDetailsViewModel.EventScreenSource screenSource) {
        // Built from a full EventOnPlace plus the screen source. showEventDetailsById builds the
        // same class from an event URL, and both use the tag "EventDetailsFragment".
        EventDetailsFragment eventDetailsFragment = EventDetailsFragment.Companion.newInstance(event, screenSource);
        baseActivity.replaceFragment(
                eventDetailsFragment,
                "EventDetailsFragment",
                true, true
        );
        return eventDetailsFragment;
    }

    public void showGeoCam(BaseActivity baseActivity, Location location, boolean cameraFacing) {
        // newInstanceStatic takes location first and camera facing second. showGeoCamAlternate
        // passes the same two values in the opposite order to newInstancePostStatic. Both are
        // tagged "AppInAppFragment".
        baseActivity.replaceFragmentAt(
                GeoCamFragment.newInstanceStatic(location, cameraFacing),
                AppInAppFragment.class.getSimpleName(),
                R.id.content, true, false
        );
    }

    public void showGeoCamAlternate(BaseActivity baseActivity, Location location, boolean cameraFacing) {
        // Argument order is reversed relative to showGeoCam because newInstancePostStatic takes
        // the camera flag first.
        baseActivity.replaceFragmentAt(
                GeoCamFragment.newInstancePostStatic(cameraFacing, location),
                AppInAppFragment.class.getSimpleName(),
                R.id.content, true, false
        );
    }

    public void showNavisorDevices(BaseActivity baseActivity) {
        // Added, not replaced, with an empty string as tag.
        baseActivity.addFragment(NavisorDevicesFragment.newInstance(), "", true, false);
    }

    public void showPhotoView(BaseActivity baseActivity, String imageUrl, String title, String name) {
        // Image URL, title and name are passed in that order to newInstanceWithUniqueName, under
        // the tag "PhotoViewFragment".
        baseActivity.replaceFragmentAt(
                PhotoViewFragment.newInstanceWithUniqueName(imageUrl, title, name),
                "PhotoViewFragment",
                R.id.content, true, false
        );
    }

    public void showAppInApp(BaseActivity baseActivity) {
        // Opens the app-in-app screen with default options from ShowOptions.create() and no URL.
        // The two following methods add a URL to the same path.
        baseActivity.replaceFragmentAt(
                AppInAppFragment.createFragment(AppInAppFragment.ShowOptions.create()),
                AppInAppFragment.class.getSimpleName(),
                R.id.content, true, false
        );
    }

    public void showAppInAppUri(BaseActivity baseActivity, Uri sharedUri) {
        // sharedUri is turned into text with toString before it reaches the factory, so it must
        // not be null. From there the path matches showAppInAppUrl.
        baseActivity.replaceFragmentAt(
                AppInAppFragment.createFragmentWithUrl(sharedUri.toString(), AppInAppFragment.ShowOptions.create()),
                AppInAppFragment.class.getSimpleName(),
                R.id.content, true, false
        );
    }

    public void showAppInAppUrl(BaseActivity baseActivity, String sharedUrl) {
        // The URL string is used as given, with default ShowOptions and the tag
        // "AppInAppFragment".
        baseActivity.replaceFragmentAt(
                AppInAppFragment.createFragmentWithUrl(sharedUrl, AppInAppFragment.ShowOptions.create()),
                AppInAppFragment.class.getSimpleName(),
                R.id.content, true, false
        );
    }

    public void openStaticContent(Context context, MapRegion.AppLink link) {
        // Takes any Context rather than a BaseActivity. The link's content value travels in the
        // TYPE_EXTRA extra that StaticContentActivity declares, and no fragment transaction is
        // involved.
        Intent intent = new Intent(context, StaticContentActivity.class);
        intent.putExtra(StaticContentActivity.TYPE_EXTRA, link.getContent());
        context.startActivity(intent);
    }

    public CommonReviewsFragment showCommonReviewsAlternate(BaseActivity baseActivity, String pinId, String type, boolean isVerified, String ename, String eloc, PlaceResponse placeResponse, Boolean shouldOpenWriteReview) {
        // Four entries build CommonReviewsFragment and differ only in factory: newEnquiryInstance
        // here, then newCommentsInstance, newPostsInstance and newReviewsInstance. All four use
        // the tag "CommonReviewsFragment" and return the instance.
        CommonReviewsFragment commonReviewsFragment = CommonReviewsFragment.newEnquiryInstance(pinId, type, isVerified, ename, eloc, placeResponse, shouldOpenWriteReview);
        baseActivity.replaceFragmentAt(commonReviewsFragment, "CommonReviewsFragment", R.id.content, true, false);
        return commonReviewsFragment;
    }

    public void showPoiResultsForCategoryItem(BaseActivity baseActivity, CategoryItem parentCat) {
        // Both the category item and its parent category name come from parentCat, so parentCat
        // must not be null.
        baseActivity.replaceFragmentAt(
                PoiResultsFragment.newCategory(parentCat, parentCat.getParentCatName()),
                "PoiResultsFragment",
                R.id.content, true, false
        );
    }

    public void showListImageViewerWithModel(BaseActivity baseActivity, String title, PlaceImageModel images, int position) {
        // Title, PlaceImageModel and start position go through newInstanceFromEloc.
        // showListImageViewer builds the same class from an Images object, and both use the tag
        // "ListImageViewerFragment".
        baseActivity.replaceFragmentAt(
                ListImageViewerFragment.newInstanceFromEloc(title, images, position),
                "ListImageViewerFragment",
                R.id.content, true, false
        );
    }

    public void showCommentOnReport(BaseActivity baseActivity, String title, AddCommentOnReportFragment.OnCommentSubmitListener listener, Boolean shouldExpand) {
        // The submit listener is passed into the factory. The fragment is added under its simple
        // class name, "AddCommentOnReportFragment".
        baseActivity.addFragmentAt(
                AddCommentOnReportFragment.newInstance(title, listener, shouldExpand),
                AddCommentOnReportFragment.class.getSimpleName(),
                R.id.content, true, false
        );
    }

    public void showAddCommentOnReport(BaseActivity baseActivity, String title, AddCommentOnReportFragment.OnCommentSubmitListener listener, Boolean shouldExpand) {
        // Uses the same factory, arguments, container, call and tag as showCommentOnReport.
        baseActivity.addFragmentAt(
                AddCommentOnReportFragment.newInstance(title, listener, shouldExpand),
                AddCommentOnReportFragment.class.getSimpleName(),
                R.id.content, true, false
        );
    }

    public CommonReviewsFragment showCommonReviews(BaseActivity baseActivity, String pinId, String type, boolean isVerified, String ename, String eloc, PlaceResponse placeResponse, Boolean shouldOpenWriteReview) {
        // Comments variant, created through newCommentsInstance and returned after being placed in
        // R.id.content.
        CommonReviewsFragment commonReviewsFragment = CommonReviewsFragment.newCommentsInstance(pinId, type, isVerified, ename, eloc, placeResponse, shouldOpenWriteReview);
        baseActivity.replaceFragmentAt(commonReviewsFragment, "CommonReviewsFragment", R.id.content, true, false);
        return commonReviewsFragment;
    }

    public CommonReviewsFragment showCmmonReviewsBasic(BaseActivity baseActivity, String pinId, String type, boolean isVerified, String ename, String eloc) {
        // Posts variant, which takes no PlaceResponse and no write-review flag, so only the five
        // identifying values reach the factory.
        CommonReviewsFragment commonReviewsFragment = CommonReviewsFragment.newPostsInstance(pinId, type, isVerified, ename, eloc);
        baseActivity.replaceFragmentAt(commonReviewsFragment, "CommonReviewsFragment", R.id.content, true, false);
        return commonReviewsFragment;
    }

    public void showArOverlay(BaseActivity baseActivity, String keywrod) {
        // The AR first-run preference picks the screen. When it is true, ArOverlayFragment is
        // shown with the keyword. When it is false, ARFragment is created straight away with the
        // keyword as its category. Nothing here changes the preference, so the same branch is
        // taken on every call until other code updates it.
        if (AppPreferences.getInstance().isFirstRunForAr()) {
            baseActivity.replaceFragmentInContent(
                    ArOverlayFragment.newInstance(keywrod),
                    "ArOverlayFragment",
                    true, true
            );
        } else {
            baseActivity.replaceFragmentInContent(
                    ARFragment.Factory.createWithCategory(keywrod),
                    "ARFragment",
                    true, true
            );
        }
    }

    public void showShlOnBoarding(BaseActivity baseActivity, ValidateUser validateUser) {
        // The validated user is passed to ShlOnBoardingFragment's factory, and the screen replaces
        // the content under "ShlOnBoardingFragment".
        baseActivity.replaceFragmentInContent(
                ShlOnBoardingFragment.newInstance(validateUser),
                "ShlOnBoardingFragment",
                true, false
        );
    }

    public void showAddEditTimings(BaseActivity baseActivity, ArrayList<PlaceTimingsData> timings) {
        // The existing timings list is handed to AddEditTimingsFragment unchanged.
        baseActivity.replaceFragmentInContent(
                AddEditTimingsFragment.newInstance(timings),
                "AddEditTimingsFragment",
                true, true
        );
    }

    public void showAddEditPlace(BaseActivity baseActivity, GeneralDetails details, AddEditPlaceFragment.HighlightItem highlightItem) {
        // Place details and the item to highlight go through newInstanceForPoi. The other add/edit
        // place entries use newInstance, newInstanceFromRevGeo or newInstanceWithScreenType.
        baseActivity.replaceFragmentInContent(
                AddEditPlaceFragment.newInstanceForPoi(details, highlightItem),
                "AddEditPlaceFragment",
                true, true
        );
    }

    public void showAddEditIndividualItem(BaseActivity baseActivity, GeneralDetails details, int position) {
        // AddEditIndividualItemFragment is registered under "AddEditPlaceFragment", the same tag
        // as the add/edit place screens.
        baseActivity.replaceFragmentInContent(
                AddEditIndividualItemFragment.newInstance(details, position),
                "AddEditPlaceFragment",
                true, true
        );
    }

    public void showAddEditPlaceNew(BaseActivity baseActivity) {
        // Passes only the fixed value 1000 to AddEditPlaceFragment.newInstance, with no place
        // data.
        baseActivity.replaceFragmentInContent(
                AddEditPlaceFragment.newInstance(1000),
                "AddEditPlaceFragment",
                true, true
        );
    }

    public void showAddImagesOnReport(BaseActivity baseActivity, ArrayList<File> oldImagesList, AddImagesOnReportFragment.OnImagesSelectedListener onImagesSelectedListener) {
        // The factory receives the listener first and the previously chosen files second, the
        // reverse of this method's parameter order. The screen is added rather than replaced.
        baseActivity.addFragmentAt(
                AddImagesOnReportFragment.newInstance(onImagesSelectedListener, oldImagesList),
                "AddImagesOnReportFragment",
                R.id.content, true, false
        );
    }

    public void showContact(BaseActivity baseActivity) {
        // ShowContactFragment is built with no arguments and replaces the content under
        // "ShowContactFragment".
        baseActivity.replaceFragmentInContent(
                ShowContactFragment.newInstance(),
                "ShowContactFragment",
                true, false
        );
    }

    public void showPoiAddImage(BaseActivity baseActivity, String id) {
        // The id is passed to PoiAddImageFragment, which replaces the content with both trailing
        // flags true.
        baseActivity.replaceFragmentInContent(
                PoiAddImageFragment.newInstance(id),
                "PoiAddImageFragment",
                true, true
        );
    }

    public void showAddContact(BaseActivity baseActivity) {
        // New-contact form. showEditContact builds the same AddContact class with an existing
        // contact, and both use the tag "AddContact".
        baseActivity.replaceFragmentInContent(
                AddContact.newInstance(),
                "AddContact",
                true, false
        );
    }

    public void showEditContact(BaseActivity baseActivity, EmrContact contact) {
        // newInstanceForEdit receives the contact to edit. Otherwise the call matches
        // showAddContact.
        baseActivity.replaceFragmentInContent(
                AddContact.newInstanceForEdit(contact),
                "AddContact",
                true, false
        );
    }

    public void showAndroidAutoOverlay(BaseActivity baseActivity) {
        // Placed in R.id.content through replaceFragmentAt under "AndroidAutoOverlayFragment".
        baseActivity.replaceFragmentAt(
                AndroidAutoOverlayFragment.newInstance(),
                "AndroidAutoOverlayFragment",
                R.id.content, true, false
        );
    }

    /**
     * Unlike most screens here, this one goes into the platform's android.R.id.content root view
     * rather than R.id.content.
     */
    public void showAddEmergencyContact(BaseActivity baseActivity) {
        baseActivity.replaceFragmentAt(
                AddEmergencyContactDialog.newInstance(),
                "AddEmergencyContact",
                android.R.id.content, true, false
        );
    }

    private void showPoiResults(BaseActivity baseActivity, PoiResultsFragment.PoiType poiType, String secondParam, String txt) {
        // Shared helper for the category, search and world-view entries. It creates the fragment
        // through newType and places it under "PoiResultsFragment". secondParam and txt may both
        // be null, as showWorldView passes.
        PoiResultsFragment poiResultsFragment = PoiResultsFragment.newType(poiType, secondParam, txt);
        baseActivity.replaceFragmentAt(
                poiResultsFragment,
                "PoiResultsFragment",
                R.id.content, true, false
        );
    }

    private void showPoiResultsNearPlace(BaseActivity baseActivity, PoiResultsFragment.PoiType poiType, String secondParam, String txt, String nearByPlace) {
        // Same as showPoiResults, plus a nearby place name forwarded through newPlaceNamed. Only
        // showNearbyWhatWhere calls it.
        PoiResultsFragment poiResultsFragment = PoiResultsFragment.newPlaceNamed(poiType, secondParam, txt, nearByPlace);
        baseActivity.replaceFragmentAt(
                poiResultsFragment,
                "PoiResultsFragment",
                R.id.content, true, false
        );
    }

    public void showNearbyCategory(BaseActivity baseActivity, Categories categories) {
        // String.valueOf turns the category code into text. For example, a category with code 12
        // named "ATM" becomes secondParam "12" and txt "ATM" with type NEARBY_CATEGORY.
        showPoiResults(baseActivity, PoiResultsFragment.PoiType.NEARBY_CATEGORY, String.valueOf(categories.getCategoryCode()),
                categories.getCategoryName());
    }

    public void showNearbyWhatWhere(BaseActivity baseActivity, Categories categories, String nearByPlace) {
        // " near" is appended to the name, so "ATM" becomes "ATM near". The code becomes
        // secondParam, and nearByPlace is passed through unchanged.
        showPoiResultsNearPlace(baseActivity, PoiResultsFragment.PoiType.NEARBY_WHAT_WHERE, String.valueOf(categories.getCategoryCode()),
                categories.getCategoryName() + " near", nearByPlace);
    }

    public void showSearch(BaseActivity baseActivity, SearchFragment searchFragment) {
        // The caller supplies an already built SearchFragment. It is added under "SearchFragment"
        // rather than created here.
        baseActivity.addFragmentAt(
                searchFragment,
                "SearchFragment",
                R.id.content, true, false
        );
    }

    public void showSearchHistory(BaseActivity baseActivity, SearchHistoryFragment.OnLocationSelectedListener onLocationSelectedListener) {
        SearchHistoryFragment searchHistoryFragment = SearchHistoryFragment.newInstance();
        // The listener is set on the instance before the add call, so it is already in place when
        // the fragment's own code first runs.
        searchHistoryFragment.setLocationListener(onLocationSelectedListener);
        baseActivity.addFragmentAt(
                searchHistoryFragment,
                "SearchHistoryFragment",
                R.id.content, true, false
        );
    }

    public void showPoiResultsByChildCategories(BaseActivity baseActivity, int edata, String categoryType, ArrayList<ChildCategory> childCategories, String pincode) {
        // The numeric value, category type, child categories and pincode are forwarded to the
        // reports factory newReports.
        baseActivity.replaceFragmentAt(
                PoiResultsFragment.newReports(edata, categoryType, childCategories, pincode),
                "PoiResultsFragment",
                R.id.content, true, false
        );
    }

    public void showReportDetailsByData(BaseActivity baseActivity, ReportListData reportListData, boolean shouldShowAllComments, int commentsCount, Boolean isSpam) {
        // The tag comes from ReportDetailsFragment.screenClassName, the same constant
        // showReportDetailsById uses.
        baseActivity.replaceFragmentAt(
                ReportDetailsFragment.newInstance(reportListData, shouldShowAllComments, commentsCount, isSpam),
                ReportDetailsFragment.screenClassName,
                R.id.content, true, false
        );
    }

    public CommonListDetailsFragment showCommonListDetails(BaseActivity baseActivity, String title, String id, String source, boolean removeOnBackPressed) {
        // The title, id, source and removeOnBackPressed flag go to the factory. The instance is
        // returned after it has been handed to the activity.
        CommonListDetailsFragment fragment = CommonListDetailsFragment.newInstance(title, id, source, removeOnBackPressed);
        baseActivity.replaceFragmentAt(fragment, "CommonListDetailsFragment", R.id.content, true, false);
        return fragment;
    }

    public void showMyList(BaseActivity baseActivity, String source) {
        // The source string is passed to MyListFragment and the screen goes into R.id.content.
        baseActivity.replaceFragmentAt(
                MyListFragment.newInstance(source),
                "MyListFragment",
                R.id.content, true, false
        );
    }

    public void showNearbyPoiResults(BaseActivity baseActivity, String code, String codeName, LatLng latLng) {
        // Uses type NEARBY_CATEGORY_ARRAY with the code, its display name and the point to search
        // around.
        PoiResultsFragment poiResultsFragment = PoiResultsFragment.newNearby(PoiResultsFragment.PoiType.NEARBY_CATEGORY_ARRAY, code, codeName, latLng);
        baseActivity.replaceFragmentAt(
                poiResultsFragment,
                "PoiResultsFragment",
                R.id.content, true, false
        );
    }

    public void showReportParentCategoryWithIndex(BaseActivity baseActivity, ReportAnIssueWrapper reportAnIssueWrapper, boolean isReadOnly, boolean isReportAtPoi, Integer startPageIndex) {
        // Replaces the content under "ReportCategoryFragment", the tag that the
        // ReportCategoryFragment entries below use with addFragmentAt.
        ReportParentCategoryFragment reportParentCategoryFragment = ReportParentCategoryFragment.Companion.newInstance(reportAnIssueWrapper, isReadOnly, isReportAtPoi, startPageIndex);
        baseActivity.replaceFragmentAt(
                reportParentCategoryFragment,
                "ReportCategoryFragment",
                R.id.content, true, true
        );
    }

    /**
     * This uses the plain factory, which takes the flag as the screen's navigation flag: the
     * category screen passes whether it was given a bearing, which only navigation's report does.
     */
    public void showReportSubCategory(BaseActivity baseActivity, ParentCategory parentCategory, ArrayList<SubChildCategory> arrayList, String categoryType, ChildCategory childCategory, String parentName, String parentImageUrl, String baseUrl, ReportAnIssueWrapper reportAnIssueWrapper, Float bearingFloat, Boolean forLocAccuracy, int startPageIndex) {
        // The factory receives bearingFloat, startPageIndex and forLocAccuracy in that order, so
        // the last two are swapped relative to this method's own parameter list.
        baseActivity.replaceFragmentAt(
                ReportSubCategoryFragment.newInstance(parentCategory, arrayList, categoryType, childCategory, parentName, parentImageUrl, baseUrl, reportAnIssueWrapper, bearingFloat, startPageIndex, forLocAccuracy),
                "ReportSubCategoryFragment",
                R.id.content, true, true
        );
    }

    /**
     * This entry passes forLocAccuracy on to the screen as its geo-cam flag, the last argument of
     * newInstanceFromGeoCam.
     */
    public void showReportSubCategoryWithAccuracy(BaseActivity baseActivity, ParentCategory parentCategory, ArrayList<SubChildCategory> arrayList, String categoryType, ChildCategory childCategory, String parentName, String parentImageUrl, String baseUrl, ReportAnIssueWrapper reportAnIssueWrapper, Float bearingFloat, Boolean forLocAccuracy, int startPageIndex) {
        baseActivity.replaceFragmentAt(
                ReportSubCategoryFragment.newInstanceFromGeoCam(parentCategory, arrayList, categoryType, childCategory, parentName, parentImageUrl, baseUrl, reportAnIssueWrapper, bearingFloat, startPageIndex, forLocAccuracy),
                "ReportSubCategoryFragment",
                R.id.content, true, true
        );
    }

    public void showReportCategory(BaseActivity baseActivity, ReportAnIssueWrapper reportAnIssueWrapper, ParentCategory parentCategory, boolean isReadOnly, boolean isReportAtPoi, String iconBaseUrl) {
        // Delegates with start page index 0, so both entries build the fragment through
        // newInstanceWithPostType.
        showReportCategoryWithIndex(baseActivity, reportAnIssueWrapper, parentCategory, isReadOnly, isReportAtPoi, iconBaseUrl, 0);
    }

    public void showReportCategoryWithIndex(BaseActivity baseActivity, ReportAnIssueWrapper reportAnIssueWrapper, ParentCategory parentCategory, boolean isReadOnly, boolean isReportAtPoi, String iconBaseUrl, Integer startPageIndex) {
        // Added, not replaced, under "ReportCategoryFragment", with both trailing flags true.
        baseActivity.addFragmentAt(
                ReportCategoryFragment.newInstanceWithPostType(reportAnIssueWrapper, parentCategory, isReadOnly, isReportAtPoi, iconBaseUrl, startPageIndex),
                "ReportCategoryFragment",
                R.id.content, true, true
        );
    }

    public void showReportCategoryWithFloat(BaseActivity baseActivity, ReportAnIssueWrapper reportAnIssueWrapper, ParentCategory parentCategory, boolean isReadOnly, boolean isReportAtPoi, String iconBaseUrl, Float bearingFloat) {
        // Bearing variant: the bearing goes through newInstanceWithBearing in place of a start
        // page index.
        baseActivity.addFragmentAt(
                ReportCategoryFragment.newInstanceWithBearing(reportAnIssueWrapper, parentCategory, isReadOnly, isReportAtPoi, iconBaseUrl, bearingFloat),
                "ReportCategoryFragment",
                R.id.content, true, true
        );
    }

    public void createEventSecond(BaseActivity baseActivity) {
        // The factory takes no arguments, so nothing from the first event step travels through
        // this call.
        baseActivity.replaceFragment(
                CreateEventSecondFragment.Factory.create(),
                "CreateEventSecondFragment",
                true, true
        );
    }

    public void showPersonalTimeline(BaseActivity baseActivity, long timestamp) {
        // The timestamp is handed to the Kotlin companion factory of FragmentPersonalTimeline.
        baseActivity.replaceFragmentAt(
                FragmentPersonalTimeline.Companion.newInstance(timestamp),
                "FragmentPersonalTimeline",
                R.id.content, true, false
        );
    }

    public void showReportParentCategory(BaseActivity baseActivity, ReportAnIssueWrapper reportAnIssueWrapper, boolean isReadOnly, boolean isReportAtPoi) {
        // The start page is fixed at 0. Otherwise this matches showReportParentCategoryWithIndex,
        // including the tag "ReportCategoryFragment".
        baseActivity.replaceFragmentAt(
                ReportParentCategoryFragment.Companion.newInstance(reportAnIssueWrapper, isReadOnly, isReportAtPoi, 0),
                "ReportCategoryFragment",
                R.id.content, true, true
        );
    }

    public void showReportDetailsById(BaseActivity baseActivity, String reportId) {
        // Builds the report screen from an id alone through newInstanceForPin.
        // showReportDetailsByData starts from a full ReportListData.
        baseActivity.replaceFragmentAt(
                ReportDetailsFragment.newInstanceForPin(reportId),
                ReportDetailsFragment.screenClassName,
                R.id.content, true, false
        );
    }

    public void showDirectionsStopsList(BaseActivity baseActivity, ArrayList<Stop> stopsList, boolean isRouteOverview) {
        // Stop list and overview flag go to the two-argument factory that takes a boolean.
        baseActivity.replaceFragmentAt(
                DirectionsFragment.newInstance(stopsList, isRouteOverview),
                "DirectionsFragment",
                R.id.content, true, false
        );
    }

    public void showDirectionsForStops(BaseActivity baseActivity, ArrayList<Stop> stops, String locationName) {
        // Stop list and location name go to the two-argument factory that takes a String.
        baseActivity.replaceFragmentAt(
                DirectionsFragment.newInstance(stops, locationName),
                "DirectionsFragment",
                R.id.content, true, false
        );
    }

    public void showDirectionPreview(BaseActivity baseActivity, ArrayList<Stop> stops) {
        // Both the icon and the selected index use position 0, the first stop in the list. The
        // icon resource comes from DirectionsUtilsKt.getStopIconRes for that position.
        baseActivity.replaceFragmentAt(
                DirectionPreviewFragment.Factory.newInstance(stops, DirectionsUtilsKt.getStopIconRes(0, stops), 0),
                "DirectionPreviewFragment",
                R.id.content, true, false
        );
    }

    public void showDroppedPin(BaseActivity baseActivity, boolean checkFindNearbyScope, String geoPoint) {
        // The find-nearby flag and the geo point string go through newInstanceWithSearch, under
        // the same tag as showDroppedPinAtCoordinates.
        baseActivity.replaceFragmentInContent(
                DroppedPinFragment.newInstanceWithSearch(checkFindNearbyScope, geoPoint),
                "DroppedPinFragment",
                true, true
        );
    }

    public void showDirectionsForStop(BaseActivity baseActivity, Stop stop) {
        // The single-stop factory, which receives the Stop directly.
        baseActivity.replaceFragmentAt(
                DirectionsFragment.newInstance(stop),
                "DirectionsFragment",
                R.id.content, true, false
        );
    }

    public void showPoiResultsSearch(BaseActivity baseActivity, String s) {
        // s is used as both the query parameter and the display text. For example, "petrol" gives
        // secondParam "petrol" and txt "petrol" with type SEARCH.
        showPoiResults(baseActivity, PoiResultsFragment.PoiType.SEARCH, s, s);
    }

    public void showAddEditPlaceWithGeocode(BaseActivity baseActivity, PlaceRevGeocode placeRevGeocode, LatLng latLng) {
        // Reverse-geocoded place and coordinates go through newInstanceFromRevGeo.
        baseActivity.replaceFragmentInContent(
                AddEditPlaceFragment.newInstanceFromRevGeo(placeRevGeocode, latLng),
                "AddEditPlaceFragment",
                true, true
        );
    }

    public void showAddEditPlaceWithListener(BaseActivity baseActivity, PlaceRevGeocode placeRevGeocode, LatLng latLng, AddEditPlaceFragment.ScreenType screenType) {
        // Same inputs as showAddEditPlaceWithGeocode plus a screen type, through
        // newInstanceWithScreenType.
        baseActivity.replaceFragmentInContent(
                AddEditPlaceFragment.newInstanceWithScreenType(placeRevGeocode, latLng, screenType),
                "AddEditPlaceFragment",
                true, true
        );
    }

    public void showPoiResultsByQuery(BaseActivity baseActivity, String query, String code) {
        // Query and code are forwarded to newQuery without a PoiType, unlike the showPoiResults
        // helper.
        baseActivity.replaceFragmentAt(
                PoiResultsFragment.newQuery(query, code),
                "PoiResultsFragment",
                R.id.content, true, false
        );
    }

    public void showAtlasSearch(BaseActivity baseActivity, SuggestedSearchAtlas result,
                                AtlasExplanation atlasExplanation, SearchFragment.SearchMode mode, String nearByPlace) {
        // A null result makes this a no-op, and no screen is shown.
        if (result != null) {
            String hyperLink = result.getHyperLink();
            String searchStringToShow = result.getSearchStringToShow();
            PoiResultsFragment fragment;
            // WHAT_AND_WHERE mode builds an explanation-based screen of type NEARBY_WHAT_WHERE
            // with nearByPlace. Any other mode uses newKeyword, which takes no place.
            if (mode == SearchFragment.SearchMode.WHAT_AND_WHERE) {
                fragment = PoiResultsFragment.newExplanation(atlasExplanation, hyperLink, searchStringToShow, PoiResultsFragment.PoiType.NEARBY_WHAT_WHERE, nearByPlace);
            } else {
                fragment = PoiResultsFragment.newKeyword(atlasExplanation, hyperLink, searchStringToShow);
            }
            baseActivity.replaceFragmentAt(
                    fragment,
                    "PoiResultsFragment",
                    R.id.content, true, false);
        }
    }

    public void showCountrySelector(BaseActivity baseActivity) {
        // Built with the plain constructor, since no factory is called here.
        CountrySelectorFragment countrySelectorFragment = new CountrySelectorFragment();
        baseActivity.replaceFragmentAt(
                countrySelectorFragment,
                "CountrySelectorFragment",
                R.id.content,
                true,
                false);
    }

    public void showFuelCost(BaseActivity baseActivity, TollResponse tollResponse, String distance, String totalCost) {
        // FuelCostFragment is added under the tag "TollCostFragment", the same tag showTollCost
        // uses.
        FuelCostFragment fuelCostFragment = FuelCostFragment.newInstance(tollResponse, distance, totalCost);
        baseActivity.addFragmentAt(
                fuelCostFragment,
                "TollCostFragment",
                R.id.content,
                true,
                false);
    }

    public void showTollCost(BaseActivity baseActivity, TollResponse tollResponse, String distance, String totalCost) {
        // The toll response, distance and total cost text are passed unchanged. The screen is
        // added rather than replaced.
        TollCostFragment fragment = TollCostFragment.newInstance(tollResponse, distance, totalCost);
        baseActivity.addFragmentAt(fragment,
                "TollCostFragment",
                R.id.content,
                true,
                false);
    }

    public MyRoutesListFragment showMyRoutesList(BaseActivity baseActivity, String pinId) {
        // Replaces the content with both trailing flags true and returns the instance.
        MyRoutesListFragment myRoutesListFragment = MyRoutesListFragment.newInstance(pinId);
        baseActivity.replaceFragmentInContent(myRoutesListFragment, "MyRoutesListFragment", true, true);
        return myRoutesListFragment;
    }

    public void showRouteSummaryAllEvents(BaseActivity baseActivity, String ename, String routeProfile, ArrayList<ReportDetails> reportTollList, ArrayList<ParentCategory> categories, Boolean isOpenFromNoti) {
        // The tag is the simple class name, "RouteSummaryAllEventsFragment". All five values go to
        // RouteSummaryAllEventsFragment.create unchanged.
        baseActivity.replaceFragmentInContent(RouteSummaryAllEventsFragment.create(ename, routeProfile, reportTollList, categories, isOpenFromNoti), RouteSummaryAllEventsFragment.class.getSimpleName(), true, false);
    }

    public void showVehicleDetail(HomeScreenActivity baseActivity, DeepLinkModel deepLink) {
        // Requires a HomeScreenActivity rather than any BaseActivity, so it can only be called
        // from that screen.
        baseActivity.replaceFragmentInContent(VehicleDetailFragment.createForVehicle(deepLink), "VehicleDetailFragment", true, false);
    }

    public void showPlaceDetailsWithIndex(BaseActivity baseActivity, String itemId, int position, boolean openWriteReview) {
        // The item id and list position go through newInstanceWithSelection, under the tag
        // "PlaceDetailsFragment".
        PlaceDetailsFragment placeDetailsFragment = PlaceDetailsFragment.newInstanceWithSelection(itemId, position);
        baseActivity.replaceFragmentAt(
                placeDetailsFragment,
                "PlaceDetailsFragment",
                R.id.content, true, false
        );
    }

    public void showPlaceDetailsById(BaseActivity baseActivity, String itemId) {
        // Builds place details from the id alone.
        PlaceDetailsFragment placeDetailsFragment = PlaceDetailsFragment.newInstance(itemId);
        baseActivity.replaceFragmentAt(
                placeDetailsFragment,
                "PlaceDetailsFragment",
                R.id.content, true, false
        );
    }

    public void showPlaceDetailsByLocation(BaseActivity baseActivity, ELocation location, String name) {
        // A null name is replaced with "", so the factory never receives null for it.
        if (name == null) {
            name = "";
        }
        // When the location has no place id, nothing is shown. For example, an ELocation with a
        // null getPlaceId() leaves the current screen unchanged. location itself must be non-null.
        if (location.getPlaceId() != null) {
            PlaceDetailsFragment placeDetailsFragment = PlaceDetailsFragment.newInstanceWithLocation(location.getPlaceId(), name, location);
            baseActivity.replaceFragmentAt(
                    placeDetailsFragment,
                    "PlaceDetailsFragment",
                    R.id.content, true, false
            );
        }
    }

    public PlaceDetailQRDialogFragment showPlaceDetailQr(BaseActivity baseActivity, GeneralDetails placeDetailData) {
        PlaceDetailQRDialogFragment placeDetailQRDialogFragment = PlaceDetailQRDialogFragment.create(placeDetailData);
        // The QR dialog is shown under the tag "ShareLocationDialogFragment", the same tag as the
        // share-location dialogs.
        placeDetailQRDialogFragment.show(baseActivity.getSupportFragmentManager(), "ShareLocationDialogFragment");
        return placeDetailQRDialogFragment;
    }

    public WriteAReviewFragment showWriteAReview(BaseActivity baseActivity, PlaceResponse placeResponse, ReviewPlace data) {
        // Place response and review data go into the factory, and the instance is returned after
        // it is placed in R.id.content.
        WriteAReviewFragment writeAReviewFragment = WriteAReviewFragment.newInstance(placeResponse, data);

        baseActivity.replaceFragmentAt(
                writeAReviewFragment,
                "WriteAReviewFragment",
                R.id.content, true, false
        );
        return writeAReviewFragment;
    }

    public void showCheckIn(BaseActivity baseActivity, GeneralDetails placeDetailData) {
        // Place details go to CheckInFragment, under the tag "CheckInFragment".
        CheckInFragment checkInFragment = CheckInFragment.newInstance(placeDetailData);
        baseActivity.replaceFragmentAt(
                checkInFragment,
                "CheckInFragment",
                R.id.content, true, false
        );
    }

    public void showPlaceImagesViewPager(BaseActivity baseActivity, ArrayList<Assets> places, String currentTitle, int pagerPosition) {
        // Added rather than replaced. The tag comes from the fragment's screenClassName constant,
        // and the start page is pagerPosition.
        baseActivity.addFragmentAt(
                PlaceImagesViewPagerFragment.newInstance(places, currentTitle, pagerPosition),
                PlaceImagesViewPagerFragment.screenClassName,
                R.id.content,
                true,
                false
        );
    }

    public void showMyPeople(BaseActivity baseActivity, boolean isFriendEnabled, String itemToHighLight, String trackPinData, String name) {
        // The friend flag, the item to highlight, the tracking pin data and the name reach
        // MyPeopleFragment in that order.
        baseActivity.replaceFragmentAt(
                MyPeopleFragment.newInstance(isFriendEnabled, itemToHighLight, trackPinData, name),
                "MyPeopleFragment",
                R.id.content, true, false
        );
    }

    public void showListImageViewer(BaseActivity baseActivity, Images images, int position) {
        // Built from an Images object and a position, through newInstanceFromImages.
        baseActivity.replaceFragmentAt(
                ListImageViewerFragment.newInstanceFromImages(images, position),
                "ListImageViewerFragment",
                R.id.content, true, false
        );
    }

    public void showImagePagination(BaseActivity baseActivity, String eloc, PlaceImageModel images) {
        // The eloc and image model go to ImagePaginationFragment.
        baseActivity.replaceFragmentAt(
                ImagePaginationFragment.newInstance(eloc, images),
                "ImagePaginationFragment",
                R.id.content, true, false
        );
    }

    public EventDetailsFragment showEventDetailsById(BaseActivity baseActivity, String eventUrl, EventDetailsViewModel.EventScreenSource source) {
        // Loads the event by its URL through newInstanceByEventId and returns the fragment. Unlike
        // openEventDetails, no EventOnPlace is needed.
        EventDetailsFragment eventDetailsFragment = EventDetailsFragment.Companion.newInstanceByEventId(eventUrl, source);
        baseActivity.replaceFragment(
                eventDetailsFragment,
                "EventDetailsFragment",
                true, true
        );
        return eventDetailsFragment;
    }

    public void showRealView(BaseActivity baseActivity, String toolbarLabel, RealViewFragment.RealViewSource realViewSource) {
        // The toolbar label and source go to RealViewFragment, which replaces the content with
        // both trailing flags true.
        baseActivity.replaceFragmentInContent(
                RealViewFragment.newInstance(toolbarLabel, realViewSource),
                "RealViewFragment",
                true, true
        );
    }

    public void showPointOnMap(BaseActivity baseActivity, LatLng latLng, PlaceRevGeocode reverseGeocode, String eloc) {
        // Point, reverse-geocode result and eloc are forwarded unchanged to PointOnMapFragment.
        baseActivity.replaceFragmentInContent(
                PointOnMapFragment.newInstance(latLng, reverseGeocode, eloc),
                "PointOnMapFragment",
                true, true
        );
    }

    /**
     * The dialog comes from PermissionDialogFragment.create(), and it is shown through the support
     * fragment manager. The same rule applies as for
     * the other dialogs: do not call this after the activity has saved its state.
     */
    public PermissionDialogFragment showPermissionDialog(BaseActivity baseActivity) {
        PermissionDialogFragment permissionDialogFragment = PermissionDialogFragment.create();
        permissionDialogFragment.show(baseActivity.getSupportFragmentManager(), "PermissionDialogFragment");
        return permissionDialogFragment;
    }

    /**
     * Background location and activity recognition for the timeline are asked by the tracking
     * SDK's own permission screen, in tracking mode.
     */
    public void showBackgroundLocationInfo(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, com.galvivio.sdk.beacon.permission.LocationPermissionActivity.class);
        // The extra key and its value are both constants from LocationPermissionActivity, so no
        // literal strings are needed here.
        intent.putExtra(com.galvivio.sdk.beacon.permission.LocationPermissionActivity.locationModeKey,
                com.galvivio.sdk.beacon.permission.LocationPermissionActivity.trackingMode);
        baseActivity.startActivity(intent);
    }

    public void showCurrentLocationBottomDialog(BaseActivity baseActivity) {
        CurrentLocationBottomDialogFragment currentLocationBottomDialogFragment = CurrentLocationBottomDialogFragment.newInstance();
        // Although named a dialog, this is shown through addFragment rather than
        // DialogFragment.show, under the tag "CurrentLocationBottomDialogFragment".
        baseActivity.addFragment(currentLocationBottomDialogFragment, CurrentLocationBottomDialogFragment.class.getSimpleName(), true, false);
    }

    public ShareLocationPhoneListFragment showShareLocationPhoneList(BaseActivity baseActivity, long timeInMillis) {
        ShareLocationPhoneListFragment shareLocationPhoneListFragment = ShareLocationPhoneListFragment.newInstance(timeInMillis);
        // The tag is the fully qualified class name. The time in milliseconds goes to the factory,
        // and the instance is returned.
        baseActivity.replaceFragmentInContent(
                shareLocationPhoneListFragment,
                ShareLocationPhoneListFragment.class.getName(),
                true,
                false
        );
        return shareLocationPhoneListFragment;
    }

    public void showMissingPlaceThankYou(BaseActivity baseActivity, ElocShareModel elocShareModel, boolean isOTPVerified) {
        // The share model and the OTP flag go to the thank-you screen, which replaces the content
        // with both trailing flags true.
        baseActivity.replaceFragmentInContent(
                AddMissingPlaceThankYouFragment.newInstance(elocShareModel, isOTPVerified),
                "AddMissingPlaceThankYouFragment",
                true,
                true
        );
    }

    public void showClaimData(BaseActivity baseActivity, int requestId) {
        // Added under the simple class name "ClaimDataFragment", with the request id passed to the
        // factory.
        baseActivity.addFragment(
                ClaimDataFragment.newInstance(requestId),
                ClaimDataFragment.class.getSimpleName(),
                true, false
        );
    }

    public void showWorldView(BaseActivity baseActivity) {
        // Passes null for both the second parameter and the text. Type WORLD_VIEW is the only
        // input.
        showPoiResults(baseActivity, PoiResultsFragment.PoiType.WORLD_VIEW, null, null);
    }

    public CreateEventFirstFragment createEventFirst(BaseActivity baseActivity, POIDetails poiDetails) {
        CreateEventFirstFragment fragment = CreateEventFirstFragment.Companion.newInstance(poiDetails);
        // Unlike the other event screens, the last flag here is false. The instance is returned.
        baseActivity.replaceFragment(
                fragment,
                "CreateEventFirstFragment",
                true, false);
        return fragment;
    }

    public CommonReviewsFragment showCommonReviewsResponse(BaseActivity baseActivity, String pinId, String resourceType, boolean isVerified, String ename, String eloc, PlaceResponse placeResponse, Boolean shouldOpenEventScreen) {
        // Reviews variant. The last argument, named shouldOpenEventScreen here, goes into the slot
        // where the other variants pass shouldOpenWriteReview.
        CommonReviewsFragment commonReviewsFragment = CommonReviewsFragment.newReviewsInstance(pinId, resourceType, isVerified, ename, eloc, placeResponse, shouldOpenEventScreen);
        baseActivity.replaceFragmentAt(commonReviewsFragment, "CommonReviewsFragment", R.id.content, true, false);
        return commonReviewsFragment;
    }

}
