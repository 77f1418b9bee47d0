/*
 * Lists the full search history, grouped, and routes a tapped entry either to the host activity or
 * to an outside listener. loadHistory maps repository items to ELocation. observeHistory groups
 * them through MapUtils2 and sets a new adapter on every emission, with this fragment acting as
 * the adapter's selection callback. The outside listener is set through setLocationListener and
 * dropped in onDestroyView.
 */
package com.weldazo.maps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryItem
import com.galvivio.app.module.http.db.searchhistory.SearchHistoryRepository
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.SearchHistoryModel
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FragmentSearchHistoryBinding
import com.weldazo.maps.listener.LocationSelectListener
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.SearchHistoryAdapter
import com.weldazo.maps.ui.directions.ui.drive.toELocation
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ValidationUtils

class SearchHistoryFragment : Fragment(), LocationSelectListener {

    private var locationListener: OnLocationSelectedListener? = null
    /**
     * Set in onCreateView; touching it before then throws, since it is lateinit.
     */
    lateinit var mBinding: FragmentScopedValue<FragmentSearchHistoryBinding>

    companion object Factory {

        @JvmStatic
        fun newInstance(): SearchHistoryFragment {
            return SearchHistoryFragment()
        }
    }

    /**
     * Requests the history without a limit. A null list from the repository stays null instead of
     * becoming empty.
     */
    private fun loadHistory(): LiveData<List<ELocation>?> =
        SearchHistoryRepository.getInstance().observeHistory(SearchHistoryRepository.SearchLimit.NO_LIMIT)
            .map { list: List<SearchHistoryItem>? -> list?.map { it.toELocation() } }

    private fun observeHistory() {
        // Tied to viewLifecycleOwner, so updates stop with the view. Each emission replaces the
        // whole adapter.
        loadHistory().observe(viewLifecycleOwner, Observer {
            val list: ArrayList<SearchHistoryModel> = MapUtils2.groupSearchHistory(it)
            mBinding.get().recyclerView.adapter = SearchHistoryAdapter(activity, list, this)
        })
    }

    /**
     * An entry with no place id but valid coordinates is a bare map point, so the activity
     * reverse-geocodes it. Every other entry goes to the registered listener.
     */
    override fun onLocationSelected(eLocation: ELocation) {
        if (eLocation.placeId == null && ValidationUtils.isValidLatLng(eLocation.latLng)) {
            val latLng = eLocation.latLng
            (activity as HomeScreenActivity?)!!.reverseGeocodeAndShow(latLng, getString(R.string.point_on_map), false)
        } else {
            // Copied to a local so the mutable property can be smart-cast. With no listener, the
            // tap does nothing.
            val listener = locationListener
            if (listener != null) {
                // This screen is popped off the back stack before the listener is notified.
                activity!!.supportFragmentManager.popBackStackImmediate()
                listener.onLocationSelected(eLocation)
            }
        }
    }

    fun setLocationListener(onLocationSelectedListener: OnLocationSelectedListener?) {
        this.locationListener = onLocationSelectedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentScopedValue(this, FragmentSearchHistoryBinding.inflate(inflater, container, false))
        return mBinding.get().root
    }

    /**
     * After the view is destroyed, selections stop reaching the listener until setLocationListener
     * is called again.
     */
    override fun onDestroyView() {
        locationListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.get().toolbar.title = getString(R.string.recent_history)
        val linearLayoutManager = LinearLayoutManager(activity)
        mBinding.get().recyclerView.layoutManager = linearLayoutManager
        observeHistory()
        mBinding.get().toolbar.setNavigationOnClickListener {
            if (activity != null) {
                activity!!.onBackPressed()
            }
        }
    }

    interface OnLocationSelectedListener {
        fun onLocationSelected(eLocation: ELocation?)
    }
}
