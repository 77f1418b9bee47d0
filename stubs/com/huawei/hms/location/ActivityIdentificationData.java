// Stand-in for Huawei HMS location (not served on Maven Central): ActivityIdentificationData.
package com.huawei.hms.location;

import java.io.Serializable;

public class ActivityIdentificationData implements Serializable {
    private final int identificationActivity;
    private final int possibility;

    public ActivityIdentificationData(int identificationActivity, int possibility) {
        this.identificationActivity = identificationActivity;
        this.possibility = possibility;
    }

    public int getIdentificationActivity() {
        return identificationActivity;
    }

    /** Confidence 0..100. */
    public int getPossibility() {
        return possibility;
    }
}
