/*
 * Static entry points bound through ActionBinding to three opMessage actions. Each passes its
 * message, page info and callback to a new handler instance. The subscribe and unsubscribe actions
 * first let ResponseHelper reject a missing message, and return early when it does.
 */
package unnamed;

import com.zalvotec.core.openplatform.bean.PBMessageOPMessage;
import com.zalvotec.proto.gateway.GatewayMessage;

public class WorldTopicHandlers {

    @ActionBinding(action = "connectWorldServer", target = "opMessage")
    public static void connectWorldServer(GatewayMessage.PBNull message, GatewayMessage.OPPageInfo page, ResponseCallback2 callback) {
        // Success is reported before the handler runs, and the same callback is then passed on to
        // the handler.
        ResponseHelper.sendEmptySuccess(callback);
        new OpMessageHandler().handle(null, message, page, callback);
    }

    @ActionBinding(action = "subscribeWorldTopic", target = "opMessage")
    public static void subscribeWorldTopic(PBMessageOPMessage.OPWorldTopic topic, GatewayMessage.OPPageInfo page, ResponseCallback2 callback) {
        if (ResponseHelper.rejectMissingMessage(topic, callback)) {
            return;
        }
        new SubscribeWorldTopicHandler().handle(null, topic, page, callback);
    }

    @ActionBinding(action = "unsubscribeWorldTopic", target = "opMessage")
    public static void unsubscribeWorldTopic(PBMessageOPMessage.OPWorldTopicUnsub unsub, GatewayMessage.OPPageInfo page, ResponseCallback2 callback) {
        if (ResponseHelper.rejectMissingMessage(unsub, callback)) {
            return;
        }
        new UnsubscribeWorldTopicHandler().handle(null, unsub, page, callback);
    }
}
