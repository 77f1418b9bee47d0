/*
 * Holds the idling alarm duration as separate minutes and seconds text and merges them into one
 * total in seconds. setMinutesSecondsString splits a total into the two strings, and watchMinSec
 * re-parses whichever string changes and publishes the total only when it lies within
 * MIN_SEC_PROGRESS..MAX_SEC_PROGRESS.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.ui.alarms.alarmconfig.OverSpeedingAlarmFragment.Companion.MAX_SEC_PROGRESS
import com.weldazo.devices.ui.alarms.alarmconfig.OverSpeedingAlarmFragment.Companion.MIN_SEC_PROGRESS

class IdlingAlarmViewModel : ViewModel() {
    var minsString = MutableLiveData<String>()
    var secString = MutableLiveData<String>()
    /**
     * Last parsed values; each source updates one and reuses the other's cached value.
     */
    private var mins = 0
    private var secs = 0
    private val resultInSeconds = MediatorLiveData<Int>()

    fun setMinutesSecondsString(sec: Long) {
        // For example, 125 gives "2" and "5", while 120 gives "2" and "".
        val minutes = sec.toInt() / 60
        val seconds = sec.toInt() % 60
        // Zero parts are shown as empty fields
        minsString.value = if (minutes > 0) "$minutes" else ""
        secString.value = if (seconds > 0) "$seconds" else ""
    }

    fun watchMinSec(): LiveData<Int> {
        // Removing first lets watchMinSec be called again, since MediatorLiveData rejects
        // re-adding a source with a different observer.
        resultInSeconds.removeSource(minsString)
        resultInSeconds.removeSource(secString)

        resultInSeconds.addSource(this.minsString) {
            it?.let {
                // Unparsable input counts as zero
                mins = try {
                    it.toInt()
                } catch (e: NumberFormatException) {
                    0
                }

                // Minutes "1" and seconds "15" give 75 and are published; "0" minutes and 20
                // seconds give 20, below 30, so the previous total stays.
                val totalSecs = 60 * mins + secs
                if (totalSecs in MIN_SEC_PROGRESS..MAX_SEC_PROGRESS) {
                    resultInSeconds.value = totalSecs
                }
            }
        }

        resultInSeconds.addSource(this.secString) {
            it?.let {
                // Unparsable input counts as zero
                secs = try {
                    it.toInt()
                } catch (e: NumberFormatException) {
                    0
                }

                val totalSecs = 60 * mins + secs
                if (totalSecs in MIN_SEC_PROGRESS..MAX_SEC_PROGRESS) {
                    resultInSeconds.value = 60 * mins + secs
                }
            }
        }

        return resultInSeconds
    }
}
