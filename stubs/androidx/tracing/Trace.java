// Stands in for androidx.tracing:tracing (Google's Maven only, not served): the trace sections androidx.core
// (TypefaceCompat, FontProvider), androidx.activity and Glide open, passed on to the platform's android.os.Trace.
package androidx.tracing;

public final class Trace {
    private Trace() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }

    public static void beginSection(String label) {
        android.os.Trace.beginSection(label);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
