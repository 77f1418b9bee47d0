/*
 * Carries the full generic map type so Gson rebuilds CarCareFile lists.
 */
package com.weldazo.devices.util.converters

import com.google.gson.reflect.TypeToken
import com.weldazo.devices.vo.CarCareFile

class CarCareFileMapTypeToken : TypeToken<HashMap<String, List<CarCareFile>>>()
