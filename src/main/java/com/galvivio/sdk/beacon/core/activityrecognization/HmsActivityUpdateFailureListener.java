/*
 * Failure listener for HMS activity update requests that ignores the exception it receives.
 */
package com.galvivio.sdk.beacon.core.activityrecognization;

import com.huawei.hmf.tasks.OnFailureListener;

public final class HmsActivityUpdateFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
    }
}
