/*
 * Shows car-care details for one entity id and lets the user open its details, documents or driver
 * documents screens. onCreate must run first: it gets CarCareDetailsViewModel from the activity
 * scope, reads the id and builds the navigator. initCompleted wires the three click listeners,
 * subscribes to fetchDetails, binds any resource the view model already holds, and installs a
 * handler that fetches again. Each emission passes through handleResponse, which caches it, binds
 * it and republishes it.
 */
package com.weldazo.devices.ui.care

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.VehicleDetailBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.common.FragmentNavigator
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.Resource

class CarCareParentFragmentNew : BaseFragment() {
    private lateinit var mBinding: FragmentScopedValue<VehicleDetailBinding>
    private var entityId : Long = 0
    private lateinit var navigationController : FragmentNavigator
    /**
     * Must be assigned before onCreate runs, because onCreate reads it, and an unassigned lateinit
     * access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var carCareParentViewModel: CarCareDetailsViewModel

    companion object {
        @JvmStatic
        fun newInstance(entityId: Long): CarCareParentFragmentNew {
            val bundle = Bundle()
            bundle.putLong("entity_id", entityId)
            val carCareParentFragmentNew = CarCareParentFragmentNew()
            carCareParentFragmentNew.arguments = bundle
            return carCareParentFragmentNew
        }
    }

    private val resourceObserver = Observer<Resource<CarCareDetails>> {
        onResourceChanged(it)
    }

    private fun onResourceChanged(it: Resource<CarCareDetails>?) {
        handleResponse(it)
    }

    /**
     * Order matters here. The resource is cached on the view model first, so both the binding and
     * a later initCompleted can see it. detailsLiveData then receives the payload, or null when
     * the resource is null.
     */
    private fun handleResponse(it : Resource<CarCareDetails>?){
        carCareParentViewModel.resource = it
        mBinding.value?.setResource(carCareParentViewModel.resource)
        carCareParentViewModel.detailsLiveData.value =it?.data
        mBinding.value.executePendingBindings()
    }

    private fun onNavigationOneClick(view : View){
        navigationController.showCarCareDetail(entityId)
    }

    private fun onNavigationTwoClick(view : View){
        navigationController.showCarCareDocuments(entityId)
    }

    private fun onNavigationThreeClick(view : View){
        navigationController.showCarCareDriverDocs(entityId)
    }

    private fun loadCareDetails(){
        val liveData = carCareParentViewModel.fetchDetails(entityId)
        liveData?.observe(this,resourceObserver)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun getScreenClassName(): String? {
        return null
    }

    override fun inflateLayout(): Int {
        return LayoutIds.device_car_care_fragment_new
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        mBinding.value?.carDetailsView?.setOnClickListener {
            onNavigationOneClick(it)
        }
        mBinding.value?.documentsView?.setOnClickListener {
            onNavigationTwoClick(it)
        }
        mBinding.value?.driverDocsView?.setOnClickListener {
            onNavigationThreeClick(it)
        }
        val liveData = carCareParentViewModel.fetchDetails(entityId)
        liveData?.observe(this,resourceObserver)
        // The view model is activity scoped and outlives this view, so a resource cached during an
        // earlier view is bound at once instead of waiting for the next emission.
        val resourceDetails = carCareParentViewModel.resource
        if (resourceDetails != null) {
            mBinding.value?.setResource(resourceDetails)
        }
        mBinding.value?.setHandler{
            loadCareDetails()
        }
    }

    override fun initViews(view: FragmentScopedValue<ViewDataBinding>?, content: View) {
        // The binding must be a non-null VehicleDetailBinding, or this cast throws.
        mBinding = FragmentScopedValue(this, view?.value as VehicleDetailBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments that obtain CarCareDetailsViewModel from the
        // same activity share this instance and its cached resource.
        carCareParentViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CarCareDetailsViewModel::class.java)
        arguments?.let {
            // Without arguments, entityId stays 0, and Bundle.getLong also yields 0 when the key
            // is absent.
            entityId = it.getLong("entity_id")
        }
        // The cast throws if the fragment has no host or the host is not a BaseMapActivity.
        val baseMapActivity = activity as BaseMapActivity
        navigationController = FragmentNavigator(baseMapActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
