/*
 * Full-screen dialog that lets the user pick a navigation marker from a three-column grid. Markers
 * are loaded from SettingsRepository each time the view is created. Picking one saves its id in
 * AppPreferences, rebinds the whole grid and asks a SettingFragmentV2 parent, if there is one, to
 * refresh. The binding is set in onCreateView, so requireBinding throws if it is used before then.
 */
package com.weldazo.maps.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.R
import com.weldazo.maps.databinding.NavigationMarkSelectorBinding

class NavigationIconSelectFragment : DialogFragment(), NavigationMarkerAdapter.OnMarkerClickListener {

    private var binding : NavigationMarkSelectorBinding? = null
    private fun requireBinding() = binding!!

    lateinit var navigationMarkerRecyclerViewAdapter: NavigationMarkerAdapter

    companion object {
        fun newInstance(): NavigationIconSelectFragment {
            return NavigationIconSelectFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for STYLE_NORMAL and the
        // no-action-bar theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = NavigationMarkSelectorBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().toolbar.setTitle(getString(R.string.setting_navigation_marker))
        requireBinding().toolbar.setNavigationOnClickListener { dismiss() }
        requireBinding().itemList.layoutManager = GridLayoutManager(context,3)
        val listMarkers = SettingsRepository.loadMarkers(activity!!)
        // A new adapter is built on every view creation, replacing the lateinit field that
        // onMarkerSelected uses.
        navigationMarkerRecyclerViewAdapter = NavigationMarkerAdapter(listMarkers,this@NavigationIconSelectFragment)
        requireBinding().itemList.adapter = navigationMarkerRecyclerViewAdapter
    }

    override fun onMarkerSelected(position: Int,id: Int) {
        // The marker id, not its grid position, is what gets saved.
        AppPreferences.getInstance().setNavigationMarkerSelected(id)
        // Every cell is rebound, not just the old and new choice.
        navigationMarkerRecyclerViewAdapter.notifyDataSetChanged()
        val fragment = parentFragment
        // Only a SettingFragmentV2 parent is told; when shown under any other parent, nothing else
        // is notified.
        if (fragment is SettingFragmentV2) {
            fragment.updateAddressLabel()
        }
    }
}
