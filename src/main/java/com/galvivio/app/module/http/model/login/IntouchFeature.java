package com.galvivio.app.module.http.model.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A feature entry of the Intouch login data.
 */
public class IntouchFeature implements Parcelable {


    public IntouchFeature() {
    }

    protected IntouchFeature(Parcel in) {
        ClassLoader loader = IntouchFeature.class.getClassLoader();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntouchFeature> CREATOR = new Creator<IntouchFeature>() {
        @Override
        public IntouchFeature createFromParcel(Parcel in) {
            return new IntouchFeature(in);
        }

        @Override
        public IntouchFeature[] newArray(int size) {
            return new IntouchFeature[size];
        }
    };
}
