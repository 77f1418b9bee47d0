// Stand-in for Huawei HMS location (not served on Maven Central): ActivityIdentificationResponse, carried in the
// intent that delivers activity updates.
package com.huawei.hms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityIdentificationResponse implements Serializable {
    static final String EXTRA = "com.huawei.hms.location.EXTRA_ACTIVITY_IDENTIFICATION_RESPONSE";
    private final ArrayList<ActivityIdentificationData> datas;

    public ActivityIdentificationResponse(List<ActivityIdentificationData> datas) {
        this.datas = new ArrayList<>(datas);
    }

    /** The response in intent, or null when it carries none. */
    public static ActivityIdentificationResponse getDataFromIntent(Intent intent) {
        Object extra = intent != null ? intent.getSerializableExtra(EXTRA) : null;
        return extra instanceof ActivityIdentificationResponse ? (ActivityIdentificationResponse) extra : null;
    }

    public List<ActivityIdentificationData> getActivityIdentificationDatas() {
        return datas;
    }
}
