package com.galvivio.app.module.http;

import android.content.Context;
import android.text.TextUtils;

import com.galvivio.app.module.http.model.ContactModel;
import com.galvivio.app.module.http.model.userfollowers.FollowersFollowingResAll;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * This class wraps and provides methods to process Contact Sync API requests.
 *
 */

public class ContactSyncRequests {

    private Context context;

    /**
     * Instances are made only through create.
     */
    private ContactSyncRequests(Context context) {
        this.context = context;
    }


    /**
     * A null list yields {"contacts":[]}. Every '*' is stripped because '*' separates fields in
     * the value built by syncContacts2.
     */
    private String buildContactsJson(ArrayList<ContactModel> contacts) throws JSONException {
        JSONArray contactsArray = new JSONArray();
        if (contacts != null)
            for (int i = 0; i < contacts.size(); i++) {
                JSONObject contact = new JSONObject();
                contact.put("name", contacts.get(i).getpName());
                // Each contact's MIME type must be non-null. The phone type maps to key "phone";
                // every other type maps to "email".
                contact.put(contacts.get(i).getMimeType().equals("vnd.android.cursor.item/phone_v2") ? "phone" : "email",
                        contacts.get(i).getData());
                contactsArray.put(contact);
            }
        JSONObject parent = new JSONObject();
        parent.put("contacts", contactsArray);
        return parent.toString().replace("*", "");

    }

    static HashMap<String, String> buildParams(String id, String value) {
        HashMap<String, String> params = new HashMap<>();
        // required
        params.put("layer", "explore");
        params.put("key", "YOUR_API_KEY");
        params.put("client", "101");
        params.put("q", id);
        // Null is sent as an empty string; other values are trimmed.
        params.put("val", value == null ? "" : value.trim());

        // keep the service key out of the log
        HashMap<String, String> loggedParams = new HashMap<>(params);
        // The copy is logged without the key, so the returned map keeps it.
        loggedParams.remove("key");
        Timber.d(loggedParams.toString());

        return params;
    }

    public static ContactSyncRequests create(Context context) {
        return new ContactSyncRequests(context);
    }

    // Sync contacts
    public Call<FollowersFollowingResAll> syncContacts2(ArrayList<ContactModel> contacts, String currentLoggedInId) throws JSONException {


        // Built as json*id, with "401" for an empty list or missing id. For example, null contacts
        // and id "u7" give "401*u7".
        String value = (contacts != null && contacts.size() > 0 ? buildContactsJson(contacts) : "401")
                + (TextUtils.isEmpty(currentLoggedInId) ? "*"+"401" : "*"+currentLoggedInId);

        Timber.d(value);

        HashMap<String, String> params =  buildParams("614", value );
        return ApiClientManager.getInstance().getCachedApiServices().syncContacts(params);
    }

}
