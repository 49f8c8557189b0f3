/*
 * Builds and caches the HTTP clients and Retrofit instances the SDK uses for four request
 * channels: native, CTO, third and hybrid. Each channel has an OkHttp client and a RustHttpClient.
 * The static call-factory getters read the request-version option on every call and return one
 * client or the other. A Rust client first registers a service under its channel name through
 * NetworkFfi, then builds a RustHttpClient with that same name, so the two names must match. Each
 * lazy getter uses double-checked locking on INSTANCE, and the Retrofit getters call the client
 * getters while holding that lock.
 */
package com.zalvotec.sdk.http.manager;

import com.zalvotec.sdk.http.manager.rust.RustHttpConstant;
import com.zalvotec.sdk.uniffi.http.NetworkFfi;
import com.zalvotec.sdk.uniffi.http.RNetException;
import com.zalvotec.sdk.uniffi.http.RNetService;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.Retrofit;
import unnamed.WbHttpSignatureInterceptor;
import unnamed.ApiRequestInterceptor;
import unnamed.CollectionExt;
import unnamed.RustSignatureInterceptor;
import unnamed.RustHttpClient;
import retrofit2.CallAdapter;
import androidx.annotation.Nullable;
import unnamed.ConverterFactory;
import unnamed.GrayDebugInterceptor;
import unnamed.ApiResponseInterceptor;
import unnamed.WbHttpManager;
import androidx.annotation.NonNull;

/**
 * 网络层的Client相关
 * <p>
 * 四种客户端
 */
public final class HttpClientManager extends HttpClientConfig {
    /**
     * Private, so INSTANCE stays the only object; the static getters reach the instance getters
     * through it.
     */
    private HttpClientManager() {
        super();
    }

    /**
     * These are shared lazily built singletons. The volatile fields make the double-checked
     * locking on INSTANCE safe. retrofitJava is read under the same pattern.
     */
    public static volatile Retrofit retrofit;
    public static volatile Retrofit ctoRetrofit;
    /**
     * Always backed by the OkHttp native client, whatever the request-version option says.
     */
    public static volatile Retrofit retrofitJava;

    /**
     * The native Rust service is registered under this key, and the native RustHttpClient builder
     * is given the same key; changing only one of the two uses would split them.
     */
    @NonNull
    public static final String NATIVE_PLATFORM_NAME = "NativePlatform";
    public static volatile OkHttpClient nativeHttpClientJava;
    public static volatile RustHttpClient nativeHttpClientRust;

    @NonNull
    public static final String CTO_PLATFORM_NAME = "NativePlatformCTO";
    public static volatile OkHttpClient ctoHttpClientJava;
    public static volatile RustHttpClient ctoHttpClientRust;

    @NonNull
    public static final String THIRD_PLATFORM_NAME = "Third";
    public static volatile OkHttpClient thirdHttpClientJava;
    public static volatile RustHttpClient thirdHttpClientRust;

    @NonNull
    public static final String HYBRID_PLATFORM_NAME = "Hybrid";
    /**
     * Hybrid has no cached OkHttp field, because getHybridHttpClientJava builds a new client on
     * each call.
     */
    public static volatile RustHttpClient hybridHttpClientRust;

    /**
     * INSTANCE is also the monitor for every lazy getter, so all channels share one lock and
     * builds of different clients run one at a time.
     */
    @NonNull
    public static final HttpClientManager INSTANCE = new HttpClientManager();

    /**
     * Returns the delegate as is, so each call made by the CTO OkHttp client reports to the one
     * listener from the options; the call argument is not read.
     */
    public static EventListener wrapEventListener(EventListener delegate, Call call) {
        return delegate;
    }

    /**
     * Used by the native OkHttp client; like wrapEventListener, it returns the same delegate for
     * every call.
     */
    public static EventListener wrapDebugEventListener(EventListener delegate, Call call) {
        return delegate;
    }

    /**
     * Rust clients are chosen only when the option's request version equals 1; any other value,
     * such as 0 or 2, selects OkHttp. The option is read fresh on each call, so the choice can
     * change between calls to the factory getters.
     */
    public static boolean isRustHttpEnabled() {
        return WbHttpManager.getInstance().getOptions().getHttpRequestVersion() == 1;
    }

    @NonNull
    public static Call.Factory getCallFactory() {
        // The flag is checked on each call, but getRetrofit caches its result, so that Retrofit's
        // factory stays fixed by the flag's value at its first build.
        if (isRustHttpEnabled()) {
            return INSTANCE.getNativeHttpClientRust();
        } else {
            return INSTANCE.getNativeHttpClientJava();
        }
    }

    /**
     * The timeout is in milliseconds for both branches. The OkHttp branch applies it to a fresh
     * client on every call.
     */
    @Nullable
    public static Call.Factory getHybridCallFactory(int timeout) {
        if (isRustHttpEnabled()) {
            return INSTANCE.getHybridHttpClientRust(timeout);
        } else {
            return INSTANCE.getHybridHttpClientJava(timeout);
        }
    }

    @Nullable
    public static Call.Factory getThirdCallFactory() {
        // Third clients carry only logging and signing, without the API request and response
        // interceptors that the native and CTO clients add.
        if (isRustHttpEnabled()) {
            return INSTANCE.getThirdHttpClientRust();
        } else {
            return INSTANCE.getThirdHttpClientJava();
        }
    }

    /**
     * Unlike its siblings this is an instance method, so callers reach it through INSTANCE, as
     * getCtoRetrofit does.
     */
    public Call.Factory getCtoCallFactory() {
        if (isRustHttpEnabled()) {
            return getCtoHttpClientRust();
        } else {
            return getCtoHttpClientJava();
        }
    }

    public OkHttpClient getNativeHttpClientJava() {
        if (nativeHttpClientJava == null) {
            synchronized (INSTANCE) {
                if (nativeHttpClientJava == null) {
                    // OkHttp runs application interceptors in the order they are added. An
                    // outgoing request passes logging, then signing, then the API request and
                    // response interceptors, and the response comes back through them in reverse.
                    // The connect timeout is in seconds, so an option value of 15 allows 15 s to
                    // connect.
                    OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                            .addInterceptor(createLoggingInterceptor(false))
                            .addInterceptor(new WbHttpSignatureInterceptor(WbHttpManager.getInstance().getOptions().getFakeField()))
                            .addInterceptor(new ApiRequestInterceptor())
                            .addInterceptor(new ApiResponseInterceptor())
                            .connectTimeout(WbHttpManager.getInstance().getOptions().getConnectTimeout(), TimeUnit.SECONDS);

                    // A DNS override is set only when the options supply one; otherwise OkHttp's
                    // system DNS stays in place.
                    if (WbHttpManager.getInstance().getOptions() != null) {
                        if (WbHttpManager.getInstance().getOptions().getDns() != null) {
                            okBuilder.dns(WbHttpManager.getInstance().getOptions().getDns());
                        }
                    }

                    EventListener eventListener = WbHttpManager.getInstance().getOptions().getEventListener();
                    if (eventListener != null) {
                        // OkHttp calls this factory once per call. It is installed only when a
                        // listener is configured; otherwise OkHttp keeps its default listener.
                        okBuilder.eventListenerFactory(call -> wrapDebugEventListener(eventListener, call));
                    }

                    // Added as a network interceptor only when debugging is on, so it sees each
                    // request as it goes on the wire, including redirects and retries.
                    if (WbHttpManager.getInstance().getOptions().isDebugable()) {
                        okBuilder.addNetworkInterceptor(new GrayDebugInterceptor(WbHttpManager.getInstance().getOptions().getGray()));
                    }

                    SSLSocketFactory sslSocketFactory = getSslSocketFactory2();
                    X509TrustManager x509TrustManager = getX509TrustManager2();
                    // Custom TLS is applied only when both the socket factory and the trust
                    // manager are present, because OkHttp takes them as a pair. If either one is
                    // null, the client keeps the platform defaults.
                    if (sslSocketFactory != null && x509TrustManager != null) {
                        okBuilder.sslSocketFactory(sslSocketFactory, x509TrustManager);
                    }
                    // The field is written only after the build finishes, so a thread reading the
                    // volatile field never sees a half-configured client.
                    nativeHttpClientJava = okBuilder.build();
                }
            }
        }

        return nativeHttpClientJava;
    }

    public Call.Factory getNativeHttpClientRust() {
        if (nativeHttpClientRust == null) {
            synchronized (INSTANCE) {
                if (nativeHttpClientRust == null) {
                    try {
                        // Only the native channel passes the debug option through to the Rust
                        // service; the CTO, third and hybrid registrations pass false.
                        boolean isDebug = WbHttpManager.getInstance().getOptions().isDebugable();
                        int httpRequestVersion = 101000;
                        // Registers the native service under the same name that the builder below
                        // uses.
                        NetworkFfi.regHttpService(new RNetService(
                                NATIVE_PLATFORM_NAME,
                                httpRequestVersion,
                                isDebug,
                                CollectionExt.toList(getMiddlewareIds()),
                                RustHttpConstant.SSLPinningMode.Certificate.getNum(),
                                WbHttpManager.getInstance().getOptions().getHttpKeystoreDataPath(),
                                null
                        ));
                    } catch (RNetException e) {
                        // A failed registration is only printed. The client below is still built
                        // and cached, so this block does not run again for this channel.
                        e.printStackTrace();
                    }
                    // Follows the native OkHttp chain, with the Rust signature interceptor in
                    // place of the OkHttp one. The DNS, TLS, event listener and gray debug
                    // settings of the OkHttp client are not set on this builder.
                    nativeHttpClientRust = new RustHttpClient.Builder(NATIVE_PLATFORM_NAME)
                            .addInterceptor(buildLoggingInterceptor(false, true))
                            .addInterceptor(new RustSignatureInterceptor(WbHttpManager.getInstance().getOptions().getFakeField()))
                            .addInterceptor(new ApiRequestInterceptor())
                            .addInterceptor(new ApiResponseInterceptor())
                            .connectTimeout(WbHttpManager.getInstance().getOptions().getConnectTimeout(), TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return nativeHttpClientRust;
    }

    public OkHttpClient getCtoHttpClientJava() {
        if (ctoHttpClientJava == null) {
            synchronized (INSTANCE) {
                if (ctoHttpClientJava == null) {
                    OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                            .addInterceptor(createLoggingInterceptor(false))
                            .addInterceptor(new WbHttpSignatureInterceptor(WbHttpManager.getInstance().getOptions().getFakeField()))
                            .addInterceptor(new ApiRequestInterceptor())
                            .addInterceptor(new ApiResponseInterceptor())
                            .connectTimeout(WbHttpManager.getInstance().getOptions().getCustomConnectTimeout(), TimeUnit.SECONDS);
                    EventListener eventListener = WbHttpManager.getInstance().getOptions().getEventListener();
                    if (eventListener != null) {
                        // Uses wrapEventListener rather than the debug variant. No DNS override or
                        // gray debug interceptor is added to this client.
                        okBuilder.eventListenerFactory(call -> wrapEventListener(eventListener, call));
                    }
                    SSLSocketFactory sslSocketFactory = getSslSocketFactory2();
                    X509TrustManager x509TrustManager = getX509TrustManager2();
                    if (sslSocketFactory != null && x509TrustManager != null) {
                        okBuilder.sslSocketFactory(sslSocketFactory, x509TrustManager);
                    }
                    ctoHttpClientJava = okBuilder.build();
                }
            }
        }

        return ctoHttpClientJava;
    }

    public Call.Factory getCtoHttpClientRust() {
        if (ctoHttpClientRust == null) {
            synchronized (INSTANCE) {
                if (ctoHttpClientRust == null) {
                    try {
                        int httpRequestVersion = 101000;
                        // Registers the CTO service with debug fixed to false, whatever the
                        // options say.
                        NetworkFfi.regHttpService(new RNetService(
                                CTO_PLATFORM_NAME,
                                httpRequestVersion,
                                false,
                                CollectionExt.toList(getMiddlewareIds()),
                                RustHttpConstant.SSLPinningMode.Certificate.getNum(),
                                WbHttpManager.getInstance().getOptions().getHttpKeystoreDataPath(),
                                null
                        ));
                    } catch (RNetException e) {
                        e.printStackTrace();
                    }
                    // Same chain and timeout source as the native Rust client, but bound to the
                    // CTO service name.
                    ctoHttpClientRust = new RustHttpClient.Builder(CTO_PLATFORM_NAME)
                            .addInterceptor(buildLoggingInterceptor(false, true))
                            .addInterceptor(new RustSignatureInterceptor(WbHttpManager.getInstance().getOptions().getFakeField()))
                            .addInterceptor(new ApiRequestInterceptor())
                            .addInterceptor(new ApiResponseInterceptor())
                            .connectTimeout(WbHttpManager.getInstance().getOptions().getConnectTimeout(), TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return ctoHttpClientRust;
    }

    public OkHttpClient getThirdHttpClientJava() {
        if (thirdHttpClientJava == null) {
            synchronized (INSTANCE) {
                if (thirdHttpClientJava == null) {
                    // Only logging, signing and a connect timeout in seconds are set, so DNS, TLS
                    // and event listening use OkHttp's defaults.
                    thirdHttpClientJava = new OkHttpClient.Builder()
                            .addInterceptor(createLoggingInterceptor(true))
                            .addInterceptor(new WbHttpSignatureInterceptor(WbHttpManager.getInstance().getOptions().getFakeField()))
                            .connectTimeout(WbHttpManager.getInstance().getOptions().getConnectTimeout(), TimeUnit.SECONDS)
                            .build();
                }
            }
        }

        return thirdHttpClientJava;
    }

    public Call.Factory getThirdHttpClientRust() {
        if (thirdHttpClientRust == null) {
            synchronized (INSTANCE) {
                if (thirdHttpClientRust == null) {
                    try {
                        int httpRequestVersion = 101000;
                        // Registers the third service with debug fixed to false before the builder
                        // refers to it by THIRD_PLATFORM_NAME.
                        NetworkFfi.regHttpService(new RNetService(
                                THIRD_PLATFORM_NAME,
                                httpRequestVersion,
                                false,
                                CollectionExt.toList(getMiddlewareIds()),
                                RustHttpConstant.SSLPinningMode.Certificate.getNum(),
                                WbHttpManager.getInstance().getOptions().getHttpKeystoreDataPath(),
                                null
                        ));
                    } catch (RNetException e) {
                        e.printStackTrace();
                    }
                    // The logging interceptor gets true for its first argument, as the OkHttp
                    // third client does, and there are no API request or response interceptors.
                    thirdHttpClientRust = new RustHttpClient.Builder(THIRD_PLATFORM_NAME)
                            .addInterceptor(buildLoggingInterceptor(true, true))
                            .addInterceptor(new RustSignatureInterceptor(WbHttpManager.getInstance().getOptions().getFakeField()))
                            .connectTimeout(WbHttpManager.getInstance().getOptions().getConnectTimeout(), TimeUnit.SECONDS)
                            .build();
                }
            }
        }

        return thirdHttpClientRust;
    }

    @NonNull
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (INSTANCE) {
                if (retrofit == null) {
                    CallAdapter.Factory callFactory;
                    // The frequency-monitor option is read only at the first build; when it is
                    // set, the standard RxJava adapter factory is wrapped, and otherwise it is
                    // used directly.
                    if (WbHttpManager.getInstance().getOptions().isApiFrequencyMonitor()) {
                        callFactory = new InterceptedRxJavaCallAdapterFactory(
                                RxJavaCallAdapterFactory.create()
                        );
                    } else {
                        callFactory = RxJavaCallAdapterFactory.create();
                    }
                    // The converter reads the Rust flag in the same build as getCallFactory. That
                    // call runs while INSTANCE is held, and Java monitors are reentrant, so its
                    // own locking on INSTANCE does not deadlock.
                    retrofit = new Retrofit.Builder()
                            .baseUrl("https://" + WbHttpManager.getInstance().getOptions().getApiDomain())
                            .addConverterFactory(new ConverterFactory(isRustHttpEnabled()))
                            .addCallAdapterFactory(callFactory)
                            .callFactory(getCallFactory())
                            .build();
                }
            }
        }
        return retrofit;
    }

    @NonNull
    public static Retrofit getCtoRetrofit() {
        if (ctoRetrofit == null) {
            synchronized (INSTANCE) {
                if (ctoRetrofit == null) {
                    // Uses the same base URL as getRetrofit, but with the plain RxJava adapter and
                    // the CTO call factory.
                    ctoRetrofit = new Retrofit.Builder()
                            .baseUrl("https://" + WbHttpManager.getInstance().getOptions().getApiDomain())
                            .addConverterFactory(new ConverterFactory(isRustHttpEnabled()))
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .callFactory(INSTANCE.getCtoCallFactory())
                            .build();
                }
            }
        }
        return ctoRetrofit;
    }

    @NonNull
    public static Retrofit getRetrofitJava() {
        if (retrofitJava == null) {
            synchronized (INSTANCE) {
                if (retrofitJava == null) {
                    // The converter gets false to match the OkHttp client it is paired with,
                    // whatever the request-version option says.
                    retrofitJava = new Retrofit.Builder()
                            .baseUrl("https://" + WbHttpManager.getInstance().getOptions().getApiDomain())
                            .addConverterFactory(new ConverterFactory(false))
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .callFactory(INSTANCE.getNativeHttpClientJava())
                            .build();
                }
            }
        }
        return retrofitJava;

    }

    public OkHttpClient getHybridHttpClientJava(int connectTimeout) {
        // A new client is built on every call, and there is no logging interceptor. The argument
        // becomes OkHttp's call timeout in milliseconds, which bounds the whole call rather than
        // just connecting; for example, 3000 ends the call after 3 s.
        return new OkHttpClient.Builder()
                .addInterceptor(new WbHttpSignatureInterceptor(WbHttpManager.getInstance().getOptions().getFakeField()))
                .addInterceptor(new ApiRequestInterceptor(true))
                .addInterceptor(new ApiResponseInterceptor())
                .callTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public Call.Factory getHybridHttpClientRust(int connectTimeout) {
        if (hybridHttpClientRust == null) {
            synchronized (INSTANCE) {
                if (hybridHttpClientRust == null) {
                    try {
                        // The same version value as the other Rust clients is passed here. Only
                        // the timeout of the first call is used, because the client is cached
                        // after that.
                        int httpRequestVersion = 101000;
                        NetworkFfi.regHttpService(new RNetService(
                                HYBRID_PLATFORM_NAME,
                                httpRequestVersion,
                                false,
                                CollectionExt.toList(getMiddlewareIds()),
                                RustHttpConstant.SSLPinningMode.Certificate.getNum(),
                                WbHttpManager.getInstance().getOptions().getHttpKeystoreDataPath(),
                                null
                        ));
                    } catch (RNetException e) {
                        e.printStackTrace();
                    }
                    // The timeout is given in milliseconds as a request timeout. Like the OkHttp
                    // hybrid client, this chain has no logging interceptor and passes true to
                    // ApiRequestInterceptor.
                    hybridHttpClientRust = new RustHttpClient.Builder(HYBRID_PLATFORM_NAME)
                            .addInterceptor(new RustSignatureInterceptor(WbHttpManager.getInstance().getOptions().getFakeField()))
                            .addInterceptor(new ApiRequestInterceptor(true))
                            .addInterceptor(new ApiResponseInterceptor())
                            .requestTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                            .build();
                }
            }
        }

        return hybridHttpClientRust;
    }
}
