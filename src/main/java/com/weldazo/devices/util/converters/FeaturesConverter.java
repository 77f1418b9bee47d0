package com.weldazo.devices.util.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores a feature id list as JSON text; null stays null both ways.
 */
public class FeaturesConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static ArrayList<Long> fromJson(String json) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, new TypeToken<ArrayList<Long>>() {}.getType());
    }

    @TypeConverter
    public static String toJson(ArrayList<Long> features) {
        return features == null ? null : GSON.toJson(features);
    }

    public static ArrayList<Long> toFeatureList(String json) {
        return fromJson(json);
    }

    public static String from(ArrayList<Long> features) {
        return toJson(features);
    }
}
