package com.weldazo.maps.contacts.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Data;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.StandInBackendTest;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.weldazo.devices.MyDevicesTest;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.fragments.MyPeopleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * Asha's phone book holds Ravi Kumar's number and another: My people's Contacts, synced, lists Ravi as on the app
 * (Follow) and the other as not (Invite); the sync adapter's run stored the match; Follow follows him.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncContactsTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Test
    public void contactsOnTheAppAreMatchedAndFollowed() throws Exception {
        UserProfileData asha = StandInBackendTest.signInAsha();
        asha.setEmail("asha@example.com");
        AppPreferences.getInstance().setUserProfile(asha);
        PhoneBook book = Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        activity.findViewById(R.id.nav_view).findViewById(R.id.layout_profile).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        MyDevicesTest.<View>until(() -> activity.findViewById(R.id.container_followers)).performClick();
        MyPeopleFragment people = MyDevicesTest.until(() -> MyDevicesTest.fragment(activity.getSupportFragmentManager(), MyPeopleFragment.class));
        MyDevicesTest.until(people::getView).<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(0, 0);
        View screen = MyDevicesTest.until(() -> MyDevicesTest.view(activity.getSupportFragmentManager(), SyncContactsFragment.class, R.id.sc_contacts_rcv) == null
                ? null : MyDevicesTest.fragment(activity.getSupportFragmentManager(), SyncContactsFragment.class).getView());
        MyDevicesTest.waitFor(screen, activity.getString(R.string.sync_contacts)).performClick();

        // the system runs the requested sync: the manifest's sync adapter with the request's extras
        Account account = new Account("asha@example.com", SyncAccount.accountType);
        Bundle extras = ShadowContentResolver.getStatus(account, SyncAccount.contactsAuthority).syncExtras;
        Thread sync = new Thread(() -> new ContactsSyncAdapterService.SyncAdapterImpl(RuntimeEnvironment.getApplication())
                .onPerformSync(account, extras, SyncAccount.contactsAuthority, null, new SyncResult()));
        sync.start();
        sync.join();

        assertEquals("the match stored under the app's profile type", "ravi", book.profileRows().get(0).get(Data.DATA1));
        View ravi = MyDevicesTest.waitFor(screen, "(9812345678)");
        assertNotNull("Ravi listed as on the app", ravi);
        View row = (View) ravi.getParent();
        assertNull("the other is not", MyDevicesTest.find(screen, "(9000000001)"));
        assertNotNull("the other is invited", MyDevicesTest.find((View) MyDevicesTest.find(screen, "Meera Shah").getParent(), "Invite"));
        assertEquals("each listed once", 2, ((RecyclerView) screen.findViewById(R.id.sc_contacts_rcv)).getAdapter().getItemCount());
        row.findViewById(R.id.ci_invite_button).performClick();
        assertNotNull("Ravi followed", MyDevicesTest.waitFor(row, activity.getString(R.string.following)));
    }

    /** The phone's contacts provider: Ravi Kumar and Meera Shah's numbers, and the rows a sync adapter writes. */
    public static class PhoneBook extends ContentProvider {
        private final List<Map<String, Object>> rows = new ArrayList<>();
        private final Map<Long, String> names = new HashMap<>();

        @Override
        public boolean onCreate() {
            contact(1, "Meera Shah", "9000000001");
            contact(2, "Ravi Kumar", "9812345678");
            return true;
        }

        protected void contact(long id, String name, String number) {
            Map<String, Object> row = new HashMap<>();
            row.put(Data._ID, id);
            row.put(Data.CONTACT_ID, id);
            row.put(Data.DISPLAY_NAME, name);
            row.put(Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            row.put(Data.DATA1, number);
            row.put(Data.DATA4, number);
            rows.add(row);
        }

        List<Map<String, Object>> profileRows() {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : rows) if ("vnd.android.cursor.item/vnd.com.mmi.maps.profile".equals(row.get(Data.MIMETYPE))) found.add(row);
            return found;
        }

        /** Rows whose mime type is one the selection asks for. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows) {
                if (selectionArgs != null && !List.of(selectionArgs).contains(row.get(Data.MIMETYPE))) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        /** A raw contact (its id), its name, or a data row of it. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = 100 + rows.size() + names.size();
            if (uri.getPath().startsWith("/raw_contacts")) {
                names.put(id, "");
            } else if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(Data.MIMETYPE))) {
                names.put(values.getAsLong(Data.RAW_CONTACT_ID), values.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
            } else {
                Map<String, Object> row = new HashMap<>();
                values.valueSet().forEach(v -> row.put(v.getKey(), v.getValue()));
                row.put(Data._ID, id);
                row.put(Data.CONTACT_ID, values.getAsLong(Data.RAW_CONTACT_ID));
                row.put(Data.DISPLAY_NAME, names.get(values.getAsLong(Data.RAW_CONTACT_ID)));
                rows.add(row);
            }
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
