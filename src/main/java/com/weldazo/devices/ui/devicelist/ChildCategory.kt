/*
 * Holds one immutable filter child, made of an id, a name and an enabled flag, and exposes them
 * through FilterChild. Two instances are equal only when all three fields match, and hashCode
 * mixes the same three fields so equal objects hash alike. It goes into a Parcel as an int, a
 * string and an int flag, and Creator reads them back in that order. A null name read from the
 * parcel makes the !! throw.
 */
package com.weldazo.devices.ui.devicelist

import android.os.Parcel
import android.os.Parcelable
import com.weldazo.devices.ui.common.FilterChild

class ChildCategory(
    private val id: Int,
    private val name: String,
    private val viewEnabled: Boolean
) : FilterChild, Parcelable {

    override fun getFilterChildId(): Int {
        return id
    }

    override fun getFilterChildName(): String {
        return name
    }

    override fun isEnabled(): Boolean {
        return viewEnabled
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ChildCategory) {
            return false
        }
        // Only the id, name and flag of the other object are compared from here on.
        val deviceCategory = obj as ChildCategory?
        if (id != deviceCategory!!.id) {
            return false
        }
        if (name != deviceCategory.name) {
            return false
        }
        return viewEnabled == deviceCategory.viewEnabled
    }

    override fun hashCode(): Int {
        // Example: id 2, name hash h, enabled gives (2*31 + h)*31 + 1.
        var i = id * 31 + name.hashCode()
        i = i * 31 + if (viewEnabled) 1 else 0
        return i
    }

    override fun toString(): String {
        return "ChildCategory(id=$id, name=$name, viewEnabled=$viewEnabled)"
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0; createFromParcel turns any nonzero int back into true.
        parcel.writeInt(if (viewEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChildCategory> {
        override fun createFromParcel(parcel: Parcel): ChildCategory {
            // Arguments are read in the order writeToParcel writes them.
            return ChildCategory(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(i: Int): Array<ChildCategory?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildCategory> = Creator()
    }

}
