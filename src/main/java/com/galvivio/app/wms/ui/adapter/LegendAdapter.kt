/*
 * Renders Legend entries as rows that pair a text label with a colour swatch. The list passed at
 * construction is the only data source, with no setter to replace it.
 */
package com.galvivio.app.wms.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.module.http.model.earthObservation.Legend
import com.galvivio.app.wms.LayoutIds
import com.galvivio.app.wms.ViewIdentifiers

internal class LegendAdapter(dataSet: List<Legend>) :
  RecyclerView.Adapter<LegendAdapter.LegendViewHolder>() {
  private var legends = dataSet
  override fun onBindViewHolder(viewHolder: LegendViewHolder, position: Int) {
    val legend = legends[position]
    viewHolder.label.text = legend.value
    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException otherwise, so a malformed colour string fails the bind.
    viewHolder.colorView.setBackgroundColor(Color.parseColor(legend.color))
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = viewGroup.run {
    LegendViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_legend, this, false))
  }

  override fun getItemCount() = legends.size

  internal class LegendViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val label: TextView = view.findViewById(ViewIdentifiers.wms_name_text_view)!!
    val colorView: View = view.findViewById(ViewIdentifiers.color_view)!!
  }
}
