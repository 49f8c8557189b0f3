package unnamed;

/**
 * Four-argument function returning R, usable wherever a KotlinFunction<R> is expected.
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends KotlinFunction<R> {

    R invoke(final P1 param1, final P2 param2, final P3 param3, final P4 param4);
}
