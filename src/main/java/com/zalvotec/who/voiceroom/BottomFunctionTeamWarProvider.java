/*
 * Bottom-bar feature fragment whose routed function name is "teamWar".
 */
package com.zalvotec.who.voiceroom;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/voiceRoom/teamWar")
public final class BottomFunctionTeamWarProvider extends BaseFunctionProviderFragment {
    @Override
    public String getFunctionName() {
        return "teamWar";
    }
}
