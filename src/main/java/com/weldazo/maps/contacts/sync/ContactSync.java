package com.weldazo.maps.contacts.sync;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.galvivio.app.module.http.ContactSyncRequests;
import com.galvivio.app.module.http.model.ContactModel;
import com.galvivio.app.module.http.model.PhoneContactModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.userfollowers.FollowersFollowingResAll;
import com.galvivio.app.module.http.model.userfollowers.UserFollowerFollowing;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.AppUtils;
import com.weldazo.maps.utils.MapUtils2;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Singleton that reads device contacts, checks them with the server in batches and writes matched
 * users back as raw contacts under the app's own account type. setContext must be called before
 * any method that touches the content resolver or preferences.
 */
public class ContactSync {

    /**
     * Created lazily by getInstance; the same instance, and so the same context and pendingCall,
     * serves every caller.
     */
    private static ContactSync instance;
    /**
     * Set in onPreExecute and cleared in onPostExecute or onCancelled; startSync skips a new task
     * while it is true.
     */
    private static boolean syncing;
    private final String prefName = "contact_sync_pref";
    private final String timePrefKey = "contact_sync_time_pref";
    private Context context;
    /**
     * The last batch request, kept so the next batch can cancel it before replacing the reference.
     */
    private Call<FollowersFollowingResAll> pendingCall;

    private ContactSync() {

    }

    /**
     * The phone string is the dedupe key: a number already in the set is skipped, so the first row
     * seen for a number wins. A null name becomes "Unnamed".
     */
    private void addPhoneContact(HashSet<String> structuredNameList, int _id_counter, String phone, String name, ArrayList<PhoneContactModel> contactModelArrayList) {
        if (structuredNameList.add(phone)) {
            PhoneContactModel contactModel = new PhoneContactModel();
            contactModel.setId("" + _id_counter);
            contactModel.setName(name != null ? name : "Unnamed");
            contactModel.setPhone(phone);
            contactModelArrayList.add(contactModel);
        }
    }

    public static ContactSync getInstance() {
        if(instance == null) {
            instance = new ContactSync();
        }
        return instance;
    }

    /**
     * Returns null when no profile is stored; startSync treats that as signed out and does
     * nothing.
     */
    private String currentUserId() {
        UserProfileData userProfile = AppPreferences.getInstance().getUserProfile();
        return userProfile == null ? null : userProfile.getUserId();
    }

    /**
     * Runs the request synchronously on the calling thread. A missing response or body, or a body
     * code other than 201, throws ValidationException; an accepted batch with no data returns
     * null, not an empty list.
     */
    private ArrayList<UserFollowerFollowing> validateBatch(ArrayList<ContactModel> batch, String userId) throws
            JSONException, IOException, ValidationException {
        // Only a call that has already been executed is cancelled before the reference is
        // overwritten.
        if (pendingCall != null && pendingCall.isExecuted()) {
            pendingCall.cancel();
        }
        pendingCall = ContactSyncRequests.create(context.getApplicationContext()).syncContacts2(batch, userId);
        Response<FollowersFollowingResAll> response = pendingCall.execute();
        if(response != null && response.body() != null) {
            if(response.body().getResponse() != 201) {
                throw new ValidationException();
            }
            FollowersFollowingResAll barr = response.body();
            if(barr != null && barr.getData() != null && barr.getData().size() > 0) {
                return barr.getData();
            }
        } else {
            throw new ValidationException();
        }
        return null;

    }

    /**
     * Stored in milliseconds; getSystemContacts compares it with CONTACT_LAST_UPDATED_TIMESTAMP on
     * incremental syncs.
     */
    private void saveSyncTime(long time) {
        context.getSharedPreferences(prefName, Context.MODE_MULTI_PROCESS)
                .edit()
                .putLong(timePrefKey, time)
                .apply();
    }

    /**
     * Sends contacts in batches of 100 and merges the matches. Any exception from any batch is
     * turned into ValidationException, so results from batches that already succeeded are
     * discarded and the caller aborts.
     */
    private ArrayList<UserFollowerFollowing> validateContacts(String userId, ArrayList<ContactModel> contactModels) throws
            ValidationException {

        ArrayList<UserFollowerFollowing> validContacts = new ArrayList<>();
        try {
            int batchSize = 100;
            int size = contactModels.size();
            // With 250 contacts: quotient 2, remainder 50, giving batches [0,100), [100,200) and
            // [200,250).
            int quotient = size / batchSize;
            int remainder = size % batchSize;
            int nextBatchStartIndex = 0;
            for (int i = 0; i < quotient; i++) {
                int start = nextBatchStartIndex;
                // Exclusive end, always start + 100.
                int end = nextBatchStartIndex + (batchSize - 1) + 1;
                List<ContactModel> sub = contactModels.subList(start, end);
                // subList is a view of contactModels, so a copy is passed to the request.
                ArrayList<UserFollowerFollowing> resp = validateBatch(new ArrayList<>(sub), userId);
                if(resp != null) {
                    validContacts.addAll(resp);
                }
                nextBatchStartIndex = end;
            }

            if (remainder > 0) {
                int start = nextBatchStartIndex;
                // Exclusive end, start + remainder; this reaches size exactly.
                int end = nextBatchStartIndex + remainder - 1 + 1;
                List<ContactModel> sub = contactModels.subList(start, end);
                ArrayList<UserFollowerFollowing> result = validateBatch(new ArrayList<>(sub), userId);
                if(result != null) {
                    validContacts.addAll(result);
                } else {
                    return validContacts;
                }
            }
            return validContacts;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after one of the catches above.
        throw new ValidationException();
    }

    private class ValidationException extends Exception {
    }

    /**
     * @return list of phone contacts
     */
    public ArrayList<PhoneContactModel> getPhoneContacts() throws SecurityException {

        ArrayList<PhoneContactModel> contactModelArrayList = new ArrayList<>();
        HashSet<String> structuredNameList = new HashSet<>();
        HashSet<String> emailList = new HashSet<>();

        final String selection = ContactsContract.Data.MIMETYPE +"=? OR "+ ContactsContract.Data.MIMETYPE+"=?";

        final String[] projections = {
                ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.DATA4, ContactsContract.Data.DATA1,
                ContactsContract.Data.MIMETYPE, "account_type_and_data_set"
        };

        final String[] selectionArgs = {
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        };

        Cursor cr = context.getContentResolver()
                .query(ContactsContract.Data.CONTENT_URI,
                        projections, selection, selectionArgs,
                        ContactsContract.Data.DISPLAY_NAME + " ASC");
        DatabaseUtils.dumpCursorToString(cr);
        if (cr != null) {
            while (cr.moveToNext()) {
                // Holds CONTACT_ID, so several rows of one contact share this value.
                int _id_counter = cr.getInt(cr.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                String name = cr.getString(cr.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                String number = cr.getString(cr.getColumnIndex(ContactsContract.Data.DATA4));
                String emailStr = cr.getString(cr.getColumnIndex(ContactsContract.Data.DATA1));

                if (number != null && MapUtils2.normalizePhoneNumber(number) != null) {
                    addPhoneContact(structuredNameList, _id_counter, number, name, contactModelArrayList);
                } else if (emailStr != null && emailList.add(emailStr) && MapUtils2.isValidEmail(emailStr)) {
                    PhoneContactModel contactModel = new PhoneContactModel();
                    contactModel.setId("" + _id_counter);
                    contactModel.setName(name != null ? name : "Unnamed");
                    contactModel.setEmail(emailStr);
                    contactModelArrayList.add(contactModel);
                } else if (emailStr != null && MapUtils2.normalizePhoneNumber(emailStr) != null) {
                    addPhoneContact(structuredNameList, _id_counter, MapUtils2.normalizePhoneNumber(emailStr), name, contactModelArrayList);
                }
            }
            cr.close();
        }

        Timber.d("<--- PhoneContacts fetched = %s", contactModelArrayList.size());
        return contactModelArrayList;
    }

    /**
     * @return default time if not set else latest sync time.
     */
    long getLastSyncTime() {
        return context.getSharedPreferences(prefName, Context.MODE_MULTI_PROCESS)
                .getLong(timePrefKey, 0);
    }

    /**
     * @return list of system contacts
     */
    public ArrayList<ContactModel> getSystemContacts(boolean isFullSync) throws SecurityException {

        ArrayList<ContactModel> contactModelArrayList = new ArrayList<>();
        String selection;
        String[] selectionArgs;

        Timber.d("time before: " + System.currentTimeMillis());

        if (!isFullSync) {
            // only contacts updated since the last sync
            selection = "((" + ContactsContract.Data.MIMETYPE + " =? OR " + ContactsContract.Data.MIMETYPE + "=? ) AND ("
                    + ContactsContract.RawContacts.ACCOUNT_TYPE + "=? OR "
                    + ContactsContract.RawContacts.ACCOUNT_TYPE + " =? OR "
                    + ContactsContract.RawContacts.ACCOUNT_TYPE + " =? OR "
                    + ContactsContract.RawContacts.ACCOUNT_TYPE + " =? OR "
                    + ContactsContract.RawContacts.ACCOUNT_TYPE + " =? OR "
                    + ContactsContract.RawContacts.ACCOUNT_TYPE + " =?"
                    + ")) AND "
                    + ContactsContract.Data.CONTACT_LAST_UPDATED_TIMESTAMP + ">=?";

            // Order must follow the placeholders: two MIME types, six account types, then the
            // timestamp.
            selectionArgs = new String[]
                    {
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                            "com.google",
                            "com.android.localphone",
                            "com.android.sim",
                            "sprd.com.android.account.phone",
                            "sprd.com.android.account.sim",

                            "sprd.com.android.account.usim",
                            String.valueOf(getLastSyncTime())
                    };
        } else {
            selection = "(" + ContactsContract.Data.MIMETYPE + " =? OR " + ContactsContract.Data.MIMETYPE + "=? ) AND ("
                    + ContactsContract.RawContacts.ACCOUNT_TYPE + "=? OR "
                    + ContactsContract.RawContacts.ACCOUNT_TYPE + " =? OR "
                    + ContactsContract.RawContacts.ACCOUNT_TYPE + " =?"
                    + ")";

            selectionArgs = new String[]
                    {
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                            "com.google",
                            "com.android.localphone",
                            "com.android.sim"
                    };
        }


        Cursor cr = context.getContentResolver()
                .query(
                        ContactsContract.Data.CONTENT_URI,
                        new String[]{
                                ContactsContract.Data.CONTACT_ID,
                                ContactsContract.Data.DISPLAY_NAME,
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.Data.DATA1,
                                ContactsContract.Data.DATA4,
                                ContactsContract.Data.PHOTO_URI},
                        selection,
                        selectionArgs,
                        ContactsContract.Data.DISPLAY_NAME + " ASC");

        Timber.d("time after: " + System.currentTimeMillis());

        if (cr != null) {

            while (cr.moveToNext()) {
                int _id_counter = cr.getInt(cr.getColumnIndex(ContactsContract.Data.CONTACT_ID));
                String name = cr.getString(cr.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                String mime = cr.getString(cr.getColumnIndex(ContactsContract.Data.MIMETYPE));
                String email = cr.getString(cr.getColumnIndex(ContactsContract.Data.DATA1));
                String phone = cr.getString(cr.getColumnIndex(ContactsContract.Data.DATA4));
                // Only numbers starting with "+" are passed through PhoneNumberUtil. If parsing
                // fails the number is left as read from DATA4.
                if (phone != null && phone.startsWith("+")) {
                    try {
                        PhoneNumberUtil ph = PhoneNumberUtil.getInstance();
                        phone = String.valueOf(ph.parse(phone, "").getNationalNumber());
                    } catch (NumberParseException e) {
                        System.err.println("NumberParseException was thrown: " + e.toString());
                    }

                }
                String photoUri = cr.getString(cr.getColumnIndex(ContactsContract.Data.PHOTO_URI));
                // Phone rows send the phone unless it is blank; every other case sends DATA1.
                String toSend = mime.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) && !AppUtils.isBlank(phone) ? phone : email;
                ContactModel contactModel = new ContactModel(String.valueOf(_id_counter), name, photoUri, toSend, "", mime);
                contactModelArrayList.add(contactModel);
            }
            cr.close();
        }
        Timber.d("<--- PhoneContacts fetched = %s", contactModelArrayList.size());
        return contactModelArrayList;

    }

    /**
     * Synchronized so concurrent callers do not interleave the two queries. Rows this class wrote
     * with the app profile MIME type are read first, then ordinary email and phone rows.
     */
    public synchronized ArrayList<PhoneContactModel> getContactList() {

        ArrayList<PhoneContactModel> phoneContactModels = new ArrayList<>();
        ArrayList<PhoneContactModel> mmiUserList = new ArrayList<>();

        HashSet<String> structuredNameList = new HashSet<>();
        HashSet<String> emailList = new HashSet<>();

        //check for mmi_users firstly
        String mmi_user_selection = ContactsContract.Data.MIMETYPE + "=?";
        // Must match the MIME type written in insertContact.
        String mmi_user_selection_args[] = {"vnd.android.cursor.item/vnd.com.mmi.maps.profile"};
        Cursor mmi_user_cursor = context.getApplicationContext().getContentResolver()
                .query(ContactsContract.Data.CONTENT_URI,
                        new String[]{ContactsContract.Data._ID,
                                ContactsContract.Data.CONTACT_ID,
                                ContactsContract.Data.DISPLAY_NAME,
                                ContactsContract.Data.PHOTO_URI,
                                ContactsContract.Data.DATA1,
                                ContactsContract.Data.DATA4,
                                ContactsContract.Data.DATA5,
                                ContactsContract.Data.DATA6,
                                ContactsContract.Data.DATA7}, mmi_user_selection, mmi_user_selection_args,
                        ContactsContract.Data.DISPLAY_NAME + " ASC");
        if (mmi_user_cursor != null && mmi_user_cursor.moveToFirst()) {
            do {
                // Reads are positional: 1 CONTACT_ID, 2 DISPLAY_NAME, 4 DATA1 username, 5 DATA4
                // email, 6 DATA5 phone, 7 DATA6 photo, 8 DATA7 server id, which is the layout
                // insertContact writes. Reordering the projection shifts every field.
                Long id = mmi_user_cursor.getLong(1);
                PhoneContactModel contactModel = new PhoneContactModel();
                contactModel.setId("" + id);
                contactModel.setName(mmi_user_cursor.getString(2));
                contactModel.setUsername(mmi_user_cursor.getString(4));
                contactModel.setEmail(mmi_user_cursor.getString(5));
                contactModel.setPhone(mmi_user_cursor.getString(6));
                contactModel.setPhoto(mmi_user_cursor.getString(7));
                contactModel.setUserID(mmi_user_cursor.getString(8));
                contactModel.setMmiUser(true);
                boolean add_to_list = true;
                // same name and same phone (or, without phones, same email) counts as a duplicate
                for (PhoneContactModel phoneContactModel : mmiUserList) {
                    if (phoneContactModel.getName() != null && phoneContactModel.getName().equalsIgnoreCase(contactModel.getName())
                            && (phoneContactModel.getPhone() != null && contactModel.getPhone() != null
                            ? phoneContactModel.getPhone().equalsIgnoreCase(contactModel.getPhone())
                            : phoneContactModel.getEmail() != null && contactModel.getEmail() != null
                            && phoneContactModel.getEmail().equalsIgnoreCase(contactModel.getEmail()))) {
                        add_to_list = false;
                        break;
                    }
                }
                if (add_to_list) {
                    mmiUserList.add(contactModel);
                }
            } while (mmi_user_cursor.moveToNext());
        }

        if (mmi_user_cursor != null) {
            mmi_user_cursor.close();
        }

        //then collect other contacts

        final String selection_all = ContactsContract.Data.MIMETYPE + "=?"
                + " OR " + ContactsContract.Data.MIMETYPE + "=?";

        final String selectionArgs_all[] = {ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};

        Cursor cr = context.getContentResolver()
                .query(ContactsContract.Data.CONTENT_URI,
                        new String[]{ContactsContract.Data._ID,
                                ContactsContract.Data.DISPLAY_NAME,
                                ContactsContract.Data.DATA1,
                                ContactsContract.Data.DATA1,
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.Data.PHOTO_THUMBNAIL_URI,
                        }, selection_all, selectionArgs_all,
                        ContactsContract.Data.DISPLAY_NAME + " ASC");
        if (cr != null && cr.moveToFirst()) {
            do {
                Long _id = cr.getLong(cr.getColumnIndex(ContactsContract.Data._ID));
                String name = cr.getString(cr.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                String mimeType = cr.getString(cr.getColumnIndex(ContactsContract.Data.MIMETYPE));
                String photo_thumb = "";
                if (cr.getString(cr.getColumnIndex(ContactsContract.Data.PHOTO_THUMBNAIL_URI)) != null) {
                    photo_thumb = cr.getString(cr.getColumnIndex(ContactsContract.Data.PHOTO_THUMBNAIL_URI));
                }

                if (mimeType.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                    String phone = cr.getString(cr.getColumnIndex(ContactsContract.Data.DATA1));
                    // normalizePhoneNumber may return null. The set accepts one null, so the first
                    // unnormalizable number is kept with a null phone and later ones are dropped.
                    phone = MapUtils2.normalizePhoneNumber(phone);
                    if (structuredNameList.add(phone)) {
                        PhoneContactModel contactModel = new PhoneContactModel();
                        contactModel.setId("" + _id);
                        contactModel.setName(name);
                        contactModel.setPhone(phone);
                        contactModel.setPhoto(photo_thumb);
                        contactModel.setMmiUser(false);
                        phoneContactModels.add(contactModel);
                    }
                } else if (mimeType.equals(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)) {
                    String email = cr.getString(cr.getColumnIndex(ContactsContract.Data.DATA1));
                    // Empty emails are skipped; others are deduped by exact string,
                    // case-sensitive.
                    if (!TextUtils.isEmpty(email) && emailList.add(email)) {
                        PhoneContactModel contactModel = new PhoneContactModel();
                        contactModel.setId("" + _id);
                        contactModel.setName(name);
                        contactModel.setEmail(email);
                        contactModel.setPhoto(photo_thumb);
                        contactModel.setMmiUser(false);
                        phoneContactModels.add(contactModel);
                    }
                }
            } while (cr.moveToNext());
        }

        if (cr != null) {
            cr.close();
        }
        //add the other contacts, those that are no mmi_user, after the mmi_users.
        for (PhoneContactModel model : phoneContactModels) {
            boolean add_to_list = true;
            for (PhoneContactModel result : mmiUserList) {
                if ((result.getName() != null && result.getName().equalsIgnoreCase(model.getName()))) {
                    if (result.getPhone() != null && model.getPhone() != null) {
                        add_to_list = !result.getPhone().equalsIgnoreCase(model.getPhone());
                    } else if (result.getEmail() != null && model.getEmail() != null) {
                        add_to_list = !result.getEmail().equalsIgnoreCase(model.getEmail());
                    } else {
                        // Same name but no comparable phone or email pair, so the remaining app
                        // users are still checked.
                        continue;
                    }

                    // The first same-name app user with a comparable field decides the outcome.
                    break;
                }
            }
            if (add_to_list) {
                mmiUserList.add(model);
            }
        }
        return mmiUserList;
    }

    /**
     * Must be called before any query, sync or preference access.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Does nothing without a signed-in user. get() blocks the caller until doInBackground returns.
     * Interrupts and execution failures are only logged.
     */
    void startSync(boolean isFullSync) {
        if(currentUserId() == null) return;
        try {
            if(!syncing) {
                new SyncTask(isFullSync).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    private class SyncTask extends AsyncTask<Void, Void, Boolean> {

        boolean isFullSync;

        SyncTask(boolean isFullSync) {
            this.isFullSync = isFullSync;
        }

        /**
         * Returns true when there is nothing to write (no changed contacts or no server matches),
         * so the sync time still advances. Returns false on a validation failure, so the old
         * timestamp is kept and the next incremental sync covers the same window.
         */
        @Override
        protected Boolean doInBackground(Void... Unit) {
            try {
                long start = System.currentTimeMillis();
                Timber.d("---> PhoneContacts fetching");
                ArrayList<ContactModel> contacts = getSystemContacts(isFullSync);
                Timber.d("<--- PhoneContacts fetched = %s", contacts.size());
                Timber.d("Total Time taken in getting system contacts= %d ms", System.currentTimeMillis() - start);

                if (contacts.size() == 0) {
                    return true;
                }

                start = System.currentTimeMillis();
                Timber.d("---> Validating from Server");
                ArrayList<UserFollowerFollowing> serverContacts = null;
                try {
                    serverContacts = validateContacts(currentUserId(), contacts);
                    Timber.d("Total Time taken in validating system contacts with server= %d ms", System.currentTimeMillis() - start);
                    Timber.d("<--- Validated from Server got  = " + (serverContacts == null ? "NULL" : serverContacts.size()) + " records");
                } catch (ValidationException e) {
                    Timber.d("<--- Validation Failed");
                    Timber.d("<--- Aborting!!!");
                    return false;
                }

                if(serverContacts == null || serverContacts.size() == 0) {
                    return true;
                }

                // The account name is the signed-in user id, and the type is the one SyncAccount
                // registers.
                Account account = new Account(
                        AppPreferences.getInstance().getUserProfile().getUserId(),
                        SyncAccount.accountType);
                start = System.currentTimeMillis();
                for (UserFollowerFollowing serverContact : serverContacts) {
                    Uri rawContactUri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                            .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                            .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, account.name)
                            .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, account.type)
                            .build();
                    // Removes any earlier raw contact with this username in SYNC1 under the app
                    // account, so repeated syncs replace entries instead of duplicating them. As
                    // sync adapter, the delete removes the rows rather than marking them deleted.
                    int rows = context.getContentResolver().delete(rawContactUri, ContactsContract.RawContacts.SYNC1 + "=?", new String[]{serverContact.getUsername()});
                    Timber.e("Deleted %s", rows);
                    // The server name is passed as both realName and androidName.
                    insertContact(account, serverContact.getId(), serverContact.getName(), serverContact.getName(),
                            serverContact.getUsername(), serverContact.getEmail(), serverContact.getPhone(), serverContact.getPhoto());
                }
                Timber.d("Total Time taken in adding contacts in PhoneBook = %s ms", System.currentTimeMillis() - start);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean s) {
            super.onPostExecute(s);
            syncing = false;
            Timber.d("Contacts Sync Completed. isSuccess = %s", s);
            // Only a successful run records the sync time; both outcomes send a local broadcast.
            if(s) {
                saveSyncTime(System.currentTimeMillis());
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(new Intent("com.weldazo.maps.sync.SUCCESS"));

            } else {
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(new Intent("com.weldazo.maps.sync.FAILURE"));
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            syncing = false;
            Timber.d("Contacts Sync Cancelled");
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent("com.weldazo.maps.sync.FAILURE"));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            syncing = true;
            Timber.d("Contacts Sync Started");
        }
    }

    /**
     * Inserts one raw contact and two data rows in a single batch. SYNC1 carries the username that
     * doInBackground deletes by. The data layout must stay in step with the positional reads in
     * getContactList.
     */
    @SuppressLint("LongLogTag")
    private void insertContact(Account account, String id, String realName, String androidName, String username, String email, String phone, String photo)
            throws Exception {

        Timber.e("add contact"+realName);
        // An empty realName falls back to androidName.
        String name = TextUtils.isEmpty(realName)?androidName:realName;

        // Save all the operations to one list
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
        builder.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, account.name);
        builder.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, account.type);
        builder.withValue(ContactsContract.RawContacts.SYNC1, username);
        // 0 is the default aggregation mode, so the provider may merge this raw contact with a
        // matching device contact.
        builder.withValue(ContactsContract.RawContacts.AGGREGATION_MODE, 0);
        operations.add(builder.build());

        builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        // Index 0 refers to the raw contact insert above; it must stay first in the list.
        builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0);
        builder.withValue(ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        builder.withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);
        operations.add(builder.build());

        // MMI user contact detail.
        builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0);
        builder.withValue(ContactsContract.Data.MIMETYPE,
                "vnd.android.cursor.item/vnd.com.mmi.maps.profile");
        builder.withValue(ContactsContract.Data.DATA1, username);
        builder.withValue(ContactsContract.Data.DATA2, name);
        String msg = "Share location with "+(MapUtils2.isEmptyOrNull(email) ? phone : email);
        builder.withValue(ContactsContract.Data.DATA3, msg);

        // Only one of DATA4 and DATA5 is written, preferring email; getContactList reads the other
        // back as null.
        if(!MapUtils2.isEmptyOrNull(email)){
            builder.withValue(ContactsContract.Data.DATA4, email);
        } else {
            builder.withValue(ContactsContract.Data.DATA5, phone);
        }
        builder.withValue(ContactsContract.Data.DATA6, photo);
        builder.withValue(ContactsContract.Data.DATA7, id);
        operations.add(builder.build());

        // Always true here, since three operations were added above.
        if (!operations.isEmpty()) {
            // Apply the operations
            ContentResolver resolver = context.getContentResolver();
            ContentProviderResult[] res = resolver.applyBatch(
                    ContactsContract.AUTHORITY,
                    operations);
            Timber.e("Add contact networkState " + Arrays.toString(res));
        }
    }

}
