/*
 * Shows the care details for one vehicle entity, whose id comes from the fragment arguments, and
 * opens an edit screen from the toolbar. onCreate gets two activity-scoped view models and reads
 * the id. initViews stores the binding, which every later step reads through binding.value.
 * observeData fetches details for the id and passes each Resource to applyResource, which
 * publishes its data on the shared model's detailsLiveData; observers of that LiveData call
 * bindDetails, which rebinds the views and reloads the vehicle images. A save on the edit screen
 * calls back into onCarCareUpdated, which runs observeData again.
 */
package com.weldazo.devices.ui.care.cardetails

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.R
import com.weldazo.devices.databinding.CarCareDetailsBindingImpl
import com.weldazo.devices.glide.DeviceUrl
import com.weldazo.devices.glide.GlideApp
import com.weldazo.devices.glide.NoCacheUrl
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.care.CarCareDetailsViewModel
import com.weldazo.devices.ui.care.CarCareEditFragment
import com.weldazo.devices.ui.common.FragmentNavigator
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.IconUrls
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.VehicleModelDetails
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class CarCareDetailFragment : BaseFragment(), CarCareEditFragment.OnCarCareUpdatedListener {
    /**
     * Holds the last fetched Resource and the detailsLiveData that both onCreate and observeData
     * subscribe to.
     */
    private var sharedViewModel: CarCareDetailsViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var carCareDetailViewModel: CareDetailsViewModel
    private lateinit var navigationController: FragmentNavigator
    /**
     * Stays 0 when the fragment has no arguments; bindDetails then hides the Edit menu item.
     */
    private  var entityId:Long = 0
    private lateinit var binding:FragmentScopedValue<CarCareDetailsBindingImpl>

    /**
     * One observer instance, shared by every observeData call, that forwards each emitted Resource
     * to applyResource.
     */
    private val resourceObserver: Observer<Resource<CarCareDetails>> =Observer { this.applyResource(it) }

    private  fun observeVehicleDetails(){
        // vehicleModel may be null; then makeCarVisible is false, and the URL builders receive a
        // null type and a null colour.
        carCareDetailViewModel.loadVehicleModelDetails(entityId).observe(this, Observer { vehicleModel: VehicleModelDetails? ->
            val makeCarVisible = vehicleModel?.entityType == MappingConstants.DeviceGroupMapping.CAR.code
            setCarImagesVisible(makeCarVisible)

            val mapIconUrl = IconUrls.buildMapIconUrl(context, vehicleModel?.getEntityTypeEnum(), vehicleModel?.vehicleColor)
            // Memory and disk caching are both turned off, so each call fetches the icon again.
            // The thumbnail request loads the DeviceUrl form of the same URL, and Glide can show
            // it until the main request finishes.
            GlideApp.withView(binding.value.carImage).load(NoCacheUrl(mapIconUrl))
                    .apply(RequestOptions().skipMemoryCache(true))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .dontAnimate()
                    .thumbnail(GlideApp.withView(binding.value.carImage  ).load(DeviceUrl(mapIconUrl)).apply(RequestOptions().skipMemoryCache(true)).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)))
                    .into(binding.value.carImage)

            // Same uncached request with a thumbnail as above, for the default image, using the
            // "care" icon for the entity type.
            val iconUrl = IconUrls.buildIconUrl(context, "care", vehicleModel?.getEntityTypeEnum())
            GlideApp.withView(binding.value.defaultCarImage)
                    .load(NoCacheUrl(iconUrl)).apply(RequestOptions().skipMemoryCache(true)).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .dontAnimate()
                    .thumbnail(GlideApp.withView(binding.value.defaultCarImage)
                            .load(DeviceUrl(iconUrl)).apply(RequestOptions().skipMemoryCache(true)).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)))
                    .into(binding.value.defaultCarImage)
        })
    }

/**
 * A null resource, or one with null data, posts null; bindDetails then does nothing.
 * executePendingBindings makes the views update at once instead of on the next frame.
 */
private fun applyResource(resource:Resource<CarCareDetails>?){
    sharedViewModel?.resource = resource
    sharedViewModel?.detailsLiveData?.value=resource?.data
    binding.value.executePendingBindings()
}


private fun bindDetails(carCareDetails: CarCareDetails?){
    carCareDetails?.apply {
        // Edit shows only for a positive id; for example, an id of 0 from missing arguments hides
        // it.
        binding.value.headerInclude.toolbar.menu.findItem(R.id.menu_edit).isVisible = entityId>0
        carCareDetailViewModel.careDetails = this
        // Binds the shared model's details rather than the value this block received.
        binding.value.setCarCareDetails(sharedViewModel?.details)
        observeVehicleDetails()
    }
}

    /**
     * Shows or hides all the car-only views together. The vehicle type icon is set to the car
     * drawable whatever the flag is.
     */
    private  fun setCarImagesVisible(isVisible:Boolean){
        binding.value.carOnlyImage.visibility=if (isVisible) View.VISIBLE else View.GONE
        binding.value.carOnlyRow.visibility=if (isVisible) View.VISIBLE else View.GONE
        binding.value.imageView3.visibility=if (isVisible) View.VISIBLE else View.GONE

        binding.value.carOnlyGroup.visibility=if (isVisible) View.VISIBLE else View.GONE
        binding.value.carOnlyPanel.visibility=if (isVisible) View.VISIBLE else View.GONE

        binding.value.carOnlyLayout.visibility=if(!isVisible) View.GONE else View.VISIBLE
        binding.value.vehicleTypeIcon.setImageResource(R.drawable.ic_devices_care_tab_field_icon_car_color)
    }

    /**
     * Supplies the app bar from the included header as the view that gets the top padding
     * adjustment.
     */
    override fun getTopViewForPaddingFix(view: View): View? {

        return binding.value.headerInclude.appBar
    }

     override fun inflateLayout(): Int = R.layout.device_car_detail_fragment


    override fun initAppBar(appBarView: View, appBarLayout: AppBarLayout, toolBar: Toolbar) {
        // Adds the care menu, which holds menu_edit, to the header toolbar that bindDetails later
        // updates.
        binding.value.headerInclude.toolbar.inflateMenu(R.menu.menu_care)
        binding.value.headerInclude.toolbar.setTitle("Vehicle Details")
        binding.value.headerInclude.toolbar.setNavigationOnClickListener { handleBack() }
        binding.value.headerInclude.toolbar.setOnMenuItemClickListener { menuItem ->
            when(menuItem.itemId){
                R.id.menu_edit -> {
                    // Registers this fragment as the edit screen's OnCarCareUpdatedListener, so a
                    // save reloads the details here.
                    navigationController.showCarCareEdit(entityId,sharedViewModel?.details).setOnCarCareUpdatedListener(this@CarCareDetailFragment)
                }
            }
            // Returns true for every item, so the toolbar consumes all menu clicks, not only Edit.
            true
        }

    }

    override fun initCompleted(layoutView: View, savedInstanceState: Bundle?) {
        // Shows details the activity-scoped model already holds without waiting for a new load;
        // with none yet (the care tab stops listening once covered), loads them here.
        sharedViewModel?.details?.let {
            binding.value.setCarCareDetails(it)
        } ?: observeData()
        // Loads the images now, even when bindDetails loads them again after the details arrive.
        observeVehicleDetails()
    }

    override fun initViews(viewBinding: FragmentScopedValue<ViewDataBinding>?, layoutView: View) {


        // Throws if the binding is null or is not a CarCareDetailsBindingImpl.
        binding =FragmentScopedValue(this, viewBinding?.value as CarCareDetailsBindingImpl)
        // Car-only views start hidden until a vehicle model with the CAR code arrives.
        setCarImagesVisible(false)
    }

    override fun getScreenName(): String {
        // Screen name passed to the base class, separate from the "Care Screen" string tracked in
        // setUserVisibleHint.
        return "Car care details Screen"
    }

    override fun getScreenClassName(): String {
        return "CarCareDetailFragment"
    }

    override fun onCarCareUpdated() {
        observeData()
    }

    private fun observeData() {
        // If fetchDetails returns a LiveData, it is observed with this fragment as owner, so
        // updates stop when the fragment is destroyed.
        sharedViewModel?.fetchDetails(entityId)?.observe(this, resourceObserver)
        // Each call adds a new observer beside the one from onCreate. After observeData has run
        // once, every details update reaches bindDetails at least twice, and once more for each
        // further call.
        sharedViewModel?.detailsLiveData?.observe(this, Observer {
            bindDetails(it)
        })
    }
    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, as the edit screen's model is, so the details bindDetails hands
        // it are the ones Edit saves. If activity is null, sharedViewModel stays null and every
        // call on it is skipped.
        carCareDetailViewModel = ViewModelProvider(requireActivity(),viewModelFactory).get(CareDetailsViewModel::class.java)
        activity?.run {
            this@CarCareDetailFragment.sharedViewModel = ViewModelProvider(this,viewModelFactory).get(CarCareDetailsViewModel::class.java)
        }
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent.
            entityId=it.getLong("entity_id")
        }

        sharedViewModel?.detailsLiveData?.observe(this, Observer {
            bindDetails(it)
        })
        // The cast throws if the host activity is not a BaseMapActivity.
        navigationController= FragmentNavigator(this.activity as BaseMapActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Tracks "Care Screen" each time the fragment becomes visible to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            AnalyticsTracker.getInstance().trackScreen("Care Screen")
    }

    companion object {
        @JvmStatic
        fun newInstance(entId: Long): CarCareDetailFragment {

            val carCareDetailFragment = CarCareDetailFragment()
            val bundle =  Bundle()
            // Stores the id under the "entity_id" key that onCreate reads back.
            bundle.putLong("entity_id", entId)
            carCareDetailFragment.arguments=bundle
            return carCareDetailFragment
        }
    }
}
