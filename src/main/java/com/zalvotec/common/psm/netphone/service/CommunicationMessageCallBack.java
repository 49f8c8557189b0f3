package com.zalvotec.common.psm.netphone.service;

/**
 * 会话信令监听: what CommunicationService tells the call screen about the call's signals
 * (add/removeCommunicationMessageCallBack, reached through GameInviteMonitor).
 */
public interface CommunicationMessageCallBack {
    /** The peer accepted; the call is connected. */
    void onCallAccepted();

    /** The peer's side dropped out of the channel (its uid and the RTC offline reason). */
    void onCallFailed(int reason, int subType);

    /** The caller cancelled before the call was accepted. */
    void onCallCancelled();

    /** The connected call was hung up. */
    void onCallEnded();

    /** The peer rejected, with its reason code (0 a plain rejection). */
    void onCallRejected(int reason);

    /** The service is closing the call; the screen closes too. */
    void onCloseRequested();
}
