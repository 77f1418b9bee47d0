/*
 * Lists voice options, each row showing a name and an image chosen by the item's isSelected flag.
 * Items arrive through setItems, which copies them into the adapter's own list and redraws every
 * row. A row tap hands that VoiceOptionModel to the callback, which decides what changes; the
 * adapter never changes selection itself.
 */
package com.weldazo.maps.ui.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R

/**
 * Displays list of voices in voice selection
 */
class VoiceGuidanceAdapter(private val callback: OnVoiceItemClickListener) : RecyclerView.Adapter<VoiceGuidanceAdapter.VoiceGuidanceViewHolder>() {

    /**
     * The adapter's own copy, so later changes to a list passed to setItems do not show until
     * setItems is called again.
     */
    private val listData = arrayListOf<VoiceOptionModel>()

    /**
     * Take voice list and displays all items
     *
     * @param listOfVoice voice list displayed
     */
    fun setItems(listOfVoice: ArrayList<VoiceOptionModel>) {
        // Clearing before addAll makes each call replace the list rather than append to it.
        listData.clear()
        listData.addAll(listOfVoice)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VoiceGuidanceViewHolder, position: Int) {
        holder.bind(listData[position])
        // The click reads the model at the position captured here, so the list must only change
        // through setItems, which notifies.
        holder.itemView.setOnClickListener { callback.onVoiceItemClick(listData[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceGuidanceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_voice_guidance_item, parent, false)

        return VoiceGuidanceViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    class VoiceGuidanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds data item with views
         *
         * @param data voice item to display on specific layout
         */
        fun bind(data: VoiceOptionModel) {
            val imageView = itemView.findViewById<View>(R.id.image_view_voice) as ImageView
            val textView = itemView.findViewById<View>(R.id.text_view_name) as TextView

            // Selection only picks which of the item's two drawables is shown.
            if (data.isSelected) {
                imageView.setImageDrawable(data.selectedImage)
            } else {
                imageView.setImageDrawable(data.unSelectedImage)
            }
            textView.text = data.name

        }
    }

    /**
     * when user chooses a voice.
     */
    interface OnVoiceItemClickListener {
        fun onVoiceItemClick(option: VoiceOptionModel)
    }

}
