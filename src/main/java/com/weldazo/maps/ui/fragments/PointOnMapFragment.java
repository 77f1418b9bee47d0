/*
 * Shows a dropped map pin's details in a bottom sheet over the home screen map and offers actions
 * on that point. The factory method packs the pin location, reverse-geocode data and optional
 * title into arguments that onCreate reads back. initCompleted then builds the styled title, fills
 * the text views, sets up the sheet and asks a distance-matrix service for distance and travel
 * time from the device's last known location. Saving to a list and setting the pin as home or work
 * go through the view model's LiveData, and the chosen home or work state lives in a parcelable
 * StateModel kept across recreation.
 */
package com.weldazo.maps.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.speech.RecognizerIntent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.galvivio.app.base.extensions.GeoExtensionsKt;
import com.galvivio.app.base.search.SearchResult;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.utils.MapRegion;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.ExploreParams;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.DistanceResult;
import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.ReportAnIssueWrapper;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.distance.EvtetroDistanceMatrix;
import com.evtetro.sdk.services.api.distance.models.DistanceResponse;
import com.weldazo.devices.ui.base.BaseMapFragment;
import com.weldazo.devices.util.FragmentScopedValue;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.SearchBar;
import com.weldazo.maps.databinding.DroppedPinBindingBase;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.model.LocationIcon;
import com.weldazo.maps.plugin.ElocFilter;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.search.SearchFragment;
import com.weldazo.maps.ui.search.SearchResultSelectedListener;
import com.weldazo.maps.ui.search.data.maping.SearchSuggestionMapper;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ShareUtils;
import com.weldazo.maps.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that is also its own listener for search-bar callbacks, view clicks, long clicks on the
 * copyable texts and map long presses; each interface is routed through the matching override
 * below.
 */
public class PointOnMapFragment extends BaseMapFragment implements View.OnClickListener, SearchBar.SearchListener, View.OnLongClickListener, EvtetroMap.OnMapLongClickListener {

    /**
     * Factory passed to ViewModelProvider in onCreate to build the saved-items view model.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Supplies the LiveData calls for saving a point to a list and for saving the point as home or
     * work.
     */
    private SavedItemsViewModel viewModel;

    /**
     * Mirrors the activity's current location icon onto its floating button; registered in
     * initCompleted and tied to this fragment's lifecycle.
     */
    private final Observer<LocationIcon> locationObserver = new Observer<LocationIcon>() {
        @Override
        public void onChanged(@Nonnull LocationIcon locationIcon) {
            // The observer can fire after the fragment leaves its activity; without this check the
            // drawable lookup would have no context.
            if (getActivity() == null) {
                return;
            }
            final Drawable centerIcon = AppCompatResources.getDrawable(getActivity(), locationIcon.getIconResId());
            ((HomeScreenActivity) getActivity()).setFloatingButtonIcon(centerIcon);
        }
    };

    //Dropped Pin bindings
    private FragmentScopedValue<DroppedPinBindingBase> binding;
    /**
     * Logged-in profile, or null when nobody is signed in; a null value sends the save, add-place
     * and home/work actions to the login flow instead.
     */
    private UserProfileData userProfile;
    private View bottomSheetView;
    private View headerView;
    private TextView titleText;
    private RelativeLayout placeLayout;
    private CardView actionCard;
    private TextView addressText;
    private View dividerView;
    private TextView latLngText;
    private AppCompatTextView durationText;
    private AppCompatTextView distanceText;
    /**
     * Controls the sheet built from bottomSheetView; it is created at the end of bindViews, so it
     * is null until views are bound.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private LinearLayout contentLayout;
    private AppCompatTextView shareButton, reportButton, saveButton;
    /**
     * Cached distance and travel time to the pin, so a rebuilt view shows the earlier result
     * without sending a new request.
     */
    private DistanceResult distanceResult;
    /**
     * Optional name the pin arrived with; when present it replaces the default title and the point
     * is shown as already saved.
     */
    private String pinTitle;
    private LatLng pinLocation;
    private PlaceRevGeocode placeGeocode;
    private LinearLayout infoLayout;
    private LinearLayout unavailableLayout;
    /**
     * Drives the save button's label and icon; updateSaveButton changes it.
     */
    private boolean isSaved = false;
    private EvtetroMap evtetroMap;
    /**
     * Home/work choice and dialog label for this pin, written to the saved-instance bundle so they
     * survive recreation.
     */
    private StateModel stateModel;

    private View eLocationLayout;
    private AppCompatTextView eLocationText;

    @Override
    public void onSearchIconClicked(View view) {
        // Search icon in the bar acts as back navigation, leaving this screen.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onQueryChanged(String query) {

    }

    @Override
    public void onClearClicked(View view) {
        ((BaseActivity) getActivity()).clearFragmentBackStack();
    }

    @Override
    public void onInputClicked(View view) {
        // The search screen actually shown is built below; it opens with the pin title as its
        // starting query.
        final SearchFragment fragment = new SearchFragment();

        // showing search box with default query (pin title)
        final SearchFragment searchFragment = SearchFragment.newSearchPlaceInstance(new SearchResultSelectedListener() {
            @Override
            public void onSearchResultSelected(SearchResult value) {

                // A chosen suggestion is mapped to a location and opens that place's details,
                // labelled with the result's place name.
                MapNavigator.getInstance().showPlaceDetailsByLocation((BaseActivity) getActivity(), new SearchSuggestionMapper().map(value), value.getPlaceName());

            }
        }, SearchFragment.SearchConfig.defaultConfig().withQuery(pinTitle));
        // pushing a new search fragment in backstack
        MapNavigator.getInstance().showSearch((BaseActivity) getActivity(), searchFragment);

    }

    @Override
    public void onVoiceClicked(View view) {
        // Starts speech input; spoken text comes back through onActivityResult and is handed to
        // handleSpeechQuery.
        SearchBar.startVoiceSearch(this);
    }

    /**
     * Copies text and shows a toast only when the text is non-empty and the copy call reports
     * success; empty text does nothing.
     */
    private void copyToClipboard(String data) {
        if (!TextUtils.isEmpty(data) && MapUtils2.copyToClipboard(getActivity(), data)) {
            ((BaseMapActivity) getActivity()).showToastText("Copied to clipboard");
        }
    }

    @Nullable
    @Override
    protected View getTopViewForPaddingFix(@NonNull View root) {
        // The app bar is the view that takes the top padding fix; no view takes the margin fix.
        return root.findViewById(R.id.fragment_poi_appBar);
    }

    @Override
    protected View getTopViewForMarginFix(@NonNull View root) {
        return null;
    }

    /**
     * Registers for map long presses, keeps the map for later camera and padding calls, centres on
     * the place and reserves room for the sheet.
     */
    @Override
    protected void setupMap(MapView mapView, EvtetroMap evtetroMap, Bundle savedInstanceState) {
        evtetroMap.addOnMapLongClickListener(this);
        this.evtetroMap = evtetroMap;

        // focusOnPlace uses the evtetroMap field, so it must be stored above before this call.
        focusOnPlace();
        // Without geocode data the map is centred on the current location rather than focused on
        // the place.
        adjustMapPadding(placeGeocode == null ? null : new LatLng(placeGeocode.getLat(), placeGeocode.getLng()));
        // Compass margins are 18dp on the sides and bottom and 300dp at the top, pushing it below
        // the overlapping app bar and header.
        evtetroMap.getUiSettings().setCompassMargins(MapUtils2.dpToPx(getContext(), 18f), MapUtils2.dpToPx(getContext(), 300f), MapUtils2.dpToPx(getContext(), 18f), MapUtils2.dpToPx(getContext(), 18f));
    }

    @Override
    public boolean onMapLongClick(@NonNull LatLng point) {
        // Long presses are handed to the home screen activity, which drops a new pin; returning
        // true consumes the event there, false lets the map handle it otherwise.
        if (getActivity() != null && getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).onLongPressMap(point);
            return true;
        }

        return false;
    }

    @Override
    public void onMapPrepared() {
        // Called once the map is ready, repeating the camera focus that setupMap also performs.
        focusOnPlace();
    }

    @Override
    protected void initAppBar(View view, AppBarLayout appBarLayout, Toolbar toolbar) {
        PointOnMapFragment fragment = this;
        // The bar's search icon acts as a back button here, going through handleBack instead of
        // opening search.
        binding.getValue().searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.onBackClicked(view);
            }
        });
    }

    /**
     * Fills the sheet from the geocode data and wires its behaviour; relies on the views assigned
     * in bindViews and on placeGeocode and pinLocation from the arguments, since both are used
     * without null checks.
     */
    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        LiveData<LocationIcon> locationIconLiveData = ((HomeScreenActivity) getActivity()).getResultLiveData();
        // Removing earlier observers first keeps a single registration when this runs again for a
        // rebuilt view.
        locationIconLiveData.removeObservers(this);
        locationIconLiveData.observe(this, locationObserver);


        // A restored StateModel replaces the fresh one from onCreate, keeping the home/work choice
        // and label across recreation.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("state_model")) {
                StateModel value = savedInstanceState.getParcelable("state_model");
                if (value != null) {
                    stateModel = value;
                }
            }
        }

        // Runs after restoring so a match against the stored home or work location takes priority
        // over the saved value.
        updateHomeWorkState();

        // Prepare title according to available data
        String title = !TextUtils.isEmpty(pinTitle) ? pinTitle : getString(R.string.point_on_map);
        // The message is title + "is" word + sub-location + optional "from" word + two newlines +
        // location, and every span below is cut at the running sum of these part lengths.
        String isWord = getString(R.string.is);
        String location = placeGeocode.getDisplayName(false);
        String fromWord = "";
        String subLocation;
        // A positive POI distance gives a distance-from phrasing; otherwise "near", or "in <area>"
        // when an area other than India is set, which also shows the unavailable state and drops
        // the location line.
        if (!TextUtils.isEmpty(placeGeocode.getPoiDist()) && Float.parseFloat(placeGeocode.getPoiDist()) > 0) {
            subLocation = MapUtils2.formatDistance(getActivity(), Float.parseFloat(placeGeocode.getPoiDist()));
            fromWord = "" + getString(R.string.from);
        } else {
            subLocation = getString(R.string.near);
            if (!TextUtils.isEmpty(placeGeocode.getArea()) && !placeGeocode.getArea().equalsIgnoreCase("India")) {
                subLocation = getString(R.string.in) + placeGeocode.getArea();
                showUnavailableState(view);
                location = "";
            }
        }
        String message = title + isWord + subLocation + fromWord + "\n\n" + location;
        SpannableString styledMessage = new SpannableString(message);
        Typeface semiBold = ResourcesCompat.getFont(getContext(), R.font.montserrat_semi_bold);
        Typeface medium = ResourcesCompat.getFont(getContext(), R.font.montserrat_medium_0);
        Typeface type = ResourcesCompat.getFont(getContext(), R.font.montserrat_italic_0);
        // Example with a 12-char title, 4-char "is", 6-char sub-location and empty "from": the
        // 16sp span covers characters 0 to 22, and the location text after the blank lines keeps
        // the default size.
        styledMessage.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length() + isWord.length() + subLocation.length() + fromWord.length(), 0);
        // Spans only take the style flags of the loaded fonts, not the font files; the accent
        // colour marks the sub-location and the italic style marks the "from" word.
        styledMessage.setSpan(new StyleSpan(semiBold.getStyle()), 0, title.length(), 0);
        styledMessage.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorTextPrimary)), 0, title.length(), 0);
        styledMessage.setSpan(new StyleSpan(medium.getStyle()), title.length(), title.length() + isWord.length(), 0);
        styledMessage.setSpan(new StyleSpan(semiBold.getStyle()), title.length() + isWord.length(), title.length() + isWord.length() + subLocation.length(), 0);
        styledMessage.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorAccentSecondary)), title.length() + isWord.length(), title.length() + isWord.length() + subLocation.length(), 0);
        styledMessage.setSpan(new StyleSpan(type.getStyle()), title.length() + isWord.length() + subLocation.length(), title.length() + isWord.length() + subLocation.length() + fromWord.length(), 0);
        styledMessage.setSpan(new StyleSpan(medium.getStyle()), title.length() + isWord.length() + subLocation.length() + fromWord.length(), message.length(), 0);
        // Prepare finished title

        titleText.setText(styledMessage);
        eLocationText.setText(getString(R.string.elocme, placeGeocode.getPoiId()));
        // Shows both coordinates with exactly eight decimals, e.g. 28.61390000, 77.20900000.
        latLngText.setText(String.format("%.8f", pinLocation.getLatitude()) + ", " + String.format("%.8f", pinLocation.getLongitude()));
        addressText.setText(placeGeocode.getFormattedAddress());

        View sheetView = this.bottomSheetView;
        LatLng tempLatLng = new LatLng(placeGeocode.getLat(), placeGeocode.getLng());
        // Tablets keep the sheet fully open and not hideable with the drag bar hidden; phones get
        // a 200dp peek height and a visible drag bar.
        if (MapUtils2.isTablet(getActivity())) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.setHideable(false);
            binding.getValue().pointOnMapHeader.placeDragBar.setVisibility(View.GONE);
        } else {
            bottomSheetBehavior.setPeekHeight(MapUtils2.dpToPx(getActivity(), 200.0f));
            binding.getValue().pointOnMapHeader.placeDragBar.setVisibility(View.VISIBLE);
        }
        // Runs the same sheet setup once more after the first layout, when the view has a real
        // height; adjustMapPadding needs that height, since getHeight is 0 before layout.
        sheetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() == null) {
                    return;
                }

                // Removed at once so later layout passes do not reset the sheet or move the camera
                // again.
                sheetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Failures here are only logged, so a problem while padding the map cannot crash
                // the layout pass.
                try {
                    if (MapUtils2.isTablet(getActivity())) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetBehavior.setHideable(false);
                        binding.getValue().pointOnMapHeader.placeDragBar.setVisibility(View.GONE);
                    } else {
                        bottomSheetBehavior.setPeekHeight(MapUtils2.dpToPx(getActivity(), 200.0f));
                        binding.getValue().pointOnMapHeader.placeDragBar.setVisibility(View.VISIBLE);
                    }
                    adjustMapPadding(tempLatLng);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The sheet can keep sliding while the fragment is detaching, after the binding
                // value is gone.
                if (getActivity() == null || binding == null || binding.getValue() == null) {
                    return;
                }

                // Color.argb with float arguments exists only from API 26, so older devices switch
                // between white and transparent at the halfway point.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.getValue().fragmentPoiAppBar.setBackgroundColor(getSheetAlpha(slideOffset));
                } else {
                    binding.getValue().fragmentPoiAppBar.setBackgroundColor(slideOffset >= 0.5f ? Color.WHITE : Color.TRANSPARENT);
                }
                // The drag bar hides once the sheet is at least halfway open and shows again below
                // that.
                binding.getValue().pointOnMapHeader.placeDragBar.setVisibility(slideOffset >= 0.5f ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                if (getActivity() == null) {
                    return;
                }

                switch (newState) {
                    // Half-expanded sheet: full title, map padding recomputed from the
                    // half-expanded height, home controls hidden and the content scrolled back to
                    // the top.
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        titleText.setMaxLines(10);
                        adjustMapPadding(placeGeocode == null ? null : new LatLng(placeGeocode.getLat(), placeGeocode.getLng()));
                        if (getActivity() != null) {
                            ((HomeScreenActivity) getActivity()).showHomeControls(false);
                        }
                        bottomSheetView.scrollTo(0, 0);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        titleText.setMaxLines(10);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        if (getActivity() != null) {
                            ((HomeScreenActivity) getActivity()).showHomeControls(false);
                        }
                        break;
                    // Collapsed sheet: title cut to three lines, padding recomputed from the peek
                    // height and the home controls shown again.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        titleText.setMaxLines(3);
                        adjustMapPadding(placeGeocode == null ? null : new LatLng(placeGeocode.getLat(), placeGeocode.getLng()));
                        if (getActivity() != null) {
                            ((HomeScreenActivity) getActivity()).showHomeControls(true);
                            bottomSheetView.scrollTo(0, 0);
                        }
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }

            }
        });

        // A (0, 0) result means no known location; then no distance is fetched and the distance
        // and duration views keep their layout state.
        LatLng latLng = getCurrentLatLng();
        if (latLng.getLatitude() != 0 && latLng.getLongitude() != 0) {
            if (distanceResult == null) {
                fetchDistance(pinLocation, latLng);
            } else {
                showDistanceAndDuration(distanceResult);
            }
        }

        // A titled pin counts as already saved; otherwise the earlier isSaved value is kept.
        updateSaveButton(!TextUtils.isEmpty(pinTitle) || isSaved);

        if (binding != null && binding.getValue() != null && binding.getValue().overflowImageButton != null) {
            binding.getValue().overflowImageButton.setOnClickListener(this);
        }
    }

    /**
     * Sets map padding so the pinned place stays visible beside or above the sheet.
     */
    private void adjustMapPadding(LatLng placeLatLng) {

        if (getActivity() != null) {

            // On tablets the sheet sits on the left, so the map's left padding is the landscape
            // panel width plus 16px, with 16dp on the other sides.
            if (MapUtils2.isTablet(getActivity())) {
                ((BaseMapActivity) getActivity()).runWhenReady((int) getResources().getDimension(R.dimen.layout_land_width) + 16);
                if (evtetroMap != null) {
                    evtetroMap.setPadding((int) getResources().getDimension(R.dimen.layout_land_width) + 16, BaseMapActivity.dpToPx(requireContext(), 16f), BaseMapActivity.dpToPx(requireContext(), 16f), BaseMapActivity.dpToPx(requireContext(), 16f));
                }
            } else {
                // Example: a 1800px view with 200dp = 600px gives 1200px; this is used as bottom
                // padding only while the sheet is half-expanded.
                int availableSpaceHeight = getView() == null ? 0 : (getView().getHeight() - MapUtils2.dpToPx(getActivity(), 200f));
                // Otherwise the peek height is used; 16dp is added in both cases, and the sum also
                // becomes the activity's bottom padding.
                int additionalPadding = (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED ? availableSpaceHeight : bottomSheetBehavior.getPeekHeight()) + MapUtils2.dpToPx(getActivity(), 16f);
                // With a place the camera focuses on it using a 62dp top offset; without one the
                // camera centres on the current location instead.
                if (placeLatLng != null)
                    ((HomeScreenActivity) getActivity()).focusLocation(MapUtils2.dpToPx(getActivity(), 62f), additionalPadding, placeLatLng, false);
                else
                    ((HomeScreenActivity) getActivity()).centerOnLocation(MapUtils2.dpToPx(getActivity(), 62f), additionalPadding, true);
                ((BaseMapActivity) getActivity()).setBottomPadding(additionalPadding);
            }
        }
    }

    /**
     * Moves the camera to the geocoded place at zoom 16 and marks it with the selected-marker
     * plugin, labelled with the display name.
     */
    private void focusOnPlace() {
        if (getActivity() != null) {
            HomeScreenActivity homeScreenActivity = (HomeScreenActivity) getActivity();
            if (homeScreenActivity.getSelectedMarkerPlugin() != null) {
                // Only places whose id passes the ElocFilter check are focused; nothing happens
                // without geocode data or the marker plugin.
                if (placeGeocode != null && ElocFilter.isAllowedEloc(placeGeocode.getPlaceId())) {
                    LatLng latLng = new LatLng(placeGeocode.getLat(), placeGeocode.getLng());
                    // evtetroMap is set in setupMap; this call needs that assignment to have
                    // happened first.
                    evtetroMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0));
                    homeScreenActivity.getSelectedMarkerPlugin().setSelectedMarker(GeoExtensionsKt.toPoint(latLng), placeGeocode.getDisplayName(false));
                }
            }
        }
    }

    /**
     * Reads the app-wide last known location, returning (0, 0) when there is none; altitude is
     * carried along when a location exists.
     */
    private LatLng getCurrentLatLng() {
        Location location = MapsApplication.getInstance().getLocation();
        if (location == null) {
            return new LatLng(0, 0);
        } else {
            return new LatLng(location.getLatitude(), location.getLongitude(), location.getAltitude());
        }
    }

    /**
     * Requests driving distance and time between two points and, on success, caches and shows
     * them; a null destination sends no request.
     */
    private void fetchDistance(LatLng destination, LatLng origin) {
        if (destination == null) {
            return;
        }

        List<Point> points = new ArrayList<>();
        // Origin goes first and the destination second, so row 0, column 1 of the matrix holds the
        // origin-to-pin value read below.
        points.add(Point.fromLngLat(origin.getLongitude(), origin.getLatitude()));
        points.add(Point.fromLngLat(destination.getLongitude(), destination.getLatitude()));
        final EvtetroDistanceMatrix client = EvtetroDistanceMatrix.builder()
                .coordinates(points)
                .resource(MapRegion.isIndiaRegion() ? "distance_matrix_eta" : "distance_matrix")
                .build();
        client.enqueueCall(new Callback<DistanceResponse>() {
            @Override
            public void onResponse(Call<DistanceResponse> call, Response<DistanceResponse> response) {
                // Responses can arrive after the fragment has left its activity; the views are not
                // updated then.
                if (getActivity() == null) {
                    return;
                }

                // Only a response with both a duration and a distance from origin to destination
                // is stored; anything else leaves the earlier display unchanged.
                if (response != null && response.body() != null && response.body().results() != null && response.body().results().durations() != null && response.body().results().durations().size() > 0 && response.body().results().durations().get(0)[1] != null && response.body().results().distances().get(0)[1] != null) {
                    distanceResult = new DistanceResult(response.body().results().durations().get(0)[1].longValue(), response.body().results().distances().get(0)[1].longValue());
                    if (getActivity() != null) {
                        showDistanceAndDuration(distanceResult);
                    }
                }
            }

            @Override
            public void onFailure(Call<DistanceResponse> call, Throwable t) {
                // Cancelled calls are ignored; other failures are only logged, so distance and
                // duration stay as they were.
                if (!call.isCanceled()) {
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds the pin to the user's point-on-map list under the given label with an empty note; each
     * LiveData state goes to onSavePointResult.
     */
    private void savePointToList(String name, double latitude, double longitude) {

        final LiveData<Resource2<Void>> resource2LiveData = viewModel.addPlaceToList(name, latitude, longitude, ExploreParams.FavouriteType.POINT_ON_MAP.getId(), "");
        PointOnMapFragment fragment = this;
        // Observing with the fragment as owner stops updates when the fragment's lifecycle ends.
        resource2LiveData.observe(this, new Observer<Resource2<Void>>() {
            @Override
            public void onChanged(Resource2<Void> resource2) {
                fragment.onSavePointResult(resource2);
            }
        });

    }

    /**
     * Sends the pin as a point-on-map search result; home goes through saveSearchResult and work
     * through updateSearchResult, and save says whether the point is being set or unset.
     */
    private void saveAsHomeOrWork(boolean isHomeType, boolean save) {
        if (pinLocation == null) {
            return;
        }

        // The result carries only the pin's coordinates and fixed point-on-map texts; the extra
        // numeric fields are zero and the remaining strings empty.
        SearchResult data = new SearchResult(getContext().getString(R.string.point_on_map_api_text), getContext().getString(R.string.point_on_map_text), "", pinLocation.getLatitude(), pinLocation.getLongitude(), 0.0, 0.0, "");
        LiveData<Resource2<Void>> searchSaveLiveData = isHomeType ? viewModel.saveSearchResult(getContext().getString(R.string.point_on_map_api_text), data) : viewModel.updateSearchResult(getContext().getString(R.string.point_on_map_api_text), data);

        PointOnMapFragment fragment = this;
        searchSaveLiveData.observe(this, new Observer<Resource2<Void>>() {
            @Override
            public void onChanged(Resource2<Void> resource2) {
                fragment.onSetHomeWorkResult(isHomeType, save, resource2);
            }
        });

    }

    /**
     * Loading shows the progress dialog; an API error shows the message and closes it; success
     * closes it and turns the save button into its saved form.
     */
    private void onSavePointResult(Resource2 resource2) {
        switch (resource2.status) {
            case LOADING:
                ((BaseActivity) getActivity()).showDefaultLoadingDialog();
                break;
            case API_ERROR:
                ((BaseActivity) getContext()).showSnackbar(resource2.message);
                ((BaseActivity) getActivity()).dismissLoading();
                break;
            case API_SUCCESS:
                ((BaseActivity) getActivity()).dismissLoading();
                updateSaveButton(true);
                saveButton.setText(getResources().getString(R.string.saved));
                saveButton.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_playlist_add_check_blue_24dp), null, null);
                ((BaseActivity) getActivity()).showSnackbar("Point saved in list \"Points on Map\"");
                break;
        }
    }

    /**
     * Handles each state of a home/work save; any status other than loading or success is treated
     * as an error and shows a generic message.
     */
    private void onSetHomeWorkResult(boolean isHomeType, boolean save, Resource2 resource2) {
        if (resource2.status == Resource2.Status2.LOADING) {
            ((BaseActivity) getActivity()).showDefaultLoadingDialog();
        } else if (resource2.status == Resource2.Status2.API_SUCCESS) {

            // The result can arrive after detach, when there is no activity for dialogs or toasts.
            if (getActivity() == null) {
                return;
            }

            ((BaseActivity) getActivity()).dismissLoading();

            if (isHomeType) {
                // Analytics record whether the home or work location was set or cleared, with save
                // as the value.
                AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_page_set_as_home", String.valueOf(save));
            } else {
                AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_page_set_as_work", String.valueOf(save));
            }

            // Builds the local copy of the home or work entry from the pin's coordinates, with no
            // place id.
            DefinedLocation definedLocation = new DefinedLocation();
            try {
                definedLocation.setLat(pinLocation.getLatitude());
                definedLocation.setLng(pinLocation.getLongitude());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            definedLocation.setName(getString(R.string.point_on_map_text));
            definedLocation.setPlaceId(null);

            // Setting stores the entry and records "home" or "work" in stateModel; unsetting
            // stores null and clears the type, so the overflow menu's check marks follow.
            if (isHomeType) {

                if (save) {
                    stateModel.saveType = "home";
                    SavedLocations.getInstance().saveHome(definedLocation);
                } else {
                    stateModel.saveType = null;
                    SavedLocations.getInstance().saveHome(null);
                }

            } else {

                if (save) {
                    stateModel.saveType = "work";
                    SavedLocations.getInstance().saveWork(definedLocation);
                } else {
                    stateModel.saveType = null;
                    SavedLocations.getInstance().saveWork(null);
                }

            }

            // Map settings are refreshed so the home screen reflects the changed home or work
            // location.
            if (getActivity() != null && getActivity() instanceof HomeScreenActivity) {
                ((HomeScreenActivity) getActivity()).refreshMapSettings();
            }

            ((BaseMapActivity) getActivity()).showToastText("Location Saved");

        } else {
            if (getActivity() == null) {
                return;
            }
            ((BaseActivity) getActivity()).dismissLoading();
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.error_something_went_wrong));
        }
    }

    private void onBackClicked(View view) {
        handleBack();
    }

    /**
     * Used for areas outside service: the action buttons are disabled, the content, action card
     * and info blocks are hidden and the no-service layout is shown.
     */
    private void showUnavailableState(View view) {
        shareButton.setEnabled(false);
        reportButton.setEnabled(false);
        saveButton.setEnabled(false);
        contentLayout.setVisibility(View.GONE);
        actionCard.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        unavailableLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the report-an-issue flow for this place; with no geocode data it does nothing.
     */
    private void reportIssue() {
        if (placeGeocode == null) {
            return;
        }

        MapNavigator.getInstance().showReportParentCategory((BaseActivity) getActivity(), new ReportAnIssueWrapper(placeGeocode), false, false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 0 carries speech recognizer results; only the first candidate is used, and an
        // empty list gives a try-again toast.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null && result.size() > 0) {
                        handleSpeechQuery(result.get(0));
                    } else {
                        ((BaseMapActivity) getActivity()).showToastText(getString(R.string.msg_try_again));
                    }
                }
                break;
            case 1:
                // Request 1 reloads the stored profile, so later save and home/work actions see
                // the current sign-in state.
                userProfile = AppPreferences.getInstance().getUserProfile();
                break;
        }

    }

    /**
     * Dispatches clicks by view id; every branch except the overflow button compares against a
     * view assigned in bindViews.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == placeLayout.getId()) {
            MapNavigator.getInstance().showPlaceDetailsById((BaseActivity) getActivity(), placeGeocode.getPlaceId());
        } else if (v.getId() == actionCard.getId()) {
            // Adding a missing place needs a signed-in user; without one the home screen asks for
            // login, and other activities ignore the tap.
            if (userProfile == null) {
                if (getActivity() instanceof HomeScreenActivity) {
                    ((HomeScreenActivity) getActivity()).requireLoginFor(MapUtils2.SkipLoginType.ADD_A_PLACE);
                }
            } else {
                MapNavigator.getInstance().showAddEditPlaceWithGeocode((BaseActivity) getActivity(), placeGeocode, pinLocation);
            }
        } else if (v.getId() == eLocationLayout.getId()) {
            // Place distance is parsed leniently; an unparsable value is logged and counts as 0.
            double distanceValue = 0.0;
            if (!TextUtils.isEmpty(placeGeocode.getPlaceDist())) {
                try {
                    distanceValue = Double.parseDouble(placeGeocode.getPlaceDist());
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }
            // Directions open when there are remarks or a positive place distance; otherwise only
            // when the area is India, and every other area gets a not-available toast.
            if (!TextUtils.isEmpty(placeGeocode.getRemarks()) || distanceValue > 0) {
                MapNavigator.getInstance().openDirectionsToLocation((BaseActivity) getActivity(), new ELocation(placeGeocode));
            } else {
                if ("India".equalsIgnoreCase(placeGeocode.getArea())) {
                    MapNavigator.getInstance().openDirectionsToLocation((BaseActivity) getActivity(), new ELocation(placeGeocode));
                } else {
                    ((BaseMapActivity) getActivity()).showToastText("This feature is not available for this area");
                }
            }
        } else if (v.getId() == reportButton.getId()) {
            reportIssue();
        } else if (v.getId() == shareButton.getId()) {
            shareLocation();
        } else if (v.getId() == saveButton.getId()) {
            if (userProfile == null) {
                if (getActivity() instanceof HomeScreenActivity) {
                    ((HomeScreenActivity) getActivity()).requireLoginFor(MapUtils2.SkipLoginType.SAVE_POINT_ON_MAP);
                }
            } else {
                showSaveLabelDialog();
            }
        } else if (v.getId() == R.id.overflow_image_button) {
            // The overflow menu shows its check marks from the saved home/work type.
            showHomeOfficeMenu(v, stateModel.saveType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it is shared by the save calls and
        // outlives view rebuilds.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SavedItemsViewModel.class);
        userProfile = AppPreferences.getInstance().getUserProfile();
        // A fresh state model; initCompleted replaces it with a saved one when restoring.
        stateModel = new StateModel();
        // The argument keys must match those written in newInstance; without arguments the three
        // fields stay null.
        if (getArguments() != null) {
            placeGeocode = getArguments().getParcelable("RevGeocodeData");
            pinLocation = getArguments().getParcelable("PinLocation");
            pinTitle = getArguments().getString("PinTitle");
        }
    }

    /**
     * Asks for a label and, once DONE is pressed, saves the pin under it when online; offline
     * shows a snackbar and saves nothing.
     */
    private void showSaveLabelDialog() {
        if (getActivity() == null) {
            return;
        }
        new MaterialDialog.Builder(getActivity()).title("Please set a label").inputType(8192)
                .alwaysCallInputCallback()
                .input("e.g. Tony's House", null, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        stateModel.label = input.toString();
                    }
                })
                .positiveText("DONE").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                // The dialog is dismissed first, so the progress dialog from the save shows over
                // the map screen.
                if (NetworkUtils.isConnected(getActivity())) {
                    if (pinLocation != null) {
                        savePointToList(stateModel.label, pinLocation.getLatitude(), pinLocation.getLongitude());
                    }
                } else {
                    ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
                }
            }
        }).show();
    }

    /**
     * Shows distance when positive and formats duration in seconds into the largest two units; a
     * null result hides both views.
     */
    private void showDistanceAndDuration(DistanceResult distanceResult) {
        if (distanceResult != null) {
            long distance = distanceResult.getLength();
            if (distance > 0) {
                distanceText.setVisibility(View.VISIBLE);
                distanceText.setText(MapUtils2.formatDistance(getActivity(), distance));
            } else {
                distanceText.setVisibility(View.INVISIBLE);
            }

            long time = distanceResult.getDuration();
            // Zero seconds hides the duration; under a minute it shows seconds, under an hour
            // whole minutes, e.g. 150 gives "2 min".
            if (time == 0) {
                durationText.setVisibility(View.INVISIBLE);
                durationText.setText("");
            } else if (time < 60) {
                durationText.setVisibility(View.VISIBLE);
                durationText.setText((int) (time) + " sec");
            } else if (time < 3600) {
                durationText.setVisibility(View.VISIBLE);
                durationText.setText((int) (time / 60) + " min");
            } else if (time < 86400) {
                durationText.setVisibility(View.VISIBLE);
                // Hours plus leftover minutes, e.g. 3725 gives 1 hr and 125 / 60 = 2, shown as "1
                // hr 2 min"; the minutes are dropped when 0.
                int hrs = (int) (time / 3600);
                int mins = (int) ((time % 3600) / 60);
                if (mins > 0) {
                    durationText.setText(hrs + " hr " + mins + " min");
                } else {
                    durationText.setText(hrs + " hr");
                }
            } else {
                durationText.setVisibility(View.VISIBLE);
                // A day or more shows days and remaining hours, e.g. 90000 gives 1 day and 3600 /
                // 3600 = 1, shown as "1 day 1 hr".
                int day = (int) (time / 86400);
                int hrs = (int) (time % 86400) / 3600;
                if (hrs > 0) {
                    durationText.setText(day + " day " + hrs + " hr");
                } else {
                    durationText.setText(day + " day");
                }
            }
        } else {
            distanceText.setVisibility(View.INVISIBLE);
            durationText.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected int inflateLayout() {
        return R.layout.fragment_dropped_pin_v2;
    }

    @Override
    protected void initViews(FragmentScopedValue<ViewDataBinding> bindingHolder, View view) {
        // Wraps the inflated binding in a value scoped to this fragment, then makes the home
        // controls visible and binds the views.
        binding = new FragmentScopedValue(this, bindingHolder.getValue());
        ((HomeScreenActivity) getActivity()).showHomeControls(true);
        bindViews(view);
    }

    /**
     * Builds the fragment with the pin location, its reverse-geocode data and an optional title;
     * onCreate reads them back under the same keys.
     */
    public static PointOnMapFragment newInstance(
            LatLng pinLocation,
            PlaceRevGeocode placeGeocode,
            String pinTitle) {
        final Bundle args = new Bundle();
        args.putParcelable("RevGeocodeData", placeGeocode);
        args.putParcelable("PinLocation", pinLocation);
        args.putString("PinTitle", pinTitle);

        PointOnMapFragment fragment = new PointOnMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A spoken query that is exactly six letters or digits once whitespace is removed is sent
     * compacted, e.g. "AB 12 C3" becomes "AB12C3"; any other query is sent unchanged.
     */
    private void handleSpeechQuery(String query) {
        if (!TextUtils.isEmpty(query)) {
            String eloc = query.replaceAll("\\s+", "");
            if (eloc.length() == 6 && ValidationUtils.isAlphanumeric(eloc)) {
                query = eloc;
            }
        }

        MapNavigator.getInstance().showPoiResultsSearch((BaseActivity) getActivity(), query);
    }

    /**
     * Takes view references from the binding, sets top icons on the action buttons and registers
     * this fragment as their click and long-click listener.
     */
    protected void bindViews(View view) {
        bottomSheetView = binding.getValue().fragmentDroppedPinBottomSheet;
        headerView = binding.getValue().pointOnMapHeader.cardView;
        titleText = binding.getValue().pointOnMapHeader.fragmentDroppedPinPlaceTitle;
        placeLayout = binding.getValue().fragmentDroppedPinActionNearestLocation;
        actionCard = binding.getValue().fragmentDroppedPinMissingPlace;
        addressText = binding.getValue().itemValueNearestLocation;
        dividerView = view.findViewById(R.id.divider);
        latLngText = binding.getValue().itemValueLatLng;
        distanceText = binding.getValue().pointOnMapHeader.fragmentDroppedPinDistance;
        durationText = binding.getValue().pointOnMapHeader.fragmentDroppedPinDuration;
        shareButton = binding.getValue().fragmentDroppedPinActionShare;
        setIconTop(shareButton, R.drawable.ic_share_24dp);
        reportButton = binding.getValue().fragmentDroppedPinActionReport;
        setIconTop(reportButton, R.drawable.ic_place_details_post_on_map);
        contentLayout = binding.getValue().containerTabs;
        saveButton = binding.getValue().fragmentDroppedPinActionSave;
        setIconTop(saveButton, R.drawable.ic_poi_save_to_list_24dp);
        infoLayout = binding.getValue().nearestLocationContainer;
        eLocationLayout = binding.getValue().pointOnMapHeader.placeDirectionsButton;
        eLocationText = binding.getValue().pointOnMapHeader.fragmentDroppedPinEloc;
        this.unavailableLayout = binding.getValue().noServiceLayout.container;

        // Coordinates and address can be copied by long press; see onLongClick.
        latLngText.setOnLongClickListener(this);
        addressText.setOnLongClickListener(this);

        placeLayout.setOnClickListener(this);
        actionCard.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        eLocationLayout.setOnClickListener(this);
        dividerView.setVisibility(View.GONE);

        // The behaviour comes from the sheet view's layout parameters, so it must be created after
        // the sheet view is bound.
        bottomSheetBehavior = BottomSheetBehavior.from(this.bottomSheetView);
    }

    /**
     * Puts the drawable above the text, leaving the other compound drawable sides empty.
     */
    private void setIconTop(AppCompatTextView textView, int resourceId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, getContext().getResources().getDrawable(resourceId), null, null);
    }

    /**
     * Shares the pin as "lat,lng" using Java's default double text, e.g. "28.6139,77.209"; offline
     * shows a toast and shares nothing.
     */
    private void shareLocation() {
        if (!NetworkUtils.isConnected(getActivity())) {
            ((BaseMapActivity) getActivity()).showToastText(getString(R.string.internet_not_available));
            return;
        }

        String geopoints = pinLocation.getLatitude() + "," + pinLocation.getLongitude();
        new ShareUtils().sharePlace(getContext(), geopoints);
    }

    /**
     * Shows the home/work menu anchored to the tapped view; item 0 is checked for "home", item 1
     * for "work", and both are cleared for any other or null type.
     */
    private void showHomeOfficeMenu(View v, String saveType) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this.getActivity(), R.style.PopupMenu);
        final PopupMenu sortByMenu
                = new PopupMenu(wrapper, v);

        sortByMenu.getMenuInflater().inflate(R.menu.menu_place_details_home_office, sortByMenu.getMenu());
        sortByMenu.setOnMenuItemClickListener(new HomeOfficeMenuListener(v));

        if (saveType != null) {
            if (saveType.equalsIgnoreCase("work")) {
                sortByMenu.getMenu().getItem(1).setChecked(true);
                sortByMenu.getMenu().getItem(0).setChecked(false);
            } else if (saveType.equalsIgnoreCase("home")) {
                sortByMenu.getMenu().getItem(0).setChecked(true);
                sortByMenu.getMenu().getItem(1).setChecked(false);
            } else {
                sortByMenu.getMenu().getItem(1).setChecked(false);
                sortByMenu.getMenu().getItem(0).setChecked(false);
            }
        } else {
            sortByMenu.getMenu().getItem(1).setChecked(false);
            sortByMenu.getMenu().getItem(0).setChecked(false);
        }

        sortByMenu.show();
    }

    /**
     * Always reports the long click as handled, even for views that copy nothing.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == latLngText.getId()) {
            copyToClipboard(latLngText.getText().toString());
        } else if (v.getId() == addressText.getId()) {
            copyToClipboard(addressText.getText().toString());
        }

        return true;
    }

    /**
     * Handles the home/work menu; tapping an item sets that location when unchecked and clears it
     * when checked.
     */
    private class HomeOfficeMenuListener implements PopupMenu.OnMenuItemClickListener {
        View anchorView;

        public HomeOfficeMenuListener(View view) {
            anchorView = view;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Without a signed-in user the item only starts login, with the skip type matching the
            // tapped item, and nothing is saved.
            if (userProfile == null) {
                if (getActivity() instanceof HomeScreenActivity) {
                    ((HomeScreenActivity) getActivity()).requireLoginFor(item.getItemId() == R.id.action_set_as_office ? MapUtils2.SkipLoginType.SET_WORK : MapUtils2.SkipLoginType.SET_HOME);
                }
                return true;
            }

            switch (item.getItemId()) {
                case R.id.action_set_as_office:
                    // Offline taps show a snackbar and change nothing; the item still counts as
                    // handled.
                    if (NetworkUtils.isConnected(getActivity())) {
                        saveAsHomeOrWork(false, !item.isChecked());
                    } else {
                        ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
                    }
                    return true;
                case R.id.action_set_as_home:
                    if (NetworkUtils.isConnected(getActivity())) {
                        saveAsHomeOrWork(true, !item.isChecked());
                    } else {
                        ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Stores the saved flag even when detached, but updates the button's label and icon only while
     * attached.
     */
    private void updateSaveButton(boolean value) {
        isSaved = value;
        if (getActivity() == null) {
            return;
        }
        if (isSaved) {
            saveButton.setText(getResources().getString(R.string.saved));
            saveButton.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_playlist_add_check_blue_24dp), null, null);
        } else {
            saveButton.setText(getResources().getString(R.string.save));
            saveButton.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_playlist_add_blue_24dp), null, null);
        }
    }

    /**
     * Marks the pin as home or work when its coordinates exactly equal a stored location; the work
     * check runs second, so "work" wins if both match.
     */
    private void updateHomeWorkState() {
        if (pinLocation == null) {
            return;
        }

        DefinedLocation home = SavedLocations.getInstance().getHome();
        DefinedLocation work = SavedLocations.getInstance().getWork();

        if (home != null && pinLocation.getLatitude() == home.getLat() && pinLocation.getLongitude() == home.getLng()) {
            stateModel.saveType = "home";
        }

        if (work != null && pinLocation.getLatitude() == work.getLat() && pinLocation.getLongitude() == work.getLng()) {
            stateModel.saveType = "work";
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the home/work type, label and note across recreation; initCompleted reads them
        // back under the same key.
        outState.putParcelable("state_model", stateModel);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getScreenClassName() {
        return null;
    }

    /**
     * White whose alpha follows the sheet's slide offset, e.g. 0.5 gives half-opaque white; needs
     * API 26 for the float argb overload.
     */
    int getSheetAlpha(float slideOffset) {
        return Color.argb(slideOffset, 1f, 1f, 1f);
    }

    @Override
    public void onDestroyView() {
        // The long-press listener is removed from the activity's map before the view goes away.
        if (getActivity() != null && getActivity() instanceof HomeScreenActivity && ((HomeScreenActivity) getActivity()).getMap() != null) {
            ((HomeScreenActivity) getActivity()).getMap().removeOnMapLongClickListener(this);
        }
        super.onDestroyView();
        // Makes the home controls visible again after this screen's view is destroyed.
        resetHomeScreen();
    }

    private void resetHomeScreen() {
        if (getActivity() != null) {
            ((HomeScreenActivity) getActivity()).showHomeControls(true);
        }
    }

    /**
     * Parcelable holder for the home/work type, label and note; all three may be null.
     */
    private static class StateModel implements Parcelable {

        public StateModel() {
        }

        public static final Creator<StateModel> CREATOR = new Creator<StateModel>() {
            @Override
            public StateModel createFromParcel(Parcel in) {
                return new StateModel(in);
            }

            @Override
            public StateModel[] newArray(int size) {
                return new StateModel[size];
            }
        };

        private String saveType, label, note;

        /**
         * Fields are written in the same order they are read back in the parcel constructor;
         * changing one order without the other mixes up the values.
         */
        @Override
        public void writeToParcel(Parcel out, int type) {
            out.writeString(saveType);
            out.writeString(label);
            out.writeString(note);
        }

        protected StateModel(Parcel in) {
            this.saveType = in.readString();
            this.label = in.readString();
            this.note = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
