/*
 * Holds a place response parsed by Gson, in which every section may be null, and moves it through
 * a Parcel. writeToParcel writes the seven fields in declaration order, putting an int flag before
 * each one: 0 for null and 1 for present. For a present list, the list size follows the flag.
 * KeyInfo and ClaimInfo entries then each carry their own flag because they may be null, while
 * OriginObj entries carry none. createFromParcel mirrors this layout step by step, so adding or
 * reordering a field means editing both methods the same way.
 */
package com.galvivio.app.module.http.model.place

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PlaceResponse(
    @SerializedName("baseURLObj") val baseURLObj: BaseURLObj?,
    @SerializedName("images") val images: Images?,
    @SerializedName("generalDetails") val generalDetails: GeneralDetails?,
    @SerializedName("richData") val richData: RichData?,
    @SerializedName("keyInfo") val keyInfoInfo: List<KeyInfo?>?,
    @SerializedName("claimInfo") val claimInfo: List<ClaimInfo?>?,
    @SerializedName("originObj") val originObj: List<OriginObj>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlaceResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceResponse {
            return PlaceResponse(
                parcel.readInt().let {
                    // Only 0 counts as absent; writeToParcel only ever writes 0 or 1.
                    if (it == 0) null
                    else BaseURLObj.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else Images.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else GeneralDetails.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else RichData.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        // The length comes right after the presence flag. For example, a list [a,
                        // null] is read as flag 1, length 2, then flag 1 followed by a's data,
                        // then flag 0 with nothing after it.
                        val len = parcel.readInt()
                        val array = ArrayList<KeyInfo?>(len)
                        for (i in 0 until len) {
                            val k = parcel.readInt().let {
                                if (it == 0) null
                                else KeyInfo.CREATOR.createFromParcel(parcel)
                            }
                            array.add(k)
                        }
                        array;
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val len = parcel.readInt()
                        val array = ArrayList<ClaimInfo?>(len)
                        for (i in 0 until len) {
                            val k = parcel.readInt().let {
                                if (it == 0) null
                                else ClaimInfo.CREATOR.createFromParcel(parcel)
                            }
                            array.add(k)
                        }
                        array;
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val len = parcel.readInt()
                        val array = ArrayList<OriginObj>(len)
                        for (i in 0 until len) {
                            // There is no per-item flag here, which matches the writer for this
                            // list of non-null elements.
                            val k = OriginObj.CREATOR.createFromParcel(parcel)
                            array.add(k)
                        }
                        array;
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PlaceResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let only binds the nullable property so it can be null-checked. The flag written here is
        // the first value createFromParcel reads.
        baseURLObj.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        images.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        generalDetails.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        richData.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The layout is flag, size, then a flag and the data for each element, exactly what the
        // keyInfo branch of createFromParcel expects.
        keyInfoInfo.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    if (it == null) parcel.writeInt(0)
                    else {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        claimInfo.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    if (it == null) parcel.writeInt(0)
                    else {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }
        // No per-element flag is written here because the declared type List<OriginObj> keeps the
        // elements non-null.
        originObj.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

}
