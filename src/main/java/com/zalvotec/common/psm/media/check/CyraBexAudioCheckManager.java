/*
 * Coordinates audio-related check types for a voice room. It reads two on/off flags from a stored
 * JSON control string and answers per-type availability through lazily built rule objects. It also
 * reports which activity currently holds audio. It keeps three listener lists: each instance
 * registers itself in the manager and recover lists when constructed, and the notify methods fan
 * events out to those lists. When an event names type 1, 5 or 9, it interrupts whichever of types
 * 1 and 5 are marked enabled in typeEnabledMap, and on its first recovery callback it deregisters
 * and drops those conflicting entries from the map.
 */
package com.zalvotec.common.psm.media.check;

import android.text.TextUtils;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CheckType9Rule;
import unnamed.FeatureSwitch;
import unnamed.DefaultBoolCallback;
import unnamed.CheckType8Rule;
import unnamed.AppInfoSpManager;
import unnamed.VoiceRecorderHelper;
import unnamed.PairFilter;
import unnamed.AudioPlaybackGuard;
import unnamed.CheckType7Rule;
import unnamed.CheckType1Rule;
import unnamed.CheckType10Rule;
import unnamed.ServiceRunningChecker;
import unnamed.CommunicationStatusManager;
import unnamed.AudioCheckListener;
import unnamed.RestrictionChecker;
import unnamed.DownloadStepListener;
import unnamed.CheckType11Rule;
import unnamed.AudioRecoverListener;

public class CyraBexAudioCheckManager implements AudioCheckListener, AudioRecoverListener {
    /**
     * Type codes used as switch labels and map keys throughout; types 3 and 4 share one rule
     * object in isCheckTypeAvailable, and only 1, 2, 4 and 5 are filled in by getCheckStatusMap.
     */
    public static final int CHECK_TYPE_1 =1;
    public static final int CHECK_TYPE_2 =2;
    public static final int CHECK_TYPE_3 =3;
    public static final int CHECK_TYPE_4 =4;
    public static final int CHECK_TYPE_5 =5;
    public static final int CHECK_TYPE_6 =6;
    public static final int CHECK_TYPE_7 =7;
    public static final int CHECK_TYPE_8 =8;
    public static final int CHECK_TYPE_9 =9;
    public static final int CHECK_TYPE_10 =10;
    public static final int CHECK_TYPE_11 =11;

    /**
     * Both flags default to 1 and the constructor overwrites them from the stored control JSON;
     * voiceRoomRecover must equal 1 for any conflict handler to act, and both values are passed to
     * every rule in isCheckTypeAvailable.
     */
    public int voiceRoomInterrupted = 1 ;
    public int voiceRoomRecover = 1 ;

    /**
     * The map that getCheckStatusMap refreshes and then returns itself, so callers hold this live
     * instance, which the next refresh overwrites.
     */
    public HashMap<Integer, Boolean> checkStatusMap;

    /**
     * Each rule object is created on first use in isCheckTypeAvailable and reused for later
     * queries; type3And4Checker answers both type 3 and type 4.
     */
    public CheckType1Rule type1Checker;
    public PairFilter type2Checker;
    public RestrictionChecker type3And4Checker;
    public AudioPlaybackGuard type5Checker;
    public DefaultBoolCallback type6Checker;
    public CheckType7Rule type7Checker;
    public CheckType8Rule type8Checker;
    public CheckType9Rule type9Checker;
    public CheckType10Rule type10Checker;
    public CheckType11Rule type11Checker;

    // 各检查类型当前是否启用
    public LinkedHashMap<Integer, Boolean> typeEnabledMap;
    /**
     * None of the add methods checks for an existing entry, so duplicates are allowed; callbacks
     * receives the step events sent by notifyStarted, notifyInterrupted and notifyRecovered.
     */
    public ArrayList<DownloadStepListener> callbacks;
    public ArrayList<AudioCheckListener> managerListeners;
    public ArrayList<AudioRecoverListener> recoverListeners;
    /**
     * The holder class builds the instance when it is first initialized, which happens on the
     * first getInstance call, so construction, including reading the stored control string, waits
     * until then.
     */
    public static class InstanceHolder {
        public static final CyraBexAudioCheckManager instance = new CyraBexAudioCheckManager();
        public static CyraBexAudioCheckManager get() {
            return instance;
        }
    }
    public static CyraBexAudioCheckManager getInstance() {
        return InstanceHolder.get();
    }
    public enum RecoverType{
        RECOVER_FEED, RECOVER_ROOM, RECOVER_ALBUM
    }
    /**
     * If the stored control string is empty, both defaults of 1 stay. optInt yields 0 for a
     * missing key, so a control of {"voiceRoomInterrupted":1} sets voiceRoomRecover to 0 and turns
     * off every conflict handler. If the string is not valid JSON, the exception is printed before
     * any assignment and both flags keep 1.
     */
    public CyraBexAudioCheckManager(){
        String control = AppInfoSpManager.getInstance().getVoicePlayControl();
        if(!TextUtils.isEmpty(control)){
            try {
                JSONObject jsonObject = new JSONObject(control);
                voiceRoomInterrupted = jsonObject.optInt("voiceRoomInterrupted");
                voiceRoomRecover = jsonObject.optInt("voiceRoomRecover");
            } catch (Exception e ){
                e.printStackTrace();
            }
        }
        // The collections must exist before addManagerListener and addRecoverListener run below,
        // since both add to them directly.
        checkStatusMap = new HashMap<>();
        typeEnabledMap = new LinkedHashMap<>();
        callbacks = new ArrayList<DownloadStepListener>();
        managerListeners = new ArrayList<AudioCheckListener>();
        recoverListeners = new ArrayList<AudioRecoverListener>();
        // The manager is its own listener, so the conflict handlers below run whenever the notify
        // methods fire, until onRecovered or onRecoverFinished removes it from the matching list.
        addManagerListener(this);
        addRecoverListener(this);
    }

    /**
     * Null is ignored; ArrayList.remove drops only the first matching entry, so a listener added
     * twice is still registered once after one call.
     */
    public final void removeRecoverListener(AudioRecoverListener listener) {
        if(listener == null) return;
        if(recoverListeners.contains(listener)){
            recoverListeners.remove(listener);
        }
    }
    @Override
    public void onInterrupted(int type) {
        // 仅在 voiceRoomRecover 为 1 时，按已启用的类型处理冲突
        if(1 == voiceRoomRecover) {
            // Type 1 and type 5 interrupt each other and type 9 interrupts both, each only when
            // the other type's entry is present and true. Example: with typeEnabledMap {1=true,
            // 5=false}, type 9 calls interruptType1 but not interruptType5. Any other type does
            // nothing.
            switch (type) {
                case CHECK_TYPE_1:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_5) && (typeEnabledMap.get(CHECK_TYPE_5) != null && typeEnabledMap.get(CHECK_TYPE_5))) {
                        VoiceRecorderHelper.getInstance().interruptType5();
                    }
                    break;
                case CHECK_TYPE_5:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_1) && (typeEnabledMap.get(CHECK_TYPE_1) != null && typeEnabledMap.get(CHECK_TYPE_1))) {
                        VoiceRecorderHelper.getInstance().interruptType1(WBContext.getContext());
                    }
                    break;
                case CHECK_TYPE_9:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_1) && (typeEnabledMap.get(CHECK_TYPE_1) != null && typeEnabledMap.get(CHECK_TYPE_1))) {
                        VoiceRecorderHelper.getInstance().interruptType1(WBContext.getContext());
                    }
                    if(typeEnabledMap.containsKey(CHECK_TYPE_5) && (typeEnabledMap.get(CHECK_TYPE_5) != null && typeEnabledMap.get(CHECK_TYPE_5))) {
                        VoiceRecorderHelper.getInstance().interruptType5();
                    }
                    break;
            }
        }
    }

    @Override
    public void onRecovered(int type) {
        // Once the first recovery arrives, the manager stops receiving manager-list events, so its
        // conflict handling for them ends unless it is added again.
        removeManagerListener(this);
        removeConflictingTypes(type);
    }

    /**
     * Removing the key rather than setting it false makes isTypeEnabled return false, and the
     * handlers then skip that type. Example: recovering type 9 from {1=true, 5=true, 9=true}
     * leaves {9=true}. Other types change nothing.
     */
    private void removeConflictingTypes(int type) {
        switch (type){
            case CHECK_TYPE_1:
                typeEnabledMap.remove(CHECK_TYPE_5);
                break;
            case CHECK_TYPE_5:
                typeEnabledMap.remove(CHECK_TYPE_1);
                break;
            case CHECK_TYPE_9:
                typeEnabledMap.remove(CHECK_TYPE_1);
                typeEnabledMap.remove(CHECK_TYPE_5);
                break;
        }
    }

    @Override
    public void onInterruptedSecondary(int type) {
        // Applies the same type 1/5/9 conflict rules as onInterrupted under the same
        // voiceRoomRecover gate, but never deregisters the manager or removes map entries.
        if(1 == voiceRoomRecover) {
            switch (type) {
                case CHECK_TYPE_1:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_5) && (typeEnabledMap.get(CHECK_TYPE_5) != null && typeEnabledMap.get(CHECK_TYPE_5))) {
                        VoiceRecorderHelper.getInstance().interruptType5();
                    }
                    break;
                case CHECK_TYPE_5:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_1) && (typeEnabledMap.get(CHECK_TYPE_1) != null && typeEnabledMap.get(CHECK_TYPE_1))) {
                        VoiceRecorderHelper.getInstance().interruptType1(WBContext.getContext());
                    }
                    break;
                case CHECK_TYPE_9:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_1) && (typeEnabledMap.get(CHECK_TYPE_1) != null && typeEnabledMap.get(CHECK_TYPE_1))) {
                        VoiceRecorderHelper.getInstance().interruptType1(WBContext.getContext());
                    }
                    if(typeEnabledMap.containsKey(CHECK_TYPE_5) && (typeEnabledMap.get(CHECK_TYPE_5) != null && typeEnabledMap.get(CHECK_TYPE_5))) {
                        VoiceRecorderHelper.getInstance().interruptType5();
                    }
                    break;
            }
        }
    }

    @Override
    public void onStarted(int type) {
        // Same conflict rules and gate again; starting a type interrupts the enabled conflicting
        // types exactly as an interruption does.
        if(1 == voiceRoomRecover) {
            switch (type) {
                case CHECK_TYPE_1:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_5) && (typeEnabledMap.get(CHECK_TYPE_5) != null && typeEnabledMap.get(CHECK_TYPE_5))) {
                        VoiceRecorderHelper.getInstance().interruptType5();
                    }
                    break;
                case CHECK_TYPE_5:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_1) && (typeEnabledMap.get(CHECK_TYPE_1) != null && typeEnabledMap.get(CHECK_TYPE_1))) {
                        VoiceRecorderHelper.getInstance().interruptType1(WBContext.getContext());
                    }
                    break;
                case CHECK_TYPE_9:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_1) && (typeEnabledMap.get(CHECK_TYPE_1) != null && typeEnabledMap.get(CHECK_TYPE_1))) {
                        VoiceRecorderHelper.getInstance().interruptType1(WBContext.getContext());
                    }
                    if(typeEnabledMap.containsKey(CHECK_TYPE_5) && (typeEnabledMap.get(CHECK_TYPE_5) != null && typeEnabledMap.get(CHECK_TYPE_5))) {
                        VoiceRecorderHelper.getInstance().interruptType5();
                    }
                    break;
            }
        }
    }

    @Override
    public void onStopped(int type) {
        // Same conflict rules; unlike onRecoverFinished, this leaves the manager registered and
        // typeEnabledMap unchanged.
        if(1 == voiceRoomRecover) {
            switch (type) {
                case CHECK_TYPE_1:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_5) && (typeEnabledMap.get(CHECK_TYPE_5) != null && typeEnabledMap.get(CHECK_TYPE_5))) {
                        VoiceRecorderHelper.getInstance().interruptType5();
                    }
                    break;
                case CHECK_TYPE_5:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_1) && (typeEnabledMap.get(CHECK_TYPE_1) != null && typeEnabledMap.get(CHECK_TYPE_1))) {
                        VoiceRecorderHelper.getInstance().interruptType1(WBContext.getContext());
                    }
                    break;
                case CHECK_TYPE_9:
                    if(typeEnabledMap.containsKey(CHECK_TYPE_1) && (typeEnabledMap.get(CHECK_TYPE_1) != null && typeEnabledMap.get(CHECK_TYPE_1))) {
                        VoiceRecorderHelper.getInstance().interruptType1(WBContext.getContext());
                    }
                    if(typeEnabledMap.containsKey(CHECK_TYPE_5) && (typeEnabledMap.get(CHECK_TYPE_5) != null && typeEnabledMap.get(CHECK_TYPE_5))) {
                        VoiceRecorderHelper.getInstance().interruptType5();
                    }
                    break;
            }
        }

    }

    @Override
    public void onRecoverFinished(int type) {
        // The manager leaves recoverListeners after the first finished recovery, clearing the
        // conflicting types as onRecovered does.
        removeRecoverListener(this);
        // Clears the same entries as onRecovered, so whichever of the two recovery paths arrives
        // first, the conflicting types end up disabled.
        removeConflictingTypes(type);
    }


    /**
     * Null is ignored; a callback added twice is called once per entry by the notify methods.
     */
    public void addCallback(DownloadStepListener callback) {
        if(callback != null) {
            callbacks.add(callback);
        }
    }

    /**
     * ArrayList.remove takes out one occurrence per call, so a callback added twice needs two
     * removals.
     */
    public void removeCallback(DownloadStepListener callback) {
        if(callback != null) {
            callbacks.remove(callback);
        }
    }

    public final void addManagerListener(AudioCheckListener listener) {
        if(listener != null) {
            managerListeners.add(listener);
        }
    }

    public final void addRecoverListener(AudioRecoverListener listener) {
        if(listener != null) {
            recoverListeners.add(listener);
        }
    }

    public final void removeManagerListener(AudioCheckListener listener) {
        if(listener == null) return;
        if(managerListeners.contains(listener)){
            managerListeners.remove(listener);
        }
    }

    /**
     * Every registered callback gets onStepStart with the state, in registration order.
     */
    public void notifyStarted(int state) {
        if(callbacks != null) for(int i = 0; i < callbacks.size(); i++){
            callbacks.get(i).onStepStart(state);
        }
    }

    /**
     * Forwards the state to onStepProgress of every registered callback.
     */
    public void notifyInterrupted(int state) {
        if(callbacks != null) for(int i = 0; i < callbacks.size(); i++){
            callbacks.get(i).onStepProgress(state);
        }
    }

    /**
     * Forwards the state to onStepFinish of every registered callback.
     */
    public void notifyRecovered(int state) {
        if(callbacks != null) for(int i = 0; i < callbacks.size(); i++){
            callbacks.get(i).onStepFinish(state);
        }
    }

    /**
     * Refreshes the status map, then returns the first true check in a fixed order: 0 for type 1,
     * 1 for type 2, 2 for type 4, 3 for type 5, and -1 when none is true. Example: with the
     * feature off, a voice call active and a game running, type 1 is false and type 2 is true, so
     * the result is 1.
     */
    public int getPriorityStatus() { // 获取优先级最高的状态
        Map<Integer, Boolean> checkStatusMap = getCheckStatusMap();
        // These gets never return null, because getCheckStatusMap has just put all four keys. Type
        // 1 and type 4 cannot both be true, since type 1 requires the game check to be false.
        boolean nowPlayAudio = checkStatusMap.get(CHECK_TYPE_1);
        boolean isOnTheCall = checkStatusMap.get(CHECK_TYPE_2);
        boolean isOnMovie = checkStatusMap.get(CHECK_TYPE_4);
        boolean isOnPlayingMusic = checkStatusMap.get(CHECK_TYPE_5);
        if(nowPlayAudio) {
            return 0;
        } else if(isOnTheCall) {
            return 1;
        } else if(isOnMovie) {
            return 2;
        } else if(isOnPlayingMusic){
            return 3;
        }
        return -1;
    }

    /**
     * Creates the rule for the type on first use and asks it with both control flags; any code
     * outside 1 to 11 returns false.
     */
    public boolean isCheckTypeAvailable(int type){
        switch (type){
            case CHECK_TYPE_1:
                if(type1Checker == null) type1Checker = new CheckType1Rule();
                return type1Checker.check(voiceRoomInterrupted, voiceRoomRecover);
            case CHECK_TYPE_2:
                if(type2Checker == null) type2Checker = new PairFilter();
                return type2Checker.check(voiceRoomInterrupted, voiceRoomRecover);
            case CHECK_TYPE_3:
            // Types 3 and 4 fall through to one shared RestrictionChecker, so both are answered by
            // the same rule object and the same arguments.
            case CHECK_TYPE_4:
                if(type3And4Checker == null) type3And4Checker = new RestrictionChecker();
                return type3And4Checker.check(voiceRoomInterrupted, voiceRoomRecover);
            case CHECK_TYPE_5:
                if(type5Checker == null) type5Checker = new AudioPlaybackGuard();
                return type5Checker.check(voiceRoomInterrupted, voiceRoomRecover);
            case CHECK_TYPE_6:
                if(type6Checker == null) type6Checker = new DefaultBoolCallback();
                return type6Checker.check(voiceRoomInterrupted, voiceRoomRecover);
            case CHECK_TYPE_7:
                if(type7Checker == null) type7Checker = new CheckType7Rule();
                return type7Checker.check(voiceRoomInterrupted, voiceRoomRecover);
            case CHECK_TYPE_8:
                if(type8Checker == null) type8Checker = new CheckType8Rule();
                return type8Checker.check(voiceRoomInterrupted, voiceRoomRecover);
            case CHECK_TYPE_9:
                if(type9Checker == null) type9Checker = new CheckType9Rule();
                return type9Checker.check(voiceRoomInterrupted, voiceRoomRecover);
            case CHECK_TYPE_10:
                if(type10Checker == null) type10Checker = new CheckType10Rule();
                return type10Checker.check(voiceRoomInterrupted, voiceRoomRecover);
            case CHECK_TYPE_11:
                if(type11Checker == null) type11Checker = new CheckType11Rule();
                return type11Checker.check(voiceRoomInterrupted, voiceRoomRecover);
        }
        return false;
    }

    /**
     * Recomputes four entries on each call. Type 1 is true only when FeatureSwitch is enabled and
     * no game other than the audio room is running. Type 4 is that game check itself, type 2 is an
     * active voice call, and type 5 is whether the feed voice service is running. Any other key
     * keeps the value it already had.
     */
    public Map<Integer, Boolean> getCheckStatusMap() {

        checkStatusMap.put(CHECK_TYPE_1, FeatureSwitch.INSTANCE.isEnabled() && !WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom());
        checkStatusMap.put(CHECK_TYPE_2, CommunicationStatusManager.getInstance().isVoiceCallActive());
        checkStatusMap.put(CHECK_TYPE_4, WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom());
        checkStatusMap.put(CHECK_TYPE_5, ServiceRunningChecker.isServiceRunning(BaseApplication.getApplication(), ServiceRunningChecker.feedVoiceServiceName));

        return checkStatusMap;
    }

    /**
     * Returns the live map, so changes made through it directly affect isTypeEnabled and the
     * conflict handlers.
     */
    public Map getTypeEnabledMap() {
        return typeEnabledMap;
    }

    /**
     * A missing key and a null value both count as disabled.
     */
    public boolean isTypeEnabled(int checkType) {
        if(typeEnabledMap != null && typeEnabledMap.get(checkType) != null){
            return typeEnabledMap.get(checkType);
        }
        return false;
    }

    /**
     * The method names do not match the callbacks they fire. This one fires onRecovered,
     * notifyManagerStarted fires onInterrupted, and notifyManagerRecovered fires onStarted. The
     * manager may remove itself from this list during the loop, so the loop walks a copy of the
     * list.
     */
    public void notifyManagerInterrupted(int type){
        if(managerListeners != null) for(AudioCheckListener listener : new ArrayList<>(managerListeners)){
            listener.onRecovered(type);
        }
    }

    public void notifyManagerStarted(int type){
        if(managerListeners != null) for(int i = 0; i < managerListeners.size(); i++){
            managerListeners.get(i).onInterrupted(type);
        }
    }

    public void notifyManagerRecovered(int type){
        if(managerListeners != null) for(int i = 0; i < managerListeners.size(); i++){
            managerListeners.get(i).onStarted(type);
        }
    }

    /**
     * This fires onRecoverFinished, notifyRecoverChecked fires onInterruptedSecondary, and
     * notifyRecoverFailed fires onStopped. The manager may remove itself in onRecoverFinished, so
     * the loop walks a copy of the list.
     */
    public void notifyRecoverCancelled(int type){
        if(recoverListeners != null) for(AudioRecoverListener listener : new ArrayList<>(recoverListeners)){
            listener.onRecoverFinished(type);
        }
    }

    public void notifyRecoverChecked(int type){
        if(recoverListeners != null) for(int i = 0; i < recoverListeners.size(); i++){
            recoverListeners.get(i).onInterruptedSecondary(type);
        }
    }

    public void notifyRecoverFailed(int type){
        if(recoverListeners != null) for(int i = 0; i < recoverListeners.size(); i++){
            recoverListeners.get(i).onStopped(type);
        }
    }
}
