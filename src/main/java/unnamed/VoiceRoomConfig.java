/*
 * Holds mutable static seat-layout counts shared across the app. visibleCount starts as 10 − 3 =
 * 7. The single setters change only one field each. updateLayout sets seatCount to visible + rows
 * and recomputes visibleCount (8 and 4 give 12 and 9), then refreshes the cache expiry.
 */
package unnamed;

import com.zalvotec.who.voiceroom.fragment.CacheConfig2;

public final class VoiceRoomConfig {

    public static final int BASE_OFFSET = 3;
    public static int seatCount = 10;
    public static int rowCount = 5;
    public static int visibleCount = seatCount - BASE_OFFSET;

    public static final int getVisibleCount() {
        return visibleCount;
    }

    public static final int getRowCount() {
        return rowCount;
    }

    public static final int getSeatCount() {
        return seatCount;
    }

    public static final void setVisibleCount(int count) {
        visibleCount = count;
    }

    public static final void setRowCount(int count) {
        rowCount = count;
    }

    public static final void setSeatCount(int count) {
        seatCount = count;
    }

    public static final void updateLayout(int visible, int rows) {
        seatCount = visible + rows;
        rowCount = rows;
        visibleCount = seatCount - BASE_OFFSET;
        CacheConfig2.refreshCacheExpiry();
    }

}
