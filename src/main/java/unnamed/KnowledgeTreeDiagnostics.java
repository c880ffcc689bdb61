/*
 * Static checks that only write to the log, run against a list of item view models that shows a
 * knowledge tree. They compare the tree's depth-1 children with the list's depth-1 rows and report
 * missing, duplicated and extra ids. They also find rows whose shown name differs from their
 * state's entity name, and print the expand, collapse, purge and cache steps. Every entry point
 * first asks isDebugEnabled, which returns false as written, so none of them reads its arguments
 * or logs anything. List scans start at FIRST_ITEM_INDEX, and rows are tied to tree state through
 * getKnowledgeState.
 */
package unnamed;

import android.util.Log;

import com.fenroto.core.entity.KnowledgeTrunkItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 知识树展开/收起诊断日志。
 * <p>
 * 通过 logcat 过滤：tag:KnowledgeTreeDiag
 * <p>
 * dump 中同一 vm@ identityHashCode 出现多次 → 列表绑定了同一 VM。
 * isDebugEnabled() 返回 false 时不输出任何日志。
 */
final class KnowledgeTreeDiagnostics {

    static final String TAG = "KnowledgeTreeDiag";

    /** 列表前 3 项不是知识项，诊断从该索引开始 */
    private static final int FIRST_ITEM_INDEX = 3;

    /** dump 时最多打印的知识项数 */
    private static final int MAX_DUMP_ITEMS = 120;

    /**
     * Only static members are used, so no instances are made.
     */
    private KnowledgeTreeDiagnostics() {}


    /** 比对树中 L1 顺序与列表中 L1 顺序，并检查缺失、重复与多余项 */
    static void logL1Compare(String phase, List<KnowledgeNodeState> treeRoots, List<ItemViewModel3> list) {
        // The gate comes first, so with debugging off the arguments are never touched, not even
        // checked for null.
        if (!isDebugEnabled()) return;
        // Only the first root is compared. An empty root list ends the check, and a root with null
        // children gives an empty tree order.
        if (treeRoots.isEmpty()) return;
        KnowledgeNodeState root = treeRoots.get(0);
        List<KnowledgeNodeState> treeKids = new ArrayList<>();
        if (root.children != null) treeKids.addAll(root.children);
        List<String> treeSeq = new ArrayList<>();
        for (KnowledgeNodeState s : treeKids) treeSeq.add(formatL1TreeNode(s));
        Log.i(TAG, "L1 compare [" + phase + "] treeOrder(" + treeKids.size() + "): " + join(treeSeq, " -> "));

        List<String> listSeq = new ArrayList<>();
        Map<String, Integer> idToListCount = new HashMap<>();
        // Rows before FIRST_ITEM_INDEX are skipped, as are rows that are not depth-1 knowledge
        // rows with an entity. For example, a 5-row list whose only depth-1 row is at index 4
        // gives one entry, "[4]...".
        for (int i = FIRST_ITEM_INDEX; i < list.size(); i++) {
            ItemViewModel3 vm = list.get(i);
            KnowledgeNodeState ks = getKnowledgeState(vm);
            if (ks == null || ks.depth != 1 || ks.entity == null) continue;
            String id = ks.entity.getId();
            Integer count = idToListCount.get(id);
            // Counts the rows for each id. HashMap accepts a null key, so rows without an id are
            // counted under null.
            idToListCount.put(id, count != null ? count + 1 : 1);
            listSeq.add("[" + i + "]" + formatL1ListItem(vm, ks));
        }
        Log.i(TAG, "L1 compare [" + phase + "] listOrder(" + listSeq.size() + "): " + join(listSeq, " -> "));
        // 一致性检查
        Set<String> inList = new LinkedHashSet<>(idToListCount.keySet());
        Set<String> treeIds = new LinkedHashSet<>();
        // Tree ids leave out null entities and null ids, so a list row with a null id is always
        // reported as extra below.
        for (KnowledgeNodeState s : treeKids) if (s.entity != null && s.entity.getId() != null) treeIds.add(s.entity.getId());
        for (KnowledgeNodeState s : treeKids) {
            String id = s.entity != null ? s.entity.getId() : null;
            // This check looks only at presence. Order differences between the tree and the list
            // show up only in the two sequences logged above.
            if (id != null && !inList.contains(id)) {
                Log.e(TAG, "L1 MISSING in list: " + formatL1TreeNode(s));
            }
        }
        // One id can be reported twice, for example when it appears twice in the list but is
        // absent from the tree.
        for (Map.Entry<String, Integer> e : idToListCount.entrySet()) {
            if (e.getValue() > 1) {
                Log.e(TAG, "L1 DUPLICATE in list: id=" + e.getKey() + " count=" + e.getValue());
            }
            if (!treeIds.contains(e.getKey())) {
                Log.e(TAG, "L1 EXTRA in list (not in tree): id=" + e.getKey() + " count=" + e.getValue());
            }
        }
        // 同一 VM 的显示名与 state 名不一致即为绑定错乱
        checkVmMismatches(list, phase);
    }

    /** 打印列表中每项的身份与内容，用于对比与去重校验（含 VM identityHashCode 重复即错乱证据） */
    static void dumpItems(String tag, List<ItemViewModel3> list) {
        if (!isDebugEnabled()) return;
        // The knowledge count subtracts the leading rows and never drops below 0, so a 2-row list
        // reports 0.
        Log.i(TAG, "---- dump [" + tag + "] knowledgeItems=" + Math.max(0, list.size() - FIRST_ITEM_INDEX) + " totalList=" + list.size() + " ----");
        Map<String, List<Integer>> idToIndices = new HashMap<>();
        Map<Integer, List<Integer>> vmIdentityToIndices = new HashMap<>();
        // At most MAX_DUMP_ITEMS rows are scanned. A 200-row list stops before index 123, printing
        // indices 3 to 122, and the other 77 rows are only counted.
        int limit = Math.min(list.size(), FIRST_ITEM_INDEX + MAX_DUMP_ITEMS);
        for (int i = FIRST_ITEM_INDEX; i < limit; i++) {
            ItemViewModel3 vm = list.get(i);
            KnowledgeNodeState state = getKnowledgeState(vm);
            // Rows without a known state fall back to "?" and depth -1, and they stay out of the
            // duplicate-id map.
            String id = (state != null && state.entity != null) ? state.entity.getId() : "?";
            String name = (state != null && state.entity != null) ? state.entity.getName() : "?";
            int depth = state != null ? state.depth : -1;
            String type = vm instanceof KnowledgeNodeViewModel ? "point" : (vm instanceof KnowledgeTrunkViewModel ? "node" : vm.getClass().getSimpleName());
            // identityHashCode is not guaranteed to be unique, so two different view models can,
            // rarely, share a key and be shown as one duplicated instance.
            int vmHash = System.identityHashCode(vm);
            Log.d(TAG, String.format("[%d] id=%s depth=%d type=%s vm@%d name=%s", i, id, depth, type, vmHash, truncate(name, 40)));
            if (!"?".equals(id)) {
                idToIndices.computeIfAbsent(id, k -> new ArrayList<>()).add(i);
            }
            vmIdentityToIndices.computeIfAbsent(vmHash, k -> new ArrayList<>()).add(i);
        }
        if (list.size() > limit) Log.d(TAG, "... truncated, " + (list.size() - limit) + " more items");
        for (Map.Entry<String, List<Integer>> e : idToIndices.entrySet()) {
            if (e.getValue().size() > 1) {
                Log.w(TAG, "DUPLICATE entity id=" + e.getKey() + " at indices=" + e.getValue());
            }
        }
        // VM 实例被多处绑定（同一 identityHashCode 多次出现）→ 列表绑定错乱
        for (Map.Entry<Integer, List<Integer>> e : vmIdentityToIndices.entrySet()) {
            if (e.getValue().size() > 1) {
                // The first index in each group is used to describe the shared instance.
                ItemViewModel3 vm = list.get(e.getValue().get(0));
                Log.w(TAG, "DUPLICATE VM instance vm@" + e.getKey() + " (" + describeItem(vm) + ") at indices=" + e.getValue());
            }
        }
        Log.i(TAG, "---- end dump [" + tag + "] ----");
    }

    /** 打印 collapse 计划：父节点在列表中的位置及其后一项 */
    static void logCollapsePlan(KnowledgeNodeState state, int rawIndex, int adjustedIndex, List<ItemViewModel3> knowledgeItems) {
        if (!isDebugEnabled()) return;

        // Starts at rawIndex and is replaced by the first row at or after FIRST_ITEM_INDEX whose
        // entity id equals the parent's. If no row matches, rawIndex is kept.
        int parentIndex = rawIndex;
        // 按知识点 ID 在展示列表中重新定位父节点
        if (state.entity != null) {
            String parentId = state.entity.getId();
            for (int i = FIRST_ITEM_INDEX; i < knowledgeItems.size(); i++) {
                KnowledgeNodeState ks = getKnowledgeState(knowledgeItems.get(i));
                if (ks != null && ks.entity != null && parentId.equals(ks.entity.getId())) {
                    parentIndex = i;
                    break;
                }
            }
        }

        // The following row is described only when one exists, so a parent in the last position
        // logs no neighbour.
        String nextInfo = parentIndex + 1 < knowledgeItems.size()
                ? " nextAfterParent[" + (parentIndex + 1) + "]=" + describeItem(knowledgeItems.get(parentIndex + 1))
                : "";
        Log.i(TAG, "collapse plan parentIndex=" + parentIndex + " parent=" + describeState(state) + " removedById=" + adjustedIndex + nextInfo);
    }

    /** 简短描述一项（id/name/vm），用于诊断输出 */
    private static String describeItem(ItemViewModel3 vm) {
        KnowledgeNodeState s = getKnowledgeState(vm);
        // Rows without a state or entity are named by class and identity hash instead of id and
        // name.
        if (s == null || s.entity == null) return vm.getClass().getSimpleName() + "@" + System.identityHashCode(vm);
        return s.entity.getId() + "/" + truncate(s.entity.getName(), 16) + "@vm" + System.identityHashCode(vm);
    }

    /** 描述一项并附带实际 VM 字段（name/stateName），用于测出绑定是否错乱 */
    private static String describeItemWithVmFields(ItemViewModel3 vm) {
        String base = describeItem(vm);
        // Puts the shown name and the state's entity name side by side so a mismatch can be read
        // off one line. Other row types get only the base text.
        if (vm instanceof KnowledgeTrunkViewModel) {
            KnowledgeTrunkViewModel t = (KnowledgeTrunkViewModel) vm;
            String displayName = t.name.get();
            String stateName = t.getNodeState().entity != null ? t.getNodeState().entity.getName() : "?";
            return base + " display=" + truncate(displayName, 12) + " stateName=" + truncate(stateName, 12);
        }
        if (vm instanceof KnowledgeNodeViewModel) {
            KnowledgeNodeViewModel n = (KnowledgeNodeViewModel) vm;
            String displayName = n.name.get();
            String stateName = n.getKnowledgeState().entity != null ? n.getKnowledgeState().entity.getName() : "?";
            return base + " display=" + truncate(displayName, 12) + " stateName=" + truncate(stateName, 12);
        }
        return base;
    }

    private static String describeItems(List<ItemViewModel3> items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) sb.append(" | ");
            sb.append(describeItem(items.get(i)));
        }
        return sb.toString();
    }

    private static String describeItemsWithVmFields(List<ItemViewModel3> items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) sb.append(" | ");
            sb.append(describeItemWithVmFields(items.get(i)));
        }
        return sb.toString();
    }

    private static String describeState(KnowledgeNodeState state) {
        // A null state or a state without an entity is printed as "null".
        if (state == null || state.entity == null) return "null";
        return "depth=" + state.depth + " id=" + state.entity.getId() + " name=" + truncate(state.entity.getName(), 24) + " expanded=" + state.expanded;
    }

    /**
     * 检查同一 VM 的 state 与界面 name 是否一致，不一致即为绑定错乱。
     * 返回描述文本；一致或无法比较时返回 null。
     */
    private static String describeVmIdentityMismatch(int idx, ItemViewModel3 vm) {
        // A message is built only when both names are non-null and differ. For example, shown "A"
        // with entity "B" gives text, while a null shown name gives null.
        if (vm instanceof KnowledgeTrunkViewModel) {
            KnowledgeTrunkViewModel t = (KnowledgeTrunkViewModel) vm;
            KnowledgeNodeState state = t.getNodeState();
            String displayName = t.name.get();
            String entityName = state.entity != null ? state.entity.getName() : null;
            String entityId = state.entity != null ? state.entity.getId() : null;
            if (entityName != null && displayName != null && !entityName.equals(displayName)) {
                return "[" + idx + "] node vm@" + System.identityHashCode(vm) + " id=" + entityId + " displayName=\"" + truncate(displayName, 20) + "\" stateName=\"" + truncate(entityName, 20) + "\"";
            }
        }
        if (vm instanceof KnowledgeNodeViewModel) {
            KnowledgeNodeViewModel n = (KnowledgeNodeViewModel) vm;
            KnowledgeNodeState state = n.getKnowledgeState();
            String displayName = n.name.get();
            String entityName = state.entity != null ? state.entity.getName() : null;
            String entityId = state.entity != null ? state.entity.getId() : null;
            if (entityName != null && displayName != null && !entityName.equals(displayName)) {
                return "[" + idx + "] point vm@" + System.identityHashCode(vm) + " id=" + entityId + " displayName=\"" + truncate(displayName, 20) + "\" stateName=\"" + truncate(entityName, 20) + "\"";
            }
        }
        return null;
    }

    /** expand 时在即将插入列表前打印子树结构，用于核对增量逻辑 */
    static void logExpandBuild(KnowledgeNodeState state, int listIndex, int rawIndex, int rawMark, List<ItemViewModel3> toInsert, Set<String> insertIds) {
        if (!isDebugEnabled()) return;
        Log.i(TAG, "expand build parent=" + describeState(state) + " parentListIndex=" + listIndex + " groupCounterStart=" + rawIndex + " groupTotal=" + rawMark + " insertIds=" + insertIds);
        List<KnowledgeNodeState> treeKids = state.children;
        // Children are listed only when the node has some. The rows to insert are described only
        // when there are 1 to 20 of them, which keeps the log line bounded.
        if (treeKids != null && !treeKids.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < state.children.size(); i++) {
                if (i > 0) sb.append(" | ");
                sb.append(describeState(state.children.get(i)));
            }
            Log.d(TAG, "expand build treeChildren: " + sb);
        }
        if (!toInsert.isEmpty() && toInsert.size() <= 20) {
            Log.d(TAG, "expand build toInsert: " + describeItemsWithVmFields(toInsert));
        }
    }

    /** expand 的增量摘要：父节点位置、按 id 清除数、构建数与插入数 */
    static void logExpandPlan(KnowledgeNodeState parent, int listIndex, int rawMark, List<ItemViewModel3> toRemove, List<ItemViewModel3> toInsert, List<ItemViewModel3> rawItems) {
        if (!isDebugEnabled()) return;
        // Values are logged under these labels as passed: rawMark appears as purgedById and the
        // size of toRemove as buildCount.
        Log.i(TAG, "expand plan parentIndex=" + listIndex + " parent=" + describeState(parent) + " purgedById=" + rawMark + " buildCount=" + toRemove.size() + " insertCount=" + toInsert.size());
        // The rows to insert are detailed only when there are 1 to 15 of them.
        if (toInsert.size() > 0 && toInsert.size() <= 15) {
            Log.d(TAG, "insert items: " + describeItems(toInsert));
        }
    }

    /** L1 列表项格式化：name(id,vm,stateName) */
    private static String formatL1ListItem(ItemViewModel3 vm, KnowledgeNodeState state) {
        // Only trunk rows supply a shown name, and other types show "?". The state must have a
        // non-null entity, which logL1Compare ensures before calling.
        String vmName = vm instanceof KnowledgeTrunkViewModel ? ((KnowledgeTrunkViewModel) vm).name.get() : "?";
        return truncate(vmName, 20) + "(id=" + state.entity.getId() + ",vm@" + System.identityHashCode(vm) + ",stateName=" + truncate(state.entity.getName(), 12) + ")";
    }

    /** L1 树节点格式化 */
    private static String formatL1TreeNode(KnowledgeNodeState state) {
        if (state == null || state.entity == null) return "null";
        return truncate(state.entity.getName(), 20) + "(id=" + state.entity.getId() + ",exp=" + state.expanded + ")";
    }

    static void logNodeNotFound(KnowledgeNodeState state, String phase) {
        if (!isDebugEnabled()) return;
        Log.e(TAG, phase + " FAILED: node not in list " + describeState(state));
    }

    /**
     * Maps a row to its tree state by concrete type. Any other row type yields null, and every
     * caller treats that as not a knowledge row.
     */
    private static KnowledgeNodeState getKnowledgeState(ItemViewModel3 vm) {
        if (vm instanceof KnowledgeTrunkViewModel) return ((KnowledgeTrunkViewModel) vm).getNodeState();
        if (vm instanceof KnowledgeNodeViewModel) return ((KnowledgeNodeViewModel) vm).getKnowledgeState();
        return null;
    }

    static void logCacheSnapshot(String tag, Map<String, ?> nodeCache, Map<String, ?> pointCache) {
        if (!isDebugEnabled()) return;
        Log.d(TAG, "cache snapshot [" + tag + "] nodeCache=" + nodeCache.size() + " pointCache=" + pointCache.size());
        // Node cache entries are listed one by one, while the point cache is reported only by its
        // size.
        for (Map.Entry<String, ?> e : nodeCache.entrySet()) {
            Object vm = e.getValue();
            Log.d(TAG, "  nodeCache id=" + e.getKey() + " vm@" + System.identityHashCode(vm));
        }
    }

    static void logPurgeRemove(int idx, ItemViewModel3 vm, String matchedId, Set<String> targetIds) {
        if (!isDebugEnabled()) return;
        Log.w(TAG, "purge REMOVE[" + idx + "] matchedId=" + matchedId + " item=" + describeItemWithVmFields(vm) + " targetIds=" + targetIds);
    }

    static void logExpandOrCollapse(KnowledgeNodeState state, boolean isExpand, int listSize) {
        if (!isDebugEnabled()) return;
        Log.i(TAG, (isExpand ? "EXPAND" : "COLLAPSE") + " node=" + describeState(state) + " listSize=" + listSize);
    }

    /**
     * An empty list gives an empty string, and the separator is placed only between elements.
     */
    private static String join(List<String> list, String sep) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(sep);
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /** 从第一个知识项起扫描列表，输出显示名与 state 名不一致的 VM */
    static void checkVmMismatches(List<ItemViewModel3> list, String phase) {
        if (!isDebugEnabled()) return;
        // Each row is checked on its own, so a list with several mismatched rows logs one error
        // per row.
        for (int i = FIRST_ITEM_INDEX; i < list.size(); i++) {
            ItemViewModel3 vm = list.get(i);
            String mismatch = describeVmIdentityMismatch(i, vm);
            if (mismatch != null) {
                Log.e(TAG, "VM mismatch [" + phase + "] " + mismatch);
            }
        }
    }

    private static String truncate(String s, int max) {
        // Null becomes an empty string. Longer strings keep their first max characters plus an
        // ellipsis, so truncate("abcdef", 4) gives "abcd…".
        if (s == null) return "";
        if (s.length() <= max) return s;
        return s.substring(0, max) + "…";
    }

    /**
     * Returns the constant false, so every gated method returns at once. Changing this single
     * value turns all output on.
     */
    static boolean isDebugEnabled() {
        return false;
    }
}
