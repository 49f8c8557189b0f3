package unnamed;

import com.zalvotec.proto.network.Network;

/**
 * Result of one request to the native network layer (see NativeApiCall): the response, a transport
 * error message, or a local exception (e.g. an unparsable body).
 */
public interface ResponseCallback {
    void onProtoResponse(Network.PBNetworkResponse response);

    void onError(String errorMsg);

    void onException(Exception e);
}
