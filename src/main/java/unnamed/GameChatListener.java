package unnamed;

/**
 * Adds speech start, speech end and volume callbacks to PanelGameActionListener.
 */
public interface GameChatListener extends PanelGameActionListener {
    void endSpeak();

    void startSpeaking();

    void voiceVolumeIndication(int i);
}
