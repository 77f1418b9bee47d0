package com.galvivio.app.module.http.model.reportMapLayer;

import android.os.Parcel;
import android.os.Parcelable;
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A report category with its child categories and where its reports show.
 */
public class ParentCategory implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("childCategories")
    private List<ChildCategory> childCategories;
    @SerializedName("isFixOnMap")
    private boolean isFixOnMap;
    @SerializedName("isPostOnMap")
    private boolean isPostOnMap;
    @SerializedName("isSelected")
    private boolean isSelected;
    @SerializedName("isViewOnMap")
    private boolean isViewOnMap;

    public ParentCategory() {
    }

    public ParentCategory(long id, String name, String icon, List<ChildCategory> childCategories, boolean isFixOnMap, boolean isPostOnMap, boolean isSelected, boolean isViewOnMap) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.childCategories = childCategories;
        this.isFixOnMap = isFixOnMap;
        this.isPostOnMap = isPostOnMap;
        this.isSelected = isSelected;
        this.isViewOnMap = isViewOnMap;
    }

    protected ParentCategory(Parcel in) {
        ClassLoader loader = ParentCategory.class.getClassLoader();
        Object idValue = in.readValue(loader);
        id = idValue == null ? 0 : (Long) idValue;
        name = (String) in.readValue(loader);
        icon = (String) in.readValue(loader);
        childCategories = (List<ChildCategory>) in.readValue(loader);
        Object isFixOnMapValue = in.readValue(loader);
        isFixOnMap = isFixOnMapValue == null ? false : (Boolean) isFixOnMapValue;
        Object isPostOnMapValue = in.readValue(loader);
        isPostOnMap = isPostOnMapValue == null ? false : (Boolean) isPostOnMapValue;
        Object isSelectedValue = in.readValue(loader);
        isSelected = isSelectedValue == null ? false : (Boolean) isSelectedValue;
        Object isViewOnMapValue = in.readValue(loader);
        isViewOnMap = isViewOnMapValue == null ? false : (Boolean) isViewOnMapValue;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<ChildCategory> getChildCategories() {
        return childCategories;
    }

    public boolean isFixOnMap() {
        return isFixOnMap;
    }

    public boolean isPostOnMap() {
        return isPostOnMap;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isViewOnMap() {
        return isViewOnMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(icon);
        dest.writeValue(childCategories);
        dest.writeValue(isFixOnMap);
        dest.writeValue(isPostOnMap);
        dest.writeValue(isSelected);
        dest.writeValue(isViewOnMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParentCategory> CREATOR = new Creator<ParentCategory>() {
        @Override
        public ParentCategory createFromParcel(Parcel in) {
            return new ParentCategory(in);
        }

        @Override
        public ParentCategory[] newArray(int size) {
            return new ParentCategory[size];
        }
    };
}
