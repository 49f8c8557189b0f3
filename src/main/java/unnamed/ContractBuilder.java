/*
 * Mirrors the Kotlin contracts DSL as a Java interface. Each method declares one effect: a plain
 * return, a return of a given value, a non-null return, or how often a lambda is invoked.
 * DefaultImpls supplies the default-argument bridge for callsInPlace, filling in the invocation
 * kind when the caller leaves it out.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.contracts.InvocationKind;
import kotlin.internal.ContractsDsl;
import kotlin.contracts.ExperimentalContracts;
import kotlin.contracts.ReturnsNotNull;
import kotlin.contracts.Returns;
import kotlin.contracts.CallsInPlace;

@ContractsDsl
@SinceKotlin(version = "1.3")
@ExperimentalContracts
public interface ContractBuilder {
    @ContractsDsl
    @NotNull
    Returns returns();

    @ContractsDsl
    @NotNull
    Returns returns(@Nullable Object value);

    @ContractsDsl
    @NotNull
    ReturnsNotNull returnsNotNull();

    @ContractsDsl
    @NotNull
    <R> CallsInPlace callsInPlace(@NotNull KotlinFunction<? extends R> lambda, @NotNull InvocationKind kind);

    final class DefaultImpls {
        /**
         * mask holds one bit per parameter the caller omitted; handler is non-null only for a
         * super call, which this bridge rejects.
         */
        public static CallsInPlace callsInPlace$default(ContractBuilder builder, KotlinFunction lambda, InvocationKind kind, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            // Bit 2 of the mask means the kind argument was omitted
            return builder.callsInPlace(lambda, (mask & 2) != 0 ? InvocationKind.UNKNOWN : kind);
        }
    }
}
