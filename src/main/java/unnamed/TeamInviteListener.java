package unnamed;

/**
 * Call-signal listener of CommunicationService (through GameInviteMonitor.addListener); SessionHub
 * relays the same six events to other processes by event type.
 */
public interface TeamInviteListener {
    /** The peer accepted; the call is connected (event type 3). */
    void onFinished();

    /** The connected call was hung up (event type 1). */
    void onPaused();

    /** The caller cancelled before the call was accepted (event type 2). */
    void onReset();

    /** The peer's side dropped out of the channel: its uid and the RTC offline reason (event type 5). */
    void onProgressChanged(int i, int reason);

    /** The service is closing the call; the screen closes too (event type 6). */
    void onResumed();

    /** The peer rejected, with its reason code, 0 a plain rejection (event type 4). */
    void onErrorCode(int i);
}
