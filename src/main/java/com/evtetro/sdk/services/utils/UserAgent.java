package com.evtetro.sdk.services.utils;

/**
 * The device and app details sent as the User-Agent header (as JSON) with each service request.
 */
public class UserAgent {

  private String androidVersion;
  private int androidVersionAPI;
  private String deviceBrand;
  private String model;
  private String mapsSDKVersion;
  private String appName;
  private String appPackageName;
  private String appVersion;
  private int versionCode;

  public void setAndroidVersion(String androidVersion) {
    this.androidVersion = androidVersion;
  }

  public void setAndroidVersionAPI(int androidVersionAPI) {
    this.androidVersionAPI = androidVersionAPI;
  }

  public void setDeviceBrand(String deviceBrand) {
    this.deviceBrand = deviceBrand;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setMapsSDKVersion(String mapsSDKVersion) {
    this.mapsSDKVersion = mapsSDKVersion;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setAppPackageName(String appPackageName) {
    this.appPackageName = appPackageName;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
  }
}
