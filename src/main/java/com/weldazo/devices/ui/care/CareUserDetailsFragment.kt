/*
 * Shows user details from a car-care record whose id arrives in the arguments and is kept on
 * CarCareDetailsViewModel as carCareId. Unlike CarCareParentFragmentNew, this fragment scopes the
 * view model to itself, so its cached resource and details last only as long as the fragment.
 * initCompleted subscribes to fetchDetails, binds any resource already cached, installs a handler
 * that fetches again, and makes the title text open the save screen with the current details.
 * Emissions pass through handleResponse, which caches, binds and republishes them.
 */
package com.weldazo.devices.ui.care

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.UserDetailBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.Resource

class CareUserDetailsFragment : BaseFragment() {
    private lateinit var mBinding: FragmentScopedValue<UserDetailBinding>
    private lateinit var carCareParentViewModel: CarCareDetailsViewModel
    /**
     * Must be set before onCreate, which reads it to build the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * The id goes under "entity_id", and onCreate copies it into the view model's carCareId.
         */
        fun newInstance(entityId: Long): CareUserDetailsFragment {
            val bundle = Bundle()
            bundle.putLong("entity_id", entityId)
            val userDetailsFragment = CareUserDetailsFragment()
            userDetailsFragment.arguments = bundle
            return userDetailsFragment
        }
    }

    private val resourceObserver = Observer<Resource<CarCareDetails>> {
        onResourceChanged(it)
    }


    private fun onResourceChanged(it: Resource<CarCareDetails>?) {
        handleResponse(it)
    }


    private fun loadCareDetails() {
        val liveData = carCareParentViewModel.fetchDetails(carCareParentViewModel.carCareId)
        liveData?.observe(this, resourceObserver)
    }

    /**
     * Reads both the id and the details from the view model at click time, so it sends whatever
     * the latest state holds.
     */
    private fun onCareButtonClick(view: View){
        val entityId = carCareParentViewModel.carCareId
        baseNavigationController.showCareUserSave(entityId, carCareParentViewModel.details)
    }

    /**
     * Caching the resource first lets initCompleted rebind it on a later view. detailsLiveData
     * receives the payload, or null for a null resource.
     */
    private fun handleResponse(it: Resource<CarCareDetails>?) {
        carCareParentViewModel.resource = it
        mBinding.value.setResource(carCareParentViewModel.resource)
        carCareParentViewModel.detailsLiveData.value = it?.data
        mBinding.value.executePendingBindings()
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
        return "Show Safemate user details Screen"
    }

    override fun getScreenClassName(): String? {
        return "CareUserDetailsFragment"
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_user_care
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        val liveData = carCareParentViewModel.fetchDetails(carCareParentViewModel.carCareId)
        liveData?.observe(this, resourceObserver)
        val resourceDetails = carCareParentViewModel.resource
        if (resourceDetails != null) {
            mBinding.value.setResource(resourceDetails)
        }
        mBinding.value.setHandler {
            loadCareDetails()
        }
        mBinding.value.titleText.setOnClickListener {
            onCareButtonClick(it)
        }
    }

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, content: View) {
        // The binding must be a non-null UserDetailBinding, or this cast throws.
        mBinding = FragmentScopedValue(this, scopedBinding?.value as UserDetailBinding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is this fragment, so the instance is not shared with CarCareParentFragmentNew,
        // which uses the activity.
        carCareParentViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(CarCareDetailsViewModel::class.java)
        arguments?.let {
            // When arguments are missing, carCareId keeps whatever the view model holds, and a
            // missing key yields 0.
            carCareParentViewModel.carCareId = it.getLong("entity_id")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            AnalyticsTracker.getInstance().trackScreen("Care Screen")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
