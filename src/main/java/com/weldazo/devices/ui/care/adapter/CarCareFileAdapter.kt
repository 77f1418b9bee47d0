/*
 * Shows car care files as image tiles, or one placeholder tile when the list is empty, and reports
 * taps to a FileListener. Each tap carries the file type the adapter was built with. Item count
 * and view type depend only on whether the list is empty, so onCreateViewHolder and
 * onBindViewHolder both branch on the same codes, 1 and 2. Images load through Glide, with the
 * same drawable used as the placeholder and the error image.
 */
package com.weldazo.devices.ui.care.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weldazo.devices.R
import com.weldazo.devices.vo.CarCareFile
import com.weldazo.devices.vo.MappingConstants

class CarCareFileAdapter(private val context: Context?,
                         private val type: MappingConstants.FileTypeValue,
                         private val listOfImage: List<CarCareFile>,
                         private val listener: FileListener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    override fun getItemCount(): Int {
        // An empty list still yields one row so the placeholder can show; e.g. 0 files give 1 row,
        // 3 files give 3 rows.
        return if (listOfImage.isNotEmpty()) listOfImage.size else 1
    }

    // 1 shows a file, 2 shows the empty placeholder
    override fun getItemViewType(position: Int): Int {
        return if (listOfImage.isEmpty()) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 1) {
            // With a null context no image loads, but the view button below still gets its
            // listener.
            context?.let {
                Glide.with(it)
                        .load(listOfImage[position].fileUrl)
                        .placeholder(ContextCompat.getDrawable(it, R.drawable.ic_vec_artboard))
                        .centerCrop()
                        .error(ContextCompat.getDrawable(it, R.drawable.ic_vec_artboard))
                        .into((holder as DocumentViewHolder).image)
            }

            (holder as DocumentViewHolder).viewButton.setOnClickListener { view -> listener?.onImageClick(type, position) }
        } else {
            // A tap anywhere on the placeholder row asks the listener to add a file of this
            // adapter's type.
            holder.itemView.setOnClickListener { view -> listener?.onAddClick(type) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.device_no_image, parent, false)
            EmptyViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.device_show_image, parent, false)
            DocumentViewHolder(view)
        }
    }

    inner class DocumentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the view holder is created if the inflated layout lacks either view.
         */
        val image: ImageView = itemView.findViewById(R.id.docImage)!!
        val viewButton: Button = itemView.findViewById(R.id.btn_view_image)!!
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Both callbacks pass the constructor's type, so a listener can tell adapters apart. The
     * position passed to onImageClick is the index into listOfImage captured at bind time.
     */
    interface FileListener {

        fun onImageClick(fileType: MappingConstants.FileTypeValue, position: Int)

        fun onAddClick(fileType: MappingConstants.FileTypeValue)
    }
}
