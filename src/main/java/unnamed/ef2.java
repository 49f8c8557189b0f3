package unnamed;

/**
 * Method meanings are only given by the signature; b takes a response, an int and a context and
 * returns a boolean decision.
 */
public interface ef2 {
    long a();

    boolean b(bB0 httpResponse, int i, oz0 httpContext);
}
