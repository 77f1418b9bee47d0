package com.weldazo.devices.ui.live

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.CameraBindingBase
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue

/**
 * A dash-cam clip's screen: the player area with the recording's time, speed and altitude. The
 * clip is identified by the camera's IMEI, publish id and stream port; the camera's stream server
 * is outside this app, so the player only shows what that server provides.
 */
class ShowVideoFragment : BaseFragment() {
    private var binding: FragmentScopedValue<CameraBindingBase>? = null

    override fun inflateLayout() = LayoutIds.layout_video_stream

    override fun getScreenName() = "Dash Cam Video Screen"

    override fun getScreenClassName() = "ShowVideoFragment"

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        binding = FragmentScopedValue(this, scopedBinding?.value as CameraBindingBase)
    }

    override fun initAppBar(view: View?, appBar: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener { handleBack() }
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        val args = arguments ?: return
        val video = binding!!.value
        video.toolbar.title = args.getString(KEY_TIMESTAMP)
        video.textViewCamera.text = args.getString(KEY_IMEI)
        video.textViewVehicleSpeed.text = String.format("%.0f km/h", args.getDouble(KEY_SPEED))
        video.textViewAddress.text = String.format("%d m", args.getLong(KEY_ALTITUDE))
        video.imageViewBackFullMode.setOnClickListener { handleBack() }
    }

    override fun getTopViewForMarginFix(view: View?): View? = null

    override fun getTopViewForPaddingFix(view: View?): View? = binding?.value?.appbar

    companion object {
        private const val KEY_IMEI = "device_imei"
        private const val KEY_PUB_ID = "pub_id"
        private const val KEY_EHS_PORT = "ehs_port"
        private const val KEY_DURATION = "duration"
        private const val KEY_SPEED = "speed"
        private const val KEY_ALTITUDE = "altitude"
        private const val KEY_TIMESTAMP = "timestamp"

        @JvmStatic
        fun newInstance(
            deviceIMEI: String?, pubId: String?, ehsPort: Long?, duration: Long?,
            speed: Double?, altitude: Long?, timeStamp: String?
        ): ShowVideoFragment {
            val fragment = ShowVideoFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_IMEI, deviceIMEI)
                putString(KEY_PUB_ID, pubId)
                putLong(KEY_EHS_PORT, ehsPort ?: 0L)
                putLong(KEY_DURATION, duration ?: 0L)
                putDouble(KEY_SPEED, speed ?: 0.0)
                putLong(KEY_ALTITUDE, altitude ?: 0L)
                putString(KEY_TIMESTAMP, timeStamp)
            }
            return fragment
        }
    }
}
