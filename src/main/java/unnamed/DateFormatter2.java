/*
 * Formats the fields of one Calendar held by the instance as clock text and as an HTTP-style date
 * line, and offers static helpers for zero-padding and for short English month and day names. The
 * factories choose the calendar's zone: GMT for createUtc and the default zone for createNow.
 * Every instance method reads the calendar's current fields at call time, so a change made to the
 * shared Calendar after construction shows up in later output.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class DateFormatter2
{
    /**
     * Indexed by Calendar.MONTH, which counts from 0 for January, so index 11 is "Dec".
     */
    private static final String[] monthNames =
        {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct",
         "Nov", "Dec"};

    private static final String[] dayNames =
        {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

        private Calendar mCalendar;

    public DateFormatter2(Calendar calendar)
    {
        mCalendar = calendar;
    }

    public static final String monthName(int index)
    {
        index -= 0;
        // Any index outside 0 to 11 yields an empty string rather than an exception.
        if (index < 0 || index >= 12)
        {
            return "";
        }
        else
        {
            return monthNames[index];
        }
    }

    public static final DateFormatter2 createUtc()
    {
        return new DateFormatter2(
            Calendar.getInstance(TimeZone.getTimeZone("GMT")));
    }

    public static final DateFormatter2 createNow()
    {
        return new DateFormatter2(Calendar.getInstance());
    }

        public Calendar getCalendar()
    {
        return mCalendar;
    }

    public int getHour()
    {
        return getCalendar().get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute()
    {
        return getCalendar().get(Calendar.MINUTE);
    }

    public int getSecond()
    {
        return getCalendar().get(Calendar.SECOND);
    }

    public String toTimeString()
    {
        Calendar cal = getCalendar();
        // The separator alternates with the second: at 9:05:04 this gives "09:05", and at 9:05:05
        // it gives "09 05".
        return
            padTwoDigits(cal.get(Calendar.HOUR_OF_DAY))
            + (cal.get(Calendar.SECOND) % 2 == 0 ? ":" : " ")
                + padTwoDigits(cal.get(Calendar.MINUTE));
    }

    public static final String padTwoDigits(int value)
    {
        // For example 7 becomes "07", while 10 and above pass through unchanged.
        if (value < 10)
        {
            return "0" + Integer.toString(value);
        }
        else
        {
            return Integer.toString(value);
        }
    }

    public static final String padTwoDigitsPrefixed(int value)
    {
        return (value < 10 ? "" + "0" : "") + Integer.toString(value);
    }

    public static final String dayName(int index)
    {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Calendar.MONDAY (2)
        // maps to index 1, "Mon"; out-of-range input gives "".
        index = index - 1;
        if (index < 0 || index >= 7)
        {
            return "";
        }
        else
        {
            return dayNames[index];
        }
    }

    public String toHttpDate()
    {
        Calendar cal = getCalendar();

        // Builds "Day, DD Mon YYYY HH:MM:SS GMT" from the calendar's own fields. The GMT suffix is
        // fixed text, so the time matches it only for a calendar in GMT, such as one from
        // createUtc. The year is not padded.
        return
            dayName(cal.get(Calendar.DAY_OF_WEEK))
            + ", "
            + padTwoDigitsPrefixed(cal.get(Calendar.DAY_OF_MONTH))
            + " "
            + monthName(cal.get(Calendar.MONTH))
            + " "
            + Integer.toString(cal.get(Calendar.YEAR))
            + " "
            + padTwoDigitsPrefixed(cal.get(Calendar.HOUR_OF_DAY))
            + ":"
            + padTwoDigitsPrefixed(cal.get(Calendar.MINUTE))
            + ":"
            + padTwoDigitsPrefixed(cal.get(Calendar.SECOND))
            + " GMT";
    }
}
