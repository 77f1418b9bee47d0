/*
 * Holds the List<DriverDetail> generic type for Gson to deserialize into.
 */
package com.weldazo.devices.util.converters

import com.google.gson.reflect.TypeToken
import com.weldazo.devices.vo.DriverDetail

class DriverDetailListTypeToken : TypeToken<List<DriverDetail>>()
