// Stand-in for com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException (Sensors
// analytics SDK, not served here). Unchecked here: the code has callers written against an SDK
// whose track() declared it and callers written against one that did not.
package com.sensorsdata.analytics.android.sdk.exceptions;

public class InvalidDataException extends RuntimeException {
    public InvalidDataException(String message) {
        super(message);
    }
}
