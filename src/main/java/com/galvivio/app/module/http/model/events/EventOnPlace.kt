/*
 * Represents an event tied to a place. It is filled either by Gson from JSON, where "banner" maps
 * to bannerImage, or from a CreateEventRequestModel plus separate lists and ids. writeToParcel and
 * createFromParcel must keep the same field order, because a parcel carries values by position
 * only. Nullable Long and Double fields are written behind a 0 or 1 flag, and the reader checks
 * that flag before reading the value.
 */
package com.galvivio.app.module.http.model.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EventOnPlace(
        var eventName : String?,
        var description : String?,
        var location : String?,
        var locationEloc : String?,
        var status : String?,
        @SerializedName("banner")
        var bannerImage : String?,
        var organization : String?,
        var contactNumber : ArrayList<String>?,
        var contactEmail : ArrayList<String>?,
        var genre : String?,
        var startTime: Long?,
        var endTime: Long?,
        var createdOn: String?,
        var pictures: ArrayList<String>?,
        var videos: ArrayList<String>?,
        var latitude : Double?,
        var longitude : Double?,
        var userId: String?,
        var resourceLocation: String?) : Parcelable{

    /**
     * Builds an event from the create model. placeID becomes locationEloc, and blank entries are
     * dropped from the phone and email lists, so ["555", " "] yields ["555"]. userId and createdOn
     * start as null, and the model's pictures, privacy and attachVideos fields are not read.
     */
    constructor(model: CreateEventRequestModel, bannerImg: String?, placeID : String?, photosList: ArrayList<String>?, videoList : ArrayList<String>?, resourceLoc: String, emailList: ArrayList<String>, phoneList: ArrayList<String>) : this(
            eventName = model.eventName,
            description = model.description,
            location = model.placeName,
            locationEloc = placeID,
            status = model.status,
            bannerImage = bannerImg,
            organization = model.organization,
            contactNumber = ArrayList(phoneList.filter {
                it.isNotBlank()
            }),
            contactEmail = ArrayList(emailList.filter {
                it.isNotBlank()
            }),
            genre = model.genre,
            endTime = model.toTime,
            startTime = model.fromTime,
            latitude = model.latitude,
            longitude = model.longitude,
            pictures = photosList,
            videos = videoList,
            resourceLocation = resourceLoc,
            userId = null,
            createdOn = null
    )

    /**
     * Field order here defines the parcel layout, so adding or moving a field means changing
     * createFromParcel in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventName)
        parcel.writeString(description)
        parcel.writeString(location)
        parcel.writeString(locationEloc)
        parcel.writeString(status)
        parcel.writeString(bannerImage)
        parcel.writeString(organization)
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null.
        parcel.writeStringList(contactNumber)
        parcel.writeStringList(contactEmail)
        parcel.writeString(genre)
        // A 0 marks null. Otherwise a 1 is followed by the value, so a null Long takes one int and
        // no long.
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime!!)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        }
        parcel.writeString(createdOn)
        parcel.writeStringList(pictures)
        parcel.writeStringList(videos)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        parcel.writeString(userId)
        parcel.writeString(resourceLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventOnPlace> {
        override fun createFromParcel(parcel: Parcel): EventOnPlace {
            // Arguments follow the primary constructor's order, which matches the write order, so
            // each read fills the field it was written from.
            return EventOnPlace(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventOnPlace?> {
            return arrayOfNulls(size)
        }
    }
}
