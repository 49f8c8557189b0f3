/*
 * Wraps a logger-library Printer and forwards each logging call to it unchanged. Callers get one
 * class with level methods (v, d, i, w, e, wtf) plus json and xml output, all sent to the same
 * Printer.
 */
package com.zalvotec.sdk.log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.Printer;

@Keep
public class WBLoggerPrinter {
    /**
     * Fixed at construction; getPrinter returns this same instance so callers can reach the
     * Printer directly.
     */
    private final Printer printer;

    public WBLoggerPrinter(Printer printer) {
        this.printer = printer;
    }

    public Printer getPrinter() {
        return printer;
    }

    public void xml(@Nullable String message) {
        this.printer.xml(message);
    }

    public void w(@NonNull String message, @Nullable Object... args) {
        this.printer.w(message, args);
    }

    /**
     * Returns this wrapper rather than the Printer, so a chained call such as tag("x").d(...)
     * still goes through WBLoggerPrinter.
     */
    public WBLoggerPrinter tag(@Nullable String tag) {
        this.printer.t(tag);
        return this;
    }

    public void wtf(@NonNull String message, @Nullable Object... args) {
        this.printer.wtf(message, args);
    }

    public void json(@Nullable String json) {
        this.printer.json(json);
    }

    public void i(@NonNull String message, @Nullable Object... args) {
        this.printer.i(message, args);
    }

    public void v(@NonNull String message, @Nullable Object... args) {
        this.printer.v(message, args);
    }

    public void d(@NonNull String message, @Nullable Object... args) {
        this.printer.d(message, args);
    }

    public void d(@Nullable Object object) {
        this.printer.d(object);
    }

    public void e(@NonNull String message, @Nullable Object... args) {
        this.printer.e(message, args);
    }

    /**
     * Forwards with a null message and no args.
     */
    public void e(@Nullable Throwable throwable) {
        this.printer.e(throwable, null);
    }

    public void e(@Nullable Throwable throwable, @Nullable String message, @Nullable Object... args) {
        this.printer.e(throwable, message, args);
    }
}
