/*
 * Full-screen dialog that shows a connected device's brightness, battery and auto-brightness
 * state, and lets the user set brightness with a seek bar. In onViewCreated it takes the service
 * object from the host HomeScreenActivity's bleHelper, sets up the toolbar, registers a
 * non-exported receiver for the device's broadcast actions and hooks the seek bar up to brightness
 * writes. Incoming broadcasts parse string extras into the public fields and update the bound
 * views. A connect broadcast stores the device address in preferences, marks the service connected
 * and requests fresh values, whose replies arrive as later broadcasts. The receiver is
 * unregistered in onDestroy.
 */
package com.weldazo.maps.ui.navigation.navisor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AppBarSeekBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.navisor.NavisorService

class NavisorConnectedFragment: DialogFragment(), InjectionMarker {

    companion object {

    }

    /**
     * Set in onCreateView, so the receiver and listeners that read binding.value need the view to
     * have been created already.
     */
    private lateinit var binding: FragmentScopedValue<AppBarSeekBinding>
    /**
     * Last brightness reported by the device; it mirrors the seek bar progress.
     */
    var brightness: Int = 0
    var batteryLevel: Int = 0
    /**
     * 0 selects the manual-brightness icon, and any other value selects the auto icon.
     */
    var autoBrightnessMode = 0
    /**
     * Copy of the last reported brightness; the seek bar listener reads it once, when it is
     * created in onViewCreated.
     */
    var previousBrightness: Int = 0
    /**
     * Assigned only in onViewCreated. Every call through it uses ?., so requests and writes are
     * skipped while it is still null.
     */
    var navisorService: NavisorService? = null
        private set

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "com.navisor.connected" -> {
                    val macAddress = intent.getStringExtra("com.navisor.mac_address")
                    // Saves the reported address as the selected device, which
                    // NavisorDeviceAdapter compares against to mark the connected row. The service
                    // is then asked for current values, and the answers come back as the other
                    // actions handled here.
                    AppPreferences.getInstance().setBlueToothSelected(macAddress)
                    navisorService?.setConnected(true)
                    navisorService?.requestBrightnessValue()
                    navisorService?.requestBatteryLevel()
                    navisorService?.requestAutoBrightnessMode()
                    navisorService?.requestCrashValue()

                }
                "com.navisor.disconnected" -> {

                }
                "com.navisor.brightness_updated" -> {
                    val brightnessValue =
                            intent.getStringExtra("com.navisor.brightness_value")
                    // parseInt needs a decimal integer string, so a missing extra or any other
                    // text throws NumberFormatException inside onReceive. For example, "75" sets
                    // brightness, previousBrightness and the seek bar to 75.
                    brightness = Integer.parseInt(brightnessValue)
                    previousBrightness = brightness
                    // Setting progress from code reaches onProgressChanged with fromUser false, so
                    // the reported value is not written back to the device.
                    binding.value.seekBar.progress = brightness
                }
                "com.navisor.battery_level_updated" -> {
                    val batteryLevelText =
                            intent.getStringExtra("com.navisor.battery_level")
                    batteryLevel = Integer.parseInt(batteryLevelText)
                    // For example, "42" shows "Active 42 Battery" and picks the two-bar icon from
                    // the 30..49 band.
                    binding.value.secondTextView.text = "Active $batteryLevel Battery"
                    showBatteryIcon(batteryLevel)
                }
                "com.navisor.get.auto_brightness_update" -> {
                    val newAutoBrightnessMode =
                            intent.getStringExtra("com.navisor.get.auto_brightness_update_value")
                    // A missing extra counts as 0, which means manual mode; a non-numeric one
                    // still throws.
                    autoBrightnessMode = if (newAutoBrightnessMode != null) {
                        Integer.parseInt(newAutoBrightnessMode)
                    } else {
                        0
                    }

                    if (autoBrightnessMode == 0) {
                        binding.value.firstImageView.setImageDrawable(
                                requireContext().resources.getDrawable(
                                        R.drawable.ic_brightness_manual,
                                        null
                                )
                        )
                    } else {
                        binding.value.firstImageView.setImageDrawable(
                                requireContext().resources.getDrawable(
                                        R.drawable.ic_baseline_brightness_auto_24,
                                        null
                                )
                        )
                    }
                }
                "com.navisor.navisor_version_level_updated" -> {
                    val batteryLevelText =
                            intent.getStringExtra("com.navisor.navisor_version_level")
                    val versionLevel = Integer.parseInt(batteryLevelText)
                    // The version text shares secondTextView with the battery text, so whichever
                    // broadcast arrived last decides what that line shows. The icon is redrawn
                    // from the stored battery level.
                    binding.value.secondTextView.text = "Version $versionLevel"
                    showBatteryIcon(batteryLevel)
                }
            }
        }
    }


    /**
     * The connected, disconnected and discover_mac_address actions are registered, but only
     * connected has handling code in onReceive, so the other two change nothing.
     */
    private fun createIntentFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction("com.navisor.connected")
        filter.addAction("com.navisor.disconnected")
        filter.addAction("com.navisor.discover_mac_address")
        filter.addAction("com.navisor.brightness_updated")
        filter.addAction("com.navisor.battery_level_updated")
        filter.addAction("com.navisor.get.auto_brightness_update")
        filter.addAction("com.navisor.navisor_version_level_updated")
        return filter
    }

    /**
     * Called on every user-driven seek bar change, so a drag sends one write per progress step;
     * nothing is sent while navisorService is null.
     */
    private fun writeBrightness(value: Int) {
       navisorService?.writeBrightnessValue(value)
    }

    private fun showBatteryIcon(value: Int) {
        // Maps a percentage to one of eight icons using inclusive bands. For example, 85 falls in
        // 80..90 (five bars) and 91 in 91..99 (six bars). Values below 0 or above 100 match no
        // branch and leave the current icon in place.
        when (value) {
            in 0..19 -> {
                binding.value.secondImageView.setImageDrawable(
                        requireContext().resources.getDrawable(
                                R.drawable.ic_baseline_battery_0_bar_24
                        )
                )
            }
            in 20..29 -> {
                binding.value.secondImageView.setImageDrawable(
                        requireContext().resources.getDrawable(
                                R.drawable.ic_baseline_battery_1_bar_24
                        )
                )
            }
            in 30..49 -> {
                binding.value.secondImageView.setImageDrawable(
                        requireContext().resources.getDrawable(
                                R.drawable.ic_baseline_battery_2_bar_24
                        )
                )
            }
            in 50..59 -> {
                binding.value.secondImageView.setImageDrawable(
                        requireContext().resources.getDrawable(
                                R.drawable.ic_baseline_battery_3_bar_24
                        )
                )
            }
            in 60..79 -> {
                binding.value.secondImageView.setImageDrawable(
                        requireContext().resources.getDrawable(
                                R.drawable.ic_baseline_battery_4_bar_24
                        )
                )
            }
            in 80..90 -> {
                binding.value.secondImageView.setImageDrawable(
                        requireContext().resources.getDrawable(
                                R.drawable.ic_baseline_battery_5_bar_24
                        )
                )
            }
            in 91..99 -> {
                binding.value.secondImageView.setImageDrawable(
                        requireContext().resources.getDrawable(
                                R.drawable.ic_baseline_battery_6_bar_24
                        )
                )
            }
            100 -> {
                binding.value.secondImageView.setImageDrawable(
                        requireContext().resources.getDrawable(
                                R.drawable.ic_baseline_battery_full_24
                        )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has no action bar; the layout's own toolbar supplies the title and the back
        // navigation.
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the dialog attaches the returned root itself.
        val viewBinding = DataBindingUtil.inflate<AppBarSeekBinding>(
                inflater, R.layout.fragment_navisor_connected,
                null, false
        )
        binding = FragmentScopedValue(this, viewBinding)
        return binding.value.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in onViewCreated.
        requireContext().unregisterReceiver(broadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host activity to be a HomeScreenActivity; any other host throws
        // ClassCastException.
        navisorService =
                (activity as HomeScreenActivity).bleHelper.navisorServiceObject()
        binding.value.toolbar.setTitle("Navisor Connected")
        binding.value.toolbar.setNavigationOnClickListener { dismiss() }

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            requireContext(),
            broadcastReceiver,
            createIntentFilter(),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        binding.value.actionButton.setOnClickListener {
            Log.v("Switch State=", "")
        }

        binding.value.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            private var lastProgress = previousBrightness
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user changes are written, so progress set from brightness broadcasts is not
                // echoed back to the device.
                if (fromUser) {
                    lastProgress = progress
                    writeBrightness(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

}
