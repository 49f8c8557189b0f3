package unnamed;

import java.io.IOException;
import java.net.Socket;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

import okhttp3.OkHttpClient;

/**
 * Gives access to internal APIs of {@code okhttp3}.
 */
public abstract class HttpInternalBridge {
  /**
   * Null until a subclass instance is assigned; any call through it before that throws.
   */
  public static HttpInternalBridge instance;

  /**
   * The new client is discarded, so only the work done by its construction has any effect.
   */
  public static void createDefaultClient() {
    new OkHttpClient();
  }

  public abstract void addLenient(okhttp3.Headers.Builder builder, String line);

  public abstract void addLenient(okhttp3.Headers.Builder builder, String name, String value);

  public abstract void apply(okhttp3.ConnectionSpec modernTls, SSLSocket socket, boolean isFallback);

  public abstract int responseCode(okhttp3.Response.Builder responseBuilder);

  public abstract boolean connectionBecameIdle(okhttp3.ConnectionPool pool, okhttp3.internal.connection.RealConnection connection);

  public abstract Socket deduplicate(okhttp3.ConnectionPool connectionPool,
      okhttp3.Address address, okhttp3.internal.connection.StreamAllocation streamAllocation);

  public abstract boolean equalsNonHost(okhttp3.Address a, okhttp3.Address b);

  public abstract okhttp3.internal.connection.RealConnection get(okhttp3.ConnectionPool pool,
      okhttp3.Address address, okhttp3.internal.connection.StreamAllocation streamAllocation, okhttp3.Route route);

  /**
   * Decides from the exception alone whether it came from an invalid URL host.
   */
  public abstract boolean isInvalidHttpUrlHost(IllegalArgumentException e);

  public abstract okhttp3.Call newWebSocketCall(OkHttpClient client, okhttp3.Request request);

  public abstract void put(okhttp3.ConnectionPool pool, okhttp3.internal.connection.RealConnection connection);

  public abstract okhttp3.internal.connection.RouteDatabase getDatabase(okhttp3.ConnectionPool connectionPool);

  public abstract void setCache(OkHttpClient.Builder builder, okhttp3.internal.cache.InternalCache internalCache);

  public abstract okhttp3.internal.connection.StreamAllocation streamAllocation(okhttp3.Call call);

  /**
   * Both the incoming exception and the result may be null.
   */
  public abstract @Nullable IOException timeoutExit(okhttp3.Call call, @Nullable IOException e);
}
