/*
 * Holds one image name and the user name attached to it, filled by Gson from the "imageName" and
 * "userName" keys or built in bulk from plain strings. The two static converters turn a list of
 * image strings into image objects, either with no user or with one shared user name. Parcel
 * writing and reading both handle the image name first and the user name second, and that order
 * must stay matched.
 */
package com.galvivio.app.module.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class POIImage implements Parcelable {

    @Expose
    @SerializedName("imageName")
    private String imageName;

    @Expose
    @SerializedName("userName")
    private String userName;

    public String getImageName() {
        return imageName;
    }

    public String getUserName() {
        return userName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public POIImage() {
    }

    protected POIImage(Parcel in) {
        this.imageName = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<POIImage> CREATOR = new Parcelable.Creator<POIImage>() {
        @Override
        public POIImage createFromParcel(Parcel source) {
            return new POIImage(source);
        }

        @Override
        public POIImage[] newArray(int size) {
            return new POIImage[size];
        }
    };

    /**
     * Returns null for a null input rather than an empty list, so callers must null-check; an
     * empty input gives an empty list. Each string becomes the image name and the user name is
     * left null, so ["a.jpg", "b.jpg"] yields two objects with no user.
     */
    public static ArrayList<POIImage> fromStringList(ArrayList<String> imageUrls) {
        if (imageUrls == null) return null;
        else {
            ArrayList<POIImage> poiImages = new ArrayList<>();
            for (String imgUrl : imageUrls) {
                POIImage imm = new POIImage();
                imm.setImageName(imgUrl);
                imm.setUserName(null);
                poiImages.add(imm);
            }

            return poiImages;
        }
    }

    /**
     * Works like the one-argument form, but every object built gets the same user name; for
     * example ("a.jpg", "b.jpg") with "sam" gives two images that both carry "sam".
     */
    public static ArrayList<POIImage> fromStringList(ArrayList<String> imageUrls, String username) {
        if (imageUrls == null) return null;
        else {
            ArrayList<POIImage> poiImages = new ArrayList<>();
            for (String imgUrl : imageUrls) {
                POIImage imm = new POIImage();
                imm.setImageName(imgUrl);
                imm.setUserName(username);
                poiImages.add(imm);
            }

            return poiImages;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these two strings back in this same order.
        dest.writeString(this.imageName);
        dest.writeString(this.userName);
    }
}
