/*
 * Describes one vehicle with its identity, specification, renewal dates, document files and
 * drivers, read from JSON by Gson and passed between components as a Parcelable or Serializable.
 * Renewal dates are held as epoch seconds. The getters turn them into formatted text, and the
 * label checks compare them with the current time to tell whether each date has passed or falls
 * within thirty days. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.weldazo.devices.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.DrawableResources;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

public class CarCareDetails implements Serializable, Parcelable {

    @Expose
    @SerializedName("id")
    public long entityId;

    @Expose
    @SerializedName("name")
    @Nullable
    public String name;

    @Expose
    @SerializedName("registrationNumber")
    @Nullable
    public String registrationNumber;

    @Expose
    @SerializedName("manufacturer")
    @Nullable
    public String manufacturer;

    @Expose
    @SerializedName("model")
    @Nullable
    public String model;

    @Expose
    @SerializedName("vehicleType")
    @Nullable
    public String vehicleType;

    /**
     * Starts as blue for objects made through the no-argument constructor.
     */
    @Expose
    @SerializedName("color")
    @Nullable
    public String color = "blue";

    @Expose
    @SerializedName("makeYear")
    public int makeYear;

    @Expose
    @SerializedName("tyreSize")
    public int tyreSize;

    @Expose
    @SerializedName("odometer")
    @Nullable
    public String odometer;

    @SerializedName("manufacturerImage")
    @Nullable
    public String carCompanyImageUrl;

    /**
     * This and the date fields below are seconds since the epoch: getFormattedTime multiplies by
     * 1000, and the checks compare against currentTimeMillis / 1000. A value of 0 means unset to
     * the formatter and to compareDates.
     */
    public long insuranceDate;

    @Nullable
    public String licenceNumber;

    public long licenceDate;

    public long registrationDate;

    public long pollution;

    @Expose
    @SerializedName("documents")
    @Nullable
    public HashMap<String, List<CarCareFile>> documents;

    @Expose
    @SerializedName("drivers")
    @Nullable
    public List<DriverDetail> drivers;

    public CarCareDetails()  {
        // Empty Constructor
    }

    /**
     * Returns true when the date is set and at most 2592000 seconds, thirty days, ahead; a date 10
     * days ahead gives 864000 and returns true. A date already past gives a negative difference
     * and also returns true, so an expired date passes this check as well as isExpired.
     */
    private boolean compareDates (Long timestamp) {
        long now = System.currentTimeMillis() / 1000;
        if(timestamp != null && timestamp != 0 && (timestamp - now) <= 2592000){
            return  true;
        }
        else
            return false;
    }

    /**
     * Returns an empty string for 0; otherwise it converts seconds to milliseconds and formats the
     * result through a Calendar in the device's default time zone.
     */
    public static String getFormattedTime(long timestamp, String format) {
        if(timestamp == 0)
            return "";
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp * 1000);
        return DateFormat.format(format, cal).toString();
    }

    /**
     * Any time before now counts as expired, including 0, so an unset date reports expired while
     * compareDates reports it as not expiring.
     */
    private boolean isExpired (Long time) {
        long now = System.currentTimeMillis() / 1000;
        if(time < now)
            return  true;
        else
            return false;
    }

    @Nullable
    public String getColor() {
        return color;
    }

    public String getInsuranceRenewalDate () {
        return getFormattedTime(this.insuranceDate, "EEE, MMM dd yyyy");

    }

    public String getLicenseRenewalDate () {
        return getFormattedTime(this.licenceDate, "EEE, MMM dd yyyy");
    }

    @Nullable
    public String getName() {
        return name;
    }

    public String getPollutionRenewalDate () {
        return getFormattedTime(this.pollution, "EEE, MMM dd yyyy");
    }

    public String getRegistrationRenewalDate () {
        return getFormattedTime(this.registrationDate, "EEE, MMM dd yyyy");
    }

    /**
     * Falls back to the hatchback icon for a null or unmatched type; matching ignores case against
     * each car type's string.
     */
    public int getVehicleTypeImage () {
        int drawable = DrawableResources.ic_car_icon_hatchback_black;
        if (vehicleType == null)
            return drawable;
        if (vehicleType.equalsIgnoreCase(MappingConstants.CarType.HATCH_BACK.getCarType())) {
            drawable = DrawableResources.ic_car_icon_hatchback_black;
        } else if (vehicleType.equalsIgnoreCase(MappingConstants.CarType.SUV.getCarType())) {
            drawable = DrawableResources.ic_car_icon_suv_black;
        } else if (vehicleType.equalsIgnoreCase(MappingConstants.CarType.SEDAN.getCarType())) {
            drawable = DrawableResources.ic_car_icon_sedan_black;
        }
        return drawable;
    }

    public void setColor(@Nullable String color) {
        this.color = color;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    /**
     * Each of these four label checks applies the same rule, isExpired or compareDates, to one of
     * the four renewal dates.
     */
    public boolean toShowExpiredLabelInsurance () {
        return isExpired(this.insuranceDate);
    }

    public boolean toShowExpiredLabelLicense () { return isExpired(this.licenceDate); }

    public boolean toShowExpiredLabelPUC () { return isExpired(this.pollution); }

    public boolean toShowExpiredLabelRegistration () { return isExpired(this.registrationDate); }

    public boolean toShowExpiringSoonLabelInsurance () {
        return compareDates(this.insuranceDate);
    }

    public boolean toShowExpiringSoonLabelLicense () {
        return compareDates(this.licenceDate);
    }

    public boolean toShowExpiringSoonLabelPUC () {
        return compareDates(this.pollution);
    }

    public boolean toShowExpiringSoonLabelRegistration () {
        return compareDates(this.registrationDate);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor mirrors; moving or adding a
     * write without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.entityId);
        dest.writeString(this.name);
        dest.writeString(this.registrationNumber);
        dest.writeString(this.manufacturer);
        dest.writeString(this.model);
        dest.writeString(this.vehicleType);
        dest.writeString(this.color);
        dest.writeInt(this.makeYear);
        dest.writeInt(this.tyreSize);
        dest.writeString(this.odometer);
        dest.writeString(this.carCompanyImageUrl);
        dest.writeLong(this.insuranceDate);
        dest.writeString(this.licenceNumber);
        dest.writeLong(this.licenceDate);
        dest.writeLong(this.registrationDate);
        dest.writeLong(this.pollution);
        // The documents map goes through Java serialization, which relies on the map and its
        // CarCareFile values being serializable; drivers is written as a list.
        dest.writeSerializable(this.documents);
        dest.writeList(this.drivers);
    }

    protected CarCareDetails(Parcel in) {
        this.entityId = in.readLong();
        this.name = in.readString();
        this.registrationNumber = in.readString();
        this.manufacturer = in.readString();
        this.model = in.readString();
        this.vehicleType = in.readString();
        this.color = in.readString();
        this.makeYear = in.readInt();
        this.tyreSize = in.readInt();
        this.odometer = in.readString();
        this.carCompanyImageUrl = in.readString();
        this.insuranceDate = in.readLong();
        this.licenceNumber = in.readString();
        this.licenceDate = in.readLong();
        this.registrationDate = in.readLong();
        this.pollution = in.readLong();
        // The cast is unchecked, since readSerializable returns whatever object was written in
        // this position.
        this.documents = (HashMap<String, List<CarCareFile>>) in.readSerializable();
        // A fresh list is made before readList fills it, so drivers is non-null after
        // unparcelling, possibly empty, even if it was null when written.
        this.drivers = new ArrayList<DriverDetail>();
        in.readList(this.drivers, DriverDetail.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CarCareDetails> CREATOR = new Creator<CarCareDetails>() {
        @Override
        public CarCareDetails createFromParcel(Parcel source) {
            return new CarCareDetails(source);
        }

        @Override
        public CarCareDetails[] newArray(int size) {
            return new CarCareDetails[size];
        }
    };


}
