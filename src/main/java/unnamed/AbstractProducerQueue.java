/*
 * Abstract queue base that gives subclasses a shared producer index field.
 */
package unnamed;

import java.util.AbstractQueue;

public abstract class AbstractProducerQueue<E> extends AbstractQueue<E> {
    protected long producerIndex;
}
