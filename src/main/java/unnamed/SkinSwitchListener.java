package unnamed;

/**
 * Progress of a skin switch: started, done, or failed. All callbacks are optional.
 */
public interface SkinSwitchListener {
    /**
     * Used when the caller passes no listener.
     */
    SkinSwitchListener DEFAULT = new SkinSwitchListener() {
    };

    default void onStart() {
    }

    default void onSuccess() {
    }

    default void onError(Exception e) {
    }
}
