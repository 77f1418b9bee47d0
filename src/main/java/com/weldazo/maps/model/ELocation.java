/*
 * Represents a place as a Gson-mapped, Parcelable record whose public fields hold ids, names, an
 * address, main and entry coordinates and a few counters. Each source-specific constructor copies
 * what its source offers and sets level, source, explore, photoCount and time to zero or empty
 * values. Conversion methods turn the record back into a Stop, a SearchResult or map coordinate
 * types, and the coordinate getters fall back to (0, 0) if the target object can't be built. The
 * Parcel constructor and writeToParcel must handle fields in the same order.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.weldazo.search.SearchResult;
import com.weldazo.maps.model.events.EventOnPlace;
import com.weldazo.maps.model.place.GeneralDetails;
import com.weldazo.maps.model.place.PlaceRevGeocode;
import com.weldazo.maps.model.place.SuggestedLocation;
import com.weldazo.maps.utils.GeoUtils;
import com.weldazo.maps.utils.StringHelper;

import java.util.ArrayList;

public class ELocation implements Parcelable {
    /**
     * When reading, Gson accepts either "elc" or "eLoc", but it always writes "elc"; the other
     * alternate lists work the same way. getPlaceId and setPlaceId also read and write this field.
     */
    @SerializedName(value = "elc", alternate = "eLoc")
    public String poiId;

    @SerializedName(value = "addr", alternate = "placeAddress")
    public String placeAddress;

    /**
     * Longitude is declared before latitude, but the parcel stores latitude first.
     */
    @SerializedName(value = "x", alternate = {"longitude"})
    public double longitude;

    @SerializedName(value = "y", alternate = {"latitude"})
    public double latitude;

    @SerializedName(value = "z")
    public int level;

    /**
     * Stays "unknown" only on the no-arg path, for example Gson output when the key is absent; the
     * other constructors overwrite it with null, "" or the source's type.
     */
    @SerializedName(value = "type")
    public String type = "unknown";

    @SerializedName(value = "placeName")
    public String placeName;

    @SerializedName(value = "entryLatitude")
    public double entryLatitude;

    @SerializedName(value = "entryLongitude")
    public double entryLongitude;

    @Expose
    @SerializedName(value = "keywords")
    public ArrayList<String> keywords = null;

    /**
     * Is -1 only on the no-arg path; every source constructor sets it to 0.
     */
    @SerializedName(value = "ri")
    public int explore = -1;

    @SerializedName(value = "pc")
    public int photoCount;

    @SerializedName(value = "user", alternate = {"addedByUserName", "userName"})
    public String user;

    /**
     * source and time carry no annotation, so Gson uses their field names as the keys.
     */
    public String source;

    public long time;

    @SerializedName(value = "index")
    public int index;
    @SerializedName(value = "alternateName")
    public String alternateName;
    /**
     * Has only a getter, so its value comes from Gson or from a Parcel.
     */
    @SerializedName(value = "suggester")
    private String suggester;

    public ELocation() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must go in the same position in the other, or every later value is read from the wrong slot.
     */
    protected ELocation(Parcel in) {
        poiId = in.readString();
        placeAddress = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        level = in.readInt();
        type = in.readString();
        placeName = in.readString();
        entryLatitude = in.readDouble();
        entryLongitude = in.readDouble();

        explore = in.readInt();
        photoCount = in.readInt();
        user = in.readString();
        source = in.readString();
        time = in.readLong();
        index = in.readInt();
        alternateName = in.readString();
        suggester = in.readString();

    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<ELocation> CREATOR = new Creator<ELocation>() {
        @Override
        public ELocation createFromParcel(Parcel in) {
            return new ELocation(in);
        }

        @Override
        public ELocation[] newArray(int size) {
            return new ELocation[size];
        }
    };

    /**
     * Prints "null" or the array length that getAlternateNames returns for an empty alternateName.
     */
    public static void main(String[] args) {
        ELocation eLocation = new ELocation();
        eLocation.alternateName = "";

        String[] alternateNames = eLocation.getAlternateNames();
        System.out.println(alternateNames == null ? "null" : alternateNames.length);
    }

    /**
     * Only the coordinates come from latLng, so placeName stays null and toSearchResult names the
     * place "lat, lng". The entry coordinates stay 0.
     */
    public ELocation(LatLng latLng) {
        poiId = null;
        placeAddress = null;
        latitude = latLng.getLatitude();
        longitude = latLng.getLongitude();
        level = 0;
        type = null;

        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
        user = null;
    }

    public ELocation(SuggestedLocation location) {
        poiId = location.getELoc();
        placeName = location.getPlaceName();
        placeAddress = location.getPlaceAddress();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // If either entry getter throws, both entry coordinates reset to 0, so a half-filled pair
        // is never kept.
        try {
            entryLatitude = location.getEntryLatitude();
            entryLongitude = location.getEntryLongitude();
        } catch (NumberFormatException e) {
            entryLatitude = 0;
            entryLongitude = 0;
        }

        level = 0;
        type = "";

        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
        user = null;
    }

    public ELocation(PlaceRevGeocode location) {
        poiId = location.getPlaceId();
        placeAddress = location.getFormattedAddress();
        latitude = location.getLat();
        longitude = location.getLng();
        level = 0;
        type = location.getType();

        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
        user = null;
    }

    /**
     * The entry coordinates copy the main coordinates, and a null value becomes 0. placeName and
     * placeAddress get the same text. user is not assigned here and stays null.
     */
    public ELocation(EventOnPlace location) {
        poiId = location.getLocationEloc();
        placeName = location.getLocation();
        placeAddress = location.getLocation();
        latitude = location.getLatitude() != null ? location.getLatitude() : 0;
        longitude = location.getLongitude() != null ? location.getLongitude() : 0;
        try {
            entryLatitude = location.getLatitude() != null ? location.getLatitude() : 0;
            entryLongitude = location.getLongitude() != null ? location.getLongitude() : 0;
        } catch (NumberFormatException e) {
            entryLatitude = 0;
            entryLongitude = 0;
        }

        level = 0;
        type = "";

        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
    }

    /**
     * location.getLocation() is dereferenced directly, so it must not be null. The entry
     * coordinates stay 0.
     */
    public ELocation(Stop location) {
        poiId = location.getPlaceId();
        placeName = location.getName();
        placeAddress = location.getmAddress();
        latitude = location.getLocation().getLatitude();
        longitude = location.getLocation().getLongitude();
        level = 0;
        type = location.getType();

        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
        user = null;
    }

    public ELocation(POIDetails location) {
        poiId = location.getPlaceId();
        placeName = location.getPoi();
        placeAddress = location.getFullAddress();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        try {
            entryLatitude = location.getELat();
            entryLongitude = location.getELng();
        } catch (NumberFormatException e) {
            entryLatitude = 0;
            entryLongitude = 0;
        }
        level = 0;
        type = "";

        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
        // The username is read only when an adder object is present; otherwise user is null.
        user = location.getAddedBy() != null ? location.getAddedBy().getUserName() : null;
    }

    public ELocation(GeneralDetails location) {

        poiId = location.getPlaceId();
        placeName = location.getPlaceName();
        placeAddress = location.getAddress();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        try {
            entryLatitude = location.getELat();
            entryLongitude = location.getELng();
        } catch (NumberFormatException e) {
            entryLatitude = 0;
            entryLongitude = 0;
        }
        level = 0;
        type = "";

        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
        user = null;
    }

    /**
     * The Stop gets only the main coordinates. Its own type is always TYPE_STOP, and this record's
     * type goes into placeType. The entry coordinates and user are not carried over.
     */
    public Stop toStop() {
        Stop stop = new Stop(new LatLng(latitude, longitude));
        stop.setPlaceId(poiId);
        stop.setName(placeName);
        stop.setmAddress(placeAddress);
        stop.setType(Stop.TYPE_STOP);
        stop.setPlaceType(type);
        return stop;
    }

    /**
     * Only a null placeName triggers the fallback name. For example, latitude 28.6 and longitude
     * 77.2 give the name "28.6, 77.2"; an empty placeName is passed through as is.
     */
    public SearchResult toSearchResult() {
        return new SearchResult(
                poiId,
                placeName == null ? latitude + ", " + longitude : placeName, placeAddress,
                latitude, longitude, entryLatitude, entryLongitude, type);
    }

    /**
     * Any exception from construction yields GeoPoint(0, 0) instead of propagating.
     */
    public GeoPoint getGeoPoint() {
        try {
            return new GeoPoint(latitude, longitude);
        } catch (Exception e) {
            return new GeoPoint(0, 0);
        }
    }


    /**
     * fromLngLat takes longitude first, following GeoJSON order.
     */
    public Point getPoint() {
        try {
            return Point.fromLngLat(longitude, latitude);
        } catch (Exception e) {
            return Point.fromLngLat(0, 0);
        }
    }

    /**
     * getDisplayName calls this repeatedly, so a failed construction shows there as 0, 0.
     */
    public LatLng getLatLng() {
        try {
            return new LatLng(latitude, longitude);
        } catch (Exception e) {
            return new LatLng(0, 0);
        }
    }

    public LatLng getEntryLatLng() {
        try {
            return new LatLng(entryLatitude, entryLongitude);
        } catch (Exception e) {
            return new LatLng(0, 0);
        }
    }

    /**
     * Returns null rather than an empty array when the value is empty. Parts are not trimmed, and
     * trailing empties are dropped: "A, B," gives ["A", " B"].
     */
    public String[] getAlternateNames() {
        if (StringHelper.isEmpty(alternateName)) return null;
        return alternateName.split(",");
    }

    public String getSuggester() {
        return suggester;
    }


    /**
     * toString returns the wire key, for example ALTERNATE_NAME gives "alternateName".
     */
    public enum Suggester {
        PLACE_NAME("placeName"), ALTERNATE_NAME("alternateName"), E_LOC("eLoc");
        private String value;

        Suggester(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public String getPlaceId() {
        return poiId;
    }

    public void setPlaceId(String placeId) {
        this.poiId = placeId;
    }

    /**
     * Tries placeName, then placeAddress; TextUtils treats null and "" as empty. After that it
     * uses "lat, lng" only if GeoUtils accepts the pair, for example "12.9, 77.6", and otherwise
     * returns "".
     */
    public String getDisplayName() {
        return !TextUtils.isEmpty(placeName)
                ? placeName
                : !TextUtils.isEmpty(placeAddress)
                ? placeAddress
                : GeoUtils.isValidLatLng(getLatLng().getLatitude(), getLatLng().getLongitude()) ?
                (getLatLng().getLatitude() + ", " + getLatLng().getLongitude()) : "";
    }

    @Override
    public String toString() {
        // Returns the address alone, which can be null.
        return placeAddress;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must match the Parcel constructor field for field.
        parcel.writeString(poiId);
        parcel.writeString(placeAddress);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeInt(level);
        parcel.writeString(type);
        parcel.writeString(placeName);
        parcel.writeDouble(entryLatitude);
        parcel.writeDouble(entryLongitude);
        parcel.writeInt(explore);
        parcel.writeInt(photoCount);
        parcel.writeString(user);
        parcel.writeString(source);
        parcel.writeLong(time);
        parcel.writeInt(index);
        parcel.writeString(alternateName);
        parcel.writeString(suggester);
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
