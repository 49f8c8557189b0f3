package unnamed;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public final class WifiConfigResult extends ParsedResult {
    public final String networkEncryption;
    public final String ssid;
    public final String password;
    public final boolean hidden;
    public final String identity;
    public final String anonymousIdentity;
    public final String eapMethod;
    public final String phase2Method;

    /**
     * Defaults to a visible network with no enterprise credentials.
     */
    public WifiConfigResult(String ssid, String networkEncryption, String password) {
        this(ssid, networkEncryption, password, false);
    }

    public WifiConfigResult(String ssid, String networkEncryption, String password, boolean hidden) {
        // The enterprise fields identity, anonymous identity, EAP method and phase 2 are left
        // null.
        this(ssid, networkEncryption, password, hidden, null, null, null, null);
    }

    public WifiConfigResult(String ssid, String networkEncryption, String password, boolean hidden, String identity, String anonymousIdentity, String eapMethod, String phase2Method) {
        super(ParsedResultType.WIFI);
        this.networkEncryption = networkEncryption;
        this.ssid = ssid;
        this.password = password;
        this.hidden = hidden;
        this.identity = identity;
        this.anonymousIdentity = anonymousIdentity;
        this.eapMethod = eapMethod;
        this.phase2Method = phase2Method;
    }

    @Override
    public String getDisplayResult() {
        // The display text covers encryption, SSID, password and hidden flag only; enterprise
        // fields are omitted.
        StringBuilder builder = new StringBuilder(80);
        maybeAppend(this.networkEncryption, builder);
        maybeAppend(this.ssid, builder);
        maybeAppend(this.password, builder);
        maybeAppend(Boolean.toString(this.hidden), builder);
        return builder.toString();
    }

    public String getAnonymousIdentity() {
        return this.anonymousIdentity;
    }

    public String getEapMethod() {
        return this.eapMethod;
    }

    public String getIdentity() {
        return this.identity;
    }

    public String getSsid() {
        return this.ssid;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhase2Method() {
        return this.phase2Method;
    }

    public String getNetworkEncryption() {
        return this.networkEncryption;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
