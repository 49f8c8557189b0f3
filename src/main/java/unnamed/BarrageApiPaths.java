/*
 * Holds one public constant: the route path of the barrage provider.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class BarrageApiPaths {

  @NonNull
  public static final String PROVIDER_PATH = "/barrage/provider";

}
