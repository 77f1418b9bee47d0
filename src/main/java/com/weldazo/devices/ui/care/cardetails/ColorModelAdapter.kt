/*
 * Shows the current option list of a CareDetailsViewModel as RecyclerView rows and reports taps
 * through SelectionListener. Both the row count and each row's content come from the view model's
 * chooserType, and for manufacturers also from isFiltered. They therefore change together, but
 * after either value or a list changes, the caller must notify the adapter for rows to redraw. The
 * same row layout serves every mode: only the label and the image handling differ.
 */
package com.weldazo.devices.ui.care.cardetails

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.AlarmDetailsFrameBinding
import com.weldazo.devices.vo.MappingConstants

class ColorModelAdapter(val viewModel: CareDetailsViewModel, val mListener: SelectionListener) : RecyclerView.Adapter<ColorModelAdapter.ChooserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooserViewHolder {
        val binding = DataBindingUtil.inflate<AlarmDetailsFrameBinding>(LayoutInflater.from(parent.context), LayoutIds.item_care_common_checkpoint, parent, false)
        return ChooserViewHolder(binding)
    }

    inner class ChooserViewHolder(mBinding: AlarmDetailsFrameBinding) : RecyclerView.ViewHolder(mBinding.root) {

        val binding: AlarmDetailsFrameBinding = mBinding
        fun bind() {
            // The listener is reattached on each bind. adapterPosition and chooserType are read at
            // click time, so a tap reports the row's current place and mode.
            binding.constraintLayout.setOnClickListener {
                mListener.onChooserItemSelected(adapterPosition, viewModel.chooserType)
            }
        }
    }

    /**
     * Glide loads the URL asynchronously into the image view of the reused row.
     */
    private fun loadCompanyLogo(holder: ChooserViewHolder, url: String?) {
        Glide.with(holder.binding.imageView.context)
                .load(url)
                .into(holder.binding.imageView)
    }

    override fun onBindViewHolder(holder: ChooserViewHolder, position: Int) {
        holder.bind()
        when {
            viewModel.chooserType == MappingConstants.CareChooserType.COLORCHOOSER.code -> {
                holder.binding.labelText.text = viewModel.colors[position].name
                // The colour's hashCode field must hold a string that Color.parseColor accepts,
                // such as "#RRGGBB" or a colour name. Any other string makes it throw
                // IllegalArgumentException.
                holder.binding.imageView.setBackgroundColor(Color.parseColor(viewModel.colors[position].hashCode))
            }
            viewModel.chooserType == MappingConstants.CareChooserType.MODELCHOOSER.code -> {
                if (viewModel.isFiltered) {
                    holder.binding.labelText.text = viewModel.filteredManufacturers[position].name
                    loadCompanyLogo(holder, viewModel.filteredManufacturers[position].url)
                } else {
                    holder.binding.labelText.text = viewModel.manufacturers[position].name
                    loadCompanyLogo(holder, viewModel.manufacturers[position].url)
                }

            }
            viewModel.chooserType == MappingConstants.CareChooserType.VEHICLETYPE.code -> {
                holder.binding.labelText.text = viewModel.carTypes[position]
                // A type label with no entry in carTypeIcons falls back to resource id 0.
                val res = viewModel.carTypeIcons[viewModel.carTypes[position]] ?: 0
                holder.binding.imageView.setImageResource(res)
            }
            viewModel.chooserType == MappingConstants.CareChooserType.MODELNAME.code -> {
                holder.binding.labelText.text = viewModel.models[position].name
            }
            viewModel.chooserType == MappingConstants.CareChooserType.YEAR.code -> {
                holder.binding.labelText.text = viewModel.years[position]
            }
            viewModel.chooserType == MappingConstants.CareChooserType.TYRESIZE.code -> {
                holder.binding.labelText.text = viewModel.tyreSizes[position]
            }
        }
    }

    /**
     * Delegates to the view model so the count follows chooserType and isFiltered.
     */
    override fun getItemCount(): Int {
        return viewModel.getChooserItemCount()
    }

    /**
     * Receives the tapped row position and the chooser mode active at tap time.
     */
    interface SelectionListener {

        fun onChooserItemSelected(index: Int, chooserType: Int)
    }
}
