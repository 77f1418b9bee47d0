/*
 * Holds the state of an OTP screen. configure stores the flow type, login id type and mobile
 * number, and requestOtp and verifyOtp pass them to the repository. A one-second timer publishes
 * the seconds elapsed since it last started. setValidateUrl must be called before verifyOtp. The
 * count runs up to 120 and then the timer stops itself, which resets the published value to 0;
 * onCleared stops the timer when the ViewModel is discarded.
 */
package com.weldazo.maps.ui.login.otp;

import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvivio.app.module.http.AuthFlow;
import com.galvivio.app.module.http.LoginIdType;
import com.galvivio.app.module.http.Resource2;
import com.weldazo.maps.utils.EmptyLiveData;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class OtpViewModel extends ViewModel {

    private final OtpRepository repository;
    boolean active = true;
    private String mobileNumber;
    private Uri validateUrl;
    private LoginIdType verificationRequest;
    AuthFlow otpType;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Built without a looper argument, so it posts to the looper of the thread that creates this
     * ViewModel. Ticks go through it because MutableLiveData.setValue must run on the main thread.
     */
    private final Handler handler = new Handler();
    private final MutableLiveData<Long> secondsLiveData = new MutableLiveData<>();
    /**
     * Seconds counted since the timer last started; stopTimer resets it to 0.
     */
    private long elapsedSeconds;
    public boolean expired = false;

    public OtpViewModel(OtpRepository repository) {
        this.repository = repository;
    }

    public LiveData<Long> getSecondsLiveData() {
        return secondsLiveData;
    }

    public LoginIdType getVerificationRequest() {
        return verificationRequest;
    }

    public AuthFlow getOtpType() {
        return otpType;
    }

    public String getScreenTitle() {
        return otpType == AuthFlow.IMMOBILIZER ? "Immobiliser Verification" : "OTP";
    }

    public Uri getValidateUrl() {
        return validateUrl;
    }

    public void configure(AuthFlow otpType, LoginIdType verificationRequest, String mobileNumber) {
        this.otpType = otpType;
        this.verificationRequest = verificationRequest;
        this.mobileNumber = mobileNumber;
    }

    /**
     * Any exception from the repository is logged and replaced by an EmptyLiveData, so the caller
     * gets a LiveData instead of an exception.
     */
    public LiveData<Resource2<Uri>> requestOtp() {
        try {
            return repository.requestOtp(mobileNumber, otpType);
        } catch (Exception exc) {
            Timber.e(exc);
        }
        return EmptyLiveData.create();
    }

    public void setElapsedSeconds(long elapsedSeconds) {
        this.elapsedSeconds = elapsedSeconds;
        secondsLiveData.setValue(elapsedSeconds);
    }


    public void setOtpType(AuthFlow otpType) {
        this.otpType = otpType;
    }

    public void setValidateUrl(Uri validateUrl) {
        this.validateUrl = validateUrl;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopTimer();
    }

    /**
     * The first tick comes after 1 s, then one tick every second. Starting again while a task is
     * already scheduled first stops it (stopTimer resets the count to 0), then builds a new timer
     * and task, so a resent OTP counts down from the start.
     */
    public void startTimer() {
        stopTimer();
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The Timer thread only posts here; the count and the LiveData are changed on
                    // the handler's thread.
                    handler.post(new Runnable() {
                        public void run() {
                            elapsedSeconds++;
                            // Published values run from 1 to 120. The 121st tick stops the timer,
                            // and stopTimer publishes 0 instead of 121.
                            if (elapsedSeconds > 120) {
                                stopTimer();
                            } else {
                                secondsLiveData.setValue(elapsedSeconds);
                            }
                        }
                    });
                }
            };
        }
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }

    /**
     * startTimer resets the count to 0, so the passed value is written after it. Nothing is
     * published at once: resuming at 30 keeps the LiveData at 0 until the first tick a second
     * later shows 31.
     */
    public void resumeTimer(long elapsedSec) {
         startTimer();
        elapsedSeconds =elapsedSec;
    }

    public void stopTimer() {
        // Does nothing when no timer exists, so calling it twice or before startTimer is harmless.
        // startTimer always sets timerTask together with timer.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;

            timerTask.cancel();
            timerTask = null;
            // Publishing 0 lets observers see the stop, including the automatic stop after 120
            // seconds.
            elapsedSeconds = 0;
            secondsLiveData.setValue(0L);
        }
    }

    /**
     * Throws NullPointerException at once when no validate URL is stored. Repository exceptions
     * are logged and turned into an EmptyLiveData, as in requestOtp.
     */
    public LiveData<Resource2<Uri>> verifyOtp(String otp) throws NullPointerException {
        if (validateUrl == null) {
            throw new NullPointerException("OtpViewModel should have Validate OTP Url to continue");
        }
        try {
            return repository.validateOtp(validateUrl, otp, otpType);
        } catch (Exception exc) {
            Timber.e(exc);
        }
        return EmptyLiveData.create();
    }
}
