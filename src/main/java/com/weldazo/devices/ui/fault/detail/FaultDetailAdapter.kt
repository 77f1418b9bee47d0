/*
 * Shows one fault as a scrolling list: a header row for the fault, one row per non-blank
 * description field, then a footer. Position 0 is the header, the last position is the footer, and
 * positions 1 to n map to details[position - 1]. setFault rebuilds the detail rows and redraws
 * everything. onCreateViewHolder picks a holder class by view type, and onBindViewHolder casts to
 * it, so the two must agree on the type constants.
 */
package com.weldazo.devices.ui.fault.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.ItemDeviceFaultBinding
import com.weldazo.devices.databinding.TextValueBinding
import com.weldazo.devices.vo.Fault
import com.weldazo.devices.vo.FaultDetailsWrapper

class FaultDetailAdapter(private val dataBindingComponent: DataBindingComponent) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeHeader = 0
    private val viewTypeDetail = 1
    private val viewTypeFooter = 2

    private var fault: Fault? = null
    private val details = arrayListOf<FaultDetailsWrapper>()

    /**
     * @return the item at the given index.
     */
    fun getItemAt(position: Int): Any? {
        // Example: with 3 detail rows, itemCount is 5 and position 2 returns details[1]. The
        // footer at position 4, or a position past the details, returns null.
        var cellData: Any? = null
        if (getItemViewType(position) == viewTypeHeader) {
            cellData = fault
        } else if (getItemViewType(position) == viewTypeDetail) {
            if (details.size > position - 1) {
                cellData = details[position - 1]
            }
        }

        return cellData
    }

    fun setFault(fault: Fault) {
        this.fault = fault
        val description = fault.description
        // Cleared so rows from a previously shown fault do not remain.
        details.clear()

        // takeIf { it } lets the block run only when the field is non-null and not blank. A fault
        // with no description adds no rows, leaving just the header and footer.
        description?.probableCause?.isNotBlank()?.takeIf { it }?.let {
            details.add(FaultDetailsWrapper(DrawableResources.ic_fault_detail_cause, "Probable Cause", description?.probableCause ?: ""))
        }
        description?.symptoms?.isNotBlank()?.takeIf { it }?.let {
            details.add(FaultDetailsWrapper(DrawableResources.ic_fault_detail_symptoms, "Symptoms", description?.symptoms ?: ""))
        }
        description?.criticality?.isNotBlank()?.takeIf { it }?.let {
            details.add(FaultDetailsWrapper(DrawableResources.ic_fault_detail_critcality, "Critcality", description?.criticality ?: ""))
        }
        description?.repairs?.isNotBlank()?.takeIf { it }?.let {
            details.add(FaultDetailsWrapper(DrawableResources.ic_fault_detail_repairs, "Repairs", description?.repairs ?: ""))
        }
        description?.mechanicDiagnosis?.isNotBlank()?.takeIf { it }?.let {
            details.add(FaultDetailsWrapper(DrawableResources.ic_fault_detail_mechanic, "Mechanic Diagnosis", description?.mechanicDiagnosis
                    ?: ""))
        }
        description?.commonMistakes?.isNotBlank()?.takeIf { it }?.let {
            details.add(FaultDetailsWrapper(DrawableResources.ic_fault_detail_common_mistakes, "Common Mistakes", description?.commonMistakes
                    ?: ""))
        }

        // The order of these add calls is the order in which the rows appear.
        description?.howSeriousIsTheCode?.isNotBlank()?.takeIf { it }?.let {
            details.add(FaultDetailsWrapper(DrawableResources.ic_fault_detail_how_serious, "How serious is this fault?", description?.howSeriousIsTheCode
                    ?: ""))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With no detail rows the count is 2, so the header and footer never share a position.
        return details.size + 1 + 1 // Header + Footer
    }

    override fun getItemViewType(position: Int): Int {
        // The header check runs first, so position 0 is always the header.
        return if (position == 0) {
            viewTypeHeader
        } else if (position == itemCount - 1) {
            viewTypeFooter
        } else {
            viewTypeDetail
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer has nothing to bind.
        if (getItemViewType(position) == viewTypeDetail) {
            (holder as DescriptionViewHolder).bind(getItemAt(position) as FaultDetailsWrapper)
        } else if (getItemViewType(position) == viewTypeHeader) {
            (holder as FaultViewHolder).bind(getItemAt(position) as Fault)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeDetail) {
            val binding = DataBindingUtil.inflate<TextValueBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutIds.item_fault_description,
                    parent,
                    false,
                    dataBindingComponent
            )
            DescriptionViewHolder(binding)
        } else if (viewType == viewTypeHeader) {
            val binding = DataBindingUtil.inflate<ItemDeviceFaultBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutIds.item_device_fault,
                    parent,
                    false,
                    dataBindingComponent
            )
            FaultViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_fault_footer,
                    parent, false)
            FooterViewHolder(view)
        }
    }

    class FaultViewHolder(private val binding: ItemDeviceFaultBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(fault: Fault?) {
            binding.fault = fault
            binding.setFaultDescription(fault?.description)
            // The header reuses the device fault item layout with its action button hidden.
            binding.actionButton.visibility = View.GONE
        }
    }

    class DescriptionViewHolder(private val binding: TextValueBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(faultData: FaultDetailsWrapper) {
            // The layout's count, hint and label variables carry the icon resource, the title and
            // the text.
            binding.setCount(faultData.iconRes)
            binding.setHint(faultData.title)
            binding.setLabel(faultData.description)
        }
    }

    class FooterViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
}
