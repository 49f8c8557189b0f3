package com.zalvotec.feat.uniffi.information;

import androidx.annotation.NonNull;
import unnamed.QY0;

/**
 * Plain exception whose message is checked as non-null before use.
 */
public final class InternalException extends Exception {
    public InternalException(@NonNull String message) {
        QY0.p(message, "message");
        super(message);
    }
}
