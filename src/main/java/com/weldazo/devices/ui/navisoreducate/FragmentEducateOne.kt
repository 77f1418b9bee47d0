/*
 * First page of the educate flow, shown inside a NavisorEducateFragment. initViews stores the
 * typed binding, and initCompleted wires nextButton to ask the parent to move to the next page.
 * The page assumes its parent is a NavisorEducateFragment and has no app bar setup or view fixes
 * of its own.
 */
package com.weldazo.devices.ui.navisoreducate

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.FragmentEducateOneBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue

class FragmentEducateOne : BaseFragment() {
    override fun getScreenClassName(): String ="FragmentEducateOne"

    override fun getScreenName(): String= "FragmentEducateOne"


    override fun inflateLayout(): Int = LayoutIds.fragment_educate_one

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

        // Throws if the binding is null or not a FragmentEducateOneBinding.
        val tempBinding = binding?.value as FragmentEducateOneBinding
        this.mBinding = FragmentScopedValue(this, tempBinding)

    }

    /**
     * Assigned in initViews; initCompleted reads it, so that order must hold.
     */
    private lateinit var mBinding: FragmentScopedValue<FragmentEducateOneBinding>
    override fun initCompleted(contentView: View?, savedInstanceState: Bundle?) {

        // The listener is set once per view creation.
        mBinding.value.nextButton.setOnClickListener { onNextClicked(it) }

    }

    /**
     * The cast throws if this page is hosted by any other fragment type.
     */
    private fun onNextClicked(view: View){
        (parentFragment as NavisorEducateFragment).showNextPage()
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
