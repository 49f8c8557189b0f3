/*
 * Owns a coroutine scope that runs on the IO dispatcher under a supervisor job, so the failure of
 * one child does not cancel its siblings. Exceptions are forwarded to DcsLogHelper.error along
 * with the full stack trace text, this object's runtime class name and a page label. close
 * delegates to the scope.
 */
package unnamed;

import kotlinx.coroutines.internal.ContextScope;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;

public class ErrorReportingScope {
    @NotNull
    public final ContextScope scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public final void close() {
        this.scope.close();
    }

    public final void handleCommonException(@NotNull Throwable e, @NotNull String page) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(page, "page");
        // getClass() returns the runtime class, so each subclass reports under its own name.
        DcsLogHelper.error("crdks", Log.getStackTraceString(e), getClass().getName(), page);
    }

    // Default-argument bridge: bit 2 of the mask means the page was omitted
    public static void handleCommonException$default(ErrorReportingScope errorReportingScope, Throwable exception, String page, int mask, Object handler) {
        // A non-null handler throws before anything is logged. Mask bits other than 2 are ignored.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleCommonException");
        }
        if ((mask & 2) != 0) {
            page = "";
        }
        errorReportingScope.handleCommonException(exception, page);
    }

    @NotNull
    public final ContextScope getScope() {
        return this.scope;
    }
}
