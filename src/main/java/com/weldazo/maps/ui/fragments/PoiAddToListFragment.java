/*
 * Bottom sheet that lets the signed-in user toggle the current place in and out of their saved
 * lists, create a new list holding it, or store it as home or work. onCreate reads the place,
 * user, lists and already-saved items from the arguments that newInstance builds, and
 * onViewCreated hands them to an AddToListAdapter whose row callbacks come back to this fragment.
 * Row taps go through the view model, whose LiveData results drive the host's loading dialog,
 * update the adapter and notify an optional OnListChangeListener. Casts in the class assume the
 * host activity is a HomeScreenActivity and also a BaseActivity.
 */
package com.weldazo.maps.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.search.SearchResult;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.ExploreParams;
import com.galvivio.app.module.http.model.POIDetails;
import com.galvivio.app.module.http.model.PoiUserListDataModel;
import com.galvivio.app.module.http.model.allitem.SaveList;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.userlist.CreateListResult;
import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.galvivio.app.module.http.utils.AppUtils;
import com.galvivio.app.module.http.Resource2;
import com.weldazo.maps.R;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.adapters.AddToListAdapter;

import java.util.ArrayList;

public class PoiAddToListFragment extends BottomSheetDialogFragment implements View.OnClickListener, InjectionMarker, CreateListFragment.ResultListener, AddToListAdapter.OnAddToListListener {

    /**
     * onCreate uses this factory to obtain the SavedItemsViewModel, so it must hold a factory
     * before onCreate runs.
     */
    ViewModelProvider.Factory viewModelFactory;
    SavedItemsViewModel viewModel;
    private LinearLayout linearContainer;
    private CoordinatorLayout coordinatorContainer;
    private TextView addToListTextView;
    private RecyclerView recyclerView;
    private TextView createListTextView;
    /**
     * saveLists and savedItems come from the arguments and are handed to the adapter, which the
     * rest of the class queries instead of these fields.
     */
    private ArrayList<SaveList> saveLists;
    private ArrayList<PoiUserListDataModel> savedItems;
    private AddToListAdapter adapter;
    private OnListChangeListener listener;
    private POIDetails poiDetails;
    private UserProfileData userProfile;
    /**
     * True when the adapter's first row is the home/work row, which shifts every list row down by
     * one; see onListItemSelected.
     */
    private boolean homeWorkContainer = false;

    /**
     * Hides the snackbar only if it is still on screen, so a second tap on dismiss does nothing.
     */
    private static void dismissSnackbar(Snackbar snackbar, View callbackView) {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    /**
     * Closes the host's loading dialog, and is skipped when the fragment is detached because
     * getActivity() is then null.
     */
    private void hideLoader() {
        if (getActivity() != null) {
            ((HomeScreenActivity) getActivity()).dismissLoading();
        }
    }

    /**
     * Removes the item from its list by calling the view model's deleteItem with the item id. The
     * result is observed with this fragment as lifecycle owner, so updates stop once the fragment
     * is destroyed. handleAddItemResult needs listId to update the right adapter row.
     */
    private void addItemToList(String userId,
                               String listId,
                               final String itemId) {
        viewModel.deleteItem(itemId)
                .observe(this, resultResource -> handleAddItemResult(listId, itemId, resultResource));
    }

    /**
     * Shows the loader, then asks the view model to add the place to the existing list listId,
     * passing its name, coordinates and id. With a non-null loc, the success branch saves the
     * place as home or work instead of updating a list row; onListItemSelected passes null.
     */
    private void createListAndAddPoi(
            String placeName,
            String poiId,
            double latitude,
            double longitude,
            String userId,
            String email,
            String listId, final ExploreParams.LocationType loc) {

        showLoader();

        viewModel.addPlaceToList(placeName, latitude, longitude, listId, poiId)
                .observe(this, listResource -> handleCreateListResult(loc, placeName, poiId, latitude, longitude, listId, listResource));
    }

    /**
     * Maps each status of the delete call to the UI. LOADING keeps the loader up, and API_ERROR
     * hides it and toasts the server message. API_SUCCESS drops the place from listId's row and
     * reports the list and item ids to the listener through onItemAdded. Any status not named here
     * is ignored.
     */
    private void handleAddItemResult(String listId, final String itemId, Resource2 resource) {
        switch (resource.status) {
            case LOADING:
                showLoader();
                break;

            case API_ERROR:
                hideLoader();
                Toast.makeText(getContext(), resource.message, Toast.LENGTH_SHORT).show();
                break;

            case API_SUCCESS:
                hideLoader();
                adapter.removePlaceFromList(listId);
                PoiUserListDataModel poiUserListDataModel = new PoiUserListDataModel();
                poiUserListDataModel.setListId(listId);
                poiUserListDataModel.setItemId(itemId);
                if (listener != null) {
                    listener.onItemAdded(poiUserListDataModel);
                }
                break;
        }

    }

    /**
     * Handles the add-to-list result. On success with a location type, the place is saved as home
     * when the type matches HOME case-insensitively, and as work otherwise. With no type,
     * resource.message is taken as the new item's id, and a blank message leaves both the adapter
     * and the listener untouched.
     */
    private void handleCreateListResult(ExploreParams.LocationType loc, String placeName, String poiId, double latitude, double longitude, String listId, Resource2 resource) {
        switch (resource.status) {
            case LOADING:
                showLoader();
                break;
            case API_ERROR:
                ((BaseActivity) getContext()).showSnackbar(resource.message);
                hideLoader();
                break;
            case API_SUCCESS:
                hideLoader();
                if (loc != null) {
                    saveLocation(placeName, poiId, latitude, longitude, loc.getLocType().equalsIgnoreCase(ExploreParams.LocationType.HOME.getLocType()));
                } else if (!AppUtils.isBlank(resource.message)) {
                    PoiUserListDataModel poiUserListDataModel = new PoiUserListDataModel();
                    poiUserListDataModel.setListId(listId);
                    poiUserListDataModel.setItemId(resource.message);
                    adapter.addPlaceToList(listId, poiUserListDataModel);
                    if (listener != null) {
                        listener.onItemSaved(poiUserListDataModel);
                    }
                }
                break;
        }
    }

    /**
     * Packs everything the sheet shows into arguments, so the framework can recreate the fragment
     * from them. The keys must match the ones onCreate reads.
     */
    public static PoiAddToListFragment newInstance(POIDetails poiDetails,
                                                   boolean homeWorkContainer,
                                                   UserProfileData userData,
                                                   ArrayList<SaveList> lists,
                                                   ArrayList<PoiUserListDataModel> savedItems) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("users_list", lists);
        args.putParcelableArrayList("saved_items_list", savedItems);
        args.putParcelable("poi_details", poiDetails);
        args.putParcelable("user_logged_in", userData);
        args.putBoolean("home_work_container", homeWorkContainer);
        PoiAddToListFragment fragment = new PoiAddToListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_poi_add_to_list, container, false);
    }

    private void showLoader() {
        if (getActivity() != null) {
            ((HomeScreenActivity) getActivity()).showDefaultLoadingDialog();
        }
    }

    /**
     * Shows an indefinite snackbar whose stock text is hidden and replaced by a custom layout.
     * That layout is inserted at index 0 with the padding removed, so only the custom message and
     * its dismiss link are visible. The message is the added-to-list string followed directly by
     * listName, and it does not time out on its own.
     */
    private void showAddedSnackbar(String listName) {
        if (getView() != null) {
            final Snackbar snackbar = Snackbar.make(getView(), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
            textView.setVisibility(View.INVISIBLE);
            View snackView = getLayoutInflater().inflate(R.layout.poi_detail_custom_snack_bar, null);
            TextView textViewInfo = snackView.findViewById(R.id.text_view_snackbar_msg);
            TextView textViewDismiss = snackView.findViewById(R.id.text_view_dismiss);
            textViewDismiss.setOnClickListener(v -> dismissSnackbar(snackbar, v));
            textViewInfo.setText(getString(R.string.poi_list_added_msg) + listName);
            snackbarLayout.setPadding(0, 0, 0, 0);
            snackbarLayout.addView(snackView, 0);
            snackbar.show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        linearContainer = view.findViewById(R.id.linear_container);
        coordinatorContainer = view.findViewById(R.id.coordinator_container);
        addToListTextView = view.findViewById(R.id.add_to_list_text_view);
        addToListTextView.setOnClickListener(this);
        createListTextView = view.findViewById(R.id.create_list_text_view);
        createListTextView.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.add_to_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs after onCreate, so the fields passed here are already filled from the arguments. A
        // missing POI gives the adapter a null place id.
        adapter = new AddToListAdapter(getActivity(), homeWorkContainer, poiDetails == null ? null : poiDetails.getPlaceId(), saveLists, savedItems, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData live only as long as this
        // sheet.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SavedItemsViewModel.class);
        saveLists = getArguments().getParcelableArrayList("users_list");
        savedItems = getArguments().getParcelableArrayList("saved_items_list");
        poiDetails = getArguments().getParcelable("poi_details");
        userProfile = getArguments().getParcelable("user_logged_in");
        homeWorkContainer = getArguments().getBoolean("home_work_container");
    }

    /**
     * Builds a DefinedLocation from the place and stores it as home or work in SavedLocations; a
     * null or empty name or id is stored as "". The adapter is refreshed only while the fragment
     * is attached to a context, and the map settings only when the host is a HomeScreenActivity.
     */
    private void saveLocation(String search, String poiId, double latitude, double longitude, boolean isHome) {
        DefinedLocation definedLocation = new DefinedLocation();
        try {
            definedLocation.setLat(latitude);
            definedLocation.setLng(longitude);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        definedLocation.setName(TextUtils.isEmpty(search) ? "" : search);
        definedLocation.setPlaceId(TextUtils.isEmpty(poiId) ? "" : poiId);
        if (getContext() != null) {
            if (isHome) {
                SavedLocations.getInstance().saveHome(definedLocation);
            } else {
                SavedLocations.getInstance().saveWork(definedLocation);
            }
            adapter.refreshLocations();
        }

        if (getActivity() != null && getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).refreshMapSettings();
        }
    }

    /**
     * Toggles the place in the tapped list. For example, with the home/work row shown, tapping
     * position 3 reads the list and place at adapter index 2. If getPlaceAt returns null, the POI
     * is added to the list; otherwise the returned item is deleted. A null list does nothing, and
     * without a network only a snackbar is shown.
     */
    @Override
    public void onListItemSelected(int position) {
        // the first row is the home/work container when it is shown
        if (homeWorkContainer && position == 0) return;

        SaveList saveList;
        PoiUserListDataModel poiUserListDataModel;
        if (homeWorkContainer) {
            position -= 1;
            saveList = adapter.getListAt(position);
            poiUserListDataModel = adapter.getPlaceAt(position);
        } else {
            saveList = adapter.getListAt(position);
            poiUserListDataModel = adapter.getPlaceAt(position);
        }
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (saveList != null) {
                if (poiUserListDataModel == null) {
                    // poiDetails and userProfile must be non-null here, because their getters are
                    // called directly.
                    createListAndAddPoi(poiDetails.getPoi(),
                            poiDetails.getPlaceId(),
                            poiDetails.getLatitude(),
                            poiDetails.getLongitude(),
                            userProfile.getUserId(),
                            userProfile.getEmail(),
                            saveList.getListId(),
                            null);
                } else {
                    addItemToList(userProfile.getUserId(),
                            poiUserListDataModel.getListId(),
                            poiUserListDataModel.getItemId());
                }
            }
        } else {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
        }


    }

    /**
     * Public entry for saving the current POI as home (true) or work (false). A null Boolean would
     * throw when it is unboxed for saveLocation.
     */
    public void saveDefinedLocation(Boolean isHomeMarker) {
        saveLocation(poiDetails.getPoi(), poiDetails.getPlaceId(), poiDetails.getLatitude(), poiDetails.getLongitude(), isHomeMarker);
    }

    @Override
    public void onClick(View v) {
        // Only a click on the create-list view acts; a tap on the add-to-list view fails this test
        // and is ignored.
        if (v.getId() != addToListTextView.getId() && v.getId() == createListTextView.getId()) {

            // Nothing happens without a user profile, because the create dialog needs the user's
            // id.
            if (userProfile == null) return;
            CreateListFragment createListFragment = CreateListFragment.newPlaceInstance(userProfile.getUserId(), true, poiDetails.getDisplayName(),
                    poiDetails.getLatitude(), poiDetails.getLongitude(), poiDetails.getPlaceId(), true);
            // The result comes back to onListCreated or onListUpdated on this fragment.
            createListFragment.setResultListener(this);
            if (getActivity() != null)
                createListFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * Ignored: an updated list changes nothing in this sheet.
     */
    @Override
    public void onListUpdated(String listId, int position, int noOfEntryInWhichPoiAdded, boolean makePrivate, String listName) {
    }

    /**
     * Adds the newly created list to the adapter, marks the place as saved in it, tells the
     * listener through onItemSaved and shows the custom snackbar. For example, an id of "12&&&34"
     * gives list id "12" and item id "34"; the id must contain the separator, because ids[1] is
     * read. Privacy is stored as 0 for a private list and 1 otherwise, and the new list starts
     * with an item count of 0.
     */
    @Override
    public void onListCreated(CreateListResult data, boolean isPrivate) {
        // the returned id holds the list id and the item id separated by "&&&"
        String[] ids = data.getListId().split("&&&", 2);
        SaveList saveList = new SaveList();
        saveList.setListId(ids[0]);
        saveList.setListName(data.getListName());
        saveList.setPrivacy(isPrivate ? 0 : 1);
        saveList.setItemCount(0);
        adapter.addList(saveList);
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
        PoiUserListDataModel poiUserListDataModel = new PoiUserListDataModel();
        poiUserListDataModel.setListId(ids[0]);
        poiUserListDataModel.setItemId(ids[1]);
        adapter.addPlaceToList(ids[0], poiUserListDataModel);
        if (listener != null) {
            listener.onItemSaved(poiUserListDataModel);
        }
        adapter.notifyDataSetChanged();
        showAddedSnackbar(data.getListName());
    }

    /**
     * Optional; each notify call checks it for null first.
     */
    public void setListChangeListener(OnListChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Hands the current POI to the host as a SearchResult holding only its id, name and
     * coordinates. It goes to observePrimaryPlaceDetail when isHome is true, and to
     * observeSecondaryPlaceDetail otherwise.
     */
    @Override
    public void onDefinedLocationSelected(boolean isHome) {
        SearchResult searchResult = new SearchResult(this.poiDetails.getPlaceId(), this.poiDetails.getPoi(), null, this.poiDetails.getLatitude(), this.poiDetails.getLongitude(), null, null, null);
        if (isHome) {
            ((HomeScreenActivity) getActivity()).observePrimaryPlaceDetail(searchResult);
        } else {
            ((HomeScreenActivity) getActivity()).observeSecondaryPlaceDetail(searchResult);
        }

    }

    /**
     * Callbacks to the owner: onItemSaved fires after the place is put into a list, and
     * onItemAdded after a successful deleteItem call. Both carry the list id and the item id.
     */
    public interface OnListChangeListener {
        void onItemSaved(PoiUserListDataModel poiUserListDataModel);

        void onItemAdded(PoiUserListDataModel poiUserListDataModel);
    }
}
