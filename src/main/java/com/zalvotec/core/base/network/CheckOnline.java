/*
 * Holds an online-check reply as five public String fields, with no logic.
 */
package com.zalvotec.core.base.network;

import androidx.annotation.Keep;

@Keep
public class CheckOnline {
    public String version;
    public String timestamp;
    public String addr;
    public String flag;
    public String msg;
}
