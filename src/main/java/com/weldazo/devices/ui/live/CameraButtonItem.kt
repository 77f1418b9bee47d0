/*
 * Shows one camera as a Groupie list item. bind labels the button with the camera number, sets its
 * activated state from the constructor flag, and sends clicks to the optional listener together
 * with the button itself.
 */
package com.weldazo.devices.ui.live

import android.view.View
import android.widget.Button
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ActionButtonBinding
import com.xwray.groupie.databinding.BindableItem

class CameraButtonItem(
    private val cameraId: Int,
    private val isActivated: Boolean,
    private val listener: OnCameraClickListener?
) : BindableItem<ActionButtonBinding>() {

    override fun bind(viewBinding: ActionButtonBinding, position: Int) {
        viewBinding.actionButton.text = "Camera $cameraId"
        viewBinding.actionButton.isActivated = isActivated
        viewBinding.actionButton.setOnClickListener { onButtonClick(this, viewBinding, it) }
    }

    private fun onButtonClick(item: CameraButtonItem, viewBinding: ActionButtonBinding, view: View) {
        // With no listener a click does nothing; passing the button lets the caller restyle it.
        item.listener?.onCameraClick(cameraId, viewBinding.actionButton)
    }

    override fun getLayout(): Int {
        return LayoutIds.item_button_video
    }

    interface OnCameraClickListener {
        fun onCameraClick(cameraId: Int, button: Button)
    }

}
