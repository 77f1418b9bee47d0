package com.galvivio.app.module.http.model.earthObservation;

import android.os.Parcel;
import android.os.Parcelable;
import com.galvivio.app.module.http.model.earthObservation.Legend;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An earth observation layer and its group.
 */
public class Layer implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("layername")
    private String layername;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("group_description")
    private String group_description;
    @SerializedName("min_zoom")
    private float min_zoom;
    @SerializedName("max_zoom")
    private float max_zoom;
    @SerializedName("dataIdReq")
    private Boolean dataIdReq;
    @SerializedName("legend")
    private List<Legend> legend;

    public Layer() {
    }

    protected Layer(Parcel in) {
        ClassLoader loader = Layer.class.getClassLoader();
        name = (String) in.readValue(loader);
        description = (String) in.readValue(loader);
        layername = (String) in.readValue(loader);
        groupName = (String) in.readValue(loader);
        group_description = (String) in.readValue(loader);
        Object min_zoomValue = in.readValue(loader);
        min_zoom = min_zoomValue == null ? 0 : (Float) min_zoomValue;
        Object max_zoomValue = in.readValue(loader);
        max_zoom = max_zoomValue == null ? 0 : (Float) max_zoomValue;
        dataIdReq = (Boolean) in.readValue(loader);
        legend = (List<Legend>) in.readValue(loader);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLayername() {
        return layername;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroup_description() {
        return group_description;
    }

    public float getMin_zoom() {
        return min_zoom;
    }

    public float getMax_zoom() {
        return max_zoom;
    }

    public Boolean getDataIdReq() {
        return dataIdReq;
    }

    public List<Legend> getLegend() {
        return legend;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(description);
        dest.writeValue(layername);
        dest.writeValue(groupName);
        dest.writeValue(group_description);
        dest.writeValue(min_zoom);
        dest.writeValue(max_zoom);
        dest.writeValue(dataIdReq);
        dest.writeValue(legend);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Layer> CREATOR = new Creator<Layer>() {
        @Override
        public Layer createFromParcel(Parcel in) {
            return new Layer(in);
        }

        @Override
        public Layer[] newArray(int size) {
            return new Layer[size];
        }
    };
}
