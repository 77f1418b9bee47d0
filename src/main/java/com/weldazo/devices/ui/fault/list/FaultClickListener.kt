/*
 * Callback that a fault row uses to report a tap on its fault.
 */
package com.weldazo.devices.ui.fault.list

import com.weldazo.devices.vo.Fault

interface FaultClickListener {
    fun onFaultClick(fault: Fault?)
}
