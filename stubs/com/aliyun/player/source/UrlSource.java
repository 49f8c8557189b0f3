// Stand-in for com.aliyun.player.source.UrlSource (Aliyun player SDK, not served here).
package com.aliyun.player.source;

public class UrlSource {
    private String mUri;

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }
}
