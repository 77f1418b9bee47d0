/*
 * Builds a device's detail screen: a four-page ViewPager with custom tab views, plus a toolbar
 * menu that opens alarm settings, zone management, the immobilizer screen or a send-command
 * dialog. The entity id and device type arrive as arguments from newInstance and are read in
 * onCreate. From there they feed the view model, the pager adapter and every navigation call.
 * initAppBar and initCompleted both read the binding stored by initViews, so initViews must run
 * before either of them. The command dialog fills commandCategories, lets the user pick a category
 * and an option, turns the pair into a command string and sends it through updateEntity, with a
 * progress dialog shown while it loads.
 */
package com.weldazo.devices.ui.devicedetails

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.weldazo.devices.R
import com.weldazo.devices.databinding.MainTabsBinding
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.ui.live.LiveDataFragment
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.viewmodel.MapViewModelFactory
import com.weldazo.devices.vo.Resource
import com.weldazo.devices.vo.Status

class DeviceDetailsParentFragment : BaseFragment() {

    /**
     * Both ids keep their 0 default when the arguments lack the matching key, and that 0 is then
     * passed on to the view model and the navigation calls.
     */
    private var privateEntityId = 0L
    private var privateDeviceType = 0L
    /**
     * Set by showCommandTab and cleared by the page listener once page 3 is selected; nothing else
     * in this class reads it.
     */
    private var privateCommandTabPending = false
    /**
     * These keys are instance fields, so newInstance reads them from the fragment it just built;
     * onCreate must use the same keys to get the values back.
     */
    private val entityIdKey = "entity_id"
    private val deviceTypeKey = "device_type"
    private lateinit var viewModel: DeviceDetailsViewModel
    /**
     * Must be assigned before onCreate runs, because onCreate reads it to build the view model and
     * an unassigned lateinit throws.
     */
    lateinit var factory: MapViewModelFactory
    /**
     * Each index is a pager position, and createTabView reads both this array and tabIcons at that
     * index, so both arrays need one entry per tab.
     */
    private val tabTitles = arrayOf(
        "Live",
        "Alarms",
        "Trails",
        "Care"
    )
    private val tabIcons = arrayOf(
            R.drawable.ic_devices_live_tab_icon,
            R.drawable.ic_devices_alarm_tab_icon_active,
            R.drawable.ic_devices_trails_tab_icon_active,
            R.drawable.ic_devices_care_tab_icon_active
    )
    /**
     * Maps a category label to its option labels. Because it is a HashMap, the parent spinner
     * lists categories in hash order, not in the order populateCommandCategories puts them in.
     */
    private val commandCategories = HashMap<String, ArrayList<String>>()
    private lateinit var binding: FragmentScopedValue<MainTabsBinding>

    companion object {
        // Used as menu item ids; the alarm-tab id is looked up again in the page listener through
        // getAlarmTabId.
        private const val MENU_ID_ALARM_SETTINGS = 0
        private const val MENU_ID_MANAGE_ZONES = 1
        private const val MENU_ID_IMMOBILIZER = 2
        private const val MENU_ID_ALARM_SETTINGS_TAB = 3

        @JvmStatic
        fun newInstance(entityId: Long, deviceType: Long) : DeviceDetailsParentFragment {
            val fragment = DeviceDetailsParentFragment()
            val bundle = Bundle()

            bundle.putLong(fragment.entityIdKey, entityId)
            bundle.putLong(fragment.deviceTypeKey, deviceType)

            fragment.arguments = bundle

            return fragment
        }

        // Lets the page-change listener find the Alarms-tab menu action without touching the
        // private constant.
        fun getAlarmTabId () = MENU_ID_ALARM_SETTINGS_TAB
    }

    fun setBinding(value: FragmentScopedValue<MainTabsBinding>) {
        binding = value
    }

    fun getBinding(): FragmentScopedValue<MainTabsBinding> = binding

    fun getCommandCategories() = commandCategories

    override fun inflateLayout() = R.layout.fragment_device_details_parent

    fun getToolbarMenu(): Menu? = getToolbar()?.menu

    override fun getScreenName() = null

    override fun getScreenClassName() = null

    override fun getTopViewForPaddingFix(view: View) = getBinding().value.appBar

    override fun getTopViewForMarginFix(view: View) = null

    override fun getAppbar() = getBinding().value.appBar

    override fun getToolbar() = getBinding().value.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            if (it.containsKey(entityIdKey)) {
                privateEntityId = it.getLong(entityIdKey)
            }
            if (it.containsKey(deviceTypeKey)) {
                privateDeviceType = it.getLong(deviceTypeKey)
            }
        }

        // The view model is scoped to this fragment, so it outlives view recreation but not the
        // fragment itself.
        viewModel = ViewModelProvider(this, factory)[DeviceDetailsViewModel::class.java]
    }

    private fun onAlarmSettingsMenuClick(menuItem : MenuItem) : Boolean {
        baseNavigationController.showAlarmSettings(
            privateEntityId, privateDeviceType)
        return true
    }

    private fun onManageZonesMenuClick(menuItem : MenuItem) : Boolean {
        baseNavigationController.showAlarmSettingsWithFlag(
            privateEntityId, true, privateDeviceType)
        return true
    }

    private fun onImmobilizerMenuClick(menuItem : MenuItem) : Boolean {
        baseNavigationController.showImmobilizer(privateEntityId)
        return true
    }

    private fun onAlarmSettingsTabMenuClick(menuItem : MenuItem) : Boolean {
        baseNavigationController.showAlarmSettings(
            privateEntityId, privateDeviceType)
        return true
    }

    private fun onSendCommandMenuClick(menuItem: MenuItem): Boolean {
        populateCommandCategories()
        showSendCommandDialog()
        return true
    }

    /**
     * A null item is skipped, and a null value counts as false, so the item is hidden until the
     * live data reports true.
     */
    private fun bindImmobilizerVisibility(item: MenuItem?, isImmobilized: Boolean?) {
        item?.isVisible = isImmobilized ?: false
    }

    /**
     * Same null handling as above: with no value yet, Send Command stays hidden.
     */
    private fun bindSendCommandVisibility(item: MenuItem?, isRestricted: Boolean?) {
        item?.isVisible = isRestricted ?: false
    }

    /**
     * A null name shows an empty title. Every emission calls startPostponedEnterTransition, so the
     * enter transition is released once the first name arrives.
     */
    private fun bindToolbarTitle(toolbar: Toolbar?, name: String?) {
        toolbar?.setTitle(name ?: "")
        toolbar?.invalidate()
        startPostponedEnterTransition()
    }

    private fun onToolbarNavigationClick(view: View) : Unit {
        activity?.onBackPressed()
    }

    /**
     * The menu is cleared first so that a repeated call does not stack duplicate items. Items get
     * orders 0 to 4; only the Alarms-tab action uses group 1 and is always shown as a toolbar
     * action, while the rest stay in the overflow.
     */
    override fun initAppBar(view: View?, appBar: AppBarLayout?, toolbar: Toolbar?) {
        val menu = getToolbarMenu()

        menu?.clear()

        val alarmSettingsMenuItem = menu?.add(Menu.NONE, MENU_ID_ALARM_SETTINGS, 0, "Alarm Settings")
        alarmSettingsMenuItem?.setVisible(true)
        alarmSettingsMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)

        val zoneManagementMenuItem =
            menu?.add(Menu.NONE, MENU_ID_MANAGE_ZONES, 1, "Manage Zones (Geofences)")
        zoneManagementMenuItem?.setVisible(true)
        zoneManagementMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)

        // Starts hidden; only the isImmobilized observer below can make it visible.
        val immobilizeMenuItem = menu?.add(Menu.NONE, MENU_ID_IMMOBILIZER, 2, "Immobilizer")
        immobilizeMenuItem?.setVisible(false)
        immobilizeMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)

        val alarmSettingsTabMenuItem =
            menu?.add(1, MENU_ID_ALARM_SETTINGS_TAB, 3, "Alarm Settings")
        // Page 1 is "Alarms" in tabTitles, so at setup this action is visible only if the pager
        // already sits on that page. After that, the first page listener keeps it in step.
        alarmSettingsTabMenuItem?.setVisible(
            getBinding().value.viewPager.getCurrentItem() == 1
        )
        // No icon (ic_settings_white_24dp is a bare square): the action shows its title, Alarm Settings
        alarmSettingsTabMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        val sendCommandMenuItem = menu?.add(Menu.NONE, MENU_ID_MANAGE_ZONES, 4, "Send Command")
        sendCommandMenuItem?.setVisible(true)
        sendCommandMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)

        alarmSettingsMenuItem?.setOnMenuItemClickListener { onAlarmSettingsMenuClick(it) }

        alarmSettingsTabMenuItem?.setOnMenuItemClickListener { onAlarmSettingsTabMenuClick(it) }

        immobilizeMenuItem?.setOnMenuItemClickListener { onImmobilizerMenuClick(it) }

        zoneManagementMenuItem?.setOnMenuItemClickListener { onManageZonesMenuClick(it) }

        sendCommandMenuItem?.setOnMenuItemClickListener { onSendCommandMenuClick(it) }

        // Observers are tied to the view lifecycle, not the fragment lifecycle.
        viewModel.isImmobilized(privateEntityId).observe(viewLifecycleOwner,
            { isImmobilized -> bindImmobilizerVisibility(immobilizeMenuItem, isImmobilized) })

        viewModel.isRestricted(privateEntityId).observe(viewLifecycleOwner,
            { isRestricted -> bindSendCommandVisibility(sendCommandMenuItem, isRestricted) })

        viewModel.getEntityName(privateEntityId).observe(viewLifecycleOwner,
            { name -> bindToolbarTitle(toolbar, name) })

        // The toolbar's navigation icon acts the same as the system back button.
        getBinding().value.toolbar.setNavigationOnClickListener(
            { onToolbarNavigationClick(it) })
    }

    fun setTabLayoutHidden(hidden: Boolean) {
        if (getBinding().value == null) {
            return
        }

        // GONE, not INVISIBLE, so the hidden tab strip gives its space to the content.
        getBinding().value.tabs.visibility = if (hidden) (View.GONE) else (View.VISIBLE)
    }

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        getBinding().value.contentLayout.setPadding(left, top, right, bottom)
    }

    fun showCommandTab() : Unit {
        // The flag is set before the page switch so the listener sees it when page 3 becomes
        // selected. Page 3 is the fourth title, "Care".
        privateCommandTabPending = true

        getBinding().value.viewPager.setCurrentItem(3)
    }

    private fun createTabView(position: Int): View {
        // Inflated without a parent, so the root's layout params are dropped; the !! casts throw
        // if the layout lacks either id.
        val view: View = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_device_detail_tab, null)
        val textView: TextView = view.findViewById(R.id.text_view_tab)!!
        textView.text = tabTitles[position]
        val imageView: ImageView = view.findViewById(R.id.image_view_tab)!!
        imageView.setImageResource(tabIcons[position])

        return view
    }

    override fun initViews(binding: FragmentScopedValue<ViewDataBinding>?, view: View?) {
        // A missing binding fails at once here rather than later, when getBinding is read in
        // initAppBar or initCompleted.
        if (binding?.value == null) {
            throw NullPointerException("null cannot be cast to non-null type com.weldazo.devices.databinding.MainTabsBinding")
        }
        setBinding(FragmentScopedValue(this, binding.value as MainTabsBinding))
    }

    override fun initCompleted(view: View?, savedInstanceState: Bundle?) {
        val binding = getBinding()
        val viewPager = binding.value.viewPager

        // The first of two listeners; it only toggles the Alarms-tab action, using the same
        // position-1 rule as initAppBar.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val menu = getToolbarMenu()
                val item = menu?.findItem(DeviceDetailsParentFragment.getAlarmTabId())

                item?.setVisible(position == 1)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Keeps two pages on each side alive. From page 0, pages 1 and 2 stay created; page 3 is
        // rebuilt when reached.
        viewPager.setOffscreenPageLimit(2)

        viewPager.setSwipeOverride(false)

        viewPager.adapter =
            DeviceDetailsPagerAdapter(
                getChildFragmentManager(),
                privateDeviceType,
                privateEntityId,
                tabTitles)

        // setupWithViewPager builds the tabs from the adapter, so the custom tab views can only be
        // set after this line, in the loop at the end.
        binding.value.tabs.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The live tab is the first page and only refreshes while it is selected
                    val pagerAdapter = viewPager.adapter as DeviceDetailsPagerAdapter
                    // The cast assumes the adapter's page 0 is a LiveDataFragment; any other type
                    // there throws on every page change.
                    val liveFragment = pagerAdapter.getItem(0) as LiveDataFragment

                    if (position == 0) {
                        liveFragment.startRefresh()
                    } else {
                        liveFragment.stopRefresh()
                    }

                    // Reaching page 3 consumes the flag that showCommandTab set.
                    if (position == 3 && privateCommandTabPending) {
                        privateCommandTabPending = false
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )

        val tabs = getBinding().value.tabs

        // Runs once; each tab gets the title and icon stored at its index.
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(i)

            tab?.setCustomView(createTabView(i))
        }
    }

    private fun showSendCommandDialog() : Unit {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.layout_send_command_dialog, null)
        val dialogBuilder = AlertDialog.Builder(context)
        val dialog = dialogBuilder.create()
        dialog.setView(dialogView)

        // Filled by populateCommandCategories just before this dialog opens, so the spinner always
        // has the four categories.
        val categorySet: Set<String> = commandCategories.keys
        val parentSpinner = dialogView.findViewById<Spinner>(R.id.spinner_parent_category)!!
        val childSpinner = dialogView.findViewById<Spinner>(R.id.spinner_child_category)!!
        val cancelButton = dialogView.findViewById<Button>(R.id.button_cancel)!!
        val proceedButton = dialogView.findViewById<Button>(R.id.button_proceed)!!

        parentSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, categorySet.toTypedArray())
        parentSpinner.adapter.also { adapter ->
            if (adapter is ArrayAdapter<*>) {
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        }

        // Listeners and buttons capture these locals. For a category with no options, such as
        // "Device Reboot", the child spinner is hidden and childCategory keeps its previous value,
        // which buildCommand ignores for that category.
        var categorySelected = ""
        var childCategory = "ON"

        parentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                categorySelected = parentSpinner.selectedItem.toString()
                // The selected label comes from this same map's keys, so the lookup finds it. An
                // empty option list hides the child spinner.
                val childCategories = getCommandCategories()[categorySelected]!!
                if (childCategories.isNotEmpty()) {
                    childSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, childCategories.toTypedArray())
                    childSpinner.adapter.also { adapter ->
                        if (adapter is ArrayAdapter<*>) {
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        }
                    }
                    childSpinner.visibility = View.VISIBLE
                } else {
                    childSpinner.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        childSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                childCategory = childSpinner.selectedItem.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        cancelButton.setOnClickListener { dismissDialog(dialog, it) }
        // Sends whatever pair is selected when Proceed is tapped. Because the spinner selects its
        // first item, categorySelected is normally set by then.
        proceedButton.setOnClickListener { sendCommand(categorySelected, childCategory, dialog) }
        dialog.show()
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) : Unit {
        dialog.dismiss()
    }

    private fun sendCommand(category: String, command: String, dialog: AlertDialog): Unit {
        val dataMap = HashMap<String, String>()
        // Example: category "Device Led" with command "OFF" gives the value "LED,OFF".
        dataMap["value"] = buildCommand(category, command)
        // Observed on the view lifecycle. The dialog is dismissed straight away, and progress
        // comes from the progress dialog that handleCommandStatus drives.
        viewModel.updateEntity(privateEntityId, dataMap).observe(viewLifecycleOwner, { handleCommandStatus(it) })
        dialog.dismiss()
    }

    private fun handleCommandStatus(resource: Resource<Void?>) {
        // The progress dialog is shown while loading and hidden on success or error; neither
        // outcome shows a message here.
        when (resource.status) {
            Status.LOADING -> showProgressDialog()
            Status.SUCCESS -> {
                hideProgressDialog()
            }
            Status.ERROR -> {
                hideProgressDialog()
            }
        }
    }

    private fun buildCommand(category: String, command: String) : String {
        // Only "Device Led" and "Record Audio" read the command, and any value other than "ON"
        // gives the OFF form. Example: "Record Audio" with "ON" gives "RECORDAUDIO,1 (ON)".
        when (category) {
            "Device Reboot" -> return "REBOOT"

            "Device Led" -> {
                return if (command == "ON") {
                    "LED,ON"
                } else {
                    "LED,OFF"
                }
            }

            "Format SD Card" -> return "FORMAT"

            "Record Audio" -> {
                return if (command == "ON") {
                    "RECORDAUDIO,1 (ON)"
                } else {
                    "RECORDAUDIO,0 (OFF)"
                }
            }
        }
        // A category outside the four cases returns this literal.
        return "else"
    }

    /**
     * Runs on each Send Command click. Putting the same four keys again replaces their lists, so
     * the map always holds exactly four entries.
     */
    private fun populateCommandCategories() : Unit {
        // Categories with an empty list are shown with no child spinner.
        val deviceReboot = ArrayList<String>()

        val deviceLed = ArrayList<String>()
        deviceLed.add("ON")
        deviceLed.add("OFF")

        val sdCard = ArrayList<String>()

        val recordAudio = ArrayList<String>()
        recordAudio.add("ON")
        recordAudio.add("OFF")

        commandCategories["Device Reboot"] = deviceReboot
        commandCategories["Device Led"] = deviceLed
        commandCategories["Format SD Card"] = sdCard
        commandCategories["Record Audio"] = recordAudio
    }
}
