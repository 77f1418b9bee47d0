/*
 * Shows voice guidance options in a list, each row with a name and a selected or unselected image,
 * and reports taps to a callback. setItems copies the given list into the adapter's own list and
 * redraws every row. Later changes to the caller's list therefore do not show until setItems runs
 * again. Selection state lives on each model's isSelected, which the adapter only reads.
 */
package com.weldazo.maps.ui.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R

class VisualAlertAdapter(private val callback: OnVoiceClickListener) : RecyclerView.Adapter<VisualAlertAdapter.VoiceViewHolder>() {

    private val voiceItems: MutableList<VoiceOptionModel> = ArrayList()


    fun setItems(listOfVoice : ArrayList<VoiceOptionModel>) {
        this.voiceItems.clear()
        this.voiceItems.addAll(listOfVoice)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VoiceViewHolder, position: Int) {
        val voiceItem = voiceItems[position]
        holder.bind(voiceItem)

        // The listener keeps the position from binding and reads the item at tap time. It relies
        // on a setItems refresh to rebind the rows after the list changes.
        holder.itemView.setOnClickListener { callback.onVoiceSelected(voiceItems[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_voice_guidance_item, parent, false)
        return VoiceViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return voiceItems.size
    }

    class VoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: VoiceOptionModel) {
            val imageView = itemView.findViewById<View>(R.id.image_view_voice) as ImageView
            val nameTextView = itemView.findViewById<View>(R.id.text_view_name) as TextView

            if (data.isSelected) {
                imageView.setImageDrawable(data.selectedImage)
            } else {
                imageView.setImageDrawable(data.unSelectedImage)
            }

            nameTextView.text = data.name
        }
    }

    interface OnVoiceClickListener {
        fun onVoiceSelected(voiceOptionModel: VoiceOptionModel)
    }
}
