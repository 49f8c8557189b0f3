/*
 * Checks RECORD_AUDIO afresh on each call, ignoring the empty request and the page info, and
 * replies through the shared helper with a single status entry.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * Answers whether the app holds the microphone permission: status 1 or 0, as the game pages'
 * micPermissionOn event reports it.
 */
public class MicPermissionHandler implements ActionHandler<GatewayMessage.PBNull> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        // Returns early when the helper rejects the context, since checkSelfPermission below needs
        // a usable context.
        if (ResponseHelper.rejectNullContext(context, callback)) {
            return;
        }
        ArrayMap<String, Object> result = new ArrayMap<>();
        // Anything other than PERMISSION_GRANTED becomes 0, so a granted microphone yields
        // {status=1} and a denied one {status=0}.
        result.put("status", ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED ? 1 : 0);
        ResponseHelper.sendSuccessMap(result, callback);
    }
}
