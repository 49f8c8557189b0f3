package unnamed;

public abstract class BaseQueue<E> extends AbstractQueue2<E> {

    public E[] elements;
    public long size;

}
