/*
 * Contract for submitting a tagged request with a result handler, then delivering results.
 */
package unnamed;

import java.util.concurrent.Future;

public interface RequestDispatcher<T, E> {
    Future<E> submit(T request, Object tag, ResultHandler<E> handler);

    void deliver(E result, boolean cancelled);
}
