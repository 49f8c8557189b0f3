/*
 * A checked exception for faults in the binding layer itself, such as invalid handles or Rust
 * panics.
 */
package com.zalvotec.feat.uniffi.voiceroom.list;

import androidx.annotation.NonNull;

public final class InternalException extends Exception {
    public InternalException(@NonNull String message) {
        super(message);
    }
}
