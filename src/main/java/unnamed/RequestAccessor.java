package unnamed;

import com.zalvotec.proto.FfiMessage.ALPCLXType;
import com.zalvotec.proto.FfiMessage.ALPCRequest;
import com.zalvotec.proto.scalar.ScalarValues;

import java.util.Map;

/**
 * The "_network" side of the native bridge for NativeApiRequest: enqueue hands the built
 * PBNetworkRequest to the native network core (the answer is a PBNetworkResponse), cancel drops the
 * request with the given tag. The getters read back what the request carries, for the HTTP log.
 */
public class RequestAccessor {
    static final String _network = "_network";

    static ALPCRequest request(int id, String action) {
        return ALPCRequest.newBuilder().setId(id)
                .setTx(ALPCLXType.JAVA).setRx(ALPCLXType.RUST)
                .setTarget(_network)
                .setAction(action).build();
    }

    public static void enqueue(NativeApiRequest request, ByteCallback callback) {
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, request(id, "request"), request.build(), callback);
    }

    public static void cancel(String tag) {
        int id = AlpcNativeBridge.nextRequestId();
        AlpcNativeBridge.sendRequest(id, request(id, "cancel"),
                ScalarValues.PBString.newBuilder().setVal(tag == null ? "" : tag).build(), null);
    }

    public static String getUrl(NativeApiRequest request) {
        return request.builder.getUrl();
    }

    public static Map<String, String> getParams(NativeApiRequest request) {
        return request.builder.getParamsMap();
    }

    public static Map<String, String> getHeaders(NativeApiRequest request) {
        return request.builder.getHeaderMap();
    }
}
