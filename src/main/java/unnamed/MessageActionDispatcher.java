/*
 * Static entry points that @ActionBinding ties to eight message-target actions. Each method sends
 * a null result to the callback, then builds a new handler object and calls its handle with null,
 * the message, the page info and the same callback. The six methods that take a typed or JSON
 * message first stop on a null message. No state is kept between calls, because every call creates
 * its own handler instance.
 */
package unnamed;

import com.zalvotec.core.openplatform.bean.PBMessageOPMessage;
import com.zalvotec.proto.gateway.GatewayMessage;

public class MessageActionDispatcher {

    @ActionBinding(action = "unsubscribeWorldTopic", target = "message")
    public static void unsubscribeWorldTopic(PBMessageOPMessage.OPWorldTopicUnsub message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        // When rejectNullMessage returns true the method returns at once, so neither the
        // null-result reply nor the handler runs.
        if (ResponseHelper.rejectNullMessage(message, callback)) return;
        // The reply goes out before the handler starts, so the caller's result does not wait for
        // the handler; the handler still gets the callback and can use it later.
        ResponseHelper.sendNullResult(callback);
        WorldTopicUnsubHandler unsubscribeWorldTopic = new WorldTopicUnsubHandler();
        // The first argument is always null here, and the page info is passed on unchanged.
        unsubscribeWorldTopic.handle(null, message, pageInfo, callback);
    }

    @ActionBinding(action = "subscribeWorldTopic", target = "message")
    public static void subscribeWorldTopic(PBMessageOPMessage.OPWorldTopic message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessage(message, callback)) return;
        ResponseHelper.sendNullResult(callback);
        WorldTopicSubscriber subscribeWorldTopic = new WorldTopicSubscriber();
        subscribeWorldTopic.handle(null, message, pageInfo, callback);
    }

    @ActionBinding(action = "unsubscribePlatformBizType", target = "message")
    public static void unsubscribePlatformBizType(PBMessageOPMessage.OPPlatformBizType message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        // The unsubscribe and subscribe actions for platform biz types take the same
        // OPPlatformBizType message and differ only in the handler class.
        if (ResponseHelper.rejectNullMessage(message, callback)) return;
        ResponseHelper.sendNullResult(callback);
        PlatformBizTypeUnsubscriber unsubscribePlatformBizType = new PlatformBizTypeUnsubscriber();
        unsubscribePlatformBizType.handle(null, message, pageInfo, callback);
    }

    @ActionBinding(action = "subscribePlatformBizType", target = "message")
    public static void subscribePlatformBizType(PBMessageOPMessage.OPPlatformBizType message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessage(message, callback)) return;
        ResponseHelper.sendNullResult(callback);
        PlatformBizTypeSubscriber subscribePlatformBizType = new PlatformBizTypeSubscriber();
        subscribePlatformBizType.handle(null, message, pageInfo, callback);
    }

    @ActionBinding(action = "sendWorldMessage", target = "message")
    public static void sendWorldMessage(GatewayMessage.PBJson message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        // Both send actions take a PBJson message rather than a typed proto message.
        if (ResponseHelper.rejectNullMessage(message, callback)) return;
        ResponseHelper.sendNullResult(callback);
        WorldMessageSender sendWorldMessage = new WorldMessageSender();
        sendWorldMessage.handle(null, message, pageInfo, callback);
    }

    @ActionBinding(action = "sendPlatformMessage", target = "message")
    public static void sendPlatformMessage(GatewayMessage.PBJson message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        if (ResponseHelper.rejectNullMessage(message, callback)) return;
        ResponseHelper.sendNullResult(callback);
        PlatformMessageSender sendPlatformMessage = new PlatformMessageSender();
        sendPlatformMessage.handle(null, message, pageInfo, callback);
    }

    @ActionBinding(action = "disconnectWorldServer", target = "message")
    public static void disconnectWorldServer(GatewayMessage.PBNull message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        // There is no null check for PBNull messages, so a null message reaches the handler as it
        // is.
        ResponseHelper.sendNullResult(callback);
        WorldServerDisconnector disconnectWorldServer = new WorldServerDisconnector();
        disconnectWorldServer.handle(null, message, pageInfo, callback);
    }

    /**
     * Connecting goes through ServerMessageHandler, not a dedicated connector class.
     */
    @ActionBinding(action = "connectWorldServer", target = "message")
    public static void connectWorldServer(GatewayMessage.PBNull message, GatewayMessage.OPPageInfo pageInfo, ResponseCallback2 callback) {
        ResponseHelper.sendNullResult(callback);
        ServerMessageHandler serverMessageHandler = new ServerMessageHandler();
        // The same reply-then-handle order as disconnectWorldServer applies.
        serverMessageHandler.handle(null, message, pageInfo, callback);
    }


}
