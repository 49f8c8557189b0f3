/*
 * Decides whether a picker source may be used under a set of feature flags. The camera and legacy
 * sources are always allowed. Every other source needs canExpand off and its own flag on, and a
 * null argument fails the Kotlin null checks before the switch is reached.
 */
package unnamed;

import com.picker.mediapicker.core.model.PickerSource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 选择器来源支持检查
 *
 * Flags are read through FeatureFlags' positional names (see PickerConfigImpl): canExpand is
 * forceLegacyPicker, canSwipe the system picker, canRefresh Honor, canZoom Vivo, canScroll Oppo,
 * canDrag Xiaomi.
 */
public final class FeatureChecker {

    public static final boolean supportsSource(@NonNull FeatureFlags flags, @NonNull PickerSource sourceType) {
        Intrinsics.checkNotNullParameter(flags, "<this>");
        Intrinsics.checkNotNullParameter(sourceType, "source");
        switch (sourceType) {
            case ANDROID_SYSTEM:
                // Example: canExpand false with canSwipe true allows the system source; canExpand
                // true rejects it whatever canSwipe is.
                return !flags.canExpand() && flags.canSwipe();
            case ANDROID_CAMERA:
                return true;
            case HONOR_MAGIC_OS:
                return !flags.canExpand() && flags.canRefresh();
            case VIVO_ORIGIN_OS:
                return !flags.canExpand() && flags.canZoom();
            case OPPO_COLOR_OS:
                return !flags.canExpand() && flags.canScroll();
            case XIAOMI_HYPER_OS:
                return !flags.canExpand() && flags.canDrag();
            case LEGACY:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
