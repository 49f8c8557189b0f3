/*
 * Invokes a block over and over; runForever never returns normally and ends only if the block
 * throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InfiniteLoops {
    public static final int MIN_INT_VALUE = -2147483648;

    public static final Void runForever(Function0<Unit> block) {
        while(true) {
            block.invoke();
        }
    }
}
