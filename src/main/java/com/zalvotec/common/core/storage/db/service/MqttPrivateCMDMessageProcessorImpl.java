/*
 * Dispatches private command messages received over MQTT: handleMessage ignores any message whose
 * format is not 10000, parses the body as JSON and switches on its integer cmd field. Most
 * branches copy fields into beans or events and post them on the RxBus or through
 * AppEventObserveManager. Others write into SessionService, MessageService, RMessageService,
 * FriendService, CommunicationStatusManager or the shared-preference managers. Friend removals are
 * not applied inline: the uid is queued, the rate limiter is given the queue size, and
 * deleteFriend drains the queue later. The class is a lazily created singleton, so the queue,
 * limiter and log uploader persist across messages.
 */
package com.zalvotec.common.core.storage.db.service;

import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.storage.db.DBModule;
import com.zalvotec.common.core.storage.db.event.OtherAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.OtherRemoveFriendEvent;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.IntimacyApproveBean;
import com.zalvotec.common.psm.common.bean.RelationLabel;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.common.psm.netphone.bean.PhoneCmdEvent;
import com.zalvotec.core.mqtt.protocol.bean.InputStatusBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBRecallInfo;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfoSpManager;
import unnamed.CmdEmptyEvent;
import unnamed.CommunicationStatusManager;
import unnamed.FriendStatusEvent;
import unnamed.FromUidEvent;
import unnamed.GsonHolder;
import unnamed.IMMessageListener;
import unnamed.IMMessageLoader;
import unnamed.InputStatusEvent;
import unnamed.IntimacyInviteEvent;
import unnamed.LogUploadManager;
import unnamed.LogUtil;
import unnamed.OfflineSaveCallback;
import unnamed.PlatformInviteClickEvent;
import unnamed.IntervalRateLimiter;
import unnamed.RelationRefreshEvent;
import unnamed.ServerTimeManager;
import unnamed.StatReporter;
import unnamed.AppToastUtil;
import unnamed.UnifyMsgButtonClickEvent;
import unnamed.UserSession;
import unnamed.BattleInviteEvent;

public class MqttPrivateCMDMessageProcessorImpl implements MqttMessageProcessor {
    private static final String TAG = "MqttPrivateCMDMessageProcessorImpl";
    private static MqttPrivateCMDMessageProcessorImpl mqttPrivateCMDMessageProcessorImpl;
    /**
     * Holds uids from cmd 1102 until deleteFriend drains them. It is created without a capacity,
     * so put blocks only at Integer.MAX_VALUE elements. The field is a raw type, so elements come
     * back as Object.
     */
    private LinkedBlockingQueue mUidDeleteQueue = new LinkedBlockingQueue<String>();
    /**
     * Built with an interval of 300. handleMessage submits the current queue size to it on each
     * removal command.
     */
    private final IntervalRateLimiter build;
    /**
     * Kept as a field because the callback that drains the queue is set on the builder after
     * build().
     */
    private IntervalRateLimiter.RateLimiterBuilder rateLimitBuilder;
    /**
     * Created on the first 3001 command and then reused, so isUploading reflects an upload started
     * by an earlier command.
     */
    private LogUploadManager fileUploadManager;

    /**
     * The callback is attached to the builder after build() has run, so whether the limiter fires
     * deleteFriend depends on IntervalRateLimiter reading the builder's callback later.
     */
    private MqttPrivateCMDMessageProcessorImpl() {
        rateLimitBuilder = IntervalRateLimiter.builder(DBModule.getContext());
        rateLimitBuilder.setInterval(300L);
        build = rateLimitBuilder.build();
        rateLimitBuilder.setCallback(new IntervalRateLimiter.RateLimitCallback() {
            @Override
            public void callback(int actualRate) {
                deleteFriend();

            }
        });
    }

    /**
     * Drains the removal queue one uid at a time and removes each friend locally through
     * FriendService. Size is checked before take, so take does not wait on an empty queue while
     * this is the only consumer. An InterruptedException is printed and the loop checks the size
     * again.
     */
    private void deleteFriend() {
        while (mUidDeleteQueue.size() > 0) {
            try {
                Object take = mUidDeleteQueue.take();
                // The raw queue returns Object, so each element is cast only after a type check.
                // Elements that are not Strings are taken and dropped.
                if (take != null && take instanceof String) {
                    String takeUid = (String) take;
                    FriendService.getInstance().localRemoveFriend(takeUid, new FriendService.RemoveFriendCallback() {
                        @Override
                        public void removeFriendFail() {

                        }

                        @Override
                        public void removeFriendSucess(String uid) {
                            // The event carries the uid that the callback reports, not takeUid.
                            OtherRemoveFriendEvent otherRemoveFriendEvent = new OtherRemoveFriendEvent();
                            otherRemoveFriendEvent.userId = uid;
                            AppEventObserveManager.getInstance().notifyOtherRemoveFriendEventListener(otherRemoveFriendEvent);
                        }
                    });
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public synchronized static MqttPrivateCMDMessageProcessorImpl getInstance() {
        if (mqttPrivateCMDMessageProcessorImpl == null)
            mqttPrivateCMDMessageProcessorImpl = new MqttPrivateCMDMessageProcessorImpl();
        return mqttPrivateCMDMessageProcessorImpl;
    }

    /**
     * needNotify is not read here. A JSONException from parsing the body or from any get* call
     * ends handling of that message and is only printed.
     */
    @Override
    public void handleMessage(WBMessage message, boolean needNotify) {
        if (message.getFormat() != 10000)
            return;
        try {
            InputStatusEvent inputStatusEvent;
            JSONObject jsonObject = new JSONObject(message.getBody());
            // optInt returns 0 when cmd is missing or not numeric. 0 matches no case, so such
            // messages have no effect.
            int cmd = jsonObject.optInt("cmd");
            switch (cmd) {
                // Input-status notice carrying content and duration. The sender and receiver uids
                // come from the message envelope, not the body.
                case 1104:
                    InputStatusBean statusBean = new InputStatusBean();
                    statusBean.content = jsonObject.optString("content");
                    statusBean.duration = jsonObject.optLong("duration");
                    statusBean.fromUid = message.getFrom();
                    statusBean.toUid = message.getTo();
                    inputStatusEvent = new InputStatusEvent(statusBean);
                    RxBus.get().post(inputStatusEvent);
                    break;
                case 1101: //添加好友
                    String fromUid = jsonObject.optString("addFromUid");
                    String addToUid = jsonObject.optString("addToUid");
                    // Nothing happens when addFromUid is empty, even if addToUid is set. When the
                    // current user is the adder, the peer is addToUid, so fromUid ends up as the
                    // other party either way. For example, addFromUid=self and addToUid=B gives B,
                    // and addFromUid=B gives B.
                    if (!TextUtils.isEmpty(fromUid)) {
                        OtherAddFriendEvent otherAddFriendEvent = new OtherAddFriendEvent();
                        if (TextUtils.equals(fromUid, UserSession.getUid())) {
                            fromUid = addToUid;
                        }
                        // The relation is updated before the event is sent, and the uid is also
                        // recorded as a temporary friend.
                        FriendService.getInstance().updateFriendRelation(fromUid, true);
                        otherAddFriendEvent.userId = fromUid;
                        AppEventObserveManager.getInstance().notifyOtherAddFriendEventListener(otherAddFriendEvent);
                        UserInfoSPManager.getInstance().addTempFriendUid(fromUid);

                        // The uid is added to MessageService's set only when that set exists;
                        // otherwise this step is skipped.
                        if (MessageService.getInstance().getmContains() != null) {
                            MessageService.getInstance().getmContains().add(fromUid);
                        }
                    }
                    break;
                case 1102://删除好友或者被删除
                    String removedFromUid = jsonObject.optString("removedFromUid");
                    // The removal is deferred. The uid is queued and the queue size is passed to
                    // the limiter as the rate value. deleteFriend does the actual removal once the
                    // limiter fires the builder callback.
                    if (!TextUtils.isEmpty(removedFromUid)) {
                        try {
                            mUidDeleteQueue.put(removedFromUid);
                            build.submit(mUidDeleteQueue.size());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2016:  //玫瑰花赠送 sid
                    // The id is read from the tId key, not from sid.
                    String sid = jsonObject.optString("tId");
                    MessageService.getInstance().updatePersonalChatMessageRoseGet(sid);
                    break;
                case 1100:
                    // getLong throws if serverTime is missing or not numeric, and that skips every
                    // later setting in this command. The stored offset is server minus local time:
                    // server 1000500 with local 1000000 gives +500. A value of 0 leaves the offset
                    // unchanged.
                    long serverTime = jsonObject.getLong("serverTime");
                    if (serverTime != 0) {
                        ServerTimeManager.getInstance().setServerTimeOffset(serverTime - System.currentTimeMillis());
                    }
                    // has() only checks that the key exists. getJSONObject still throws when the
                    // value is not an object, and that aborts the remaining settings.
                    if (jsonObject.has("chatOperationPositionConfig")) {
                        JSONObject chatBannerConfig = jsonObject.getJSONObject("chatOperationPositionConfig");
                        if (chatBannerConfig.has("carouselRotationTime")) {
                            // This inner catch covers only the rotation time, so a bad value there
                            // does not stop the recall, anti and unread settings that follow.
                            try {
                                int chatBannerDuration = chatBannerConfig.getInt("carouselRotationTime");
                                AppInfoSpManager.getInstance().setChatBannerDuration(chatBannerDuration);
                            } catch (JSONException e) {

                            }
                        }
                    }
                    if (jsonObject.has("withdrawConfig")) {
                        JSONObject withdrawConfig = jsonObject.getJSONObject("withdrawConfig");
                        // When the helper returns null, the stored recall setting is left as it
                        // was. Otherwise it is saved as Gson JSON.
                        WBRecallInfo recallInfo = MqttUtils.createWBRecallMessage(withdrawConfig);
                        if (recallInfo != null) {
                            String recallInfoStr = GsonHolder.getGson().toJson(recallInfo);
                            AppInfoSpManager.getInstance().setWbRecallMessage(recallInfoStr);
                        }
                    }
                    if (jsonObject.has("anti")) {
                        JSONObject anti = jsonObject.getJSONObject("anti");
                        if (anti.has("endTime")) {
                            // A non-numeric endTime throws, so showUnReadFlg below is not applied.
                            long antiEndTime = anti.getLong("endTime");
                            UserInfoSPManager.getInstance().setAntiEndTime(antiEndTime);
                        }
                    }
                    if (jsonObject.has("showUnReadFlg")) {
                        int showUnReadFlg = jsonObject.getInt("showUnReadFlg");
                        UserInfoSPManager.getInstance().setShowUnReadFlg(showUnReadFlg);
                    }
                    break;
                case 1115:
                    // Builds a relation label from the flat body fields. The opt getters give 0 or
                    // an empty string for missing keys instead of throwing, so a sparse payload
                    // still produces an event.
                    RelationRefreshEvent relationRefreshEvent = new RelationRefreshEvent();
                    RelationLabel.Relation relation = new RelationLabel.Relation();
                    relation.setLabelIcon(jsonObject.optString("labelIcon"));
                    relation.relationType = jsonObject.optInt("relationType");
                    relation.relationLevel = jsonObject.optInt("relationLevel");
                    relation.relationName = jsonObject.optString("relationName");
                    relation.currentScore = jsonObject.optInt("currentScore");
                    relation.minScore = jsonObject.optInt("minScore");
                    relation.maxScore = jsonObject.optInt("maxScore");
                    relation.levelDesc = jsonObject.optString("levelDesc");
                    relation.setPercentIcon(jsonObject.optString("percentIcon"));
                    relation.setPercentFillColor(jsonObject.optString("percentFillColor"));
                    relation.setPercentColor(jsonObject.optString("percentColor"));
                    relation.setBackgroundIcon(jsonObject.optString("backgroundIcon"));
                    relation.setJumpUrl(jsonObject.optString("jumpUrl"));
                    relation.setLabelMaxLevelShowUrl(jsonObject.optString("labelMaxLevelShowUrl"));
                    relation.setHeartLightIcon(jsonObject.optString("heartLightIcon"));
                    relation.setHeartDarkIcon(jsonObject.optString("heartDarkIcon"));
                    relation.setLabelProgressColor(jsonObject.optString("labelProgressColor"));
                    relation.setIsLevelUp(jsonObject.optInt("isLevelUp"));
                    relation.setSubLevel(jsonObject.optInt("subLevel"));
                    relation.setSubScorePercent(jsonObject.optInt("subScorePercent"));
                    relation.setIsMaxLevel(jsonObject.optInt("isMaxLevel"));
                    relation.setIsShowAddRelation(jsonObject.optInt("isShowAddRelation"));
                    relation.setDynamicsEffect1(jsonObject.optString("dynamicsEffect1"));
                    relation.setDynamicsEffect2(jsonObject.optString("dynamicsEffect2"));
                    relation.setDynamicsEffect3(jsonObject.optString("dynamicsEffect3"));
                    // refreshUid tells listeners which user's relation label to refresh.
                    relationRefreshEvent.uid = jsonObject.optString("refreshUid");
                    //亲密关系认证icon
                    JSONArray relationCertificationInfoArray = jsonObject.optJSONArray("relationCertificationInfoList");
                    // The certification list is set only when the array is present and non-empty.
                    // Entries that are not objects are skipped.
                    if (relationCertificationInfoArray != null && relationCertificationInfoArray.length() > 0) {
                        List<IntimacyApproveBean> relationCertificationList = new ArrayList<>();
                        for (int i = 0; i < relationCertificationInfoArray.length(); i++) {
                            JSONObject relationCertificationJson = relationCertificationInfoArray.optJSONObject(i);
                            if (relationCertificationJson != null) {
                                IntimacyApproveBean relationCertificationBean = new IntimacyApproveBean();
                                relationCertificationBean.setRelationType(relationCertificationJson.optInt("relationType"));
                                relationCertificationBean.setRelationIconUrl(relationCertificationJson.optString("relationIconUrl"));
                                relationCertificationBean.setRelationTypeUrl(relationCertificationJson.optString("relationTypeUrl"));
                                relationCertificationList.add(relationCertificationBean);
                            }
                        }
                        relation.setRelationCertificationInfoList(relationCertificationList);
                    }

                    relationRefreshEvent.relation = relation;
                    RxBus.get().post(relationRefreshEvent);
                    break;
                case 1114://输入状态
                    InputStatusBean inputStatusBean = new InputStatusBean();
                    // Unlike 1104, no content is read and the duration is forced to 0.
                    inputStatusBean.duration = 0l;
                    inputStatusBean.fromUid = message.getFrom();
                    inputStatusBean.toUid = message.getTo();
                    inputStatusEvent = new InputStatusEvent(inputStatusBean);
                    RxBus.get().post(inputStatusEvent);
                    break;
                case 1117: //状态变化
                    // optInt gives 0 when status is missing. 0 takes neither branch below, but the
                    // event is still posted.
                    int userStatus = jsonObject.optInt("status"); //状态改变
                    String statusSetterUid = jsonObject.optString("fromUid"); //状态改变通知
                    // The session is looked up by the setter's uid, with 1 as the second argument.
                    Session session = SessionService.getInstance().getSessionBySessionId(statusSetterUid, 1);
                    // Status 1 stores the guide uri under the setter's uid and sets the session's
                    // valid type to 1. Status -1 changes the type to 2 only when it is currently
                    // 1; any other type is left alone.
                    if (userStatus == 1) {
                        String statusChangedDesc = jsonObject.optString("guidesUri"); //状态改变通知
                        UserInfoSPManager.getInstance().setTempChatGuideUrl(statusChangedDesc, statusSetterUid);
                        if (session != null) {
                            session.setMessageValidType(1);
                            SessionService.getInstance().updateSession(session);
                        }
                    } else if (userStatus == -1) {
                        if (session != null && session.getMessageValidType() == 1) {
                            session.setMessageValidType(2);
                            SessionService.getInstance().updateSession(session);
                        }
                    }
                    FriendStatusEvent friendStatusEvent = new FriendStatusEvent(userStatus, statusSetterUid);
                    RxBus.get().post(friendStatusEvent);
                    break;
                case 2001:
                case 2002:
                case 2003:
                case 2004:
                case 2005:
                case 2006:
                    // Commands 2001 to 2006 share one bean layout. The bean is posted for every
                    // one of them, whatever the outcome of the state update below.
                    final BattleInviteBean bean = new BattleInviteBean();
                    try {
                        // The fields are read from a reparsed copy of the body. If reparsing
                        // fails, the bean keeps its default fields and is still posted.
                        JSONObject object = new JSONObject(jsonObject.toString());
                        bean.cmd = object.optInt("cmd");
                        bean.gameType = object.optInt("gameType");
                        bean.gameName = object.optString("gameName");
                        bean.sid = object.optString("sid");
                        bean.winner = object.optString("winner");
                        bean.isDraw = object.optString("isDraw");
                        bean.teamType = object.optInt("teamType");
                        bean.teammate = object.optString("teammate");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Stored game-message state is updated only for messages with msgType 1. 2002
                    // maps to 19, 2003 and 2005 map to 18, and 2006 maps to 22. 2001 and 2004 keep
                    // -1 and skip the update.
                    if (message.getMsgType() == 1) {
                        int status = -1;
                        switch (cmd) {
                            case 2002:
                                status = 19;
                                break;
                            case 2003:
                            case 2005:
                                status = 18;
                                break;
                            case 2006:
                                status = 22;
                        }
                        if (status != -1) {
                            // sid is read again from the original body for the lookup. An empty
                            // sid skips the update.
                            final String targetId = jsonObject.optString("sid");
                            if (!TextUtils.isEmpty(targetId)) {
                                final int finalStatus = status;
                                // Loads the personal-chat message with this sid and updates its
                                // state according to the stored message's format. A null result or
                                // any other format leaves it unchanged.
                                IMMessageLoader.getInstance().loadMessage(ChatType.CHAT_TYPE_PERSONAL, targetId, new
                                        IMMessageListener() {
                                            @Override
                                            public void msg(IMMessageRecv<?> recv) {
                                                if (null != recv) {
                                                    switch (recv.formatType) {
                                                        case FORMAT_DUEL_INVITE://小游戏邀请
                                                            MessageService.getInstance().updateLittleGameState(targetId, finalStatus);
                                                            break;
                                                        case FORMAT_DUEL_INVITE_NEW://小游戏 邀请
                                                            MessageService.getInstance().updateNewInviteGameState(targetId, finalStatus);
                                                            break;
                                                        case FORMAT_DUEL_INVITE_2V2://小游戏 邀请 2V2
                                                            MessageService.getInstance().update2v2LittleGameState(targetId, finalStatus);
                                                            break;
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    }
                    BattleInviteEvent battleInviteEvent = new BattleInviteEvent();
                    battleInviteEvent.battleInvite = bean;
                    RxBus.get().post(battleInviteEvent);
                    break;
                case 1112:
                    // Carries no payload; only the event type matters to subscribers.
                    RxBus.get().post(new CmdEmptyEvent());
                    break;
                case 1116:
                    RxBus.get().post(new FromUidEvent(jsonObject.optString("fromUid")));
                    break;
                case 2015:
                    // The invite is logged with the current environment status and game state
                    // before the check below.
                    WBLogger.logCustom(2,"phone-find", "MqttPrivateCMD---收到邀请命令 此时environment status为："+ CommunicationStatusManager.getInstance().getEnvironmentStatus()+"是否在游戏中："+ WBRouterGameStateManager.getInstance().isStartGameOrGameIsRunning());

                    // The invite is accepted only when the environment status is 0 and no call is
                    // in progress. In that case the environment is marked busy, the phone status
                    // is set to 1, and a 2015 event is posted. Otherwise the invite is only
                    // logged.
                    if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 0 && !CommunicationStatusManager.getInstance().isCommunicating()) {
                        CommunicationStatusManager.getInstance().setBusyEnvironment();
                        CommunicationStatusManager.getInstance().setPhoneStatus(1);
                        PhoneCmdEvent phoneCmdEvent = new PhoneCmdEvent(2015);
                        RxBus.get().post(phoneCmdEvent);
                    }
                    break;
                case 2012:
                    String errMsg = jsonObject.optString("errMsg");
                    int errCode = jsonObject.optInt("errCode");
                    // The error is logged and shown as a toast only when errMsg is non-empty.
                    if (!TextUtils.isEmpty(errMsg)) {
                        WBLogger.logCustom(2, "phone-problem", "MqttPrivateCMD errMsg:" + errMsg + "---clientId:" + jsonObject.optString("clientId") + "-voiceChannelId:" + jsonObject.optString("voiceChannelId"));
                        AppToastUtil.showToast(errMsg);
                    }
                    break;
                case 2010://被动通话 被叫
                    String voiceChannelId = jsonObject.optString("voiceChannelId");
                    // The envelope sender becomes toUid, both on the event and in the reports.
                    String toUid = message.getFrom();
                    // Order matters: an ongoing call is checked first, so it is reported as busy
                    // even when the environment status is 0. An environment status other than 0, 2
                    // or 3 while not communicating produces no event and no report.
                    if (CommunicationStatusManager.getInstance().isCommunicating()) {
                        //忙
                        StatReporter.getInstance().reportResult(100009, voiceChannelId, toUid);
                    } else if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 0) {
                        //空闲
                        PhoneCmdEvent phoneCmdCallEvent = new PhoneCmdEvent(2010);
                        phoneCmdCallEvent.voiceChannelId = voiceChannelId;
                        phoneCmdCallEvent.toUid = toUid;
                        RxBus.get().post(phoneCmdCallEvent);
                    } else if (CommunicationStatusManager.getInstance().getEnvironmentStatus() == 2 || CommunicationStatusManager.getInstance().getEnvironmentStatus() == 3) {
                        //接了
                        StatReporter.getInstance().reportResult(100008, voiceChannelId, toUid);
                    }
                    break;
                case 1105:
                    IntimacyInviteEvent iie = new IntimacyInviteEvent();
                    // Missing keys leave the event's default type and sid, and those defaults are
                    // still passed to the message update.
                    if (jsonObject.has("type")) {
                        iie.type = jsonObject.optInt("type");
                    }
                    if (jsonObject.has("sid")) {
                        iie.sid = jsonObject.optString("sid");
                    }
                    // The event is posted even when no message item is returned; msgItem is then
                    // left unset.
                    MsgItem msgItem = MessageService.getInstance().updateMessageIntimacyInvite(iie.sid, iie.type);
                    if (msgItem != null) {
                        iie.msgItem = msgItem;
                    }
                    RxBus.get().post(iie);
                    break;
                case 3001://上传日志
                    String token = jsonObject.optString("token");
                    int type = jsonObject.optInt("type");
                    if (fileUploadManager == null) {
                        fileUploadManager = new LogUploadManager();
                    }
                    // The request and the uploader's busy state are logged before the check, so
                    // dropped requests still leave a trace.
                    LogUtil.e("===> receive cmd = 3001, isUploading = " + fileUploadManager.isUploading() + ", type = " + type, TAG);
                    // A request that arrives while an upload is running is dropped, not queued.
                    if (!fileUploadManager.isUploading()) {
                        fileUploadManager.uploadByType(token, type);
                    }
                    break;
                case 2104:
                    long buttonId = jsonObject.optLong("buttonId");
                    final String sid_47 = jsonObject.optString("sid");
                    // chatType defaults to the personal chat type when the key is absent.
                    int chatType_tmep = ChatType.CHAT_TYPE_PERSONAL.getType();
                    if (jsonObject.has("chatType")) {
                        chatType_tmep = jsonObject.optInt("chatType");
                    }
                    final int final_chatType_47 = chatType_tmep;
                    // The click event is posted only after the state update reports completion. An
                    // error posts nothing.
                    RMessageService.getInstance().updateUnifyMsgV4State(sid_47, ChatType.getType(chatType_tmep), buttonId, new OfflineSaveCallback() {
                        @Override
                        public void completed() {
                            RxBus.get().post(new UnifyMsgButtonClickEvent(sid_47, buttonId, final_chatType_47));
                        }

                        @Override
                        public void error(String msg) {

                        }
                    });
                    break;
                case 2102:
                    long buttonId_top = jsonObject.optLong("buttonId");
                    final String sid_top = jsonObject.optString("sid");
                    // chatType defaults to the personal chat type when the key is absent.
                    int chatType_temp_top = ChatType.CHAT_TYPE_PERSONAL.getType();
                    if (jsonObject.has("chatType")) {
                        chatType_temp_top = jsonObject.optInt("chatType");
                    }
                    final int final_top_chatType = chatType_temp_top;
                    // No completion callback is used here, so the event below is posted as soon as
                    // the update call returns.
                    RMessageService.getInstance().updatePlatformInviteClick(sid_top, ChatType.getType(final_top_chatType), buttonId_top);
                    RxBus.get().post(new PlatformInviteClickEvent(sid_top, buttonId_top));

                    break;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

}
