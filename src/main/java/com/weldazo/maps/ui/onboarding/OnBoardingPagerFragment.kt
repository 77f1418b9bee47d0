/*
 * A single onboarding page that inflates a fixed layout. Its text item travels in the fragment's
 * arguments Bundle under "item", which the framework keeps when it recreates the fragment.
 */
package com.weldazo.maps.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.weldazo.maps.R

class OnBoardingPagerFragment : Fragment() {

    companion object {
        /**
         * Delegates to newInstance, so both factories build identical fragments.
         */
        fun create(item: String): OnBoardingPagerFragment {
            return newInstance(item)
        }

        fun newInstance(item: String): OnBoardingPagerFragment {
            val fragment = OnBoardingPagerFragment()

            val args = Bundle(1)
            args.putString("item", item)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Read on first access and cached. It is null when the arguments or the key are missing.
     */
    private val item: String? by lazy { arguments?.getString("item") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_on_boardind_pager_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
