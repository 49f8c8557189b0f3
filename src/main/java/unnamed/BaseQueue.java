/*
 * Abstract queue base that exposes its element array and a long size count as public fields.
 */
package unnamed;

public abstract class BaseQueue<E> extends java.util.AbstractQueue<E> {

    public E[] elements;
    public long size;

}
