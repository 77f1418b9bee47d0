package com.galvivio.app.module.http.model.reportMapLayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.galvivio.app.module.http.model.reportMapLayer.SubChildCategory;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A report category under a parent category.
 */
public class ChildCategory implements Parcelable, com.galvivio.app.module.http.model.category.FilterChildOption {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("isPostOnMap")
    private boolean isPostOnMap;
    @SerializedName("subChildCategories")
    private List<SubChildCategory> subChildCategories;

    public ChildCategory() {
    }

    protected ChildCategory(Parcel in) {
        ClassLoader loader = ChildCategory.class.getClassLoader();
        Object idValue = in.readValue(loader);
        id = idValue == null ? 0 : (Long) idValue;
        name = (String) in.readValue(loader);
        icon = (String) in.readValue(loader);
        Object isPostOnMapValue = in.readValue(loader);
        isPostOnMap = isPostOnMapValue == null ? false : (Boolean) isPostOnMapValue;
        subChildCategories = (List<SubChildCategory>) in.readValue(loader);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getFilterChildId() {
        return (int) id;
    }

    @Override
    public String getFilterChildName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isPostOnMap() {
        return isPostOnMap;
    }

    public List<SubChildCategory> getSubChildCategories() {
        return subChildCategories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(icon);
        dest.writeValue(isPostOnMap);
        dest.writeValue(subChildCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChildCategory> CREATOR = new Creator<ChildCategory>() {
        @Override
        public ChildCategory createFromParcel(Parcel in) {
            return new ChildCategory(in);
        }

        @Override
        public ChildCategory[] newArray(int size) {
            return new ChildCategory[size];
        }
    };
}
