/*
 * Binds one course-list content row to a ContentViewModel. It fills the title, cover, duration,
 * date, time-range and teacher texts, shows or hides the teacher, section, replay and try-see
 * views, applies a horizontal margin, and attaches a click command to the row. Setting the view
 * model, or a change in one of five observed objects, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and rewrites only the
 * views whose inputs changed. The low seven bits record what triggered the pass; higher bits are
 * set inside executeBindings to record which branch each condition took, so later steps test those
 * bits instead of the data again.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ContentViewModel;
import unnamed.ImageBindingAdapters;
import unnamed.MarginBindingAdapter;
import unnamed.StringUtils3;
import unnamed.TimeFormatUtils;

public class ItemPageCourselistContentBindingImpl extends ItemPageCourselistContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 and 12 of the 13-slot bindings array hold views that have ids but no bound
        // expression; they reach the superclass only as view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenroto.core.R.id.title, 11);
        sViewsWithIds.put(com.fenroto.core.R.id.courselist_title_labels, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout5;
    @NonNull
    private final android.widget.TextView durationText;
    @NonNull
    private final android.widget.TextView replayText;
    @NonNull
    private final android.widget.TextView liveStatusText;
    @NonNull
    private final android.widget.LinearLayout teacherLayout;
    @NonNull
    private final android.widget.TextView teacherNameText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.LinearLayout sectionLayout;

    public ItemPageCourselistContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 13-entry array of views, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPageCourselistContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots, matching localFieldId 0 to 4 in onFieldChange;
        // slots 1, 12, 2 and 11 become the superclass's view fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout5 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.durationText = (android.widget.TextView) bindings[10];
        this.durationText.setTag(null);
        this.replayText = (android.widget.TextView) bindings[3];
        this.replayText.setTag(null);
        this.liveStatusText = (android.widget.TextView) bindings[4];
        this.liveStatusText.setTag(null);
        this.teacherLayout = (android.widget.LinearLayout) bindings[5];
        this.teacherLayout.setTag(null);
        this.teacherNameText = (android.widget.TextView) bindings[6];
        this.teacherNameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[7];
        this.dateText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[8];
        this.timeText.setTag(null);
        this.sectionLayout = (android.widget.LinearLayout) bindings[9];
        this.sectionLayout.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes last so the first
        // bind runs only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask tested in executeBindings
                // (0x7f, 0x78, 0x7e, 0x61, 0x60), so the next pass rewrites every view. Assigning
                // rather than OR-ing also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, trigger or branch, means a pass is still due; this layout has no
            // nested bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false so the caller knows this layout
        // has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentViewModel ViewModel) {
        // viewModel is the superclass field that executeBindings reads. Bit 0x20 is inside every
        // mask, so a new view model refreshes the margin, the click command and all name-derived
        // views.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when an object registered with updateRegistration reports a change; localFieldId is the
     * slot given at registration. The slots map to bits as follows: 0 margin field (0x1), 1
     * course-detail field (0x2), 2 course-detail entity (0x4), 3 name entity (0x8), 4 name field
     * (0x10). Returning true leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHorizontalMarginDp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVMCourseDetailField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelVMCourseDetailFieldGet((com.fenroto.core.entity.CourseDetailEntity) object, fieldId);
            case 3 :
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField reports from set(); a notice
     * for one named property returns false and causes no rebind.
     */
    private boolean onChangeViewModelHorizontalMarginDp(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHorizontalMarginDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMCourseDetailField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> ViewModelVMCourseDetailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMCourseDetailFieldGet(com.fenroto.core.entity.CourseDetailEntity ViewModelVMCourseDetailFieldGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentViewModel ViewModel = this.viewModel;
        CourseContentTreeEntity ViewModelNameGet = null;
        String ViewModelNameGetContentType = null;
        String formattedDate = null;
        boolean hasContentType = false;
        boolean contentTypeIs2 = false;
        String timeRange = null;
        String durationLabel = null;
        Integer ViewModelNameGetTrySeeSec = null;
        boolean hasTrySeeSec = false;
        String ViewModelNameGetTeacherName = null;
        BindingCommand ViewModelClickCommand = null;
        String ViewModelNameGetName = null;
        Integer ViewModelHorizontalMarginDpGet = null;

        // 0x7f covers all seven trigger bits; when none is set, nothing is read from the view
        // model and every visibility flag stays false.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The margin depends only on its own field bit, a new view model or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Integer> ViewModelHorizontalMarginDp = null;
                if (ViewModel != null) {
                    // read ViewModel.horizontalMarginDp
                    ViewModelHorizontalMarginDp = ViewModel.horizontalMarginDp;
                }
                // updateRegistration points slot 0 at the current field object, so a replaced view
                // model's old field stops driving this row; a null field drops the listener.
                updateRegistration(0, ViewModelHorizontalMarginDp);
                if (ViewModelHorizontalMarginDp != null) {
                    ViewModelHorizontalMarginDpGet = ViewModelHorizontalMarginDp.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0 && ViewModel != null) {
                // read ViewModel.clickCommand
                ViewModelClickCommand = ViewModel.clickCommand;
            }
            // 0x7e leaves out the margin bit but includes the course-detail bits 0x2 and 0x4.
            // trySeeSec is read from the name entity in this block, and the try-see visibility
            // also depends on course detail.
            if ((dirtyFlags & 0x7eL) != 0) {
                ObservableField<CourseContentTreeEntity> ViewModelName = null;
                if (ViewModel != null) {
                    // read ViewModel.name
                    ViewModelName = ViewModel.name;
                }
                updateRegistration(4, ViewModelName);
                if (ViewModelName != null) {
                    ViewModelNameGet = ViewModelName.get();
                }
                // Registering the entity itself in slot 3 means a change notice from inside the
                // entity, not only replacing it in the field, rebinds the row.
                updateRegistration(3, ViewModelNameGet);
                // 0x78 excludes the course-detail bits, so the texts and contentType flags are
                // recomputed only when the name entity, its field or the view model changed.
                if ((dirtyFlags & 0x78L) != 0) {
                    String ViewModelNameGetDuration = null;
                    String ViewModelNameGetCurDate = null;
                    String ViewModelNameGetBeginTime = null;
                    String ViewModelNameGetEndTime = null;
                    if (ViewModelNameGet != null) {
                        ViewModelNameGetDuration = ViewModelNameGet.getDuration();
                        ViewModelNameGetCurDate = ViewModelNameGet.getCurDate();
                        ViewModelNameGetName = ViewModelNameGet.getName();
                        ViewModelNameGetBeginTime = ViewModelNameGet.getBeginTime();
                        ViewModelNameGetTeacherName = ViewModelNameGet.getTeacherName();
                        ViewModelNameGetEndTime = ViewModelNameGet.getEndTime();
                        ViewModelNameGetContentType = ViewModelNameGet.getContentType();
                    }
                    // The duration string becomes a long and is then formatted by TimeFormatUtils;
                    // the result is later prefixed with a fixed label for durationText.
                    long durationValue = StringUtils3.StringToLong(ViewModelNameGetDuration);
                    formattedDate = TimeFormatUtils.formatSlashDate(ViewModelNameGetCurDate);
                    // String concatenation writes the word null for a missing part, so begin
                    // "09:00" with a null end time yields "09:00-null".
                    String beginTimeWithDash = ViewModelNameGetBeginTime + "-";
                    hasContentType = ViewModelNameGetContentType != null;
                    if ((dirtyFlags & 0x78L) != 0) {
                        if (hasContentType) {
                            // 0x400 allows the contentType "1" test further down; 0x200 marks a
                            // missing contentType, which leaves that test false.
                            dirtyFlags |= 0x400L | 0x40000L;
                        } else {
                            dirtyFlags |= 0x200L | 0x20000L;
                        }
                    }
                    if (ViewModelNameGetContentType != null) {
                        // read ViewModel.name.get().contentType.equals("2")
                        contentTypeIs2 = ViewModelNameGetContentType.equals("2");
                    }
                    if ((dirtyFlags & 0x78L) != 0) {
                        // 0x1000 selects the cl1 cover. 0x800 covers any other value, including a
                        // null contentType, and sends the cover through the playStatus check.
                        dirtyFlags |= contentTypeIs2 ? 0x1000L : 0x800L;
                    }
                    String formattedDuration = TimeFormatUtils.formatDateTime(durationValue);
                    timeRange = beginTimeWithDash + ViewModelNameGetEndTime;
                    durationLabel = "\u65f6\u957f\uff1a" + formattedDuration;
                }
                if (ViewModelNameGet != null) {
                    // read ViewModel.name.get().trySeeSec
                    ViewModelNameGetTrySeeSec = ViewModelNameGet.getTrySeeSec();
                }
                hasTrySeeSec = ViewModelNameGetTrySeeSec != null;
                if ((dirtyFlags & 0x7eL) != 0) {
                    // 0x100000 allows trySeeSec to be compared with 1; 0x80000 leaves the
                    // comparison false.
                    dirtyFlags |= hasTrySeeSec ? 0x100000L : 0x80000L;
                }
            }
        }
        int contentTypeIs2ResId = (dirtyFlags & 0x1000L) != 0 ? R.drawable.cl1 : 0;
        // safeUnbox turns a null Integer into 0, so a missing trySeeSec never counts as 1.
        boolean trySeeSecIs1 = (dirtyFlags & 0x100000L) != 0
                && ViewDataBinding.safeUnbox(ViewModelNameGetTrySeeSec) == 1;
        // The section layout is visible only when contentType equals "2".
        boolean showSectionLayout = (dirtyFlags & 0x78L) != 0 && hasContentType && contentTypeIs2;

        Integer ViewModelNameGetPlayStatus = null;
        boolean isLiving = false;
        if ((dirtyFlags & 0x800L) != 0) {
            if (ViewModelNameGet != null) {
                // read ViewModel.name.get().playStatus
                ViewModelNameGetPlayStatus = ViewModelNameGet.getPlayStatus();
            }
            // A null playStatus unboxes to 0 and counts as not live. Only 2 selects the aliving
            // raw resource; every other value keeps liveout.
            isLiving = ViewDataBinding.safeUnbox(ViewModelNameGetPlayStatus) == 2;
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= isLiving ? 0x10000L : 0x8000L;
            }
        }
        boolean contentTypeIs1 = false;
        if ((dirtyFlags & 0x400L) != 0 && ViewModelNameGetContentType != null) {
            // read ViewModel.name.get().contentType.equals("1")
            contentTypeIs1 = ViewModelNameGetContentType.equals("1");
        }
        // Outside a name-related pass contentTypeIs1 is forced false. Inside one, 0x4000 allows
        // the playback check and 0x2000 skips it.
        if ((dirtyFlags & 0x78L) != 0) {
            if (!hasContentType) {
                contentTypeIs1 = false;
            }
            dirtyFlags |= contentTypeIs1 ? 0x4000L : 0x2000L;
        } else {
            contentTypeIs1 = false;
        }
        // Same pattern for trySeeSec: 0x100 is set only when trySeeSec is 1, and it gates the
        // course-detail read below.
        if ((dirtyFlags & 0x7eL) != 0) {
            if (!hasTrySeeSec) {
                trySeeSecIs1 = false;
            }
            dirtyFlags |= trySeeSecIs1 ? 0x100L : 0x80L;
        } else {
            trySeeSecIs1 = false;
        }
        int liveStatusResId = (dirtyFlags & 0x8000L) != 0 ? R.drawable.liveout : 0;
        // Playback means playStatus equals 3, and it is tested only when contentType is "1".
        boolean isPlayback = (dirtyFlags & 0x4000L) != 0
                && ViewDataBinding.safeUnbox(ViewModelNameGet != null ? ViewModelNameGet.getPlayStatus() : ViewModelNameGetPlayStatus) == 3;
        int livingResId = (dirtyFlags & 0x10000L) != 0 ? R.raw.aliving : 0;

        boolean hasReplayCanWatch = true;
        boolean showTrySee = false;
        // Course detail is read and observed (slots 1 and 2) only when trySeeSec is 1, so other
        // rows do not react to course-detail changes. showTrySee is true unless onSale equals "4",
        // and a missing detail or onSale counts as not "4". For example, trySeeSec 1 with onSale
        // "4" hides the text, while onSale null shows it.
        if ((dirtyFlags & 0x100L) != 0) {
            CourseDetailViewModel VM = null;
            if (ViewModel != null) {
                // read ViewModel.getVM()
                VM = ViewModel.getVM();
            }
            ObservableField<CourseDetailEntity> VMCourseDetailField = null;
            if (VM != null) {
                // read ViewModel.getVM().courseDetailField
                VMCourseDetailField = VM.courseDetail;
            }
            updateRegistration(1, VMCourseDetailField);
            CourseDetailEntity VMCourseDetailFieldGet = null;
            if (VMCourseDetailField != null) {
                VMCourseDetailFieldGet = VMCourseDetailField.get();
            }
            updateRegistration(2, VMCourseDetailFieldGet);
            String onSale = null;
            if (VMCourseDetailFieldGet != null) {
                onSale = VMCourseDetailFieldGet.getOnSale();
            }
            boolean onSaleIs4 = onSale != null ? onSale.equals("4") : false;
            showTrySee = !onSaleIs4;
        }
        // With no 0x7e pass, or with trySeeSec other than 1, the try-see text is hidden whatever
        // the course detail says.
        if ((dirtyFlags & 0x7eL) == 0 || !trySeeSecIs1) {
            showTrySee = false;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            if (!contentTypeIs1) {
                isPlayback = false;
            }
            dirtyFlags |= isPlayback ? 0x4000000L : 0x2000000L;
        } else {
            isPlayback = false;
        }
        // liveStatusResId holds liveout until here. A live item (playStatus 2) swaps in the
        // aliving resource, and outside the 0x800 branch the value is reset to 0.
        if ((dirtyFlags & 0x800L) != 0) {
            if (isLiving) {
                liveStatusResId = livingResId;
            }
        } else {
            liveStatusResId = 0;
        }
        // Worked cases: contentType "2" gives cl1; contentType "1" with playStatus 2 gives
        // aliving; playStatus 3 or null gives liveout. The value is 0 outside a name-related pass,
        // when the cover is not set at all.
        int coverResId = (dirtyFlags & 0x78L) != 0 ? (contentTypeIs2 ? contentTypeIs2ResId : liveStatusResId) : 0;
        // Replay visibility narrows through chained branch bits: playback (0x4000000), then a
        // non-null playToken (0x1000000), then a non-null replayCanWatch (0x400000), and finally
        // replayCanWatch equal to "1". For example, contentType "1", playStatus 3, a playToken and
        // replayCanWatch "1" show replayText, while replayCanWatch "0" hides it.
        boolean hasPlayToken = (dirtyFlags & 0x4000000L) != 0
                && (ViewModelNameGet != null ? ViewModelNameGet.getPlayToken() : null) != null;
        if ((dirtyFlags & 0x78L) != 0) {
            if (!isPlayback) {
                hasPlayToken = false;
            }
            dirtyFlags |= hasPlayToken ? 0x1000000L : 0x800000L;
        } else {
            hasPlayToken = false;
        }
        String ViewModelNameGetReplayCanWatch = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (ViewModelNameGet != null) {
                // read ViewModel.name.get().replayCanWatch
                ViewModelNameGetReplayCanWatch = ViewModelNameGet.getReplayCanWatch();
            }
            if (ViewModelNameGetReplayCanWatch == null) {
                hasReplayCanWatch = false;
            }
        } else {
            hasReplayCanWatch = false;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            if (!hasPlayToken) {
                hasReplayCanWatch = false;
            }
            dirtyFlags |= hasReplayCanWatch ? 0x400000L : 0x200000L;
        } else {
            hasReplayCanWatch = false;
        }
        boolean showReplay = false;
        if ((dirtyFlags & 0x400000L) != 0) {
            if (ViewModelNameGet != null) {
                ViewModelNameGetReplayCanWatch = ViewModelNameGet.getReplayCanWatch();
            }
            if (ViewModelNameGetReplayCanWatch != null) {
                // read ViewModel.name.get().replayCanWatch.equals("1")
                showReplay = ViewModelNameGetReplayCanWatch.equals("1");
            }
        }
        if ((dirtyFlags & 0x78L) == 0 || !hasReplayCanWatch) {
            showReplay = false;
        }
        // All name-derived views are written together in a name-related pass; the teacher layout
        // follows contentType "1".
        if ((dirtyFlags & 0x78L) != 0) {
            ImageBindingAdapters.srcResId(this.coverImage, coverResId);
            this.titleText.setText(ViewModelNameGetName);
            this.durationText.setText(durationLabel);
            ViewAdapter.isVisible(this.replayText, showReplay);
            ViewAdapter.isVisible(this.teacherLayout, contentTypeIs1);
            this.teacherNameText.setText(ViewModelNameGetTeacherName);
            this.dateText.setText(formattedDate);
            this.timeText.setText(timeRange);
            ViewAdapter.isVisible(this.sectionLayout, showSectionLayout);
        }
        // The margin is reapplied only on its own bit, a new view model or a full refresh; only
        // the horizontal value is passed, and the other two arguments are null.
        if ((dirtyFlags & 0x61L) != 0) {
            MarginBindingAdapter.setMargin(this.rootLayout5, null, ViewModelHorizontalMarginDpGet, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The click command goes on the row's root layout and is reattached only when the view
            // model is set or everything is invalidated.
            ViewAdapter.onClickCommand(this.rootLayout5, ViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            // This text's visibility follows the try-see result, not playStatus. It is updated on
            // any 0x7e pass, so a course-detail change alone can toggle it.
            ViewAdapter.isVisible(this.liveStatusText, showTrySee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
