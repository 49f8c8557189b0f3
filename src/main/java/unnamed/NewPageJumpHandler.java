/*
 * Bridge command handler that clears the stored new-page jump URL in CocosWebViewArgumentsManager.
 * It does so only when the payload is a JSON object whose result is the primitive "1". Any other
 * payload is ignored, and the callback is never invoked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.hybrid.CocosWebViewArgumentsManager;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NewPageJumpHandler implements BridgeModuleHandler {
    @Override
    public void handle(@NonNull Context context, @NonNull String scene, @NonNull String cmd, @Nullable JsonElement jsonElement, @NonNull Map<String, Object> map, @NonNull Object callBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        // The extras map is reported under the name "ext" if it is null.
        Intrinsics.checkNotNullParameter(map, "ext");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // A null or non-object payload is dropped silently.
        if (jsonElement != null && jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            JsonElement resultElement = jsonObject.get("result");
            // getAsString turns the number 1 into "1", so both {"result":1} and {"result":"1"}
            // match. The values 1.0 and true do not match.
            if (resultElement != null && resultElement.isJsonPrimitive() && TextUtils.equals(resultElement.getAsString(), "1")) {
                CocosWebViewArgumentsManager.getInstance().setNewPageJumpUrl(null);
            }
        }
    }
}
