/*
 * One batch-mute entry holding a chat type, a bound id and an int mute value; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.zalvotec.common.psm.common.bean;

import androidx.annotation.Keep;

@Keep
public class BatchMuteBean {

    public int chatType;
    public long boundId;
    public int mute;
}
