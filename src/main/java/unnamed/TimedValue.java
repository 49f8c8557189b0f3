/*
 * A plain holder for a timestamped text value with flags, an expiry and a count; hasText is true
 * only for non-null, non-empty text.
 */
package unnamed;

import android.text.TextUtils;

public class TimedValue {
    public long timestamp;
    public String text;
    public boolean enabled;
    public long expireTime;
    public int count;
    public String label = "";

    public boolean hasText() {
        return !TextUtils.isEmpty(text);
    }
}
