/*
 * Callback contract that reports a roam state change to Java as an int.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface RoamStateCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    void onRoamStateChanged(int state);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
