package com.galvivio.app.module.http.model.place;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One row of a key-info section.
 */
public class Data implements Parcelable {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    @SerializedName("icons")
    private List<String> icons;

    public Data() {
    }

    protected Data(Parcel in) {
        ClassLoader loader = Data.class.getClassLoader();
        key = (String) in.readValue(loader);
        value = (String) in.readValue(loader);
        title = (String) in.readValue(loader);
        icon = (String) in.readValue(loader);
        icons = in.createStringArrayList();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getIcons() {
        return icons;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(value);
        dest.writeValue(title);
        dest.writeValue(icon);
        dest.writeStringList(icons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
