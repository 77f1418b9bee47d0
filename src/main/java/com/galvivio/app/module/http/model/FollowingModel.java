package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A followed user in the following list.
 */
public class FollowingModel implements Parcelable {


    public FollowingModel() {
    }

    protected FollowingModel(Parcel in) {
        ClassLoader loader = FollowingModel.class.getClassLoader();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FollowingModel> CREATOR = new Creator<FollowingModel>() {
        @Override
        public FollowingModel createFromParcel(Parcel in) {
            return new FollowingModel(in);
        }

        @Override
        public FollowingModel[] newArray(int size) {
            return new FollowingModel[size];
        }
    };
}
