package unnamed;

import androidx.annotation.NonNull;

/**
 * RTC 路由
 */
public final class RtcPaths {

    /**
     * rtc
     */
    @NonNull
    public static final String RTC_PATH = "/platform/rtc";

}
