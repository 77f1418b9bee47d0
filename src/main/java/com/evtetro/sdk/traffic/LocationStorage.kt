/*
 * Buffers device locations while navigation is active, writes them in batches to a local database
 * and uploads the stored rows to a traffic endpoint. addLocation fills an in-memory list, moves it
 * into the database through the location DAO on an IO coroutine, and starts an upload if none has
 * been sent for 5 minutes. sendLocation reads every stored row, posts them in one packet, and then
 * either deletes them or re-arms a 5-minute handler timer that calls sendLocation again. configure
 * must run first; without an application the DAO lookups end early, and without an API key no
 * upload is made.
 */
package com.evtetro.sdk.traffic

import android.location.Location
import android.os.Handler
import android.provider.Settings
import com.evtetro.sdk.navigation.NavigationApplication
import com.evtetro.sdk.navigation.NavigationCarService
import com.evtetro.sdk.traffic.api.ApiClient
import com.evtetro.sdk.traffic.db.ProbeLocation
import com.evtetro.sdk.traffic.model.BeaconPacket
import com.evtetro.sdk.traffic.model.ProbeWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

class LocationStorage {

    /**
     * The no-argument Handler binds to the looper of the thread that creates this instance, so the
     * retry timer runs there.
     */
    private val handler = Handler()
    private var application: NavigationApplication? = null
    /**
     * Locations waiting to be written to the database; cleared after each batch is handed to the
     * DAO.
     */
    private val pendingLocations = mutableListOf<Location>()

    /**
     * Set only when an upload is accepted; the starting value of 0 lets the first flush upload at
     * once.
     */
    private var lastSendTime: Long = 0
    /**
     * Set after each database write; the starting value of 0 makes the first navigating call flush
     * at once.
     */
    private var lastFlushTime: Long = 0

    private val flushRunnable = Runnable {
        sendLocation()
    }

    var apiKey: String? = null
        private set

    fun configure(application: NavigationApplication?, api_key: String?) {
        this.application = application
        this.apiKey = api_key
    }

    /**
     * Locations that arrive while no trip is being navigated are dropped. A batch is written once
     * 120 s have passed since the last write or 20 locations are buffered. For example, 19
     * locations 30 s apart fill the buffer before 120 s, and the twentieth triggers the write.
     */
    fun addLocation(pLocation: Location) {
        val ongoingTrip = NavigationCarService.getInstance().isNavigating
        if(!ongoingTrip) return

        pendingLocations.add(pLocation)

        if (System.currentTimeMillis() - lastFlushTime < 120000L && pendingLocations.size < 20) {
            return
        }

        val list = mutableListOf<ProbeLocation>()
        for (item in pendingLocations) {
            list.add(ProbeLocation(item))
        }

        // With no DAO the method returns before clearing the buffer, so the locations stay
        // buffered and each later call tries the write again.
        val dao = application?.beaconDatabase?.locationDao ?: return

        // The insert runs asynchronously on a list of ProbeLocation built above, so clearing
        // pendingLocations afterward does not change what is written.
        GlobalScope.launch(Dispatchers.IO) {
            dao.insertLocations(list)
        }

        pendingLocations.clear()

        lastFlushTime = System.currentTimeMillis()
        // A batch write starts an upload only if 300 s have passed since the last accepted one;
        // otherwise the timer armed in sendLocation drives uploads.
        if (System.currentTimeMillis() - lastSendTime >= 300000L) {
            sendLocation()
        }
    }

    private fun restartFlushTimer() {
        scheduleFlush()
    }

    private fun deleteSentLocations(list: List<ProbeLocation>) {
        val dao = application?.beaconDatabase?.locationDao ?: return

        dao.deleteLocations(list)
    }

    private fun scheduleFlush() {
        // Removing every pending callback first keeps at most one delayed flush queued on this
        // handler.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(flushRunnable, 300000L)
    }

    private fun sendLocation() {
        GlobalScope.launch(Dispatchers.IO) {
            val dao = application?.beaconDatabase?.locationDao ?: return@launch

            val locations = dao.locations

            // An empty table re-arms the timer, so the database is checked again in 5 minutes.
            if (locations.size <= 0) {
                scheduleFlush()
                return@launch
            }
            // Without an API key the coroutine ends without arming the timer; the next upload
            // starts only from addLocation.
            val apiKey = apiKey?: return@launch
            val beaconPacket = BeaconPacket()
            val probes = ArrayList<ProbeWrapper>()
            val wrapper = ProbeWrapper()
            // All stored rows go out under one wrapper tagged with the device's ANDROID_ID.
            wrapper.deviceId = Settings.Secure.getString(application!!.contentResolver, Settings.Secure.ANDROID_ID)
            probes.add(wrapper)
            wrapper.gps = locations
            beaconPacket.probes = probes

            val service = ApiClient.getInstance().service
            val call: Call<ResponseBody> = service.sendLocation(apiKey, beaconPacket)
            try {
                // execute blocks until the response arrives, which is acceptable because this runs
                // on the IO dispatcher.
                val response = call.execute()
                val responseCode = response.code()
                // A 2xx, 400 or 402 counts as delivered and deletes the rows; a redirect, 401 or 403
                // keeps them. Each success calls sendLocation again, which stops once the table is
                // empty. Other codes and exceptions keep the rows and retry after 5 minutes.
                if (responseCode in 200..299 || responseCode == 400 || responseCode == 402) {
                    lastSendTime = System.currentTimeMillis()
                    // Only the rows read at the start of this upload are deleted, so rows inserted
                    // during the request stay for the next send.
                    deleteSentLocations(locations)
                    // send the next stored batch, if any
                    sendLocation()
                } else {
                    restartFlushTimer()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Network and parsing failures follow the same 5-minute retry as rejected
                // responses.
                restartFlushTimer()
            }
        }
    }

    companion object {
        /**
         * Created on the first getInstance call and reused afterward, so the timer, buffer and
         * timestamps are shared by every caller.
         */
        private var instance: LocationStorage? = null

        @JvmStatic
        fun getInstance(): LocationStorage? {
            if (instance == null) {
                instance = LocationStorage()
            }
            return instance
        }
    }
}
