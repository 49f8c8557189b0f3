/*
 * Helps follow HTTP redirects during a download. isRedirectCode picks out redirect status codes,
 * and getRedirectLocation reads the target URL from a redirect response.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

public class RedirectUtil {
  public static final int HTTP_TEMPORARY_REDIRECT = 307;
  public static final int HTTP_PERMANENT_REDIRECT = 308;

  public static final int MAX_REDIRECT_COUNT = 10;

  @NonNull public static String getRedirectLocation(DownloadConnection.Connected redirectConnection,
      int redirectCount) throws IOException {
    final String newUrl = redirectConnection.getResponseHeaderField("Location");
    // A redirect with no Location header can't be followed, so this throws ProtocolException
    // rather than returning null.
    if (newUrl == null) {
      throw new ProtocolException(
          "Response code is " + redirectCount + " but can't find Location field");
    }

    return newUrl;
  }

  public static boolean isRedirectCode(int code) {
    // Matches 300, 301, 302, 303, 307 and 308; 304 and 305 are not treated as redirects.
    return code == HttpURLConnection.HTTP_MOVED_PERM
        || code == HttpURLConnection.HTTP_MOVED_TEMP
        || code == HttpURLConnection.HTTP_SEE_OTHER
        || code == HttpURLConnection.HTTP_MULT_CHOICE
        || code == HTTP_TEMPORARY_REDIRECT
        || code == HTTP_PERMANENT_REDIRECT;
  }
}
