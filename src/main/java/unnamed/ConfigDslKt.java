/*
 * Holds configure, which only checks that its builder argument is non-null. It never invokes the
 * builder.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.contracts.ContractBuilder;
import kotlin.contracts.ExperimentalContracts;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigDslKt {
    @BinaryMarker
    @SinceKotlin(version = "1.3")
    @ExperimentalContracts
    @InlineOnly
    public static final void configure(Function1<? super ContractBuilder, Unit> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
    }
}
