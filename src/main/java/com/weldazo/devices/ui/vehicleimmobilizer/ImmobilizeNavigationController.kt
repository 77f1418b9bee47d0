/*
 * Swaps the immobilizer steps into the parent fragment's child container: password verification,
 * OTP verification and the screen for one entity. Each show method builds its fragment and routes
 * it through replaceFragment, which replaces whichever step is showing.
 */
package com.weldazo.devices.ui.vehicleimmobilizer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvivio.app.base.OtpVerificationCallbacks
import com.galvivio.app.base.PasswordVerificationCallbacks
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.ViewIds
import com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond.ImmobilizeSecondFragment

/**
 * Navigation controller for showing diff screens in ImmobilizeFragment
 */
class ImmobilizeNavigationController(
        private val fragment: ImmobilizeParentFragment
) {

    private var containerId: Int = ViewIds.container
    private var fragmentManager: FragmentManager = fragment.childFragmentManager

    /**
     * Tags each fragment with its class name, so a shown step can be found by that tag. Every
     * caller here passes false, so no step ever goes on the back stack.
     */
    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val tag = fragment::class.java.name
        val fragmentTransaction = fragmentManager
                .beginTransaction()
                .replace(containerId, fragment, tag)

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }

        fragmentTransaction.commit()

    }

    fun showPasswordVerification(activity: BaseMapActivity, callbacks: PasswordVerificationCallbacks) {
        val passwordVerifyFragment = activity.createFragmentFor(callbacks)
        replaceFragment(passwordVerifyFragment, false)
    }

    fun showSecondScreen(entityId: Long) {
        val fragment = ImmobilizeSecondFragment.newInstance(entityId)

        replaceFragment(fragment, false)
    }

    fun showOtpVerification(activity: BaseMapActivity, callbacks: OtpVerificationCallbacks) {
        val otpVerificationFragment = activity.createFragment(callbacks)
        replaceFragment(otpVerificationFragment, false)
    }

}
