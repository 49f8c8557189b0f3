/*
 * Declares the callbacks a media player reports through: preparation, completion, seek completion,
 * video size changes, info codes, and event and report messages.
 */
package unnamed;

public interface MediaPlayerListener {

    void onCompletion();

    void onEvent(int code, long value, String message);

    void onInfo(int what, int extra);

    void onPrepared();

    void onReport(int code, String message, String extra);

    void onSeekComplete();

    void onVideoSizeChanged(int width, int height);
}
