/*
 * Extends PageContainer with two page operations, show and update, that take the same arguments: a
 * non-null key, an optional protobuf message, optional page info and a non-null callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

public interface PageInfoListener extends PageContainer {
    void showPage(@NonNull String key, @Nullable com.google.protobuf.AbstractMessageLite message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback);

    void updatePage(@NonNull String key, @Nullable com.google.protobuf.AbstractMessageLite message, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback);
}
