package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface CommandCall {

	/**
	 * Companion holder with no members of its own.
	 */
	@NonNull
	CommandCall.Companion Companion_2 = CommandCall.Companion.$$INSTANCE;

	/**
	 * The command arrives as one string; parsing it is left to the receiver.
	 */
	void receiveCommand(@NonNull String command);

	public final static class Companion {

		static final CommandCall.Companion $$INSTANCE = new CommandCall.Companion();

		private Companion() {
		}
	}

}
