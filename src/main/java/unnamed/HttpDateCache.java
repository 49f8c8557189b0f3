/*
 * Gives the current time as a GMT HTTP date string. It reformats only when more than a second has
 * passed since the last format and otherwise returns the cached string. The formatter and cache
 * are touched only inside one synchronized method.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Caches the current time formatted as an HTTP date string, refreshing it at most once a second.
 */
@NotThreadSafe
public class HttpDateCache {

  public static final String DATE_PATTERN = "EEE, dd MMM yyyy HH:mm:ss zzz";

  public static final TimeZone GMT_ZONE = TimeZone.getTimeZone("GMT");

  @LockGuard("this")
  public long lastUpdateMillis = 0;

  @LockGuard("this")
  public String cachedDate = null;

  @LockGuard("this")
  public final DateFormat format;

  public HttpDateCache() {
    format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
    format.setTimeZone(GMT_ZONE);
  }

  public synchronized String getCachedDate() {
    final long currentTimeMillis = System.currentTimeMillis();
    // lastUpdateMillis starts at 0, so the first call always formats. After an update at 5000 ms,
    // a call at 6000 returns the cached string and a call at 6001 refreshes it.
    if (currentTimeMillis - lastUpdateMillis > 1000) {
      cachedDate = format.format(new Date(currentTimeMillis));
      lastUpdateMillis = currentTimeMillis;
    }
    return cachedDate;
  }
}
