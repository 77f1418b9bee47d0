/*
 * Turns the server's alarm configuration for an entity into grouped lists for display, and sends
 * create, update and delete requests for single alarm configurations. Each public method returns a
 * MediatorLiveData that first holds a loading Resource and then follows the LiveData returned by
 * DevicesService, with a private handler turning each ApiResponse into a success or error
 * Resource. The fetch path runs through buildAlarmConfigParents, which groups configs by alarm key
 * and, for geofence alarms, attaches a second source from GeoFenceDao whose result is written into
 * configs that were already emitted. Create and update share toRequestMap for the request body.
 */
package com.weldazo.devices.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.JsonObject
import com.weldazo.devices.AppExecutors
import com.weldazo.devices.api.AlarmConfigResponse
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.api.SimpleResponse
import com.weldazo.devices.db.DeviceDao
import com.weldazo.devices.db.GeoFenceDao
import com.weldazo.devices.util.NetworkChecker
import com.weldazo.devices.vo.AlarmConfig
import com.weldazo.devices.vo.AlarmConfigMap
import com.weldazo.devices.vo.AlarmConfigParent
import com.weldazo.devices.vo.CreateAlarmConfigReqModel
import com.weldazo.devices.vo.Geofence
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.UpdateAlarmConfigResponse

class AlarmConfigRepository(private val deviceDao: DeviceDao,
                            private val appExecutors: AppExecutors,
                            private val devicesService: DevicesService,
                            private val geoFenceDao: GeoFenceDao,
                            private val userFeatureRepo: UserFeatureRepository,
                            private val connectivityManager: NetworkChecker) {

    /**
     * Keys under which the response map groups configs; buildAlarmConfigParents looks up each of
     * these, and any other key in the response is ignored.
     */
    enum class AlarmKey(val key: String) {

        UNPLUGGED("unplugged"),

        IDLE("idle"),

        GEOFENCE("geofence"),

        IGNITION("ignition"),

        OVER_SPEED("overspeed"),

        PANIC("panic"),

        STOPPAGE("stoppage"),

        TOWING("towing"),

        POWER_LOW("powerLow")
    }


    /**
     * Builds the string fields sent for create and update; null fields are left out, except type,
     * which is always sent and becomes an empty string when null. Booleans become "true" or
     * "false", and numeric fields pass through toLong() first, so a duration of 30 is sent as
     * "30".
     */
    private fun toRequestMap(reqModel: CreateAlarmConfigReqModel): HashMap<String, String> {
        val map = HashMap<String, String>()

        // value takes its type from isPushNotification and is reused for isEmail and isSms, so
        // those three fields must share one type.
        var value = reqModel.isPushNotification
        if (value != null) map["isPushNotification"] = value.toString()

        value = reqModel.isEmail
        if (value != null) map["isEmail"] = value.toString()

        value = reqModel.isSms
        if (value != null) map["isSms"] = value.toString()

        var longValue = reqModel.alarmType
        if (longValue != null) map["alarmType"] = longValue.toLong().toString()

        map["type"] = reqModel.type?.toString() ?: ""

        longValue = reqModel.duration
        if (longValue != null) map["duration"] = longValue.toLong().toString()

        longValue = reqModel.limit
        if (longValue != null) map["limit"] = longValue.toLong().toString()

        val stringValue = reqModel.geofenceIds
        if (stringValue != null) map["geofenceIds"] = stringValue

        val emailAddress = reqModel.email
        if (emailAddress != null) map["email"] = emailAddress

        val mobileNumber = reqModel.mobile
        if (mobileNumber != null) map["mobile"] = mobileNumber

        val ivrNumber = reqModel.ivr
        if (ivrNumber != null) map["ivr"] = ivrNumber

        longValue = reqModel.ivrStartTime
        if (longValue != null) map["ivrStartTime"] = longValue.toLong().toString()

        longValue = reqModel.ivrEndTime
        if (longValue != null) map["ivrEndTime"] = longValue.toLong().toString()

        return map
    }

    /**
     * Builds one AlarmConfigParent per known key present in the response, in a fixed order with
     * geofence last, which differs from the enum order; a null map gives an empty list. result is
     * passed in only so the geofence branch can attach its name lookup.
     */
    private fun buildAlarmConfigParents(res: AlarmConfigResponse, result: MediatorLiveData<Resource<ArrayList<AlarmConfigParent>>>): ArrayList<AlarmConfigParent> {
        val parentList = ArrayList<AlarmConfigParent>()
        val map = res.getAlarmConfigMap() ?: return parentList

        if (map.containsKey(AlarmKey.UNPLUGGED.key)) {
            parentList.add(AlarmConfigParent(
                    alarmID = MappingConstants.AlarmType.UNPLUGGED.getAlarmID(),
                    alarmName = MappingConstants.AlarmType.UNPLUGGED.getAlarmName(),
                    alarmConfigList = collectAlarmConfigs(AlarmKey.UNPLUGGED.key, map),
                    restrictionList = getRestrictionsForKey(AlarmKey.UNPLUGGED.key, map)))
        }

        if (map.containsKey(AlarmKey.IDLE.key)) {
            parentList.add(AlarmConfigParent(
                    alarmID = MappingConstants.AlarmType.IDLE.getAlarmID(),
                    alarmName = MappingConstants.AlarmType.IDLE.getAlarmName(),
                    alarmConfigList = collectAlarmConfigs(AlarmKey.IDLE.key, map),
                    restrictionList = getRestrictionsForKey(AlarmKey.IDLE.key, map)))
        }

        if (map.containsKey(AlarmKey.IGNITION.key)) {
            parentList.add(AlarmConfigParent(
                    alarmID = MappingConstants.AlarmType.IGNITION.getAlarmID(),
                    alarmName = MappingConstants.AlarmType.IGNITION.getAlarmName(),
                    alarmConfigList = collectAlarmConfigs(AlarmKey.IGNITION.key, map),
                    restrictionList = getRestrictionsForKey(AlarmKey.IGNITION.key, map)))
        }

        if (map.containsKey(AlarmKey.OVER_SPEED.key)) {
            parentList.add(AlarmConfigParent(
                    alarmID = MappingConstants.AlarmType.OVER_SPEED.getAlarmID(),
                    alarmName = MappingConstants.AlarmType.OVER_SPEED.getAlarmName(),
                    alarmConfigList = collectAlarmConfigs(AlarmKey.OVER_SPEED.key, map),
                    restrictionList = getRestrictionsForKey(AlarmKey.OVER_SPEED.key, map)))

        }

        if (map.containsKey(AlarmKey.PANIC.key)) {
            parentList.add(AlarmConfigParent(
                    alarmID = MappingConstants.AlarmType.PANIC.getAlarmID(),
                    alarmName = MappingConstants.AlarmType.PANIC.getAlarmName(),
                    alarmConfigList = collectAlarmConfigs(AlarmKey.PANIC.key, map),
                    restrictionList = getRestrictionsForKey(AlarmKey.PANIC.key, map)))
        }

        if (map.containsKey(AlarmKey.STOPPAGE.key)) {
            parentList.add(AlarmConfigParent(
                    alarmID = MappingConstants.AlarmType.STOPPAGE.getAlarmID(),
                    alarmName = MappingConstants.AlarmType.STOPPAGE.getAlarmName(),
                    alarmConfigList = collectAlarmConfigs(AlarmKey.STOPPAGE.key, map),
                    restrictionList = getRestrictionsForKey(AlarmKey.STOPPAGE.key, map)))
        }

        if (map.containsKey(AlarmKey.TOWING.key)) {
            parentList.add(AlarmConfigParent(
                    alarmID = MappingConstants.AlarmType.TOWING.getAlarmID(),
                    alarmName = MappingConstants.AlarmType.TOWING.getAlarmName(),
                    alarmConfigList = collectAlarmConfigs(AlarmKey.TOWING.key, map),
                    restrictionList = getRestrictionsForKey(AlarmKey.TOWING.key, map)))
        }

        if (map.containsKey(AlarmKey.POWER_LOW.key)) {
            parentList.add(AlarmConfigParent(
                    alarmID = MappingConstants.AlarmType.POWER_LOW.getAlarmID(),
                    alarmName = MappingConstants.AlarmType.POWER_LOW.getAlarmName(),
                    alarmConfigList = collectAlarmConfigs(AlarmKey.POWER_LOW.key, map),
                    restrictionList = getRestrictionsForKey(AlarmKey.POWER_LOW.key, map)))
        }

        // Only the first id of each geofence config is gathered: for configs with ids [7, 9] and
        // [] the lookup asks for [7]. Configs without ids stay in the list but never get a name or
        // image.
        if (map.containsKey(AlarmKey.GEOFENCE.key)) {

            val geofenceIds = mutableListOf<Long>()

            val geoZoneConfigList = collectAlarmConfigs(AlarmKey.GEOFENCE.key, map)

            for (config in geoZoneConfigList) {
                if (!config.geofenceIds.isNullOrEmpty())
                    geofenceIds.add(config.geofenceIds!![0])
            }

            // When no config has an id, no lookup is added and the geofence parent is still built
            // from the bare configs.
            if (geofenceIds.isNotEmpty()) {
                val geofencesLiveData = geoFenceDao.loadByIds(geofenceIds)

                // The same geoZoneConfigList object goes into the parent below, so names written
                // later by applyGeofenceNames appear in the list already handed to observers.
                result.addSource(geofencesLiveData) { t -> applyGeofenceNames(result, geofencesLiveData, geoZoneConfigList, t) }
            }


            parentList.add(AlarmConfigParent(
                    alarmID = MappingConstants.AlarmType.GEOFENCE.getAlarmID(),
                    alarmName = MappingConstants.AlarmType.GEOFENCE.getAlarmName(),
                    alarmConfigList = geoZoneConfigList,
                    restrictionList = getRestrictionsForKey(AlarmKey.GEOFENCE.key, map)))
        }

        return parentList
    }

    // Fills each geofence config with the name and image of its first geofence once they are loaded
    private fun applyGeofenceNames(result: MediatorLiveData<Resource<ArrayList<AlarmConfigParent>>>, geofencesLiveData: LiveData<List<Geofence>>, geoZoneConfigList: ArrayList<AlarmConfig>, t: List<Geofence>?) {
        // A null list is ignored and the source stays attached until a non-null list arrives;
        // after that the source is dropped, so later database changes do not rewrite the configs.
        if (t != null) {
            result.removeSource(geofencesLiveData)
            for (config in geoZoneConfigList) {
                // Matching compares only each config's first geofence id and stops at the first
                // geofence with that id; configs without a match keep their previous name and
                // image.
                for (geofence in t) {
                    if (!config.geofenceIds.isNullOrEmpty()
                            && geofence.id == config.geofenceIds!![0]) {
                        config.geofenceName = geofence.name
                        config.geoZoneImageUrl = geofence.getImageFromLatLng()
                        break
                    }
                }
            }
            // Emit the current value again so observers pick up the names and images.
            result.setValue(result.value)
        }
    }

    /**
     * Returns a new list of the configs stored under identifier, empty when the key is absent or
     * its configList is null; addAll copies references, so the AlarmConfig objects are shared with
     * the response.
     */
    private fun collectAlarmConfigs(identifier: String,
                                    allTypeMap: HashMap<String, AlarmConfigMap>): ArrayList<AlarmConfig> {
        val configMap = ArrayList<AlarmConfig>()
        val confMap = allTypeMap[identifier]
        if (confMap != null) {

            val list = confMap.configList

            if (list != null)
                configMap.addAll(list)
        }
        return configMap
    }

    /**
     * Null when the key is absent or the entry has no restriction list.
     */
    private fun getRestrictionsForKey(identifier: String,
                                      allTypeMap: HashMap<String, AlarmConfigMap>): ArrayList<String>? {
        return allTypeMap[identifier]?.restriction
    }


    /**
     * Success needs both a successful response and a non-null body; a successful reply with a null
     * body falls to the error branch with the response message. The API source is removed only on
     * success, so after an error a later emission from the same LiveData is still handled and can
     * replace the error.
     */
    private fun handleAlarmConfigResponse(result: MediatorLiveData<Resource<ArrayList<AlarmConfigParent>>>, apiResponse: LiveData<ApiResponse<AlarmConfigResponse>>, alarmConfigRepository: AlarmConfigRepository, response: ApiResponse<AlarmConfigResponse>?) {
        if (response?.isSuccessful() == true && response.body != null) {
            result.removeSource(apiResponse)
            val resBody = response.body as AlarmConfigResponse
            // The geofence lookup is attached inside buildAlarmConfigParents before this success
            // is set, so the names arrive as a later emission of the same list.
            result.setValue(Resource.success(alarmConfigRepository.buildAlarmConfigParents(resBody,result)))
        } else {
            // Connectivity is checked when the response arrives; with no connection the fixed
            // no-internet message replaces the server's message.
            if (!alarmConfigRepository.connectivityManager.isConnected())
                result.setValue(Resource.error("No internet found. Please check your connection and try again.", null))
            else
                result.setValue(Resource.error(response?.message, null))
        }
    }

    /**
     * A successful reply resolves to the id read from the body's alarmId field, so {"alarmId": 42}
     * gives success(42); a successful reply without that field gives a generic error. The source
     * is not removed here, so each emission of the call's LiveData is handled.
     */
    private fun handleCreateResponse(result: MediatorLiveData<Resource<Long>>, alarmConfigRepository: AlarmConfigRepository, response: ApiResponse<JsonObject>?) {
        if(response?.isSuccessful() == true) {
            if(response.body != null && response.body!!.has("alarmId"))
                result.setValue(Resource.success(response.body!!["alarmId"].asLong))
            else
                result.setValue(Resource.error("Something went wrong",null))
        } else {
            if (!alarmConfigRepository.connectivityManager.isConnected())
                result.setValue(Resource.error("No internet found. Please check your connection and try again.", null))
            else
                result.setValue(Resource.error(response?.message, null))
        }
    }

    /**
     * The source is removed before the outcome is checked, so only the first emission is handled.
     * Success carries null data rather than the reply body.
     */
    private fun handleDeleteResponse(result: MediatorLiveData<Resource<SimpleResponse>>, deleteResponse: LiveData<ApiResponse<SimpleResponse>>, alarmConfigRepository: AlarmConfigRepository, response: ApiResponse<SimpleResponse>?) {
        result.removeSource(deleteResponse)
        if(response?.isSuccessful() == true) {
            result.setValue(Resource.success(null))
        } else {
            if (!alarmConfigRepository.connectivityManager.isConnected())
                result.setValue(Resource.error("No internet found. Please check your connection and try again.", null))
            else
                result.setValue(Resource.error(response?.message, null))
        }
    }

    /**
     * Success passes the body through as it is, which may be null; as in create, the source stays
     * attached.
     */
    private fun handleUpdateResponse(result: MediatorLiveData<Resource<UpdateAlarmConfigResponse>>, alarmConfigRepository: AlarmConfigRepository, response: ApiResponse<UpdateAlarmConfigResponse>?) {
        if(response?.isSuccessful() == true) {
            result.setValue(Resource.success(response.body))
        } else {
            if (!alarmConfigRepository.connectivityManager.isConnected())
                result.setValue(Resource.error("No internet found. Please check your connection and try again.", null))
            else
                result.setValue(Resource.error(response?.message, null))
        }
    }

    /**
     * Observers first see loading; the handler runs on emissions of the service LiveData, which
     * MediatorLiveData forwards only while result itself has an active observer.
     */
    fun getAlarmConfigs(entityID: Long): LiveData<Resource<ArrayList<AlarmConfigParent>>> {

        val result = MediatorLiveData<Resource<ArrayList<AlarmConfigParent>>>()
        result.setValue(Resource.loading(null))

        val alarmConfigLiveData = devicesService.alarmConfigNew(entityID)
        result.addSource(alarmConfigLiveData) { response -> handleAlarmConfigResponse(result, alarmConfigLiveData, this, response) }
        return result
    }

    /**
     * Posts the fields from toRequestMap and resolves to the id of the created config.
     */
    fun createAlarmConfig(entityID: Long, reqModel: CreateAlarmConfigReqModel): LiveData<Resource<Long>> {
        val result = MediatorLiveData<Resource<Long>>()
        result.setValue(Resource.loading(null))

        val responseLiveData = devicesService.createAlarmConfig(entityID, toRequestMap(reqModel))
        result.addSource(responseLiveData) { t -> handleCreateResponse(result, this, t) }
        return result
    }


    /**
     * Resolves to a success without data once the server accepts the deletion.
     */
    fun deleteAlarmConfig(entityID: Long, alarmConfigID: Long): LiveData<Resource<SimpleResponse>> {
        val result = MediatorLiveData<Resource<SimpleResponse>>()
        result.setValue(Resource.loading(null))

        val deleteResponse = devicesService.deleteAlarmConfig(entityID, alarmConfigID)
        result.addSource(deleteResponse) { t -> handleDeleteResponse(result, deleteResponse, this, t) }

        return result
    }

    /**
     * Sends the same field map as create, addressed to an existing config by alarmConfigID.
     */
    fun updateAlarmConfig(entityID: Long, alarmConfigID: Long, reqModel: CreateAlarmConfigReqModel): LiveData<Resource<UpdateAlarmConfigResponse>> {
        val result = MediatorLiveData<Resource<UpdateAlarmConfigResponse>>()
        result.setValue(Resource.loading(null))

        val updateLiveData = devicesService.updateAlarmConfig(entityID, alarmConfigID, toRequestMap(reqModel))

        result.addSource(updateLiveData) { t -> handleUpdateResponse(result, this, t) }

        return result
    }

}
