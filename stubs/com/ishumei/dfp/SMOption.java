// Stand-in for com.ishumei.dfp.SMOption (Shumei device fingerprint SDK, not served here). The
// setter names are the ones the code uses: d organization, a channel, b profile URL.
package com.ishumei.dfp;

public class SMOption {
    String mOrganization;
    String mChannel;
    String mUrl;

    /** Organization code. */
    public void d(String organization) {
        mOrganization = organization;
    }

    /** Channel. */
    public void a(String channel) {
        mChannel = channel;
    }

    /** Profile URL. */
    public void b(String url) {
        mUrl = url;
    }
}
