/*
 * Handles incoming messaging pushes. When a message has a data payload, it parses the nested JSON
 * under the "data" key and asks BeaconManager to initialize tracking. Parse and tracking errors
 * are printed or logged and never leave onMessageReceived.
 */
package com.weldazo.beacon;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.weldazo.beacon.manager.BeaconManager;

import org.json.JSONException;
import org.json.JSONObject;

import logging.util.BeaconLogger;

public class GalviVioMessagingService extends FirebaseMessagingService {
    private static final String logTag = "GalviVioMessagingService";

    public GalviVioMessagingService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void handlePushData(JSONObject jsonObject) {
        BeaconLogger.debug(logTag + " Push Json: " + jsonObject.toString());

        try {
            // The "data" entry must hold a JSON string with type, title and message. getInt and
            // getString throw JSONException on a missing key, which skips initTracking.
            String jsonString = jsonObject.getString("data");
            JSONObject mainJsonObject = new JSONObject(jsonString);

            int type = mainJsonObject.getInt("type");
            String title = mainJsonObject.getString("title");
            String message = mainJsonObject.getString("message");

            BeaconManager.getInstance(getApplicationContext()).initTracking();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Messages with an empty data map skip parsing and are only logged.
        if (message.getData().size() > 0) {
            BeaconLogger.debug("Data Payload: " + message.getData().toString());
            BeaconLogger.debug("Data Payload: " + message.getData().get("msg"));

            try {
                JSONObject jsonObject = new JSONObject(message.getData());
                handlePushData(jsonObject);
            } catch (Exception e) {
                BeaconLogger.debug("Exception: " + e.getMessage());
            }

        }
        BeaconLogger.debug(message.toString() + "----" + message.getData());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }


}
