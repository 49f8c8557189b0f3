package unnamed;

/**
 * RTC 路由
 */
public final class RtcPaths {

    /**
     * rtc
     */
    @NonNull2
    public static final String RTC_PATH = "/platform/rtc";

}
