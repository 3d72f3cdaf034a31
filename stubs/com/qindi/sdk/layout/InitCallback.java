// Stand-in for the QinDi billing SDK: the answer to its init.
package com.qindi.sdk.layout;

public interface InitCallback {
    void onSuccess();

    void onFailed();
}
