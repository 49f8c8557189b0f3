package unnamed;

/**
 * Holds constant values used by animation code.
 */
public final class AnimConstants {

    /**
     * Rotation angle, in degrees, for half a turn.
     */
    public static final float HALF_TURN_DEGREES = 180.0f;

    /**
     * The index used when no other index is given.
     */
    public static final int DEFAULT_INDEX = 0;
}
