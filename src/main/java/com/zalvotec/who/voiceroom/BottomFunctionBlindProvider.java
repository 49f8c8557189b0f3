/*
 * Bottom-bar feature fragment whose routed function name is "setBlindDate".
 */
package com.zalvotec.who.voiceroom;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/voiceRoom/setBlindDate")
public final class BottomFunctionBlindProvider extends BaseFunctionProviderFragment {
    @Override
    public String getFunctionName() {
        return "setBlindDate";
    }
}
