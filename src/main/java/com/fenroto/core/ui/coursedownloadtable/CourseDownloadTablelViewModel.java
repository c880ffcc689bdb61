/*
 * Backs the course download screen. It fetches the course detail and content tree, prunes live
 * lessons and empty chapters, and builds chapter and lesson row models into flat registries and
 * per-chapter children lists. It then flattens them into items according to each chapter's
 * expanded flag. Selection totals, select-all and the download action all walk items, so they only
 * see rows currently shown. Downloading saves the course, its teachers and the checked lessons for
 * the current user and starts the download service, while downloadInit reloads earlier saved rows
 * into courseDetailDB.
 */
package com.fenroto.core.ui.coursedownloadtable;

import android.app.Application;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.AppApplication;
import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.entity.database.CourseContentDB;
import com.fenroto.core.entity.database.CourseDetialDB;
import com.fenroto.core.entity.database.TeacherDB;
import com.fenroto.core.service.DownloadTaskService;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.litepal.LitePal;

import unnamed.AppRepository;
import unnamed.ContentItemViewModel;
import io.reactivex.disposables.Disposable;
import unnamed.DialogClickListener;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel3;
import unnamed.Logger5;
import unnamed.BR;
import unnamed.RootChapterViewModel;
import unnamed.RxTransformers;
import unnamed.Router;
import unnamed.SecondaryChapterViewModel;
import unnamed.SpeedDialog;
import unnamed.StringUtils3;
import unnamed.TertiaryChapterViewModel;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;

public class CourseDownloadTablelViewModel extends BaseViewModel<AppRepository> {

    //根章节类型
    public static final String rootChapterType = "CourseRootChapter";

    //二级章节类型
    public static final String secondaryChapterType = "CourseSecondaryChapter";

    /**
     * Tertiary chapters may nest to any depth; these four type strings are what multiItemType
     * stamps on each row and what itemBinding matches to choose a layout.
     */
    public static final String tertiaryChapterType = "CourseTertiaryChapter";

    //内容类型
    public static final String contentType = "CourseContent";

    //课程详情
    public ObservableField<CourseDetailEntity> courseDetail = new ObservableField<>();
    //是否全选
    public ObservableBoolean checkAll = new ObservableBoolean(false);
    //用户信息
    public ObservableField<User> user = new ObservableField<>();
    //已经缓存的课程详情
    public CourseDetialDB courseDetailDB;

    /**
     * Count of checked, selectable rows in items and their formatted byte total; both only change
     * when updateTotal runs.
     */
    public ObservableInt selectedCount = new ObservableInt(0);
    public ObservableField<String> totalSize = new ObservableField<>("0.0MB");

    //根章节列表
    private List<RootChapterViewModel> rootChapters = new ArrayList<>();
    //二级章节列表
    private List<SecondaryChapterViewModel> secondaryChapters = new ArrayList<>();
    //内容列表
    private List<ContentItemViewModel> contents = new ArrayList<>();

    public EmptyHolder emptyHolder = new EmptyHolder();

    //全选点击事件
    public BindingCommand<Boolean> checkAllCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            checkAll.set(aBoolean);
            // Rows whose selectable flag is false keep their checked state, and rows hidden under
            // collapsed chapters are not in items, so they are left untouched.
            for (int i = 0; i < items.size(); i++) {
                ItemViewModel3 itemViewModel3 = items.get(i);
                if (itemViewModel3 instanceof ContentItemViewModel) {
                    ContentItemViewModel viewModel = (ContentItemViewModel) itemViewModel3;
                    if (viewModel.selectable.get()) {
                        viewModel.checked.set(aBoolean);
                        // Totals are recomputed after each row changes, so after the loop they
                        // reflect every row updated.
                        updateTotal();
                    }
                }
            }
        }
    });
    //下载点击事件
    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The detail arrives asynchronously; until coursedetail succeeds there is nothing to
            // write as the course row, so the tap is ignored.
            if (courseDetail.get() == null) {
                return;
            }
            dowmload();
        }
    });


    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {

            // Each row's type string, set through multiItemType when the row is built, selects its
            // layout; a type matching none of the four sets no layout.
            if (rootChapterType.equals(item.getItemType())) {

                itemBinding.set(BR.viewModel, R.layout.item_course_downloadtable_rootchapter);

            } else if (secondaryChapterType.equals(item.getItemType())) {

                itemBinding.set(BR.viewModel, R.layout.item_course_downloadtable_secondarychapter);

            } else if (tertiaryChapterType.equals(item.getItemType())) {

                itemBinding.set(BR.viewModel, R.layout.item_course_downloadtable_tertiarychapter);

            } else if (contentType.equals(item.getItemType())) {

                itemBinding.set(BR.viewModel, R.layout.item_course_downloadtable_content);

            }
        }
    });

    public class EmptyHolder {

    }


    public CourseDownloadTablelViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // The user is read once here; every database key used below includes this user's id.
        user.set(this.model.getUser());
    }

    public void coursecontenttreelist(String courseId) {

        // Errors only print a stack trace; unlike coursedetail, no loading dialog is shown for
        // this request.
        addSubscribe(model.coursecontenttreelist(courseId).compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe((new Consumer<ResultEntity<List<CourseContentTreeEntity>, Void>>() {
            @Override
            public void accept(ResultEntity<List<CourseContentTreeEntity>, Void> response) throws Exception {
                Logger5.v(response.toString());
                if (response.isOk()) {
                    List<CourseContentTreeEntity> courseContentTreeEntities = response.getData();
                    // A not-ok or empty reply leaves the current rows and registries as they are.
                    if (courseContentTreeEntities != null && !courseContentTreeEntities.isEmpty()) {
                        // Filtering happens before parsing, so the parser never sees live lessons
                        // or chapters emptied by pruning.
                        List<CourseContentTreeEntity> downloadableTree = filterDownloadableCourseTree(courseContentTreeEntities);
                        parseCourseData(downloadableTree);
                        refreshCourseList();
                    }

                }
            }
        }), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * 直播节点不可下载/离线；根或非叶子节点下无可用点播则整棵子树省略。
     */
    private List<CourseContentTreeEntity> filterDownloadableCourseTree(List<CourseContentTreeEntity> roots) {
        List<CourseContentTreeEntity> filtered = new ArrayList<>();
        if (roots == null) {
            return filtered;
        }
        for (CourseContentTreeEntity root : roots) {
            CourseContentTreeEntity r = filterRootNode(root);
            if (r != null) {
                filtered.add(r);
            }
        }
        return filtered;
    }

    private CourseContentTreeEntity filterRootNode(CourseContentTreeEntity root) {
        // A node is content exactly when its courseContentId is non-null and non-empty; otherwise
        // it is a chapter and survives only if something below it survives.
        if (isContentNode(root.getCourseContentId())) {
            if (isLiveContent(root.getContentType())) {
                return null;
            }
            return root;
        }
        // Kept nodes are the same objects with their children lists replaced, so the response's
        // entities are pruned in place. Example: a chapter whose children are one live lesson
        // (type "1") and one sub-chapter with no children keeps nothing, so it is dropped too.
        List<CourseContentTreeEntity.ChildrenDTO> kept = filterChildren(root.getChildren());
        if (kept.isEmpty()) {
            return null;
        }
        root.setChildren(kept);
        return root;
    }

    private List<CourseContentTreeEntity.ChildrenDTO> filterChildren(List<CourseContentTreeEntity.ChildrenDTO> children) {
        // Surviving children keep their input order; a null list yields an empty one, which makes
        // the caller drop the parent chapter.
        List<CourseContentTreeEntity.ChildrenDTO> filtered = new ArrayList<>();
        if (children == null) {
            return filtered;
        }
        for (CourseContentTreeEntity.ChildrenDTO child : children) {
            CourseContentTreeEntity.ChildrenDTO k = filterChildNode(child);
            if (k != null) {
                filtered.add(k);
            }
        }
        return filtered;
    }

    /**
     * Same rule as filterRootNode, one level down; the mutual recursion with filterChildren prunes
     * every depth.
     */
    private CourseContentTreeEntity.ChildrenDTO filterChildNode(CourseContentTreeEntity.ChildrenDTO child) {
        if (isContentNode(child.getCourseContentId())) {
            if (isLiveContent(child.getContentType())) {
                return null;
            }
            return child;
        }
        List<CourseContentTreeEntity.ChildrenDTO> kept = filterChildren(child.getChildren());
        if (kept.isEmpty()) {
            return null;
        }
        child.setChildren(kept);
        return child;
    }

    private static boolean isContentNode(String courseContentId) {
        return courseContentId != null && !courseContentId.isEmpty();
    }

    private static boolean isLiveContent(String contentType) {
        return "1".equals(contentType);
    }

    /**
     * 课程详情
     */
    public void coursedetail(String courseId) {
        addSubscribe(model.coursedetail(courseId).compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog shown on subscribe is dismissed in both the success
                        // and the error callback.
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                }).subscribe((new Consumer<ResultEntity<CourseDetailEntity, Void>>() {
            @Override
            public void accept(ResultEntity<CourseDetailEntity, Void> response) throws Exception {
                dismissDialog();
                Logger5.v(response.toString());
                // Only an ok reply sets courseDetail, which is what unblocks downloadCommand.
                if (response.isOk()) {
                    CourseDetailEntity courseDetailEntity = response.getData();
                    courseDetail.set(courseDetailEntity);
                }
            }
        }), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissDialog();
            }
        }));
    }

    /**
     * 解析课程数据章节
     */
    private void parseCourseData(List<CourseContentTreeEntity> dataList) {
        // Registries are cleared so a second tree reply replaces, rather than appends to, the
        // earlier rows; fresh view models are built for every node.
        rootChapters.clear();
        secondaryChapters.clear();
        contents.clear();

        // 遍历根节点（根章节）
        for (CourseContentTreeEntity node : dataList) {
            parseRootChapter(node);
        }
    }

    /**
     * 解析根章节（第一级）
     * 判断根节点的子节点类型：有 courseContentId 则为内容，否则为二级章节
     */
    private void parseRootChapter(CourseContentTreeEntity rootNode) {
        // 判断根节点是否有 courseContentId
        if (rootNode.getCourseContentId() != null && !rootNode.getCourseContentId().isEmpty()) {
            // 根节点直接是内容（可能是直播或点播）
            ContentItemViewModel contentItem = addContent(rootNode, null, null, null);
        } else {
            // 根节点是章节
            RootChapterViewModel rootChapter = new RootChapterViewModel(this, rootNode);
            // Root chapters get no parent link; they are kept in parse order, which is the order
            // refreshCourseList shows them in.
            rootChapter.multiItemType(rootChapterType);
            rootChapters.add(rootChapter);

            // 遍历根节点的子节点（二级章节或内容）
            if (rootNode.getChildren() != null) {
                for (CourseContentTreeEntity.ChildrenDTO child : rootNode.getChildren()) {
                    parseChildChapter(child, rootChapter);
                }
            }
        }
    }

    /**
     * 解析子章节（第二级或内容）
     * 判断子节点类型：有 courseContentId 则为内容，否则为二级章节
     */
    private void parseChildChapter(CourseContentTreeEntity.ChildrenDTO child, RootChapterViewModel parentRoot) {
        // Content directly under a root chapter records that root as its parent and gets a 30dp
        // margin; it joins no children list, since refreshCourseList finds it by scanning
        // contents.
        if (child.getCourseContentId() != null && !child.getCourseContentId().isEmpty()) {
            // 子节点直接是内容
            CourseContentTreeEntity contentNode = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(child);
            ContentItemViewModel contentItem = addContent(contentNode, null, null, parentRoot);
        } else {
            // 子节点是二级章节
            CourseContentTreeEntity courseContentTreeEntity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(child);
            SecondaryChapterViewModel secondaryChapter = new SecondaryChapterViewModel(this, courseContentTreeEntity);
            secondaryChapter.multiItemType(secondaryChapterType);
            // This back-link is how refreshCourseList matches secondary chapters to their root.
            secondaryChapter.rootParent.set(parentRoot);
            secondaryChapters.add(secondaryChapter);

            // 遍历二级章节的子节点（内容或三级章节）
            if (child.getChildren() != null) {
                for (CourseContentTreeEntity.ChildrenDTO content : child.getChildren()) {
                    // Each secondary chapter starts its subtree at depth 0 with no tertiary
                    // parent.
                    parseUnderSecondary(content, secondaryChapter, null, 0);
                }
            }
        }
    }

    /**
     * 二级章节/三级章节下：子节点为三级章节时递归；内容挂到当前章节的 {@code children}。
     *
     * @param tertiaryParent       当前章节；为 {@code null} 表示二级章节直接子级
     * @param inheritedOuterDepth 与 {@code tertiaryParent} 同级的外层嵌套深度（由二级起 0，三级起 +1）
     */
    private void parseUnderSecondary(CourseContentTreeEntity.ChildrenDTO node,
                                     SecondaryChapterViewModel secondary,
                                     TertiaryChapterViewModel tertiaryParent,
                                     int inheritedOuterDepth) {
        // Content here always records the secondary chapter, and also the nearest tertiary chapter
        // when there is one; it is appended to whichever of the two is its direct parent, keeping
        // response order.
        if (node.getCourseContentId() != null && !node.getCourseContentId().isEmpty()) {
            CourseContentTreeEntity contentNode = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(node);
            ContentItemViewModel contentItem = addContent(contentNode, tertiaryParent, secondary, null);
            if (tertiaryParent == null) {
                secondary.children.add(contentItem);
            } else {
                tertiaryParent.children.add(contentItem);
            }
        } else {
            CourseContentTreeEntity tertiaryNode = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(node);
            // The depth passed in is 0 for a tertiary chapter directly under the secondary and
            // grows by one per tertiary level. The chapter is attached to its parent's children
            // before its own subtree is parsed, so it precedes its descendants in the list walk.
            TertiaryChapterViewModel tertiaryVm = new TertiaryChapterViewModel(this, tertiaryNode, inheritedOuterDepth);
            tertiaryVm.multiItemType(tertiaryChapterType);
            tertiaryVm.secondaryParent.set(secondary);
            tertiaryVm.tertiaryParent.set(tertiaryParent);
            if (tertiaryParent == null) {
                secondary.children.add(tertiaryVm);
            } else {
                tertiaryParent.children.add(tertiaryVm);
            }
            if (node.getChildren() != null) {
                for (CourseContentTreeEntity.ChildrenDTO next : node.getChildren()) {
                    // Nesting continues as long as chapters keep having chapter children; there is
                    // no depth cap.
                    parseUnderSecondary(next, secondary, tertiaryVm, inheritedOuterDepth + 1);
                }
            }
        }
    }

    /**
     * 创建内容项，记录其父级，并按所在层级设置水平边距（dp）。
     */
    private ContentItemViewModel addContent(CourseContentTreeEntity contentTree, TertiaryChapterViewModel tertiaryParent, SecondaryChapterViewModel secondaryParent, RootChapterViewModel rootParent) {
        // The row is filled from the node before its parent links and margin are set.
        ContentItemViewModel contentItem = new ContentItemViewModel(this);
        contentItem.update(contentTree);
        contentItem.multiItemType(contentType);
        if (tertiaryParent != null) {
            contentItem.tertiaryParent.set(tertiaryParent);
        }
        if (secondaryParent != null) {
            contentItem.secondaryParent.set(secondaryParent);
        }
        if (rootParent != null) {
            contentItem.rootParent.set(rootParent);
        }
        // The margin follows the deepest known parent: 20dp with none, 30 under a root chapter, 45
        // under a secondary one and a computed value under a tertiary one; tertiary is tested
        // first because content under it also carries its secondary.
        int contentLevel = 20;
        if (tertiaryParent != null) {
            contentLevel = horizontalMarginDpForContentUnderTertiary(tertiaryParent);
        } else if (secondaryParent != null) {
            contentLevel = 45;
        } else if (rootParent != null) {
            contentLevel = 30;
        }
        contentItem.horizontalMargin.set(contentLevel);
        // Every content row is registered in contents, whatever its depth; only those without a
        // secondary parent are found through this list when rows are flattened.
        contents.add(contentItem);
        return contentItem;
    }

    /**
     * 三级章节下内容的水平边距：max(外层章节数×15+45, 章节已设边距；未设时为 level×15+45)。
     */
    private static int horizontalMarginDpForContentUnderTertiary(TertiaryChapterViewModel tertiaryParent) {
        // Counts tertiary ancestors above the given chapter, not the chapter itself. Example: a
        // chapter nested under one other tertiary, with no explicit margin and level 3, gives
        // max(1*15+45, 3*15+45) = max(60, 90) = 90dp.
        int stackDepth = 0;
        for (TertiaryChapterViewModel p = tertiaryParent.tertiaryParent.get(); p != null; p = p.tertiaryParent.get()) {
            stackDepth++;
        }
        Integer explicit = tertiaryParent.horizontalMargin.get();
        // A missing level counts as 0, so the fallback then is 45dp.
        int fromApiLevel = tertiaryParent.level.get() != null ? tertiaryParent.level.get() : 0;
        return Math.max(stackDepth * 15 + 45, explicit != null ? explicit : fromApiLevel * 15 + 45);
    }

    /**
     * 按各章节的展开状态重建列表
     */
    public void refreshCourseList() {
        // The visible list is rebuilt from scratch on each call; only chapter expanded flags
        // decide which descendants appear, and rows keep their check state because the same view
        // model objects are re-added.
        items.clear();
        // 遍历所有根章节
        for (RootChapterViewModel rootChapter : rootChapters) {
            items.add(rootChapter);
            if (rootChapter.expanded.get()) {
                // 添加该根章节下的内容
                for (ContentItemViewModel content : contents) {
                    // Only content hanging directly on this root qualifies; content inside its
                    // secondary chapters carries a secondary parent and is emitted below through
                    // children.
                    if (content.rootParent.get() == rootChapter && content.secondaryParent.get() == null) {
                        items.add(content);
                    }
                }
                // 遍历该根章节下的二级章节
                for (SecondaryChapterViewModel secondaryChapter : secondaryChapters) {
                    // Matching is by identity, scanning all secondary chapters for each root, and
                    // keeps the order in which they were parsed.
                    if (secondaryChapter.rootParent.get() == rootChapter) {
                        items.add(secondaryChapter);
                        if (secondaryChapter.expanded.get()) {
                            // 二级章节下：三级章节与内容按 children 中的加入顺序交错
                            for (Object entry : secondaryChapter.children) {
                                if (entry instanceof ContentItemViewModel) {
                                    items.add((ContentItemViewModel) entry);
                                } else if (entry instanceof TertiaryChapterViewModel) {
                                    TertiaryChapterViewModel tertiary = (TertiaryChapterViewModel) entry;
                                    items.add(tertiary);
                                    // A collapsed tertiary chapter hides its whole subtree,
                                    // whatever the nested chapters' own flags.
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

        // 添加未关联到任何根章节的内容（独立内容）
        for (ContentItemViewModel content : contents) {
            if (content.rootParent.get() == null && content.secondaryParent.get() == null) {
                items.add(content);
            }
        }
    }

    /**
     * Depth-first walk in children order, descending only into expanded chapters.
     */
    private void appendNestedTertiarySubtree(TertiaryChapterViewModel parentTertiary) {
        for (Object child : parentTertiary.children) {
            if (child instanceof ContentItemViewModel) {
                items.add((ContentItemViewModel) child);
            } else if (child instanceof TertiaryChapterViewModel) {
                TertiaryChapterViewModel tt = (TertiaryChapterViewModel) child;
                items.add(tt);
                if (tt.expanded.get()) {
                    appendNestedTertiarySubtree(tt);
                }
            }
        }
    }


    /**
     * 下载
     */
    public synchronized void dowmload() {
        // Precondition: courseDetail is set, which downloadCommand checks. Rows are written
        // immediately with LitePal's saveOrUpdate, each matched on its key columns, so a repeated
        // download updates existing rows instead of adding new ones.
        CourseDetailEntity courseDetailEntity = courseDetail.get();

        //课程详情表
        CourseDetialDB courseDetialDB = new CourseDetialDB();
        courseDetialDB.setUserId(user.get().getUserId());
        courseDetialDB.setCourseId(courseDetailEntity.getCourseId());
        courseDetialDB.setCourseName(courseDetailEntity.getName());
        courseDetialDB.setMainPic(courseDetailEntity.getMainPic());
        // The course row is keyed by courseId and userId, so each user keeps their own copy.
        courseDetialDB.saveOrUpdate("courseId = ? and userId = ?", courseDetailEntity.getCourseId(), user.get().getUserId());
        //老师列表表
        List<TeacherDB> teacherDBS = new ArrayList<>();
        List<CourseDetailEntity.TeacherListDTO> teacherListDTOS = courseDetailEntity.getTeacherList();
        for (int i = 0; i < teacherListDTOS.size(); i++) {
            CourseDetailEntity.TeacherListDTO teacherListDTO = teacherListDTOS.get(i);
            TeacherDB teacherDB = new TeacherDB();
            teacherDB.setCourseId(courseDetailEntity.getCourseId());
            teacherDB.setTeacherId(teacherListDTO.getTeacherId());
            teacherDB.setAvatar(teacherListDTO.getAvatar());
            teacherDB.setNickName(teacherListDTO.getNickName());
            teacherDB.setSysUserId(teacherListDTO.getSysUserId());
            teacherDB.setUserId(user.get().getUserId());
            teacherDBS.add(teacherDB);
            // Teacher rows are keyed by teacherId, userId and courseId, so a teacher shared by two
            // courses keeps one row per course.
            teacherDB.saveOrUpdate("teacherId = ? and userId = ? and courseId = ?", teacherDB.getTeacherId(), user.get().getUserId(), courseDetailEntity.getCourseId());

        }
        // The lists attached here mirror rows already saved one by one; courseDetialDB itself is
        // not saved again after they are attached.
        courseDetialDB.setTeacherList(teacherDBS);

        //内容列表表
        List<CourseContentDB> contentDBS = new ArrayList<>();
        boolean enqueued = false;
        // Only checked, selectable rows currently in items are saved, each with status 0; lessons
        // under collapsed chapters are skipped even if checked earlier.
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 itemViewModel3 = items.get(i);
            if (itemViewModel3 instanceof ContentItemViewModel) {
                ContentItemViewModel viewModel = (ContentItemViewModel) itemViewModel3;
                if (viewModel.selectable.get() && viewModel.checked.get()) {
                    CourseContentTreeEntity courseContentTreeEntity = viewModel.entity.get();
                    CourseContentDB contentDB = new CourseContentDB();
                    contentDB.setCourseId(courseDetailEntity.getCourseId());
                    contentDB.setCourseContentId(courseContentTreeEntity.getCourseContentId());
                    contentDB.setName(courseContentTreeEntity.getName());
                    contentDB.setTeacherName(courseContentTreeEntity.getTeacherName());
                    contentDB.setCurDate(courseContentTreeEntity.getCurDate());
                    contentDB.setBeginTime(courseContentTreeEntity.getBeginTime());
                    contentDB.setEndTime(courseContentTreeEntity.getEndTime());
                    contentDB.setSize(courseContentTreeEntity.getSize());
                    contentDB.setVideoSrc(courseContentTreeEntity.getVideoSrc());
                    contentDB.setStatus(0);
                    contentDB.setUserId(user.get().getUserId());
                    contentDBS.add(contentDB);
                    contentDB.saveOrUpdate("courseContentId = ? and userId = ?", contentDB.getCourseContentId(), user.get().getUserId());

                    enqueued = true;
                }
            }
        }
        courseDetialDB.setCourseList(contentDBS);
        // courseDetailDB is replaced before the visible rows' update() calls run.
        courseDetailDB = courseDetialDB;
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 itemViewModel3 = items.get(i);
            if (itemViewModel3 instanceof ContentItemViewModel) {
                ContentItemViewModel viewModel = (ContentItemViewModel) itemViewModel3;
                viewModel.update();
            }
        }
        // The download service is started whether or not anything new was queued.
        DownloadTaskService.startIfNeeded(AppApplication.getContext());

        // enqueued is true when at least one lesson row was saved; a null dialog simply shows
        // nothing.
        if (enqueued) {
            SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
            if (dialog != null) {
                dialog.setMessage("已添加到离线下载列表")
                        .setSureText("查看缓存")
                        .setCancelText("取消")
                        .setSureClickListener(new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // Opens the downloads screen through the router; the cancel button
                                // has no listener here.
                                Router.getInstance().path("/mine/MineDownloadTableActivity").navigation();
                            }
                        }).show();
            }
        } else {
            ToastUtils.showLong("未添加可下载的视频");
        }
    }


    public void downloadInit(String courseId) {
        // Loads this user's saved course with eager associations, then replaces its lesson and
        // teacher lists with separate queries on the same courseId and userId. When nothing was
        // saved, courseDetailDB keeps its current value.
        CourseDetialDB standByCourseDetialDB = LitePal.where("courseId = ? and userId = ?", courseId, user.get().getUserId()).findFirst(CourseDetialDB.class, true);
        if (standByCourseDetialDB != null) {
            List<CourseContentDB> courseContentDBS = LitePal.where("courseId = ? and userId = ?", courseId, user.get().getUserId()).find(CourseContentDB.class, true);
            List<TeacherDB> teacherDBS = LitePal.where("courseId = ? and userId = ?", courseId, user.get().getUserId()).find(TeacherDB.class, true);
            standByCourseDetialDB.setCourseList(courseContentDBS);
            standByCourseDetialDB.setTeacherList(teacherDBS);
            courseDetailDB = standByCourseDetialDB;
        }
    }


    public void updateTotal() {
        long sum = 0L;
        int c = 0;
        // Rows hidden under collapsed chapters are not counted. A checked row with a null size
        // still counts toward selectedCount but adds nothing to the sum, and sizes are parsed as
        // whole numbers. Example: checked sizes "1048576" and null give a count of 2 and a sum of
        // 1048576 before StringUtils3 formats it.
        for (int i = 0; i < items.size(); i++) {
            ItemViewModel3 itemViewModel3 = items.get(i);
            if (itemViewModel3 instanceof ContentItemViewModel) {
                ContentItemViewModel viewModel = (ContentItemViewModel) itemViewModel3;
                if (viewModel.selectable.get()) {
                    if (viewModel.checked.get()) {
                        c++;
                        String size = viewModel.entity.get().getSize();
                        if (size != null) {
                            sum = sum + Long.parseLong(size);
                        }
                    }

                }
            }
        }
        selectedCount.set(c);
        totalSize.set(StringUtils3.formatMegabyte(sum));
    }
}
