// Stand-in for Huawei HMF tasks (not served on Maven Central): OnFailureListener.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
