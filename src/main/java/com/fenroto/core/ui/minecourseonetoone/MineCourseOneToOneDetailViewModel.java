/*
 * Holds the state of the one-to-one course detail screen. It fetches the user's course detail,
 * turns the progress counts into text and a clamped percent, and loads a numbered supplementary
 * material list. It also rebuilds the nested content tree into three backing lists plus the flat
 * visibleItems list that is displayed. Parsing treats a node with a non-empty courseContentId as a
 * lesson item and any other node as a chapter, and links each item to its parent chapters.
 * refreshCourseList then walks those links and the expanded flags to decide which rows show.
 * Lesson consumption and evaluation post to the repository and, on success, reload the detail
 * using the userCourseId that loadUserCourseDetail stored earlier.
 */
package com.fenroto.core.ui.minecourseonetoone;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.entity.CourseFileMaterialEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.BR;
import unnamed.CourseInfo;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel3;
import unnamed.Logger5;
import unnamed.MaterialListItem;
import unnamed.MineCourseOneToOneItemViewModel;
import unnamed.OneToOneCourseItem;
import unnamed.RxTransformers;
import unnamed.SecondaryChapterViewModel2;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * 我的课程-一对一课程详情 ViewModel：树形章节 + 课时。
 */
public class MineCourseOneToOneDetailViewModel extends BaseViewModel<AppRepository> {

    /**
     * Item type tags. The parse methods stamp one on each item through multiItemType, and
     * itemBinding maps the same strings back to row layouts, so the two places must use matching
     * values.
     */
    public static final String ROOT_CHAPTER_TYPE = "CourseRootChapter";
    public static final String SECONDARY_CHAPTER_TYPE = "CourseSecondaryChapter";
    public static final String TERTIARY_CHAPTER_TYPE = "CourseTertiaryChapter";
    public static final String CONTENT_TYPE = "CourseContent";

    /**
     * Set only when a detail response is ok and carries data, so a failed reload leaves the
     * previous detail in place.
     */
    public ObservableField<CourseDetailEntity> courseDetail = new ObservableField<>();
    /**
     * Page-level flag, flipped only by collapseCommand and expandCommand. It is separate from the
     * per-chapter expanded flags that refreshCourseList reads.
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);

    /**
     * Defaults shown before the first detail arrives; bindProgress overwrites all three together.
     */
    public ObservableField<String> progressText = new ObservableField<>("0/0课时");
    public ObservableField<String> percentText = new ObservableField<>("0%完成");
    public ObservableInt progressPercent = new ObservableInt(0);

    /**
     * Backing lists, cleared and refilled by parseCourseData on each successful load. contentItems
     * holds every lesson item at any depth, and refreshCourseList tells the levels apart by which
     * parent links are set.
     */
    private List<CourseInfo> rootChapters = new ArrayList<>();
    private List<SecondaryChapterViewModel2> secondaryChapters = new ArrayList<>();
    private List<MineCourseOneToOneItemViewModel> contentItems = new ArrayList<>();
    /**
     * Remembered by loadUserCourseDetail so that consumeLesson and evaluateLesson can reload the
     * same course after they succeed.
     */
    private String userCourseId;

    public BindingCommand collapseCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            expanded.set(false);
        }
    });

    public BindingCommand expandCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            expanded.set(true);
        }
    });

    /**
     * Flat, ordered rows for the chapter list. Only refreshCourseList and the empty-tree branch of
     * loadUserCourseDetail write to it.
     */
    public ObservableList<ItemViewModel3> visibleItems = new ObservableArrayList<>();

    /** 补充材料列表 */
    public ObservableList<MaterialListItem> fileMaterialItems = new ObservableArrayList<>();

    /**
     * Every material row uses the same layout and binds the item to the viewModel variable.
     */
    public ItemBinding<MaterialListItem> fileMaterialItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_course_file_material);

    /**
     * Picks the row layout for each item from its type tag. getItemType is cast to String, and an
     * item with any other tag gets no layout set.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding bindingType, int position, ItemViewModel3 item) {
            String multiItemType = (String) item.getItemType();
            if (ROOT_CHAPTER_TYPE.equals(multiItemType)) {
                bindingType.set(BR.viewModel, R.layout.item_mine_course_one_to_one_rootchapter);
            } else if (SECONDARY_CHAPTER_TYPE.equals(multiItemType)) {
                bindingType.set(BR.viewModel, R.layout.item_mine_course_one_to_one_secondarychapter);
            } else if (TERTIARY_CHAPTER_TYPE.equals(multiItemType)) {
                bindingType.set(BR.viewModel, R.layout.item_mine_course_one_to_one_tertiarychapter);
            } else if (CONTENT_TYPE.equals(multiItemType)) {
                bindingType.set(BR.viewModel, R.layout.item_mine_course_one_to_one_content);
            }
        }
    });

    public MineCourseOneToOneDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Public entry point so that code holding this ViewModel can register its own subscriptions
     * through the same addDisposable the requests below use.
     */
    public void addSuperSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * 课时消耗
     */
    public void consumeLesson(String lessonInstanceId) {
        // An empty id is ignored without a request or a dialog.
        if (TextUtils.isEmpty(lessonInstanceId)) {
            return;
        }
        // The loading dialog opens on subscribe and is closed in both the success and the error
        // handler.
        Disposable subscribe = model.lessonConsume(lessonInstanceId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showDialog(DialogType.LOADING, ""))
                .subscribe((Consumer<ResultEntity<Object, Void>>) response -> {
                    dismissDialog();
                    // Only an ok response gives a toast and a reload. A non-ok response just
                    // closes the dialog, and the reload does nothing if userCourseId was never
                    // set.
                    if (response.isOk()) {
                        // The server message is used when present; an empty one falls back to the
                        // default success text.
                        String msg = TextUtils.isEmpty(response.getMsg()) ? "操作成功" : response.getMsg();
                        ToastUtils.showLong(msg);
                        loadUserCourseDetail(userCourseId);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // Errors only close the dialog; nothing is retried and no state changes.
                    throwable.printStackTrace();
                    dismissDialog();
                });
        addDisposable(subscribe);
    }

    /**
     * 评价课时
     */
    public void evaluateLesson(String lessonInstanceId, String evaluateContent, Runnable deleteRecordRunnable) {
        // Both the lesson id and the evaluation text must be non-empty, or the call does nothing.
        if (TextUtils.isEmpty(lessonInstanceId) || TextUtils.isEmpty(evaluateContent)) {
            return;
        }
        Disposable subscribe = model.lessonEvaluate(lessonInstanceId, evaluateContent)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showDialog(DialogType.LOADING, ""))
                .subscribe((Consumer<ResultEntity<Object, Void>>) response -> {
                    dismissDialog();
                    if (response.isOk()) {
                        String msg = TextUtils.isEmpty(response.getMsg()) ? "操作成功" : response.getMsg();
                        ToastUtils.showLong(msg);
                        // The optional callback runs only on success, and it runs before the
                        // reload is even started.
                        if (deleteRecordRunnable != null) {
                            deleteRecordRunnable.run();
                        }
                        loadUserCourseDetail(userCourseId);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    dismissDialog();
                });
        addDisposable(subscribe);
    }

    /**
     * Exposes the repository to code outside this ViewModel.
     */
    public AppRepository getModel() {
        return model;
    }

    /**
     * Runs without a loading dialog. An empty id, an error, a non-ok result or null data all leave
     * the list empty rather than showing stale materials.
     */
    public void loadFileMaterials(String courseId) {
        if (TextUtils.isEmpty(courseId)) {
            fileMaterialItems.clear();
            return;
        }
        addDisposable(model.courseFileMaterialList(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((Consumer<ResultEntity<List<CourseFileMaterialEntity>, Void>>) result -> {
                    fileMaterialItems.clear();
                    if (result.isOk() && result.getData() != null) {
                        // Numbers count only non-null entries, so a list of a, null, b is shown as
                        // 1 and 2 with no gap.
                        int idx = 1;
                        for (CourseFileMaterialEntity e : result.getData()) {
                            if (e == null) {
                                continue;
                            }
                            fileMaterialItems.add(new MaterialListItem(MineCourseOneToOneDetailViewModel.this, e, idx, true));
                            idx++;
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    fileMaterialItems.clear();
                }));
    }

    public void loadUserCourseDetail(String userCourseId) {
        if (TextUtils.isEmpty(userCourseId)) {
            return;
        }
        // Stored before the request, so later reloads reuse it even if this request fails.
        this.userCourseId = userCourseId;
        addDisposable(model.userCourseDetail(userCourseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showDialog(DialogType.LOADING, ""))
                .subscribe((Consumer<ResultEntity<CourseDetailEntity, Void>>) courseDetailResultEntity -> {
                    dismissDialog();
                    Logger5.v(courseDetailResultEntity.toString());
                    // A non-ok or data-less response changes nothing except closing the dialog,
                    // which keeps the old tree on screen.
                    if (courseDetailResultEntity.isOk() && courseDetailResultEntity.getData() != null) {
                        CourseDetailEntity detail = courseDetailResultEntity.getData();
                        courseDetail.set(detail);
                        bindProgress(detail);
                        // Materials are requested by the course id inside the detail, not by
                        // userCourseId, so they can only load after this response arrives.
                        loadFileMaterials(detail.getCourseId());
                        List<CourseContentTreeEntity> contentTree = detail.getContentTree();
                        // A null or empty tree clears all four lists, so rows from an earlier load
                        // do not linger.
                        if (contentTree != null && !contentTree.isEmpty()) {
                            parseCourseData(contentTree);
                            // Parsing creates fresh item objects, so the flat list has to be
                            // rebuilt from them straight away.
                            refreshCourseList();
                        } else {
                            rootChapters.clear();
                            secondaryChapters.clear();
                            contentItems.clear();
                            visibleItems.clear();
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    dismissDialog();
                }));
    }

    /**
     * Null counts become 0. With learnNum 3 and contentNum 8, the text is 3/8课时 and 300/8
     * truncates to 37. With 10 of 8, the raw 125 is clamped to 100. A total of 0 yields 0 instead
     * of dividing by zero.
     */
    private void bindProgress(CourseDetailEntity detail) {
        Integer completed = detail.getLearnNum() == null ? 0 : detail.getLearnNum();
        Integer total = detail.getContentNum() == null ? 0 : detail.getContentNum();
        progressText.set(completed + "/" + total + "课时");
        int percent = total == 0 ? 0 : (completed * 100 / total);
        if (percent > 100) {
            percent = 100;
        }
        progressPercent.set(percent);
        percentText.set(percent + "%完成");
    }

    /**
     * Clears the three backing lists first so a reload does not duplicate items; visibleItems is
     * left for refreshCourseList to rebuild.
     */
    private void parseCourseData(List<CourseContentTreeEntity> rootContentList) {
        rootChapters.clear();
        secondaryChapters.clear();
        contentItems.clear();
        for (CourseContentTreeEntity rootItem : rootContentList) {
            parseRootChapter(rootItem);
        }
    }

    /**
     * A top-level node with a non-empty courseContentId becomes a lesson with no parent chapter.
     * Any other top-level node becomes a root chapter, and its children are parsed beneath it.
     */
    private void parseRootChapter(CourseContentTreeEntity rootItem) {
        if (rootItem.getCourseContentId() != null && !rootItem.getCourseContentId().isEmpty()) {
            addContent(rootItem, null, null, null);
        } else {
            CourseInfo rootChapter = new CourseInfo(this, rootItem);
            rootChapter.multiItemType(ROOT_CHAPTER_TYPE);
            rootChapters.add(rootChapter);
            if (rootItem.getChildren() != null) {
                for (CourseContentTreeEntity.ChildrenDTO child : rootItem.getChildren()) {
                    parseChildChapter(child, rootChapter);
                }
            }
        }
    }

    /**
     * Under a root, a lesson gets only the root link, while a chapter becomes a secondary chapter.
     * The secondary chapter's own children start the deeper recursion at depth 0 with no nested
     * parent.
     */
    private void parseChildChapter(CourseContentTreeEntity.ChildrenDTO childItem, CourseInfo rootChapter) {
        if (childItem.getCourseContentId() != null && !childItem.getCourseContentId().isEmpty()) {
            addContent(CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(childItem), null, null, rootChapter);
        } else {
            CourseContentTreeEntity convertedChild = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(childItem);
            SecondaryChapterViewModel2 secondaryChapter = new SecondaryChapterViewModel2(this, convertedChild);
            secondaryChapter.multiItemType(SECONDARY_CHAPTER_TYPE);
            secondaryChapter.parentChapter.set(rootChapter);
            secondaryChapters.add(secondaryChapter);
            if (childItem.getChildren() != null) {
                for (CourseContentTreeEntity.ChildrenDTO grandChild : childItem.getChildren()) {
                    parseUnderSecondary(grandChild, secondaryChapter, null, 0);
                }
            }
        }
    }

    /**
     * Recursive handler for everything below a secondary chapter. Each lesson or nested chapter
     * goes into its nearest parent's list, in source order. That parent is the secondary's
     * children when parentTertiaryOrNull is null, otherwise that chapter's listItems. depth grows
     * by one for each nested chapter level.
     */
    private void parseUnderSecondary(CourseContentTreeEntity.ChildrenDTO item, SecondaryChapterViewModel2 secondaryChapter,
                                     OneToOneCourseItem parentTertiaryOrNull, int depth) {
        if (item.getCourseContentId() != null && !item.getCourseContentId().isEmpty()) {
            CourseContentTreeEntity contentEntity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(item);
            // Only the nested-chapter and secondary links are passed, never the root link. This
            // keeps these items out of the root-level and parentless passes of refreshCourseList.
            MineCourseOneToOneItemViewModel lit = addContent(contentEntity, parentTertiaryOrNull, secondaryChapter, null);
            if (parentTertiaryOrNull == null) {
                secondaryChapter.children.add(lit);
            } else {
                parentTertiaryOrNull.listItems.add(lit);
            }
        } else {
            CourseContentTreeEntity tertiaryEntity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(item);
            OneToOneCourseItem lessonChapter = new OneToOneCourseItem(this, tertiaryEntity, depth);
            lessonChapter.multiItemType(TERTIARY_CHAPTER_TYPE);
            // Each nested chapter keeps a link to its secondary chapter and to its direct parent,
            // which is null at the first level. horizontalMarginDpForContentUnderTertiary walks
            // that parent chain.
            lessonChapter.lessonItem.set(secondaryChapter);
            lessonChapter.parentItem.set(parentTertiaryOrNull);
            if (parentTertiaryOrNull == null) {
                secondaryChapter.children.add(lessonChapter);
            } else {
                parentTertiaryOrNull.listItems.add(lessonChapter);
            }
            if (item.getChildren() != null) {
                for (CourseContentTreeEntity.ChildrenDTO grandChild : item.getChildren()) {
                    parseUnderSecondary(grandChild, secondaryChapter, lessonChapter, depth + 1);
                }
            }
        }
    }

    /**
     * Creates one lesson item, records whichever parent links are given, stores an indent value in
     * learnStatus and adds the item to contentItems. The indent follows the nearest parent: it is
     * computed under a nested chapter, 45 under a secondary chapter, 30 under a root chapter and
     * 20 with no parent.
     */
    private MineCourseOneToOneItemViewModel addContent(CourseContentTreeEntity content, OneToOneCourseItem tertiaryParent,
                                                         SecondaryChapterViewModel2 secondaryParent, CourseInfo rootParent) {
        MineCourseOneToOneItemViewModel lit = new MineCourseOneToOneItemViewModel(this);
        lit.courseContent.set(content);
        lit.multiItemType(CONTENT_TYPE);
        if (tertiaryParent != null) {
            lit.buttonStyle.set(tertiaryParent);
        }
        if (secondaryParent != null) {
            lit.operationItem.set(secondaryParent);
        }
        if (rootParent != null) {
            lit.courseInfo.set(rootParent);
        }
        final int contentIndentDp;
        if (tertiaryParent != null) {
            contentIndentDp = horizontalMarginDpForContentUnderTertiary(tertiaryParent);
        } else if (secondaryParent != null) {
            contentIndentDp = 45;
        } else if (rootParent != null) {
            contentIndentDp = 30;
        } else {
            contentIndentDp = 20;
        }
        lit.learnStatus.set(contentIndentDp);
        contentItems.add(lit);
        return lit;
    }

    /**
     * Counts the chapter's ancestors through parentItem to get base = 45 + 15 per level. It
     * compares that with progressPercent if set, otherwise with 45 + 15 * tabIndex (a null
     * tabIndex counts as 0), and returns the larger value. A first-level chapter with both unset
     * gives max(45, 45) = 45; one level deeper with tabIndex 3 gives max(60, 90) = 90.
     */
    private static int horizontalMarginDpForContentUnderTertiary(OneToOneCourseItem parentTertiary) {
        int depth = 0;
        OneToOneCourseItem p = parentTertiary.parentItem.get();
        while (p != null) {
            depth++;
            p = p.parentItem.get();
        }
        int base = 45 + 15 * depth;
        Integer progress = parentTertiary.progressPercent.get();
        int fromTab = parentTertiary.tabIndex.get() != null ? parentTertiary.tabIndex.get() : 0;
        int relTab = progress != null ? progress : 45 + 15 * fromTab;
        return Math.max(base, relTab);
    }

    /**
     * Rebuilds visibleItems from scratch in display order. Each root chapter comes first, and if
     * it is expanded, its direct lessons and then its secondary chapters follow. Under an expanded
     * secondary, its children appear in stored order, with expanded nested chapters opened
     * recursively. Parents are matched by reference, so call this after parseCourseData and again
     * after any expanded flag changes for the change to show.
     */
    public void refreshCourseList() {
        visibleItems.clear();
        for (CourseInfo root : rootChapters) {
            visibleItems.add(root);
            if (root.expanded.get()) {
                // A root's direct lessons are listed before its secondary chapters, wherever they
                // sat in the source tree.
                for (MineCourseOneToOneItemViewModel item : contentItems) {
                    if (item.courseInfo.get() == root && item.operationItem.get() == null) {
                        visibleItems.add(item);
                    }
                }
                for (SecondaryChapterViewModel2 second : secondaryChapters) {
                    if (second.parentChapter.get() == root) {
                        visibleItems.add(second);
                        if (second.expanded.get()) {
                            for (Object child : second.children) {
                                if (child instanceof MineCourseOneToOneItemViewModel) {
                                    visibleItems.add((MineCourseOneToOneItemViewModel) child);
                                } else if (child instanceof OneToOneCourseItem) {
                                    OneToOneCourseItem tertiary = (OneToOneCourseItem) child;
                                    visibleItems.add(tertiary);
                                    if (tertiary.expanded.get()) {
                                        appendNestedTertiarySubtree(tertiary);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lessons with no parent chapter are appended after all root chapters, again regardless of
        // their position in the source tree.
        for (MineCourseOneToOneItemViewModel item : contentItems) {
            if (item.courseInfo.get() == null && item.operationItem.get() == null) {
                visibleItems.add(item);
            }
        }
    }

    /**
     * Adds a nested chapter's listItems in order and descends only into nested chapters whose
     * expanded flag is set. The caller has already added the chapter's own row.
     */
    private void appendNestedTertiarySubtree(OneToOneCourseItem tertiary) {
        for (Object nested : tertiary.listItems) {
            if (nested instanceof MineCourseOneToOneItemViewModel) {
                visibleItems.add((MineCourseOneToOneItemViewModel) nested);
            } else if (nested instanceof OneToOneCourseItem) {
                OneToOneCourseItem deeper = (OneToOneCourseItem) nested;
                visibleItems.add(deeper);
                if (deeper.expanded.get()) {
                    appendNestedTertiarySubtree(deeper);
                }
            }
        }
    }

    @Override
    public void removeRxBus() {
        // Base cleanup runs first. The loop then calls removeCallBack on the lesson items
        // currently in visibleItems, and any exception it throws is printed and swallowed.
        super.removeRxBus();
        try {
            for (int i = 0; i < visibleItems.size(); i++) {
                ItemViewModel3 x = visibleItems.get(i);
                if (x instanceof MineCourseOneToOneItemViewModel) {
                    ((MineCourseOneToOneItemViewModel) x).removeCallBack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
