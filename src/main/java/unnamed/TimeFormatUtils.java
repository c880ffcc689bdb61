/*
 * Static helpers that turn durations, epoch timestamps and date strings into display text, mostly
 * with Chinese unit labels. Epoch formatters take seconds, scale them to milliseconds and build a
 * new SimpleDateFormat on each call. String formatters parse with one pattern, reformat with
 * another, and return an empty string on blank or unparseable input. formatLiveDateLabel and
 * formatClassTime depend on the private startOfDayMillis and parseClassDate helpers.
 * getCountdownMap measures the gap between a deadline and the current clock.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class TimeFormatUtils {

    /**
     * Used as the input pattern by formatMessageTime, formatMessageTime2, parseClassDate and
     * getCountdownMap, and as the fallback pattern in getCurrentTime.
     */
    public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static final String compactDatePattern = "yyyyMMdd";
    public static final String chineseDatePattern = "yyyy年MM月dd";
    /**
     * One shared instance, built at class load with the default locale, used by getTime(long).
     */
    public final static SimpleDateFormat defaultDateFormat = new SimpleDateFormat(dateTimePattern, Locale.getDefault());
    /**
     * 86,400,000 ms; the trailing L makes the last multiplication a long one.
     */
    private static final long millisPerDay = 1000 * 60 * 60 * 24L;

    /**
     * Splits a duration in seconds into days, hours, minutes and seconds, then shows the largest
     * non-zero unit and every unit below it; -1 means unknown and 0 has its own label. E.g. 90061
     * gives day 1, hour 3661/3600 = 1, minute 1 and second 1. The day branch uses a longer minute
     * suffix than the shorter branches do.
     */
    public static String formatDateTime(long seconds) {
        if (seconds == -1) {
            return "未知";
        } else if (seconds == 0) {
            return "0秒";
        }

        final long day = seconds / 3600 / 24;
        final long hour = seconds % (3600 * 24) / 3600;
        final long minute = seconds % 3600 / 60;
        final long second = seconds % 60;

        if (day > 0) {
            return day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
        } else if (hour > 0) {
            return hour + "小时" + minute + "分" + second + "秒";
        } else if (minute > 0) {
            return minute + "分" + second + "秒";
        } else {
            return second + "秒";
        }
    }

    /**
     * The epoch formatters from here on take seconds and multiply by 1000 for Date. Each treats 0
     * as unset and returns an empty string. Without a Locale argument they use the default locale
     * and time zone.
     */
    public static String formatYearMouthDay(long epochSeconds) {
        if (epochSeconds == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatter.format(new Date(epochSeconds * 1000));
    }

    public static String formatHMS(long epochSeconds) {
        if (epochSeconds == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(new Date(epochSeconds * 1000));
    }

    public static String formatYearMouthDayHourMinSec(long epochSeconds) {
        if (epochSeconds == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimePattern);
        return formatter.format(new Date(epochSeconds * 1000));
    }

    public static String formatYearMouthDayHourMin(long epochSeconds) {
        if (epochSeconds == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(new Date(epochSeconds * 1000));
    }

    public static String formatYearMouthDayHourMinSecStyle2(long epochSeconds) {
        if (epochSeconds == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss");
        return formatter.format(new Date(epochSeconds * 1000));
    }

    public static String formatYearMouthDayHourMinSecStyle3(long epochSeconds) {
        if (epochSeconds == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return formatter.format(new Date(epochSeconds * 1000));
    }

    public static String formatMouthDay(long epochSeconds) {
        if (epochSeconds == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        return formatter.format(new Date(epochSeconds * 1000));
    }

    public static String formatHour(long epochSeconds) {
        if (epochSeconds == 0) return "";
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(new Date(epochSeconds * 1000));
    }

    public static String formatLiveDateLabel(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) return "";
        // The input is trimmed and parsed as yyyy-MM-dd; both formats are fixed to the China
        // locale.
        final SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        final SimpleDateFormat displayFormat = new SimpleDateFormat("yy/MM/dd", Locale.CHINA);
        try {
            final Date date = parseFormat.parse(dateStr.trim());
            // Both sides are cut to local midnight before subtracting, so the time of day does not
            // change the count; e.g. tomorrow's date gives 86,400,000 / millisPerDay = 1. Past
            // dates give negative values and fall through to the yy/MM/dd text, as do dates three
            // or more days ahead.
            final long dayDiff = (startOfDayMillis(date) - startOfDayMillis(new Date())) / millisPerDay;
            if (dayDiff == 0) {
                return "今天";
            } else if (dayDiff == 1) {
                return "明天";
            } else if (dayDiff == 2) {
                return "后天";
            }
            return displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Converts a second count into zero-padded hours:minutes:seconds; hours do not wrap at 24.
     * E.g. 3725 gives 1 hour, 125/60 = 2 minutes and 5 seconds, so 01:02:05.
     */
    public static String formatMSTime(int timeCount) {
        try {
            int hour = timeCount / (60 * 60);
            int minute = timeCount % (60 * 60) / 60;
            int second = timeCount % (60 * 60) % 60;
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } catch (Exception e) {
            return "00:00:00";
        }
    }

    /**
     * Uses the same arithmetic and output as formatMSTime.
     */
    public static String formatHMSTime(int timeCount) {
        try {
            int hour = timeCount / (60 * 60);
            int minute = timeCount % (60 * 60) / 60;
            int second = timeCount % (60 * 60) % 60;
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } catch (Exception e) {
            return "00:00:00";
        }
    }

    /**
     * Reparses a full yyyy-MM-dd HH:mm:ss string and keeps only the month, day, hour and minute.
     */
    public static String formatMessageTime(String dateStr) {
        if (dateStr == null || dateStr.trim().isEmpty()) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern, Locale.CHINA);
        SimpleDateFormat outputSdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = sdf.parse(dateStr);
            return outputSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same as formatMessageTime, but the output keeps the four-digit year and uses slashes.
     */
    public static String formatMessageTime2(String dateStr) {
        if (dateStr == null || dateStr.trim().isEmpty()) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern, Locale.CHINA);
        SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
        try {
            Date date = sdf.parse(dateStr);
            return outputSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Takes a date-only string and shortens it to a two-digit year with slashes.
     */
    public static String formatMessageTime3(String dateStr) {
        if (dateStr == null || dateStr.trim().isEmpty()) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat outputSdf = new SimpleDateFormat("yy/MM/dd", Locale.CHINA);
        try {
            Date date = sdf.parse(dateStr);
            return outputSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将yyyy-MM-dd格式转换为yyyy/MM/dd
     */
    public static String formatSlashDate(String dateStr) {
        // Only swaps characters. The input is not checked to be a date, so every dash becomes a
        // slash.
        if (TextUtils.isEmpty(dateStr)) return "";
        return dateStr.replace('-', '/');
    }

    /**
     * 将秒数格式化为今日学习时长文案
     */
    public static String formatTodayStudyTime(Integer todayTimeSeconds) {
        // Null and negative values both count as zero.
        int seconds = todayTimeSeconds == null ? 0 : Math.max(todayTimeSeconds, 0);
        if (seconds == 0) {
            return "0时0分";
        }
        // Any duration under a minute is shown as one minute, not zero.
        if (seconds < 60) {
            return "1分钟";
        }

        // Leftover seconds are dropped and zero parts are left out: 3660 gives one hour and one
        // minute, while both 3630 and 3600 give one hour only.
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        if (minutes > 0) {
            builder.append(minutes).append("分钟");
        }
        return builder.toString();
    }

    /**
     * 将课程时间范围格式化为：yyyy/MM/dd - MM/dd
     */
    public static String formatClassTime(String startTime, String endTime) {
        // If either bound fails to parse, the result is an empty string.
        Date startDate = parseClassDate(startTime);
        Date endDate = parseClassDate(endTime);
        if (startDate == null || endDate == null) {
            return "";
        }

        // Only the start shows its year, so a range that crosses a year boundary prints the end
        // without its year.
        SimpleDateFormat startFormat = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat endFormat = new SimpleDateFormat("MM/dd");
        return startFormat.format(startDate) + " - " + endFormat.format(endDate);
    }

    /**
     * Returns null for empty text, or when no pattern matches.
     */
    private static Date parseClassDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }

        // The full timestamp pattern is tried first. parse ignores trailing text, so putting
        // yyyy-MM-dd first would also accept a full timestamp and drop its time. A date-only
        // string fails the first pattern and matches the second.
        String[] patterns = new String[]{dateTimePattern, "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern).parse(dateStr);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Uses a calendar in the default time zone, so the midnight it returns is local.
     */
    private static long startOfDayMillis(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getCurrentTime(String formatString) {
        // A null or empty pattern falls back to dateTimePattern. An invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException, and nothing here catches
        // it.
        if (TextUtils.isEmpty(formatString)) {
            formatString = dateTimePattern;
        }
        SimpleDateFormat format = new SimpleDateFormat(formatString, Locale.getDefault());
        return format.format(new Date());
    }

    /**
     * Takes seconds and formats them with chineseDatePattern.
     */
    public static String getAlbumTime(long albumCreateTime) {
        return getTime(albumCreateTime * 1000L, new SimpleDateFormat(chineseDatePattern));
    }

    /**
     * Takes seconds and uses the shared defaultDateFormat, whereas the two-argument overload below
     * takes milliseconds directly.
     */
    public static String getTime(long time) {
        return getTime(time * 1000L, defaultDateFormat);
    }

    public static String getTime(long time, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Input and result are in milliseconds. The method subtracts the time elapsed since local
     * midnight, using the raw offset, so daylight saving is not applied. E.g. with offset
     * 28,800,000 and timestamp 90,000,000: 118,800,000 % 86,400,000 = 32,400,000, which gives
     * 57,600,000; that plus the offset is exactly one day.
     */
    public static long getZeroClockTimestamp(long timestamp) {
        return timestamp - (timestamp + TimeZone.getDefault().getRawOffset()) % millisPerDay;
    }

    /**
     * Integer division truncates the millisecond fraction. Any failure, including a bad pattern or
     * bad text, returns 0, which cannot be told apart from the epoch itself.
     */
    public static Long timeStrToSecond(String timeStr, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(timeStr);
            return (date.getTime()) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * 根据结束时间格式化倒计时，返回 {h,m,s} 和 {dh} 两种组装格式
     *
     * @param endTime 结束时间，格式 yyyy-MM-dd HH:mm:ss
     * @return 包含 h,m,s 或 dh 的 Map，若已结束返回全 00
     */
    public static Map<String, String> getCountdownMap(String endTime) {
        // These defaults stand for a blank, ended or unparseable deadline: zero h, m and s fields,
        // an empty dh and hms mode.
        Map<String, String> countdownMap = new HashMap<>();
        countdownMap.put("h", "00");
        countdownMap.put("m", "00");
        countdownMap.put("s", "00");
        countdownMap.put("dh", "");
        countdownMap.put("mode", "hms");
        if (TextUtils.isEmpty(endTime)) {
            return countdownMap;
        }

        SimpleDateFormat endFormat = new SimpleDateFormat(dateTimePattern);
        try {
            long endTimeMillis = endFormat.parse(endTime).getTime();
            long currentTimeMillis = System.currentTimeMillis();
            long leftTime = endTimeMillis - currentTimeMillis;
            // A deadline already in the past keeps the defaults.
            if (leftTime <= 0) {
                return countdownMap;
            }

            // More than one full day left switches to day_hour mode and fills only dh; h, m and s
            // stay 00. E.g. 90,000,000 ms is 1 day with 3,600,000 left, so 1 day 1 hour. Exactly
            // one day fails this strict test and shows as 24:00:00.
            if (leftTime > millisPerDay) {
                long days = leftTime / millisPerDay;
                long residueMillis = leftTime % millisPerDay;
                long hours = residueMillis / (1000 * 60 * 60);
                countdownMap.put("dh", days + "天" + hours + "小时");
                countdownMap.put("mode", "day_hour");
                return countdownMap;
            }

            // Under a day, each part is padded to two digits.
            long hours = leftTime / (1000 * 60 * 60);
            long minutes = leftTime % (1000 * 60 * 60) / (1000 * 60);
            long seconds = leftTime % (1000 * 60) / 1000;

            countdownMap.put("h", String.format("%02d", hours));
            countdownMap.put("m", String.format("%02d", minutes));
            countdownMap.put("s", String.format("%02d", seconds));
            countdownMap.put("mode", "hms");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return countdownMap;
    }
}
