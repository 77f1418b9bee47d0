/*
 * A contact with a fixed id and editable mobile and name, Parcelable for Bundles.
 */
package com.weldazo.devices.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmrContact(val id: String, var mobile: String, var name: String) : Parcelable
