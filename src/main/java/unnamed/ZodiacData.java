package unnamed;

/**
 * The twelve signs by date: a day before its month's boundary belongs to the sign at the month's index, the rest to the
 * next one (Capricorn stands at both ends, so December's later days stay in bounds).
 */
public class ZodiacData {
    public static final int[] zodiacDayBoundaries = new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static final String[] zodiacNames = new String[]{
            "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * month and day are one-based.
     */
    public static String getConstellation(int month, int day) {
        int index = month - 1;
        if (day < zodiacDayBoundaries[index]) {
            return zodiacNames[index];
        }
        return zodiacNames[index + 1];
    }
}
