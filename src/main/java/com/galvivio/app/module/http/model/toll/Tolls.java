package com.galvivio.app.module.http.model.toll;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A toll plaza on the route.
 */
public class Tolls implements Parcelable {

    @SerializedName("tollName")
    private String tollName;
    @SerializedName("duration")
    private String duration;
    @SerializedName("distance")
    private Double distance;
    @SerializedName("cost")
    private Double cost;
    @SerializedName("amenities")
    private String amenities;
    @SerializedName("emergency")
    private String emergency;

    public Tolls() {
    }

    protected Tolls(Parcel in) {
        ClassLoader loader = Tolls.class.getClassLoader();
        tollName = (String) in.readValue(loader);
        duration = (String) in.readValue(loader);
        distance = (Double) in.readValue(loader);
        cost = (Double) in.readValue(loader);
        amenities = (String) in.readValue(loader);
        emergency = (String) in.readValue(loader);
    }

    public String getTollName() {
        return tollName;
    }

    public String getDuration() {
        return duration;
    }

    public Double getDistance() {
        return distance;
    }

    public Double getCost() {
        return cost;
    }

    public String getAmenities() {
        return amenities;
    }

    public String getEmergency() {
        return emergency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tollName);
        dest.writeValue(duration);
        dest.writeValue(distance);
        dest.writeValue(cost);
        dest.writeValue(amenities);
        dest.writeValue(emergency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tolls> CREATOR = new Creator<Tolls>() {
        @Override
        public Tolls createFromParcel(Parcel in) {
            return new Tolls(in);
        }

        @Override
        public Tolls[] newArray(int size) {
            return new Tolls[size];
        }
    };
}
