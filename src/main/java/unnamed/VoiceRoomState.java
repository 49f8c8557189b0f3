/*
 * Holds process-wide voice room and step state in one lazily created instance reached through
 * getInstance. parseStepMap reads a string map: a stepType key marks the step as started and maps
 * the values 1 to 4 into stepType, and type 2 also sets inviter from isInviter. syncFlowState
 * copies step type 1 or 3 into flowState. reset, clearRoom and resetFlowState each clear a
 * separate group of fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 语音房状态保存
 */
public class VoiceRoomState {

    /**
     * These constants serve both as step types and as flow states.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;

    /**
     * Created on the first getInstance call. Because the field is public, direct reads before that
     * see null.
     */
    public static VoiceRoomState instance;

    public boolean stepStarted;

    public int stepType;

    public int flowState;

    public boolean voiceOpened;

    public String roomId;

    public boolean inviter;

    public boolean floating = false;

    /** Whether the private chat page on top was opened from a battle match. */
    public boolean battleMatch;

    public void syncFlowState() {
        // Only step types 1 and 3 change flowState. Types 0, 2 and 4 keep the previous value, so
        // stepType 3 followed by 2 leaves flowState at 3.
        if(stepType == 1){
            flowState = STATE_ONE;
        }else if(stepType == 3){
            flowState = STATE_THREE;

        }
    }

    public String getRoomId() {
        return roomId;
    }


    public int getStepType() {
        return stepType;
    }

    public static VoiceRoomState getInstance() {
        if (instance == null) {
            synchronized (VoiceRoomState.class) {
                if (instance == null) {
                    instance = new VoiceRoomState();
                }
            }
        }
        return instance;
    }

    public int getFlowState() {
        return flowState;
    }


    public boolean isFloating() {
        return floating;
    }


    public boolean isVoiceOpened() {
        return voiceOpened;
    }


    public boolean isInviter() {
        return inviter;
    }

    /**
     * stepStarted is read and written under the instance lock. The other fields are not.
     */
    public synchronized boolean isStepStarted() {
        return stepStarted;
    }

    /**
     * Clears the step type, the inviter flag and the started flag, but leaves flowState, roomId,
     * voiceOpened, floating and battleMatch untouched.
     */
    public void reset() {
        stepType = 0;
        inviter = false;
        setStepStarted(false);
    }

    public void clearRoom(){
        voiceOpened = false;
        roomId = null;
    }

    public void resetFlowState() {
        flowState = STATE_NONE;
    }

    public void setBattleMatch(boolean battleMatch) {
        this.battleMatch = battleMatch;
    }

    public void setFloating(boolean floating) {
        this.floating = floating;
    }

    public void setVoiceOpened(boolean voiceOpened) {
        this.voiceOpened = voiceOpened;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public synchronized void setStepStarted(boolean stepStarted) {
        this.stepStarted = stepStarted;
    }


    public synchronized void parseStepMap(Map<String, String> map) {
        if (map != null) {
            if(map.containsKey("liveVoiceOpened")){
                String voiceOpened = map.get("liveVoiceOpened");
            }
            if(map.containsKey("liveVoiceRoomId")){
                String roomId = map.get("liveVoiceRoomId");
            }
            // The started flag is set whenever the key exists, even if the value matches no type.
            // For example, "7" sets started to true but leaves stepType unchanged.
            if (map.containsKey("stepType")) {
                this.setStepStarted(true);
                String stepType = map.get("stepType");
                String isInviter = null;
                if(map.containsKey("isInviter")){
                    isInviter = map.get("isInviter");
                }
                if (TextUtils.equals(stepType, String.valueOf(STATE_ONE))) {
                    this.stepType = STATE_ONE;
                }else if(TextUtils.equals(stepType, String.valueOf(STATE_TWO))){
                    this.stepType = STATE_TWO;
                    // Only for step type 2, and only the exact string true sets inviter. Any other
                    // value or a missing key sets it to false.
                    if(!TextUtils.isEmpty(isInviter) && TextUtils.equals(isInviter,"true")){
                        inviter = true;
                    }else{
                        inviter = false;
                    }
                }else if(TextUtils.equals(stepType, String.valueOf(STATE_THREE))){
                    this.stepType = STATE_THREE;
                }else if(TextUtils.equals(stepType, String.valueOf(STATE_FOUR))){
                    this.stepType = STATE_FOUR;
                }
            }
        }
    }
}
