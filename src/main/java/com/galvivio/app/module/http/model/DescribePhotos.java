/*
 * Parcelable pair of strings, a URI string and an image path, with getters and setters.
 * writeToParcel writes uriString then imagePath, the Parcel constructor reads them in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DescribePhotos implements Parcelable{
    private String uriString;
    private String imagePath;


    public DescribePhotos() {}

    public String getImagePath() {
        return imagePath;
    }

    public String getUriString() {
        return uriString;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so unset fields survive
        // parceling.
        dest.writeString(this.uriString);
        dest.writeString(this.imagePath);
    }

    protected DescribePhotos(Parcel in) {
        this.uriString = in.readString();
        this.imagePath = in.readString();

    }

    public static final Parcelable.Creator<DescribePhotos> CREATOR = new Parcelable.Creator<DescribePhotos>() {
        @Override
        public DescribePhotos createFromParcel(Parcel source) {
            return new DescribePhotos(source);
        }

        @Override
        public DescribePhotos[] newArray(int size) {
            return new DescribePhotos[size];
        }
    };
}
