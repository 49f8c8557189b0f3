/*
 * Builds the SMS verification-code request without EncryptRequestBase. It fills in its own common
 * parameters, leaving out the login token, and signs them together with mobile and type. The
 * signature uses the public sign key, an empty timestamp string and false as the last flag,
 * whereas the base class passes App.timestamp and true.
 */
package com.beldavia.request;

import com.beldavia.Tool;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.AppRuntimeManager;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/sendVerifyCodeBySms")
public class RetrieveVcodeRequest extends RequestBase<String> {
	/**
	 * 协议版本号, default = 1.0
	 */
	@RequiredParam("__v_")
	private String version;

	/**
	 * 应用ID, default = 10002
	 */
	@RequiredParam("__appid_")
	private String appId;

	/**
	 * 每次请求唯一不同的ID
	 */
	@RequiredParam("__callid_")
	private String callId;

	/**
	 * APP 版本号
	 */
	@RequiredParam("__appVersion_")
	private String appVersion;

	/**
	 * 设备
	 */
	@RequiredParam("__deviceId_")
	private String deviceId;

	/**
	 * 渠道
	 */
	@RequiredParam("__channelId_")
	private String channelId;

	/**
	 * 设备具体信息
	 */
	@RequiredParam("__deviceInfo_")
	private String deviceInfo;

	/**
	 * 手机号
	 */
	@RequiredParam("mobile")
	private String mobile;

	/**
	 * 请求类型
	 */
	@RequiredParam("type")
	private String type;

	/**
	 * 签名! 上边涉及到的参数都要被包含进来。
	 */
	@RequiredParam("__sig_")
	private String sig;

	/**
	 * Reports mobile and type followed by RequestBase's own string; the common parameters and the
	 * signature are not included.
	 */
	@Override
	public String toString() {
		return "RegisteRequest{" +
			"mobile='" + mobile + '\'' +
			"type='" + type + "} " + super.toString();
	}

	public RetrieveVcodeRequest(String mobile, String type) {

		this.mobile = mobile;
		this.type = type;

		this.version = "1.0";
		this.appId = "10002";
		// This callId is only the millisecond time, without the random suffix the base class
		// appends, so two requests made in the same millisecond share an id.
		this.callId = String.valueOf(System.currentTimeMillis());
		this.appVersion = AppRuntimeManager.getInstance().getVersionName();
		this.deviceId = AppRuntimeManager.getInstance().getInstallationId();
		this.channelId = AppRuntimeManager.getInstance().getChannel();
		this.deviceInfo = AppRuntimeManager.getInstance().getDeviceModel();

		// Each field is repeated in the map under its RequiredParam name; a field added to the
		// class but not put here would be left out of the signature.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("__v_", version);
		params.put("__appid_", appId);
		params.put("__callid_", callId);
		params.put("__appVersion_", appVersion);
		params.put("__deviceId_", deviceId);
		params.put("__channelId_", channelId);
		params.put("__deviceInfo_", deviceInfo);
		params.put("mobile", this.mobile);
		params.put("type", this.type);

		this.sig = Tool.sign(params,Tool.getPublicSignKey(),"", false);
	}
}
