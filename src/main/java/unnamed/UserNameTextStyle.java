/*
 * Mutable holder for how a user name is drawn: text size in pixels, text color, typeface and
 * stroke color. The shorter constructors all go through a mask constructor whose bits 1, 2, 4 and
 * 8 replace size, color, typeface and stroke with defaults. copy$default uses the same bit layout
 * to keep the current instance's values. equals and hashCode compare all four fields, so calling a
 * setter on a style already used as a hash key makes it unfindable.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Kotlin版的用户名绘制样式。
 */
public final class UserNameTextStyle {

    public float textSizePx;

    public int textColor;

    @Nullable
    public Typeface typeface;

    public int strokeColor;

    public UserNameTextStyle() {
        // Mask 15 sets all four bits, so every field takes its default: 18dp, color -1 (opaque
        // white, 0xFFFFFFFF), DEFAULT_BOLD and #CCCCCC.
        this(0.0f, 0, null, 0, 15, null);
    }

    public UserNameTextStyle(float textSizePx) {
        // Mask 14 (2+4+8) keeps the given size and defaults the other three fields.
        this(textSizePx, 0, null, 0, 14, null);
    }

    public UserNameTextStyle(float textSizePx, int textColor) {
        // Mask 12 (4+8) keeps size and color and defaults typeface and stroke.
        this(textSizePx, textColor, null, 0, 12, null);
    }

    public UserNameTextStyle(float textSizePx, int textColor, @Nullable Typeface typeface) {
        // Mask 8 defaults only the stroke color.
        this(textSizePx, textColor, typeface, 0, 8, null);
    }

    /**
     * Stores the values exactly as given; nothing is validated, and typeface may be null.
     */
    public UserNameTextStyle(float textSizePx, int textColor, @Nullable Typeface typeface, int strokeColor) {
        this.textSizePx = textSizePx;
        this.textColor = textColor;
        this.typeface = typeface;
        this.strokeColor = strokeColor;
    }

    /**
     * Each set bit discards the passed argument for a default, and the marker is never read.
     * Example: mask 12 keeps textSizePx and textColor but uses DEFAULT_BOLD and #CCCCCC.
     */
    public /* synthetic */ UserNameTextStyle(float textSizePx, int textColor, Typeface typeface, int strokeColor, int mask, DefaultConstructorMarker marker) {
        this(((mask & 1) != 0 ? DensityUtils.dpToPx(18.0f) : textSizePx), ((mask & 2) != 0 ? -1 : textColor), ((mask & 4) != 0 ? Typeface.DEFAULT_BOLD : typeface), ((mask & 8) != 0 ? Color.parseColor("#CCCCCC") : strokeColor));
    }

    public final float getTextSize() {
        return this.textSizePx;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    @Nullable
    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    @NonNull
    public final UserNameTextStyle copy(float textSizePx, int textColor, @Nullable Typeface typeface, int strokeColor) {
        return new UserNameTextStyle(textSizePx, textColor, typeface, strokeColor);
    }

    /**
     * A set bit means "keep the existing value". Example: mask 14 with textSizePx 20f returns a
     * new style that differs only in size. The trailing Object is ignored.
     */
    public static /* synthetic */ UserNameTextStyle copy$default(UserNameTextStyle userNameTextStyle, float textSizePx, int textColor, Typeface typeface, int strokeColor, int mask, Object obj) {
        if ((mask & 1) != 0) {
            textSizePx = userNameTextStyle.textSizePx;
        }
        if ((mask & 2) != 0) {
            textColor = userNameTextStyle.textColor;
        }
        if ((mask & 4) != 0) {
            typeface = userNameTextStyle.typeface;
        }
        if ((mask & 8) != 0) {
            strokeColor = userNameTextStyle.strokeColor;
        }
        return userNameTextStyle.copy(textSizePx, textColor, typeface, strokeColor);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserNameTextStyle)) {
            return false;
        }
        UserNameTextStyle userNameTextStyle = (UserNameTextStyle) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.textSizePx, userNameTextStyle.textSizePx) != 0) {
            return false;
        }
        if (this.textColor != userNameTextStyle.textColor) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null typefaces count as equal.
        if (!Intrinsics.areEqual(this.typeface, userNameTextStyle.typeface)) {
            return false;
        }
        return this.strokeColor == userNameTextStyle.strokeColor;
    }

    /**
     * The *Value getters return the same fields as the plain getters.
     */
    public final int getStrokeColorValue() {
        return this.strokeColor;
    }

    public final int getTextColorValue() {
        return this.textColor;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination over all four fields; a null typeface
        // contributes 0.
        int iHashCode = ((Float.hashCode(this.textSizePx) * 31) + Integer.hashCode(this.textColor)) * 31;
        Typeface typeface = this.typeface;
        return ((iHashCode + (typeface == null ? 0 : typeface.hashCode())) * 31) + Integer.hashCode(this.strokeColor);
    }

    public final float getTextSizeValue() {
        return this.textSizePx;
    }

    @Nullable
    public final Typeface getTypefaceValue() {
        return this.typeface;
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextSize(float textSizePx) {
        this.textSizePx = textSizePx;
    }

    public final void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }

    @NonNull
    public String toString() {
        return "UserNameTextStyle(textSizePx=" + this.textSizePx + ", textColor=" + this.textColor + ", typeface=" + this.typeface + ", strokeColor=" + this.strokeColor + ")";
    }
}
