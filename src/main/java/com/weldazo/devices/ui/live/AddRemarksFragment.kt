/*
 * Lets the user type a remark for one alarm and sends it through AlarmRemarkRepository.
 * initCompleted adds a DONE item with id 1 to the toolbar, and tapping it runs submitRemark.
 * submitRemark refuses empty text, hides the keyboard and then follows the returned result: a
 * progress dialog while loading, a toast with the message on error, and a confirmation toast plus
 * going back on success. addRemarkRepository is lateinit and must be assigned before DONE is
 * tapped.
 */
package com.weldazo.devices.ui.live

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.RemarkEditTextBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.Status

class AddRemarksFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(alarmId: Long): AddRemarksFragment {
            return AddRemarksFragment().apply {
                arguments = Bundle().apply {
                    putLong("alarm_id", alarmId)
                }
            }
        }
    }

    override fun getScreenClassName(): String = "AddRemarksFragment"
    override fun getScreenName(): String = "Add remark on alarm list Screen"
    private var alarmId: Long = 0L

    lateinit var addRemarkRepository: AlarmRemarkRepository

    private lateinit var mBinding: FragmentScopedValue<RemarkEditTextBinding>

    private fun hideKeyboard(view: View?) {
        // With no context, imm is null and nothing is hidden.
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun submitRemark() {
        val remarkText = mBinding.value.remarkEditText.text.toString()
        // Only a zero-length string is refused; text made of spaces alone is sent as it is.
        if (remarkText.isEmpty()) {
            Toast.makeText(context, getString(DeviceResourceIds.add_remark_text), Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard(view)
        // The body is a map with the single key remark; each tap starts a new request and a new
        // observer tied to the fragment's lifecycle.
        addRemarkRepository.addRemark(alarmId, hashMapOf("remark" to remarkText))
            .observe(this) {
                when (it.status) {
                    Status.LOADING -> showProgressDialog()
                    Status.ERROR -> {
                        hideProgressDialog()
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }
                    Status.SUCCESS -> {
                        hideProgressDialog()
                        Toast.makeText(context, getString(DeviceResourceIds.remark_submitted_text), Toast.LENGTH_SHORT).show()
                        handleBack()
                    }
                    else -> {}
                }
            }
    }

    override fun getTopViewForPaddingFix(view: View): View = mBinding.value.appBar

    override fun inflateLayout(): Int {
        return LayoutIds.device_add_remark_fragment
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener {
            handleBack()
        }
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        // Item id 1 is the id the click listener below checks; the title is a fixed string, not a
        // resource.
        mBinding.value.toolbar.menu.add(Menu.NONE, 1, Menu.NONE, "DONE")
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        mBinding.value.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                1 -> {
                    submitRemark()
                }
            }
            // Returning false reports the menu click as not handled, even after submitRemark has
            // run.
            false
        }
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        this.mBinding =
            FragmentScopedValue(
                this,
                binding?.value as RemarkEditTextBinding
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // containsKey guards the read, so a missing alarm_id argument keeps the default 0.
        if (arguments != null && arguments?.containsKey("alarm_id") == true)
            alarmId = arguments?.getLong("alarm_id") ?: 0L
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }
}
