/*
 * Holds an executor, a devices service and a user feature DAO, with no methods of its own.
 */
package com.weldazo.devices.repository

import com.weldazo.devices.AppExecutors
import com.weldazo.devices.api.DevicesService
import com.weldazo.devices.db.UserFeatureDao

class UserFeatureRepository(private val appExecutors: AppExecutors, private val devicesService: DevicesService, private val userFeatureDao: UserFeatureDao)
