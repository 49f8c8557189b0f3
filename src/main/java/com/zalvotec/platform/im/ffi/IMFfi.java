/*
 * Acts as a static bridge that turns Java IM calls into protobuf requests for a Rust side, sending
 * them through AlpcNativeBridge. Every method builds an ALPCRequest header with a fresh id from
 * nextRequestId, JAVA as sender, RUST as receiver, a target and an action string, and adds a
 * protobuf payload built from its arguments. Asynchronous methods pass this to sendRequest with a
 * ByteCallback that decodes the reply into beans such as SessionInfo or IMMessageRecv and hands
 * them to the caller's listener. The three synchronous methods use syncRustBridgeRequest and
 * return the decoded value directly. Shared static state is the main-thread handler, the two
 * target names and the certificate bytes that initConfig caches.
 */
package com.zalvotec.platform.im.ffi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvotec.platform.im.bean.CommandModel;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.platform.im.bean.IMMessageSend;
import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.MessageState;
import com.zalvotec.platform.im.config.MqttVersion;
import com.zalvotec.proto.FfiMessage.ALPCLXType;
import com.zalvotec.proto.FfiMessage.ALPCRequest;
import com.zalvotec.proto.im.IMDBFetchCondition;
import com.zalvotec.proto.im.IMDBFetchLimit;
import com.zalvotec.proto.im.IMDBFetchSid;
import com.zalvotec.proto.im.IMDBInitConfig;
import com.zalvotec.proto.im.IMDBSearchMsg;
import com.zalvotec.proto.im.IMPBConfig;
import com.zalvotec.proto.im.IMPBDBSaveMsg;
import com.zalvotec.proto.im.IMPBDBSaveMsgWithSid;
import com.zalvotec.proto.im.IMPBMessageDirection;
import com.zalvotec.proto.im.IMPBPullMsgs;
import com.zalvotec.proto.im.IMPBReceiveMsg;
import com.zalvotec.proto.im.IMPBReceiveMsgs;
import com.zalvotec.proto.im.IMPBSendMsg;
import com.zalvotec.proto.im.IMPBSendMsgWithSid;
import com.zalvotec.proto.im.IMRecordIndex;
import com.zalvotec.proto.im.IMSessionChangest;
import com.zalvotec.proto.im.IMSessionChangestList;
import com.zalvotec.proto.im.IMSessionModel;
import com.zalvotec.proto.im.IMSessionModels;
import com.zalvotec.proto.im.IMUpdateMsgState;
import com.zalvotec.proto.im.PBCommonMsgState;
import com.zalvotec.proto.im.PBFeedInteractiveUpdate;
import com.zalvotec.proto.im.PBGameInviteState;
import com.zalvotec.proto.im.PBGiftState;
import com.zalvotec.proto.im.PBImageUpdate;
import com.zalvotec.proto.im.PBLoadMsgAfterTime;
import com.zalvotec.proto.im.PBLoadMsgRangeSid;
import com.zalvotec.proto.im.PBPlatformInviteState;
import com.zalvotec.proto.im.PBRedPacketState;
import com.zalvotec.proto.im.PBSessionFetchFilter;
import com.zalvotec.proto.im.PBSessionIndex;
import com.zalvotec.proto.im.PBUnreadFilter;
import com.zalvotec.proto.im.PFCommandModel;
import com.zalvotec.proto.scalar.ScalarValues.PBBool;
import com.zalvotec.proto.scalar.ScalarValues.PBInt;
import com.zalvotec.proto.scalar.ScalarValues.PBString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.ImClientConfig;
import unnamed.ByteCallback;
import unnamed.DebugLog;
import unnamed.IMMessageListener;
import unnamed.LogUtil;
import unnamed.MessageBatchListener;
import unnamed.AlpcNativeBridge;
import unnamed.OfflineSaveCallback;
import unnamed.SessionListCallback;
import unnamed.SummaryEncoder;
import unnamed.FetchResultCallback;

/**
 * Kept through code shrinking so the class and its static entry points keep their names. Every
 * member is static, so all callers share the handler, the target names and the cached certificate.
 */
@Keep
public class IMFfi {

    /**
     * Tied to the main looper. Only save_db_msg_with_sid uses it: that method posts both of its
     * callback outcomes here, so they run on the main thread rather than on the thread that runs
     * the ByteCallback.
     */
    static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 配置数据库
     */
    public static void config_db(String uid) {
        // Each asynchronous method draws one id and uses it twice, as the first argument to
        // sendRequest and as the header id. Keep the two equal when adding a new action.
        int id = AlpcNativeBridge.nextRequestId();
        // Sends the database directory from ImClientConfig together with the given uid as an
        // IMDBInitConfig. Both callback bodies are empty, so the caller gets no success or error
        // signal from this request.
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("config_db").build(),
                IMDBInitConfig.newBuilder().setDbDir(ImClientConfig.instance().getDbDir()).setUid(uid).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onSuccess(byte[] bytes) {

                    }
                });
    }

    /**
     * 销毁本次im实例
     */
    public static void destroy() {
        // Logs before the request goes out, and again in each callback, so the debug log shows
        // whether a reply arrived and which kind.
        DebugLog.log("destroy");
        int id = AlpcNativeBridge.nextRequestId();
        // The destroy action has no payload, so null is passed where the other methods pass a
        // built message. The callbacks only log; nothing in this class is reset afterwards, and
        // that includes the cached certificate bytes.
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("destroy").build(),
                null, new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        DebugLog.log("destroy--onError  " + msg);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        DebugLog.log("destroy--onSuccess");
                        try {
                            PBBool pbBool = PBBool.parseFrom(bytes);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * _im is the target for every asynchronous sendRequest call in this class. sync_im is used by
     * each syncRustBridgeRequest call, namely getSession, send_actives_cmd_sync and
     * fetch_record_with_sid_sync.
     */
    static String _im = "_im";
    static String _sync_im = "sync_im";

    /**
     * 加载 时间戳之后的数据
     *
     * @param sessionId
     * @param chatType
     * @param time
     * @param limit
     * @param messageCallback
     */
    public static void load_messages_after_time(
            long sessionId,
            int chatType, long time, int limit,
            MessageBatchListener messageCallback
    ) {
        // Asks for up to limit messages of one session after the given time. chatType is passed as
        // a raw enum number through setChatTypeValue, so the int is not checked against ChatType
        // here.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("load_messages_after_time").build(),
                PBLoadMsgAfterTime.newBuilder()
                        .setSessionId(sessionId).setChatTypeValue(chatType).setTime(time).setLimit(limit).build(),
                new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // A failure is reported as null, not as an empty list. The listener can
                        // therefore tell a failed load (null) from a load that found nothing (an
                        // empty list). messageCallback is called without a null check, so it must
                        // not be null.
                        messageCallback.msg(null);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {

                        try {
                            // Every IMPBReceiveMsg is converted with IMMessageRecv.transform and
                            // kept in reply order. For example, a reply with three messages yields
                            // a three-element list in the same order, and a reply with none yields
                            // an empty list.
                            IMPBReceiveMsgs res = IMPBReceiveMsgs.parseFrom(bytes);
                            List<IMMessageRecv<?>> existList = new ArrayList<>();
                            for (IMPBReceiveMsg pb : res.getMsgsList()) {
                                existList.add(IMMessageRecv.transform(pb));
                            }
                            messageCallback.msg(existList);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            // A reply that cannot be decoded is reported the same way as a bridge
                            // error: the stack trace is printed and the listener receives null.
                            messageCallback.msg(null);
                        }
                    }
                });


    }

    /**
     * 加载会话
     *
     * @param callback
     */
    public static void getSessions(SessionListCallback callback) {
        // Loads the stored sessions through the get_sessions_by_db action, sending no payload and
        // no filter. get_sessions_filter is the variant that sends a limit and ignore lists.
        DebugLog.log("getSessions");
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("get_sessions_by_db").build(),
                null, new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // callback is not null-checked on either path, so it must not be null.
                        // Errors give null, and the log line is written after the callback
                        // returns.
                        callback.sessions(null);
                        DebugLog.log("getSessions--onError");
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        DebugLog.log("getSessions--onSuccess");
                        try {
                            // Each IMSessionModel becomes a SessionInfo through
                            // SessionInfo.transform, in the order the reply lists them.
                            IMSessionModels models = IMSessionModels.parseFrom(bytes);
                            List<SessionInfo> list = new ArrayList<>();
                            for (IMSessionModel pb : models.getSessionsList()) {
                                list.add(SessionInfo.transform(pb));
                            }
                            callback.sessions(list);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.sessions(null);
                        }
                    }
                });
    }

    /**
     * 加载会话
     * @param ingoreList 要过滤掉的
     * @param limit 加载多少个
     * @param callback
     */
    public static void get_sessions_filter(int limit, List<Long> ingoreList,List<Long> ingoreGroupList,boolean filterStranger,boolean filterGroupStranger,SessionListCallback callback) {
        // ingoreList feeds the personal ignore ids and ingoreGroupList the group ignore ids.
        // filterStranger sets ignorePersonalNotify and filterGroupStranger sets ignoreGroupNotify.
        // limit is sent unchanged.
        int id = AlpcNativeBridge.nextRequestId();
        // Each null ignore list is replaced by an empty list before addAll, because protobuf
        // builder addAll rejects null. For example, ingoreList [5, 6] with ingoreGroupList null
        // sends two personal ids and no group ids.
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("get_sessions_filter").build(),
                PBSessionFetchFilter.newBuilder().addAllIgnoreGroupSessionIds(ingoreGroupList== null ? new ArrayList<>() : ingoreGroupList).addAllIgnorePersonalSessionIds(ingoreList == null ? new ArrayList<>() : ingoreList).setIgnoreGroupNotify(filterGroupStranger).setIgnorePersonalNotify(filterStranger).setLimit(limit).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // Same result rule as getSessions: null means the request or decoding
                        // failed, and an empty list means no sessions matched.
                        callback.sessions(null);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            IMSessionModels models = IMSessionModels.parseFrom(bytes);
                            List<SessionInfo> list = new ArrayList<>();
                            for (IMSessionModel pb : models.getSessionsList()) {
                                list.add(SessionInfo.transform(pb));
                            }
                            callback.sessions(list);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.sessions(null);
                        }
                    }
                });
    }

    /**
     * 获取总未读数
     *
     * @param callback
     */
    public static void getUnreadCount(FetchResultCallback<Integer> callback) {
        // Reads the total unread count through get_unread_count with no payload. The reply is a
        // PBInt whose val field holds the count.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("get_unread_count").build(),
                null, new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // callback is optional here. Every path checks it for null, so the request
                        // can be sent with no listener.
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            PBInt pbInt = PBInt.parseFrom(bytes);
                            if (callback != null) {
                                // The count is passed on unchanged. For example, a reply whose val
                                // is 7 calls completed(7).
                                callback.completed(pbInt.getVal());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // A decode failure goes to error with the parser's message and never
                            // calls completed. A count of zero therefore only comes from a reply
                            // that decoded to zero.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.error(e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取总未读数
     *
     * @param callback
     * @param ingoreList 要过滤掉的
     */
    public static void getUnreadCountFilter(List<Long> ingoreList,List<Long> messageData, FetchResultCallback<Integer> callback) {
        // ingoreList fills ignorePersonalSessionIds and messageData fills ignoreGroupSessionIds.
        // Each list is replaced by an empty one when null.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("get_unread_count_filter").build(),
                PBUnreadFilter.newBuilder().addAllIgnorePersonalSessionIds(ingoreList == null ? new ArrayList<>() : ingoreList).addAllIgnoreGroupSessionIds(messageData == null ? new ArrayList<>() : messageData).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            // Decoding follows getUnreadCount: a PBInt value goes to completed,
                            // and a parse error goes to error when a callback is present.
                            PBInt pbInt = PBInt.parseFrom(bytes);
                            if (callback != null) {
                                callback.completed(pbInt.getVal());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.error(e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取单个会话
     *
     * @param sessionId
     * @param chatType
     */
    public static SessionInfo getSession(long sessionId,
                                         int chatType) {
        // Synchronous variant: the id from nextRequestId goes only into the header, because
        // syncRustBridgeRequest takes no separate id. The session comes back as the return value
        // on the caller's thread instead of through a callback.
        int id = AlpcNativeBridge.nextRequestId();
        // Uses the sync_im target. The bytes field of the returned result holds the encoded
        // IMSessionModel, or null.
        byte[] result = AlpcNativeBridge.syncRustBridgeRequest(ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_sync_im)
                        .setAction("get_session_by_db").build(),
                PBSessionIndex.newBuilder().setSessionId(sessionId).setChatTypeValue(chatType).build()).bytes;

        // Null bytes and undecodable bytes both return null, so a caller cannot tell these two
        // cases apart from the return value alone.
        if (result != null) {
            try {
                IMSessionModel model = IMSessionModel.parseFrom(result);
                return SessionInfo.transform(model);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Used only by decode for the certificate file: AES in ECB mode with PKCS5 padding. ECB takes
     * no IV, so init needs only the key.
     */
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";//默认的加密算法
    private static final String KEY_ALGORITHM = "AES";

    /**
     * Decrypts data using the UTF-8 bytes of key directly as the AES key, with no key derivation.
     * The key must encode to 16, 24 or 32 bytes; a 16-character ASCII key, for example, gives
     * AES-128. A wrong key length, a padding failure or any other exception is printed and turns
     * into null.
     */
    static byte[] decode(byte[] data, String key) {

        try {
            byte[] keyBytes = key.getBytes("UTF-8");
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte newData[] = cipher.doFinal(data);
            return newData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Certificate bytes cached for the whole process. initConfig loads them from the configured
     * path and decrypts them when a key is set, then reuses them on later calls. If loading or
     * decrypting fails the field stays null, so the next initConfig tries the file again.
     */
    static byte[] cerBytes;


    /**
     * 第一次或者切换了账号的初始化(会读取证书，并传入数据库文件夹)
     *
     * @param mqttVersion
     * @param uid
     * @param ticket
     * @param deviceId
     * @param appVer
     * @param channelId
     * @param deviceInfo
     */
    public static void initConfig(
            MqttVersion mqttVersion,
            String uid,
            String ticket,
            String deviceId,
            String appVer,
            String channelId,
            String deviceInfo,
            String appid,
            String host,
            int port
    ) {
        DebugLog.log("initConfig");
        int id = AlpcNativeBridge.nextRequestId();
        // The header and its id are built before the certificate check, so a call that returns
        // early has still consumed a request id without sending anything.
        ALPCRequest build = ALPCRequest.newBuilder().setId(id)
                .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                .setTarget(_im)
                .setAction("init_config").build();

        // Only a call that finds no cached bytes reads the file. Once loading succeeds, later
        // calls go straight to sending.
        if (cerBytes == null) {
            File cerFile = new File(ImClientConfig.instance().getCerPath());

            // try-with-resources closes the stream on every path, including when read throws.
            try (FileInputStream is = new FileInputStream(cerFile)) {
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                // Copies the file in 1024-byte chunks until read returns -1. For example, a
                // 2500-byte file takes reads of 1024, 1024 and 452 bytes, and the fourth read
                // returns -1.
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }

                cerBytes = outStream.toByteArray();
                // A null or empty key leaves the file bytes as they are. Otherwise the bytes are
                // replaced by their decryption, which becomes null if decode fails.
                if (!TextUtils.isEmpty(ImClientConfig.instance().getCerKey())) {
                    cerBytes = decode(cerBytes, ImClientConfig.instance().getCerKey());
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A missing or unreadable file lands here. The message is written through LogUtil
                // as well as printed, and cerBytes stays null for the check below.
                LogUtil.log("initConfig cerBytes 异常 " + e.getMessage(), "IMFfi");
            }
        }


        // Without certificate bytes nothing is sent and no callback runs. The LogUtil line is the
        // only trace, because ByteString.copyFrom below would not accept null.
        if (cerBytes == null) {
            LogUtil.log("initConfig cerBytes ==null", "IMFfi");
            return;
        }
        // Sends the full connection config with isConnect true. The string fields each pass
        // through SummaryEncoder.encode, tx is the JAVA enum number, port is sent as given, and
        // the certificate bytes are copied into caContent.
        AlpcNativeBridge.sendRequest(id, build,
                IMPBConfig
                        .newBuilder()
                        .setMqttVersion(mqttVersion.getVersion())
                        .setTx(ALPCLXType.JAVA.getNumber())
                        .setDbDir(SummaryEncoder.encode(ImClientConfig.instance().getDbDir()))
                        .setTicket(SummaryEncoder.encode(ticket))
                        .setUid(SummaryEncoder.encode(uid))
                        .setAppVer(SummaryEncoder.encode(appVer))
                        .setChannelId(SummaryEncoder.encode(channelId))
                        .setDeviceId(SummaryEncoder.encode(deviceId))
                        .setDeviceInfo(SummaryEncoder.encode(deviceInfo))
                        .setAppid(SummaryEncoder.encode(appid))
                        .setHost(
                                SummaryEncoder.encode(host)

                        )
                        .setPort(
                                port
                        )
                        .setCaContent(
                                ByteString.copyFrom(cerBytes)
                        ).setIsConnect(true)
                        .build()

                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // Both callbacks only log, and they use the initConfig name. A caller
                        // learns of failure only from the debug log.
                        DebugLog.log("initConfig--onError");
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        DebugLog.log("initConfig--onSuccess");
                        try {
                            PBBool pbBool = PBBool.parseFrom(bytes);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );


    }

    /**
     * 第一次或者切换了账号的初始化
     *
     * @param mqttVersion
     * @param uid
     * @param ticket
     * @param deviceId
     * @param appVer
     * @param channelId
     * @param deviceInfo
     */
    public static void onlyInit(
            MqttVersion mqttVersion,
            String uid,
            String ticket,
            String deviceId,
            String appVer,
            String channelId,
            String deviceInfo
    ) {
        // Sends the same init_config action as initConfig but with isConnect false. It omits
        // appid, host, port and certificate content, so it never reads the certificate file or
        // touches cerBytes.
        DebugLog.log("onlyInit");
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder()
                        .setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("init_config").build(),
                IMPBConfig
                        .newBuilder()
                        .setMqttVersion(mqttVersion.getVersion())
                        .setTx(ALPCLXType.JAVA.getNumber())
                        .setDbDir(SummaryEncoder.encode(ImClientConfig.instance().getDbDir()))
                        .setTicket(SummaryEncoder.encode(ticket))
                        .setUid(SummaryEncoder.encode(uid))
                        .setAppVer(SummaryEncoder.encode(appVer))
                        .setChannelId(SummaryEncoder.encode(channelId))
                        .setDeviceId(SummaryEncoder.encode(deviceId))
                        .setDeviceInfo(SummaryEncoder.encode(deviceInfo)).setIsConnect(false)
                        .build()

                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // The log labels say initConfig even though they come from onlyInit, so
                        // log lines from the two methods look the same.
                        DebugLog.log("initConfig--onError");
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        DebugLog.log("initConfig--onSuccess");
                        try {
                            PBBool pbBool = PBBool.parseFrom(bytes);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 保存接收的消息
     *
     * @param chatType
     * @param formatType
     * @param formatBody
     * @param state
     */
    public static void save_db_msg(ChatType chatType, long fromId, long toId, int formatType, String formatBody, MessageState state, int bubble, String msgSource, OfflineSaveCallback callback) {
        // Stores one message locally. formatType and the type numbers of chatType and state go in
        // raw, and formatBody passes through SummaryEncoder.encode. chatType and state must be
        // non-null because their getType is called directly.
        int id = AlpcNativeBridge.nextRequestId();
        // A null msgSource is sent as an empty string, because protobuf string setters reject
        // null.
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("save_db_msg").build(),
                IMPBDBSaveMsg.newBuilder().setFormatValue(formatType)
                        .setFormatBody(SummaryEncoder.encode(formatBody))
                        .setChatTypeValue(chatType.getType())
                        .setStateValue(state.getType())
                        .setFromId(fromId)
                        .setToId(toId)
                        .setBubble(bubble)
                        .setMsgSource(msgSource == null ? "" : msgSource)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // callback is optional. Success ignores the reply bytes and just calls
                        // completed, while an error passes the bridge message through unchanged.
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }

    /**
     * 保存一组接收的个人消息
     *
     * @param messageData
     */
    public static void save_msg_list_person(List<IMMessageRecv<?>> messageData, OfflineSaveCallback callback) {
        // Sends the whole batch in one request, so the callback fires once for all messages rather
        // than once per message.
        int id = AlpcNativeBridge.nextRequestId();
        // The action string is spelled save_msg_list_persion, which differs from the method name.
        // It is sent exactly as written.
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("save_msg_list_persion").build(),
                IMPBReceiveMsgs.newBuilder().addAllMsgs(
                                new ArrayList<IMPBReceiveMsg>() {{
                                    // The list is filled inside an anonymous ArrayList initializer
                                    // that loops over messageData, so messageData must not be
                                    // null. Each element converts itself with its own transform,
                                    // and an empty input sends an empty batch.
                                    for (IMMessageRecv<?> data : messageData) {
                                        add(data.transform());
                                    }
                                }}
                        )
                        .build()

                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * 保存接收的消息
     *
     * @param chatType
     * @param formatType
     * @param formatBody
     * @param state
     */
    public static void save_db_msg_with_sid(ChatType chatType, long fromId, long toId, int formatType, String formatBody, MessageState state, String sid, int bubble, String msgSource, OfflineSaveCallback callback) {
        // Same payload as save_db_msg plus the sid, which like formatBody passes through
        // SummaryEncoder.encode before it is set.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("save_db_msg_with_sid").build(),
                IMPBDBSaveMsgWithSid.newBuilder().setFormatValue(formatType)
                        .setFormatBody(SummaryEncoder.encode(formatBody))
                        .setChatTypeValue(chatType.getType())
                        .setStateValue(state.getType())
                        .setFromId(fromId)
                        .setToId(toId)
                        .setSid(SummaryEncoder.encode(sid))
                        .setBubble(bubble)
                        .setMsgSource(msgSource == null ? "" : msgSource)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // Both outcomes are posted to the main-thread handler. The callback
                        // therefore runs on the main thread after the work already queued there,
                        // and the null check happens when the Runnable runs.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.error(msg);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.completed();
                                }
                            }
                        });

                    }
                });

    }

    /**
     * 发送消息
     */
    public static void sendMsg(IMMessageSend<?> messageSend) {
        // Fire-and-forget send. The caller gets no result, and errors are only written to the
        // debug log.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("send_msg").build(),
                IMPBSendMsg.newBuilder()
                        .setChatTypeValue(messageSend.chatType.getType())
                        .setFormatValue(messageSend.formatType)
                        .setBubble(messageSend.bubble)
                        .setFromId(messageSend.formId)
                        .setToId(messageSend.toId)
                        .setMsgSource(messageSend.msgSource == null?"":messageSend.msgSource)
                        .setFormatBody(SummaryEncoder.encode(messageSend.formatBody))
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        DebugLog.log("sendMsg onError " + msg);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            PBBool pbBool = PBBool.parseFrom(bytes);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 发送消息
     */
    public static void send_actives_cmd(CommandModel messageSend) {
        // Sends a command with its body copied into a ByteString, so messageSend.body must be
        // non-null. A null source becomes an empty string. Both callbacks are empty, so the caller
        // receives no outcome.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("send_actives_cmd").build(),
                PFCommandModel.newBuilder().setChatTypeValue(messageSend.chatType.getType())
                        .setBody(ByteString.copyFrom(messageSend.body))
                        .setToId(messageSend.toId)
                        .setFromId(messageSend.fromId)
                        .setSource(messageSend.source == null?"":messageSend.source)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                    }
                });
    }

    /**
     * 发送消息
     */
    public static void send_actives_cmd_sync(CommandModel messageSend) {
        // Builds the same PFCommandModel as send_actives_cmd but sends it through
        // syncRustBridgeRequest on sync_im. The returned result is not read, so the method only
        // returns once the bridge call has returned.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.syncRustBridgeRequest(ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_sync_im)
                        .setAction("send_actives_cmd").build(),
                PFCommandModel.newBuilder().setChatTypeValue(messageSend.chatType.getType())
                        .setBody(ByteString.copyFrom(messageSend.body))
                        .setToId(messageSend.toId)
                        .setFromId(messageSend.fromId)
                        .setSource(messageSend.source == null?"":messageSend.source)
                        .build()
        );
    }

    /**
     * 发送消息
     */
    public static void send_command(CommandModel messageSend) {
        // Same PFCommandModel payload as send_actives_cmd, sent to the send_command action, with
        // the same null rules for body and source and no reported outcome.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("send_command").build(),
                PFCommandModel.newBuilder().setChatTypeValue(messageSend.chatType.getType())
                        .setBody(ByteString.copyFrom(messageSend.body))
                        .setToId(messageSend.toId)
                        .setFromId(messageSend.fromId)
                        .setSource(messageSend.source == null?"":messageSend.source)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                    }
                });
    }

    /**
     * 发送消息
     */
    public static void send_msg_with_sid(IMMessageSend<?> messageSend, String messageSid) {
        // Wraps the same IMPBSendMsg that sendMsg builds inside IMPBSendMsgWithSid, together with
        // the caller's messageSid. The sid passes through SummaryEncoder.encode.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("send_msg_with_sid").build(),
                IMPBSendMsgWithSid.newBuilder().setMsg(
                        IMPBSendMsg.newBuilder()
                        .setChatTypeValue(messageSend.chatType.getType())
                        .setFormatValue(messageSend.formatType)
                        .setFromId(messageSend.formId)
                        .setBubble(messageSend.bubble)
                        .setToId(messageSend.toId)
                        .setMsgSource(messageSend.msgSource == null?"":messageSend.msgSource).setFormatBody(SummaryEncoder.encode(messageSend.formatBody))
                        .build()
                ).setSid(SummaryEncoder.encode(messageSid))
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // The log prefix is the same as sendMsg's, so failures from the two
                        // methods cannot be told apart in the log.
                        DebugLog.log("sendMsg onError " + msg);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            PBBool pbBool = PBBool.parseFrom(bytes);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取最近条数
     *
     * @param sessionId
     * @param chatType
     * @param limit
     * @param before
     * @param after
     * @param callback
     */
    public static void fetch_latest_records(
            long sessionId,
            ChatType chatType, int limit, long before, long after,Integer[] formats,
            MessageBatchListener callback
    ) {

        // Requests up to limit records of one session within the before and after bounds,
        // optionally limited to the given formats. chatType is read through getType, so it must be
        // non-null.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("fetch_latest_records").build(),
                IMDBFetchLimit.newBuilder()
                        .setSessionId(sessionId)
                        .setAfter(after)
                        .setBefore(before)
                        .setChatTypeValue(chatType.getType())
                        .setLimit(limit)
                        .addAllFormats(formats == null?new ArrayList<>():Arrays.asList(formats))
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // Errors report null. callback is not null-checked anywhere in this
                        // method, so it must be supplied.
                        callback.msg(null);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            // Decodes an IMPBReceiveMsgs and converts each message in order with
                            // IMMessageRecv.transform. An empty reply gives an empty list.
                            IMPBReceiveMsgs msgs = IMPBReceiveMsgs.parseFrom(bytes);
                            List<IMMessageRecv<?>> messageData = new ArrayList<>();
                            for (IMPBReceiveMsg msg : msgs.getMsgsList()) {
                                messageData.add(IMMessageRecv.transform(msg));
                            }
                            callback.msg(messageData);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.msg(null);
                        }

                    }
                });

    }

    /**
     * 获取范围
     *
     * @param sessionId
     * @param chatType
     * @param sid
     * @param beforeCount
     * @param afterCount
     * @param callback
     */
    public static void load_messages_range_sid(
            long sessionId,
            int chatType, String sid, int beforeCount, int afterCount,
            MessageBatchListener callback
    ) {
        // An empty or null sid answers null at once, on the caller's thread, without sending a
        // request. Listeners see the same null they would get for a failed load.
        if (TextUtils.isEmpty(sid)) {
            callback.msg(null);
            return;
        }
        int id = AlpcNativeBridge.nextRequestId();
        // Otherwise beforeCount and afterCount are sent unchanged next to the sid, and the sid is
        // sent as given rather than through SummaryEncoder.encode.
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("load_messages_range_sid").build(),
                PBLoadMsgRangeSid.newBuilder()
                        .setSessionId(sessionId).setChatTypeValue(chatType).setSid(sid).setBeforeCount(beforeCount).setAfterCount(afterCount)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        callback.msg(null);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            // Decoding follows fetch_latest_records: messages keep reply order,
                            // and a parse error gives null.
                            IMPBReceiveMsgs msgs = IMPBReceiveMsgs.parseFrom(bytes);

                            List<IMMessageRecv<?>> messageData = new ArrayList<>();
                            for (IMPBReceiveMsg msg : msgs.getMsgsList()) {
                                messageData.add(IMMessageRecv.transform(msg));
                            }
                            callback.msg(messageData);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.msg(null);
                        }

                    }
                });

    }

    /**
     * 按文本搜索历史消息
     *
     * @param sessionId
     * @param chatType
     * @param text
     * @param callback
     */
    public static void fetch_history_by_text(
            long sessionId,
            int chatType, String text,
            MessageBatchListener callback
    ) {
        // An empty or null search text returns null synchronously with no request, so a blank
        // query and a failed search look the same to the listener.
        if (TextUtils.isEmpty(text)) {
            callback.msg(null);
            return;
        }
        int id = AlpcNativeBridge.nextRequestId();
        // The text is sent unchanged in an IMDBSearchMsg together with the session id and the raw
        // chat type number.
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("fetch_history_by_text").build(),
                IMDBSearchMsg.newBuilder()
                        .setSessionId(sessionId).setChatTypeValue(chatType).setText(text)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        callback.msg(null);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            // Reply handling matches the other list loads: transformed messages on
                            // success, null on a decode failure.
                            IMPBReceiveMsgs msgs = IMPBReceiveMsgs.parseFrom(bytes);

                            List<IMMessageRecv<?>> messageData = new ArrayList<>();
                            for (IMPBReceiveMsg msg : msgs.getMsgsList()) {
                                messageData.add(IMMessageRecv.transform(msg));
                            }
                            callback.msg(messageData);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.msg(null);
                        }

                    }
                });

    }

    /**
     * 从本地根据sid加载
     *
     * @param chatType
     * @param sid
     * @param callback
     */
    public static void fetch_record_with_sid(ChatType chatType, String sid, IMMessageListener callback) {
        // Loads one record by chat type and sid. The sid is sent as given, not through
        // SummaryEncoder.encode, and a null sid would be rejected by the protobuf setter.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("fetch_record_with_sid").build(),
                IMDBFetchSid.newBuilder()
                        .setChatTypeValue(chatType.getType())
                        .setSid(sid)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // IMMessageListener receives a single message. It gets null both on a
                        // bridge error and on a decode failure, and it is not null-checked.
                        callback.msg(null);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            // The reply is one IMPBReceiveMsg rather than a list, converted with
                            // IMMessageRecv.transform.
                            IMPBReceiveMsg msg = IMPBReceiveMsg.parseFrom(bytes);
                            callback.msg(IMMessageRecv.transform(msg));
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.msg(null);
                        }

                    }
                });


    }

    /**
     * 从本地根据sid加载
     *
     * @param chatType
     * @param sid
     */
    public static IMMessageRecv<?> fetch_record_with_sid_sync(ChatType chatType, String sid) {
        // Blocking counterpart of fetch_record_with_sid on the sync_im target. The message is
        // returned directly instead of through a listener.
        int id = AlpcNativeBridge.nextRequestId();
        byte[] result = AlpcNativeBridge.syncRustBridgeRequest(ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_sync_im)
                        .setAction("fetch_record_with_sid").build(),
                IMDBFetchSid.newBuilder()
                        .setChatTypeValue(chatType.getType())
                        .setSid(sid)
                        .build()).bytes;
        // Null bytes from the bridge and a reply that fails to parse both return null.
        if (result != null) {
            try {
                IMPBReceiveMsg model = IMPBReceiveMsg.parseFrom(result);
                return IMMessageRecv.transform(model);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * 获取一方的消息
     *
     * @param sessionId
     * @param chatType
     * @param limit
     * @param before
     * @param after
     * @param callback
     */
    public static void fetch_single_direction_latest_records(
            long sessionId,
            ChatType chatType, int limit, long before, long after,Integer[] formats, int changeDirection,
            MessageBatchListener callback
    ) {
        // Same query as fetch_latest_records plus a message direction, sent to the
        // fetch_latest_condition_records action.
        int id = AlpcNativeBridge.nextRequestId();
        ALPCRequest build = ALPCRequest.newBuilder().setId(id)
                .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                .setTarget(_im)
                .setAction("fetch_latest_condition_records").build();
        // forNumber returns null for a number that is not a defined IMPBMessageDirection, and the
        // builder below turns that null into DirectionNone. A call with an unknown direction
        // number therefore still sends a valid direction.
        IMPBMessageDirection direction = IMPBMessageDirection.forNumber(changeDirection);
        AlpcNativeBridge.sendRequest(id, build,
                IMDBFetchCondition.newBuilder()
                        .setSessionId(sessionId)
                        .setAfter(after)
                        .setBefore(before)
                        .setChatTypeValue(chatType.getType())
                        .setLimit(limit)
                        .addAllFormats(formats == null?new ArrayList<>():Arrays.asList(formats))
                        .setDirection(direction == null? IMPBMessageDirection.DirectionNone:direction)
                        .build()

                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        // Null on error and on decode failure, as in the other list loads.
                        // callback must not be null.
                        callback.msg(null);
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        try {
                            IMPBReceiveMsgs msgs = IMPBReceiveMsgs.parseFrom(bytes);

                            List<IMMessageRecv<?>> messageData = new ArrayList<>();
                            for (IMPBReceiveMsg msg : msgs.getMsgsList()) {
                                messageData.add(IMMessageRecv.transform(msg));
                            }
                            callback.msg(messageData);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.msg(null);
                        }

                    }
                });

    }

    /**
     * 替换摻入
     * @param sessionInfo
     * @param callback
     */
    public static void upsertSession(SessionInfo sessionInfo, OfflineSaveCallback callback) {
        // A null sessionInfo is rejected locally with the message "sessionInfo is null" and no
        // request is sent. If callback is also null, the call does nothing.
        if (sessionInfo == null) {
            if (callback != null) {
                callback.error("sessionInfo is null");
            }
            return;
        }
        int id = AlpcNativeBridge.nextRequestId();
        // The payload comes from sessionInfo.transform() and goes to the create_session action.
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("create_session").build(),
                sessionInfo.transform(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }

    /**
     * 删除会话
     * @param sessionId
     * @param callback
     */
    public static void removeSession(long sessionId, ChatType chatType, OfflineSaveCallback callback) {
        // Sends an IMSessionChangest that carries only the chat type and session id. hideSession
        // sends the same shape to hide_session.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("remove_session").build(),
                IMSessionChangest.newBuilder().setChatTypeValue(chatType.getType()).setSessionId(sessionId).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }

    /**
     * 删除一条消息
     * @param sessionId
     * @param sid
     * @param callback
     */
    public static void deleteMessage(long sessionId, ChatType chatType, String sid, OfflineSaveCallback callback) {
        // Deletes one record addressed by session id, chat type and sid through im_delete_record.
        // The sid is sent as given, not encoded.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("im_delete_record").build(),
                IMRecordIndex.newBuilder().setSessionId(sessionId).setChatTypeValue(chatType.getType()).setSid(sid).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }


    /**
     * 隐藏这个人聊天的记录
     * @param sessionId
     * @param callback
     */
    public static void hideSession(long sessionId, ChatType chatType, OfflineSaveCallback callback) {
        // Differs from removeSession only in the action, hide_session, so the caller's callback
        // contract is the same.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("hide_session").build(),
                IMSessionChangest.newBuilder().setChatTypeValue(chatType.getType()).setSessionId(sessionId).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }

    /**
     * 更新一条session
     * @param sessionInfo
     * @param callback
     */
    public static void updateSession(long sessionId, ChatType chatType, IMSessionChangest sessionInfo, OfflineSaveCallback callback) {
        // The caller builds the IMSessionChangest, and it is sent unchanged as the payload of
        // update_session.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_session").build(),
                sessionInfo, new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }

    /**
     * 更新一组session
     * @param list
     * @param callback
     */
    public static void updateSessionList(List<IMSessionChangest> list, OfflineSaveCallback callback) {
        // All changesets go in one IMSessionChangestList, so the callback fires once for the whole
        // batch. list must not be null, because addAll rejects null.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_session_list").build(),
                IMSessionChangestList.newBuilder()
                        .addAllChangestList(list).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }

    /**
     * 重新发送一条消息
     *
     * @param sid
     */
    public static void resend(ChatType chatType, String sid) {
        // No callback is supplied, so the caller gets no outcome. The IMRecordIndex carries only
        // the chat type and the sid, and the sid is not encoded.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("resend").build(),
                IMRecordIndex.newBuilder().setChatTypeValue(chatType.getType()).setSid(sid).build(), null);
    }

    /**
     * 发布消息(json)
     *
     * @param json
     */
    public static void publish_msg_json(String json) {
        // A null json becomes an empty string before sending. No callback is supplied, so the call
        // reports nothing back.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("publish_msg_json").build(),
                PBString.newBuilder().setVal(json == null ? "" : json).build(), null);
    }
    /**
     * 处理历史数据
     *
     * @param json
     * @param callback
     */
    public static void handle_history_msgs(String json, OfflineSaveCallback callback) {
        // Unlike publish_msg_json, json goes to setVal without a null check, so it must be
        // non-null.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("handle_history_msgs").build(),
                PBString.newBuilder().setVal(json).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }

    /**
     * 处理漫游数据
     *
     * @param json
     * @param callback
     */
    public static void handle_roam_msgs(String json, OfflineSaveCallback callback) {
        // Same shape as handle_history_msgs, sent to the handle_roam_msgs action. json must be
        // non-null here as well.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("handle_roam_msgs").build(),
                PBString.newBuilder().setVal(json).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }


    /**
     * 处理新消息
     *
     * @param chatType
     * @param msgs
     * @param callback
     */
    public static void handle_pull_msgs(ChatType chatType, List<String> msgs, OfflineSaveCallback callback) {
        // Sends the raw message strings in one IMPBPullMsgs together with the chat type number, so
        // the callback covers the whole batch. msgs must not be null, and neither may any element
        // in it.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("handle_pull_msgs").build(),
                IMPBPullMsgs.newBuilder()
                        .setChatTypeValue(chatType.getType())
                        .addAllMsgs(msgs).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });

    }

    /**
     * 设置是否开启振动
     *
     * @param open
     */
    public static void set_vibrator_open(boolean open) {
        // Sends the flag wrapped in a PBBool. Both callbacks are empty, so the caller receives no
        // confirmation.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("set_vibrator_open").build(),
                PBBool.newBuilder().setVal(open).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                    }
                });
    }

    /**
     * update_im_record_state
     *
     * @param chatType
     * @param sid
     * @param callback
     */
    public static void update_im_record_state(
            ChatType chatType,
            MessageState state,
            String sid, OfflineSaveCallback callback
    ) {
        // Sends the MessageState type number and the sid, with the sid passed through
        // SummaryEncoder.encode, unlike the PBCommonMsgState updates below that send it raw.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_im_record_state").build(),
                IMUpdateMsgState.newBuilder().setChatTypeValue(chatType.getType())
                        .setStateValue(state.getType())
                        .setSid(SummaryEncoder.encode(sid))
                        .build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_platform_invite_click
     *
     * @param chatType
     * @param sid
     * @param clickButton
     * @param callback
     */
    public static void update_platform_invite_click(
            ChatType chatType,
            String sid,
            long clickButton,
            OfflineSaveCallback callback
    ) {
        // Records which button was clicked by its numeric id in a PBPlatformInviteState. The sid
        // is encoded with SummaryEncoder.encode.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_platform_invite_click").build(),
                PBPlatformInviteState.newBuilder()
                        .setChatTypeValue(chatType.getType())
                        .setClickButtonId(clickButton)
                        .setSid(SummaryEncoder.encode(sid)).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * 更新通用模板消息的点击
     */
    public static void update_new_universal_template_click(
            ChatType chatType,
            String sid,
            long clickButton,
            OfflineSaveCallback callback
    ) {
        // Uses the same PBPlatformInviteState payload as update_platform_invite_click; only the
        // action name differs.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_new_universal_template_click").build(),
                PBPlatformInviteState.newBuilder()
                        .setChatTypeValue(chatType.getType())
                        .setClickButtonId(clickButton)
                        .setSid(SummaryEncoder.encode(sid)).build(), new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * 更新图片
     *
     * @param sid
     * @param state
     * @param callback
     */
    public static void update_picture(
            ChatType chatType,
            String sid,
            String small_url,
            String large_url,
            boolean is_set_state,
            String localpath,
            int state,
            OfflineSaveCallback callback
    ) {
        // A null localpath becomes an empty string, but sid, small_url and large_url reach the
        // protobuf setters unguarded, so they must be non-null. The chat type is passed as the int
        // from getType through setChatType.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_picture").build(), PBImageUpdate.newBuilder()
                        .setChatType(chatType.getType())
                        .setSid(sid)
                        .setState(state)
                        .setImgPath(localpath == null ? "" : localpath)
                        .setSmallUrl(small_url)
                        .setLargeUrl(large_url)
                        .setIsSetState(is_set_state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * 更新猜图点击
     *
     * @param sid
     * @param callback
     */
    public static void update_guess_play_state(
            ChatType chatType,
            String sid, int state,
            OfflineSaveCallback callback
    ) {
        // Sends the chat type number, the raw sid and an int state as a PBCommonMsgState. The
        // methods below that take chatType, sid and state send this same shape and differ only in
        // their action string.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_guess_play_state").build(), PBCommonMsgState.newBuilder()
                        .setChatType(chatType.getType())
                        .setSid(sid)
                        .setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_voice_read
     *
     * @param sid
     * @param state
     * @param callback
     */
    public static void update_voice_read(
            ChatType chatType,
            String sid, int state,
            OfflineSaveCallback callback
    ) {
        // Same PBCommonMsgState payload, sent to the update_voice_read action, with the state int
        // passed through unchanged.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_voice_read").build(), PBCommonMsgState.newBuilder()
                        .setChatType(chatType.getType())
                        .setSid(sid)
                        .setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_dice_play_state
     *
     * @param sid
     * @param state
     * @param callback
     */
    public static void update_dice_play_state(
            ChatType chatType,
            String sid, int state,
            OfflineSaveCallback callback
    ) {
        // Same PBCommonMsgState payload, sent to the update_dice_play_state action. sid must be
        // non-null for the setter.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_dice_play_state").build(), PBCommonMsgState.newBuilder()
                        .setChatType(chatType.getType())
                        .setSid(sid)
                        .setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_feed_btn_state
     *
     * @param sid
     * @param state
     * @param callback
     */
    public static void update_feed_btn_state(
            ChatType chatType,
            String sid, int state,
            OfflineSaveCallback callback
    ) {
        // Same PBCommonMsgState payload, sent to the update_feed_btn_state action, with an
        // optional callback as elsewhere.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_feed_btn_state").build(), PBCommonMsgState.newBuilder()
                        .setChatType(chatType.getType())
                        .setSid(sid)
                        .setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_avatar_btn_state
     *
     * @param state
     * @param callback
     */
    public static void update_avatar_btn_state(
            ChatType chatType,
            String sid, int state,
            OfflineSaveCallback callback
    ) {
        // Same PBCommonMsgState payload, sent to the update_avatar_btn_state action.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_avatar_btn_state").build(), PBCommonMsgState.newBuilder()
                        .setChatType(chatType.getType())
                        .setSid(sid)
                        .setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_avatar_played
     *
     * @param sid
     * @param state
     * @param callback
     */
    public static void update_avatar_played(
            ChatType chatType,
            String sid, int state,
            OfflineSaveCallback callback
    ) {
        // Same PBCommonMsgState payload with the setters chained on one line, sent to
        // update_avatar_played.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_avatar_played").build(), PBCommonMsgState.newBuilder()
                        .setChatType(chatType.getType()).setSid(sid).setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_message_gift
     *
     * @param trade_id
     * @param hadAccept
     * @param callback
     */
    public static void update_message_gift(
            String trade_id,
            int hadAccept,
            OfflineSaveCallback callback
    ) {
        // Addressed by trade id rather than by sid, with no chat type. hadAccept is sent as an
        // int, and trade_id must be non-null.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_message_gift").build(), PBGiftState.newBuilder()
                        .setTid(trade_id)
                        .setHadAccept(hadAccept)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_red_packet_state
     *
     * @param sid
     * @param state
     * @param callback
     */
    public static void update_red_packet_state(
            String sid, int iscliked, int state,
            OfflineSaveCallback callback
    ) {
        // Sends no chat type. iscliked goes to isClick and state to state, and sid is sent raw.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_red_packet_state").build(), PBRedPacketState.newBuilder()
                        .setSid(sid)
                        .setState(state)
                        .setIsClick(iscliked)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_mora_play_state
     *
     * @param sid
     * @param state
     * @param callback
     */
    public static void update_mora_play_state(
            ChatType chatType,
            String sid, int state,
            OfflineSaveCallback callback
    ) {
        // Same PBCommonMsgState payload, sent to the update_mora_play_state action.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_mora_play_state").build(), PBCommonMsgState.newBuilder()
                        .setChatType(chatType.getType())
                        .setSid(sid)
                        .setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_unify_msg_state
     *
     * @param state
     * @param callback
     */
    public static void update_unify_msg_state(
            ChatType chatType,
            String sid, int state,
            OfflineSaveCallback callback
    ) {
        // Same PBCommonMsgState payload, sent to the update_unify_msg_state action.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_unify_msg_state").build(), PBCommonMsgState.newBuilder()
                        .setChatType(chatType.getType())
                        .setSid(sid).setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * @param state
     * @param callback
     */
    public static void update_unify_msg_v2_state(
            ChatType chatType,
            String sid, int state,
            OfflineSaveCallback callback
    ) {
        // Same payload as update_unify_msg_state, sent to the separate update_unify_msg_v2_state
        // action.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_unify_msg_v2_state").build(), PBCommonMsgState.newBuilder()
                        .setChatType(chatType.getType())
                        .setSid(sid)
                        .setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_feedinteractive_star
     *
     * @param sid
     * @param starState
     * @param callback
     */
    public static void update_feedinteractive_star(
            String sid, int starState,
            OfflineSaveCallback callback
    ) {
        // Sends only the sid and the star state in a PBFeedInteractiveUpdate, with no chat type.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_feedinteractive_star").build(), PBFeedInteractiveUpdate.newBuilder()
                        .setSid(sid)
                        .setStarState(starState)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_intimacy_invite
     *
     * @param sid
     * @param state
     * @param callback
     */
    public static void update_intimacy_invite(
            String sid, int state, OfflineSaveCallback callback
    ) {
        // Uses PBCommonMsgState without setting the chat type, so that field keeps its protobuf
        // default value.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_intimacy_invite").build(), PBCommonMsgState.newBuilder()
                        .setSid(sid).setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_little_game_state
     *
     * @param sid
     * @param state
     * @param wurl
     * @param callback
     */
    public static void update_little_game_state(
            String sid, int state, String wurl, OfflineSaveCallback callback
    ) {
        // A null wurl is sent as an empty winner avatar URL, while sid must be non-null.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_little_game_state").build(), PBGameInviteState.newBuilder()
                        .setSid(sid).setWinnerAvatarUrl(wurl == null ? "" : wurl).setState(state)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update2v2_little_game_state
     *
     * @param sid
     * @param state
     * @param wurl
     * @param callback
     */
    public static void update2v2_little_game_state(
            String sid,
            int state,
            String wurl,
            OfflineSaveCallback callback
    ) {
        // Same PBGameInviteState payload as update_little_game_state, with the same null handling
        // for wurl, sent to the update2v2_little_game_state action.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update2v2_little_game_state").build(), PBGameInviteState.newBuilder()
                        .setSid(sid).setState(state).setWinnerAvatarUrl(wurl == null ? "" : wurl)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

    /**
     * update_new_invite_game_state
     *
     * @param sid
     * @param state
     * @param wurl
     * @param callback
     */
    public static void update_new_invite_game_state(
            String sid,
            int state,
            String wurl,
            OfflineSaveCallback callback
    ) {
        // Same PBGameInviteState payload and null rules, sent to the update_new_invite_game_state
        // action.
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, ALPCRequest.newBuilder().setId(id)
                        .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                        .setTarget(_im)
                        .setAction("update_new_invite_game_state").build(), PBGameInviteState.newBuilder()
                        .setSid(sid).setState(state).setWinnerAvatarUrl(wurl == null ? "" : wurl)
                        .build()
                , new ByteCallback() {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.error(msg);
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (callback != null) {
                            callback.completed();
                        }
                    }
                });
    }

}
