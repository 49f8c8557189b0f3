/*
 * PageContainer extension with two notification callbacks carrying a key plus from and to strings;
 * the detailed one adds an expose period. Every argument may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ReportCallback extends PageContainer {

    void onNotify(@Nullable String key, @Nullable String from, @Nullable String to);

    void onNotifyDetailed(@Nullable String key, @Nullable String from, @Nullable String to, @Nullable String exposePeriod);

}
