package com.galvivio.app.module.http.model.place;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * An image by its original url.
 */
public class ImageObjectX implements Parcelable {

    @SerializedName("original")
    private String original;

    public ImageObjectX() {
    }

    public ImageObjectX(String original) {
        this.original = original;
    }

    protected ImageObjectX(Parcel in) {
        ClassLoader loader = ImageObjectX.class.getClassLoader();
        original = (String) in.readValue(loader);
    }

    public String getOriginal() {
        return original;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(original);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageObjectX> CREATOR = new Creator<ImageObjectX>() {
        @Override
        public ImageObjectX createFromParcel(Parcel in) {
            return new ImageObjectX(in);
        }

        @Override
        public ImageObjectX[] newArray(int size) {
            return new ImageObjectX[size];
        }
    };
}
