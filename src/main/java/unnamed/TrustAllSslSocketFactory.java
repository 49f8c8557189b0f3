/*
 * Subclasses the Apache HttpClient SSLSocketFactory but makes its sockets from its own TLS
 * SSLContext. That context's trust managers come from a supplied key store, or from the platform
 * defaults when the store is null or empty. Static helpers build an empty key store, load one
 * X.509 certificate into a new store, and wrap the factory in a DefaultHttpClient that uses it for
 * https on port 443 and plain sockets for http on port 80. Layered sockets are checked with the
 * inherited host name verifier. installAsDefault gives the same context to HttpsURLConnection.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpVersion;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;

public class TrustAllSslSocketFactory extends SSLSocketFactory {

    /**
     * Created by the field initializer before the constructor body runs, and usable only after the
     * constructor calls init on it.
     */
    public SSLContext sslContext = SSLContext.getInstance("TLS");

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Wraps an already connected socket; autoClose decides whether closing the TLS socket also
        // closes the inner one.
        Socket sslSocket = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        if (sslSocket instanceof SSLSocket) {
            try {
                // If the host name check fails, the new socket is closed before the exception is
                // rethrown, so it is not left open.
                getHostnameVerifier().verify(host, (SSLSocket) sslSocket);
            } catch (IOException e) {
                sslSocket.close();
                throw e;
            }
        }
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // Returns an unconnected socket; no host name check happens at this point.
        return sslContext.getSocketFactory().createSocket();
    }

    public TrustAllSslSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        // The parent class also receives the store, but the socket methods here use sslContext
        // instead.
        super(truststore);
        // Trusts the certificates in the given store, or the platform's default ones if the store is empty
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(truststore != null && truststore.size() > 0 ? truststore : null);
        // Null key managers and a null random source let the installed security providers supply
        // their defaults.
        sslContext.init(null, tmf.getTrustManagers(), null);
    }

    /**
     * Any throwable during construction is printed, and the library's default socket factory is
     * returned instead.
     */
    public static SSLSocketFactory createTrustAll() {
        try {
            TrustAllSslSocketFactory trustAll = new TrustAllSslSocketFactory(createEmptyKeyStore());
            return trustAll;


        } catch (Throwable e) {
            e.printStackTrace();
        }
        return SSLSocketFactory.getSocketFactory();
    }
    public static KeyStore createEmptyKeyStore() {
        KeyStore ks = null;
        try {
            // Loading with a null stream creates an empty, initialized store. If this fails, the
            // error is printed and null is returned.
            ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ks;
    }


    /**
     * Reads one certificate from the stream and stores it under the alias "ca" in a new store of
     * the default type. A parse error becomes IllegalArgumentException. A store setup failure is
     * only printed, so the result may be null or lack the entry.
     */
    public static KeyStore loadCertificateStore(InputStream inputStream) {
        CertificateFactory cf = null;
        Certificate ca = null;
        BufferedInputStream bis = null;
        try {
            cf = CertificateFactory.getInstance("X.509");
            bis = new BufferedInputStream(inputStream);
            ca = cf.generateCertificate(bis);
        } catch (CertificateException e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        } finally {
            if(bis!=null){
                try {
                    // Closing the buffered wrapper also closes the caller's stream, whether or not
                    // parsing succeeded.
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 创建一个默认类型的KeyStore，存储我们信任的证书
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore kStore = null;
        try {
            kStore = KeyStore.getInstance(keyStoreType);
            kStore.load(null, null);
            kStore.setCertificateEntry("ca", ca);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kStore;
    }
    //HttpClient version

    public static DefaultHttpClient createHttpClient(KeyStore certificate) {
        // Any exception while building the factory or client is swallowed, and a DefaultHttpClient
        // with default settings is returned instead.
        try {
            TrustAllSslSocketFactory factory = new TrustAllSslSocketFactory(certificate);

            SchemeRegistry registry = new SchemeRegistry();
            // Each scheme is mapped to its standard port, 80 for http and 443 for https.
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", factory, 443));

            BasicHttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");

            // The thread-safe connection manager lets one client serve requests from several
            // threads.
            ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params, registry);
            return new DefaultHttpClient(manager, params);
        } catch (Exception exp) {
        }
        return new DefaultHttpClient();
    }
    //HttpsUrlConnection version
    public void installAsDefault() {
        // Affects every HttpsURLConnection opened afterwards in the process. This class's host
        // name verifier is not part of that setting.
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }
}
