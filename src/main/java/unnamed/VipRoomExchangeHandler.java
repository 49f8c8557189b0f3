/*
 * Handles a bridge command by parsing the JSON element into a VipRoomsBean and asking
 * VipRoomRenewManager to load a renew configuration; an ExchangeResultCallback reports the
 * outcome. The nested ExchangeResultSender, held in Companion, forwards that JSON result to the
 * game action service under the command SHOW_EXCHANGE_RESULT. scene, cmd, ext and callBack are
 * checked for null but otherwise unused.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zalvotec.common.psm.rooms.bean.VipRoomsBean;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VipRoomExchangeHandler implements BridgeModuleHandler {

    @NonNull
    public static final ExchangeResultSender Companion = new ExchangeResultSender(null);

    @Override
    public void handle(
            @NonNull Context context,
            @NonNull String scene,
            @NonNull String cmd,
            @Nullable JsonElement element,
            @NonNull Map<String, Object> ext,
            @NonNull Object callBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        Intrinsics.checkNotNullParameter(ext, "ext");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // Only an AppCompatActivity context with a non-null element goes further; any other
        // context, or a null element, is ignored without a reply.
        if (context instanceof Activity) {
            if (element != null && (context instanceof AppCompatActivity)) {
                Gson gson = GsonHolder.getGson();
                // Parsed from the element's JSON text; fields absent from it keep their default
                // values in the bean.
                VipRoomsBean bean = gson.fromJson(element.toString(), VipRoomsBean.class);
                VipRoomRenewManager.getShared().loadRenewConfig((FragmentActivity) context, bean, new ExchangeResultCallback(bean, gson));
            }
        }
    }

    public static final class ExchangeResultSender {
        public ExchangeResultSender() {
        }

        /**
         * Accepts the Kotlin default-constructor marker, ignores it, and delegates to the
         * no-argument constructor.
         */
        public ExchangeResultSender(DefaultConstructorMarker marker) {
            this();
        }

        public final void send(String resultJson) {
            // With no service the result is dropped. Exceptions thrown inside the try block are
            // printed and not rethrown.
            if (GameActionListenerHolder.getService() != null) {
                try {
                    GameActionListenerHolder.getService().dispatchCommand("SHOW_EXCHANGE_RESULT", resultJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
