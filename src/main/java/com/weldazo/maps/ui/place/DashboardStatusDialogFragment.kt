/*
 * Shows a dialog that collects a text report about the place given by the "eloc" argument, sends
 * it through PlaceViewModel.reportPlace, then shows an animated status banner and closes itself.
 * newInstance stores eloc in the arguments, and onCreate reads it back and obtains the view model.
 * onCreateView inflates the layout into binding, and onViewCreated wraps that binding in a
 * FragmentScopedValue and wires both buttons to onClick. Each emitted result goes to handleResult.
 * It shows the loader, an error banner, or notifies callbacks and shows success after a delay.
 * After any banner finishes sliding in, dismissal follows 2000 ms later.
 */
package com.weldazo.maps.ui.place

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.Resource2
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FormBindingBase
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.utils.MapUtils2
import javax.inject.Inject

class DashboardStatusDialogFragment : DialogFragment(), InjectionMarker, View.OnClickListener {

    private lateinit var binding: ViewDataBinding

    /**
     * Assigned in onViewCreated, so reading it earlier throws, as lateinit access does before
     * assignment.
     */
    private lateinit var mBinding: FragmentScopedValue<FormBindingBase>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: PlaceViewModel

    /**
     * Stays null when the fragment is built without newInstance, and then a positive click sends
     * nothing.
     */
    private var eloc: String? = null

    private var callbacks: StatusCallbacks? = null

    /**
     * Runs once the banner has landed, so a banner is visible for about 2 s.
     * dismissAllowingStateLoss lets the close go through even after the fragment state has been
     * saved.
     */
    private fun dismissAfterDelay() {
        Handler().postDelayed({dismissSafely(this@DashboardStatusDialogFragment)}, 2000)

    }

    /**
     * Shows success 400 ms after the result arrives, first fading the progress wheel out.
     */
    private fun showStatusDelayed(isSuccess: Boolean, message: String) {
        Handler().postDelayed({hideProgressAndShowStatus(this@DashboardStatusDialogFragment, isSuccess, message) }, 400)

    }
    private fun showStatusMessage(isSuccess: Boolean, message: String) {
        // Starts the banner one full height above its resting spot so that animating to 0 slides
        // it down. If the layout has not been measured yet, the height is 0 and there is no slide.
        mBinding.value.layoutRoot.translationY = -mBinding.value.layoutRoot.height.toFloat()
        mBinding.value.imageIcon.setImageResource(if (isSuccess) R.drawable.ic_check_circle_light_green_500_36dp else R.drawable.ic_warning_light_blue_300_36dp)
        mBinding.value.textTitle.text = message
        mBinding.value.layoutRoot.visibility = View.VISIBLE
        // The 500 ms slide ends by scheduling dismissal, so every banner, success or failure,
        // closes the dialog about 2.5 s after it begins.
        mBinding.value.layoutRoot.animate().translationY(0f).setDuration(500).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

                scheduleDismiss(this@DashboardStatusDialogFragment)

            }


            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        }).start()
    }

    private fun showLoader() {
        // Fades in over 200 ms; hideProgressAndShowStatus runs the reverse fade.
        mBinding.value.progressWheel.animate().alpha(1f).setDuration(200).start()
    }

    fun getBinding(): ViewDataBinding {
        return binding
    }

    fun getMBinding(): FragmentScopedValue<FormBindingBase> {
        return mBinding
    }

    fun getViewModel(): PlaceViewModel {
        return viewModel
    }

    fun setBinding(binding: ViewDataBinding) {
        this.binding = binding
    }

    override fun onClick(view: View?) {
        if (view?.id == mBinding.value.buttonNegative.id) {
            (activity as? BaseActivity)?.dismissKeyboard()
            dismiss()
        } else if (view?.id == mBinding.value.buttonPositive.id) {
            // The trim drops spaces and control characters only to test for emptiness. The report
            // itself sends the raw, untrimmed text.
            val message = mBinding.value.inputField.text.toString().trim { it <= ' ' }
            if (message.isEmpty()) {
                Toast.makeText(context, getString(R.string.whats_new), Toast.LENGTH_SHORT).show()
                return
            }
            if (NetworkUtils.isNetworkAvailable(context)) {

                eloc?.let {
                    // Observes with this fragment as lifecycle owner, so every status emission,
                    // loading included, reaches handleResult while the fragment is alive.
                    viewModel.reportPlace(it, mBinding.value.inputField.text.toString()).observe(this) {
                        handleResult(this@DashboardStatusDialogFragment, it)

                    }

                }
                (activity as? BaseActivity)?.dismissKeyboard()
            } else {
                // Offline input gets a failure banner, and that banner also leads to dismissal.
                showStatusMessage(false, getString(R.string.internet_not_available))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one written by newInstance.
        eloc=arguments?.getString("eloc")

        // viewModelFactory has to be injected before this point, or the lateinit read throws.
        setViewModel(ViewModelProvider(this, viewModelFactory).get(PlaceViewModel::class.java))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // Title removal has to be requested before content is set, so it happens here on the
        // freshly built dialog.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Replaces the whole soft input mode set in onCreateDialog with pan mode, so the window
        // shifts to keep the input visible above the keyboard.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_dashboard_status, container, false)
        setBinding(binding)
        return getBinding().root
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height of 240 dp is converted to pixels. Because it is reapplied on every
            // resume, the full-width, fixed-height size persists.
            val height = MapUtils2.dpToPx(context, 240f)
            dialog?.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the inflated layout's binding is not a FormBindingBase.
        setMBinding(FragmentScopedValue(this, getBinding() as FormBindingBase))
        mBinding.value.buttonPositive.setOnClickListener(this)
        mBinding.value.buttonNegative.setOnClickListener(this)
    }

    fun setCallbacks(aCallbacks: StatusCallbacks) {
        callbacks = aCallbacks
    }

    fun setMBinding(mBinding: FragmentScopedValue<FormBindingBase>) {
        this.mBinding = mBinding
    }

    fun setViewModel(viewModel: PlaceViewModel) {
        this.viewModel = viewModel
    }

    interface StatusCallbacks {
        fun onSuccess()
    }


    companion object {

        fun newInstance(eloc: String): DashboardStatusDialogFragment {
            val bundle = Bundle()
            bundle.putString("eloc", eloc)
            val fragment = DashboardStatusDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        private fun scheduleDismiss(fragment: DashboardStatusDialogFragment) {
            fragment.dismissAfterDelay()
        }

        private fun dismissSafely(fragment: DashboardStatusDialogFragment) {
            fragment.dismissAllowingStateLoss()
        }

        private fun hideProgressAndShowStatus(fragment: DashboardStatusDialogFragment, isSuccess: Boolean, successMsg: String) {
            fragment.mBinding.value.progressWheel.animate().alpha(0f).setDuration(200).start()
            fragment.showStatusMessage(isSuccess, successMsg)
        }

        /**
         * On success, callbacks hear about it before the banner appears. An error shows its banner
         * at once without fading out the progress wheel, and other statuses are ignored.
         */
        private fun handleResult(fragment: DashboardStatusDialogFragment, result: Resource2<*>) {
            when (result.status) {

               Resource2.Status2.API_SUCCESS -> {
                   fragment.callbacks?.onSuccess()
                   fragment.showStatusDelayed(true, fragment.getString(R.string.posted_successfully))
               }

                Resource2.Status2.API_ERROR -> {
                    fragment.showStatusMessage(false, fragment.getString(R.string.some_thing_went_wrong))
                }

                Resource2.Status2.LOADING -> {
                    fragment.showLoader()
                }

                else -> {}
            }


        }
    }


}
