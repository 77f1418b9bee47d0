package com.weldazo.maps.ui.directions.ui.drive

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.model.Stop
import com.weldazo.maps.R
import com.weldazo.maps.databinding.StopItemBinding

/**
 * Adapter for the route's stop rows. Any row can be dragged and dropped at any position, and the
 * drop moves that entry of the backing list there.
 */
class StopListAdapter(
    private val stops: ArrayList<Stop>,
    private val stopClickHandler: StopClickListener,
    private val actionClickHandler: ItemClickListener
) : RecyclerView.Adapter<StopListAdapter.StopViewHolder>(), DraggableItemAdapter<StopListAdapter.StopViewHolder> {

    init {
        // The drag manager works with stable ids. Here each id is simply the row's position.
        setHasStableIds(true)
    }

    class StopViewHolder(val binding: StopItemBinding) : AbstractDraggableItemViewHolder(binding.root)

    override fun onBindViewHolder(holder: StopViewHolder, position: Int) {
        val currentPosition = position
        /**
         * Uses the bound position to index the list and pick the icon.
         */
        val stop = stops[currentPosition]
        holder.binding.setStop(stop)
        holder.binding.setPosition(currentPosition)
        /**
         * Number of non-blank stops, recounted over the whole list on every bind.
         */
        holder.binding.setTotalStops(DirectionsUtilsKt.countValidStops(stops))
        // the remove icon is the row's action icon, which the binding draws from its view type and
        // whose tap reaches actionClickHandler; the stop's icon is its stop index
        holder.binding.setViewType(
            if (stop.type == Stop.TYPE_BLANK_STOP) 0
            else R.drawable.ic_close_grey_900_18dp
        )
        holder.binding.removeIcon.contentDescription = holder.itemView.context.getString(R.string.directions_remove_stop)
        val stopIconRes = DirectionsUtilsKt.getStopIconRes(currentPosition, stops)
        holder.binding.setStopIndex(stopIconRes)
        holder.binding.removeIcon.visibility = View.VISIBLE
        holder.binding.executePendingBindings()
        holder.binding.dragIcon.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopViewHolder {
        val binding = StopItemBinding.inflate(parent.layoutInflater, parent, false)
        binding.setStopClickListener(stopClickHandler)
        binding.setItemClickListener(actionClickHandler)
        return StopViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return stops.size
    }

    override fun onCheckCanStartDrag(holder: StopViewHolder, position: Int, x: Int, y: Int): Boolean {
        return true
    }

    override fun onItemDragStarted(position: Int) {
        // Icons and labels depend on each row's index, so every row is rebound when a drag starts.
        notifyDataSetChanged()
    }

    override fun onGetItemDraggableRange(holder: StopViewHolder, position: Int): ItemDraggableRange? {
        // Null means no range limit, so a row may move to any position.
        return null
    }

    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        // Rebind all rows so icons match the new order after the drop.
        notifyDataSetChanged()
    }

    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        // Called once on the drop: the dragged row leaves its first position for its last.
        stops.add(toPosition, stops.removeAt(fromPosition))
    }

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
