// Stand-in for de.duenndns.ssl.MemorizingTrustManager (not served here). Checks certificates with
// the system trust store; the real one can also ask the user to trust an unknown certificate and
// remember the answer, which is not done here (unknown certificates are rejected).
package de.duenndns.ssl;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MemorizingTrustManager implements X509TrustManager {
    private final X509TrustManager mDefaultTrustManager;

    public MemorizingTrustManager(Context context) {
        mDefaultTrustManager = systemTrustManager();
    }

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // no system trust manager
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (mDefaultTrustManager == null) {
            throw new CertificateException("no trust manager");
        }
        mDefaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (mDefaultTrustManager == null) {
            throw new CertificateException("no trust manager");
        }
        mDefaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mDefaultTrustManager == null ? new X509Certificate[0] : mDefaultTrustManager.getAcceptedIssuers();
    }

    /** The host name check to use with this trust manager: the given one. */
    public HostnameVerifier wrapHostnameVerifier(HostnameVerifier defaultVerifier) {
        return defaultVerifier;
    }
}
