/*
 * Shows the starting-navigation layout as a dialog with a transparent window background, which the
 * user cannot dismiss.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.weldazo.maps.R

class StartingNavigationFragment : DialogFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (dialog?.window != null)
            // context!! throws if the fragment is not attached.
            dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(context!!, R.color.transparent))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Back presses and outside touches no longer close the dialog, so it has to be dismissed
        // from code.
        isCancelable = false
        return inflater.inflate(R.layout.fragment_starting_navigation, container, false)
    }

}
