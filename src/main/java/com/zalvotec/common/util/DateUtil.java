/*
 * Formats a millisecond timestamp as a yyyy/MM/dd string in the device's default time zone,
 * building a new formatter on each call.
 */
package com.zalvotec.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String formatDate(long timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        return sdf.format(new Date(timestamp));
    }
}
