/*
 * Keeps the state of a multi-step sign-up flow and drives the account and login calls at its end.
 * Screens write the handle, name, password and login medium into one SignupViewModelData through
 * the setters, or fill it at once from social data. They check input with the validate methods,
 * which return a string resource id, or -1 when valid. register and registerSocial then chain
 * sign-up and login LiveData through a MediatorLiveData, skipping loading emissions and detaching
 * each source once it settles.
 */
package com.weldazo.maps.ui.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.galvivio.app.module.http.LoginIdType
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.LoginRequestModel
import com.galvivio.app.module.http.model.auth.SocialInfo
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.model.login.SignupViewModelData
import com.galvivio.app.module.http.model.login.SocialRequestModel
import com.weldazo.maps.R
import com.weldazo.maps.ui.login.otp.OtpFragment
import com.weldazo.maps.ui.login.otp.OtpRepository
import com.weldazo.maps.utils.IntegerResult
import com.weldazo.maps.utils.ValidationUtils
import timber.log.Timber

class SignupViewModel(
    private val accountRepository: AccountRepository,
    private val loginRepository: LoginRepository,
    private val otpRepository: OtpRepository
) : ViewModel() {

    /**
     * Nullable only so onCleared can drop it. Every other method dereferences it with !!, so
     * calling them after onCleared throws.
     */
    private var signupData: SignupViewModelData? = SignupViewModelData()
    /**
     * Tracked separately from signupData.loginMedium. setEmailOrPhone copies it across, and
     * checkAccountAvailability requires it to be set.
     */
    private var loginMedium: LoginIdType? = null
    /**
     * Holds the sign-up step index: 0 until updateStepFromFragment maps a fragment to a value from
     * 1 to 4.
     */
    private val currentStep = MediatorLiveData<Int>()
    private val helper = IntegerResult()

    init {
        // setValue runs on the thread that builds the ViewModel, and LiveData requires that to be
        // the main thread.
        currentStep.setValue(0)
    }

    /**
     * Social sign-ups always use email as the handle, so both medium fields are forced to EMAIL
     * whatever the provider.
     */
    fun setSocialInfo(socialInfo: SocialInfo) {
        signupData!!.userHandle = socialInfo.emailId
        signupData!!.loginMedium = LoginIdType.EMAIL
        loginMedium = LoginIdType.EMAIL
        signupData!!.name = socialInfo.name
        signupData!!.socialID = socialInfo.socialID
        signupData!!.socialPlatform = socialInfo.socialPlatformType
        signupData!!.socialToken = socialInfo.socialToken
    }

    /**
     * Returns a string resource id for invalid input, -1 when valid, and 0 when no medium is set.
     * For example, an invalid address with EMAIL gives sign_up_email_validation_msg.
     */
    fun validateEmailOrPhone(emailOrPhone: String): Int {
        return when (loginMedium) {
            LoginIdType.EMAIL -> {
                if (validateEmail(emailOrPhone) != -1) validateEmail(emailOrPhone) else -1
            }
            LoginIdType.PHONE -> {
                if (validatePhone(emailOrPhone) != -1) validatePhone(emailOrPhone) else -1
            }
            else -> 0
        }
    }

    /**
     * Throws if loginMedium was never set, because of the !! on it.
     */
    fun checkAccountAvailability(accountKey: String) = accountRepository.checkUserAvailability(accountKey, loginMedium!!)

    fun clearSignupData() {
        signupData?.clear()
    }

    fun getSignupData(): SignupViewModelData? = signupData

    fun getLoginMedium(): LoginIdType? = loginMedium

    fun setLoginMedium(loginMedium: LoginIdType) {
        this.loginMedium = loginMedium
    }

    fun validateEmail(email: String): Int {
        return if (!ValidationUtils.isValidEmail(email)) {
            R.string.sign_up_email_validation_msg
        } else -1
    }

    fun validatePhone(mobile: String): Int {
        return if (!ValidationUtils.isValidPhone(mobile)) {
            R.string.sign_up_phone_validation_msg
        } else -1
    }

    fun validateName(name: String): Int {
        return if (!ValidationUtils.isAlphaSpaced(name)) {
            R.string.error_name_empty
        } else -1
    }

    fun validatePassword(pwd: String): Int {
        return if (!ValidationUtils.isValidPassword(pwd)) {
            R.string.sign_up_password_validation_msg
        } else -1
    }

    /**
     * Empties the data and nulls both fields, so the finished flow keeps no handle, name or
     * password through this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        signupData?.clear()
        signupData = null
        loginMedium = null
    }

    /**
     * Creates the account, then logs in with the stored handle and password. The password goes to
     * login as stored by setPassword, while signUp hashes its own copy.
     */
    fun register(deviceFingerprint: String): LiveData<Resource2<UserProfileData>> {
        Timber.d("Check : Inside register()")
        val mediatorLiveData = MediatorLiveData<Resource2<UserProfileData>>()
        val createUserLiveData = accountRepository.signUp(signupData!!, deviceFingerprint)

        mediatorLiveData.postValue(Resource2.loading(null))

        mediatorLiveData.addSource(createUserLiveData) { createUserResult ->
            Timber.d("Check : Inside register() -> addSource(createUser) with status = %s", createUserResult?.status.toString())
            // signUp first posts loading, so this skips that emission and waits for the final
            // result before detaching.
            if (createUserResult?.status == Resource2.Status2.LOADING) {
                return@addSource
            }
            mediatorLiveData.removeSource(createUserLiveData)
            if (createUserResult?.status == Resource2.Status2.API_SUCCESS) {
                // Login starts only after sign-up succeeds, and its data, not the empty sign-up
                // result, becomes the success value.
                val loginLiveData = loginRepository.login(
                    LoginRequestModel(signupData!!.userHandle, signupData!!.password, null)
                )
                mediatorLiveData.addSource(loginLiveData) { loginResult ->
                    Timber.d("Check : Inside register() -> addSource(login) with status = %s", loginResult?.status.toString())
                    if (loginResult?.status == Resource2.Status2.LOADING) {
                        return@addSource
                    }
                    mediatorLiveData.removeSource(loginLiveData)
                    if (loginResult?.status == Resource2.Status2.API_SUCCESS) {
                        mediatorLiveData.postValue(Resource2.success(loginResult.data, null))
                    } else {
                        mediatorLiveData.postValue(Resource2.apiError(loginResult?.message, null))
                    }
                }
            } else {
                // Any non-success result, including a null one, ends the chain with the sign-up
                // message.
                mediatorLiveData.postValue(Resource2.apiError(createUserResult?.message, null))
            }
        }
        Timber.d("Check : Exit register()")
        return mediatorLiveData
    }

    // Tries the social login first and creates the account only when that login is unauthorised.
    fun registerSocial(deviceFingerprint: String): LiveData<Resource2<UserProfileData>> {
        val mediatorLiveData = MediatorLiveData<Resource2<UserProfileData>>()
        // Both LiveData objects are created up front, but createUserLiveData is observed only if
        // the first login comes back UNAUTHORISED.
        val createUserLiveData = accountRepository.signUp(signupData!!, deviceFingerprint)

        val loginLiveData = loginRepository.login(
            LoginRequestModel(
                signupData!!.userHandle,
                signupData!!.password,
                SocialRequestModel(signupData!!.socialID, signupData!!.socialPlatform)
            )
        )

        mediatorLiveData.postValue(Resource2.loading(null))

        mediatorLiveData.addSource(loginLiveData) { loginResult ->
            if (loginResult?.status == Resource2.Status2.LOADING) {
                return@addSource
            }
            mediatorLiveData.removeSource(loginLiveData)
            // Success ends the chain with the login data. UNAUTHORISED leads to sign-up and then a
            // second login. Any other status ends with the login message.
            if (loginResult?.status == Resource2.Status2.API_SUCCESS) {
                mediatorLiveData.postValue(Resource2.success(loginResult.data, null))
            } else if (loginResult?.status == Resource2.Status2.UNAUTHORISED) {
                mediatorLiveData.addSource(createUserLiveData) { createUserResult ->
                    if (createUserResult?.status == Resource2.Status2.LOADING) {
                        return@addSource
                    }
                    mediatorLiveData.removeSource(createUserLiveData)
                    if (createUserResult?.status == Resource2.Status2.API_SUCCESS) {
                        // The second login repeats the same request model against the account just
                        // created.
                        val loginLiveDataSocial = loginRepository.login(
                            LoginRequestModel(
                                signupData!!.userHandle,
                                signupData!!.password,
                                SocialRequestModel(signupData!!.socialID, signupData!!.socialPlatform)
                            )
                        )
                        mediatorLiveData.addSource(loginLiveDataSocial) { loginResultSocial ->
                            if (loginResultSocial?.status == Resource2.Status2.LOADING) {
                                return@addSource
                            }
                            mediatorLiveData.removeSource(loginLiveDataSocial)
                            if (loginResultSocial?.status == Resource2.Status2.API_SUCCESS) {
                                mediatorLiveData.postValue(Resource2.success(loginResultSocial.data, null))
                            }else{
                                mediatorLiveData.postValue(Resource2.apiError(loginResultSocial?.message, null))
                            }
                        }
                    } else {
                        mediatorLiveData.postValue(Resource2.apiError(createUserResult?.message, null))
                    }
                }
            } else {
                mediatorLiveData.postValue(Resource2.apiError(loginResult?.message, null))
            }
        }
        return mediatorLiveData
    }

    /**
     * A null fragment returns early, and any fragment type not listed leaves the step unchanged.
     * For example, an OtpFragment sets step 2.
     */
    fun updateStepFromFragment(fragment: Fragment?) {
        fragment ?: return
        when (fragment) {
            is SignupEmailPhoneFragment -> currentStep.setValue(1)
            is OtpFragment -> {
                currentStep.setValue(2)
            }
            is SignupNameFragment -> currentStep.setValue(3)
            is SignupPasswordFragment -> currentStep.setValue(4)
        }
    }

    fun setName(name: String) {
        signupData!!.name = name
    }

    /**
     * Copies the current loginMedium into the data along with the handle, so setLoginMedium must
     * come first for the medium to be recorded.
     */
    fun setEmailOrPhone(emailOrPhone: String) {
        signupData!!.userHandle = emailOrPhone
        signupData!!.loginMedium = loginMedium
    }

    /**
     * Stored as given; hashing happens in AccountRepository when the sign-up request is built.
     */
    fun setPassword(passwordInPainTxt: String) {
        signupData!!.password = passwordInPainTxt
    }
}
