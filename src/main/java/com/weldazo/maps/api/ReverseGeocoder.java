/*
 * Turns a coordinate into a place through the reverse-geocode repository, and fetches current
 * weather for a point. Each outcome is reported asynchronously through the small success/failure
 * callback interfaces at the bottom. Reverse geocoding shows the activity's loading dialog while
 * its request is running, and records the first result's formatted address as the application's
 * selected country. Results arrive later from Retrofit's enqueue callbacks, not as return values.
 */
package com.weldazo.maps.api;

import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import com.galvivio.app.base.extensions.InputValidator;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.module.http.ApiClientManager;
import com.galvivio.app.module.http.ReverseGeocodeRepository;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse;
import com.galvivio.app.module.http.model.place.weather.WeatherData;
import com.galvivio.app.module.http.model.place.weather.WeatherResponse;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReverseGeocoder {

    /**
     * When the context is non-null it must be a BaseActivity, because it is cast to show and
     * dismiss the loading dialog. A null location, or one that fails validation, never reaches the
     * network and never invokes the callback; the invalid case only shows a toast.
     */
    public static void reverseGeocode(Context context, LatLng location, ReverseGeocodeCallback callback) {
        if (location != null) {
            if (!InputValidator.isValidCoordinate(location.getLatitude(), location.getLongitude())) {
                Toast.makeText(context, R.string.invalid_location, Toast.LENGTH_SHORT).show();
                return;
            }
            ReverseGeocodeRepository reverseGeocodeRepository = ReverseGeocodeRepository.create(context);
            Call<ReverseGeoCodeResponse> call = reverseGeocodeRepository.reverseGeocode(location, false);

            if (context != null) {
                ((BaseActivity) context).showDefaultLoadingDialog();
            }

            call.enqueue(new retrofit2.Callback<ReverseGeoCodeResponse>() {
                @Override
                public void onResponse(Call<ReverseGeoCodeResponse> call, Response<ReverseGeoCodeResponse> response) {
                    // Both branches dismiss the loading dialog before notifying the caller, so the
                    // caller sees the dialog already closed.
                    if (response == null || response.body() == null) {
                        if (context != null) {
                            ((BaseActivity) context).dismissLoading();
                        }
                        callback.onFailure();
                    } else {
                        if (context != null) {
                            ((BaseActivity) context).dismissLoading();
                        }
                        //noinspection ConstantConditions
                        final ReverseGeoCodeResponse reverseGeoCodeResponse = response.body();
                        // Success is judged by the response code inside the body, not the HTTP
                        // status. A 200 with a null or empty result list is still reported as a
                        // failure.
                        if (reverseGeoCodeResponse.getResponseCode() == 200) {
                            final ArrayList<PlaceRevGeocode> revGeocodes = reverseGeoCodeResponse.getPlaceRevGeocodes();
                            if (revGeocodes == null || revGeocodes.size() <= 0) {
                                callback.onFailure();
                            } else {
                                // Only the first result is used: its formatted address is stored
                                // as the selected country before the same result is handed to the
                                // caller.
                                MapsApplication.getInstance().setSelectedCountry(revGeocodes.get(0).getFormattedAddress());
                                callback.onSuccess(revGeocodes.get(0));
                            }
                        } else {
                            callback.onFailure();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ReverseGeoCodeResponse> call, Throwable t) {
                    // A cancelled call is not reported to the callback, but the loading dialog is
                    // still dismissed so it does not stay on screen.
                    if (!call.isCanceled()) {
                        callback.onFailure();
                        t.printStackTrace();
                    }
                    if (context != null) {
                        ((BaseActivity) context).dismissLoading();
                    }
                }
            });
        }
    }

    /**
     * Uses the application's current location; when none is available it returns without calling
     * the callback.
     */
    public static void reverseGeocodeCurrentLocation(Context context, ReverseGeocodeCallback callback) {
        Location userLocation = MapsApplication.getInstance().getCurrentLocation();

        if (userLocation != null) {
            LatLng userLocationLatLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
            reverseGeocode(context, userLocationLatLng, callback);
        }
    }

    public static void fetchWeather(double mLatitude, double mLongitude, WeatherCallback weatherCallback) {
        // The three trailing arguments are fixed request values passed straight to the weather
        // service.
        Call<WeatherResponse> call = ApiClientManager.getInstance().getCachedApiServices().getCurrentWeatherCondition(mLatitude, mLongitude, "drawable-xhdpi",
                "5", "day");

        call.enqueue(new Callback<WeatherResponse>() {
            @Override
            public void onFailure(Call<WeatherResponse> call, Throwable t) {
                if (!call.isCanceled()) {
                    weatherCallback.onFailure();
                    t.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
                // Unlike reverse geocoding, this checks the HTTP status code. A missing body or a
                // non-200 status both end in onFailure, while a cancelled call stays silent.
                if (response.body() != null) {
                    if (response.code() == 200) {
                        weatherCallback.onSuccess(response.body().getWeatherData());
                    } else {
                        weatherCallback.onFailure();
                    }
                } else {
                    weatherCallback.onFailure();
                }
            }
        });
    }

    public interface ReverseGeocodeCallback {
        void onSuccess(PlaceRevGeocode placeRevGeocode);

        void onFailure();
    }

    public interface WeatherCallback {
        void onSuccess(WeatherData weatherData);

        void onFailure();
    }
}
