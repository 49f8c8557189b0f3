/*
 * Holds two process-wide static settings, a maximum item count (default 1000) and a default scale
 * (default 200.0). The setters accept any value without checks.
 */
package unnamed;

public class RuntimeConfig {

    public static int maxItemCount = 1000;
    public static float defaultScale = 200.0f;

    public static int getMaxItemCount() {
        return maxItemCount;
    }

    public static float getDefaultScale() {
        return defaultScale;
    }

    public static void setMaxItemCount(int count) {
        maxItemCount = count;
    }

    public static void setDefaultScale(float scale) {
        defaultScale = scale;
    }
}
