/*
 * Stores and pages MQTT chat messages in a greenDAO database, keeps each chat's Conversation row
 * in step with stored messages, and builds and publishes outgoing chat messages. Reads and inserts
 * report back by posting EventBus events (MqttMsgEvent for a page, NewMessageEvent for a stored
 * message) instead of returning values. Storing a message also rewrites its Conversation summary
 * and unread count and asks ChatModel to reload. The DAO fields are set only in init, so init must
 * run before any storage method.
 */
package com.zalvotec.model;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.protocol.db.dao.Conversation;
import com.zalvotec.protocol.db.dao.ConversationDao;
import com.zalvotec.protocol.db.dao.DaoSession;
import com.zalvotec.protocol.db.dao.DaoUtil;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.protocol.db.dao.MqttChatMessageDao;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.protocol.mqtt.MqttManager;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.mqtt.event.MqttMsgEvent;
import com.zalvotec.protocol.mqtt.event.NewMessageEvent;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;
import com.zalvotec.protocol.mqtt.msg.GzipMqttMessage;

import de.greenrobot.dao.query.Query;
import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MqttChatModel implements SingleInstanceManager.SingleInstanceBase {

    public static MqttChatModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(MqttChatModel.class);
    }

    /**
     * One thread backs this scheduler, so getGroupChatData and insertNewMessage run their database
     * work one at a time, in the order they were subscribed; a page requested right after an
     * insert sees that insert. delMessage uses Schedulers.io() and msgRead runs on the caller's
     * thread, so neither is ordered against this queue.
     */
    Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());

    /**
     * Table of single chat messages; queries here match its To column against the chat id.
     */
    MqttChatMessageDao groupChatDao;

    /**
     * One Conversation row per chat, loaded by the chat id in insertConversation.
     */
    ConversationDao conversationDao;

    @Override
    public void init(Context context) {
        DaoSession session = DaoUtil.getDaoSession(context);
        groupChatDao = session.getMqttChatMessageDao();
        conversationDao = session.getConversationDao();
    }


    /**
     * Loads one page of history for chat chId: the newest count messages strictly older than time.
     * Sorting newest first lets limit keep the latest ones, then the list is reversed to oldest
     * first. Example: stored times 100 to 900 in steps of 100, time 1000, count 3 selects 900,
     * 800, 700 and posts 700, 800, 900. Passing the oldest shown time as the next cursor pages
     * further back.
     */
    public void getGroupChatData(final long chId, final long time, final int count) {
        Observable.create(new Observable.OnSubscribe<List<MqttChatMessage>>() {

            @Override
            public void call(Subscriber<? super List<MqttChatMessage>> subscriber) {
                Query<MqttChatMessage> qbGroupChat = groupChatDao
                        .queryBuilder()
                        .where(MqttChatMessageDao.Properties.To.eq(chId), MqttChatMessageDao.Properties.Time.lt(time))
                        .orderDesc(MqttChatMessageDao.Properties.Time)
                        .limit(count)
                        .build()
                        .forCurrentThread()
                        ;

                List<MqttChatMessage> resultGroupChat = qbGroupChat.list();
                Collections.reverse(resultGroupChat);
                subscriber.onNext(resultGroupChat);
            }
        })
                .subscribeOn(scheduler)
                .subscribe(new Subscriber<List<MqttChatMessage>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<MqttChatMessage> list) {
                        MqttMsgEvent event = new MqttMsgEvent();
                        // The time cursor is echoed in msgId so the receiver can tell which
                        // request this page answers; an empty page still posts an event with an
                        // empty list.
                        event.msgId = time;
                        event.messages = list;
                        EventBus.getDefault().post(event);
                    }
                });
    }


    /**
     * Stores the message and its conversation on the shared scheduler thread, then posts a
     * NewMessageEvent carrying it. A null message is ignored. If either database step throws,
     * onError prints the trace and no event is posted.
     */
    public void insertNewMessage(final MqttChatMessage message) {
        if (message == null) {
            return;
        }
        Observable.just(message)
                .map(new Func1<MqttChatMessage, MqttChatMessage>() {
                    @Override
                    public MqttChatMessage call(MqttChatMessage mqttChatMessage) {
                        // A message whose key already exists replaces that row instead of adding a
                        // second one.
                        groupChatDao.insertOrReplaceInTx(mqttChatMessage);
                        // Inside the same map step, so the conversation is written before the
                        // event is posted; with no observeOn, the post also happens on the
                        // scheduler thread.
                        insertConversation(mqttChatMessage);
                        return mqttChatMessage;
                    }
                })
                .subscribeOn(scheduler)
                .subscribe(new Observer<MqttChatMessage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(MqttChatMessage mqttChatMessage) {
                        NewMessageEvent event = new NewMessageEvent();
                        event.message = mqttChatMessage;
                        EventBus.getDefault().post(event);
                    }
                });

    }


    /**
     * Builds a fresh Conversation for the message's chat: key, time, summary, chat type in extra1
     * and raw body in extra4 come from the message, while unread and extra2 are carried over from
     * the stored row, or set to 0 when there is none or the value is null. It runs on whichever
     * thread calls it.
     */
    public void insertConversation(final MqttChatMessage message) {
        final String chatId = message.getTo();
        final Conversation conversation = new Conversation();
        conversation.setUserId(message.getTo());
        conversation.setTime(message.getTime());
        conversation.setSummary(getSummary(message.getMsgType(), message.getFormat(), message.getBody()));
        conversation.setExtra1(message.getChatType());

        conversation.setExtra4(message.getBody());

        Conversation c = conversationDao.load(chatId);
        if (null != c && null != c.getUnread()) {
            conversation.setUnread(c.getUnread());
        } else {
            conversation.setUnread(0);
        }

        if (c != null && c.getExtra2() != null) {
            conversation.setExtra2(c.getExtra2());
        } else {
            conversation.setExtra2(0);
        }


        // Counts the message as unread only when another user sent it and its chat differs from
        // AppRuntimeUtils.lastUrl. Example: stored unread 2 and a message from someone else to
        // another chat gives 3; the user's own message, or one for the lastUrl chat, leaves 2.
        if (!TextUtils.equals(message.getFrom(), SettingManager.getInstance()
                .getUserId()) && !TextUtils.equals(message.getTo(), AppRuntimeUtils.lastUrl)) {
            conversation.setUnread(conversation.getUnread() + 1);
        }

        // insertOrReplace writes the whole new object, so stored values other than unread and
        // extra2 are replaced by what was set above.
        conversationDao.insertOrReplace(conversation);
        ChatModel.getInstance().loadAllMessage();
    }

    /**
     * Sets extra1 to the read-state string and updates the row, synchronously on the caller's
     * thread; an id with no row does nothing.
     */
    public void msgRead(long msgId) {
        MqttChatMessage mqttChatMessage = groupChatDao.queryBuilder().where(MqttChatMessageDao.Properties.Id.eq(msgId)).build().unique();
        if (mqttChatMessage != null) {
            mqttChatMessage.setExtra1("MSG_STATE_READED");
            groupChatDao.update(mqttChatMessage);
        }

    }

    /**
     * Deletes every stored message whose To column equals chatId, on an io thread. The subscriber
     * ignores completion, so callers get no notice when it finishes, and the chat's Conversation
     * row is left as it is.
     */
    public void delMessage(final long chatId) {
        Observable
                .create(new Observable.OnSubscribe<Object>() {
                    @Override
                    public void call(Subscriber<? super Object> subscriber) {
                        Query<MqttChatMessage> qbGroupChat = groupChatDao
                                .queryBuilder()
                                .where(MqttChatMessageDao.Properties.To.eq(chatId))
                                .build()
                                ;


                        List<MqttChatMessage> list = qbGroupChat.forCurrentThread().list();
                        for (Iterator<MqttChatMessage> iterator = list.iterator(); iterator.hasNext();) {
                            MqttChatMessage msg = iterator.next();
                            groupChatDao.delete(msg);
                        }

                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    /**
     * Makes the one-line conversation summary, chosen by format. The body is parsed before the
     * switch, so a body that is not valid JSON gives the unknown-message label for every format,
     * even 1, 2 and 8 that read nothing from it. Format 0 with type 0 gives "username: message",
     * type 1 gives the system prefix plus text with placeholders filled from data, and any other
     * type an empty string. Format 6 puts diceNumber, for example 4, inside the dice label.
     */
    private String getSummary(int type, int format, String body) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(body);
            switch (format) {
                case 0:
                    String resultText = "";
                    if (type == 0) {
                        resultText = jsonObject.optString("username") + ": " + jsonObject.optString("message");
                    } else if (type == 1) {
                        // getJSONObject and getString throw when data or text is missing; the
                        // catch turns that into the unknown-message label.
                        JSONObject replaceJsonObject = jsonObject.getJSONObject("data");
                        resultText = "系统: " + MqttUtils.replaceNamePlaceholders(replaceJsonObject, jsonObject.getString("text"));
                    }
                    return resultText;
                case 1:
                    return "[图片]";
                case 2:
                    return "[语音]";
                case 6:
                    return "[骰子" + jsonObject.optString("diceNumber") + "]";
                case 8:
                    return "[个人名片]";
                case 7:
                    JSONObject replaceJsonObject = jsonObject.getJSONObject("data");
                    return "系统: " + MqttUtils.replaceNamePlaceholders(replaceJsonObject, jsonObject.getString("text"));
                default:
                    return "[未知消息]";

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "[未知消息]";
    }


    /**
     * 发文本消息
     * @param text 文本
     * @param to 群id
     * @param id groupId 字段的值
     * @param type 消息类型
     */
    public void sendTextMessage(String text, long to, long id, int type) throws JSONException, MqttInitException {
        // Publishes a text message to chat to; the body also carries groupId and the sender's
        // avatar and username from SettingManager. It runs on the caller's thread, throws its
        // exceptions to the caller and writes nothing to the local database.
        String topic = MqttManager.getChatC2sTopic();

        // Every send method here uses these header arguments except sendGameTextMessage.
        JSONObject wholObject = MqttUtils.buildChatMessage(to, 2, 0, 1, type);

        JSONObject contentObject = new JSONObject();
        contentObject.put("groupId", id);
        contentObject.put("avatar", SettingManager.getInstance().getSmallIconUrl());
        contentObject.put("message", text);
        contentObject.put("username", SettingManager.getInstance().getUsername());
        wholObject.put("body", contentObject);

        GzipMqttMessage message = new GzipMqttMessage(topic, "chat", wholObject.toString());

        // Each send goes out through the connection registered as chat, on the same topic the
        // message was built for.
        MqttManager.getInstance().getConnectionByName("chat").publish(topic, message);
    }

    /**
     * Sends a caller-built JSON object as content with displayType 1, using the silent header
     * builder with fixed arguments instead of a caller type. Unlike the other send methods, the
     * body has no groupId, avatar or username, and rid is handed to GzipMqttMessage with the
     * payload.
     */
    public void sendGameTextMessage(JSONObject jsonObject, long to, String rid) throws JSONException, MqttInitException {
        String topic = MqttManager.getChatC2sTopic();
        JSONObject wholObject = MqttUtils.buildSilentChatMessage(to, 2, 0, 7, 0);
        JSONObject contentObject = new JSONObject();
        contentObject.put("displayType", 1);
        contentObject.put("content", jsonObject);
        wholObject.put("body", contentObject);
        GzipMqttMessage message = new GzipMqttMessage(topic, "chat", wholObject.toString(), rid);
        MqttManager.getInstance().getConnectionByName("chat").publish(topic, message);
    }

    /**
     * 发语音消息
     * @param voiceUrl 声音地址
     * @param voiceTime 声音时长
     * @param to 群id
     * @param id groupId 字段的值
     * @param type 消息类型
     */
    public void sendVoiceMessage(String voiceUrl,String voiceTime, long to, long id, int type) throws JSONException, MqttInitException {
        // Same envelope as sendTextMessage; voiceLength is sent as the string given, not as a
        // number.
        String topic = MqttManager.getChatC2sTopic();

        JSONObject wholObject = MqttUtils.buildChatMessage(to, 2, 0, 1, type);

        JSONObject contentObject = new JSONObject();
        contentObject.put("groupId", id);
        contentObject.put("avatar", SettingManager.getInstance().getSmallIconUrl());
        contentObject.put("voiceUrl", voiceUrl);
        contentObject.put("voiceLength", voiceTime);
        contentObject.put("username", SettingManager.getInstance().getUsername());
        wholObject.put("body", contentObject);

        GzipMqttMessage message = new GzipMqttMessage(topic, "chat", wholObject.toString());
        MqttManager.getInstance().getConnectionByName("chat").publish(topic, message);
    }

    /**
     * 发骰子消息
     */
    public void sendDiceMessage(int number, long to, long id, int type) throws JSONException, MqttInitException {
        String topic = MqttManager.getChatC2sTopic();

        JSONObject wholObject = MqttUtils.buildChatMessage(to, 2, 0, 1, type);

        JSONObject contentObject = new JSONObject();
        contentObject.put("groupId", id);
        contentObject.put("avatar", SettingManager.getInstance().getSmallIconUrl());
        contentObject.put("diceNumber", number);
        contentObject.put("username", SettingManager.getInstance().getUsername());
        wholObject.put("body", contentObject);
        GzipMqttMessage message = new GzipMqttMessage(topic, "chat", wholObject.toString());

        MqttManager.getInstance().getConnectionByName("chat").publish(topic, message);
    }

    /**
     * 发图片消息
     * @param isEmoji 是否表情
     * @param small 小图地址
     * @param big 大图地址
     * @param to 群id
     * @param id groupId 字段的值
     * @param type 消息类型
     */
    public void sendImageMessage(boolean isEmoji, String small, String big, long to, long id, int type) throws JSONException, MqttInitException {
        // Same envelope; both image addresses and the isEmoji flag travel in the body.
        String topic = MqttManager.getChatC2sTopic();

        JSONObject wholObject = MqttUtils.buildChatMessage(to, 2, 0, 1, type);

        JSONObject contentObject = new JSONObject();
        contentObject.put("isEmoji", isEmoji);
        contentObject.put("groupId", id);
        contentObject.put("avatar", SettingManager.getInstance().getSmallIconUrl());
        contentObject.put("thumbnailUrl", small);
        contentObject.put("urlLarge", big);
        contentObject.put("username", SettingManager.getInstance().getUsername());
        wholObject.put("body", contentObject);
        GzipMqttMessage message = new GzipMqttMessage(topic, "chat", wholObject.toString());

        MqttManager.getInstance().getConnectionByName("chat").publish(topic, message);
    }


    /**
     * 转发个人名片
     */
    public void sendRcmdMessage(UserInfo ui, long to, long id, int type) throws JSONException, MqttInitException {
        // Forwards a user card for ui. The description takes the part of ui.desc before its first
        // slash, then a space and ui.location; desc "a/b" with location "X" gives "a X". An empty
        // desc gives an empty description even when location is set.
        String topic = MqttManager.getChatC2sTopic();

        JSONObject wholObject = MqttUtils.buildChatMessage(to, 2, 0, 1, type);

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(ui.desc)) {
            // split with limit -1 always returns at least one element, so index 0 exists even when
            // desc has no slash.
            builder.append(ui.desc.split("/", -1)[0]);
            if (!TextUtils.isEmpty(ui.location)) {
                builder.append(" ");
                builder.append(ui.location);
            }
        }

        JSONObject contentObject = new JSONObject();
        contentObject.put("groupId", id);
        contentObject.put("rcmIcon", ui.getImgUrlSmall());
        contentObject.put("rcmName", ui.getUsername());
        contentObject.put("rcmUid", ui.uid);
        contentObject.put("rcmGender", ui.gender);
        contentObject.put("rcmDesc", builder.toString());
        wholObject.put("body", contentObject);

        GzipMqttMessage message = new GzipMqttMessage(topic, "chat", wholObject.toString());

        MqttManager.getInstance().getConnectionByName("chat").publish(topic, message);
    }

}
