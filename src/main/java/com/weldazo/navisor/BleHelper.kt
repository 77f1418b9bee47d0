/*
 * Turns a maneuver id and distance into a short command string and writes it through a bound
 * NavisorService. bindNavisorService starts the binding. Once onServiceConnected stores the
 * service, makeData picks a letter for the maneuver, composeDataToTransmit appends a distance
 * digit or substitutes "F" or "Z", and callData sends the result. Until the service is stored,
 * every command is silently dropped.
 */
package com.weldazo.navisor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

class BleHelper(context: Context) {
    val context: Context
    private var navisorService: NavisorService? = null

    var prevmid: Int = 0
    var count: Int
    var isNavisorDeviceConnected: Boolean = false

    init {
        TraceUtils.Init(context)
        this.context = context
        count = 0
        prevmid = 7
    }

    private fun callData(cmd: String?) {
        // Commands sent before the service connection arrives are discarded, not queued.
        if (navisorService != null) navisorService!!.writeNavigationCommand(cmd)
    }

    // Distance ids: below 50 -> 0, 50..150 -> 1, 151..250 -> 2, 251..350 -> 3, farther sends "F0"
    private fun composeDataToTransmit(cmd: String, distance: Int, isICRoute: Boolean) {
        var id: Int = 0
        var newCmd: String = if (isICRoute) {
            "Z"
        } else {
            if (distance >= 50)
                if (distance in 50..150)
                    id = 1
                else if (distance in 151..250)
                    id = 2
                else if (distance in 251..350)
                    id = 3
                else
                    id = 0

            if (distance > 350) "F" else cmd
        }

        // Example: cmd "R" at distance 200 gives id 2 and sends "R2"; at 400 it sends "F0", and an
        // IC route always sends "Z0".
        newCmd += "" + id

        TraceUtils.WriteLine(cmd + " Distance ID " + id + " distance " + distance + " data " + newCmd)

        callData(newCmd)
    }

    fun bindNavisorService() {
        val intent = Intent(context, NavisorService::class.java)
        context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
    }


    private val mServiceConnection= object : ServiceConnection{
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            if (service is NavisorService.LocalBinder) {
                navisorService = service.getService()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
        }

    }


    fun makeData(distance: Int, complId: Int, iSICRoute: Boolean) {
        // Nothing is sent if the service is still null or reports no connected device.
        if (navisorService?.isConnected() == true) {

            var cmd: String

            if (iSICRoute) {
                composeDataToTransmit("0", 0, true)
                return
            }

            // Unlisted ids such as 7 fall through to "F", and ids 17, 65, 22 and 1 all send "K".
            when (complId) {
                17, 65 -> cmd = "K"
                6 -> cmd = "V"
                12, 3, 14 , 70 -> cmd = "R"
                11, 13, 66, 0 -> cmd = "L"
                15, 2, 67, 19, 23, 74 -> cmd = "M"
                41 -> cmd = "U"
                18, 4, 24, 71 -> cmd = "Q"
                16, 5, 69, 20, 75, 25 -> cmd = "S"
                22, 1 -> cmd = "K"
                8 -> cmd = "D"
                else -> cmd = "F"
            }

            // An "L" is dropped while prevmid is within 65..71; with its initial value of 7 it
            // goes through.
            if (cmd.equals("L")) {
                if (prevmid > 64 && prevmid < 72) return
            }


            composeDataToTransmit(cmd, distance, false)
        }
    }

    fun create() {
    }

    fun navigationPause() {
        val cmd = "P0"
        println("PO called "+cmd)
        callData(cmd)
    }

    fun navisorServiceObject(): NavisorService? {
        return navisorService
    }
}
