/*
 * Holds the List<Long> generic type so Gson yields Long elements.
 */
package com.weldazo.devices.util.converters

import com.google.gson.reflect.TypeToken

class LongListTypeToken : TypeToken<List<Long>>()
