/*
 * Describes a place image as an image name plus the name of the user tied to it, parsed by Gson
 * and passed as a Parcelable. The two static fromStringList helpers turn a plain list of image
 * names into POIImage objects, one per string, in the same order.
 */
package com.weldazo.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class POIImage implements Parcelable {

    /**
     * Null input returns null, and an empty list returns an empty list. Each string becomes an
     * image with a null user name, so ["a.jpg", "b.jpg"] gives two images.
     */
    public static ArrayList<POIImage> fromStringList(ArrayList<String> imagesStrList) {
        if (imagesStrList == null) {
            return null;
        }
        ArrayList<POIImage> imagesList = new ArrayList<>();

        for (String imageStr : imagesStrList) {
            POIImage poiImage = new POIImage();
            poiImage.setImageName(imageStr);
            poiImage.setUserName(null);
            imagesList.add(poiImage);
        }
        return imagesList;
    }

    /**
     * Works like the one-argument form, but every built image gets the given name as its user
     * name. A null name gives the same result as the other overload.
     */
    public static ArrayList<POIImage> fromStringList(ArrayList<String> imagesStrList, String name) {
        if (imagesStrList == null) {
            return null;
        }
        ArrayList<POIImage> imagesList = new ArrayList<>();

        for (String imageStr : imagesStrList) {
            POIImage poiImage = new POIImage();
            poiImage.setImageName(imageStr);
            poiImage.setUserName(name);
            imagesList.add(poiImage);
        }
        return imagesList;
    }

    @Expose
    @SerializedName("imageName")
    private String imageName;

    @Expose
    @SerializedName("userName")
    private String userName;

    public POIImage() {
    }

    /**
     * Reads imageName and then userName, the order writeToParcel writes them.
     */
    protected POIImage(Parcel in) {
        imageName = in.readString();
        userName = in.readString();
    }

    public static final Creator<POIImage> CREATOR = new Creator<POIImage>() {
        @Override
        public POIImage createFromParcel(Parcel in) {
            return new POIImage(in);
        }

        @Override
        public POIImage[] newArray(int size) {
            return new POIImage[size];
        }
    };

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imageName);
        parcel.writeString(userName);
    }
}
