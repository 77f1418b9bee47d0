/*
 * Shows a user's profile: a header with name, email or username, avatar and counts, and below it a
 * paged list of that user's reports and reviews, with follow, share and navigation actions. The
 * work runs in a chain of steps. onCreate loads the fragment arguments into the view model, and
 * initCompleted starts observing the profile live data. A successful profile fills the header and
 * triggers the category master request. A successful category response then loads page 1 of the
 * list, which onWorldViewResult appends to the view model's list. The view model's loading and
 * all-loaded flags are read by Paginate through isLoading and hasLoadedAllItems, and Paginate
 * requests later pages through onLoadMore.
 */
package com.weldazo.maps.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.PlaceRequests;
import com.galvivio.app.module.http.UserRepository;
import com.galvivio.app.module.http.model.UserProfileResponse;
import com.galvivio.app.module.http.model.WorldViewData;
import com.galvivio.app.module.http.model.auth.UserActivity;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.place.Review;
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest;
import com.galvivio.app.module.http.model.userlist.ReportListData;
import com.galvivio.app.module.http.model.world.WorldViewModel;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.PlaceholderStateView;
import com.weldazo.maps.R;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.adapters.WorldViewAdapter;
import com.weldazo.maps.ui.userprofile.UserFollowRepository;
import com.weldazo.maps.ui.userprofile.UserProfileViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import com.weldazo.maps.ui.view.VerticalSpaceItemDecoration;
import com.weldazo.maps.utils.ImageLoader;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ShareUtils;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserProfileFragment extends BaseFragment implements View.OnClickListener, Paginate.Callbacks, PlaceholderStateView.RetryListener, CompoundButton.OnCheckedChangeListener, FlagFragment.OnFlagSubmittedListener, InjectionMarker, WorldViewAdapter.WorldViewActionListener {
    /**
     * Kept as one instance so that the second observe call in onUserActivityLoaded registers the
     * same observer with the same owner, which LiveData treats as already added rather than as a
     * second subscriber.
     */
    private final Observer<Resource2<UserProfileResponse>> profileObserver = this::onProfileResult;
    String[] requiredPermissions = {Manifest.permission.SEND_SMS};
    @Inject
    UserFollowRepository followRepository;
    @Inject
    ReportRepository contentRepository;
    /**
     * Starts as the "user_name" argument and is the key for follow, unfollow, share and every list
     * page request; the contributions click in onClick reassigns it, and later calls use the new
     * value.
     */
    String userName = "";
    /**
     * Set in onAttach; the edit-profile navigation and the network check in onFollowButtonClicked
     * use it instead of getActivity().
     */
    private Activity hostActivity;
    private UserProfileViewModel viewModel;
    private CircleImageView profileImageView;
    private ImageButton shareButton;
    private ImageButton editProfileButton;
    private TextView userNameTextView;
    private TextView userEmailTextView;
    private TextView contributionsCountView;
    private TextView followersCountView;
    private TextView devicesCountView;
    private LinearLayout followersContainer;
    private LinearLayout contributionsContainer;
    private LinearLayout devicesContainer;
    private LinearLayout tagsContainer;
    /**
     * Only the review and report boxes feed the view model's filter, but all four report their
     * changes to onCheckedChanged.
     */
    private CheckBox reviewCheckBox, reportCheckBox, trailCheckBox, eventsCheckBox;
    /**
     * Shown together while the header counts load and hidden together once the profile response
     * carries user activity.
     */
    private ProgressBar followersSpinner, saveSpinner, devicesSpinner;
    private CardView accidentCard, deviceActivityCard;
    /**
     * Created in initPrimaryViews, so showError, showLoading and hideProgress can only run after
     * the views are bound.
     */
    private PlaceholderStateView progressStateManager;
    private RecyclerView linksRecyclerView;
    private View emptyStateView;
    private WorldViewAdapter worldViewAdapter;
    /**
     * Stays null until the first page arrives with data; each such page 1 result rebuilds it
     * through setupPaginator, so every use first checks for null.
     */
    private Paginate paginator;
    /**
     * Taken from the profile name, with null or empty turned into "", and passed as the display
     * name to the followers screen.
     */
    private String userDisplayName;
    private Toolbar toolbar;
    private String profilePictureUrl;
    private Drawable defaultAvatar;
    /**
     * Appended to on each successful category response and never cleared; onWorldViewResult
     * resolves each item's category names against it.
     */
    private final List<ParentCategory> parentCategories = new ArrayList<>();

    /**
     * Runs as the callback of fetchUserActivity. It stores the activity and the home and work
     * places in the app-wide stores, restarts the host's session, and registers profileObserver
     * again. The host must be a HomeScreenActivity or the cast throws.
     */
    private void onUserActivityLoaded(UserActivity userActivity) {
        // The reply can arrive after the fragment has left the screen; in that case nothing is
        // stored and no session is started.
        if (!isVisible()) {
            return;
        }
        AppPreferences.getInstance().setUserActivity(userActivity);
        SavedLocations.getInstance().saveHome(userActivity.getHome());
        SavedLocations.getInstance().saveWork(userActivity.getWork());
        ((HomeScreenActivity) getActivity()).initSession();
        viewModel.getProfileLiveData()
                .observe(this, profileObserver);
    }

    /**
     * Follow User
     */
    private void onFollowUpdated(Resource2 resource) {
        // A follow request reports LOADING first and then one result. On success the view model's
        // followed flag is set and the icon is redrawn through updateFollowIcon, which reads the
        // flag from the profile response's user activity. Any status not listed here is ignored.
        switch (resource.status) {
            case LOADING:
                showLoading();
                break;

            case API_SUCCESS:
                viewModel.setFollowedByMe(true);
                updateFollowIcon();
                hideProgress();
                break;

            case API_ERROR:
                showError(resource.message);
                hideProgress();
                break;
        }
    }

    /**
     * UnFollow User
     */
    private void onUnfollowUpdated(Resource2 result) {
        // Mirrors onFollowUpdated: on success the view model's followed flag is cleared and the
        // icon is redrawn from the profile response, and errors go to the placeholder view before
        // progress is hidden.
        switch (result.status) {
            case LOADING:
                showLoading();
                break;

            case API_SUCCESS:
                viewModel.setFollowedByMe(false);
                updateFollowIcon();
                hideProgress();
                break;

            case API_ERROR:
                showError(result.message);
                hideProgress();
                break;
        }
    }

    /**
     * Toolbar navigation handler, wired up in initSecondaryViews.
     */
    private void onBackClicked(View view) {
        handleBack();
    }

    @Override
    protected void onMapLoaded(EvtetroMap mapHandle, View fragmentView, Bundle savedInstanceState) {

    }

    /**
     * With no network it shows the offline error and hides the tags row. Online with an empty
     * list, it shows the empty-state view and hides the tags. Online with items, it does the
     * reverse. The null check on emptyStateView skips the online branch if initPrimaryViews has
     * not yet bound it.
     */
    private void updateEmptyState() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showError(getString(R.string.internet_not_available));
            tagsContainer.setVisibility(View.GONE);
        } else {
            if (emptyStateView != null) {
                if (viewModel
                        .getWorldList()
                        .size() == 0) {
                    progressStateManager.setState(PlaceholderStateView.State.STATE_COMPLETED);
                    emptyStateView.setVisibility(View.VISIBLE);
                    tagsContainer.setVisibility(View.GONE);
                } else {
                    emptyStateView.setVisibility(View.GONE);
                    tagsContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Used only when page 1 comes back with null data. Unlike updateEmptyState, it keeps the tags
     * row visible and hides the list itself.
     */
    private void showEmptyJourneyState() {
        progressStateManager.setState(PlaceholderStateView.State.STATE_COMPLETED);
        emptyStateView.setVisibility(View.VISIBLE);
        tagsContainer.setVisibility(View.VISIBLE);
        linksRecyclerView.setVisibility(View.GONE);
    }

    /**
     * One button serves two purposes: an edit icon on the user's own profile and an add-person
     * icon for others, where the devices counter is also hidden.
     */
    private void updateFollowButton() {
        if (!viewModel.isOwnProfile()) {
            editProfileButton.setImageResource(R.drawable.ic_person_add_without_circle);
            devicesContainer.setVisibility(View.GONE);
        } else {
            editProfileButton.setImageResource(R.drawable.ic_edit_line_icon);
        }
    }

    /**
     * Opening the device list needs a logged-in user, and the call stops early if the view model's
     * login check fails. The host must be a HomeScreenActivity to reach its fragmentNavigator.
     */
    private void openMyDevices() {
        if (!viewModel.ensureLoggedIn(MapUtils2.SkipLoginType.MY_DEVICES)) {
            return;
        }

        AnalyticsTracker.getInstance().trackClick("Profile Screen", "My Devices", "Devices screen opened");
        if (getActivity() == null)
            return;
        AnalyticsTracker.getInstance().trackClick("Hamburger Items", "My Devices", "My Devices Item Clicked");
        ((HomeScreenActivity) getActivity()).fragmentNavigator.showDeviceList();
    }

    /**
     * Passes the timestamp stored in initPrimaryViews from the device response's getMptId; if that
     * branch never ran, the view model's default is used. The login check uses the MY_DEVICES
     * type.
     */
    private void openPersonalTimeline() {
        if (!viewModel.ensureLoggedIn(MapUtils2.SkipLoginType.MY_DEVICES)) {
            return;
        }
        AnalyticsTracker.getInstance().trackClick("Profile Screen", "My Personal Timeline", "Timeline screen opened");
        MapNavigator.getInstance().showPersonalTimeline((BaseMapActivity) getActivity(), viewModel.getLastUpdateTime());
    }

    /**
     * The argument keys written here must match the ones read back in onCreate.
     */
    public static UserProfileFragment newInstance(String userId, String username, boolean isOwnProfile) {
        Bundle args = new Bundle();
        args.putBoolean("is_own_profile", isOwnProfile);
        args.putString("user_id", userId);
        args.putString("user_name", username);

        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserProfileFragment newOtherUserInstance(String userId, String username) {
        return newInstance(userId, username, false);
    }

    /**
     * Returns null when no profile is stored or it lacks a user id or username, so callers must
     * handle a null fragment.
     */
    public static UserProfileFragment newOwnProfileInstance() {
        UserProfileData userProfile = AppPreferences.getInstance().getUserProfile();
        if (userProfile == null || userProfile.getUserId() == null || userProfile.getUsername() == null)
            return null;
        return newInstance(userProfile.getUserId(), userProfile.getUsername(), true);
    }

    /**
     * Fills the header from the view model's profile response. If the response carries user
     * activity, the counts are shown and, for another user, the follow state is synced. Without
     * activity, a logged-in session fetches it again, and the reply arrives in
     * onUserActivityLoaded. Name, email or username and avatar are then bound whenever profile
     * data exists.
     */
    private void bindProfileData() {
        updateFollowButton();
        UserProfileResponse data = viewModel.getUserProfile();
        if (data.getUserActivity() != null) {
            contributionsCountView.setVisibility(View.VISIBLE);
            followersCountView.setVisibility(View.VISIBLE);
            devicesCountView.setVisibility(View.VISIBLE);
            // The spinners are hidden only while a view exists; the count texts are set either
            // way.
            if (getView() != null)
                hideSpinners();
            contributionsCountView.setText(String.valueOf(data.getUserActivity().getPlaceCount()));

            if (!viewModel.isOwnProfile()) {
                viewModel.setFollowedByMe(data.getUserActivity().isFollowedByMe());
                updateFollowIcon();
            }
            long deviceCount = 0;

            // The device count comes from the host activity. If the host is not a
            // HomeScreenActivity, the exception is caught and the counter shows 0.
            try {
                deviceCount = ((HomeScreenActivity) getActivity()).getDeviceCount();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            try {
                int followersCount = data.getUserActivity().getFollowersCount();
                //setting followers Count without str format and handling Exception
                followersCountView.setText(String.valueOf(followersCount));
                devicesCountView.setText(String.valueOf(deviceCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (((HomeScreenActivity) getActivity()).homeSession.isLoggedIn()) {
            UserProfileData user = ((HomeScreenActivity) getActivity()).homeSession.getUserProfile();
            if (user != null && user.getUserId() != null) {
                fetchUserActivity(user.getUserId());
            }
        }
        if (data.getUserProfileData() != null) {
            // Null or empty values become "", so the fields and the followers screen never receive
            // null.
            this.userDisplayName = TextUtils.isEmpty(data.getUserProfileData().getName()) ? "" : data.getUserProfileData().getName();
            this.profilePictureUrl = TextUtils.isEmpty(data.getUserProfileData().getProfilePicture()) ? "" : data.getUserProfileData().getProfilePicture();
            userNameTextView.setText(TextUtils.isEmpty(data.getUserProfileData().getName()) ? "" : getString(R.string.users_profile, data.getUserProfileData().getName()));
            // Your own profile shows your email; another user's profile shows their username
            // instead.
            if (viewModel.isOwnProfile())
                userEmailTextView.setText(TextUtils.isEmpty(data.getUserProfileData().getEmail()) ? "" : data.getUserProfileData().getEmail());
            else
                userEmailTextView.setText(TextUtils.isEmpty(data.getUserProfileData().getUsername()) ? "" : data.getUserProfileData().getUsername());
            //if profile picture present in response then load.
            if (data.getUserProfileData().getProfilePicture() != null && data.getUserProfileData().getProfilePicture().trim().length() > 0) {
                // The avatar is loaded by username with R.drawable.male as the placeholder, but
                // only if a picture is present and the fragment is still attached.
                if (hostActivity != null) {
                    ImageLoader.loadPlaceholderImage(requireContext(), profileImageView, data.getUserProfileData().getUsername(), PlaceRequests.AvatarQuality.MEDIUM, R.drawable.male);
                }
            }
        }
    }

    /**
     * Passing null as the login type means there is no specific feature to resume after login; the
     * link is built from userName.
     */
    private void shareProfile() {
        if (viewModel.ensureLoggedIn(null)) {
            new ShareUtils().shareProfile(getContext(), viewModel.isOwnProfile(), userName);
        }
    }

    private void showError(String message) {
        progressStateManager.showError(message);
    }

    private void showLoading() {
        progressStateManager.setState(PlaceholderStateView.State.STATE_IN_PROGRESS);
    }

    private void showSpinners() {
        followersSpinner.setVisibility(View.VISIBLE);
        saveSpinner.setVisibility(View.VISIBLE);
        devicesSpinner.setVisibility(View.VISIBLE);
    }

    private void hideSpinners() {
        followersSpinner.setVisibility(View.GONE);
        saveSpinner.setVisibility(View.GONE);
        devicesSpinner.setVisibility(View.GONE);
    }

    /**
     * The followed state comes from the profile response's user activity. When that activity is
     * null, the flag counts as false and the add-person icon is shown.
     */
    private void updateFollowIcon() {
        boolean userFollowResponse = false;
        if (viewModel.getUserProfile().getUserActivity() != null)
            userFollowResponse = viewModel.getUserProfile().getUserActivity().isFollowedByMe();
        editProfileButton.setImageResource(userFollowResponse ? R.drawable.ic_following : R.drawable.ic_person_add);
    }

    /**
     * Called after every successful profile result; the category reply then starts the page 1 list
     * load in onParentCategoriesLoaded.
     */
    private void observeParentCategories() {
        contentRepository.getReportCartMaster()
                .observe(this, this::onParentCategoriesLoaded);
    }

    @Override
    protected void initSecondaryViews(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar);
        // Back navigation from the toolbar goes through handleBack.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    /**
     * Reads the view model, so it must run after onCreate has created it. The grey status bar set
     * here is changed back to colorStatusBar in onDestroyView.
     */
    @Override
    protected void initPrimaryViews(@NonNull View rootView) {
        MapUtils2.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.Grey_400));
        profileImageView = rootView.findViewById(R.id.user_profile_image_view);
        shareButton = rootView.findViewById(R.id.share_profile_image_button);
        rootView.findViewById(R.id.button_share_profile).setOnClickListener(this);
        editProfileButton = rootView.findViewById(R.id.edit_profile_image_button);
        userNameTextView = rootView.findViewById(R.id.user_name_text_view);
        userEmailTextView = rootView.findViewById(R.id.user_email_text_view);
        deviceActivityCard = rootView.findViewById(R.id.image_button_device_activity);

        accidentCard = rootView.findViewById(R.id.image_button_accident);
        accidentCard.setOnClickListener(this);

        // A device response with an mptId of 0 hides the device activity card. Otherwise, for a
        // non-B2B account with a response, that id is stored as the timeline's last update time
        // and the card is shown.
        if (PreferenceStore.getInstance().getDeviceResponse(getActivity()) != null && PreferenceStore.getInstance().getDeviceResponse(getActivity()).getMptId() == 0) {
            deviceActivityCard.setVisibility(View.GONE);

        } else if (!AppPreferences.getInstance().isAccountB2b() && PreferenceStore.getInstance().getDeviceResponse(getActivity()) != null) {
            viewModel.setLastUpdateTime(PreferenceStore.getInstance().getDeviceResponse(getActivity()).getMptId());
            deviceActivityCard.setVisibility(View.VISIBLE);
        }

        // B2B accounts never show the device card, whatever the branch above decided.
        if (AppPreferences.getInstance().isAccountB2b()) {
            deviceActivityCard.setVisibility(View.GONE);
        }
        // The accident card stays visible only while the host map activity is navigating; a host
        // that is not a BaseMapActivity skips this check.
        if (getActivity() instanceof BaseMapActivity && !((BaseMapActivity) getActivity()).isNavigating()) {
            accidentCard.setVisibility(View.GONE);
        }
        // On another user's profile, the device card and the large share button are hidden; the
        // small share icon stays.
        if (!viewModel.isOwnProfile()) {
            deviceActivityCard.setVisibility(View.GONE);
            rootView.findViewById(R.id.button_share_profile).setVisibility(View.GONE);
        }
        followersCountView = rootView.findViewById(R.id.text_view_val_followers);
        reviewCheckBox = rootView.findViewById(R.id.check_box_review);
        reportCheckBox = rootView.findViewById(R.id.check_box_report);
        trailCheckBox = rootView.findViewById(R.id.check_box_trail);
        eventsCheckBox = rootView.findViewById(R.id.check_box_events);
        // The boxes are checked before the listener is attached, so this initial state does not
        // call onCheckedChanged. The trail box starts unchecked.
        reviewCheckBox.setChecked(true);
        reportCheckBox.setChecked(true);
        eventsCheckBox.setChecked(true);
        reviewCheckBox.setOnCheckedChangeListener(this);
        reportCheckBox.setOnCheckedChangeListener(this);
        trailCheckBox.setOnCheckedChangeListener(this);
        eventsCheckBox.setOnCheckedChangeListener(this);
        contributionsCountView = rootView.findViewById(R.id.text_view_val_contributions);
        followersSpinner = rootView.findViewById(R.id.loading_spinner_followers);
        saveSpinner = rootView.findViewById(R.id.loading_spinner_save);
        devicesSpinner = rootView.findViewById(R.id.loading_spinner_devices);
        devicesCountView = rootView.findViewById(R.id.text_view_val_devices);
        followersContainer = rootView.findViewById(R.id.container_followers);
        contributionsContainer = rootView.findViewById(R.id.container_contributions);
        devicesContainer = rootView.findViewById(R.id.container_devices);
        emptyStateView = rootView.findViewById(R.id.my_journey_empty_state);

        editProfileButton.setOnClickListener(this);
        devicesCountView.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        profileImageView.setOnClickListener(this);
        followersContainer.setOnClickListener(this);
        contributionsContainer.setOnClickListener(this);
        devicesContainer.setOnClickListener(this);
        deviceActivityCard.setOnClickListener(this);

        ((TextView) rootView.findViewById(R.id.text_view_empty_state)).setText(viewModel.isOwnProfile() ? R.string.zero_state_own_journey : R.string.zero_state_others_journey);

        // Attached to the progress layout in simple style, with this fragment as the retry
        // listener that receives onRetryClicked.
        progressStateManager = new PlaceholderStateView();
        tagsContainer = rootView.findViewById(R.id.container_tags);
        linksRecyclerView = rootView.findViewById(R.id.quick_links_recycler_view);
        linksRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressStateManager.attachView(rootView.findViewById(R.id.my_journey_progress_layout), PlaceholderStateView.Style.STYLE_SIMPLE, this);
        if (getView() != null) {
            showSpinners();
        }
    }


    @Override
    protected View getTopViewForMarginFix(@NonNull View rootView) {
        // No view needs the top margin fix on this screen.
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(@NonNull View rootView) {
        // The app bar receives the top padding fix.
        return rootView.findViewById(R.id.common_reviews_app_bar);
    }

    @Override
    public void onItemSelected(WorldViewModel worldViewModel) {
        if (worldViewModel.getType().equalsIgnoreCase(WorldViewData.PinType.REPORTS.getPinType())) {
            String link = ShareUtils.deeplinkBaseUrl + "report/" + worldViewModel.getPlaceId() + "/" + worldViewModel.getId();
            new ShareUtils().shareByType(getContext(), "reports", link, 0, worldViewModel.getChildCategoryName(), worldViewModel.getPlaceName());
        } else if (worldViewModel.getType().equalsIgnoreCase(WorldViewData.PinType.REVIEWS.getPinType())) {
            String link = ShareUtils.deeplinkBaseUrl + "review/" + worldViewModel.getPlaceId() + "/" + worldViewModel.getId();
            new ShareUtils().shareByType(getContext(), "review", link, 0, worldViewModel.getChildCategoryName(), worldViewModel.getPlaceName());
        }
    }

    @Override
    public void onLikeToggled(boolean isLiked, final TextView likeCount, final View fav, WorldViewModel reportItem, WorldViewAdapter adapter, int position) {
        if (!viewModel.ensureLoggedIn(MapUtils2.SkipLoginType.LIKE)) {
            return;
        }
        if (reportItem != null) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                reportItem.setLiked(!isLiked);
                int count = reportItem.getLikeCount();
                if (!isLiked) {
                    count = count + 1;
                } else {
                    count = count - 1;
                }
                reportItem.setLikeCount(count);
                if (adapter != null) {
                    adapter.bindHelpfulAndLikeViews(likeCount, (android.widget.TextView) fav, reportItem.getLiked(), reportItem.getLikeCount(), true);
                }
                ReportReviewLikeRequest request = new ReportReviewLikeRequest(reportItem.getId(), (isLiked) ? 0 : 1, 101);
                contentRepository.toggleReportLike(request)
                        .observe(this, (result -> onLikeResponse(result)));
            } else {
                ((BaseMapActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
            }
        }
    }


    private static void onLikeResponse(Resource2 result) {

    }


    @Override
    public void onHelpfulToggled(WorldViewModel worldViewModel, int adapterPosition, boolean showWriteReview) {
        if (!viewModel.ensureLoggedIn(MapUtils2.SkipLoginType.JOURNEY_DETAIL))
            return;
        if (worldViewModel != null) {
            if (worldViewModel.getType().equals(WorldViewData.PinType.REPORTS.getPinType())) {
                // The constructor that builds from the list item can throw; the error is logged
                // and an error_not_enough_data snackbar is shown instead.
                try {
                    ReportListData reportListData = new ReportListData(worldViewModel);
                    MapNavigator.getInstance().showReportDetailsByData((BaseMapActivity) getActivity(), reportListData, false, -1, showWriteReview);

                } catch (Exception e) {
                    e.printStackTrace();
                    ((BaseMapActivity) getActivity()).showSnackbar(getString(R.string.error_not_enough_data));
                }

            } else if (worldViewModel.getType().equals(WorldViewData.PinType.REVIEWS.getPinType())) {
                try {
                    Review reviewListData = new Review(worldViewModel);
                    MapNavigator.getInstance().openReviewDetails((BaseMapActivity) getActivity(), reviewListData, false, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                    ((BaseMapActivity) getActivity()).showSnackbar(getString(R.string.error_not_enough_data));
                }
            } else {
                MapNavigator.getInstance().showPlaceDetailsById((BaseMapActivity) getActivity(), worldViewModel.getPlaceId());
            }
        }
    }

    @Override
    public void onLoadMore() {
        viewModel.loadWorldList(userName, viewModel.getCurrentPage() + 1)
                .observe(this, worldViewObserver);
    }

    private void fetchUserActivity(String userId) {
        // The activity is delivered through the callback to onUserActivityLoaded, which checks
        // visibility before using it.
        UserRepository.getInstance2().fetchUserActivity(userId, this::onUserActivityLoaded);
    }

    /**
     * On your own profile the button opens the profile editor. On someone else's, it follows or
     * unfollows based on the view model's followed flag, and only while online.
     */
    private void onFollowButtonClicked() {
        if (!viewModel.ensureLoggedIn(MapUtils2.SkipLoginType.FOLLOW_UNFOLLOW_USER)) {
            return;
        }
        if (viewModel.isOwnProfile()) {
            AnalyticsTracker.getInstance().trackClick("Profile Screen", "Edit Profile", "Edit profile screen opened");
            MapNavigator.getInstance().showUpdateProfile((BaseMapActivity) hostActivity, viewModel.getUserProfile().getUserProfileData());
        } else if (NetworkUtils.isNetworkAvailable(hostActivity)) {
            if (viewModel.isFollowedByMe()) {
                unfollowUser();
            } else {
                followUser();
            }
        } else {
            ((BaseMapActivity) hostActivity).showSnackbar(getString(R.string.internet_not_available));
        }
    }

    /**
     * Returns the logged-in viewer's username, or null when there is no session, profile or login.
     * The adapter uses this name to tell the viewer's own items apart.
     */
    private String getCurrentUserName() {
        if (((HomeScreenActivity) getActivity()).homeSession != null && ((HomeScreenActivity) getActivity()).homeSession.getUserProfile() != null && ((HomeScreenActivity) getActivity()).homeSession.isLoggedIn()) {
            return ((HomeScreenActivity) getActivity()).homeSession.getUserProfile().getUsername();
        }
        return null;
    }

    /**
     * Receives login-type events from the view model and asks the host to start login for that
     * feature. Null types and a detached fragment are ignored.
     */
    private void onFeatureSelected(MapUtils2.SkipLoginType type) {
        if (type != null && getActivity() != null) {
            ((HomeScreenActivity) getActivity()).requireLoginFor(type);
        }
    }

    /**
     * Only API_SUCCESS matters here: it binds the header and then starts the category load, which
     * the list load depends on.
     */
    private void onProfileResult(Resource2<UserProfileResponse> resource) {
        if (resource == null)
            return;
        switch (resource.status) {
            case API_SUCCESS:
                bindProfileData();
                observeParentCategories();
                break;
        }
    }

    /**
     * Handles every list page. LOADING sets the view model's loading flag, which isLoading reports
     * to Paginate so another page is not requested while one is in flight. Every other status
     * clears that flag. Pages with data are appended, and the paginator's end state is updated.
     */
    private void onWorldViewResult(Resource2<ArrayList<WorldViewModel>> resource) {
        if (resource == null)
            return;
        switch (resource.status) {
            case LOADING:
                showLoading();
                viewModel.setFollowing(true);
                break;
            case API_SUCCESS:
                linksRecyclerView.setVisibility(View.VISIBLE);
                viewModel.setFollowing(false);
                hideProgress();
                if (resource.data != null && resource.data.size() > 0) {
                    // Page 1 replaces earlier items and resets the end-of-list state. This happens
                    // only when page 1 has data; an empty page 1 leaves the old list in place.
                    if (viewModel.getCurrentPage() == 1) {
                        viewModel.getWorldList().clear();
                        if (paginator != null)
                            paginator.setHasMoreDataToLoad(true);
                        viewModel.setReported(false);
                    }
                    ArrayList<WorldViewModel> data = resource.data;
                    for (int i = 0; i < data.size(); i++) {
                        WorldViewModel reportData = data.get(i);
                        // Category names are filled in from parentCategories through the host,
                        // which must be a HomeScreenActivity. Page 1 waits for the category reply,
                        // but retries and later pages use whatever has been stored by then.
                        reportData.setChildCategoryName(((HomeScreenActivity) getActivity()).findChildCategoryName(reportData.getParentCategory(), reportData.getChildCategory(), parentCategories));
                        reportData.setParentCatName(((HomeScreenActivity) getActivity()).findCategoryName(reportData.getParentCategory(), parentCategories));
                        data.set(i, reportData);
                    }

                    viewModel.getWorldList().addAll(data);
                    worldViewAdapter.notifyDataSetChanged();

                    // After page 1 the paginator is rebuilt. A later page with fewer than 10 items
                    // counts as the last page: for example, if page 3 returns 7 items, they are
                    // appended and hasLoadedAllItems then reports true.
                    if (viewModel.getCurrentPage() == 1) {
                        setupPaginator();
                    } else if (resource.data.size() < 10) {
                        if (paginator != null)
                            paginator.setHasMoreDataToLoad(false);
                        viewModel.setReported(true);
                    } else {
                        viewModel.setReported(false);
                    }
                } else {
                    if (paginator != null)
                        paginator.setHasMoreDataToLoad(false);
                    viewModel.setReported(true);
                }
                // Only a null page 1 gets the journey empty state; every other case is handled by
                // updateEmptyState, which shows the empty view whenever the list holds nothing.
                if (viewModel.getCurrentPage() == 1 && resource.data == null) {
                    showEmptyJourneyState();
                } else {
                    updateEmptyState();
                }
                break;
            case API_ERROR:
                viewModel.setFollowing(false);
                hideProgress();
                showError(resource.message);
                break;
            // An exception ends paging just as an empty page does, but the progress state is left
            // alone.
            case EXCEPTION:
                viewModel.setFollowing(false);
                updateEmptyState();
                if (paginator != null)
                    paginator.setHasMoreDataToLoad(false);
                viewModel.setReported(true);
                break;
        }
    }

    private void hideProgress() {
        progressStateManager.setState(PlaceholderStateView.State.STATE_COMPLETED);

    }

    @Override
    public synchronized boolean isLoading() {
        return viewModel.isFollowing();
    }

    /**
     * Requires network; when offline, a snackbar is shown through the context, which must be a
     * BaseActivity. The reply goes to onFollowUpdated.
     */
    private void followUser() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            followRepository.follow(userName, 101)
                    .observe(this, this::onFollowUpdated);
        } else {
            ((BaseActivity) getContext()).showSnackbar(getString(R.string.internet_not_available));
        }
    }

    /**
     * Same rules as followUser; the reply goes to onUnfollowUpdated.
     */
    private void unfollowUser() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            followRepository.unfollow(userName)
                    .observe(this, this::onUnfollowUpdated);
        } else {
            ((BaseActivity) getContext()).showSnackbar(getString(R.string.internet_not_available));
        }
    }

    /**
     * The reply's data is cast to AuthorizationErrorResponse to read the parent categories. Only a
     * success with data starts the page 1 load; a null payload or an error ends the chain, and the
     * list stays unloaded.
     */
    private void onParentCategoriesLoaded(Resource2 res) {
        switch (res.status) {
            case LOADING:
                showLoading();
                break;

            case API_SUCCESS:
                hideProgress();
                if (res.data != null) {
                    AuthorizationErrorResponse response = (AuthorizationErrorResponse) res.data;
                    parentCategories.addAll(response.getParentCategories());
                    viewModel
                            .loadWorldList(userName, 1)
                            .observe(this, worldViewObserver);
                }
                break;

            case API_ERROR:
                hideProgress();
                break;
        }
    }

    /**
     * One observer instance is used for page 1, retries and later pages, so every list result goes
     * through onWorldViewResult.
     */
    private final Observer<Resource2<ArrayList<WorldViewModel>>> worldViewObserver = this::onWorldViewResult;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        viewModel.updateFilterTypes(reviewCheckBox.isChecked(), reportCheckBox.isChecked());
    }

    @Override
    public void onFlagSubmitted(String comment) {
        getActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_profile_image_button:
                onFollowButtonClicked();
                break;

            case R.id.button_share_profile:
            case R.id.share_profile_image_button:
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    AnalyticsTracker.getInstance().trackClick("Profile Screen", "Profile Share", "Profile link Shared");
                    shareProfile();
                } else {
                    Toast.makeText(getContext(), getString(R.string.internet_not_available), Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            case R.id.user_profile_image_view:
                // Opens the photo view only when a picture URL exists. The view itself is keyed by
                // username and name.
                if (viewModel.getUserProfile().getUserProfileData() != null && viewModel.getUserProfile().getUserProfileData().getProfilePicture() != null) {
                    MapNavigator.getInstance().showPhotoView((BaseMapActivity) getActivity(), viewModel.getUserProfile().getUserProfileData().getUsername(), viewModel.getUserProfile().getUserProfileData().getName(), null);
                }
                break;
            case R.id.container_followers:
                if (!viewModel.ensureLoggedIn(MapUtils2.SkipLoginType.USER_FOLLOWERS)) {
                    return;
                }
                String userId;
                String followersUserName;

                AnalyticsTracker.getInstance()
                        .trackClick("Profile Screen", "My/Others Followers", "Followers screen opened");
                // Your own followers are looked up by your user id and username. For another user,
                // the profile user id is used, with the activity id in the username slot.
                if (viewModel.isOwnProfile()) {
                    userId = viewModel.getUserId();
                    followersUserName = viewModel.getUsername();
                }else {
                    userId = viewModel.getProfileUserId();
                    followersUserName = viewModel.getActivityId();
                }
                MapNavigator.getInstance().showMyPeople((BaseMapActivity) getActivity(), viewModel.isOwnProfile(),userId, userDisplayName, followersUserName);
                break;
            case R.id.container_contributions:
                if(!viewModel.ensureLoggedIn(MapUtils2.SkipLoginType.DEFAULT)){
                    return;
                }
                AnalyticsTracker.getInstance().trackClick("Profile Screen", "My/Others Places", "Places screen opened");
                // Overwrites userName, the same field that follow, share and list paging use; an
                // empty or null result skips navigation.
                if (viewModel.isOwnProfile()){
                    userName  = viewModel.getUsername();
                } else {
                    userName = viewModel.getActivityId();
                }
                if (userName != null && !userName.isEmpty()) {
                    MapNavigator.getInstance().showMyList((BaseMapActivity) getActivity(),userName);
                }
                break;
            case R.id.image_button_device_activity:
                openPersonalTimeline();
                break;
            case R.id.image_button_accident:
                MapNavigator.getInstance().showContact((BaseMapActivity) getActivity());
                break;
            case R.id.container_devices:
                openMyDevices();
                break;
        }
    }

    @Override
    public boolean hasLoadedAllItems() {
        return viewModel.isReported();
    }

    @Override
    protected void initCompleted(@NonNull View fragmentView, Bundle savedInstanceState) {
        linksRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        linksRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(24));
        worldViewAdapter = new WorldViewAdapter(getContext(), viewModel.getWorldList(), getCurrentUserName(), this, true);
        linksRecyclerView.setAdapter(worldViewAdapter);
        viewModel.getProfileLiveData()
                .observe(this, profileObserver);
    }

    /**
     * Unbinds any earlier Paginate, so only one instance watches the recycler. Loading starts when
     * 2 or fewer items remain below the visible ones, and a loading row is added while it runs.
     */
    protected void setupPaginator() {
        if (paginator != null) {
            paginator.unbind();
        }
        linksRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        paginator = Paginate.with(linksRecyclerView, this)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .build();
    }

    @Override
    public String getScreenClassName() {
        return "UserProfileFragment";
    }

    @Override
    public String getScreenName() {
        return "User Profile Screen";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.hostActivity = (Activity) context;
    }

    /**
     * Missing arguments leave the profile as someone else's with an empty user id. If arguments
     * exist but lack the name key, userName becomes null. The view model is scoped to this
     * fragment, and login events from it go to onFeatureSelected.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultAvatar = AppCompatResources.getDrawable(getActivity(), R.drawable.male);

        boolean isOwnProfile = false;
        String userId = "";
        if (getArguments() != null) {
            isOwnProfile = getArguments().getBoolean("is_own_profile");
            userId = getArguments().getString("user_id");
            userName = getArguments().getString("user_name");
        }
        viewModel = new ViewModelProvider(this)
                .get(UserProfileViewModel.class);
        viewModel.init(userId, userName, isOwnProfile);
        viewModel.getEventLiveData()
                .observe(this, this::onFeatureSelected);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_profile, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getView() != null) {
            hideSpinners();
            MapUtils2.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.colorStatusBar));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        worldViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRetryClicked(AppCompatButton retryButton) {
        viewModel.loadWorldList(userName, viewModel.getCurrentPage())
                .observe(this, worldViewObserver);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void openUserProfile(String userId, String username) {
        // Do nothing.
    }

}
