package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class WidgetBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvotec.core.widget";
  public static final String BUILD_TYPE = "release";
}
