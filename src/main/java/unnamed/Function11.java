package unnamed;

/**
 * Function11<P1,P2,P3,P4,P5,P6,P7,P8,P9,P10,P11,R> represents a function which accepts 11 arguments and returns a result value.
 */
public interface Function11<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> extends KotlinFunction<R> {
    /**
     * Accepts the arguments and produces a result.
     *
     * @param p1  the first argument
     * @param p2  the second argument
     * @param p3  the third argument
     * @param p4  the 4th argument
     * @param p5  the 5th argument
     * @param p6  the 6th argument
     * @param p7  the 7th argument
     * @param p8  the 8th argument
     * @param p9  the 9th argument
     * @param p10 the 10th argument
     * @param p11 the 11th argument
     * @return result value of the operation
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9, P10 p10, P11 p11);
}
