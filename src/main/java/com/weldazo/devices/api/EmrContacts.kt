/*
 * Wraps a list of EmrContact as one Parcelable value so the whole list travels together.
 */
package com.weldazo.devices.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmrContacts(val data: List<EmrContact>) : Parcelable
