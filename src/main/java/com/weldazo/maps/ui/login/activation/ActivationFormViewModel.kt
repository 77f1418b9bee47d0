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

    fun validateForm(password: EditText, name: EditText, confirm: EditText, email: EditText, phone: EditText): Boolean {
        val checks = listOf(
            check(name, ValidationUtils.isAlphaSpaced(name.text.toString()), R.string.error_name_empty),
            check(email, ValidationUtils.isValidEmail(email.text.toString()), R.string.sign_up_email_validation_msg),
            check(phone, ValidationUtils.isValidPhone(phone.text.toString()), R.string.sign_up_phone_validation_msg),
            check(password, ValidationUtils.isValidPassword(password.text.toString()), R.string.sign_up_password_validation_msg),
            check(confirm, confirm.text.toString() == password.text.toString(), R.string.error_mismatch_confirm_password)
        )
        return checks.all { it }
    }

    private fun check(field: EditText, valid: Boolean, message: Int): Boolean {
        field.error = if (valid) null else field.context.getString(message)
        return valid
    }
}
