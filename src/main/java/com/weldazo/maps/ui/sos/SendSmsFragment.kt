/*
 * Full-screen dialog that carries out the SOS. It reads an EmrContacts parcel from its arguments
 * and lists those contacts. On its first view creation it texts each contact a help message with a
 * link to the current location, and reports the same coordinates through ContactViewModel.
 * createFragment is how the contacts are passed in: without the EMS_NUMBERS argument no list is
 * shown and no SMS is sent, though the location is still reported.
 */
package com.weldazo.maps.ui.sos

import android.os.Bundle
import android.telephony.SmsManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvivio.app.base.di.InjectionMarker
import com.weldazo.devices.api.EmrContacts
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AppBarRecyclerTextsBinding
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.emergencycontact.ContactViewModel
import javax.inject.Inject
import timber.log.Timber

class SendSmsFragment : DialogFragment(), InjectionMarker {
    /**
     * Assigned in onCreateView; reading it earlier throws because the field is lateinit.
     */
    private lateinit var binding: FragmentScopedValue<AppBarRecyclerTextsBinding>
    /**
     * Null when no EMS_NUMBERS argument was given; every use goes through a safe call.
     */
    private var emergencyContacts: EmrContacts? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ContactViewModel

    companion object Factory {
        /**
         * The contacts travel as a Parcelable argument, so they are restored when the system
         * recreates the fragment, which a constructor parameter would not be.
         */
        fun createFragment(emergencyContact: EmrContacts): SendSmsFragment {
            val fragment = SendSmsFragment()
            val bundle = Bundle()
            bundle.putParcelable("EMS_NUMBERS", emergencyContact)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun sendSosSms() {
        // The text goes by SMS to each emergency contact; the location also goes to the server.
        val location =
            "I am not safe , need HELP right now. https://maps.example/pom/" + MapsApplication.getInstance().currentLocation.latitude + "," + MapsApplication.getInstance().currentLocation.longitude
        // One sendTextMessage per contact, with null sent and delivery intents, so this code gets
        // no per-message result; SmsManager needs the SEND_SMS permission granted at runtime.
        emergencyContacts?.data?.forEach { SmsManager.getDefault().sendTextMessage(it.mobile, null, location, null, null) }
        viewModel.addCurrentLocation(
            MapsApplication.getInstance().currentLocation.latitude,
            MapsApplication.getInstance().currentLocation.longitude
        ).observe(viewLifecycleOwner) {
            if (it.isSuccessful()) Timber.d(location) else Timber.e("API Failed")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar)
        // arguments is checked first because requireArguments throws when no bundle was set.
        if (arguments != null && requireArguments().containsKey("EMS_NUMBERS")) {
            emergencyContacts = requireArguments().getParcelable("EMS_NUMBERS")
        }
        // viewModelFactory must already be injected by this point, since reading the uninitialised
        // lateinit field throws.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the DialogFragment places the returned
        // root in its dialog window.
        val view: AppBarRecyclerTextsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_send_sos_sms,
            null,
            false
        )
        binding = FragmentScopedValue(this, view)
        return binding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ContactViewModel::class.java)
        binding.value.toolbar.setTitle("SOS sent")
        binding.value.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        val layoutManager = LinearLayoutManager(context)
        val emergencyNumbers = emergencyContacts?.data
        // Without contacts no adapter or layout manager is set, so the RecyclerView stays empty.
        if (emergencyNumbers != null) {
            val adapter = EmergencyContactAdapter(emergencyNumbers)
            binding.value.recyclerView.layoutManager = layoutManager
            binding.value.recyclerView.itemAnimator = DefaultItemAnimator()
            binding.value.recyclerView.adapter = adapter
        }
        // Only the first creation reports the location; a view restored from saved state does not.
        if (savedInstanceState == null) sendSosSms()
    }
}
