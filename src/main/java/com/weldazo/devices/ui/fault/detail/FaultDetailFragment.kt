/*
 * Shows the details of one fault, chosen by its position in the faults list of the activity-scoped
 * FaultViewModel. newInstance stores the position in the arguments. onCreate reads it, looks up
 * the fault and fills the adapter before the view exists. The BaseFragment hooks then wrap the
 * binding, attach the adapter and title the toolbar with the fault code. The binding is lateinit,
 * so initViews must run before getAppbar, getToolbar, getTopViewForPaddingFix or initCompleted.
 */
package com.weldazo.devices.ui.fault.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.binding.FragmentBinderMapper
import com.weldazo.devices.databinding.FaultDetailBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.fault.FaultViewModel
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.viewmodel.MapViewModelFactory
import com.weldazo.devices.vo.Fault
import javax.inject.Inject

class FaultDetailFragment : BaseFragment() {
    private lateinit var binding: FragmentScopedValue<FaultDetailBinding>
    private lateinit var adapter: FaultDetailAdapter
    /**
     * Passed to the adapter so its inflated item bindings use this fragment's binding component.
     */
    private val dataBindingComponent: DataBindingComponent = FragmentBinderMapper(this)
    private var fault: Fault? = null

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    lateinit var sharedViewModel: FaultViewModel

    /**
     * The same key is used by newInstance, which reads it from the new instance, and by onCreate.
     */
    private val positionArgKey = "fault_details_param_data_position"

    override fun getAppbar(): AppBarLayout {
        return binding.value.appBar
    }

    override fun getToolbar(): Toolbar? {
        return binding.value.toolbar
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_fault_detail
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        // The title is empty when no fault is set.
        getToolbar()?.title = fault?.code ?: ""
        getToolbar()?.setNavigationOnClickListener { handleBack() }
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return binding.value.appBar
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // The cast assumes the layout inflated from inflateLayout produces a FaultDetailBinding.
        binding = FragmentScopedValue(this, scopedBinding?.value as FaultDetailBinding)
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        binding.value.list.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = FaultDetailAdapter(dataBindingComponent)
        // Scoping to the activity returns the same FaultViewModel that other fragments in that
        // activity filled through addFaults.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FaultViewModel::class.java]
        // The position indexes the faults list, not faultMap, so duplicate codes keep their own
        // positions.
        fault = sharedViewModel.faults?.get(arguments?.getInt(positionArgKey) ?: -1)
        adapter.setFault(fault!!)
    }

    override fun getScreenName(): String {
        return "Fault details Screen"
    }

    override fun getScreenClassName(): String {
        return "FaultDetailFragment"
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): FaultDetailFragment {
            val f = FaultDetailFragment()
            val args = Bundle()
            args.putInt(f.positionArgKey, position)
            f.arguments = args
            return f
        }
    }
}
