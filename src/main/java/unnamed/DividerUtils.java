package unnamed;

/**
 * Position of a row inside its group (only, first, middle, last) and whether a divider follows it.
 */
public class DividerUtils {
    public static final int POSITION_SINGLE = 0;
    public static final int POSITION_FIRST = 1;
    public static final int POSITION_MIDDLE = 2;
    public static final int POSITION_LAST = 3;

    public static int resolve(int index, int total) {
        if (total <= 1) {
            return POSITION_SINGLE;
        }
        if (index <= 0) {
            return POSITION_FIRST;
        }
        return index >= total - 1 ? POSITION_LAST : POSITION_MIDDLE;
    }

    public static boolean showDivider(int position) {
        return position == POSITION_FIRST || position == POSITION_MIDDLE;
    }
}
