/*
 * Holds a percentage as text and publishes its parsed integer whenever it lies between 0 and 100.
 * setPerString writes the text, and watchMinSec connects that text to the published LiveData.
 */
package com.weldazo.devices.ui.alarms.alarmconfig.percentage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PercentageViewModel : ViewModel() {
    var percentageString = MutableLiveData<String>()

    private var percentage = 0

    private val resultInSeconds = MediatorLiveData<Int>()

    /**
     * Zero or less becomes an empty string, which watchMinSec parses as 0, so -5 is published as
     * 0.
     */
    fun setPerString(speed: Int) {
        if (speed > 0) {
            percentageString.value = speed.toString()
        } else {
            percentageString.value = ""
        }
    }

    fun watchMinSec(): LiveData<Int> {
        // Removing the source first lets watchMinSec be called again; addSource throws if the same
        // source is added with a different observer.
        resultInSeconds.removeSource(percentageString)
        resultInSeconds.addSource(percentageString) {
            if (it != null) {
                var min = 0
                try {
                    min = it.toInt()
                } catch (e: NumberFormatException) {
                }
                percentage = min
                // Values above 100 are dropped, and observers keep the previous value.
                if (percentage in 0..100) {
                    resultInSeconds.value = percentage
                }
            }
        }

        return resultInSeconds
    }
}
