/*
 * Wraps an okio Timeout and sends each overridden timeout and deadline call to a replaceable
 * delegate, so one wrapper can be pointed at different underlying timeouts over its life. The
 * delegate is swapped through withDelegate or setDelegate, and each later call reaches whichever
 * delegate is current at that moment.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import okio.Timeout;
import kotlin.jvm.JvmName;

public class ForwardingTimeout extends Timeout {
    @NotNull
    public Timeout delegate;

    public ForwardingTimeout(@NotNull Timeout delegate) {
        // Intrinsics rejects a null delegate with an exception at construction time rather than on
        // first use.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public Timeout clearTimeout() {
        // The delegate's own result is returned, not this wrapper, so chained calls continue on
        // the delegate.
        return this.delegate.clearTimeout();
    }

    @Override
    @NotNull
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    @NotNull
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    @Override
    @NotNull
    public Timeout timeout(long timeout, @NotNull TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this.delegate.timeout(timeout, unit);
    }

    @JvmName(name = "delegate")
    @NotNull
    public final Timeout getDelegate() {
        return this.delegate;
    }

    /**
     * Replaces the delegate and returns this wrapper so it can be used inline; setDelegate does
     * the same without a return value.
     */
    @NotNull
    public final ForwardingTimeout withDelegate(@NotNull Timeout delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        return this;
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    public final void setDelegate(Timeout delegate) {
        Intrinsics.checkNotNullParameter(delegate, "<set-?>");
        this.delegate = delegate;
    }
}
