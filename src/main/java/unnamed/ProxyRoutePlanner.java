/*
 * Chooses the proxy for an HTTP route by asking a ProxySelector for proxies to the target's URI;
 * the system default selector is used when none is given. The first DIRECT or HTTP entry wins. A
 * non-HTTP choice yields null, meaning a direct connection, and an HTTP proxy becomes an HttpHost
 * built from its socket address.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import cz.msebera.android.httpclient.annotation.Obsolete;
import cz.msebera.android.httpclient.conn.SchemePortResolver;
import cz.msebera.android.httpclient.HttpRequest;

@Obsolete
public class ProxyRoutePlanner extends SchemePortRoutePlanner {

    public final ProxySelector proxySelector;

    public ProxyRoutePlanner(SchemePortResolver schemePortResolver, ProxySelector proxySelector) {
        super(schemePortResolver);
        if(proxySelector == null){
            proxySelector = ProxySelector.getDefault();
        }
        this.proxySelector = proxySelector;
    }

    public ProxyRoutePlanner(ProxySelector proxySelector){
        this(null, proxySelector);
    }

    private String hostOf(InetSocketAddress address){
        // An unresolved address keeps its host name, while a resolved one gives its literal IP.
        return address.isUnresolved() ? address.getHostName() : address.getAddress().getHostAddress();
    }

    @Override
    public HttpHost chooseProxy(HttpHost httpHost, HttpRequest httpRequest, HttpContext httpContext) throws HttpException {
        URI uri;
        try {
            uri = new URI(httpHost.toURI());
        } catch (URISyntaxException ex) {
            throw new HttpException("Cannot convert host to URI: " + httpHost, ex);
        }
        List<Proxy> proxies = this.proxySelector.select(uri);
        Proxy proxy = pickProxy(proxies);

        if(proxy.type() != Proxy.Type.HTTP){
            return null;
        }

        if(!(proxy.address() instanceof InetSocketAddress)){
            throw new HttpException("Unable to handle non-Inet proxy address: " + proxy.address());
        }
        InetSocketAddress inetSocketAddress = (InetSocketAddress)proxy.address();
        return new HttpHost(hostOf(inetSocketAddress), inetSocketAddress.getPort());
    }

    /**
     * SOCKS entries are skipped. For example, [SOCKS a, HTTP b, DIRECT] yields b, and an empty or
     * all-SOCKS list yields NO_PROXY.
     */
    public final Proxy pickProxy(List<Proxy> proxies){
        Proxy chosenProxy = null;
        int index = 0;

        while(chosenProxy == null && index < proxies.size()){
            Proxy proxy = proxies.get(index);
            switch(proxy.type()){
                case DIRECT:
                case HTTP:
                    chosenProxy = proxy;
                    break;

                case SOCKS:
                default:
            }
            index++;
        }
        // NO_PROXY is of type DIRECT, so chooseProxy then returns null.
        if(chosenProxy == null){
            chosenProxy = Proxy.NO_PROXY;
        }
        return chosenProxy;
    }
}
