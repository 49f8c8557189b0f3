package unnamed;

/**
 * RxBus event: a chat bubble was tapped in a room chat (TempGroupChatActivity subscribes and does nothing with it).
 */
public class RoomChatTapEvent {
}
