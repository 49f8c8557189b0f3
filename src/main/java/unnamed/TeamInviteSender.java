package unnamed;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.zalvotec.polaris.event.IPCMessage;

public final class TeamInviteSender {
    @NonNull2
    public static final TeamInviteSender INSTANCE = new TeamInviteSender();

    public final void sendCommand(@Nullable2 String cmd, @Nullable2 String params) {
        JsonObject jsonObject = new JsonObject();
        // A null cmd or params is stored as JSON null.
        jsonObject.addProperty("cmd", cmd);
        jsonObject.addProperty("params", params);

        IPCMessage ipcMessage = IPCMessage.obtain();
        // The message is one-way, with no reply. msgType and the bundle key must match what the
        // main process reads.
        ipcMessage.msgType = 30003;
        Bundle bundle = new Bundle();
        bundle.putString("team_invite_json_args", jsonObject.toString());
        ipcMessage.setData(bundle);
        IpcEventSender2.sendOneWayMessage(com.zalvotec.core.base.polaris.Process.MAIN, ipcMessage);
    }
}
