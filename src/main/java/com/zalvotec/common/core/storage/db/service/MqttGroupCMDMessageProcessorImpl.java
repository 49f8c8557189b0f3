/*
 * Turns group command messages into local state changes and events. handleMessage parses the JSON
 * body, reads cmd and groupId, and switches on cmd. Membership commands update the group info,
 * group member and in-group stores, then tell the app-event observer through one shared
 * MqttGroupCMDEvent. When the current user leaves, notifyACKRemoveSids passes the group id to
 * UserInfoSPManager for that user first. Other commands update stored messages or post RxBus
 * events. The instance is a singleton, so teamUpdateTime keeps the newest scene-team timestamp per
 * recipient across calls, and any JSONException drops the rest of the message after printing its
 * stack trace.
 */
package com.zalvotec.common.core.storage.db.service;

import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.storage.db.event.GroupNoticeChangeEvent;
import com.zalvotec.common.psm.common.bean.RedPacketResultBean;
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;
import com.zalvotec.core.mqtt.protocol.event.MqttGroupCMDEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GroupRedPacketCmdEvent;
import unnamed.GroupRemovedEvent;
import unnamed.GsonHolder;
import unnamed.OfflineSaveCallback;
import unnamed.PlatformInviteClickEvent;
import unnamed.SceneTeamInfoEvent;
import unnamed.UnifyMsgButtonClickEvent;
import unnamed.UserSession;

public class MqttGroupCMDMessageProcessorImpl implements MqttMessageProcessor {
    /**
     * Maps a message's getTo() value to the newest getTime() accepted for cmd 2203; entries are
     * only ever added or overwritten. It has no lock of its own, and calls routed through
     * MqttMessageDispatcher.handleMqttMessage are serialized by that method's lock.
     */
    HashMap<String, Long> teamUpdateTime = new HashMap<>();
    private static MqttGroupCMDMessageProcessorImpl mqttGroupCMDMessageProcessorImpl;

    private MqttGroupCMDMessageProcessorImpl() {
    }

    /**
     * Lazily creates the single instance; synchronized so two threads calling at once cannot each
     * build one.
     */
    public static synchronized MqttGroupCMDMessageProcessorImpl getInstance() {
        if (mqttGroupCMDMessageProcessorImpl == null) {
            mqttGroupCMDMessageProcessorImpl = new MqttGroupCMDMessageProcessorImpl();
        }
        return mqttGroupCMDMessageProcessorImpl;
    }

    /**
     * Wraps the one group id, as a string, in a list, because addAckRemoveSids takes a list of ids
     * stored under the current user's uid.
     */
    private void notifyACKRemoveSids(long groupId){
        List<String> groupIds = new ArrayList<>();
        groupIds.add(String.valueOf(groupId));
        UserInfoSPManager.getInstance().addAckRemoveSids(UserSession.getUid(), groupIds);
    }

    @Override
    public void handleMessage(final WBMessage wbMessage, boolean isSend) {
        try {
            // 10000: command message format
            if (wbMessage.getFormat() == 10000) {
                // Throws JSONException on a malformed body, which the outer catch handles, so
                // nothing in the switch runs for that message.
                JSONObject jsonObject = new JSONObject(wbMessage.getBody());
                // optInt and optLong give 0 when a key is missing, so a body without cmd falls
                // through to default, and one without groupId uses group 0.
                int cmd = jsonObject.optInt("cmd");
                long groupId = jsonObject.optLong("groupId");
                // One event object per message; the cases below set isNotContainedCurrentUser on
                // it before passing it to listeners.
                MqttGroupCMDEvent mqttGroupCMDEvent = new MqttGroupCMDEvent();
                mqttGroupCMDEvent.cmd = cmd;
                mqttGroupCMDEvent.groupId = groupId;
                switch (cmd) {
                    case 1005: // members removed from the group
                        JSONArray uids = jsonObject.optJSONArray("uids");
                        // optJSONArray returns null when "uids" is absent, so the loop checks for
                        // null and does nothing in that case; cmd 1004 checks has("uids") first.
                        for (int i = 0; uids != null && i < uids.length(); i++) {
                            // Entries that are not strings, such as numeric uids, are skipped
                            // rather than converted.
                            if (uids.get(i) != null && uids.get(i) instanceof String) {
                                String uid = (String) uids.get(i);
                                if (!TextUtils.isEmpty(uid)) {
                                    GroupInfoManager.getInstance().changeUserList(false, groupId, uid);
                                    GroupMemberManager.getInstance().deleteGroupMember(groupId, uid);
                                    // Only when the removed uid is the current user does the event
                                    // get flagged, the ack list updated and the in-group state
                                    // cleared.
                                    if (uid.equals(UserSession.getUid())) {
                                        mqttGroupCMDEvent.isNotContainedCurrentUser = true;
                                        notifyACKRemoveSids(groupId);
                                        GroupService.getInstance().updateInGroup(groupId, false, null);
                                    }
                                    // Runs once per removed uid with the same event object, so
                                    // after the current user's uid has been seen, the flag stays
                                    // true for the remaining notifications.
                                    AppEventObserveManager.getInstance().notifySelfRemoveFriendEventListener(mqttGroupCMDEvent);
                                }
                            }
                        }
                        break;
                    case 1006: // group deleted
                        // Deleting the group removes the current user unconditionally, so the flag
                        // is set without checking any uid list; all store updates finish before
                        // listeners are told.
                        mqttGroupCMDEvent.isNotContainedCurrentUser = true;
                        notifyACKRemoveSids(groupId);
                        GroupInfoManager.getInstance().deleteGroupLocal(groupId);
                        GroupService.getInstance().updateInGroup(groupId, false, null);
                        AppEventObserveManager.getInstance().notifySelfRemoveFriendEventListener(mqttGroupCMDEvent);
                        break;
                    case 2103: // group notice changed
                        RxBus.get().post(new GroupNoticeChangeEvent());
                        break;
                    case 2102: // platform invite clicked
                        long buttonId = jsonObject.optLong("buttonId");
                        String sid = jsonObject.optString("sid");
                        // Defaults to the group chat type, because optInt alone would give 0 when
                        // chatType is absent.
                        int chatType = ChatType.CHAT_TYPE_GROUP.getType();
                        if (jsonObject.has("chatType")) {
                            chatType = jsonObject.optInt("chatType");
                        }
                        ChatType type = ChatType.getType(chatType);
                        // The stored message is updated before the RxBus event is posted.
                        RMessageService.getInstance().updatePlatformInviteClick(sid, type, buttonId);
                        RxBus.get().post(new PlatformInviteClickEvent(sid, buttonId));
                        break;
                    case 2104: // unify message button state changed
                        long pbuttonId = jsonObject.optLong("buttonId");
                        String psid = jsonObject.optString("sid");
                        int pchatType = ChatType.CHAT_TYPE_GROUP.getType();
                        if (jsonObject.has("chatType")) {
                            pchatType = jsonObject.optInt("chatType");
                        }
                        // pchatType is reassigned above, so it is not effectively final and cannot
                        // be captured by the anonymous callback; this final copy can, while psid
                        // and pbuttonId already are.
                        final int finalChatType = pchatType;
                        // The UnifyMsgButtonClickEvent is posted only from completed(); when the
                        // update reports an error, no event is posted.
                        RMessageService.getInstance().updateUnifyMsgV4State(psid, ChatType.getType(pchatType), pbuttonId, new OfflineSaveCallback(){

                            @Override
                            public void error(String msg) {

                            }

                            @Override
                            public void completed() {
                                RxBus.get().post(new UnifyMsgButtonClickEvent(psid, pbuttonId, finalChatType));
                            }
                        });
                        break;
                    case 1008: // group removed
                        // A missing groupId parses as 0 through optLong, so this guard keeps such
                        // messages from storing a removed flag or posting an event.
                        if(groupId > 0){
                            UserInfoSPManager.getInstance().setGroupRemoved(String.valueOf(groupId), true);
                            RxBus.get().post(new GroupRemovedEvent(groupId));
                        }
                        break;
                    case 1004: // members removed; the current user's session is dropped too
                        // Unlike cmd 1005, the current user's own uid also drops the session for
                        // the group and skips the member-list updates, while other uids are
                        // removed from both lists.
                        if (jsonObject.has("uids")){
                            JSONArray rmUids = jsonObject.optJSONArray("uids");
                            for (int i = 0; i < rmUids.length(); i++) {
                                if (rmUids.get(i) != null && rmUids.get(i) instanceof String) {
                                    String uid = (String) rmUids.get(i);
                                    if (!TextUtils.isEmpty(uid)) {
                                        if (!TextUtils.isEmpty(uid) && uid.equals(UserSession.getUid())) {
                                            mqttGroupCMDEvent.isNotContainedCurrentUser = true;
                                            notifyACKRemoveSids(groupId);
                                            GroupService.getInstance().updateInGroup(groupId, false, null);
                                            SessionService.getInstance().deleteSessionByGroupId(groupId);
                                        } else {
                                            GroupInfoManager.getInstance().changeUserList(false, groupId, uid);
                                            GroupMemberManager.getInstance().deleteGroupMember(groupId, uid);
                                        }
                                    }
                                }
                            }
                        }
                        // Called once after the loop, even when the body has no uids, so listeners
                        // get one notification per message here.
                        AppEventObserveManager.getInstance().notifySelfRemoveFriendEventListener(mqttGroupCMDEvent);
                        break;
                    case 1002: // member invited into the group
                        // getJSONObject throws JSONException when data is missing or not an
                        // object; the outer catch then drops the message.
                        JSONObject dataJSON = jsonObject.getJSONObject("data");
                        if (dataJSON != null) {
                            String peerUid = dataJSON.optString("inviteeUid");
                            String name = dataJSON.optString("inviteeName");
                            if (!TextUtils.isEmpty(peerUid)) {
                                // When the invitee is the current user, the joined group is saved
                                // and the in-group state set to true before the member lists are
                                // updated below.
                                if (peerUid.equals(UserSession.getUid())) {
                                    UserInfoSPManager.getInstance().saveJoinedGroup(UserSession.getUid(), groupId);
                                    mqttGroupCMDEvent.isNotContainedCurrentUser = false;
                                    GroupService.getInstance().updateInGroup(groupId, true, null);
                                }
                            }
                            GroupInfoManager.getInstance().changeUserList(true, groupId, peerUid);
                            GroupMemberManager.getInstance().addGroupMember(groupId, peerUid, name);
                            AppEventObserveManager.getInstance().notifySelfRemoveFriendEventListener(mqttGroupCMDEvent);
                        }
                        break;
                    case 2200: // red packet results
                    case 2201:
                    case 2202:
                        // All three red packet commands build the same event; the bean carries the
                        // actual cmd so subscribers can tell them apart.
                        GroupRedPacketCmdEvent grpe = new GroupRedPacketCmdEvent();
                        RedPacketResultBean bean = new RedPacketResultBean();
                        try {
                            // Re-parses the body into a copy and sets each bean field only when
                            // its key is present, so absent keys keep the bean's defaults; if
                            // parsing fails here, the event is still posted with whatever was
                            // filled in.
                            JSONObject json = new JSONObject(jsonObject.toString());
                            if(json.has("cmd")){
                                bean.cmd = json.optInt("cmd");
                            }
                            if(json.has("redPackId")){
                                bean.redPackId = json.optString("redPackId");
                            }
                            if(json.has("robAmount")){
                                bean.robAmount = json.optDouble("robAmount");
                            }
                            if(json.has("sid")){
                                bean.sid = json.optString("sid");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        grpe.result = bean;
                        RxBus.get().post(grpe);
                        break;
                    case 2203: // scene team info, older updates are ignored
                        // Example: with 500 stored for this recipient, a message with time 500 or
                        // 400 returns from handleMessage at once, while one with time 600 stores
                        // 600 and posts the event.
                        Long time = teamUpdateTime.get(wbMessage.getTo());
                        if(time != null && wbMessage.getTime()<=time){
                            return;
                        }
                        // The timestamp is stored before data is parsed, so a newer message is
                        // what raises the bar for later ones.
                        teamUpdateTime.put(wbMessage.getTo(), wbMessage.getTime());
                        String teamJson = jsonObject.optString("data");
                        SceneTeamInfo sceneTeamInfo = GsonHolder.getGson().fromJson(teamJson, SceneTeamInfo.class);
                        SceneTeamInfoEvent stie = new SceneTeamInfoEvent();
                        stie.sceneTeamInfo = sceneTeamInfo;
                        RxBus.get().post(stie);
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
