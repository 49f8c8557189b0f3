/*
 * Generic queue contract for items of type M: offer, poll, peek and size checks.
 */
package unnamed;

public interface ItemQueue<M> {
    boolean offer(M item);
    M poll();
    M peek();
    int size();
    boolean isEmpty();
}
