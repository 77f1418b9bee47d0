/*
 * Builds icon image URLs on a fixed icon host by adding path segments for the device group, the
 * asset name, a drawable density bucket and a file name. The bucket comes from getDensityBucket,
 * which maps the screen density to one of Android's drawable folder names. Group names are
 * lower-cased in both the folder and the file name. With a null group, the two asset helpers
 * return only the base address, while the map helper falls back to the CAR group.
 */
package com.weldazo.devices.util;

import android.content.Context;
import android.net.Uri;

import com.weldazo.devices.vo.MappingConstants;

public class IconUrls {
    public static String buildIconUrl(
            Context context,
            String assetName,
            MappingConstants.DeviceGroupMapping deviceGroup) {

        // With no group, the path cannot be built, so only the bare base address is returned.
        if(deviceGroup==null) {
            return "https://cdn.icons.example/move_android/";
        }else{


        // The URL path is other_icon, then the group name, the asset name, drawable-<bucket> and
        // ic_<asset>_<group>_default.png, with each segment encoded by Uri.Builder.
        Uri.Builder builder =
                Uri.parse("https://cdn.icons.example/move_android/")
                        .buildUpon()
                        .appendPath("other_icon")
                        .appendPath(deviceGroup.getDisplayName().toLowerCase())
                        .appendPath(assetName)
                        .appendPath("drawable-" + getDensityBucket(context))
                        .appendPath(
                                "ic_" + assetName + "_" +
                                        deviceGroup.getDisplayName().toLowerCase() +
                                        "_default.png"
                        );

        return builder.build().toString();
    }
}
    /**
     * This works the same way as buildIconUrl, but the caller's suffix replaces "default" in the
     * file name.
     */
    public static String buildIconUrlWithSuffix(
            Context context,
            String assetName,
            MappingConstants.DeviceGroupMapping deviceGroup,
            String suffix) {

        if(deviceGroup==null) {
            return "https://cdn.icons.example/move_android/";
        }else{


        Uri.Builder builder =
                Uri.parse("https://cdn.icons.example/move_android/")
                        .buildUpon()
                        .appendPath("other_icon")
                        .appendPath(deviceGroup.getDisplayName().toLowerCase())
                        .appendPath(assetName)
                        .appendPath("drawable-" + getDensityBucket(context))
                        .appendPath(
                                "ic_" + assetName + "_" +
                                        deviceGroup.getDisplayName().toLowerCase() +
                                        "_" +suffix+".png"
                        );

        return builder.build().toString();
    }
}

    public static String getDensityBucket(Context context) {
        double density = context.getResources().getDisplayMetrics().density;

        // The thresholds are checked from highest to lowest, so density 2.625 gives "xhdpi" and
        // 3.5 gives "xxhdpi".
        if (density >= 4.0) return "xxxhdpi";
        if (density >= 3.0) return "xxhdpi";
        if (density >= 2.0) return "xhdpi";
        if (density >= 1.5) return "hdpi";
        if (density >= 1.0) return "mdpi";
        return "ldpi";
    }


    public static String buildMapIconUrl(
            Context context,
            MappingConstants.DeviceGroupMapping deviceGroupMapping,
            String colorKey) {

        // A null group is replaced with CAR so that a map icon URL is always built.
        if(deviceGroupMapping==null){
            deviceGroupMapping= MappingConstants.DeviceGroupMapping.CAR;

        }
        String device = deviceGroupMapping.getDisplayName();
        // A group whose display name is "car" in any case adds "_hatchback". A null color gives
        // "_blue", and runs of whitespace become underscores, so "Dark Red" gives "_dark_red".
        return Uri.parse("https://cdn.icons.example/move_android/")
                .buildUpon()
                .appendPath("map_icon")
                .appendPath(device.toLowerCase())
                .appendPath("drawable-" + getDensityBucket(context))
                .appendPath(
                        "ic_" +
                                device.toLowerCase() +
                                "_icon" +
                                (device.equalsIgnoreCase("car") ? "_hatchback" : "") +
                                (colorKey == null ? "_blue" : "_" + colorKey.replaceAll("\\s+", "_").toLowerCase()) +
                                ".png"
                )
                .build()
                .toString();
    }
}
