package unnamed;

public final class BarrageApiPaths {

  @NonNull2
  public static final String PROVIDER_PATH = "/barrage/provider";

}
