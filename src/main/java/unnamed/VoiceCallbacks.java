/*
 * Declares a start and a stop notification for an implementer to receive.
 */
package unnamed;

public interface VoiceCallbacks {

    void onStart();
    void onStop();
}
