/*
 * Exposes chat actions as static entry points, each bound by ActionBinding to an action name under
 * the target "chat". Every method first checks its request body: a null body is reported through
 * callback.onWarning with NULL_ARGUMENT and the method returns. Otherwise most methods create a
 * fresh handler and pass it the top activity from ResponseHelper, the body, the optional page info
 * and the callback. showChatAlert instead looks up a page container from the registry.
 * showBubbleChat is the only binding that names a thread, BridgeThread.THREAD_MAIN.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.annotation.BridgeThread;
import com.zalvotec.core.openplatform.bean.PBMessageOPChat;
import com.zalvotec.proto.gateway.GatewayMessage;

public class ChatBridge {

    /**
     * Only the filter list is required; pageInfo may be null and is forwarded to the handler
     * without a check.
     */
    @ActionBinding(action = "bubbleChatFilterList", target = "chat")
    public static void bubbleChatFilterList(@Nullable PBMessageOPChat.OPBubbleChatFilterList chatFilterList,
                                                 @Nullable GatewayMessage.OPPageInfo pageInfo,
                                                 @NonNull ResponseCallback2 callback) {
        // A missing body ends the call after the warning, so no handler is built and no activity
        // lookup happens.
        if (chatFilterList == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        // A new handler is created for each request; none is kept on this class between calls.
        BubbleChatFilterHandler handler = new BubbleChatFilterHandler();
        // The activity is read when the action arrives, so the handler gets whichever activity is
        // on top at that moment.
        handler.handle(ResponseHelper.getTopActivity(), chatFilterList, pageInfo, callback);
    }

    /**
     * Forwards a delete request to ChatMessageDeleteHandler, with the same null-body rule as the
     * other bindings.
     */
    @ActionBinding(action = "chatMessageDelete", target = "chat")
    public static void chatMessageDelete(@Nullable PBMessageOPChat.OPChatMessageDeleteReq mesDeleteReq,
                                               @Nullable GatewayMessage.OPPageInfo pageInfo,
                                               @NonNull ResponseCallback2 callback) {
        if (mesDeleteReq == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        ChatMessageDeleteHandler handler = new ChatMessageDeleteHandler();
        handler.handle(ResponseHelper.getTopActivity(), mesDeleteReq, pageInfo, callback);
    }

    /**
     * Forwards a recall request to ChatMessageRecallHandler; only the request object is checked,
     * and its contents are left to the handler.
     */
    @ActionBinding(action = "chatMessageRecall", target = "chat")
    public static void chatMessageRecall(@Nullable PBMessageOPChat.OPChatMessageRecallReq recallReq,
                                               @Nullable GatewayMessage.OPPageInfo pageInfo,
                                               @NonNull ResponseCallback2 callback) {
        if (recallReq == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        ChatMessageRecallHandler handler = new ChatMessageRecallHandler();
        handler.handle(ResponseHelper.getTopActivity(), recallReq, pageInfo, callback);
    }

    /**
     * Forwards a fetch request to FetchChatMessagesHandler together with the current page info.
     */
    @ActionBinding(action = "fetchChatMessages", target = "chat")
    public static void fetchChatMessages(@Nullable PBMessageOPChat.OPFetchChatMessagesReq req,
                                               @Nullable GatewayMessage.OPPageInfo pageInfo,
                                               @NonNull ResponseCallback2 callback) {
        if (req == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        FetchChatMessagesHandler fetchChatMessagesHandler = new FetchChatMessagesHandler();
        fetchChatMessagesHandler.handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
    }

    /**
     * Although the body type is PBNull, a null reference is rejected like any other missing body,
     * so callers must send an instance.
     */
    @ActionBinding(action = "getGroupList", target = "chat")
    public static void getGroupList(@Nullable GatewayMessage.PBNull pbnull,
                                          @Nullable GatewayMessage.OPPageInfo pageInfo,
                                          @NonNull ResponseCallback2 callback) {
        if (pbnull == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        GroupListHandler groupListHandler = new GroupListHandler();
        groupListHandler.handle(ResponseHelper.getTopActivity(), pbnull, pageInfo, callback);
    }

    /**
     * Forwards the member-info body to GroupMemberInfoHandler; a null pageInfo is passed on as is.
     */
    @ActionBinding(action = "getGroupMemberInfo", target = "chat")
    public static void getGroupMemberInfo(@Nullable PBMessageOPChat.OPGetGroupMemberInfo body,
                                                @Nullable GatewayMessage.OPPageInfo pageInfo,
                                                @NonNull ResponseCallback2 callback) {
        if (body == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        GroupMemberInfoHandler groupMemberInfoHandle = new GroupMemberInfoHandler();
        groupMemberInfoHandle.handle(ResponseHelper.getTopActivity(), body, pageInfo, callback);
    }

    /**
     * Forwards the member-list body to GroupMemberListHandler under the same null-body rule.
     */
    @ActionBinding(action = "getGroupMemberList", target = "chat")
    public static void getGroupMemberList(@Nullable PBMessageOPChat.OPGetGroupMemberList body,
                                               @Nullable GatewayMessage.OPPageInfo pageInfo,
                                               @NonNull ResponseCallback2 callback) {
        if (body == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        GroupMemberListHandler groupMemberListHandle = new GroupMemberListHandler();
        groupMemberListHandle.handle(ResponseHelper.getTopActivity(), body, pageInfo, callback);
    }

    /**
     * Takes a generic PBJson body rather than a typed chat message, and SendChatMessageHandler
     * receives it unchanged.
     */
    @ActionBinding(action = "sendChatMessage", target = "chat")
    public static void sendChatMessage(@Nullable GatewayMessage.PBJson body,
                                             @Nullable GatewayMessage.OPPageInfo pageInfo,
                                             @NonNull ResponseCallback2 callback) {
        if (body == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        SendChatMessageHandler sendChatMessageHandle = new SendChatMessageHandler();
        sendChatMessageHandle.handle(ResponseHelper.getTopActivity(), body, pageInfo, callback);
    }

    /**
     * Bound to BridgeThread.THREAD_MAIN; the other bindings here name no thread in their
     * annotation.
     */
    @ActionBinding(action = "showBubbleChat", target = "chat", thread = BridgeThread.THREAD_MAIN)
    public static void showBubbleChat(@Nullable PBMessageOPChat.OPShowBubbleChat chat,
                               @Nullable GatewayMessage.OPPageInfo pageInfo,
                               @NonNull ResponseCallback2 callback) {
        if (chat == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        ShowBubbleChatHandler showBubbleChatHandler = new ShowBubbleChatHandler();
        showBubbleChatHandler.handle(ResponseHelper.getTopActivity(), chat, pageInfo, callback);

    }

    /**
     * Unlike the other bindings, this hands the alert to the page container's updatePage, using
     * "showChatAlert" as the action key, so the page decides what happens.
     */
    @ActionBinding(action = "showChatAlert", target = "chat")
    public static void showChatAlert(@Nullable PBMessageOPChat.OPChatShowAlert body,
                              @Nullable GatewayMessage.OPPageInfo pageInfo,
                              @NonNull ResponseCallback2 callback) {
        if (body == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        // pageInfo's identify must be a decimal integer; it selects the container from the
        // registry. If pageInfo is null or that container is not a PageInfoListener, nothing
        // happens and the callback is never called.
        PageContainer container = ContainerRegistry.findContainer(pageInfo);
        // A null container also fails instanceof, so a lookup that finds nothing is skipped
        // without an exception.
        if (container instanceof PageInfoListener) {
            ((PageInfoListener) container).updatePage("showChatAlert", body, pageInfo, callback);
        }
    }

    /**
     * Uses the same PBNull rule as getGroupList; the body carries no request data to the handler
     * beyond being present.
     */
    @ActionBinding(action = "subscribeChat", target = "chat")
    public static void subscribeChat(@Nullable GatewayMessage.PBNull pbnull,
                              @Nullable GatewayMessage.OPPageInfo pageInfo,
                              @NonNull ResponseCallback2 callback) {
        if (pbnull == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }

        SubscribeChatHandler subscribeChatHandler = new SubscribeChatHandler();
        subscribeChatHandler.handle(ResponseHelper.getTopActivity(), pbnull, pageInfo, callback);
    }

    /**
     * Unsubscribing gets its own new handler instance, so nothing in this class links it to the
     * handler created by an earlier subscribeChat.
     */
    @ActionBinding(action = "unsubscribeChat", target = "chat")
    public static void unsubscribeChat(@Nullable GatewayMessage.PBNull pbnull,
                                             @Nullable GatewayMessage.OPPageInfo pageInfo,
                                             @NonNull ResponseCallback2 callback) {
        if (pbnull == null) {
            callback.onWarning(ErrorCode2.NULL_ARGUMENT, "args null");
            return;
        }
        UnsubscribeChatHandler unsubscribeChatHandler = new UnsubscribeChatHandler();
        unsubscribeChatHandler.handle(ResponseHelper.getTopActivity(), pbnull, pageInfo, callback);
    }
}
