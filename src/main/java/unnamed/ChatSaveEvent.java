package unnamed;

import java.io.Serializable;

/**
 * A game chat line to save (saveChatMsg games), posted on RxBus and sent over IPC.
 */
public class ChatSaveEvent implements Serializable {
    public String content;
}
