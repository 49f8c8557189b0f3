/*
 * Gateway listener that adds a page fetch by route, with an optional protobuf payload and page
 * info, and answers through a required callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

public interface GatewayPageListener extends GatewayListener {
    void fetchPage(@NonNull String pageRoute, @Nullable com.google.protobuf.AbstractMessageLite reserved, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 responseCallback);
}
