/*
 * A list of Stop objects that is itself Parcelable. The contains, indexOf, lastIndexOf, remove and
 * size overrides each forward to a named method that calls the ArrayList version, so they behave
 * like a plain ArrayList. Parceling writes a leading int and then the typed list; StopsCreator
 * skips that int and rebuilds the list through Stop.CREATOR.
 */
package com.evtetro.sdk.maps

import android.os.Parcel
import android.os.Parcelable

class Stops : ArrayList<Stop>(), Parcelable {

    fun containsStop(element : Stop) : Boolean {
        return super.contains(element)
    }

    override fun contains(element: Stop): Boolean {
        return containsStop(element)
    }
    
    override val size: Int get() = stopCount()

    fun stopCount() : Int {
        return super.size;
    }

    fun indexOfStop( element: Stop): Int {
        return super.indexOf(element)
    }

    override fun indexOf(element: Stop): Int {
        return indexOfStop(element)
    }

    fun lastIndexOfStop(element: Stop): Int {
        return super.lastIndexOf(element)
    }

    override fun lastIndexOf(element: Stop): Int {
        return lastIndexOfStop(element)
    }

    fun removeStop(element: Stop): Boolean {
        return super.remove(element)
    }

    override fun remove(element: Stop): Boolean {
        return removeStop(element)
    }
    
    override fun describeContents(): Int {
        return 0;
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads and ignores this int, so both sides must keep it in the same
        // position.
        out.writeInt(1)
        out.writeTypedList(this)
    }
    
    class StopsCreator : Parcelable.Creator<Stops> {
        override fun createFromParcel(parcel: Parcel): Stops {
            parcel.readInt()
            val stops = Stops()
            // Each entry is decoded by Stop.CREATOR into the new, empty list.
            parcel.readTypedList(stops, Stop.CREATOR)
            return stops
        }

        override fun newArray(size: Int): Array<Stops?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stops> = StopsCreator()
    }

}
