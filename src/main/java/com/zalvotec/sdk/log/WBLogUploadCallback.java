/*
 * Callback reporting, as one boolean, whether an upload succeeded.
 */
package com.zalvotec.sdk.log;

import androidx.annotation.Keep;

@Keep
public interface WBLogUploadCallback {
    void uploadComplete(boolean success);
}
