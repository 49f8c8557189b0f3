/*
 * Describes the Proxy-Authenticate header, created with status 407, and takes its values from the
 * response config's proxy-authenticate list.
 */
package unnamed;

import java.util.Collection;

/**
 * Represents the Proxy-Authenticate HTTP header.
 */
@LegacyMarker
public class ProxyAuthenticateHeader extends HttpHeader
{

    public final static ProxyAuthenticateHeader INSTANCE = new ProxyAuthenticateHeader();

    public ProxyAuthenticateHeader()
    {
        super(407, "Proxy-Authenticate");
    }

    @Override
    public Collection<String> getValues(ConfigInfo responseConfig)
    {
        return responseConfig.getProxyAuthenticateHeaders();
    }
}
