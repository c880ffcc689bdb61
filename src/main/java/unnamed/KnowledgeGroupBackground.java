/*
 * Static layout metrics for the knowledge tree. One method maps a group position to a background
 * drawable. The others derive horizontal offsets in dp from a row's level, all built on indentDp.
 */
package unnamed;

import com.fenroto.core.R;

/**
 * Metrics of the knowledge tree rows: group background by position, indents and connector columns.
 */
public class KnowledgeGroupBackground {
    private static final int INDENT_STEP_DP = 16;
    private static final int BASE_INDENT_DP = 14;

    /**
     * Any position other than first, middle or last gets the single-row background.
     */
    public static int groupBgRes(int position) {
        switch (position) {
            case DividerUtils.POSITION_FIRST:
                return R.drawable.knowledge_group_top;
            case DividerUtils.POSITION_MIDDLE:
                return R.drawable.knowledge_group_middle;
            case DividerUtils.POSITION_LAST:
                return R.drawable.knowledge_group_bottom;
            default:
                return R.drawable.knowledge_group_single;
        }
    }

    public static int indentDp(int level) {
        // Level 1 and below get the base 14dp, and each deeper level adds 16dp. For example, level
        // 3 gives 14 + 2 × 16 = 46dp.
        return BASE_INDENT_DP + Math.max(0, level - 1) * INDENT_STEP_DP;
    }

    public static int pointDividerMarginDp(int level) {
        // 22dp past the indent, for example 14 + 22 = 36dp at level 1.
        return indentDp(level) + 22;
    }

    public static float iconCenterDp(int depth) {
        return indentDp(depth) + 7;
    }

    public static float dotCenterDp(int depth) {
        return indentDp(depth) + 4;
    }
}
