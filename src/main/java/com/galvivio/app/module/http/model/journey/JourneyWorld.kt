/*
 * Models one journey item as Gson reads it from JSON: place details, categories, coordinates and
 * distance, who added it, media links and counts, and like and flag state. Each annotated property
 * takes the JSON key given in its SerializedName, and nullable types mark the keys the model lets
 * be absent. A nested enum pairs pin kinds with the string values they carry.
 */
package com.galvivio.app.module.http.model.journey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The liked, flagged and likeCount properties are var, so they can change on an existing instance,
 * and because the generated equals and hashCode include them, changing them also changes equality.
 * The parentName and childCategoryName properties have no SerializedName or Expose, so a Gson
 * instance that requires Expose skips them.
 */
data class JourneyWorld(
        @SerializedName("id")
        @Expose
        val id: String,
        @SerializedName("placeName")
        @Expose
        val placeName: String?,
        @SerializedName("placeId")
        @Expose
        val placeId: String?,
        @SerializedName("description")
        @Expose
        val description: String?,
        @SerializedName("rating")
        @Expose
        val rating: Float?,
        @SerializedName("parentCategory")
        @Expose
        val parentCategory: String,
        @SerializedName("childCategory")
        @Expose
        val childCategory: String,
        @SerializedName("subChildCategory")
        @Expose
        val subChildCategory: String?,
        @SerializedName("latitude")
        @Expose
        val latitude: Double,
        @SerializedName("longitude")
        @Expose
        val longitude: Double,
        @SerializedName("distance")
        @Expose
        val distance: Double,
        @SerializedName("type")
        @Expose
        val type: String?,
        @SerializedName("status")
        @Expose
        val status: String,
        @SerializedName("createdOn")
        @Expose
        val createdOn: Long,
        @SerializedName("addedBy")
        @Expose
        val addedBy: String?,
        @SerializedName("addedByName")
        @Expose
        val addedByName: String,
        @SerializedName("photo")
        @Expose
        val photo: String,
        @SerializedName("pictures")
        @Expose
        val pictures: ArrayList<String>?,
        @SerializedName("videos")
        @Expose
        val videos: String?,
        @SerializedName("liked")
        @Expose
        var liked: kotlin.Boolean,
        @SerializedName("flagged")
        @Expose
        var flagged: kotlin.Boolean,
        @SerializedName("likeCount")
        @Expose
        var likeCount: kotlin.Int,
        @SerializedName("flagCount")
        @Expose
        val flagCount: kotlin.Int,
        @SerializedName("picturesCount")
        @Expose
        val picturesCount: kotlin.Int,
        @SerializedName("audiosCount")
        @Expose
        val audiosCount: kotlin.Int,
        @SerializedName("videosCount")
        @Expose
        val videosCount: kotlin.Int,
        @SerializedName("thumbnail")
        @Expose
        val thumbnail: String,
        var parentName: String,
        var childCategoryName: String

)     {

    // To look up a constant from a string, compare against pinType rather than name, since the two
    // differ.
    enum class PinType(val pinType: String) {
        /**
         * For example, CHECK_IN has the name "CHECK_IN" but the pinType "atlas", so matching
         * "atlas" against name finds nothing.
         */
        CHECK_IN("atlas"), REVIEWS("review"), REPORTS("report"), REAL_VIEW("realview"), EVENT("event")
    }
}
