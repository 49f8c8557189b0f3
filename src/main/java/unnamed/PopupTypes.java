package unnamed;

/**
 * Popup type keys, compared as exact, case-sensitive strings.
 */
public final class PopupTypes {
    @NonNull2
    public static final String TIMER_TYPE = "uTimer";
    @NonNull2
    public static final String POP_TYPE = "uPop";
}
