/*
 * Carries one report as a plain value: Gson fills each property from the JSON key named in its
 * @SerializedName, and @Parcelize makes it Parcelable so it can travel in a Bundle or Intent. Only
 * likeCount, liked and commentCount are var, so those three can change on an existing instance
 * while every other property stays fixed after construction. The picturesCount, audiosCount and
 * videosCount fields are separate from the pictures, audios and videos lists, and nothing here
 * keeps them equal to the list sizes.
 */
package com.weldazo.auto.vo

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies the CREATOR itself, so the lint check that expects a hand-written one is
 * silenced here.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Report(@SerializedName("id") val id: String,
                  @SerializedName("childCategory") val childCategory: String,
                  @SerializedName("createdOn") val createdOn: Int,
                  @SerializedName("description") val description: String?,
                  @SerializedName("flagCount") val flagCount: Int,
                  @SerializedName("flagged") val flagged: Boolean,
                  @SerializedName("latitude") val latitude: Double,
                  @SerializedName("likeCount") var likeCount: Int,
                  @SerializedName("liked") var liked: Boolean,
                  @SerializedName("longitude") val longitude: Double,
                  @SerializedName("addedBy") val addedBy: String?,
                  @SerializedName("addedByName") val addedByName : String?,
                  @SerializedName("parentCategory") val parentCategory: String,
                  @SerializedName("photo") val photo: String?,
                  @SerializedName("pictures") val pictures: List<String>?,
                  @SerializedName("audios") val audios: ArrayList<String>?,
                  @SerializedName("videos") val videos: ArrayList<String>?,
                  @SerializedName("source") val source: String?,
                  @SerializedName("placeId") val placeId: String,
                  @SerializedName("placeName") val placeName : String,
                  @SerializedName("resourceLocation") val resourceLocation: String?,
                  @SerializedName("status") val status: String,
                  @SerializedName("picturesCount") val picturesCount :Int,
                  @SerializedName("audiosCount") val audiosCount :Int,
                  @SerializedName("commentCount") var commentCount: Int,
                  @SerializedName("videosCount") val videosCount :Int,
                  @SerializedName("thumbnail") val thumbnail: String): Parcelable {

}
