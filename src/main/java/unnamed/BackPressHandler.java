package unnamed;

/**
 * A fragment that may take a back press before its activity does. The activity asks the added
 * fragments from the top down and stops at the first that handles it.
 */
public interface BackPressHandler {

    /** Whether the SooFun panel this fragment shows is open and expanded. */
    default boolean isSooFunExpanded() {
        return false;
    }

    /** True when the back press was consumed here. */
    default boolean handleBackPressed() {
        return false;
    }
}
