/*
 * Immutable value that pairs a PickerHandler with a flag saying whether a fallback was used. It
 * has data-class style accessors, copying, equality and hashing over both fields.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
public final class PickerTarget {
    @NotNull
    public final PickerHandler strategy;
    public final boolean usedFallback;

    /**
     * Copy helper with defaults: bit 1 of mask keeps the current handler, bit 2 keeps the current
     * flag, and obj is ignored. For example, mask 2 with handler h gives copyWith(h,
     * pickerTarget.usedFallback), and mask 3 gives an equal copy.
     */
    public static PickerTarget copyWithDefaults(PickerTarget pickerTarget, PickerHandler pickerHandler, boolean fallbackUsed, int mask, Object obj) {
        if ((mask & 1) != 0) {
            pickerHandler = pickerTarget.strategy;
        }
        if ((mask & 2) != 0) {
            fallbackUsed = pickerTarget.usedFallback;
        }
        return pickerTarget.copyWith(pickerHandler, fallbackUsed);
    }

    public PickerTarget(@NotNull PickerHandler strategy, boolean usedFallback) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        this.strategy = strategy;
        this.usedFallback = usedFallback;
    }

    @NotNull
    public final PickerHandler getStrategy() {
        return this.strategy;
    }

    public final boolean getUsedFallback() {
        return this.usedFallback;
    }

    @NotNull
    public final PickerHandler component1() {
        return this.strategy;
    }

    public final boolean component2() {
        return this.usedFallback;
    }

    @NotNull
    public final PickerTarget copyWith(@NotNull PickerHandler strategy, boolean usedFallback) {
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        return new PickerTarget(strategy, usedFallback);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerTarget)) {
            return false;
        }
        PickerTarget pickerTarget = (PickerTarget) other;
        // Two values are equal only when their handlers are equal by equals and their flags match.
        if (!Intrinsics.areEqual(this.strategy, pickerTarget.strategy)) {
            return false;
        }
        return this.usedFallback == pickerTarget.usedFallback;
    }

    @Override
    public int hashCode() {
        // Combines both fields in the same way equals compares them, so equal values hash alike.
        return (this.strategy.hashCode() * 31) + Boolean.hashCode(this.usedFallback);
    }

    @Override
    @NotNull
    public String toString() {
        PickerHandler pickerHandler = this.strategy;
        boolean fallbackUsed = this.usedFallback;
        // The label printed is PickerStrategySelection, not the class name.
        return "PickerStrategySelection(strategy=" + pickerHandler + ", usedFallback=" + fallbackUsed + ")";
    }
}
