/*
 * Second page of the educate flow inside a NavisorEducateFragment. initViews stores the typed
 * binding, and initCompleted fetches the system BluetoothAdapter before wiring nextButton. The
 * button calls navigateNext, which asks the parent fragment for the next page. Because
 * navigateNext is public, other code can take the same step as the button.
 */
package com.weldazo.devices.ui.navisoreducate

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.FragmentEducateTwoBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue

class FragmentEducateTwo : BaseFragment() {

    override fun getScreenClassName(): String {
        return "FragmentEducateTwo"
    }

    override fun getScreenName(): String {
        return "FragmentEducateTwo"
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_educate_two
    }

    override fun initAppBar(contentView: View?, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun initViews(
        binding: FragmentScopedValue<ViewDataBinding>?,
        bundle: View?
    ) {
        // Throws if the binding is null or not a FragmentEducateTwoBinding.
        val tempBinding = binding?.value as FragmentEducateTwoBinding
        this.mBinding = FragmentScopedValue(this, tempBinding)
    }

    private lateinit var mBinding: FragmentScopedValue<FragmentEducateTwoBinding>
    /**
     * Assigned in initCompleted; reading it earlier throws.
     */
    lateinit var bluetoothAdapter: BluetoothAdapter

    override fun initCompleted(contentView: View?, savedInstanceState: Bundle?) {
        // Needs an attached context; with a null context the cast to BluetoothManager throws.
        bluetoothAdapter = (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

        mBinding.value.nextButton.setOnClickListener { onNextButtonClicked(it) }
    }

    private fun onNextButtonClicked(view: View){
        navigateNext()
    }

    /**
     * The cast throws if this page is hosted by any other fragment type.
     */
    fun navigateNext() {
        (parentFragment as NavisorEducateFragment).showNextPage()
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
