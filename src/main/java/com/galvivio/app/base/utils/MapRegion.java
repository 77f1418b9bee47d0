/*
 * Holds region helpers used across the app: a check of the signed-in account's region, an enum
 * that maps in-app link kinds to content keys, and the theme modes Auto, Day and Night.
 */
package com.galvivio.app.base.utils;

import com.evtetro.sdk.services.account.EvtetroAccountManager;

public class MapRegion {

    /**
     * -- GETTER --
     * Returns the string content
     *
     * @return content
     */
    public enum AppLink {

        FORGOT_PASSWORD("forgot_password"),
        HELP_FAQ("help_faq"),
        WHATS_NEW_FAQ("whats_new"),
        PRIVACY_POLICY("privacy_policy"),
        TERMS_AND_CONDITIONS("terms & conditions"),
        OPEN_SOURCE_LICENSES("open_source_licences"),
        DEVICES_URL("devices_url"),
        INFO_PHONE_DEVICES("phone_devices"),
        INFO_IOT_DEVICES("iot_devices"),
        INFO_LEARN_MORE("learn_more"),
        EVTETRO_PIN("Evtetro Pin"),
        INFO_SHARE_LOCATION("share_location"),
        INFO_TIME_LINE("time_line"),
        INFO_MANAGE_DEVICES("manage_devices"),
        INFO_VIEW_REPORTS("view_reports"),
        BUY_IOT("buy_iot_device"),
        STORE("store"),
        MY_SAVE_INFO("my_save_info"),
        TRAFFIC_EVENT_INFO("traffic_event_info"),
        SAFETY_EVENT_INFO("safety_event_info"),
        MY_MAP_INFO("my_map_info"),
        MY_LAYER_INFO("my_layer_info"),
        COMMUNITY_EVENT_INFO("community_event_info");

        /**
         * Fixed per constant. Most keys are lower snake case, but a few contain spaces or
         * capitals, so compare them exactly as written.
         */
        private String content;

        AppLink(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Treats a missing region as India: null returns true, "IND" or "ind" returns true, and any
     * other value such as "usa" returns false.
     */
    public static boolean isIndiaRegion() {
        return EvtetroAccountManager.getInstance().getRegion() == null ||
                EvtetroAccountManager.getInstance().getRegion().equalsIgnoreCase("ind");
    }

    public enum ThemeMode {
        Auto,
        Day,
        Night
    }


}
