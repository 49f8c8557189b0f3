/*
 * Mutable holder of four float sides (top, left, bottom, right) with value semantics: equals,
 * hashCode and toString all use the four fields. The getXxxMargin accessors return the same fields
 * as the plain getters. A default-argument constructor and copy$default fill in sides the caller
 * leaves out, with zero when constructing and with the source's values when copying.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class BorderMargin {
    /**
     * Public and mutable, so a side can change without a setter; changing one after the object is
     * stored as a hash key changes its hashCode.
     */
    public float top;
    public float left;
    public float bottom;
    public float right;

    public BorderMargin(
            float top,
            float left,
            float bottom,
            float right) {
        super();
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public final float getTop() {
        return top;
    }

    public final float getLeft() {
        return left;
    }

    public final float getBottom() {
        return bottom;
    }

    public final float getRight() {
        return right;
    }

    public final void setTop(float top) {
        this.top = top;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    /**
     * Same value as getTop; both names read the one field.
     */
    public final float getTopMargin() {
        return top;
    }

    public final float getLeftMargin() {
        return left;
    }

    public final float getBottomMargin() {
        return bottom;
    }

    public final float getRightMargin() {
        return right;
    }

    // Each set bit in mask replaces the matching argument with 0
    public BorderMargin(float top, float left, float bottom, float right, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 keeps top and right from the arguments and zeroes left and bottom.
        this((mask & 1) != 0 ? 0.0F : top,
                (mask & 2) != 0 ? 0.0F : left,
                (mask & 4) != 0 ? 0.0F : bottom,
                (mask & 8) != 0 ? 0.0F : right);
    }

    // Each set bit in mask keeps the matching value of source
    public static BorderMargin copy$default(BorderMargin source, float top, float left, float bottom, float right, int mask, Object marker) {
        // Example: mask 5 takes top and bottom from source and left and right from the arguments;
        // the result is always a new object and source is left as it was.
        if ((mask & 1) != 0) {
            top = source.top;
        }

        if ((mask & 2) != 0) {
            left = source.left;
        }

        if ((mask & 4) != 0) {
            bottom = source.bottom;
        }

        if ((mask & 8) != 0) {
            right = source.right;
        }

        return source.copy(top, left, bottom, right);
    }

    public BorderMargin() {
        // Mask 15 sets all four bits, so every side starts at 0.
        this(0.0F, 0.0F, 0.0F, 0.0F, 15, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final BorderMargin copy(float top, float left, float bottom, float right) {
        return new BorderMargin(top, left, bottom, right);
    }

    @NotNull
    public String toString() {
        // Example: with all sides 0 this gives BorderMargin(t=0.0, l=0.0, b=0.0, r=0.0).
        return "BorderMargin(t=" + this.top + ", l=" + this.left + ", b=" + this.bottom + ", r=" + this.right + ")";
    }

    public int hashCode() {
        // Folds the four Float hashes in the order top, left, bottom, right with multiplier 31;
        // int overflow simply wraps.
        return (((Float.hashCode(this.top) * 31 + Float.hashCode(this.left)) * 31 + Float.hashCode(this.bottom)) * 31 + Float.hashCode(this.right));
    }

    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; an object that is not a BorderMargin is never
        // equal.
        if (this != other) {
            if (other instanceof BorderMargin) {
                BorderMargin margin = (BorderMargin)other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Float.hashCode.
                if (Float.compare(this.top, margin.top) != 0) {
                    return false;
                }

                if (Float.compare(this.left, margin.left) != 0) {
                    return false;
                }

                if (Float.compare(this.bottom, margin.bottom) != 0) {
                    return false;
                }

                if (Float.compare(this.right, margin.right) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
