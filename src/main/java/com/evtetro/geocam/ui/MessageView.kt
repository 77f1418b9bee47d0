/*
 * Builds a vertical layout by inflating an option layout into itself, then a spinner-text layout
 * into that layout's content group, keeping references to the inner text view and the title.
 */
package com.evtetro.geocam.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evtetro.geocam.LayoutIds
import com.evtetro.geocam.ViewIds

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val spinnerText: TextView
    private val titleText: TextView

    init {
        orientation = VERTICAL
        View.inflate(context, LayoutIds.option_view, this)
        val group = findViewById<ViewGroup>(ViewIds.content)
        View.inflate(context, LayoutIds.spinner_text, group)
        // Assumes the spinner-text root is the content group's first child and is a TextView;
        // otherwise the cast throws.
        spinnerText = findViewById<ViewGroup>(ViewIds.content)!!.getChildAt(0) as TextView
        titleText = findViewById<View>(ViewIds.title) as TextView
    }
}
