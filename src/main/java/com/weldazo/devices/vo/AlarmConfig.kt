/*
 * Holds one alarm configuration, with nullable fields so that Gson can leave out any missing one.
 * alarmType picks the alarm kind and type picks its sub-kind, and both are compared with
 * MappingConstants ids to build the card title and subtitle. Duration and limit also feed slider
 * values, each kept to a fixed range with a default. For Parcel transport, writeToParcel writes
 * every field with writeValue in a fixed order, and Creator reads them back with readValue and
 * casts in the same order.
 */
package com.weldazo.devices.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The no-arg constructor leaves every field null or false, which createFromParcel relies on before
 * filling them.
 */
class AlarmConfig() : Parcelable {
    var accountId: Long? = null
    var createdBy: Long? = null
    var creationDate: Long? = null
    var duration: Long? = null
    var email: ArrayList<String>? = null
    var emailUserId: ArrayList<String>? = null
    var geoZoneImageUrl: String? = null
    var geofenceIds: ArrayList<Long>? = null
    var geofenceName: String? = null
    var geozoneId: Long? = null

    @SerializedName("id")
    var id: Long? = null

    var isEmail: Boolean = false
    var isPushNotification: Boolean = false

    var isSms: Boolean = false
    var ivr: ArrayList<String>? = null
    var ivrEndTime: Long? = null
    var ivrStartTime: Long? = null
    var limit: Long? = null
    var mobile: ArrayList<String>? = null
    var mobileUserId: ArrayList<String>? = null
    var name: String? = null
    var severity: Int? = null
    var type: Int? = null
    var updationDate: Long? = null
    var webhookId: Long? = null
    var alarmType: Long? = null

    /**
     * Sets only the alarm kind, leaving the rest empty for the user to fill.
     */
    constructor(alarmID: Long) : this() {
        this.alarmType = alarmID
    }

    /**
     * Splits a second count into minutes and leftover seconds, omitting a zero part; e.g. 125
     * gives "2 Mins 5 sec", 60 gives "1 Mins", 45 gives "45 sec", and null or 0 gives "".
     */
    private fun convertSecondsToMinSecs(seconds: Long?): String {
        if (seconds != null && seconds.toInt() != 0) {
            // The Long is cut to Int before dividing.
            val mins = seconds.toInt() / 60
            val secs = seconds.toInt() % 60
            var time = ""
            if (mins > 0) time += mins.toString() + " Mins"
            if (secs > 0) {
                if (mins > 0) time += " "
                time += "$secs sec"
            }
            return time
        } else {
            return ""
        }
    }

    val alarmConfigSubTitle: String
        get() {
            // Any alarm kind not matched below, and IDLE or TOWING with a null duration, end at
            // the final return of "".
            if (alarmType == MappingConstants.AlarmType.UNPLUGGED.getAlarmID()) {
                return "Alerts, if device is unplugged!"
            } else if (alarmType == MappingConstants.AlarmType.IDLE.getAlarmID()) {
                // Example: duration 300 gives "5 Mins of:\nIdle Time".
                if (duration != null) return convertSecondsToMinSecs(duration) + " of:\nIdle Time"
            } else if (alarmType == MappingConstants.AlarmType.TOWING.getAlarmID()) {
                if (duration != null) return convertSecondsToMinSecs(duration) + " of:\nTow Time"
            } else if (alarmType == MappingConstants.AlarmType.IGNITION.getAlarmID()) {
                return if (type == MappingConstants.AlarmSubType.IGNITION_ON.getType()) {
                    "Alerts when Vehicle Ignition is turned ON"
                } else if (type == MappingConstants.AlarmSubType.IGNITION_OFF.getType()) {
                    "Alerts when Vehicle Ignition is turned OFF"
                } else if (type == MappingConstants.AlarmSubType.IGNITION_BOTH.getType()) {
                    "Alerts when Vehicle Ignition is turned ON & OFF"
                } else {
                    ""
                }
            } else if (alarmType == MappingConstants.AlarmType.OVER_SPEED.getAlarmID()) {
                // Example: duration 90 and limit 80 give "1 Mins 30 sec\n80 Km/H".
                return convertSecondsToMinSecs(duration) + "\n" + limit + " Km/H"
            } else if (alarmType == MappingConstants.AlarmType.PANIC.getAlarmID()) {
                return "Alerts when PANIC Code detected"
            } else if (alarmType == MappingConstants.AlarmType.STOPPAGE.getAlarmID()) {
                // Unlike IDLE and TOWING, a null duration is not checked here; the helper gives
                // "", so the result is " of:\nStoppage Time".
                return convertSecondsToMinSecs(duration) + " of:\nStoppage Time"
            } else if (alarmType == MappingConstants.AlarmType.GEOFENCE.getAlarmID()) {
                // A null geofence name falls through to "".
                if (geofenceName != null) return geofenceName!!
            }
            return ""
        }


    val durationProgress: Float
        get() {
            // Slider value in seconds: a null duration or one outside 30..3600 inclusive gives 30;
            // e.g. 20 gives 30 and 600 gives 600.
            var currDuration: Float = 30f
            if (duration != null) {
                var durationVal: Long = duration as Long
                if (durationVal in 30..3600) {
                    currDuration = durationVal.toFloat()
                }
            }
            return currDuration
        }

    val percentageProgress: Float
        get() {
            // Same duration field read as a percent: values in 0..100 are used, anything else or
            // null gives 0.
            var currDuration = 0f
            if (duration != null) {
                var durationVal: Long = duration as Long
                if (durationVal in 0..100) {
                    currDuration = durationVal.toFloat()
                }
            }
            return currDuration
        }

    val speedProgress: Float
        get() {
            // Speed slider value: limit in 50..500 is used, otherwise 50; e.g. 40 gives 50.
            var currDuration: Float = 50f
            if (limit != null) {
                var limitVal: Long = limit as Long
                if (limitVal in 50..500) {
                    currDuration = limitVal.toFloat()
                }
            }
            return currDuration
        }

    val alarmConfigTitle: String
        get() {
            // Only IGNITION and GEOFENCE also depend on type; an unmatched type in those kinds, or
            // an unknown kind, gives "".
            if (alarmType == MappingConstants.AlarmType.UNPLUGGED.getAlarmID()) {
                return "Unplugging Alert"
            } else if (alarmType == MappingConstants.AlarmType.IDLE.getAlarmID()) {
                return "Idling"
            } else if (alarmType == MappingConstants.AlarmType.IGNITION.getAlarmID()) {
                return if (type == MappingConstants.AlarmSubType.IGNITION_ON.getType()) {
                    "Ignition ON"
                } else if (type == MappingConstants.AlarmSubType.IGNITION_OFF.getType()) {
                    "Ignition OFF"
                } else if (type == MappingConstants.AlarmSubType.IGNITION_BOTH.getType()) {
                    "Ignition BOTH"
                } else {
                    ""
                }
            } else if (alarmType == MappingConstants.AlarmType.OVER_SPEED.getAlarmID()) {
                return "Overspeeding"
            } else if (alarmType == MappingConstants.AlarmType.PANIC.getAlarmID()) {
                return "Panic"
            } else if (alarmType == MappingConstants.AlarmType.STOPPAGE.getAlarmID()) {
                return "Stoppage"
            } else if (alarmType == MappingConstants.AlarmType.TOWING.getAlarmID()) {
                return "Towing"
            } else if (alarmType == MappingConstants.AlarmType.GEOFENCE.getAlarmID()) {
                return if (type == MappingConstants.AlarmSubType.GEOFENCE_ENTRY.getType()) {
                    "Entry"
                } else if (type == MappingConstants.AlarmSubType.GEOFENCE_EXIT.getType()) {
                    "Exit"
                } else if (type == MappingConstants.AlarmSubType.GEOFENCE_ENTRY_EXIT.getType()) {
                    "Entry & Exit"
                } else if (type == MappingConstants.AlarmSubType.GEOFENCE_LONG_STAY.getType()) {
                    "Long stay"
                } else {
                    ""
                }
            }
            return ""
        }

    class Creator : Parcelable.Creator<AlarmConfig> {
        /**
         * The casts are unchecked because readValue returns Any?, and the list element types
         * cannot be verified at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AlarmConfig {
            // Reads the fields in the order writeToParcel writes them.
            return AlarmConfig().apply {
                // readValue is given a null class loader here; each value's type comes from the
                // tag that writeValue stored with it.
                accountId = parcel.readValue(null) as Long?
                createdBy = parcel.readValue(null) as Long?
                creationDate = parcel.readValue(null) as Long?
                duration = parcel.readValue(null) as Long?
                email = parcel.readValue(null) as ArrayList<String>?
                emailUserId = parcel.readValue(null) as ArrayList<String>?
                geoZoneImageUrl = parcel.readValue(null) as String?
                geofenceIds = parcel.readValue(null) as ArrayList<Long>?
                geofenceName = parcel.readValue(null) as String?
                geozoneId = parcel.readValue(null) as Long?
                id = parcel.readValue(null) as Long?
                isEmail = parcel.readValue(null) as Boolean
                // The three flags are cast to non-null Boolean; writeToParcel always writes them
                // from non-null properties.
                isPushNotification = parcel.readValue(null) as Boolean
                isSms = parcel.readValue(null) as Boolean
                ivr = parcel.readValue(null) as ArrayList<String>?
                ivrEndTime = parcel.readValue(null) as Long?
                ivrStartTime = parcel.readValue(null) as Long?
                limit = parcel.readValue(null) as Long?
                mobile = parcel.readValue(null) as ArrayList<String>?
                mobileUserId = parcel.readValue(null) as ArrayList<String>?
                name = parcel.readValue(null) as String?
                severity = parcel.readValue(null) as Int?
                type = parcel.readValue(null) as Int?
                updationDate = parcel.readValue(null) as Long?
                webhookId = parcel.readValue(null) as Long?
                alarmType = parcel.readValue(null) as Long?
            }
        }

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<AlarmConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlarmConfig> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A field added to the class must be added both to this list and to createFromParcel at the
     * same position, or every later field reads back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every field, in declaration order; createFromParcel reads them back in this order, so
        // the two must change together.
        for (value in listOf(accountId, createdBy, creationDate, duration, email, emailUserId,
                geoZoneImageUrl, geofenceIds, geofenceName, geozoneId, id, isEmail,
                isPushNotification, isSms, ivr, ivrEndTime, ivrStartTime, limit, mobile,
                mobileUserId, name, severity, type, updationDate, webhookId, alarmType)) {
            // writeValue stores a type tag before each value, so nulls, strings, Longs and lists
            // read back as the same kind.
            parcel.writeValue(value)
        }
    }
}
