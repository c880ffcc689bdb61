/*
 * Builds the chapter tree of one course on a combo detail screen and shows it as a flat list of
 * several item types. bindCurrentCourse picks the selected course, or else the first one, clears
 * all state and requests that course's content tree. The response is parsed into root chapters,
 * secondary chapters and content items. refreshCourseList then flattens these into items in
 * display order, following each chapter's expanded flag. currentCourseId is shared by the request
 * callback, which uses it to drop stale responses, and by addContent, which uses it to fill
 * missing course ids.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.dialog.combocourseselect.ComboCourseSelectDialog;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.lxj.xpopup.XPopup;

/**
 * @Desc 班型详情-课程章节，多类型树形列表结构
 */
public class ComboChapterViewModel extends ItemViewModel2<ComboDetailViewModel> {
    /**
     * 一级章节
     */
    public static final String ROOT_CHAPTER_TYPE = "ComboRootChapter";
    /**
     * 二级章节
     */
    public static final String SECONDARY_CHAPTER_TYPE = "ComboSecondaryChapter";
    /**
     * 课程内容
     */
    public static final String CONTENT_TYPE = "ComboContent";

    /**
     * 课程名称
     */
    public ObservableField<String> courseName = new ObservableField<>("");
    /**
     * 课程过期文案
     */
    public ObservableField<String> expireDesc = new ObservableField<>("");
    /**
     * 一级章节的总集合
     */
    private final List<RootChapterItem> rootChapters = new ArrayList<>();
    /**
     * 二级章节的总集合
     * 每条二级章节数据都包含自己下属的课程内容集合
     */
    private final List<SecondaryChapterItem> secondaryChapters = new ArrayList<>();
    /**
     * 所有的课程内容
     */
    private final List<ComboDetailCourseItem> contents = new ArrayList<>();
    /**
     * 当前要展示的课程内容数据（本地树形结构根据以上章节集合手动整理出来而成）
     */
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    /**
     * Maps each item's type string to a layout, always bound through the viewModel variable; an
     * item whose type matches none of the three constants gets no layout set.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(new OnItemBind<ItemViewModel3>() {

        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, ItemViewModel3 item) {
            String type = (String) item.getItemType();
            if(ROOT_CHAPTER_TYPE.equals(type)){
                itemBinding.set(BR.viewModel, R.layout.item_combo_list_rootchapter);
            }else if(SECONDARY_CHAPTER_TYPE.equals(type)){
                itemBinding.set(BR.viewModel, R.layout.item_combo_list_secondarychapter);
            }else if(CONTENT_TYPE.equals(type)){
                itemBinding.set(BR.viewModel, R.layout.item_combo_list_content);
            }
        }
    });
    /**
     * 当前正在展示哪个课程的内容
     */
    private String currentCourseId;

    /**
     * Does nothing when the combo has no courses or there is no current activity that is still
     * running. Otherwise it opens the course picker with the parent's selectedCourseId
     * preselected, and a pick is passed to the parent's selectCourse.
     */
    public BindingCommand showCourseSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ComboDetailEntity entity = viewModel.combo.get();
            if (entity == null || entity.getCourseList() == null || entity.getCourseList().isEmpty()) {
                return;
            }
            Activity context = AppManager.getAppManager().currentActivity();
            if (context == null || context.isFinishing()) {
                return;
            }
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ComboCourseSelectDialog(context, viewModel, entity.getCourseList(), viewModel.selectedCourseId.get(), new ComboCourseSelectListener() {
                        @Override
                        public void onSelected(String courseId, String courseName) {
                            viewModel.selectCourse(courseId);
                        }
                    }))
                    .show();
        }
    });

    /**
     * Binding runs in the constructor, so creating this view model already starts a content
     * request whenever a course is found.
     */
    public ComboChapterViewModel(@NonNull ComboDetailViewModel viewModel, String type) {
        super(viewModel, type);
        bindCurrentCourse();
    }

    /**
     * 网络获取课程的章节内容树形结构数据
     *
     * @param courseId
     */
    private void coursecontenttreelist(String courseId) {
        // An empty id returns before currentCourseId is touched, so no request is made and the
        // lists stay as the caller left them.
        if (TextUtils.isEmpty(courseId)) {
            return;
        }
        // Recorded before subscribing so the success handler can tell whether its response still
        // belongs to the latest requested course.
        currentCourseId = courseId;
        viewModel.addSuperSubscribe(viewModel.getModel()
                .coursecontenttreelist(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<List<CourseContentTreeEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<CourseContentTreeEntity>, Void> resultEntity) throws Exception {
                        //用户快速选择多个课程时，防止较早请求的课程内容列表情况返回结构晚于最后一个课程列表
                        if (!courseId.equals(currentCourseId)) {
                            return;
                        }
                        // A failed result, or a null or empty list, leaves the lists as
                        // bindCurrentCourse cleared them, so the tree stays empty.
                        if (resultEntity.isOk()) {
                            List<CourseContentTreeEntity> list = resultEntity.getData();
                            if (list != null && !list.isEmpty()) {
                                parseCourseData(list);
                                refreshCourseList();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed; items is left unchanged.
                        throwable.printStackTrace();
                    }
                })
        );
    }

    //刷新要展示的课程内容数据列表
    //本地树形结构根据rootChapters、contents组装出来
    public void refreshCourseList() {
        // Rebuilt from scratch on every call, so calling it again after an expanded flag changes
        // applies the change. For each root the order is the root itself, then its direct
        // contents, then each of its secondary chapters followed by that chapter's contents when
        // it is expanded. Example: an expanded root A with direct content c1 and a collapsed
        // secondary S holding c2 gives A, c1, S.
        items.clear();
        for (int i = 0; i < rootChapters.size(); i++) {
            //所有一级章节
            RootChapterItem root = rootChapters.get(i);
            items.add(root);
            if (!Boolean.TRUE.equals(root.expanded.get())) {
                //此时一级章节是收起状态
                continue;
            }
            //一级章节下的课程内容，即chapterItem不为空，但lessonItem为空的课程内容
            for (int j = 0; j < contents.size(); j++) {
                ComboDetailCourseItem courseContent = contents.get(j);
                // Matching compares object identity with the root instance, so it only works with
                // the items created by the same parse.
                if (courseContent.chapterItem.get() == root && courseContent.lessonItem.get() == null) {
                    items.add(courseContent);
                }
            }
            //一级章节下属的二级章节
            for (int j = 0; j < secondaryChapters.size(); j++) {
                SecondaryChapterItem secondaryChapter = secondaryChapters.get(j);
                if (secondaryChapter.chapterItem.get() != root) {
                    continue;
                }
                items.add(secondaryChapter);
                if (Boolean.TRUE.equals(secondaryChapter.expanded.get())) {
                    //二级章节下的课程内容
                    items.addAll(secondaryChapter.contents);
                }
            }
        }

        //整个课程下属的所有课程内容，即chapterItem、lessonItem均为空的内容
        for (int i = 0; i < contents.size(); i++) {
            ComboDetailCourseItem courseItem = contents.get(i);
            // Content with neither parent comes only from top-level entries of the response; it is
            // shown after all roots and ignores every expanded flag.
            if (courseItem.chapterItem.get() == null && courseItem.lessonItem.get() == null) {
                items.add(courseItem);
            }
        }
    }

    //解析本地树形数据，组装只有chapterItem、lessonItem的所有内容
    private void parseCourseData(List<CourseContentTreeEntity> list) {
        // Earlier items are dropped first, so each response fully replaces the previous tree.
        rootChapters.clear();
        secondaryChapters.clear();
        contents.clear();
        if (list == null) {
            return;
        }
        for (int j = 0; j < list.size(); j++) {
            parseRootChapter(list.get(j));
        }
    }

    //解析一级章节
    private void parseRootChapter(CourseContentTreeEntity data) {
        //为content时
        if (data.getCourseContentId() != null && !data.getCourseContentId().isEmpty()) {
            // A top-level entry with a non-empty content id becomes course-level content with no
            // chapter parent; every other top-level entry becomes a root chapter.
            addContent(data, null, null);
        } else {
            //为一级章节
            RootChapterItem root = new RootChapterItem(viewModel, data);
            root.multiItemType(ROOT_CHAPTER_TYPE);
            rootChapters.add(root);
            if (data.getChildren() == null) {
                return;
            }
            for (CourseContentTreeEntity.ChildrenDTO children : data.getChildren()) {
                // Children are parsed in response order, and that order becomes the display order.
                parseChildChapter(children, root);
            }
        }
    }

    //解析一级章节的“子级”，不是二级章节就是有展示项的课程内容
    private void parseChildChapter(CourseContentTreeEntity.ChildrenDTO children, RootChapterItem
            root) {
        //为课程内容，直接挂在一级章节下
        if (children.getCourseContentId() != null && !children.getCourseContentId().isEmpty()) {
            // Content directly under a root gets only chapterItem set, which is how
            // refreshCourseList places it right after its root.
            addContent(CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(children), null, root);
        } else {
            //为二级章节
            CourseContentTreeEntity data = CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(children);
            SecondaryChapterItem secondary = new SecondaryChapterItem(viewModel, data);
            secondary.multiItemType(SECONDARY_CHAPTER_TYPE);
            // The back link to the root lets refreshCourseList group this secondary chapter under
            // it.
            secondary.chapterItem.set(root);
            secondaryChapters.add(secondary);
            //二级章节向下找课程内容
            if (children.getChildren() == null) {
                return;
            }
            for (CourseContentTreeEntity.ChildrenDTO item : children.getChildren()) {
                parseUnderSecondary(item, secondary);
            }
        }
    }

    //二级章节向下找课程内容，不断逐级向下递归查找
    private void parseUnderSecondary(CourseContentTreeEntity.ChildrenDTO children, SecondaryChapterItem secondary) {
        //为课程内容
        if (children.getCourseContentId() != null && !children.getCourseContentId().isEmpty()) {
            // Content at any depth below a secondary chapter is attached to that chapter,
            // flattening any levels in between. It gets lessonItem but no chapterItem, so
            // refreshCourseList shows it only through secondary.contents and never in the
            // course-level loop.
            ComboDetailCourseItem content = addContent(CourseContentTreeEntity.convertChildrenDTOToCourseContentTreeEntity(children), secondary, null);
            //课程内容同时放在二级章节下属的列表中
            secondary.contents.add(content);
        } else {
            //向下找
            if (children.getChildren() == null) {
                return;
            }
            for (CourseContentTreeEntity.ChildrenDTO item : children.getChildren()) {
                // Recursion follows the response's nesting to any depth.
                parseUnderSecondary(item, secondary);
            }
        }
    }

    //添加一条课程内容，下属的一级、二级章节非空的话同时关联起来
    private ComboDetailCourseItem addContent(CourseContentTreeEntity data, SecondaryChapterItem secondary, RootChapterItem root) {
        ComboDetailCourseItem content = new ComboDetailCourseItem(viewModel);
        // Entries without a course id take the id of the course being shown, read from
        // currentCourseId at parse time.
        if(data != null && TextUtils.isEmpty(data.getCourseId()) && !TextUtils.isEmpty(currentCourseId)){
            data.setCourseId(currentCourseId);
        }
        content.courseContent.set(data);
        content.multiItemType(CONTENT_TYPE);
        if (secondary != null) {
            content.lessonItem.set(secondary);
        }
        if (root != null) {
            content.chapterItem.set(root);
        }
        // Progress is chosen only by placement. The callers pass at most one parent, so exactly
        // one of the three values applies.
        if (secondary != null) {
            content.progress.set(45);
        } else if (root != null) {
            content.progress.set(30);
        } else {
            content.progress.set(20);
        }
        contents.add(content);
        return content;
    }

    // region 班型数据绑定

    public void bindCurrentCourse() {
        //当前应该展示哪个课程的数据
        ComboDetailEntity.CourseListDTO course = findCourse(viewModel.combo.get());
        // With no course found, every field and list is reset and no request is made.
        if (course == null) {
            courseName.set("");
            expireDesc.set("");
            currentCourseId = null;
            //清空数据
            rootChapters.clear();
            secondaryChapters.clear();
            contents.clear();
            items.clear();
        } else {
            // Writing the resolved id back makes a fallback to the first course visible to the
            // picker dialog and to later lookups.
            viewModel.selectedCourseId.set(course.getCourseId());
            courseName.set(course.getCourseName());
            expireDesc.set(course.getExpireDesc() == null ? "" : course.getExpireDesc());
            //清空数据
            rootChapters.clear();
            secondaryChapters.clear();
            contents.clear();
            items.clear();
            //并获取课程的具体课程章节内容树形结构数据
            coursecontenttreelist(course.getCourseId());
        }
    }

    /**
     * 获取当前课程
     */
    private ComboDetailEntity.CourseListDTO findCourse(ComboDetailEntity combo) {
        // Returns the course whose id equals the parent's selectedCourseId. If that id is empty or
        // not in the list, it returns the first course, and it returns null only when there is no
        // combo or no course.
        if (combo == null || combo.getCourseList() == null || combo.getCourseList().isEmpty()) {
            return null;
        }
        String courseId = viewModel.selectedCourseId.get();
        if (!TextUtils.isEmpty(courseId)) {
            for (int i = 0; i < combo.getCourseList().size(); i++) {
                ComboDetailEntity.CourseListDTO course = combo.getCourseList().get(i);
                if (courseId.equals(course.getCourseId())) {
                    return course;
                }
            }
        }
        return combo.getCourseList().get(0);
    }

    public ComboDetailViewModel getVM() {
        return viewModel;
    }
}
