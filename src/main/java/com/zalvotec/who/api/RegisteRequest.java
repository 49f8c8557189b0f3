/*
 * Builds the registration POST. The platform is always android, the type is required, and the
 * package name is sent as bundleName. The request has two shapes: one carries an app id and a
 * code, the other carries a phone number. toString prints every field, so the fields the chosen
 * constructor never set show as null.
 */
package com.zalvotec.who.api;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

@HttpMethod("POST")
@RestMethodUrl("http://api.service.example/api/register.php")
@UrlEncodedParam(true)
public class RegisteRequest extends RequestBase<String> {

    @RequiredParam("type")
    private String type;

    /**
     * appId and code are set only by the four-argument constructor; phoneNumber is set only by the
     * three-argument one.
     */
    @OptionalParam("appId")
    private String appid;

    @OptionalParam("code")
    private String code;

    @OptionalParam("phoneNumber")
    private String phoneNumber;

    @RequiredParam(value ="platform")
    private String platform;

    @RequiredParam("bundleName")
    private String packageName;

    @Override
    public String toString() {
        return "RegisteRequest{" +
                "type='" + type + '\'' +
                ", appid='" + appid + '\'' +
                ", code='" + code + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", platform='" + platform + '\'' +
                ", packageName='" + packageName + '\'' +
                "} " + super.toString();
    }

    /**
     * Argument order is code, type, appid, packageName. phoneNumber stays null here.
     */
    public RegisteRequest(String code, String type, String appid, String packageName) {
        this.code = code;
        this.type = type;
        this.appid = appid;
        this.platform = "android";
        this.packageName = packageName;
    }

    /**
     * Argument order is phoneNumber, type, packageName. appid and code stay null, and since they
     * are optional the request can still be built.
     */
    public RegisteRequest(String phoneNumber, String type, String packageName) {
        this.phoneNumber = phoneNumber;
        this.type = type;
        this.platform = "android";
        this.packageName = packageName;
    }
}
