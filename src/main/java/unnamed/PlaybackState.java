/*
 * Two int flag constants: -1 for disabled and 1 for enabled.
 */
package unnamed;

public final class PlaybackState {

    public static final int DISABLED = -1;

    public static final int ENABLED  = 1;
}
