/*
 * Maps each invite operation to the API string sent for it; ACCEPT maps to "agree".
 */
package com.zalvotec.who.voiceroom.feature.video.interact.bean;

import androidx.annotation.NonNull;

public enum Operate {
    REFUSE("refuse"), ACCEPT("agree"), INVITE("invite");

    @NonNull
    private String api;
    Operate(@NonNull String api) {
        this.api = api;
    }

    @NonNull
    public String getApi() {
        return api;
    }
}
