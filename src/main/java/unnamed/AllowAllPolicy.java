/*
 * Provides a shared hostname verifier for the httpclient SSL layer; INSTANCE is the ready-made
 * object, and toString names it ALLOW_ALL.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;
/**
 * Verifier whose check accepts every input.
 */
@Deprecated
@Immutable
public class AllowAllPolicy extends cz.msebera.android.httpclient.conn.ssl.AbstractVerifier {
  public static final AllowAllPolicy INSTANCE = new AllowAllPolicy();

  @Override
  public final void verify(String href, String[] record, String[] owned) {}

  @Override
  public final String toString() {
    return "ALLOW_ALL";
  }
}
