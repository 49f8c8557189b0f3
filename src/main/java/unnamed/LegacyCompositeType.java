package unnamed;

/**
 * Only joins the listed interfaces and declares no members of its own.
 */
@Deprecated
public interface LegacyCompositeType
  extends CoreParams, ConnectionParams, HttpClientParams, HttpAuthConstants,
  CookieConstants, ConnectionParamKeys, ConnManagerParams, ProtocolParams {

    // empty

}
