/*
 * Builds the form-encoded POST to /api/register, which signs itself instead of using
 * EncryptRequestBase. Three constructors, told apart by taking five, six or seven Strings, fill a
 * login code, a phone and SMS code, or an account and password. Each one fills the same header
 * fields from AppRuntimeManager and a timestamp, copies every sent value into a map, and stores
 * Tool.sign's result in __sig_. The signature is computed last, over values fixed at construction.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.Tool;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.AppRuntimeManager;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/register")
@UrlEncodedParam(true)
public class RegisteRequest extends RequestBase<String> {
    /**
     * The eight double-underscore fields form a common header set in every constructor; all are
     * required.
     */
    @RequiredParam("__v_")
    private String protocolVersion;
    @RequiredParam("__appid_")
    private String clientAppId;
    @RequiredParam("__callid_")
    private String callId;
    @RequiredParam(value = "__appVersion_")
    private String appVersion;
    @RequiredParam(value = "__deviceId_")
    private String deviceId;
    @RequiredParam(value = "__channelId_")
    private String channelId;
    @RequiredParam(value = "__deviceInfo_")
    private String deviceInfo;
    /**
     * Computed from the other fields, so it is never included in its own signing map.
     */
    @RequiredParam(value = "__sig_")
    private String __sig_;


    /**
     * The body fields below vary by constructor; each constructor fills only its own subset and
     * leaves the rest null.
     */
    @RequiredParam("type")
    private String type;
    @OptionalParam("appId")
    private String appId;
    @OptionalParam("code")
    private String code;
    @RequiredParam("platform")
    private String platform;
    @OptionalParam("bundleName")
    private String bundleName;
    @OptionalParam(value = "spds")
    private String spds;

    @OptionalParam(value = "phoneNumber")
    private String phoneNumber;
    @OptionalParam(value = "smsCode")
    private String smsCode;

    @OptionalParam(value = "account")
    private String account;
    @OptionalParam(value = "password")
    private String password;
    @OptionalParam(value = "isRegister")
    private String isRegister;

    /**
     * Five-argument form, which fills code and appId; phoneNumber, smsCode, account, password and
     * isRegister stay null and are not signed.
     */
    public RegisteRequest(String code, String type, String appid, String bundleName,String spds) {
        this.code = code;
        this.type = type;
        this.appId = appid;
        this.platform = "android";
        this.bundleName = bundleName;
        this.spds = spds;

        this.protocolVersion = "1.0";
        this.clientAppId = "10002";
        // Milliseconds since the epoch, so two requests built in the same millisecond share a
        // callId.
        this.callId = String.valueOf(System.currentTimeMillis());
        // These four values come from the AppRuntimeManager singleton at construction time; a
        // later change there does not update this request.
        this.appVersion = AppRuntimeManager.getInstance().getVersionName();
        this.deviceId = AppRuntimeManager.getInstance().getInstallationId();
        this.channelId = AppRuntimeManager.getInstance().getChannel();
        this.deviceInfo = AppRuntimeManager.getInstance().getDeviceModel();

        // Header fields are put first, then the body fields; HashMap keeps no order, so any
        // ordering the signature needs is up to Tool.sign.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("__v_",protocolVersion);
        params.put("__appid_",clientAppId);
        params.put("__callid_",callId);
        params.put("__appVersion_",appVersion);
        params.put("__deviceId_",deviceId);
        params.put("__channelId_",channelId);
        params.put("__deviceInfo_",deviceInfo);

        params.put("code",this.code);
        params.put("type",this.type);
        params.put("appId",this.appId);
        params.put("platform",this.platform);
        params.put("bundleName",this.bundleName);
        params.put("spds",this.spds);
        // Must run after all map entries are added, or the missing pairs would not be covered by
        // __sig_.
        this.__sig_ = Tool.sign(params,Tool.getSignKey(),"",false);
    }

    /**
     * Six-argument form, which fills phoneNumber and smsCode; code, appId and the account fields
     * stay null and are not signed.
     */
    public RegisteRequest(String phoneNumber, String smsCode, String type, String bundleName,String spds,String packageName) {
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
        this.type = type;
        this.platform = "android";
        this.bundleName = bundleName;
        this.spds = spds;

        this.protocolVersion = "1.0";
        this.clientAppId = "10002";
        this.callId = String.valueOf(System.currentTimeMillis());
        this.appVersion = AppRuntimeManager.getInstance().getVersionName();
        this.deviceId = AppRuntimeManager.getInstance().getInstallationId();
        this.channelId = AppRuntimeManager.getInstance().getChannel();
        this.deviceInfo = AppRuntimeManager.getInstance().getDeviceModel();


        HashMap<String, String> params = new HashMap<String, String>();
        params.put("__v_",protocolVersion);
        params.put("__appid_",clientAppId);
        params.put("__callid_",callId);
        params.put("__appVersion_",appVersion);
        params.put("__deviceId_",deviceId);
        params.put("__channelId_",channelId);
        params.put("__deviceInfo_",deviceInfo);

        params.put("phoneNumber", this.phoneNumber);
        params.put("smsCode", this.smsCode);
        params.put("type", this.type);
        params.put("platform", this.platform);
        params.put("bundleName", this.bundleName);
        params.put("spds",this.spds);
        this.__sig_ = Tool.sign(params,Tool.getSignKey(),"",false);

    }

    /**
     * Seven-argument form, which fills account, password and isRegister; code, appId, phoneNumber
     * and smsCode stay null.
     */
    public RegisteRequest(String account, String password, String isRegister,String type, String bundleName, String spds,String packageName) {
        this.account = account;
        this.password = password;
        this.isRegister = isRegister;
        this.type = type;
        this.platform = "android";
        this.bundleName = bundleName;
        this.spds = spds;

        this.protocolVersion = "1.0";
        this.clientAppId = "10002";
        this.callId = String.valueOf(System.currentTimeMillis());
        this.appVersion = AppRuntimeManager.getInstance().getVersionName();
        this.deviceId = AppRuntimeManager.getInstance().getInstallationId();
        this.channelId = AppRuntimeManager.getInstance().getChannel();
        this.deviceInfo = AppRuntimeManager.getInstance().getDeviceModel();


        HashMap<String, String> params = new HashMap<String, String>();
        params.put("__v_",protocolVersion);
        params.put("__appid_",clientAppId);
        params.put("__callid_",callId);
        params.put("__appVersion_",appVersion);
        params.put("__deviceId_",deviceId);
        params.put("__channelId_",channelId);
        params.put("__deviceInfo_",deviceInfo);

        params.put("account", this.account);
        params.put("password", this.password);
        params.put("isRegister", this.isRegister);
        params.put("type", this.type);
        params.put("platform", this.platform);
        params.put("bundleName", this.bundleName);
        params.put("spds",this.spds);
        this.__sig_ = Tool.sign(params,Tool.getSignKey(),"",false);

    }

    /**
     * Prints bundleName under the label packageName and leaves out smsCode, account, password and
     * the header fields.
     */
    @Override
    public String toString() {
        return "RegisteRequest{" +
                "type='" + type + '\'' +
                ", appid='" + appId + '\'' +
                ", code='" + code + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", platform='" + platform + '\'' +
                ", packageName='" + bundleName + '\'' +
                "} " + super.toString();
    }
}
