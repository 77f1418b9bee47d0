/*
 * Callback that hands an org.json JSONObject result to its implementer.
 */
package com.evtetro.sdk.navigation.iface;

import org.json.JSONObject;

public interface JsonListener {
    void onJsonResult(JSONObject jsonObject);
}
