package unnamed;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.SubscriberExceptionHandler;
import java.util.concurrent.Executor;

/**
 * An {@link EventBus} that takes the {@code Executor} of your choice and uses it to dispatch
 * events.
 */
@NonNullByDefault2
public class AsyncEventBus extends EventBus {

  /**
   * Creates a new AsyncEventBus that will use {@code subscriberExecutor} to dispatch events.
   *
   * @param subscriberExecutor Executor to use to dispatch events to subscribers.
   */
  public AsyncEventBus(String identifier, Executor subscriberExecutor) {
    // Subscriber exceptions go to the shared logging handler.
    super(identifier, subscriberExecutor, SubscriberDispatchers.forAsyncBus(), EventBus.LoggingHandler.INSTANCE);
  }

  /**
   * Creates a new AsyncEventBus that will use {@code subscriberExecutor} to dispatch events and
   * the given {@link SubscriberExceptionHandler} for exceptions thrown by subscribers.
   *
   * @param subscriberExecutor Executor to use to dispatch events to subscribers.
   * @param subscriberExceptionHandler Handler for exceptions thrown by subscribers.
   */
  public AsyncEventBus(Executor subscriberExecutor, SubscriberExceptionHandler subscriberExceptionHandler) {
    // Uses "default" as the identifier, with a caller-supplied exception handler.
    super("default", subscriberExecutor, SubscriberDispatchers.forAsyncBus(), subscriberExceptionHandler);
  }

  /**
   * Creates a new AsyncEventBus that will use {@code subscriberExecutor} to dispatch events.
   *
   * @param subscriberExecutor Executor to use to dispatch events to subscribers.
   */
  public AsyncEventBus(Executor subscriberExecutor) {
    // Same as the first constructor, with the identifier fixed to "default".
    super("default", subscriberExecutor, SubscriberDispatchers.forAsyncBus(), EventBus.LoggingHandler.INSTANCE);
  }
}
