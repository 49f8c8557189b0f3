/*
 * Links page containers with the native bridge in both directions. Containers are held by weak
 * reference in an int-keyed map. The listener registered in the constructor turns each incoming
 * bridge callback into a map key by hashing a process name. It forwards the callback only when the
 * container found implements ReportCallback. Outgoing, dispatchMessage finds a container from the
 * page info's identify. The send methods build a JSON payload or an OPPageInfo and hand it to
 * AlpcNativeBridge.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.FfiMessage;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.proto.gateway.GatewayMessage.OPPageInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 容器注册表，处理消息的发送和解析
 */
public class ContainerRegistry {
    /**
     * Holder whose INSTANCE is created when the holder class initializes, which happens when the
     * static instance field below is initialized.
     */
    public static class SingletonHolder {
        public static ContainerRegistry INSTANCE = new ContainerRegistry();
    }

    /**
     * Shared registry; the constructor is public, so further instances can still be created, and
     * each one registers its own bridge listener.
     */
    public final static ContainerRegistry instance = SingletonHolder.INSTANCE;

    /**
     * Keys are either a container's own hashCode() or the String.hashCode() of an id. Weak values
     * let a container be garbage-collected without being removed, after which lookups yield null.
     */
    public final HashMap<Integer, WeakReference<PageContainer>> containers;

    public static final String UNITY_PREFIX = "unity";
    public static final String COCOS_PREFIX = "cocos";
    public static final String WEB_PREFIX = "web";

    public static ContainerRegistry getInstance() {
        return instance;
    }

    public static void setDebugMode(boolean debug) {
    }

    public ContainerRegistry() {
        containers = new HashMap<>();

        // Registers a fresh listener every time this constructor runs.
        AlpcNativeBridge.registerScene(new MessageListener() {

            @Override
            public void onEvent(String procName, int txType, String json) {
                if (!TextUtils.isEmpty(procName)) {
                    int hashCode = 0;
                    String msgTraceId = "";
                    // The process name is expected as "id#trace". For example "page7#t42" gives
                    // key "page7".hashCode() and trace "t42". Any other part count leaves key 0
                    // and an empty trace, so the lookup uses key 0.
                    String[] arrays = procName.split("#");
                    if (arrays.length == 2){
                        hashCode = arrays[0].hashCode();
                        msgTraceId = arrays[1];
                    }
                    PageContainer view = getContainer(hashCode);

                    // instanceof is false for null, so an event for a missing or collected
                    // container is silently dropped.
                    if (view instanceof ReportCallback) {
                        // Wraps the numeric code and the raw text into {"code": txType, "msg":
                        // json} before forwarding; unlike onNotify, the event type passed on is ""
                        // rather than null.
                        JSONObject data = new JSONObject();
                        try {
                            data.put("code", txType);
                            data.put("msg", json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ((ReportCallback) view).onNotify(msgTraceId, "", data.toString());
                    }
                }
            }

            @Override
            public void onNotify(String procName, String json) {

                String containerId = "";
                String msgTraceId = "";
                String[] arrays = procName.split("#");
                // Needs exactly two parts; otherwise containerId stays empty and the notification
                // is dropped without a lookup.
                if (arrays.length == 2){
                    containerId = arrays[0];
                    msgTraceId = arrays[1];
                }
                if (!TextUtils.isEmpty(containerId)) {
                    PageContainer view = getContainer(containerId.hashCode());
                    if (view instanceof ReportCallback) {
                        ((ReportCallback) view).onNotify(msgTraceId, null, json);
                    }
                }
            }

            @Override
            public void onCallback(String procName, int txType, String json, String msgTraceId, String eventType) {
                if (!TextUtils.isEmpty(procName)) {
                    // Hashes the whole process name without splitting it, because the trace id and
                    // event type arrive as separate arguments.
                    PageContainer view = getContainer(procName.hashCode());
                    if (view instanceof ReportCallback) {
                        JSONObject data = new JSONObject();
                        try {
                            data.put("code", txType);
                            data.put("msg", json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ((ReportCallback) view).onNotifyDetailed("", eventType, data.toString(), msgTraceId);
                    }

                }
            }

            @Override
            public void onResult(String procName, String json, String msgTraceId, String eventType) {
                if (!TextUtils.isEmpty(procName)) {
                    // Same lookup as onCallback, but the json is forwarded as is, without the code
                    // wrapper.
                    PageContainer view = getContainer(procName.hashCode());
                    if (view instanceof ReportCallback) {
                        ((ReportCallback) view).onNotifyDetailed("", eventType, json, msgTraceId);
                    }

                }
            }
        });
    }

    public void handlePlaceholderEvent(String json1, String json2, String str1, String str2, String str3) {
    }

    /**
     * The caller picks the key, and it must match the hash later lookups use, such as the
     * String.hashCode() of the process name that bridge callbacks carry.
     */
    public void putContainer(int hashcode, PageContainer container) {
        containers.put(hashcode, new WeakReference<>(container));
    }

    public void addContainer(PageContainer container) {
        containers.put(container.hashCode(), new WeakReference<>(container));
    }

    public void removeContainer(PageContainer container) {
        // Removes only the entry under the container's own hashCode(), so an entry stored with
        // putContainer under a different key stays.
        containers.remove(container.hashCode());
    }

    public void dispatchMessage(@NonNull String msgTraceId, @Nullable com.google.protobuf.AbstractMessageLite data,
                                @Nullable OPPageInfo globalProperty, @NonNull ResponseCallback2 callback) {
        PageContainer container = findContainer(globalProperty);
        // A missing or non-listener container answers the callback with a missing-argument error
        // instead of showing a page.
        if (container instanceof PageInfoListener) {
            ((PageInfoListener) container).showPage(msgTraceId, data, globalProperty, callback);
        } else {
            ResponseHelper.sendMissingArgument("not find match container", callback);
        }
    }

    @Nullable
    public static PageContainer findContainer(@Nullable OPPageInfo globalProperty) {
        if (globalProperty == null){
            return null;
        }
        // identify must be decimal integer text, such as "12345" for key 12345; Integer.parseInt
        // throws NumberFormatException otherwise.
        PageContainer container = getInstance().getContainer(Integer.parseInt(globalProperty.getIdentify()));
        return container;
    }

    @Nullable
    public PageContainer getContainer(int hashCode) {
        // Returns null both when nothing was registered under the key and when the referent has
        // been collected.
        if (containers.get(hashCode) != null) {
            return Objects.requireNonNull(containers.get(hashCode)).get();
        }
        return null;
    }

    public void sendEmptyMessage(String action, String procName) {
        JSONObject dataJson = new JSONObject();
        // Sends an empty JSON object wrapped as a success response, carried in the val field of a
        // PBJson message.
        String json = ResponseHelper.successJsonWithData(dataJson);
        AlpcNativeBridge.sendJavaMessage(action, procName, GatewayMessage.PBJson.newBuilder().setVal(json).build());
    }

    public void sendMapMessage(String action, String procName, ArrayMap<String, Object> data) {
        String json = ResponseHelper.successJsonFromMap(data);
        AlpcNativeBridge.sendJavaMessage(action, procName, GatewayMessage.PBJson.newBuilder().setVal(json).build());
    }

    public void sendMessage(String action, String procName, com.google.protobuf.AbstractMessageLite message) {
        AlpcNativeBridge.sendJavaMessage(action, procName, message);
    }

    public void sendRawMessage(String action, String procName, String message) {
        AlpcNativeBridge.sendJavaString(action, procName, message);
    }


    public void sendCocosMessage(String businessAccountId, String cls, String name,
                                 String msgTraceId) {
        // Page info tagged with "#procName" = "cocos" and "#tx" holding the COCOS type number as
        // decimal text; the COCOS and JAVA numbers are also passed to sendPageInfo.
        OPPageInfo globalProperty = OPPageInfo.newBuilder().setCls(cls).setName(name)
                .setIdentify(msgTraceId).putExt("#procName", COCOS_PREFIX)
                .putExt("#tx", String.valueOf(FfiMessage.ALPCLXType.COCOS.getNumber())).build();
        AlpcNativeBridge.sendPageInfo(businessAccountId, FfiMessage.ALPCLXType.COCOS.getNumber(),
                FfiMessage.ALPCLXType.JAVA.getNumber(), globalProperty);
    }

    public void sendCocosMessageLegacy(String businessAccountId, String cls, String name,
                                 String msgTraceId) {
        // Identical to sendCocosMessage except for the extra "#cocosVersion" = "old" entry.
        OPPageInfo globalProperty = OPPageInfo.newBuilder().setCls(cls).setName(name)
                .setIdentify(msgTraceId).putExt("#procName", COCOS_PREFIX)
                .putExt("#tx", String.valueOf(FfiMessage.ALPCLXType.COCOS.getNumber()))
                .putExt("#cocosVersion","old").build();
        AlpcNativeBridge.sendPageInfo(businessAccountId, FfiMessage.ALPCLXType.COCOS.getNumber(),
                FfiMessage.ALPCLXType.JAVA.getNumber(), globalProperty);
    }

    public void sendWebMessage(String msgTraceId, String cls, String name, String action,
                               String webViewId, String hostName, String identify) {
        // The cls and name arguments do not go into the page info; its cls slot takes webViewId
        // and its name slot takes hostName, and both are repeated as ext entries.
        OPPageInfo globalProperty = OPPageInfo.newBuilder().setCls(webViewId).setName(hostName)
                .setIdentify(identify).putExt("#procName", WEB_PREFIX).putExt("#WebViewId", webViewId)
                .putExt("#HostName", hostName)
                .putExt("#tx", String.valueOf(FfiMessage.ALPCLXType.WEB.getNumber())).build();
        // An empty or null cls becomes "panda" and a null action becomes empty. The process name
        // is sent as "webViewId#msgTraceId", for example "w1#t9", which is the two-part form that
        // onEvent and onNotify split.
        AlpcNativeBridge.reportGatewayCall(TextUtils.isEmpty(cls) ? "panda" : cls, name, ResponseHelper.nullToEmpty(action), FfiMessage.ALPCLXType.WEB.getNumber(), FfiMessage
                .ALPCLXType.JAVA.getNumber(), webViewId + "#"+msgTraceId, globalProperty);
    }

    public void sendUnityMessage(String businessAccountId, String cls, String name,
                                 String msgTraceId) {
        // Same shape as sendCocosMessage, using the "unity" prefix and the UNITY type number.
        OPPageInfo globalProperty = OPPageInfo.newBuilder().setCls(cls).setName(name)
                .setIdentify(msgTraceId).putExt("#procName", UNITY_PREFIX)
                .putExt("#tx", String.valueOf(FfiMessage.ALPCLXType.UNITY.getNumber())).build();
        AlpcNativeBridge.sendPageInfo(businessAccountId, FfiMessage.ALPCLXType.UNITY.getNumber(),
                FfiMessage.ALPCLXType.JAVA.getNumber(), globalProperty);
    }

}
