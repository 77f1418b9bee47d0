/*
 * Represents a device as read from JSON by Gson, with lists of feature ids and display fields. Its
 * getters map the numeric device type, the entity type and the vehicle type string to entries of
 * MappingConstants enums. Each getter scans its enum in declaration order and falls back to a
 * fixed default when nothing matches.
 */
package com.weldazo.devices.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldazo.devices.DrawableResources;

import java.util.ArrayList;

public class Device {

    @Expose
    @SerializedName("activationStatus")
    public boolean activationStatus;

    @Expose
    @SerializedName("deviceExpiry")
    public long deviceExpiry;

    @Expose
    @SerializedName("entityType")
    public Long entityType;

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("isPhone")
    public boolean isPhone;

    @Expose
    @SerializedName("isShared")
    public boolean isShared;

    @Expose
    @SerializedName("simStatus")
    public long simStatus;

    /**
     * The name, registration number, type name, vehicle type and color fields start with non-null
     * defaults when built through the implicit constructor.
     */
    @Expose
    @SerializedName("name")
    public String name = "";

    @Expose
    @SerializedName("registrationNumber")
    public String registrationNumber = "";

    @Expose
    @SerializedName("deviceType")
    public long deviceType;

    @Expose
    @SerializedName("deviceTypeName")
    public String deviceTypeName = "unknown";

    /**
     * The feature lists start null, so readers must check before iterating when the JSON leaves a
     * list out.
     */
    @Expose
    @SerializedName("deviceTypeFeatures")
    public ArrayList<Long> deviceTypeFeatures = null;

    @Expose
    @SerializedName("deviceFeatures")
    public ArrayList<Long> deviceFeatures = null;

    @Expose
    @SerializedName("accessFeatures")
    public ArrayList<Long> accessFeatures = null;

    @Expose
    @SerializedName("entityFeatures")
    public ArrayList<Long> entityFeatures = null;

    @Expose
    @SerializedName("vehicleType")
    public String vehicleType = MappingConstants.CarType.HATCH_BACK.getCarType();

    @Expose
    @SerializedName("color")
    public String color = "blue";

    /**
     * Returns the icon of the first device type whose code equals deviceType; a match whose icon
     * is 0 gives the none icon, just as no match does.
     */
    public int getDeviceTypeIcon() {
        for (MappingConstants.DeviceTypeMapping deviceTypeEnum : MappingConstants.DeviceTypeMapping.values()) {
            if (deviceType == deviceTypeEnum.getCode()) {
                int icon = deviceTypeEnum.getIconResource();
                return (icon == 0) ? DrawableResources.ic_device_type_none : icon;
            }
        }
        return DrawableResources.ic_device_type_none;
    }

    public String getDeviceTypeString() {
        for (MappingConstants.DeviceTypeMapping deviceTypeEnum : MappingConstants.DeviceTypeMapping.values()) {
            if (deviceTypeEnum.getCode() == deviceType) {
                return deviceTypeEnum.getDisplayName();
            }
        }
        return "unknown";
    }

    /**
     * A null entity type and an unknown code both map to CAR.
     */
    public MappingConstants.DeviceGroupMapping getEntityTypeEnum() {
        if (entityType != null) {
            for (MappingConstants.DeviceGroupMapping deviceGroupMapping : MappingConstants.DeviceGroupMapping.values()) {
                if (deviceGroupMapping.getCode() == entityType.longValue()) {
                    return deviceGroupMapping;
                }
            }
        }
        return MappingConstants.DeviceGroupMapping.CAR;
    }

    /**
     * A null entity type gives the none icon here instead of CAR's icon, but an unknown non-null
     * code still gives CAR's icon through getEntityTypeEnum.
     */
    public int getEntityTypeIcon() {
        return (entityType != null) ? getEntityTypeEnum().getIconResource() : DrawableResources.ic_device_type_none;
    }

    /**
     * equalsIgnoreCase is called on the enum side, so a null vehicleType matches nothing and
     * returns HATCH_BACK instead of throwing.
     */
    public MappingConstants.CarType getVehicleTypeEnum() {
        for (MappingConstants.CarType carType : MappingConstants.CarType.values()) {
            if (carType.getCarType().equalsIgnoreCase(vehicleType)) {
                return carType;
            }
        }
        return MappingConstants.CarType.HATCH_BACK;
    }
}
