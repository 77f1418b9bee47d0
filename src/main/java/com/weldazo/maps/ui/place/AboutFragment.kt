/*
 * Shows a screen whose toolbar is titled with the about text resource and whose header shows the
 * string given at creation. create stores that string in the arguments bundle, initViews wraps the
 * inflated binding, and initCompleted reads the string back into titleText. initCompleted relies
 * on initViews having run first, because reading the lateinit mBinding earlier throws.
 */
package com.weldazo.maps.ui.place

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.HeaderBinding

class AboutFragment : BaseV2Fragment(), InjectionMarker {

    private lateinit var mBinding: FragmentScopedValue<HeaderBinding>
     override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setTitle((resources.getString(R.string.txt_about)))
        toolbar?.setNavigationOnClickListener { handleBack() }
    }

    override fun getScreenName(): String = ""
    override fun getScreenClassName(): String = ""

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle or key yields an empty title rather than null.
        mBinding.value.titleText.text = arguments?.getString("key_about").orEmpty()
    }

    override fun getTopViewForPaddingFix(view: View): View? = null
    override fun getTopViewForMarginFix(view: View): View? = null
    override fun inflateLayout(): Int = R.layout.fragment_about_description

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // The cast throws if the layout's binding is null or not a HeaderBinding.
        mBinding = FragmentScopedValue(
            this,
            binding as HeaderBinding
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(about: String): AboutFragment {
            // newInstance is a Java-static entry point that delegates to create.
            return create(about)
        }

        fun create(about: String): AboutFragment {
            val fragment = AboutFragment()
            val bundle = Bundle()
            // This key must match the one read in initCompleted.
            bundle.putString("key_about", about)
            fragment.arguments = bundle
            return fragment
        }
    }
}
