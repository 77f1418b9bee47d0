/*
 * Shows a support error screen whose type arrives through fragment arguments. create stores the
 * enum name under errorTypeParamKey, and onCreate parses it back into errorType. initViews casts
 * the base binding to LiveErrorBinding, keeps it in a fragment-scoped holder, and wires the email
 * and call actions to SupportContact and the toolbar navigation to handleBack.
 * getTopViewForPaddingFix reads binding, so it needs initViews to have run first, or the lateinit
 * access throws.
 */
package com.weldazo.devices.ui.common.errors

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.R
import com.weldazo.devices.databinding.LiveErrorBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue

class CommonErrorFragment : BaseFragment() {

    enum class ErrorType {
        ERROR_SIM_INACTIVE, ERROR_DEVICE_INACTIVE
    }

    /**
     * Error type to be displayed
     */
    lateinit var errorType: ErrorType

    /**
     * Views Binding
     */
    lateinit var binding: FragmentScopedValue<LiveErrorBinding>

    override fun inflateLayout() : Int {
        return R.layout.fragment_common_error
    }

    /**
     * Parameter key to get/set error type to be displayed
     */
    val errorTypeParamKey: String = "param_error_type"

    override fun getScreenName(): String = "Vehicle error Screen"

    override fun getScreenClassName(): String = "CommonErrorFragment"

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View) {
        // A null scopedBinding, or a binding from another layout, makes this cast throw rather
        // than yield null.
        val errorBinding = scopedBinding?.value as LiveErrorBinding
        binding = FragmentScopedValue(this, errorBinding)

        binding.value.setErrors(object : ErrorActionListener {
            override fun onEmailSupport() {
                // context!! throws if a click arrives while the fragment is detached.
                SupportContact.emailSupport(context!!)
            }

            override fun onCallSupport() {
                SupportContact.callSupport(context!!)
            }
        })

        // The toolbar sits inside the dismissButton include, and its navigation icon acts as the
        // back action.
        binding.value.errorsLayout.dismissButton.toolbar.setNavigationOnClickListener {
            handleBack()
        }
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return binding.value.errorsLayout.dismissButton.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {

    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {

    }


    companion object{
        /**
         * Creates instance of common fragment.
         *
         * @param type error type to be displayed
         *
         * @return CommonErrorFragment
         */
        @JvmStatic
        fun create(type: ErrorType): CommonErrorFragment {
            // errorTypeParamKey is an instance property, so an instance must exist before the key
            // can be read.
            val fragment = CommonErrorFragment()

            val args = Bundle()
            // An enum's toString gives its name, so valueOf in onCreate can turn it back into the
            // same constant.
            args.putString(fragment.errorTypeParamKey, type.toString())
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes "", and valueOf("") throws IllegalArgumentException, so this
        // fragment must be built through create.
        val errorTypeStr = arguments?.getString(errorTypeParamKey) ?: ""
        errorType = ErrorType.valueOf(errorTypeStr)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
