/*
 * Routes platform messages between the MQTT layer and registered process contexts. register and
 * unregister keep, for each bizType, a set of ProcCtx. dispatch snapshots the set for an incoming
 * message's bizType and forwards the message as JSON to each context through ProcessMessenger.
 * sendToServer goes the other way: it wraps a native-to-server model into a chat packet on the C2S
 * topic and publishes it through ImManager. One shared instance is created lazily with
 * double-checked locking on the volatile field.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.openplatform.module.message.platform.model.PlatfomServerSendMsgToNativeModel;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDispatcher {
    public static volatile MessageDispatcher instance;
    /**
     * The map is concurrent but the per-type HashSets are not; register, unregister and the
     * dispatch snapshot are synchronized on this dispatcher.
     */
    public Map<Integer, Set<ProcCtx>> handlersByBizType = new ConcurrentHashMap();

    public static MessageDispatcher getInstance() {
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) {
                    instance = new MessageDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing if either argument is null or no context is registered for the bizType.
     */
    public void dispatch(WBMessage wBMessage, MqttRevMessage mqttRevMessage) {
        if (wBMessage != null && mqttRevMessage != null) {
            int bizType = wBMessage.getBizType();
            ProcCtx[] ctxArr = null;
            synchronized (this) {
                Set<ProcCtx> set = this.handlersByBizType.get(Integer.valueOf(bizType));
                if (set != null) {
                    // Copies the set under the lock, so sends happen outside the lock, and a
                    // register or unregister made during the loop neither blocks nor breaks the
                    // iteration.
                    ctxArr = set.toArray(new ProcCtx[set.size()]);
                }
            }
            if (ctxArr != null) {
                if (ctxArr.length > 0) {
                    // The message is serialized once and the same JSON is sent to every context.
                    String json = GsonHolder.getGson().toJson(mqttRevMessage);
                    for (int i = 0; i < ctxArr.length; i++) {
                        ProcessMessenger.getInstance().sendProcRss(ctxArr[i], "message", "onReceivePlatformMessage", json);
                    }
                }
            }
        }
    }

    /**
     * A null model or an empty body sends nothing. A body that is not a JSON object throws
     * JSONException, which is caught and printed, so the message is dropped.
     */
    public void sendToServer(PlatfomServerSendMsgToNativeModel platfomServerSendMsgToNativeModel) {
        if (platfomServerSendMsgToNativeModel != null) {
            if (TextUtils.isEmpty(platfomServerSendMsgToNativeModel.getBody())) {
                return;
            }
            try {
                String chatC2STopic = MqttUtils.getChatC2STopic();
                String roomId = platfomServerSendMsgToNativeModel.getRoomId();
                JSONObject platformMessageParam = MqttUtils.getPlatformMessageParam(platfomServerSendMsgToNativeModel.getTo(), platfomServerSendMsgToNativeModel.getFrom(), platfomServerSendMsgToNativeModel.getChatType(), platfomServerSendMsgToNativeModel.getBizType(), platfomServerSendMsgToNativeModel.getFormat(), platfomServerSendMsgToNativeModel.getSid());
                // The body is embedded as a parsed JSON object rather than as a string.
                platformMessageParam.put("body", new JSONObject(platfomServerSendMsgToNativeModel.getBody()));
                MqttMessage chatPacket = new MqttMessage(chatC2STopic, "chat", platformMessageParam.toString(), roomId, platfomServerSendMsgToNativeModel.getTid());
                ImManager.getInstance().publishMsgJson(chatPacket.buildPacketJson().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void register(int i, ProcCtx procCtx) {
        // containsKey then get is not atomic by itself; register and unregister are synchronized
        // so the key cannot be removed between them.
        if (this.handlersByBizType.containsKey(Integer.valueOf(i))) {
            this.handlersByBizType.get(Integer.valueOf(i)).add(procCtx);
            return;
        }
        // A set holds each context only once, so registering an equal context twice has no further
        // effect.
        HashSet hashSet = new HashSet();
        hashSet.add(procCtx);
        this.handlersByBizType.put(Integer.valueOf(i), hashSet);
    }

    /**
     * Removing the last context also removes its key, so dispatch then finds no set for that type.
     * Unknown types and unregistered contexts are ignored.
     */
    public synchronized void unregister(int i, ProcCtx procCtx) {
        if (this.handlersByBizType.containsKey(Integer.valueOf(i))) {
            Set<ProcCtx> set = this.handlersByBizType.get(Integer.valueOf(i));
            set.remove(procCtx);
            if (set.size() == 0) {
                this.handlersByBizType.remove(Integer.valueOf(i));
            }
        }
    }
}
