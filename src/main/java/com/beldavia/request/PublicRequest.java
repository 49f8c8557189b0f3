/*
 * Wraps another request: it takes the inner request's URL and JSON text, encrypts the text into
 * the p_ parameter and sets __z_ to 2. URLs containing certain endpoint names are encrypted with
 * the public payload key, and all others with the regular payload key.
 */
package com.beldavia.request;

import android.text.TextUtils;

import com.beldavia.Tool;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

@HttpMethod("POST")
@UrlEncodedParam(true)
public class PublicRequest extends RequestBase<String> {

	private static final String TAG = PublicRequest.class.getSimpleName();

	@RequiredParam("p_")
	private String payload;

	@RequiredParam("__z_")
	private String protocolVersion;

	public final static String FALLBACK_JSON = "are you ok?";

	public PublicRequest(RequestBase request) {
		String url = request.getMethodUrl();
		String jsonStr = request.getJsonStr();
		// TextUtils.isEmpty is true for both null and "". In either case FALLBACK_JSON is
		// encrypted instead and the URL is set to a fixed error address rather than the inner
		// request's URL.
		if (TextUtils.isEmpty(jsonStr)) {
			jsonStr = FALLBACK_JSON;
			setRestMethodUrl("http://error.com");
		} else {
			setRestMethodUrl(url);
		}

		// endpoints reachable before login use a separate key
		if (url.contains("register")
				|| url.contains("checkOnline")
				|| url.contains("sendVerifyCodeBySms")
				|| url.contains("checkUpdate")
				|| url.contains("remoteConfigBasic")) {
			// The match is by substring, so any URL containing, for example, "register" anywhere
			// takes this branch. A null URL throws NullPointerException at the first contains
			// call.
			payload = Tool.encrypt(jsonStr, Tool.getPublicPayloadKey());
		} else
			payload = Tool.encrypt(jsonStr, Tool.getPayloadKey());
		// The protocol version is sent as the string "2".
		protocolVersion = String.valueOf(2);
	}
}
