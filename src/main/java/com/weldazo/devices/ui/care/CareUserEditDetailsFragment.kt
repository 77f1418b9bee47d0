/*
 * Shows an editing screen for a care user's name and colour, prefilled from the CarCareDetails
 * passed in the fragment arguments. onCreate reads those arguments and starts loading colour
 * options through CareDetailsViewModel; the loaded viewModel.colors list backs both the
 * name-to-hex lookup and the colour picker grid. Tapping the colour field opens the picker, and
 * confirming writes the chosen colour's name into the field. The toolbar save item checks that
 * both fields are filled, calls saveCarDetails, and reacts to the result with a progress dialog,
 * going back, or an error toast. binding is assigned only in initViews, so every method that reads
 * binding.value depends on initViews having run first.
 */
package com.weldazo.devices.ui.care

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.ColorResources
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.FragmentUserDetailEditBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.care.cardetails.CareDetailsViewModel
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import javax.inject.Inject
import petrov.kristiyan.colorpicker.ColorPicker

class CareUserEditDetailsFragment : BaseFragment() {
    /**
     * Stays 0 when the arguments lack "entity_id"; it is sent unchanged as the first argument of
     * saveCarDetails.
     */
    private var entityId: Long = 0
    /**
     * May be null, either when absent from the arguments or when passed as null; the fields then
     * start empty and the post-save update is skipped.
     */
    private var carDetails: CarCareDetails? = null
    /**
     * Reading this lateinit before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScopedValue<FragmentUserDetailEditBinding>
    private lateinit var viewModel: CareDetailsViewModel
    @set:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Receives the status of loadCarOptions; Resource<Void> carries a status and message but no
     * data.
     */
    private val colorObserver = Observer { resource: Resource<Void>? ->
        applyColorResult(
            resource
        )
    }

    /**
     * Attached to the LiveData returned by each saveCarDetails call, so repeated saves each add an
     * observation.
     */
    private val saveObserver: Observer<Resource<Void>> = Observer { resource: Resource<Void>? ->
        handleSaveResult(
            resource
        )
    }

    companion object {
        /**
         * The same id is used when adding the menu item in initCompleted and when matching it in
         * handleMenuItem.
         */
        private const val SAVE_ID = 1

        @JvmStatic
        fun newInstance(
            entityId: Long,
            carCareDetails: CarCareDetails?
        ): CareUserEditDetailsFragment {
            val careUserEditDetailsFragment = CareUserEditDetailsFragment()
            val args = Bundle()
            // These keys must match the ones read in onCreate; a null carCareDetails is still
            // stored, so the key exists and reads back as null.
            args.putLong("entity_id", entityId)
            args.putSerializable("car_details", carCareDetails)
            careUserEditDetailsFragment.arguments = args
            return careUserEditDetailsFragment
        }
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        // Reads binding, so this relies on initViews having already run.
        return binding.value.appBar
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_user_detail_edit
    }

    override fun initAppBar(view: View?, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        // If the toolbar is null, no navigation listener is set.
        toolbar?.setNavigationOnClickListener { handleNavigationClick(it) }
    }

    override fun initViews(vBinding: FragmentScopedValue<ViewDataBinding>?, container: View?) {
        // Assumes the layout from inflateLayout produced a FragmentUserDetailEditBinding; any
        // other binding type fails the cast.
        val binding = vBinding?.value as FragmentUserDetailEditBinding
        this.binding = FragmentScopedValue<FragmentUserDetailEditBinding>(
            this,
            binding
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // containsKey keeps the field defaults when a key is missing.
            if (args.containsKey("entity_id")) {
                entityId = args.getLong("entity_id")
            }
            if (args.containsKey("car_details")) {
                carDetails = args.getSerializable("car_details") as CarCareDetails?
            }
        }

        // Scoped to this fragment, so the same view model survives configuration changes; the
        // options LiveData is observed with this fragment as lifecycle owner.
        viewModel = ViewModelProvider(this, viewModelFactory)[CareDetailsViewModel::class.java]
        viewModel.loadCarOptions().observe(this, colorObserver)
    }

    /**
     * Linear scan by name where the first match wins; a null name, no match, an empty list, or a
     * matched entry with a null hashCode all give the same fallback hex.
     */
    private fun findColorHex(colorName: String?): String {
        if (colorName == null) return "#ffffff"
        for (color in viewModel.colors) {
            if (color.name == colorName) {
                return color.hashCode ?: "#ffffff"
            }
        }
        return "#ffffff"
    }

    private fun applyColorResult(resource: Resource<Void>?) {
        // A null resource, LOADING and ERROR are all ignored here.
        if (resource?.status != Status.SUCCESS) {
            return
        }
        if (carDetails?.color != null) {
            val colorHex = findColorHex(carDetails?.color)
        }
    }

    private fun handleSaveResult(resource: Resource<Void>?) {
        // A null resource has a null status and falls to the empty else branch.
        when (resource?.status) {
            Status.LOADING -> {
                showProgressDialog()
            }

            Status.SUCCESS -> {
                hideProgressDialog()
                handleBack()
                // These updates reach only this fragment's carDetails copy, and only when it is
                // non-null.
                carDetails?.name = binding.value.nameField.text.toString()
                carDetails?.color = binding.value.colorField.text.toString()
            }

            Status.ERROR -> {
                hideProgressDialog()
                // resource is known non-null here because its status matched ERROR.
                Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()
            }

            else -> {}
        }
    }

    private fun handleNavigationClick(view: View) {
        handleBack()
    }

    private fun handleMenuItem(item: MenuItem): Boolean {
        // Raw field text is used without trimming. The method returns false for every item,
        // including save.
        if (item.itemId == SAVE_ID) {
            val name = binding.value.nameField.text.toString()
            val color = binding.value.colorField.text.toString()
            saveUserDetails(name, color)
        }
        return false
    }

    private fun onColorFieldClick(v: View?) {
        showColorPicker()
    }

    private fun showColorPicker() {
        val colorList = ArrayList<String>()
        // A null hex becomes a default entry instead of being dropped. This keeps colorList
        // index-aligned with viewModel.colors, which the confirm handler relies on.
        colorList.addAll(viewModel.colors.map { it.hashCode ?: "#4169E1" })
        // An empty list means the options have not loaded yet or none exist, so the picker is not
        // shown.
        if (colorList.isEmpty()) {
            Toast.makeText(context, "Fetching user details", Toast.LENGTH_LONG).show()
            return
        }
        // The field holds a colour name, not a hex, so it is mapped back; an unknown name gives
        // the fallback hex, and Color.parseColor throws IllegalArgumentException on any hex string
        // it cannot parse.
        val selectedColorHex = findColorHex(binding.value.colorField.text.toString())

        // The library's default buttons are disabled and replaced by the CANCEL and OK listener
        // buttons, with the colours laid out in four columns.
        val colorPicker = ColorPicker(activity)
        colorPicker.getPositiveButton().setTextColor(resources.getColor(ColorResources.colorAccent))
        colorPicker.getNegativeButton().setTextColor(resources.getColor(ColorResources.colorAccent))
        // The choose listener does nothing; selection is handled only through the OK button
        // callback.
        colorPicker.setOnChooseColorListener(ColorPickerListener())
            .addListenerButton("CANCEL") { view, position, color -> onColorPickerCancel(colorPicker, view, position, color) }.addListenerButton(
                "OK"
            ) { view, position, color -> onColorPickerConfirm(colorList, colorPicker, view, position, color) }
            .setColors(colorList)
            .setDefaultColorButton(Color.parseColor(selectedColorHex)).disableDefaultButtons(true).setColorButtonMargin(10, 10, 10, 10)
            .setTitlePadding(5, 0, 0, 5).setTitle(getString(DeviceResourceIds.car_icon_color))
            .setRoundColorButton(true).setColumns(4).show()
    }

    private fun onColorPickerCancel(colorPicker: ColorPicker, view: View?, position: Int, color: Int) {
        colorPicker.dismissDialog()
    }

    private fun onColorPickerConfirm(
        colorList: ArrayList<String>,
        colorPicker: ColorPicker,
        view: View?,
        position: Int,
        color: Int
    ) {
        if (position >= 0 && position <= colorList.size) {
            // The confirmed position indexes viewModel.colors again, so it is bounded by that list's
            // size before use.
            if (position < viewModel.colors.size) {
                var colorHex = viewModel.colors[position].hashCode
                // setColorText ignores a null name, leaving the previous field text in place.
                setColorText(colorHex, viewModel.colors[position].name)
            }
        }
        // The dialog closes on every confirm, even when the position is out of range.
        colorPicker.dismissDialog()
    }

    private fun saveUserDetails(username: String, color: String) {
        // Checks run name first, so only the first failure shows a toast; whitespace-only text
        // passes because only emptiness is tested.
        if (username.isEmpty()) {
            Toast.makeText(context, "Please fill user name", Toast.LENGTH_SHORT).show()
            return
        }
        if (color.isEmpty()) {
            Toast.makeText(context, "Please choose color", Toast.LENGTH_SHORT).show()
            return
        }
        // Only entityId, the name and the colour carry values; every other field is sent as an
        // empty string.
        viewModel.saveCarDetails(entityId, username, "", "", "", color, "", "", "")
            .observe(this, saveObserver)
    }

    private class ColorPickerListener : ColorPicker.OnChooseColorListener {
        override fun onChooseColor(position: Int, color: Int) {}
        override fun onCancel() {}
    }

    override fun getScreenClassName(): String? {
        return "CareUserEditDetailsFragment"
    }

    override fun initCompleted(mainView: View?, savedInstanceState: Bundle?) {
        // The save item is always shown in the toolbar, and a null carDetails clears both fields.
        binding.value.toolbar.menu.add(0, SAVE_ID, 0, getString(DeviceResourceIds.care_user_save))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.value.toolbar.setOnMenuItemClickListener { handleMenuItem(it) }
        binding.value.nameField.setText(carDetails?.name)
        binding.value.colorField.setText(carDetails?.color)
        binding.value.colorField.setOnClickListener { v: View? -> onColorFieldClick(v) }
    }

    override fun getScreenName(): String? {
        return "Edit Safemate user details Screen"
    }

    /**
     * Only the name is written to the field, because findColorHex and the save call both work with
     * colour names.
     */
    fun setColorText(color: String?, name: String?) {
        if (name != null) {
            binding.value.colorField.setText(name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
