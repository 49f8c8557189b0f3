/*
 * Creates, caches, sends and updates picture chat messages, with the cache keyed by local image
 * path. createPictureMessage builds a WBMessage for a chat type. cacheMessage stores
 * picture-format messages so that updatePictureInfo can later find one by path, rewrite its
 * PictureInfo body with uploaded URLs and update the stored row. sendMessage saves non-group,
 * non-game messages locally and then notifies observers. The singleton's map is a plain HashMap
 * with no locking.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.observer.MessageObserver;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.common.core.storage.db.service.MessageUtils;
import com.zalvotec.common.core.storage.db.service.RMessageService;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.MessageState;
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class PictureMessageCache {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public volatile static PictureMessageCache instance = null;
    public Map<String, WBMessage> pictureMessages;

    public PictureMessageCache() {
        pictureMessages = new HashMap<>();
    }

    public static PictureMessageCache getInstance() {
        if (instance == null) {
            synchronized (PictureMessageCache.class) {
                if (instance == null) {
                    instance = new PictureMessageCache();
                }
            }
        }
        return instance;
    }

    public WBMessage createPictureMessage(int chatType, String userID,
                                          String imgPath, int imageWidth, int imageHeight,
                                          boolean emotionflag) {
        PictureInfo pictureInfo = new PictureInfo();
        pictureInfo.isEmoji = false;
        pictureInfo.imgPath = imgPath;
        pictureInfo.imageWidth = imageWidth;
        pictureInfo.imageHeight = imageHeight;
        // The URLs stay empty until updatePictureInfo fills them after upload.
        pictureInfo.urlLarge = "";
        pictureInfo.thumbnailUrl = "";
        WBMessage message = null;
        // Chat types 2 to 6 each pick a factory, and any other value returns null. Only type 2
        // records emotionflag, as validity type 1 or 0.
        if (chatType == 2) {
            message = WBMessage.createMessage(pictureInfo);
            message.setTo(userID);
            message.setMessageValidType(emotionflag ? 1 : 0);
        } else if (chatType == 3) {
            message = WBMessage.createGrpMeesage(pictureInfo);
            message.setTo(userID);
        } else if (chatType == 4) {
            // If the game path throws JSONException, the exception is printed and the method may
            // return null or a message without bizType.
            try {
                message = WBMessage.createGameMessage(pictureInfo);
                // Game messages take their bizType from the "match" MQTT config.
                message.setBizType(MqttConfigManager.getInstance().getConfig("match").bizType);
                message.setTo(userID);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (chatType == 5) {
            message = WBMessage.createRoomMessage(pictureInfo);
            message.setTo(userID);
        } else if (chatType == 6) {
            message = WBMessage.createSmallRoomMessage(pictureInfo);
            message.setTo(userID);
        }

        return message;
    }

    /**
     * Returns null for an empty path or for a path that was never cached.
     */
    public WBMessage getPictureMessage(String path) {
        WBMessage message = null;
        if (!TextUtils.isEmpty(path)) {
            if (pictureMessages != null) {
                if (pictureMessages.containsKey(path)) {
                    message = pictureMessages.get(path);
                }
            }
        }
        return message;
    }

    public void sendMessage(final WBMessage message) {
        if (message != null) {
            String extra = message.getBody();
            // Messages of chat type 3 or 4 are not saved here at all.
            if (message.getChatType() != 3 && message.getChatType() != 4) {
                ChatType privateType = ChatType.getType(message.getChatType());
                // From and to ids are parsed as longs, so a non-numeric id throws
                // NumberFormatException before anything is saved.
                IMMessageLoader.getInstance().saveMessage(privateType, Long.parseLong(message.getFrom()),
                        Long.parseLong(message.getTo()),
                        message.getFormat(),
                        extra, MessageState.MESSAGE_STATE_SENDING,
                        message.getSid(), message.getBubble(),
                        message.getMsgSource(),message.getMessageValidType(), new OfflineSaveCallback() {
                            @Override
                            public void completed() {
                                // After the local save, the message is converted to a MsgItem and
                                // stamped with the current time. It is then added to the person
                                // (1), group (2) or chat-room list before observers are notified.
                                MsgItem messageItem = MessageUtils.mqttMessage2MsgItem(message, true);
                                messageItem.setInsertTime(TimeFormatUtil.getCurrentTime());
                                if (messageItem.getChatType() == 1) {
                                    RMessageService.getInstance().formPersonItemFromLocal(messageItem);
                                } else if (messageItem.getChatType() == 2) {
                                    RMessageService.getInstance().formGroupItemFromLocal(messageItem);
                                } else if (messageItem.isNormalChatRoomMessage()) {
                                    RMessageService.getInstance().formRoomChatItemFromLocal(messageItem);
                                }
                                RMessageService.getInstance().notifyObserversNewMessage(messageItem);

                                IFriendProvider chatProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
                                ChatApi chatApi = chatProvider.getFriendInfoCache();
                                // The friend chat API is notified only when it also implements
                                // MessageObserver.
                                if (chatApi instanceof MessageObserver) {
                                    ((MessageObserver) chatApi).notifyNewMessage(messageItem);
                                }
                            }

                            @Override
                            public void error(String failedMsg) {

                            }
                        });
            }
        }
    }

    public void forwardMessage(WBMessage message, MqttCallback callback) {
        if (message != null) {
            IFriendProvider chatProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
            ChatApi chatApi = chatProvider.getFriendInfoCache();
            // The message goes out through the friend chat API, and the callback is not passed
            // along.
            chatApi.sendMessage(message);
        }
    }

    public void cacheMessage(String path, WBMessage message) {
        if (message != null) {
            // Only format 1 messages are cached, keyed by the given path.
            if (message.getFormat() == 1) {
                if (pictureMessages != null) {
                    if (!pictureMessages.containsKey(message)) {
                        pictureMessages.put(path, message);
                    }
                }
            }
        }
    }

    /**
     * Type 1 updates the chat table and type 2 the group table. Other values do nothing.
     */
    public void updatePictureMessage(String sid, int type, String path, String thumbnailUrl, String urlLarge) {
        if (type == 1) {
            MessageService.getInstance().updateChatMessagePictureAndUpdate(sid, path, thumbnailUrl, urlLarge);
        } else if (type == 2) {
            MessageService.getInstance().updateGroupMessagePictureAndUpdate(sid, path, thumbnailUrl, urlLarge);
        }
    }

    public void updatePictureInfo(String path, String oriUrl, String bigUrl,
                                  boolean isCensored, int isCheck, String userId) {
        if (!TextUtils.isEmpty(path)) {
            if (pictureMessages != null) {
                if (pictureMessages.containsKey(path)) {
                    WBMessage message = pictureMessages.get(path);
                    // The stored JSON body is parsed back into PictureInfo with Gson, given the
                    // new URLs and path, and set again on the cached message. The database row is
                    // then updated for chat type 1 or 2. The entry stays in the map afterwards.
                    PictureInfo info = GsonHolder.getGson().fromJson(message.getBody(), PictureInfo.class);
                    info.thumbnailUrl = oriUrl;
                    info.urlLarge = bigUrl;
                    info.imgPath = path;
                    message.setBody(info);
                    if (message.getChatType() == 1) {
                        MessageService.getInstance().updateChatMessagePictureAndUpdate(message.getSid(), oriUrl, bigUrl, isCensored, isCheck, userId);
                    } else if (message.getChatType() == 2) {
                        MessageService.getInstance().updateGroupMessagePictureAndUpdate(message.getSid(), oriUrl, bigUrl, isCensored, isCheck, userId);
                    }
                }
            }
        }
    }
}
