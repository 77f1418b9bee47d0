/*
 * A connect screen that reports TAG as both of its screen names and inflates
 * fragment_connect_navisor. initViews rewraps the generic binding as NaviGuideBindingImpl, and
 * initCompleted then wires four text views. One text view returns to the educate screen through
 * the inherited baseNavigationController. Each of the other three first replaces that controller
 * with a new FragmentNavigator for the current activity, then opens showNavisorConnect with its
 * own shop page. initViews must run before initCompleted, since binding is lateinit.
 */
package com.weldazo.devices.ui.navisoreducate

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.NaviGuideBindingImpl
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.common.FragmentNavigator
import com.weldazo.devices.util.FragmentScopedValue

class ConnectNavisorDevice : BaseFragment(){
    override fun getScreenClassName(): String {
    return TAG
    }

    override fun getScreenName(): String {
        return TAG
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_connect_navisor
    }

    /**
     * Left empty, so this screen sets up no app bar.
     */
    override fun initAppBar(contentView: View?, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {

    }

    /**
     * Returns null, so no view is offered for the top margin fix.
     */
    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    /**
     * Returns null, so no view is offered for the top padding fix.
     */
    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun initViews(
        binding: FragmentScopedValue<ViewDataBinding>?,
        bundle: View?
    ) {
        // The cast throws if the binding is null or is of another layout's type.
        val tempBinding = binding?.value as NaviGuideBindingImpl
        this.binding = FragmentScopedValue(this, tempBinding)
    }
   /**
    * Reading this before initViews has assigned it throws UninitializedPropertyAccessException.
    */
   lateinit var binding: FragmentScopedValue<NaviGuideBindingImpl>

    override fun initCompleted(contentView: View?, savedInstanceState: Bundle?) {
     // All four handlers go through binding.value, so they are wired only after initViews.
     binding.value?.textViewConnect?.setOnClickListener{ onBackClicked(it)}
        binding.value?.textViewLearnMore?.setOnClickListener{openSmartHelmetKits(it)}
        binding.value?.textViewNavisor?.setOnClickListener{openNavisorKits(it)}
        binding.value?.textViewNaviAudio?.setOnClickListener{openNavAudioKits(it)}

    }

    private fun onBackClicked(view: View){
        // Uses whatever controller is currently set, and does not create a new one as the other
        // handlers do.
        baseNavigationController.showNavisorEducate()
    }

    private fun openSmartHelmetKits(view: View){
        // The nullable cast lets the navigator be built, but the non-null cast on the next line
        // throws when the fragment has no activity.
        baseNavigationController = FragmentNavigator(activity as BaseMapActivity?)
        baseNavigationController.showNavisorConnect(activity as BaseMapActivity, "https://shop.example/smart-helmet-kits/")
    }
    private fun openNavisorKits(view: View){
        // Same steps as openSmartHelmetKits, with a different shop page.
        baseNavigationController = FragmentNavigator(activity as BaseMapActivity?)
        baseNavigationController.showNavisorConnect(activity as BaseMapActivity, "https://shop.example/smart-helmet-kits/navisor")

    }
    private fun openNavAudioKits(view: View){
        // Same steps again, with the audio kit page.
        baseNavigationController = FragmentNavigator(activity as BaseMapActivity?)
        baseNavigationController.showNavisorConnect(activity as BaseMapActivity, "https://shop.example/smart-helmet-kits/navaudio")
    }
    companion object {
        private var TAG: String = "ConnectNavisorDevice"
        /**
         * JvmStatic lets Java callers reach the tag as a static method of the class.
         */
        @JvmStatic
        fun getTAG(): String {
            return TAG
        }
    }
    /**
     * Adds nothing beyond the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

}
