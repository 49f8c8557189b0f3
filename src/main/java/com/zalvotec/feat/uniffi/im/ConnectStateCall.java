package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ConnectStateCall {

	/**
	 * Companion holder with no members of its own.
	 */
	@NonNull
	ConnectStateCall.Companion Companion_2 = ConnectStateCall.Companion.$$INSTANCE;

	/**
	 * One connection-state change of a native client; msg is optional, the two strings are not.
	 */
	void connectStateCall(int state, @NonNull String clientIdentifier, @NonNull String callbackId, int errorCode, @Nullable String msg);

	public final static class Companion {

		static final ConnectStateCall.Companion $$INSTANCE = new ConnectStateCall.Companion();

		private Companion() {
		}
	}

}
