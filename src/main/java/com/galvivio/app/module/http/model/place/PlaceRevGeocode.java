/*
 * Holds one reverse-geocoding result, which Gson reads from JSON through the serialized names and
 * which moves between Android components as a Parcelable, and turns it into readable address text.
 * getDisplayName and getAddressSecured pick address parts by the type field and join them with
 * getCommaSeparatedName, which drops blank, one-character and "null" pieces. A null type is
 * replaced with POI on the instance itself by either method, so later reads and parcels see POI.
 * poiDist, a distance in meters held as a string, drives isElocAvailable and the distance text in
 * getAddressInFormat and getAddressSecured.
 */
package com.galvivio.app.module.http.model.place;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceRevGeocode implements Parcelable {

    /**
     * Distance threshold in meters for poiDist: isElocAvailable returns true at or below it.
     */
    private final static int MIN_DISTANCE = 10;
    /**
     * Accepted values of the type field. getDisplayName and getAddressSecured switch on them
     * case-sensitively to choose which address parts to join, and any other value falls to the
     * default list.
     */
    public final static String CITY = "CITY";
    public final static String DISTRICT = "DISTRICT";
    public final static String HOUSE_NAME = "HOUSE_NAME";
    public final static String HOUSE_NUMBER = "HOUSE_NUMBER";
    public final static String LOCALITY = "LOCALITY";
    public final static String PINCODE = "PINCODE";
    public final static String POI = "POI";
    public final static String STATE = "STATE";
    public final static String STREET = "STREET";
    public final static String SUBSUBLOCALITY = "SUBSUBLOCALITY";
    public final static String SUB_DISTRICT = "SUB_DISTRICT";
    public final static String SUB_LOCALITY = "SUB_LOCALITY";
    public final static String VILLAGE = "VILLAGE";

    @Expose
    @SerializedName("houseNumber")
    private String houseNumber;

    @Expose
    @SerializedName("houseName")
    private String houseName;

    @Expose
    @SerializedName("poi")
    private String poi;

    @Expose
    @SerializedName("poi_id")
    private String poiId;

    @Expose
    @SerializedName("poi_dist")
    private String poiDist;

    @Expose
    @SerializedName("street")
    private String street;

    @Expose
    @SerializedName("street_dist")
    private String streetDist;

    @Expose
    @SerializedName("subSubLocality")
    private String subSubLocality;

    @Expose
    @SerializedName("subLocality")
    private String subLocality;

    @Expose
    @SerializedName("locality")
    private String locality;

    @Expose
    @SerializedName("village")
    private String village;

    @Expose
    @SerializedName("district")
    private String district;

    @Expose
    @SerializedName("subDistrict")
    private String subDistrict;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("pincode")
    private String pincode;

    /**
     * Primitive doubles, so a missing lat or lng key leaves 0.0 rather than null.
     */
    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lng")
    private double lng;

    /**
     * Selects the address parts used by getDisplayName and getAddressSecured, which write POI here
     * when they find it null.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    @Expose
    @SerializedName("place_id")
    private String placeId;

    @Expose
    @SerializedName("place_dist")
    private String placeDist;

    @Expose
    @SerializedName("formatted_address")
    private String formattedAddress;

    @Expose
    @SerializedName("area")
    private String area;

    /**
     * No-argument constructor for Gson and for callers who fill the fields through setters; every
     * field starts null, or 0.0 for lat and lng.
     */
    public PlaceRevGeocode() {

    }

    /**
     * Pairs each remark constant with its lowercase text, which getmRemark returns.
     */
    public enum PlaceRemarks {
        IN("in"),
        NEAR("near");

        private String mRemark;

        PlaceRemarks(String remark) {
            mRemark = remark;
        }

        public String getmRemark() {
            return mRemark;
        }

    }

    /**
     * Trims each part and joins the kept ones with ", " in array order. An empty array, or one
     * where every part is skipped, gives an empty string. Example: {" Koramangala ", null, "B",
     * "NULL", "Karnataka"} gives "Koramangala, Karnataka".
     */
    private String getCommaSeparatedName(String[] names) {
        StringBuilder sb = new StringBuilder();

        for (String name : names) {
            if (null != name && !name.trim().equalsIgnoreCase("null") && name.trim().length() > 1) {// skips null, "null" and single-character values
                // The separator goes before each kept part except the first, so no leading or
                // trailing comma appears even when parts are skipped.
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(name.trim());
            }
        }
        return sb.toString();
    }

    /**
     * Builds the address shown to the user: the display name from getDisplayName(false) and, when
     * a distance applies, a second line such as "120 meters  from the Forum Mall" with the
     * distance in bold italic and colored. Returns a SpannableString when spans are set, and plain
     * text otherwise.
     */
    public CharSequence getAddressInFormat() {
        // Both the distance and the point-of-interest name are needed for the second line, so if
        // either is missing the result is empty and no name is built.
        if (TextUtils.isEmpty(poiDist) || TextUtils.isEmpty(poi))
            return "";

        try {
            // Splits on isElocAvailable, which is true when poiDist parses to at most MIN_DISTANCE
            // or fails to parse.
            if (isElocAvailable()) {
                StringBuilder finalAddress = new StringBuilder();
                // This local houseName shadows the field. It holds the joined display name, and
                // its length marks where the span offsets below begin.
                String houseName = getDisplayName(false);

                finalAddress.append(houseName).append("\n");

                // dist stays 0 when poiDist is not a number, which keeps it under MIN_DISTANCE.
                int dist = 0;

                try {
                    dist = Integer.parseInt(poiDist);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (dist > MIN_DISTANCE) {
                    String distance = poiDist + " meters ";
                    finalAddress.append("\n")
                            .append(distance).append(" from the ").append(poi);

                    SpannableString styledString = new SpannableString(finalAddress.toString());
                    styledString.setSpan(new ForegroundColorSpan(Color.parseColor("#ef6c00")), houseName.length(), houseName.length() + distance.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    styledString.setSpan(new StyleSpan(Typeface.ITALIC), houseName.length(), houseName.length() + distance.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    styledString.setSpan(new StyleSpan(Typeface.BOLD), houseName.length(), houseName.length() + distance.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return styledString;
                } else {
                    // Returned as the StringBuilder itself, holding the display name and a
                    // trailing newline, with no styling.
                    return finalAddress;
                }
            } else {
                StringBuilder finalAddress = new StringBuilder();
                finalAddress.append(getDisplayName(false));

                // The trailing space in distance plus the leading space of " from the " puts two
                // spaces before "from". The same string is searched for below to place the spans.
                String distance = poiDist + " meters ";

                // A poiDist of "0" adds no second line. Example: name "Forum Mall, Koramangala,
                // Karnataka" and poiDist "120" give that name, a blank line, then "120 meters
                // from the Forum Mall".
                if (!TextUtils.isEmpty(poiDist) && !poiDist.equalsIgnoreCase("0")) {
                    finalAddress.append("\n\n").append(distance).append(" from the ").append(poi);
                }

                if (!TextUtils.isEmpty(poiDist) && !poiDist.equalsIgnoreCase("0")) {
                    SpannableString styledString = new SpannableString(finalAddress.toString());
                    // The spans go on the first occurrence of the distance text, found with
                    // indexOf, and cover the digits, the word meters and its trailing space.
                    int idxDistance = finalAddress.toString().indexOf(distance);
                    int idxDistanceEnd = idxDistance + distance.length();
                    if (idxDistance != -1 && idxDistanceEnd != -1) {
                        styledString.setSpan(new ForegroundColorSpan(Color.parseColor("#3a78e7")), idxDistance, idxDistanceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        styledString.setSpan(new StyleSpan(Typeface.ITALIC), idxDistance, idxDistanceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        styledString.setSpan(new StyleSpan(Typeface.BOLD), idxDistance, idxDistanceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                    }

                    return styledString;
                } else {
                    // With a "0" distance the result is the display name as a plain String.
                    return finalAddress.toString();
                }
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Returns a comma-joined address only when area equals "India" ignoring case; any other area,
     * including null, gives a fixed notice instead. When poiDist is above 5, the text starts with
     * the wider area and the distance, then the place chosen by type. Example: subLocality
     * "Koramangala", locality "Bengaluru", state "Karnataka", poi "Forum Mall", type POI and
     * poiDist "40", with the other parts null, give "Koramangala, Bengaluru, Karnataka. 40 m from
     * Forum Mall, Koramangala, Bengaluru, Karnataka".
     */
    public String getAddressSecured() {

        String address;
        // Calling equalsIgnoreCase on the literal keeps a null area from throwing; a null area
        // simply fails the match.
        if (!"India".equalsIgnoreCase(area)) {
            address = "We would loved to expand but currently we are bounded to India only.";
        } else {

            int nPoiDist = 0;

            // A null or non-numeric poiDist makes parseInt throw NumberFormatException, which
            // leaves nPoiDist at 0, so no distance prefix is added.
            try {
                nPoiDist = Integer.parseInt(poiDist);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            StringBuffer addressBuffer = new StringBuffer();

            if (nPoiDist > 5) {
                addressBuffer.append(getCommaSeparatedName(new String[]{subLocality, locality, subDistrict, district, city, state}));
                addressBuffer.append(". " + nPoiDist + " m from ");
            }


            // A switch on a null String throws NullPointerException, so a missing type is first
            // replaced with POI. This writes the field, so getType and the parcel carry POI from
            // then on.
            if (type == null) {
                type = POI;
            }
            switch (type) {

                case CITY:
                    addressBuffer.append(getCommaSeparatedName(new String[]{city, state}));
                    break;

                case DISTRICT:
                    addressBuffer.append(getCommaSeparatedName(new String[]{district, city, state}));
                    break;

                case HOUSE_NAME:
                    addressBuffer.append(getCommaSeparatedName(new String[]{houseName, subLocality, locality, city, state}));
                    break;

                case HOUSE_NUMBER:
                    addressBuffer.append(getCommaSeparatedName(new String[]{houseNumber, subLocality, locality, city, state}));
                    break;

                case LOCALITY:
                    addressBuffer.append(getCommaSeparatedName(new String[]{locality, city, state}));
                    break;

                case PINCODE:
                    addressBuffer.append(getCommaSeparatedName(new String[]{pincode, subLocality, locality, city, state}));
                    break;

                case POI:
                    addressBuffer.append(getCommaSeparatedName(new String[]{poi, subLocality, locality, city, state}));
                    break;

                case STATE:
                    addressBuffer.append(getCommaSeparatedName(new String[]{state}));
                    break;

                case STREET:
                    addressBuffer.append(getCommaSeparatedName(new String[]{street, subLocality, locality, city, state}));
                    break;

                // SUB_LOCALITY starts at locality, the same list as LOCALITY.
                case SUB_LOCALITY:
                    addressBuffer.append(getCommaSeparatedName(new String[]{locality, city, state}));
                    break;

                case SUB_DISTRICT:
                    addressBuffer.append(getCommaSeparatedName(new String[]{subDistrict, district, city, state}));
                    break;

                case SUBSUBLOCALITY:
                    addressBuffer.append(getCommaSeparatedName(new String[]{subLocality, locality, city, state}));
                    break;

                case VILLAGE:
                    addressBuffer.append(getCommaSeparatedName(new String[]{village, district, city, state}));
                    break;

                // Any type not named above uses the widest list, starting at the point of
                // interest.
                default:
                    addressBuffer.append(getCommaSeparatedName(new String[]{poi, houseNumber, subLocality, locality, subDistrict, district, city, state}));
                    break;
            }

            address = addressBuffer.toString();
        }

        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the name used as a heading. This is the raw poi when isFallbackPoi is true and poi
     * is non-empty, and otherwise a comma-joined list chosen by type. The list ends with pincode
     * for every type except CITY, STATE and DISTRICT.
     */
    public String getDisplayName(boolean isFallbackPoi) {

        // The fallback returns poi untrimmed and skips the type check, so type stays as it was in
        // this case.
        if (!TextUtils.isEmpty(poi) && isFallbackPoi) {
            return poi;
        }

        // Same guard as in getAddressSecured: it writes POI into the field before the String
        // switch, since a null switch value would throw.
        if (type == null) {
            type = POI;
        }

        // This local shadows the field, so the cases below reach the field as this.houseName.
        String houseName;
        switch (type) {
            case CITY:
                houseName = getCommaSeparatedName(new String[]{city, state});
                break;
            case HOUSE_NAME:
                houseName = getCommaSeparatedName(new String[]{this.houseName, subLocality, locality, city, state, pincode});
                break;
            case HOUSE_NUMBER:
                houseName = getCommaSeparatedName(new String[]{houseNumber, subLocality, locality, city, state, pincode});
                break;
            case LOCALITY:
                houseName = getCommaSeparatedName(new String[]{locality, city, state, pincode});
                break;
            case POI:
                houseName = getCommaSeparatedName(new String[]{poi, subLocality, locality, city, state, pincode});
                break;
            case STATE:
                houseName = getCommaSeparatedName(new String[]{state});
                break;
            case STREET:
                houseName = getCommaSeparatedName(new String[]{street, subLocality, locality, city, state, pincode});
                break;
            case SUB_LOCALITY:
                houseName = getCommaSeparatedName(new String[]{locality, city, state, pincode});
                break;
            case SUB_DISTRICT:
                houseName = getCommaSeparatedName(new String[]{subDistrict, district, city, state, pincode});
                break;
            case DISTRICT:
                houseName = getCommaSeparatedName(new String[]{district, city, state});
                break;
            case SUBSUBLOCALITY:
                houseName = getCommaSeparatedName(new String[]{subLocality, locality, city, state, pincode});
                break;
            case VILLAGE:
                houseName = getCommaSeparatedName(new String[]{village, district, city, state, pincode});
                break;
            // PINCODE leads with the house name rather than the pincode, and ends with pincode
            // like most other cases.
            case PINCODE:
                houseName = getCommaSeparatedName(new String[]{this.houseName, subLocality, locality, city, state, pincode});
                break;
            default:
                houseName = getCommaSeparatedName(new String[]{poi, houseNumber, subLocality, locality, subDistrict, district, city, state, pincode});
                break;
        }
        return houseName;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocality() {
        return locality;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPlaceDist() {
        return placeDist;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPoi() {
        return poi;
    }

    public String getPoiDist() {
        return poiDist;
    }

    /**
     * Lowercased with the default locale on every read; the field itself, and so the parcel, keeps
     * the original case.
     */
    public String getPoiId() {
        return poiId == null ? null : poiId.toLowerCase();
    }

    public String getRemarks() {
        return remarks;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetDist() {
        return streetDist;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public String getSubSubLocality() {
        return subSubLocality;
    }

    public String getType() {
        return type;
    }

    public String getVillage() {
        return village;
    }

    /**
     * True when poiDist parses to at most MIN_DISTANCE. An empty or null poiDist gives false,
     * while a non-numeric one counts as 0 and gives true. Example: "8" gives true, "11" gives
     * false and "abc" gives true.
     */
    public boolean isElocAvailable() {
        int dist;

        if (!TextUtils.isEmpty(poiDist)) {
            try {
                dist = Integer.parseInt(poiDist);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                dist = 0;
            }

            return dist <= MIN_DISTANCE;
        } else {
            return false;
        }
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPlaceDist(String placeDist) {
        this.placeDist = placeDist;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setPoiDist(String poiDist) {
        this.poiDist = poiDist;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setState(String state) {
        this.state = state;
    }


    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetDist(String streetDist) {
        this.streetDist = streetDist;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    public void setSubSubLocality(String subSubLocality) {
        this.subSubLocality = subSubLocality;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 22 strings and 2 doubles in a fixed order that the Parcel constructor reads back one
     * to one. Adding, removing or reordering a field must change both, or every later value lands
     * in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseNumber);
        dest.writeString(this.houseName);
        dest.writeString(this.poi);
        dest.writeString(this.poiId);
        dest.writeString(this.poiDist);
        dest.writeString(this.street);
        dest.writeString(this.streetDist);
        dest.writeString(this.subSubLocality);
        dest.writeString(this.subLocality);
        dest.writeString(this.locality);
        dest.writeString(this.village);
        dest.writeString(this.district);
        dest.writeString(this.subDistrict);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.pincode);
        // lat and lng sit as doubles between pincode and type, so the reader must call readDouble
        // at the same position.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.type);
        dest.writeString(this.remarks);
        dest.writeString(this.placeId);
        dest.writeString(this.placeDist);
        dest.writeString(this.formattedAddress);
        dest.writeString(this.area);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and is reached through
     * CREATOR.
     */
    protected PlaceRevGeocode(Parcel in) {
        this.houseNumber = in.readString();
        this.houseName = in.readString();
        this.poi = in.readString();
        this.poiId = in.readString();
        this.poiDist = in.readString();
        this.street = in.readString();
        this.streetDist = in.readString();
        this.subSubLocality = in.readString();
        this.subLocality = in.readString();
        this.locality = in.readString();
        this.village = in.readString();
        this.district = in.readString();
        this.subDistrict = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.pincode = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.type = in.readString();
        this.remarks = in.readString();
        this.placeId = in.readString();
        this.placeDist = in.readString();
        this.formattedAddress = in.readString();
        this.area = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild instances from a Parcel and to size arrays
     * of them when reading lists back.
     */
    public static final Creator<PlaceRevGeocode> CREATOR = new Creator<PlaceRevGeocode>() {
        @Override
        public PlaceRevGeocode createFromParcel(Parcel source) {
            return new PlaceRevGeocode(source);
        }

        @Override
        public PlaceRevGeocode[] newArray(int size) {
            return new PlaceRevGeocode[size];
        }
    };
}
