/*
 * Shows a full-screen dialog of personal map layers: Home, Work and My Saves. My Gadgets is added
 * as a fourth row when the caller asks for it or the device store reports at least one device.
 * Sign-in state comes from the HomeScreenActivity session and is checked in onCreate and onResume.
 * Signed in, the rows reflect and toggle AppPreferences flags; signed out, they show as off,
 * clicks are ignored and a login prompt container is visible. Each toggle flips its preference,
 * tells the host to apply it, and rebuilds the Groupie adapter from a freshly built list, so
 * positions in onLayerClicked must follow the order in buildLayerList.
 */
package com.weldazo.maps.ui.fragments.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.module.http.model.MyLayerModel
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.devices.di.DeviceRepositoryHolder
import com.weldazo.maps.R
import com.weldazo.maps.databinding.MapLayerSelectionBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.MapLayerItem2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MyLayerSelectionFragment : DialogFragment(), InjectionMarker, MapLayerItem2.LayerClickListener {

    companion object Factory {
        /**
         * Argument key carrying the caller's choice to show the My Gadgets row.
         */
        private const val SHOW_HIDE_GADGET = "show_hide_gadgets"

        fun newInstance(showHideGadgets: Boolean): MyLayerSelectionFragment =
            MyLayerSelectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_HIDE_GADGET, showHideGadgets)
                }
            }
    }

    private var _binding: MapLayerSelectionBinding? = null
    private val binding get() = _binding!!

    /**
     * Starts from the newInstance argument and can later be forced true by a positive device
     * count; nothing here sets it back to false.
     */
    private var showGadgets = false
    /**
     * Set only by observeDeviceCount and never reset, so a sign-out while this fragment exists is
     * not picked up.
     */
    private var isSignedIn = false
    private val layerList = ArrayList<MyLayerModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
        arguments?.let {
            if (it.containsKey(SHOW_HIDE_GADGET)) {
                showGadgets = it.getBoolean(SHOW_HIDE_GADGET)
            }
        }
        // Runs before the view exists so isSignedIn is known early; the device observer it may
        // register allows for a missing binding.
        observeDeviceCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MapLayerSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The session must be checked first because updateEditVisibility and buildLayerList both
        // read isSignedIn, so coming back from login shows the signed-in rows and hides the
        // prompt.
        observeDeviceCount()
        updateEditVisibility()
        buildLayerList()
        setupRecycler(toAdapterItems(buildLayerList()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle("My Layers")
        binding.toolbar.setTitleTextAppearance(context, R.style.Toolbar_TitleText)
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // The title text opens login through the host; the screen picks up the new session in
        // onResume.
        binding.titleText.setOnClickListener {
            (activity as HomeScreenActivity?)?.launchLogin()
        }
    }

    override fun onLayerClicked(position: Int) {
        // When signed out, clicks do nothing and the list is not rebuilt.
        if (isSignedIn) {
            when (position) {
                0 -> {
                    AppPreferences.getInstance()
                        .isMyHomeEnabled = !AppPreferences.getInstance().isMyHomeEnabled
                    (activity as HomeScreenActivity?)?.refreshOnMainThread(
                        AppPreferences.getInstance().isMyHomeEnabled
                    )
                }

                1 -> {
                    AppPreferences.getInstance()
                        .isMyWorkEnabled = !AppPreferences.getInstance().isMyWorkEnabled
                    (activity as HomeScreenActivity?)?.postRefreshOnMainThread(
                        AppPreferences.getInstance().isMyWorkEnabled
                    )
                }

                2 -> {
                    AppPreferences.getInstance()
                        .isMySavesEnabled = !AppPreferences.getInstance().isMySavesEnabled
                    (activity as HomeScreenActivity?)?.setMySavesVisible(
                        AppPreferences.getInstance().isMySavesEnabled
                    )
                }

                // Position 3 exists only when showGadgets has added the My Gadgets row.
                3 -> {
                    AppPreferences.getInstance()
                        .isMyDevicesEnabled = !AppPreferences.getInstance().isMyDevicesEnabled
                    (activity as HomeScreenActivity?)?.setMapPluginEnabled(
                        AppPreferences.getInstance().isMyDevicesEnabled
                    )
                }

                else -> {}
            }

            // Rebuilding with fresh items makes the tapped row show the toggled preference.
            setupRecycler(toAdapterItems(buildLayerList()))
        }
    }

    private fun buildLayerList(): List<MyLayerModel> {
        layerList.clear()
        if (isSignedIn) {
            layerList.add(
                MyLayerModel(
                    "Home",
                    AppPreferences.getInstance().isMyHomeEnabled,
                    R.drawable.ic_home_layer
                )
            )
            layerList.add(
                MyLayerModel(
                    "Work",
                    AppPreferences.getInstance().isMyWorkEnabled,
                    R.drawable.ic_work_layer
                )
            )
            layerList.add(
                MyLayerModel(
                    "My Saves",
                    AppPreferences.getInstance().isMySavesEnabled,
                    R.drawable.ic_save_layer
                )
            )
        } else {
            // Signed-out rows are shown as off whatever the stored preferences hold.
            layerList.add(MyLayerModel("Home", false, R.drawable.ic_home_layer))
            layerList.add(MyLayerModel("Work", false, R.drawable.ic_work_layer))
            layerList.add(MyLayerModel("My Saves", false, R.drawable.ic_save_layer))
        }

        // My Gadgets is appended last, making it position 3; its state is read from preferences
        // even when signed out.
        if (showGadgets) {
            layerList.add(
                MyLayerModel(
                    "My Gadgets",
                    AppPreferences.getInstance().isMyDevicesEnabled,
                    R.drawable.ic_gadgets_layer_new
                )
            )
        }

        return layerList
    }

    /**
     * Each row receives its model, this listener and the current isSignedIn value.
     */
    private fun toAdapterItems(layers: List<MyLayerModel>): List<MapLayerItem2> =
        layers.map { MapLayerItem2(it, this, isSignedIn) }

    private fun setupRecycler(items: List<MapLayerItem2>) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.addAll(items)
        binding.layerList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    private fun updateEditVisibility() {
        if (isSignedIn) {
            // The login prompt container is hidden once signed in and shown otherwise.
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
        }
    }

    private fun observeDeviceCount() {
        val homeScreenActivity = activity as HomeScreenActivity?
        homeScreenActivity!!.homeSession?.takeIf { it.isLoggedIn && !isSignedIn }?.let {
            isSignedIn = true
            // Observes with the fragment as owner rather than the view lifecycle, so the callback
            // can fire while no view exists.
            DeviceRepositoryHolder.getInstance()
                .deviceDao
                .deviceCount.observe(this@MyLayerSelectionFragment) { deviceCount ->
                    if (deviceCount > 0) {
                        // A count of zero leaves showGadgets unchanged; any positive count turns
                        // the gadget row on.
                        showGadgets = true
                        // _binding is null before onCreateView, so the rebuild is skipped then and
                        // onResume later builds the list with showGadgets already set.
                        if (_binding != null) {
                            setupRecycler(toAdapterItems(buildLayerList()))
                        }
                    }
                }
        }
    }
}
