/*
 * Shows the features of one home-button campaign in a bottom sheet and applies the user's choices
 * to the map. newInstance stores the campaign in the arguments, onCreateView creates the binding,
 * and onViewCreated reads the arguments back. It fills each feature's default_value from
 * BannerSettings or AppPreferences, appends a footer after each campaign and hands the flat list
 * to FeatureAdapter. Switch changes flow back through the adapter's toggle callback, which writes
 * the new state and updates the host HomeScreenActivity. Link taps open the feature's action as an
 * in-app URL.
 */
package com.weldazo.maps.ui.home.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.module.http.model.campains.FeatureItemFooter
import com.galvivio.app.module.http.model.campains.FeatureList
import com.galvivio.app.module.http.model.campains.HomeButtonCampaigns
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.BannerSettings
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.RecyclerListBinding2
import com.weldazo.maps.ui.activities.HomeScreenActivity
import kotlinx.coroutines.launch

class EventDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it must be set before onViewCreated or any click handler reads
     * binding.value.
     */
    private lateinit var binding: FragmentScopedValue<RecyclerListBinding2>
    private lateinit var adapter: FeatureAdapter
    companion object {
        @JvmStatic
        fun newInstance(homeButtonCampaigns: HomeButtonCampaigns): EventDialogFragment {
            val fragment = EventDialogFragment()
            val args = Bundle()
            args.putParcelable("camaign_button", homeButtonCampaigns)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScopedValue(this, DataBindingUtil.inflate(inflater, R.layout.fragment_g_20_dialog, null, false))
        return binding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.value.imageView.setOnClickListener { dismiss() }
        binding.value.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = FeatureAdapter(requireActivity(), { feature ->
            feature.let {
                // This is a substring test, so any type containing "link" counts, and the action
                // string itself is passed as the URL.
                if (it.type?.contains("link") == true) {
                    feature.action?.let {
                        MapNavigator.getInstance().showAppInAppUrl(requireActivity() as BaseMapActivity, it)
                    }

                }
            }
        }, { feature, state ->
            feature.action?.let {
                if (feature.action.equals("map_layer")) {
                    if (feature.value_identifier != null) {
                        // Nothing happens when the host is not a HomeScreenActivity or it has no
                        // bannerPlugin, because the safe cast and let short-circuit.
                        lifecycleScope.launch {
                            (requireActivity() as? HomeScreenActivity)?.bannerPlugin?.let { plugin ->
                                BannerSettings.writeBoolean(feature.value_identifier!!, state)
                                plugin.setReportFeatures((requireActivity() as? HomeScreenActivity)?.buildCampaignFeatureCollection())
                                plugin.fitPoints((requireActivity() as? HomeScreenActivity)?.latLngsFromFeatures)
                                plugin.setReportsVisible(true)
                            }
                        }
                    }
                } else if (feature.action.equals("traffic_layer")) {
                    AppPreferences.getInstance().setTrafficEnabled(state)
                    (activity as HomeScreenActivity?)?.setPluginsEnabled(state)
                    AnalyticsTracker.getInstance().trackClick("Map Layers Screen", "map_layer_traffic_toggle", state.toString())
                }
            }
        })
        binding.value.recyclerView.adapter = adapter

        arguments?.getParcelable<HomeButtonCampaigns>("camaign_button")?.let { map ->
            val campaigns: ArrayList<FeatureList> = arrayListOf()
            lifecycleScope.launch {
                map.campaigns?.forEach { it ->
                    it.features?.let {
                        it.forEach {
                            it.value_identifier?.let { key ->
                                it.default_value = BannerSettings.readBoolean(key)
                            }
                            it.action?.let { key ->
                                if(it.action.equals("traffic_layer")) {
                                    // This runs after the value_identifier step, so for
                                    // traffic_layer features the traffic preference wins over any
                                    // BannerSettings value.
                                    it.default_value = AppPreferences.getInstance().isTrafficEnabled()
                                }
                            }
                            campaigns.add(it)
                        }
                    }
                    // Added even when a campaign has no features, which yields a footer with
                    // nothing above it.
                    campaigns.add(FeatureItemFooter())
                }
                // Called once, after every campaign has been processed, so the list appears in a
                // single update.
                adapter.updateCampaigns(campaigns)
            }
        }
    }


}
