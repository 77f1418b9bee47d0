package com.weldazo.maps.ui.home;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.ReportAnIssueWrapper;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.devices.ui.base.BaseMapFragment;
import com.weldazo.devices.ui.common.errors.CommonErrorFragment;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.ui.search.SearchFragment;
import com.weldazo.maps.R;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.databinding.MapHomeBinding;
import com.weldazo.maps.di.ViewModelFactory;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.utils.UrlOpener;
import com.afollestad.materialdialogs.MaterialDialog;
import com.weldazo.maps.ui.activities.home.HamburgerNavigationRunnable;
import com.weldazo.maps.ui.appinapp.AppInAppMode;
import com.weldazo.devices.util.FragmentScopedValue;
import com.galvivio.app.base.search.SearchResult;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.ui.adapters.QuickMenuAdapter;
import com.weldazo.maps.ui.directions.data.mapping.SearchResultToStopMapper;
import com.weldazo.maps.ui.login.v2.LoginActivity;
import com.weldazo.maps.utils.MapUtils2;

/**
 * The home hub shown under every other screen: the search bar that opens the drawer, and the map
 * controls (layers, zoom, my location, traffic, compass, settings, feedback). The map itself
 * belongs to the activity.
 */
public class HomeScreenFragment extends BaseMapFragment implements MapActionListener, HomeActionListener, DeviceClickListener, QuickMenuAdapter.QuickCardListener {

    ReportRepository reportRepository;
    HomeworkRepository homeworkRepository;
    ViewModelFactory viewModel;
    UrlOpener urlLauncher;

    private HomeViewModel homeViewModel;
    private EvtetroMap map;
    private MapHomeBinding binding;

    public static HomeScreenFragment newInstance() {
        return new HomeScreenFragment();
    }

    public static void forwardMapUpdate(HomeScreenFragment fragment, EvtetroMap map) {
        fragment.map = map;
    }

    public static void forwardMapReset(HomeScreenFragment fragment, EvtetroMap map) {
        fragment.map = map;
        CameraPosition position = map.getCameraPosition();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(position.target, position.zoom, 0, 0, position.padding)));
    }

    public static void forwardMapCamera(HomeScreenFragment fragment, EvtetroMap map) {
        fragment.map = map;
        CameraPosition position = map.getCameraPosition();
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position.target, position.zoom + 1));
    }

    public static void forwardMapAttach(HomeScreenFragment fragment, EvtetroMap map) {
        fragment.map = map;
        fragment.onLocationClicked(null);
    }

    private HomeScreenActivity home() {
        return (HomeScreenActivity) getActivity();
    }

    @Override
    public String getScreenClassName() {
        return "HomeScreenFragment";
    }

    @Override
    public String getScreenName() {
        return "Home Screen";
    }

    @Override
    protected int inflateLayout() {
        return R.layout.fragment_home_screen;
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return view.findViewById(R.id.fragment_home_search_layout);
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return null;
    }

    @Override
    protected void initAppBar(View rootView, AppBarLayout appBar, Toolbar toolbar) {
    }

    @Override
    protected void initViews(FragmentScopedValue<ViewDataBinding> scopedBinding, View content) {
        binding = (MapHomeBinding) scopedBinding.getValue();
        binding.setViewModel(this);
        binding.mapHeader.setViewModel(this);
        home().setupDrawerToggle(binding.searchBar);
        binding.searchCardView.setOnClickListener(this::onSearchClicked);
    }

    @Override
    protected void initCompleted(View content, Bundle savedInstanceState) {
        homeViewModel = new ViewModelProvider(this, viewModel).get(HomeViewModel.class);
        DeviceListAdapter devices = new DeviceListAdapter(this);
        binding.mapHeader.primaryList.setAdapter(devices);
        homeViewModel.getDevices().observe(getViewLifecycleOwner(), resource -> devices.submitList(resource.data));
        // The card's Home and Work rows: isHomeAdded/homeETA and isWorkAdded/workETA.
        binding.mapHeader.setShowEmpty(homeViewModel.getHasHome());
        binding.mapHeader.setSelectedIds(homeViewModel.getHomeCoordinates());
        binding.mapHeader.setShowProgress(homeViewModel.getHasWork());
        binding.mapHeader.setPlaceIds(homeViewModel.getWorkCoordinates());
        refreshDeviceScreen();
        refreshQuickCards();
    }

    /** The home card's quick cards and its Home and Work rows, built anew from the saved places, their ETAs and the user. */
    private void refreshQuickCards() {
        if (binding != null && home() != null) {
            binding.mapHeader.recyclerView.setAdapter(new QuickMenuAdapter(home(), this));
            homeViewModel.updateDefinedLocations(home().homeSession.getUserProfile());
        }
    }

    @Override
    public void onMapPrepared() {
    }

    @Override
    protected void setupMap(MapView mapView, EvtetroMap map, Bundle savedInstanceState) {
        this.map = map;
        onMapPrepared();
    }

    /** Moves the camera to the last known location; without one, asks for the location permission. */
    public void onLocationClicked(View v) {
        Location location = map != null ? map.getLocationComponent().getLastKnownLocation() : null;
        if (location == null) {
            if (home() != null) home().requestLocationPermissionOnce();
            return;
        }
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16));
    }

    public void refreshDeviceScreen() {
        if (homeViewModel != null && home() != null && home().isUserLoggedIn()) {
            homeViewModel.refreshDevices();
        }
    }

    public void reloadTeamsIfLoggedIn() {
        refreshDeviceScreen();
    }

    public void refreshUserData() {
        refreshDeviceScreen();
        refreshQuickCards();
    }

    public void onUserLoggedOut() {
        if (homeViewModel != null) {
            homeViewModel.setSelectedIds(new java.util.ArrayList<>());
            homeViewModel.setDataLoaded(false);
        }
    }

    public void updateConnectButtons() {
        if (binding != null) {
            binding.showMapTrafficButton.setSelected(AppPreferences.getInstance().isTrafficEnabled());
        }
    }

    /** A place confirmed on the map opens the report flow there. */
    public void reportIssueAt(PlaceRevGeocode place, Boolean fromMove) {
        reportIssueAtLocation(place);
    }

    public void reportIssueAtLocation(PlaceRevGeocode place) {
        if (home() != null && place != null) {
            MapNavigator.getInstance().showReportParentCategory(home(),
                    new ReportAnIssueWrapper(place), false, false);
        }
    }

    @Override
    public void onMapStyleClicked(View v) {
        home().showMapLayers();
    }

    @Override
    public void onZoomClicked(View v) {
        if (getMapView() != null) getMapView().getMapAsync(new HomeScreenZoomInCallback(this));
    }

    @Override
    public void onLocateClicked(View v) {
        if (getMapView() != null) getMapView().getMapAsync(new HomeScreenLocateCallback(this));
    }

    @Override
    public void onTrafficClicked(View v) {
        AppPreferences.getInstance().setTrafficEnabled(!AppPreferences.getInstance().isTrafficEnabled());
        home().refreshMapSettings();
        updateConnectButtons();
    }

    @Override
    public void onCompassClicked(View v) {
        if (getMapView() != null) getMapView().getMapAsync(new HomeScreenCompassCallback(this));
    }

    @Override
    public void onSearchClicked(View v) {
        MapNavigator.getInstance().showSearch(home(), SearchFragment.newInstance(null, SearchFragment.SearchConfig.defaultConfig()));
    }

    @Override
    public void onDirectionsClicked(View v) {
        MapNavigator.getInstance().showDirectionsWithStops(home(), null, new java.util.ArrayList<>(), false);
    }

    @Override
    public void onSettingsClicked(View v) {
        MapNavigator.getInstance().showSettings(home(), false, null);
    }

    @Override
    public void onFeedbackClicked(View v) {
        MapNavigator.getInstance().showSendFeedback(home(), AppInAppMode.MOVE.getValue()); // as the drawer
    }

    // The home card (quick-access menu): its actions are the drawer's and the map controls' own.

    @Override
    public void onPoiClicked(View v) {
        new HamburgerNavigationRunnable(home(), R.id.nav_add_a_place).run();
    }

    @Override
    public void onShareClicked(View v) {
        home().onShareLocationClicked();
    }

    @Override
    public void onSaveClicked(View v) {
        new HamburgerNavigationRunnable(home(), R.id.nav_my_saves).run();
    }

    @Override
    public void onRouteClicked(View v) {
        onDirectionsClicked(v);
    }

    @Override
    public void onNearbyClicked(View v) {
        MapNavigator.getInstance().showSearch(home(), SearchFragment.newInstance(null,
                SearchFragment.SearchConfig.defaultConfig().withSearchMode(SearchFragment.SearchMode.EXPLORE)));
    }

    @Override
    public void onReportClicked(View v) {
        MapNavigator.getInstance().showReportParentCategory(home(), new ReportAnIssueWrapper(), false, false);
    }

    @Override
    public void onHelpClicked(View v) {
        new HamburgerNavigationRunnable(home(), R.id.nav_help).run();
    }

    /** Log out as the settings' does: asked to confirm, then the backend's logout, tokens, session and drawer header cleared. */
    @Override
    public void onLogoutClicked(View v) {
        if (!home().homeSession.isLoggedIn()) return;
        new MaterialDialog.Builder(home())
                .title(R.string.log_out)
                .content(R.string.log_out_confirmation_text)
                .positiveText(R.string.yes_text)
                .negativeText(R.string.no_text)
                .onPositive((dialog, which) -> home().reloadProfile())
                .show();
    }

    @Override
    public void onDismissed() {
        binding.btmSHLay2.scrollTo(0, 0);
    }

    @Override
    public void onProfileClicked(View v) {
        home().openProfileOrLogin();
    }

    @Override
    public void onLayersClicked(View v) {
        home().showMapLayers();
    }

    @Override
    public void onBookmarkClicked(View v) {
        onSaveClicked(v);
    }

    @Override
    public void onPrimaryActionClick(View v) {
        onRouteClicked(v);
    }

    @Override
    public void onSecondaryActionClick(View v) {
        onShareClicked(v);
    }

    /** A vehicle's row on the home card opens it as My devices does; an inactive one tells so. */
    @Override
    public void onDeviceClicked(long id, long deviceType) {
        home().fragmentNavigator.showDeviceDetails(id, deviceType);
    }

    @Override
    public void onDeviceNotActivated() {
        home().fragmentNavigator.showCommonError(CommonErrorFragment.ErrorType.ERROR_DEVICE_INACTIVE);
    }

    /** A quick card's button: each card's tag opens what its words say. */
    @Override
    public void onPrimaryAction(View view, String tag) {
        switch (tag) {
            case "home":
            case "work":
                MapNavigator.getInstance().showDirectionsForStop(home(), SavedLocations.getInstance().getPlaceAsStop(tag.equals("home")));
                break;
            case "setHome":
            case "setWork":
                boolean isHome = tag.equals("setHome");
                if (!home().isUserLoggedIn()) {
                    home().requireLoginFor(isHome ? MapUtils2.SkipLoginType.SET_HOME : MapUtils2.SkipLoginType.SET_WORK);
                    return;
                }
                MapNavigator.getInstance().showSearch(home(), SearchFragment.newInstance(result -> saveHomeOrWork(result, isHome),
                        SearchFragment.SearchConfig.defaultConfig()));
                break;
            case "share_location":
                onShareClicked(view);
                break;
            case "reports":
                MapNavigator.getInstance().showWorldView(home());
                break;
            case "devices":
                new HamburgerNavigationRunnable(home(), R.id.nav_my_devices).run();
                break;
        }
    }

    /** The devices card's Activate IoT starts the device activation; the home activity takes its result (request 111). */
    @Override
    public void onSecondaryAction(View view, String tag) {
        if ("devices".equals(tag)) {
            LoginActivity.startIotActivation(home());
        }
    }

    /** The picked place saved as home or work by the home activity, as a place's Add to list does, and kept here for the quick cards. */
    private void saveHomeOrWork(SearchResult result, boolean isHome) {
        if (isHome) home().observePrimaryPlaceDetail(result); else home().observeSecondaryPlaceDetail(result);
        SavedLocations.getInstance().saveFromStop(new SearchResultToStopMapper().map(result), isHome);
        home().refreshMapSettings();
        refreshQuickCards();
    }
}
