/*
 * Static helpers that read an Insets value from a view and return derived copies. insetsOf builds
 * the value from the view, consumedInsetsOf returns its consumed form, and every insetsWith
 * overload ends in the four-argument version. The shorter overloads pass a bitmask to
 * insetsWith$default so the omitted arguments take defaults: 0 for the first two and
 * Integer.MAX_VALUE for the last two.
 */
package unnamed;

import androidx.core.graphics.Insets;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

public final class InsetsExtensions {
    @NotNull
    public static final InsetsExtensions INSTANCE = new InsetsExtensions();

    @JvmStatic
    @NotNull
    public static final Insets insetsOf(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Insets companion = Insets.Companion.of(view);
        return companion;
    }

    @JvmStatic
    @NotNull
    public static final Insets consumedInsetsOf(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return insetsOf(view).consumed();
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Insets insetsWith(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Mask 30 sets bits 2, 4, 8 and 16, so the values become 0, 0, MAX_VALUE and MAX_VALUE.
        return insetsWith$default(view, 0, 0, 0, 0, 30, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Insets insetsWith(@NotNull View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Mask 28 keeps i and defaults the other three.
        return insetsWith$default(view, i, 0, 0, 0, 28, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Insets insetsWith(@NotNull View view, int i, int i2) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Mask 24 keeps i and i2; i3 and i4 become MAX_VALUE.
        return insetsWith$default(view, i, i2, 0, 0, 24, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Insets insetsWith(@NotNull View view, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Mask 16 replaces only i4 with MAX_VALUE.
        return insetsWith$default(view, i, i2, i3, 0, 16, null);
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final Insets insetsWith(@NotNull View view, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(view, "view");
        return insetsOf(view).withInsets(i, i2, i3, i4);
    }

    // Default-argument bridge: each set bit in mask replaces the matching argument with its default.
    public static Insets insetsWith$default(View view, int i, int i2, int i3, int i4, int mask, Object obj) {
        // Bit 1 is never tested; bits 2, 4, 8 and 16 map to i, i2, i3 and i4 in order.
        if ((mask & 2) != 0) {
            i = 0;
        }
        if ((mask & 4) != 0) {
            i2 = 0;
        }
        if ((mask & 8) != 0) {
            i3 = Integer.MAX_VALUE;
        }
        if ((mask & 16) != 0) {
            i4 = Integer.MAX_VALUE;
        }
        // The resolved values go to the four-argument overload, which reads the view's insets
        // afresh.
        return insetsWith(view, i, i2, i3, i4);
    }

}
