/*
 * Reports a host lookup's result: resolved host, or the error and DNS server.
 */
package unnamed;

import com.unity3d.splash.services.core.request.ResolveHostError;

public interface HostResolveListener {
    void onResolveSuccess(String resolvedHost, String originalHost);
    void onResolveError(String originalHost, ResolveHostError error, String dnsServerAddress);
}
