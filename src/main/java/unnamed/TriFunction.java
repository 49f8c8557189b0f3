/*
 * Function of three arguments that returns R, and is also a KotlinFunction of R.
 */
package unnamed;

public interface TriFunction<P1, P2, P3, R> extends KotlinFunction<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
