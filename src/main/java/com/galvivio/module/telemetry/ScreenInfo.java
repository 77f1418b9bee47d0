/*
 * Contract for objects that report a screen name and a screen class name.
 */
package com.galvivio.module.telemetry;

public interface ScreenInfo {

    String getScreenName();

    String getScreenClassName();

}
