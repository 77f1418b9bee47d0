/*
 * A full-screen dialog lists corona events the user can toggle, plus a toolbar switch that selects
 * or clears all of them. The event list comes from a feature-flag JSON string on the hosting
 * HomeScreenActivity, and each event's selected state is copied, matched by id, from two JSON
 * lists stored in AppPreferences. The shared events list feeds the adapter items, the header
 * switch state and saving alike. onViewCreated must run before onViewStateRestored so headerSwitch
 * exists, and onPause writes the selections back, split by event type.
 */
package com.weldazo.maps.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivio.app.module.http.model.CoronaEvent
import com.galvivio.app.module.http.model.CoronaEventType
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.R
import com.weldazo.maps.databinding.CoronaEventBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.CoronaEventItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CoronaEventFragment : DialogFragment() {

    private var _binding: CoronaEventBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var headerSwitch: SwitchCompat
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * loadSelectedEvents returns this same list, so the adapter items, the switch and saveEvents
     * all see the same event objects.
     */
    private val events = ArrayList<CoronaEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CoronaEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the selection even when the dialog only leaves the
        // foreground rather than being dismissed.
        saveEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            inflateMenu(R.menu.menu_report_header_switch)
            setNavigationOnClickListener { onNavigationClick(it) }
        }

        binding.toolbar.menu.findItem(R.id.header_switch).actionView?.findViewById<TextView>(R.id.text_view_header_title)!!.text =
            getString(R.string.corona_event_fragment_title)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.toolbar.menu.findItem(R.id.header_switch).actionView?.findViewById<TextView>(R.id.text_view_header_title)!!.typeface =
                resources.getFont(R.font.roboto_medium)
        }
        // Must be assigned before onViewStateRestored calls bindHeaderSwitch, or the lateinit
        // access throws.
        headerSwitch = binding.toolbar.menu.findItem(R.id.header_switch).actionView!!.findViewById(R.id.switch_events_parent)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Reusing already loaded events keeps the user's unsaved toggles when the view is rebuilt,
        // instead of reloading the stored state over them.
        groupAdapter.update(createItems(if (events.isNotEmpty()) events else loadSelectedEvents()))

        bindHeaderSwitch()
    }

    private fun bindHeaderSwitch() {
        // Detaching the listener first stops the programmatic isChecked change below from firing
        // selectAllEvents; with one event selected, the switch turning on would otherwise select
        // every event.
        headerSwitch.setOnCheckedChangeListener(null)
        // Checked when at least one event is selected, not only when all are.
        headerSwitch.isChecked = hasSelectedEvent()
        headerSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectAllEvents()
            } else {
                deselectAllEvents()
            }
        }
    }

    private fun loadSelectedEvents(): ArrayList<CoronaEvent> {
        // With no HomeScreenActivity or no flag, the parse input is empty, and a null parse result
        // becomes an empty list below.
        val savedEvents = (activity as? HomeScreenActivity)?.featureFlags?.getString("param_corona_events_map_layer") ?: ""
        val events = Gson().fromJson<ArrayList<CoronaEvent>>(savedEvents, MapLayerEventListType().type) ?: ArrayList()

        val savedEvents2 = readStoredEvents()

        // Restore the selection state of events the user stored earlier
        for (event in events) {
            // Every stored list is scanned for each event; if an id occurs in both stored lists,
            // the secondary entry wins because it is added last.
            for (event2 in savedEvents2) {
                if (event2.id == event.id) {
                    event.viewStateSelected = event2.viewStateSelected
                }
            }
        }

        // Refilling the field rather than replacing it keeps the list instance that the adapter
        // items were built from.
        this.events.clear()
        this.events.addAll(events)

        return this.events
    }

    private fun hasSelectedEvent(): Boolean {
        var selected = false
        for (event in events) {
            if (event.viewStateSelected) {
                selected = true
            }
        }
        return selected
    }

    private fun readStoredEvents(): ArrayList<CoronaEvent> {
        // Each preference is parsed on its own, so malformed JSON in one only drops that list's
        // selections.
        val savedEvents = try {
            Gson().fromJson<ArrayList<CoronaEvent>>(AppPreferences.getInstance().interactiveMapEventSelected, PrimaryEventListType().type) ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }

        val savedSecondaryEvents = try {
            Gson().fromJson<ArrayList<CoronaEvent>>(AppPreferences.getInstance().coronaEventSelected, SecondaryEventListType().type) ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }

        val allEvents = ArrayList<CoronaEvent>()
        allEvents.addAll(savedEvents)
        allEvents.addAll(savedSecondaryEvents)

        return allEvents
    }

    private fun saveEvents() {
        val primaryEvents = ArrayList<CoronaEvent>()
        val secondaryEvents = ArrayList<CoronaEvent>()
        for (event in events) {
            // Types are compared with the lowercase enum names; an event whose type matches
            // neither is not written to either preference.
            if (event.type == CoronaEventType.MGIS.toString().toLowerCase()) {
                primaryEvents.add(event)
            } else if (event.type == CoronaEventType.EXPLORE.toString().toLowerCase()) {
                secondaryEvents.add(event)
            }
        }

        AppPreferences.getInstance().coronaEventSelected = Gson().toJson(secondaryEvents)
        AppPreferences.getInstance().interactiveMapEventSelected = Gson().toJson(primaryEvents)
    }

    /**
     * Maps the events field; each item gets a callback that re-syncs the header switch after a
     * single event is toggled.
     */
    private fun createItems(items: ArrayList<CoronaEvent>): List<CoronaEventItem> = events.map { CoronaEventItem(it) { bindHeaderSwitch() } }

    private fun onNavigationClick(view: View) {
        dismiss()
    }

    private fun selectAllEvents() {
        for (event in events) {
            event.viewStateSelected = true
        }
        // GroupAdapter.update diffs the new items against the current ones, so the list redraws
        // with the changed selection.
        groupAdapter.update(createItems(events))
    }

    private fun deselectAllEvents() {
        for (event in events) {
            event.viewStateSelected = false
        }
        groupAdapter.update(createItems(events))
    }

    companion object {
        fun create() = CoronaEventFragment()
    }
}

/**
 * Subclassing TypeToken keeps the generic element type at runtime so Gson can build CoronaEvent
 * objects.
 */
class MapLayerEventListType : TypeToken<ArrayList<CoronaEvent?>?>()

class SecondaryEventListType : TypeToken<ArrayList<CoronaEvent?>?>()
class PrimaryEventListType : TypeToken<ArrayList<CoronaEvent?>?>()
