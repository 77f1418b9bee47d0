/*
 * Exposes an account authenticator to the Android account framework through a bound service,
 * handing out its binder only for the authenticator intent action. The authenticator is created
 * lazily, once per service instance. Every operation it implements writes its name to the
 * navigation trace and returns null.
 */
package com.weldazo.maps.contacts.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.evtetro.sdk.navigation.util.navigationLogs.NavigationTrace;

import timber.log.Timber;

/**
 * This class is an implementation of the AccountAuthenticator as a bound Service.
 */
public class AccountAuthenticatorService extends Service {

    /**
     * One authenticator per instance of this service. It keeps the Context of the service that
     * created it.
     */
    private AccountAuthenticatorImpl authenticator = null;

    /**
     * Each construction of the service is written to the navigation trace, and onBind traces each
     * bind the same way.
     */
    public AccountAuthenticatorService() {
        super();
        NavigationTrace.writeLine("AccountAuthenticatorService");
    }

    /**
     * Builds the authenticator on first use and reuses it afterwards; it receives this service as
     * its Context.
     */
    private AccountAuthenticatorImpl getAuthenticator() {
        if (authenticator == null)
            authenticator = new AccountAuthenticatorImpl(this);
        return authenticator;
    }

    @Override
    public IBinder onBind(Intent intent) {
        NavigationTrace.writeLine("AccountAuthenticatorService");
        // Only AccountManager.ACTION_AUTHENTICATOR_INTENT gets the authenticator's binder; any
        // other action leaves this null, so the bind returns no interface.
        IBinder ret = null;
        if (intent.getAction().equals(android.accounts.AccountManager.ACTION_AUTHENTICATOR_INTENT))
            ret = getAuthenticator().getIBinder();
        return ret;
    }

    /**
     * Static nested class, so it holds no implicit reference to the enclosing service; the context
     * is passed in explicitly and kept in a field.
     */
    private static class AccountAuthenticatorImpl extends AbstractAccountAuthenticator {
        private Context context;

        public AccountAuthenticatorImpl(Context context) {
            super(context);
            NavigationTrace.writeLine("AccountAuthenticatorImpl");
            this.context = context;
        }

        /**
         * This override and the ones below trace their method name and return null; all of them
         * except addAccount also log through Timber.
         */
        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
            NavigationTrace.writeLine("AccountAuthenticatorImpl->addAccount");
            return null;
        }

        @SuppressLint("LongLogTag")
        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            Timber.i("confirmCredentials");
            NavigationTrace.writeLine("AccountAuthenticatorImpl->confirmCredentials");
            return null;
        }

        @SuppressLint("LongLogTag")
        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            Timber.i("editProperties");
            NavigationTrace.writeLine("AccountAuthenticatorImpl->editProperties");
            return null;
        }

        @SuppressLint("LongLogTag")
        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
            Timber.i("getAuthToken");
            NavigationTrace.writeLine("AccountAuthenticatorImpl->getAuthToken");
            return null;
        }

        @SuppressLint("LongLogTag")
        @Override
        public String getAuthTokenLabel(String authTokenType) {
            Timber.i("getAuthTokenLabel");
            NavigationTrace.writeLine("AccountAuthenticatorImpl->getAuthTokenLabel");
            return null;
        }

        @SuppressLint("LongLogTag")
        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
            Timber.i("hasFeatures: " + features);
            NavigationTrace.writeLine("AccountAuthenticatorImpl->hasFeatures");
            return null;
        }

        @SuppressLint("LongLogTag")
        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            Timber.i("updateCredentials");
            NavigationTrace.writeLine("AccountAuthenticatorImpl->updateCredentials");
            return null;
        }

    }

}
