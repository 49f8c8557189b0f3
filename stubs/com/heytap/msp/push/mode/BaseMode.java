// Stand-in for com.heytap.msp.push.mode.BaseMode (OPPO push SDK, not served here): a message
// from the push service.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
