/*
 * Backs a sign-up screen whose input fields are checked by a RegisterViewModel held in form, and
 * turns each check into a label for the submit button. initFocusListeners must run before the five
 * focus listeners are read, since they stay null until then. Each listener forwards to a companion
 * handler along with this view model. On focus gain, the name, password and confirm-password
 * handlers swap in a fresh TextWatcher kept in a private field, so re-checks run on every
 * keystroke. validateForm picks the label for the first failing field. login keeps the request and
 * hands the call to the repository.
 */
package com.weldazo.maps.ui.login.v2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputEditText
import com.galvivio.app.module.http.LoginIdType
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.LoginRequestModel
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.weldazo.maps.R
import com.weldazo.maps.model.loginv2.RegisterViewModel
import com.weldazo.maps.ui.login.LoginRepository

class SignUpViewModel(private val repository: LoginRepository) : ViewModel() {

    /**
     * Form Variables.
     * */
    val form = RegisterViewModel()

    var loginType: LoginIdType? = null
    var userProfile: UserProfileData? = null
        private set
    var nameFocusListener: View.OnFocusChangeListener? = null
        private set
    var emailFocusListener: View.OnFocusChangeListener? = null
        private set
    var phoneFocusListener: View.OnFocusChangeListener? = null
        private set
    var passwordFocusListener: View.OnFocusChangeListener? = null
        private set
    var confirmPasswordFocusListener: View.OnFocusChangeListener? = null
        private set
    /**
     * Set only by login, so it holds no value until login has run once.
     */
    private lateinit var loginRequest: LoginRequestModel
    var sessionId: String? = null

    /**
     * Starts as true, so the screen counts as phone mode until updateLoginMode says otherwise.
     */
    private var phoneLogin = true
    private var buttonEnabled = true
    /**
     * Each watcher field holds the listener most recently attached to its field, so the next focus
     * gain can detach it; the email and phone fields get no watcher.
     */
    private var nameWatcher: TextWatcher? = null
    private var passwordWatcher: TextWatcher? = null
    private var confirmPasswordWatcher: TextWatcher? = null

    fun isButtonEnabled(): Boolean = buttonEnabled
    fun setButtonEnabled(value: Boolean) {
        buttonEnabled = value
    }

    fun isPhoneLogin(): Boolean = phoneLogin

    /**
     * Requesting an OTP is a call to the repository's availability check for the handle; the
     * result type is whatever the repository returns.
     */
    fun requestOtp(userHandle: String) = repository.checkUserAvailability(userHandle)

    /**
     * The request is stored before the repository call, so the view model keeps the latest
     * attempted credentials.
     */
    fun login(request: LoginRequestModel): LiveData<Resource2<UserProfileData>> {
        loginRequest = request
        return repository.login(request)
    }

    /**
     * Labels come only when the whole form fails, and the checks run in a fixed order: name, then
     * password, then confirm password. Each check is called with false, and the label depends on
     * whether that field's value is empty. For example, a valid name and the password "ab" that
     * fails gives "Enter a valid Password". If the form fails but all three checks pass, as when
     * another field such as email is at fault, this method sets no label.
     */
    fun validateForm() {

        if (!form.validateForm()) {
            if (!form.validateName(false)) {
                if (form.getDataFields().username.isNotEmpty()) {
                    form.setButtonLabelIfEmpty("Enter a valid Full Name")
                } else {
                    form.setButtonLabelIfEmpty("Enter Full Name")
                }
            } else if (!form.validatePassword(false)) {
                if (form.getDataFields().password.isNotEmpty()) {
                    form.setButtonLabelIfEmpty("Enter a valid Password")

                } else {
                    form.setButtonLabelIfEmpty("Enter Password")

                }
            } else if (!form.validateRePassword(false)) {
                if (form.getDataFields().rePassword.isNotEmpty()) {
                    form.setButtonLabelIfEmpty("Password Mismatch")

                } else {
                    form.setButtonLabelIfEmpty("Confirm Password")

                }
            }
        }
    }

    /**
     * A null profile is ignored, so the last non-null profile is kept.
     */
    fun setUserProfile(profile: UserProfileData?) {
        profile?.let { this.userProfile = it }
    }


    /**
     * The comparison ignores case, so "phone" or "PHONE" turns phone mode on. Any other string,
     * including an empty one, turns it off.
     */
    fun updateLoginMode(value: String) {
        phoneLogin = value.equals(LoginIdType.PHONE.toString(), true)
    }

    /**
     * Each lambda captures this view model and forwards the focused view and the focus flag to a
     * static handler. A listener therefore keeps the view model reachable for as long as a view
     * holds it.
     */
    fun initFocusListeners() {
        nameFocusListener = View.OnFocusChangeListener { view, b ->
            onNameFocusChanged(
                this,
                view,
                b
            )
        }
        emailFocusListener = View.OnFocusChangeListener { view, b ->
            onEmailFocusChanged(
                this,
                view,
                b
            )
        }
        phoneFocusListener = View.OnFocusChangeListener { view, b ->
            onPhoneFocusChanged(
                this,
                view,
                b
            )
        }
        passwordFocusListener = View.OnFocusChangeListener { view, b ->
            onPasswordFocusChanged(
                this,
                view,
                b
            )
        }
        confirmPasswordFocusListener = View.OnFocusChangeListener { view, b ->
            onConfirmPasswordFocusChanged(
                this,
                view,
                b
            )
        }
    }

    companion object {


        /**
         * Every handler casts the view to TextInputEditText, so it must be attached only to such
         * fields. The watcher is built only when focus is gained; losing focus leaves the current
         * watcher attached.
         */
        private fun onNameFocusChanged(
            viewModel: SignUpViewModel,
            view: View?,
            hasFocus: Boolean
        ) {
            view as TextInputEditText
            if (hasFocus) {
                // The check runs once with false, and only if it passes again with true, before
                // the whole form is re-checked.
                if (viewModel.form.validateName(false)) {
                    // initiate form validation and modify button
                    viewModel.form.validateName(true)
                    viewModel.validateForm()
                }

                // The watcher from an earlier focus gain is removed before a new one is added, so
                // only one watcher fires.
                viewModel.nameWatcher?.let { view.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // do nothing
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // A valid name shows a check icon at the end of the field. An invalid one
                        // clears all compound drawables and labels the button by whether the text
                        // is empty.
                        if (viewModel.form.validateName(false)) {
                            // initiate form validation and modify button
                            viewModel.form.validateName(true)
                            viewModel.validateForm()
                            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0,
                                R.drawable.ic_check, 0
                            )

                        } else {
                            if (s == null || s.isEmpty()) {
                                viewModel.form.setButtonLabel("Enter Full Name")
                            } else {
                                viewModel.form.setButtonLabel("Enter a valid Full Name")
                            }
                            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0,
                                0, 0
                            )
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // do nothing
                    }

                }
                viewModel.nameWatcher = watcher
                view.addTextChangedListener(watcher)
            }
        }


        /**
         * On focus loss with non-blank text, the email is checked with true, and a check icon is
         * shown only if it passes. Blank text on focus loss is not checked here.
         */
        private fun onEmailFocusChanged(
            viewModel: SignUpViewModel,
            view: View?,
            hasFocus: Boolean
        ) {
            println("Focus email clicked")
            view as TextInputEditText
            if (hasFocus) {
                // Focus gain only offers a default label; the email is not validated here.
                viewModel.form.setButtonLabelIfEmpty("Enter Email")

            }

            if (view.text.toString().isNotEmpty() && view.text.toString().isNotBlank()) {
                if (!hasFocus) {
                    if (viewModel.form.validateEmail(true)) {
                        view!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check,
                            0
                        )
                    }
                }
            }
        }


        /**
         * Unlike the email handler, a blank phone field is still checked with true on focus loss,
         * though no icon is set in that case.
         */
        private fun onPhoneFocusChanged(
            viewModel: SignUpViewModel,
            view: View?,
            hasFocus: Boolean
        ) {
            view as TextInputEditText
            if (hasFocus) {
                // The label is set outright and then passed through validateForm, which may still
                // set its own label for the name or password fields.
                viewModel.form.setButtonLabel("Enter Phone Number")
                viewModel.validateForm()
            }

            if (view.text.toString().isNotEmpty() && view.text.toString().isNotBlank()) {
                if (!hasFocus) {
                    if (viewModel.form.validatePhoneNumber(true)) {
                        view!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check,
                            0
                        )
                    }
                }
            } else if (!hasFocus) viewModel.form.validatePhoneNumber(true)

        }

        /**
         * On focus gain, the form is re-checked if the name is valid. The password's true check
         * runs only when both the name and the password pass.
         */
        private fun onPasswordFocusChanged(
            viewModel: SignUpViewModel,
            view: View?,
            hasFocus: Boolean
        ) {
            view as TextInputEditText
            if (hasFocus) {
                if (viewModel.form.validateName(false)) {
                    viewModel.validateForm()
                }

                if (viewModel.form.validatePassword(false) && viewModel.form.validateName(false)
                ) {
                    // initiate form validation and modify button
                    viewModel.form.validatePassword(true)
                    viewModel.validateForm()
                }


                viewModel.passwordWatcher?.let { view.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {


                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // do nothing
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // While the name is invalid, password keystrokes change nothing, so the
                        // label stays as the name check set it.
                        val isNameValid = viewModel.form.validateName(false)

                        if (isNameValid) {


                            if (viewModel.form.validatePassword(false)) {
                                viewModel.validateForm()
                            }
                            // The confirm field is re-checked here too, so changing the password
                            // can make a mismatch appear or clear without the confirm field being
                            // edited.
                            if (viewModel.form.validateRePassword(false) && viewModel.form.validatePassword(false)) {
                                viewModel.form.validateRePassword(true)
                                viewModel.validateForm()
                            }
                            // Last in the sequence, a failing password sets the label by
                            // emptiness: "" gives "Enter Password" and any other failing text
                            // gives "Enter a valid Password".
                            if (viewModel.form.validatePassword(false)) {

                                viewModel.form.validatePassword(true)
                                viewModel.validateForm()


                            } else {
                                if (s == null || s.isEmpty()) {
                                    viewModel.form.setButtonLabel("Enter Password")
                                } else {
                                    viewModel.form.setButtonLabel("Enter a valid Password")

                                }
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                }
                viewModel.passwordWatcher = watcher
                view.addTextChangedListener(watcher)
            }
        }

        /**
         * The confirm check is made only after the password itself passes, both on focus gain and
         * in the watcher.
         */
        private fun onConfirmPasswordFocusChanged(
            viewModel: SignUpViewModel,
            view: View?,
            hasFocus: Boolean
        ) {
            view as TextInputEditText
            if (hasFocus) {
                // initiate form validation and modify button
                if (viewModel.form.validatePassword(false)) {
                    viewModel.validateForm()
                }
                if (viewModel.form.validateRePassword(false) && viewModel.form.validatePassword(
                        false
                    )
                ) {
                    viewModel.form.validateRePassword(true)
                    viewModel.validateForm()
                }

                viewModel.confirmPasswordWatcher?.let { view.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // do nothing
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                        // If the password is invalid, keystrokes here leave the label unchanged.
                        if (viewModel.form.validatePassword(false)) {
                            if (viewModel.form.validateRePassword(
                                    false
                                )
                            ) {
                                viewModel.form.validateRePassword(true)
                                viewModel.validateForm()
                            } else {
                                // An empty confirm field asks for confirmation; any other failing
                                // value is reported as a mismatch.
                                if (s == null || s.isEmpty()) {
                                    viewModel.form.setButtonLabel("Confirm Password")
                                } else {
                                    viewModel.form.setButtonLabel("Password Mismatch")
                                }
                            }

                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                }
                viewModel.confirmPasswordWatcher = watcher
                view.addTextChangedListener(watcher)
            }


        }
    }

}
