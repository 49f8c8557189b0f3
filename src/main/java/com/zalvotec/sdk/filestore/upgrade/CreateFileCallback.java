/*
 * Reports how a createFile call ended: created, already present, or failed.
 */
package com.zalvotec.sdk.filestore.upgrade;

import androidx.annotation.Keep;

@Keep
public interface CreateFileCallback {

    void onFileCreated();

    void onFileExist();

    void onException(Throwable throwable);

}
