/*
 * Coroutine actor that owns a channel. It reports undelivered exceptions to the coroutine
 * exception handling of its context, and it cancels its channel with a CancellationException built
 * from any cancellation cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.ReceiveChannel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChannelActor<E> extends AbstractChannelActor<E> implements kotlinx.coroutines.channels.ActorScope<E> {
    public ChannelActor(@NonNull kotlin.coroutines.CoroutineContext context,
                        @NonNull kotlinx.coroutines.channels.Channel<E> channel, boolean active) {
        super(context, channel, false, active);
        initParentJob(context.get(kotlinx.coroutines.Job.Key));
    }

    @Override
    public boolean handleUndeliveredException(@NonNull Throwable exception) {
        CoroutineExceptions.handleCoroutineException(getContext(), exception);
        // Returning true tells the caller that the exception has been dealt with here.
        return true;
    }

    @Override
    public void cancelChannel(@Nullable Throwable cause) {
        ReceiveChannel channel = getChannel();
        CancellationException exception = null;
        // A null cause leaves the exception null, so the channel is cancelled with no cause. A
        // cause that is not a CancellationException, such as an IOException, is wrapped in a new
        // CancellationException named after this actor.
        if (cause != null) {
            if (cause instanceof CancellationException)
                exception = (CancellationException) cause;
            if (exception == null)
                exception = CancellationExceptionFactory.create(DebugStringsKt.simpleNameOf(this) +
                        " was cancelled", cause);
        }
        channel.cancel(exception);
    }
}
