/*
 * Finds a zodiac sign name or icon for a calendar date, and an icon for a sign name. Each date
 * lookup takes the zero-based month and compares the day with that month's boundary day from
 * ZodiacData. It picks the entry at the month index or the next one. The icon table has thirteen
 * entries that begin and end with capricorn, so the next-index path for month 11 has an icon.
 */
package unnamed;

import com.zalvotec.who.user.R;

import java.util.Calendar;
import java.util.HashMap;

public class Zodiac extends ZodiacData {
    public static final int[] zodiacIconResIds = new int[]{
            R.drawable.capricorn,
            R.drawable.aquarius,
            R.drawable.pisces,
            R.drawable.aries,
            R.drawable.taurus,
            R.drawable.gemini,
            R.drawable.crab,
            R.drawable.leo,
            R.drawable.virgo,
            R.drawable.libras,
            R.drawable.scorpio,
            R.drawable.sagittarius,
            R.drawable.capricorn,
    };

    public static HashMap<String, Integer> signIndexByName;

    public static String getZodiacName(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        // A day before month m's boundary picks index m, otherwise m + 1; for month 11 the latter
        // is index 12.
        if (calendar.get(Calendar.DAY_OF_MONTH) < zodiacDayBoundaries[month]) {
            return zodiacNames[month];
        }
        return zodiacNames[month + 1];
    }

    /**
     * Uses the same lookup as getZodiacName and returns the same result.
     */
    public static String getZodiacLabel(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        if (calendar.get(Calendar.DAY_OF_MONTH) < zodiacDayBoundaries[month]) {
            return zodiacNames[month];
        }
        return zodiacNames[month + 1];
    }

    public static int getZodiacIconRes(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        if (calendar.get(Calendar.DAY_OF_MONTH) < zodiacDayBoundaries[month]) {
            return zodiacIconResIds[month];
        }
        return zodiacIconResIds[month + 1];
    }

    public static int getZodiacIconByName(String name) {
        // The map is built on the first call, pairing each name with the icon at the same index; a
        // repeated name keeps the icon of its last index.
        if (signIndexByName == null) {
            signIndexByName = new HashMap<>();
            for (int i = 0; i < zodiacNames.length; i++) {
                signIndexByName.put(zodiacNames[i], zodiacIconResIds[i]);
            }
        }

        // An unknown name gives null, and unboxing that to int throws NullPointerException.
        return signIndexByName.get(name);
    }
}
