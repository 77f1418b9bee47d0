/*
 * Shows a full-screen dialog with a single toggleable map layer, Monuments, whose on/off state is
 * kept in AppPreferences. The list is built from preferences, wrapped in MapLayerItem rows with
 * this fragment as the click listener, and shown through a new Groupie adapter. A click on row 0
 * flips the preference and asks the HomeScreenActivity host to refresh its map settings. The whole
 * adapter is then rebuilt so the row shows the new state.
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
import com.weldazo.maps.R
import com.weldazo.maps.databinding.MapLayerSelectionBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.MapLayerItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MapLayerSelectionFragment : DialogFragment(), InjectionMarker, MapLayerItem.OnLayerClickListener {

    companion object Factory {
        fun newInstance(): MapLayerSelectionFragment = MapLayerSelectionFragment().apply {
            arguments = Bundle()
        }
    }

    private var _binding: MapLayerSelectionBinding? = null
    private val binding get() = _binding!!

    /**
     * Reused buffer: buildLayerList clears, refills and returns this same instance, so callers map
     * it into items straight away, as toAdapterItems does.
     */
    private val layerList = ArrayList<MyLayerModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(getString(R.string.map_layers_title))
        binding.toolbar.setTitleTextAppearance(context, R.style.RobotoMediumAppearance)
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        setupRecycler(toAdapterItems(buildLayerList()))
        // The container view is hidden on this screen and nothing here shows it again.
        binding.container.visibility = View.GONE
    }

    private fun buildLayerList(): List<MyLayerModel> {
        layerList.clear()
        layerList.add(
            MyLayerModel(
                "Monuments",
                AppPreferences.getInstance().isMyMonumentEnabled,
                R.drawable.ic_monument_map_layer
            )
        )
        return layerList
    }

    private fun toAdapterItems(layers: List<MyLayerModel>): List<MapLayerItem> =
        layers.map { MapLayerItem(it, this) }

    private fun setupRecycler(items: List<MapLayerItem>) {
        // A fresh adapter and layout manager are attached on every call, so each rebuild replaces
        // the previous rows entirely.
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.addAll(items)
        binding.layerList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    override fun onLayerClick(position: Int) {
        // Position 0 is Monuments, the only row buildLayerList adds; any other position changes
        // nothing but still triggers a rebuild.
        if (position == 0) {
            // The host refresh is skipped when no activity is attached, and a host of another type
            // makes the cast throw.
            AppPreferences.getInstance()
                .isMyMonumentEnabled = !AppPreferences.getInstance().isMyMonumentEnabled
            (activity as HomeScreenActivity?)?.refreshMapSettings()
        }
        setupRecycler(toAdapterItems(buildLayerList()))
    }
}
