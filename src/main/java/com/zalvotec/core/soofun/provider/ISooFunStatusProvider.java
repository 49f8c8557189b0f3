package com.zalvotec.core.soofun.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Voice-room side status for the SooFun games, served at "/voiceRoom/sooFun" (SooFunStatusProvider).
 */
public interface ISooFunStatusProvider extends IProvider {
    /** True while a voice room is running and its room page is not open. */
    boolean isActive();
}
