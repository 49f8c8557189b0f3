package com.zalvotec.feat.uniffi.information;

import unnamed.NonNull2;
import unnamed.QY0;

/**
 * Plain exception whose message is checked as non-null before use.
 */
public final class InternalException extends Exception {
    public InternalException(@NonNull2 String message) {
        QY0.p(message, "message");
        super(message);
    }
}
