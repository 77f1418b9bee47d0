/*
 * Shows a fragment whose single button ends the car session and returns the phone screen to its
 * root. The base fragment drives setup: inflateLayout supplies the layout, initViews wraps the
 * binding in a fragment-scoped holder, and initCompleted then attaches the click handler, so
 * initViews must run first. On click, an active navigation is stopped and the car app is finished
 * when the application holds a car context, then the host activity's fragment back stack is
 * cleared.
 */
package com.weldazo.maps.ui.auto

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.evtetro.sdk.navigation.NavigationEngine
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ButtonTextBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity

class AndroidAutoOverlayFragment : BaseV2Fragment() {

    /**
     * Reads go through value on this holder; it stays unassigned until initViews runs.
     */
    lateinit var mBinding: FragmentScopedValue<ButtonTextBinding>

    override fun initAppBar(view: View, toolbarLayout: AppBarLayout?, toolbar: Toolbar?) {

    }

    override fun getScreenName(): String {
        return "Android Auto Overlay"
    }

    override fun getScreenClassName(): String {
        return "AndroidAutoOverlayFragment"
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_android_auto_overlay
    }

    override fun initViews(dataBinding: ViewDataBinding?, rootView: View) {
        // Throws ClassCastException if the layout's binding is not
        // ButtonTextBinding. Because mBinding is lateinit, this must run before
        // initCompleted reads it.
        mBinding = FragmentScopedValue(this, dataBinding as ButtonTextBinding)
    }

    override fun initCompleted(appBarView: View, bundle: Bundle?) {
        mBinding.value.button.setOnClickListener(::onNavigateClick)
    }

    /**
     * Does nothing at all when the host activity is not a HomeScreenActivity.
     */
    private fun onNavigateClick(view: View?) {
        val activity = activity as? HomeScreenActivity
        if (activity != null) {
            // The car app is finished only when a car context exists, but the back stack below is
            // cleared in either case.
            if ((activity.application as MapsApplication).carContext != null) {
                // Stop the running navigation before finishing the car session
                if (NavigationEngine.getInstance().isActive()) {
                    NavigationEngine.getInstance().stopNavigation()
                }
                (activity.application as MapsApplication).carContext.finishCarApp()
            }
            activity.clearFragmentBackStack()
        }
    }

    /**
     * Both fix hooks return null, so no top view is supplied for margin or padding adjustment.
     */
    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    companion object {
        /**
         * @return A new instance of [AndroidAutoOverlayFragment].
         */
        @JvmStatic
        fun newInstance(): AndroidAutoOverlayFragment {
            return AndroidAutoOverlayFragment()
        }
    }
}
