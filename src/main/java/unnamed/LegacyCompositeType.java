/*
 * Deprecated interface that declares nothing of its own and only merges the parameter-name
 * constants of the listed HttpClient interfaces into one type.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.params.ConnManagerPNames;
import cz.msebera.android.httpclient.conn.params.ConnRoutePNames;
import cz.msebera.android.httpclient.params.CoreConnectionPNames;
import cz.msebera.android.httpclient.params.CoreProtocolPNames;

@Deprecated
public interface LegacyCompositeType
  extends CoreConnectionPNames, CoreProtocolPNames, HttpClientParams, HttpAuthConstants,
  CookieConstants, ConnectionParamKeys, ConnManagerPNames, ConnRoutePNames {

    // empty

}
