/*
 * Mutable holder for a feature's id, name and type, which default to 0 and null.
 */
package com.weldazo.devices.vo

class FeatureMaster {
    var featureID: Long = 0
    var featureName: String? = null
    var featureType: String? = null
}
