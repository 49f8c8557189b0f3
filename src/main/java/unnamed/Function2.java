package unnamed;

/**
 * A two-argument function whose result type R is shared with FunctionBase.
 */
public interface Function2 <P1, P2, R> extends FunctionBase<R> {
    R invoke(P1 p1, P2 p2);
}
