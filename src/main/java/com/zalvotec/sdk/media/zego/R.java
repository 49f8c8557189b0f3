package com.zalvotec.sdk.media.zego;

public final class R {
    private R() {}
}
