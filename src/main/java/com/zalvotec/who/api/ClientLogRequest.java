/*
 * Reports a user action and device details to the server as a URL-encoded POST. The request
 * carries five optional info/value slot pairs plus the required action name, platform, ticket and
 * uid. updateClientLog fills a fixed subset of those slots, sends the request without waiting, and
 * passes a successful reply to EventBus subscribers.
 */
package com.zalvotec.who.api;

import android.content.Context;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.who.config.Config;

import de.greenrobot.event.EventBus;

@HttpMethod("POST")
@RestMethodUrl("http://api.game-host.example/api/clientLog")
@UrlEncodedParam(true)
public class ClientLogRequest extends RequestBase<ClientLogResponse> {
    /**
     * info1 : 基础信息key1
     * info2 : 基础信息key2
     * info3 : 基础信息key3
     * info4 : 基础信息key4
     * info5 : 基础信息key5
     * value1 : 基础信息key1的值
     * value2 : 基础信息key2的值
     * value3 : 基础信息key3的值
     * value4 : 基础信息key4的值
     * value5 : 基础信息key5的值
     * name : 行为名称
     * platform : 平台类型
     * ticket : 票据
     * uid : 用户UID
     */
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
     * Takes all fourteen fields by position, in the order info1 to info5, value1 to value5, name,
     * platform, ticket, uid.
     */
    public ClientLogRequest(String info1, String info2, String info3,
                            String info4, String info5, String value1,
                            String value2, String value3, String value4,
                            String value5, String name, String platform,
                            String ticket, String uid) {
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
    }

    /**
     * Returns before the reply arrives, and a failed request is only logged, with no retry.
     */
    public static void updateClientLog(Context context,
                                       String uDeviceBasicInfo,
                                       String uSystemVersion,
                                       String action,
                                       String platform,
                                       String ticket,
                                       String uid,
                                       String loginDetaTime,
                                       String screenWidthHeight) {
        // Slot mapping: info1 is the device basic info, info2 the system version, info3 the screen
        // size, value1 the login time and name the action; info4, info5 and value2 to value5 stay
        // null.
        ClientLogRequest clientLogRequest = new ClientLogRequest(
                uDeviceBasicInfo,
                uSystemVersion,
                screenWidthHeight,
                null, null,
                loginDetaTime,
                null, null, null, null,
                action, platform, ticket, uid);
        InternetClient.getInstance(context).postRequest(clientLogRequest, new InternetClient.NetworkCallback<ClientLogResponse>() {
            @Override
            public void onSuccess(RequestBase<ClientLogResponse> request, ClientLogResponse rest) {
                if (rest != null) {
                    Config.LOGD("[[updateClientLog]] onSuccess, rest = " + rest.toString());
                }
                // Subscribers registered on the default EventBus for ClientLogResponse receive the
                // parsed reply.
                EventBus.getDefault().post(rest);
            }

            @Override
            public void onFailed(RequestBase<ClientLogResponse> request, NetworkResponse error) {
                Config.LOGD("[[updateClientLog]] onFailed");
            }
        });
    }

    @Override
    public String toString() {
        // Includes the ticket and uid, followed by the base class's text, for log output.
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
}
