// Stand-in for the Huawei tasks library's OnSuccessListener, which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
