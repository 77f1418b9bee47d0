/*
 * Hosts a three-page educate pager and will not let the user settle on the last page until
 * Bluetooth scan permission is granted and Bluetooth is on. In either case it sends them back to
 * page 1 and prompts. initViews wraps the binding. initCompleted then reads the Bluetooth adapter,
 * attaches NavisorPagerAdapter and installs the page listener. The listener uses the launcher to
 * ask the system to enable Bluetooth, and the launcher's callback only reports the outcome in a
 * toast. showNextPage lets other code move the pager forward one page.
 */
package com.weldazo.devices.ui.navisoreducate

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.utils.PermissionUtils
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.ViewIds
import com.weldazo.devices.databinding.UserDetailBinding2
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue

class NavisorEducateFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): NavisorEducateFragment {
            return NavisorEducateFragment()
        }
    }

    private lateinit var mBinding: FragmentScopedValue<UserDetailBinding2>
    /**
     * Assigned in initCompleted before the page listener is attached, so the listener can always
     * read it.
     */
    lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Request code handed to PermissionUtils.requestBluetooth when scan permission is missing.
     */
    private val requestCode = 2022

    /**
     * registerForActivityResult must be called before the fragment is created, and a property
     * initializer meets that rule.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onEnableResult(result)
    }

    private fun onEnableResult(result: ActivityResult) {
        // RESULT_OK means the user accepted the enable prompt. Any other code, including a cancel,
        // shows the reminder toast instead.
        if (result.resultCode == Activity.RESULT_OK) {
            Toast.makeText(requireContext(), "Bluetooth Enabled", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "Please Enable Bluetooth", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onBackClicked(view: View) {
        handleBack()
    }

    private fun launchIntent(intent: Intent) {
        launcher.launch(intent)
    }

    private fun requestBluetoothEnable() {
        launchIntent(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        // Only the app bar gets the top padding adjustment; no view gets the margin one.
        return view.findViewById(ViewIds.device_user_detail_appbar)
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_educate_navisor
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener {
            onBackClicked(it)
        }
    }

    override fun initCompleted(view: View?, bundle: Bundle?) {
        bluetoothAdapter =
            (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        val pagerAdapter = NavisorPagerAdapter(childFragmentManager)
        mBinding.value.pager.adapter = pagerAdapter
        mBinding.value.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The last page is only reachable with the Bluetooth permission granted and Bluetooth on
                if (position == 2) {
                    // With no scan permission, the user is sent back and the permission is
                    // requested. With permission but Bluetooth off, the user is sent back and the
                    // enable prompt is launched. With both, nothing happens and page 2 stays.
                    if (PermissionUtils.isBluetoothScanGranted(activity)) {
                        if (!bluetoothAdapter.isEnabled) {
                            // Scrolling back from 2 to 1 reports position 1 in onPageScrolled, so
                            // this jump does not re-enter the position 2 branch.
                            mBinding.value.pager.setCurrentItem(1, true)
                            requestBluetoothEnable()
                        }
                    } else {
                        mBinding.value.pager.setCurrentItem(1, true)
                        PermissionUtils.requestBluetooth(requireActivity(), requestCode)
                    }
                }
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // Casts the base binding; a null or differently typed binding throws here.
        mBinding = FragmentScopedValue(this, scopedBinding?.value as UserDetailBinding2)
    }

    fun showNextPage() {
        // ViewPager clamps the index to the adapter range, so on page 2 this stays on 2. Moving
        // onto page 2 still passes through the Bluetooth gate above.
        mBinding.value.pager.setCurrentItem(mBinding.value.pager.currentItem + 1, true)
    }

    override fun getScreenClassName(): String? {
        // Both names report the first educate page for this whole pager.
        return "FragmentEducateOne"
    }

    override fun getScreenName(): String? {
        return "FragmentEducateOne"
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
