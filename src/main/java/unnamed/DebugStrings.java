/*
 * Builds short identity strings for debug output: simple class names, identity-hash hex, and a
 * combined label for continuations. toDebugString relies on identityHexOf, and it falls back to
 * the class name when the continuation's own toString fails.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.internal.DispatchedContinuation;

@SourceDebugExtension("SMAP\nDebugStrings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugStrings.kt\nkotlinx/coroutines/DebugStringsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,18:1\n1#2:19\n*E\n")
public final class DebugStrings {
    @NonNull
    public static final String simpleNameOf(@NonNull Object obj) {
        return obj.getClass().getSimpleName();
    }

    @NonNull
    public static final String identityHexOf(@NonNull Object obj) {
        // Uses the identity hash, so an overridden hashCode does not change the result; the hex is
        // lowercase and unpadded.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * DispatchedContinuation supplies its own text. Otherwise the result is "toString@hex", or
     * "className@hex" when toString throws.
     */
    @NonNull
    public static final String toDebugString(@NonNull Continuation<?> continuation) {
        Object valueOf;
        if (continuation instanceof DispatchedContinuation) {
            return continuation.toString();
        }
        // String concatenation calls the continuation's toString, which may throw; the failure is
        // caught into a Result failure instead of propagating.
        try {
            Result.Companion companion = Result.Companion;
            valueOf = (continuation + "@" + identityHexOf(continuation));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            valueOf = ResultKt.createFailure(th);
        }
        // A failure picks the fallback label. For example, a continuation of class a.b.Foo whose
        // toString throws, with identity hash 0x1f, yields "a.b.Foo@1f"; without a failure the
        // "toString@hex" string is returned as is.
        String debugString = (String) ((valueOf instanceof Result.Failure ? ((Result.Failure) valueOf).exception : null) == null ? valueOf : continuation.getClass().getName() + "@" + identityHexOf(continuation));
        return debugString;
    }
}
