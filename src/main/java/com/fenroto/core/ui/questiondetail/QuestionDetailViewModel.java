/*
 * Loads one practice set's answer record and catalog tree from the repository and turns the tree
 * into one flat, collapsible list for a RecyclerView. parseCourseData walks the tree and fills
 * three registries: roots, secondaries and content items. Tertiary levels (any depth) are reached
 * only through the children lists of secondary and tertiary items. refreshCourseList then rebuilds
 * the observable items list from those registries, following each node's expanded flag.
 * itemBinding picks a layout for each item from its type tag. Parsing must come before refreshing,
 * because the refresh reads only what the last parse stored; refreshCourseList is public and can
 * be called again to rebuild after expand flags change.
 */
package com.fenroto.core.ui.questiondetail;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.dialog.questionsetting.QuestionSettingDialog;
import com.fenroto.core.entity.QuestionCatalogEntity;
import com.fenroto.core.entity.QuestionRecordEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppManager;
import unnamed.AppRepository;
import unnamed.BR;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel3;
import unnamed.Logger;
import com.lxj.xpopup.XPopup;
import unnamed.QuestionDetailItem;
import unnamed.QuestionDetailRootchapterViewModel;
import unnamed.RxTransformers;
import unnamed.QuestionDetailSecondarychapterViewModel;
import unnamed.TertiaryChapterItemViewModel;

/**
 * 计算递归后，建立树状数据结构。
 */
public class QuestionDetailViewModel extends BaseViewModel<AppRepository> {


    public ObservableField<QuestionRecordEntity> recordField = new ObservableField<>();
    public ObservableField<String> praIdField = new ObservableField<>();
    public ObservableField<String> nameField = new ObservableField<>();
    public ObservableInt selectedIndex = new ObservableInt(0);

    /**
     * Every parsed item gets one of these tags through multiItemType, and itemBinding compares
     * against them to choose the layout.
     */
    public static final String ROOT_CHAPTER_TYPE = "QuestionRootChapter";
    public static final String SECONDARY_CHAPTER_TYPE = "QuestionSecondaryChapter";
    public static final String TERTIARY_CHAPTER_TYPE = "QuestionTertiaryChapter";
    public static final String CONTENT_TYPE = "QuestionContent";

    /**
     * These are rebuilt on each parse; refreshCourseList links entries to parents by reference
     * equality, not by id.
     */
    private List<QuestionDetailRootchapterViewModel> rootChapters = new ArrayList<>();
    private List<QuestionDetailSecondarychapterViewModel> secondaryChapters = new ArrayList<>();
    private List<QuestionDetailItem> contentItems = new ArrayList<>();

    public QuestionDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    //events触发事件
    public UiEvents uiEvents = new UiEvents();
    public class UiEvents {
    }

    /**
     * The dialog opens on whatever Activity AppManager reports as current, and only if it is not
     * null and not finishing. It receives this view model so it can work with the same state.
     */
    public BindingCommand settingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if (currentActivity != null && !currentActivity.isFinishing()) {
                new XPopup.Builder(currentActivity)
                        .isViewMode(true)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new QuestionSettingDialog(currentActivity, QuestionDetailViewModel.this))
                        .show();
            }
        }
    });

    /**
     * These are public pass-throughs so code holding this view model, such as the dialog given it
     * above, can register disposables through the base addSubscribe and reach the repository.
     */
    public void addSuperSubscribe(Disposable disposable){
        super.addSubscribe(disposable);
    }
    public AppRepository getModel() {
        return super.model;
    }

    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    /**
     * An item whose type matches none of the four tags gets no layout from this binder.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(final ItemBinding itemBinding, int position, ItemViewModel3 item) {
            //通过item的类型, 动态设置Item加载的布局
            if (ROOT_CHAPTER_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_detail_rootchapter);//RootChapterViewModel
            } else if (SECONDARY_CHAPTER_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_detail_secondarychapter);//SecondaryChapterViewModel
            } else if (TERTIARY_CHAPTER_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_detail_tertiarychapter);//TertiaryChapterViewModel
            } else if (CONTENT_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_question_detail_content);//ContentViewModel
            }
        }
    });

    //题目记录
    public void questionuserRecord(String praId) {
        // The request runs through the shared scheduler and exception transformers, and it is
        // registered with addSubscribe. A response that is not ok leaves recordField as it was,
        // and errors are only printed.
        addSubscribe(super.model.questionuserRecord(praId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<QuestionRecordEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<QuestionRecordEntity, Void> entity) throws Exception {
                        Logger.v(entity.toString());
                        if (entity.isOk()) {
                            recordField.set(entity.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    //题目目录
    public void questionusercatalog(String praId) {
        // Same pipeline as the record request; on an ok response the tree is parsed and the
        // visible list rebuilt, in that order.
        addSubscribe(super.model.questionusercatalog(praId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ResultEntity<QuestionCatalogEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<QuestionCatalogEntity, Void> treedata) throws Exception {
                        Logger.v(treedata.toString());
                        if (treedata.isOk()) {
                            QuestionCatalogEntity courseResp = treedata.getData();
                            List<QuestionCatalogEntity.CatalogTreeDTO> treeList = courseResp.getCatalogTree();
                            parseCourseData(treeList);
                            refreshCourseList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 解析课程数据树，构建ViewModel树
     */
    private void parseCourseData(List<QuestionCatalogEntity.CatalogTreeDTO> catalogTree) {
        // 清空现有数据
        rootChapters.clear();
        // Clearing first keeps the onRestart reload from duplicating entries.
        secondaryChapters.clear();
        contentItems.clear();

        // 遍历顶级目录，并判断是否为顶级目录，顶级目录由parentId判断
        for (QuestionCatalogEntity.CatalogTreeDTO topCatalog : catalogTree) {
            // Only entries whose parentId trims to "0" become roots; any other top-level entry is
            // dropped along with its whole subtree.
            if (!isTopLevelCatalog(topCatalog)) {
                continue;
            }
            parseRootChapter(topCatalog);
        }
    }

    /**
     * 解析根章节，顶级目录
     */
    private void parseRootChapter(QuestionCatalogEntity.CatalogTreeDTO topCatalog) {
        // 只处理顶级目录，跳过非顶级目录
        if (!isTopLevelCatalog(topCatalog)) {
            return;
        }

        // 创建根章节ViewModel
        QuestionDetailRootchapterViewModel rootChapterViewModel = new QuestionDetailRootchapterViewModel(this, topCatalog);
        // The root is registered before its children are parsed, so roots keep the catalog's
        // order.
        rootChapterViewModel.multiItemType(ROOT_CHAPTER_TYPE);
        rootChapters.add(rootChapterViewModel);

        // 如果当前元素包含子目录，则逐个解析其下的子章节
        if (hasChildren(topCatalog)) {
            for (QuestionCatalogEntity.CatalogTreeDTO child : topCatalog.getChildren()) {
                // Each child becomes a secondary chapter if it has children, or content placed
                // directly under this root if it is a leaf.
                parseChildChapter(child, rootChapterViewModel);
            }
        }
    }

    /**
     * 解析子章节(二级目录)
     */
    private void parseChildChapter(QuestionCatalogEntity.CatalogTreeDTO catalog, QuestionDetailRootchapterViewModel parentRoot) {
        // 如果当前元素包含子目录，则创建二级章节
        if (hasChildren(catalog)) {
            // 创建二级章节ViewModel,设置type,设置父级Chapter
            QuestionDetailSecondarychapterViewModel secondaryChapterViewModel =
                    new QuestionDetailSecondarychapterViewModel(this, catalog);
            secondaryChapterViewModel.multiItemType(SECONDARY_CHAPTER_TYPE);
            // refreshCourseList finds this secondary's root through this reference.
            secondaryChapterViewModel.parentChapter.set(parentRoot);
            secondaryChapters.add(secondaryChapterViewModel);
            // 遍历二级目录的子项，交给parseUnderSecondary处理，深度从0开始
            for (QuestionCatalogEntity.CatalogTreeDTO child : catalog.getChildren()) {
                // Grandchildren start with no tertiary parent at depth 0, so first-level content
                // is stored in the secondary's own children.
                parseUnderSecondary(child, secondaryChapterViewModel, null, 0);
            }
        } else if (isLeafContentCatalog(catalog)) {
            // 为问答集类型，直接挂在根章节下，交给addContent去处理
            addContent(catalog, null, null, parentRoot);
        }
    }

    //创建问答集条目，设置父级章节及间距
    private QuestionDetailItem addContent(QuestionCatalogEntity.CatalogTreeDTO courseCatalog, TertiaryChapterItemViewModel parentTertiary, QuestionDetailSecondarychapterViewModel parentSecondary, QuestionDetailRootchapterViewModel parentRoot) {
        // The three parent fields record where the item sits. refreshCourseList uses resultItem
        // alone to mean "directly under a root", and an item with no resultItem and no
        // questionItem counts as having no parent.
        QuestionDetailItem contentViewModel =
                new QuestionDetailItem(this, courseCatalog);
        contentViewModel.multiItemType(CONTENT_TYPE);

        // 设置三级目录
        if (parentTertiary != null) {
            contentViewModel.answerItem.set(parentTertiary);

        }
        // 设置二级章节
        if (parentSecondary != null) {
            contentViewModel.questionItem.set(parentSecondary);

        }
        // 设置根章节
        if (parentRoot != null) {
            contentViewModel.resultItem.set(parentRoot);
        }

        // 设置间距
        int count = 20;
        if (parentTertiary != null) {
            // 有三级目录时，使用三级目录的深度计算间距（节与问答集间空隙）
            count = horizontalMarginDpForContentUnderTertiary(parentTertiary);
        } else if (parentSecondary != null) {
            count = 45;  // 直接在二级目录下：固定边距
        } else if (parentRoot != null) {
            count = 30;  // 直接在根目录下：固定边距
        }

        contentViewModel.count.set(count);

        contentItems.add(contentViewModel);
        return contentViewModel;
    }

    // 工具方法：判断是否有目录
    private static boolean hasChildren(QuestionCatalogEntity.CatalogTreeDTO catalog) {
        // Null, a null list and an empty list all count as no children.
        return catalog != null && catalog.getChildren() != null && !catalog.getChildren().isEmpty();
    }

    //工具方法：判断是否为顶级目录，判断0字符
    private static boolean isTopLevelCatalog(QuestionCatalogEntity.CatalogTreeDTO catalog) {
        if (catalog == null) {
            return false;
        }
        String parentId = catalog.getParentId();
        // A parentId such as " 0 " counts as top-level after trimming; a null parentId never does.
        return parentId != null && "0".equals(parentId.trim());
    }

    //工具方法：判断是否为问答集类型（没有子目录且不是顶级目录）
    private static boolean isLeafContentCatalog(QuestionCatalogEntity.CatalogTreeDTO catalog) {
        return catalog != null && !isTopLevelCatalog(catalog) && !hasChildren(catalog);
    }

    //工具方法：获取三级目录及问答内容的整体间距
    private static int horizontalMarginDpForContentUnderTertiary(TertiaryChapterItemViewModel tertiary) {
        // 第一步：计算三级目录的嵌套深度（针对直接子内容）
        int chapterNestingDepth = 0;
        // Counts how many tertiary ancestors sit above this tertiary. A tertiary with no tertiary
        // parent gives 0.
        TertiaryChapterItemViewModel current = tertiary.parentTertiary.get();
        while (current != null) {
            chapterNestingDepth++;
            current = current.parentTertiary.get();
        }

        // 第二步：读取三级目录的边距
        Integer dueMarginDp = tertiary.marginField.get();
        // A null depth is read as 0 so the fallback can still be computed.
        int decendent = tertiary.depth.get() != null ? tertiary.depth.get() : 0;

        // The fallback is used only when marginField is null; depth 2 gives 45 + 2*15 = 75.
        int fallbackDepth = 45 + (decendent * 15);
        int chapterUsedDepth = dueMarginDp != null ? dueMarginDp : fallbackDepth;

        // 第3步：按嵌套深度计算边距，取两者中较大的值
        int estimatedChapterHeight = (chapterNestingDepth * 15) + 45;
        // Example: a tertiary with one tertiary ancestor, depth 1 and marginField 50 gives
        // max(1*15+45, 50) = max(60, 50) = 60. So the content is never indented less than its
        // nesting implies.
        return Math.max(estimatedChapterHeight, chapterUsedDepth);
    }

    /**
     * 解析第三级及更深层级的目录
     */
    private void parseUnderSecondary(QuestionCatalogEntity.CatalogTreeDTO catalog,
                                     QuestionDetailSecondarychapterViewModel parentSecondary, TertiaryChapterItemViewModel parentTertiary, int depth) {
        // parentSecondary is never null here, since the only entry point passes a newly created
        // secondary and the recursion passes it unchanged.
        if (catalog == null) {
            return;
        }

        // 判断是否已没有子目录，属于问答集类型
        if (isLeafContentCatalog(catalog)) {
            // 为问答集类型类型,并设置父级Chapter
            QuestionDetailItem contentViewModel =
                    addContent(catalog, parentTertiary, parentSecondary, null);
            // 添加到父级元素的子项中
            if (parentTertiary == null) {
                parentSecondary.children.add(contentViewModel);
            } else {
                parentTertiary.children.add(contentViewModel);
            }
            // 如果当前元素包含子目录，则创建三级章节并递归解析
        } else if (hasChildren(catalog)) {
            TertiaryChapterItemViewModel tertiaryChapterViewModel =
                    new TertiaryChapterItemViewModel(this, catalog, depth);
            tertiaryChapterViewModel.multiItemType(TERTIARY_CHAPTER_TYPE);
            tertiaryChapterViewModel.parentSecondary.set(parentSecondary);
            // The tertiary parent is null for the first tertiary level; the margin calculation
            // walks this chain upward.
            tertiaryChapterViewModel.parentTertiary.set(parentTertiary);
            // 添加到父级元素的子项中
            if (parentTertiary == null) {
                parentSecondary.children.add(tertiaryChapterViewModel);
            } else {
                parentTertiary.children.add(tertiaryChapterViewModel);
            }

            for (QuestionCatalogEntity.CatalogTreeDTO child : catalog.getChildren()) {
                // The recursion is depth-first, so each subtree is finished before its next
                // sibling.
                parseUnderSecondary(child, parentSecondary, tertiaryChapterViewModel,
                        depth + 1);
            }
        } else { // 其余情况按问答集类型处理
            // Reached only by a node with no children whose parentId is "0"; it is shown as
            // content rather than dropped.
            QuestionDetailItem contentViewModel =
                    addContent(catalog, parentTertiary, parentSecondary, null);
            // 添加到父级元素的子项中
            if (parentTertiary == null) {
                parentSecondary.children.add(contentViewModel);
            } else {
                parentTertiary.children.add(contentViewModel);
            }
        }
    }

    //同步更新至总集合（UI展示层）
    public void refreshCourseList() {
        // The list is rebuilt from scratch on each call, so expanding or collapsing a node needs a
        // full rebuild.
        items.clear();

        // 1. 添加所有根章节
        for (QuestionDetailRootchapterViewModel root : rootChapters) {
            // Roots are always shown; a collapsed root hides everything under it.
            items.add(root);

            // 2. 如果根章节已展开，添加其内容
            if (root.expanded.get()) {
                // 2.1 直接在根章节下的问答集
                for (QuestionDetailItem content : contentItems) {
                    // Content directly under a root is listed before that root's secondaries,
                    // whatever their order in the catalog.
                    if (content.resultItem.get() == root && content.questionItem.get() == null && content.answerItem.get() == null) {
                        items.add(content);
                    }
                }

                // 2.2 添加二级章节
                for (QuestionDetailSecondarychapterViewModel secondary : secondaryChapters) {
                    // Secondaries are matched to their root by reference, in parse order.
                    if (secondary.parentChapter.get() == root) {
                        items.add(secondary);

                        // 3. 如果二级章节已展开，添加其下的所有内容
                        if (secondary.expanded.get()) {
                            // 遍历children，按照原始顺序添加
                            for (Object child : secondary.children) {
                                // Children hold content items and tertiary chapters mixed
                                // together, kept in catalog order.
                                if (child instanceof QuestionDetailItem) {
                                    // 直接在二级章节下的问答集
                                    QuestionDetailItem qc = (QuestionDetailItem) child;
                                    items.add(qc);
                                } else if (child instanceof TertiaryChapterItemViewModel) {
                                    // 三级章节
                                    TertiaryChapterItemViewModel tertiary = (TertiaryChapterItemViewModel) child;
                                    items.add(tertiary);

                                    // 4. 如果三级章节已展开，递归添加其下的所有内容
                                    if (tertiary.expanded.get()) {
                                        // A collapsed tertiary is still listed, but its
                                        // descendants are hidden.
                                        appendNestedTertiarySubtree(tertiary);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 5. 最后添加所有没有父级的问答集（兜底情况）
        for (QuestionDetailItem content : contentItems) {
            // Catches content with neither a root nor a secondary parent; each content item built
            // above has one of the two.
            if (content.resultItem.get() == null && content.questionItem.get() == null) {
                items.add(content);
            }
        }
    }

    /**
     * 递归添加嵌套的三级章节及其所有子内容
     */
    private void appendNestedTertiarySubtree(TertiaryChapterItemViewModel tertiary) {
        // 遍历children，按照原始顺序添加
        for (Object nested : tertiary.children) {
            // Works like the secondary loop: each nested tertiary is added, and its subtree is
            // added only when it is expanded, giving a preorder list.
            if (nested instanceof QuestionDetailItem) {
                // 添加问答集
                items.add((QuestionDetailItem) nested);
            } else if (nested instanceof TertiaryChapterItemViewModel) {
                // 添加嵌套的三级章节
                TertiaryChapterItemViewModel nextTertiary = (TertiaryChapterItemViewModel) nested;
                items.add(nextTertiary);

                // 递归添加更深层级的内容（仅当该章节已展开时）
                if (nextTertiary.expanded.get()) {
                    appendNestedTertiarySubtree(nextTertiary);
                }
            }
        }
    }

}
