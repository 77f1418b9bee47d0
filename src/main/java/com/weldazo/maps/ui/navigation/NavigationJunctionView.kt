/*
 * Shows a junction preview made of a distance title and a junction bitmap, inflated through data
 * binding. A NavigationInstructionView must be attached with attachCallback before the start image
 * is tapped, because the click handler calls its showFallbackJunction and callback is lateinit.
 */
package com.weldazo.maps.ui.navigation

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evtetro.sdk.navigation.NavigationApplication
import com.evtetro.sdk.navigation.DistanceFormatter
import com.weldazo.maps.R
import com.weldazo.maps.databinding.PlaceItemBaseBinding

class NavigationJunctionView : ConstraintLayout {

    private lateinit var binding: PlaceItemBaseBinding
    lateinit var callback: NavigationInstructionView

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defineStyle: Int) : super(
        context, attributeSet, defineStyle
    ) {

        // The binding is inflated with attachToRoot false and then added explicitly, so the layout
        // root becomes a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.navigation_junction_view,
            this,
            false
        )
        addView(binding.root)
        binding.startImage.setOnClickListener { callback.showFallbackJunction() }
    }

    fun attachCallback(navigationInstructionView: NavigationInstructionView){
        callback = navigationInstructionView
    }

    fun updateMinimizeIcon(flag: Boolean){
        if (flag)
            binding.startImage.setImageDrawable(context.getDrawable(R.drawable.ic_day_minmize))
        else
            binding.startImage.setImageDrawable(context.getDrawable(R.drawable.ic_day_minmize))
    }

    fun setDistanceText(distance: Double) {
        // The distance is narrowed to Float and formatted with the application context, which must
        // be a NavigationApplication or the cast throws.
        binding.titleText.text = DistanceFormatter.formatDistanceText(
            distance.toFloat(),
            context.applicationContext as NavigationApplication
        )
    }

    fun setJunctionImage(image: Bitmap) {
        binding.endImage.setImageBitmap(image)
    }

}
