package unnamed;

/**
 * Posted on RxBus by the chat's message list when a battle invite expires: the invite in
 * progress is over.
 */
public class DismissInviteEvent {
}
