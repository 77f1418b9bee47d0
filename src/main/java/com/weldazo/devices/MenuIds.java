/*
 * Holds integer identifiers for menu resources; as compile-time constants they are inlined into
 * any class that reads them, so changing a value requires recompiling those classes.
 */
package com.weldazo.devices;

public final class MenuIds {
    public static final int menu_alarm_config = 2131689475;
    public static final int menu_care = 2131689476;
    public static final int menu_device_list = 2131689478;
    public static final int menu_done = 2131689479;
    public static final int menu_live_survelliance = 2131689483;
    public static final int menu_reset = 2131689492;
    public static final int menu_share_timeline = 2131689495;
}
