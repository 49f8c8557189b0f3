/*
 * Sends a client log record of up to five info and five value strings plus name, platform, ticket
 * and uid, signed through EncryptRequestBase. sendClientLog builds the request from a smaller
 * argument set, wraps it in PublicRequest and posts it through InternetClient. When
 * Tool.checkResponse returns 0 for the body, it is parsed with Gson into a ClientLogResponse,
 * which is posted on the default EventBus. Failures are only logged.
 */
package com.zalvotec.protocol.network.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.beldavia.Tool;
import com.beldavia.request.EncryptRequestBase;
import com.beldavia.request.PublicRequest;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.config.Config;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

@HttpMethod("POST")
@RestMethodUrl("/api/clientLog")
@UrlEncodedParam(true)
public class ClientLogRequest extends EncryptRequestBase<String> {

    /**
     * Tag for the android Log output in sendClientLog.
     */
    private static final String TAG = ClientLogRequest.class.getSimpleName();
    @OptionalParam("info1")
    private String info1;

    @OptionalParam("info2")
    private String info2;

    @OptionalParam("info3")
    private String info3;

    @OptionalParam("info4")
    private String info4;

    @OptionalParam("info5")
    private String info5;

    @OptionalParam("value1")
    private String value1;

    @OptionalParam("value2")
    private String value2;

    @OptionalParam("value3")
    private String value3;

    @OptionalParam("value4")
    private String value4;

    @OptionalParam("value5")
    private String value5;

    @RequiredParam("name")
    private String name;

    @RequiredParam("platform")
    private String platform;

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("uid")
    private String uid;

    /**
     * All fourteen fields are stored as given, but only non-empty values enter the signing map,
     * including the required ones. For example, info1 "a", info2 "" and info3 null put just info1
     * from those three into the map, so empty values are left out of the signature.
     */
    public ClientLogRequest(String info1, String info2, String info3, String info4, String info5, String value1, String value2, String value3, String value4, String value5, String name, String platform, String ticket, String uid) {
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.info5 = info5;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.name = name;
        this.platform = platform;
        this.ticket = ticket;
        this.uid = uid;
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(info1)) {
            map.put("info1", info1);
        }
        if (!TextUtils.isEmpty(info2)) {
            map.put("info2", info2);
        }
        if (!TextUtils.isEmpty(info3)) {
            map.put("info3", info3);
        }
        if (!TextUtils.isEmpty(info4)) {
            map.put("info4", info4);
        }
        if (!TextUtils.isEmpty(info5)) {
            map.put("info5", info5);
        }
        if (!TextUtils.isEmpty(value1)) {
            map.put("value1", value1);
        }
        if (!TextUtils.isEmpty(value2)) {
            map.put("value2", value2);
        }
        if (!TextUtils.isEmpty(value3)) {
            map.put("value3", value3);
        }
        if (!TextUtils.isEmpty(value4)) {
            map.put("value4", value4);
        }
        if (!TextUtils.isEmpty(value5)) {
            map.put("value5", value5);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(platform)) {
            map.put("platform", platform);
        }
        if (!TextUtils.isEmpty(ticket)) {
            map.put("ticket", ticket);
        }
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        // sign receives only the keys gathered above. Each key matches the RequiredParam or
        // OptionalParam name on its field, so a renamed parameter must change in both places.
        sign(map);
    }

    @Override
    public String toString() {
        return "ClientLogRequest{" +
                "info1='" + info1 + '\'' +
                ", info2='" + info2 + '\'' +
                ", info3='" + info3 + '\'' +
                ", info4='" + info4 + '\'' +
                ", info5='" + info5 + '\'' +
                ", value1='" + value1 + '\'' +
                ", value2='" + value2 + '\'' +
                ", value3='" + value3 + '\'' +
                ", value4='" + value4 + '\'' +
                ", value5='" + value5 + '\'' +
                ", name='" + name + '\'' +
                ", platform='" + platform + '\'' +
                ", ticket='" + ticket + '\'' +
                ", uid='" + uid + '\'' +
                "} " + super.toString();
    }

    /**
     * The parameter order differs from the constructor: info3 comes last. info4, info5 and value2
     * to value5 are always passed as null, so they never enter the signed map from this path.
     */
    public static void sendClientLog(Context cxt, String info1, String info2, String name, String platform, String ticket, String uid, String value1, String info3) {
        ClientLogRequest request = new ClientLogRequest(info1, info2, info3, null, null, value1, null, null, null, null, name, platform, ticket, uid);
        PublicRequest publicRequest = new PublicRequest(request);
        InternetClient.getInstance(cxt).postRequest(publicRequest, new InternetClient.NetworkCallback<String>() {
            @Override
            public void onSuccess(RequestBase<String> request, String data) {
                if (Tool.checkResponse(data) == 0) {
                    Config.log("[[updateClientLog]] onSuccess, rest = " + data);
                    Log.d(TAG, "ret : " + data);
                    // Gson matches JSON keys to field names, which here equal the JsonProperty
                    // names, so answer and desc are filled from the same keys.
                    ClientLogResponse response = new Gson().fromJson(data, ClientLogResponse.class);
                    if (response != null) {
                        Config.log("[[updateClientLog]] onSuccess, rest = " + response.toString());
                    }

                    // Subscribers for ClientLogResponse receive the parsed reply on the default
                    // EventBus.
                    EventBus.getDefault().post(response);
                }
            }

            @Override
            public void onFailed(RequestBase<String> request, NetworkResponse error) {
                // Nothing is posted on failure, so subscribers hear only about responses that
                // passed the checkResponse test.
                Config.log("[[updateClientLog]] onFailed");
            }
        });
    }
}
