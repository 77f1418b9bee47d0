/*
 * Keeps two observable flags for the share-pin screen, a pin-enabled state and a loading state,
 * and passes user validation straight through to the shared-location repository. The getters
 * return the same LiveData instances that the setters write to, so observers see every later
 * update.
 */
package com.weldazo.maps.ui.activities;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.sharepin.ValidateUser;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.weldazo.maps.ui.sharelocation.SharedLocationRepository;

public class SharePinViewModel extends ViewModel {

  private MutableLiveData<Boolean> pinEnabled = new MutableLiveData<>();
  private MutableLiveData<Boolean> loading = new MutableLiveData<>();

  private SharedLocationRepository shareLocationRepository;


  private Application application;

  public SharePinViewModel(Application application, SharedLocationRepository shareLocationRepository) {
    this.shareLocationRepository = shareLocationRepository;
    this.application = application;
  }

  /**
   * The stored live-location-sharing preference is ANDed with the argument, so the flag is true
   * only when both are true. Example: passing true while sharing is off in AppPreferences posts
   * false. setValue has to run on the main thread.
   */
  public void updatePinEnabled(boolean boolParam) {
    if (pinEnabled != null) {
      boolean locationUpdateFlag = AppPreferences.getInstance().isMyLiveLocationSharingEnabled();
      pinEnabled.setValue(boolParam && locationUpdateFlag);
    }
  }

  public void setLoading(boolean boolParam) {
    if (loading != null) {
      loading.setValue(boolParam);
    }
  }

  public MutableLiveData<Boolean> getLoading() {
    return loading;
  }

  public MutableLiveData<Boolean> getPinEnabled() {
    return pinEnabled;
  }

  /**
   * Returns the repository's LiveData unchanged and caches nothing, so each call invokes the
   * repository again.
   */
  public LiveData<Resource2<ValidateUser>> validateUser(String beacon) {
    return shareLocationRepository.validateSharedLocationUser(beacon);
  }
}
