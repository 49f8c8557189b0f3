package unnamed;

/**
 * RxBus event: a chat line of the game; its content is matched against the game's "tks_" messages.
 */
public class TksChatMessageEvent {
    public String content;
}
