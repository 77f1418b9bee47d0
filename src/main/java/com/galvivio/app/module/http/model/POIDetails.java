/*
 * Holds one place record, either decoded by Gson from a place response or built by its
 * constructors from nearby-search, reverse-geocode, place-detail and location objects. Display
 * text comes from the address parts: getDisplayName picks parts by the type field, while
 * getAddress and getFullAddress prefer a server-formatted address and otherwise join the non-blank
 * parts in a fixed order. The type also maps to a map zoom level through getZoomLevel. Records
 * pass between Android components as Parcels, so writeToParcel and the Parcel constructor must
 * keep the same field order. Records sort by distanceFromCurrentLoc through compareTo.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResult;
import com.galvivio.app.module.http.model.place.PlaceResponse;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.userlist.PoiAddedBy;
import com.evtetro.sdk.maps.geometry.LatLng;

import org.json.JSONArray;
import org.json.JSONException;

public class POIDetails extends BaseLocationData implements Parcelable, Comparable<POIDetails>
{

    /**
     * These are the values expected in the type field. getZoomLevel and getDisplayName switch on
     * them, so a new type needs a case in both to get its own zoom level and display format.
     */
    public static final String SUBSUBLOCALITY = "SUBSUBLOCALITY";
    public static final String PINCODE = "PINCODE";
    public static final String CITY = "CITY";
    public static final String DISTRICT = "DISTRICT";
    public static final String VILLAGE = "VILLAGE";
    public static final String STATE = "STATE";
    public static final String HOUSE_NUMBER = "HOUSE_NUMBER";
    public static final String HOUSE_NAME = "HOUSE_NAME";
    public static final String LOCALITY = "LOCALITY";
    public static final String STREET = "STREET";
    public static final String POI = "POI";
    public static final String SUB_DISTRICT = "SUB_DISTRICT";
    public static final String SUB_LOCALITY = "SUB_LOCALITY";


    /**
     * This is the map zoom per type, as returned by getZoomLevel. Broader areas get smaller
     * numbers, from STATE_ZOOM at 9 up to 16 for POI and house-level types.
     */
    public static final int SUB_LOCALITY_ZOOM = 15;
    public static final int POI_ZOOM = 16;
    public static final int LOCALITY_ZOOM = 13;
    public static final int PINCODE_ZOOM = 13;
    public static final int SUBSUBLOCALITY_ZOOM = 15;
    public static final int CITY_ZOOM = 10;
    public static final int DISTRICT_ZOOM = 12;
    public static final int VILLAGE_ZOOM = 13;
    public static final int STATE_ZOOM = 9;
    public static final int HOUSE_NUMBER_ZOOM = 16;
    public static final int HOUSE_NAME_ZOOM = 16;
    public static final int STREET_ZOOM = 15;
    public static final int SUB_DISTRICT_ZOOM = 13;

    @Expose
    @SerializedName("door_no")
    private String doorNo;


    @Expose
    @SerializedName("flr_no")
    private String flrNo;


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
    @SerializedName("street")
    private String street;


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
     * Gson fills this from either "longitude" or "lng", whichever key the response carries.
     * Latitude below works the same way with "lat".
     */
    @Expose
    @SerializedName(value = "longitude", alternate = "lng")
    private double longitude;

    @Expose
    @SerializedName(value = "latitude", alternate = "lat")
    private double latitude;

    /**
     * Holds one of the type constants above. getZoomLevel treats null as POI, and getDisplayName
     * replaces null with POI the first time it runs.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("place_id")
    private String placeId;

    @Expose
    @SerializedName("code")
    private String code;


    @Expose
    @SerializedName("poplrName")
    private String poplrName;

    @Expose
    @SerializedName("landmark")
    private String landmark;

    @Expose
    @SerializedName("address")
    private String address;


    @Expose
    @SerializedName("tel")
    private String tel;


    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("website")
    private String website;

    /**
     * This is a second coordinate pair, kept apart from latitude and longitude. The nearby-result
     * constructor fills it from the result's entry latitude and longitude.
     */
    @Expose
    @SerializedName("e_lng")
    private double eLng;


    @Expose
    @SerializedName("e_lat")
    private double eLat;

    @Expose
    @SerializedName("activity")
    private POIActivity activity;

    @Expose
    @SerializedName("addedBy")
    private PoiAddedBy addedBy;


    @Expose
    @SerializedName("openHours")
    private PoiTimingsResponse timingsResponse;

    /**
     * This field is not annotated, so Gson leaves it at 0. Callers set it, compareTo orders by it,
     * and it is carried in the Parcel.
     */
    private float distanceFromCurrentLoc;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("formatted_address")
    private String formattedAddress;

    @Expose
    @SerializedName("place_name")
    private String placeName;

    @Expose
    @SerializedName("events")
    private POIEvents events;

    /**
     * Holds the raw JSON value as whatever object Gson builds. writeToParcel stores its toString
     * text, and the Parcel constructor parses that text back as a JSONArray.
     */
    @Expose
    @SerializedName("rich_data")
    public Object richData;

    /**
     * This field is not annotated and is not written to the Parcel. Only setAvgRating or the
     * nearby-result constructor fill it, so a copy restored from a Parcel has 0.
     */
    private float avgRating;


    public POIDetails()
    {

    }

    /**
     * Joins the given parts with ", " in argument order and trims each one. It skips null, the
     * literal text "null" in any case, and anything of one character or less after trimming. For
     * example ("12", null, " Main Rd ", "A") gives "12, Main Rd"; if every part is skipped the
     * result is "".
     */
    private String getCommaSeparatedName(String... name)
    {
        StringBuilder res = new StringBuilder();
        for (String s : name)
        {
            if (s == null || s.trim().equalsIgnoreCase("null") || s.trim().length() <= 1) continue;
            // The separator goes only between kept parts, so skipped leading parts leave no stray
            // comma.
            if (res.length() > 0)
            {
                res.append(", ");
            }
            res.append(s.trim());
        }
        return res.toString();
    }

    /**
     * Maps a type string to a zoom level; null or any unlisted string falls back to POI_ZOOM.
     * Matching is exact and case-sensitive, so "CITY" gives 10 while "city" or "SHOP" gives 16.
     */
    public static int getZoomLevel(String type)
    {
        if (type == null)
        {
            return POI_ZOOM;
        }
        switch (type)
        {
            case SUB_LOCALITY:
                return SUB_LOCALITY_ZOOM;
            case POI:
                return POI_ZOOM;
            case LOCALITY:
                return LOCALITY_ZOOM;
            case SUBSUBLOCALITY:
                return SUBSUBLOCALITY_ZOOM;
            case PINCODE:
                return PINCODE_ZOOM;
            case CITY:
                return CITY_ZOOM;
            case DISTRICT:
                return DISTRICT_ZOOM;
            case SUB_DISTRICT:
                return SUB_DISTRICT_ZOOM;
            case VILLAGE:
                return VILLAGE_ZOOM;
            case STATE:
                return STATE_ZOOM;
            case HOUSE_NAME:
                return HOUSE_NAME_ZOOM;
            case HOUSE_NUMBER:
                return HOUSE_NUMBER_ZOOM;
            case STREET:
                return STREET_ZOOM;
            default:
                return POI_ZOOM;
        }
    }

    public PoiAddedBy getAddedBy()
    {
        return addedBy;
    }

    /**
     * Returns the first non-empty value of formattedAddress and address. If both are null or
     * empty, it builds one with getFullAddress(false), and that result may also be empty.
     */
    public String getAddress()
    {
        if (!TextUtils.isEmpty(this.formattedAddress))
        {
            return this.formattedAddress;
        }
        if (!TextUtils.isEmpty(this.address))
        {
            return this.address;
        }
        return getFullAddress();
    }

    public float getAvgRating()
    {
        return avgRating;
    }

    public String getCity()
    {
        return city;
    }

    public String getCode()
    {
        return code;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Chooses the label shown for this place. HOUSE_NUMBER records always build their label from
     * the house number and area parts. Every other type returns placeName or poi when one is set,
     * and only otherwise joins the parts its type lists below. For a CITY record with no names,
     * city "Pune" and state "MH" give "Pune, MH".
     */
    public String getDisplayName()
    {

        // The default is written back into the field, so after this call getType returns POI
        // instead of null.
        if (this.type == null)
        {
            this.type = POI;
        }
        // This check comes before placeName and poi, so a house-number record is labelled by its
        // address even when it has a name.
        if (this.type.equals(HOUSE_NUMBER))
        {
            return getCommaSeparatedName(this.houseNumber, this.subLocality, this.locality, this.city, this.state);
        }

        if (!TextUtils.isEmpty(placeName))
        {
            return placeName;
        }
        if (!TextUtils.isEmpty(poi))
        {
            return poi;
        }

        // The switch is reached only when placeName and poi are both empty. The poi argument in
        // the cases below therefore adds nothing, and the label comes from the area parts.
        switch (this.type)
        {
            case SUB_LOCALITY:
                return getCommaSeparatedName(this.locality, this.city, this.state);
            case STREET:
                return getCommaSeparatedName(this.street, this.subLocality, this.locality, this.city, this.state);
            case LOCALITY:
                return getCommaSeparatedName(this.locality, this.city, this.state);
            case SUBSUBLOCALITY:
                return getCommaSeparatedName(this.subLocality, this.locality, this.city, this.state);
            case POI:
                return getCommaSeparatedName(this.poi, this.subLocality, this.locality, this.city, this.state);
            case CITY:
                return getCommaSeparatedName(this.city, this.state);
            case STATE:
                return getCommaSeparatedName(this.state);
            case DISTRICT:
                return getCommaSeparatedName(this.district, this.city, this.state);
            case SUB_DISTRICT:
                return getCommaSeparatedName(this.subDistrict, this.district, this.city, this.state);
            case VILLAGE:
                return getCommaSeparatedName(this.village, this.district, this.city, this.state);
            case PINCODE:
                return getCommaSeparatedName(this.pincode, this.subLocality, this.locality, this.city, this.state);
            case HOUSE_NAME:
                return getCommaSeparatedName(this.houseName, this.subLocality, this.locality, this.city, this.state);
            case HOUSE_NUMBER:
                return getCommaSeparatedName(this.houseNumber, this.subLocality, this.locality, this.city, this.state);

            // Types outside the constants use the widest list of parts.
            default:
                return getCommaSeparatedName(this.poi, this.houseNumber, this.subLocality, this.locality, this.subDistrict, this.district
                        , this.city, this.state);
        }
    }

    public float getDistanceFromCurrentLoc()
    {
        return distanceFromCurrentLoc;
    }

    public String getDistrict()
    {
        return district;
    }

    public String getDoorNo()
    {
        return doorNo;
    }

    public double getELat()
    {
        return eLat;
    }

    public double getELng()
    {
        return eLng;
    }

    public String getEmail()
    {
        return email;
    }

    public POIEvents getEvents()
    {
        return events;
    }

    public String getFlrNo()
    {
        return flrNo;
    }

    /**
     * Same as getFullAddress(false), so no place name is prefixed.
     */
    public String getFullAddress()
    {
        return getFullAddress(false);
    }

    public String getHouseName()
    {
        return houseName;
    }

    public String getHouseNumber()
    {
        return houseNumber;
    }

    @Override
    public String getImageName()
    {
        return code;
    }

    public String getLandmark()
    {
        return landmark;
    }

    public double getLatitude()
    {
        return this.latitude;
    }

    public String getLocality()
    {
        return locality;
    }

    public double getLongitude()
    {
        return longitude;
    }

    /**
     * Returns "" instead of null, so the map label always receives text.
     */
    @Override
    public String getMapDisplayName()
    {
        return poi != null ? poi : "";
    }

    public POIActivity getPOIActivity()
    {
        return activity;
    }

    public String getPincode()
    {
        return pincode;
    }

    public String getPlaceId()
    {
        return placeId;
    }

    @Override
    public String getPlaceIdForMap()
    {
        return this.placeId;
    }

    public String getPlaceName()
    {
        return placeName;
    }

    public String getPoi()
    {
        return poi;
    }

    /**
     * Builds the map point from latitude and longitude. It returns null only if constructing the
     * LatLng throws, after printing the stack trace.
     */
    public LatLng getPoint()
    {
        try
        {
            if (this.latitude > 0)
                return new LatLng(this.latitude, this.longitude);
            else
                return new LatLng(this.latitude, this.longitude);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public String getPoplrName()
    {
        return poplrName;
    }

    /**
     * This returns a constant, unlike getImageName, which returns code.
     */
    @Override
    public String getSelectedImageName()
    {
        return "poi";
    }

    public String getState()
    {
        return state;
    }

    public String getStreet()
    {
        return street;
    }

    public String getSubDistrict()
    {
        return subDistrict;
    }

    public String getSubLocality()
    {
        return subLocality;
    }

    public String getSubSubLocality()
    {
        return subSubLocality;
    }

    public String getTel()
    {
        return tel;
    }

    public PoiTimingsResponse getTimingsResponse()
    {
        return timingsResponse;
    }

    public String getType()
    {
        return type;
    }

    public String getVillage()
    {
        return village;
    }

    public String getWebsite()
    {
        return website;
    }

    /**
     * The map's x is longitude and its y is latitude.
     */
    @Override
    public double getX()
    {
        return this.longitude;
    }

    @Override
    public double getY()
    {
        return latitude;
    }

    public void setAddedBy(PoiAddedBy addedBy)
    {
        this.addedBy = addedBy;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAvgRating(float avgRating)
    {
        this.avgRating = avgRating;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setDistanceFromCurrentLoc(float distanceFromCurrentLoc)
    {
        this.distanceFromCurrentLoc = distanceFromCurrentLoc;
    }

    public void setDistrict(String district)
    {
        this.district = district;
    }

    public void setDoorNo(String doorNo)
    {
        this.doorNo = doorNo;
    }

    public void setELat(double eLat)
    {
        this.eLat = eLat;
    }

    public void setELng(double eLng)
    {
        this.eLng = eLng;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setEvents(POIEvents events)
    {
        this.events = events;
    }

    public void setFlrNo(String flrNo)
    {
        this.flrNo = flrNo;
    }

    public void setHouseName(String houseName)
    {
        this.houseName = houseName;
    }

    public void setHouseNumber(String houseNumber)
    {
        this.houseNumber = houseNumber;
    }

    public void setLandmark(String landmark)
    {
        this.landmark = landmark;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public void setLocality(String locality)
    {
        this.locality = locality;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public void setPOIActivity(POIActivity activity)
    {
        this.activity = activity;
    }

    public void setPincode(String pincode)
    {
        this.pincode = pincode;
    }

    public void setPlaceId(String placeId)
    {
        this.placeId = placeId;
    }

    public void setPoi(String poi)
    {
        this.poi = poi;
    }

    public void setPoplrName(String poplrName)
    {
        this.poplrName = poplrName;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setStreet(String street)
    {
        this.street = street;
    }

    public void setSubDistrict(String subDistrict)
    {
        this.subDistrict = subDistrict;
    }

    public void setSubLocality(String subLocality)
    {
        this.subLocality = subLocality;
    }

    public void setSubSubLocality(String subSubLocality)
    {
        this.subSubLocality = subSubLocality;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public void setTimingsResponse(PoiTimingsResponse timingsResponse)
    {
        this.timingsResponse = timingsResponse;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setVillage(String village)
    {
        this.village = village;
    }

    public void setWebsite(String website)
    {
        this.website = website;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The field order here is the wire format, and the Parcel constructor reads in exactly this
     * sequence. Any field added, removed or reordered must change in both places, or every later
     * field reads the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.doorNo);
        dest.writeString(this.flrNo);
        dest.writeString(this.houseNumber);
        dest.writeString(this.houseName);
        dest.writeString(this.poi);
        dest.writeString(this.street);
        dest.writeString(this.subSubLocality);
        dest.writeString(this.subLocality);
        dest.writeString(this.locality);
        dest.writeString(this.village);
        dest.writeString(this.district);
        dest.writeString(this.subDistrict);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.pincode);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.type);
        dest.writeString(this.placeId);
        dest.writeString(this.code);
        dest.writeString(this.poplrName);
        dest.writeString(this.landmark);
        dest.writeString(this.address);
        dest.writeString(this.tel);
        dest.writeString(this.email);
        dest.writeString(this.website);
        dest.writeDouble(this.eLng);
        dest.writeDouble(this.eLat);
        dest.writeParcelable(this.activity, flags);
        dest.writeParcelable(this.addedBy, flags);
        dest.writeParcelable(this.timingsResponse, flags);
        dest.writeFloat(this.distanceFromCurrentLoc);
        dest.writeString(this.description);
        dest.writeString(this.formattedAddress);
        dest.writeString(this.placeName);
        dest.writeParcelable(this.events, flags);
        // richData may be null, so a flag byte tells the reader whether a string follows. The
        // reader checks the same byte before reading.
        if (richData == null)
        {
            dest.writeByte((byte) 0);
        } else
        {
            dest.writeByte((byte) 1);
            dest.writeString(richData.toString());
        }
    }

    /**
     * A null argument leaves every field at its default instead of throwing.
     */
    public POIDetails(ELocation eLocation)
    {
        if (eLocation == null) return;
        setAddress(eLocation.placeAddress);
        setPoi(eLocation.placeName);
        setLatitude(eLocation.latitude);
        setLongitude(eLocation.longitude);
        setPlaceId(eLocation.getPlaceId());

    }

    /**
     * Orders by distanceFromCurrentLoc in ascending order, so sorting puts the nearest place
     * first. The argument must not be null.
     */
    @Override
    public int compareTo(POIDetails poiDetails)
    {
        float poiDetailsDistance = poiDetails.getDistanceFromCurrentLoc();
        // Distances are compared exactly, so fractional differences still order the items.
        return Float.compare(this.distanceFromCurrentLoc, poiDetailsDistance);
    }

    /**
     * When formattedAddress is set, it returns that, prefixed with poi and ", " if
     * includePlaceName is true and poi is non-empty. Otherwise it joins the parts in a fixed order
     * from house number to pincode, with the same skipping rules as getCommaSeparatedName. For
     * example city "Pune", state "MH" and pincode "411001" give "Pune, MH- 411001". If anything
     * throws while building, it returns what was built so far.
     */
    public String getFullAddress(boolean includePlaceName)
    {
        if (!TextUtils.isEmpty(this.formattedAddress))
        {
            if (!TextUtils.isEmpty(this.poi) && includePlaceName)
            {
                return this.poi + ", " + this.formattedAddress;
            } else
            {
                return this.formattedAddress;
            }
        }

        StringBuilder fullAddress = new StringBuilder();
        try
        {
            // This prefix uses placeName, not poi, and checks it only for null. An empty or
            // one-character placeName is therefore not filtered the way the parts below are.
            if (this.placeName != null && includePlaceName)
            {
                fullAddress.append(this.placeName);
            }
            if (this.houseNumber != null && !this.houseNumber.trim().equalsIgnoreCase("null") && this.houseNumber.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append(", ");
                }
                fullAddress.append(this.houseNumber.trim());
            }
            if (this.houseName != null && !this.houseName.trim().equalsIgnoreCase("null") && this.houseName.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append(", ");
                }
                fullAddress.append(this.houseName.trim());
            }
            if (this.street != null && !this.street.trim().equalsIgnoreCase("null") && this.street.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append(", ");
                }
                fullAddress.append(this.street.trim());
            }
            if (this.subLocality != null && !this.subLocality.trim().equalsIgnoreCase("null") && this.subLocality.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append(", ");
                }
                fullAddress.append(this.subLocality.trim());
            }
            if (this.address != null && !this.address.trim().equalsIgnoreCase("null") && this.address.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append(", ");
                }
                fullAddress.append(this.address.trim());
            }
            if (this.locality != null && !this.locality.trim().equalsIgnoreCase("null") && this.locality.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append(", ");
                }
                fullAddress.append(this.locality.trim());
            }
            if (this.city != null && !this.city.trim().equalsIgnoreCase("null") && this.city.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append(", ");
                }
                fullAddress.append(this.city.trim());

            }
            if (this.district != null && !this.district.trim().equalsIgnoreCase("null") && this.district.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append(", ");
                }
                fullAddress.append(this.district.trim());
            }
            if (this.state != null && !this.state.trim().equalsIgnoreCase("null") && this.state.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append(", ");
                }
                fullAddress.append(this.state.trim());

            }
            // The pincode is joined with "- " rather than ", ", so it attaches to whichever part
            // comes before it.
            if (this.pincode != null && !this.pincode.trim().equalsIgnoreCase("null") && this.pincode.trim().length() > 1)
            {
                if (fullAddress.length() > 0)
                {
                    fullAddress.append("- ");
                }
                fullAddress.append(this.pincode.trim());

            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return fullAddress.toString();
    }

    public int getZoomLevel()
    {
        return getZoomLevel(this.type);
    }

    /**
     * Copies a nearby-search result, which must not be null. The code field, which getImageName
     * returns, is derived from the result's keywords.
     */
    public POIDetails(NearbyAtlasResult nearbyAtlasResult)
    {
        placeId = nearbyAtlasResult.getELoc();
        poi = nearbyAtlasResult.getPlaceName();
        address = nearbyAtlasResult.getPlaceAddress();
        latitude = nearbyAtlasResult.getLatitude();
        longitude = nearbyAtlasResult.getLongitude();
        eLat = nearbyAtlasResult.getEntryLatitude();
        eLng = nearbyAtlasResult.getEntryLongitude();
        avgRating = nearbyAtlasResult.getAvgRating();
        // Exactly one keyword becomes the code, several keywords leave code null, and a null or
        // empty keyword list sets code to "poi".
        if (nearbyAtlasResult.getKeywords() != null && nearbyAtlasResult.getKeywords().size() > 0)
        {
            if (nearbyAtlasResult.getKeywords().size() == 1)
                code = nearbyAtlasResult.getKeywords().get(0);
            else
                code = null;
        } else
        {
            code = "poi";
        }

    }

    /**
     * Reads the fields in the same order writeToParcel writes them, and each nested Parcelable is
     * read with its own class's loader.
     */
    protected POIDetails(Parcel in)
    {
        this.doorNo = in.readString();
        this.flrNo = in.readString();
        this.houseNumber = in.readString();
        this.houseName = in.readString();
        this.poi = in.readString();
        this.street = in.readString();
        this.subSubLocality = in.readString();
        this.subLocality = in.readString();
        this.locality = in.readString();
        this.village = in.readString();
        this.district = in.readString();
        this.subDistrict = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.pincode = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.type = in.readString();
        this.placeId = in.readString();
        this.code = in.readString();
        this.poplrName = in.readString();
        this.landmark = in.readString();
        this.address = in.readString();
        this.tel = in.readString();
        this.email = in.readString();
        this.website = in.readString();
        this.eLng = in.readDouble();
        this.eLat = in.readDouble();
        this.activity = in.readParcelable(POIActivity.class.getClassLoader());
        this.addedBy = in.readParcelable(PoiAddedBy.class.getClassLoader());
        this.timingsResponse = in.readParcelable(PoiTimingsResponse.class.getClassLoader());
        this.distanceFromCurrentLoc = in.readFloat();
        this.description = in.readString();
        this.formattedAddress = in.readString();
        this.placeName = in.readString();
        this.events = in.readParcelable(POIEvents.class.getClassLoader());
        try
        {
            // Reads the flag byte first, and reads the string only when the flag is non-zero. Text
            // that does not parse as a JSON array leaves richData null rather than failing the
            // whole restore.
            this.richData = in.readByte() == 0 ? null : new JSONArray(in.readString());
        } catch (JSONException e)
        {
            this.richData = null;
            e.printStackTrace();
        }
    }

    /**
     * Parcel readers use this to rebuild single instances and arrays, including the list restored
     * by POIDetailsResponseNew.
     */
    public static final Creator<POIDetails> CREATOR = new Creator<POIDetails>()
    {
        @Override
        public POIDetails createFromParcel(Parcel source)
        {
            return new POIDetails(source);
        }

        @Override
        public POIDetails[] newArray(int size)
        {
            return new POIDetails[size];
        }
    };

    /**
     * Copies the name, place id, coordinates and email from the response's general details. A null
     * response or null general details leaves an empty object.
     */
    public POIDetails(PlaceResponse response)
    {
        if (response == null || response.getGeneralDetails() == null)
            return;
        setPoi(response.getGeneralDetails().getPlaceName());
        setPlaceId(response.getGeneralDetails().placeIdToLowerCase());
        setLatitude(response.getGeneralDetails().getLatitude());
        setLongitude(response.getGeneralDetails().getLongitude());
        setEmail(response.getGeneralDetails().getEmail());


    }

    /**
     * Copies the name, id and coordinates from a reverse-geocode response. Unlike the other
     * constructors it has no null check, so the argument must not be null.
     */
    public POIDetails(PlaceRevGeocode response)
    {

        poi = response.getPoi();
        placeId = response.getPoiId();
        latitude = response.getLat();
        longitude = response.getLng();

    }
}
