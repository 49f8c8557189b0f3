package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.Key;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

/**
 * Wraps a {@link URL} or a String url together with its headers and serves as a cache key.
 */
public class GlideUrl implements Key {
  public static final String SAFE_URL_CHARS = "@#&=*+-_.,:!?()/~'%;$";
  public final Headers headers;
  @Nullable public final URL url;
  @Nullable public final String stringUrl;
  @Nullable public String safeStringUrl;
  @Nullable public URL safeUrl;
  @Nullable public volatile byte[] cacheKeyBytes;
  public int hashCode;

  /**
   * @param url The url without headers.
   */
  public GlideUrl(URL url) {
    this(url, Headers.DEFAULT);
  }

  /**
   * @param url The url without headers.
   */
  public GlideUrl(String url) {
    this(url, Headers.DEFAULT);
  }

  /**
   * @param url The url without headers.
   */
  public GlideUrl(URL url, Headers headers) {
    this.url = Preconditions.checkNotNull(url);
    this.stringUrl = null;
    this.headers = Preconditions.checkNotNull(headers);
  }

  /**
   * @param url The url without headers.
   */
  public GlideUrl(String url, Headers headers) {
    this.url = null;
    this.stringUrl = Preconditions.checkNotEmpty(url);
    this.headers = Preconditions.checkNotNull(headers);
  }

  public String getCacheKey() {
    // The constructors set exactly one of stringUrl and url; the string form wins.
    return stringUrl != null ? stringUrl : Preconditions.checkNotNull(url).toString();
  }

  public String getSafeStringUrl() {
    return getSafeUrl();
  }

  /**
   * Returns the generated safe url specified as a {@link URL}.
   *
   * @throws MalformedURLException If the safe url is malformed.
   */
  public URL toUrl() throws MalformedURLException {
    return getSafeURL();
  }

  /** Returns a {@link Map} of headers and their values to their string values. */
  public Map<String, String> getHeaders() {
    return headers.getHeaders();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GlideUrl) {
      GlideUrl other = (GlideUrl) o;
      // Compares cache key strings, so a URL and an equal string with equal headers match.
      return getCacheKey().equals(other.getCacheKey()) && headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Zero means "not yet computed", so a key that really hashes to 0 is recomputed on each call
    // with the same result.
    if (hashCode == 0) {
      hashCode = getCacheKey().hashCode();
      hashCode = 31 * hashCode + headers.hashCode();
    }
    return hashCode;
  }

  @Override
  public String toString() {
    return getCacheKey();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(getCacheKeyBytes());
  }

  public final byte[] getCacheKeyBytes() {
    // Filled lazily; a racing thread may encode twice, which yields equal bytes.
    if (cacheKeyBytes == null) {
      cacheKeyBytes = getCacheKey().getBytes(Key.CHARSET);
    }
    return cacheKeyBytes;
  }

  public final String getSafeUrl() {
    // The allowed characters include '%', so escapes already present are kept. A space becomes
    // %20, but an existing %20 is not encoded again.
    if (TextUtils.isEmpty(safeStringUrl)) {
      String unsafeStringUrl = stringUrl;
      if (TextUtils.isEmpty(unsafeStringUrl)) {
        unsafeStringUrl = Preconditions.checkNotNull(url).toString();
      }
      safeStringUrl = Uri.encode(unsafeStringUrl, SAFE_URL_CHARS);
    }
    return safeStringUrl;
  }

  public final URL getSafeURL() throws MalformedURLException {
    if (safeUrl == null) {
      safeUrl = new URL(getSafeUrl());
    }
    return safeUrl;
  }
}
