/*
 * Draws the dashed connector lines for one row of a tree list, and stacked rows join into a
 * continuous tree. Each row draws the ancestor verticals flagged in lineMask and an elbow from the
 * parent trunk at trunkX(depth - 1) to this node at trunkX(depth). It continues the parent trunk
 * down when more siblings follow, and draws its own trunk down when the node is expanded with
 * children. X positions come in dp from KnowledgeGroupBackground and are scaled by density; Y is
 * measured from the row top, with the elbow at half of rowHeightDp. The setters and the binding
 * adapter only store flags and invalidate.
 */
package com.fenroto.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import unnamed.KnowledgeGroupBackground;

/**
 * 知识树连接线视图.
 * <p>
 * 每个节点只负责自己这一行的线段，多层嵌套通过
 * {@link #lineMask} 与 {@link #lastSibling} 决定延续哪些父级竖线。
 * <ul>
 *   <li>绘制父级指向本节点的直角折线；</li>
 *   <li>当本节点有子节点且已展开（且非 pointMode）时，继续绘制
 *       {@code trunkX(nodeDepth)} 主干到视图底部。</li>
 * </ul>
 */
public class KnowledgeTreeConnectorView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean expanded;
    private boolean hasChildren;
    private boolean lastSibling;
    private boolean level1Mode;
    private int lineMask;
    /**
     * setNodeDepth and reset both keep this at 1 or more.
     */
    private int nodeDepth = 1;
    /** 为 true 时本节点层级的走线以 dot 中心为 X 坐标 */
    private boolean pointMode;
    /** 行高（dp），用于计算内容区中心 Y。 */
    private float rowHeightDp = 44f;

    private static final int LINE_COLOR = 0xFFFFE8B0;
    private static final float STROKE_WIDTH_DP = 1f;

    public KnowledgeTreeConnectorView(Context context) {
        this(context, null);
    }

    /** DataBinding 入口。nodeKey 本身不参与绘制。 */
    @BindingAdapter(value = {
            "treeNodeKey", "treeNodeDepth", "treeLineMask", "treeLastSibling",
            "treeExpanded", "treeHasChildren", "treeLevel1Mode", "treePointMode", "treeRowHeightDp"
    }, requireAll = false)
    public static void bindTreeConnector(KnowledgeTreeConnectorView view, @Nullable String nodeKey,
                                         int depth, int lineMask, boolean lastSibling,
                                         boolean expanded, boolean hasChildren, boolean level1Mode,
                                         boolean pointMode, int rowHeightDp) {
        // reset runs first because rowHeightDp is set below only when positive; without it, a
        // rebound view would keep a previous row height instead of going back to 44. A depth
        // attribute that is left out arrives as 0 and is raised to 1 by setNodeDepth.
        view.reset();
        view.setNodeDepth(depth);
        view.setLineMask(lineMask);
        view.setLastSibling(lastSibling);
        view.setExpanded(expanded);
        view.setHasChildren(hasChildren);
        view.setLevel1Mode(level1Mode);
        view.setPointMode(pointMode);
        if (rowHeightDp > 0) {
            view.setRowHeightDp(rowHeightDp);
        }
        view.invalidate();
    }

    public KnowledgeTreeConnectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        float density = context.getResources().getDisplayMetrics().density;

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(STROKE_WIDTH_DP * density);
        // Dashes are 4dp on and 3dp off, which is 8px and 6px at density 2.
        linePaint.setPathEffect(new DashPathEffect(new float[]{4f * density, 3f * density}, 0f));
    }

    private float contentCenterY() {
        // For example, 44dp at density 2 gives an 88px row and a centre at 44px.
        return dp(rowHeightDp) / 2f;
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * 是否需要从本节点中心继续一条 trunkX(nodeDepth) 主干向下到视图底部。
     * <p>
     * pointMode 下始终返回 false。
     */
    private boolean showOwnTrunkDown() {
        if (pointMode) {
            return false;
        }
        return expanded && hasChildren;
    }

    private float trunkX(int depth) {
        // pointMode 下本节点层级使用 dot 中心，其余层级使用 iconCenter。
        if (pointMode && depth == nodeDepth) {
            return dp(KnowledgeGroupBackground.dotCenterDp(depth));
        }
        return dp(KnowledgeGroupBackground.iconCenterDp(depth));
    }

    void reset() {
        nodeDepth = 1;
        lineMask = 0;
        lastSibling = false;
        expanded = false;
        hasChildren = false;
        level1Mode = false;
        pointMode = false;
        rowHeightDp = 44f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (nodeDepth <= 0) {
            return;
        }

        float cy = contentCenterY();

        // This mode ignores depth, lineMask, lastSibling and pointMode; all it can draw is the
        // depth-1 trunk.
        if (level1Mode) {
            // level1 模式：仅在展开且有子节点时从中心向下绘制主干
            float x1 = trunkX(1);
            if (expanded && hasChildren) {
                canvas.drawLine(x1, cy, x1, getHeight(), linePaint);
            }
            return;
        }

        // Outside level1Mode a depth-1 node has no parent line to draw.
        if (nodeDepth < 2) {
            return;
        }

        // 祖先层级的竖线：bit i 对应 trunkX(i + 1)
        for (int i = 0; i < nodeDepth - 2; i++) {
            // The loop covers only depths 1 to nodeDepth - 2, because depth nodeDepth - 1 is the
            // parent, which the elbow below draws. For example, depth 4 with mask 0b10 draws only
            // the line at trunkX(2).
            float x = trunkX(i + 1);
            if ((lineMask & (1 << i)) != 0) {
                canvas.drawLine(x, 0, x, getHeight(), linePaint);
            }
        }

        float px = trunkX(nodeDepth - 1);
        // In pointMode, cx is this depth's dot centre while px stays at the parent's icon centre,
        // because trunkX swaps the x only for nodeDepth.
        float cx = trunkX(nodeDepth);
        // 直角拐弯：父级竖线 + 水平短线（不带圆弧）
        canvas.drawLine(px, 0, px, cy, linePaint);
        canvas.drawLine(px, cy, cx, cy, linePaint);
        // When a sibling follows, the parent trunk must run past this row's elbow to the bottom,
        // forming a T. The last sibling stops at the elbow, forming an L.
        if (!lastSibling) {
            canvas.drawLine(px, cy, px, getHeight(), linePaint);
        }

        if (showOwnTrunkDown()) {
            // The own trunk starts at the elbow height and runs to the bottom, where the first
            // child row's parent line continues it.
            canvas.drawLine(cx, cy, cx, getHeight(), linePaint);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        invalidate();
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
        invalidate();
    }

    public void setLastSibling(boolean lastSibling) {
        this.lastSibling = lastSibling;
        invalidate();
    }

    public void setLevel1Mode(boolean level1Mode) {
        this.level1Mode = level1Mode;
        invalidate();
    }

    /**
     * bit i 表示是否在 trunkX(i + 1) 处绘制贯穿整行的祖先竖线，
     * 只使用前 depth-2 位。
     */
    public void setLineMask(int lineMask) {
        this.lineMask = lineMask;
        invalidate();
    }

    public void setNodeDepth(int nodeDepth) {
        // Values below 1 are raised to 1; for example, 0 from a binding attribute that was left
        // out.
        this.nodeDepth = Math.max(1, nodeDepth);
        invalidate();
    }

    public void setPointMode(boolean pointMode) {
        this.pointMode = pointMode;
        invalidate();
    }

    public void setRowHeightDp(float rowHeightDp) {
        this.rowHeightDp = rowHeightDp;
        invalidate();
    }
}
