/*
 * Shows the faults held by an activity-scoped FaultViewModel as a list and, when a row is tapped,
 * opens that fault's detail screen by its index in the list. onCreate builds the adapter and
 * fetches the shared view model, and initViews keeps the binding. initCompleted then attaches the
 * adapter, shows the faults already held, and replaces them with the list from
 * loadFaultsWithDescriptions. The fragment is itself the adapter's click listener.
 */
package com.weldazo.devices.ui.fault.list

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.binding.FragmentBinderMapper
import com.weldazo.devices.databinding.FaultListBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.fault.FaultViewModel
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.viewmodel.MapViewModelFactory
import com.weldazo.devices.vo.Fault
import javax.inject.Inject

class FaultListFragment : BaseFragment(), FaultClickListener {

    companion object {
        @JvmStatic
        fun newInstance(entitiyID: Long): FaultListFragment {
            // entityIdKey is an instance property; inside apply it resolves on the new fragment,
            // so the key matches the one onCreate reads.
            return FaultListFragment().apply {
                arguments = Bundle().apply {
                    putLong(entityIdKey, entitiyID)
                }
            }
        }
    }

    override fun getScreenClassName(): String = "FaultListFragment"
    override fun getScreenName(): String = "Fault list Screen"

    override fun onFaultClick(fault: Fault?) {
        fault?.let {
            // indexOf matches by equals, so the tapped fault must be in the current faults list; a
            // null list or a fault that is not found gives -1, and nothing opens.
            val index = sharedViewModel.faults?.indexOf(it) ?: -1
            if (index >= 0) {
                baseNavigationController.showFaultDetail(index)
            }
        }
    }

    private var param: Long = 0L

    lateinit var sharedViewModel: FaultViewModel

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private lateinit var binding: FragmentScopedValue<FaultListBinding>
    private lateinit var adapter: FaultListAdapter

    private val dataBindingComponent: DataBindingComponent = FragmentBinderMapper(this)

    private val faultListKey = "param_fault_list"
    private val entityIdKey = "param_entity_id"

    override fun getTopViewForPaddingFix(view: View): View = binding.value.appBar

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_fault_list
    }

    override fun initAppBar(view: View?, layout: AppBarLayout?, toolbar: Toolbar?) {
        binding.value.toolbar.setNavigationOnClickListener {
            handleBack()
        }
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        binding.value.recyclerView.apply {
            // Inside apply, a plain adapter would name the RecyclerView's own property, so the
            // fragment's field needs the qualified this.
            adapter = this@FaultListFragment.adapter
        }
        // The adapter gets the view model's list as it is; a null list shows no rows. The faults' descriptions
        // follow from the backend.
        adapter.submitList(sharedViewModel.faults)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view registers a fresh one.
        sharedViewModel.loadFaultsWithDescriptions().observe(viewLifecycleOwner) { adapter.submitList(it.data) }
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        this.binding =
            FragmentScopedValue(this, binding?.value as FaultListBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.getInstance()?.trackScreen(FaultListFragment::class.java.simpleName)
        adapter = FaultListAdapter(dataBindingComponent, this)
        // Scoped to the activity, so this view model instance is shared with other fragments of
        // the same activity; viewModelFactory must already be set at this point.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            FaultViewModel::class.java)
        arguments?.let {
            param = it.getLong(entityIdKey)
        }

    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }
}
