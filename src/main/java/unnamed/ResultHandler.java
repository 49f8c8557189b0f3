package unnamed;

/**
 * The handler a RequestDispatcher hands each submitted request's result to.
 */
public interface ResultHandler<E> {
}
