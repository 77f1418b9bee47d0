/*
 * Shows one user's follower list or following list, with a search filter, an empty-state panel and
 * follow or unfollow buttons on each row. newInstance packs the list type and user names into
 * arguments. initCompleted reads them, sets the labels, builds the adapter over lists held in the
 * activity-scoped FollowersViewModel and subscribes to UserFollowRepository. Results pass through
 * handleFollowersResult or handleFollowingResult into that view model and then back into the
 * adapter. Row clicks record selectedPosition, and the follow or unfollow result handlers redraw
 * that row. The host must be a HomeScreenActivity, which onAttach casts to.
 */
package com.weldazo.maps.ui.userprofile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.FollowingModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.userfollowers.Followers;
import com.galvivio.app.module.http.model.userfollowers.FollowingList;
import com.galvivio.app.module.http.model.userfollowers.UserFollowerList;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.PlaceholderStateView;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.adapters.FollowersAdapter;
import com.weldazo.maps.ui.view.LoadingButton;
import com.weldazo.maps.utils.ShareUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class FollowerFollowingFragment extends BaseFragment implements InjectionMarker, PlaceholderStateView.RetryListener, FollowersAdapter.FollowerCallbacks, View.OnClickListener {

    UserFollowRepository followViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private Context context;
    /**
     * Saved in onSaveInstanceState and restored in initCompleted; it carries only a list of
     * FollowingModel.
     */
    private StateModel stateModel;
    private RecyclerView recyclerView;
    private ImageButton clearButton;
    private View clearLabel;
    private EditText searchView;
    private PlaceholderStateView stateView;
    private FollowersAdapter adapter;
    /**
     * "key_followers", compared ignoring case, selects the follower list; any other non-empty
     * value selects the following list.
     */
    private String listType;
    private String userName;
    private boolean isOwnProfile;
    private HomeScreenActivity activity;
    /**
     * Obtained in onCreate from a ViewModelProvider scoped to the activity, so it outlives this
     * fragment and is shared with other fragments of that activity that ask for the same class.
     */
    private FollowersViewModel viewModel;
    /**
     * The row to redraw when a follow or unfollow result arrives; each click overwrites it.
     */
    private int selectedPosition;
    private View emptyStateView;
    private Button shareButton;
    private TextView emptyStateText;
    private String userId;
    private String realUserName;
    private TextView followLabel;

    private void showError(String error) {
        stateView.showError(error);
    }

    private void showLoading() {
        stateView.setState(PlaceholderStateView.State.STATE_IN_PROGRESS);
    }

    /**
     * The argument is compared with the logged-in user's id, ignoring case. A null or empty
     * argument, no session, a logged-out session or a missing profile all give false. It casts
     * getActivity(), so it needs a HomeScreenActivity host.
     */
    private boolean isCurrentUser(String userName) {
        if (userName != null && !userName.isEmpty()) {
            UserSession userSession = ((HomeScreenActivity) getActivity()).homeSession;
            final UserProfileData profileData = userSession != null && userSession.isLoggedIn()
                    ? userSession.getUserProfile()
                    : null;

            return profileData != null && profileData.getUserId().equalsIgnoreCase(userName);
        }

        return false;
    }

    /**
     * Returns null unless a logged-in session has a profile with a non-null user id. It relies on
     * the context saved in onAttach.
     */
    private String getCurrentUserId() {
        UserSession userSession = ((HomeScreenActivity) context).homeSession;
        String myUserId = null;

        if (userSession != null && userSession.isLoggedIn() && userSession.getUserProfile() != null && userSession.getUserProfile().getUserId() != null) {
            myUserId = userSession.getUserProfile().getUserId();
        }

        return myUserId;
    }

    private void observeFollowers() {
        // The subscription follows the fragment's lifecycle and requests data by realUserName, not
        // by the display userName.
        followViewModel.getFollowers(realUserName).observe(this, this::handleFollowersResult);
    }

    private void observeFollowing() {
        followViewModel.getFollowing(realUserName).observe(this, this::handleFollowingResult);
    }

    private void setStateCompleted() {
        stateView.setState(PlaceholderStateView.State.STATE_COMPLETED);
    }

    /**
     * LOADING shows progress, and an error shows its message before the placeholder is marked
     * completed. On success with a non-empty list, the list is stored in the shared view model and
     * the adapter is refilled from there. Null data or an empty list shows the empty-state panel
     * and clears the adapter.
     */
    private void handleFollowersResult(@NonNull Resource2<UserFollowerList> result) {
        switch (result.status) {
            case LOADING:
                showLoading();
                break;
            case API_ERROR:
                showError(result.message);
                setStateCompleted();
                break;
            case API_SUCCESS:
                setStateCompleted();
                if (result.data != null && !result.data.getFollowerList().isEmpty()) {
                    setEmptyStateVisible(false);
                    viewModel.setFollowers(result.data.getFollowerList());
                    adapter.updateUsers(viewModel.getFollowers());
                } else {
                    setEmptyStateVisible(true);
                    adapter.updateUsers(new ArrayList<>());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors handleFollowersResult, using getFollowingList and the view model's following list.
     */
    private void handleFollowingResult(@NonNull Resource2<FollowingList> result) {
        switch (result.status) {
            case LOADING:
                showLoading();
                break;
            case API_ERROR:
                showError(result.message);
                setStateCompleted();
                break;
            case API_SUCCESS:
                setStateCompleted();
                if (result.data != null && !result.data.getFollowingList().isEmpty()) {
                    setEmptyStateVisible(false);
                    viewModel.setFollowing(result.data.getFollowingList());
                    adapter.updateUsers(viewModel.getFollowing());
                } else {
                    setEmptyStateVisible(true);
                    adapter.updateUsers(new ArrayList<>());
                }
                break;
            default:
                break;
        }
    }

    // Flings the app bar closed when the search field is touched.
    @SuppressLint("WrongConstant")
    private static boolean collapseAppBar(@Nullable AppBarLayout appBarLayout, View rootView, View view, MotionEvent event) {
        // Without an app bar, nothing happens and the touch passes on.
        if (appBarLayout != null) {
            CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.parent_layout);
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            // An upward fling with velocity 10000, marked as consumed, is sent to the app bar's
            // behavior so that it collapses.
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
            if (behavior != null)
                behavior.onNestedFling(coordinatorLayout, appBarLayout, null, 0, 10000, true);
        }

        // Returning false leaves the touch unconsumed, so the search field still takes focus and
        // opens the keyboard.
        return false;
    }

    /**
     * On success, marks the item followed, clears both loading flags and redraws a row. On error,
     * the message is shown and both loading flags are cleared.
     */
    private void handleFollowResult(Followers item, LoadingButton view, @NonNull Resource2<Void> result) {
        // LOADING and any other status fall to the default case, so both loading flags stay set
        // until a success or an error arrives.
        switch (result.status) {
            case API_ERROR:
                showError(result.message);
                item.setLoading(false);
                view.setLoading(false);
                break;
            case API_SUCCESS:
                item.setFollowedByMe(true);
                item.setLoading(false);
                view.setLoading(false);
                // selectedPosition is set to this item's row just before this handler runs.
                adapter.notifyItemChanged(selectedPosition);
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors handleFollowResult but marks the item not followed on success.
     */
    private void handleUnfollowResult(Followers item, LoadingButton view, Resource2<Void> result) {
        switch (result.status) {
            case API_ERROR:
                showError(result.message);
                item.setLoading(false);
                view.setLoading(false);
                break;
            case API_SUCCESS:
                item.setFollowedByMe(false);
                item.setLoading(false);
                view.setLoading(false);
                adapter.notifyItemChanged(selectedPosition);
                break;
            default:
                break;
        }
    }

    private void setEmptyStateVisible(boolean visible) {
        if (visible) {
            emptyStateView.setVisibility(View.VISIBLE);
        } else {
            emptyStateView.setVisibility(View.GONE);
        }
    }

    /**
     * The list type is stored under a key named after this class. userName is used only in display
     * labels, while realUserName is used for the requests, for the adapter and for sharing.
     */
    public static FollowerFollowingFragment newInstance(String listType, String userName, String userId, boolean isOwnProfile, String RealUserName) {
        Bundle bundle = new Bundle();
        bundle.putString("FollowerFollowingFragment", listType);
        bundle.putString("key_user_id", userId);
        bundle.putString("key_user_name", userName);
        bundle.putBoolean("is_own_profile", isOwnProfile);
        bundle.putString("key_user_name_real", RealUserName);
        FollowerFollowingFragment fragment = new FollowerFollowingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "Follower Following Screen";
    }

    @Override
    public String getScreenClassName() {
        return "FollowerFollowingFragment";
    }

    @Override
    protected View getTopViewForMarginFix(View contentView) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View contentView) {
        return null;
    }

    @Override
    protected void initPrimaryViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.sc_contacts_rcv);
        clearButton = contentView.findViewById(R.id.image_clear);
        clearLabel = contentView.findViewById(R.id.image_clear_label);
        searchView = contentView.findViewById(R.id.sc_searchview);
        stateView = new PlaceholderStateView();
        View shareContainer = contentView.findViewById(R.id.following_retry);
        stateView.attachView(shareContainer, PlaceholderStateView.Style.STYLE_FULL_SCREEN_IMAGE, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        emptyStateView = contentView.findViewById(R.id.container_empty_state);
        emptyStateText = contentView.findViewById(R.id.text_view_empty_state);
        shareButton = contentView.findViewById(R.id.button_share_profile);
        followLabel = contentView.findViewById(R.id.text_view_follow_label);
        shareButton.setOnClickListener(this);

        AppBarLayout appBarLayout = contentView.findViewById(R.id.common_app_bar);
        searchView.setOnTouchListener((view, event) -> collapseAppBar(appBarLayout, contentView, view, event));

        clearButton.setOnClickListener(this);

    }

    @Override
    protected void initSecondaryViews(View contentView) {

    }

    @Override
    protected void initCompleted(View contentView, Bundle savedInstanceState) {
        // Without the list-type argument, listType stays null. Labels, the search hint and the
        // data subscription are then skipped, and the adapter falls back to the followers list.
        if (getArguments() != null && getArguments().containsKey("FollowerFollowingFragment")) {
            listType = getArguments().getString("FollowerFollowingFragment", "");
            if (getArguments() != null && getArguments().containsKey("key_user_id"))
                userId = getArguments().getString("key_user_id", "");
            if (getArguments() != null && getArguments().containsKey("key_user_name"))
                userName = getArguments().getString("key_user_name", "");
            if (getArguments() != null && getArguments().containsKey("key_user_name_real"))
                realUserName = getArguments().getString("key_user_name_real", "");
            if (getArguments() != null && getArguments().containsKey("is_own_profile"))
                isOwnProfile = getArguments().getBoolean("is_own_profile", false);
            emptyStateText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.my_people_no_data_graphic, 0, 0);
            // Four cases set the labels. For another user's followers with userName "u1", for
            // example, the label reads "u1's Followers" and the share button is hidden. For your
            // own following list, the button is shown with the follow-profile text.
            if (listType.equalsIgnoreCase("key_followers")) {
                if (isOwnProfile) {
                    emptyStateText.setText(getString(R.string.placeholder_follower));
                    shareButton.setVisibility(View.VISIBLE);
                    shareButton.setText(getString(R.string.share_profile));
                    followLabel.setText(getString(R.string.user_profile_my_followers));
                } else {
                    emptyStateText.setText(getString(R.string.placeholder_follower_other));
                    shareButton.setVisibility(View.GONE);
                    shareButton.setText(getString(R.string.share_profile));
                    followLabel.setText(userName + "'s Followers");
                }
            } else {
                if (isOwnProfile) {
                    emptyStateText.setText(getString(R.string.placeholder_following));
                    shareButton.setVisibility(View.VISIBLE);
                    shareButton.setText(getString(R.string.follow_profile));
                    followLabel.setText(getString(R.string.user_profile_people_i_follow));
                } else {
                    emptyStateText.setText(getString(R.string.placeholder_following_other));
                    shareButton.setVisibility(View.GONE);
                    shareButton.setText(getString(R.string.follow_profile));
                    followLabel.setText("People " + userName + " Follow");
                }
            }

        }
        if (!TextUtils.isEmpty(listType)) {
            if (listType.equalsIgnoreCase("key_followers")) {
                searchView.setHint(getString(R.string.search_followers));
            } else {
                searchView.setHint(getString(R.string.search_followings));
            }
        }

        // onCreate has already created a fresh StateModel, so the null check below only matters
        // when the saved bundle yields null.
        if (savedInstanceState != null && savedInstanceState.containsKey("key_state_model"))
            stateModel = savedInstanceState.getParcelable("key_state_model");

        if (stateModel == null)
            stateModel = new StateModel();

        // The following list is used only when listType is non-empty and is not "key_followers";
        // otherwise the followers list is used. The adapter also receives the current user id,
        // which can be null, along with realUserName and this fragment for its callbacks.
        adapter = new FollowersAdapter(context, !TextUtils.isEmpty(listType) && !listType.equalsIgnoreCase("key_followers") ? viewModel.getFollowing() : viewModel.getFollowers(), getCurrentUserId(), realUserName,this);
        recyclerView.setAdapter(adapter);

        if (!TextUtils.isEmpty(listType)) {
            if (listType.equalsIgnoreCase("key_followers"))
                observeFollowers();
            else {
                observeFollowing();
            }
        }


        // Every change shows or hides the clear button and its label and filters the adapter. When
        // the clear button empties the field, this runs with length 0, hides both views and
        // filters with "".
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                    clearLabel.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                    clearLabel.setVisibility(View.GONE);
                }
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }


        });


    }

    @Override
    protected void onMapLoaded(EvtetroMap map, View contentView, Bundle savedInstanceState) {

    }

    @Override
    public void onRetryClicked(AppCompatButton actionButton) {
        TextUtils.isEmpty(listType);
    }

    /**
     * Any host other than a HomeScreenActivity causes a ClassCastException with a localized
     * message. The saved context is used later for network checks and casts to BaseActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            activity = (HomeScreenActivity) context;
            this.context = context;
        } catch (Exception e) {
            throw new ClassCastException(getString(R.string.user_profile_cast_exception));
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A fresh StateModel is set here and may be replaced by saved state in initCompleted.
        super.onCreate(savedInstanceState);
        stateModel = new StateModel();
        viewModel = new ViewModelProvider(getActivity()).get(FollowersViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout_followinglist, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state model goes under "key_state_model", the key initCompleted reads it back from.
        outState.putParcelable("key_state_model", stateModel);
    }

    @Override
    public void onFollowClick(LoadingButton view, int position, String id, Followers item) {
        // A null item is ignored. Offline, only a snackbar is shown. Otherwise both loading flags
        // are set before the request, and its result clears them.
        selectedPosition = position;
        if (item != null) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                item.setLoading(true);
                view.setLoading(true);
                // The item's current followedByMe value picks the call: an item not yet followed
                // gets follow with the user name and 101, and a followed item gets unfollow.
                if (!item.getFollowedByMe()) {
                    followViewModel.follow(item.getUserName(), 101).observe(this, result -> {
                        // The position is set again inside the callback because another row's
                        // click may have changed selectedPosition before this result arrived.
                        selectedPosition = position;
                        handleFollowResult(item, view, result);
                    });
                } else {
                    followViewModel.unfollow(item.getUserName()).observe(this, result -> {
                        selectedPosition = position;
                        handleUnfollowResult(item, view, result);
                    });
                }
            } else {
                ((BaseActivity) context).showSnackbar(getString(R.string.internet_not_available));
            }
        }
    }

    @Override
    public void onUserClick(View view, int itemRes, Followers follower) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (follower.getUserName() != null) {
                if (isCurrentUser(follower.getUserName()))
                    MapNavigator.getInstance().showUserProfile(activity);
                else
                    MapNavigator.getInstance().showUserProfileWithNames(activity, follower.getUserName(), follower.getUserName());
            }
        } else {
            ((BaseActivity) context).showSnackbar(getString(R.string.internet_not_available));
        }
    }

    @Override
    public void onClick(View v) {
        // Clearing the text triggers the text watcher, which hides the clear controls and resets
        // the filter.
        if (v.getId() == clearButton.getId()) {
            searchView.setText("");
        } else if (v.getId() == shareButton.getId()) {
            // For the followers list the share button shares the profile; for the following list
            // it opens contact sync with "my_people" and 0L.
            if (listType.equalsIgnoreCase("key_followers")) {
                shareProfile();
            } else {
                MapNavigator.getInstance().openSyncContacts((BaseActivity) getActivity(), "my_people", 0L);
            }
        }
    }

    /**
     * Shares the user's profile.
     */
    private void shareProfile() {
        // Offline, only a snackbar is shown. Otherwise isOwnProfile and realUserName are handed to
        // ShareUtils.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showSnackbar(getActivity().getString(R.string.internet_not_available));
        } else {
            new ShareUtils().shareProfile(getContext(), isOwnProfile, realUserName);
        }
    }

    /**
     * A Parcelable holder for a single list of FollowingModel, so it can be stored in the
     * instance-state bundle.
     */
    private static class StateModel implements Parcelable {
        public static final Parcelable.Creator<StateModel> CREATOR = new Parcelable.Creator<StateModel>() {
            @Override
            public StateModel createFromParcel(Parcel source) {
                return new StateModel(source);
            }

            @Override
            public StateModel[] newArray(int size) {
                return new StateModel[size];
            }
        };
        ArrayList<FollowingModel> followingModels = new ArrayList<>();


        StateModel() {
        }

        protected StateModel(Parcel in) {
            // Reads the list with FollowingModel.CREATOR and must stay in step with writeTypedList
            // in writeToParcel; adding a field means writing and reading it in the same order in
            // both places.
            this.followingModels = in.createTypedArrayList(FollowingModel.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.followingModels);
        }
    }
}
