package unnamed;

/**
 * Holds only the fixed User-Agent string sent by this client.
 */
public final class OkHttpUserAgent {
  /** The User-Agent header value for this client. */
  public static String getUserAgent() {
    return "okhttp/3.12.13";
  }
}
