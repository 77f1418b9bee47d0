/*
 * Static switches that forward enable and disable requests unchanged to LogSwitch.
 */
package com.evtetro.sdk.maps.module.http;

public class HttpLoggingConfig {


  public static void setLoggingEnabled(boolean status) {
    LogSwitch.setLoggingEnabled(status);
  }

  public static void setLoggingDisabled(boolean status) {
    LogSwitch.setLoggingDisabled(status);
  }
}
