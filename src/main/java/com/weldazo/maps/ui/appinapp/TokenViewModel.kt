/*
 * Exposes a refresh-token request through TokenRefresher in two forms: as LiveData of its status
 * and as a direct synchronous call.
 */
package com.weldazo.maps.ui.appinapp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.galvivio.app.module.http.TokenRefresher

class TokenViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each read creates a new TokenRefresher and calls it again; nothing is cached in this view
     * model.
     */
    val refreshTokenLiveData: LiveData<TokenRefresher.RefreshStatus>
        get() = TokenRefresher.create(TokenRefresher.GrantType.REFRESH_TOKEN).requestLiveData()

    val refreshToken: TokenRefresher.RefreshStatus
        get() = TokenRefresher.create(TokenRefresher.GrantType.REFRESH_TOKEN).executeSync()
}
