/*
 * Shows a form that either adds a new emergency contact or edits one passed in through its
 * arguments. onCreate obtains ContactViewModel and reads the contact to edit, if any. initViews
 * stores the binding, and initCompleted wires the save button and prefills the fields. Saving
 * validates the trimmed inputs, shows a progress layout and observes the add or update LiveData,
 * whose handler hides the progress layout and reports the result. When the view is destroyed, a
 * fragment result under "AddContact" carries the isTrue flag as "backToStart".
 */
package com.weldazo.maps.ui.emergencycontact

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.devices.api.EmrContact
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.error.ApiError2
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.R
import com.weldazo.maps.databinding.EditProfileBindingBase
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.HomeScreenActivity

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class AddContact : BaseV2Fragment(), InjectionMarker {

    /**
     * Non-null only in edit mode; set once in onCreate from the arguments.
     */
    private var contact: EmrContact? = null
    lateinit var binding: FragmentScopedValue<EditProfileBindingBase>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ContactViewModel
    /**
     * Starts true and turns false after a successful save, so leaving without saving reports
     * backToStart as true in onDestroyView.
     */
    private var isTrue = true


    override fun getScreenName() = "AddContact"

    override fun getScreenClassName() = "AddContact"

    override fun getTopViewForPaddingFix(view: View): View? {
        return view.findViewById(R.id.add_contact_header)
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }


    override fun inflateLayout() = R.layout.fragment_add_emergency_contact

    override fun initAppBar(view: View, appBar: AppBarLayout?, toolbarLayout: Toolbar?) {
        toolbarLayout?.setTitle(getString(R.string.add_mergency_contact))
        toolbarLayout?.setNavigationOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        (activity as HomeScreenActivity).onBackPressed()
    }

    /**
     * A null binding throws at the !!, and a binding of another type fails the cast, so the layout
     * must produce an EditProfileBindingBase.
     */
    override fun initViews(binding: ViewDataBinding?, view: View) {
        this.binding = binding?.let {
            FragmentScopedValue(this, binding as EditProfileBindingBase)
        }!!
    }

    /**
     * Fields are prefilled only in edit mode; a new contact starts with empty inputs.
     */
    override fun initCompleted(view: View, savedInstance: Bundle?) {

        binding.value.textViewSaveEdit.setOnClickListener {
            onSaveClicked(it)
        }
        contact?.let {
            binding.value.editTextName.setText(it.name)
            binding.value.editTextMobile.setText(it.mobile)
        }

    }

    private fun onSaveClicked(view: View) {
        saveContact()
    }

    /**
     * Inputs are trimmed before the checks, so a name of "   " becomes empty and only the name
     * toast shows, with no request sent. The name is checked before the mobile number.
     */
    private fun saveContact() {
        val name = binding.value.editTextName.text.toString().trim()
        val mobile = binding.value.editTextMobile.text.toString().trim()

        if(name.isEmpty()){
            Toast.makeText(requireContext(), getString(R.string.please_enter_name),Toast.LENGTH_SHORT).show()
            return
        }
        if(mobile.isEmpty()){
            Toast.makeText(requireContext(), getString(R.string.please_enter_mobile_number),Toast.LENGTH_SHORT).show()
            return
        }

        // The progress layout stays visible until one of the result handlers hides it.
        binding.value.progressBarLayout.visibility = View.VISIBLE


        // Edit mode updates by the existing contact's id; otherwise a new contact is added.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        contact?.let {
            val liveData = viewModel.updateContact(name, mobile, it.id)
            liveData.observe(viewLifecycleOwner, ::onUpdateContactResult)
        } ?:
            viewModel.addContact(name, mobile).observe(viewLifecycleOwner, ::onAddContactResult)
    }

    /**
     * On success the form is cleared and the fragment goes back. A 400 shows the "message" field
     * of the raw error JSON. If the body is not a BadRequest or has no raw string, nothing is
     * shown. Unparsable JSON or a missing key raises JSONException, which is only printed. Other
     * codes show result.message. The error body is logged for every failure.
     */
    private fun onUpdateContactResult(result: Resource2<*>) {
        binding.value.progressBarLayout.visibility = View.GONE
        if(result.isSuccessful){
            binding.value.editTextName.setText("")
            binding.value.editTextMobile.setText("")
            Toast.makeText(requireContext(), getString(R.string.mobile_number_successfully_saved_add_another_number),Toast.LENGTH_SHORT).show()
            isTrue = false
            handleBack()

        } else {
            if (result.code == 400) {
                try {
                    (result.errorBody as? ApiError2.BadRequest)?.rawErrorString?.let {
                        val obj = JSONObject(it)
                        Toast.makeText(requireContext(), obj["message"].toString(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    result.message,
                    Toast.LENGTH_SHORT
                ).show()
                Timber.e(result.errorBody?.toString())
            }
            Timber.e(result.errorBody?.toString())
        }
    }

    /**
     * Same handling as onUpdateContactResult, except that the error body is logged only for codes
     * other than 400.
     */
    private fun onAddContactResult(result: Resource2<*>) {
        binding.value.progressBarLayout.visibility = View.GONE
        if(result.isSuccessful){
            binding.value.editTextName.setText("")
            binding.value.editTextMobile.setText("")
            Toast.makeText(requireContext(), getString(R.string.mobile_number_successfully_saved_add_another_number),Toast.LENGTH_SHORT).show()
            isTrue = false
            handleBack()
        } else if (result.code == 400) {
            try {
                (result.errorBody as? ApiError2.BadRequest)?.rawErrorString?.let {
                    val obj = JSONObject(it)
                    Toast.makeText(requireContext(), obj["message"].toString(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(
                requireContext(),
                result.message,
                Toast.LENGTH_SHORT
            ).show()
            Timber.e(result.errorBody?.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected when this runs, or reading the lateinit
        // throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactViewModel::class.java]
        val args = arguments
        // The key matches the one written by newInstanceForEdit; without it the fragment stays in
        // add mode.
        if(args != null && args.containsKey("index_number")){
            contact = args.getParcelable("index_number")
        }

    }

    companion object{

        @JvmStatic
        fun newInstance(): AddContact {
            return AddContact()
        }

        @JvmStatic
        fun newInstanceForEdit(emergencyContact: EmrContact): AddContact {
            return AddContact().apply {
                arguments = Bundle().apply {
                    putParcelable("index_number", emergencyContact)
                }
            }
        }

    }

    /**
     * Published each time the view is destroyed, not only after saving, so the listener always
     * receives the current isTrue value.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val bundle = Bundle()
        bundle.putBoolean("backToStart", isTrue)
        setFragmentResult("AddContact", bundle)
    }

}
