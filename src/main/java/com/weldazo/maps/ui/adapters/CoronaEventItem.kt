/*
 * Shows one event as a toggle row: the row's switch mirrors the event's viewStateSelected flag and
 * writes changes back to it, then calls the callback so the owner can react.
 */
package com.weldazo.maps.ui.adapters

import android.view.View
import android.widget.CompoundButton
import com.bumptech.glide.Glide
import com.galvivio.app.module.http.model.CoronaEvent
import com.weldazo.maps.R
import com.weldazo.maps.databinding.SettingsToggleBinding
import com.xwray.groupie.databinding.BindableItem

class CoronaEventItem(
    private val coronaEvent: CoronaEvent,
    private val onCheckedCallback: () -> Unit
) : BindableItem<SettingsToggleBinding>() {

    /**
     * The row's stable id comes from the event's hashCode, so two events with equal hashes would
     * be treated as the same row.
     */
    override fun getId(): Long {
        return coronaEvent.hashCode().toLong()
    }

    /**
     * The switch's new state goes into the shared event object before the callback runs, so the
     * callback sees the updated selection.
     */
    private fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        coronaEvent.viewStateSelected = isChecked
        onCheckedCallback.invoke()
    }

    override fun bind(viewBinding: SettingsToggleBinding, position: Int) {
        viewBinding.run {
            Glide.with(root.context)
                .load(coronaEvent.imgSrc)
                .into(imageView)

            // The image view is made INVISIBLE, not GONE, when there is no image, so its space
            // stays and row text lines up.
            imageView.visibility = if (coronaEvent.imgSrc == null) View.INVISIBLE else View.VISIBLE
            textView.text = coronaEvent.name
            // The listener is removed before isChecked is set, so a reused row doesn't report a
            // change for a state it merely restores.
            switchCompat.setOnCheckedChangeListener(null)
            switchCompat.isChecked = coronaEvent.viewStateSelected
            switchCompat.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                onCheckedChanged(
                    button,
                    isChecked
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.map_layer_event_row_layout
    }
}
