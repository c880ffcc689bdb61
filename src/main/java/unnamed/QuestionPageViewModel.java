/*
 * Builds the scrollable content for one subject's question page as a flat list of row view models:
 * three fixed header rows (today's stats, daily practice, section tab) followed by either a paged
 * practice list (section 0) or a flattened knowledge tree (any other section). Network results
 * arrive through the parent view model's model and subscriptions, update private state, and then
 * either rebuildList recreates the whole list or, for tree expand and collapse, rows are inserted
 * or removed in place. Tree nodes are parsed into KnowledgeNodeState objects linked by parent and
 * children, row view models are cached by entity id, and expanded ids are remembered so a reload
 * can reopen the same branches. Event-bus subscriptions made in the constructor stay active until
 * removeCallBack is called.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.KnowledgeTrunkItemEntity;
import com.fenroto.core.entity.KnowledgeTrunkRootEntity;
import com.fenroto.core.entity.QuestionPracticeEntity;
import com.fenroto.core.entity.SubjectEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.ui.question.QuestionViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The generic argument is the parent QuestionViewModel, whose getModel() supplies every request
 * and whose addSuperSubscribe receives each subscription made here.
 */
public class QuestionPageViewModel extends ItemViewModel2<QuestionViewModel> {

    /**
     * Item type keys that itemBinding matches to pick a row layout; each header or tree row is
     * tagged with one of them through multiItemType.
     */
    public static final String ITEM_TYPE_TODAY_STUDY = "QuestionTodayStudy";
    public static final String ITEM_TYPE_DAILY_PRACTICE = "QuestionDailyPractice";
    public static final String ITEM_TYPE_SECTION_TAB = "QuestionSectionTab";

    /**
     * Tree rows are typed by depth and kind: level-0 nodes get the root type, level-1 nodes the
     * level-1 type, deeper nodes the node type, and knowledge points the point type at any level.
     */
    public static final String ITEM_TYPE_TRUNK_ROOT = "KnowledgeTrunkRoot";
    public static final String ITEM_TYPE_TRUNK_LEVEL1 = "KnowledgeTrunkLevel1";
    public static final String ITEM_TYPE_TRUNK_NODE = "KnowledgeTrunkNode";
    public static final String ITEM_TYPE_TRUNK_POINT = "KnowledgeTrunkPoint";

    // Fixed header rows (today stats, daily practice, section tab) before the section content
    private static final int HEADER_COUNT = 3;

    private String trunkId;

    public final ObservableField<BizEntity> bizEntity = new ObservableField<>();
    public final ObservableField<SubjectEntity> subjectEntity = new ObservableField<>();
    /**
     * 0 selects the practice list; any other value shows the tree, but in-place toggle updates run
     * only when it is exactly 1.
     */
    public final ObservableInt sectionIndex = new ObservableInt(0);
    /**
     * Copied from hasNextPracticePage on each rebuild in the practice section and forced to false
     * in the tree section.
     */
    public final ObservableBoolean practiceLoadMore = new ObservableBoolean(false);
    /**
     * True when the practice section has no real rows (the footer is not counted) or the tree has
     * no roots.
     */
    public final ObservableBoolean emptyState = new ObservableBoolean(false);

    public UiEvents uiEvents = new UiEvents();
    // Names page_question_item binds.
    public UiEvents uc = uiEvents;
    /**
     * These aliases and the two below point at the same objects as the fields they copy, so a
     * binding through either name sees the same value.
     */
    public final ObservableBoolean loadMoreEnabled = practiceLoadMore;
    public final ObservableBoolean sectionContentEmpty = emptyState;

    /**
     * Accumulates rows across pages; once the last page is reached it may end with one footer item
     * typed "RecycleType_None", which counting and paging ignore.
     */
    private final List<ItemViewModel3> practiceItems = new ArrayList<>();
    /**
     * One-based number of the next page to request; it advances only after a page that leaves more
     * rows on the server.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    private boolean hasNextPracticePage = true;
    /**
     * Bumped by each refresh; a load-more captures it and drops its response if a refresh happened
     * meanwhile.
     */
    private int practiceRequestId = 0;

    /**
     * Level-0 states from the last successful tree response; replaced on every tree response, left
     * as is when the request errors.
     */
    private final List<KnowledgeNodeState> knowledgeRoots = new ArrayList<>();
    /**
     * Ids of nodes the user or the default path opened; kept across tree reloads so
     * restoreExpandedNodes can reopen them.
     */
    private final Set<String> expandedNodeIds = new LinkedHashSet<>();
    /**
     * Set after the first non-empty tree load, after which expansion comes from expandedNodeIds
     * instead of the default first path.
     */
    private boolean defaultPathExpanded = false;
    /**
     * Row view models cached by entity id so a rebuild reuses the same objects; nodes with a null
     * id are never cached, and both maps are emptied on every tree response.
     */
    private final Map<String, KnowledgeTrunkViewModel> nodeViewModels = new HashMap<>();
    private final Map<String, KnowledgeNodeViewModel> pointViewModels = new HashMap<>();

    private Disposable subjectChangedSubscription;
    private Disposable practiceChangedSubscription;

    /**
     * Header rows created once in the constructor and re-added at the top of every rebuild.
     */
    private final QuestionTodayStatsViewModel todayStatsViewModel;
    private final QuestionDailyPracticeViewModel dailyPracticeViewModel;
    private final QuestionSectionViewModel sectionTabViewModel;

    /**
     * Reloads everything with showLoading true, so loadingEvent fires once the section content has
     * arrived or failed.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refresh();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMorePractice();
        }
    });

    /**
     * The row list that itemBinding maps to layouts; rebuildList replaces it entirely, while tree
     * toggles edit it in place.
     */
    public ObservableList<ItemViewModel3> listItems = new ObservableArrayList<>();
    public ObservableList<ItemViewModel3> observableList = listItems;
    /**
     * The type string is checked first, then the class for practice rows; anything else, including
     * the practice footer when it is not one of those two classes, falls to item_page_none.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            Object type = item.getItemType();
            if (ITEM_TYPE_TODAY_STUDY.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_question_today_study);
            } else if (ITEM_TYPE_DAILY_PRACTICE.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_question_daily_practice);
            } else if (ITEM_TYPE_SECTION_TAB.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_question_section_tab);
            } else if (ITEM_TYPE_TRUNK_ROOT.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_knowledge_trunk_root);
            } else if (ITEM_TYPE_TRUNK_LEVEL1.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_knowledge_trunk_level1);
            } else if (ITEM_TYPE_TRUNK_NODE.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_knowledge_trunk_node);
            } else if (ITEM_TYPE_TRUNK_POINT.equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_knowledge_trunk_point);
            } else if (item instanceof PurchasedItemViewModel) {
                itemBinding.set(BR.viewModel, R.layout.item_page_purchased_item);
            } else if (item instanceof QuestionPurchaseViewModel) {
                itemBinding.set(BR.viewModel, R.layout.item_page_notpurchased_item);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_page_none);
            }
        }
    });

    /**
     * The entities must be set before loadPageData, since every request reads the biz and subject
     * ids from them; sectionIndex starts at 0, so the first load fetches the practice list rather
     * than the tree.
     */
    public QuestionPageViewModel(@NonNull QuestionViewModel viewModel, String title,
                                 BizEntity bizEntity, SubjectEntity subjectEntity) {
        super(viewModel, title);
        this.bizEntity.set(bizEntity);
        this.subjectEntity.set(subjectEntity);

        todayStatsViewModel = new QuestionTodayStatsViewModel(viewModel);
        todayStatsViewModel.multiItemType(ITEM_TYPE_TODAY_STUDY);
        dailyPracticeViewModel = new QuestionDailyPracticeViewModel(viewModel, this);
        dailyPracticeViewModel.multiItemType(ITEM_TYPE_DAILY_PRACTICE);
        sectionTabViewModel = new QuestionSectionViewModel(viewModel, this);
        sectionTabViewModel.multiItemType(ITEM_TYPE_SECTION_TAB);

        registerRxBus();
        loadPageData(false);
    }

    /**
     * Stats and daily practice are reloaded every time, but only the currently shown section's
     * content is fetched; the other section's data stays as it was.
     */
    public void loadPageData(boolean showLoading) {
        loadTodayStats();
        dailyPracticeViewModel.refresh();
        if (sectionIndex.get() == 0) {
            refreshPracticeList(showLoading);
        } else {
            loadKnowledgeTree(showLoading);
        }
    }

    /**
     * A failed or empty response still calls update with a fresh empty entity, so stats from an
     * earlier load are not left on screen.
     */
    private void loadTodayStats() {
        viewModel.addSuperSubscribe(viewModel.getModel().questionTodayStats()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<com.fenroto.core.entity.QuestionTodayStatsEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<com.fenroto.core.entity.QuestionTodayStatsEntity, Void> entity) {
                        if (entity.isOk() && entity.getData() != null) {
                            todayStatsViewModel.update(entity.getData());
                        } else {
                            todayStatsViewModel.update(new com.fenroto.core.entity.QuestionTodayStatsEntity());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        todayStatsViewModel.update(new com.fenroto.core.entity.QuestionTodayStatsEntity());
                    }
                }));
    }

    /**
     * Paging is reset and practiceRequestId bumped before the request, so any load-more still in
     * flight will discard its result; the list itself is not rebuilt until the response or error
     * arrives.
     */
    public void refreshPracticeList(boolean showLoading) {
        hasNextPracticePage = true;
        pageIndex = 1;
        practiceRequestId++;
        practiceItems.clear();

        User user = viewModel.getModel().getUser();
        viewModel.addSuperSubscribe(viewModel.getModel().questionpracticelist(
                        user == null ? null : user.getUserId(),
                        bizEntity.get().getBizId(),
                        subjectEntity.get().getSubjectId(),
                        pageIndex,
                        pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<QuestionPracticeEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<QuestionPracticeEntity>> entity) {
                        // Clearing again here makes each response replace the rows, so two
                        // overlapping refreshes end with one page-1 set rather than two.
                        practiceItems.clear();
                        if (entity.isOk()) {
                            appendPracticeRows(entity.getRows());
                            Integer total = entity.getTotal();
                            // A null total or zero rows is treated as the last page. Example with
                            // total 23 and pageSize 10: page 1 gives 10 rows, 10 < 23, so
                            // pageIndex becomes 2; after page 3 the count is 23 >= 23, paging
                            // stops and the footer is added.
                            if (total == null || countPracticeItems() == 0 || countPracticeItems() >= total) {
                                hasNextPracticePage = false;
                                if (countPracticeItems() > 0) {
                                    appendPracticeFooter();
                                }
                            } else {
                                hasNextPracticePage = true;
                                pageIndex++;
                            }
                        }
                        // Runs even on a non-ok response, which leaves only the headers plus an
                        // empty practice section since the rows were cleared above.
                        rebuildList();
                        if (showLoading) {
                            // loadingEvent is the same object as finishRefreshEvent; it only fires
                            // for refreshes that asked for loading, not for bus-driven or
                            // section-switch reloads.
                            uiEvents.loadingEvent.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        // practiceItems was already cleared before the request, so the rebuild
                        // shows the section with no rows.
                        rebuildList();
                        if (showLoading) {
                            uiEvents.loadingEvent.setValue(true);
                        }
                    }
                }));
    }

    /**
     * Outside the practice section or after the last page, it only signals completion so the
     * load-more indicator is released.
     */
    public void loadMorePractice() {
        if (sectionIndex.get() != 0 || !hasNextPracticePage) {
            uiEvents.loadMoreEvent.setValue(true);
            return;
        }
        // Example: load-more asks for page 3 while the id is 4; a refresh makes it 5, so the
        // page-3 response is thrown away below instead of being appended to the new page-1 rows.
        final int requestId = practiceRequestId;
        User user = viewModel.getModel().getUser();
        viewModel.addSuperSubscribe(viewModel.getModel().questionpracticelist(
                        user == null ? null : user.getUserId(),
                        bizEntity.get().getBizId(),
                        subjectEntity.get().getSubjectId(),
                        pageIndex,
                        pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<Void, List<QuestionPracticeEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<QuestionPracticeEntity>> entity) {
                        if (requestId != practiceRequestId) {
                            uiEvents.loadMoreEvent.setValue(true);
                            return;
                        }
                        if (entity.isOk()) {
                            appendPracticeRows(entity.getRows());
                            Integer total = entity.getTotal();
                            if (total == null || countPracticeItems() == 0 || countPracticeItems() >= total) {
                                hasNextPracticePage = false;
                                // The extra check keeps a second footer from being added when one
                                // is already in the list.
                                if (countPracticeItems() > 0 && !hasPracticeFooter()) {
                                    appendPracticeFooter();
                                }
                            } else {
                                hasNextPracticePage = true;
                                pageIndex++;
                            }
                        }
                        rebuildList();
                        uiEvents.loadMoreEvent.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // pageIndex is not advanced on error, so the next load-more asks for the
                        // same page again; the list is left unrebuilt.
                        throwable.printStackTrace();
                        uiEvents.loadMoreEvent.setValue(true);
                    }
                }));
    }

    /**
     * Roots and view model caches are cleared only when a response arrives, so an error keeps the
     * previous tree; a non-ok response leaves no roots, which shows the empty state.
     */
    private void loadKnowledgeTree(final boolean showLoading) {
        viewModel.addSuperSubscribe(viewModel.getModel().knowledgeTrunkTree(subjectEntity.get().getSubjectId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<KnowledgeTrunkRootEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<KnowledgeTrunkRootEntity, Void> entity) {
                        knowledgeRoots.clear();
                        clearKnowledgeItemCaches();
                        if (entity.isOk() && entity.getData() != null) {
                            KnowledgeTrunkRootEntity root = entity.getData();
                            trunkId = root.getTrunkId();
                            List<KnowledgeTrunkItemEntity> rootItems = root.getItems();
                            if (rootItems != null) {
                                for (KnowledgeTrunkItemEntity item : rootItems) {
                                    // Each top-level item becomes a level-0 state with no parent,
                                    // and parseNodeState builds its whole subtree.
                                    knowledgeRoots.add(parseNodeState(item, 0, null));
                                }
                            }
                            applyKnowledgeTreeExpandState();
                        }
                        rebuildList();
                        if (showLoading) {
                            uiEvents.loadingEvent.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        rebuildList();
                        if (showLoading) {
                            uiEvents.loadingEvent.setValue(true);
                        }
                    }
                }));
    }

    /**
     * An empty tree leaves defaultPathExpanded unset, so a later non-empty load still gets the
     * default path.
     */
    private void applyKnowledgeTreeExpandState() {
        if (knowledgeRoots.isEmpty()) {
            return;
        }
        if (!defaultPathExpanded) {
            expandDefaultFirstPath();
            defaultPathExpanded = true;
        } else {
            restoreExpandedNodes();
        }
    }

    /**
     * Follows the first child at each level starting from the first root. Example: root A is
     * opened, its first child B (not a point, has children) is opened, and B's first child C is a
     * knowledge point, so the walk stops there; it also stops at a node whose entity reports no
     * child nodes.
     */
    private void expandDefaultFirstPath() {
        KnowledgeNodeState current = knowledgeRoots.get(0);
        expandNodeStateInTree(current);
        while (!current.children.isEmpty()) {
            current = current.children.get(0);
            if (current.entity.isKnowledgePoint()) {
                break;
            }
            expandNodeStateInTree(current);
            if (!current.entity.hasChildNode()) {
                break;
            }
        }
    }

    private void restoreExpandedNodes() {
        for (KnowledgeNodeState root : knowledgeRoots) {
            restoreExpandedNodeRecursive(root);
        }
    }

    /**
     * Visits every node whether or not its parent is open, and reopens only those whose id was
     * remembered and whose entity reports children.
     */
    private void restoreExpandedNodeRecursive(KnowledgeNodeState node) {
        String nodeId = nodeEntityId(node);
        if (nodeId != null && expandedNodeIds.contains(nodeId) && node.entity.hasChildNode()) {
            expandNodeStateInTree(node);
        }
        for (KnowledgeNodeState child : node.children) {
            restoreExpandedNodeRecursive(child);
        }
    }

    /**
     * Progress values are set straight to 1, the fully open state, and the id is recorded so later
     * reloads reopen this node.
     */
    private void expandNodeStateInTree(KnowledgeNodeState node) {
        if (node == null || node.entity == null || !node.entity.hasChildNode()) {
            return;
        }
        node.expanded = true;
        node.childrenVisible = true;
        node.expandProgress = 1.f;
        node.arrowProgress = 1.f;
        rememberExpandedNode(node);
    }

    /**
     * Level equals depth, so roots are 0 and their children 1; the parent link lets findRootOwner
     * and lineMaskForNode walk back up.
     */
    private KnowledgeNodeState parseNodeState(KnowledgeTrunkItemEntity item, int level, KnowledgeNodeState parent) {
        KnowledgeNodeState state = new KnowledgeNodeState();
        state.entity = item;
        state.level = level;
        state.parent = parent;
        if (item.getChildren() != null) {
            for (KnowledgeTrunkItemEntity child : item.getChildren()) {
                state.children.add(parseNodeState(child, level + 1, state));
            }
        }
        return state;
    }

    /**
     * The three headers always come first, so content rows start at index HEADER_COUNT, which the
     * removal and counting loops rely on.
     */
    public void rebuildList() {
        listItems.clear();
        listItems.add(todayStatsViewModel);
        listItems.add(dailyPracticeViewModel);
        listItems.add(sectionTabViewModel);
        if (sectionIndex.get() == 0) {
            listItems.addAll(practiceItems);
            practiceLoadMore.set(hasNextPracticePage);
            emptyState.set(countPracticeItems() == 0);
        } else {
            appendKnowledgeFlatList();
            practiceLoadMore.set(false);
            emptyState.set(knowledgeRoots.isEmpty());
        }
    }

    /**
     * Selecting the current section does nothing. Switching to practice always refetches page 1;
     * switching to the tree fetches only when no roots are held, otherwise it rebuilds from the
     * held state and keeps its expansions.
     */
    public void switchSection(int index) {
        if (sectionIndex.get() == index) {
            return;
        }
        sectionIndex.set(index);
        // The tab row keeps its own sectionIndex, so both must be set together.
        sectionTabViewModel.sectionIndex.set(index);
        if (index == 0) {
            refreshPracticeList(false);
        } else if (knowledgeRoots.isEmpty()) {
            loadKnowledgeTree(false);
        } else {
            rebuildList();
        }
    }

    public void refresh() {
        loadPageData(true);
    }

    private void appendPracticeRows(List<QuestionPracticeEntity> rows) {
        if (rows == null) {
            return;
        }
        for (QuestionPracticeEntity row : rows) {
            // A purchased value of exactly 1 gives a purchased row; null or any other value gives
            // the purchase row.
            if (row.getPurchased() != null && row.getPurchased() == 1) {
                practiceItems.add(new PurchasedItemViewModel(viewModel, row));
            } else {
                practiceItems.add(new QuestionPurchaseViewModel(viewModel, row));
            }
        }
    }

    /**
     * The "RecycleType_None" type marks the footer; hasPracticeFooter and countPracticeItems use
     * that string to tell it apart from real rows.
     */
    private void appendPracticeFooter() {
        if (hasPracticeFooter()) {
            return;
        }
        PracticeFooterItemViewModel footer = new PracticeFooterItemViewModel(viewModel);
        footer.multiItemType("RecycleType_None");
        practiceItems.add(footer);
    }

    private boolean hasPracticeFooter() {
        for (ItemViewModel3 item : practiceItems) {
            if ("RecycleType_None".equals(item.getItemType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: 10 rows plus a footer count as 10, which keeps the comparison with the server total
     * from being off by one.
     */
    private int countPracticeItems() {
        int count = 0;
        for (ItemViewModel3 item : practiceItems) {
            if (!"RecycleType_None".equals(item.getItemType())) {
                count++;
            }
        }
        return count;
    }

    /**
     * isLast flags are refreshed first because childLineMask reads them while the rows are built;
     * backgrounds and connector lines are then set per open root from the rows actually in the
     * list.
     */
    private void appendKnowledgeFlatList() {
        recomputeTreeSiblingFlags(knowledgeRoots);
        listItems.addAll(buildKnowledgeFlatItems());
        for (KnowledgeNodeState root : knowledgeRoots) {
            if (root.expanded && root.childrenVisible) {
                refreshGroupBackgroundsUnderRoot(root);
                refreshConnectorLinesUnderRoot(root);
            }
        }
        KnowledgeTreeDiagnostics.dumpItems("full build", listItems);
        KnowledgeTreeDiagnostics.logL1Compare("full build", knowledgeRoots, listItems);
    }

    /**
     * Roots get no group counter; each open root starts its own counter for its descendants inside
     * appendKnowledgeNodeState.
     */
    private List<ItemViewModel3> buildKnowledgeFlatItems() {
        List<ItemViewModel3> items = new ArrayList<>();
        for (int i = 0; i < knowledgeRoots.size(); i++) {
            knowledgeRoots.get(i).isLast = (i == knowledgeRoots.size() - 1);
            appendKnowledgeNodeState(knowledgeRoots.get(i), 0, null, 0, items);
        }
        return items;
    }

    private void appendKnowledgeNodeState(KnowledgeNodeState node, int lineMask, int[] globalIndex,
                                          int totalInGroup, List<ItemViewModel3> items) {
        appendKnowledgeNodeState(node, lineMask, globalIndex, totalInGroup, false, items);
    }

    /**
     * globalIndex is a one-element array shared by the whole depth-first walk so positions keep
     * counting across siblings and levels. Example: a root with child X (open, two points) and
     * child Y has a group total of 4, giving X index 0, the points 1 and 2, and Y 3, each passed
     * to DividerUtils.resolve with 4.
     */
    private void appendKnowledgeNodeState(KnowledgeNodeState node, int lineMask, int[] globalIndex,
                                          int totalInGroup, boolean forceShowRootTopLine, List<ItemViewModel3> items) {
        if (node.entity.isKnowledgePoint()) {
            int resolvedPosition = DividerUtils.resolve(globalIndex[0], totalInGroup);
            globalIndex[0]++;
            KnowledgeNodeViewModel vm = obtainPointItemViewModel(node, lineMask, node.isLast, resolvedPosition);
            vm.multiItemType(ITEM_TYPE_TRUNK_POINT);
            items.add(vm);
            return;
        }

        // A root row takes no group position, and its children start a fresh counter at 0 with
        // mask 0; only the first child gets forceShowRootTopLine.
        if (node.level == 0) {
            KnowledgeTrunkViewModel rootVm = obtainNodeItemViewModel(node, lineMask, 0, false);
            rootVm.multiItemType(ITEM_TYPE_TRUNK_ROOT);
            items.add(rootVm);
            if (node.expanded && node.childrenVisible && !node.children.isEmpty()) {
                int groupTotal = countVisibleDescendants(node);
                int[] childIndex = new int[]{0};
                for (int i = 0; i < node.children.size(); i++) {
                    KnowledgeNodeState child = node.children.get(i);
                    child.isLast = i == node.children.size() - 1;
                    appendKnowledgeNodeState(child, 0, childIndex, groupTotal, i == 0, items);
                }
            }
            return;
        }

        int resolvedPosition = DividerUtils.resolve(globalIndex[0], totalInGroup);
        globalIndex[0]++;
        KnowledgeTrunkViewModel vm = obtainNodeItemViewModel(node, lineMask, resolvedPosition, forceShowRootTopLine);
        if (node.level == 1) {
            vm.multiItemType(ITEM_TYPE_TRUNK_LEVEL1);
        } else {
            vm.multiItemType(ITEM_TYPE_TRUNK_NODE);
        }
        vm.itemAlpha.set(1.f);
        items.add(vm);

        // Children are added only when this node is open and its entity reports child nodes, each
        // with a mask derived from its parent's.
        if (node.expanded && node.childrenVisible && node.entity.hasChildNode()) {
            List<KnowledgeNodeState> children = node.children;
            for (int i = 0; i < children.size(); i++) {
                KnowledgeNodeState child = children.get(i);
                child.isLast = i == children.size() - 1;
                int childLineMask = childLineMask(node, child, lineMask);
                appendKnowledgeNodeState(child, childLineMask, globalIndex, totalInGroup, false, items);
            }
        }
    }

    /**
     * A cached view model is updated with the new state and position instead of being recreated,
     * which keeps the same row object in the list across rebuilds.
     */
    private KnowledgeTrunkViewModel obtainNodeItemViewModel(KnowledgeNodeState state, int lineMask,
                                                            int groupPosition, boolean forceShowRootTopLine) {
        String key = nodeEntityId(state);
        KnowledgeTrunkViewModel viewModel = null;
        if (key != null) {
            viewModel = nodeViewModels.get(key);
        }
        if (viewModel != null) {
            viewModel.applyNodeState(state, lineMask, groupPosition, forceShowRootTopLine);
            return viewModel;
        }
        viewModel = new KnowledgeTrunkViewModel(this.viewModel, this, state, lineMask, groupPosition, forceShowRootTopLine);
        if (key != null) {
            nodeViewModels.put(key, viewModel);
        }
        return viewModel;
    }

    private KnowledgeNodeViewModel obtainPointItemViewModel(KnowledgeNodeState state, int lineMask,
                                                            boolean isLastSibling, int groupPosition) {
        String key = nodeEntityId(state);
        KnowledgeNodeViewModel viewModel = null;
        if (key != null) {
            viewModel = pointViewModels.get(key);
        }
        if (viewModel != null) {
            viewModel.applyNodeState(state, lineMask, isLastSibling, groupPosition);
            return viewModel;
        }
        viewModel = new KnowledgeNodeViewModel(this.viewModel, state, lineMask, isLastSibling, groupPosition);
        if (key != null) {
            pointViewModels.put(key, viewModel);
        }
        return viewModel;
    }

    /**
     * Returns null for a missing state or entity; callers treat that as "not findable", so such
     * rows are neither cached nor matched by id.
     */
    private String nodeEntityId(KnowledgeNodeState state) {
        if (state == null || state.entity == null) {
            return null;
        }
        return state.entity.getId();
    }

    private void clearKnowledgeItemCaches() {
        nodeViewModels.clear();
        pointViewModels.clear();
    }

    /**
     * Outside section 1 only the node state changes; the list reflects it at the next rebuild.
     * Sibling flags are recomputed before rows are built so masks use current isLast values.
     */
    private void applyKnowledgeToggleInList(KnowledgeNodeState node) {
        if (sectionIndex.get() != 1) {
            return;
        }
        KnowledgeTreeDiagnostics.logExpandOrCollapse(node, node.expanded, listItems.size());
        recomputeTreeSiblingFlags(knowledgeRoots);
        if (node.expanded) {
            expandNodeInList(node);
        } else {
            collapseNodeInList(node);
        }
        KnowledgeNodeState root = node.level == 0 ? node : findRootOwner(node);
        if (root.expanded && root.childrenVisible) {
            // Passing the toggled node is enough, as both refresh methods first walk up to its
            // root.
            refreshGroupBackgroundsUnderRoot(node);
            refreshConnectorLinesUnderRoot(node);
        }
        KnowledgeTreeDiagnostics.logL1Compare("after toggle", knowledgeRoots, listItems);
        KnowledgeTreeDiagnostics.dumpItems("after toggle", listItems);
    }

    /**
     * Child rows are built with their group positions, any existing rows with the same ids are
     * purged so they cannot appear twice, the parent's index is looked up again because removals
     * above it shift it, and the children are inserted right after it. groupBefore and groupSize
     * feed only the diagnostics.
     */
    private void expandNodeInList(KnowledgeNodeState node) {
        KnowledgeTreeDiagnostics.logL1Compare("before expand", knowledgeRoots, listItems);
        String nodeId = nodeEntityId(node);
        int listIndex = findListIndexByEntityId(nodeId);
        if (listIndex < 0) {
            KnowledgeTreeDiagnostics.logNodeNotFound(node, "expand");
            return;
        }
        int groupBefore = -1;
        int groupSize = -1;
        if (node.level != 0) {
            KnowledgeNodeState groupRoot = findRootOwner(node);
            groupBefore = countGroupItemsBeforeInList(groupRoot, listIndex) + 1;
            groupSize = countVisibleDescendants(groupRoot);
        }
        List<ItemViewModel3> children = buildVisibleChildItems(node, listIndex);
        // A node whose children produce no rows still has its own row refreshed so its arrow and
        // state match.
        if (children.isEmpty()) {
            updateNodeItemInList(node);
            return;
        }

        Set<String> childIds = collectEntityIds(children);
        KnowledgeTreeDiagnostics.logExpandBuild(node, listIndex, groupBefore, groupSize, children, childIds);
        KnowledgeTreeDiagnostics.logCacheSnapshot("before expand purge", nodeViewModels, pointViewModels);
        int removed = removeListItemsByEntityIds(childIds);
        listIndex = findListIndexByEntityId(nodeId);
        if (listIndex < 0) {
            KnowledgeTreeDiagnostics.logNodeNotFound(node, "expand after id purge");
            return;
        }
        updateNodeItemInList(node);
        KnowledgeTreeDiagnostics.logExpandPlan(node, listIndex, removed, children, children, listItems);
        listItems.addAll(listIndex + 1, children);
        KnowledgeTreeDiagnostics.logL1Compare("after expand insert", knowledgeRoots, listItems);
    }

    /**
     * Removes rows for every descendant id, not only visible ones; ids with no row are skipped by
     * the purge.
     */
    private void collapseNodeInList(KnowledgeNodeState node) {
        String nodeId = nodeEntityId(node);
        int listIndex = findListIndexByEntityId(nodeId);
        if (listIndex < 0) {
            KnowledgeTreeDiagnostics.logNodeNotFound(node, "collapse");
            return;
        }
        int removed = removeSubtreeEntitiesFromList(node);
        KnowledgeTreeDiagnostics.logCollapsePlan(node, listIndex, removed, listItems);
        updateNodeItemInList(node);
    }

    /**
     * Root rows get mask 0; other rows get a mask recomputed from the tree. Group position 0 is
     * passed here, and after a toggle the group background pass sets groupBgRes and showDivider
     * again for every level-1-or-deeper row while the root is open.
     */
    private void updateNodeItemInList(KnowledgeNodeState node) {
        String nodeId = nodeEntityId(node);
        int listIndex = findListIndexByEntityId(nodeId);
        if (listIndex < 0) {
            return;
        }
        ItemViewModel3 item = listItems.get(listIndex);
        if (item instanceof KnowledgeTrunkViewModel) {
            ((KnowledgeTrunkViewModel) item).applyNodeState(node,
                    node.level <= 0 ? 0 : lineMaskForNode(node), 0, isFirstChildOverlapRoot(node));
        }
    }

    /**
     * Linear scan that returns the first match; headers and practice rows have no knowledge state
     * and are skipped.
     */
    private int findListIndexByEntityId(String nodeId) {
        if (nodeId == null) {
            return -1;
        }
        for (int i = 0; i < listItems.size(); i++) {
            KnowledgeNodeState state = getKnowledgeState(listItems.get(i));
            if (state != null && state.entity != null && nodeId.equals(state.entity.getId())) {
                return i;
            }
        }
        return -1;
    }

    private Set<String> collectEntityIds(List<ItemViewModel3> items) {
        Set<String> ids = new LinkedHashSet<>();
        for (ItemViewModel3 item : items) {
            KnowledgeNodeState state = getKnowledgeState(item);
            String id = nodeEntityId(state);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Walks backward so each removal leaves the indexes still to visit unchanged, and stops before
     * HEADER_COUNT so header rows are never examined.
     */
    private int removeListItemsByEntityIds(Set<String> ids) {
        if (ids.isEmpty()) {
            return 0;
        }
        int removed = 0;
        for (int i = listItems.size() - 1; i >= HEADER_COUNT; i--) {
            KnowledgeNodeState state = getKnowledgeState(listItems.get(i));
            String nodeId = nodeEntityId(state);
            if (nodeId != null && ids.contains(nodeId)) {
                KnowledgeTreeDiagnostics.logPurgeRemove(i, listItems.get(i), nodeId, ids);
                listItems.remove(i);
                removed++;
            }
        }
        return removed;
    }

    private KnowledgeNodeState findRootOwner(KnowledgeNodeState node) {
        KnowledgeNodeState cursor = node;
        while (cursor.parent != null) {
            cursor = cursor.parent;
        }
        return cursor;
    }

    /**
     * Rebuilds the mask from the root down through the parent chain, giving the same result as the
     * full build as long as isLast flags are current.
     */
    private int lineMaskForNode(KnowledgeNodeState state) {
        if (state.parent == null || state.level <= 0) {
            return 0;
        }
        int parentMask = lineMaskForNode(state.parent);
        return childLineMask(state.parent, state, parentMask);
    }

    // Bit (parent level - 1) is set while the parent's connector line continues below the child
    private int childLineMask(KnowledgeNodeState parent, KnowledgeNodeState child, int parentMask) {
        int level = parent.level;
        if (level < 1) {
            return parentMask;
        }
        // Example: a parent at level 2 uses bit 1; with parentMask 1, a non-last child gets 1 | 2
        // = 3 and a last child gets 1 & ~2 = 1. Parents at level 1 use bit 0.
        int bit = level - 1;
        return child.isLast ? parentMask & ~(1 << bit) : parentMask | (1 << bit);
    }

    /**
     * Matches the forceShowRootTopLine flag the build pass gives to a root's first child, so a
     * refreshed row keeps the same top-line setting.
     */
    private boolean isFirstChildOverlapRoot(KnowledgeNodeState state) {
        return state.level == 1 && state.parent != null && state.parent.level == 0
                && state.parent.expanded
                && !state.parent.children.isEmpty()
                && state.parent.children.get(0) == state;
    }

    /**
     * Collects the group's rows in list order and gives each its position out of the group size.
     * Example: four rows get resolve(0,4) through resolve(3,4), so backgrounds follow the order on
     * screen rather than tree order.
     */
    private void refreshGroupBackgroundsUnderRoot(KnowledgeNodeState node) {
        KnowledgeNodeState groupRoot = findRootOwner(node);
        if (!groupRoot.expanded || !groupRoot.childrenVisible) {
            return;
        }
        List<ItemViewModel3> groupItems = new ArrayList<>();
        for (ItemViewModel3 item : listItems) {
            KnowledgeNodeState state = getKnowledgeState(item);
            if (state == null || state.level < 1) {
                continue;
            }
            if (isDescendantOf(state, groupRoot)) {
                groupItems.add(item);
            }
        }
        int groupTotal = groupItems.size();
        for (int i = 0; i < groupTotal; i++) {
            int position = DividerUtils.resolve(i, groupTotal);
            applyGroupBgRes(groupItems.get(i), position);
        }
    }

    /**
     * Only the two tree row classes are changed; any other item passed in is left untouched.
     */
    private void applyGroupBgRes(ItemViewModel3 item, int position) {
        int bgRes = KnowledgeGroupBackground.groupBgRes(position);
        boolean showBottomDivider = DividerUtils.showDivider(position);
        if (item instanceof KnowledgeTrunkViewModel) {
            KnowledgeTrunkViewModel vm = (KnowledgeTrunkViewModel) item;
            vm.groupBgRes.set(bgRes);
            vm.showDivider.set(showBottomDivider);
        } else if (item instanceof KnowledgeNodeViewModel) {
            KnowledgeNodeViewModel vm = (KnowledgeNodeViewModel) item;
            vm.groupBgRes.set(bgRes);
            vm.showDivider.set(showBottomDivider);
        }
    }

    /**
     * Strict test: a node is not its own descendant, so the root row is excluded from its group.
     */
    private boolean isDescendantOf(KnowledgeNodeState node, KnowledgeNodeState ancestor) {
        KnowledgeNodeState cursor = node.parent;
        while (cursor != null) {
            if (cursor == ancestor) {
                return true;
            }
            cursor = cursor.parent;
        }
        return false;
    }

    /**
     * Counts rows of the same group that sit above the target row, scanning only past the headers.
     */
    private int countGroupItemsBeforeInList(KnowledgeNodeState groupRoot, int targetListIndex) {
        int count = 0;
        for (int i = HEADER_COUNT; i < targetListIndex; i++) {
            KnowledgeNodeState state = getKnowledgeState(listItems.get(i));
            if (state != null && state.level >= 1 && isDescendantOf(state, groupRoot)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns nothing unless the parent is open with children. Under a root the numbering starts
     * at 0 as in the full build; deeper, it starts one past the parent's own position. Example:
     * with two group rows above the parent, the parent is position 2 and its first child gets 3.
     * The group total is counted after the parent was marked open, so it includes the new
     * children.
     */
    private List<ItemViewModel3> buildVisibleChildItems(KnowledgeNodeState parent, int parentListIndex) {
        List<ItemViewModel3> children = new ArrayList<>();
        if (!parent.expanded || !parent.childrenVisible || parent.children.isEmpty()) {
            return children;
        }
        if (parent.level == 0) {
            int groupTotal = countVisibleDescendants(parent);
            int[] groupIndex = new int[]{0};
            for (int i = 0; i < parent.children.size(); i++) {
                KnowledgeNodeState child = parent.children.get(i);
                appendKnowledgeNodeState(child, 0, groupIndex, groupTotal, i == 0, children);
            }
            return children;
        }

        KnowledgeNodeState groupRoot = findRootOwner(parent);
        int groupTotal = countVisibleDescendants(groupRoot);
        int groupBefore = countGroupItemsBeforeInList(groupRoot, parentListIndex);
        int[] groupIndex = new int[]{groupBefore + 1};
        int parentLineMask = lineMaskForNode(parent);

        for (int i = 0; i < parent.children.size(); i++) {
            KnowledgeNodeState child = parent.children.get(i);
            int lineMask = childLineMask(parent, child, parentLineMask);
            appendKnowledgeNodeState(child, lineMask, groupIndex, groupTotal, false, children);
        }
        return children;
    }

    /**
     * Counts each direct child and recurses only into open, non-point children. Example: two
     * children, the first open with three closed children, gives 2 + 3 = 5.
     */
    private int countVisibleDescendants(KnowledgeNodeState node) {
        int count = 0;
        for (KnowledgeNodeState child : node.children) {
            count++;
            if (!child.entity.isKnowledgePoint() && child.expanded && child.childrenVisible
                    && child.entity.hasChildNode()) {
                count += countVisibleDescendants(child);
            }
        }
        return count;
    }

    /**
     * Returns null for rows that are not tree rows; callers use this to skip headers and practice
     * rows.
     */
    private KnowledgeNodeState getKnowledgeState(ItemViewModel3 item) {
        if (item instanceof KnowledgeTrunkViewModel) {
            return ((KnowledgeTrunkViewModel) item).getNodeState();
        }
        if (item instanceof KnowledgeNodeViewModel) {
            return ((KnowledgeNodeViewModel) item).getKnowledgeState();
        }
        return null;
    }

    private void toggleAnimatedKnowledgeNode(KnowledgeNodeState node) {
        if (!node.expanded) {
            startExpandSequence(node);
        } else {
            startCollapseSequence(node);
        }
    }

    /**
     * expanded and childrenVisible must be set before applyKnowledgeToggleInList, because building
     * the child rows reads them.
     */
    private void startExpandSequence(KnowledgeNodeState node) {
        node.expandProgress = 1.f;
        node.arrowProgress = 1.f;
        node.expanded = true;
        node.childrenVisible = true;
        rememberExpandedNode(node);
        applyKnowledgeToggleInList(node);
    }

    /**
     * Descendants are closed and forgotten too, so reopening shows one level only and a reload
     * will not reopen them.
     */
    private void startCollapseSequence(KnowledgeNodeState node) {
        resetDescendantsExpandedState(node);
        node.childrenVisible = false;
        node.expanded = false;
        node.expandProgress = 1.f;
        node.arrowProgress = 1.f;
        forgetExpandedNodeAndDescendants(node);
        applyKnowledgeToggleInList(node);
    }

    private void resetDescendantsExpandedState(KnowledgeNodeState node) {
        for (KnowledgeNodeState child : node.children) {
            child.expanded = false;
            child.childrenVisible = false;
            child.expandProgress = 1.f;
            child.arrowProgress = 1.f;
            resetDescendantsExpandedState(child);
        }
    }

    private int removeSubtreeEntitiesFromList(KnowledgeNodeState node) {
        Set<String> subtreeIds = collectSubtreeEntityIds(node);
        return removeListItemsByEntityIds(subtreeIds);
    }

    /**
     * The node's own id is removed so collapsing leaves its row in the list.
     */
    private Set<String> collectSubtreeEntityIds(KnowledgeNodeState node) {
        Set<String> ids = new LinkedHashSet<>();
        collectSubtreeEntityIdsRecursive(node, ids);
        String rootId = nodeEntityId(node);
        if (rootId != null) {
            ids.remove(rootId);
        }
        return ids;
    }

    private void collectSubtreeEntityIdsRecursive(KnowledgeNodeState node, Set<String> ids) {
        String nodeId = nodeEntityId(node);
        if (nodeId != null) {
            ids.add(nodeId);
        }
        for (KnowledgeNodeState child : node.children) {
            collectSubtreeEntityIdsRecursive(child, ids);
        }
    }

    private void rememberExpandedNode(KnowledgeNodeState node) {
        String id = nodeEntityId(node);
        if (id != null) {
            expandedNodeIds.add(id);
        }
    }

    private void forgetExpandedNodeAndDescendants(KnowledgeNodeState node) {
        String id = nodeEntityId(node);
        if (id != null) {
            expandedNodeIds.remove(id);
        }
        for (KnowledgeNodeState child : node.children) {
            forgetExpandedNodeAndDescendants(child);
        }
    }

    /**
     * Nodes whose entity reports no children are ignored, as are null nodes or entities.
     */
    public void toggleKnowledgeNode(KnowledgeNodeState node) {
        if (node == null || node.entity == null || !node.entity.hasChildNode()) {
            return;
        }
        toggleAnimatedKnowledgeNode(node);
    }

    /**
     * Sets isLast on every sibling list throughout the tree, which line masks and connector lines
     * read.
     */
    private void recomputeTreeSiblingFlags(List<KnowledgeNodeState> nodes) {
        for (int i = 0; i < nodes.size(); i++) {
            KnowledgeNodeState node = nodes.get(i);
            node.isLast = (i == nodes.size() - 1);
            recomputeTreeSiblingFlags(node.children);
        }
    }

    /**
     * Rewrites lineMask and isLast on every row of the group from the tree state, so rows whose
     * siblings were inserted or removed pick up the change.
     */
    private void refreshConnectorLinesUnderRoot(KnowledgeNodeState rootNode) {
        KnowledgeNodeState groupRoot = findRootOwner(rootNode);
        if (!groupRoot.expanded || !groupRoot.childrenVisible) {
            return;
        }
        for (ItemViewModel3 item : listItems) {
            KnowledgeNodeState state = getKnowledgeState(item);
            if (state == null || state.level < 1) {
                continue;
            }
            if (!isDescendantOf(state, groupRoot)) {
                continue;
            }
            int lineMask = lineMaskForNode(state);
            if (item instanceof KnowledgeTrunkViewModel) {
                KnowledgeTrunkViewModel vm = (KnowledgeTrunkViewModel) item;
                vm.lineMask.set(lineMask);
                vm.isLast.set(state.isLast);
                vm.refreshTreeNodeKey();
            } else if (item instanceof KnowledgeNodeViewModel) {
                KnowledgeNodeViewModel vm = (KnowledgeNodeViewModel) item;
                vm.lineMask.set(lineMask);
                vm.isLast.set(state.isLast);
                vm.refreshTreeNodeKey();
            }
        }
    }

    /**
     * Until this is called both bus subscriptions keep reaching this object and may trigger
     * reloads.
     */
    public void removeCallBack() {
        DisposableManager.remove(subjectChangedSubscription);
        DisposableManager.remove(practiceChangedSubscription);
    }

    /**
     * Only events for this page's subject act. A subject refresh reloads the whole page, while a
     * practice change reloads the practice list from page 1.
     */
    private void registerRxBus() {
        // Each subscription is kept in a field so removeCallBack can hand the same object back to
        // DisposableManager.
        subjectChangedSubscription = RxBus.getDefault().toObservable(QuestionRefreshEvent.class)
                .subscribe(new Consumer<QuestionRefreshEvent>() {
                    @Override
                    public void accept(QuestionRefreshEvent event) {
                        if (event.getSubjectId().equals(subjectEntity.get().getSubjectId())) {
                            refresh();
                        }
                    }
                });
        practiceChangedSubscription = RxBus.getDefault().toObservable(PracticeChangedEvent.class)
                .subscribe(new Consumer<PracticeChangedEvent>() {
                    @Override
                    public void accept(PracticeChangedEvent event) {
                        if (event.getSubjectId().equals(subjectEntity.get().getSubjectId())) {
                            refreshPracticeList(false);
                        }
                    }
                });
        DisposableManager.add(subjectChangedSubscription);
        DisposableManager.add(practiceChangedSubscription);
    }

    /**
     * Two single-shot events; the finish names point at the same objects, so observers of either
     * name get the same signal.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishRefreshEvent = loadingEvent;
        public SingleLiveEvent<Boolean> finishLoadMoreEvent = loadMoreEvent;
    }
}
