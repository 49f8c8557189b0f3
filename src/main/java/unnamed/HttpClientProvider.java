/*
 * Keeps process-wide OkHttpClient instances and one Retrofit, each built on first request through
 * double-checked locking on the HttpClientProvider class lock; the volatile fields make a fully
 * built instance visible to other threads. Connect timeouts and the base URL are read from
 * WbHttpManager options only when an instance is first built. Later option changes therefore reach
 * a cached client only if its public field is set back to null to force a rebuild. getRetrofit
 * builds on getSslClient, so both share one client, and createClientWithTimeout is the only method
 * that builds a fresh client on every call.
 */
package unnamed;

import com.zalvotec.sdk.http.manager.HttpClientConfig;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>
 * OkClient;
 * Retrofit 实例创建
 * </p>
 */


public class HttpClientProvider extends HttpClientConfig{

	public static volatile OkHttpClient authClient;
	public static volatile OkHttpClient plainClient;

	public static volatile Retrofit retrofit;

	public static volatile OkHttpClient basicClient;

	public static volatile OkHttpClient sslClient;

	public static OkHttpClient getSslClient() {
	    if(sslClient == null) {
	        synchronized(HttpClientProvider.class) {
	            if(sslClient == null) {
	                SSLSocketFactory sslSocketFactory = HttpClientConfig.getSslSocketFactory2();
	                X509TrustManager x509TrustManager = HttpClientConfig.getX509TrustManager2();
	                // Pairs SignInterceptor with the socket factory and trust manager from
	                // HttpClientConfig; the connect timeout option is taken in seconds.
	                sslClient  =  new OkHttpClient.Builder()
                    .addInterceptor(new SignInterceptor())
                    .connectTimeout(WbHttpManager.getInstance().getOptions().getConnectTimeout(), TimeUnit.SECONDS)
                    .sslSocketFactory(sslSocketFactory,x509TrustManager)
                    .build();
	            }
            }
        }
	    return sslClient;
    }

	/**
	 * 创建一个新的{@link OkHttpClient}连接
	 * @param timeoutInMillis 超时时间，单位：毫秒
	 * @return httpClient
	 */
	public static OkHttpClient createClientWithTimeout(int timeoutInMillis) {
		// Not cached: each call builds a new client whose callTimeout bounds the whole call, so
		// 5000 gives five seconds from start to finish.
		return new OkHttpClient.Builder()
				.addInterceptor(new SignInterceptor())//签名检查
				.callTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
				.build();
	}


	public static Retrofit getRetrofit() {
		if(retrofit == null) {
			synchronized (HttpClientProvider.class) {
				if(retrofit == null) {
					// getSslClient is called while this lock is held; Java monitors are reentrant,
					// so its own synchronized block on the same class does not block.
					retrofit = new Retrofit.Builder()
							.baseUrl(WbHttpManager.getInstance().getOptions().getOpenPlatformApiHost())
							.addConverterFactory(  GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
							.client(getSslClient())
							.build();
				}
		    }
		}
		return retrofit;
	}




	/**
	 * 获取一个基本的{@link OkHttpClient}
	 *
	 * @return basicClient
	 */
	public static OkHttpClient getBasicClient() {
		if(basicClient == null) {
			synchronized (HttpClientProvider.class) {
				if(basicClient == null) {
					basicClient = new OkHttpClient();
				}
			}
		}
		return basicClient;
	}


	public static OkHttpClient getAuthClient() {
		if (authClient == null) {
			synchronized (HttpClientProvider.class) {
				if (authClient == null) {
                    // authClient and plainClient are built the same way and differ only in the
                    // flag passed to createLoggingInterceptor.
                    authClient = new OkHttpClient.Builder()
                            .addInterceptor(HttpClientConfig.createLoggingInterceptor(true))
                            .connectTimeout(WbHttpManager.getInstance().getOptions().getConnectTimeout(), TimeUnit.SECONDS)
                            .build();
				}
			}
		}
		return authClient;
	}

	public static OkHttpClient getPlainClient() {
		if (plainClient == null){
			synchronized (HttpClientProvider.class){
				if (plainClient == null){
                    plainClient = new OkHttpClient.Builder()
                            .addInterceptor(HttpClientConfig.createLoggingInterceptor(false))
                            .connectTimeout(WbHttpManager.getInstance().getOptions().getConnectTimeout(), TimeUnit.SECONDS)
                            .build();
				}
			}
		}
		return plainClient;
	}
}
