/*
 * Holds one process-wide set of account credentials, device details and feature flags, reached
 * through getInstance. The eager static field creates the single instance when the class loads,
 * and the private constructor allows no other. Fields are plain, with no synchronization or
 * validation, so whatever a setter stores, including null, is what the next getter returns.
 * EvtetroService reads the client id, client secret, brand, model and device id from here while it
 * authenticates, so it uses them as they stand at that moment.
 */
package com.evtetro.sdk.services.account;

public class EvtetroAccountManager {

  /**
   * Built during class initialization, so getInstance never returns null.
   */
  private static final EvtetroAccountManager ourInstance = new EvtetroAccountManager();

  /**
   * androidID, brand and model are sent with atlasClientId in the security handshake made by
   * EvtetroService.
   */
  private String androidID;
  /**
   * EvtetroService's login interceptor reads atlasClientId and atlasClientSecret to build its
   * OAuth payload; until they are set, null is passed.
   */
  private String atlasClientId;
  private String atlasClientSecret;
  private String atlasGrantType;
  private String brand;
  /**
   * Stored as given; nothing in this class compares it with the current time.
   */
  private long keyExpirationTime;
  private String mapSDKKey;
  private String model;
  private String rawPublicKey;
  private String restAPIKey;
  /**
   * The three flags start false and region starts null until a setter changes them.
   */
  private boolean usingRasterStyle = false;
  private boolean allowOtherUrls = false;
  private String region = null;
  private boolean developerShowingSplash = false;

  private EvtetroAccountManager() {
  }

  public static EvtetroAccountManager getInstance() {
    return ourInstance;
  }

  public String getRestAPIKey() {
    return restAPIKey;
  }

  public void setRestAPIKey(String restAPIKey) {
    this.restAPIKey = restAPIKey;
  }

  public String getMapSDKKey() {
    return mapSDKKey;
  }

  public void setMapSDKKey(String mapSDKKey) {
    this.mapSDKKey = mapSDKKey;
  }

  public String getAtlasClientId() {
    return atlasClientId;
  }

  public void setAtlasClientId(String atlasClientId) {
    this.atlasClientId = atlasClientId;
  }

  public String getAtlasClientSecret() {
    return atlasClientSecret;
  }

  public void setAtlasClientSecret(String atlasClientSecret) {
    this.atlasClientSecret = atlasClientSecret;
  }

  public String getAtlasGrantType() {
    return atlasGrantType;
  }

  public void setAtlasGrantType(String atlasGrantType) {
    this.atlasGrantType = atlasGrantType;
  }

  public String getRawPublicKey() {
    return rawPublicKey;
  }

  public void setRawPublicKey(String rawPublicKey) {
    this.rawPublicKey = rawPublicKey;
  }

  public long getKeyExpirationTime() {
    return keyExpirationTime;
  }

  public void setKeyExpirationTime(long keyExpirationTime) {
    this.keyExpirationTime = keyExpirationTime;
  }

  public boolean isUsingRasterStyle() {
    return usingRasterStyle;
  }

  public void setUsingRasterStyle(boolean usingRasterStyle) {
    this.usingRasterStyle = usingRasterStyle;
  }

  public boolean isAllowOtherUrls() {
    return allowOtherUrls;
  }

  public void setAllowOtherUrls(boolean allowOtherUrls) {
    this.allowOtherUrls = allowOtherUrls;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public boolean isDeveloperShowingSplash() {
    return developerShowingSplash;
  }

  public void setDeveloperShowingSplash(boolean developerShowingSplash) {
    this.developerShowingSplash = developerShowingSplash;
  }

  public String getAndroidID() {
    return androidID;
  }

  public void setAndroidID(String androidID) {
    this.androidID = androidID;
  }

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }
}
