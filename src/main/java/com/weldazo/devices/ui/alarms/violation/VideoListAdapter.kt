/*
 * Lists video file names as numbered rows and gives the row at playingPosition a pressed
 * background, while every other row gets a disabled one. Tapping a row moves playingPosition to
 * that row, reports its file name and index through VideoSelectListener, and rebinds every row so
 * the highlight follows the selection.
 */
package com.weldazo.devices.ui.alarms.violation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.ViewIds

class VideoListAdapter(
    private val listOfVideoFile: ArrayList<String>,
    private var playingPosition: Int,
    private val callback: VideoSelectListener
) :
    RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val contactView =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_video_view_layout, parent, false)
        return VideoViewHolder(contactView)
    }

    /**
     * Recycled rows keep old backgrounds, so both branches must set one. A playingPosition outside
     * the list range, such as -1, leaves every row disabled.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // Highlight the item that is currently playing
        if (playingPosition==position) {
            holder.playVideoLayout.background = ContextCompat.getDrawable(holder.playVideoLayout.context, DrawableResources.bg_button_pressed)
        } else {
            holder.playVideoLayout.background = ContextCompat.getDrawable(holder.playVideoLayout.context, DrawableResources.bg_button_disabled)
        }
        // Row labels start at one: position 0 shows "1".
        holder.positionText.text=(position+1).toString()
        // The listener captures the position from this bind, and the next rebind replaces it.
        holder.playVideoLayout.setOnClickListener { handleItemClick(position, it) }
    }

    private fun handleItemClick(
        position: Int,
        it: View
    ) {
        playingPosition = position
        val fileName = listOfVideoFile[position]
        callback.onVideoSelected(fileName, position)
        // Rebinds all rows so the previously highlighted row loses its pressed background and the
        // tapped row gains it.
        notifyDataSetChanged()
    }

    override fun getItemCount() = listOfVideoFile.size

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if the inflated layout lacks either view id.
         */
        val positionText: TextView = itemView.findViewById(ViewIds.text_view_position)!!
        val playVideoLayout: ConstraintLayout = itemView.findViewById(ViewIds.play_video)!!
    }

    fun interface VideoSelectListener {
        fun onVideoSelected(fileName:String,position:Int)
    }
}
