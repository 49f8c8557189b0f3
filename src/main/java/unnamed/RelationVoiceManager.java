/*
 * Lazily created, process-wide holder for the current relation voice call, with three fields:
 * config, sessionId and token. Most accessors are aliases over these. getSessionId, getToUid and
 * getCurrentRoomId read sessionId. getVoiceChannelId and getRoomId read token. getConfig,
 * getRelationConfig and getVoiceConfig read config. clear sets all three to null.
 */
package unnamed;

import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;

public class RelationVoiceManager {
    public RelationVoiceConfig config;
    public String sessionId;
    public String token;
    public volatile static RelationVoiceManager instance;

    /**
     * Double-checked locking. The second null check inside the lock stops racing callers from
     * creating two instances, and the volatile field makes the published instance fully
     * constructed for other threads.
     */
    public static RelationVoiceManager getInstance() {
        if (instance == null) {
            synchronized (RelationVoiceManager.class) {
                if (instance == null) {
                    instance = new RelationVoiceManager();
                }
            }
        }
        return instance;
    }

    public RelationVoiceConfig getConfig() {
        return config;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * The call's voice channel id (kept in token).
     */
    public String getVoiceChannelId() {
        return token;
    }

    /**
     * The peer of the call: in a personal chat the session id is the peer's uid.
     */
    public String getToUid() {
        return sessionId;
    }

    public void setToUid(String toUid) {
        this.sessionId = toUid;
    }

    public void clear(){
        this.sessionId = null;
        this.config = null;
        this.token = null;
    }

    public void setConfig(RelationVoiceConfig config) {
        this.config = config;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVoiceChannelId(String token) {
        this.token = token;
    }

    public String getRoomId() {
        return token;
    }

    public String getCurrentRoomId() {
        return sessionId;
    }

    public RelationVoiceConfig getRelationConfig() {
        return config;
    }

    public void setRelationConfig(RelationVoiceConfig config) {
        this.config = config;
    }

    public RelationVoiceConfig getVoiceConfig() {
        return config;
    }
}
