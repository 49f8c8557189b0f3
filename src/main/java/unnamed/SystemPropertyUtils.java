/*
 * Removes a system property, ignores any failure, and always returns an empty string.
 */
package unnamed;

public final class SystemPropertyUtils {
  public static String clearSystemProperty(String key) {
    try {
      System.clearProperty(key);
    } catch (Throwable ignored) {
    }

    return "";
  }
}
