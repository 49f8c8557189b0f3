/*
 * Precomputes double-precision constants at class load: ln 2, the gap above 1.0 (Math.ulp gives
 * 2^-52), its square root 2^-26 and fourth root 2^-13, and their reciprocals 2^26 = 67108864 and
 * 2^13 = 8192.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MathConstants {
    @NonNull
    public static final MathConstants INSTANCE = new MathConstants();
    @FieldAnnotation
    public static final double LN_2 = Math.log(2.0d);
    @FieldAnnotation
    public static final double DOUBLE_EPSILON = Math.ulp(1.0d);
    @FieldAnnotation
    public static final double SQRT_EPSILON = Math.sqrt(DOUBLE_EPSILON);
    @FieldAnnotation
    public static final double FOURTH_ROOT_EPSILON = Math.sqrt(SQRT_EPSILON);
    @FieldAnnotation
    public static final double INV_SQRT_EPSILON = 1 / SQRT_EPSILON;
    @FieldAnnotation
    public static final double INV_FOURTH_ROOT_EPSILON = 1 / FOURTH_ROOT_EPSILON;
}
