/*
 * A bottom sheet that shows a place name and a continue button. newInstance stores the place name,
 * keyword and link in the arguments under the companion keys, and onViewCreated reads them back,
 * showing the name and wiring the button only when a link is present. A tap records an analytics
 * selection with the keyword as its type, then, if the link is not empty, dismisses the sheet and
 * opens the link in the app through MapNavigator on the hosting BaseMapActivity.
 */
package com.weldazo.maps.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AbstractRouteContinueBinding
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class G20AssistanceDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentScopedValue<AbstractRouteContinueBinding>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the root is returned as the fragment's
        // view.
        binding = FragmentScopedValue(
            this,
            DataBindingUtil.inflate<AbstractRouteContinueBinding>(
                inflater,
                R.layout.fragment_g_20_assistance_dialog,
                null,
                false
            )
        )
        return binding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(arguments!=null) {
            var keyword: String? = arguments!!.getString(KEYWORD_KEY)
            var placeName : String? = arguments!!.getString(PLACE_NAME_KEY)
            binding.value.textViewName.text = placeName
            // With no link argument the button gets no listener, so tapping it does nothing.
            arguments?.getString(LINK_KEY)?.let { link ->
                binding.value.buttonContinue.setOnClickListener {
                    openLink(link,this,it)
                }
            }
        }
    }

    /**
     * The keyword from the arguments is sent as the "type" value. A JSONException is only logged, and opening the
     * link still goes ahead.
     */
    private fun openLink(link: String,fragment: G20AssistanceDialogFragment,view: View) {
        try {
            AnalyticsTracker.getInstance().trackSelection("click", "campaign_know_more",
                JSONObject().put("type",fragment.arguments?.getString(KEYWORD_KEY)));
        } catch (e: JSONException){
            Timber.e(e)
        }
        // An empty link still records the analytics event but leaves the sheet open.
        if(link.isNotEmpty()) {
            fragment.dismiss()
            // The host activity must be a BaseMapActivity, or this cast throws ClassCastException.
            MapNavigator.getInstance().showAppInAppUrl(fragment.requireActivity() as BaseMapActivity, link)
        }
    }

    companion object {
        /**
         * The same keys are used to write the arguments in newInstance and read them in
         * onViewCreated, which keeps the values matched.
         */
        private var KEYWORD_KEY = "kayword"
        private var LINK_KEY = "LINK"
        private var PLACE_NAME_KEY = "placeName"
        fun getKeywordKey() = KEYWORD_KEY
        fun getLinkKey() = LINK_KEY
        fun getPlaceNameKey() = PLACE_NAME_KEY

        /**
         * Callers should build the sheet here so that all three arguments are present under the
         * expected keys.
         */
        fun newInstance(placeName : String, keyword: String, link : String) : G20AssistanceDialogFragment {
                val args = Bundle()
                args.putString(getPlaceNameKey(), placeName)
                args.putString(getKeywordKey(), keyword)
                args.putString(getLinkKey(), link)
                val f = G20AssistanceDialogFragment()
                f.arguments = args
                return f
            }
        }

}
