package unnamed;

/**
 * Adds speech start, speech end and volume callbacks to GameActionListener2.
 */
public interface GameChatListener extends GameActionListener2 {
    void endSpeak();

    void startSpeaking();

    void voiceVolumeIndication(int i);
}
