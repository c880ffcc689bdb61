/*
 * Backs a course detail screen. It fetches course detail, handout, material, a file material list
 * and a content tree through the repository, and stores the results in observable fields and lists
 * that layouts bind to. A tree load runs parseCourseData, which sorts nodes into three backing
 * lists and links nested chapters through their children lists. It then runs refreshCourseList,
 * which reads those lists and each item's expanded flag to rebuild the flat visibleItems list. The
 * learn-status sync edits entities inside contentItems in place, and every request is registered
 * with addDisposable.
 */
package com.fenroto.core.ui.minecoursedetail;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.dialog.classteacher.ClassTeacherDialog;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.entity.CourseFileMaterialEntity;
import com.fenroto.core.entity.CourseHandoutEntity;
import com.fenroto.core.entity.CourseMaterialEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppManager;
import unnamed.AppRepository;
import unnamed.BR;
import io.reactivex.functions.Consumer;
import unnamed.CourseInfoEntity;
import unnamed.CoursePointEntity;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemMineCourseDetailRootchapterViewModel;
import unnamed.ItemViewModel3;
import unnamed.Logger5;
import unnamed.MaterialListItem;
import unnamed.MineCourseContentViewModel;
import com.lxj.xpopup.XPopup;
import unnamed.RxTransformers;
import unnamed.Router;

public class MineCourseDetailViewModel extends BaseViewModel<AppRepository> {
    /**
     * Root chapter view models in tree order. Only root nodes without a courseContentId land here,
     * and the list is cleared at the start of each parseCourseData.
     */
    private List<ItemMineCourseDetailRootchapterViewModel> rootChapters = new ArrayList<>();
    /**
     * Secondary chapter items, each linked to its root through rootChapter. refreshCourseList
     * scans this whole list for every root and matches by identity.
     */
    private List<CoursePointEntity> secondaryChapters = new ArrayList<>();
    /**
     * Every content item created by parsing, at any depth, including those also held in a
     * chapter's children list. applyLearnStatusFromTree and hasCourseContentLoaded work only from
     * this list.
     */
    private List<MineCourseContentViewModel> contentItems = new ArrayList<>();

    //定义常量
    public static final String ROOT_CHAPTER_TYPE = "CourseRootChapter"; // 根章节
    /**
     * Together with ROOT_CHAPTER_TYPE, these strings are stamped on items by multiItemType during
     * parsing and matched again in chapterItemBinding to choose each row's layout.
     */
    public static final String SECONDARY_CHAPTER_TYPE = "CourseSecondaryChapter"; // 次级章节
    public static final String TERTIARY_CHAPTER_TYPE = "CourseTertiaryChapter"; // 三级章节
    public static final String CONTENT_TYPE = "CourseContent"; // 普通内容

    public MineCourseDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Set only when a coursedetail response is ok; a failed or non-ok response leaves the previous
     * value in place.
     */
    public ObservableField<CourseDetailEntity> courseDetail = new ObservableField<>();

    /**
     * Read by openLectureCommand, which does nothing while this is still null.
     */
    public ObservableField<CourseHandoutEntity> courseHandout = new ObservableField<>();

    /**
     * Handed to ClassTeacherDialog as it stands when the dialog opens, so it can still be null if
     * coursematerial has not succeeded.
     */
    public ObservableField<CourseMaterialEntity> courseMaterial = new ObservableField<>();

    /**
     * Flipped only by enterEditCommand and exitEditCommand in this class.
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);

    public Placeholder placeholder = new Placeholder();

    public class Placeholder { }

    @Override
    public void removeRxBus() {
        // After the base cleanup, each content item currently in visibleItems has removeCallBack
        // called on it. Content inside collapsed chapters is not in that list at that moment, so
        // it is not reached here.
        super.removeRxBus();
        // Any exception in the loop is printed and swallowed, so the caller's teardown carries on.
        try {
            for (int i = 0; i < visibleItems.size(); i++) {
                final unnamed.ItemViewModel3 viewModel = visibleItems.get(i);
                if (viewModel instanceof MineCourseContentViewModel) {
                    ((MineCourseContentViewModel) viewModel).removeCallBack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets code holding this view model register a subscription that is disposed together with
     * those added through addDisposable here.
     */
    public void addSuperSubscribe(Disposable d) {
        this.addDisposable(d);
    }

    /**
     * Gives code holding this view model access to the same repository instance used for the
     * requests below.
     */
    public AppRepository getModel() {
        return model;
    }

    public void coursedetail(String courseId) {
        // The loading dialog appears when the request is subscribed and is dismissed on both the
        // success and the error path. The data is applied only when isOk.
        addDisposable(model.coursedetail(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<CourseDetailEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<CourseDetailEntity, Void> result) throws Exception {
                        dismissDialog();
                        Logger5.v(result.toString());
                        if (result.isOk()) {
                            CourseDetailEntity response = result.getData();
                            courseDetail.set(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    public void coursehandout(String courseId) {
        // Same pipeline as coursedetail but without a dialog. A failed or non-ok response leaves
        // courseHandout unchanged.
        addDisposable(model.coursehandout(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<CourseHandoutEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<CourseHandoutEntity, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        if (result.isOk()) {
                            CourseHandoutEntity response = result.getData();
                            courseHandout.set(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    public void coursematerial(String courseId) {
        // Same pipeline again. Its result is what classTeacherCommand later passes into the
        // dialog.
        addDisposable(model.coursematerial(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<CourseMaterialEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<CourseMaterialEntity, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        if (result.isOk()) {
                            CourseMaterialEntity response = result.getData();
                            courseMaterial.set(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    public void coursecontenttreelist(String courseId) {
        // Full tree load. A non-empty ok result replaces all three backing lists with newly built
        // view models, so expanded flags held by earlier items no longer apply. visibleItems is
        // then rebuilt.
        addDisposable(model.coursecontenttreelist(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<List<CourseContentTreeEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<CourseContentTreeEntity>, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        if (result.isOk()) {
                            List<CourseContentTreeEntity> responses = result.getData();
                            // Null or empty data is ignored, so an empty response never wipes a
                            // list already on screen.
                            if (responses != null && !responses.isEmpty()) {
                                parseCourseData(responses);
                                refreshCourseList();
                            }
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
     * 仅拉取目录树并更新各节点学习状态，不重建列表、不改变展开/显示结构。
     */
    public void coursecontenttreelistSyncLearnStatus(String courseId) {
        // Calls the same tree endpoint as coursecontenttreelist but only feeds
        // applyLearnStatusFromTree. Item objects, expanded flags and visibleItems therefore stay
        // as they are.
        addDisposable(model.coursecontenttreelist(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<List<CourseContentTreeEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<CourseContentTreeEntity>, Void> result) throws Exception {
                        Logger5.v("syncLearnStatus " + result.toString());
                        if (result.isOk()) {
                            applyLearnStatusFromTree(result.getData());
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
     * Builds an id-to-status map over the whole returned tree. For each existing content item
     * whose courseContentId appears in that map, it then copies the new status into the item's
     * entity in place.
     */
    private void applyLearnStatusFromTree(List<CourseContentTreeEntity> roots) {
        // Returns early when either side is empty, for example before a first full load has filled
        // contentItems.
        if (roots == null || roots.isEmpty() || contentItems.isEmpty()) {
            return;
        }
        java.util.Map<String, Integer> statusById = new java.util.HashMap<>();
        collectLearnStatusFromRoots(roots, statusById);
        for (MineCourseContentViewModel vm : contentItems) {
            CourseContentTreeEntity c = vm.content.get();
            // Items without an id cannot be matched and are skipped.
            if (c == null || TextUtils.isEmpty(c.getCourseContentId())) {
                continue;
            }
            // containsKey is used instead of a null check, because a node whose status is null is
            // stored with a null value and that null is still applied. For example, an entity
            // holding 1 and a tree value of null gives Objects.equals(1, null) false, so the
            // status becomes null.
            if (statusById.containsKey(c.getCourseContentId())) {
                Integer newStatus = statusById.get(c.getCourseContentId());
                if (!Objects.equals(c.getLearnStatus(), newStatus)) {
                    c.setLearnStatus(newStatus);
                    // Changing a field of the held entity does not fire the ObservableField, so
                    // notifyChange is needed for bound rows to redraw. It is skipped when the
                    // status is unchanged, which avoids needless rebinds.
                    vm.content.notifyChange();
                }
            }
        }
    }

    /**
     * Pre-order walk over the roots and all their descendants. Ids are recorded at every depth,
     * chapters included, although only content items are looked up later. If an id appears twice,
     * the later node in walk order overwrites the earlier one.
     */
    private void collectLearnStatusFromRoots(List<CourseContentTreeEntity> roots, java.util.Map<String, Integer> out) {
        for (CourseContentTreeEntity e : roots) {
            if (e == null) {
                continue;
            }
            putLearnStatus(e.getCourseContentId(), e.getLearnStatus(), out);
            if (e.getChildren() == null) {
                continue;
            }
            for (CourseContentTreeEntity.ChildrenDTO ch : e.getChildren()) {
                collectLearnStatusFromChild(ch, out);
            }
        }
    }

    /**
     * Recursive step. Depth is bounded only by the tree, and each nested level adds one stack
     * frame.
     */
    private void collectLearnStatusFromChild(CourseContentTreeEntity.ChildrenDTO dto, java.util.Map<String, Integer> out) {
        if (dto == null) {
            return;
        }
        putLearnStatus(dto.getCourseContentId(), dto.getLearnStatus(), out);
        if (dto.getChildren() == null) {
            return;
        }
        for (CourseContentTreeEntity.ChildrenDTO ch : dto.getChildren()) {
            collectLearnStatusFromChild(ch, out);
        }
    }

    private void putLearnStatus(String id, Integer status, java.util.Map<String, Integer> out) {
        // Null or empty ids never become map keys.
        if (!TextUtils.isEmpty(id)) {
            out.put(id, status);
        }
    }

    private void parseRootChapter(CourseContentTreeEntity rootChapterTree) {

        // 有courseContentId的根节点作为普通内容
        if (rootChapterTree.getCourseContentId() != null && !rootChapterTree.getCourseContentId().isEmpty()) {
            addContent(rootChapterTree, null, null, null);
            return;
        }

        // 1. 处理当前根节点
        ItemMineCourseDetailRootchapterViewModel rootChapterVM = new ItemMineCourseDetailRootchapterViewModel(this, rootChapterTree);
        rootChapterVM.multiItemType(ROOT_CHAPTER_TYPE);
        rootChapters.add(rootChapterVM);

        // 2. 处理子节点
        if (rootChapterTree.getChildren() != null) {
            for (CourseContentTreeEntity.ChildrenDTO subChapterDTO : rootChapterTree.getChildren()) {
                parseChildChapter(subChapterDTO, rootChapterVM);
            }
        }
    }

    private void parseCourseData(List<CourseContentTreeEntity> responses) {
        // All three backing lists are cleared first, so repeated loads never duplicate rows.
        // visibleItems is left for refreshCourseList to rebuild.
        rootChapters.clear();
        secondaryChapters.clear();
        contentItems.clear();

        // 遍历所有根节点
        for (CourseContentTreeEntity rootChapterTree : responses) {
            parseRootChapter(rootChapterTree);
        }
    }

    /**
     * 解析子章节（支持无限层级）
     */
    private void parseChildChapter(CourseContentTreeEntity.ChildrenDTO childDTO, ItemMineCourseDetailRootchapterViewModel rootChapter) {
        // 根据courseContentId判断处理方式
        if (childDTO.getCourseContentId() == null || childDTO.getCourseContentId().isEmpty()) {
            // 没有courseContentId的作为次级章节
            CourseContentTreeEntity entity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(childDTO);
            // A child of a root without a courseContentId becomes a secondary chapter linked to
            // that root. Its own children are handed to parseUnderSecondary.
            CoursePointEntity secondaryChapterEntity = new CoursePointEntity(this, entity);
            secondaryChapterEntity.multiItemType(SECONDARY_CHAPTER_TYPE);
            secondaryChapterEntity.rootChapter.set(rootChapter);
            secondaryChapters.add(secondaryChapterEntity);

            // 递归处理当前次级章节及其所有后续层级
            if (childDTO.getChildren() != null) {
                for (CourseContentTreeEntity.ChildrenDTO subChildDTO : childDTO.getChildren()) {
                    // Starting at level 0 with no tertiary parent makes the first tier attach to
                    // this secondary's children list.
                    parseUnderSecondary(subChildDTO, secondaryChapterEntity, null, 0);
                }
            }
        } else {
            // 有courseContentId的作为普通内容
            CourseContentTreeEntity entity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(childDTO);
            // Content directly under a root is built here rather than through addContent.
            // learnInfo is the root, pointInfo stays null, and progress is 30, the same value
            // addContent would give for a root-only link. Those two fields are exactly what
            // refreshCourseList tests to show it right after its root.
            MineCourseContentViewModel contentVM = new MineCourseContentViewModel(this);
            contentVM.content.set(entity);
            contentVM.multiItemType(CONTENT_TYPE);
            contentVM.learnInfo.set(rootChapter);  // 关键：关联根章节
            contentVM.progress.set(30); // 根章节下内容的缩进
            contentItems.add(contentVM);
        }
    }

    /**
     * 解析次级章节下的所有层级（三级章节逐层缩进）
     */
    private void parseUnderSecondary(CourseContentTreeEntity.ChildrenDTO dto, CoursePointEntity secondary, CourseInfoEntity parent, int level) {
        // 根据courseContentId判断处理方式
        if (dto.getCourseContentId() == null || dto.getCourseContentId().isEmpty()) {
            // 没有courseContentId的作为三层章节（无限缩进）
            CourseContentTreeEntity entity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(dto);
            // A node without an id becomes a tertiary chapter at the given level, remembering its
            // secondary and its nearest tertiary parent, which is null on the first tier. Levels
            // count tertiary tiers below the secondary: 0, 1, 2 and so on.
            CourseInfoEntity tertiary = new CourseInfoEntity(this, entity, level);
            tertiary.multiItemType(TERTIARY_CHAPTER_TYPE);
            tertiary.secondaryChapter.set(secondary);
            tertiary.parentChapter.set(parent);

            // 绑定到父节点
            if (parent == null) {
                // 首层三级章节：归属次级章节
                secondary.children.add(tertiary);
            } else {
                // 多层级：归属父章节
                parent.children.add(tertiary);
            }

            // 递归处理子节点（层级+1）
            if (dto.getChildren() != null) {
                for (CourseContentTreeEntity.ChildrenDTO child : dto.getChildren()) {
                    // The level goes up by one and this chapter becomes the parent. As a result,
                    // the parentChapter chain of every chapter built here has as many links as its
                    // level.
                    parseUnderSecondary(child, secondary, tertiary, level + 1);
                }
            }
        } else {
            // 有courseContentId的作为普通内容（直接挂在父级下）
            CourseContentTreeEntity entity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(dto);
            // Content here gets pointInfo through addContent, which keeps it out of both content
            // loops in refreshCourseList. It is shown only through the children list it is added
            // to below.
            MineCourseContentViewModel contentVM = addContent(entity, parent, secondary, null);

            // 绑定到父节点
            if (parent == null) {
                // 直接挂在次级章节下
                secondary.children.add(contentVM);
            } else {
                // 直接挂在父三级章节下
                parent.children.add(contentVM);
            }
        }
    }

    private static int horizontalMarginDpForContentUnderTertiary(CourseInfoEntity tertiaryParent) {
        // Works out the indentation for content whose parent is a tertiary chapter. Example: a
        // parent at level 2 with two tertiary ancestors and no defaultLevel gives fromDepth
        // 45+15*2=75 and fromLevel 75, so the result is 75. A defaultLevel of 90 yields max(75,
        // 90)=90, while a defaultLevel of 50 still yields 75.
        int parentDepth = 0;
        // The walk stops at the first-tier chapter, whose parentChapter is null.
        for (CourseInfoEntity p = tertiaryParent.parentChapter.get(); p != null; p = p.parentChapter.get()) {
            parentDepth++;
        }
        int fromDepth = 45 + 15 * parentDepth;
        Integer dl = tertiaryParent.defaultLevel.get();
        // When defaultLevel holds a value it replaces the level-based figure. A null level counts
        // as 0.
        int fromLevel = dl != null ? dl : 45 + 15 * (tertiaryParent.level.get() != null ? tertiaryParent.level.get() : 0);
        return Math.max(fromDepth, fromLevel);
    }

    private MineCourseContentViewModel addContent(CourseContentTreeEntity entity, CourseInfoEntity parent, CoursePointEntity secondary, ItemMineCourseDetailRootchapterViewModel root) {
        // Records each non-null link and picks the indentation from the deepest link present: a
        // tertiary parent is computed, a secondary alone gives 45, a root alone gives 30, and no
        // link gives 20. The caller attaches the item to a children list when needed.
        MineCourseContentViewModel contentVM = new MineCourseContentViewModel(this);
        contentVM.content.set(entity);
        contentVM.multiItemType(CONTENT_TYPE);

        // 构建树形结构：设置父节点关系
        if (parent != null) {
            contentVM.courseInfo.set(parent);  // 关键：关联父节点
        }

        if (secondary != null) {
            contentVM.pointInfo.set(secondary);
        }

        if (root != null) {
            contentVM.learnInfo.set(root);
        }

        // 按所属层级计算左侧缩进
        int margin = 20;
        if (parent != null) {
            margin = horizontalMarginDpForContentUnderTertiary(parent);
        } else if (secondary != null) {
            margin = 45;
        } else if (root != null) {
            margin = 30;
        }
        contentVM.progress.set(margin);

        // 添加到普通内容列表
        contentItems.add(contentVM);
        return contentVM;
    }

    // 综合列表（按层级顺序：根 → 次级 → 内容）
    public ObservableList<ItemViewModel3> visibleItems = new ObservableArrayList<>();

    /** 文件资料列表 */
    public ObservableList<MaterialListItem> fileMaterialItems = new ObservableArrayList<>();

    /**
     * Each file material row binds its MaterialListItem to the viewModel variable of
     * item_course_file_material.
     */
    public ItemBinding<MaterialListItem> fileMaterialItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_course_file_material);

    /**
     * 拉取当前课程「文件资料」列表。
     */
    public void loadFileMaterials(String courseId) {
        // An empty courseId clears the list without sending a request.
        if (TextUtils.isEmpty(courseId)) {
            fileMaterialItems.clear();
            return;
        }
        addDisposable(model.courseFileMaterialList(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<List<CourseFileMaterialEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<CourseFileMaterialEntity>, Void> result) {
                        // The list is cleared before refilling, so a result replaces the previous
                        // one instead of appending. A non-ok result or null data leaves it empty.
                        fileMaterialItems.clear();
                        if (result.isOk() && result.getData() != null) {
                            // n is the 1-based number handed to each item. Null entries are
                            // skipped without using up a number, so [a, null, b] numbers a as 1
                            // and b as 2.
                            int n = 1;
                            for (CourseFileMaterialEntity e : result.getData()) {
                                if (e == null) {
                                    continue;
                                }
                                fileMaterialItems.add(new MaterialListItem(MineCourseDetailViewModel.this, e, n, true));
                                n++;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failed request also empties the list.
                        fileMaterialItems.clear();
                    }
                }));
    }

    public BindingCommand openLectureCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Navigates to the lecture route with the handout's source path, and only once a
            // handout has been loaded.
            CourseHandoutEntity handout = courseHandout.get();
            if (handout == null) {
                return;
            }
            Router.getInstance().path("/course/CourseLectureActivity")
            .withString("filePath", handout.getHandoutSrc())
            .navigation();
        }
    });

    /**
     * Entering and leaving edit mode only flip editMode; bound layouts react through the
     * observable.
     */
    public BindingCommand exitEditCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            editMode.set(false);
        }
    });
    public BindingCommand enterEditCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            editMode.set(true);
        }
    });

    public BindingCommand classTeacherCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The dialog is shown on the current activity and skipped when there is none or it is
            // finishing. It receives this view model and whatever courseMaterial holds at that
            // moment.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity != null && !activity.isFinishing()) {
                new XPopup.Builder(activity).moveUpToKeyboard(true).isDestroyOnDismiss(true)
                        .asCustom(new ClassTeacherDialog(activity, MineCourseDetailViewModel.this, courseMaterial.get())).show();
            }
        }
    });

    public boolean hasCourseContentLoaded() {
        // Becomes true once a full load has produced at least one content item. A tree holding
        // only chapters still reports false.
        return contentItems != null && !contentItems.isEmpty();
    }

    public void refreshCourseList() {
        // Each call rebuilds visibleItems from scratch and reads only the backing and children
        // lists. It must therefore run again after any expanded flag changes for the display to
        // follow.
        visibleItems.clear();

        // 遍历根章节（按原始顺序）
        for (ItemMineCourseDetailRootchapterViewModel rootVM : rootChapters) {
            // Display order per root: the root row, then, if the root is expanded, its direct
            // content in contentItems order, then its secondary chapters and their expanded
            // subtrees.
            visibleItems.add(rootVM);

            // 根据展开状态决定是否显示子节点
            if (rootVM.expanded.get()) {
                // 添加直接属于根章节的普通内容
                for (MineCourseContentViewModel contentVM : contentItems) {
                    // Matching is by identity. The pointInfo check excludes content that belongs
                    // to a secondary chapter.
                    if (contentVM.learnInfo.get() == rootVM && contentVM.pointInfo.get() == null) {
                        visibleItems.add(contentVM);
                    }
                }

                // 遍历次级章节
                for (CoursePointEntity secondary : secondaryChapters) {
                    // The whole secondaryChapters list is scanned for each root, so secondaries
                    // keep their parse order within the root.
                    if (secondary.rootChapter.get() == rootVM) {
                        visibleItems.add(secondary);

                        // A collapsed secondary still shows its own row; only its children are
                        // hidden.
                        if (secondary.expanded.get()) {
                            // 遍历次级章节的直接子节点（普通内容或 CourseInfoEntity）
                            for (Object child : secondary.children) {
                                if (child instanceof MineCourseContentViewModel) {
                                    visibleItems.add((MineCourseContentViewModel) child);
                                } else if (child instanceof CourseInfoEntity) {
                                    CourseInfoEntity c = (CourseInfoEntity) child;
                                    visibleItems.add(c);
                                    // A tertiary row is always added, but its subtree only when it
                                    // is expanded. Deeper tiers follow the same rule in
                                    // appendNestedTertiarySubtree.
                                    if (c.expanded.get()) {
                                        appendNestedTertiarySubtree(c);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 添加无根章节的普通内容
        for (unnamed.MineCourseContentViewModel contentVM : contentItems) {
            // Only root-level content created in parseRootChapter matches here, so it always
            // follows every chapter. For example, roots [chapter A, content X, chapter B] display
            // as A and its rows, then B and its rows, then X.
            if (contentVM.learnInfo.get() == null && contentVM.pointInfo.get() == null) {
                visibleItems.add(contentVM);
            }
        }
    }

    // 按条目类型选择布局
    public ItemBinding<unnamed.ItemViewModel3> chapterItemBinding = ItemBinding.of(new OnItemBind<unnamed.ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, unnamed.ItemViewModel3 item) {
            // The four type constants each map to their own layout, bound through the viewModel
            // variable. These are the only types the parser assigns.
            if (ROOT_CHAPTER_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_mine_course_detail_rootchapter);
            } else if (SECONDARY_CHAPTER_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_mine_course_detail_secondarychapter);
            } else if (TERTIARY_CHAPTER_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_mine_course_detail_tertiarychapter);
            } else if (CONTENT_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_mine_course_detail_content);
            }
        }
    });

    /**
     * 递归将已展开的 CourseInfoEntity 的子树加入显示列表，
     * 规则与 {@link #refreshCourseList()} 中次级章节下子节点一致。
     */
    private void appendNestedTertiarySubtree(CourseInfoEntity parent) {
        // Recursion goes as deep as there are nested expanded tertiary tiers. A collapsed child
        // still gets its own row but stops the descent.
        for (Object child : parent.children) {
            if (child instanceof MineCourseContentViewModel) {
                visibleItems.add((MineCourseContentViewModel) child);
            } else if (child instanceof CourseInfoEntity) {
                CourseInfoEntity c = (CourseInfoEntity) child;
                visibleItems.add(c);
                if (c.expanded.get()) {
                    appendNestedTertiarySubtree(c);
                }
            }
        }
    }
}
