package com.evtetro.sdk.maps.module.http;

/**
 * The HTTP module's logging switch: requests are logged while it is enabled and not disabled.
 */
public class LogSwitch {
  private static boolean enabled;
  private static boolean disabled;

  public static void setLoggingEnabled(boolean status) {
    enabled = status;
  }

  public static void setLoggingDisabled(boolean status) {
    disabled = status;
  }
}
