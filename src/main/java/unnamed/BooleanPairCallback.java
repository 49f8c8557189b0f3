package unnamed;

/**
 * Callback receiving the two flags skipIntercept and sure when they change.
 */
public interface BooleanPairCallback {
    void onChanged(boolean skipIntercept, boolean sure);
}
