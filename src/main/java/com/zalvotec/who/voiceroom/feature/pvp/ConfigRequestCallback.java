/*
 * Result subscriber for the action request sent by PVPManager.requestPvpInfo; only onException
 * inspects its argument, and it throws on a null throwable.
 */
package com.zalvotec.who.voiceroom.feature.pvp;

import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HttpResultCallback;

public final class ConfigRequestCallback extends HttpResultCallback<JsonElement> {


	@Override
	public void onSuccess(JsonElement tData, String message) {

	}

	@Override
	public void onFail(int errCode, String errMsg, JsonElement errData) {
	}

	@Override
	public void onException(Throwable throwable) {
		Intrinsics.checkNotNullParameter(throwable, "throwable");

	}

}
