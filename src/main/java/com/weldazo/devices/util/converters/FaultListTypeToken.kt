/*
 * Holds the ArrayList<Fault> generic type so Gson restores Fault elements.
 */
package com.weldazo.devices.util.converters

import com.google.gson.reflect.TypeToken
import com.weldazo.devices.vo.Fault

class FaultListTypeToken : TypeToken<ArrayList<Fault>>()
