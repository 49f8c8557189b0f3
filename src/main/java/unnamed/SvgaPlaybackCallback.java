/*
 * Callback for playback state changes and for seeks, given as a frame and a percentage.
 */
package unnamed;

public interface SvgaPlaybackCallback {
    void onPrepare();
    void onPause();
    void onStop();
    void onSeek(int frame, double percentage);
}
