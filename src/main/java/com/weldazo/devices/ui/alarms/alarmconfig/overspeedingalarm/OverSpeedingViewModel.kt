/*
 * Converts between stored alarm values and the text fields a user edits, and publishes the parsed
 * numbers only when they are in range. setMinutesSecondsString and setSpeedString fill the text
 * fields from stored values. watchMinSec and watchSpeed feed text edits back as integers. mins and
 * secs keep the last parsed parts, so an edit to one field is recombined with the other.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.overspeedingalarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OverSpeedingViewModel: ViewModel() {
    var minsString = MutableLiveData<String>()
    var secString = MutableLiveData<String>()
    var speedString = MutableLiveData<String>()

    private var mins = 0
    private var secs = 0

    private val resultInSeconds = MediatorLiveData<Int>()
    private val speedResult = MediatorLiveData<Int>()

    /**
     * Splits the total into whole minutes and the remainder, e.g. 125 gives "2" and "5"; a part of
     * zero becomes an empty string, so that field shows blank.
     */
    fun setMinutesSecondsString(seconds: Long) {
        val mins = (seconds.toInt() / 60)
        val secs = (seconds.toInt() % 60)
        if (mins > 0) {
            minsString.value = mins.toString()
        } else {
            minsString.value = ""
        }
        if (secs > 0) {
            secString.value = secs.toString()
        } else {
            secString.value = ""
        }
    }

    fun watchMinSec(): LiveData<Int> {
        resultInSeconds.removeSource(minsString)
        resultInSeconds.addSource(minsString) {
            if (it != null) {
                var min = 0
                try {
                    min = it.toInt()
                } catch (e: NumberFormatException) {
                }
                mins = min
                val res = mins * 60 + secs
                // Only totals from 30 to 3600 seconds are emitted; text that does not parse counts
                // as 0. An out-of-range combination still updates mins or secs, but observers keep
                // the last valid total.
                if (res in 30..3600) {
                    resultInSeconds.value = res
                }
            }
        }
        resultInSeconds.removeSource(secString)
        resultInSeconds.addSource(secString) {
            if (it != null) {
                var sec = 0
                try {
                    sec = it.toInt()
                } catch (e: NumberFormatException) {
                }
                secs = sec
                val res = mins * 60 + secs
                if (res in 30..3600) {
                    resultInSeconds.value = res
                }
            }
        }
        return resultInSeconds
    }

    fun watchSpeed(): LiveData<Int> {
        speedResult.removeSource(speedString)
        speedResult.addSource(speedString) {
            val speedBig = try {
                it?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
            // Null, blank or non-numeric speed text becomes 0, so it is never emitted; only values
            // from 50 to 500 reach observers.
            if (speedBig in 50..500) {
                speedResult.value = speedBig
            }
        }
        return speedResult
    }

    fun setSpeedString(speed: Long) {
        val sp = speed.toInt()
        if (sp in 50..500) {
            speedString.value = sp.toString()
        }
    }
}
