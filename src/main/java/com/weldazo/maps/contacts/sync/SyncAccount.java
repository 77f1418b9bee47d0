package com.weldazo.maps.contacts.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import com.galvivio.app.module.http.utils.AppPreferences;

import timber.log.Timber;

/**
 * The account type must equal the one ContactSync uses for its raw contacts and deletes.
 */
public class SyncAccount {
    // Sync authority and account type.
    public static String contactsAuthority = "com.android.contacts";
    public static String accountType = "com.weldazo.maps.account";

    public static void addAccount(Context context, String userName, String userEmail){
        Account account = new Account(userName, accountType);
        AccountManager am = AccountManager.get(context);
        AppPreferences.getInstance().setMapContactsAccountName(userName);
        // Returns false both when the account already exists and when adding fails. Sync flags are
        // then set only if some account of this type is present.
        if (am.addAccountExplicitly(account, userEmail, null))
        {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            ContentResolver.setIsSyncable(account, "com.android.contacts", 1);
            ContentResolver.setSyncAutomatically(account, contactsAuthority, true);
            Timber.d("Account Added Successfully");
        } else {
            //this means either account exist or something went wrong..
            Account[] accounts = am.getAccountsByType(accountType);
            if(accounts != null && accounts.length>0){
                Timber.d("Account Already Exists");
                ContentResolver.setIsSyncable(account, "com.android.contacts", 1);
                ContentResolver.setSyncAutomatically(account, contactsAuthority, true);
            }
        }
    }
}
