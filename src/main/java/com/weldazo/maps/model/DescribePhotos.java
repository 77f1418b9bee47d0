/*
 * Pairs a photo's URI string with an image path and passes them between Android components as a
 * Parcelable. Both start as null with the public constructor and are set through the setters.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DescribePhotos implements Parcelable {
    private String uriString;
    private String imagePath;
    public DescribePhotos(){

    }

    /**
     * Reads uriString and then imagePath, matching writeToParcel; writeString and readString carry
     * null values through unchanged.
     */
    protected DescribePhotos(Parcel in) {
        uriString = in.readString();
        imagePath = in.readString();
    }

    public static final Creator<DescribePhotos> CREATOR = new Creator<DescribePhotos>() {
        @Override
        public DescribePhotos createFromParcel(Parcel in) {
            return new DescribePhotos(in);
        }

        @Override
        public DescribePhotos[] newArray(int size) {
            return new DescribePhotos[size];
        }
    };

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUriString() {
        return uriString;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uriString);
        dest.writeString(imagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
