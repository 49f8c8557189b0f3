/*
 * Declares lifecycle calls, an active check and a string command handler for playback.
 */
package unnamed;

public interface PlaybackController {

    void onStart();

    boolean isActive();

    void onStop();

    void onRelease();

    boolean handleCommand(String type);

}
