package unnamed;

/**
 * A group chat screen hosting the chat panel plugins: its group id and whether game invites can
 * be sent from it.
 */
public interface GroupChatHost {
    long getGroupId();

    boolean canSendInvite();
}
