/*
 * Pairs a Uri with an image path string and makes the pair Parcelable. Callers build it through
 * the public no-argument constructor and the setters. Android rebuilds it through CREATOR and the
 * private Parcel constructor. The Uri is written with writeParcelable, which records its class, so
 * reading it back needs a class loader. Both fields may be null.
 */
package com.galvivio.app.module.http.model.poi;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ReviewPhotos implements Parcelable {

    private Uri uri;
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public Uri getUri() {
        return uri;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Android uses this to rebuild instances and typed arrays when unparcelling.
     */
    public static final Creator<ReviewPhotos> CREATOR = new Creator<ReviewPhotos>() {
        @Override
        public ReviewPhotos createFromParcel(Parcel source) {
            return new ReviewPhotos(source);
        }

        @Override
        public ReviewPhotos[] newArray(int size) {
            return new ReviewPhotos[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Uri must be written before the path to match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.imagePath);
    }

    /**
     * Reads the Uri first, then the path, mirroring writeToParcel. It is private, so only CREATOR
     * builds instances from a Parcel.
     */
    private ReviewPhotos(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.imagePath = in.readString();
    }

    public ReviewPhotos() {

    }

}
