// Stand-in for Huawei HMF tasks (not served on Maven Central): OnSuccessListener.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
