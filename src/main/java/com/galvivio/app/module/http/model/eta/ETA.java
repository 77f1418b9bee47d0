/*
 * Holds one travel estimate, a length in meters and a time in seconds, read by Gson from
 * length_meter and eta_sec and passed between components as a Parcelable through writeToParcel and
 * the Parcel constructor.
 */
package com.galvivio.app.module.http.model.eta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ETA implements Parcelable {

    @SerializedName("length_meter")
    @Expose
    private double lengthMeter;
    @SerializedName("eta_sec")
    @Expose
    private long etaSec;
    public final static Parcelable.Creator<ETA> CREATOR = new Creator<ETA>() {
        @Override
        public ETA createFromParcel(Parcel source) {
            return new ETA(source);
        }

        @Override
        public ETA[] newArray(int size) {
            return new ETA[size];
        }
    };

    public long getEtaSec() {
        return etaSec;
    }

    public double getLengthMeter() {
        return lengthMeter;
    }

    public void setEtaSec(long etaSec) {
        this.etaSec = etaSec;
    }

    public void setLengthMeter(double lengthMeter) {
        this.lengthMeter = lengthMeter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the double as Double and the long as Long, each with a type tag; the
        // constructor reads them back in this order and unboxes with casts, so swapping either
        // side breaks the read.
        dest.writeValue(this.lengthMeter);
        dest.writeValue(this.etaSec);
    }

    public ETA() {
    }

    protected ETA(Parcel in) {
        this.lengthMeter = ((double) in.readValue((double.class.getClassLoader())));
        this.etaSec = ((long) in.readValue((long.class.getClassLoader())));
    }
}
