/*
 * Shows child categories as rows with a name, an icon loaded from a remote path and a switch whose
 * state comes from a list of selected ids. setItems supplies both the rows and the selection, and
 * setCallback must run before the user toggles a switch. A toggle only reports the item's id to
 * the listener, so the caller keeps the selection and calls setItems again to redraw.
 */
package com.weldazo.maps.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory
import com.weldazo.devices.glide.GlideApp
import com.weldazo.maps.R
import com.weldazo.maps.databinding.SettingsToggleBinding

class ChildCategoryAdapter : RecyclerView.Adapter<ChildCategoryAdapter.ChildCategoryViewHolder>() {
    private var items: List<ChildCategory> = emptyList()

    /**
     * Both references are kept as given and every row is rebound, since any part of the list may
     * have changed.
     */
    fun setItems(items: List<ChildCategory>, selectedIds: ArrayList<String>) {
        this.items = items
        this.selectedIds = selectedIds
        notifyDataSetChanged()
    }

    class ChildCategoryViewHolder(val binding: SettingsToggleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Stays uninitialized until setCallback runs, so a switch toggled before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCallBack: ChildCategoryListener

    fun setCallback(callBack: ChildCategoryListener) {
        this.mCallBack = callBack
    }

    private var selectedIds: ArrayList<String> = ArrayList()

    // Inflates the layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildCategoryViewHolder {
        val binding = DataBindingUtil.inflate<SettingsToggleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.map_layer_event_row_layout,
            parent,
            false
        )
        return ChildCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildCategoryViewHolder, position: Int) {
        holder.binding.textView.text = items[position].name
        val path =
            ("https://report-icons.example/reports/0/android/92px/drawable-hdpi/" + items[position].icon)
        GlideApp.with(holder.binding.textView.context).asBitmap().load(path)
            .placeholder(R.drawable.ic_report_placeholder_48_px).into(
                holder.binding.imageView
            )
        // Reflect the stored selection without triggering the listener
        holder.binding.switchCompat.setOnCheckedChangeListener(null)
        // Ids are matched as strings, so an item with id 42 shows as on only when selectedIds
        // contains "42".
        holder.binding.switchCompat.isChecked = selectedIds.contains(items[position].id.toString())
        // The listener uses the position captured at bind time and passes only the item's id, not
        // the new checked state.
        holder.binding.switchCompat.setOnCheckedChangeListener { _,_ ->
            // Notify the callback about the state change
            mCallBack.onChildChecked(items[position].id)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ChildCategoryListener {
        fun onChildChecked(id: Long)
    }
}
