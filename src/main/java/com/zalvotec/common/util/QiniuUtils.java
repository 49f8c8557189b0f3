/*
 * Helpers around Qiniu uploads. Each upload gets a fresh random key, and every key-to-URL
 * conversion, thumbnail URL and the upload itself are delegated to ImageUrlUtil. The two image
 * helpers upload first and, only on success, send the small and big URLs through MQTT or XMPP
 * depending on the target. Several methods are alternative names that forward to the same
 * implementation.
 */
package com.zalvotec.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zalvotec.model.MqttChatModel;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.who.container.RoomUtils;
import com.zalvotec.who.message.SPMetaData;

import org.json.JSONObject;

import java.util.UUID;

import unnamed.ImageUrlUtil;

/**
 * 七牛上传：本地生成 key，用保存的上传 token 上传；key 转地址交给 ImageUrlUtil（cdn 前缀、缩略图参数）。
 * 聊天里的图片上传完再按会话发出去。
 */
public class QiniuUtils {

    /** 最近一次上传成功后记下的 key */
    private static String lastKey;

    /** 登录后调用，先建好上传用的 UploadManager */
    public static void init() {
        ImageUrlUtil.init();
    }

    // ---------------- key

    /** 上传用的 key：32 位随机串 */
    public static String generateQiniuKey() {
        // A UUID string has 36 characters including 4 hyphens, so removing them leaves 32 hex
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Each call returns a new random key, exactly like generateQiniuKey.
     */
    public static String generateKey() {
        return generateQiniuKey();
    }

    public static String createKey() {
        return generateQiniuKey();
    }

    /** 完整地址或 key 都转成 key */
    public static String getKey(String key) {
        return ImageUrlUtil.getKey(key);
    }

    public static String getIconKey(String key) {
        return getKey(key);
    }

    public static void saveKey(String key) {
        // Only saveKey and recordKey write this field.
        lastKey = key;
    }

    public static void recordKey(String key) {
        saveKey(key);
    }

    // ---------------- 地址

    public static String getQiniuUrl(String key) {
        return ImageUrlUtil.getUrl(key);
    }

    public static String getUrl(String key) {
        return getQiniuUrl(key);
    }

    public static String getDownloadUrl(String key) {
        return getQiniuUrl(key);
    }

    /**
     * Returns the full download URL, the same value as getQiniuUrl.
     */
    public static String getOriginName(String key) {
        return getQiniuUrl(key);
    }

    /** 缩略图地址 */
    public static String getQiniuSmallUrl(String key) {
        return ImageUrlUtil.getThumbnailUrl(key);
    }

    public static String getThumbName(String key) {
        return getQiniuSmallUrl(key);
    }

    // ---------------- 上传

    /** 上传一个文件，结果交给 handler（key、ResponseInfo）；token 和上传地址同 ImageUrlUtil */
    public static void upload(String path, UpCompletionHandler handler) {
        // Every upload gets a new key, which the handler's complete receives back.
        ImageUrlUtil.upload(path, generateQiniuKey(), handler);
    }

    /**
     * 上传图片后发出去：config 是群组房间（TYPE_GROUP）时发到房间的 MQTT 群聊；没有 config 时有 toUid
     * 就私聊发给他，否则发到游戏房间的群聊
     */
    public static void uploadImage(final Context context, final String toUid, String path, final SPMetaData config) {
        upload(path, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A failed upload, or one without a response info, sends nothing and reports
                // nothing.
                if (info == null || !info.isOK()) {
                    return;
                }
                String small = getQiniuSmallUrl(key);
                String big = getQiniuUrl(key);
                // When a config is given but its type is not TYPE_GROUP, nothing is sent, because
                // the else branches below are skipped.
                if (config != null) {
                    if (SPMetaData.TYPE_GROUP == config.type) {
                        // Sends a gzipped "gChat" message on the room's client-to-server topic,
                        // carrying the game name and both URLs.
                        MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(config.gameConfig.getMqttConf().getTopic()),
                                "gChat", RoomUtils.buildImageMessage(config.gameConfig.getGameConf().getGameName(),
                                        small, big, "0"), config.gameConfig);
                    }
                } else if (!TextUtils.isEmpty(toUid)) {
                    // With no config, a non-empty toUid selects a private XMPP chat message.
                    XMPPCmdHelper.sendChat(context.getApplicationContext(), toUid, "2", null, small, big, null);
                } else {
                    // With neither a config nor a uid, the image goes out through
                    // XMPPCmdHelper.sendImageMessage.
                    XMPPCmdHelper.sendImageMessage(context.getApplicationContext(), small, big);
                }
            }
        });
    }

    /** 上传图片后发到群聊 */
    public static void uploadGroupImage(Context context, final long channelId, final long groupId, String path) {
        upload(path, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info == null || !info.isOK()) {
                    return;
                }
                try {
                    // Any exception thrown while sending is caught and only printed, so the upload
                    // callback never fails.
                    MqttChatModel.getInstance().sendImageMessage(false, getQiniuSmallUrl(key), getQiniuUrl(key),
                            channelId, groupId, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
