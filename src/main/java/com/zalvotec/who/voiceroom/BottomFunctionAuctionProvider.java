/*
 * Bottom-bar feature fragment whose routed function name is "auctionV3".
 */
package com.zalvotec.who.voiceroom;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/voiceRoom/auctionV3")
public final class BottomFunctionAuctionProvider extends BaseFunctionProviderFragment {
    @Override
    public String getFunctionName() {
        return "auctionV3";
    }
}
