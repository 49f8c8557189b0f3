/*
 * Builds a TLS socket factory that presents a client certificate from a PKCS12 key store in the
 * app assets and checks servers against the platform's default trust store. The trust objects are
 * cached in static fields that the Companion reads and writes. The outer static methods only
 * delegate to Companion. buildSocketFactory returns the cached factory when sslSocketFactory is
 * set; otherwise it builds a new context on every call.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

public final class SslSocketFactoryHelper {
    @NotNull
    public static final String PKCS12_TYPE = "PKCS12";
    @NotNull
    public static final String TLS_PROTOCOL = "TLS";
    @NotNull
    public static final String X509_ALGORITHM = "X509";
    @NotNull
    public static final String BKS_TYPE = "BKS";

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set by getTrustManager after its first successful lookup, and returned directly after that.
     */
    public static X509TrustManager x509TrustManager;
    /**
     * Set by createTrustManagerFactory. The same instance serves both the trust manager lookup and
     * the SSL context setup.
     */
    public static TrustManagerFactory trustManagerFactory;
    /**
     * Read only through setSslSocketFactory and buildSocketFactory. When it is non-null, building
     * is skipped.
     */
    public static SSLSocketFactory sslSocketFactory;

    @JvmStatic
    @Nullable
    public static final SSLSocketFactory createSocketFactory(@NotNull Application application, @NotNull String clientKeyStore, @NotNull String clientPwd) throws IOException, KeyStoreException, NoSuchAlgorithmException {
        return Companion.buildSocketFactory(application, clientKeyStore, clientPwd);
    }

    @JvmStatic
    @Nullable
    public static final X509TrustManager getTrustManager() {
        return Companion.getTrustManager();
    }

    @SourceDebugExtension({"SMAP\nSSLSocketFactoryHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SSLSocketFactoryHelper.kt\ncom/wodi/sdk/utils/network/SSLSocketFactoryHelper$Companion\n+ 2 Iterators.kt\nkotlin/collections/CollectionsKt__IteratorsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,89:1\n32#2,2:90\n1#3:92\n*S KotlinDebug\n*F\n+ 1 SSLSocketFactoryHelper.kt\ncom/wodi/sdk/utils/network/SSLSocketFactoryHelper$Companion\n*L\n77#1:90,2\n*E\n"})
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Nullable
        public final X509TrustManager findX509TrustManager(@NotNull TrustManager[] trustManagers) {
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            return null;
        }

        @JvmStatic
        @Nullable
        public final SSLSocketFactory buildSocketFactory(@NotNull Application application, @NotNull String clientKeyStore, @NotNull String clientPwd) throws IOException, KeyStoreException, NoSuchAlgorithmException {
            if (SslSocketFactoryHelper.sslSocketFactory != null) {
                return getSslSocketFactory();
            }
            KeyStore instance = KeyStore.getInstance("PKCS12");
            SSLContext sslContext = SSLContext.getInstance(SslSocketFactoryHelper.TLS_PROTOCOL);
            InputStream inputStream = null;
            try {
                inputStream = application.getAssets().open(clientKeyStore);
                char[] charArray = clientPwd.toCharArray();
                // The password unlocks the store here and the private keys in
                // keyManagerFactory.init.
                instance.load(inputStream, charArray);
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(SslSocketFactoryHelper.X509_ALGORITHM);
                char[] charArray2 = clientPwd.toCharArray();
                keyManagerFactory.init(instance, charArray2);
                // Trust managers come from the cached factory, which getTrustManager initializes
                // if it has not run earlier.
                getTrustManager();
                // The trust managers come from the factory that getTrustManager initialized with a
                // null key store, which means the platform default anchors. A null SecureRandom
                // uses the default source.
                sslContext.init(keyManagerFactory.getKeyManagers(), createTrustManagerFactory().getTrustManagers(), null);
            } catch (Exception e) {
                // A missing asset, a wrong password or a failed lookup is printed and yields null,
                // and finally still closes the stream.
                e.printStackTrace();
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            return sslContext.getSocketFactory();
        }

        @NotNull
        public final SSLSocketFactory getSslSocketFactory() {
            SSLSocketFactory sSLSocketFactory = SslSocketFactoryHelper.sslSocketFactory;
            if (sSLSocketFactory != null) {
                return sSLSocketFactory;
            }
            // Reached only when the field is unset, so calling this requires the field to have
            // been stored with setSslSocketFactory first.
            throw new IllegalStateException("sslSocketFactory has not been initialized");
        }

        @JvmStatic
        @Nullable
        public final X509TrustManager getTrustManager() {
            X509TrustManager requireX509TrustManager;
            if (SslSocketFactoryHelper.x509TrustManager != null) {
                return requireX509TrustManager();
            }
            try {
                TrustManagerFactory createTrustManagerFactory = createTrustManagerFactory();
                // A null KeyStore makes the factory use the platform's default trust anchors.
                createTrustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = createTrustManagerFactory.getTrustManagers();
                requireX509TrustManager = findX509TrustManager(trustManagers);
                if (requireX509TrustManager != null) {
                    setX509TrustManager(requireX509TrustManager);
                } else {
                    // Nothing is cached in this case, so the next call tries the lookup again,
                    // reusing the factory stored above.
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                requireX509TrustManager = null;
            }
            return requireX509TrustManager;
        }

        @NotNull
        public final TrustManagerFactory createTrustManagerFactory() throws NoSuchAlgorithmException {
            if (SslSocketFactoryHelper.trustManagerFactory != null) {
                return requireTrustManagerFactory();
            }
            // A new factory uses the platform default algorithm and is stored before anyone
            // initializes it. The cached branch returns it in whatever state it was left.
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            setTrustManagerFactory(instance);
            return instance;
        }

        @NotNull
        public final TrustManagerFactory requireTrustManagerFactory() {
            TrustManagerFactory trustManagerFactory = SslSocketFactoryHelper.trustManagerFactory;
            if (trustManagerFactory != null) {
                return trustManagerFactory;
            }
            throw new IllegalStateException("trustManagerFactory1 has not been initialized");
        }

        @NotNull
        public final X509TrustManager requireX509TrustManager() {
            X509TrustManager x509TrustManager = SslSocketFactoryHelper.x509TrustManager;
            if (x509TrustManager != null) {
                return x509TrustManager;
            }
            throw new IllegalStateException("x509TrustManager has not been initialized");
        }

        // These setters write the class-wide static fields, so every caller sees the change.
        public final void setSslSocketFactory(@NotNull SSLSocketFactory sSLSocketFactory) {
            SslSocketFactoryHelper.sslSocketFactory = sSLSocketFactory;
        }

        public final void setTrustManagerFactory(@NotNull TrustManagerFactory trustManagerFactory) {
            SslSocketFactoryHelper.trustManagerFactory = trustManagerFactory;
        }

        public final void setX509TrustManager(@NotNull X509TrustManager x509TrustManager) {
            SslSocketFactoryHelper.x509TrustManager = x509TrustManager;
        }
    }
}
