/*
 * Shows a summary when navigation ends: the destination stop's name, three figures from the SDK's
 * current trip, the host's weather and air quality, and buttons to open the stop's place or leave.
 * onViewCreated does the setup in order. It reads the stop argument, binds the views, starts
 * loading the weather, fills a three-column stats grid, and only then starts a nearby-parking
 * query whose callback uses the adapter. Weather comes from HomeScreenActivity's observable
 * weatherInfo: it is read at once when a temperature is present, and otherwise through a change
 * callback that onDestroyView removes. A parking reply with at least one mapped result calls
 * setShowFinish(false) on the stats adapter.
 */
package com.weldazo.maps.ui.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.NearbyRequests;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.TripStats;
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResponse;
import com.galvivio.app.module.http.model.place.PlaceWeatherInfo;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.adapters.TripStatsAdapter;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.RecyclerItemClickListener;
import com.weldazo.maps.ui.view.VerticalSpaceItemDecoration;
import com.weldazo.maps.utils.NearbyResultMapper;
import com.weldazo.maps.utils.WeatherIconUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigationFinishedFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Kept so a later fetchNearbyParking call can cancel an earlier request that has already been
     * enqueued.
     */
    Call<NearbyAtlasResponse> nearbyCall;
    /**
     * Created in onViewCreated. The parking callback uses it, so the query is started only after
     * it exists.
     */
    TripStatsAdapter adapter;
    private Stop stop = null;
    private RecyclerView tripStatsRecycler;
    private ImageView weatherIcon;
    private TextView weatherTemp;
    private TextView aqiText;
    /**
     * Holds the latest weather snapshot, which both update methods read.
     */
    private PlaceWeatherInfo weatherInfo;
    private TextView destinationText;
    /**
     * Non-null only while registered on the host's weatherInfo; onDestroyView removes it and
     * clears the field.
     */
    private Observable.OnPropertyChangedCallback weatherCallback;

    public NavigationFinishedFragment() {
    }

    private void loadWeatherInfo() {
        // Blanks the icon and temperature first, so old values are not shown while waiting for
        // data.
        weatherIcon.setImageResource(R.color.white);
        weatherTemp.setText("");

        if (getActivity() != null && getActivity() instanceof HomeScreenActivity) {
            // An entry without a temperature counts as not loaded yet, so the fragment waits for
            // the next change instead.
            PlaceWeatherInfo info = ((HomeScreenActivity) getActivity()).weatherInfo.get();
            if (info != null && info.getTemperature() != null) {
                weatherInfo = info;
                updateWeatherViews();
                updateAqiViews();
            } else {
                weatherCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // The callback can fire after the fragment has left its activity, and in
                        // that case it does nothing.
                        if (getActivity() == null || !(getActivity() instanceof HomeScreenActivity)) {
                            return;
                        }
                        weatherInfo = ((HomeScreenActivity) getActivity()).weatherInfo.get();
                        updateWeatherViews();
                        updateAqiViews();
                    }
                };
                ((HomeScreenActivity) getActivity()).weatherInfo.addOnPropertyChangedCallback(weatherCallback);
            }
        }
    }

    /**
     * Get username when user is logged in
     *
     * @return username of the logged in user else null
     */
    private String getCurrentUsername() {
        // Null unless the host is a HomeScreenActivity with a session and a logged-in user. The
        // value goes into the nearby request as the username.
        return getActivity() instanceof HomeScreenActivity && ((HomeScreenActivity) getActivity()).homeSession != null && ((HomeScreenActivity) getActivity()).homeSession.isLoggedIn() ?
                ((HomeScreenActivity) getActivity()).homeSession.getUserProfile().getUsername() :
                null;
    }

    private LatLng getCurrentLatLng() {
        // With no known location this returns (0, 0) rather than null, so the bounds check in
        // fetchNearbyParking still gets a point.
        if (getMapsApplication().getCurrentLocation() == null) {
            return new LatLng(0, 0);
        }
        Location location = getMapsApplication().getCurrentLocation();
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    private void fetchNearbyParking() {
        // The query runs only when the device is online and the current point lies inside
        // BaseMapActivity.INDIA_BOUNDS; otherwise the stats stay as built.
        if (NetworkUtils.isConnected(getActivity()) && BaseMapActivity.INDIA_BOUNDS.contains(getCurrentLatLng())) {
            // isExecuted is true once a call is enqueued, so any earlier request is cancelled
            // before its reference is replaced.
            if (nearbyCall != null && nearbyCall.isExecuted()) {
                nearbyCall.cancel();
            }
            // Asks for the single category "TRNPRK" around the current point, passing the
            // logged-in username or null.
            nearbyCall = NearbyRequests.getInstance().getNearbyAtlas(getContext(), getCurrentLatLng(), null, new String[]{"TRNPRK"}, getCurrentUsername(), 1500, null);
            nearbyCall.enqueue(new Callback<NearbyAtlasResponse>() {
                @Override
                public void onFailure(Call<NearbyAtlasResponse> call, Throwable t) {
                    // Both callbacks return early once the fragment is detached, so no views are
                    // touched after that.
                    if (getActivity() == null) {
                        return;
                    }
                    // A cancelled call also arrives in onFailure; only other failures are logged.
                    if (!call.isCanceled()) {
                        t.printStackTrace();
                    }
                }

                @Override
                public void onResponse(Call<NearbyAtlasResponse> call, Response<NearbyAtlasResponse> response) {
                    if (getActivity() == null) {
                        return;
                    }
                    // Only a 200 reply whose body maps to at least one result changes the UI. Any
                    // other status, 401 included, leaves the screen as it is.
                    if (response.code() == 200) {
                        NearbyAtlasResponse nearbyResponse = response.body();
                        if (nearbyResponse != null && NearbyResultMapper.toResultsWrappers(nearbyResponse).size() > 0) {
                            adapter.setShowFinish(false);
                        }
                    } else if (response.code() != 401) {
                        //we need not display any error message
                    }
                }
            });
        }
    }

    /**
     * The Stop is stored as a Parcelable. onViewCreated needs it back, because the destination
     * text calls stop.getDisplayName().
     */
    public static NavigationFinishedFragment newInstance(Stop stop) {
        NavigationFinishedFragment fragment = new NavigationFinishedFragment();
        Bundle args = new Bundle();
        args.putParcelable("navigation_stop", stop);
        fragment.setArguments(args);
        return fragment;
    }

    private void updateWeatherViews() {
        try {
            // Both the temperature and the icon name are needed; if either is missing, the blank
            // views set in loadWeatherInfo stay.
            if (weatherInfo != null && weatherInfo.getTemperature() != null && weatherInfo.getWeatherIcon() != null) {
                String temperature = "";
                if (weatherInfo.getTemperature() != null) {
                    // Formats one decimal in the default locale plus a degree suffix, so 27.46
                    // gives "27.5° C ".
                    temperature = String.format("%.1f", weatherInfo.getTemperature()) + "\u00b0 C ";
                }
                weatherTemp.setText(temperature);
                weatherIcon.setImageResource(WeatherIconUtils.getWeatherIconId(weatherIcon.getContext(), weatherInfo.getWeatherIcon()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a background drawable and a text color by the intValue() band: up to 50, 51–100,
     * 101–150, 151–200, 201–300, and 301 and above. The 51–100 and 101–150 bands use aqiTextBlack
     * text and the rest use white. For example, an AQI of 120 gets dr_aqi_unhealthy with black
     * text.
     */
    private void updateAqiViews() {
        if (weatherInfo.getAqi() != null) {
            if (weatherInfo.getAqi() != null && getActivity() != null) {
                if (weatherInfo.getAqi().intValue() <= 50) {
                    aqiText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dr_aqi_good));
                    aqiText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else if (weatherInfo.getAqi().intValue() >= 51 && weatherInfo.getAqi().intValue() <= 100) {
                    aqiText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dr_aqi_moderate));
                    aqiText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aqiTextBlack));
                } else if (weatherInfo.getAqi().intValue() >= 101 && weatherInfo.getAqi().intValue() <= 150) {
                    aqiText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dr_aqi_unhealthy));
                    aqiText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aqiTextBlack));
                } else if (weatherInfo.getAqi().intValue() >= 151 && weatherInfo.getAqi().intValue() <= 200) {
                    aqiText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dr_aqi_unhealthy_all));
                    aqiText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else if (weatherInfo.getAqi().intValue() >= 201 && weatherInfo.getAqi().intValue() <= 300) {
                    aqiText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dr_aqi_very_unhealthy));
                    aqiText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else if (weatherInfo.getAqi().intValue() >= 301) {
                    aqiText.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.dr_aqi_hazardous));
                    aqiText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                }
            }

            // The label and visibility are set whenever an AQI exists, even when no activity was
            // available for the styling above.
            aqiText.setText("AQI " + weatherInfo.getAqi().toString());
            aqiText.setVisibility(View.VISIBLE);
        }
    }

    public MapsApplication getMapsApplication() {
        // Needs an attached activity, and both getCurrentLatLng and the stats formatting call it.
        return (MapsApplication) getActivity().getApplication();
    }

    @Override
    public void onClick(View v) {
        // The selected marker and the route line are cleared for every click.
        if (getActivity() != null && getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).getSelectedMarkerPlugin().clearSelection();
            ((HomeScreenActivity) getActivity()).getPolylinePlugin().clearRoute();
        }
        switch (v.getId()) {
            case R.id.know_more_button:
                AnalyticsTracker.getInstance().trackClick("Navigation Screen", "navigation_end_know_more",
                        "navigation_end_know_more");
                ((HomeScreenActivity) getActivity()).openStopPlace(stop);
                break;

            // Both buttons log the same "Navigation Finish" event and leave through the activity's
            // back handling.
            case R.id.okay_button:
            case R.id.finished_button:
                AnalyticsTracker.getInstance().trackClick("Navigation Screen", "Navigation Finish",
                        "Navigation Finish");
                ((BaseActivity) getActivity()).onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_finished, container, false);
    }

    @Override
    public void onDestroyView() {
        // The callback is removed only if it was registered and the host is still a
        // HomeScreenActivity. The field is cleared either way, so a later pass does not try to
        // remove it again.
        if (weatherCallback != null && getActivity() instanceof HomeScreenActivity) {
            ((HomeScreenActivity) getActivity()).weatherInfo.removeOnPropertyChangedCallback(weatherCallback);
        }
        weatherCallback = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stop must come from newInstance; without it, stop stays null and the getDisplayName
        // call below fails.
        if (getArguments() != null && getArguments().containsKey("navigation_stop")) {
            stop = getArguments().getParcelable("navigation_stop");
        }
        view.findViewById(R.id.know_more_button).setOnClickListener(this);
        view.findViewById(R.id.okay_button).setOnClickListener(this);
        view.findViewById(R.id.finished_button).setOnClickListener(this);
        weatherIcon = view.findViewById(R.id.weather_img);
        weatherTemp = view.findViewById(R.id.weather_temp);
        aqiText = view.findViewById(R.id.weather_aqi);

        destinationText = view.findViewById(R.id.destination_text_view);

        tripStatsRecycler = view.findViewById(R.id.trip_stats_recycler_view);
        tripStatsRecycler.addItemDecoration(new VerticalSpaceItemDecoration(48));
        ArrayList<TripStats> statsList = new ArrayList<>();

        // Runs after the weather views are bound, because it may write to them straight away.
        loadWeatherInfo();
        destinationText.setText(stop.getDisplayName());
        // The figures come from the SDK's shared trip tracker and are formatted with the
        // application. A non-positive average speed is shown as 0.
        com.evtetro.sdk.navigation.util.Trips.TripTracker tripTracker = com.evtetro.sdk.navigation.util.Trips.TRACKER;
        statsList.add(new TripStats("duration", "Duration",
                com.evtetro.sdk.navigation.DistanceFormatter.formatDuration(tripTracker.getTrip().getDuration(), getMapsApplication())));
        statsList.add(new TripStats("distance", "Distance Elapsed",
                com.evtetro.sdk.navigation.DistanceFormatter.formatDistanceText(tripTracker.getTrip().getDistance(), getMapsApplication())));
        statsList.add(new TripStats("avg_speed", "Average Speed", com.evtetro.sdk.navigation.DistanceFormatter.formatSpeed(
                tripTracker.getTrip().getAverageSpeed() > 0 ? tripTracker.getTrip().getAverageSpeed() : 0, getMapsApplication())));

        // Three columns, so the three stats fill the first row.
        tripStatsRecycler.setLayoutManager(new GridLayoutManager(getActivity().getApplicationContext(), 3));
        adapter = new TripStatsAdapter(statsList, getActivity());
        tripStatsRecycler.setAdapter(adapter);

        tripStatsRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The stats added here take positions 0 to 2; only a tap at position 3 opens the
                // parking category.
                if (position == 3) {
                    if (getActivity() != null) {
                        ((HomeScreenActivity) getActivity()).openParkingCategory();
                    }
                }
            }
        }));
        // Started last, so the adapter is already assigned when the reply arrives.
        fetchNearbyParking();
    }

    /**
     * Views are bound in onViewCreated, so these BaseFragment hooks stay empty.
     */
    @Override
    protected void initSecondaryViews(View mRootView) {

    }

    @Override
    protected void initPrimaryViews(View mRootView) {

    }

    @Override
    protected View getTopViewForPaddingFix(View rootView) {
        return null;
    }

    @Override
    protected void initCompleted(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public String getScreenClassName() {
        return "NavigationFinishedFragment";
    }

    @Override
    public String getScreenName() {
        return "Navigation finished Screen";
    }

    @Override
    protected View getTopViewForMarginFix(View rootView) {
        return null;
    }

    @Override
    protected void onMapLoaded(EvtetroMap mapHandle, View view, Bundle savedInstance) {

    }
}
