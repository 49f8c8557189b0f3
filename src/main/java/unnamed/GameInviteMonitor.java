package unnamed;

import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.common.psm.netphone.service.CommunicationService;

/**
 * Forwards calls to the attached CommunicationService. While none is attached, every call does
 * nothing and the getters return false.
 */
public class GameInviteMonitor {
    /**
     * Volatile, so the double-checked lazy init in getInstance publishes a fully built instance to
     * other threads.
     */
    public volatile static GameInviteMonitor instance;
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

    public void release(){
        // Listeners are notified before service is cleared, so the service is still reachable
        // during the dispatch.
        ListenerDispatcher.getInstance().dispatchStateChanged(2);
        this.service = null;
    }

    public void attach(CommunicationService service){
        // service is set before dispatchFinished, so listeners reacting to it find the service
        // attached.
        this.service = service;
        ListenerDispatcher.getInstance().dispatchFinished(2);
    }

    public void addListener(TeamInviteListener listener){
        // The field is read once into a local, so a release running between the null check and the
        // call cannot cause a NullPointerException.
        CommunicationService service = this.service;
        if(service != null){
            service.addCallBack(listener);
        }
    }

    public void removeListener(TeamInviteListener listener){
        CommunicationService service = this.service;
        if(service != null){
            service.removeCallBack(listener);
        }
    }

    public void acceptCall() {
        CommunicationService service = this.service;
        if(service != null){
            service.sendAccept();
        }
    }

    public void startRecording() {
        CommunicationService service = this.service;
        if(service != null){
            service.playWaitingTone();
        }
    }

    public void stopRecording() {
        CommunicationService service = this.service;
        if(service != null){
            service.stopWaitingTone();
        }
    }

    public void toggleCamera() {
        CommunicationService service = this.service;
        if(service != null){
            service.startCallSession();
        }
    }

    public boolean isConnected() {
        CommunicationService service = this.service;
        if(service != null){
            return service.isStopped();
        }
        return false;
    }

    public boolean isMicEnabled() {
        CommunicationService service = this.service;
        if(service != null){
            return service.isHolding();
        }
        return false;
    }

    public void setMicEnabled(boolean b) {
        CommunicationService service = this.service;
        if(service != null){
            service.setHolding(b);
        }
    }

    public void endCall() {
        CommunicationService service = this.service;
        if(service != null){
            service.stopCallManager();
        }
    }

    public void setSpeakerEnabled(boolean b) {
        CommunicationService service = this.service;
        if(service != null){
            service.setConnected(b);
        }
    }

    public boolean isSpeakerEnabled() {
        CommunicationService service = this.service;
        if(service != null){
            return service.isConnected();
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

    public void joinRoom(String toUid, String nimToken, int neteaseAccid, long channelName) {
        CommunicationService service = this.service;
        if(service != null){
            service.onCallEvent(toUid,nimToken, neteaseAccid, channelName);
        }
    }

    public void setVolume(int volume) {
        CommunicationService service = this.service;
        if(service != null){
            service.rejectCall(volume);
        }
    }

    public void sendCommand(String command) {
        CommunicationService service = this.service;
        if(service != null){
            service.setToUidAndInvite(command);
        }
    }

    public void rejectCall() {
        CommunicationService service = this.service;
        if(service != null){
            service.sendCancel();
        }
    }

    public void switchCamera() {
        CommunicationService service = this.service;
        if(service != null){
            service.sendHangUp();
        }
    }

    public void sendEvent(String event, int actionId) {
        CommunicationService service = this.service;
        if(service != null){
            service.onCallEventByCode(event, actionId);
        }
    }
}
