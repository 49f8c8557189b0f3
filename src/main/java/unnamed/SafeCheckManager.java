/*
 * Runs an environment check on a dedicated background thread and hands the result to a native
 * bridge. The scheduling methods post check code 10 or 20 to the handler with a one-second delay.
 * The handler collects the app signing certificate hash, a debugger flag and a hook flag, packs
 * them as JSON together with the code, and sends them as a synccheck request to the _socket
 * target. The thread is started once, in the constructor, and nothing here stops it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonObject;
import com.zalvotec.proto.FfiMessage;
import com.zalvotec.proto.scalar.ScalarValues;

public class SafeCheckManager {
    public final HandlerThread thread = new HandlerThread("safeCheck");
    public final Handler handler;

    public SafeCheckManager() {
        // The thread must be started before getLooper, which returns null for a thread that is not
        // running, so the handler binds to the background looper.
        thread.start();
        handler = new SafeCheckHandler(thread.getLooper());
    }

    /**
     * Holder idiom: INSTANCE is created when the holder class is first initialized, normally on
     * the first getInstance call.
     */
    public static class InstanceHolder {
        public static final SafeCheckManager INSTANCE = new SafeCheckManager();

        public static SafeCheckManager get() {
            return INSTANCE;
        }
    }

    public static SafeCheckManager getInstance() {
        return InstanceHolder.get();
    }

    public static class SafeCheckHandler extends Handler {

        public SafeCheckHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only codes 10 and 20 are handled; any other what value is ignored.
            if (msg.what != CHECK_TYPE_DELETE_DB && msg.what != CHECK_TYPE_CLEAR_DATA) {
                return;
            }
            Context context = AnalyticsManager.getInstance().getContext();
            // With no context yet, the check is queued again one second later under
            // the same check code.
            if(context == null){
                // retry this task
                sendEmptyMessageDelayed(msg.what,1000);
                return;
            }
            try {
                String certSha1 = SignatureUtils.getSignatureSha(context);
                int idg = 0;
                // idg becomes 1 if a debugger is attached or the app is debuggable, and ixd
                // becomes the string "1" when hooking is detected.
                if(DebugDetector.isDebuggerAttached()||DebugDetector.isDebuggable()){
                    idg = 1;
                }
                String ixd = "0";
                if(HookDetector.isHooked()){
                    ixd = "1";
                }
                // Example: a clear-data check with a debugger attached and no hook sends type
                // "android", ntx "20", the signature hash, idg "1" and ixd "0".
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("type", "android");
                jsonObject.addProperty("ntx", String.valueOf(msg.what));
                jsonObject.addProperty("sha", certSha1);
                jsonObject.addProperty("idg", String.valueOf(idg));
                jsonObject.addProperty("ixd", ixd);
                // Each check takes a fresh request id; the request goes from the JAVA side to the
                // RUST side, with the JSON carried as a PBString payload.
                int reqId = AlpcNativeBridge.nextRequestId();
                FfiMessage.ALPCRequest request = FfiMessage.ALPCRequest.newBuilder()
                        .setId(reqId)
                        .setTx(FfiMessage.ALPCLXType.JAVA)
                        .setRx(FfiMessage.ALPCLXType.RUST)
                        .setTarget("_socket")
                        .setAction("synccheck")
                        .build();
                ScalarValues.PBString pbString = ScalarValues.PBString.newBuilder().setVal(jsonObject.toString()).build();
                AlpcNativeBridge.syncRustBridgeRequest(request, pbString);
            } catch (Exception e) {
                // Any failure while checking or sending is printed, and the check is not queued
                // again.
                e.printStackTrace();
            }
        }
    }

    private static final int CHECK_TYPE_DELETE_DB = 10;
    private static final int CHECK_TYPE_CLEAR_DATA = 20;

    public void scheduleCheck() {
        int what = CHECK_TYPE_DELETE_DB;
        handler.sendEmptyMessageDelayed(what,1000);
    }

    /**
     * Preset accounts get code 10 and all others get code 20; either way the check is posted one
     * second later.
     */
    public void scheduleCheckWithFlag(boolean isPresetAccount){
        int what;
        if(isPresetAccount){
            what = CHECK_TYPE_DELETE_DB;
        }else{
            what = CHECK_TYPE_CLEAR_DATA;
        }
        handler.sendEmptyMessageDelayed(what,1000);
    }
}
