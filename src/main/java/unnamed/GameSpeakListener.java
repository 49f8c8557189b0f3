/*
 * Callback contract for speaking turns, with two flags about voice playback.
 */
package unnamed;

public interface GameSpeakListener {
    boolean isPlayGuessVoice();

    boolean isPlayPaintVoice();

    void startSpeak();

    void userEndSpeak();

    void userStartSpeak();
}
