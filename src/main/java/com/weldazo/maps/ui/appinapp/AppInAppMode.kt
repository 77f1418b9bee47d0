/*
 * Pairs each of two app-in-app modes with the string value it carries.
 */
package com.weldazo.maps.ui.appinapp

enum class AppInAppMode(val value: String) {
    MOVE("MOVE_ANDROID"),
    MY_KIDS("SCHOOL_BUS_ANDROID");
}
