/*
 * Shows date strings in a RecyclerView, reformatting each from compact year-month-day text into a
 * day, month name and year label. Tapping a row with a non-blank value passes the unformatted
 * string to OnDateClickListener. setDates swaps the whole list and redraws every row.
 */
package com.galvivio.app.wms.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.wms.LayoutIds
import com.galvivio.app.wms.ViewIdentifiers
import java.text.SimpleDateFormat

internal class DateListAdapter(
  dataSet: List<String>,

  private val listener: OnDateClickListener
) : RecyclerView.Adapter<DateListAdapter.DateViewHolder>() {
  private var dataSet = dataSet

  /**
   * Parses eight-digit year, month and day text; text it cannot parse makes formatDate throw
   * ParseException.
   */
  private val inputFormat = SimpleDateFormat("yyyyMMdd")

  /**
   * Uses the device default locale, so the month abbreviation follows the system language.
   */
  private val displayFormat = SimpleDateFormat("dd MMM, yyyy")

  private fun formatDate(dateText: String): String = displayFormat.format(inputFormat.parse(dateText))

  override fun onBindViewHolder(viewHolder: DateViewHolder, position: Int) {
    val item = dataSet[position]
    if (!item.isNullOrBlank()) {
      viewHolder.dateTextView.text = formatDate(item)
      viewHolder.itemView.setOnClickListener {
        listener.onDateSelected(item)
      }
    } else {
      // Clears both the text and the listener so a recycled holder keeps no value or click action
      // from an earlier row.
      viewHolder.dateTextView.text = null
      viewHolder.itemView.setOnClickListener(null)
    }
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) = viewGroup.run {
    DateViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_date_list, this, false))
  }

  fun setDates(dates: List<String>) {
    dataSet = dates
    notifyDataSetChanged()
  }

  override fun getItemCount() = dataSet.size

  internal class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val dateTextView: TextView = view.findViewById(ViewIdentifiers.date_text_view)!!
  }

  internal interface OnDateClickListener {

    fun onDateSelected(item: String)
  }
}
