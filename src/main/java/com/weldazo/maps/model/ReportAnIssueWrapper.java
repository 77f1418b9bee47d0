/*
 * Gathers a place's id, display address, coordinates and an area string from either of two lookup
 * results so they can be passed between Android components as a Parcelable. Each source type has
 * its own constructor that copies the values once, and afterwards only the area string can be
 * changed. Parcel writing and reading handle the same four fields in the same order.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.weldazo.maps.model.place.GeneralDetails;
import com.weldazo.maps.model.place.PlaceRevGeocode;

public class ReportAnIssueWrapper implements Parcelable {
    

    private String placeId;
    private String placeAddress;
    private LatLng placeLatLng;
    private String placeCountry;
    private String categoryName;


    public ReportAnIssueWrapper(GeneralDetails generalDetails) {
        placeId = generalDetails.getPlaceId();
        placeAddress = generalDetails.getPlaceName();
        // Builds a new LatLng from the separate latitude and longitude getters instead of keeping
        // a reference to the source object.
        placeLatLng = new LatLng(generalDetails.getLatitude(), generalDetails.getLongitude());
        // The locality from the details is what gets stored as placeCountry.
        placeCountry = generalDetails.getLocality();
    }

    public ReportAnIssueWrapper(PlaceRevGeocode geocode) {
        placeId = geocode.getPlaceId();
        // The false argument picks one of getDisplayName's variants, and that text is stored as
        // the address.
        placeAddress = geocode.getDisplayName(false);
        placeLatLng = new LatLng(geocode.getLat(), geocode.getLng());
        placeCountry = geocode.getArea();
       
    }


    /**
     * Leaves every field null.
     */
    public ReportAnIssueWrapper() {

    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public LatLng getPlaceLatLng() {
        return placeLatLng;
    }

    public String getPlaceCountry() {
        return placeCountry;
    }

    public void setPlaceCountry(String placeCountry) {
        this.placeCountry = placeCountry;
    }

    /**
     * Reads placeId, placeAddress, placeLatLng and placeCountry in exactly the order writeToParcel
     * writes them. Reordering either side shifts every later value.
     */
    protected ReportAnIssueWrapper(Parcel in) {
        placeId = in.readString();
        placeAddress = in.readString();
        // The LatLng class loader is needed to rebuild the nested Parcelable.
        placeLatLng = in.readParcelable(LatLng.class.getClassLoader());
        placeCountry = in.readString();
    }

    public static final Creator<ReportAnIssueWrapper> CREATOR = new Creator<ReportAnIssueWrapper>() {
        @Override
        public ReportAnIssueWrapper createFromParcel(Parcel in) {
            return new ReportAnIssueWrapper(in);
        }

        @Override
        public ReportAnIssueWrapper[] newArray(int size) {
            return new ReportAnIssueWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(placeId);
        parcel.writeString(placeAddress);
        // Passes the caller's flags on to the nested LatLng.
        parcel.writeParcelable(placeLatLng, i);
        parcel.writeString(placeCountry);
    }
}
