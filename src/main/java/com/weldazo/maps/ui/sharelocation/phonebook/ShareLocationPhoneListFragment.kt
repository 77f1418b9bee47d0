/*
 * Lets the user pick phone contacts and share their current location with them. Contacts are
 * loaded once per ViewModel after the contacts permission request, then shown both as a selectable
 * list and as suggestions in a token field. A selection change in either view is copied into the
 * other. When the done menu item is pressed, the selected contacts become receiver entries with an
 * expiry and a JSON beacon payload, and the ViewModel sends them. The status it reports drives the
 * placeholder and the toasts; on success it also sets up the beacon and leaves the screen.
 */
package com.weldazo.maps.ui.sharelocation.phonebook

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.PhoneContactModel
import com.galvivio.app.module.http.model.sharepin.request.ReceiverList
import com.galvivio.app.module.http.model.sharepin.request.ShlBeaconParams
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.R
import com.weldazo.maps.contacts.sync.ContactSync
import com.weldazo.maps.databinding.ShareLocationContactsBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.helper.BeaconHelper
import com.weldazo.maps.helper.PermissionUtils
import com.weldazo.maps.ui.sharelocation.tags.TokenCompleteTextView
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.PermissionExplanationDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class is its own retry, list-selection and token listener, so both the adapter and the token
 * view report back here. The ViewModel is created in onCreate and the binding, placeholder and
 * adapter in initViews; the other methods assume both have run.
 */
class ShareLocationPhoneListFragment : BaseV2Fragment(), InjectionMarker, PlaceholderStateView.RetryListener,
    ContactListAdapter.ContactSelectionListener, TokenCompleteTextView.ContactTokenListener<PhoneContactModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Holds the loaded contacts, the initialLoad flag and the expiry offset, so these outlive view
     * recreation.
     */
    lateinit var viewModel: PhonebookViewModel
    private lateinit var mProgressController: PlaceholderStateView
    /**
     * The wrapped value is nullable. setContactsList checks it, while the other accessors assume
     * the view exists and use !!.
     */
    lateinit var mBinding: FragmentScopedValue<ShareLocationContactsBinding>
    override fun inflateLayout(): Int {
        return R.layout.fragment_share_location_phone_list

    }


    override fun getTopViewForPaddingFix(view: View): View? {
        // Only valid after initViews has assigned mBinding; earlier access throws because the
        // property is lateinit.
        return mBinding.value!!.appBarLayout
    }

    private lateinit var phoneContactAdapter: ContactListAdapter
    override fun getScreenName(): String {
        return "Share Location Phone List Screen"
    }

    override fun getScreenClassName(): String {
        return "ShareLocationPhoneListFragment"
    }

    override fun getTopViewForMarginFix(views: View): View? {
        return null
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        initContacts()
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, mToolBar: Toolbar?) {
        mToolBar?.inflateMenu(R.menu.menu_search)
        mToolBar?.title = resources.getString(R.string.txt_select_contact)
        mToolBar?.setNavigationOnClickListener { view ->
           onNavigationClicked(view)
        }
        val searchItem = mToolBar?.menu?.findItem(R.id.menu_done)
        searchItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        searchItem?.setOnMenuItemClickListener {
            onMenuDoneClicked(it)
        }
    }

    override fun initViews(binding: ViewDataBinding, view: View) {
        // The binding is stored first because every later step in this method reads it through
        // mBinding.
        mBinding = FragmentScopedValue(this, binding as ShareLocationContactsBinding)
        mProgressController = PlaceholderStateView()
        mProgressController.attachView(
            mBinding.value!!.contentView,
            PlaceholderStateView.Style.STYLE_SIMPLE,
            this
        )
        mBinding.value!!.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty; contacts are pushed in later by populateAdapter.
        phoneContactAdapter = ContactListAdapter(context, ArrayList(), this)
        mBinding.value!!.recyclerView.adapter = phoneContactAdapter
        mBinding.value!!.contactsCompletionView.threshold = 1;
        // This listener is detached and restored around the token changes made in
        // onContactSelected.
        mBinding.value!!.contactsCompletionView.setTokenListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[PhonebookViewModel::class.java]
        val bundle = arguments
        // With no arguments, selectedId keeps the ViewModel's value. A bundle without the key
        // yields 0, which makes expiresAfter equal the send time.
        if (bundle != null) viewModel.selectedId = bundle.getLong("key_timestamp", 0L)
    }

    private fun showErrorState(message: String) {
        mProgressController.showError(message)
    }

    private fun showProgress() {
        mProgressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)
    }

    private fun populateAdapter(phoneNumberList: List<PhoneContactModel>) {
        // Each contact is wrapped as a ContactItem, and the adapter receives a new list rather
        // than the ViewModel's own.
        val items = phoneNumberList.map { contact -> PhonebookItem.ContactItem(contact) }
        phoneContactAdapter.setItems(ArrayList<PhonebookItem>(items))
    }

    override fun onRetryClicked(view: AppCompatButton) {

    }

    // 10002 is the contacts permission request code
    private fun requestContactsPermission() {
        // The callback passed here is what starts fetchContacts. Code 10002 is matched again in
        // onRequestPermissionsResult.
        PermissionUtils.requestPermissionsFromFragment(
            this,
            10002,
            viewModel.permissions,
        ) { requestCode -> fetchContacts(requestCode) }
    }

    private fun fetchContacts(requestCode: Int) {
        // The placeholder stays in progress until setContactsList marks it completed after the
        // fetch.
        showProgress()
        CoroutineScope(Dispatchers.Main).launch {
            getContacts()
        }
    }

    /**
     * Contacts are read off the main thread, then copied into the ViewModel's list on the main
     * thread. That list is cleared before filling, so repeated fetches do not duplicate entries. The
     * UI is updated on the main thread afterwards.
     */
    private suspend fun getContacts() {
        val contacts: ArrayList<PhoneContactModel> = withContext(Dispatchers.Default) {
            ContactSync.getInstance().getPhoneContacts()
        }
        withContext(Dispatchers.Main)
        {
            viewModel.contacts.clear()
            viewModel.contacts.addAll(contacts)
            viewModel.initialLoad = false
            setContactsList(viewModel.contacts)
        }
    }

    private fun setProgressCompleted() {
        mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
    }

    /**
     * Until a fetch has finished, each load asks for the permission and fetches. Later view
     * recreations reuse the contacts already held by the ViewModel.
     */
    private fun initContacts() {
        if (!viewModel.initialLoad) setContactsList(viewModel.contacts) else requestContactsPermission()
    }

    private fun onNavigationClicked(view: View) {
        handleBack()
    }

    private fun onMenuDoneClicked(it: MenuItem): Boolean {
       // An empty selection only shows a toast.
       val selectedContacts= phoneContactAdapter.getSelectedContacts();
        if(selectedContacts.size > 0) {
            val receiverList = buildReceivers(selectedContacts)
            // buildReceivers returns null when the activity is gone, and then nothing is sent.
            if (receiverList != null && receiverList.isNotEmpty()) {
                // The result is observed against the view's lifecycle owner, so observation ends
                // with the view.
                viewModel.shareWithReceivers(receiverList).observe(viewLifecycleOwner) { status ->
                    handleShareResult(status)
                }
            }
        }
        else {
            Toast.makeText(
                context,
                resources.getString(R.string.txt_no_contact_selected),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Returning false reports the click as not consumed by this listener.
        return false
    }

    private fun handleShareResult(status: Resource2<*>) {
        // Every status other than LOADING and API_SUCCESS counts as a failure: the placeholder is
        // cleared and a generic error toast is shown.
        when (status.status) {
            Resource2.Status2.LOADING -> mProgressController.setState(PlaceholderStateView.State.STATE_IN_PROGRESS)

            Resource2.Status2.API_SUCCESS -> {
                mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
                Toast.makeText(
                    context,
                    resources.getString(R.string.location_had_been_shared),
                    Toast.LENGTH_SHORT
                )
                    .show()
                // The keyboard is hidden before configureBeacon and handleBack leave the screen.
                if (activity != null)
                    MapUtils2.hideKeyboard(activity)
                BeaconHelper.getInstance().configureBeacon(activity, true)
                handleBack()
            }

            else -> {
                mProgressController.setState(PlaceholderStateView.State.STATE_COMPLETED)
                Toast.makeText(
                    context,
                    resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    private fun setContactsList(contacts: ArrayList<PhoneContactModel>?) {
        // Returns quietly when the view is gone, for example when a fetch finishes after the view
        // was destroyed.
        val binding = mBinding.value ?: return
        setProgressCompleted()
        // Only the parameter's nullness is checked; both adapters are built from
        // viewModel.contacts. An empty list still counts as loaded and shows an empty list, not
        // the error state.
        if (contacts != null) {
            populateAdapter(viewModel!!.contacts)
            // The suggestion adapter gets an array snapshot, so later changes to
            // viewModel.contacts appear only after another call here.
            val adapter = ContactsAdapter(
                context,
                R.layout.share_location_contact_list_item,
                viewModel!!.contacts.toTypedArray()
            )
            binding.contactsCompletionView.setAdapter(adapter)
        } else {
            showErrorState(getString(R.string.msg_no_contacts_please_sync))
        }
    }

    private fun buildReceivers(finalList: List<PhoneContactModel>): List<ReceiverList>? {


        var receiverLists: MutableList<ReceiverList>? = null
        // Battery, location and time are read once and shared by every receiver built in this
        // call.
        if (activity != null) {

            val battery = (MapUtils2.getBatteryLevel(activity))
            // Without a known location, both coordinates fall back to 0.0.
            val lat = if ((requireActivity().application as MapsApplication).currentLocation == null) 0.0 else (requireActivity().application as MapsApplication)
                .currentLocation!!.latitude
            val lng = if ((requireActivity().application as MapsApplication).currentLocation == null) 0.0 else (requireActivity().application as MapsApplication)
                .currentLocation!!.longitude
            // Epoch seconds, used both for expiresAfter and for the beacon payload.
            val currentTime = System.currentTimeMillis() / 1000
            if (finalList.isNotEmpty()) {
                receiverLists = ArrayList()
                val size = finalList.size
                for (i in 0 until size) {
                    val list = ReceiverList()
                    // Email takes priority: a contact with an email is addressed by it, and only
                    // contacts without one fall back to their normalized phone number.
                    if (finalList[i].email == null) {
                        list.userHandle =MapUtils2.normalizePhoneNumber( finalList[i].phone)
                        list.handleType = "phoneNumber"
                    } else {
                        list.userHandle = finalList[i].email
                        list.handleType = "email"
                    }
                    list.contactName = finalList[i].name
                    // selectedId is added as an offset to the current time: with selectedId 3600
                    // and currentTime 1000000, expiresAfter is 1003600.
                    list.expiresAfter = viewModel.selectedId + currentTime
                    val gson = Gson()
                    // Each receiver gets its own JSON string, but all strings from one call carry
                    // the same values.
                    val `object` = gson.toJson(ShlBeaconParams(battery, lat, lng, currentTime))
                    list.beaconParams = `object`
                    receiverLists.add(list)
                }
                return receiverLists
            }
        }
        // Null covers both a detached fragment and an empty input list.
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the contacts request code is handled here; other codes go only to the superclass.
        if (requestCode == 10002) {
            PermissionUtils.handlePermissionResult(
                activity,
                -1,
                requestCode,
                permissions,
                grantResults,
                object : PermissionUtils.PermissionResultListener {
                    override fun onGranted(requestCode: Int) {
                        if (requestCode == 10002) {
                            // On a grant, requestContactsPermission runs again instead of fetching
                            // directly, so the fetch still goes through the callback registered
                            // there.
                            requestContactsPermission()
                        }
                    }

                    override fun onDenied(requestCode: Int) {
                        // No fetch follows a denial; only a dialog is shown.
                        PermissionUtils.showPermissionDeniedDialog(
                            activity,
                            PermissionUtils.PermissionType.CONTACTS, false
                        ) { }
                    }

                    override fun onRationaleNeeded(requestCode: Int) {
                        // Only the positive choice repeats the request; a negative choice leaves
                        // the screen without contacts.
                        PermissionExplanationDialog.showPermissionExplanation(
                            requireActivity(),
                            PermissionUtils.PermissionType.CONTACTS,
                            object : PermissionExplanationDialog.PermissionDialogCallback {
                                override fun onPositive() {
                                    if (requestCode == 10002) {
                                        requestContactsPermission()
                                    }
                                }

                                override fun onNegative() {}
                            })
                    }
                })
        }
    }

    override fun onContactAdded(currentContact: PhoneContactModel?) {
        // A token added in the text view marks the same contact as selected in the list.
        phoneContactAdapter.updateSelection(true, currentContact)
    }

    override fun onContactRemoved(removedContact: PhoneContactModel?) {
        phoneContactAdapter.updateSelection(false, removedContact)
    }

    override fun onContactDuplicated(duplicateContact: PhoneContactModel?) {

    }

    override fun onContactSelected(contact: PhoneContactModel) {
        contact?.let {
            // The token listener is removed while tokens change here, so any callbacks fired by
            // addObject or removeObject do not reach onContactAdded or onContactRemoved and update
            // the adapter a second time.
            mBinding.value!!.contactsCompletionView.setTokenListener(null)
            // The contact's isSelected flag decides whether a token is added or removed.
            if(contact.isSelected)
                mBinding.value!!.contactsCompletionView.addObject(contact)
            else
                mBinding.value!!.contactsCompletionView.removeObject(contact)
            mBinding.value!!.contactsCompletionView.setTokenListener(this)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(expiryTimeStamp: Long): ShareLocationPhoneListFragment {
            // The value is stored under the key that onCreate reads into viewModel.selectedId.
            val args = Bundle()
            args.putLong("key_timestamp", expiryTimeStamp)
            val fragment = ShareLocationPhoneListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
