/*
 * Wraps another Throwable so it can be thrown or logged as this type while reporting the wrapped
 * one's message, localized message, stack trace, printed trace and string form instead of its own.
 */
package com.zalvotec.who.main.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class CyrabexCoverException extends Throwable {
    private Throwable throwable;

    /**
     * Must be non-null, because each overridden method calls through this field and a null would
     * surface later as a NullPointerException.
     */
    public CyrabexCoverException(@NonNull Throwable throwable) {
        this.throwable = throwable;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public String getLocalizedMessage() {
        return throwable.getLocalizedMessage();
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public String getMessage() {
        return throwable.getMessage();
    }

    @NonNull
    @NotNull
    @Override
    public StackTraceElement[] getStackTrace() {
        // Returns the wrapped throwable's trace, not the one captured when this wrapper was built.
        return throwable.getStackTrace();
    }

    @Override
    public void printStackTrace() {
        throwable.printStackTrace();
    }

    @NonNull
    @Override
    public String toString() {
        return throwable.toString();
    }
}
