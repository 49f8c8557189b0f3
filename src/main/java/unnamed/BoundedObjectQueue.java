/*
 * Abstract queue base holding an item array, a size and two timestamps.
 */
package unnamed;

public abstract class BoundedObjectQueue<E> extends AbstractProducerQueue<E> {
    public long createdAt;
    public E[] items;
    public int size;
    public long updatedAt;
}
