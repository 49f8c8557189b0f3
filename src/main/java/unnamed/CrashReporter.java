package unnamed;

import android.util.Log;

import rx.Observer;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;

/**
 * Where errors that have no subscriber to go to end up: the RxJava error hook. The forms taking
 * an observer hand the error to it (rethrowing fatal ones), as RxJava operators must.
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";

    private CrashReporter() {
    }

    /** An error nobody can receive: given to the RxJava error hook. */
    public static void report(Throwable t) {
        RxJavaHooks.onError(t);
    }

    public static void reportUndeliverable(Throwable t) {
        RxJavaHooks.onError(t);
    }

    /** A state the code should never reach, written to the log under tag. */
    public static void report(String message, String tag) {
        Log.w(TAG, tag + ": " + message);
    }

    public static void report(Throwable t, Observer<?> observer) {
        Exceptions.throwOrReport(t, observer);
    }

    public static void report(Throwable t, Observer<?> observer, Object value) {
        Exceptions.throwOrReport(t, observer, value);
    }

    public static void throwOrReport(Throwable t, Observer<?> observer) {
        Exceptions.throwOrReport(t, observer);
    }

    public static void reportError(Throwable t, Observer<?> observer) {
        Exceptions.throwOrReport(t, observer);
    }

    public static void reportError(Throwable t, Observer<?> observer, Object value) {
        Exceptions.throwOrReport(t, observer, value);
    }

    public static void reportAndDeliver(Throwable t, Observer<?> observer) {
        Exceptions.throwOrReport(t, observer);
    }

    public static void reportOnNextError(Throwable t, Observer<?> observer) {
        Exceptions.throwOrReport(t, observer);
    }

    public static void reportOnNextError(Throwable t, Observer<?> observer, Object value) {
        Exceptions.throwOrReport(t, observer, value);
    }

    public static void reportValue(Throwable t, Observer<?> observer, Object value) {
        Exceptions.throwOrReport(t, observer, value);
    }

    public static void throwIfFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    public static void checkFatal(Throwable t) {
        Exceptions.throwIfFatal(t);
    }

    /** Throws t unchecked, wrapping a checked exception. */
    public static RuntimeException rethrow(Throwable t) {
        throw Exceptions.propagate(t);
    }
}
