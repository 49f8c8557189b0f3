/*
 * Serializable event wrapping a String-to-String map; the constructor stores the given map itself,
 * not a copy.
 */
package com.zalvotec.common.psm.common.event.game;

import java.io.Serializable;
import java.util.Map;

public class CommonTksGameStartEvent implements Serializable {
    public Map<String, String> userMember;

    public CommonTksGameStartEvent(Map<String, String> userMember) {
        this.userMember = userMember;
    }
}
