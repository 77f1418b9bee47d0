/*
 * Lets the user pick a spot by panning the host activity's map under a fixed pin, then
 * reverse-geocodes the map center and shows that address in a bottom panel. Camera listeners,
 * attached through the registrar callbacks, drive the flow. A move that starts while no request is
 * running sets isMapMoved, and the next camera-idle calls scheduleAddressFetch, which cancels
 * pending work, shows the progress bar and posts fetchAddressAtCenter. The Retrofit callback shows
 * the address and stores selectedPlace, and the Done button passes that place to the host's
 * PinSelectionListener. onResume starts a lookup, onPause cancels the pending post and request,
 * and onDestroyView detaches the camera listeners.
 */
package com.weldazo.maps.ui.addplace;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.galvivio.app.base.search.SearchResult;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.module.http.ReverseGeocodeRepository;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraUpdate;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.search.SearchFragment;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ValidationUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DroppedPinFragment extends BaseFragment implements View.OnClickListener, EvtetroMap.OnCameraIdleListener, EvtetroMap.OnCameraMoveStartedListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set in onAttach only when the host is a HomeScreenActivity; while it is null, no camera
     * listeners are attached or detached.
     */
    private MapView mapView;
    /**
     * Null when the host does not implement PinSelectionListener, and then the Done button does
     * nothing.
     */
    private PinSelectionListener pinListener;
    private LinearLayout bottomView;
    private ProgressBar progressBar;
    private TextView addressText;
    /**
     * Replaced on every scheduleAddressFetch and dropped in onPause, so at most one delayed lookup
     * is pending.
     */
    private Handler handler;
    /**
     * Zero means no coordinates were supplied; initCompleted moves the camera only when both
     * values are non-zero.
     */
    private double latitude = 0.d;
    private double longitude = 0.d;
    private boolean enableSearch = true;
    private boolean corona_mode = false;
    /**
     * Cleared after the first result is shown while the fragment is attached.
     */
    private boolean isFirstLocate = true;
    /**
     * Set by onCameraMoveStarted and consumed by onCameraIdle, so each user move yields at most
     * one lookup.
     */
    private Boolean isMapMoved = false;
    /**
     * While true, the camera move and idle callbacks are ignored. It is set when a request starts,
     * and cleared on failure, on a missing or non-200 body, on an empty place list, and after a
     * result is shown.
     */
    private Boolean isFetching = false;
    /**
     * Null from resetAddressView until a result arrives; it holds the first place of the last
     * shown response.
     */
    private PlaceRevGeocode selectedPlace;
    /**
     * The latest request; it is cancelled before a new one starts and in onPause.
     */
    private Call<ReverseGeoCodeResponse> reverseCall;

    @Override
    protected void onMapLoaded(EvtetroMap mapView, View topActionBarView, Bundle savedInstanceState) {

    }

    @Override
    protected void initSecondaryViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Both factory methods store the title under this same "tittle" key.
        if (getArguments().containsKey("tittle")) toolbar.setTitle(getArguments().getString("tittle"));
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        // Defaults to true, so newInstanceAtLocation, which never sets "enable_search", also shows
        // the search action.
        if (enableSearch) {
            MenuItem showSearchItem = toolbar.getMenu().add(Menu.NONE, Menu.NONE, Menu.NONE, getString(R.string.add_a_place_search));
            showSearchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            showSearchItem.setIcon(R.drawable.ic_search_black_24dp);
            showSearchItem.setOnMenuItemClickListener(this::onSearchMenuClicked);
            view.findViewById(R.id.point_on_map_search_label).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initPrimaryViews(View view) {
        AppCompatButton chooseLocationBtn = view.findViewById(R.id.choose_location_button);
        chooseLocationBtn.setOnClickListener(this);
        if (MapUtils2.isLandscape(requireContext())) {
            ((BaseMapActivity) requireActivity()).runWhenMapReadyWithPadding(requireActivity().getResources().getDimensionPixelOffset(R.dimen.layout_land_width));
        }
        chooseLocationBtn.setText(getActivity().getResources().getString(R.string.done));
        chooseLocationBtn.setAllCaps(true);
        addressText = view.findViewById(R.id.point_on_map_address_txt);
        bottomView = view.findViewById(R.id.bottom_view);
        progressBar = view.findViewById(R.id.point_on_map_progress);
        // getMapAsync runs each registrar once the map is ready, and each one adds this fragment
        // as a listener.
        if (mapView != null) {
            mapView.getMapAsync(new CameraIdleRegistrar(this));
            mapView.getMapAsync(new CameraMoveRegistrar(this));
        }
        // Keeps the map's bottom padding equal to the panel's height; onGlobalLayout runs on every
        // layout pass.
        bottomView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view.findViewById(R.id.point_on_map_appBar);
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        // For example, newInstanceAtLocation(28.6, 77.2, t) opens the map centered there at zoom
        // 18; newInstanceWithSearch keeps both at 0 and leaves the camera as it was.
        if (latitude != 0 && longitude != 0) {
            EvtetroMap mapView = ((HomeScreenActivity) getActivity()).getMap();
            if (mapView != null)
                mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Also resets the host's camera padding before this screen sets its own bottom padding.
        if (context instanceof HomeScreenActivity) {
            mapView = ((HomeScreenActivity) getActivity()).getMapView();
            ((HomeScreenActivity) getActivity()).resetCameraPadding();
        }
        if (context instanceof PinSelectionListener) {
            this.pinListener = ((PinSelectionListener) context);
        }

    }

    @Override
    public void onCameraIdle() {
        // Idle events that arrive while a request is in flight are ignored entirely.
        if (!isFetching) {
            EvtetroMap mapHandle;
            mapHandle = ((HomeScreenActivity) getActivity()).getMap();
            // Stops any running camera transition and, if the location component is active,
            // changes its camera mode.
            mapHandle.cancelTransitions();
            if (mapHandle.getLocationComponent().isLocationComponentActivated()) {
                mapHandle.getLocationComponent().setCameraMode(8);
            }
            // Without a recorded move, an idle event does not start a new lookup.
            if (isMapMoved) {
                isMapMoved = false;
                scheduleAddressFetch();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the Done button is handled, and only when the host is a HomeScreenActivity.
        if (v.getId() == R.id.choose_location_button
                && getActivity() instanceof HomeScreenActivity) {
            onChooseLocationClicked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Coordinates are read only when both keys are present; otherwise both stay 0.
        if (getArguments() != null && getArguments().containsKey("latitude") && getArguments().containsKey("longitude")) {
            latitude = getArguments().getDouble("latitude", 0.d);
            longitude = getArguments().getDouble("longitude", 0.d);
        }
        if (getArguments() != null && getArguments().containsKey("enable_search")) {
            enableSearch = getArguments().getBoolean("enable_search");
        }
        if (getArguments() != null && getArguments().containsKey("corona")) {
            corona_mode = getArguments().getBoolean("corona");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point_on_map, container, false);
    }

    @Override
    public void onDestroyView() {
        // These registrars detach this fragment's camera-idle and camera-move-started listeners,
        // so no camera callbacks reach it once its views are gone.
        if (mapView != null) {
            mapView.getMapAsync(new MapClickRegistrar(this));
            mapView.getMapAsync(new MapLongClickRegistrar(this));
        }
        // Removed before super.onDestroyView, while bottomView is still the live view.
        bottomView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroyView();
    }

    @Override
    public void onGlobalLayout() {
        int bottomPadding = bottomView.getMeasuredHeight();
        if (getActivity() != null) {
            ((BaseMapActivity) getActivity()).setBottomPadding(bottomPadding);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled request ends in onFailure, which clears isFetching; onResume then schedules
        // a fresh lookup.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (reverseCall != null && reverseCall.isExecuted()) {
            reverseCall.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleAddressFetch();
    }

    public void scheduleAddressFetch() {
        // Clearing the flag first means a move recorded before this call cannot trigger a second
        // lookup.
        isMapMoved = false;
        if (getActivity() != null) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (reverseCall != null && reverseCall.isExecuted()) {
                reverseCall.cancel();
            }
            handler = new Handler();
            resetAddressView();

            // resetAddressView has just made the progress bar visible, so this yields 1200 and the
            // lookup runs 1.2 s after the call.
            int delay = progressBar.getVisibility() == View.VISIBLE ? 1200 : 0;
            handler.postDelayed(fetchRunnable, delay);
        }
    }

    /**
     * A single method reference, reused by every post.
     */
    Runnable fetchRunnable = this::fetchAddressAtCenter;


    private void fetchAddressAtCenter() {
        if (getActivity() != null) {
            // Uses whatever the map center is when the delayed runnable fires, not where it was
            // when the fetch was scheduled.
            LatLng center = ((HomeScreenActivity) getActivity()).getMapCenter();
            reverseGeocode(center);
        }
    }


    /**
     * Detaches this fragment's camera-idle listener; MapClickRegistrar reaches it from
     * onDestroyView.
     */
    public static void registerMapClick(DroppedPinFragment droppedPinsFragment, EvtetroMap mapHandle) {
        droppedPinsFragment.addMapClickListener(mapHandle);
    }

    private void addMapClickListener(EvtetroMap mapHandle) {
        mapHandle.removeOnCameraIdleListener(this);
    }

    /**
     * Attaches this fragment as the camera-idle listener; CameraIdleRegistrar reaches it from
     * initPrimaryViews.
     */
    public static void registerCameraIdle(DroppedPinFragment droppedPinsFragment, EvtetroMap map) {
        droppedPinsFragment.addCameraIdleListener(map);
    }

    private void addCameraIdleListener(EvtetroMap mapHandle) {
        mapHandle.addOnCameraIdleListener(this);
    }

    /**
     * Detaches this fragment's camera-move-started listener; MapLongClickRegistrar reaches it from
     * onDestroyView.
     */
    public static void registerMapLongClick(DroppedPinFragment droppedPinsFragment, EvtetroMap mapHandle) {
        droppedPinsFragment.addMapLongClickListener(mapHandle);
    }

    /**
     * Attaches this fragment as the camera-move-started listener; CameraMoveRegistrar reaches it
     * from initPrimaryViews.
     */
    public static void registerCameraMove(DroppedPinFragment droppedPinsFragment, EvtetroMap mapHandle) {
        droppedPinsFragment.addCameraMoveListener(mapHandle);
    }

    private void addMapLongClickListener(EvtetroMap mapHandle) {
        mapHandle.removeOnCameraMoveStartedListener(this);
    }

    private void addCameraMoveListener(EvtetroMap mapHandle) {
        mapHandle.addOnCameraMoveStartedListener(this);
    }

    /**
     * Stores no coordinates, so the screen opens at the map's current camera position.
     */
    public static Fragment newInstanceWithSearch(boolean enableSearch, String title) {
        Bundle args = new Bundle();
        args.putBoolean("enable_search", enableSearch);
        args.putString("tittle", title);
        Fragment fragment = new DroppedPinFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static DroppedPinFragment newInstanceAtLocation(double latitude, double longitude, String title) {
        DroppedPinFragment fragment = new DroppedPinFragment();
        Bundle args = new Bundle();
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        args.putString("tittle", title);
        fragment.setArguments(args);

        return fragment;
    }

    private void onChooseLocationClicked() {
        // The progress bar stays visible from resetAddressView until a result is shown, so past
        // this check selectedPlace holds the shown place.
        if (progressBar.getVisibility() == View.VISIBLE) {
            ((BaseMapActivity) requireActivity()).showToastText(getString(R.string.add_a_place_fetching_your_location));
            return;
        }
        if (pinListener != null) {
            // Only places whose area equals "India", in any letter case, are accepted; any other
            // area gets a toast. For accepted places, handleBack runs before the listener is
            // called, and corona_mode picks onPlaceConfirmed over onPlaceSelected.
            if ("India".equalsIgnoreCase(selectedPlace.getArea())) {
                handleBack();
                if (corona_mode) {
                    pinListener.onPlaceConfirmed(selectedPlace, corona_mode);
                } else {
                    pinListener.onPlaceSelected(selectedPlace);
                }
            } else {
                ((BaseMapActivity) requireActivity()).showToastText(getString(R.string.feature_not_available));
            }

        }
    }

    @Override
    public String getScreenClassName() {
        return "DroppedPinFragment";
    }

    @Override
    public String getScreenName() {
        return "Point on Map Screen";
    }

    // Hides the address and shows the progress bar while an address is fetched
    private void resetAddressView() {
        addressText.setVisibility(View.INVISIBLE);
        addressText.setText("");
        progressBar.setVisibility(View.VISIBLE);
        // Clearing the place here keeps Done from returning an address for an earlier center.
        selectedPlace = null;
    }

    // Shows the fetched address in place of the progress bar
    private void showAddress(SpannableString address) {
        progressBar.setVisibility(View.GONE);
        addressText.setVisibility(View.VISIBLE);
        // A null address shows as empty text.
        addressText.setText(address == null ? "" : address);
    }


    private void reverseGeocode(LatLng latLng) {
        // A cancelled earlier call reports through its onFailure, which clears isFetching.
        if (reverseCall != null && reverseCall.isExecuted()) {
            reverseCall.cancel();
        }
        resetAddressView();
        // On a null center or invalid coordinates, the progress bar stays visible and isFetching
        // is left unchanged.
        if (latLng == null) {
            return;
        }
        if (!ValidationUtils.isValidCoordinates(latLng.getLatitude(), latLng.getLongitude())) {
            ((BaseMapActivity) requireActivity()).showToastText(getString(R.string.invalid_location));
            return;
        }
        // Set before enqueueing, so camera moves during the request are not recorded.
        isFetching = true;
        reverseCall = ReverseGeocodeRepository.create(getActivity()).reverseGeocode(latLng, true);
        reverseCall.enqueue(new Callback<ReverseGeoCodeResponse>() {
            @Override
            public void onResponse(Call<ReverseGeoCodeResponse> call, Response<ReverseGeoCodeResponse> response) {
                if (response.body() != null) {

                    ReverseGeoCodeResponse reverseGeocodeJson = response.body();
                    if (reverseGeocodeJson.getResponseCode() == 200) {
                        ArrayList<PlaceRevGeocode> placeRevGeocodes = reverseGeocodeJson.getPlaceRevGeocodes();

                        if (placeRevGeocodes != null && placeRevGeocodes.size() > 0) {
                            // The address is split into lines at ". " and all lines after the
                            // first are drawn at 75% size. For example, "Main St. Sector 5. Delhi"
                            // becomes "Main St\nSector 5\nDelhi"; sp[0] is 7 characters long, so
                            // the span covers characters 7 to the end.
                            String address = placeRevGeocodes.get(0).getAddressSecured().replace(". ", "\n");
                            SpannableString spannableString = new SpannableString(address);

                            String[] sp = address.split("\n");
                            if (sp.length > 1)
                                spannableString.setSpan(new RelativeSizeSpan(0.75f), sp[0].length(), address.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            showAddress(spannableString);
                            selectedPlace = placeRevGeocodes.get(0);
                            if (getActivity() != null) {
                                EvtetroMap mapHandle = ((HomeScreenActivity) getActivity()).getMap();
                                LatLng latLng1;
                                if (isFirstLocate && getArguments() != null && getArguments().getDouble("latitude") > 0 && getArguments().getDouble("longitude") > 0) {
                                    latLng1 = new LatLng(getArguments().getDouble("latitude"), getArguments().getDouble("longitude"));
                                } else {
                                    latLng1 = new LatLng(selectedPlace.getLat(), selectedPlace.getLng());
                                }
                                // Camera callbacks resume only here, while the fragment is still
                                // attached to an activity.
                                isFetching = false;
                                isFirstLocate = false;
                            }
                        } else {
                            isFetching = false;
                        }
                    } else {
                        isFetching = false;
                    }
                } else {
                    isFetching = false;
                }

            }

            @Override
            public void onFailure(Call<ReverseGeoCodeResponse> call, Throwable t) {
                // Cancellations from onPause or a newer request end here silently; other failures
                // print the stack trace. The progress bar stays up in both cases.
                if (!call.isCanceled()) {
                    t.printStackTrace();
                }
                isFetching = false;
            }
        });
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Moves that begin during a request are not recorded, so their idle event starts no
        // lookup.
        if (!isFetching) {
            isMapMoved = true;
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttach. onPlaceConfirmed is used in
     * corona mode and onPlaceSelected otherwise.
     */
    public interface PinSelectionListener {
        void onPlaceSelected(PlaceRevGeocode placeRevGeocode);

        void onPlaceConfirmed(PlaceRevGeocode placeRevGeocode, Boolean corona_mode);
    }

    private void onBackClicked(View v) {
        handleBack();
    }

    private boolean onSearchMenuClicked(MenuItem item) {
        SearchFragment searchFragment1 = new SearchFragment();
        // The search screen is opened with point-on-map turned off, and the chosen result is
        // passed to moveCameraToSearchResult.
        SearchFragment searchFragment = SearchFragment.newSearchPlaceInstance(this::moveCameraToSearchResult, SearchFragment.SearchConfig.defaultConfig().withPointOnMap(false));
        MapNavigator.getInstance().showSearch((BaseActivity) getActivity(), searchFragment);
        return true;
    }

    /**
     * Centers the map on the chosen result at zoom 18; nothing happens if the host has no map yet.
     */
    private void moveCameraToSearchResult(SearchResult searchResult) {
        EvtetroMap mapHandle = ((HomeScreenActivity) getActivity()).getMap();

        if (mapHandle != null) {
            LatLng latLng = new LatLng(searchResult.getLatitude(), searchResult.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18);
            mapHandle.moveCamera(cameraUpdate);
        }
    }

}
