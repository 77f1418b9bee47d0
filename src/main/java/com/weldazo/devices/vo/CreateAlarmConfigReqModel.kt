/*
 * Flattens an AlarmConfig into a request body in which every field is nullable. The secondary
 * constructor copies scalar fields across unchanged and joins each collection field into one
 * comma-separated string.
 */
package com.weldazo.devices.vo

class CreateAlarmConfigReqModel() {

    constructor(alarmConfig: AlarmConfig) : this() {
        isPushNotification = alarmConfig.isPushNotification
        isEmail = alarmConfig.isEmail
        isSms = alarmConfig.isSms
        alarmType = alarmConfig.alarmType
        type = alarmConfig.type
        duration = alarmConfig.duration
        limit = alarmConfig.limit
        // Joined without a blank filter, so [3, 7] becomes "3,7".
        geofenceIds = alarmConfig.geofenceIds?.joinToString(separator = ",")
        // Blank entries are dropped before joining, so ["a", " ", "b"] becomes "a,b". A null
        // collection stays null, and an all-blank one gives "". The same applies to mobile and
        // ivr.
        email = alarmConfig.email?.filter { !it.isBlank() }?.joinToString(separator = ",")
        mobile = alarmConfig.mobile?.filter { !it.isBlank() }?.joinToString(separator = ",")
        ivr = alarmConfig.ivr?.filter { !it.isBlank() }?.joinToString(separator = ",")
        ivrStartTime = alarmConfig.ivrStartTime
        ivrEndTime = alarmConfig.ivrEndTime
    }

    var isPushNotification: Boolean? = null
    var isEmail: Boolean? = null
    var isSms: Boolean? = null
    var alarmType: Long? = null
    var type: Int? = null
    var duration: Long? = null
    var limit: Long? = null
    var geofenceIds: String? = null
    var email: String? = null
    var mobile: String? = null
    var ivr: String? = null
    var ivrStartTime: Long? = null
    var ivrEndTime: Long? = null



}
