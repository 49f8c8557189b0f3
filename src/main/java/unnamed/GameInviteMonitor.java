/*
 * A process-wide singleton through which call screens drive whichever CommunicationService is
 * attached. attach stores the service and then calls ListenerDispatcher's dispatchFinished(2).
 * detach calls dispatchStateChanged(2) and then clears the field. The forwarding methods first
 * copy service into a local, so the null check and the call use the same reference even if detach
 * runs in between. While no service is attached, commands are dropped without notice and the
 * boolean queries return false.
 */
package unnamed;

import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.common.psm.netphone.service.CommunicationService;

public class GameInviteMonitor {
    /**
     * volatile lets double-checked locking publish a fully built instance. The second null check
     * inside the lock keeps two racing threads from creating two monitors.
     */
    public volatile static GameInviteMonitor instance;
    /**
     * Null before attach and after detach; it is replaced, not merged, when attach is called
     * again.
     */
    public CommunicationService service;
    public static GameInviteMonitor getInstance(){
        if(instance == null){
            synchronized (GameInviteMonitor.class){
                if(instance == null ){
                    instance = new GameInviteMonitor();
                }
            }
        }
        return instance;
    }

    public void detach(){
        // The state change is dispatched before service is cleared, so a synchronous callback from
        // the dispatcher still finds the service set.
        ListenerDispatcher.getInstance().dispatchStateChanged(2);
        this.service = null;
    }

    public void attach(CommunicationService service){
        // Stored before dispatchFinished runs, so code reacting to that event can already forward
        // calls through this monitor.
        this.service = service;
        ListenerDispatcher.getInstance().dispatchFinished(2);
    }

    public void addListener(TeamInviteListener listener){
        // Listeners added while no service is attached are dropped, not queued; they must be added
        // again after attach.
        CommunicationService service = this.service;
        if(service != null){
            service.addCommunicationMessageCallBack(listener);
        }
    }

    public void removeListener(TeamInviteListener listener){
        // Removal goes to the currently attached service, so a listener added to an earlier
        // service is not removed from it.
        CommunicationService service = this.service;
        if(service != null){
            service.removeCommunicationMessageCallBack(listener);
        }
    }

    /**
     * The callee allowed the microphone: the call is accepted.
     */
    public void onPermissionGranted() {
        CommunicationService service = this.service;
        if(service != null){
            service.cmdSendAccept();
        }
    }

    /**
     * The call screen is back over a call still ringing: the waiting tone plays again.
     */
    public void resumeCall() {
        CommunicationService service = this.service;
        if(service != null){
            service.playWaitingVoice();
        }
    }

    public void stopRecording() {
        CommunicationService service = this.service;
        if(service != null){
            service.stopWaitingVoice();
        }
    }

    /**
     * The call is accepted on this side's screen; the service switches to connected once.
     */
    public void startCall() {
        CommunicationService service = this.service;
        if(service != null){
            service.acceptHandle();
        }
    }

    /**
     * True only while a service is attached and reports that it has not been released.
     */
    public boolean isConnected() {
        CommunicationService service = this.service;
        if(service != null){
            return !service.isReleased();
        }
        return false;
    }

    public boolean isMuted() {
        // Reports false when detached, which reads the same as an unmuted microphone.
        CommunicationService service = this.service;
        if(service != null){
            return service.isMuted();
        }
        return false;
    }

    /**
     * b is passed straight to setAudioEnabled; true enables audio.
     */
    public void setMicEnabled(boolean b) {
        CommunicationService service = this.service;
        if(service != null){
            service.setAudioEnabled(b);
        }
    }

    public void endCall() {
        CommunicationService service = this.service;
        if(service != null){
            service.closeCall();
        }
    }

    public void setHandsFree(boolean b) {
        CommunicationService service = this.service;
        if(service != null){
            service.setSpeakerOn(b);
        }
    }

    /**
     * Returns false when detached, the same as speaker off.
     */
    public boolean isHandsFree() {
        CommunicationService service = this.service;
        if(service != null){
            return service.isSpeakerOn();
        }
        return false;
    }

    public void applyConfig(RelationVoiceConfig config) {
    }

    public void stopCall() {
        CommunicationService service = this.service;
        if(service != null){
            service.handleExit();
        }
    }

    /**
     * All four arguments reach the service unchanged.
     */
    public void onMessageSent(String errMsg, String uid, int errCode, long channelId) {
        CommunicationService service = this.service;
        if(service != null){
            service.onMessageSent(errMsg, uid, errCode, channelId);
        }
    }

    /**
     * code goes unchanged to cmdSendReject; this class gives it no meaning.
     */
    public void rejectCall(int code) {
        CommunicationService service = this.service;
        if(service != null){
            service.cmdSendReject(code);
        }
    }

    /**
     * The command string is sent as is through cmdSendVoiceCall.
     */
    public void sendCommand(String command) {
        CommunicationService service = this.service;
        if(service != null){
            service.cmdSendVoiceCall(command);
        }
    }

    public void cancelCall() {
        CommunicationService service = this.service;
        if(service != null){
            service.cmdSendCancel();
        }
    }

    public void hangUp() {
        CommunicationService service = this.service;
        if(service != null){
            service.cmdSendHangUp();
        }
    }

    /**
     * The error text and code pass through unchanged.
     */
    public void onMessageFailed(String errMsg, int errCode) {
        CommunicationService service = this.service;
        if(service != null){
            service.onMessageFailed(errMsg, errCode);
        }
    }

    /**
     * The call screen goes to the background: the call shows as a floating window.
     */
    public void minimize() {
        CommunicationService service = this.service;
        if(service != null){
            service.showPhoneFloatView();
        }
    }

    /**
     * The call screen is shown again: the floating window goes away.
     */
    public void onPageResume() {
        CommunicationService service = this.service;
        if(service != null){
            service.dismissFloatView();
        }
    }
}
