/*
 * Success listener for HMS activity update requests that discards its result object.
 */
package com.galvivio.sdk.beacon.core.activityrecognization;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class HmsActivityUpdateSuccessListener implements OnSuccessListener {
    @Override
    public void onSuccess(Object result) {
    }
}
