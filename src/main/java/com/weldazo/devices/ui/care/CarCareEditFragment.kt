/*
 * Edits the care details of one vehicle. onCreate reads the entity id and optional details from
 * the arguments, gets an activity-scoped CareDetailsViewModel and starts loading the option lists.
 * When the view is ready, initCompleted fills the binding, loads the vehicle type to decide
 * whether the car-only rows show, and wires each row to open a chooser that reports back through
 * onSelected. onSelected uses viewModel.chooserType to know which list the picked position
 * indexes, then writes the value into the matching field. The save menu item collects the field
 * texts, validates them through the view model, and saves only when no error is returned.
 */
package com.weldazo.devices.ui.care

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.MenuIds
import com.weldazo.devices.ViewIds
import com.weldazo.devices.databinding.CarCareDetailsBinding2
import com.weldazo.devices.glide.DeviceUrl
import com.weldazo.devices.glide.GlideApp
import com.weldazo.devices.glide.NoCacheUrl
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.care.cardetails.CareDetailsViewModel
import com.weldazo.devices.ui.care.cardetails.CommonCareColorModelFragment
import com.weldazo.devices.ui.common.NumberInputFilter
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.IconUrls
import com.weldazo.devices.util.NetworkChecker
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.MappingConstants
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status

/**
 * Screen fragment to edit the care details of a vehicle.
 */
class CarCareEditFragment : BaseFragment(), CommonCareColorModelFragment.SelectionListener {

    /**
     * Stays 0 when the arguments lack PARAM_ENTITY_ID. The same id is passed to both
     * loadVehicleModelDetails and saveCarDetails.
     */
    private var entityId: Long = 0L
    /**
     * Null means the form starts without prefilled values.
     */
    private var carCareDetails: CarCareDetails? = null
    lateinit var networkChecker: NetworkChecker

    /**
     * Assigned in initViews. Every view access reads its value, so initViews must run before the
     * app bar handlers or initCompleted touch the views.
     */
    private lateinit var mBinding: FragmentScopedValue<CarCareDetailsBinding2>

    /**
     * Must be assigned before onCreate, which uses it to build the view model; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CareDetailsViewModel

    /**
     * Position in viewModel.manufacturers of the chosen manufacturer. A MODELCHOOSER pick sets it,
     * and updateSelectedManufacturerIndex recomputes it from titleText, falling back to 0.
     */
    private var selectedManufacturerIndex = 0

    private var listener: OnCarCareUpdatedListener? = null

    /**
     * Both observers read only the status, and for errors the message, of a Resource<Void>.
     */
    private val loadObserver = Observer<Resource<Void>?> { handleLoadResult(it) }

    private val saveObserver = Observer<Resource<Void>?> { handleSaveResult(it) }

    override fun getScreenClassName(): String = "CarCareEditFragment"

    override fun getScreenName(): String = "Edit car care Screen"

    /**
     * Reads mBinding, so it depends on initViews having run.
     */
    override fun getTopViewForPaddingFix(view: View): View =
        mBinding.value.toolbarBinding.appBar

    override fun getTopViewForMarginFix(view: View): View? = null

    override fun inflateLayout(): Int = LayoutIds.device_car_care_edit

    override fun initAppBar(
        view: View?,
        layout: AppBarLayout?,
        toolbar: Toolbar?,
    ) {
        // Shows the save item and hides the edit item of menu_care, so this screen offers only
        // saving.
        toolbar?.setNavigationOnClickListener { handleBack() }
        toolbar?.setTitle(getString(DeviceResourceIds.txt_edit_vehicle_details))

        toolbar?.inflateMenu(MenuIds.menu_care)
        val menu = toolbar?.menu
        val item = menu?.findItem(ViewIds.menu_save)
        item?.setVisible(true)
        val editItem = toolbar?.menu?.findItem(ViewIds.menu_edit)
        editItem?.setVisible(false)

        // The handler returns true for every item, so each click counts as consumed, although only
        // menu_save acts.
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == ViewIds.menu_save) {
                // The mapping from view to value matches what onSelected writes. titleText holds
                // the manufacturer, subtitleText the model, statusText the vehicle type, valueText
                // the color, footnoteText the registration year, noteLabel the tyre size and
                // noteInput the short tyre text.
                val search = mBinding.value.searchInput.text.toString()
                val manufacturer = mBinding.value.titleText.text.toString()
                val model = mBinding.value.subtitleText.text.toString()
                val vehicleType = mBinding.value.statusText.text.toString()
                val color = mBinding.value.valueText.text.toString()
                val regdYear = mBinding.value.footnoteText.text.toString()
                val tyreSize = mBinding.value.noteLabel.text.toString()
                val tyreShorTitle = mBinding.value.noteInput.text.toString()

                // Argument order must match validateAndSave's parameters, which pass them
                // unchanged to both getValidationError and saveCarDetails.
                validateAndSave(
                    search,
                    manufacturer,
                    model,
                    vehicleType,
                    color,
                    regdYear,
                    tyreSize,
                    tyreShorTitle
                )
            }
            true
        }
    }


    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {

        // Resize the window while the keyboard is shown
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Prefills the form from the passed details. When those details carry a color, pending
        // bindings are executed at once so the views show the values immediately.
        carCareDetails?.let {
            mBinding.value.setCarCareDetails(it)
            it.color?.let { value ->
                resolveColorHex(value)
                mBinding.value.executePendingBindings()
            }
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. The car
        // rows show only when entityType equals the CAR code; a null result hides them.
        viewModel.loadVehicleModelDetails(entityId).observe(viewLifecycleOwner, Observer { vehicleDetails ->
            setCarFieldsVisible(
                vehicleDetails != null && (vehicleDetails.entityType == MappingConstants.DeviceGroupMapping.CAR.code),
            )
            // A null vehicleDetails passes a null entity type enum to buildIconUrl.
            val defaultUrl = IconUrls.buildIconUrl(
                mBinding.value.actionIcon.context,
                "care",
                vehicleDetails?.getEntityTypeEnum(),
            )
            // Both the main request and its thumbnail skip the memory and disk caches, so the icon
            // is fetched again on each update. NoCacheUrl and DeviceUrl wrap the same URL.
            GlideApp.withView(mBinding.value.actionIcon)
                .load(NoCacheUrl(defaultUrl))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .dontAnimate()
                .thumbnail(
                    GlideApp.withView(mBinding.value.actionIcon)
                        .load(DeviceUrl(defaultUrl))
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                )
                .into(mBinding.value.actionIcon)
        })

        // Limits noteInput to what NumberInputFilter accepts for the arguments 7 and 1.
        mBinding.value.noteInput.filters = arrayOf<InputFilter>(NumberInputFilter(7, 1))

        // Each row opens the chooser for one CareChooserType. Passing this fragment as the
        // listener makes the pick return through onSelected, which branches on the same type.
        mBinding.value.apply {
            headerLayout.setOnClickListener {
                baseNavigationController.showColorModel(MappingConstants.CareChooserType.COLORCHOOSER.code).setListener(this@CarCareEditFragment)
            }
            panelLayout.setOnClickListener {
                mBinding.value.noteInput.setSelection(0)
                baseNavigationController.showColorModel(MappingConstants.CareChooserType.YEAR.code).setListener(this@CarCareEditFragment)
            }
            buttonLayout.setOnClickListener {
                mBinding.value.noteInput.setSelection(0)
                baseNavigationController.showColorModel(MappingConstants.CareChooserType.TYRESIZE.code).setListener(this@CarCareEditFragment)
            }

            // Goes through populateManufacturers, which opens the chooser only when the
            // manufacturer list is loaded.
            fourthRow.setOnClickListener {
                populateManufacturers()
            }

            thirdRow.setOnClickListener {
                // The model list depends on the chosen manufacturer, so this row opens nothing
                // until titleText has text. populateModels refills viewModel.models before the
                // chooser opens.
                if (mBinding.value.titleText.text.isNullOrEmpty()) {
                    Toast.makeText(context, "Please select manufacturer first", Toast.LENGTH_SHORT).show()
                } else {
                    populateModels(mBinding.value.subtitleText.text.toString())
                    baseNavigationController.showColorModel(MappingConstants.CareChooserType.MODELNAME.code).setListener(this@CarCareEditFragment)
                }
            }

            footerLayout.setOnClickListener {
                baseNavigationController.showColorModel(MappingConstants.CareChooserType.VEHICLETYPE.code).setListener(this@CarCareEditFragment)
            }
        }
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {

        // The binding must be a CarCareDetailsBinding2. A null binding or one from another
        // layout makes this cast throw.
        this.mBinding = FragmentScopedValue(
            this,
            binding?.value as CarCareDetailsBinding2
        )
        // The car-only rows start hidden until loadVehicleModelDetails reports a car.
        setCarFieldsVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read only when present, so a missing id leaves 0 and missing details leave
        // null.
        arguments?.also {
            if (it.containsKey(PARAM_ENTITY_ID)) {
                entityId = it.getLong(PARAM_ENTITY_ID)
            }
            if (it.containsKey(PARAM_CAR_DETAILS)) {
                carCareDetails = it.getSerializable(PARAM_CAR_DETAILS) as CarCareDetails?
            }
        }
        // Scoped to the activity, so the instance and the lists it holds outlive this fragment's
        // view and the fragment itself.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CareDetailsViewModel::class.java)
        // Observed with the fragment as owner, not the view, so results are delivered until the
        // fragment is destroyed.
        viewModel.loadCarOptions().observe(this, loadObserver)
    }

    /**
     * Reverts the ADJUST_RESIZE mode that initCompleted sets on the activity window.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Stop resizing the window for the keyboard
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * The listener is called only after a save reports SUCCESS.
     */
    fun setOnCarCareUpdatedListener(onCarCareUpdated: OnCarCareUpdatedListener) {
        this.listener = onCarCareUpdated
    }

    /**
     * Shows the car-only rows when [isCar] is true and hides them otherwise,
     * picks the matching color icon and tells the view model the vehicle kind.
     */
    private fun setCarFieldsVisible(isCar: Boolean) {
        mBinding.value.apply {
            headerIcon.visibility = if (isCar) View.VISIBLE else View.GONE
            titleText.visibility = if (isCar) View.VISIBLE else View.GONE
            subtitleText.visibility = if (isCar) View.VISIBLE else View.GONE
            fourthRow.visibility = if (isCar) View.VISIBLE else View.GONE
            divider3.visibility = if (isCar) View.VISIBLE else View.GONE
            divider5.visibility = if (isCar) View.VISIBLE else View.GONE
            thirdRow.visibility = if (isCar) View.VISIBLE else View.GONE
            footerLayout.visibility = if (isCar) View.VISIBLE else View.GONE

            deleteIcon.setImageResource(
                if (isCar) DrawableResources.ic_devices_care_tab_field_icon_car_color
                else DrawableResources.ic_devices_care_tab_field_icon_bike_color,
            )
        }
        // modelOptional is true exactly when the car rows are hidden.
        viewModel.modelOptional = !isCar
    }


    private fun validateAndSave(search: String,
                                manufacturer: String,
                                model: String,
                                vehicleType: String,
                                color: String,
                                regdYear: String,
                                tyreSize: String,
                                tyreShortDesc: String) {

        // A result of -1 means valid. Any other value is used as a string resource id for the
        // toast, and nothing is saved.
        val errorResValue = viewModel.getValidationError(search,
            manufacturer,
            model,
            vehicleType,
            color,
            regdYear,
            tyreSize,
            tyreShortDesc)
        if (errorResValue == -1) {
            // Each save returns a new LiveData, observed with the fragment as owner through the
            // shared saveObserver.
            viewModel.saveCarDetails(entityId,
                search,
                manufacturer,
                model,
                vehicleType,
                color,
                regdYear,
                tyreSize,
                tyreShortDesc).observe(this, saveObserver)
        } else {
            Toast.makeText(activity, getString(errorResValue), Toast.LENGTH_SHORT).show()
        }
    }

    private fun populateModels(selectedManufacturer: String) {
        // Recomputes the index from titleText before the manufacturer list is read.
        updateSelectedManufacturerIndex()
        if (viewModel.manufacturers.isEmpty()) {
            Toast.makeText(context, "Data not available. Please try after some time", Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedManufacturerIndex >= 0 && selectedManufacturerIndex <= viewModel.manufacturers.size) {
            // For example, if the manufacturer at index 2 has models [A, B], viewModel.models
            // becomes [A, B]. If its model list is null, the previous models stay.
            viewModel.manufacturers[selectedManufacturerIndex].model?.let {
                if (viewModel.models.isNotEmpty()) {
                    viewModel.models.clear()
                }
                viewModel.models.addAll(it)
            }
        }
    }

    /**
     * Opens the manufacturer chooser only when viewModel.manufacturers is non-empty; otherwise it
     * shows a toast asking to retry.
     */
    private fun populateManufacturers() {
        val manufacturerName = viewModel.manufacturers.map { it.name }
        if (manufacturerName.isNotEmpty()) {
            baseNavigationController.showColorModel(MappingConstants.CareChooserType.MODELCHOOSER.code).setListener(this)
        } else {
            Toast.makeText(context, "Data not available. Please try after some time", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the hashCode of the first color whose name matches. It falls back to "#ffffff" when
     * the name is null, no color matches, or the match has a null hashCode. For example, with
     * colors [Red → "#ff0000"], "Red" gives "#ff0000" and "Blue" gives "#ffffff".
     */
    private fun resolveColorHex(colorName: String?): String {
        colorName?.let {
            for (item in viewModel.colors) {
                if (item.name == colorName) {
                    return item.hashCode ?: "#ffffff"
                }
            }
        } ?: return "#ffffff"
        return "#ffffff"
    }

    /**
     * Writes only the name into valueText; a null name leaves the field unchanged.
     */
    fun showColorName(colorHexValue: String?, colorName: String?) {
        colorName?.let {
            mBinding.value?.valueText?.text = colorName
        }
    }

    /**
     * For example, with manufacturer names [A, B], titleText "B" gives 1 and "C" gives -1, which
     * is reset to 0. Blank text keeps the previous index.
     */
    private fun updateSelectedManufacturerIndex() {
        val manufacturerName = mutableListOf<String?>()
        viewModel.manufacturers.forEach {
            manufacturerName.add(it.name)
        }
        val selectedManufacturer = mBinding.value.titleText.text.toString()
        if (selectedManufacturer.isNotBlank()) {
            selectedManufacturerIndex = manufacturerName.indexOf(selectedManufacturer)
        }
        if (selectedManufacturerIndex == -1) {
            selectedManufacturerIndex = 0
        }
    }

    /**
     * Acts only on SUCCESS, and only when the passed details carry a color.
     */
    private fun handleLoadResult(resource: Resource<Void>?) {
        if (resource?.status == Status.SUCCESS) {
            carCareDetails?.let { carCareDetails ->
                carCareDetails.color?.let {
                    resolveColorHex(it)
                }
            }
        }
    }

    private fun handleSaveResult(resource: Resource<Void>?) {
        // A null resource or any other status does nothing.
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog()
            }
            Status.SUCCESS -> {
                hideProgressDialog()
                // The listener is notified before the screen goes back.
                listener?.onCarCareUpdated()
                handleBack()
            }
            Status.ERROR -> {
                hideProgressDialog()
                Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    /**
     * position must be in range of the list that viewModel.chooserType selects. For example, a
     * MODELCHOOSER pick at 1 sets titleText to manufacturers[1].name, sets subtitleText to that
     * manufacturer's first model name (or "" when it has none), and stores 1 as the selected
     * index.
     */
    override fun onSelected(position: Int) {
        when (viewModel.chooserType) {
            MappingConstants.CareChooserType.COLORCHOOSER.code -> {
                val hexVal = viewModel.colors[position].hashCode
                showColorName(hexVal, viewModel.colors[position].name)
            }
            MappingConstants.CareChooserType.MODELCHOOSER.code -> {
                mBinding.value.titleText.setText(viewModel.manufacturers[position].name)
                viewModel.manufacturers[position].model?.let {
                    mBinding.value.subtitleText.setText(if (it.isNotEmpty()) it[0].name ?: "" else "")
                }
                selectedManufacturerIndex = position
                viewModel.selectImageUrl(position)
            }
            MappingConstants.CareChooserType.VEHICLETYPE.code -> {
                mBinding.value.statusText.setText(viewModel.carTypes[position])
                val id = viewModel.carTypeIcons[viewModel.carTypes[position]]
                id?.toLong()
            }
            MappingConstants.CareChooserType.MODELNAME.code -> {
                mBinding.value.subtitleText.setText(viewModel.models[position].name)
            }
            MappingConstants.CareChooserType.TYRESIZE.code -> {
                mBinding.value.noteLabel.setText(viewModel.tyreSizes[position])
            }
            MappingConstants.CareChooserType.YEAR.code -> {
                mBinding.value.footnoteText.setText(viewModel.years[position])
            }
        }
    }

    companion object {

        /**
         * Argument keys for the vehicle entity id and its care details.
         */
        const val PARAM_ENTITY_ID = "entity_id"
        const val PARAM_CAR_DETAILS = "car_details"

        /**
         * Stores both values in the arguments that onCreate reads back. The details go in through
         * putSerializable, so CarCareDetails must be Serializable.
         */
        @JvmStatic
        fun newInstance(entityId: Long, carCareDetails: CarCareDetails?) =
               CarCareEditFragment().apply {
                    arguments = Bundle().apply {
                        putLong(PARAM_ENTITY_ID, entityId)
                        putSerializable(PARAM_CAR_DETAILS, carCareDetails)
                    }
            }
    }

    /**
     * Called by this fragment once a save succeeds, just before it goes back.
     */
    interface OnCarCareUpdatedListener {
        fun onCarCareUpdated()
    }
}
