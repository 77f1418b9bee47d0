/*
 * Contract for reading the stored feature list and inserting features, either one by one or as a
 * list.
 */
package com.weldazo.devices.db

import com.weldazo.devices.vo.FeatureMaster

abstract class UserFeatureDao {
    abstract fun getFeatures(): List<FeatureMaster>

    abstract fun insert(vararg feature: FeatureMaster)

    abstract fun insert(feature: List<FeatureMaster>)
}
