/*
 * Declares a single callback taking a room id and an int forbiddenTime with no result; Companion
 * is an empty singleton exposed through Companion_2.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface VibrateCall {

	@NonNull
	VibrateCall.Companion Companion_2 = VibrateCall.Companion.$$INSTANCE;

	void vibrateCall(long roomId, int forbiddenTime);

	public final static class Companion {

		static final VibrateCall.Companion $$INSTANCE = new VibrateCall.Companion();

		private Companion() {
		}
	}

}
