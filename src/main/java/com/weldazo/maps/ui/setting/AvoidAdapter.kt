/*
 * Shows the route avoid options as rows, each with a label and an icon that reflects whether its
 * string is in selectedAvoids. Only "Tolls", "Highways" and "Ferries" get text and an icon,
 * matched exactly and case-sensitively. The adapter never changes the selection itself: a tap
 * passes the row's string to OnAvoidClickListener, and new selections come in through
 * setSelectedAvoids. That method does not notify the RecyclerView, so the caller must refresh the
 * list before the icons change.
 */
package com.weldazo.maps.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AvoidItemBinding

class AvoidAdapter(private val avoidList:List<String>,
                   val avoidClickListener:OnAvoidClickListener) : RecyclerView.Adapter<AvoidAdapter.AvoidViewHolder>() {

    /**
     * Public and mutable; bind reads it on every call, so it holds whatever state the last rebind
     * should show.
     */
    val selectedAvoids = arrayListOf<String>()

    fun setSelectedAvoids(selectedList:List<String>){
        // Clearing first makes each call replace the selection instead of adding to it, so
        // repeated calls do not pile up duplicates.
        this.selectedAvoids.clear()
        this.selectedAvoids.addAll( selectedList)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvoidViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = AvoidItemBinding.inflate(inflater)
        return AvoidViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AvoidViewHolder, position: Int) {
        holder.bind(avoidList[position],position)
    }

    override fun getItemCount(): Int {
        return avoidList.size
    }

    inner class AvoidViewHolder(private val binding: AvoidItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(item:String, position: Int){
            var isTolls = selectedAvoids.firstOrNull() == "Tolls"
            if(item == "Tolls"){
                binding.textView.text = binding.textView.context.getText(R.string.tolls)
                if(selectedAvoids.contains("Tolls"))
                    binding.imageView.setImageResource(R.drawable.ic_tolls_selected)
                else
                    binding.imageView.setImageResource(R.drawable.ic_tolls)
            }

            if(item == "Highways"){
                binding.textView.text = binding.textView.context.getText(R.string.highways)
                if(selectedAvoids.contains("Highways"))
                    binding.imageView.setImageResource(R.drawable.ic_highways_selected)
                else
                    binding.imageView.setImageResource(R.drawable.ic_highways)

            }
            if(item == "Ferries"){
                binding.textView.text = binding.textView.context.getText(R.string.ferries)
                if(selectedAvoids.contains("Ferries"))
                    binding.imageView.setImageResource(R.drawable.ic_ferries_selected)
                else
                    binding.imageView.setImageResource(R.drawable.ic_ferries)

            }
            // The listener receives the item string, not the position, and each bind replaces the
            // click listener left by an earlier bind of this recycled row.
            binding.container.setOnClickListener {
                avoidClickListener.onAvoidClick(item)
            }
        }

    }

    /**
     * when user selects an item
     */
    interface OnAvoidClickListener {
        fun onAvoidClick(option: String)
    }

}
