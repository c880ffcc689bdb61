/*
 * Drives a course-table filter dialog with three exclusive choices: combo, mode 1 (business, then
 * subject, then course type) and mode 2. The choice is held as a draft in observable fields bound
 * to the view. The parent view model's state is handed back through listener only when
 * confirmCommand runs; cancel reports nothing. In mode 1, choosing a business clears items and
 * calls subjectTree; its response appends the subject rows and then calls coursetypelist, which
 * appends the course-type rows, and treeRequest drops responses of superseded loads. updateLayout
 * deselects the other tags of a row when a tag is selected, and swaps the child-subject rows in or
 * out under the subject row.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.CourseTypeEntity;
import com.fenroto.core.entity.SubjectEntity;
import com.fenroto.core.ui.base.DialogViewModel;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;
import com.module.framework.http.ResultEntity;

import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.annimon.stream.Stream;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CourseTableSelectViewModel extends DialogViewModel<CourseTableViewModel> {
    /**
     * Each entry of items is tagged with one of these six strings. itemBinding picks a layout by
     * it, and every lookup finds a row by it, so a head type and its item type are always added
     * and removed in pairs.
     */
    public static final String SUBJECT_HEAD_TYPE = "Subject_Head";
    public static final String SUBJECT_ITEM_TYPE = "Subject_Item";
    public static final String SUBJECT_CHILDREN_HEAD_TYPE = "SubjectChildren_Head";
    public static final String SUBJECT_CHILDREN_ITEM_TYPE = "SubjectChildren_Item";
    public static final String CATEGORY_HEAD_TYPE = "Category_Head";
    public static final String CATEGORY_ITEM_TYPE = "Category_Item";

    //课程模式，1按学科
    public ObservableInt courseMode = new ObservableInt(1);
    /**
     * applyComboDraft and applyCourseModeDraft set these three flags together, so exactly one of
     * them is true after either call; confirmCommand reads comboMode and courseMode, not the
     * flags.
     */
    public ObservableBoolean courseModeOneChecked = new ObservableBoolean(true);
    public ObservableBoolean courseModeTwoChecked = new ObservableBoolean(false);
    public ObservableBoolean comboChecked = new ObservableBoolean(false);
    public ObservableBoolean comboMode = new ObservableBoolean(false);
    /**
     * True only in mode 1; applyComboDraft and mode 2 hide the subject area.
     */
    public ObservableBoolean subjectTreeVisible = new ObservableBoolean(true);
    /**
     * Null in combo and mode 2. In mode 1 it is set by rebuildBizTags, onBizSelected or the
     * constructor, and confirmCommand reports it.
     */
    public ObservableField<BizEntity> selectedBiz = new ObservableField<BizEntity>();
    /**
     * Holds the BizItem built by the latest rebuildBizTags; onBizSelected walks its items to move
     * the selection.
     */
    public ObservableField<BizItem> bizTags = new ObservableField<BizItem>();

    public BindingCommand<Boolean> selectCourseModeOneCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // A false value means the user tapped an already-checked option. Re-checking it keeps
            // exactly one option checked, like a radio group; the field is still true, so it is
            // re-sent rather than set.
            if (aBoolean == null || !aBoolean) {
                courseModeOneChecked.notifyChange();
                return;
            }
            // Already in plain mode 1, so nothing changes and the subject tree is not reloaded.
            if (!comboMode.get() && courseMode.get() == 1) {
                return;
            }
            // resetBiz is true: the first business is chosen again and its subject tree reloads
            // from scratch.
            applyCourseModeDraft(1, true);
        }
    });

    public BindingCommand<Boolean> selectCourseModeTwoCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean == null || !aBoolean) {
                courseModeTwoChecked.notifyChange();
                return;
            }
            if (!comboMode.get() && courseMode.get() == 2) {
                return;
            }
            // resetBiz is false here, but mode 2 clears items and the business before the flag is
            // read, so the value has no effect.
            applyCourseModeDraft(2, false);
        }
    });

    public BindingCommand<Boolean> selectComboCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean == null || !aBoolean) {
                comboChecked.notifyChange();
                return;
            }
            // Combo is already active; applying it again would only clear state that is already
            // clear.
            if (comboMode.get()) {
                return;
            }
            applyComboDraft();
        }
    });

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes without calling listener, so the parent keeps its previous choice.
            dismiss();
        }
    });

    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Must be cleared before the reload below; otherwise the subject tree loaded by
            // applyCourseModeDraft would reselect the stored subject and course type.
            restoreStoredPicks = false;
            applyCourseModeDraft(1, true);
        }
    });

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Combo reports only the final flag; mode, business, subject and course type are all
            // null.
            if (comboMode.get()) {
                listener.itemSelected(null, null, null, null, true);
                dismiss();
                return;
            }
            int mode = courseMode.get();
            if (mode == 2) {
                // Mode 2 reports just the mode; no business or tag is read.
                listener.itemSelected(mode, null, null, null, false);
                dismiss();
                return;
            }
            // Takes the first row of each kind, any of which may be absent, for example when a
            // load is pending or returned no rows.
            SubjectItemViewModel sivm = (SubjectItemViewModel) Stream.of(items).filter(itemVM -> itemVM.getItemType().toString()
                    .equals(SUBJECT_ITEM_TYPE)).findFirst().orElse(null);
            SubjectChildrenViewModel scivm = (SubjectChildrenViewModel) Stream.of(items).filter(itemVM -> itemVM.getItemType().toString()
                    .equals(SUBJECT_CHILDREN_ITEM_TYPE)).findFirst().orElse(null);
            CourseTypeItemViewModel ctivm = (CourseTypeItemViewModel) Stream.of(items).filter(itemVM -> itemVM.getItemType().toString()
                    .equals(CATEGORY_ITEM_TYPE)).findFirst().orElse(null);
            String subjectId = null;
            if (sivm != null) {
                // First selected subject tag; updateLayout keeps at most one selected when
                // selection goes through it.
                SubjectTagViewModel selectedSubjectTag = Stream.of(sivm.subjectTags)
                        .map(itemTag -> (SubjectTagViewModel) itemTag)
                        .filter(tag -> tag.selected.get())
                        .findFirst()
                        .orElse(null);
                if (selectedSubjectTag != null) {
                    if (scivm != null) {
                        SubjectChildrenTagViewModel selectedChildTag = Stream.of(scivm.childTags)
                                .map(itemTag -> (SubjectChildrenTagViewModel) itemTag)
                                .filter(tag -> tag.selected.get())
                                .findFirst()
                                .orElse(null);
                        // A selected child outranks its parent: if parent tag P and its child C
                        // are both selected, C's id is reported; with only P selected, P's id is.
                        subjectId = selectedChildTag != null
                                ? selectedChildTag.child.get().getSubjectId()
                                : selectedSubjectTag.subject.get().getSubjectId();
                    } else {
                        subjectId = selectedSubjectTag.subject.get().getSubjectId();
                    }
                }
            }
            String courseType = null;
            if (ctivm != null) {
                CourseTypeTagViewModel selectedCourseTypeTag = Stream.of(ctivm.tags)
                        .filter(tag -> tag.selected.get())
                        .findFirst()
                        .orElse(null);
                if (selectedCourseTypeTag != null) {
                    // The course type is reported by its code, the same value
                    // applyInitialCourseTypeSelection matches against.
                    courseType = selectedCourseTypeTag.courseType.get().getCode();
                }
            }
            // selectedBiz can still be null here if no enabled business exists.
            listener.itemSelected(mode, selectedBiz.get(), subjectId, courseType, false);
            dismiss();
        }
    });

    /**
     * Flat row list shown by the dialog, in order: subject head, subject row, optional
     * child-subject head and row, then course-type head and row.
     */
    public ObservableList<ItemViewModel3> items = new ObservableArrayList();
    /**
     * Chooses the layout per row type; the three head types share item_coursecategory_head.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, ItemViewModel3 item) {
            String itemType = (String) item.getItemType();
            if (CATEGORY_HEAD_TYPE.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.item_coursecategory_head);
            }
            if (SUBJECT_HEAD_TYPE.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.item_coursecategory_head);
            }
            if (SUBJECT_CHILDREN_HEAD_TYPE.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.item_coursecategory_head);
            }
            if (CATEGORY_ITEM_TYPE.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.item_coursetype_item);
            }
            if (SUBJECT_ITEM_TYPE.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.item_subject_item);
            }
            if (SUBJECT_CHILDREN_ITEM_TYPE.equals(itemType)) {
                binding.set(BR.viewModel, R.layout.item_subjectchildren_item);
            }
        }

    });
    /**
     * Receives the confirmed choice; called at most once per confirm, just before dismiss.
     */
    public ItemSelectedListener listener;
    // The stored subject and course type are restored only until the user resets.
    private boolean restoreStoredPicks = true;
    // Counts subject tree loads; responses of an older load are ignored.
    private int treeRequest;

    /**
     * Starts the draft from the parent view model's current mode, business, subject and course
     * type.
     */
    public CourseTableSelectViewModel(@NonNull @NotNull CourseTableViewModel vm, ItemSelectedListener listener) {
        super(vm);
        this.listener = listener;
        // Combo starts with no business and loads no subjects; rebuildBizTags then preselects the
        // first business tag.
        if (vm.comboMode.get()) {
            applyComboDraft();
            rebuildBizTags();
        } else {
            Integer currentCourseMode = vm.courseMode.get();
            // A missing mode defaults to 1, the subject mode.
            if (currentCourseMode == null) {
                currentCourseMode = 1;
            }
            BizEntity currentBiz = vm.selectedBiz.get();
            if (currentBiz == null) {
                // With no stored business, the first one from CourseTableViewModel is used.
                currentBiz = CourseTableViewModel.firstBiz();
            }
            selectedBiz.set(currentBiz);
            // resetBiz is false so the business chosen above is kept; the subject tree is loaded
            // once below, after the tags exist.
            applyCourseModeDraft(currentCourseMode, false);
            rebuildBizTags();
            // Loaded only in mode 1; mode 2 needs no subject rows.
            if (courseMode.get() == 1 && selectedBiz.get() != null) {
                subjectTree(selectedBiz.get().getBizId());
            }
        }
    }

    /**
     * Switches the draft to combo: all three option flags are set, the subject area is hidden, and
     * rows and business are cleared.
     */
    private void applyComboDraft() {
        comboMode.set(true);
        comboChecked.set(true);
        courseModeOneChecked.set(false);
        courseModeTwoChecked.set(false);
        subjectTreeVisible.set(false);
        items.clear();
        selectedBiz.set(null);
    }

    /**
     * Switches the draft to mode 1 or 2 and sets the three option flags to match. In mode 1 it
     * reloads the tree only when resetBiz is true.
     */
    private void applyCourseModeDraft(int mode, boolean resetBiz) {
        comboMode.set(false);
        comboChecked.set(false);
        courseMode.set(mode);
        courseModeOneChecked.set(mode == 1);
        courseModeTwoChecked.set(mode == 2);
        subjectTreeVisible.set(mode == 1);
        // Mode 2 needs no business or rows, so both are dropped and no load starts.
        if (mode == 2) {
            items.clear();
            selectedBiz.set(null);
            return;
        }
        // With resetBiz false, the current business and rows are left as they are; the constructor
        // relies on this and loads the tree itself.
        if (resetBiz) {
            selectedBiz.set(CourseTableViewModel.firstBiz());
            rebuildBizTags();
            // Cleared before loading because the subjectTree and coursetypelist responses append
            // rows rather than replace them.
            items.clear();
            if (selectedBiz.get() != null) {
                subjectTree(selectedBiz.get().getBizId());
            }
        }
    }

    /**
     * Runs right after the course-type row is added, reselecting the parent's stored course type
     * by code if the user has not reset. updateLayout then clears any other selected course type.
     */
    private void applyInitialCourseTypeSelection() {
        String currentCourseType = viewModel.courseType.get();
        if (!restoreStoredPicks || TextUtils.isEmpty(currentCourseType)) {
            return;
        }
        CourseTypeItemViewModel ctivm = (CourseTypeItemViewModel) Stream.of(items).filter(itemVM -> CATEGORY_ITEM_TYPE.equals(itemVM.getItemType()))
                .findFirst()
                .orElse(null);
        if (ctivm == null) {
            return;
        }
        for (int x = 0; x < ctivm.tags.size(); x++) {
            CourseTypeTagViewModel tagViewModel = ctivm.tags.get(x);
            // Stops at the first tag whose code matches, so at most one is selected.
            if (tagViewModel.courseType.get() != null && currentCourseType.equals(tagViewModel.courseType.get().getCode())) {
                tagViewModel.selected.set(true);
                updateLayout(tagViewModel);
                break;
            }
        }
    }

    /**
     * Reselects the stored subject id. Child subjects are searched first so that a stored child
     * selects both its parent and itself: if the stored id is child C of parent P,
     * selectSubjectTag(P, C) runs. Only when no child matches is the id compared with the
     * top-level subjects.
     */
    private void applyInitialSubjectSelection(List<SubjectEntity> subjects) {
        String currentSubjectId = viewModel.subjectId.get();
        if (!restoreStoredPicks || TextUtils.isEmpty(currentSubjectId)) {
            return;
        }
        for (int x = 0; x < subjects.size(); x++) {
            SubjectEntity parent = subjects.get(x);
            List<SubjectEntity.ChildrenDTO> children = parent.getChildren();
            if (children == null || children.isEmpty()) {
                continue;
            }
            for (int y = 0; y < children.size(); y++) {
                SubjectEntity.ChildrenDTO child = children.get(y);
                if (currentSubjectId.equals(child.getSubjectId())) {
                    selectSubjectTag(parent.getSubjectId(), child);
                    return;
                }
            }
        }
        for (int x = 0; x < subjects.size(); x++) {
            SubjectEntity parent = subjects.get(x);
            if (currentSubjectId.equals(parent.getSubjectId())) {
                selectSubjectTag(parent.getSubjectId(), null);
                return;
            }
        }
    }

    /**
     * Returns the first child-subject row, or null when updateLayout has not inserted one.
     */
    private SubjectChildrenViewModel getSubjectChildrenItemViewModel() {
        return (SubjectChildrenViewModel) Stream.of(items).filter(itemVM -> SUBJECT_CHILDREN_ITEM_TYPE.equals(itemVM.getItemType()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Returns the first subject row, or null before the subject tree response adds it.
     */
    private SubjectItemViewModel getSubjectItemViewModel() {
        return (SubjectItemViewModel) Stream.of(items).filter(itemVM -> SUBJECT_ITEM_TYPE.equals(itemVM.getItemType()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Builds a fresh BizItem from the enabled businesses and marks the tag whose id equals
     * selectedBiz. If no business is selected, the first tag is selected and becomes selectedBiz;
     * with an empty list nothing is selected. A selected business missing from the list leaves
     * every tag unselected.
     */
    private void rebuildBizTags() {
        List<BizEntity> bizList = CourseTableViewModel.enabledBizList();
        BizItem bizItem = new BizItem(viewModel, bizList, 4, this);
        bizTags.set(bizItem);
        String currentBizId = selectedBiz.get() == null ? null : selectedBiz.get().getBizId();
        for (int x = 0; x < bizItem.items.size(); x++) {
            BizItemViewModel bivm = (BizItemViewModel) bizItem.items.get(x);
            bivm.selected.set(currentBizId != null && currentBizId.equals(bivm.biz.get().getBizId()));
        }
        if (currentBizId == null && !bizItem.items.isEmpty()) {
            BizItemViewModel bivm = (BizItemViewModel) bizItem.items.get(0);
            bivm.selected.set(true);
            selectedBiz.set(bivm.biz.get());
        }
    }

    /**
     * Selects the subject tag with subjectId and, if a child is given, its child tag. The parent's
     * updateLayout must run first, because it inserts the child row that the second search looks
     * in.
     */
    private void selectSubjectTag(String subjectId, SubjectEntity.ChildrenDTO child) {
        SubjectItemViewModel sivm = getSubjectItemViewModel();
        if (sivm == null) {
            return;
        }
        SubjectTagViewModel selectedTag = null;
        for (int x = 0; x < sivm.subjectTags.size(); x++) {
            SubjectTagViewModel tag = (SubjectTagViewModel) sivm.subjectTags.get(x);
            if (tag.subject.get() != null && subjectId.equals(tag.subject.get().getSubjectId())) {
                selectedTag = tag;
                break;
            }
        }
        // An id with no matching tag leaves the selection untouched.
        if (selectedTag == null) {
            return;
        }
        selectedTag.selected.set(true);
        updateLayout(selectedTag);
        if (child == null) {
            return;
        }
        SubjectChildrenViewModel scivm = getSubjectChildrenItemViewModel();
        if (scivm == null) {
            return;
        }
        for (int x = 0; x < scivm.childTags.size(); x++) {
            SubjectChildrenTagViewModel childTag = (SubjectChildrenTagViewModel) scivm.childTags.get(x);
            if (childTag.child.get() != null && child.getSubjectId().equals(childTag.child.get().getSubjectId())) {
                childTag.selected.set(true);
                updateLayout(childTag);
                return;
            }
        }
    }

    /**
     * Loads the course types and appends the course-type head and row. The request number is read
     * without being raised, so this load counts as part of the subjectTree call that started it. A
     * newer subjectTree call therefore makes its result stale.
     */
    public void coursetypelist(String bizcode) {
        final int request = treeRequest;
        viewModel.addSuperSubscribe(viewModel.getModel()
                .coursetypelist(bizcode)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<CourseTypeEntity>>>() {
                               @Override
                               public void accept(ResultEntity<Void, List<CourseTypeEntity>> r) throws Exception {
                                   Logger5.v(r.toString());
                                   // A newer subjectTree call has started since this load, so
                                   // these rows belong to an old business and are dropped.
                                   if (request != treeRequest) {
                                       return;
                                   }
                                   if (r.isOk()) {
                                       List<CourseTypeEntity> rows = r.getRows();
                                       // With no course types, neither the head nor the row is
                                       // added.
                                       if (rows.size() == 0) {
                                           return;
                                       }
                                       ItemViewModel3 head = new CourseTableItemViewModel2(viewModel, "类型");
                                       head.multiItemType(CATEGORY_HEAD_TYPE);
                                       items.add(head);
                                       ItemViewModel3 vmc = new CourseTypeItemViewModel(viewModel, rows, 4, CourseTableSelectViewModel.this);
                                       vmc.multiItemType(CATEGORY_ITEM_TYPE);
                                       items.add(vmc);
                                       // Must follow the add, since it finds the course-type row
                                       // by searching items.
                                       applyInitialCourseTypeSelection();
                                   }
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures are only printed; no row is added and the selection is
                                // unchanged.
                                throwable.printStackTrace();
                            }
                        }));
    }

    /**
     * Selects bivm's business alone among the tags, clears all rows and reloads the subject tree.
     * The selected business is set even if bizTags is null.
     */
    public void onBizSelected(BizItemViewModel bivm) {
        BizItem bizItem = bizTags.get();
        if (bizItem != null) {
            for (int x = 0; x < bizItem.items.size(); x++) {
                BizItemViewModel itemViewModel = (BizItemViewModel) bizItem.items.get(x);
                itemViewModel.selected.set(itemViewModel.equals(bivm));
            }
        }
        selectedBiz.set(bivm.biz.get());
        items.clear();
        if (selectedBiz.get() != null) {
            subjectTree(selectedBiz.get().getBizId());
        }
    }

    //重置布局
    public void resetLayout() {
        // Clears every subject tag and course-type tag and drops the child-subject rows; the
        // subject and course-type rows themselves stay.
        SubjectItemViewModel sivm = (SubjectItemViewModel) Stream.of(items).filter(itemVM -> itemVM.getItemType().toString()
                .equals(SUBJECT_ITEM_TYPE)).findFirst().orElse(null);
        if (sivm != null) {
            for (int x = 0; x < sivm.subjectTags.size(); x++) {
                SubjectTagViewModel stvm = (SubjectTagViewModel) sivm.subjectTags.get(x);
                stvm.selected.set(false);
            }
        }

        Iterator<? extends ItemViewModel3> iterator = Stream.of(items).iterator();
        while (iterator.hasNext()) {
            ItemViewModel3 itemViewModel3 = iterator.next();
            String itemType = (String) itemViewModel3.getItemType();
            // Both child types are matched so the child head never outlives its row.
            if (SUBJECT_CHILDREN_HEAD_TYPE.equals(itemType) || SUBJECT_CHILDREN_ITEM_TYPE.equals(itemType)) {
                iterator.remove();
            }
        }

        CourseTypeItemViewModel ctivm = (CourseTypeItemViewModel) Stream.of(items).filter(itemVM -> itemVM.getItemType().toString()
                .equals(CATEGORY_ITEM_TYPE)).findFirst().orElse(null);
        if (ctivm != null) {
            for (int x = 0; x < ctivm.tags.size(); x++) {
                CourseTypeTagViewModel ctvm = ctivm.tags.get(x);
                ctvm.selected.set(false);
            }
        }
    }

    //加载学科，之后加载类型
    public void subjectTree(String bizcode) {
        // Pre-increment makes this the newest load. If business A is picked and then B before A
        // answers, A captures 1 and B captures 2. A's response then sees 2 and is ignored.
        final int request = ++treeRequest;
        viewModel.addSuperSubscribe(viewModel.getModel()
                .subjectTree(bizcode)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<SubjectEntity>>>() {
                               @Override
                               public void accept(ResultEntity<Void, List<SubjectEntity>> r) throws Exception {
                                   Logger5.v(r.toString());
                                   // Stale response from an earlier business; adding its rows
                                   // would mix two businesses' subjects.
                                   if (request != treeRequest) {
                                       return;
                                   }
                                   if (r.isOk()) {
                                       List<SubjectEntity> rows = r.getRows();
                                       // With no subjects, no subject head or row is added, but
                                       // course types are still loaded below.
                                       if (rows.size() > 0) {
                                           ItemViewModel3 head = new CourseTableItemViewModel2(viewModel, "学科");
                                           head.multiItemType(SUBJECT_HEAD_TYPE);
                                           items.add(head);
                                           ItemViewModel3 vmc = new SubjectItemViewModel(viewModel, rows, 4, CourseTableSelectViewModel.this);
                                           vmc.multiItemType(SUBJECT_ITEM_TYPE);
                                           items.add(vmc);
                                           // After the rows are in items, so selectSubjectTag can
                                           // find the tags.
                                           applyInitialSubjectSelection(rows);
                                       }
                                   }
                                   // Course types load after the subject rows have been added, so
                                   // their rows always come after the subject rows. A non-ok
                                   // result still reaches this call; an error skips it.
                                   coursetypelist(bizcode);
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        }));

    }

    /**
     * 更新布局，根据选中的条目
     */
    public void updateLayout(ItemViewModel3 item) {
        // Called with a tag whose selected flag has just changed. It keeps the tag's row to one
        // selection and updates dependent rows.
        if (item instanceof SubjectTagViewModel) {
            SubjectTagViewModel vm = (SubjectTagViewModel) item;
            // A newly selected subject deselects its siblings and replaces the child-subject rows
            // with its own children.
            if (vm.selected.get()) {
                //更新子学科
                SubjectItemViewModel sivm = (SubjectItemViewModel) Stream.of(items).filter(itemVM -> itemVM.getItemType().toString()
                        .equals(SUBJECT_ITEM_TYPE)).findFirst().orElse(null);
                for (int x = 0; x < sivm.subjectTags.size(); x++) {
                    SubjectTagViewModel stvm = (SubjectTagViewModel) sivm.subjectTags.get(x);
                    if (!stvm.equals(vm)) {
                        stvm.selected.set(false);
                    }
                }

                //这是子学科加载的地方
                List<SubjectEntity.ChildrenDTO> childSubjectList = vm.subject.get().getChildren();
                if (childSubjectList != null && childSubjectList.size() > 0) {
                    Iterator<? extends ItemViewModel3> iterator = Stream.of(items).iterator();
                    while (iterator.hasNext()) {
                        ItemViewModel3 itemViewModel3 = iterator.next();
                        String itemType = (String) itemViewModel3.getItemType();
                        if (SUBJECT_CHILDREN_HEAD_TYPE.equals(itemType) || SUBJECT_CHILDREN_ITEM_TYPE.equals(itemType)) {
                            iterator.remove();
                        }
                    }
                    int lastIndexChildren = Stream.of(items).filter(itemVM -> SUBJECT_ITEM_TYPE.equals(itemVM.getItemType()))
                            .map(items::indexOf).findFirst().orElse(-1);
                    // With no subject row there is nowhere to anchor the children, so none are
                    // inserted.
                    if (lastIndexChildren != -1) {
                        ItemViewModel3 head = new CourseTableItemViewModel2(viewModel, "类别");
                        head.multiItemType(SUBJECT_CHILDREN_HEAD_TYPE);
                        items.add(lastIndexChildren + 1, head);
                        ItemViewModel3 vmc = new SubjectChildrenViewModel(viewModel, childSubjectList, 3, this);
                        vmc.multiItemType(SUBJECT_CHILDREN_ITEM_TYPE);
                        items.add(lastIndexChildren + 2, vmc);
                    }
                } else {
                    // A selected subject without children removes any child rows left by a
                    // previous subject.
                    Iterator<? extends ItemViewModel3> iterator = Stream.of(items).iterator();
                    while (iterator.hasNext()) {
                        ItemViewModel3 itemViewModel3 = iterator.next();
                        String itemType = (String) itemViewModel3.getItemType();
                        if (SUBJECT_CHILDREN_HEAD_TYPE.equals(itemType) || SUBJECT_CHILDREN_ITEM_TYPE.equals(itemType)) {
                            iterator.remove();
                        }
                    }
                }
            } else {
                // A deselected subject takes its child rows with it.
                Iterator<? extends ItemViewModel3> iterator = Stream.of(items).iterator();
                while (iterator.hasNext()) {
                    ItemViewModel3 itemViewModel3 = iterator.next();
                    String itemType = (String) itemViewModel3.getItemType();
                    if (SUBJECT_CHILDREN_HEAD_TYPE.equals(itemType) || SUBJECT_CHILDREN_ITEM_TYPE.equals(itemType)) {
                        iterator.remove();
                    }
                }
            }
            // Any change of subject, selected or not, clears the course-type choice.
            CourseTypeItemViewModel ctivm = (CourseTypeItemViewModel) Stream.of(items).filter(itemVM -> itemVM.getItemType().toString()
                    .equals(CATEGORY_ITEM_TYPE)).findFirst().orElse(null);
            if (ctivm != null) {
                for (int x = 0; x < ctivm.tags.size(); x++) {
                    CourseTypeTagViewModel ctvm = ctivm.tags.get(x);
                    ctvm.selected.set(false);
                }
            }
        } else if (item instanceof SubjectChildrenTagViewModel) {
            SubjectChildrenTagViewModel vm = (SubjectChildrenTagViewModel) item;
            Logger5.e(vm.child.toString());
            // A newly selected child deselects its siblings; deselecting a child changes nothing
            // else.
            if (vm.selected.get()) {
                SubjectChildrenViewModel scvm = (SubjectChildrenViewModel) Stream.of(items).filter(itemVM -> itemVM.getItemType().toString()
                        .equals(SUBJECT_CHILDREN_ITEM_TYPE)).findFirst().orElse(null);
                if (scvm == null) {
                    return;
                }
                for (int x = 0; x < scvm.childTags.size(); x++) {
                    SubjectChildrenTagViewModel stvm = (SubjectChildrenTagViewModel) scvm.childTags.get(x);
                    if (!stvm.equals(vm)) {
                        stvm.selected.set(false);
                    }
                }
            }
        } else if (item instanceof CourseTypeTagViewModel) {
            CourseTypeTagViewModel vm = (CourseTypeTagViewModel) item;
            // A newly selected course type deselects the other course types; the subject choice is
            // untouched.
            if (vm.selected.get()) {
                CourseTypeItemViewModel ctivm = (CourseTypeItemViewModel) Stream.of(items).filter(itemVM -> itemVM.getItemType().toString()
                        .equals(CATEGORY_ITEM_TYPE)).findFirst().orElse(null);
                if (ctivm != null) {
                    for (int x = 0; x < ctivm.tags.size(); x++) {
                        CourseTypeTagViewModel ctvm = ctivm.tags.get(x);
                        if (!ctvm.equals(vm)) {
                            ctvm.selected.set(false);
                        }
                    }
                }
            }
        }

    }
}
