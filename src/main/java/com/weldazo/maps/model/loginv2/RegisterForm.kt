/*
 * Holds a registration form's inputs, per-field error texts and a submit-button label for Android
 * data binding. Each validator reads its input from fields. When check is true, it writes an error
 * text into errorField and, on most failures, a hint into fields.button. It then calls
 * notifyPropertyChanged so bound views re-read the @Bindable getters. isValid combines the
 * validators: it requires no error texts and filled fields, then reruns them with check false and
 * sets the label to "Continue" on success. fillForm, fillBtnNextText and isLoading set the label
 * directly.
 */
package com.weldazo.maps.model.loginv2

import android.util.Patterns
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.weldazo.maps.BR
import com.galvivio.app.module.http.model.loginv2.RegisterDataFields
import com.galvivio.app.module.http.model.loginv2.RegisterErrorModel
import com.weldazo.maps.utils.ValidationUtils
import java.util.regex.Pattern

class RegisterForm : BaseObservable() {
    private var isEnabled: Boolean = false
    /**
     * Inputs start empty; the one preset value is the same "Enter Full Name" text that
     * isUsernameValid writes into the label on success.
     */
    val fields = RegisterDataFields("","","","Enter Full Name","","")
    /**
     * An empty string means no error for that field; isValid requires all five to be empty.
     */
    var errorField = RegisterErrorModel("","","","","")


    /**
     * Every validator notifies BR.buttonText, so bound views re-read this label after each check.
     */
    @Bindable
    fun getButtonText():String? = fields.button

    /**
     * Needs a non-blank name longer than two characters: "ab" fails and "Ann" passes. With check
     * false it only returns and notifies, leaving the error text and label untouched.
     */
    fun isUsernameValid(check : Boolean): Boolean {
        notifyPropertyChanged(BR.username)
        val userName = fields.username
        return if(userName.isNotBlank() && userName.length>2) {
            if(check) {
                errorField.userName = ""
                fields.button = "Enter Full Name"
            }
            notifyPropertyChanged(BR.buttonText)
            notifyPropertyChanged(BR.username)
            notifyPropertyChanged(BR.valid)
            true
        }
        else {
            if(check) {
                errorField.userName = "Invalid Name"
                fields.button = "Enter a valid(at least char) Name"
            }
            notifyPropertyChanged(BR.buttonText)
            notifyPropertyChanged(BR.username)
            notifyPropertyChanged(BR.valid)
            false
        }
    }

    /**
     * Two gates. First, every error text must be empty, and username, password, re-entry and
     * either phone or email must be filled. Then the validators run with check false, so they
     * recompute without changing any error text. Only success changes the label, to "Continue".
     */
    @Bindable
    fun isValid(): Boolean {
        notifyPropertyChanged(BR.buttonText)
        return if(errorField.userName==""&&errorField.phoneNumber==""&&errorField.email==""&&errorField.password==""&&errorField.rePassword==""&&fields.username!=""&&(fields.phoneNumber!=""||fields.email!="")&&fields.password!=""&&fields.rePassword!="") {
            if(isPasswordValid(false)&&isUsernameValid(false)&&isPasswordMatch(false)&&(isEmailValid(false)||isPhoneNumberValid(false))) {

                fields.button = "Continue"
                isEnabled = true
                notifyPropertyChanged(BR.buttonText)
                notifyPropertyChanged(BR.valid)
                return true
            }
            else {
                isEnabled = false
                notifyPropertyChanged(BR.buttonText)
                notifyPropertyChanged(BR.valid)
                return false
            }
        }
        else {
            isEnabled = false
            notifyPropertyChanged(BR.buttonText)
            notifyPropertyChanged(BR.valid)
            return false
        }
    }

    /**
     * Shows "Loading" as the label and always returns false.
     */
    fun isLoading(): Boolean {
        notifyPropertyChanged(BR.buttonText)
        fields.button ="Loading"
        isEnabled = false
        notifyPropertyChanged(BR.buttonText)
        notifyPropertyChanged(BR.valid)
        return false
    }

    /**
     * Uses Android's EMAIL_ADDRESS pattern; success leaves the label as it is.
     */
    fun isEmailValid(check : Boolean): Boolean {
        val userEmail = fields.email
        return if(userEmail.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
            if(check) {
                errorField.email = ""
            }
            notifyPropertyChanged(BR.email)
            notifyPropertyChanged(BR.buttonText)
            notifyPropertyChanged(BR.valid)
            true
        }
        else {
            if(check) {
                errorField.email = "Invalid Email"
                fields.button = "Enter a valid Email"
            }
            notifyPropertyChanged(BR.email)
            notifyPropertyChanged(BR.buttonText)
            notifyPropertyChanged(BR.valid)
            false
        }
    }

    /**
     * Replaces the label only while the email, phone, password and re-entry errors are all empty,
     * so a validator's error hint stays shown.
     */
    fun fillForm(str:String) {
        if(errorField!!.email == ""&&errorField!!.password == ""&&errorField!!.phoneNumber == ""&&errorField!!.rePassword == "") {
            fields.button = str
        }
        notifyPropertyChanged(BR.buttonText)
        notifyPropertyChanged(BR.valid)
    }
    /**
     * Replaces the label regardless of any errors.
     */
    fun fillBtnNextText(str:String) {

        fields.button = str

        notifyPropertyChanged(BR.buttonText)
        notifyPropertyChanged(BR.valid)
    }

    @Bindable
    fun getEmailError(): String? {
        return errorField.email
    }

    @Bindable
    fun getPhoneError(): String? {
        return errorField.phoneNumber
    }

    fun isPhoneNumberValid(check: Boolean): Boolean {

        val phoneNumber: CharSequence = fields.phoneNumber
        notifyPropertyChanged(BR.phoneNumber)
        notifyPropertyChanged(BR.buttonText)
        // Pattern.matches must match the whole input, so this accepts "+" followed by 10 to 13
        // digits, or exactly 10 digits: "+919876543210" (12 digits) passes and "98765" fails.
        return if(Pattern.matches("^\\+[0-9]{10,13}|[0-9]{10}$",phoneNumber)) {
            if(check) {
                errorField.phoneNumber  = ""
                notifyPropertyChanged(BR.valid)
            }
            true
        }
        // a blank number fails without setting an error
        else if(phoneNumber.isBlank()) {
            if(check) {
                errorField.phoneNumber = ""
                notifyPropertyChanged(BR.valid)
            }
            false
        }
        else {
            // Only a malformed number gets the error text and button label.
            if(check) {
                errorField.phoneNumber =  "Invalid Number"
                fields.button = "Enter a valid number"
                notifyPropertyChanged(BR.valid)
            }
            false
        }
    }
    fun isPasswordValid(check: Boolean): Boolean {

        val password = fields.password

        notifyPropertyChanged(BR.password)
        val passwordLength = password.length
        // Length must be 8 to 18 inclusive before ValidationUtils.isValidPassword is consulted, so
        // a 7-character password fails without that call. On success with check, the label returns
        // to "Enter password".
        return if ((8 <= passwordLength && 18 >= passwordLength)&&ValidationUtils.isValidPassword(password))
        {
            if(check) {
                errorField.password = ""
                fields.button = "Enter password"
            }
            notifyPropertyChanged(BR.password)
            notifyPropertyChanged(BR.buttonText)
            notifyPropertyChanged(BR.valid)
            true
        }
        else {
            if(check) {
                errorField.password = "Invalid Password"
                fields.button = "Enter a valid Password"
            }
            notifyPropertyChanged(BR.password)
            notifyPropertyChanged(BR.buttonText)
            notifyPropertyChanged(BR.valid)
            false
        }
    }
    fun isPasswordMatch(check: Boolean): Boolean {

        val password = fields.password
        notifyPropertyChanged(BR.buttonText)

        notifyPropertyChanged(BR.rePassword)
        // Plain string equality, so two empty fields match; only isValid's non-empty checks reject
        // that case.
        return if(password==fields.rePassword) {

            if(check) {
                errorField.rePassword = ""
            }

            notifyPropertyChanged(BR.rePassword)
            notifyPropertyChanged(BR.buttonText)
            notifyPropertyChanged(BR.valid)
            true
        }
        else {
            if(check) {
                errorField.rePassword =  "Password Mismatch"
                fields.button = "Password Mismatch"
            }
            notifyPropertyChanged(BR.rePassword)
            notifyPropertyChanged(BR.buttonText)
            notifyPropertyChanged(BR.valid)
            false
        }
    }
    @Bindable
    fun getPasswordError(): String? {
        return errorField.password
    }
    @Bindable
    fun getRePasswordError(): String? {
        return errorField.rePassword
    }
}
