/*
 * Holds the state of one alarm configuration screen and builds the create or update request from
 * it. init sets the mode, type, entity and config and seeds the e-mail, phone and IVR lists, which
 * the adapters edit in place. The set...Params methods put type-specific values into a single
 * CreateAlarmConfigReqModel. validateFields checks that model and the lists, and createAlarmConfig
 * or updateAlarmConfig copy the lists and IVR times into the same model before handing it to
 * AlarmConfigRepository.
 */
package com.weldazo.devices.ui.alarms.alarmconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.repository.AlarmConfigRepository
import com.weldazo.devices.util.Validators
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.CreateAlarmConfigReqModel
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.UpdateAlarmConfigResponse

import java.util.Calendar

class AlarmConfigViewModel(val repository : AlarmConfigRepository) : ViewModel() {
    /**
     * Stays UNPLUGGED until init runs. It decides the toolbar title, the child screen and whether
     * the IVR rules apply.
     */
    var alarmTypeID : Long = MappingConstants.AlarmType.UNPLUGGED.alarmID
    private val alarmIDLiveData = MutableLiveData<Long>()
    /**
     * One request model serves validation and every save, so values from the setters or from an
     * earlier save stay until something overwrites them.
     */
    private val createAlarmConfigReqModel = CreateAlarmConfigReqModel()
    /**
     * These lists are shared by reference with the EmailPhoneAdapters. Blank entries are dropped
     * whenever the lists are read for validation or for a request.
     */
    var emailList = arrayListOf<String>()
    var phoneList = arrayListOf<String>()
    var ivrPhoneList = arrayListOf<String>()

    var mode : AlarmConfigMode = AlarmConfigMode.NEW
    var entityID = 0L
    var alarmConfig : AlarmConfig? = null

    //Save params for IVR purpose
    var ivrStartTime : Long? = null
    /**
     * Both times are epoch milliseconds on today's date; requests carry them as seconds since
     * today's midnight.
     */
    var ivrEndTime : Long? = null

    fun showChildFragment(): LiveData<Long> {
        alarmIDLiveData.value = alarmTypeID
        return alarmIDLiveData
    }

    /**
     * The caller supplies all three flags here, whereas createAlarmConfig derives the e-mail and
     * SMS flags from the lists.
     */
    fun updateAlarmConfig(isInApp: Boolean, isEmail: Boolean, isSms : Boolean) : LiveData<Resource<UpdateAlarmConfigResponse>> {
        createAlarmConfigReqModel.alarmType = this.alarmTypeID
        createAlarmConfigReqModel.isPushNotification = isInApp

        // Blank entries are dropped and the rest are joined with commas, so ["a", " ", "b"]
        // becomes "a,b".
        createAlarmConfigReqModel.email = emailList.filter { it.isNotBlank() }.joinToString(",")
        createAlarmConfigReqModel.isEmail = isEmail

        createAlarmConfigReqModel.mobile = phoneList.filter { it.isNotBlank() }.joinToString(",")
        createAlarmConfigReqModel.isSms = isSms

        createAlarmConfigReqModel.ivr = ivrPhoneList.filter { it.isNotBlank() }.joinToString(",")

        // A time of 14:30 today becomes 14·3600 + 30·60 = 52200 seconds. A null time leaves the
        // request model's previous value in place.
        val today = Calendar.getInstance().also {
            it[Calendar.HOUR_OF_DAY] = 0; it[Calendar.MINUTE] = 0; it[Calendar.SECOND] = 0; it[Calendar.MILLISECOND] = 0 }
        ivrStartTime?.let { createAlarmConfigReqModel.ivrStartTime = (it - today.timeInMillis) / 1000 }
        ivrEndTime?.let { createAlarmConfigReqModel.ivrEndTime = (it - today.timeInMillis) / 1000 }

        // Throws when alarmConfig or its id is null, so this call needs EDIT mode with a saved
        // config.
        return repository.updateAlarmConfig(this.entityID,alarmConfig!!.id!! ,createAlarmConfigReqModel)
    }

    fun createAlarmConfig(isInApp: Boolean): LiveData<Resource<Long>> {
        createAlarmConfigReqModel.alarmType = this.alarmTypeID
        createAlarmConfigReqModel.isPushNotification = isInApp

        createAlarmConfigReqModel.email = emailList.filter { it.isNotBlank() }.joinToString(",")
        // The flag follows the content: an all-blank list gives an empty string and false.
        createAlarmConfigReqModel.isEmail = !createAlarmConfigReqModel.email.isNullOrEmpty()

        createAlarmConfigReqModel.mobile = phoneList.filter { it.isNotBlank() }.joinToString(",")
        createAlarmConfigReqModel.isSms = !createAlarmConfigReqModel.mobile.isNullOrEmpty()

        createAlarmConfigReqModel.ivr = ivrPhoneList.filter { it.isNotBlank() }.joinToString(",")

        val today = Calendar.getInstance().also {
            it[Calendar.HOUR_OF_DAY] = 0; it[Calendar.MINUTE] = 0; it[Calendar.SECOND] = 0; it[Calendar.MILLISECOND] = 0 }
        ivrStartTime?.let { createAlarmConfigReqModel.ivrStartTime = (it - today.timeInMillis) / 1000 }
        ivrEndTime?.let { createAlarmConfigReqModel.ivrEndTime = (it - today.timeInMillis) / 1000 }

        return repository.createAlarmConfig(entityID, createAlarmConfigReqModel)
    }

    /**
     * Returns the display name of the first enum entry with this ID, or an empty string when none
     * matches.
     */
    fun getToolbarTitle(): String {
        for (alarm in MappingConstants.AlarmType.values()) {
            if (this.alarmTypeID == alarm.alarmID)
                return alarm.alarmName
        }

        return ""
    }

    fun init(entityID: Long, alarmTypeID: Long, mode: String?, alarmConfig: AlarmConfig?) {
        // Any mode string other than EDIT's name, including null, gives NEW.
        this.mode = if(mode == AlarmConfigMode.EDIT.name) AlarmConfigMode.EDIT else AlarmConfigMode.NEW
        this.alarmTypeID = alarmTypeID
        this.entityID = entityID
        this.alarmConfig = alarmConfig

        // Every list ends with at least one entry, a blank one when there is nothing to show, so
        // each adapter has a field to type in.
        if (this.mode == AlarmConfigMode.NEW) {
            emailList.clear()
            phoneList.clear()
            ivrPhoneList.clear()
            emailList.add("")
            phoneList.add("")
            ivrPhoneList.add("")
        } else {
            emailList.clear()
            phoneList.clear()
            ivrPhoneList.clear()
            // In EDIT mode the saved contacts are copied in; the !! runs only after the
            // isNullOrEmpty check has passed.
            if(!alarmConfig?.email.isNullOrEmpty()) emailList.addAll(alarmConfig?.email!!)
            else emailList.add("")
            if(!alarmConfig?.mobile.isNullOrEmpty()) phoneList.addAll(alarmConfig?.mobile!!)
            else phoneList.add("")
            if(!alarmConfig?.ivr.isNullOrEmpty()) ivrPhoneList.addAll(alarmConfig?.ivr!!)
            else ivrPhoneList.add("")

            val today = Calendar.getInstance().also {
                it[Calendar.HOUR_OF_DAY] = 0; it[Calendar.MINUTE] = 0; it[Calendar.SECOND] = 0; it[Calendar.MILLISECOND] = 0 }
            // The reverse of the save conversion: 52200 seconds becomes today's midnight plus
            // 52,200,000 ms, which is 14:30 today.
            alarmConfig?.ivrStartTime?.let { ivrStartTime = Calendar.getInstance().apply { timeInMillis = today.timeInMillis + it * 1000 }.timeInMillis }
            alarmConfig?.ivrEndTime?.let { ivrEndTime = Calendar.getInstance().apply { timeInMillis = today.timeInMillis + it * 1000 }.timeInMillis }
        }
    }

    /**
     * Returns -1 when valid, otherwise a string resource ID. Zone screens need an event type first
     * and then a zone; ignition needs an event type. Later checks can overwrite these results. The
     * format checks and the IVR start check return at once, because forEach is inline and its
     * return leaves this function.
     */
    fun validateFields(fragmentClassName : String?, isEmail: Boolean, isSms: Boolean): Int {
       var errMsgRes = -1
        //Check for zone alert config
        if(fragmentClassName == "ZoneAlarmFragment") {
            errMsgRes = if(createAlarmConfigReqModel.type == null) DeviceResourceIds.please_select_alert_event_error
            else if(createAlarmConfigReqModel.geofenceIds.isNullOrBlank()) DeviceResourceIds.please_select_zone_error
            else -1
        }

        if(fragmentClassName == "IgnitionAlarmFragment") {
            errMsgRes = if(createAlarmConfigReqModel.type == null) DeviceResourceIds.please_select_alert_event_error
            else -1
        }

        val emails = emailList.filter { it.isNotBlank() }
        val phoneNumbers = phoneList.filter { it.isNotBlank() }
        val ivrPhoneNumbers = ivrPhoneList.filter { it.isNotBlank() }

        // A channel that is switched on but has no non-blank entry is an error, and the e-mail
        // case wins when both apply.
        if (isEmail && emails.isEmpty())
            errMsgRes = DeviceResourceIds.please_fill_relevant_fields
        else if (isSms && phoneNumbers.isEmpty())
            errMsgRes = DeviceResourceIds.please_fill_relevant_fields

        emails.forEach { if(!Validators.isValidEmail(it)) return DeviceResourceIds.please_enter_valid_email }
        phoneNumbers.forEach { if(!Validators.isValidPhone(it)) return DeviceResourceIds.please_enter_valid_phone_number }
        // The IVR rules apply only to the types in isIvrEnabled. A missing start time returns at
        // once, while a missing end time is only recorded and returned at the end.
        if(isIvrEnabled()) {
            ivrPhoneNumbers.forEach { if(!Validators.isValidPhone(it)) return DeviceResourceIds.please_enter_valid_phone_number }
            if (ivrPhoneNumbers.isNotEmpty() && ivrStartTime == null)
                return DeviceResourceIds.ivr_start_time_error
            if (ivrPhoneNumbers.isNotEmpty() && ivrEndTime == null)
                errMsgRes = DeviceResourceIds.ivr_end_time_error
        }

        return errMsgRes
    }

    fun setIdlingStoppageAlarmParams(duration: Int) {
        // Shares the duration field with setOverSpeedAlarmParams; the Int is widened to Long.
        createAlarmConfigReqModel.duration = duration.toLong()
    }


    fun setIgnitionAlarmParams(alarmSubType : MappingConstants.AlarmSubType) {
        createAlarmConfigReqModel.type = alarmSubType.type
    }


    fun setGeofenceAlarmParamsType(alarmSubType: MappingConstants.AlarmSubType) {
        createAlarmConfigReqModel.type = alarmSubType.type
    }

    fun setGeofenceAlarmParamsZoneID(zoneID: Long) {
        // A zone ID of -1 is ignored, which leaves the previous geofenceIds in place.
        if(zoneID != -1L)
            createAlarmConfigReqModel.geofenceIds = "$zoneID"
    }

    fun setOverSpeedAlarmParams(duration: Int, limit: Int) {
        createAlarmConfigReqModel.duration = duration.toLong()
        createAlarmConfigReqModel.limit = limit.toLong()
    }

    fun isIvrEnabled() =
        alarmTypeID == MappingConstants.AlarmType.IGNITION.alarmID ||
                alarmTypeID == MappingConstants.AlarmType.OVER_SPEED.alarmID ||
                alarmTypeID == MappingConstants.AlarmType.UNPLUGGED.alarmID ||
                alarmTypeID == MappingConstants.AlarmType.PANIC.alarmID ||
                alarmTypeID == MappingConstants.AlarmType.GEOFENCE.alarmID

    /**
     * The parent fragment sets this on every save click, before validation.
     */
    var saveClickLiveData = MutableLiveData<Unit>()

    enum class AlarmConfigMode {
        NEW,
        EDIT
    }
}
