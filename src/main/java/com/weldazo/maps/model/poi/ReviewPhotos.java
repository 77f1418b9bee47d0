/*
 * Parcelable holder for one review photo, stored as a Uri and a path string, both set through
 * setters after the no-arg constructor. writeToParcel writes the Uri and then the path, and the
 * Parcel constructor reads them back in that order.
 */
package com.weldazo.maps.model.poi;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ReviewPhotos implements Parcelable {

    public static final Creator<ReviewPhotos> CREATOR = new Creator<ReviewPhotos>() {
        @Override
        public ReviewPhotos createFromParcel(Parcel in) {
            return new ReviewPhotos(in);
        }

        @Override
        public ReviewPhotos[] newArray(int size) {
            return new ReviewPhotos[size];
        }
    };
    private Uri uri;
    private String imagePath;

    /**
     * Private, so a Parcel can only be turned into an instance through CREATOR.
     */
    private ReviewPhotos(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        imagePath = in.readString();
    }

    public ReviewPhotos() {
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the Uri's class, which readParcelable resolves with the Uri
        // class loader.
        dest.writeParcelable(uri, flags);
        dest.writeString(imagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
