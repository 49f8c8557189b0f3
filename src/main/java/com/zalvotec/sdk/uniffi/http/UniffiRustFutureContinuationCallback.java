/*
 * Native-callable callback that receives the data value given to a future poll call and the poll
 * result byte.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}
