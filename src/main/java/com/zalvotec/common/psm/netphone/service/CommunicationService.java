/*
 * Runs one relation voice call with toUid as an Android foreground service. onCreate loads the
 * channel id, peer uid and RelationVoiceConfig from RelationVoiceManager, registers with RxBus,
 * the chat-topic receiver, ExitHandler and CallSessionManager, and joins RTC at once when
 * userStatus is 1. The cmd* methods send signalling (2010 call, 2011 accept, 2012 reject, 2013
 * hang up, 2014 cancel) through CommunicationSender, while onMqttMessage and EngineHandler react
 * to the peer and notify registered TeamInviteListeners. Progress is shared through
 * CommunicationStatusManager (phone 0/1/2, environment 0/3) and the released flag, which closeCall
 * and reset set to block most commands.
 */
package com.zalvotec.common.psm.netphone.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.netphone.PhoneActivity;
import com.zalvotec.common.psm.netphone.bean.CommunicationBinder;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvConfig;
import unnamed.PhoneTimeUtil;
import unnamed.CallSessionManager;
import unnamed.ChatTopicReceiver;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.EngineConfig;
import unnamed.MainHandler;
import unnamed.RtcManager;
import unnamed.TeamInviteListener;
import unnamed.AudioVolumeListener;
import unnamed.ListenerDispatcher;
import unnamed.ExitHandler;
import unnamed.RoomTokenApi;
import unnamed.PermissionChecks;
import unnamed.CommunicationSender;
import unnamed.VoiceCallTask;
import unnamed.RelationVoiceManager;
import unnamed.GameInviteMonitor;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.CommunicationStatusManager;
import unnamed.ToastUtil;
import unnamed.SelectableItem;
import unnamed.MatchStateHelper;
import unnamed.LogoutListener;
import unnamed.CommunicationStartedEvent;

/**
 * 电话状态: 0 NORMAL, 1 等待接听, 2 CONNECT
 * 环境状态: 0 NORMAL, 3 ENVIRONMENT_PHONEING
 */
public class CommunicationService extends Service implements ChatTopicReceiver, LogoutListener, CallSessionManager.Listener {

    public static final String TAG = "CommunicationService";
    /**
     * Id passed to every startForeground call, so repeated starts update one notification.
     */
    public static final int NOTIFICATION_ID = 12321;
    /**
     * Float-window task; showPhoneFloatView replaces it only when none exists or the existing one
     * is not started.
     */
    public VoiceCallTask voiceCallTask;
    /**
     * Loaded from RelationVoiceManager in onCreate and nulled by reset; also serialized into the
     * PhoneActivity intents as "relation_config".
     */
    public RelationVoiceConfig relationConfig;
    /**
     * Peer uid as a string; RTC callbacks compare it with String.valueOf of the numeric uid, so
     * "12345" matches uid 12345.
     */
    public String toUid;
    /**
     * Copy-on-write, so a listener may add or remove itself while the others are being iterated;
     * created in onCreate, and the add method keeps it free of duplicates.
     */
    public CopyOnWriteArrayList<TeamInviteListener> messageCallbacks;
    public MediaPlayer mediaPlayer;
    /**
     * RTC callbacks post through this onto the main looper, so status checks and acceptHandle run
     * on the main thread.
     */
    public MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
    /**
     * Time of the last accepted float-window tap, used for the 1000 ms debounce in
     * showPhoneFloatView.
     */
    public long lastClickTime;
    /**
     * muted and speakerOn hold the last values requested through setAudioEnabled and setSpeakerOn;
     * both start false in onCreate.
     */
    public boolean muted;
    public boolean speakerOn;
    /**
     * Set true by closeCall and reset, and false by onCreate, onStartCommand and onBind. It is
     * volatile so a write on one thread is seen by RTC and bus callbacks on others; most command
     * paths return early while it is true.
     */
    public volatile boolean released;
    public Vibrator vibrator;
    /**
     * Current call's channel; incoming accept, reject, cancel and hang-up commands are acted on
     * only when their voiceChannelId equals this.
     */
    public String voiceChannelId;
    /**
     * Message id returned for the last hang-up command, compared against ids in onMessageSent and
     * onMessageFailed.
     */
    public String hangUpMsgId;

    /**
     * Tells every listener onResumed before reset clears the call state and stops the service, so
     * listeners are notified while the old state is still in place.
     */
    @Override
    public void onCloseRequested() {
        Iterator<TeamInviteListener> it = messageCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onResumed();
        }
        reset();
    }

    /**
     * CallSessionManager asks for a hang-up; the 2013 command is sent and local teardown follows
     * immediately.
     */
    @Override
    public void onHangUpRequested() {
        cmdSendHangUp();
    }

    /**
     * RxBus subscriber that acts only when the environment is 3, the event is selected, phone
     * status is 2 and the call is not released. It sends the elapsed call time to the peer as a
     * weak message, hangs up, stops the call timer and releases a started float window.
     */
    @Subscribe
    @SuppressLint("StringFormatMatches")
    public void handleCocosVoice(SelectableItem event) {
        if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 3) {
            if (event.selected && CommunicationStatusManager.getInstance().getPhoneStatus() == 2) {
                if (released) {
                    return;
                }
                WBLogger.Logcat.tag(TAG).d("---sendWeakMessage--1");
                MatchStateHelper.sendWeakMessage(String.format(getString(R.string.str_phone_holding_time, PhoneTimeUtil.getInstance().getFormattedTime())), toUid);
                WBLogger.logCustom(2, "phone-find", "CommunicationService---handleCocosVoice-mToUid:" + toUid);
                // cmdSendHangUp ends in closeCall, which sets released, so a second selected event
                // arriving afterwards returns at the released check.
                cmdSendHangUp();
                PhoneTimeUtil.getInstance().stop();
                if (voiceCallTask != null) {
                    if (voiceCallTask.isStarted()) {
                        voiceCallTask.release();
                    }
                }
            }
        }
    }

    /**
     * RTC event handler for this service; one instance is kept in rtcEventListener so the same
     * object can be removed in onDestroy.
     */
    @SuppressLint("StringFormatMatches")
    private class EngineHandler extends AudioVolumeListener {
        @Override
        public void onJoinChannelSuccess() {
            RtcManager.getInstance().setJoinedChannel(true);
            // Status 2 here means the local side already accepted, because cmdSendAccept sets 2
            // before initRtcEngine. In that case audio goes to the earpiece with the microphone
            // on. Otherwise, when userStatus is 1 and phone status is 1, the speaker is enabled
            // and the looping waiting tone starts, playing until acceptHandle or a teardown stops
            // it.
            if (CommunicationStatusManager.getInstance().getPhoneStatus() == 2) {
                RtcManager.getInstance().setEnableSpeakerphone(false);
                RtcManager.getInstance().enableLocalAudio(true);
            } else {
                if (relationConfig != null && relationConfig.getUserStatus() == 1) {
                    if (CommunicationStatusManager.getInstance().getPhoneStatus() == 1) {
                        RtcManager.getInstance().setEnableSpeakerphone(true);
                        playWaitingVoice();
                    }
                }
            }
        }

        @Override
        public void onTokenPrivilegeWillExpire(String s) {
            // Fetches a new token for the current channel and renews the engine only when the
            // response has a non-empty voiceToken; the fail and exception callbacks do nothing,
            // leaving the current token in place.
            RoomTokenApi
                    .getService()
                    .getVoiceToken(voiceChannelId)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onFail(int code, String errorMessage, JsonElement data) {

                        }

                        @Override
                        public void onSuccess(JsonElement data, String serverTime) {
                            if (data != null) {
                                JsonObject object = data.getAsJsonObject();
                                if (object.has("voiceToken")) {
                                    String token = object.get("voiceToken").getAsString();
                                    if (!TextUtils.isEmpty(token)) {
                                        RtcManager.getInstance().renewToken(token);
                                    }
                                }

                            }
                        }

                        @Override
                        public void onException(Throwable e) {

                        }
                    });

        }

        @Override
        @SuppressLint("StringFormatMatches")
        public void onUserJoined(final int uid, int elapsed) {

            // Accepts through acceptHandle only when a voice call is active, phone status is 1,
            // the joined uid is toUid and userStatus is 1. This can arrive alongside an MQTT 2011
            // accept; acceptHandle's status check makes the later of the two a no-op.
            mainHandler.execute(new Runnable() {
                @Override
                public void run() {
                    WBLogger.logCustom(2, "phone-find", "CommunicationService---onUserJoined-phonestatus:" + CommunicationStatusManager.getInstance().getPhoneStatus() + "-mToUid：" + toUid + "-uid：" + uid + "-isConnect:" + CommunicationStatusManager.getInstance().isVoiceCallActive());
                    if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                        if (CommunicationStatusManager.getInstance().getPhoneStatus() == 1) {
                            if (TextUtils.equals(toUid, String.valueOf(uid))) {
                                if (relationConfig != null) {
                                    if (relationConfig.getUserStatus() == 1) {
                                        acceptHandle();
                                    }
                                }
                            }
                        }
                    }
                }
            });

        }

        @Override
        @SuppressLint("StringFormatMatches")
        public void onUserOffline(final int uid, final int reason) {
            WBLogger.Logcat.tag(CommunicationService.TAG).d("onUserOffline()  uid:" + uid + "  reason:" + reason);
            // Handles two cases in environment 3. With reason 1, it sends the elapsed time, hangs
            // up and passes uid and reason to each listener's onProgressChanged. With reason 0
            // from toUid, it pauses listeners if not released. It then hangs up a connected call
            // (status 2), or closes a still-waiting call (status 1) locally without sending a
            // command. Any other reason or environment is only logged.
            mainHandler.execute(new Runnable() {
                @Override
                public void run() {
                    WBLogger.logCustom(2, "phone-find", "CommunicationService--onUserOffline-toUid:" + toUid + "-environment status:" + CommunicationStatusManager.getInstance().getEnvironmentStatus() + "-phonestatus:" + CommunicationStatusManager.getInstance().getPhoneStatus() + "-reason:" + reason + "-");
                    if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 3 && reason == 1) {
                        WBLogger.Logcat.tag(CommunicationService.TAG).d("---sendWeakMessage--2");
                        MatchStateHelper.sendWeakMessage(String.format(getString(R.string.str_phone_holding_time, PhoneTimeUtil.getInstance().getFormattedTime())), toUid);
                        cmdSendHangUp();
                        if (messageCallbacks != null) {
                            Iterator<TeamInviteListener> it = messageCallbacks.iterator();
                            while (it.hasNext()) {
                                it.next().onProgressChanged(uid, reason);
                            }
                        }
                    } else if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 3 && reason == 0) {
                        if (TextUtils.equals(String.valueOf(uid), toUid)) {
                            if (messageCallbacks != null) {
                                if (!released) {
                                    Iterator<TeamInviteListener> it = messageCallbacks.iterator();
                                    while (it.hasNext()) {
                                        it.next().onPaused();
                                    }
                                }
                            }
                            if (CommunicationStatusManager.getInstance().getPhoneStatus() == 2) {
                                if (!released) {
                                    cmdSendHangUp();
                                }
                            } else if (CommunicationStatusManager.getInstance().getPhoneStatus() == 1) {
                                closeCall();
                                CallSessionManager.getInstance().finishSession();
                            }
                        }
                    }


                }
            });

        }
    }

    /**
     * The field initializer runs at construction, before onCreate, so the handler exists by the
     * time initRtcEngine adds it.
     */
    public AudioVolumeListener rtcEventListener = new EngineHandler();


    public CommunicationService() {

    }

    /**
     * The service is both the context and the receiver, so chat-topic messages arrive in
     * onMqttMessage until onDestroy unregisters them.
     */
    public final void registerChatTopic() {
        ChatMessageReceiver.getInstance().registerChatTopic(this, this);
    }

    /**
     * Does nothing without a config or token config. Otherwise it installs the engine from the
     * token config, adds the event handler, sets client role 1 and joins voiceChannelId; success
     * lands in EngineHandler.onJoinChannelSuccess. Called from onCreate when userStatus is 1 and
     * from cmdSendAccept.
     */
    @SuppressLint("CheckResult")
    public final void initRtcEngine() {
        WBLogger.Logcat.tag(TAG).d("initRtcEngine()");
        if (relationConfig != null) {
            if (relationConfig.getRtcTokenConfig() == null) {
                return;
            }
            EngineConfig request = new EngineConfig(relationConfig.getRtcTokenConfig());
            RtcManager.getInstance().install(request);
            RtcManager.getInstance().addEventHandler(rtcEventListener);
            RtcManager.getInstance().setDetailConfig(relationConfig.getRtcTokenConfig().detailConfig);
            RtcManager.getInstance().setClientRole(1);
            RtcManager.getInstance().joinChannel(voiceChannelId);
        }
    }


    /**
     * Returns while released or while a started float window exists, so repeated calls show only
     * one window.
     */
    public void showPhoneFloatView() {
        if (released) {
            return;
        }
        if (voiceCallTask != null) {
            if (voiceCallTask.isStarted()) {
                return;
            }
        }
        voiceCallTask = new VoiceCallTask(getApplicationContext(), relationConfig, toUid);
        voiceCallTask.setListener(new VoiceCallTask.VoiceCallCallback() {
            @Override
            public void onTapped() {

                // Debounce example: with lastClickTime 5000, a tap at 5600 is ignored (600 ≤
                // 1000), while one at 6100 opens PhoneActivity and moves lastClickTime to 6100.
                long time = System.currentTimeMillis();
                if ((time - lastClickTime) > 1000) {
                    lastClickTime = time;
                    Intent intent = new Intent(getApplicationContext(), PhoneActivity.class);
                    // NEW_TASK is needed because the activity is started from an application
                    // context rather than from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("toId", toUid);
                    bundle.putSerializable("relation_config", relationConfig);
                    bundle.putInt("jump_type", 1);
                    intent.putExtras(bundle);
                    // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with
                    // request code 0, and FLAG_IMMUTABLE supplies the mutability flag that Android
                    // 12 and later require.
                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Friend provider found by its ARouter path, used to send the relation invite for toUid
        // with the current config.
        IFriendProvider provider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        // The plugin processes show the same float window (message 60032 through MessageRedDotManager).
        provider.getFriendInfoCache().sendRelationInvite(getApplicationContext(), toUid, relationConfig);
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Records the choice so acceptHandle can reapply it when the call connects.
     */
    public void setSpeakerOn(boolean speaker) {
        speakerOn = speaker;
        RtcManager.getInstance().setEnableSpeakerphone(speaker);
    }

    /**
     * Stored inversely: setAudioEnabled(false) makes isMuted true and turns local audio capture
     * off.
     */
    public void setAudioEnabled(boolean enableAudio) {
        muted = !enableAudio;
        RtcManager.getInstance().enableLocalAudio(enableAudio);
    }

    /**
     * 接受加入频道
     */
    public void cmdSendAccept() {
        // Ignored once released. Order matters here: phone status becomes 2 before initRtcEngine
        // so the join callback takes the connected branch, and environment 3 is set last.
        if (released) {
            return;
        }
        stopWaitingVoice();
        CommunicationSender.sendCommunicationMessage(2011, voiceChannelId, 0, toUid);
        WBLogger.logCustom(2, "phone-find", "CommunicationService---cmdSendAccept:设置phonstatus:CommunicationConstant.CONNECT 设置environment status:CommunicationConstant.ENVIRONMENT_PHONEING");
        CommunicationStatusManager.getInstance().setPhoneStatus(2);
        initRtcEngine();
        CommunicationStatusManager.getInstance().setEnvironmentStatus(3);
    }


    /**
     * 发送挂断信令并结束通话
     */
    public void cmdSendHangUp() {
        // Has no released check. The returned message id is kept, then onHangUpSent tears down
        // locally without waiting for delivery.
        WBLogger.Logcat.tag(TAG).d("---toast show--6");
        hangUpMsgId = CommunicationSender.sendCommunicationMessage(2013, voiceChannelId, 0, toUid);
        onHangUpSent();
    }

    /**
     * toUid is stored first, so later accept, reject, cancel and hang-up commands target the same
     * peer.
     */
    public void cmdSendVoiceCall(String uid) {
        toUid = uid;
        CommunicationSender.sendCommunicationMessage(2010, voiceChannelId, 0, uid);
    }

    /**
     * 等待接受中途：告诉服务器没接受
     */
    public void cmdSendReject(int code) {
        // Vibrates for 500 ms when a vibrator is available and shows the cancel toast before the
        // reject is sent.
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        ToastUtil.show(getString(R.string.str_phone_cancel));
        sendReject(code, true);
    }

    /**
     * 等待接受中途：告诉服务器没接受
     */
    public final void sendReject(int code, boolean isFromMqtt) {
        // Stops the tone, sends 2012 carrying code, then closes the call and finishes the session.
        stopWaitingVoice();
        CommunicationSender.sendCommunicationMessage(2012, voiceChannelId, code, toUid);
        closeCall();
        CallSessionManager.getInstance().finishSession();
    }

    /**
     * Local teardown after a hang-up: vibration and toast feedback, tone stopped, RTC closed,
     * session finished.
     */
    public final void onHangUpSent() {
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        ToastUtil.showLong(getString(R.string.str_phone_end));
        stopWaitingVoice();
        WBLogger.logCustom(2, "phone-find", "CommunicationService-cmdSendHangUp:" + toUid);
        closeCall();
        CallSessionManager.getInstance().finishSession();
    }

    /**
     * 取消等待接受邀请：发送取消信令，停止音乐，结束通话
     */
    public void cmdSendCancel() {
        // Sends 2014 only after the tone stops; the log after closeCall still prints both ids
        // because closeCall does not clear them.
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        ToastUtil.show(getString(R.string.str_phone_cancel));
        stopWaitingVoice();
        CommunicationSender.sendCommunicationMessage(2014, voiceChannelId, 0, toUid);
        closeCall();
        CallSessionManager.getInstance().finishSession();
        WBLogger.logCustom(2, "phone-find", "CommunicationService---cmdSendCancel-mVoiceChannelId:" + voiceChannelId + "-mToUid:" + toUid);
    }

    /**
     * Runs the same sequence as handleCocosVoice's body but without the environment, status or
     * released checks, so it sends the weak message and the hang-up whatever state the call is in.
     */
    @SuppressLint("StringFormatMatches")
    public void handleExit() {

        MatchStateHelper.sendWeakMessage(String.format(getString(R.string.str_phone_holding_time, PhoneTimeUtil.getInstance().getFormattedTime())), toUid);
        WBLogger.logCustom(2, "phone-find", "CommunicationService---handleExit-mToUid:" + toUid);
        cmdSendHangUp();
        PhoneTimeUtil.getInstance().stop();
        if (voiceCallTask != null) {
            if (voiceCallTask.isStarted()) {
                voiceCallTask.release();
            }
        }

    }

    /**
     * Handles only messages with cd "0", and none while released. Among those, only "chat"
     * messages of bizType 1, chatType 1, msgType 1 and format 10000 carry the JSON body with cmd
     * and voiceChannelId.
     */
    @Override
    public void onMqttMessage(MqttRevMessage mqttMessage) {
        if (TextUtils.equals(mqttMessage.cd, "0")) {
            if (released) {
                return;
            }
            WBMessage bean = MqttUtils.createWBMessage(mqttMessage.getBodyString());
            switch (mqttMessage.cmd) {
                case "chat": {
                    if (bean.getBizType() == 1) {
                        if (bean.getMsgType() != 2 && bean.getChatType() == 1 && bean.getMsgType() == 1) {
                            if (bean.getFormat() == 10000) {
                                try {
                                    JSONObject object = new JSONObject(bean.getBody());
                                    // optInt yields 0 for a missing cmd, which matches no case, so
                                    // such bodies are dropped.
                                    int cmd = object.optInt("cmd");
                                    String voiceChannelId = object.optString("voiceChannelId");

                                    switch (cmd) {
                                        // 接受
                                        case 2011:
                                            // Accept from the peer; acceptHandle moves the call
                                            // from waiting to connected only if phone status is
                                            // still 1.
                                            if (TextUtils.equals(this.voiceChannelId, voiceChannelId)) {
                                                acceptHandle();
                                            }
                                            break;
                                        // 拒绝
                                        case 2012:
                                            WBLogger.logCustom(2, "phone-find", "CommunicationService---receiverByChatTopic:CMD_REJECT-mVoiceChannelId:" + this.voiceChannelId + "-voiceChannelId:" + voiceChannelId);
                                            String errMsg = object.optString("errMsg");
                                            int errCode = object.optInt("errCode");
                                            // Every listener sees errCode, but only errCode 0
                                            // closes the call; a nonzero code leaves the RTC
                                            // channel and session as they are.
                                            if (TextUtils.equals(this.voiceChannelId, voiceChannelId)) {
                                                Iterator<TeamInviteListener> it = messageCallbacks.iterator();
                                                while (it.hasNext()) {
                                                    it.next().onErrorCode(errCode);
                                                }
                                                if (errCode == 0) {
                                                    closeCall();
                                                    CallSessionManager.getInstance().finishSession();
                                                }
                                            }
                                            break;
                                        // 取消
                                        case 2014:
                                            WBLogger.logCustom(2, "phone-find", "CommunicationService---receiverByChatTopic:CMD_CANCEL-mVoiceChannelId:" + this.voiceChannelId + "-voiceChannelId:" + voiceChannelId);
                                            if (TextUtils.equals(this.voiceChannelId, voiceChannelId)) {
                                                Iterator<TeamInviteListener> it = messageCallbacks.iterator();
                                                while (it.hasNext()) {
                                                    it.next().onReset();
                                                }
                                                // Listeners are reset in any environment, but the
                                                // call is closed only when the environment is 0 or
                                                // 3.
                                                if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 0 || CommunicationStatusManager.getInstance().getEnvironmentStatus() == 3) {
                                                    closeCall();
                                                    CallSessionManager.getInstance().finishSession();
                                                }
                                            }
                                            break;
                                        // 挂断
                                        case 2013:
                                            WBLogger.logCustom(2, "phone-find", "CommunicationService---receiverByChatTopic:CMD_HANG_UP-mVoiceChannelId:" + this.voiceChannelId + "-voiceChannelId:" + voiceChannelId);
                                            if (TextUtils.equals(this.voiceChannelId, voiceChannelId)) {
                                                // Listeners are paused only if not already released,
                                                // but the call is closed and the session finished
                                                // either way.
                                                if (!released) {
                                                    Iterator<TeamInviteListener> it = messageCallbacks.iterator();
                                                    while (it.hasNext()) {
                                                        it.next().onPaused();
                                                    }
                                                }
                                                closeCall();
                                                CallSessionManager.getInstance().finishSession();
                                            }
                                            break;
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Clears released so commands work again and promotes the service to the foreground.
     * START_NOT_STICKY keeps the system from recreating the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WBLogger.Logcat.tag(TAG).d("onStartCommand()");
        released = false;
        startForegroundNotification();
        return START_NOT_STICKY;
    }

    /**
     * Creates a silent channel (IMPORTANCE_NONE) and a tap intent to PhoneActivity carrying toId
     * and relation_config. On Android Q and later, the foreground type is the manifest-declared
     * set when RECORD_AUDIO is granted, and phone call otherwise.
     */
    public final void startForegroundNotification() {
        String notificationId = AppEnvConfig.notificationChannelId;
        NotificationChannel notificationChannel = new NotificationChannel(notificationId, CommunicationService.TAG, NotificationManager.IMPORTANCE_NONE);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationId);
        Notification notification = builder
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在语音连麦...")
                .setSmallIcon(BaseApplication.drawalbeIconLaunch).build();
        Intent intent = new Intent(this, PhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("toId", toUid);
        bundle.putSerializable("relation_config", relationConfig);
        intent.putExtras(bundle);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionChecks.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                startForeground(NOTIFICATION_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
            } else {
                startForeground(NOTIFICATION_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
            }
        } else {
            startForeground(NOTIFICATION_ID, builder.build());
        }
    }

    /**
     * Clears released like onStartCommand; each bind returns a new CommunicationBinder.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        WBLogger.Logcat.tag(TAG).d("onBind()");
        released = false;
        return new CommunicationBinder(this);
    }


    /**
     * The bus, game-invite monitor and chat topic are registered first, then the call identity is
     * loaded from RelationVoiceManager. RTC is joined at once only for userStatus 1; otherwise
     * initRtcEngine runs when cmdSendAccept is called.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        WBLogger.Logcat.tag(TAG).d("onCreate()");
        released = false;
        RxBus.get().register(this);
        GameInviteMonitor.getInstance().attach(this);
        registerChatTopic();
        speakerOn = false;
        muted = false;
        messageCallbacks = new CopyOnWriteArrayList<>();
        relationConfig = RelationVoiceManager.getInstance().getConfig();
        voiceChannelId = RelationVoiceManager.getInstance().getVoiceChannelId();
        toUid = RelationVoiceManager.getInstance().getToUid();
        if (relationConfig != null) {
            if (relationConfig.getUserStatus() == 1) {
                initRtcEngine();
            }
        }
        RxBus.get().post(new CommunicationStartedEvent());
        ExitHandler.register(this);
        CallSessionManager.getInstance().addListener(this);
        ListenerDispatcher.getInstance().dispatchFinished(2);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    /**
     * Undoes onCreate's registrations, leaves and destroys RTC, removes the notification, and
     * resets both statuses to 0 so other components see no call in progress.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WBLogger.Logcat.tag(TAG).d("onDestroy()");
        RxBus.get().unregister(this);
        stopWaitingVoice();
        GameInviteMonitor.getInstance().detach();
        ChatMessageReceiver.getInstance().unregisterAllReceiver(this);

        RtcManager.getInstance().leaveChannel();
        RtcManager.getInstance().removeEventHandler(rtcEventListener);
        RtcManager.getInstance().destroy();
        stopForeground(true);
        WBLogger.logCustom(2, "phone-find", "CommunicationService---onDestroy:重置phonstatus 重置environment:CommunicationConstant.NORMAL");
        CommunicationStatusManager.getInstance().setPhoneStatus(0);
        CommunicationStatusManager.getInstance().setEnvironmentStatus(0);
        ExitHandler.unregister(this);
        CallSessionManager.getInstance().removeListener(this);
        CallSessionManager.getInstance().release();
        ListenerDispatcher.getInstance().dispatchStateChanged(2);
    }

    //取消所有cc 连麦状态
    public final synchronized void closeCall() {
        // Sets released first so concurrent handlers stop issuing commands, then stops the tone
        // and tears down RTC. Statuses, ids and listeners are left for onDestroy or reset.
        released = true;
        stopWaitingVoice();
        RtcManager.getInstance().leaveChannel();
        RtcManager.getInstance().destroy();
    }

    /**
     * Full teardown: statuses go back to 0, RTC is destroyed, and the call identity is cleared
     * here and in RelationVoiceManager. released is then set and stopSelf is requested.
     */
    private synchronized void reset() {
        stopWaitingVoice();
        WBLogger.logCustom(2, "phone-find", "CommunicationService---reset:重置phonstatus:CommunicationConstant.NORMAL-重置environment status:CommunicationConstant.NORMAL");
        CommunicationStatusManager.getInstance().setPhoneStatus(0);
        CommunicationStatusManager.getInstance().setEnvironmentStatus(0);
        RtcManager.getInstance().leaveChannel();
        RtcManager.getInstance().destroy();
        relationConfig = null;
        toUid = null;
        voiceChannelId = null;
        RelationVoiceManager.getInstance().clear();
        released = true;
        stopSelf();

    }

    public void onMessageSent(String errMsg, String uid, int errCode, long channelId) {
        if (TextUtils.equals(errMsg, hangUpMsgId)) {

        }
    }

    public void onMessageFailed(String errMsg, int errCode) {
        if (TextUtils.equals(errMsg, hangUpMsgId)) {

        }
    }


    /**
     * Releases the float window whether or not it was started.
     */
    public void dismissFloatView() {
        if (voiceCallTask != null) {
            voiceCallTask.release();
        }
    }

    //移除会话信令监听
    public synchronized void removeCommunicationMessageCallBack(TeamInviteListener inviteCallBack) {
        // Synchronized with the add method, so the contains check and the change cannot interleave
        // with another caller.
        WBLogger.Logcat.tag(TAG).d("removeCommunicationMessageCallBack()");
        if (messageCallbacks.contains(inviteCallBack)) {
            messageCallbacks.remove(inviteCallBack);
        }
    }


    //添加会话信令监听
    public synchronized void addCommunicationMessageCallBack(TeamInviteListener inviteCallBack) {
        // Duplicates are ignored, so a listener added twice is notified once.
        WBLogger.Logcat.tag(TAG).d("addCommunicationMessageCallBack()");
        if (messageCallbacks.contains(inviteCallBack)) {
            return;
        }
        messageCallbacks.add(inviteCallBack);
    }

    /**
     * Acts only in phone status 1, so a second accept (MQTT 2011 plus onUserJoined) is a no-op
     * once status is 2. It then reapplies the recorded speaker choice, opens the microphone, sets
     * environment 3 and calls onFinished on each listener.
     */
    public final synchronized void acceptHandle() {
        WBLogger.Logcat.tag(TAG).d("acceptHandle()");
        WBLogger.logCustom(2, "phone-find", "CommunicationService---acceptHandle:phonstatus:" + CommunicationStatusManager.getInstance().getPhoneStatus());
        if (CommunicationStatusManager.getInstance().getPhoneStatus() == 1) {
            WBLogger.Logcat.tag(TAG).d("acceptHandle() is handle");
            stopWaitingVoice();
            CommunicationStatusManager.getInstance().setPhoneStatus(2);
            setSpeakerOn(speakerOn);
            RtcManager.getInstance().enableLocalAudio(true);
            CommunicationStatusManager.getInstance().setEnvironmentStatus(3);
            Iterator<TeamInviteListener> it = messageCallbacks.iterator();
            while (it.hasNext()) {
                it.next().onFinished();
            }
        }
    }

    /**
     * Creates and starts a looping player only when none exists, so repeated calls do not restart
     * or stack the tone.
     */
    public synchronized void playWaitingVoice() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.phone_waiting_voice);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    /**
     * Stops the player if it is playing, then releases and nulls it so the next playWaitingVoice
     * creates a fresh one; a second call does nothing.
     */
    public synchronized void stopWaitingVoice() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
