// Stand-in for the QinDi billing SDK: the answer to a charge.
package com.qindi.sdk.layout;

public interface PayCallback {
    void onSuccess();

    void onFailed();

    void onCanceled();

    void onConfirm();
}
