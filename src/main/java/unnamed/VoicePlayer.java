package unnamed;

/**
 * The player a VoicePlayView may be given (setVoicePlayer); nothing calls it yet, the view plays
 * through the shared AudioPlayerManager.
 */
public interface VoicePlayer {
}
