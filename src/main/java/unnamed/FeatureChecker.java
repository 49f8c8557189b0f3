package unnamed;

import com.picker.mediapicker.core.model.PickerSource;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * 选择器来源支持检查
 *
 */
public final class FeatureChecker {

    /**
     * Camera and legacy sources are always supported. Every other source also needs the global
     * enabled flag. An enum constant not listed throws.
     */
    public static final boolean supportsSource(@NonNull FeatureFlags flags, @NonNull PickerSource sourceType) {
        Intrinsics.checkNotNullParameter(flags, "<this>");
        Intrinsics.checkNotNullParameter(sourceType, "source");
        switch (sourceType) {
            case ANDROID_SYSTEM:
                return flags.isEnabled() && flags.supportsAndroidSystem();
            case ANDROID_CAMERA:
                return true;
            case HONOR_MAGIC_OS:
                return flags.isEnabled() && flags.supportsHonorMagicOs();
            case VIVO_ORIGIN_OS:
                return flags.isEnabled() && flags.supportsVivoOriginOs();
            case OPPO_COLOR_OS:
                return flags.isEnabled() && flags.supportsOppoColorOs();
            case XIAOMI_HYPER_OS:
                return flags.isEnabled() && flags.supportsXiaomiHyperOs();
            case LEGACY:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
