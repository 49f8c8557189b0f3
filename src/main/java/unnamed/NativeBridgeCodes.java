/*
 * Holds a log tag and a group of string code constants. Each constant's value is "SF" followed by
 * the three digits in its name; no behaviour is attached here.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
/**
 * NativeBridge 相关常量
 */
public final class NativeBridgeCodes {

    /** TAG 标签 */
    @NotNull
    public static final String TAG = "NativeBridge";

    @NotNull
    public static final String CODE_000 = "SF000";

    @NotNull
    public static final String CODE_001 = "SF001";

    @NotNull
    public static final String CODE_002 = "SF002";

    @NotNull
    public static final String CODE_003 = "SF003";

    @NotNull
    public static final String CODE_006 = "SF006";

    @NotNull
    public static final String CODE_022 = "SF022";

    @NotNull
    public static final String CODE_023 = "SF023";

    @NotNull
    public static final String CODE_024 = "SF024";

    @NotNull
    public static final String CODE_026 = "SF026";

}
