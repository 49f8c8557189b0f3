/*
 * Base for requests that carry a shared set of common parameters and a signature. The constructor
 * fills in the protocol version, app id, login token, a per-call id and device details before any
 * subclass constructor body runs. Subclasses then call sign with their own parameters, and sign
 * merges the common values into that map. The signature is computed from the whole map, the
 * signing key and App.timestamp, and stored in __sig_.
 */
package com.beldavia.request;

import com.beldavia.Tool;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.App;

import java.util.Map;
import java.util.Random;

public abstract class EncryptRequestBase<T> extends RequestBase<T> {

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
	 * 登陆用户的token
	 */
	@RequiredParam("__t_")
	private String token;

	/**
	 * 每次请求唯一不同的ID
	 */
	@RequiredParam("__callid_")
	private String callId;

	/**
	 * Bounds for the random suffix appended to callId.
	 */
	private final int maxCallIdSeed = 9999;
	private final int minCallIdSeed = 1;

	/**
	 * APP version
	 */
	@RequiredParam("__appVersion_")
	private String appVersion;

	/**
	 * 设备ID、渠道信息,设备具体信息
	 */
	@RequiredParam("__deviceId_")
	private String deviceId;

	@RequiredParam("__channelId_")
	private String channelId;

	@RequiredParam("__deviceInfo_")
	private String deviceInfo;

	/**
	 * 签名! 上边涉及到的参数都要被包含进来。
	 */
	@RequiredParam("__sig_")
	private String sig;


	/**
	 * Writes the common parameters into the caller's map, overwriting any entry with the same key,
	 * so the signature covers both the subclass parameters and the common ones.
	 */
	protected void sign(Map<String, String> params) {
		params.put("__v_", version);
		params.put("__appid_", appId);
		params.put("__t_", token);
		params.put("__callid_", callId);
		params.put("__appVersion_", appVersion);
		params.put("__deviceId_", deviceId);
		params.put("__channelId_", channelId);
		params.put("__deviceInfo_", deviceInfo);
		sig = Tool.sign(params, Tool.getSignKey(), App.timestamp, true);
	}

	public EncryptRequestBase() {
		token = SettingManager.getInstance().getToken();
		version = "1.0";
		appId = "10002";
		// nextInt(9999) gives 0 to 9998, the modulo by 9999 leaves that unchanged, and adding 1
		// gives 1 to 9999; e.g. 0 becomes 1.
		int seed = new Random().nextInt(9999)%maxCallIdSeed+minCallIdSeed;
		// The suffix is appended without padding, so a time of 1000 ms and a seed of 5 give
		// "10005".
		callId = String.valueOf(System.currentTimeMillis()) + String.valueOf(seed);
		appVersion = AppRuntimeManager.getInstance().getVersionName();
		deviceId = AppRuntimeManager.getInstance().getInstallationId();
		channelId = AppRuntimeManager.getInstance().getChannel();
		deviceInfo = AppRuntimeManager.getInstance().getDeviceModel();
	}


}
