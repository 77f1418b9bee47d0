/*
 * Turns a DeviceDetails snapshot into a fixed-order list of vehicle readings and shows them in a
 * data-bound list. addDeviceStatuses builds one CanDataStatus per reading, holding an icon, title,
 * text value and unit, and hands the whole list to submitList. The two diff callbacks then decide
 * which rows are kept and which are redrawn. Each row is inflated through createBinding with the
 * adapter's binding component and filled by bindItem.
 */
package com.weldazo.devices.ui.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.CanDataStatusBindingImpl
import com.weldazo.devices.ui.common.BindingListAdapter
import com.weldazo.devices.util.DeviceFormatUtils
import com.weldazo.devices.vo.CanDataStatus
import com.weldazo.devices.vo.CanDataUnit
import com.weldazo.devices.vo.DeviceDetails

class CanDataAdapter(private val bindingComponent: DataBindingComponent) :
    BindingListAdapter<CanDataStatus, CanDataStatusBindingImpl>() {

    /**
     * The row is not attached to parent here, and bindingComponent is passed so the layout's
     * custom binding adapters are resolved through it.
     */
    override fun createBinding(parent: ViewGroup?, viewType: Int): CanDataStatusBindingImpl {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent?.context),
            LayoutIds.item_device_live_can_data,
            parent,
            false,
            bindingComponent
        )
    }

    override fun bindItem(binding: CanDataStatusBindingImpl?, item: CanDataStatus?, position: Int) {
        binding?.setCanDataStatus(item)
    }

    /**
     * Rows with the same title are redrawn only when their text value differs, for example Engine
     * RPM going from 800 to 850; icon and unit are not compared.
     */
    override fun areContentsTheSame(oldItem: CanDataStatus?, newItem: CanDataStatus?): Boolean {
        return oldItem?.value == newItem?.value
    }

    /**
     * A row's identity is its title, and every title built in addDeviceStatuses is distinct, so
     * each reading keeps its own row across updates.
     */
    override fun areItemsTheSame(oldItem: CanDataStatus?, newItem: CanDataStatus?): Boolean {
        return oldItem?.title == newItem?.title
    }


    /**
     * Car Engine and Car Battery are always added and the other rows only when their reading is
     * present; the order of the adds is the list order.
     */
    fun addDeviceStatuses(deviceDetails: DeviceDetails) {
        val canDataStatuses = ArrayList<CanDataStatus>()
        canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine,
                "Car Engine",
                deviceDetails.ignition.toString(),
                CanDataUnit.ON_OFF
            )
        )
        // A fault count of zero leaves the Engine Faults row out entirely.
        if (deviceDetails.dtcCount > 0) {
            canDataStatuses.add(
                CanDataStatus(

                    DrawableResources.ic_can_param_icon_check_engine, "Engine Faults",
                    deviceDetails.dtcCount.toString(),
                    CanDataUnit.FAULT
                )
            )
        }
        // From here on each optional reading is skipped when null, and otherwise shown as the
        // toString of its value.
        if (deviceDetails.calcEngineVal != null) {
            canDataStatuses.add(
                CanDataStatus(
                    DrawableResources.ic_can_param_icon_engine_load, "Engine Load",
                    deviceDetails.calcEngineVal.toString(),
                    CanDataUnit.PERCENTAGE
                )
            )
        }
        if (deviceDetails.engineRPM != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_rpm_meter, "Engine RPM",
                deviceDetails.engineRPM.toString(),
                CanDataUnit.RPM
            )
        )
        if (deviceDetails.coolantTemp != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_coolant_temp, "Coolant Temperature",
                deviceDetails.coolantTemp.toString(),
                CanDataUnit.TEMPERATURE
            )
        )
        if (deviceDetails.fuelLiters != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_fuel, "Fuel Level",
                deviceDetails.fuelLiters.toString(), CanDataUnit.VOLUME
            )
        )
        if (deviceDetails.headLights != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_lamp, "Head Lamps",
                deviceDetails.headLights.toString(), CanDataUnit.ON_OFF
            )
        )
        if (deviceDetails.blinker != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_car_indicators, "Car Blinkers",
                deviceDetails.blinker.toString(), CanDataUnit.ON_OFF
            )
        )
        if (deviceDetails.driverDoor != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_car_indicators, "Driver Door",
                deviceDetails.driverDoor.toString(), CanDataUnit.OPEN_CLOSE
            )
        )
        if (deviceDetails.accelPedal != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_accelrator_pedal, "Accelerator Pedal",
                deviceDetails.accelPedal.toString(), CanDataUnit.PERCENTAGE
            )
        )
        if (deviceDetails.breakPedal != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_brake_pedal, "Break Pedal",
                deviceDetails.breakPedal.toString(), CanDataUnit.PRESSED_UNPRESSED
            )
        )
        if (deviceDetails.parkBrake != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_parking_brake, "Parking Break",
                deviceDetails.parkBrake.toString(), CanDataUnit.ENGAGED_DISENGAGED
            )
        )

        // The battery row is added unconditionally; mainPower is divided by 1000.0 before
        // formatting, so 12600 becomes 12.6.
        canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_battery, "Car Battery",
                DeviceFormatUtils.formatOneDecimal(deviceDetails.mainPower / 1000.0),
                CanDataUnit.VOLTAGE
            )
        )
        if (deviceDetails.intakeAirTemp != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_intake_temp, "Intake Air Temperature",
                deviceDetails.intakeAirTemp.toString(), CanDataUnit.TEMPERATURE
            )
        )
        if (deviceDetails.intakeabsolutePress != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_air_intake, "Intake Absolute Pressure",
                deviceDetails.intakeabsolutePress.toString(), CanDataUnit.PRESSURE
            )
        )
        if (deviceDetails.airFlowRate != null) canDataStatuses.add(
            CanDataStatus(
                DrawableResources.ic_can_param_icon_engine_mass_air_flow, "Mass Air Flow",
                deviceDetails.airFlowRate.toString(), CanDataUnit.AIR_FLOW
            )
        )
        // Each call submits a complete new list, so a reading that has turned null is absent from
        // the next list.
        submitList(canDataStatuses)
    }
}
