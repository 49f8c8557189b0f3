package unnamed;

/**
 * Texts from the start-up config. Null until set; callers then use their own default.
 */
public class StartupConfig {

    /** Tip over the feed list after a refresh; '#' stands for the number of new feeds. */
    public static String feedUpdateTip;

    public static String getFeedUpdateTip() {
        return feedUpdateTip;
    }
}
