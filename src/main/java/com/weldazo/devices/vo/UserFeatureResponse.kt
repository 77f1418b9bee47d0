/*
 * Response holder wrapping one nullable UserFeature, which stays null until assigned.
 */
package com.weldazo.devices.vo

class UserFeatureResponse {
    var user: UserFeature? = null
}
