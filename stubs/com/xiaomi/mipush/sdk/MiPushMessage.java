// Stand-in for com.xiaomi.mipush.sdk.MiPushMessage (Xiaomi MiPush SDK, not served here): a push
// message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
    private String mContent;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }
}
