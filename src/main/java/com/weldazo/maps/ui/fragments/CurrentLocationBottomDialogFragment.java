/*
 * Bottom panel of actions for the user's current location, hosted by a HomeScreenActivity.
 * initPrimaryViews loads the avatar, starts an address lookup and wires each button. The share,
 * report and add-place buttons reverse geocode the current location and hand the result to a small
 * callback class in this package; those classes read the package-visible context field, stateSaved
 * and getCurrentLatLng. The home and work buttons run through saveCurrentLocation,
 * saveDefinedLocation and onSaveResult, which send the point to the homework repository and store
 * it locally once the server confirms. Each asynchronous reply first checks getView(), so the
 * layout is never touched after it is destroyed.
 */
package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.model.Categories;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse;
import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.galvivio.app.module.http.ReverseGeocodeRepository;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.base.search.SearchResult;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.devices.util.FragmentScopedValue;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.databinding.LayoutCurrentLocationBottomDialogBinding;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.utils.AppUtils;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.devices.util.AvatarHelper;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentLocationBottomDialogFragment extends BaseFragment implements InjectionMarker
{
    /**
     * Nothing in this class assigns it, yet saveDefinedLocation calls it directly, so it must be
     * set before the home or work buttons are used.
     */
    HomeworkRepository homeworkRepository;

    /**
     * Context captured in onAttach. The callback classes use it for toasts and cast it to
     * BaseActivity for navigation, so the host must be a BaseActivity.
     */
    Context context;
    /**
     * True from onSaveInstanceState until the next onResume. In that window ShareLocationCallback
     * skips opening the share dialog.
     */
    boolean stateSaved = false;
    /**
     * Null until onCreateView. initPrimaryViews, initCompleted and the fetchAddress reply all
     * dereference it, so none of them may run earlier.
     */
    private FragmentScopedValue<LayoutCurrentLocationBottomDialogBinding> binding;

    /**
     * Share current location clicked.
     */
    private void onShareCurrentLocationClicked(View view)
    {
        com.galvivio.module.telemetry.AnalyticsTracker.getInstance().trackClick("Current Location Marker", "current_location_share_current_location", "current_location_share_current_location");
        // ShareLocationCallback shares through this weak reference and does nothing if the
        // reference has been cleared before the geocode replies.
        WeakReference < Context > contextReference = new WeakReference<>(getContext());
        // The context field from onAttach is passed here, not getContext().
        com.weldazo.maps.api.ReverseGeocoder.reverseGeocodeCurrentLocation(context, new ShareLocationCallback(this, contextReference));
    }

    /**
     * Report an Issue clicked.
     */
    private void onReportIssueClicked(View view)
    {
        com.galvivio.module.telemetry.AnalyticsTracker.getInstance().trackClick("Current Location Marker", "current_location_report_here", "current_location_report_here");
        // ReportIssueCallback closes the panel and opens the report categories with the geocode;
        // on failure it only shows a toast.
        com.weldazo.maps.api.ReverseGeocoder.reverseGeocodeCurrentLocation(context, new ReportIssueCallback(this));
    }

    /**
     * Share location clicked; asks to log in first when needed.
     */
    private void onShareLocationClicked(View view)
    {
        // When the user is logged out, only a HomeScreenActivity host is asked to require login,
        // with SHARE_MY_LOC; any other host gets no response to the tap.
        if (isLoggedIn())
        {
            com.galvivio.module.telemetry.AnalyticsTracker.getInstance().trackClick("Current Location Marker", "current_location_share_location", "current_location_share_location");
            // AddPlaceCallback ignores the geocode. On both success and failure it closes this
            // panel and opens the share-location dialog.
            com.weldazo.maps.api.ReverseGeocoder.reverseGeocodeCurrentLocation(context, new AddPlaceCallback(this));
        }
        else {
            if (getActivity() instanceof HomeScreenActivity) {
                ((HomeScreenActivity) getActivity()).requireLoginFor(MapUtils2.SkipLoginType.SHARE_MY_LOC);
            }
        }
    }

    /**
     * Add A Place clicked.
     */
    private void onAddPlaceClicked(View view)
    {
        if (isLoggedIn())
        {
            com.galvivio.module.telemetry.AnalyticsTracker.getInstance().trackClick("Current Location Marker", "current_location_add_place", "current_location_add_place");
            // AddPlaceDetailsCallback opens the add/edit place screen with the geocode and
            // getCurrentLatLng(). If the geocode fails, the panel stays open with a toast.
            com.weldazo.maps.api.ReverseGeocoder.reverseGeocodeCurrentLocation(context, new AddPlaceDetailsCallback(this));
        }
        else {
            if (getActivity() instanceof HomeScreenActivity) {
                ((HomeScreenActivity) getActivity()).requireLoginFor(MapUtils2.SkipLoginType.ADD_A_PLACE);
            }
        }
    }

    /**
     * Nearby 'Parking' clicked.
     */
    private void onParkingClicked(View view)
    {
        // The panel closes before the nearby search opens. The category codes are passed as one
        // semicolon-separated string.
        handleBack();
        MapNavigator.getInstance().showNearbyCategory((BaseActivity) getActivity(), new Categories("Parking", "TRNPRK;PARKNG;PRKMBK;PRKTRK;PRKBUS;PRKMLT;PRKNOP;PRKWPM;PRKCYC;PRKCNT;PRKRDS;PRKUNG;PRKSRF", "Transport"));
    }

    /**
     * Set Current Location as home clicked.
     */

    private void onSetHomeClicked(View view)
    {
        Context mContext = getActivity();
        // Connectivity is checked up front. With no network the user sees a snackbar and no
        // geocode starts.
        if (NetworkUtils.isConnected(mContext))
        {
            // TRUE selects home; onSetWorkClicked passes FALSE for work, and both then share one
            // path.
            saveCurrentLocation(Boolean.TRUE);
        }
        else {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
        }
    }

    /**
     * Set Current Location as work clicked.
     */

    private void onSetWorkClicked(View view)
    {
        Context mContext = getActivity();
        if (NetworkUtils.isConnected(mContext))
        {
            saveCurrentLocation(Boolean.FALSE);
        }
        else {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
        }
    }

    public static CurrentLocationBottomDialogFragment newInstance()
    {
        // The bundle is left empty; this fragment reads no arguments.
        Bundle args = new Bundle();
        CurrentLocationBottomDialogFragment fragment = new CurrentLocationBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initSecondaryViews(@NonNull View view)
    {

    }

    @Override
    protected View getTopViewForMarginFix(@NonNull View rootView)
    {
        // No view is offered for the margin fix; getTopViewForPaddingFix supplies the content
        // container instead.
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(@NonNull View rootView)
    {
        return rootView.findViewById(R.id.current_location_bottom_dialog_content);
    }

    /**
     * Reverse geocodes the current location and shows it as the address text.
     */
    private void fetchAddress()
    {
        // With no known location the lookup is skipped and the address text keeps its layout
        // value.
        Location location = MapsApplication.getInstance().getCurrentLocation();
        if (location != null)
        {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The call uses a detached repository instance and is enqueued here, so the reply
            // arrives later through Retrofit's callback, on the main thread on Android.
            Call<ReverseGeoCodeResponse> call = ReverseGeocodeRepository.createDetached().reverseGeocode(latLng, false);
            call.enqueue(new Callback<ReverseGeoCodeResponse>() {
                @Override
                public void onFailure(Call<ReverseGeoCodeResponse> call, Throwable t)
                {
                    if (getView() == null)
                    {
                        return;
                    }
                    // A call that was cancelled is not logged. Any other failure prints its trace
                    // and leaves the address text as it was.
                    if (call != null && !call.isCanceled())
                    {
                        t.printStackTrace();
                    }

                }

                @Override
                public void onResponse(Call<ReverseGeoCodeResponse> call, Response<ReverseGeoCodeResponse> response)
                {
                    if (getView() == null)
                    {
                        return;
                    }
                    // Only the first entry of a non-empty geocode list is used; a null body or an
                    // empty list changes nothing.
                    if (response != null && response.body() != null && response.body().getPlaceRevGeocodes() != null && response.body().getPlaceRevGeocodes().size() > 0)
                    {
                        PlaceRevGeocode rev = response.body().getPlaceRevGeocodes().get(0);
                        if (rev != null)
                        {
                            // A non-empty POI wins outright. For example, POI "Central Mall" is
                            // shown alone, whatever the locality and city are; with an empty POI,
                            // locality and city go through AppUtils.joinNonEmpty.
                            String addText = !TextUtils.isEmpty(rev.getPoi()) ? rev.getPoi() : AppUtils.joinNonEmpty(new String[]{rev.getLocality(), rev.getCity()});
                            // The binding is read only while the view still exists.
                            if (getView() != null)
                            {
                                binding.getValue().addressText.setText(addText + "");
                            }
                        }
                    }
                }
            });
        }

    }

    @Override
    protected void initCompleted(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        // Cancel is wired here, apart from the other buttons that initPrimaryViews sets up.
        binding.getValue().cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void loadUserAvatar()
    {
        // With no profile, or with a blank username, no avatar is loaded and the layout's own
        // image stays.
        if (com.galvivio.app.module.http.utils.AppPreferences.getInstance().getUserProfile() != null)
        {
            // The male drawable goes to AvatarHelper as the fallback image.
            Drawable defaultDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.male);
            String userName = com.galvivio.app.module.http.utils.AppPreferences.getInstance().getUserProfile().getUsername();
            if (userName != null && userName.trim().length() > 0)
                AvatarHelper.loadAvatar(context, binding.getValue().userImage, userName, AvatarHelper.AvatarQuality.MEDIUM, defaultDrawable);
        }
    }

    /**
     * Used by AddPlaceDetailsCallback. Returns null when the fragment is detached, when the host
     * is not a HomeScreenActivity, or when the app has no location yet; otherwise it converts the
     * app's current location to a LatLng.
     */
    final LatLng getCurrentLatLng()
    {
        if (getActivity() != null && getActivity() instanceof HomeScreenActivity)
        {
            Location location = MapsApplication.getInstance().getCurrentLocation();
            if (location == null)
            {
                return null;
            }
            return new LatLng(location.getLatitude(), location.getLongitude());
        }

        return null;
    }

    private void saveCurrentLocation(Boolean isHome)
    {
        // An anonymous callback captures isHome, so home and work run through the same geocode
        // handling.
        com.weldazo.maps.api.ReverseGeocoder.reverseGeocodeCurrentLocation(getContext(), new com.weldazo.maps.api.ReverseGeocoder.ReverseGeocodeCallback() {

            @Override
            public void onFailure()
            {
                if (getView() == null)
                {
                    return;
                }
                ((BaseActivity) getActivity()).showSnackbar(getString(R.string.error_something_went_wrong));
            }

            @Override
            public void onSuccess(PlaceRevGeocode placeRevGeocode)
            {
                if (getView() == null)
                {
                    return;
                }
                Location selectedLocation;
                String placeId = null;
                String summary;
                // With an eLoc, the geocode's place id, house name and coordinates are kept.
                // Otherwise the generic point-on-map label and the app's current location are
                // used, with a null place id.
                if (placeRevGeocode.isElocAvailable())
                {
                    placeId = placeRevGeocode.getPlaceId();
                    summary = placeRevGeocode.getHouseName();
                    Location location = new Location("");
                    location.setLatitude(placeRevGeocode.getLat());
                    location.setLongitude(placeRevGeocode.getLng());
                    selectedLocation = location;
                }
                else
                {
                    summary = getString(R.string.point_on_map_text);
                    // This location can be null, in which case saveDefinedLocation returns without
                    // saving or showing anything.
                    Location location = MapsApplication.getInstance().getCurrentLocation();
                    selectedLocation = location;
                }


                saveDefinedLocation(isHome,
                        selectedLocation,
                        summary,
                        placeId);
                }
        });
    }

    private void saveDefinedLocation(boolean isHome, Location location, String summary, String parentId)
    {
        // Login is checked here because the home and work buttons reach this method without
        // checking it earlier.
        if (isLoggedIn())
        {
            if (location == null)
            {
                return;
            }
            // The server-side search result always carries the generic point-on-map name and
            // label. The geocoded summary and place id reach only the local copy stored in
            // onSaveResult.
            SearchResult p = new SearchResult(getContext().getString(R.string.point_on_map_api_text),
                    getContext().getString(R.string.point_on_map_text),
                    "",
                    location.getLatitude(),
                    location.getLongitude(),
                    0.0, 0.0, "");
            if (isHome)
            {

                // The result is observed with the view's lifecycle owner; every status it emits is
                // passed to onSaveResult.
                homeworkRepository.saveHomeFromSearch(getContext().getString(R.string.point_on_map_api_text),
                        p
                ).observe(getViewLifecycleOwner(), x -> onSaveResult(isHome, location, summary, parentId, x));
            }
            else
            {
                homeworkRepository.saveOfficeFromSearch(getContext().getString(R.string.point_on_map_api_text),
                        p
                ).observe(getViewLifecycleOwner(), x -> onSaveResult(isHome, location, summary, parentId, x));
            }
        }

        else {
            // The skip-login type follows isHome: SET_HOME for home, SET_WORK for work.
            if (getActivity() instanceof HomeScreenActivity) {
                ((HomeScreenActivity) getActivity()).requireLoginFor(isHome ? MapUtils2.SkipLoginType.SET_HOME : MapUtils2.SkipLoginType.SET_WORK);
            }
        }
    }

    private boolean isLoggedIn()
    {
        // Casts the host to HomeScreenActivity and reads its session, so every caller depends on
        // that host type.
        return ((HomeScreenActivity) getActivity()).homeSession.isLoggedIn();
    }

    private void onSaveResult(boolean isHome, Location destination, String summary, String parentId, Resource2 p)
    {


        // Runs for each emitted status. LOADING shows the loading dialog. API_SUCCESS dismisses it
        // and stores the place locally. Any other status dismisses it and shows a snackbar.
        if (p.status == Resource2.Status2.LOADING)
            ((BaseActivity) getActivity()).showDefaultLoadingDialog();
        else if (p.status == Resource2.Status2.API_SUCCESS)
        {
            ((BaseActivity) getActivity()).dismissLoading();
            // Tracked under the place-details screen name with the value "true", even though this
            // save came from the current-location panel.
            if(isHome)
                com.galvivio.module.telemetry.AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_page_set_as_home",String.valueOf(true));
            else
                com.galvivio.module.telemetry.AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_page_set_as_work",String.valueOf(true));

            DefinedLocation definedLocation = new DefinedLocation();
            // The catch covers only a NumberFormatException from the setters; the name and place
            // id are still set and the place is still saved.
            try
            {
                definedLocation.setLat(destination.getLatitude());
                definedLocation.setLng(destination.getLongitude());
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }

            definedLocation.setName(summary);
            definedLocation.setPlaceId(parentId);
            // The local copy is written only after the server reports success. A failed save never
            // reaches SavedLocations.
            if (isHome)
                SavedLocations.getInstance().saveHome(definedLocation);
            else
                SavedLocations.getInstance().saveWork(definedLocation);

            // Asks the home screen to refresh its map settings after the change; other hosts are
            // skipped.
            if (getActivity() != null && getActivity() instanceof HomeScreenActivity)
                    ((HomeScreenActivity) getActivity()).refreshMapSettings();

            String saveas = (isHome ? getString(R.string.home) : getString(R.string.work));
            // The home or work label is appended directly to the saved-as string, with no
            // separator added here.
            Toast.makeText(getActivity(), getString(R.string.current_location_saves_as) + saveas, Toast.LENGTH_SHORT).show();
        }
        else
        {
            ((BaseActivity) getActivity()).dismissLoading();
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.error_something_went_wrong));
        }
    }

    /**
     * Cancel clicked
     *
     * @param view view
     */
    private void onCancelClicked(View view)
    {
        handleBack();
    }

    @Override
    public String getScreenName()
    {
        return "Current Location Dialog";
    }

    @NonNull
    @Override
    public String getScreenClassName()
    {
        // A literal string, so renaming the class does not change the reported name.
        return "CurrentLocationBottomDialogFragment";
    }

    @Override
    protected void onMapLoaded(@NonNull EvtetroMap evtetro, @NonNull View rootView, @Nullable Bundle savedInstanceState)
    {

    }

    @Override
    protected void initPrimaryViews(View view)
    {
        // fetchAddress returns at once and fills the address text when the geocode replies; the
        // click listeners are set meanwhile.
        loadUserAvatar();
        fetchAddress();
        binding.getValue().shareCurrentLocation.setOnClickListener(view1 -> onShareCurrentLocationClicked(view1));
        binding.getValue().reportIssue.setOnClickListener(view1 -> onReportIssueClicked(view1));
        // The share-location button is visible only while live-location sharing is enabled in
        // preferences.
        binding.getValue().shareLocation.setVisibility(!com.galvivio.app.module.http.utils.AppPreferences.getInstance().isMyLiveLocationSharingEnabled() ? View.GONE : View.VISIBLE);
        binding.getValue().shareLocation.setOnClickListener(view1 -> onShareLocationClicked(view1));
        binding.getValue().addPlace.setOnClickListener(view1 -> onAddPlaceClicked(view1));
        binding.getValue().parking.setOnClickListener(view1 -> onParkingClicked(view1));
        binding.getValue().setHome.setOnClickListener(view1 -> onSetHomeClicked(view1));
        binding.getValue().setWork.setOnClickListener(view1 -> onSetWorkClicked(view1));
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        // The context is kept for the callback classes and for avatar loading.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Tracked each time the view is created, so a recreated view is counted again.
        com.galvivio.module.telemetry.AnalyticsTracker.getInstance().trackClick("Current Location Button", "map_current_location_button", "map_current_location_button");
        LayoutCurrentLocationBottomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_current_location_bottom_dialog, container, false);
        // Everywhere else the binding is reached through binding.getValue().
        this.binding = new FragmentScopedValue<>(this, binding);

        return this.binding.getValue().getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Cleared on resume, after which ShareLocationCallback may open its dialog again.
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Set once state is saved; until the next resume, ShareLocationCallback does not open the
        // share dialog.
        stateSaved = true;
    }
}
