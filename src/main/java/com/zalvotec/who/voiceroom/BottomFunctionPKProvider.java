/*
 * Bottom-bar feature fragment whose routed function name is "pk".
 */
package com.zalvotec.who.voiceroom;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/voiceRoom/pk")
public final class BottomFunctionPKProvider extends BaseFunctionProviderFragment {
    @Override
    public String getFunctionName() {
        return "pk";
    }
}
