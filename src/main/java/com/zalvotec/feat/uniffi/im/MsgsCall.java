package com.zalvotec.feat.uniffi.im;

import java.util.List;

import unnamed.NonNull2;

public interface MsgsCall {
    @NonNull2
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * count is passed separately from the list, so don't assume it equals list.size().
     */
    void receiveMsgList(@NonNull2 List<ScimReceiveMsg> list, int count);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
