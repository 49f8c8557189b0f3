/*
 * Declares a lookup from a numeric user id to a non-null ScimUserInfo; Companion is an empty
 * singleton exposed through Companion_2.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface UserCall {

	@NonNull
	UserCall.Companion Companion_2 = UserCall.Companion.$$INSTANCE;

	@NonNull
	ScimUserInfo getUser(long userId);

	public final static class Companion {

		static final UserCall.Companion $$INSTANCE = new UserCall.Companion();

		private Companion() {
		}
	}

}
