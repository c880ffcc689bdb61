/*
 * Item view model for one row of the knowledge-trunk tree. It reads a KnowledgeNodeState plus a
 * line mask, a group position and a root-overlap flag, and turns them into observable values for
 * the row's layout. applyNodeState is called from the constructor and may be called again to
 * rebind the same row to new state. It ends by recomputing treeNodeKey from the values just set.
 * toggle does not change the row itself but hands the node to the owning QuestionPageViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.fenroto.core.entity.KnowledgeTrunkItemEntity;
import com.fenroto.core.ui.question.QuestionViewModel;

/**
 * A node row (root, level 1 or deeper) of the knowledge-trunk tree; a tap expands or collapses it.
 */
public class KnowledgeTrunkViewModel extends ItemViewModel3<QuestionViewModel> {
    /**
     * Default row height in dp.
     */
    private static final int ROW_HEIGHT_DP = 44;
    /**
     * Added to the indent for the divider margin, giving the same value as
     * KnowledgeGroupBackground.pointDividerMarginDp.
     */
    private static final int CONNECTOR_OFFSET_DP = 22;

    /**
     * The page that owns the tree and handles expand or collapse.
     */
    private final QuestionPageViewModel page;
    private KnowledgeNodeState nodeState;

    public final ObservableField<String> name = new ObservableField<>("");
    /**
     * displayName is the same instance as name, as isLast is for isLastSibling.
     */
    public final ObservableField<String> displayName = name;
    public final ObservableField<Boolean> isExpanded = new ObservableField<>(false);
    public final ObservableField<Boolean> showExpand = new ObservableField<>(false);
    public final ObservableBoolean hasChildren = new ObservableBoolean(false);
    public final ObservableBoolean isLastSibling = new ObservableBoolean(false);
    public final ObservableBoolean isLast = isLastSibling;
    public final ObservableBoolean showDivider = new ObservableBoolean(false);
    public final ObservableField<String> treeNodeKey = new ObservableField<>("");
    public final ObservableInt nestDepth = new ObservableInt(0);
    public final ObservableInt lineMask = new ObservableInt(0);
    public final ObservableInt indentDp = new ObservableInt(0);
    public final ObservableInt dividerMarginDp = new ObservableInt(0);
    public final ObservableInt groupBgRes = new ObservableInt(0);
    public final ObservableInt contentRowHeightDp = new ObservableInt(ROW_HEIGHT_DP);
    public final ObservableInt headerCollapsedHeightDp = new ObservableInt(ROW_HEIGHT_DP);
    /**
     * Expanded header is 8dp taller than collapsed, the same 8dp used by overlapRootMarginTopDp.
     */
    public final ObservableInt headerExpandedHeightDp = new ObservableInt(ROW_HEIGHT_DP + 8);
    public final ObservableInt overlapRootMarginTopDp = new ObservableInt(0);
    public final ObservableFloat itemAlpha = new ObservableFloat(1f);

    public KnowledgeTrunkViewModel(@NonNull QuestionViewModel viewModel, QuestionPageViewModel page,
                                   KnowledgeNodeState state, int lineMask, int groupPosition,
                                   boolean forceShowRootTopLine) {
        super(viewModel);
        this.page = page;
        applyNodeState(state, lineMask, groupPosition, forceShowRootTopLine);
    }

    public void applyNodeState(KnowledgeNodeState state, int lineMask, int groupPosition,
                               boolean forceShowRootTopLine) {
        this.nodeState = state;
        KnowledgeTrunkItemEntity e = state.entity;
        // A missing entity or name shows as an empty string.
        name.set(e != null && e.getName() != null ? e.getName() : "");
        // A row is expandable only when its entity exists and reports child nodes; hasChildren and
        // showExpand always hold the same value.
        boolean expandable = e != null && e.hasChildNode();
        hasChildren.set(expandable);
        showExpand.set(expandable);
        isExpanded.set(state.expanded);
        isLastSibling.set(state.isLast);
        // nestDepth comes from the node's level, not from its depth field.
        nestDepth.set(state.level);
        this.lineMask.set(lineMask);
        indentDp.set(KnowledgeGroupBackground.indentDp(state.level));
        dividerMarginDp.set(KnowledgeGroupBackground.indentDp(state.level) + CONNECTOR_OFFSET_DP);
        groupBgRes.set(KnowledgeGroupBackground.groupBgRes(groupPosition));
        showDivider.set(DividerUtils.showDivider(groupPosition));
        // The first child of a root pulls up under the root's bottom edge.
        overlapRootMarginTopDp.set(forceShowRootTopLine ? -8 : 0);
        // Must stay last, since the key reads back nestDepth, lineMask and isLastSibling set
        // above.
        refreshTreeNodeKey();
    }

    public KnowledgeNodeState getNodeState() {
        return nodeState;
    }

    /** Expands or collapses this node in its page. */
    public void toggle() {
        // Only forwards the node; none of this row's fields change here.
        page.toggleKnowledgeNode(nodeState);
    }

    public void refreshTreeNodeKey() {
        String id = nodeState.entity != null ? nodeState.entity.getId() : "";
        // The key joins id, depth, mask, last-sibling and expanded with "|". For example, id "k1",
        // depth 2, mask 5, last and collapsed give "k1|2|5|true|false". A missing entity
        // contributes an empty id.
        treeNodeKey.set(id + "|" + nestDepth.get() + "|" + lineMask.get() + "|" + isLastSibling.get() + "|" + nodeState.expanded);
    }
}
