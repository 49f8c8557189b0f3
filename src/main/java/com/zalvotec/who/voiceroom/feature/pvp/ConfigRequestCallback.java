package com.zalvotec.who.voiceroom.feature.pvp;

import com.google.gson.JsonElement;

import unnamed.QY0;
import unnamed.HttpResultCallback2;

/**
 * Response is ignored; the request is sent only for its server-side effect.
 */
public final class ConfigRequestCallback extends HttpResultCallback2<JsonElement> {


	@Override
	public void onSuccess(JsonElement tData, String message) {

	}

	@Override
	public void onFail(int errCode, String errMsg, JsonElement errData) {
	}

	@Override
	public void onException(Throwable throwable) {
		QY0.p(throwable, "throwable");

	}

}
