/*
 * Binds nearby place results into a RecyclerView, showing name, address, a two-line distance label
 * and an optional rating bar. Each row's click listener is wired once at holder creation and
 * resolves the position at tap time. The result at that position becomes a SearchAlongPlace that
 * is handed to the listener along with the position, and getItemAt builds the same object for
 * other callers.
 */
package com.weldazo.maps.ui.navigation

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.model.atlas.NearbyAtlasResult
import com.evtetro.sdk.navigation.DistanceFormatter
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.api.NearbyResultWrapper
import com.weldazo.maps.databinding.RatingItemBinding
import com.weldazo.maps.ui.navigation.model.SearchAlongPlace

class NearbyResultAdapter(
    private val context: Context,
    itemList: List<NearbyResultWrapper>,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<NearbyResultAdapter.ResultViewHolder>() {
  /**
   * Replaced as a whole by setItems; the adapter holds the caller's list reference, not a copy.
   */
  private var items: List<NearbyResultWrapper>
  init {
    items = itemList
  }

  private fun onItemClicked(holder: ResultViewHolder) {
    // adapterPosition matches the current list, and is NO_POSITION while a data set change is
    // pending.
    val position = holder.adapterPosition
    // The size check also covers a tap that lands after the list shrank but before the change was
    // laid out.
    if (position == RecyclerView.NO_POSITION || position >= items.size) return
    clickListener.onItemClick(
      SearchAlongPlace(items[position].nearbyResult.eLoc,items[position].nearbyResult.placeName,items[position].nearbyResult.placeAddress,items[position].nearbyResult.latitude,items[position].nearbyResult.longitude,items[position].nearbyResult.entryLatitude,items[position].nearbyResult.entryLongitude,items[position].nearbyResult.type,items[position].nearbyResult.distance),position)
  }

  fun getItemAt(position:Int):SearchAlongPlace?{
    // Callers must pass a non-negative position; with 3 items, position 3 returns null and
    // position 2 builds a place.
    return if (items.size>position)
      SearchAlongPlace(items[position].nearbyResult.eLoc,items[position].nearbyResult.placeName,items[position].nearbyResult.placeAddress,items[position].nearbyResult.latitude,items[position].nearbyResult.longitude,items[position].nearbyResult.entryLatitude,items[position].nearbyResult.entryLongitude,items[position].nearbyResult.type,items[position].nearbyResult.distance)
    else
      null
  }

  override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
    holder.bind(items[position].nearbyResult)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
    val binding = DataBindingUtil.inflate<RatingItemBinding>(parent.layoutInflater, R.layout.item_search_along_route, parent, false)
    val bold = ResourcesCompat.getFont(context, R.font.montserrat_bold)
    val regular = ResourcesCompat.getFont(context, R.font.montserrat_regular)
    val result = ResultViewHolder(binding, bold, regular)
    // The lambda captures the holder, not a position, so a recycled row reports whichever item it
    // shows when tapped.
    binding.root.setOnClickListener { view: View? -> onItemClicked(result) }
    return result
  }

  fun setItems(listOfItem: ArrayList<NearbyResultWrapper>) {
    items = listOfItem
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  class ResultViewHolder(private val binding: RatingItemBinding, private val boldTypeface: Typeface?, private val regularTypeface: Typeface?): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: NearbyAtlasResult) {
      binding.textRatingCount.text = item.placeAddress
      binding.textRatingValue.text = item.placeName
      val fulldistance = DistanceFormatter.formatDistanceText(item.distance,MapsApplication.getInstance())
      // Expects the formatted text to be a value and a unit separated by a space, e.g. "1.2 km"
      // puts "1.2" on the first line and "km" on the second; text without a space makes str[1]
      // throw.
      var str = fulldistance.split(" ")
      binding.textRatingLabel.text = buildSpannedText(str[0],str[1],boldTypeface?.style, regularTypeface?.style)
      if (item.avgRating > 0.0f) {
        binding.ratingBar.rating = item.avgRating
        binding.ratingBar.visibility = View.VISIBLE
      } else {
        binding.ratingBar.visibility = View.GONE
      }
      // Pushes the new values into the views now instead of on the next frame, so recycled rows
      // don't briefly show stale text.
      binding.executePendingBindings()
    }

    private fun buildSpannedText(string: String, string2: String, typeface: Int?, typeface2: Int?): SpannableString {
      val builder = SpannableStringBuilder()
      val builder1 = SpannableString(string)
      // Each part gets a StyleSpan from the loaded font's style value, falling back to BOLD or
      // NORMAL when that font is null.
      builder1.setSpan(StyleSpan(typeface ?: Typeface.BOLD), 0, builder1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      builder.append(builder1)
      builder.append("\n")
      val builder2 = SpannableString(string2)
      builder2.setSpan(StyleSpan(typeface2 ?: Typeface.NORMAL), 0, builder2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      builder.append(builder2)
      return SpannableString.valueOf(builder)
    }
  }

  interface OnItemClickListener {
    fun onItemClick(place: SearchAlongPlace,position:Int)
  }
}
