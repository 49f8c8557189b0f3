/*
 * A serializable holder of launch timing values, a validity flag and a login state that defaults
 * to 0, with no behavior of its own.
 */
package com.zalvotec.common.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AppLaunchAnalysis implements Serializable {

    public long launchTime;
    public long premainTime;
    public long sdkLoadTime;
    public long homePageLoadTime;
    public long stepStart;
    public long totalStart;
    public boolean isValidate;
    public int loginState = 0;

}
