/*
 * Holds one place or map point as a record that Gson fills from JSON, where several fields accept
 * more than one key spelling, or that one of the converting constructors copies from another place
 * model or a bare LatLng. Those constructors reset counters and metadata to fixed values, while
 * the no-arg constructor keeps the field initializers. Instances pass between Android components
 * as a Parcelable: writeToParcel and the Parcel constructor share one field order. The object also
 * converts out to LatLng, Point, GeoPoint, Stop and SearchResult views.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.base.extensions.InputValidator;
import com.galvivio.app.base.search.SearchResult;
import com.galvivio.app.module.http.model.events.EventOnPlace;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.place.SuggestedLocation;
import com.galvivio.app.module.http.utils.AppUtils;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;

public class ELocation implements Parcelable {
    /**
     * For Gson, value is the key written on output, and each alternate key is also accepted on
     * input.
     */
    @SerializedName(value = "elc", alternate = {"eLoc"})
    public String poiId;
    @SerializedName(value = "addr", alternate = {"placeAddress"})
    public String placeAddress;
    @SerializedName(value = "y", alternate = {"latitude"})
    public double latitude;
    @SerializedName(value = "x", alternate = {"longitude"})
    public double longitude;
    @SerializedName("z")
    public int level;
    /**
     * Kept only when the no-arg constructor is used, which includes Gson when the JSON has no type
     * key; the converting constructors overwrite it with an empty string, null or the source's own
     * type.
     */
    @SerializedName("type")
    public String type = "unknown";
    @SerializedName("placeName")
    public String placeName;
    @SerializedName("entryLatitude")
    public double entryLatitude;
    @SerializedName("entryLongitude")
    public double entryLongitude;
    /**
     * Has no annotation, so Gson maps it under the key source; every converting constructor sets
     * it to an empty string.
     */
    public String source;
    /**
     * The -1 initializer survives only the no-arg path, because every converting constructor sets
     * 0 and unparcelling overwrites it.
     */
    @SerializedName("ri")
    public int explore = -1;
    @SerializedName("pc")
    public int photoCount;
    @SerializedName(value = "user", alternate = {"addedByUserName", "userName"})
    public String user;
    public long time;
    @SerializedName("index")
    public int index;
    @SerializedName(value = "alternateName")
    public String alternateName;
    @SerializedName("keywords")
    @Expose
    public ArrayList<String> keywords = null;
    /**
     * Private with no setter, so only Gson or the Parcel constructor fill it.
     */
    @SerializedName("suggester")
    private String suggester;

    /**
     * Must read in exactly the order writeToParcel writes; changing one side without the other
     * shifts every later value into the wrong field.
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
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an empty array.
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

    public ELocation(GeneralDetails details) {
        this.poiId = details.getPlaceId();
        placeName = details.getPlaceName();
        placeAddress = details.getAddress();
        latitude = details.getLatitude();
        longitude = details.getLongitude();
        // If either getter throws NumberFormatException, both entry values become 0. A failure on
        // the second getter also discards the already copied entryLatitude.
        try {
            entryLatitude = details.getEvtetroLat();
            entryLongitude = details.getEvtetroLng();
        } catch (NumberFormatException e) {
            entryLatitude = 0d;
            entryLongitude = 0d;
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
     * Bare map point: placeName and type stay null and the entry point stays 0,0, so
     * getDisplayName falls through to the coordinate text.
     */
    public ELocation(LatLng latLng) {
        this.poiId = null;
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

    /**
     * placeName is not set, so getDisplayName shows the formatted address; the entry point stays
     * 0,0.
     */
    public ELocation(PlaceRevGeocode revGeocode) {
        this.poiId = revGeocode.getPlaceId();
        placeAddress = revGeocode.getFormattedAddress();
        latitude = revGeocode.getLat();
        longitude = revGeocode.getLng();
        level = 0;
        type = revGeocode.getType();
        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
        user = null;
    }

    /**
     * Same as the GeneralDetails constructor, plus the adder's user name when getAddedBy() is
     * non-null; otherwise user is null.
     */
    public ELocation(POIDetails details) {
        this.poiId = details.getPlaceId();
        placeName = details.getPoi();
        placeAddress = details.getFullAddress();
        latitude = details.getLatitude();
        longitude = details.getLongitude();
        try {
            entryLatitude = details.getELat();
            entryLongitude = details.getELng();
        } catch (NumberFormatException e) {
            entryLatitude = 0d;
            entryLongitude = 0d;
        }
        level = 0;
        type = "";
        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
        user = (details.getAddedBy() != null ? details.getAddedBy().getUserName() : null);
    }

    /**
     * Name and address both take the event's location text, and the entry point repeats the main
     * coordinates. A null latitude or longitude becomes 0; user is never assigned, so it stays
     * null.
     */
    public ELocation(EventOnPlace eventOnPlace) {
        this.poiId = eventOnPlace.getLocationEloc();
        placeName = eventOnPlace.getLocation();
        placeAddress = eventOnPlace.getLocation();
        latitude = eventOnPlace.getLatitude() != null ? eventOnPlace.getLatitude() : 0d;
        longitude = eventOnPlace.getLongitude() != null ? eventOnPlace.getLongitude() : 0d;
        try {
            entryLatitude = eventOnPlace.getLatitude() != null ? eventOnPlace.getLatitude() : 0d;
            entryLongitude = eventOnPlace.getLongitude() != null ? eventOnPlace.getLongitude() : 0d;
        } catch (NumberFormatException e) {
            entryLatitude = 0d;
            entryLongitude = 0d;
        }
        level = 0;
        type = "";
        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
    }

    /**
     * Entry coordinates fall back to 0,0 on NumberFormatException, as in the other detail
     * constructors.
     */
    public ELocation(SuggestedLocation suggestedLoc) {
        this.poiId = suggestedLoc.getELoc();
        placeName = suggestedLoc.getPlaceName();
        placeAddress = suggestedLoc.getPlaceAddress();
        latitude = suggestedLoc.getLatitude();
        longitude = suggestedLoc.getLongitude();
        try {
            entryLatitude = suggestedLoc.getEntryLatitude();
            entryLongitude = suggestedLoc.getEntryLongitude();
        } catch (NumberFormatException e) {
            entryLatitude = 0d;
            entryLongitude = 0d;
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
     * Position comes from stop.getLocation(); if that returns null, this throws
     * NullPointerException. Entry coordinates are not copied.
     */
    public ELocation(Stop stop) {
        this.poiId = stop.getPlaceId();
        placeName = stop.getName();
        placeAddress = stop.getmAddress();
        latitude = stop.getLocation().getLatitude();
        longitude = stop.getLocation().getLongitude();
        level = 0;
        type = stop.getType();
        source = "";
        explore = 0;
        photoCount = 0;
        time = 0;
        user = null;
    }

    /**
     * Gson instantiates through this no-arg constructor, so the field initializers apply: type is
     * unknown and explore is -1.
     */
    public ELocation() {
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setPlaceId(String poiId) {
        this.poiId = poiId;
    }

    public String getPlaceId() {
        return poiId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The entry point is 0,0 whenever no source supplied one, and it is also 0,0 if building the
     * LatLng throws.
     */
    public LatLng getEntryLatLng() {
        LatLng entryLatLong;
        try {
            entryLatLong = new LatLng(entryLatitude, entryLongitude);
        } catch (Exception e) {
            entryLatLong = new LatLng(0, 0);
        }
        return entryLatLong;
    }

    /**
     * Point.fromLngLat takes longitude first, the reverse of LatLng; if it throws, the result is
     * the point at 0,0.
     */
    public Point getPoint() {
        Point point;
        try {
            point = Point.fromLngLat(longitude, latitude);
        } catch (Exception e) {
            point = Point.fromLngLat(0, 0);
        }
        return point;
    }

    /**
     * Falls back to 0,0 on any exception; getDisplayName calls this repeatedly.
     */
    public LatLng getLatLng() {
        LatLng entryLatLong;
        try {
            entryLatLong = new LatLng(latitude, longitude);
        } catch (Exception e) {
            entryLatLong = new LatLng(0, 0);
        }
        return entryLatLong;
    }

    public GeoPoint getGeoPoint() {
        GeoPoint geoPoint;
        try {
            geoPoint = new GeoPoint(latitude, longitude);
        } catch (Exception e) {
            geoPoint = new GeoPoint(0, 0);
        }
        return geoPoint;
    }

    /**
     * Always marks the stop as TYPE_STOP and passes this object's type as the place type; entry
     * coordinates, user and counters are not carried over.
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

    public SearchResult toSearchResult() {
        // Without a place name, the title is the coordinates joined by a comma: latitude 12.5 and
        // longitude 77.25 give 12.5, 77.25.
        return new SearchResult(poiId, placeName == null ? latitude + ", " + longitude : placeName, placeAddress, latitude, longitude, entryLatitude, entryLongitude, type);
    }

    @Override
    public String toString() {
        // Returns the address, which is null for instances built from a LatLng.
        return placeAddress;
    }

    public String getSuggester() {
        return suggester;
    }

    /**
     * Takes the first usable label: a non-empty placeName, then a non-empty address, then the
     * coordinate pair if InputValidator accepts it, and otherwise an empty string.
     * TextUtils.isEmpty treats null and "" alike. For example, with no name or address at 12.5,
     * 77.25, the result is 12.5, 77.25 when that pair is accepted.
     */
    public String getDisplayName() {
        return !TextUtils.isEmpty(placeName) ? placeName : !TextUtils.isEmpty(placeAddress) ? placeAddress : InputValidator.isValidCoordinate(getLatLng().getLatitude(), getLatLng().getLongitude()) ? getLatLng().getLatitude() +
                ", " + getLatLng().getLongitude() : "";
    }


    /**
     * Console check of getAlternateNames with an empty alternateName: prints null when the method
     * returns null, otherwise the array length.
     */
    public static void main(String[] args) {
        ELocation eLocation = new ELocation();
        eLocation.alternateName = "";
        String alernativeNames[] = eLocation.getAlternateNames();
        if (alernativeNames == null) {
            System.out.println("null");
        } else {
            System.out.println(alernativeNames.length);
        }

    }

    /**
     * Returns null, not an empty array, when AppUtils.isBlank is true. The split does not trim:
     * "a, b" gives "a" and " b". String.split drops trailing empty pieces, so "a,b," gives two
     * entries.
     */
    public String[] getAlternateNames() {
        if (AppUtils.isBlank(alternateName)) {
            return null;
        } else {
            String alernativeNames[] = alternateName.split(",");
            return alernativeNames;
        }
    }

    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout that the Parcel constructor reads back; keep both lists
        // identical.
        dest.writeString(poiId);
        dest.writeString(placeAddress);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(level);
        dest.writeString(type);
        dest.writeString(placeName);
        dest.writeDouble(entryLatitude);
        dest.writeDouble(entryLongitude);
        dest.writeInt(explore);
        dest.writeInt(photoCount);
        dest.writeString(user);
        dest.writeString(source);
        dest.writeLong(time);
        dest.writeInt(index);
        dest.writeString(alternateName);
        dest.writeString(suggester);
    }

    /**
     * toString returns the string given to each constant, so E_LOC prints eLoc.
     */
    public enum Suggester {
        PLACE_NAME("placeName"),
        ALTERNATE_NAME("alternateName"),
        E_LOC("eLoc");

        private String value;

        Suggester(String source) {
            value = source;
        }

        @Override
        public String toString() {
            return value;
        }

    }
}
