/*
 * Abstract callback base in which every method has an empty body, so a subclass overrides only the
 * events it needs. The events cover channel join, rejoin and leave, speaker volume, stream
 * messages and their errors, and users joining, going offline or muting. They also cover
 * push-stream states, token expiry, audio mixing, channel media relay, remote video state and
 * music volume. Nothing in the class reads or writes interceptTime or startConnectTime; they are
 * public slots that subclasses and callers fill and read themselves.
 */
package unnamed;

public abstract class AudioVolumeListener {
    public long interceptTime;

    /**
     * 开始连麦的时间
     */
    public long startConnectTime;
    
    /**
     * The no-argument and String forms of onJoinChannelSuccess are separate methods with no link
     * between them, as are the two onLeaveChannel forms, so a subclass must override whichever
     * form its caller actually invokes.
     */
    public void onJoinChannelSuccess(){
    }

    public void onJoinChannelSuccess(String channel){
    }

    public void onAudioEffectFinished(int soundId){
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume){
    }

    public void onJoinRoomError(String roomId, int errorCode,long elapsed){
    }

    public void onStreamMessage(int uid,int streamId,byte[] data){
    }

    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached){
    }

    public void onRejoinChannelSuccess(String channel, int uid,int elapsed){
    }

    public void onLeaveChannel(int reason){
    }

    public void onLeaveChannel(String channel, int reason){
    }

    public void onClientRoleChanged(int oldRole, int newRole){
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason){
    }

    public void onConnectionInterrupted(){
    }

    public void onUserMuteAudio(int uid, boolean muted){
    }

    public void onRoomStreamUpdate(String roomId, String streamId, int updateType) {
    }

    public void onCloseRemoteVideo(int uid) {
    }

    public void onPushStreamSuccess(String cdnUrl, int errorCode){
    }

    public void onPushStreamConnecting(String cdnUrl, int errorCode){
    }

    public void onPushStreamRecovering(String cdnUrl, int errorCode){
    }

    public void onPushStreamFailure(String cdnUrl, int errorCode){
    }

    public void onPushStreamIdle(String cdnUrl, int errorCode){
    }

    public void onTokenPrivilegeWillExpire(String token){
    }

    public void onAudioMixingStateChanged(int state, int errorCode){
    }

    public void onAudioMixingFinished() {
    }

    public void onChannelMediaRelayEvent(int code) {
    }

    public void onChannelMediaRelayStateChanged(int state, int code) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onMusicVolumeIndication(int percent) {
    }

}
