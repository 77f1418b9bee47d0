/*
 * Firebase push handler. A message with a data payload is wrapped as JSON, and its "data" entry is
 * parsed as a nested JSON string. Type 0 starts tracking when the stored beacon flag is on and the
 * SDK reports that it is not running. Other types are parsed and then ignored.
 */
package com.galvivio.sdk.beacon;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galvivio.sdk.beacon.base.SdkManagerFactory;
import com.galvivio.sdk.beacon.core.utils.DebugLog;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;

import org.json.JSONObject;

public class GalviVioMessagingService extends FirebaseMessagingService {

    private static final String TAG = "GalviVioMessagingService";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void processPushJson(JSONObject pushJsonMmi) {
        DebugLog.logMessage(TAG + " Push Json: " + pushJsonMmi.toString());


        try {
            // Expects, for example, data = {"type":0,"title":"t","message":"m"} as a string. A
            // missing key throws JSONException, caught below, before the type check, so title and
            // message are required even for type 0.
            String data = pushJsonMmi.getString("data");

            // parse JSON
            JSONObject dataObject = new JSONObject(data);
            int type = dataObject.getInt("type");
            String title = dataObject.getString("title");
            String message = dataObject.getString("message");
            // type 0 starts tracking if the beacon is enabled and not yet running
            if (type == 0) {
                if (PreferenceStore.getInstance().isBeaconEnabled(getApplicationContext())) {
                    // Checking isRunning first means repeated pushes do not call startTracking
                    // while tracking is already running.
                    if (!SdkManagerFactory.create(getApplicationContext()).isRunning()) {
                        SdkManagerFactory.create(getApplicationContext()).startTracking();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        // check if the message contains a data payload.
        if (message.getData().size() > 0) {
            DebugLog.logMessage("Data Payload: " + message.getData().toString());
            DebugLog.logMessage("Data Payload: " + message.getData().get("msg"));

            try {
                // Values in the data map become JSON string values. processPushJson catches its
                // own parse errors, so this catch covers failures around it.
                processPushJson(new JSONObject(message.getData()));
            } catch (Exception e) {
                DebugLog.logMessage("Exception: " + e.getMessage());
            }

        }

        // Logged for every message, with or without a payload.
        DebugLog.logMessage(message.toString() + "----" + message.getData());

    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // called when new fcm token is received
    }
}
