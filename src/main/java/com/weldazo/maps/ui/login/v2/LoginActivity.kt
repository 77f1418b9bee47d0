/*
 * Drives the sign-in screen. It hosts a navigation graph whose first screen depends on the
 * "loginMode" extra, and it handles Facebook and other social sign-in results itself. A social
 * result with a non-empty email is sent through SignupViewModel.registerSocial, and a successful
 * response is posted to UserProfileViewModel. The activity observes that model's profile, so any
 * non-null profile, whoever posts it, runs onLoginSuccessful. That step stores the session,
 * broadcasts the login, and then either moves to the activation welcome screen or finishes with
 * RESULT_OK. onCreate must run first, since it creates the view models and the Facebook callback
 * manager that later calls use.
 */
package com.weldazo.maps.ui.login.v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.module.http.CacheUtils
import com.galvivio.app.module.http.AuthAction
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.SocialProvider
import com.galvivio.app.module.http.model.auth.SocialInfo
import com.galvivio.app.module.http.model.auth.UserProfileData
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.app.module.http.utils.AppUtils
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.services.security.utilities.SDKPreferenceHelper
import com.weldazo.auto.UserSessionStore
import com.weldazo.auto.car.router.BroadcastRouter
import com.weldazo.maps.R
import com.weldazo.maps.RemoteConfig
import com.weldazo.maps.helper.BeaconHelper
import com.weldazo.maps.ui.login.activation.ActivationDataViewModel
import com.weldazo.maps.ui.login.SignupViewModel
import com.weldazo.maps.GoogleSignInHelper
import com.weldazo.maps.ui.login.UserProfileViewModel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import timber.log.Timber

/**
 * Serves as its own Facebook login callback and Google connection-failure listener, and returns
 * the injected DispatchingAndroidInjector from androidInjector for any component that asks this
 * activity for one.
 */
class LoginActivity : BaseActivity(),
    FacebookCallback<LoginResult>,
    GoogleApiClient.OnConnectionFailedListener, HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mmiRemoteConfig: RemoteConfig
    /**
     * Set from the nav host in onCreate and null before that; other classes can read it, but only
     * this activity can replace it.
     */
    var navController: NavController? = null
        private set
    /**
     * onActivityResult compares incoming request codes against these two values, and every other
     * code goes to the Facebook callback manager, so a Facebook result that used one of these
     * codes would never reach it.
     */
    private val googleSignInRequestCode = 103
    private val socialSignInRequestCode = 101

    private var googleApiClient: GoogleApiClient? = null
    private lateinit var iotDataViewModel: ActivationDataViewModel
    private lateinit var shareableLoginViewModel: UserProfileViewModel
    private var callbackManager: CallbackManager? = null

    /**
     * Holds the last value emitted by the shared profile LiveData; saveUserSession reads it to
     * build both stored copies of the user.
     */
    private var userProfile: UserProfileData? = null

    private var loginManager: LoginManager? = null


    /**
     * Every emission overwrites the field, but only a non-null profile starts the success path.
     * Null clears the field without any navigation, and each repeated non-null emission runs
     * onLoginSuccessful again.
     */
    private val userProfileObserver = Observer<UserProfileData?>{ profile ->
        userProfile = profile
        userProfile?.let {
            onLoginSuccessful()
        }
    }
    /**
     * saveUserSession runs before the AppPreferences check, so the beacon check sees the profile
     * just stored, which is non-null whenever the observer called this. The two flags are written
     * before navigateAfterLogin, which may finish the activity.
     */
    private fun onLoginSuccessful() {
        dismissLoading()
        Timber.d("onLoginSuccessful with data: %s", userProfile.toString())
        saveUserSession()
        if (AppPreferences.getInstance().userProfile != null) {
            BeaconHelper.getInstance().startBeaconIfNeeded(this)
        }

        AppPreferences.getInstance().setIsAppNew(true)
        AppPreferences.getInstance().setAccountB2b(true)
        navigateAfterLogin()
    }

    /**
     * Created in onCreate and used there to sign out, then in onActivityResult to turn a result
     * with socialSignInRequestCode into SocialInfo.
     */
    private lateinit var socialAccount: GoogleSignInHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Both models use this activity as owner, so later lookups with the same owner and
        // factory, such as the one in navigateAfterLogin, get these same instances.
        iotDataViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ActivationDataViewModel::class.java]
        shareableLoginViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[UserProfileViewModel::class.java]
        // The LiveData is nullable; if it is null, no observer is attached and posting a profile
        // cannot trigger onLoginSuccessful.
        shareableLoginViewModel.userProfile?.observe(this, userProfileObserver)
        socialAccount = GoogleSignInHelper(this)

        // The callback is registered before either sign-out, and both sign-outs run on each
        // creation, so each visit starts with no Facebook or Google account left signed in.
        initFacebookLogin()
        logOutFacebook()
        socialAccount.signOut()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.login_nav_graph)
        navController = navHostFragment.navController
        val intent = intent
        // For example, startIotActivation puts AuthAction.IOT_ACTIVATION.toString() under
        // "loginMode", so the graph starts at enterDeviceDetailsFragment; a missing extra or any
        // other value starts at loginFragment.
        val id: Int =
            if (intent?.getStringExtra("loginMode") == AuthAction.IOT_ACTIVATION.toString()) {
                R.id.enterDeviceDetailsFragment
            } else {
                R.id.loginFragment
            }
        // The start destination is set on the inflated graph before setGraph, because setGraph
        // navigates straight to whichever start destination the graph holds at that moment.
        graph.setStartDestination(id)
        navController?.setGraph(graph, null)

        // Drop stale SDK login data when no user profile is stored
        if (AppPreferences.getInstance()
                .userProfile == null && !AppUtils.isBlank(SDKPreferenceHelper.getInstance().prefRefreshToken)
        ) {
            SDKPreferenceHelper.getInstance().cleanPreferences()
        }
        // The fetch outcome is only logged, so isSocialSignRemoved returns whatever value
        // RemoteConfig holds when it is called, fetched or not.
        mmiRemoteConfig.fetchConfig(RemoteConfigCallback())

    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Checks with remote config whether social sign-in is removed.
     */
    fun isSocialSignRemoved(): Boolean {
        return mmiRemoteConfig.getBoolean("removeSocialSign")
    }



    fun isUserLoggedIn(): Boolean = AppPreferences.getInstance().userProfile != null

    /**
     * Does nothing when userProfile is null. Otherwise it writes the full profile to
     * AppPreferences and a four-field copy (userId, name, username, email) to UserSessionStore,
     * and sends the login broadcast only after both writes.
     */
    private fun saveUserSession() {
        userProfile?.let { userProfileData ->
            AppPreferences.getInstance().userProfile = userProfileData

            val sdkUserData = com.weldazo.auto.UserProfileData(
                userProfileData.userId,
                userProfileData.name,
                userProfileData.username,
                userProfileData.email
            )

            UserSessionStore.saveUserProfile(sdkUserData, this)
            BroadcastRouter.sendLoginSuccessBroadcast(applicationContext)
        }
    }

    /**
     * The callback manager created here is the one onActivityResult forwards unmatched results to,
     * so this must run before any Facebook login result can arrive.
     */
    private fun initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        loginManager = LoginManager.getInstance()
        loginManager?.registerCallback(callbackManager, this)
    }

    /**
     * Any exception from logOut is caught and printed, so onCreate goes on to sign out Google and
     * set up navigation.
     */
    private fun logOutFacebook() {
        try {
            LoginManager.getInstance().logOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A cancelled Facebook login leaves the screen as it is, with no message, no analytics event
     * and no loading change.
     */
    override fun onCancel() {}
    /**
     * Logs the failure, records a failure click event and shows a short toast; no retry is
     * attempted.
     */
    override fun onError(error: FacebookException) {
        Timber.e("Facebook Login Failed - %s", error.toString())
        error.printStackTrace()
        AnalyticsTracker.getInstance()
            .trackClick("Login Screen", "Login via Facebook", "Facebook Login Failure")
        Toast.makeText(
            applicationContext,
            "Facebook Login Failure",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Asks the Graph API for the signed-in user's own profile with the access token. The callback
     * runs later, after executeAsync, with the fields requested below.
     */
    override fun onSuccess(result: LoginResult) {
        if (result != null) {
            val mAccessToken = result.accessToken
            val request: GraphRequest = GraphRequest.newMeRequest(
                mAccessToken
            ) { `object`, response ->
                try {
                    AnalyticsTracker.getInstance()
                        .trackClick(
                            "Login Screen",
                            "Login via Facebook",
                            "Facebook Login Success"
                        )
                    // A null object ends the callback silently, with no message and no login.
                    if (`object` != null) {
                        val firstName = `object`.getString("first_name")
                        val lastName = `object`.getString("last_name")
                        // Joined with a space, for example "Ann" + "Lee" gives "Ann Lee".
                        val name = firstName + " " + lastName
                        // A missing "email" field becomes an empty string, which below leads to
                        // the alert instead of a login.
                        val email =
                            if (`object`.has("email")) `object`.getString("email") else ""
                        val id = `object`.getString("id")
                        // The picture URL is built from the account id, not taken from the
                        // "picture" field of the response.
                        val profilePic = "https://graph.facebook.com/$id/picture?type=large"
                        val socialInfo = SocialInfo(
                            id,
                            SocialProvider.Facebook,
                            name,
                            email,
                            profilePic
                        )
                        // The token is set after construction so it travels inside the SocialInfo
                        // passed to loginWithSocialInfo.
                        socialInfo.socialToken = mAccessToken.token
                        if (socialInfo.getEmailId().length > 0) {
                            loginWithSocialInfo(socialInfo)
                        } else {
                            AlertDialog.Builder(this)
                                .setTitle("Alert")
                                .setMessage("Email is mandatory to onboard with Move. Kindly allow the permission to access your Email Address from your Social Platform and try again.")
                                .setPositiveButton(
                                    "Ok"
                                ) { dialogInterface, _ -> dialogInterface.dismiss() }.show()
                        }
                    }
                } catch (e: Exception) {
                    // org.json getString throws when "first_name", "last_name" or "id" is missing;
                    // that case is only printed here, so no login starts and no message is shown.
                    e.printStackTrace()
                }
            }
            val parameters = Bundle()
            parameters.putString(
                "fields",
                "id,name,link,locale,email,first_name,last_name,gender,birthday,picture"
            )
            request.parameters = parameters
            request.executeAsync()
        }
    }

    /**
     * Gets the SignupViewModel for this activity, stores the social info in it, and registers with
     * the device fingerprint from BeaconHelper. Each call attaches another observer to whatever
     * registerSocial returns, and the observer's lifetime is bound to this activity.
     */
    private fun loginWithSocialInfo(socialInfo: SocialInfo) {
        val authViewModel =
            ViewModelProvider(this, viewModelFactory)[SignupViewModel::class.java]
        authViewModel.setSocialInfo(socialInfo)
        val deviceFingerPrint =
            BeaconHelper.getInstance().getDeviceFingerprint(this)
        authViewModel.registerSocial(deviceFingerPrint).observe(this,
            { res -> onSocialLoginResult(socialInfo, res) })
    }

    /**
     * Null results are ignored. LOADING shows the dialog, and the other listed statuses dismiss
     * it. On API_SUCCESS with data, the posted profile reaches userProfileObserver, which finishes
     * the login. API_SUCCESS with null data only dismisses the dialog, and any unlisted status
     * does nothing.
     */
    private fun onSocialLoginResult(socialInfo: SocialInfo, res: Resource2<*>?) {
        if (res == null) return
        when (res.status) {
            Resource2.Status2.LOADING -> showDefaultLoadingDialog()
            Resource2.Status2.API_SUCCESS -> {
                dismissLoading()
                if (res.data != null) {
                    shareableLoginViewModel.setLoginId(null)
                    shareableLoginViewModel.setPendingEmail(socialInfo.socialID)
                    shareableLoginViewModel.setRequest(socialInfo.socialPlatformType)
                    // The cast assumes the response data is UserProfileData; any other type throws
                    // ClassCastException here.
                    shareableLoginViewModel.postUserProfile(res.data as UserProfileData)
                    // The toast is chosen by provider: Facebook and Google have their own text,
                    // and any other provider gets the third message.
                    if (socialInfo.socialPlatformType == SocialProvider.Facebook) {
                        Toast.makeText(
                            applicationContext,
                            "Facebook Login Successful",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (socialInfo.socialPlatformType == SocialProvider.Google) {
                        Toast.makeText(
                            applicationContext,
                            "Google Login Successful",
                            Toast.LENGTH_SHORT
                        ).show()
                    }else{
                        Toast.makeText(
                            applicationContext,
                            "Huawei Login Successful",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            Resource2.Status2.API_ERROR -> {
                dismissLoading()
                // A server-side error is shown in a dialog that stays until dismissed, while
                // EXCEPTION below uses a short toast; both show res.message.
                AlertDialog.Builder(this)
                    .setTitle("Alert")
                    .setMessage(res.message).setPositiveButton(
                        "Dismiss"
                    ) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
            Resource2.Status2.EXCEPTION -> {
                dismissLoading()
                Toast.makeText(
                    applicationContext,
                    res.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    /**
     * Clears CacheUtils first, then takes one of three branches. If device data is set, it clears
     * that flag, loads the stored profile into the activation model and moves to the activation
     * welcome screen. Otherwise it finishes with RESULT_OK. For example, a "from" extra returns
     * "from"="login", while "loginMode" IOT_ACTIVATION returns that mode.
     */
    fun navigateAfterLogin() {
        CacheUtils.clear()
        if (iotDataViewModel.isDeviceDataSet) {
            iotDataViewModel.clearDeviceDataSet()
            iotDataViewModel.populateProfile(
                AppPreferences.getInstance().userProfile
            )
            clearFragmentBackStack()
            // The action is chosen by the current screen; if the current destination is none of
            // these four, the back stack is still cleared but no navigation happens.
            val currentId = navController?.currentDestination?.id
            if (currentId == R.id.enterDeviceDetailsFragment) {
                navController?.navigate(R.id.action_enterDeviceDetailsFragment_to_activationWelcomeFragment2)
            } else if (currentId == R.id.loginPwdFragment) {
                navController?.navigate(R.id.action_loginPwdFragment_to_activationWelcomeFragment2)
            } else if (currentId == R.id.registrationFragment) {
                navController?.navigate(R.id.action_registrationFragment_to_activationWelcomeFragment2)
            } else if (currentId == R.id.OTPVerficationFragment) {
                navController?.navigate(R.id.action_OTPVerficationFragment_to_activationWelcomeFragment2)
            }
        } else if (intent != null && intent.hasExtra("from")) {
            intent.getStringExtra("from")
            val intent = Intent()
            intent.putExtra("from", "login")
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Reached only when no "from" extra exists; any loginMode other than IOT_ACTIVATION
            // falls through to RESULT_OK with no data.
            if (getIntent().hasExtra("loginMode")) {
                val mode = intent.getStringExtra("loginMode")
                if (mode == AuthAction.IOT_ACTIVATION.toString()) {
                    val intent = Intent()
                    intent.putExtra("loginMode", AuthAction.IOT_ACTIVATION.name)
                    setResult(RESULT_OK, intent)
                    finish()
                    return
                }
            }
            setResult(RESULT_OK, null)
            finish()
        }
    }

    /**
     * Only logs success or prints the exception; nothing on the screen waits for the fetch.
     */
    class RemoteConfigCallback : RemoteConfig.FetchCallback {
        override fun onSuccess() {
            Timber.d("Remote Config fetch Success show ar.")
        }

        override fun onFailure(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes by request code. The Google code only reconnects googleApiClient when it is non-null
     * and not connected. The social code parses the result and applies the same email rule as the
     * Facebook path, and a null SocialInfo is ignored. Every other code goes to the Facebook
     * callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == googleSignInRequestCode) {
            if (resultCode == RESULT_OK) {
                if (googleApiClient != null) {
                    if (!googleApiClient!!.isConnected) {
                        googleApiClient!!.connect()
                    }
                }
            }
        } else if (requestCode == socialSignInRequestCode) {
            val info: SocialInfo? = socialAccount.getSocialInfoFromIntent(data)
            if (info != null) {
                if (info.getEmailId().length > 0) {
                    loginWithSocialInfo(info)
                } else {
                    AlertDialog.Builder(this).setTitle("Alert")
                        .setMessage("Email is mandatory to onboard with Move. Kindly allow the permission to access your Email Address from your Social Platform and try again.")
                        .setPositiveButton("Ok") { dialogInterface, _ -> dialogInterface.dismiss() }
                        .show()
                }
            }
        } else {
            // The !! relies on onCreate having called initFacebookLogin; before that, this would
            // throw NullPointerException.
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        @JvmStatic
        fun startIotActivation(context: Activity) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putString("loginMode", AuthAction.IOT_ACTIVATION.toString())
            bundle.putBoolean("enableIotActivation", false)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, 111)
        }
    }

}
