/*
 * Static helpers that turn millisecond durations and timestamps into Chinese display text, and
 * that parse date strings back to milliseconds. Duration formatters split a value into days,
 * hours, minutes and seconds with the MILLIS_PER_* constants. Timestamp formatters compare the
 * target with the current clock through Calendar and pick a pattern, adding 上午/下午 text when
 * is24Hour reports a 12-hour setting. formatChatTime dispatches to the four mode-aware helpers
 * near the end. Each call builds its own Calendar and SimpleDateFormat in the default time zone.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Time;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtils {

    /**
     * 毫秒数
     */
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    public static final long MILLIS_PER_HOUR = 60 * 60 * 1000;
    public static final long MILLIS_PER_MINUTE = 60 * 1000;
    /**
     * Computed in int arithmetic as 604800000, which stays below Integer.MAX_VALUE, so the value
     * is exact when widened to long.
     */
    public static final long MILLIS_PER_WEEK = 7 * 24 * 60 * 60 * 1000;

    /**
     * 格式模式  0 详细  1简洁
     */
    public static final int MODE_DETAIL = 0;
    /**
     * The helpers test only for 1; every other value, MODE_DETAIL included, takes the detailed
     * branch.
     */
    public static final int MODE_SIMPLE = 1;

    /**************************     时间间隔相关      **********************/

    /**
     * 格式化时间（毫秒）为时间间隔格式（中文简化版）--- > 天数 +小时  / 小时+分钟 / 不足一小时的，显示分钟
     * @param millis 时间（毫秒值）
     * @return 天数 +小时  / 小时+分钟 / 不足一小时的，显示分钟
     */
    public static String formatDurationShort(long millis) {
        // Splits the value into whole days, hours, minutes and seconds, each step subtracting what
        // it took; leftover milliseconds below one second are dropped.
        long days = millis / MILLIS_PER_DAY;
        millis -= days * MILLIS_PER_DAY;
        long hours = millis / MILLIS_PER_HOUR;
        millis -= hours * MILLIS_PER_HOUR;
        long minutes = millis / MILLIS_PER_MINUTE;
        millis -= minutes * MILLIS_PER_MINUTE;
        long seconds = millis / 1000;

        StringBuilder sb = new StringBuilder();

        if (days > 0) {
            // Only the largest non-zero unit is shown, rounded up when anything remains below it:
            // 1 day 1 hour 1 minute 1 second (90061000 ms) becomes 2天.
            days += ((hours > 0 || minutes > 0 || seconds > 0) ? 1 : 0);
            // Exactly one day with nothing left over is written as 24小时 instead of 1天.
            if (days == 1) {

                sb.append("24小时");
            } else {
                sb.append(days).append("天");
            }
        } else {
            if (hours > 0) {
                // Under a day, hours round up the same way, so 23 hours 59 minutes 1 second gives
                // 24小时 and 1 hour 0 minutes 30 seconds gives 2小时.
                hours += ((minutes > 0 || seconds > 0) ? 1 : 0);
                sb.append(hours).append("小时");
            } else {
                minutes += ((seconds > 0) ? 1 : 0);
                // Under an hour, minutes round up on leftover seconds; 59 minutes 30 seconds
                // becomes 60 and prints as 1小时, while 0 ms prints 0分钟.
                if (minutes == 60) {
                    sb.append("1小时");
                } else {
                    sb.append(minutes).append("分钟");
                }
            }
        }


        return sb.toString();
    }

    /**
     * 格式化时间（毫秒）为时间间隔格式（中文完整版）---   **天**时**分**秒
     * @param millis 时间（毫秒值）
     * @return **天**时**分**秒
     */
    public static String formatDurationFull(long millis) {
        // Same unit split as formatDurationShort, but nothing is rounded.
        long days = millis / MILLIS_PER_DAY;
        millis -= days * MILLIS_PER_DAY;
        long hours = millis / MILLIS_PER_HOUR;
        millis -= hours * MILLIS_PER_HOUR;
        long minutes = millis / MILLIS_PER_MINUTE;
        millis -= minutes * MILLIS_PER_MINUTE;
        long seconds = millis / 1000;

        StringBuffer sb = new StringBuffer();
        // Each unit is appended only when positive, so 3661000 ms gives 1小时1分1秒, 86400000 gives
        // 1天, and anything under one second gives an empty string.
        if (days > 0) {
            sb.append(days + "天");
        }
        if (hours > 0) {
            sb.append(hours + "小时");
        }
        if (minutes > 0) {
            sb.append(minutes + "分");
        }
        if (seconds > 0) {
            sb.append(seconds + "秒");
        }
        return sb.toString();
    }

    /**
     * 格式化时间--- 》格式化成 于 哪一天哪种样式
     * @param context     上下文
     * @param timeMillis 时间（毫秒值）
     * @return 今天的时间  /   昨天 + 时间   /   一周内的星期 + 时间  /   今年的日期 + 时间  /  往年的日期
     */
    public static String formatRelativeDate(Context context, long timeMillis) {
        // Zero or negative timestamps return an empty string before any formatting.
        if (timeMillis <= 0) {
            return "";
        }
        Time time = new Time();
        time.set(timeMillis);

        Time now = new Time();
        now.setToNow();

        // DateUtils 的格式标志组合
        int formatFlag = 526721;
        // The DateUtils flag value is chosen by comparing year and day of year with the current
        // time; a timestamp on today's date keeps the initial value.
        if (time.year != now.year) {
            formatFlag = 526740;
        } else if (time.yearDay != now.yearDay) {
            // Only a difference of exactly one day of year inside the same year is labeled 昨天; the
            // last day of one year seen on the first day of the next takes the different-year
            // branch instead.
            if (now.yearDay - time.yearDay == 1) {
                String pre = "昨天 ";
                return pre + DateUtils.formatDateTime(context, timeMillis, formatFlag);
            }
            // Two to seven days back takes one flag value and anything further back another; later
            // dates in the same year give a negative difference and also take the first of these.
            if (now.yearDay - time.yearDay <= 7) {
                formatFlag = 526723;
            } else {
                formatFlag = 526737;
            }
        }
        return DateUtils.formatDateTime(context, timeMillis, formatFlag);
    }

    /**
     * 格式化时间（毫秒值）  格式 yyyy-MM-dd HH:mm:ss
     * @param timeMillis 时间（毫秒值）
     * @return  yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long timeMillis) {
        // Formats in the default locale and time zone, with a new formatter built on each call.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timeMillis);
        return dateFormat.format(date);
    }

    /**
     * 时间格式  mm:ss
     * @return 时间格式 ： mm:ss
     */
    public static String formatMinuteSecond(long timeMillis) {
        // Prints only the minute and second fields of the timestamp in the default time zone, so
        // 125000 ms gives 02:05 where the zone offset is whole hours, and the hour part of longer
        // values is not shown.
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        Date date = new Date(timeMillis);
        return dateFormat.format(date);
    }

    /**
     * 时间字符串转为 毫秒值   格式： yyyy-MM-dd HH:mm:ss
     * @param timeString 日期字符串 yyyy-MM-dd HH:mm:ss
     * @return 毫秒值
     */
    public static long parseDateTime(@NonNull String timeString) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts from the current time, so a ParseException is printed and the current time is
        // returned instead of the exception reaching the caller.
        Date time = new Date();
        try {
            time = dateFormat.parse(timeString);//获取到虚拟机默认时区
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time.getTime();
    }

    /**
     * 获取两个时间相差的天数  (天数 = (第二个时间 - 第一个时间 ) / 一天的毫秒)
     * @param calendarLongs    第一个时间 （毫秒值）
     * @param oldCalendarLongs 第二个时间 （毫秒值）
     * @return 两个时间的天数，默认去掉时分秒,只计算年月日
     */
    public static long daysBetween(long calendarLongs, long oldCalendarLongs) {
        // The result is the second argument minus the first: 23:00 on one date and 01:00 three
        // dates later give 3, and swapping the arguments gives -3.
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTimeInMillis(calendarLongs);
        curCalendar.set(Calendar.HOUR_OF_DAY, 0);//让时分秒都是0,只计算年月日
        curCalendar.set(Calendar.MINUTE, 0);
        curCalendar.set(Calendar.SECOND, 0);
        curCalendar.set(Calendar.MILLISECOND, 0);

        Calendar oldCalendar = Calendar.getInstance();
        oldCalendar.setTimeInMillis(oldCalendarLongs);
        oldCalendar.set(Calendar.HOUR_OF_DAY, 0);//让时分秒都是0,只计算年月日
        oldCalendar.set(Calendar.MINUTE, 0);
        oldCalendar.set(Calendar.SECOND, 0);
        oldCalendar.set(Calendar.MILLISECOND, 0);
        long timeInMillis = curCalendar.getTimeInMillis();
        long time = oldCalendar.getTimeInMillis();
        // Division by a fixed 24 hours, rounded to the nearest whole day so that the 23 or 25 hour
        // days around a daylight-saving change still count as one day.
        long betweenDays = Math.round((time - timeInMillis) / (double) MILLIS_PER_DAY);
        return betweenDays;
    }


    /**
     * 格式化时间  得到想要的时间格式字符串
     * @param mode          时间格式  0 详细  1简洁
     * @param aTime         时间
     * @param mContext   上下文
     * @return   今天 HH:mm   /   EE + HH:mm  /  MM-dd + HH:mm (今年) / yyyy-MM-dd + HH:mm (之前年份)   .....  (根据mode来定  简洁or详细)
     */
    public static String formatChatTime(long aTime, int mode,Context mContext) {
        // Both calendars use Monday as the first day of the week, which decides the WEEK_OF_YEAR
        // comparisons below.
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(aTime);
        targetCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());
        nowCalendar.setFirstDayOfWeek(Calendar.MONDAY);

        if (nowCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR)) {
            // A timestamp on today's date shows only the time of day, whatever the mode.
            if (nowCalendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR)) {
                boolean is24 = is24Hour(mContext);
                SimpleDateFormat sdf;
                if (is24) {
                    sdf = new SimpleDateFormat("HH:mm");
                }
                else {
                    boolean amOrPm = targetCalendar.get(Calendar.AM_PM) == Calendar.AM;
                    if (amOrPm) {
                        sdf = new SimpleDateFormat("上午 hh:mm");
                    }
                    else {
                        sdf = new SimpleDateFormat("下午 hh:mm");
                    }
                }
                return sdf.format(targetCalendar.getTime());
            }
            else if (nowCalendar.get(Calendar.DAY_OF_YEAR) - targetCalendar.get(Calendar.DAY_OF_YEAR) == 1) {
                return formatYesterdayTime(mode,targetCalendar,mContext);
            }
            else if (nowCalendar.get(Calendar.WEEK_OF_YEAR) == targetCalendar.get(Calendar.WEEK_OF_YEAR)) {
                return formatWeekdayTime(mode,targetCalendar,mContext);
            }
            else {
                return formatMonthDayTime(mode,targetCalendar,mContext);
            }
        }
        else {
            // Only the previous calendar year gets the yesterday and weekday checks; two or more
            // years back always gets the full date.
            if (nowCalendar.get(Calendar.YEAR) - targetCalendar.get(Calendar.YEAR) == 1) {
                // A leap-year test on the target year (divisible by 4 but not by 100, or divisible
                // by 400) picks 366 or 365, so the day-of-year difference spans the year boundary:
                // day 366 of a leap year seen on day 1 gives 1 + 366 - 366 = 1.
                if ((targetCalendar.get(Calendar.YEAR) % 4 == 0 && targetCalendar.get(Calendar.YEAR) % 100 != 0) || (targetCalendar.get(Calendar.YEAR) % 400 == 0)) {
                    if (nowCalendar.get(Calendar.DAY_OF_YEAR) + 366 - targetCalendar.get(Calendar.DAY_OF_YEAR) == 1) {
                        return formatYesterdayTime(mode,targetCalendar,mContext);
                    }
                    else if (nowCalendar.getTimeInMillis() - targetCalendar.getTimeInMillis() < 691200000L && nowCalendar.get(Calendar.WEEK_OF_YEAR) == targetCalendar.get(Calendar.WEEK_OF_YEAR)) {
                        return formatWeekdayTime(mode,targetCalendar,mContext);
                    }
                    else {
                        return formatFullDateTime(mode,targetCalendar,mContext);
                    }
                }
                else {
                    // For a non-leap previous year, day 365 seen on day 1 gives 1 + 365 - 365 = 1.
                    if (nowCalendar.get(Calendar.DAY_OF_YEAR) + 365 - targetCalendar.get(Calendar.DAY_OF_YEAR) == 1) {
                        return formatYesterdayTime(mode,targetCalendar,mContext);
                    }
                    else if (nowCalendar.getTimeInMillis() - targetCalendar.getTimeInMillis() < 691200000L && nowCalendar.get(Calendar.WEEK_OF_YEAR) == targetCalendar.get(Calendar.WEEK_OF_YEAR)) {
                        return formatWeekdayTime(mode,targetCalendar,mContext);
                    }
                    else {
                        return formatFullDateTime(mode,targetCalendar,mContext);
                    }
                }
            }
            else {
                return formatFullDateTime(mode,targetCalendar,mContext);
            }
        }
    }

    /**
     * 返回相对短时间日期文本....一分钟前、30分钟前、4小时前
     * @param aTime 时间毫秒数
     */
    public static String formatFriendlyTime(long aTime, Context mContext) {
        // The current calendar and the elapsed time below both come from the single clock read
        // nowMillis.
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(aTime);
        targetCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar nowCalendar = Calendar.getInstance();
        long nowMillis = System.currentTimeMillis();
        nowCalendar.setTimeInMillis(nowMillis);
        nowCalendar.setFirstDayOfWeek(Calendar.MONDAY);

        // A target in any earlier year shows the full date as yyyy-MM-dd.
        if (nowCalendar.get(Calendar.YEAR) > targetCalendar.get(Calendar.YEAR)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(targetCalendar.getTime());

        } else if (nowCalendar.get(Calendar.DAY_OF_YEAR) - targetCalendar.get(Calendar.DAY_OF_YEAR)>8) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            return sdf.format(targetCalendar.getTime());
        }else {
            // Otherwise counts elapsed time truncated to whole units, so 2 hours 30 minutes gives
            // 2小时前; a future time gives a negative value and prints 刚刚.
            long partTime = nowMillis - aTime;
            if (partTime >= MILLIS_PER_DAY) {
                return (int)(partTime / MILLIS_PER_DAY) + "天前";
            } else if (partTime >= MILLIS_PER_HOUR) {
                return (int)(partTime / MILLIS_PER_HOUR) + "小时前";
            } else if (partTime >= MILLIS_PER_MINUTE) {
                return (int)(partTime / MILLIS_PER_MINUTE) + "分钟前";
            } else {
                return "刚刚";
            }
        }






    }

    /**
     * 返回最近时间文本....日期、星期、昨天或时分
     * @param aTime 时间毫秒数
     */
    public static String formatRecentTime(long aTime, Context mContext) {
        // Zero returns an empty string; all other values, negative ones included, are formatted.
        if (aTime == 0) {
            return "";
        }

        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(aTime);
        targetCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar nowCalendar = Calendar.getInstance();
        long nowMillis = System.currentTimeMillis();
        nowCalendar.setTimeInMillis(nowMillis);
        nowCalendar.setFirstDayOfWeek(Calendar.MONDAY);

        if (nowCalendar.get(Calendar.YEAR) > targetCalendar.get(Calendar.YEAR)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return sdf.format(targetCalendar.getTime());

        } else if (nowCalendar.get(Calendar.WEEK_OF_YEAR) - targetCalendar.get(Calendar.WEEK_OF_YEAR) >= 1) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
            return sdf.format(targetCalendar.getTime());
        } else {
            // Inside the current week, two or more days back shows the weekday name for the
            // default locale, one day back shows 昨天, and today or a later day shows the time of
            // day.
            if (nowCalendar.get(Calendar.DAY_OF_YEAR) - targetCalendar.get(Calendar.DAY_OF_YEAR) > 1) {
                SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.getDefault());
                return sdf.format(targetCalendar.getTime());
            } else if (nowCalendar.get(Calendar.DAY_OF_YEAR) - targetCalendar.get(Calendar.DAY_OF_YEAR) == 1) {
                return "昨天";
            } else {
                boolean is24 = is24Hour(mContext);
                SimpleDateFormat sdf;
                if (is24) {
                    sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                } else {
                    // The 上午 or 下午 label is chosen from the target's AM_PM field and placed in the
                    // pattern. Chinese characters are not pattern letters, so they print
                    // literally, while hh gives the 12-hour value 01 to 12.
                    boolean amOrPm = targetCalendar.get(Calendar.AM_PM) == Calendar.AM;
                    if (amOrPm) {
                        sdf = new SimpleDateFormat("上午 hh:mm", Locale.getDefault());
                    } else {
                        sdf = new SimpleDateFormat("下午 hh:mm", Locale.getDefault());
                    }
                }
                return sdf.format(targetCalendar.getTime());
            }
        }
    }

    /**
     * 返回消息列表时间格式
     * @param aTime    时间毫秒数
     * @param mContext 上下文对象
     */
    public static String formatMessageTime(long aTime, Context mContext) {
        // Follows the same year, week and day branching as formatRecentTime, but every branch
        // appends the time of day, and a zero timestamp gets no special case.
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(aTime);
        targetCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());
        nowCalendar.setFirstDayOfWeek(Calendar.MONDAY);

        if (nowCalendar.get(Calendar.YEAR) > targetCalendar.get(Calendar.YEAR)) {
            boolean is24 = is24Hour(mContext);
            SimpleDateFormat sdf;
            if (is24) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            } else {
                boolean amOrPm = targetCalendar.get(Calendar.AM_PM) == Calendar.AM;
                if (amOrPm) {
                    sdf = new SimpleDateFormat("yyyy-MM-dd 上午 hh:mm", Locale.getDefault());
                } else {
                    sdf = new SimpleDateFormat("yyyy-MM-dd 下午 hh:mm", Locale.getDefault());
                }
            }
            return sdf.format(targetCalendar.getTime());

        } else if (nowCalendar.get(Calendar.WEEK_OF_YEAR) - targetCalendar.get(Calendar.WEEK_OF_YEAR) >= 1) {
            boolean is24 = is24Hour(mContext);
            SimpleDateFormat sdf;
            if (is24) {
                sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            } else {
                boolean amOrPm = targetCalendar.get(Calendar.AM_PM) == Calendar.AM;
                if (amOrPm) {
                    sdf = new SimpleDateFormat("MM-dd 上午 hh:mm", Locale.getDefault());
                } else {
                    sdf = new SimpleDateFormat("MM-dd 下午 hh:mm", Locale.getDefault());
                }
            }
            return sdf.format(targetCalendar.getTime());
        } else {

            // Within the current week the day-of-year gap selects weekday, 昨天 or today; a later
            // day this week gives a negative gap and lands in the today branch.
            if (nowCalendar.get(Calendar.DAY_OF_YEAR) - targetCalendar.get(Calendar.DAY_OF_YEAR) > 1) {
                //周二 20:17
                boolean is24 = is24Hour(mContext);
                SimpleDateFormat sdf;
                if (is24) {
                    sdf = new SimpleDateFormat("E HH:mm", Locale.getDefault());
                } else {
                    boolean amOrPm = targetCalendar.get(Calendar.AM_PM) == Calendar.AM;
                    if (amOrPm) {
                        sdf = new SimpleDateFormat("E 上午 hh:mm", Locale.getDefault());
                    } else {
                        sdf = new SimpleDateFormat("E 下午 hh:mm", Locale.getDefault());
                    }
                }
                return sdf.format(targetCalendar.getTime());
            } else if (nowCalendar.get(Calendar.DAY_OF_YEAR) - targetCalendar.get(Calendar.DAY_OF_YEAR) == 1) {
                //昨天 20:17
                boolean is24 = is24Hour(mContext);
                SimpleDateFormat sdf;
                if (is24) {
                    sdf = new SimpleDateFormat("昨天 HH:mm", Locale.getDefault());
                } else {
                    boolean amOrPm = targetCalendar.get(Calendar.AM_PM) == Calendar.AM;
                    if (amOrPm) {
                        sdf = new SimpleDateFormat("昨天 上午 hh:mm", Locale.getDefault());
                    } else {
                        sdf = new SimpleDateFormat("昨天 下午 hh:mm", Locale.getDefault());
                    }
                }
                return sdf.format(targetCalendar.getTime());
            } else {
                //今天 20:17
                boolean is24 = is24Hour(mContext);
                SimpleDateFormat sdf;
                if (is24) {
                    sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                } else {
                    boolean amOrPm = targetCalendar.get(Calendar.AM_PM) == Calendar.AM;
                    if (amOrPm) {
                        sdf = new SimpleDateFormat("上午 hh:mm", Locale.getDefault());
                    } else {
                        sdf = new SimpleDateFormat("下午 hh:mm", Locale.getDefault());
                    }
                }
                return sdf.format(targetCalendar.getTime());
            }
        }
    }


    /**
     * 返回短时间日期格式文本....一分钟前、30分钟前、4小时前
     * @param aTime 时间毫秒数
     */
    public static String formatTimeAgoShort(long aTime) {
        // The calendar only supplies the date for the two-day branch; the clock is read again for
        // the elapsed time.
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(aTime);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());

        long nowMillis = System.currentTimeMillis();
        long partTime = nowMillis - aTime;
        // The buckets use elapsed milliseconds, not calendar dates: 30 hours gives 昨天 even when
        // the target was two dates back, and 48 hours or more gives yyyy-MM-dd.
        if (partTime >= 2 * MILLIS_PER_DAY) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(targetCalendar.getTime());
        } else if (partTime >= MILLIS_PER_DAY) {
            return "昨天";
        } else if (partTime >= MILLIS_PER_HOUR && partTime < MILLIS_PER_DAY) {
            // Integer division truncates, so 90 minutes gives 1小时前; negative elapsed time falls
            // through to 刚刚.
            return partTime / MILLIS_PER_HOUR + "小时前";
        } else if (partTime >= MILLIS_PER_MINUTE && partTime < MILLIS_PER_HOUR) {
            return partTime / MILLIS_PER_MINUTE + "分钟前";
        } else {
            return "刚刚";
        }

    }

    /**
     * 获取时间格式   几分钟前  几天前
     * @param aTime 时间毫秒数
     * @return string
     */
    public static String formatTimeAgo(long aTime) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(aTime);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());

        long nowMillis = System.currentTimeMillis();
        long partTime = nowMillis - aTime;
        // Days round up on any remainder: 25 hours gives 2天前, and exactly 48 hours also gives 2天前.
        if (partTime >= MILLIS_PER_DAY) {

            long res = partTime / MILLIS_PER_DAY;
            long part = partTime % MILLIS_PER_DAY;
            if (part != 0) {
                res = res + 1;
            }
            return res + "天前";
        } else if (partTime >= MILLIS_PER_HOUR && partTime < MILLIS_PER_DAY) {
            return partTime / MILLIS_PER_HOUR + "小时前";
        } else if (partTime >= MILLIS_PER_MINUTE && partTime < MILLIS_PER_HOUR) {
            return partTime / MILLIS_PER_MINUTE + "分钟前";
        } else {
            return "刚刚";
        }

    }


    /**
     * 与当前时间同一天显示 时:分,否则显示月日,往年显示年月日
     * @param aTime 时间毫秒数
     * @return string
     */
    public static String formatSmartDate(long aTime) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(aTime);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(System.currentTimeMillis());

        // daysBetween(aTime, now) is 0 only when the target falls on today's local date; it is
        // positive for past dates and negative for future ones.
        long days = daysBetween(aTime, System.currentTimeMillis());
        if (targetCalendar.get(Calendar.YEAR) < nowCalendar.get(Calendar.YEAR)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
            return sdf.format(targetCalendar.getTime());
        }
        // Every other day in the current year, past or future, shows month and day.
        if (days != 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            return sdf.format(targetCalendar.getTime());
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(targetCalendar.getTime());
        }
    }


    /**
     * 简化显示时间
     * @param aTime 时间毫秒数
     * @return string
     */
    public static String formatCompactDateTime(long aTime) {
        // Reads the target fields first, then reuses c for the current time; dates are compared
        // field by field.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(aTime);
        int tmpYear = c.get(Calendar.YEAR);
        int tmpMonth = c.get(Calendar.MONTH) + 1;
        int tmpDay = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        c = Calendar.getInstance();
        int curYear = c.get(Calendar.YEAR);
        int curMonth = c.get(Calendar.MONTH) + 1;
        int curDay = c.get(Calendar.DAY_OF_MONTH);
        StringBuilder str = new StringBuilder();
        // Only minutes are zero-padded: 9:07 on the 5th of March shows 9:07 when that is today,
        // 3-5 9:07 on another day this year, and the same text prefixed by the year and a dash in
        // any other year.
        if (tmpYear == curYear && tmpMonth == curMonth && tmpDay == curDay)
            str.append(hour).append(":").append(minute > 9 ? "" + minute : "0" + minute);
        else {
            if (tmpYear != curYear)
                str.append(tmpYear).append("-");
            str.append(tmpMonth).append("-").append(tmpDay).append(" ").append(hour).append(":").append(minute > 9 ? "" + minute : "0" + minute);
        }
        return str.toString();
    }

    /**
     * 格式化日期  格式为 yyyy-MM-dd
     * @param aTime 时间毫秒数
     * @return string
     */
    public static String formatDate(long aTime) {
        // Uses the default time zone and locale.
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(aTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(targetCalendar.getTime());
    }

    /**
     * 判断是否24小时制
     * @param context 上下文
     * @return boolean
     */
    public static boolean is24Hour(Context context) {
        // Starts as true so that, if the platform check throws, callers fall back to the 24-hour
        // pattern.
        boolean is24 = true;
        try {
            is24 = android.text.format.DateFormat.is24HourFormat(context);
        } catch (Exception e) {

        }
        return is24;
    }

    /**************************     拼接时间格式相关      **********************/
    /**
     * 格式化： MM-dd HH:mm ...... 根据模式mode区分类型
     * @param mode 模式    0:MM-dd HH:mm 1:MM-dd
     * @return 格式化： MM-dd HH:mm
     */
    public static String formatMonthDayTime(int mode,Calendar calendar,Context mContext) {
        String time;
        // Only mode 1 drops the time; every other mode asks is24Hour and picks either a 24-hour
        // pattern or a 上午/下午 pattern.
        if (mode == 1) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            time = sdf.format(calendar.getTime());
        } else {
            boolean is24 = is24Hour(mContext);
            SimpleDateFormat sdf;
            if (is24) {
                sdf = new SimpleDateFormat("MM-dd HH:mm");
            } else {
                boolean amOrPm = calendar.get(Calendar.AM_PM) == Calendar.AM;
                if (amOrPm) {
                    sdf = new SimpleDateFormat("MM-dd 上午 hh:mm");
                } else {
                    sdf = new SimpleDateFormat("MM-dd 下午 hh:mm");
                }
            }
            time = sdf.format(calendar.getTime());
        }
        return time;
    }

    /**
     * 格式化 yyyy-MM-dd HH:mm ...... 根据模式mode区分类型
     * @param mode 模式    0:yyyy-MM-dd HH:mm 1:yyyy-MM-dd
     * @return 格式化： yyyy-MM-dd HH:mm
     */
    public static String formatFullDateTime(int mode,Calendar calendar,Context mContext) {
        String time;
        // Same structure as formatMonthDayTime, with the year added.
        if (mode == 1) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            time = sdf.format(calendar.getTime());
        } else {
            boolean is24 = is24Hour(mContext);
            SimpleDateFormat sdf;
            if (is24) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            } else {
                boolean amOrPm = calendar.get(Calendar.AM_PM) == Calendar.AM;
                if (amOrPm) {
                    sdf = new SimpleDateFormat("yyyy-MM-dd 上午 hh:mm");
                } else {
                    sdf = new SimpleDateFormat("yyyy-MM-dd 下午 hh:mm");
                }
            }
            time = sdf.format(calendar.getTime());
        }
        return time;
    }

    /**
     * 拼接  昨天 HH:mm
     * @return 格式化：昨天 HH:mm
     */
    public static String formatYesterdayTime(int mode,Calendar calendar,Context mContext) {
        // Mode 1 returns the bare word 昨天 without formatting the calendar.
        if (mode == 1) {

            return "昨天";
        } else {
            boolean is24 = is24Hour(mContext);
            SimpleDateFormat sdf;
            if (is24) {
                sdf = new SimpleDateFormat("HH:mm");
            } else {
                boolean amOrPm = calendar.get(Calendar.AM_PM) == Calendar.AM;
                if (amOrPm) {
                    sdf = new SimpleDateFormat("上午 hh:mm");
                } else {
                    sdf = new SimpleDateFormat("下午 hh:mm");
                }
            }
            // Prefixes the formatted time, giving text such as 昨天 下午 08:17 in 12-hour mode.
            return String.format("昨天 %1$s", sdf.format(calendar.getTime()));
        }
    }

    /**
     * 格式化 E HH:mm ....  mode 参数用于区分简洁or详细   0 详细  1简洁
     * @param mode 区分简洁,详细   0 详细  1简洁
     * @return 拼接的时间格式
     */
    public static String formatWeekdayTime(int mode,Calendar calendar,Context mContext) {
        String time;
        // E prints the short weekday name in the default locale, alone in mode 1 and followed by
        // the time otherwise.
        if (mode == 1) {
            SimpleDateFormat sdf = new SimpleDateFormat("E");
            time = sdf.format(calendar.getTime());
        } else {
            boolean is24 = is24Hour(mContext);
            SimpleDateFormat sdf;
            if (is24) {
                sdf = new SimpleDateFormat("E HH:mm");
            } else {
                boolean amOrPm = calendar.get(Calendar.AM_PM) == Calendar.AM;
                if (amOrPm) {
                    sdf = new SimpleDateFormat("E 上午 hh:mm");
                } else {
                    sdf = new SimpleDateFormat("E 下午 hh:mm");
                }
            }
            time = sdf.format(calendar.getTime());
        }
        return time;
    }
    /**
     * 时间字符串转为 毫秒值
     * @param timeString 日期字符串
     * @param pattern 时间格式  如  yyyy-MM-dd HH:mm:ss  要注意大小写，表示的意思不一样
     * @return 毫秒值
     */
    public static long parseDateWithPattern(@NonNull String timeString,@NonNull String pattern){
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        // As in parseDateTime, a parse failure is printed and the current time is returned. The
        // pattern is compiled here, so a malformed pattern throws IllegalArgumentException.
        Date time = new Date();
        try {
            time = dateFormat.parse(timeString);//获取到虚拟机默认时区
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time.getTime();
    }

    /**
     * 时间戳转换为时间字符串
     * @param timeMillis  毫秒数
     * @param pattern   时间格式  传入  yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateWithPattern(long timeMillis,String pattern){
        // The Calendar only round-trips the Date, so the result matches formatting new
        // Date(timeMillis) directly in the default time zone.
        Calendar c = Calendar.getInstance();
        java.util.Date date = new java.util.Date(timeMillis);
        c.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(c.getTime());
    }

    /**
     * 时间格式化（分割线类型）  yyyy/MM/dd
     * @param timeMillis 毫秒数
     * @return yyyy/MM/dd
     */
    public static String formatSlashDate(long timeMillis){
        // Locale.CHINA fixes the locale, unlike most formatters here, while the time zone stays
        // the default.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        Date date = new Date(timeMillis);
        return dateFormat.format(date);
    }

    /**
     * 格式化时间---》最大时间单位  天时分秒---中文
     * @param millis  毫秒值
     * @return  天/时/分/秒
     */
    public static String formatLargestUnit(long millis){
        long days = millis / MILLIS_PER_DAY;
        millis -= days * MILLIS_PER_DAY;
        long hours = millis / MILLIS_PER_HOUR;
        millis -= hours * MILLIS_PER_HOUR;
        long minutes = millis / MILLIS_PER_MINUTE;
        millis -= minutes * MILLIS_PER_MINUTE;
        long seconds = millis / 1000;

        // Returns only the largest non-zero unit, truncated: 90061000 ms gives 1天, 5400000 gives
        // 1小时, and anything under one second gives an empty string.
        if (days>0){
            return days+"天";
        }else if (hours>0){
            return hours+"小时";
        }else if (minutes>0){
            return minutes+"分钟";
        }else if (seconds>0){
            return seconds+"秒";
        }else {
            return "";
        }

    }

}
