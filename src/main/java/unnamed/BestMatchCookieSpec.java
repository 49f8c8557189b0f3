/*
 * Cookie spec that keeps DefaultCookieSpec's behaviour and changes only its name; the no-argument
 * form passes null date patterns and false for oneHeader.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.cookie.DefaultCookieSpec;
import javax.annotation.concurrent.NotThreadSafe;

@Deprecated
@NotThreadSafe
public class BestMatchCookieSpec extends DefaultCookieSpec {

  public BestMatchCookieSpec(final String[] datepatterns, final boolean oneHeader) {
    super(datepatterns, oneHeader);
  }

  public BestMatchCookieSpec() {
    this(null, false);
  }

  @Override
  public String toString() {
    return "best-match";
  }

}
