/*
 * Backs a registration form through data binding: one fields object holds the entered values and
 * the button label, another holds one error text per input, and each change notifies the bound
 * views. Each validator checks one input and, when its flag is true, writes or clears that input's
 * error and often rewrites the label with a hint. validateForm trusts the errors left by earlier
 * flagged calls, then re-checks the inputs without flags, so per-field validation should run
 * first.
 */
package com.weldazo.maps.model.loginv2

import android.util.Patterns
import com.galvivio.app.module.http.model.loginv2.RegisterDataFields
import com.galvivio.app.module.http.model.loginv2.RegisterErrorModel
import java.util.regex.Pattern

// The numbers passed to notifyPropertyChanged are generated data binding property ids.
class RegisterViewModel : androidx.databinding.BaseObservable() {

    /**
     * Error texts read by the getters below; an empty string means no error, which both
     * setButtonLabelIfEmpty and validateForm test for.
     */
    private var errors = RegisterErrorModel("", "", "", "", "")

    private var formValid = false

    /**
     * Entered values plus the button label. getDataFields returns this same instance, so edits
     * made through it are what the validators read.
     */
    private val fields = RegisterDataFields("", "", "", "Enter Full Name", "", "")

    fun setButtonLabel(str: String) {
        fields.button = str
        notifyPropertyChanged(24)
        notifyPropertyChanged(210)
    }

    /**
     * Overwrites the label only when the email, password, phone and re-password errors are all
     * empty; the name error is not consulted, and the notifications fire either way.
     */
    fun setButtonLabelIfEmpty(str: String){
       if(errors.email == "" && errors.password == "" && errors.phoneNumber == "" && errors.rePassword == "")
       {fields.button = str}
        notifyPropertyChanged(24)
        notifyPropertyChanged(210)
    }

    fun getButtonLabel(): String {
        return fields.button
    }

    fun getEmailError(): String{
        return errors.email
    }

    fun getDataFields(): RegisterDataFields {
        return fields
    }

    fun getPasswordError(): String {
        return errors.password
    }

    fun getPhoneNumberError(): String {
        return errors.phoneNumber
    }

    fun getRePasswordError(): String {
        return errors.rePassword
    }



    /**
     * With set false the method only reports validity and leaves errors and label alone; with set
     * true a failure also replaces the label with a hint, while a pass clears the error but keeps
     * the label.
     */
    fun validateEmail(set: Boolean): Boolean {
        val email: String = fields.email
        return if (email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

            if (set) errors.email = ""
            notifyPropertyChanged(64)
                notifyPropertyChanged(24)
                notifyPropertyChanged(210)
            true
        } else {

            if (set) {errors.email = "Invalid Email"
                fields.button="Enter a valid Email"}
                notifyPropertyChanged(64)
                notifyPropertyChanged(24)
                notifyPropertyChanged(210)
            false
        }
    }

    /**
     * Plain equality, so two empty inputs count as matching; validateForm separately requires
     * rePassword to be non-empty.
     */
    fun validateRePassword(set: Boolean): Boolean {
        val password: String = fields.password
        notifyPropertyChanged(24)
        notifyPropertyChanged(162)
        return if (password == fields.rePassword) {
            if (set) errors.rePassword = ""
            notifyPropertyChanged(162)
                notifyPropertyChanged(24)
                notifyPropertyChanged(210)
            true
        } else {

            if (set) {errors.rePassword = "Password Mismatch"
                fields.button = "Password Mismatch"}
                notifyPropertyChanged(162)
                notifyPropertyChanged(24)
                notifyPropertyChanged(210)
            false
        }
    }

    fun validatePassword(set: Boolean): Boolean {
        val password: String = fields.password
        notifyPropertyChanged(146)

        // Inclusive range: 5 characters fail, 6 and 18 pass, 19 fail.
        return if (password.length in 6..18) {

            if (set) {errors.password = ""
            fields.button="Enter password"}
                notifyPropertyChanged(146)
                notifyPropertyChanged(24)
                notifyPropertyChanged(210)
            true

        } else {

            if (set){errors.password = "The password must contain least 6 characters"
                fields.button="Enter a valid Password"}
                notifyPropertyChanged(146)
                notifyPropertyChanged(24)
                notifyPropertyChanged(210)
            false
        }
    }

    fun validatePhoneNumber(set: Boolean): Boolean {
        var valid = false
        val phone: String = fields.phoneNumber
        notifyPropertyChanged(147)
        notifyPropertyChanged(24)
        // Pattern.matches must consume the whole input, so this accepts a plus followed by 10 to
        // 13 digits, or exactly 10 digits: +911234567890 passes, 12345 fails.
        val ptrn = "^\\+[0-9]{10,13}|[0-9]{10}$"
        if (Pattern.matches(ptrn, phone)) {
            valid = true
            // A passing number clears the error but leaves the label unchanged.
            if (set) {errors.phoneNumber = ""
            notifyPropertyChanged(210)}


        } else if (phone.isBlank()) {
            // A blank number is optional: it returns false and clears the error without changing
            // the label. Only a non-empty number that fails the pattern records "Invalid Number".
            if (set) errors.phoneNumber = ""
            return valid
        } else {

            if (set) {errors.phoneNumber = "Invalid Number"
                fields.button="Enter a valid number"
                notifyPropertyChanged(210)}

        }
        return valid

    }

    fun validateName(set: Boolean): Boolean {
       notifyPropertyChanged(209)
        val username = fields.username
        // isNotBlank rejects whitespace-only input and the length check needs three characters, so
        // Al fails and Ann passes.
        return if (username.isNotBlank() && username.length > 2 ) {

            if (set) { errors.userName = ""
            fields.button = "Enter Full Name"}
                notifyPropertyChanged(24)
                notifyPropertyChanged(209)
                notifyPropertyChanged(210)
            true
        } else {

            if (set) {errors.userName = "Invalid Name"
                fields.button = "Name should be of at least 3 characters"}
                notifyPropertyChanged(24)
                notifyPropertyChanged(209)
                notifyPropertyChanged(210)
            false
        }
    }

    fun validateForm(): Boolean {

        notifyPropertyChanged(24)
        // First gate: every stored error must be empty, and name, password and re-password must be
        // filled, with at least one of phone or email.
        if (
                errors.userName == "" &&
                errors.phoneNumber == "" &&
                errors.email == "" &&
                errors.password == "" &&
                errors.rePassword == ""
                &&
                fields.username != "" && (fields.phoneNumber != "" || fields.email != "") && fields.password != ""
                && fields.rePassword != ""
        ) {
            // Re-checks with set false so no error or label is overwritten. The || short-circuits:
            // the phone is only checked when the email fails, so a valid email alone is enough.
            if (validatePassword(false) && validateName(false) && validateRePassword(false) &&
                    (validateEmail(false) || validatePhoneNumber(false))
            ) {
                // Only this path sets the label to Continue and formValid to true.
                fields.button="Continue"
                    formValid = true
                    notifyPropertyChanged(24)
                    notifyPropertyChanged(210)
                    return true
            }
            formValid = false
            notifyPropertyChanged(24)
            notifyPropertyChanged(210)
            return false

            } else {

                formValid = false
                notifyPropertyChanged(24)
                notifyPropertyChanged(210)
                return false
            }
        }

    }
