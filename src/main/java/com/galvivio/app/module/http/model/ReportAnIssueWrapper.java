/*
 * Gathers the place details a report needs into one Parcelable: an ID, an address or display name,
 * a coordinate pair and a region label. Three constructors copy these from different source types,
 * each choosing its own getters for the same slots. The Parcel form carries ID, address,
 * coordinate and region in that order, and the Parcel constructor must read them back in that
 * order too.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.evtetro.sdk.maps.geometry.LatLng;

public class ReportAnIssueWrapper implements Parcelable {
    private String placeId;
    private String placeAddress;
    private LatLng placeLatLng;
    private String categoryName;
    private String placeCountry;

    /**
     * The region slot is filled from the locality and the address from the place name;
     * categoryName is not set here.
     */
    public ReportAnIssueWrapper(GeneralDetails generalDetail) {
        this.placeId = generalDetail.getPlaceId();
        this.placeAddress = generalDetail.getPlaceName();
        // Builds a new coordinate object from the two separate values instead of keeping a
        // reference to the source object.
        this.placeLatLng = new LatLng(generalDetail.getLatitude(), generalDetail.getLongitude());
        this.placeCountry = generalDetail.getLocality();
    }

    /**
     * The display name is requested with false, and the region comes from the area field.
     */
    public ReportAnIssueWrapper(PlaceRevGeocode revGeocode) {
        this.placeId = revGeocode.getPlaceId();
        this.placeAddress = revGeocode.getDisplayName(false);
        this.placeLatLng = new LatLng(revGeocode.getLat(), revGeocode.getLng());
        this.placeCountry = revGeocode.getArea();
    }

    public ReportAnIssueWrapper() {
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public String getPlaceCountry() {
        return placeCountry;
    }

    public String getPlaceId() {
        return placeId;
    }

    public LatLng getPlaceLatLng() {
        return placeLatLng;
    }

    public void setPlaceCountry(String placeCountry) {
        this.placeCountry = placeCountry;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.placeId);
        dest.writeString(this.placeAddress);
        // The coordinate is written as a nested Parcelable and read back with its own class's
        // loader.
        dest.writeParcelable(this.placeLatLng, flags);
        dest.writeString(this.placeCountry);
    }

    protected ReportAnIssueWrapper(Parcel in) {
        this.placeId = in.readString();
        this.placeAddress = in.readString();
        this.placeLatLng = in.readParcelable(LatLng.class.getClassLoader());
        this.placeCountry = in.readString();
    }

    public static final Parcelable.Creator<ReportAnIssueWrapper> CREATOR = new Parcelable.Creator<ReportAnIssueWrapper>() {
        @Override
        public ReportAnIssueWrapper createFromParcel(Parcel source) {
            return new ReportAnIssueWrapper(source);
        }

        @Override
        public ReportAnIssueWrapper[] newArray(int size) {
            return new ReportAnIssueWrapper[size];
        }
    };

    /**
     * The ID comes from the pin's ELoc value and the region from its alternate name.
     */
    public ReportAnIssueWrapper(EvtetroPinObj pinObj) {
        this.placeId = pinObj.getELoc();
        this.placeAddress = pinObj.getPlaceAddress();
        this.placeLatLng = new LatLng(pinObj.getLatitude(), pinObj.getLongitude());
        this.placeCountry = pinObj.getAlternateName();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
