/*
 * Holds the immobilizer status of one entity and a press-and-hold counter. The status from the
 * repository, stored by setStatus, chooses the button label, the status text and the value that
 * toggleImmobilizer sends. startTimer ticks once a second on a Timer thread and publishes elapsed
 * seconds 1 to 10 through elapsedLiveData. The eleventh tick calls stopTimer, which cancels the
 * timer and publishes 0.
 */
package com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldazo.devices.repository.ImmobilizerRepository
import com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeViewModel
import com.weldazo.devices.vo.Resource
import java.util.Timer
import java.util.TimerTask

class ImmobilizeSecondViewModel(private val repository: ImmobilizerRepository) : ViewModel() {

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private var elapsedSeconds: Long = 0
    private val handler = Handler()

    /**
     * This default is used until setStatus stores a value from the repository.
     */
    private var status = ImmobilizeViewModel.ImmobilizeAction.DEACTIVATE.status

    fun getStatusLiveData(entityID: Long): LiveData<Int> = repository.getImmobilizerState(entityID)

    fun getButtonLabel(): String =
        if (status == ImmobilizeViewModel.ImmobilizeAction.ACTIVATE.status) {
            "Activate"
        } else {
            "Deactivate"
        }

    fun getStatusText() =
        if (status == ImmobilizeViewModel.ImmobilizeAction.ACTIVATE.status) {
            "Immobiliser is DEACTIVE"
        } else {
            "Immobiliser is ACTIVE"
        }

    fun toggleImmobilizer(entityID: Long): LiveData<Resource<Void>> =
        repository.immobilize(entityID, status)

    fun setStatus(newStatus: Int) {
        status = newStatus
    }

    val elapsedLiveData: MutableLiveData<Long> = MutableLiveData()

    fun startTimer() {
        if (timer == null) {
            timer = Timer()
        }

        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    // Ticks run on the Timer's thread, and posting moves the counter update and
                    // the LiveData write to the handler's thread.
                    handler.post {
                        elapsedSeconds++
                        if (elapsedSeconds > 10) {
                            stopTimer()
                        } else {
                            elapsedLiveData.value = elapsedSeconds
                        }
                    }
                }
            }
        }

        try {
            // This throws if the task is already scheduled, as after a second startTimer without
            // stopTimer. The catch then rebuilds both objects and restarts the count from 0.
            timer?.scheduleAtFixedRate(timerTask, 1000, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
            stopTimer()
            startTimer()
        }
    }


    fun stopTimer() {
        // This does nothing when no timer exists, so 0 is not published again.
        timer?.run {
            cancel()
            purge()
            timer = null
            timerTask?.cancel()
            timerTask = null
            elapsedSeconds = 0
            elapsedLiveData.value = elapsedSeconds
        }
    }

}
