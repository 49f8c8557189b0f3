package unnamed;

import com.zalvotec.core.push.PushContent;

/**
 * Shows a push that arrived over the push channel: the body ("t", "a", ...) is parsed and
 * dispatched; the channel's pf-pushId / pf-extra go with it for the snack statistics.
 */
public class PushMessageNotifier {

    /**
     * A body that does not parse is dropped.
     */
    public static void show(String body, String pfPushId, String pfExtra) {
        PushContent content = PushContentParser.parse(body);
        if (content == null) {
            return;
        }
        content.setPf_pushId(pfPushId);
        content.setPf_extra(pfExtra);
        PushDispatcher.getInstance().dispatch(content);
    }
}
