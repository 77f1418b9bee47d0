/*
 * Shows one of three kinds of list content in a RecyclerView, picked by comparing the list id
 * argument case-insensitively against ExploreParams ids: contributions, points on map, or the
 * items of a saved list. newInstance packs the arguments into a Bundle, and onCreate unpacks them
 * into ListArgs and creates the view model and a fresh ListState. initCompleted uses the recycler
 * and placeholder views set up in initPrimaryViews, and either builds an adapter and requests page
 * one or rebuilds the adapter from the retained ListState. Each request returns LiveData observed
 * by a handle*Response method, which appends rows, advances the page number and installs Paginate
 * after a full first page; Paginate then calls onLoadMore for later pages.
 */
package com.weldazo.maps.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.ExploreParams;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.allitem.AllItemListResponse;
import com.galvivio.app.module.http.model.allitem.Contribution;
import com.galvivio.app.module.http.model.allitem.ContributionListResponse;
import com.galvivio.app.module.http.model.allitem.ListItem;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.PlaceholderStateView;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.ContributionListAdapter;
import com.weldazo.maps.ui.adapters.PlaceListAdapter;
import com.weldazo.maps.ui.adapters.PlaceListDetailAdapter;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * <p>Fragment used to show the items of a saved list, the user's contributions or points on map
 */
public class CommonListDetailsFragment extends BaseFragment implements Paginate.Callbacks, PlaceholderStateView.RetryListener,
    PlaceListAdapter.DeleteListener, InjectionMarker, PlaceListDetailAdapter.PlaceActionListener {
    /**
     * Must be non-null by the time onCreate runs, because onCreate passes it straight to
     * ViewModelProvider; this class never assigns it.
     */
    ViewModelProvider.Factory viewModelFactory;
    private PlaceholderStateView stateView;
    SavedItemsViewModel viewModel;
    private CommonListDetailsListener listener;
    private RecyclerView recyclerView;
    /**
     * Holds one of three adapter types, and the handlers cast it to the type that matches the list
     * id, so each handler relies on setupAdapter or initCompleted having taken the same branch for
     * that id.
     */
    private RecyclerView.Adapter adapter;

    /**
     * Filled from the fragment arguments in onCreate; listId drives every branch through
     * equalsIgnoreCase, so it must not be null.
     */
    private static class ListArgs {
        private String listId;
        private String listName;
        private String userName;
        private boolean isUserProfile;
    }

    /**
     * Contains the current state of the Fragment. Useful in reloading the state when the Fragment
     * is re-created.
     */
    private static class ListState {
        /**
         * Cleared on the first API_SUCCESS; while it stays true, initCompleted loads from the
         * network instead of restoring the retained rows.
         */
        private boolean isFirstLoad = true;
        private boolean isRequestInFlight = false;
        /**
         * Reported to Paginate through hasLoadedAllItems; once true, no further onLoadMore calls
         * are expected.
         */
        private boolean hasLoadedAll = false;
        /**
         * 1-based page requested next; it rises only after a success that returned at least one
         * row, so an empty or failed page is asked for again.
         */
        private int pageNumber = 1;
        /**
         * Raw list handed to every adapter constructor; showProgress and the restore branch of
         * initCompleted decide what to show from its size.
         */
        private final ArrayList loadedItems = new ArrayList<>();
    }

    private ListArgs args;
    private ListState state;
    private Toolbar toolbar;
    private Paginate paginate;
    /**
     * Last page received for points on map, replaced on every success rather than accumulated.
     */
    List<ListItem> listItems;
    /**
     * Last page of contributions received, replaced on every success.
     */
    List<Contribution> contributions;
    /**
     * Accumulates every saved-list item across pages; deletion removes from it by adapter
     * position, so its order has to match the adapter's.
     */
    List<ListItem> items;
    /**
     * totalPages is read from the pagination block of the last saved-list response and gates
     * setupPagination in handlePagedResponse.
     */
    int totalPages = 1,errorCount = 0;

    private void showNoContributions() {
        stateView.showGenericError(getString(R.string.error_no_results_contribution), R.drawable.ic_contribution_blank_1);
    }

    private void showNoFavourites() {
        stateView.showGenericError(getString(R.string.error_no_results_favourites), R.drawable.ic_fav_blank_1);
    }

    /**
     * The wording depends on whether the list belongs to the current user.
     */
    private void showEmptyState() {
        if(args.isUserProfile)
            stateView.showGenericError(getString(R.string.empty_state_generic_text), R.drawable.ic_newlist_blank_1);
        else
            stateView.showGenericError(getString(R.string.empty_state_generic_text_diff_user), R.drawable.ic_newlist_blank_1);
    }

    private void showNoPoints() {
        stateView.showGenericError(getString(R.string.error_no_results_points), R.drawable.ic_pom_blank_1);
    }

    /**
     * The full-screen spinner appears only while nothing is loaded, so later pages keep the
     * existing rows visible and rely on the Paginate loading row instead.
     */
    private void showProgress() {
        Timber.d("showProgress: " + state.loadedItems.size());
        if (state.loadedItems == null || state.loadedItems.size() == 0) {
            stateView.setState(PlaceholderStateView.State.STATE_IN_PROGRESS);
        }
    }

    private void showMessage(String message) {
        stateView.showError(message);
    }

    /**
     * Each call observes a new LiveData with this fragment as lifecycle owner, so every page
     * request adds its own observer.
     */
    private void loadPointsOnMap(String user_name, String listId, int page) {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            viewModel.getItemsOfList(user_name,listId, page).observe(this, this::handleItemListResponse);

        } else {
            // onLoadMore set this flag before calling here; clearing it lets Paginate try again
            // later instead of waiting for a response that will never come.
            isLoading = false;
            if (getActivity() == null) {
                return;
            }

            showMessage(getString(R.string.internet_not_available));
        }
    }

    /**
     * listId is captured in the lambda so the handler can choose between the favourites message
     * and the generic empty state.
     */
    private void loadPagedItems(String user_name, String listId, int page) {
        System.out.println("Page "+page);
        if (NetworkUtils.isNetworkAvailable(getContext())) {

            viewModel.getAllItemsOfList(user_name, listId, page).observe(this, x -> handlePagedResponse(listId, x));

        } else {
            isLoading = false;
            if (getActivity() == null) {
                return;
            }

            showMessage(getString(R.string.internet_not_available));
        }
    }

    private void hideProgress() {
        stateView.setState(PlaceholderStateView.State.STATE_COMPLETED);
    }

    private void loadContributions(int page, boolean isUserProfile) {
        // The network check here uses the activity, while the other loaders use getContext().
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            viewModel.getContributions(page).observe(this, this::handleContributionResponse);
        } else {
            isLoading = false;
            showMessage(getString(R.string.internet_not_available));
        }
    }

    /**
     * Acts only when no saved-list items remain. The favourites id gets its own message, and every
     * other id gets showEmptyState.
     */
    private void checkEmpty(String listId) {
        if (items.size() == 0) {
            if (listId.equalsIgnoreCase(ExploreParams.FavouriteType.FAVOURITES.getId()))
                showNoFavourites();
            else
                showEmptyState();
        }
    }

    /**
     * Handles pages for points on map. Paging ends only on a missing or empty page. Example: a
     * first page of 10 installs Paginate and moves pageNumber from 1 to 2, while a first page of 7
     * installs nothing, so no second page is ever requested.
     */
    private void handleItemListResponse(Resource2<AllItemListResponse> x) {
        switch (x.status) {
            case LOADING:
                showProgress();
                break;
            case API_SUCCESS:
                //return if fragment is detached from context
                state.isFirstLoad = false;
                if (getActivity() == null) {
                    return;
                }
                hideProgress();
                state.isRequestInFlight = false;
                isLoading = false;

                //Check if all items were requested, then disable pagination.
                if (x.data == null || x.data.getListItems() == null || x.data.getListItems().size() == 0) {
                    state.hasLoadedAll = true;
                    if (paginate != null) paginate.setHasMoreDataToLoad(false);
                }
                AllItemListResponse response = x.data;
                if (response != null) {
                    listItems = response.getListItems();
                    //If there are results
                    if (listItems != null && listItems.size() > 0) {
                        //Show items
                        PlaceListDetailAdapter adapter = (PlaceListDetailAdapter) this.adapter;
                        adapter.addItems(listItems);

                        //Run Animations
                        recyclerView.scheduleLayoutAnimation();

                        //Add pagination if it's the first page
                        if (state.pageNumber == 1 && listItems.size() == 10)
                            setupPagination();
                        state.pageNumber++;
                    } else if (state.loadedItems.size() == 0) {
                        showNoPoints();
                    }
                } else {
                    // Falls back on the previous page held in listItems, which onCreate starts as
                    // an empty list.
                    if (listItems.size() == 0)
                        showNoPoints();
                }
                break;
            // Shows the no-points placeholder whether or not earlier pages were loaded.
            case API_ERROR:
                isLoading = false;
                hideProgress();
                showNoPoints();
                break;
            default:
                break;
        }
    }

    /**
     * Handles saved-list pages. Unlike the other two handlers, a page shorter than 10 also ends
     * paging. Example: pages of 10, 10 and 4 rows set hasLoadedAll after the third. Paginate is
     * installed only when the accumulated total is exactly 10, totalPages is above 1 and the page
     * number is 1.
     */
    private void handlePagedResponse(String listId, Resource2<AllItemListResponse> x) {
        switch (x.status) {
            case LOADING:
                showProgress();
                break;
            case API_SUCCESS:
                //return if fragment is detached from context
                errorCount++;
                state.isFirstLoad = false;
                if (getActivity() == null) {
                    return;
                }
                hideProgress();
                state.isRequestInFlight = false;
                isLoading = false;
                // Any exception in this block, such as a null response or pagination object, ends
                // paging instead of propagating out of the observer.
                try {
                    //Check if all items were requested, then disable pagination.
                    if (x.data == null || x.data.getListItems() == null || x.data.getListItems().size() == 0 || x.data.getListItems().size() < 10) {
                        state.hasLoadedAll = true;
                        if (paginate != null) paginate.setHasMoreDataToLoad(false);
                    }
                    AllItemListResponse response = x.data;
                    totalPages = (int) response.getPagination().getTotalPages();
                    // Items are added before the size check, so the check below tests the running
                    // total, which is 10 after a full first page.
                    this.items.addAll(response.getListItems());
                    if (this.items != null && this.items.size() > 0) {
                        PlaceListAdapter adapter = (PlaceListAdapter) this.adapter;
                        adapter.addItems(response.getListItems());
                        //Add pagination if it's the first page
                        if (this.items.size() == 10
                                && totalPages > 1 && state.pageNumber == 1) {
                            setupPagination();
                        }
                        state.pageNumber++;
                    }
                }catch (Exception e){
                    /**
                     * Set paged object as true so that it won't call pagination again.
                     */
                    state.hasLoadedAll = true;
                    if (paginate != null) paginate.setHasMoreDataToLoad(false);
                }

                // Runs after the try/catch, so the empty-state placeholder still appears when
                // reading the response failed.
                if (this.items.size() == 0) {
                    checkEmpty(listId);
                }
                break;
            // Replaces the list with the empty-state placeholder even if earlier pages were shown,
            // and toasts the server message.
            case API_ERROR:
                errorCount++;
                isLoading = false;
                hideProgress();
                if (listId.equalsIgnoreCase(ExploreParams.FavouriteType.FAVOURITES.getId()))
                    showNoFavourites();
                else
                    showEmptyState();
                Toast.makeText(getContext(), x.message, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Deletion result for saved lists. On success the row is removed at the same position from
     * both items and the adapter, keeping their indexes aligned. checkEmpty then shows the
     * placeholder once the last row is gone. Every branch assumes the context is a BaseActivity.
     */
    private void handleDeleteResponse(int position, Resource2<?> x) {
        switch (x.status) {
            case LOADING:
                ((BaseActivity) getContext()).showDefaultLoadingDialog();
                break;
            case API_SUCCESS:
                // This line must run before checkEmpty, which reads items.size().
                items.remove(position);
                PlaceListAdapter pAdapter = (PlaceListAdapter) adapter;
                pAdapter.removeItem(position);
                ((BaseActivity) getContext()).dismissLoading();
                checkEmpty(args.listId);
                if(getContext() != null)
                    Toast.makeText(getContext(),getContext().getString(R.string.deleted_successfully), Toast.LENGTH_SHORT).show();
                break;
            case API_ERROR:
                ((BaseActivity) getContext()).showSnackbar(x.message);
                ((BaseActivity) getContext()).dismissLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Deletion result for points on map. Only the adapter row is removed, and listItems is left as
     * it was.
     */
    private void handleRemoveSavedResponse(int position, Resource2<?> x) {
        switch (x.status) {
            case LOADING:
                ((BaseActivity)getContext()).showDefaultLoadingDialog();
                break;
            case API_SUCCESS:
                PlaceListDetailAdapter lAdapter = (PlaceListDetailAdapter) adapter;
                lAdapter.removeItem(position);
                ((BaseActivity) getContext()).dismissLoading();
                ((BaseActivity) getContext()).showSnackbar(getString(R.string.my_save_item_removed_successfully));
                break;
            case API_ERROR:
                ((BaseActivity)getContext()).showSnackbar(x.message);
                ((BaseActivity)getContext()).dismissLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as handleItemListResponse, applied to contributions: only a missing or empty page
     * ends paging, and Paginate is installed after a first page of exactly 10.
     */
    private void handleContributionResponse(Resource2<ContributionListResponse> x) {
        switch (x.status) {
            case LOADING:
                showProgress();
                break;
            case API_SUCCESS:
                //return if fragment is detached from context
                state.isFirstLoad = false;
                if (getActivity() == null) {
                    return;
                }
                hideProgress();
                state.isRequestInFlight = false;
                isLoading = false;

                //Check if all contributions were requested, then disable pagination.
                if (x.data == null || x.data.getContribution() == null || x.data.getContribution().size() == 0) {
                    state.hasLoadedAll = true;
                    if (paginate != null) paginate.setHasMoreDataToLoad(false);
                }


                if (x.data != null) {
                    contributions = x.data.getContribution();
                    //If there are results
                    if (contributions != null && contributions.size() > 0) {
                        //Show contributions
                        ContributionListAdapter adapter = (ContributionListAdapter) this.adapter;
                        adapter.addContributions(contributions);

                        //Add pagination if it's the first page
                        if (state.pageNumber == 1 && contributions.size() == 10)
                            setupPagination();
                        state.pageNumber++;
                    } else if (state.loadedItems.size() == 0) {
                        showNoContributions();
                    }
                } else {
                    // The fallback uses the previous page, which onCreate starts as an empty list.
                    if (contributions.size() == 0)
                        showNoContributions();
                }
                break;
            // Shows the toast and then the no-contributions placeholder, even over rows that are
            // already loaded.
            case API_ERROR:
                isLoading = false;
                hideProgress();
                Toast.makeText(getContext(), x.message, Toast.LENGTH_SHORT).show();
                showNoContributions();
                break;
            default:
                break;
        }
    }

    private void onBackClicked(View view) {
        super.handleBack();
    }

    /**
     * The branch order is contributions, then points on map, then everything else (favourites,
     * saved routes and named lists). Each branch immediately requests state.pageNumber, which is 1
     * on a fresh state.
     */
    private void setupAdapter() {
        //Attach a new Adapter
        if (this.args.listId.equalsIgnoreCase(ExploreParams.FavouriteType.CONTRIBUTION.getId())) {
            ContributionListAdapter adapter = new ContributionListAdapter(getActivity(), state.loadedItems);
            this.adapter = adapter;
            // The contribution adapter binds to the recycler itself, and setAdapter below still
            // has to be called.
            adapter.attachRecyclerView(recyclerView);
            //Set Adapter to RecyclerView.
            recyclerView.setAdapter(this.adapter);
            loadContributions(state.pageNumber, this.args.isUserProfile);
        } else if (this.args.listId.equalsIgnoreCase(ExploreParams.FavouriteType.POINT_ON_MAP.getId())) {
            PlaceListDetailAdapter adapter = new PlaceListDetailAdapter(getActivity(), state.loadedItems, this);
            this.adapter = adapter;
            //Set Adapter to RecyclerView.
            recyclerView.setAdapter(adapter);
            //Attach a helper
            ((PlaceListDetailAdapter) this.adapter).setupHelper(recyclerView);
            loadPointsOnMap(this.args.userName, this.args.listId, state.pageNumber);
        } else {
            PlaceListAdapter adapter = new PlaceListAdapter(getActivity(), state.loadedItems, this.args.listId, this.args.isUserProfile,this);
            this.adapter = adapter;
            //Set Adapter to RecyclerView.
            recyclerView.setAdapter(adapter);
            loadPagedItems(this.args.userName,this.args.listId, state.pageNumber);
        }
    }

    /**
     * Creates a new CommonListDetailsFragment
     *
     * @param listId the ID of the list whose items are to be shown
     * @param listName the name of the list
     * @param userName the name of the user owning the list
     * @param isUserProfile whether the list belongs to the current user
     * @return the instance of {@link CommonListDetailsFragment}
     */
    public static CommonListDetailsFragment newInstance(String listId, String listName, String userName, boolean isUserProfile) {
        // These keys must match the ones read in onCreate; a missing key leaves that ListArgs
        // field null or false.
        Bundle bundle = new Bundle();
        bundle.putString("list_id", listId);
        bundle.putString("list_name", listName);
        bundle.putString("user_name", userName);
        bundle.putBoolean("is_user_profile", isUserProfile);
        CommonListDetailsFragment fragment = new CommonListDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A listener object which can be used to get notified about user interactions in the UI.
     *
     * @param listener the {@link CommonListDetailsListener} object which will handle callbacks
     */
    public void setListener(CommonListDetailsListener listener) {
        this.listener = listener;
    }

    /**
     * Unbinding first keeps a single Paginate attached when this runs again during a restore. The
     * layout manager is replaced, and onLoadMore fires when the last 10 rows come into view, with
     * a loading row appended meanwhile.
     */
    protected void setupPagination() {
        if (paginate != null) paginate.unbind();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        paginate = Paginate.with(recyclerView, this)
                .setLoadingTriggerThreshold(10)
                .addLoadingListItem(true)
                .build();
    }

    @Override
    public boolean hasLoadedAllItems() {
        return state.hasLoadedAll;
    }

    /**
     * Paginate polls this flag through isLoading() to avoid duplicate requests. onLoadMore sets
     * it, and success, error or no network clears it.
     */
    private boolean isLoading;

    @Override
    public synchronized boolean isLoading() {
        return isLoading;
    }


    @Override
    protected void initSecondaryViews(View view) {
        // Picks the title by list id, and logs an analytics click for favourites, contributions
        // and points on map. Any other id falls back to the list name from the arguments.
        toolbar = view.findViewById(R.id.toolbar);
        String listId = args.listId;
        if(listId.equalsIgnoreCase(ExploreParams.FavouriteType.FAVOURITES.getId())) {
            AnalyticsTracker.getInstance().trackClick("My Saves Screen", "Favourite Item Clicked", "Favourite Page Opened");
            toolbar.setTitle(R.string.favourites);
        }else if(listId.equalsIgnoreCase(ExploreParams.FavouriteType.MY_SAVED_ROUTE.getId()))
            toolbar.setTitle(R.string.my_saves);
        else if(listId.equalsIgnoreCase(ExploreParams.FavouriteType.CONTRIBUTION.getId())) {
            AnalyticsTracker.getInstance().trackClick("My Saves Screen", "Contribution Item Clicked", "Contributions Page Opened");
            toolbar.setTitle(R.string.my_added_places);
        }
        else if(listId.equalsIgnoreCase(ExploreParams.SavedListType.POINT_ON_MAP.getId())) {
            AnalyticsTracker.getInstance().trackClick("My Saves Screen", "Point on Map Item Clicked", "Point on Map Opened");
            toolbar.setTitle(R.string.point_on_map);
        }else {
            toolbar.setTitle(args.listName);
        }
        // Back navigation is delegated to the base fragment's handleBack.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    @Override
    protected void initPrimaryViews(View view) {
        // The layout is shared with a reviews screen, so its comment-entry area is hidden here.
        recyclerView = view.findViewById(R.id.common_reviews_recycler_view);
        view.findViewById(R.id.layout_new_comment).setVisibility(View.GONE);
        view.findViewById(R.id.layout_new_comment).setBackgroundColor(Color.WHITE);
        //Set Layout Manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //Show Dividers
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //Item Animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //Initialize State Views
        stateView = new PlaceholderStateView();
        // This fragment is registered as the retry listener, but onRetryClicked does nothing.
        stateView.attachView(view.findViewById(R.id.common_reviews_progress), PlaceholderStateView.Style.STYLE_FULL_SCREEN_IMAGE, this);
    }

    @Override
    public void onLoadMore() {
        // Set before the request starts, so Paginate does not fire again until the response
        // or a failure clears it.
        isLoading = true;
        // Routes by the same id rules as setupAdapter and requests state.pageNumber, which the
        // previous successful response has already advanced.
        if (args.listId.equalsIgnoreCase(ExploreParams.FavouriteType.CONTRIBUTION.getId())) {
            loadContributions(state.pageNumber, args.isUserProfile);
        } else if (args.listId.equalsIgnoreCase(ExploreParams.FavouriteType.POINT_ON_MAP.getId())) {
            loadPointsOnMap(args.userName, args.listId, state.pageNumber);
        }else {
            loadPagedItems(args.userName,args.listId, state.pageNumber);
        }
    }

    @Override
    protected void onMapLoaded(com.evtetro.sdk.maps.EvtetroMap map, View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        // A state already present is kept, so a view recreated on the same instance keeps its rows
        // and page number.
        if (state == null) {
            state = new ListState();
        }

        // If the first load is done, the adapter is rebuilt below from loadedItems without any
        // network request, or a placeholder is shown when that list is empty.
        if (state.isFirstLoad || state.isRequestInFlight) {
            setupAdapter();
        } else {
            //Restore the previous state:

            //Check if the list items have any items loaded
            if (this.args.listId.equalsIgnoreCase(ExploreParams.FavouriteType.CONTRIBUTION.getId())) {
                if(state.loadedItems == null || state.loadedItems.size() == 0) {
                    showNoContributions();
                }else {
                    ContributionListAdapter adapter = new ContributionListAdapter(getActivity(), state.loadedItems);
                    this.adapter = adapter;
                    adapter.attachRecyclerView(recyclerView);
                    //Set Adapter to RecyclerView.
                    recyclerView.setAdapter(this.adapter);
                }
            } else if (this.args.listId.equalsIgnoreCase(ExploreParams.FavouriteType.POINT_ON_MAP.getId())){
                if(state.loadedItems == null || state.loadedItems.size() == 0) {
                    showNoPoints();
                }else {
                    PlaceListDetailAdapter adapter = new PlaceListDetailAdapter(getActivity(), state.loadedItems, this);
                    this.adapter = adapter;
                    //Attach a helper
                    ((PlaceListDetailAdapter) this.adapter).setupHelper(recyclerView);
                    //Set Adapter to RecyclerView.
                    recyclerView.setAdapter(adapter);
                }
            } else {
                if(state.loadedItems == null || state.loadedItems.size() == 0) {
                    // This check uses SavedListType.FAVOURITES, while checkEmpty uses
                    // FavouriteType.FAVOURITES.
                    if(this.args.listId.equalsIgnoreCase(ExploreParams.SavedListType.FAVOURITES.getId()))
                        showNoFavourites();
                    else
                        showEmptyState();
                }else {
                    PlaceListAdapter adapter = new PlaceListAdapter(getActivity(), state.loadedItems, this.args.listId, this.args.isUserProfile,this);
                    this.adapter = adapter;
                    //Set Adapter to RecyclerView.
                    recyclerView.setAdapter(adapter);
                }
            }
            // Paginate is rebuilt only if one existed before and more pages remain; a short list
            // restored from state gets no scroll paging.
            if (paginate != null && !state.hasLoadedAll) setupPagination();
        }
    }

    @Override
    public void onPlaceDeleted(int position, String itemId) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ((BaseActivity) getContext()).showSnackbar(getContext().getString(R.string.internet_not_available));
        } else {
            viewModel.deleteItem(itemId).observe(this, x -> handleRemoveSavedResponse(position, x));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Initialize the view model:
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SavedItemsViewModel.class);
        // New args and state are created on every onCreate, and any earlier ListState held by this
        // instance is replaced.
        args = new ListArgs();
        state = new ListState();
        listItems = new ArrayList<>();
        contributions = new ArrayList<>();
        items = new ArrayList<>();

        //Get the request arguments:
        if (getArguments() != null) {
            args.listId = getArguments().getString("list_id");
            args.listName = getArguments().getString("list_name");
            args.isUserProfile = getArguments().getBoolean("is_user_profile");
            args.userName = getArguments().getString("user_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_reviews, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getScreenClassName() {
        return "CommonListDetailsFragment";
    }

    @Override
    public String getScreenName() {
        return "User list details screen";
    }

    @Override
    protected View getTopViewForPaddingFix(View topView) {
        return null;
    }

    @Override
    protected View getTopViewForMarginFix(View topView) {
        return null;
    }

    @Override
    public void onRetryClicked(AppCompatButton stateView) {
    }

    /**
     * A listener interface which can be used to get notified about user interactions in the UI.
     */
    public interface CommonListDetailsListener {
    }

    @Override
    public void onDeleteRequested(int position, String itemId, RecyclerView.Adapter adapter) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ((BaseActivity)getContext()).showSnackbar(getContext().getString(R.string.internet_not_available));
        } else {
            viewModel.deleteItem(itemId).observe(this, x -> handleDeleteResponse(position,x));
        }
    }
}
