/*
 * Holds the state behind the home screen: the selected devices, saved home and work places,
 * weather, a cached safety check and a team location poll. Device data flows through a trigger:
 * setters store selectedIds and includeHistory, and refreshDevices posts a timestamp that makes
 * devicesLive reload from DevicesRepository with those values. Team locations come from a
 * coroutine loop that startUpdates begins and stopUpdates cancels, which writes into teamLocations
 * and safetyCheckData. Safety checks are fetched per location, cached with their time and place,
 * and cleared by refreshSafetyCheck or reset. Most other calls pass straight to a repository and
 * return its LiveData.
 */
package com.weldazo.maps.ui.home

import android.app.Application
import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galvivio.app.module.http.PushProvider
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.model.groupnavigation.MyTeamsResponse
import com.galvivio.app.module.http.model.groupnavigation.TeamLocation
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse
import com.galvivio.app.module.http.model.place.weather.WeatherData
import com.galvivio.app.module.http.model.safetyCheck.SafetyCheckList
import com.galvivio.app.module.http.model.safetyCheck.SafetyCheckResult
import com.galvivio.app.module.http.model.userlist.DefinedLocation
import com.galvivio.app.module.http.repository.PlaceRepository
import com.galvivio.app.module.http.repository.TeamRepository
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.devices.api.ApiResponse
import com.weldazo.devices.repository.DevicesRepository
import com.weldazo.devices.repository.FcmTokenRepository
import com.weldazo.devices.vo.DeviceDataDisplay
import com.weldazo.devices.vo.Resource
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.api.repository.ReportRepository
import com.weldazo.maps.helper.SavedLocations
import com.weldazo.maps.model.CovidSafetyStyler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class HomeViewModel(application: Application,
                    private val entityRepository: DevicesRepository,
                    private val fcmRepository: FcmTokenRepository,
                    private val reportsRepository: ReportRepository,
                    private val placeRepository: PlaceRepository,
                    private val groupNavigationRepository: TeamRepository
) : AndroidViewModel(application) {
    var selectedTeam: String? = null
    /**
     * Set from the application's etaPrimary when a home place exists; reset does not clear it.
     */
    private val homeCoordinates: ObservableField<Long> = ObservableField()
    private val workCoordinates: ObservableField<Long> = ObservableField()
    /**
     * These flags are observable and tell whether a valid home or work place was found.
     */
    private val hasHome: ObservableBoolean = ObservableBoolean(false)
    private val hasWork: ObservableBoolean = ObservableBoolean(false)
    /**
     * The device load reads this at each refresh; reset puts back an empty list.
     */
    private var selectedIds: List<Long> = mutableListOf()
    private var lastLocation: Location? = null
    private var lastFetchTime: Long? = 0
    private var includeHistory = true
    private var weather: WeatherData? = null
    private var isUpdating = false
    private var devices: List<DeviceDataDisplay>? = null
    private var homeLocation: DefinedLocation? = null
    private var workLocation: DefinedLocation? = null
    private var dataLoaded = false
    private var isLocationShared: Boolean = false
    /**
     * This starts as a styler with no data, and reset and refreshSafetyCheck put that empty state
     * back.
     */
    private val safetyCheckState: ObservableField<CovidSafetyStyler> = ObservableField(emptySafetyState())
    private var safetyCheckResult: SafetyCheckResult? = null
    private var safetyCheckLocation: LatLng? = null
    private var safetyCheckTime: Long? = null
    /**
     * Only the poll loop in startUpdates writes this, and it does so on the main thread.
     */
    private val teamLocations= MutableLiveData<List<TeamLocation>>()
    /**
     * Set to true when the team location call answers with HTTP 400; nothing here sets it back to
     * false.
     */
    private val safetyCheckData= MutableLiveData<Boolean>()
    /**
     * Holds the running poll coroutine, or null when no poll runs.
     */
    private var startUpdatesJob: Job? = null

    private fun emptySafetyState() = CovidSafetyStyler(null)

    private val locationMediator = MediatorLiveData<Location>()

    private val lastFetchTrigger: MutableLiveData<Long> = MutableLiveData()

    // Reloads the device list every time a new fetch time is posted
    private val devicesLive = lastFetchTrigger.switchMap {
        // The repository gets selectedIds, includeHistory and isUpdating as they are when the
        // trigger fires, so setters must run before refreshDevices for a change to take effect.
        // switchMap drops the previous source on each trigger.
        entityRepository.loadDeviceDataDisplay(selectedIds, includeHistory, isUpdating)
    }

    fun registerDevice(token: String, uniqueId: String?, type: PushProvider): LiveData<ApiResponse<Void>> {
        // uniqueId must be non-null, or this throws a NullPointerException. The push type is sent
        // as text only for Huawei and as null for any other provider.
        return fcmRepository.updateFcmToken(token, uniqueId!!, if (type==PushProvider.Huawei) type.toString() else null)
    }
    fun refreshDevices() {
        // Each call posts a new millisecond timestamp; setting value requires the main thread.
        lastFetchTrigger.value = System.currentTimeMillis()
    }
    fun setLastFetchTime(time: Long?) {
        lastFetchTime = time
    }
    fun setIncludeHistory(includeHistory: Boolean) {
        this.includeHistory = includeHistory
    }
    fun setLocationShared(shared: Boolean) {
        this.isLocationShared = shared
    }

    fun setSelectedIds(deviceIds: List<Long>) {
        this.selectedIds = deviceIds
    }
    fun setDataLoaded(dataLoaded: Boolean) {
        this.dataLoaded = dataLoaded
    }
    fun setWeather(weather: WeatherData?) {
        this.weather = weather
    }

    // Polls the team's locations every `time` milliseconds until stopped
    fun startUpdates(time:Long, teamID: String, vin: String){
        // Cancelling any earlier loop first keeps at most one poll running.
        stopUpdates()
        // The loop runs in viewModelScope, so it also ends when the ViewModel is cleared.
        startUpdatesJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                try {
                    // execute() blocks, which is why the loop runs on the IO dispatcher.
                    val call = groupNavigationRepository.getTeamsLocation(teamID, vin).execute()
                    // LiveData.value may only be set on the main thread, hence the switch.
                    withContext(Dispatchers.Main){
                        if (call.isSuccessful){
                            // A successful call with a null body stores null.
                            teamLocations.value= call.body()?.data
                        }else if (call.code() == 400){
                            safetyCheckData.value = true
                        }
                    }
                }catch (exception: Exception){
                    // A failed call is only logged, and the loop goes on to the next delay.
                    exception.printStackTrace()
                }
                // The wait starts after each request finishes, so with a time of 5000 and a 300 ms
                // request, polls start about 5.3 s apart.
                delay(time)
            }
        }
    }
    fun stopUpdates(){
        startUpdatesJob?.cancel()
        startUpdatesJob = null
    }

    fun leaveTeam(teamID : String) : LiveData<Resource2<Void>>{
        return groupNavigationRepository.exitTeam(teamID)
    }

    fun updateDefinedLocations(data: UserProfileData?) {
        // A null profile leaves all stored places and flags unchanged.
        if (data != null) {
            homeLocation = SavedLocations.getInstance().home
            workLocation = SavedLocations.getInstance().work
            // A place counts as set only when its latitude is not 0.0, so a latitude of exactly
            // 0.0 means no place.
            if (homeLocation != null && homeLocation!!.lat != 0.0) {
                hasHome.set(true)
                // The value stored is the application's etaPrimary, not a coordinate taken from
                // homeLocation.
                homeCoordinates.set((getApplication<Application>()as MapsApplication).etaPrimary)
            } else {
                hasHome.set(false)
            }

            if (workLocation != null && workLocation!!.lat != 0.0) {
                hasWork.set(true)
                workCoordinates.set((getApplication<Application>()as MapsApplication).etaSecondary)
            } else {
                hasWork.set(false)
            }
        }
    }
    // Drops the cached safety check once it is older than 20 minutes or the user moved more than 200 m
    fun refreshSafetyCheck(currentLocation: LatLng?) {
        val checkLocation = safetyCheckLocation
        // With no cached time or location there is nothing to expire, so the method returns at
        // once.
        val checkTime = safetyCheckTime ?: return
        checkLocation ?: return
        // Example: a check stored 25 minutes ago gives 25 > 20, so it expires even if the user has
        // not moved.
        val isExpired = (System.currentTimeMillis() - checkTime) > TimeUnit.MINUTES.toMillis(20)
        // A null currentLocation never counts as moved, so only age can clear the cache in that
        // case.
        val isDifferentLocation = (currentLocation != null)
                && (checkLocation.distanceTo(currentLocation) > 200.0)
        if (isExpired || isDifferentLocation) {
            safetyCheckLocation = null
            safetyCheckTime = null
            safetyCheckState.set(emptySafetyState())
        }
    }
    fun fetchSafetyCheck(currentLocation: LatLng): LiveData<CovidSafetyStyler> {
        // Every emission from the repository's source produces a new styler, which goes to both
        // result and safetyCheckState.
        val result = MediatorLiveData<CovidSafetyStyler>()
        result.addSource(reportsRepository.getSafetyCheck(currentLocation)) { x ->
            var safetyCheckResult: SafetyCheckResult? = null
            if (x.status == Resource2.Status2.API_SUCCESS) {
                val data = x.data as SafetyCheckList?
                if (data != null && data.results!=null && data.results.isNotEmpty()) {
                    // Only the first entry of a non-empty result list is used, and only then are
                    // the location and time cached for refreshSafetyCheck.
                    safetyCheckResult = data.results[0]
                    safetyCheckLocation = currentLocation
                    safetyCheckTime = System.currentTimeMillis()
                }
            }
            // Status and message pass through unchanged, so a failed call yields a styler with the
            // failure status and null data.
            val styler = CovidSafetyStyler(Resource2(x.status, safetyCheckResult, x.message))
            safetyCheckState.set(styler)
            result.value = styler
        }
        return result
    }
    fun reset(){
        // Clears per-session data but keeps selectedTeam, dataLoaded, isLocationShared, both
        // coordinate fields, teamLocations and any running poll job.
        homeLocation = null
        workLocation = null
        lastLocation = null
        hasWork.set(false)
        hasHome.set(false)
        weather = null
        lastFetchTime = null
        // includeHistory goes back to its initial value of true.
        includeHistory = true
        isUpdating = false
        devices = null
        safetyCheckState.set(emptySafetyState())
        safetyCheckLocation = null
        safetyCheckTime = null
        safetyCheckResult = null
        selectedIds = mutableListOf()
    }
    /**
     * This and the getters below expose stored state or pass straight to a repository without
     * caching.
     */
    fun getDeviceIds(): LiveData<List<Long>?> = entityRepository.observeDeviceIds()
    fun isLocationShared(): Boolean = isLocationShared
    fun getHomeCoordinates(): ObservableField<Long> = homeCoordinates
    fun isDataLoaded(): Boolean = dataLoaded
    fun getSafetyCheckState(): ObservableField<CovidSafetyStyler> = safetyCheckState
    fun getTeamLocations(): LiveData<List<TeamLocation>> = teamLocations
    fun getSafetyCheckLive(): LiveData<Boolean> = safetyCheckData
    fun getWeather(): WeatherData? = weather
    fun getWorkCoordinates(): ObservableField<Long> = workCoordinates
    fun getHasHome(): ObservableBoolean = hasHome
    fun getHasWork(): ObservableBoolean = hasWork
    /**
     * This emits nothing until refreshDevices has posted a trigger at least once.
     */
    fun getDevices(): LiveData<Resource<List<DeviceDataDisplay>>> = devicesLive
    fun getMyTeams(): LiveData<Resource2<MyTeamsResponse>> {
        return groupNavigationRepository.getMyTeams("")
    }
    fun reverseGeocode(latLng: LatLng, isSecured: Boolean): LiveData<Resource2<ReverseGeoCodeResponse>> {
        return placeRepository.getReverseGeocode(latLng, isSecured)
    }
}
