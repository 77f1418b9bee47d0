package com.weldazo.maps.ui.login.activation

import android.widget.EditText
import androidx.lifecycle.ViewModel
import com.weldazo.maps.R
import com.weldazo.maps.utils.ValidationUtils

/**
 * Checks the KYC form of the activation flow before the document upload step: every field is checked and
 * shows its own error, and the form passes only when all of them are valid.
 */
class ActivationFormViewModel : ViewModel() {

    /**
     * The fields as EnterKycDetailsFragment passes them, by what ActivationFormBinding2 binds to each: passwordEdit
     * holds the name, nameEdit the e-mail, confirmEdit the mobile number, emailEdit the vehicle number (alias) and
     * phoneEdit the address.
     */
    fun validateForm(name: EditText, email: EditText, mobile: EditText, alias: EditText, address: EditText): Boolean {
        val checks = listOf(
            check(name, ValidationUtils.isAlphaSpaced(name.text.toString()), R.string.error_name_empty),
            check(email, ValidationUtils.isValidEmail(email.text.toString()), R.string.sign_up_email_validation_msg),
            check(mobile, ValidationUtils.isValidPhone(mobile.text.toString()), R.string.sign_up_phone_validation_msg),
            check(alias, alias.text.toString().isNotBlank(), R.string.detail_error),
            check(address, address.text.toString().isNotBlank(), R.string.detail_error)
        )
        return checks.all { it }
    }

    private fun check(field: EditText, valid: Boolean, message: Int): Boolean {
        field.error = if (valid) null else field.context.getString(message)
        return valid
    }
}
