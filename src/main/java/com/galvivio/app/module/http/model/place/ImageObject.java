package com.galvivio.app.module.http.model.place;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * An image by its url.
 */
public class ImageObject implements Parcelable {

    @SerializedName("url")
    private String url;

    public ImageObject() {
    }

    public ImageObject(String url) {
        this.url = url;
    }

    protected ImageObject(Parcel in) {
        ClassLoader loader = ImageObject.class.getClassLoader();
        url = (String) in.readValue(loader);
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageObject> CREATOR = new Creator<ImageObject>() {
        @Override
        public ImageObject createFromParcel(Parcel in) {
            return new ImageObject(in);
        }

        @Override
        public ImageObject[] newArray(int size) {
            return new ImageObject[size];
        }
    };
}
