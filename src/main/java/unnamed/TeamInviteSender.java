/*
 * Sends a team-invite command to the main process. cmd and params are packed into a JSON object,
 * stored as a string under "team_invite_json_args" in an IPCMessage of type 30003, and sent one
 * way, so no reply is awaited.
 */
package unnamed;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.zalvotec.polaris.event.IPCMessage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TeamInviteSender {
    @NonNull
    public static final TeamInviteSender INSTANCE = new TeamInviteSender();

    public final void sendCommand(@Nullable String cmd, @Nullable String params) {
        JsonObject jsonObject = new JsonObject();
        // Null cmd or params are accepted; Gson's addProperty stores a null string as JSON null.
        jsonObject.addProperty("cmd", cmd);
        jsonObject.addProperty("params", params);

        IPCMessage ipcMessage = IPCMessage.obtain();
        ipcMessage.msgType = 30003;
        Bundle bundle = new Bundle();
        bundle.putString("team_invite_json_args", jsonObject.toString());
        ipcMessage.setData(bundle);
        PolarisIpcApi.sendOneWayMessage(com.zalvotec.core.base.polaris.Process.MAIN, ipcMessage);
    }
}
