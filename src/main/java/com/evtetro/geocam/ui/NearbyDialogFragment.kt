/*
 * Shows a bottom sheet listing nearby places passed in through its arguments, with one place
 * optionally marked as selected. The factory packs the list and the selection into the bundle,
 * onViewCreated reads them back into a list adapter, and tapping a row reports that place to the
 * listener and closes the sheet. The listener lives only in a field and not in the arguments, so a
 * recreated fragment starts with none.
 */
package com.evtetro.geocam.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj
import com.evtetro.geocam.LayoutIds
import com.evtetro.geocam.StyleIds
import com.evtetro.geocam.databinding.RecyclerPanelBinding

class NearbyDialogFragment : BottomSheetDialogFragment() {

    companion object Factory {
        /**
         * These keys must match the ones read in onViewCreated; a null selectedPlace is stored and
         * read back as null.
         */
        fun newInstance(placeList: ArrayList<EvtetroPinObj>, selectedPlace: EvtetroPinObj?): NearbyDialogFragment {
            val frag = NearbyDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList("nearby_places_list", placeList)
            args.putParcelable("selected_place", selectedPlace)
            frag.arguments = args
            return frag
        }
    }

    interface OnPlaceSelectedListener {
        fun onPlaceSelected(place: EvtetroPinObj)
    }

    private lateinit var binding: RecyclerPanelBinding
    private lateinit var adapter: PlaceListAdapter

    private var listener: OnPlaceSelectedListener? = null

    fun setOnPlaceSelectedListener(listener: OnPlaceSelectedListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, StyleIds.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false; the dialog attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_dialog_nearby, null, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no list, nothing is bound and the recycler gets neither a layout
        // manager nor an adapter, so the sheet shows empty.
        arguments?.let { bundle ->
            val places = bundle.getParcelableArrayList<EvtetroPinObj>("nearby_places_list")
            places?.let {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                val selectedPlace = bundle.getParcelable<EvtetroPinObj>("selected_place")
                // The click callback receives a row position and indexes the same list handed to
                // the adapter; with no listener set, the sheet still dismisses.
                adapter = PlaceListAdapter(it, selectedPlace) { pos ->
                    listener?.onPlaceSelected(it[pos])
                    dismiss()
                }
                binding.recyclerView.adapter = adapter
            }
        }
    }
}
