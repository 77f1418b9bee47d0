/*
 * Holds one report as Gson reads it from JSON, exposes its position and category strings to map
 * code through the BaseLocationData overrides, and carries it between Android components in a
 * Parcel. writeToParcel and Creator.createFromParcel must keep the same field order and types,
 * because a Parcel is read back strictly in sequence. Adding or moving a field means changing
 * both. The companion's CREATOR is what the framework uses to rebuild instances.
 */
package com.galvivio.app.module.http.model.reportMapLayer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.galvivio.app.module.http.model.BaseLocationData

data class Report(

	@SerializedName("id")
	val id: String,

	@SerializedName("placeName")
	val placeName: String,

	@SerializedName("eventId")
	val eventId: String?,

	@SerializedName("placeId")
	val placeId: String?,

	@SerializedName("description")
	val description: String?,

	@SerializedName("latitude")
	val latitude: Double,

	@SerializedName("longitude")
	val longitude: Double,

	@SerializedName("parentCategory")
	val parentCategory: String,

	@SerializedName("childCategory")
	val childCategory: String,

	@SerializedName("status")
	val status: String,

	@SerializedName("createdOn")
	val createdOn: Long,

	@SerializedName("addedBy")
	val addedBy: String?,

	@SerializedName("addedByName")
	val addedByName: String?,

	@SerializedName("photo")
	val photo: String?,

	@SerializedName("pictures")
	val pictures: ArrayList<String>?,

	@SerializedName("audios")
	val audios: ArrayList<String>?,

	@SerializedName("source")
	val source: String?,

	@SerializedName("liked")
	val liked: Boolean?,

	@SerializedName("flagged")
	val flagged: Boolean,

	@SerializedName("likeCount")
	val likeCount: Long,

	@SerializedName("flagCount")
	val flagCount: Long,

	@SerializedName("usersCount")
	val userCount: Int

) : Parcelable, BaseLocationData() {

	/**
	 * Longitude is the x axis and latitude the y axis, so map callers get points in (lon, lat)
	 * order.
	 */
	override fun getX(): Double = longitude

	override fun getY(): Double = latitude

	override fun getMapDisplayName(): String {
		return placeName
	}

	override fun getSelectedImageName(): String {
		return parentCategory
	}

	override fun getImageName(): String {
		return childCategory
	}

	/**
	 * Rebuilt on each access from the two category ids joined by an underscore, so parentCategory
	 * "3" and childCategory "12" produce a path ending in "3_12.png".
	 */
	val imageUrl: String
		get() {
			return "https://images.example/reports/0/android/48px/drawable-hdpi/" + this.parentCategory + "_" + this.childCategory + ".png"
		}

	override fun getPlaceIdForMap(): String? {
		return placeId
	}

	/**
	 * Ids are compared by their string form. The outer loop keeps going after a match, so if
	 * several parents share an id, the last matching child's name wins. With no match, or an empty
	 * list, the result is an empty string.
	 */
	fun getCategoryName(parentCategoryList: List<ParentCategory>): String {
		var childName = ""
		for (parentCategory in parentCategoryList) {
			if (this.parentCategory == parentCategory.id.toString()) {
				for (childCategory in parentCategory.childCategories) {
					if (this.childCategory == childCategory.id.toString()) {
						childName = childCategory.name
						break
					}
				}
			}
		}
		return childName
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(placeName)
		out.writeString(eventId)
		out.writeString(placeId)
		out.writeString(description)
		out.writeDouble(latitude)
		out.writeDouble(longitude)
		out.writeString(parentCategory)
		out.writeString(childCategory)
		out.writeString(status)
		out.writeLong(createdOn)
		out.writeString(addedBy)
		out.writeString(addedByName)
		out.writeString(photo)
		// A null list is written as a length marker, and createStringArrayList turns that marker
		// back into null, so null and empty lists stay distinct.
		out.writeStringList(pictures)
		out.writeStringList(audios)
		out.writeString(source)
		// nullable flag: a presence marker, then the value when present
		out.writeInt(if (liked == null) 0 else { out.writeInt(1); if (liked) 1 else 0 })
		out.writeInt(if (flagged) 1 else 0)
		out.writeLong(likeCount)
		out.writeLong(flagCount)
		out.writeInt(userCount)
	}

	class Creator : Parcelable.Creator<Report> {
		/**
		 * Reads fields in exactly the order writeToParcel wrote them, and each !! throws if a
		 * required string comes back null. For liked, a leading 0 means null and otherwise the
		 * next int holds the value, so true takes two ints (1, 1) and null takes one (0).
		 */
		override fun createFromParcel(source: Parcel): Report {
			return Report(
					id = source.readString()!!,
					placeName = source.readString()!!,
					eventId = source.readString(),
					placeId = source.readString(),
					description = source.readString(),
					latitude = source.readDouble(),
					longitude = source.readDouble(),
					parentCategory = source.readString()!!,
					childCategory = source.readString()!!,
					status = source.readString()!!,
					createdOn = source.readLong(),
					addedBy = source.readString(),
					addedByName = source.readString(),
					photo = source.readString(),
					pictures = source.createStringArrayList(),
					audios = source.createStringArrayList(),
					source = source.readString(),
					liked = if (source.readInt() == 0) null else source.readInt() != 0,
					flagged = source.readInt() != 0,
					likeCount = source.readLong(),
					flagCount = source.readLong(),
					userCount = source.readInt()
			)
		}

		override fun newArray(size: Int): Array<Report?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Report> = Creator()
	}
}
