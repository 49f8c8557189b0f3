/*
 * Sends requests to the native _opauth target over AlpcNativeBridge. Each method takes a new
 * request id and builds an ALPCRequest marked Java-to-Rust with that id and an action name. It
 * attaches a protobuf payload and forwards the reply bytes or error text to the optional
 * ResultCallback. clean also wipes the stored HTTP keys and tokens first, and sends without a
 * callback.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.proto.FfiMessage;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.proto.scalar.ScalarValues;

import org.json.JSONObject;

public class OpauthBridge {

    /**
     * Receives the raw reply bytes or an error string. Every method accepts a null callback and
     * then drops the outcome.
     */
    public interface ResultCallback {
        void onSuccess(byte[] bytes);

        void onError(String error);
    }

    /**
     * The payload is localType wrapped in a PBInt.
     */
    public static void login(int localType,  final ResultCallback callback){
        final int req = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(req, FfiMessage.ALPCRequest.newBuilder()
                .setId(req)
                .setTarget("_opauth")
                .setAction("login")
                .setTx(FfiMessage.ALPCLXType.JAVA)
                .setRx(FfiMessage.ALPCLXType.RUST)
                .build(), ScalarValues.PBInt.newBuilder().setVal(localType).build(),
                new ByteCallback() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (null != callback) {
                            callback.onSuccess(bytes);
                        }
                    }
                    @Override
                    public void onError(String error) {
                        if (null != callback) {
                            callback.onError(error);
                        }
                    }
                });
    }

    /**
     * Passes the caller's JSON string unchanged as a PBJson payload; it is not parsed or checked
     * on this side.
     */
    public static void update(String json, final ResultCallback callback){
        int req = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(req, FfiMessage.ALPCRequest.newBuilder()
                .setId(req)
                .setTarget("_opauth")
                .setAction("update")
                .setTx(FfiMessage.ALPCLXType.JAVA)
                .setRx(FfiMessage.ALPCLXType.RUST)
                .build(), GatewayMessage.PBJson.newBuilder()
                .setVal(json)
                .build(), new ByteCallback() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (null != callback) {
                            callback.onSuccess(bytes);
                        }
                    }
                    @Override
                    public void onError(String s) {
                        if (null != callback) {
                            callback.onError(s);
                        }
                    }
                });
    }

    /**
     * Builds the payload {"localType":…, "tx":…} and adds "info" with baseInfo and apis only when
     * both strings are non-empty. For example, set("{}", "", 2, 0, cb) sends
     * {"localType":2,"tx":0}. The tx argument goes only into the JSON; the request's own Tx stays
     * JAVA.
     */
    public static void set(final String baseInfo, String apis, int localType, int tx, final ResultCallback callback) {
        JSONObject args = new JSONObject();
        JSONObject info = new JSONObject();
        try {
            args.put("localType", localType);
            args.put("tx", tx);
            if (!TextUtils.isEmpty(baseInfo) && !TextUtils.isEmpty(apis)) {
                // Both strings must hold JSON objects. A parse failure jumps to the catch before
                // any request id is taken or anything is sent.
                info.put("baseInfo", new JSONObject(baseInfo));
                info.put("apis", new JSONObject(apis));
                args.put("info", info);
            }
            int req = AlpcNativeBridge.nextRequestId();
            AlpcNativeBridge.sendRequest(req, FfiMessage.ALPCRequest.newBuilder()
                    .setId(req)
                    .setTx(FfiMessage.ALPCLXType.JAVA)
                    .setRx(FfiMessage.ALPCLXType.RUST)
                    .setTarget("_opauth")
                    .setAction("set")
                    .build(), GatewayMessage.PBJson.newBuilder()
                    .setVal(args.toString())
                    .build(), new ByteCallback() {
                        @Override
                        public void onSuccess(byte[] bytes) {
                            if (null != callback) {
                                callback.onSuccess(bytes);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            if (null != callback) {
                                callback.onError(error);
                            }
                        }
                    });
        } catch (Exception e) {
            // Errors thrown by sendRequest also land here, and are reported as the exception's
            // toString().
            e.printStackTrace();
            if (null != callback) {
                callback.onError(e.toString());
            }
        }

    }

    public static void clean(int localType) {
        // Local credentials are cleared before the native side is told, and they stay cleared
        // whatever the native call does.
        WbHttpManager.getInstance().clearAppKey();
        WbHttpManager.getInstance().clearAccessToken();
        WbHttpManager.getInstance().clearUserAccessToken();
        // Fire-and-forget: with a null callback, no result or error comes back to the caller.
        final int req = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(req, FfiMessage.ALPCRequest.newBuilder()
                        .setId(req)
                        .setTarget("_opauth")
                        .setAction("clean")
                        .setTx(FfiMessage.ALPCLXType.JAVA)
                        .setRx(FfiMessage.ALPCLXType.RUST)
                        .build(),
                ScalarValues.PBInt.newBuilder().setVal(localType).build(), null);
    }
}
