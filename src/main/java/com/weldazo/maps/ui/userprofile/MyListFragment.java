/*
 * Shows a user's saved lists, their home and work places, and the actions that change them. Lists
 * load through `SavedItemsViewModel` by user name, and each `Resource2` emission drives a
 * placeholder view (progress, error, empty) and a `RecyclerView` adapter. Home and work are
 * written through `HomeworkRepository`, then mirrored into the `SavedLocations` singleton, after
 * which the lists reload. Create, rename and delete results come back through listener callbacks
 * and keep `saveLists` aligned index for index with the adapter. The host must be a
 * `BaseActivity`, and `onCreate` also needs a `HomeScreenActivity`.
 */
package com.weldazo.maps.ui.userprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.search.SearchResult;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.ExploreParams;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.allitem.AllItemSaveListResponse;
import com.galvivio.app.module.http.model.allitem.SaveList;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse;
import com.galvivio.app.module.http.model.userlist.CreateListResult;
import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.PlaceholderStateView;
import com.weldazo.maps.R;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.adapters.MySavesAdapter;
import com.weldazo.maps.ui.directions.data.mapping.SearchResultToStopMapper;
import com.weldazo.maps.ui.fragments.CommonListDetailsFragment;
import com.weldazo.maps.ui.fragments.CreateListFragment;
import com.weldazo.maps.ui.fragments.SavedItemsViewModel;
import com.weldazo.maps.ui.search.ELocationListener;
import com.weldazo.maps.ui.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MyListFragment extends BaseFragment implements PlaceholderStateView.RetryListener, CreateListFragment.ResultListener, CommonListDetailsFragment.CommonListDetailsListener, MySavesAdapter.MySavesListener, InjectionMarker {

    /**
     * Bundle key under which `newInstance` stores the user name that `onCreate` reads back.
     */
    private static final String KEY_USER_NAME = "user_name";
    /**
     * `MyListFragmentInjector` sets `viewModelFactory` and `repository` from outside.
     * `viewModelFactory` must be set before `onCreate`, which builds the view model with it.
     */
    ViewModelProvider.Factory viewModelFactory;
    SavedItemsViewModel viewModel;
    HomeworkRepository repository;
    Toolbar toolbar;
    private Context context;
    private RecyclerView recyclerView;
    private MySavesAdapter adapter;
    private TextView createListButton;
    private PlaceholderStateView appBarHelper;
    private String userName;
    /**
     * Set only in `onCreate` when the signed-in user's name matches `userName`. It decides the
     * toolbar title, whether the create button shows, the adapter's mode and the empty-state text.
     */
    private boolean isOwnProfile;
    private String userId;
    boolean locationChanged;
    /**
     * Keeps the full-screen progress state limited to the first load, so later reloads refresh
     * quietly. `onCreate` and retry set it back to true.
     */
    private boolean isLoadingFirstPage = true;
    /**
     * Raised by a home or work save and cleared by `refreshIfPending` once a reload has started.
     */
    private boolean refreshPending = false;
    /**
     * Kept at the same positions as the adapter's lists, because click, rename and delete
     * callbacks index into it with adapter positions.
     */
    private final List<SaveList> saveLists = new ArrayList<>();

    /**
     * Handles each emission of the saved-lists query. Loading shows progress only before the first
     * result, success rebuilds the adapter and fills it, and an error shows the message in the
     * placeholder.
     */
    private void handleSaveListsResult(Resource2<AllItemSaveListResponse> result) {
        switch (result.status) {
            case LOADING:
                if (isLoadingFirstPage) {
                    setStateInProgress();
                }
                break;
            case API_SUCCESS:
                isLoadingFirstPage = false;
                // A new adapter is created on every successful load, so anything held by the old
                // adapter is dropped.
                setupAdapter();
                adapter.attachRecyclerView(recyclerView);
                adapter.setLocations(SavedLocations.getInstance().getHome(), SavedLocations.getInstance().getWork());
                AllItemSaveListResponse homeWorks = result.data;
                // A null payload shows the empty state. `saveLists` is replaced only when data is
                // present.
                if (homeWorks != null) {
                    List<SaveList> homeWorkList = homeWorks.getSaveLists();
                    saveLists.clear();
                    saveLists.addAll(homeWorkList);
                    adapter.setLists(homeWorkList);
                } else {
                    showEmptyState();
                }
                if (null != getActivity() && getActivity() instanceof HomeScreenActivity) {
                    ((HomeScreenActivity) getActivity()).refreshMapSettings();
                }
                setStateCompleted();
                break;
            case API_ERROR:
                isLoadingFirstPage = false;
                showApiError(result.message);
                break;
            default:
                break;
        }
    }

    /**
     * Despite its name, this handles the result of the home or work write started by
     * `saveDefinedLocation`. Success clears the local home or work copy, refreshes map settings,
     * shows a toast and reloads the lists.
     */
    private void handleDeleteResult(boolean isHome, Resource2<Void> result) {
        if (result.status == Resource2.Status2.LOADING) {
            ((BaseActivity) getActivity()).showDefaultLoadingDialog();
        } else if (result.status == Resource2.Status2.API_SUCCESS) {
            ((BaseActivity) getActivity()).dismissLoading();
            // The loading dialog is dismissed first, then the method stops if the fragment is
            // detached, so no toast or reload runs without a host.
            if (!isAdded()) {
                return;
            }
            if (isHome) {
                SavedLocations.getInstance().saveHome(null);
            } else {
                SavedLocations.getInstance().saveWork(null);
            }
            // Uses the context stored in `onAttach`, not `getActivity`, to reach the home screen.
            if (null != context && context instanceof HomeScreenActivity) {
                ((HomeScreenActivity) context).refreshMapSettings();
            }
            Toast.makeText(getContext(), "Deleted", Toast.LENGTH_SHORT).show();
            loadSaveLists();
        } else {
            ((BaseActivity) getActivity()).dismissLoading();
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.error_something_went_wrong));
        }
    }

    /**
     * Opens the create dialog only when online. The dialog reports back through setResultListener to
     * onListCreated and onListUpdated.
     */
    private void onCreateListClicked(View view) {
        // When offline, no dialog opens and only a snackbar is shown.
        if (NetworkUtils.isNetworkAvailable(context)) {
            AnalyticsTracker.getInstance().trackClick("My Saves Screen", "Create List Item Clicked", "Create List Dialog Opened");
            CreateListFragment fragment = CreateListFragment.newInstanceForUser(userName, true);
            fragment.setResultListener(this);
            fragment.show(getChildFragmentManager(), "");
        } else {
            ((BaseActivity) context).showSnackbar(context.getString(R.string.internet_not_available));
        }
    }

    private void onBackClicked(View view) {
        handleBack();
    }

    private void onLocationSelected(boolean isHome, SearchResult result) {
        saveLocation(result, isHome);
    }

    /**
     * Applies a rename result. The position and new values come from the `onListUpdated` call, so
     * both `saveLists` and the adapter are updated in place only on success.
     */
    private void handleRenameResult(int position, String name, boolean privacy, int itemCount, Resource2<Void> result) {
        switch (result.status) {
            case LOADING:
                ((BaseActivity) context).showDefaultLoadingDialog();
                break;
            case API_ERROR:
                ((BaseActivity) context).showSnackbar(result.message);
                ((BaseActivity) context).dismissLoading();
                break;
            case API_SUCCESS:
                saveLists.get(position).setListName(name);
                // Privacy is stored inverted: `privacy == true` is saved as 0 and `false` as 1,
                // the same mapping `onListCreated` uses.
                saveLists.get(position).setPrivacy(privacy ? 0 : 1);
                adapter.updateList(position, itemCount, privacy, name);
                ((BaseActivity) context).dismissLoading();
                break;
            default:
                break;
        }
    }

    private void updateCreateListButton() {
        // Reflects connectivity only at the moment of the call, and it is called once from
        // `initSecondaryViews`.
        createListButton.setEnabled(NetworkUtils.isNetworkAvailable(context));
    }

    /**
     * The user name travels in the arguments bundle so `onCreate` can read it back after the
     * fragment is recreated.
     */
    public static MyListFragment newInstance(String userName) {

        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_NAME, userName);
        MyListFragment fragmentAppList = new MyListFragment();
        fragmentAppList.setArguments(bundle);

        return fragmentAppList;
    }

    /**
     * Sets the pending flag and then calls `refreshIfPending` at once, so the reload starts now
     * and the flag is already cleared when `onResume` next checks it.
     */
    private void onLocationSaved() {
        locationChanged = true;
        refreshPending = true;
        refreshIfPending();
    }

    private void saveLocation(SearchResult result, boolean isHome) {
        if (isHome) {
            saveAsHome(result);
        } else {
            saveAsWork(result);
        }
    }

    private void showEmptyState() {
        if (!isOwnProfile) {
            appBarHelper.showGenericError(getString(R.string.user_yet_to_create_list), R.drawable.ic_newlist_blank);
        }
    }

    private void showApiError(String message) {
        appBarHelper.showError(message);
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void setStateInProgress() {
        appBarHelper.setState(PlaceholderStateView.State.STATE_IN_PROGRESS);
    }

    private void showErrorMessage(String message) {
        appBarHelper.showError(message);
    }

    /**
     * The flag is cleared after `loadSaveLists` returns, even when it only showed the offline
     * error.
     */
    private void refreshIfPending() {
        if (refreshPending) {
            loadSaveLists();
            refreshPending = false;
        }
    }

    private void saveAsHome(SearchResult result) {
        // A result without a place id is dropped silently, with no dialog and no message.
        if (result.getPlaceId() == null) {
            return;
        }

        // Observed with the fragment itself as lifecycle owner, not the view's lifecycle, so the
        // callback follows the fragment's lifecycle.
        repository.saveHomeFromSearch(result.getPlaceId(),result).observe(this, saveDetailsResource -> handleHomeSaveResult(result,saveDetailsResource));
    }

    private void saveAsWork(SearchResult result) {
        if (result.getPlaceId() == null) {
            return;
        }

        repository.saveOfficeFromSearch(result.getPlaceId(),result).observe(this, saveDetailsResource -> handleWorkSaveResult(result, saveDetailsResource));
    }

    private void loadSaveLists() {
        // When offline, the placeholder shows the error and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showErrorMessage(getString(R.string.internet_not_available));
            return;
        }
        // Always asks for page 0. Each call adds a fresh observer tied to the view lifecycle, so
        // it must not run before the view exists.
        viewModel.getSavedItems(userName, 0).observe(getViewLifecycleOwner(), this::handleSaveListsResult);
    }

    private void setStateCompleted() {
        appBarHelper.setState(PlaceholderStateView.State.STATE_COMPLETED);
    }

    private void saveDefinedLocation(DefinedLocation location, boolean isHome) {

        // The id of the given `DefinedLocation` is sent through `saveHome` or `saveOffice`,
        // depending on `isHome`. The result then goes to `handleDeleteResult`, which clears the
        // matching local entry.
        LiveData<Resource2<Void>> saveDetailsResource = isHome ? repository.saveHome(location.getPlaceId()) : repository.saveOffice(location.getPlaceId());
        saveDetailsResource.observe(getViewLifecycleOwner(), resource -> handleDeleteResult(isHome, resource));
    }

    private void setupAdapter() {
        // `isOwnProfile` puts the adapter in owner or viewer mode. The home and work arguments
        // come from the `SavedLocations` singleton as it stands at this moment.
        adapter = new MySavesAdapter(isOwnProfile, this, SavedLocations.getInstance().getHome(), SavedLocations.getInstance().getHome());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each branch returns early without a host activity, because the dialogs and toasts need a
     * `BaseActivity`. Success stores the place locally as home, then reloads.
     */
    private void handleHomeSaveResult(SearchResult result, Resource2<Void> resource) {
        if (resource.status == Resource2.Status2.API_SUCCESS) {

            if (getActivity() == null) {
                return;
            }
            ((BaseActivity) getActivity()).dismissLoading();
            // The search result is converted to a stop and saved with `true`, the home flag; the
            // work handler passes `false`.
            SavedLocations.getInstance().saveFromStop(new SearchResultToStopMapper().map(result), true);
            onLocationSaved();
            showToast(getString(R.string.my_save_home_saved));
        } else if (resource.status == Resource2.Status2.LOADING) {
            if (getActivity() == null) {
                return;
            }
            ((BaseActivity) getActivity()).showDefaultLoadingDialog();
        } else {
            if (getActivity() == null) {
                return;
            }
            ((BaseActivity) getActivity()).dismissLoading();
            Toast.makeText(getActivity(), resource.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mirrors `handleHomeSaveResult` for the work location.
     */
    private void handleWorkSaveResult(SearchResult result, Resource2<Void> resource) {
        if (resource.status == Resource2.Status2.API_SUCCESS) {
            if (getActivity() == null) {
                return;
            }
            SavedLocations.getInstance().saveFromStop(new SearchResultToStopMapper().map(result), false);
            ((BaseActivity) getActivity()).dismissLoading();
            onLocationSaved();
            showToast(getString(R.string.my_save_work_saved));
        } else if (resource.status == Resource2.Status2.LOADING) {
            if (getActivity() == null) {
                return;
            }
            ((BaseActivity) getActivity()).showDefaultLoadingDialog();
        } else {
            if (getActivity() == null) {
                return;
            }
            ((BaseActivity) getActivity()).dismissLoading();
            Toast.makeText(getActivity(), resource.message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success, the item is removed at `position` from `saveLists` and from the adapter
     * together, keeping their indices aligned. The host activity is then asked to refetch details
     * for the signed-in user.
     */
    private void handleDeleteListResult(int position, int itemcount, Resource2<Void> result) {
        switch (result.status) {
            case LOADING:
                ((BaseActivity) context).showDefaultLoadingDialog();
                break;
            case API_ERROR:
                ((BaseActivity) context).showSnackbar(result.message);
                ((BaseActivity) context).dismissLoading();
                break;
            case API_SUCCESS:
                saveLists.remove(position);
                adapter.removeList(position, itemcount);
                // Requires the host to be a `HomeScreenActivity`. A null user id skips the
                // refetch.
                String userId = ((HomeScreenActivity) getActivity()).getSignedInUserId();
                if (userId != null) {
                    ((HomeScreenActivity) getActivity()).fetchPlaceDetailsById(userId);
                }
                ((BaseActivity) context).dismissLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onListUpdated(String listName, int position, int itemCount, boolean privacy, String listID) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ((BaseActivity) context).showSnackbar(context.getString(R.string.internet_not_available));
        } else {
            viewModel.createUserList(listName, privacy, listID).observe(this, createListResultResource -> handleRenameResult(position, listName, privacy, itemCount, createListResultResource));
        }
    }

    @Override
    public void onRetryClicked(AppCompatButton button) {
        // Restores the full-screen progress state before loading again.
        isLoadingFirstPage = true;
        loadSaveLists();
    }

    @Override
    public void onListClick(int position, Object data) {
        // Chooses the screen by list id, compared without case. Saved routes open the routes list,
        // claims open the claim data, and anything else opens the generic list details.
        if (this.saveLists.get(position).getListId().equalsIgnoreCase(ExploreParams.FavouriteType.MY_SAVED_ROUTE.getId())) {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                MapNavigator.getInstance().showMyRoutesList((BaseActivity) getActivity(), this.saveLists.get(position).getListId()).setListener(this);
            }
        } else if (this.saveLists.get(position).getListId().equalsIgnoreCase(ExploreParams.FavouriteType.MY_CLAIMS.getId())) {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                SaveList item = (SaveList) data;
                // The claim count is read from the `data` argument, cast to `SaveList`, not from
                // `saveLists`.
                MapNavigator.getInstance().showClaimData((BaseActivity) getActivity(), item.getItemCount());
            }
        } else {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                MapNavigator.getInstance().showCommonListDetails((BaseActivity) context, this.saveLists.get(position).getListId(), this.saveLists.get(position).getListName(), userName, isOwnProfile)
                        .setListener(this);
            }
        }
    }

    @Override
    public void deleteList(int position, int itemCount, String mId) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ((BaseActivity) context).showSnackbar(context.getString(R.string.internet_not_available));
        } else {
            viewModel.deleteList(mId).observe(this, createListResultResource -> handleDeleteListResult(position, itemCount, createListResultResource));
        }
    }

    @Override
    public void onLocationDeleted(boolean isHome, DefinedLocation location) {
        // Passes the location and flag on to `saveDefinedLocation`, whose success path clears the
        // local home or work entry.
        saveDefinedLocation(location, isHome);
    }

    @Override
    protected void initSecondaryViews(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar);
        if (isOwnProfile) {
            toolbar.setTitle(getString(R.string.user_profile_my_saves));
            createListButton.setVisibility(View.VISIBLE);
        } else {
            toolbar.setTitle(getString(R.string.user_profile_saves));
            createListButton.setVisibility(View.GONE);
        }
        updateCreateListButton();
        createListButton.setOnClickListener(this::onCreateListClicked);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    @Override
    protected void initPrimaryViews(View rootView) {
        // Also builds the placeholder view with this fragment as its retry listener, so the retry
        // button calls `onRetryClicked`.
        recyclerView = rootView.findViewById(R.id.quick_links_recycler_view);
        createListButton = rootView.findViewById(R.id.text_view_create_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        appBarHelper = new PlaceholderStateView();
        appBarHelper.attachView(rootView.findViewById(R.id.quick_links_appbar), PlaceholderStateView.Style.STYLE_FULL_SCREEN_IMAGE, this);
    }

    @Override
    protected void onMapLoaded(EvtetroMap mapHandle, View view, Bundle savedInstanceState) {

    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        // Null means no view gets the top margin fix.
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        // The app bar is the view given the top padding fix.
        View appBar = view.findViewById(R.id.appbar);
        return appBar;
    }

    @Override
    protected void initCompleted(View rootView, Bundle savedInstanceState) {
        Timber.d("setDataInViews: starting");
        // Starts the first load once views are set up, because `loadSaveLists` uses `appBarHelper`
        // and the view lifecycle owner.
        loadSaveLists();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for network checks, dialogs and inflation. It stays null until the fragment
        // attaches.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoadingFirstPage = true;
        // Needs `viewModelFactory` to be injected before this point.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SavedItemsViewModel.class);
        if (getArguments() != null && getArguments().containsKey(KEY_USER_NAME)) {
            this.userName = getArguments().getString(KEY_USER_NAME);
        }
        UserProfileData profile = null;
        // Assumes a `HomeScreenActivity` host. If there is no session, or no one is logged in, the
        // fragment stays in viewer mode.
        UserSession homeSession = ((HomeScreenActivity) getActivity()).homeSession;
        if (null != homeSession && homeSession.isLoggedIn()) {
            profile = homeSession.getUserProfile();
        }
        if (profile != null) {
            // The names are compared without case, so a profile named "Explorer" viewing lists for
            // "explorer" counts as its own profile and also records the user id.
            if (profile.getUserId() != null && userName != null && userName.equalsIgnoreCase(profile.getUsername())) {
                isOwnProfile = true;
                userId = profile.getUserId();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the context saved in `onAttach` instead of the given inflater.
        return LayoutInflater.from(context).inflate(R.layout.fragment_quick_links, container, false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs any reload that is still pending when the screen returns.
        refreshIfPending();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onListCreated(CreateListResult listData, boolean privacy) {
        if (null != listData) {
            SaveList details = new SaveList();
            details.setListId(listData.getListId());
            details.setListName(listData.getListName());
            details.setPrivacy(privacy ? 0 : 1);
            details.setItemCount(0);
            saveLists.add(details);
            adapter.addList(details);
            // Scrolls by the adapter's item count after the add, toward the end of the list.
            recyclerView.smoothScrollToPosition(adapter.getItemCount());
        }
    }

    @Override
    public String getScreenClassName() {
        return "MyListFragment";
    }

    @Override
    public String getScreenName() {
        return "User My Saves Screen";
    }

    @Override
    public void onEditList(String listId, String listName, String icon, boolean privacy,int position,int itemCount) {
        // Opens the create dialog in edit mode. It carries `position` and `itemCount` so the
        // result comes back through `onListUpdated` with them.
        CreateListFragment fragment = CreateListFragment.newEditInstance(listId, listName, icon, privacy, position,itemCount,false);
        fragment.setResultListener(this);
        fragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void onSetLocationRequested(boolean isHome) {
        // Opens search with two routes to a place. A picked search result goes to
        // `onLocationSelected`. A picked map location is reverse-geocoded, and its first match is
        // saved as home or work.
        SearchFragment searchFragment = SearchFragment.newSearchPlaceInstance(result -> onLocationSelected(isHome, result), SearchFragment.SearchConfig.defaultConfig().withLocationCallback(new ELocationListener() {

            @Override
            public void onELocationSelected(ELocation eLocation) {
                // Observed with the fragment as lifecycle owner. The `isHome` value captured from
                // the enclosing call is passed along.
                viewModel.reverseGeocode(eLocation.getLatLng(), false).observe(MyListFragment.this, resource -> handleLocationResult(isHome, resource));
            }

            private void handleLocationResult(boolean isHome, Resource2<ReverseGeoCodeResponse> resource) {
                switch (resource.status) {
                    case LOADING:
                        ((BaseActivity) context).showDefaultLoadingDialog();
                        break;
                    case API_ERROR:
                        ((BaseActivity) context).showSnackbar(resource.message);
                        ((BaseActivity) context).dismissLoading();
                        break;
                    case API_SUCCESS:
                        // Only the first reverse-geocode match is used. If there is none, nothing
                        // is saved but the dialog is still dismissed.
                        if (resource.data.getPlaceRevGeocodes() != null && resource.data.getPlaceRevGeocodes().size() > 0) {
                            PlaceRevGeocode response = resource.data.getPlaceRevGeocodes().get(0);
                            // The latitude and longitude are passed twice, filling both coordinate
                            // pairs of the `SearchResult` with the same point.
                            SearchResult prevResult = new SearchResult(response.getPlaceId(), response.getDisplayName(true), response.getFormattedAddress(),
                                    response.getLat(), response.getLng(), response.getLat(), response.getLng(), response.getType());
                            saveLocation(prevResult, isHome);
                        }
                        ((BaseActivity) context).dismissLoading();
                        break;
                    default:
                        break;
                }
            }
        }).withHint(isHome ? "Set Home Location" : "Set Work Location"));
        MapNavigator.getInstance().showSearch((BaseActivity) getActivity(), searchFragment);

    }
}
