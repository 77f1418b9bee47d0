/*
 * Wraps Google Sign-In. The constructor builds options that request an ID token for the server
 * client id and the email address, then creates a client from those options.
 * getSocialInfoFromIntent reads the result Intent of the sign-in flow and turns the account into a
 * Google SocialInfo carrying the ID token. It also records a success or failure analytics click.
 * signOut signs out through the same client.
 */
package com.weldazo.maps

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.galvivio.app.module.http.SocialProvider
import com.galvivio.app.module.http.model.auth.SocialInfo
import com.galvivio.module.telemetry.AnalyticsTracker

class GoogleSignInHelper(context: Context) {
    private val signInOptions: GoogleSignInOptions
    private val signInClient: GoogleSignInClient

    init {
        signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.server_client_id))
                .requestEmail()
                .build()
        signInClient = GoogleSignIn.getClient(context, signInOptions)
    }

    fun getSocialInfoFromIntent(data: Intent?): SocialInfo? {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        // An ApiException from getResult leads to a null result plus a failure analytics event.
        return try {
            val account = task.getResult(ApiException::class.java)
            // Fields the account lacks stay as empty strings.
            var userId = ""
            var name = ""
            var email = ""
            var picUrl = ""
            if (account != null) {
                if (account.id != null) userId = account.id!!
                // The name prefers given and family name joined by a space, then the display name,
                // then the text before the first @ of the email, and finally an empty string.
                name =
                    if (account.givenName != null && account.familyName != null) account.givenName!! + " " + account.familyName!! else if (account.displayName != null) account.displayName!! else if (account.email != null) account.email!!
                        .split("@").stream().findFirst().orElse(account.email!!) else ""
                if (account.email != null) email = account.email!!
                picUrl =
                    if (account.photoUrl != null) account.photoUrl.toString() else ""
            }
            val socialInfo =
                SocialInfo(userId, SocialProvider.Google, name, email, picUrl)
            // The ID token is present because requestIdToken was set when the options were built.
            socialInfo.socialToken = account!!.idToken
            AnalyticsTracker.getInstance()
                .trackClick("Login Screen", "Login via Google", "Google Login Success")
            return socialInfo
        } catch (e: ApiException) {
            AnalyticsTracker.getInstance()
                .trackClick("Login Screen", "Login via Google", "Google Login Failure")
            null
        }
    }

    fun signOut() {
        signInClient.signOut()
    }
}
