/*
 * Supplies cookie specs through both the older HttpParams-based factory interface and the
 * HttpContext-based provider interface of the Android HttpClient port, so either lookup path
 * yields a spec that ignores cookies.
 */
package unnamed;

import cz.msebera.android.httpclient.params.HttpParams;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.impl.cookie.IgnoreSpec;
import cz.msebera.android.httpclient.cookie.CookieSpecFactory;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.cookie.CookieSpec;

/**
 * Every factory method returns a fresh IgnoreSpec and ignores its argument.
 */
@Deprecated
@Immutable
public class DefaultFactory implements CookieSpecFactory, CookieSpecProvider {
   /**
    * Entry point for the older CookieSpecFactory interface; params is never read, so a null
    * argument still yields a spec.
    */
   @Override
   public CookieSpec newInstance(HttpParams params) {
      return new IgnoreSpec();
   }

   @Override
   public CookieSpec create(HttpContext context) {
      return new IgnoreSpec();
   }
}
