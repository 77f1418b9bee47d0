/*
 * Groupie row showing one labelled extra value with an icon. bind fills the text, the text color
 * and the icon size, and a tap on the row hands text to ExtraItemCallback.onItemCopy for copying.
 */
package com.weldazo.maps.ui.place.items

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.weldazo.maps.R
import com.weldazo.maps.databinding.InfoItemBinding
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.databinding.BindableItem

class PlaceExtraItem(private val icon: String?, private val iconSize: Int, private val title: String?, private val value: String?, private val style: String?,
                     private val callback: ExtraItemCallback?) : BindableItem<InfoItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.layout_item_place_extra
    }

    /**
     * Sends value, or title when value is null, so with value null and title "Wifi" the callback
     * gets "Wifi"; a null callback makes the tap do nothing.
     */
    private fun onValueClick(placeExtraItem: PlaceExtraItem, view: View) {
        placeExtraItem.callback?.onItemCopy(placeExtraItem.value ?: title)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: InfoItemBinding, position: Int) {
        viewBinding.subtitle=title
        viewBinding.actionLabel=value
        // The color is set only when checkIfEmptyOrNull returns true. Then a value matching
        // Android's WEB_URL pattern gets colorAccent and any other value gets colorTextPrimary.
        val web = MapUtils2.checkIfEmptyOrNull(value)
        if (web) {
            if (android.util.Patterns.WEB_URL.matcher(value).matches()) {
                viewBinding.valueText.setTextColor(ContextCompat.getColor(viewBinding.valueText.context, R.color.colorAccent))
            } else {
                viewBinding.valueText.setTextColor(ContextCompat.getColor(viewBinding.valueText.context, R.color.colorTextPrimary))
            }
        }
        // iconSize is written to both sides as pixels, so the icon is square.
        viewBinding.icon.layoutParams.height = iconSize
        viewBinding.icon.layoutParams.width = iconSize
        viewBinding.title=icon
        // An empty title shows value alone and an empty value shows title alone; otherwise title
        // "Phone" and value "123" show "Phone: 123".
        if(title.equals(""))
            viewBinding.valueText.text=value.toString()
        else if(value.equals(""))
            viewBinding.valueText.text=title.toString()
        else
            viewBinding.valueText.text=title+": "+value

        viewBinding.icon.visibility = View.VISIBLE
        viewBinding.rootLayout.setOnClickListener { onValueClick(PlaceExtraItem@ this, it) }
    }

    interface ExtraItemCallback {
        fun onItemCopy(text: String?)
    }
}
