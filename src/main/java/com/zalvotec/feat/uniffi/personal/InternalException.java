package com.zalvotec.feat.uniffi.personal;

import unnamed.QY0;
import unnamed.yr1;

/**
 * An exception built from a message string alone, with no code or details.
 */
public final class InternalException extends Exception {
    public InternalException( @yr1 String message) {
        super(message);
        QY0.p(message, "message");
    }
}
