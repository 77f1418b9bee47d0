/*
 * A form screen for suggesting an edit to one part of a place's details, which sends the edited
 * values to the server. newInstance puts the place details and an input-type code into the
 * arguments, onCreate reads them back, and initPrimaryViews hands both to the layout binding.
 * initSecondaryViews adds a SUBMIT toolbar item whose clicks reach submitPlace through
 * onMenuItemClick. submitPlace checks connectivity, validates one field chosen by the input type,
 * shows a loading dialog and enqueues AddPlaceController.editPlace, whose Retrofit callback closes
 * the dialog and reports the result. Eight clear buttons share one listener that empties the field
 * paired with the tapped button.
 */
package com.weldazo.maps.ui.place

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseFragment
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.AddPlaceController
import com.galvivio.app.module.http.model.addplace.EditPlaceResponse
import com.galvivio.app.module.http.model.place.GeneralDetails
import com.evtetro.sdk.maps.EvtetroMap
import com.weldazo.maps.R
import com.weldazo.maps.databinding.PlaceSearchFieldsBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.utils.ValidationUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnMenuItemClickListener so the SUBMIT item added in initSecondaryViews can pass this
 * fragment as its click listener.
 */
class AddEditIndividualItemFragment : BaseFragment(), MenuItem.OnMenuItemClickListener {
    /**
     * Stays null when no arguments were given, in which case submitPlace sends a null place id and
     * 0.0 coordinates.
     */
    private var details: GeneralDetails? = null
    /**
     * Compared against PlaceInfoType values to pick which field submitPlace validates; 0 when the
     * argument is absent.
     */
    private var typeOfInput = 0
    /**
     * Assigned in onCreateView, so any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PlaceSearchFieldsBinding

    /**
     * Registers the same listener on all eight clear buttons, and onClearClick works out which
     * field to empty.
     */
    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        mBinding.sourceClear.setOnClickListener(clickListener)
        mBinding.destinationClear.setOnClickListener(clickListener)
        mBinding.viaClear.setOnClickListener(clickListener)
        mBinding.landmarkClear.setOnClickListener(clickListener)
        mBinding.nearbyClear.setOnClickListener(clickListener)
        mBinding.searchClear.setOnClickListener(clickListener)
        mBinding.notesClear.setOnClickListener(clickListener)
        mBinding.extraClear.setOnClickListener(clickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // These keys must match the ones written in newInstance, or both values fall back to
            // null and 0.
            details = arguments?.getParcelable("key_place_id")
            typeOfInput = arguments?.getInt("type_of_input") ?: 0
        }
    }

    override fun onMapLoaded(map: EvtetroMap, view: View, savedInstanceState: Bundle?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_place_info, container, false)
        return mBinding.root
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun initSecondaryViews(view: View) {
        val menu = mBinding.includedHeader.toolbar.menu
        // Group id, item id and order are all 0; the menu is only reached through safe calls, so a
        // missing menu adds no item.
        val item = menu?.add(0, 0, 0, "SUBMIT")
        item?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item?.setOnMenuItemClickListener(this)
        mBinding.includedHeader.toolbar.setNavigationOnClickListener { handleBack() }
        mBinding.includedHeader.toolbar.title = getString(R.string.suggest_an_edit_title)
    }

    /**
     * The app bar is the view that receives the padding adjustment.
     */
    override fun getTopViewForPaddingFix(view: View): View {
        return mBinding.includedHeader.appBar
    }

    override fun initPrimaryViews(view: View) {
        // Sets the layout's binding variables, so its expressions can read the input type and the
        // current place details.
        mBinding.setPosition(typeOfInput)
        mBinding.setDetails(details)
    }

    // Clears the field whose cross button was tapped
    private val clickListener: View.OnClickListener
        get() = View.OnClickListener { view -> onClearClick(view) }

    /**
     * View equality is identity here, so each clear button matches only its own branch; a view
     * with no branch does nothing, and setText(null) leaves the field empty.
     */
    private fun onClearClick(view: View) {
        when (view) {
            mBinding.notesClear -> mBinding.notesEdit.setText(null)
            mBinding.destinationClear -> mBinding.destinationEdit.setText(null)
            mBinding.sourceClear -> mBinding.sourceEdit.setText(null)
            mBinding.nearbyClear -> mBinding.nearbyEdit.setText(null)
            mBinding.landmarkClear -> mBinding.landmarkEdit.setText(null)
            mBinding.searchClear -> mBinding.searchEdit.setText(null)
            mBinding.extraClear -> mBinding.extraEdit.setText(null)
            mBinding.viaClear -> mBinding.viaEdit.setText(null)
        }
    }


    /**
     * Submits the edited place details.
     */
    private fun submitPlace() {
        // Returns early only when offline and attached to an activity; with no activity the method
        // goes on past this check.
        if (!NetworkUtils.isConnected(context) && activity != null) {
            (activity as BaseActivity).showSnackbar(getString(R.string.internet_not_available))
            return
        }
        /*
                Validations
         */
        if (typeOfInput == PlaceInfoType.PHONE.value) {
            // Text such as "123,456" splits into "123" and "456", and every piece must pass
            // isValidPhone; the pieces are not trimmed, and empty text gives one empty piece.
            val phones = mBinding.searchEdit.text.split(",")
            val validInput = phones.all { input: String? -> ValidationUtils.isValidPhone(input) }
            if (!validInput) {
                Toast.makeText(context, getString(R.string.please_enter_a_valid_phone_number), Toast.LENGTH_LONG).show()
                return
            }
        } else if (typeOfInput == PlaceInfoType.EMAIL.value) {
            // For the email type, the address is read from the landmark field.
            if (!ValidationUtils.isValidEmail(mBinding.landmarkEdit.text.toString())) {
                Toast.makeText(context, getString(R.string.please_enter_a_valid_email_address), Toast.LENGTH_LONG).show()
                return
            }
        } else if (typeOfInput == PlaceInfoType.WEBSITE.value) {
            // For the website type, the URL is read from the extra field.
            if (!ValidationUtils.isValidUrl(mBinding.extraEdit.text.toString())) {
                Toast.makeText(context, getString(R.string.please_enter_a_valid_website), Toast.LENGTH_LONG).show()
                return
            }
        }
        // The dialog is shown only after validation passes, and both callback methods dismiss it.
        if (activity != null) {
            (activity as BaseActivity).showDefaultLoadingDialog()
        }
        // A status of NOT_APPLICABLE and an unchanged location are always sent, so the stored
        // coordinates go to the server as they are.
        val placeStatus = AddPlaceController.PlaceStatus.NOT_APPLICABLE
        val isLocationChanged = AddPlaceController.LocationChange.LOCATION_NOT_CHANGED

        // The arguments are positional, so the order of the field texts must follow editPlace's
        // parameter order.
        AddPlaceController.getInstance(activity)
                .editPlace(userId,
                        details?.placeId,
                        details?.latitude ?: 0.0,
                        details?.longitude ?: 0.0,
                        details?.placeName,
                        mBinding.sourceEdit.text.toString(),
                        mBinding.nearbyEdit.text.toString(),
                        mBinding.viaEdit.text.toString(),
                        mBinding.destinationEdit.text.toString(),
                        mBinding.notesEdit.text.toString(),
                        "404",
                        isLocationChanged,
                        mBinding.searchEdit.text.toString(),
                        "404",
                        placeStatus,
                        "desc",
                        userEmail,
                        mBinding.extraEdit.text.toString(),
                        mBinding.landmarkEdit.text.toString())
                .enqueue(object : Callback<EditPlaceResponse?> {
                    // The loading dialog is dismissed before the cancel check, so a cancelled call
                    // still closes it but shows no toast.
                    override fun onFailure(call: Call<EditPlaceResponse?>, throwable: Throwable) {
                        if (activity != null) {
                            (activity as BaseActivity).dismissLoading()
                        }
                        if (call.isCanceled) {
                            return
                        }
                        throwable.printStackTrace()
                        if (activity != null) {
                            Toast.makeText(activity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                        }
                    }

                    // After dismissing the dialog, this returns if the fragment has been detached,
                    // so nothing is shown or navigated on a screen that is gone.
                    override fun onResponse(call: Call<EditPlaceResponse?>, response: Response<EditPlaceResponse?>) {
                        if (activity != null) {
                            (activity as BaseActivity).dismissLoading()
                        }
                        if (activity == null || !isAdded) {
                            return
                        }
                        if (null != response.body()) {
                            val responseBody = response.body()
                            // Code 201 means success: the activity is captured before handleBack
                            // runs, and the success toast is then shown with that captured
                            // activity.
                            if (responseBody != null && responseBody.getResponse() == 201) {
                                if (activity != null && isAdded) {
                                    val currentActivity = activity
                                    handleBack()
                                    Toast.makeText(currentActivity, getString(R.string.place_edited_successfully), Toast.LENGTH_LONG).show()
                                }
                            } else if (responseBody != null && responseBody.getResponse() == 405) {
                                Toast.makeText(activity, getString(R.string.username_does_not_match_with_email_id), Toast.LENGTH_SHORT).show()
                            } else if (responseBody != null && responseBody.getResponse() == 414) {
                                Toast.makeText(activity, getString(R.string.username_does_not_match_with_email_id), Toast.LENGTH_SHORT).show()
                            } else if (response.body()?.getResponse() == 419) {
                                if (!TextUtils.isEmpty(response.body()?.getMessage())) {
                                    (activity as BaseActivity).showSnackbar(response.body()?.getMessage())
                                }
                            } else {
                                // Any response code not matched above falls back to the generic
                                // error toast.
                                Toast.makeText(activity, (activity as BaseActivity).getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // A null body, which Retrofit returns for unsuccessful HTTP responses,
                            // also shows the generic error.
                            Toast.makeText(activity, (activity as BaseActivity).getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                        }
                    }
                })
    }

    override fun getScreenName(): String? {
        return "Edit a Place General Details Screen"
    }

    override fun getScreenClassName(): String {
        return "add_edit_new_fragment"
    }

    /**
     * Returning true marks the click as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        submitPlace()
        return true
    }

    /**
     * Null when the activity is not a HomeScreenActivity, has no session, is not logged in or has
     * no profile; that null is passed to editPlace as is.
     */
    private val userId: String?
        get() {
            val session = (activity as? HomeScreenActivity)?.homeSession ?: return null
            if (!session.isLoggedIn) {
                return null
            }
            val data = session.userProfile
            return data?.userId
        }

    /**
     * Follows the same null rules as userId, but returns the profile's email.
     */
    private val userEmail: String?
        get() {
            val session = (activity as? HomeScreenActivity)?.homeSession ?: return null
            if (!session.isLoggedIn) {
                return null
            }
            val data = session.userProfile
            return data?.email
        }

    companion object {

        /**
         * JvmStatic lets Java callers call newInstance directly on the class instead of through
         * Companion.
         */
        @JvmStatic
        fun newInstance(generalDetails: GeneralDetails, typeOfInput: Int): AddEditIndividualItemFragment {
            val fragment = AddEditIndividualItemFragment()
            val args = Bundle()
            // These keys are the ones onCreate reads back.
            args.putParcelable("key_place_id", generalDetails)
            args.putInt("type_of_input", typeOfInput)
            fragment.arguments = args
            return fragment
        }
    }
}
