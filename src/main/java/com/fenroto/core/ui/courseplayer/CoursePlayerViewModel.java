/*
 * Drives a course player screen: it loads the course detail and the content tree through the
 * repository, flattens the tree into the bindable `items` list, and reports entering, resuming and
 * leaving a content item. The parse step fills three side lists (root chapters, secondary
 * chapters, content items) and links each node to its parents. refreshCourseList then walks those
 * lists and each node's expanded flag to rebuild `items`, and itemBinding picks a layout from each
 * item's type string. Switching content goes through updatePlayer: while a learning record is open
 * for other content, the new target is parked in the pending fields and signalled through
 * switchPending. The switch finishes only when switchPlayerWithPosition reports the old content's
 * time. Every request is registered through addSubscribe.
 */
package com.fenroto.core.ui.courseplayer;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.BR;
import io.reactivex.functions.Consumer;
import unnamed.CourseChapterChangedEvent;
import unnamed.CourseContentItemViewModel;
import unnamed.CourseNoteEntity;
import unnamed.CoursePlayerItemViewModel;
import unnamed.CourseRootChapterViewModel;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel3;
import unnamed.Logger5;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.VideoEvent;

/**
 * Most request methods follow the same chain: repository call, the scheduler and exception
 * transformers, then separate success and error consumers. On the success side, state changes only
 * when the result reports isOk.
 */
public class CoursePlayerViewModel extends BaseViewModel<AppRepository> {
    
    /**
     * These four keys are set on items through multiItemType and matched again in itemBinding, so
     * each value must stay in step with its layout branch there.
     */
    public static final String ITEM_TYPE_ROOT_CHAPTER = "CourseRootChapter";
    public static final String ITEM_TYPE_SECONDARY_CHAPTER = "CourseSecondaryChapter";
    public static final String ITEM_TYPE_TERTIARY_CHAPTER = "CourseTertiaryChapter";
    public static final String ITEM_TYPE_CONTENT = "CourseContent";
    /**
     * Stays null until coursedetail succeeds; downloadCommand and resolveCover both return early
     * while it is null.
     */
    public ObservableField<CourseDetailEntity> courseDetail = new ObservableField<>();
    public ObservableField<String> courseTitle = new ObservableField<>("");
    
    public ObservableField<String> courseSubtitle = new ObservableField<>("");
    /**
     * Id of the content now playing; updatePlayer compares against it and coursecontenttreelist
     * posts it in CourseChapterChangedEvent.
     */
    public ObservableField<String> currentContentId = new ObservableField<>("");
    /**
     * Filled from the enter response and reset to "" after a quiet leave; a non-empty value means
     * a record is open, which makes updatePlayer defer a switch instead of switching directly.
     */
    public ObservableField<String> learningRecordId = new ObservableField<>("");
    public ObservableBoolean loading = new ObservableBoolean(false);
    
    
    /**
     * Rebuilt by parseCourseData; refreshCourseList reads membership from the parent references
     * stored on each entry, not from list position alone.
     */
    private List<CourseRootChapterViewModel> rootChapters = new ArrayList<>();
    private List<CoursePlayerItemViewModel> secondaryChapters = new ArrayList<>();
    /**
     * Holds every content item at any depth, in parse order, including items also stored in a
     * chapter's own child list.
     */
    private List<CourseContentItemViewModel> contentItems = new ArrayList<>();
    
    public CoursePlayerEvents playerEvents = new CoursePlayerEvents();
    /**
     * The pending target set by updatePlayer when a record is open; switchPlayerWithPosition reads
     * all three and clears them.
     */
    private String pendingId;
    private String pendingTitle;
    private String pendingUrl;
    public BindingCommand downloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until coursedetail has loaded courseDetail.
            CourseDetailEntity detail = courseDetail.get();
            if (detail == null) return;
            // Passes the loaded course's id to the download table screen under the "courseId" key.
            Router.getInstance().path("/course/CourseDownloadTableActivity").withString("courseId", detail.getCourseId()).navigation();
        }
    });
    
    /**
     * One-shot events the view observes; SingleLiveEvent delivers each value once rather than
     * replaying it on resubscribe.
     */
    public class CoursePlayerEvents {
        /**
         * Emitted by coursepointcontentlastTime before its request returns, always with start
         * position 0L.
         */
        public SingleLiveEvent<VideoEvent> playerInfo = new SingleLiveEvent<>();
        /**
         * Set to true when updatePlayer parks a switch; nothing moves to the new content until
         * switchPlayerWithPosition is called.
         */
        public SingleLiveEvent<Boolean> switchPending = new SingleLiveEvent<>();
        
        /**
         * 上次播放进度：请求成功且大于 0 时发送
         */
        public SingleLiveEvent<Long> lastPlayTime = new SingleLiveEvent<>();
    }
    
    // 课程目录展平后的列表项
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    
    public CoursePlayerViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
    
    @Override
    public void removeRxBus() {
        // Teardown runs after the superclass step; only content items currently in the flat list
        // get removeCallBack, so items hidden under collapsed chapters are not visited.
        super.removeRxBus();
        try {
            for (int index = 0; index < items.size(); index++) {
                ItemViewModel3 item = items.get(index);
                if (item instanceof CourseContentItemViewModel) {
                    ((CourseContentItemViewModel) item).removeCallBack();
                }
            }
        } catch (Exception e) {
            // Any exception during the loop is only printed, so teardown never throws from here.
            e.printStackTrace();
        }
    }
    
    /**
     * Lets code holding this view model tie a Disposable to the same subscription set that
     * addSubscribe manages.
     */
    public void addSuperSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }
    
    /**
     * Shows a loading dialog on subscribe and dismisses it on both success and error; a non-ok
     * result leaves the previous courseDetail in place.
     */
    public void coursedetail(String courseId) {
        addSubscribe(model.coursedetail(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<CourseDetailEntity, Void>>() {
                               @Override
                               public void accept(ResultEntity<CourseDetailEntity, Void> courseDetailEntityResultEntity) throws Exception {
                                   dismissDialog();
                                   Logger5.v(courseDetailEntityResultEntity.toString());
                                   if (courseDetailEntityResultEntity.isOk()) {
                                       CourseDetailEntity data = courseDetailEntityResultEntity.getData();
                                       courseDetail.set(data);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   throwable.printStackTrace();
                                   dismissDialog();
                               }
                           }
                ));
    }
    
    /**
     * Rebuilds the chapter list only for an ok result with a non-null, non-empty list; otherwise
     * the previously built list stays on screen. Errors are only printed.
     */
    public void coursecontenttreelist(String courseId) {
        addSubscribe(model.coursecontenttreelist(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<List<CourseContentTreeEntity>, Void>>() {
                               @Override
                               public void accept(ResultEntity<List<CourseContentTreeEntity>, Void> listVoidResultEntity) throws Exception {
                                   Logger5.v(listVoidResultEntity.toString());
                                   if (listVoidResultEntity.isOk()) {
                                       List<CourseContentTreeEntity> data = listVoidResultEntity.getData();
                                       if (data != null && !data.isEmpty()) {
                                           parseCourseData(data);
                                           refreshCourseList();
                                           // Posted after refreshCourseList, so listeners see the
                                           // rebuilt list together with the current content id.
                                           RxBus.getDefault().post(new CourseChapterChangedEvent(currentContentId.get()));
                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   throwable.printStackTrace();
                               }
                           }
                ));
    }
    
    /**
     * Stores the record id returned by the enter call; later leave calls send this id, and its
     * presence changes how updatePlayer switches.
     */
    public void coursepointcontententer(String courseContentId) {
        addSubscribe(model.coursepointcontententer(courseContentId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<String, Void>>() {
                               @Override
                               public void accept(ResultEntity<String, Void> stringVoidResultEntity) throws Exception {
                                   Logger5.v(stringVoidResultEntity.toString());
                                   if (stringVoidResultEntity.isOk()) {
                                       learningRecordId.set(stringVoidResultEntity.getData());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   throwable.printStackTrace();
                               }
                           }
                ));
    }
    
    public void coursepointcontentlastTime(String id, String resourceName, String myActionUrl) {
        // The view gets the id, URL, title and cover at once. The cover is null if courseDetail
        // has not loaded yet or has neither cover nor mainPic.
        playerEvents.playerInfo.setValue(new VideoEvent(id, myActionUrl, resourceName, 0L, resolveCover()));
        
        addSubscribe(model.coursepointcontentlastTime(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<Long, Void>>() {
                               @Override
                               public void accept(ResultEntity<Long, Void> longVoidResultEntity) throws Exception {
                                   Logger5.v(longVoidResultEntity.toString());
                                   if (longVoidResultEntity.isOk()) {
                                       // A null or zero last time emits nothing, so the player
                                       // keeps the 0L start sent above; only a positive value
                                       // produces a lastPlayTime event.
                                       if (longVoidResultEntity.getData() != null && longVoidResultEntity.getData() > 0) {
                                           playerEvents.lastPlayTime.setValue(longVoidResultEntity.getData());
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        }
                ));
    }
    
    /**
     * Reports the current learningRecordId with the given time, under a loading dialog.
     */
    public void coursepointcontentleave(long learningTime) {
        addSubscribe(model.coursepointcontentleave(learningRecordId.get(), learningTime)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<Object, Void>>() {
                               @Override
                               public void accept(ResultEntity<Object, Void> objectVoidResultEntity) throws Exception {
                                   Logger5.v(objectVoidResultEntity.toString());
                                   dismissDialog();
                                   
                                   objectVoidResultEntity.isOk();
                                   // The screen finishes after any response, and the error branch
                                   // below finishes too, so leaving always closes the screen.
                                   finish();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                dismissDialog();
                                finish();
                                
                            }
                        }
                ));
    }
    
    
    /**
     * 处理一级章节节点
     */
    private void parseRootChapter(CourseContentTreeEntity root) {
        
        // A root node with a non-empty content id becomes a content item with no parents at all;
        // refreshCourseList appends such items after every root chapter. Its children, if any, are
        // not parsed.
        if (root.getCourseContentId() != null && !root.getCourseContentId().isEmpty()) {
            // 带内容 ID 的节点直接作为内容项
            addContent(root, null, null, null);
            return;
        }
        // Otherwise the node is a root chapter; rootChapters keeps input order, which is the
        // display order.
        CourseRootChapterViewModel rootChapter = new CourseRootChapterViewModel(this, root);
        rootChapter.multiItemType(ITEM_TYPE_ROOT_CHAPTER);
        rootChapters.add(rootChapter);
        if (root.getChildren() != null) {
            for (CourseContentTreeEntity.ChildrenDTO child : root.getChildren()) {
                parseChildChapter(child, rootChapter);
            }
        }
    }
    
    /**
     * 处理二级内容
     */
    private void parseChildChapter(CourseContentTreeEntity.ChildrenDTO child, CourseRootChapterViewModel rootChapter) {
        
        // A content node directly under a root gets only its root link. It is not added to any
        // chapter's child list, and refreshCourseList finds it by scanning contentItems for that
        // root.
        if (child.getCourseContentId() != null && !child.getCourseContentId().isEmpty()) {
            CourseContentTreeEntity entity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(child);
            addContent(entity, null, null, rootChapter);
            return;
        }
        
        CourseContentTreeEntity item = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(child);
        CoursePlayerItemViewModel secondaryItemChapter = new CoursePlayerItemViewModel(this, item);
        secondaryItemChapter.multiItemType(ITEM_TYPE_SECONDARY_CHAPTER);
        
        // The selection field carries the owning root; refreshCourseList matches secondaries to
        // roots by this reference.
        secondaryItemChapter.selection.set(rootChapter);
        secondaryChapters.add(secondaryItemChapter);
        
        if (child.getChildren() != null) {
            for (CourseContentTreeEntity.ChildrenDTO grandChild : child.getChildren()) {
                // Direct children of a secondary start with no parent tertiary and depth 0.
                parseUnderSecondary(grandChild, secondaryItemChapter, null, 0);
            }
        }
    }
    
    /**
     * 二级章节下：三级章节节点 {@code tertiaryNoteDepth}：无父三级时为 0，按链路深度递增。
     */
    private void parseUnderSecondary(CourseContentTreeEntity.ChildrenDTO child,
                                     CoursePlayerItemViewModel secondaryItemChapter,
                                     CourseNoteEntity parentTertiary,
                                     int tertiaryNoteDepth) {
        // Content here always gets its secondary link, plus the tertiary link when nested. It is
        // also appended to the owner's child list, so refreshCourseList can emit it in tree order.
        if (child.getCourseContentId() != null && !child.getCourseContentId().isEmpty()) {
            CourseContentTreeEntity entity = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(child);
            CourseContentItemViewModel contentVm = addContent(entity, parentTertiary, secondaryItemChapter, null);
            if (parentTertiary == null) {
                secondaryItemChapter.items.add(contentVm);
            } else {
                parentTertiary.children.add(contentVm);
            }
            return;
        }

        CourseContentTreeEntity item = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(child);
        // The node gets links to both its secondary and its parent tertiary (null at the top
        // level). It is added to the owner's list before recursion, so a node always precedes its
        // own children.
        CourseNoteEntity noteChapter = new CourseNoteEntity(this, item, tertiaryNoteDepth);
        noteChapter.multiItemType(ITEM_TYPE_TERTIARY_CHAPTER);
        noteChapter.secondaryChapter.set(secondaryItemChapter);
        noteChapter.parentTertiary.set(parentTertiary);

        if (parentTertiary == null) {
            secondaryItemChapter.items.add(noteChapter);
        } else {
            parentTertiary.children.add(noteChapter);
        }

        if (child.getChildren() != null) {
            // Each nesting step adds one: a note directly under the secondary has depth 0, its
            // child notes 1, their children 2.
            int childDepth = tertiaryNoteDepth + 1;
            for (CourseContentTreeEntity.ChildrenDTO grandChild : child.getChildren()) {
                parseUnderSecondary(grandChild, secondaryItemChapter, noteChapter, childDepth);
            }
        }
    }
    
    /**
     * Clearing first makes a repeated load replace the tree rather than append to it; the flat
     * items list is cleared separately by refreshCourseList.
     */
    private void parseCourseData(List<CourseContentTreeEntity> jsonStr) {
        // 清空旧数据
        rootChapters.clear();
        secondaryChapters.clear();
        contentItems.clear();
        // 解析数据 遍历一级章节节点
        for (CourseContentTreeEntity rootChapter : jsonStr) {
            parseRootChapter(rootChapter);
        }
    }
    
    /**
     * 创建 CourseContentItemViewModel 并按所在层级设置缩进（dp）。
     */
    private CourseContentItemViewModel addContent(CourseContentTreeEntity item,
                                                  CourseNoteEntity parentTertiary,
                                                  CoursePlayerItemViewModel parentSecondary,
                                                  CourseRootChapterViewModel parentRoot) {
        // The three parent arguments decide both the links stored on the item and its indent.
        CourseContentItemViewModel itemViewModel = new CourseContentItemViewModel(this);
        itemViewModel.courseContent.set(item);
        itemViewModel.multiItemType(ITEM_TYPE_CONTENT);

        if (parentTertiary != null) {
            itemViewModel.noteItems.set(parentTertiary);
        }
        if (parentSecondary != null) {
            itemViewModel.tabItems.set(parentSecondary);
        }
        if (parentRoot != null) {
            itemViewModel.qaItems.set(parentRoot);
        }

        // The innermost parent wins: tertiary, then secondary (45), then root only (30), otherwise
        // top level (20).
        int marginDp;
        if(parentTertiary != null) {
            marginDp = horizontalMarginDpForContentUnderTertiary(parentTertiary);
        }else if(parentSecondary != null) {
            marginDp = 45;
        }else if(parentRoot != null) {
            marginDp = 30;
        }else {
            marginDp = 20;
        }

        // The computed indent in dp is stored in the item's currentContentId field.
        itemViewModel.currentContentId.set(marginDp);
        contentItems.add(itemViewModel);
        return itemViewModel;
    }

    /**
     * 三级章节内容项缩进（dp）：取 45 + 上级三级节点数×15 与 depth（无 depth 时为 45 + level×15）中的较大值。
     */
    private static int horizontalMarginDpForContentUnderTertiary(CourseNoteEntity tertiaryParent) {
        // Counts the ancestors of the parent tertiary by following parentTertiary links up to
        // null.
        int eulerNotes = 0;
        CourseNoteEntity walk = tertiaryParent.parentTertiary.get();
        while (walk != null) {
            eulerNotes++;
            walk = walk.parentTertiary.get();
        }
        // A set depth is used as the slot value directly; only when it is null does the level
        // field give 45 + level × 15, with a null level counted as 0.
        Integer depth = tertiaryParent.depth.get();
        int slot;
        if (depth != null) {
            slot = depth;
        } else {
            int eulerLegacy = 0;
            Integer sn = tertiaryParent.level.get();
            if (sn != null) {
                eulerLegacy = sn;
            }
            slot = 45 + eulerLegacy * 15;
        }
        // Example: parent with two tertiary ancestors, so 45 + 2 × 15 = 75. With depth 1 the
        // result is max(75, 1) = 75; with depth null and level 3 the slot is 90, giving 90.
        return Math.max(45 + eulerNotes * 15, slot);
    }
    
    
    /**
     * 刷新课程列表
     */
    public void refreshCourseList() {
        // The list is rebuilt from scratch on every call, so toggling an expanded flag only shows
        // on screen after another call.
        items.clear();
        
        for (CourseRootChapterViewModel rootChapter : rootChapters) {
            items.add(rootChapter);
            
            // For an expanded root, its direct content items are emitted first, then its secondary
            // chapters in parse order.
            if (rootChapter.expanded.get()) {
                for (CourseContentItemViewModel contentVm : contentItems) {
                    // Content that also carries a secondary link belongs to that secondary and is
                    // emitted through it instead, so it never appears twice.
                    if (contentVm.qaItems.get() == rootChapter && contentVm.tabItems.get() == null) {
                        items.add(contentVm);
                    }
                }
                
                for (CoursePlayerItemViewModel secondaryChapter : secondaryChapters) {
                    if (secondaryChapter.selection.get() == rootChapter) {
                        items.add(secondaryChapter);
                        if (secondaryChapter.expanded.get()) {
                            // A secondary's child list holds content items and notes mixed in
                            // input order; each note's subtree is added only when that note is
                            // expanded.
                            for (Object child : secondaryChapter.items) {
                                if (child instanceof CourseContentItemViewModel) {
                                    items.add((CourseContentItemViewModel) child);
                                } else if (child instanceof CourseNoteEntity) {
                                    CourseNoteEntity tertiary = (CourseNoteEntity) child;
                                    items.add(tertiary);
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
        
        // 无父二级/一级的内容（如与一级同级的内容）单独挂到列表末尾
        for (CourseContentItemViewModel contentVm : contentItems) {
            // These parentless items are emitted last, even if they came before some root chapters
            // in the input.
            if (contentVm.qaItems.get() == null && contentVm.tabItems.get() == null) {
                items.add(contentVm);
            }
        }
    }
    
    /**
     * 将三级节点下的子内容项与嵌套三级节点（及在其展开下的孙节点）展平到 ObservableList。
     */
    private void appendNestedTertiarySubtree(CourseNoteEntity tertiary) {
        // Depth-first: a collapsed nested note is still listed, but its children are skipped.
        for (Object child : tertiary.children) {
            if (child instanceof CourseContentItemViewModel) {
                items.add((CourseContentItemViewModel) child);
            } else if (child instanceof CourseNoteEntity) {
                CourseNoteEntity nested = (CourseNoteEntity) child;
                items.add(nested);
                if (nested.expanded.get()) {
                    appendNestedTertiarySubtree(nested);
                }
            }
        }
    }
    
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            // An item whose type matches none of the four keys leaves the binding unset.
            if (ITEM_TYPE_ROOT_CHAPTER.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_course_player_rootchapter);
            } else if (ITEM_TYPE_SECONDARY_CHAPTER.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_course_player_secondarychapter);
            } else if (ITEM_TYPE_TERTIARY_CHAPTER.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_course_player_tertiarychapter);
            } else if (ITEM_TYPE_CONTENT.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_course_player_content);
            }
        }
    });
    
    /**
     * Exposes the repository to code holding this view model.
     */
    public AppRepository getModel() {
        return model;
    }
    
    /**
     * 切换到待切换内容（先离开上一内容，再更新当前内容并获取上次播放进度）
     */
    public void switchPlayerWithPosition(long position) {
        // Without a parked target this is a no-op, so a call with no earlier deferral changes
        // nothing.
        if (TextUtils.isEmpty(pendingId)) return;
        
        // The target is copied to locals and cleared before the async leave. A new updatePlayer
        // during the request can then park a fresh target without being wiped by this call.
        final String id = pendingId;
        final String title = pendingTitle;
        final String url = pendingUrl;
        // 清空待切换状态
        pendingId = null;
        pendingTitle = null;
        pendingUrl = null;
        
        // 安静调用离开（不影响 dialog 和手动 finish）
        coursepointcontentleaveQuiet(position, () -> {
            currentContentId.set(id);
            coursepointcontentlastTime(id, title, url);
        });
    }
    
    /**
     * 静默离开（仅用于切换内容时上报旧内容时长），不影响 dialog 和手动 finish
     */
    private void coursepointcontentleaveQuiet(long learningTime, Runnable onSuccess) {
        // With no open record the callback runs at once on the calling thread and no request is
        // made.
        String recordId = learningRecordId.get();
        if (TextUtils.isEmpty(recordId)) {
            if (onSuccess != null) onSuccess.run();
            return;
        }
        
        addSubscribe(model.coursepointcontentleave(recordId, learningTime)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(result -> {
                    // 重置学习记录ID，等待下一个 enter 返回
                    learningRecordId.set("");
                    // Both outcomes clear the record and run the callback, so the switch always
                    // completes. Until a new enter response arrives, updatePlayer switches
                    // directly instead of deferring.
                    if (onSuccess != null) onSuccess.run();
                }, throwable -> {
                    throwable.printStackTrace();
                    // 失败也清空
                    learningRecordId.set("");
                    if (onSuccess != null) onSuccess.run();
                }));
    }
    
    /** 封面优先级：cover → mainPic → 无 */
    private String resolveCover() {
        // Example: cover "" and mainPic set returns mainPic; both empty returns null.
        CourseDetailEntity detail = courseDetail.get();
        if (detail == null) return null;
        String cover = detail.getCover();
        if (!TextUtils.isEmpty(cover)) return cover;
        String mainPic = detail.getMainPic();
        if (!TextUtils.isEmpty(mainPic)) return mainPic;
        return null;
    }
    
    
    public void updatePlayer(String info, String title, String url) {
        // A null or empty content id is ignored.
        if (TextUtils.isEmpty(info)) return;
        
        // 相同内容且已有学习记录 → 不处理
        if (info.equals(currentContentId.get()) && !TextUtils.isEmpty(learningRecordId.get())) return;
        
        // Example: playing A with record R, then updatePlayer(B) parks B and emits switchPending.
        // A later switchPlayerWithPosition(p) leaves R with time p, then makes B current and
        // requests its last time.
        if (!TextUtils.isEmpty(learningRecordId.get()) && !info.equals(currentContentId.get())) {
            // 切换到其他内容：先记下待切换内容，等待上报旧内容后再切换
            pendingId = info;
            pendingTitle = title;
            pendingUrl = url;
            playerEvents.switchPending.setValue(true);
        } else {
            // 直接切换并获取上次播放进度
            currentContentId.set(info);
            coursepointcontentlastTime(info, title, url);
        }
    }
    
    
}
