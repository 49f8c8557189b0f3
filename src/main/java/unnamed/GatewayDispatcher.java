/*
 * Packs chat and engine requests into Android Bundles and hands each one to the GameIpcClient
 * singleton with a numeric code, for a receiver in another process. Callers take the one shared
 * instance from getInstance. Each method builds its own Bundle, so calls share no state and their
 * order matters only to the receiver. Methods that take a namespace and a method name also wrap
 * them in a ProcCtx, stored under the literal key "procCtx" next to the model. No method waits for
 * a reply or returns one.
 */
package unnamed;

import android.os.Bundle;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.openplatform.bridge.message.EngineParamsModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatDraftModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatFetchGroupMemberInfoModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatFetchGroupMemberListModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatMessageDeleteModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatMessageRecallModule;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSendMsgModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttChatSessionModel;
import com.zalvotec.core.openplatform.bridge.message.chat.module.MqttFetchChatMsgModel;

/**
 * 聊天消息发送器
 * 方便子进程通信
 */

public class GatewayDispatcher {
    /**
     * The field is volatile so that a thread seeing a non-null instance outside the lock also sees
     * a fully built object, which double-checked locking needs.
     */
    public static volatile GatewayDispatcher instance;

    public static GatewayDispatcher getInstance() {
        // The outer check avoids locking once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (GatewayDispatcher.class) {
                if (instance == null) {
                    instance = new GatewayDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Every send method follows one pattern: a fresh Bundle, the payload under ChatKeys
     * keys, then a numeric code to GameIpcClient. The code and the keys together form the
     * contract with whatever reads these bundles, so never change one side alone.
     */
    public void sendChatDraft(EngineParamsModel paramsModel, MqttChatDraftModel chatDraftModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.ENGINE_PARAMS_MODEL, paramsModel);
        bundle.putParcelable(ChatKeys.DRAFT_MODEL, chatDraftModel);
        GameIpcClient.getInstance().sendBundle(20015, bundle);
    }

    /**
     * sendChatSessionOpen and sendChatSessionClose build bundles with the same keys and model
     * types, so the code (20012 here, 20013 and 20014 there) is the only thing that tells the
     * three apart.
     */
    public void sendChatSessionMeta(EngineParamsModel engineParamsModel, MqttChatSessionModel chatSessionModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.ENGINE_PARAMS_MODEL, engineParamsModel);
        bundle.putParcelable(ChatKeys.SESSION_MODEL, chatSessionModel);
        GameIpcClient.getInstance().sendBundle(20012, bundle);
    }

    /**
     * Here the caller picks the code, and the bundle holds only the ProcCtx, with no model.
     */
    public void sendProcRequest(String namespace, String method, int type) {
        ProcCtx ctx = new ProcCtx(namespace, method);
        Bundle bundle = new Bundle();
        // "procCtx" is a string literal, not a ChatKeys constant. The same literal is used by
        // every ProcCtx sender in this class and in WorldTopicBridge.
        bundle.putParcelable("procCtx", ctx);
        GameIpcClient.getInstance().sendBundle(type, bundle);
    }

    /**
     * sendEngineInit, sendEngineAction and sendEngineQuery each send only the params model under
     * ENGINE_PARAMS_MODEL, and differ only by code: 20008, 20011 and 20016.
     */
    public void sendEngineInit(EngineParamsModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.ENGINE_PARAMS_MODEL, model);
        GameIpcClient.getInstance().sendBundle(20008, bundle);
    }

    /**
     * This is the only sender whose bundle holds neither the engine params nor a ProcCtx, just the
     * message model.
     */
    public void sendChatMessage(MqttChatSendMsgModel chatSendMsgModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.SEND_MSG_MODEL, chatSendMsgModel);
        GameIpcClient.getInstance().sendBundle(20009, bundle);
    }

    public void sendEngineAction(EngineParamsModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.ENGINE_PARAMS_MODEL, model);
        GameIpcClient.getInstance().sendBundle(20011, bundle);
    }

    /**
     * The fetch, group-member, recall and delete senders pair a ProcCtx with their model, so one
     * bundle carries both the namespace/method pair and the payload.
     */
    public void sendFetchChatMessages(String namespace, String method, MqttFetchChatMsgModel fetchChatMsgModel) {
        ProcCtx ctx = new ProcCtx(namespace, method);
        Bundle bundle = new Bundle();
        bundle.putParcelable("procCtx", ctx);
        bundle.putParcelable(ChatKeys.FETCH_MSG_MODEL, fetchChatMsgModel);
        GameIpcClient.getInstance().sendBundle(20010, bundle);
    }

    public void sendFetchGroupMemberList(String namespace, String method, MqttChatFetchGroupMemberListModule fetchChatMsgModel) {
        ProcCtx ctx = new ProcCtx(namespace, method);
        Bundle bundle = new Bundle();
        bundle.putParcelable("procCtx", ctx);
        bundle.putParcelable(ChatKeys.GROUP_MEMBER_LIST_MODEL, fetchChatMsgModel);
        GameIpcClient.getInstance().sendBundle(20018, bundle);
    }

    public void sendFetchGroupMemberInfo(String namespace, String method, MqttChatFetchGroupMemberInfoModule fetchGroupMemberInfoModel) {
        ProcCtx ctx = new ProcCtx(namespace, method);
        Bundle bundle = new Bundle();
        bundle.putParcelable("procCtx", ctx);
        bundle.putParcelable(ChatKeys.GROUP_MEMBER_INFO_MODEL, fetchGroupMemberInfoModel);
        GameIpcClient.getInstance().sendBundle(20017, bundle);
    }

    public void sendEngineQuery(EngineParamsModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.ENGINE_PARAMS_MODEL, model);
        GameIpcClient.getInstance().sendBundle(20016, bundle);
    }

    public void sendChatSessionOpen(EngineParamsModel model, MqttChatSessionModel chatSessionModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.ENGINE_PARAMS_MODEL, model);
        bundle.putParcelable(ChatKeys.SESSION_MODEL, chatSessionModel);
        GameIpcClient.getInstance().sendBundle(20013, bundle);
    }

    public void sendChatSessionClose(EngineParamsModel model, MqttChatSessionModel chatSessionModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatKeys.ENGINE_PARAMS_MODEL, model);
        bundle.putParcelable(ChatKeys.SESSION_MODEL, chatSessionModel);
        GameIpcClient.getInstance().sendBundle(20014, bundle);
    }

    public void sendChatMessageRecall(String namespace, String method, MqttChatMessageRecallModule recallModule) {
        ProcCtx ctx = new ProcCtx(namespace, method);
        Bundle bundle = new Bundle();
        bundle.putParcelable("procCtx", ctx);
        bundle.putParcelable(ChatKeys.RECALL_MODEL, recallModule);
        GameIpcClient.getInstance().sendBundle(20020, bundle);
    }

    public void sendChatMessageDelete(String namespace, String method, MqttChatMessageDeleteModule deleteModule) {
        ProcCtx ctx = new ProcCtx(namespace, method);
        Bundle bundle = new Bundle();
        bundle.putParcelable("procCtx", ctx);
        bundle.putParcelable(ChatKeys.DELETE_MODEL, deleteModule);
        GameIpcClient.getInstance().sendBundle(20021, bundle);
    }
}
