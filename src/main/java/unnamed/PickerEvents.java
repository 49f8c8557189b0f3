/*
 * Event names reported for the image picker's launch, result and fallback outcomes, plus a shared
 * INSTANCE.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 图片选择器统计事件
 */
public final class PickerEvents {
    /**
     * No constructor is declared, so other instances can still be made, though the static
     * constants need none.
     */
    @NonNull
    public static final PickerEvents INSTANCE = new PickerEvents();

    @NonNull
    public static final String LAUNCH = "picker_launch";

    @NonNull
    public static final String LAUNCH_SUCCESS = "picker_launch_success";

    @NonNull
    public static final String LAUNCH_FAILED = "picker_launch_failed";

    @NonNull
    public static final String RESULT_SUCCESS = "picker_result_success";

    @NonNull
    public static final String RESULT_CANCEL = "picker_result_cancel";

    @NonNull
    public static final String RESULT_FAILED = "picker_result_failed";

    @NonNull
    public static final String FALLBACK = "picker_fallback";
}
