/*
 * Static helpers that turn nullable numbers, strings and lists into display text or safe defaults
 * for bindings. Most of them treat null as zero or empty instead of throwing, and the money
 * helpers all end in changeF2Y for two-decimal output.
 */
package unnamed;

import androidx.databinding.ObservableList;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.List;
import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

public class FormatUtils {

    public static final String RECYCLE_TYPE_NONE = "RecycleType_None";

    public static String formatStrings(String... strings) {
        // Drops null arguments and joins the rest with no separator, so ("a", null, "b") gives
        // "ab".
        return Stream.of(strings).filter(s -> s != null).collect(Collectors.joining());
    }

    public static String changeF2Y(Double f) {
        if (f == null) {
            return "0.00";
        }
        // The pattern always prints two decimals and at least one integer digit, so 3.5 gives
        // "3.50" and 0.456 gives "0.46" under DecimalFormat's default half-even rounding.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(f);
    }

    public static int computeDifficultyLevel(String level) {
        int parseInt = 1;
        if (level != null && !level.trim().isEmpty()) {
            try {
                parseInt = Integer.parseInt(level.trim());
            } catch (NumberFormatException e) {
                parseInt = 1;
            }
        }
        // Clamps to three levels. Blank or unparsable input and values below 2 give 1, exactly 2
        // gives 2, and 3 or more gives 3, so "7" gives 3 and "-4" gives 1.
        return parseInt < 2 ? 1 : parseInt < 3 ? 2 : 3;
    }

    public static String divide(Integer integerA, Integer integerB) {
        if (integerA == null || integerB == null) {
            return "0";
        }
        if (integerB == 0) {
            return "0";
        }
        // Integer division truncates toward zero, so 7 and 2 give "3".
        return "" + (integerA / integerB);
    }

    public static boolean enableLoadMore(ObservableList<ItemViewModel3> items) {
        if (items == null) {
            return true;
        }
        // Builds a placeholder item of type RECYCLE_TYPE_NONE and finds it with indexOf, which
        // relies on ItemViewModel3's equals. Load-more stays on only while no such item is in the
        // list.
        ItemViewModel3 itemViewModel2 = new ItemViewModel3<>(null);
        itemViewModel2.multiItemType(RECYCLE_TYPE_NONE);
        return items.indexOf(itemViewModel2) < 0;
    }

    public static int formatInteger(Integer integerA) {
        if (integerA == null)
            return 0;
        return integerA;
    }


    public static String formatTeacherName(String teacherName) {
        if (teacherName == null || teacherName.isEmpty())
            return "";
        if (teacherName.length() <= 3)
            return teacherName;
        // Names longer than three characters keep their first two characters plus an ellipsis, so
        // a four-character name becomes two characters and "...".
        return teacherName.substring(0, 2) + "...";
    }

    public static String formatSearchClassTime(String startTime, String endTime, Long classLesson) {
        // Keeps only the first ten characters of each time before passing them to TimeFormatUtils.
        // Shorter or null values pass through unchanged.
        if (startTime != null && startTime.length() >= 10)
            startTime = startTime.substring(0, 10);
        if (endTime != null && endTime.length() >= 10)
            endTime = endTime.substring(0, 10);
        String formatTime = TimeFormatUtils.formatClassTime(startTime, endTime);
        if (classLesson == null)
            classLesson = 0L;
        if (formatTime == null || formatTime.isEmpty()) {
            return classLesson + "课时";
        } else {
            return formatTime + " · " + classLesson + "课时";
        }
    }

    public static String formatTotalAmount(Double... payAmount) {
        double amount = Stream.of(payAmount).filter(d -> d != null).mapToDouble(Double::doubleValue).sum();
        return changeF2Y(amount);
    }

    public static String formatPayAmount(Double payAmount, Double startingFee, Double giftAmount) {
        if (payAmount == null)
            payAmount = 0.00;
        if (startingFee == null)
            startingFee = 0.00;
        if (giftAmount == null) {
            giftAmount = 0.00;
        } else {
            giftAmount = Math.max(0, giftAmount);
        }

        // The gift amount is floored at zero first, then the total is clamped at zero, so a pay of
        // 10, a fee of 2 and a gift of 15 give "0.00".
        double payAmountTotal = payAmount + startingFee - giftAmount;
        if (payAmountTotal < 0) {
            payAmountTotal = 0;
        }
        return changeF2Y(payAmountTotal);
    }

    public static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String learnProgressText(Integer learnedCount, Integer totalCount) {
        int learnedCountInt = formatInteger(learnedCount);
        int totalCountInt = formatInteger(totalCount);
        int progressValue = 0;
        if (totalCountInt != 0) {
            // Adding half the total before dividing rounds to the nearest percent. For example, 1
            // of 3 gives (100 + 1) / 3 = 33 and 2 of 3 gives (200 + 1) / 3 = 67.
            progressValue = (learnedCountInt * 100 + totalCountInt / 2) / totalCountInt;
        }
        return "已学" + progressValue + "%";
    }

    public static String hidePhone(String phone) {
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        try {
            // Any run of eleven digits keeps its first three and last four, so "13812345678"
            // becomes "138****5678". A null phone throws inside the try and comes back as null.
            String result = phone.replaceAll(regex, "$1****$2");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return phone;
        }
    }

    public static int sizeOf(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
