package com.weldazo.devices.ui.timeline

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout without predictive item animations, so replacing the timeline list while
 * it animates does not trip RecyclerView's position checks.
 */
class MyLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations() = false
}
