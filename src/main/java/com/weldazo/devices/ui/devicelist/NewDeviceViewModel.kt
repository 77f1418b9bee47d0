/*
 * Empty ViewModel with no state; NewDeviceFragment declares a property of this type.
 */
package com.weldazo.devices.ui.devicelist

import androidx.lifecycle.ViewModel

class NewDeviceViewModel : ViewModel() {

}
