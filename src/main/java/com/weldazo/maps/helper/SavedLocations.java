/*
 * Home and work are kept as two slots that should not hold the same place: saving one clears the
 * other when the place ids or exact coordinates match. Saving null, directly or through
 * saveFromStop with a null stop, removes the slot. getPlaceAsStop reads a slot back, tags it as
 * home or work and maps it to a Stop.
 */
package com.weldazo.maps.helper;

import android.content.Context;
import android.content.SharedPreferences;
import com.evtetro.sdk.maps.geometry.LatLng;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.weldazo.maps.ui.directions.data.mapping.DefinedLocationToStopMapper;
import com.weldazo.maps.utils.ValidationUtils;

/**
 * Keeps home and work as Gson JSON in the "com.weldazo.maps.settings" preferences. Until setContext is
 * called, every method does nothing or returns null.
 */
public class SavedLocations {

    private static SavedLocations instance;
    private Context context;

    public static SavedLocations getInstance() {
        if (instance == null) {
            instance = new SavedLocations();
        }
        return instance;
    }

    private void clearHome() {
        if (context == null) {
            return;
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a following getWork in the same process already sees the removal.
        context.getSharedPreferences("com.weldazo.maps.settings", Context.MODE_PRIVATE)
                .edit()
                .remove("user_home_data")
                .apply();
    }

    private void clearWork() {
        if (context == null) {
            return;
        }
        context.getSharedPreferences("com.weldazo.maps.settings", Context.MODE_PRIVATE)
                .edit()
                .remove("user_work_data")
                .apply();
    }

    public Stop getPlaceAsStop(boolean isHome) {
        if (isHome) {
            DefinedLocation savedHome = getHome();
            if (savedHome == null) {
                return null;
            }
            // The flag is set on a fresh object deserialized by getHome, so the stored JSON is not
            // changed.
            savedHome.setHome(true);
            return new DefinedLocationToStopMapper().map(savedHome);
        } else {
            DefinedLocation savedWork = getWork();
            if (savedWork == null) {
                return null;
            }
            savedWork.setHome(false);
            return new DefinedLocationToStopMapper().map(savedWork);
        }
    }

    public DefinedLocation getHome() {
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences("com.weldazo.maps.settings", Context.MODE_PRIVATE);
        // A missing key gives null; a null location is never stored, because saving null removes
        // the key instead.
        if (preferences.getString("user_home_data", null) != null) {
            return new Gson().fromJson(preferences.getString("user_home_data", null),
                    DefinedLocation.class);
        } else {
            return null;
        }
    }

    public DefinedLocation getWork() {
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences("com.weldazo.maps.settings", Context.MODE_PRIVATE);
        if (preferences.getString("user_work_data", null) != null) {
            return new Gson().fromJson(preferences.getString("user_work_data", null),
                    DefinedLocation.class);
        } else {
            return null;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void saveFromStop(Stop stop, boolean isSaveHome) {
        DefinedLocation definedLocation = null;
        if (stop != null) {
            definedLocation = new DefinedLocation();
            LatLng location = stop.getLocation();
            // An invalid coordinate leaves the field unset rather than storing it.
            if (ValidationUtils.isValidLatLng(location)) {
                definedLocation.setLat(location.getLatitude());
                definedLocation.setLng(location.getLongitude());
            }
            LatLng eLocation = stop.getELocation();
            if (ValidationUtils.isValidLatLng(eLocation)) {
                definedLocation.setEntryLatitude(eLocation.getLatitude());
                definedLocation.setEntryLongitude(eLocation.getLongitude());
            }
            definedLocation.setName(stop.getDisplayName());
            // A place id that fails isValidPinCode is stored as an empty string.
            definedLocation.setPlaceId(ValidationUtils.isValidPinCode(stop.getPlaceId()) ? stop.getPlaceId() : "");
        }
        // A null stop reaches saveHome or saveWork as null and clears that slot.
        if (isSaveHome) {
            saveHome(definedLocation);
        } else {
            saveWork(definedLocation);
        }
    }

    public synchronized void saveHome(DefinedLocation definedLocation) {
        if (context == null) {
            return;
        }
        // Work is read before writing so a duplicate can be detected; synchronized keeps two saves
        // on this instance from interleaving the read and the write.
        DefinedLocation work = getWork();
        if (definedLocation != null) {
            if (work != null) {
                // When the new home has a valid place id, only the ids are compared, ignoring
                // case; otherwise the coordinates must be exactly equal.
                if (ValidationUtils.isValidPinCode(definedLocation.getPlaceId())) {
                    if (definedLocation.getPlaceId().equalsIgnoreCase(work.getPlaceId())) {
                        clearWork();
                    }
                } else if (definedLocation.getLat() == work.getLat() && definedLocation.getLng() == work.getLng()) {
                    clearWork();
                }
            }
            // The home write comes after a possible clearWork, and both use apply, so memory is
            // updated in that order.
            context.getSharedPreferences("com.weldazo.maps.settings", Context.MODE_PRIVATE)
                    .edit()
                    .putString("user_home_data", new Gson().toJson(definedLocation))
                    .apply();
        } else {
            clearHome();
        }
    }

    public synchronized void saveWork(DefinedLocation definedLocation) {
        if (context == null) {
            return;
        }
        DefinedLocation home = getHome();
        if (definedLocation != null) {
            if (home != null) {
                // Unlike saveHome, the id test uses the stored home's id, and a failed id match
                // still falls through to the coordinate test. Example: with different valid ids
                // but identical coordinates, saving work clears home, while saving home keeps
                // work.
                if (ValidationUtils.isValidPinCode(home.getPlaceId())
                        && !TextUtils.isEmpty(home.getPlaceId())
                        && home.getPlaceId().equalsIgnoreCase(definedLocation.getPlaceId())) {
                    clearHome();
                } else if (definedLocation.getLat() == home.getLat() && definedLocation.getLng() == home.getLng()) {
                    clearHome();
                }
            }

            context.getSharedPreferences("com.weldazo.maps.settings", Context.MODE_PRIVATE)
                    .edit()
                    .putString("user_work_data", new Gson().toJson(definedLocation))
                    .apply();
        } else {
            clearWork();
        }
    }
}
