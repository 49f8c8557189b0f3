package unnamed;

/**
 * Callback taking six typed arguments and returning R, the type shared with KotlinFunction.
 */
public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends KotlinFunction<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
