/*
 * Shows the user's emergency contacts in a list and lets them add, edit and delete entries. On
 * setup it builds the adapter, shows the progress bar and observes the load from ContactViewModel.
 * A successful result replaces both the view model's list and the adapter's copy, and an empty
 * first result opens the add-contact screen. Edit and delete arrive from rows through
 * ContactActionListener; a delete calls the repository and, on success, removes the contact
 * locally.
 */
package com.weldazo.maps.ui.emergencycontact

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseMapActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.devices.api.EmrContact
import com.weldazo.devices.api.EmrContacts
import com.galvivio.app.module.http.Resource2
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FragmentShowContactBinding
import com.weldazo.maps.di.ViewModelFactory
import javax.inject.Inject

class ShowContactFragment : BaseV2Fragment(), InjectionMarker,
    Toolbar.OnMenuItemClickListener,
    EmergencyNumberAdapter.ContactActionListener {

    lateinit var binding: FragmentScopedValue<FragmentShowContactBinding>
    private lateinit var emergencyNumberAdapter: EmergencyNumberAdapter

    lateinit var viewModel: ContactViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Opens the add-contact screen only once, when the first load returns no contacts.
    private var firstLoad = true

    companion object {
        @JvmStatic
        fun newInstance(): ShowContactFragment = ShowContactFragment()
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
         toolbar?.also {
            it.title= "Emergency Contact"
            it.inflateMenu(R.menu.menu_add_contact)
            it.setOnMenuItemClickListener(this)
            it.setNavigationOnClickListener { view:View -> onBackClicked(view) }
        }
    }
    private fun openMap(){
        MapNavigator.getInstance().showAddContact(activity as BaseMapActivity?)
    }
    private fun onBackClicked(view: View) {
        handleBack()
    }

    private fun onAddContactClicked() {
        openMap()
    }

    override fun inflateLayout() = R.layout.fragment_show_contact
    override fun initCompleted(view: View, bundle: Bundle?) {
        // Goes back only when the add-contact result carries backToStart set to true and the
        // locally held list is still empty; a missing key or a false value leaves this screen
        // open.
        setFragmentResultListener("AddContact") { _, result: Bundle ->
            if (result.containsKey("backToStart") && viewModel.getContacts().isEmpty() && result.getBoolean(
                    "backToStart"
                )
            ) {
                handleBack()
            }
        }
        binding.value.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL,
            false
        )
        emergencyNumberAdapter = EmergencyNumberAdapter(this)
        binding.value.recyclerView.adapter = emergencyNumberAdapter
        // The bar stays visible until a result reaches handleContactsResponse, which hides it
        // whether or not the call succeeded.
        binding.value.progressBar.visibility=View.VISIBLE
        viewModel.loadContacts().observe(viewLifecycleOwner, this::onContactsLoaded)

    }

    private fun onContactsLoaded(result: Resource2<EmrContacts>) {
        handleContactsResponse(result)
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.binding = FragmentScopedValue(this, binding as FragmentShowContactBinding)

    }
    /**
     * On success the view model's list is cleared and refilled, and the adapter gets the same
     * items, or an empty list when data is null. On failure the previous list is kept and only the
     * message is shown. For example, if the first result is [], the add-contact screen opens; a
     * later [] does not open it again.
     */
    fun handleContactsResponse(apiResponse: Resource2<EmrContacts>) {
        binding.value.progressBar.visibility=View.GONE
        if (apiResponse.isSuccessful()) {
            viewModel.getContacts().clear()
            val data = apiResponse.data?.data
            if (data != null) {
                viewModel.getContacts().addAll(data)
                updateAdapter(data)
                if(firstLoad==true&&data.isEmpty()){
                    firstLoad=false
                    openMap()
                }
            }else{
                updateAdapter(arrayListOf())
                if(firstLoad==true){
                    firstLoad=false
                    openMap()
                }
            }
        }else{
            Toast.makeText(context, apiResponse.message, Toast.LENGTH_SHORT).show()
        }
    }
    private fun updateAdapter(contacts: List<EmrContact>) {
        emergencyNumberAdapter.updateContacts(contacts)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built with the injected factory and scoped to this fragment as owner,
        // so the shared contact list lives with that instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContactViewModel::class.java)
    }


    override fun getScreenName() = "ShowContactFragment"

    override fun getScreenClassName() = "ShowContactFragment"

    /**
     * Returns true for every item, marking it handled even when it is not add_contact.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when {
            item?.itemId == R.id.add_contact -> onAddContactClicked()
        }
        return true
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById(R.id.show_contact_header)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    /**
     * Each delete observes a new LiveData tied to the view lifecycle, and the handler receives the
     * tapped contact with the result.
     */
    override fun onDelete(emergencyContactNumber: EmrContact) {
        viewModel.deleteContact(emergencyContactNumber.id)
            .observe(viewLifecycleOwner) { result -> onDeleteResult(emergencyContactNumber, result) }
    }

    private fun onDeleteResult(contact: EmrContact, apiResponse: Resource2<Void>) {

        if (apiResponse.isSuccessful()) {
            // remove relies on the contact's equality. The shared list is then passed to the
            // adapter, which copies it.
            viewModel.getContacts().remove(contact)
            updateAdapter(viewModel.getContacts())
        } else {
            Toast.makeText(context, apiResponse.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onEdit(emergencyContactNumber: EmrContact) {
        MapNavigator.getInstance().showEditContact(activity as BaseMapActivity?,emergencyContactNumber)

    }


}
