package unnamed;

import kotlin.Function;
/**
 * Function of ten arguments returning R. Type parameters follow call order, and the result type
 * comes last, matching the Function<R> it extends.
 */
public interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends Function<R> {
    /**
     * Calls this lambda with the supplied parameters.
     *
     * @param p1 The first parameter value to be supplied to the lambda.
     * @param p2 The second parameter value to be supplied to the lambda.
     * @param p3 The third parameter value to be supplied to the lambda.
     * @param p4 The forth parameter value to be supplied to the lambda.
     * @param p5 The fifth parameter value to be supplied to the lambda.
     * @param p6 The sixth parameter value to be supplied to the lambda.
     * @param p7 The seventh parameter value to be supplied to the lambda.
     * @param p8 The eighth parameter value to be supplied to the lambda.
     * @param p9 The ninth parameter value to be supplied to the lambda.
     * @param p10 The tenth parameter value to be supplied to the lambda.
     * @return Returns the parameterized type result.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9, P10 p10);
}
