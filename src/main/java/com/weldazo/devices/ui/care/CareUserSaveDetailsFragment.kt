/*
 * Shows a read-only view of a care user's name and colour from the CarCareDetails in the fragment
 * arguments, painting the header background with that colour's hex. onCreate reads the arguments
 * and starts loading colour options. initCompleted paints the background from whatever
 * viewModel.colors holds at that moment, and observer repaints it once loading succeeds, because
 * the name-to-hex lookup needs the loaded list. The toolbar edit item opens the edit screen
 * through baseNavigationController with the same entityId and carDetails.
 */
package com.weldazo.devices.ui.care

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.DeviceResourceIds
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.DeviceUserDetailBinding2
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.care.cardetails.CareDetailsViewModel
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.vo.CarCareDetails
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status
import javax.inject.Inject

class CareUserSaveDetailsFragment : BaseFragment() {
    private var entityId: Long = 0
    /**
     * May be null; the title and subtitle then show nothing and no background colour is set.
     */
    private var carDetails: CarCareDetails? = null
    private lateinit var binding: FragmentScopedValue<DeviceUserDetailBinding2>

    private lateinit var viewModel: CareDetailsViewModel
    @set:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Repaints the background after loadCarOptions succeeds, when the lookup can first find real
     * hex values.
     */
    private val observer: Observer<Resource<Void>> = Observer { resource : Resource<Void>? ->  applyColorResult(resource) }

    companion object {
        /**
         * The same id is used when the menu item is added and when it is matched.
         */
        private const val EDIT_ID = 1

        @JvmStatic
        fun newInstance(
            entityId: Long,
            carCareDetails: CarCareDetails?
        ): CareUserSaveDetailsFragment {
            val careUserSaveDetailsFragment = CareUserSaveDetailsFragment()
            val args = Bundle()
            // These keys must match the ones read in onCreate.
            args.putLong("entity_id", entityId)
            args.putSerializable("car_details", carCareDetails)
            careUserSaveDetailsFragment.arguments = args
            return careUserSaveDetailsFragment
        }
    }

    /**
     * Fallback hex on a null name, no matching name, or a matched entry with a null hashCode.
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
        if (resource?.status != Status.SUCCESS) {
            return
        }
        if (carDetails?.color != null) {
            val colorHex = findColorHex(carDetails?.color)
            // executePendingBindings applies pending data-binding changes at once rather than on
            // the next frame.
            binding.value.background.setBackgroundColor(Color.parseColor(colorHex))
            binding.value.executePendingBindings()
        }
    }

    private fun handleNavigationClick(view: View) {
        handleBack()
    }

    private fun handleMenuItem(item: MenuItem): Boolean {
        if (item.itemId == EDIT_ID) {
            // Passes the current carDetails, possibly null; the method returns false for every
            // item.
            baseNavigationController.showCareUserEdit(entityId, carDetails)
        }
        return false
    }

    override fun getScreenClassName(): String? {
        return "CareUserSaveDetailsFragment"
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return binding.value.appBar
    }

    override fun inflateLayout(): Int {
        return LayoutIds.fragment_userdetails_save
    }

    override fun initAppBar(view: View?, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener {  handleNavigationClick(it) }
    }

    override fun initCompleted(mainView: View?, savedInstanceState: Bundle?) {
        binding.value.titleText.text = carDetails?.name
        binding.value.subtitleText.text = carDetails?.color
        binding.value.toolbar.menu.add(0, EDIT_ID, 0, getString(DeviceResourceIds.care_user_edit))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.value.toolbar.setOnMenuItemClickListener {
            handleMenuItem(it)
        }
        // Each step in this chain is skipped when the context or the drawable is null.
        context?.let {
            AppCompatResources.getDrawable(
                it,
                DrawableResources.drawable_user_detail_color
            )
        }
            ?.let { DrawableCompat.wrap(it) }
            ?.let {
                DrawableCompat.setTint(
                    it,
                    Color.parseColor(findColorHex(carDetails?.color))
                )
            }
        // Before options load, colors may be empty, so the lookup gives the fallback hex;
        // applyColorResult later repaints with the real colour.
        if (carDetails?.color != null) {
            val colorHex = findColorHex(carDetails?.color)
            binding.value.background.setBackgroundColor(Color.parseColor(colorHex))
            binding.value.executePendingBindings()
        }
    }

    override fun getScreenName(): String? {
        return "Save Safemate user details Screen"
    }

    override fun initViews(vBinding: FragmentScopedValue<ViewDataBinding>?, container: View?) {
        // Assumes the inflated layout produced a DeviceUserDetailBinding2.
        val binding = vBinding?.value as DeviceUserDetailBinding2
        this.binding = FragmentScopedValue<DeviceUserDetailBinding2>(this, binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            if (args.containsKey("entity_id")) {
                entityId = args.getLong("entity_id")
            }
            if (args.containsKey("car_details")) {
                carDetails = args.getSerializable("car_details") as CarCareDetails?
            }
        }

        // Scoped to this fragment, and loadCarOptions is observed with this fragment as owner, so
        // observer stops receiving updates once the fragment is destroyed.
        viewModel = ViewModelProvider(this, viewModelFactory)[CareDetailsViewModel::class.java]
        viewModel.loadCarOptions().observe(this, observer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
