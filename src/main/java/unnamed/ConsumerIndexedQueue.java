/*
 * Queue base that adds a consumer index field for subclasses.
 */
package unnamed;

public abstract class ConsumerIndexedQueue<E> extends BaseQueue<E> {
    protected long consumerIndex;
}
