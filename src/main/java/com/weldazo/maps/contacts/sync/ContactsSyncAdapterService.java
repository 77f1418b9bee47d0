/*
 * Gives the system sync framework a binder for a contacts sync adapter. Each sync run is delegated
 * to ContactSync, along with whether it was requested manually.
 */
package com.weldazo.maps.contacts.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import timber.log.Timber;

/**
 * This Service is to be bound by the SyncManager. It provides a binder for the SyncAdapter
 */
public class ContactsSyncAdapterService extends Service {

    /**
     * Static, so one adapter is shared by every instance of this service within the process. It is
     * built from the application context rather than from the service itself.
     */
    private static SyncAdapterImpl adapter = null;

    private SyncAdapterImpl getAdapter() {
        if (adapter == null) {
            adapter = new SyncAdapterImpl(getApplicationContext());
        }
        return adapter;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return getAdapter().getSyncAdapterBinder();
    }

    public static class SyncAdapterImpl extends AbstractThreadedSyncAdapter {

        private Context context;

        public SyncAdapterImpl(Context context) {
            // The true argument asks the framework to auto-initialize the adapter.
            super(context, true);
            this.context = context;
        }

        /**
         * Returns ContactSync's last sync time unchanged.
         */
        public static long getSyncInterval() {
            return ContactSync.getInstance().getLastSyncTime();
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
            Timber.d("onPerformSync -> started");
            // A missing SYNC_EXTRAS_MANUAL flag is treated as an automatic sync.
            boolean isManualSync = extras.getBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, false);
            Timber.d("onPerformSync -> isManualSync = " + isManualSync);

            ContactSync.getInstance().startSync(isManualSync);
        }

    }

}
