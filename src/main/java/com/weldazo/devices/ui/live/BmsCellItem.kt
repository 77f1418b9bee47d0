/*
 * Groupie list row that labels one cell as CELL plus the given index and shows its reading with a
 * unit chosen by cellTagType, using the same layout for both kinds.
 */
package com.weldazo.devices.ui.live

import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.LabelPairBinding
import com.xwray.groupie.databinding.BindableItem

class BmsCellItem(
    private val cellData: String,
    private val index: Int,
    private val cellTagType : Int
) :
    BindableItem<LabelPairBinding>() {

    override fun bind(viewBinding: LabelPairBinding, position: Int) {
        viewBinding.titleText.text = "CELL$index"
      // 0 marks a voltage reading, anything else a temperature
      if(cellTagType == 0){
          viewBinding.valueText.text = cellData +" Volts"
      }else{
          viewBinding.valueText.text = cellData+ "\u00b0C"
      }

    }

    override fun getLayout(): Int {
        return LayoutIds.item_bms_cell_temperature
    }
}
