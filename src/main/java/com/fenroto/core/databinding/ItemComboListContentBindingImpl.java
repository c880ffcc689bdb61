/*
 * Binds one course-content row of a combo list to a ComboDetailCourseItem view model. There are
 * three ways a row gets marked for update: setViewModel, a change to the observed progress field
 * that feeds the root margin, or a change to the courseContent field or the entity it holds. Each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and recomputes only the values whose inputs are dirty. While it runs, higher
 * bits are set on a local copy to record which branch of each conditional applies, so later steps
 * fetch only what that branch needs. The outcome is the row icon, the texts, the visibility of
 * four sections, the root margin and the root click command.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ComboDetailCourseItem;
import unnamed.ImageBindingAdapters;
import unnamed.MarginBindingAdapter;
import unnamed.StringUtils3;
import unnamed.TimeFormatUtils;

/**
 * Passes four views to the base class, keeps nine more as private fields, and owns the dirty-bit
 * state that drives every update.
 */
public class ItemComboListContentBindingImpl extends ItemComboListContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so mapBindings places them by id
        // into slots 11 and 12 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.courselist_title_labels, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemComboListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 through 12, one per view this binding
        // touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemComboListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration: 0 for the margin field,
        // 1 for the content entity, 2 for the courseContent field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the tag mapBindings used to locate each view, leaving the tag free for other
        // uses.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Associates the root view with this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x10 rather than OR-ing it in; 0x10 lies inside every mask checked
     * in executeBindings, so all expressions are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; because mDirtyFlags starts at -1L, this is true
     * even before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false
     * so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ComboDetailCourseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of masks 0x19, 0x18 and 0x1e, so a new view model refreshes the margin, the
     * click command and all content-derived views.
     */
    @Override
    public void setViewModel(@Nullable ComboDetailCourseItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings; an unknown
     * slot changes nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHorizontalMarginDp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1; a change reported with any other
     * property id is ignored and returns false.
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
    /**
     * Bit 0x2 covers the entity itself, so its own BR._all notifications refresh every
     * content-derived view.
     */
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 fires when the courseContent field is given a different entity.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 are the observable slots, 0x8 is the view model and 0x10 is a full
     * invalidation. Bits from 0x20 upward are only ever set on the local copy, to select the
     * branch of a conditional. They are discarded when the method returns.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComboDetailCourseItem viewModel = mViewModel;
        ObservableField<Integer> viewModelHorizontalMarginDp = null;
        Integer viewModelHorizontalMarginDpGet = null;
        BindingCommand viewModelEnterCommand = null;
        ObservableField<CourseContentTreeEntity> viewModelCourseContent = null;
        CourseContentTreeEntity viewModelCourseContentGet = null;
        String viewModelCourseContentGetDuration = null;
        String viewModelCourseContentGetCurDate = null;
        String viewModelCourseContentGetName = null;
        String viewModelCourseContentGetBeginTime = null;
        String viewModelCourseContentGetTeacherName = null;
        String viewModelCourseContentGetEndTime = null;
        String viewModelCourseContentGetContentType = null;
        Integer viewModelCourseContentGetTrySeeSec = null;
        Integer viewModelCourseContentGetPlayStatus = null;
        String viewModelCourseContentGetReplayCanWatch = null;
        ComboDetailViewModel viewModelVM = null;
        boolean viewModelVMIsPurchased = false;
        long durationValue = 0;
        String durationFormatted = null;
        String beginTimeWithDash = null;
        String curDateText = null;
        String timeRangeText = null;
        String durationText = null;
        boolean contentTypeNotNull = false;
        boolean trySeeSecNotNull = false;
        boolean trySeeSecIsOne = false;
        boolean contentTypeIsOne = false;
        boolean contentTypeIsTwo = false;
        boolean notPurchased = false;
        boolean playStatusNotNull = false;
        boolean playStatusIsTwo = false;
        boolean playStatusIsThree = false;
        boolean hasPlayToken = false;
        boolean replayCanWatchNotNull = false;
        boolean replayCanWatchIsOne = false;
        int contentTypeTwoIcon = 0;
        int liveOutIcon = 0;
        int livingAnimation = 0;
        int liveStatusIcon = 0;
        int contentIcon = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The margin depends on the view model's progress field. updateRegistration on slot 0
            // moves the listener to the current field, or drops it when the view model is null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.horizontalMarginDp
                    viewModelHorizontalMarginDp = viewModel.progress;
                }
                updateRegistration(0, viewModelHorizontalMarginDp);

                if (viewModelHorizontalMarginDp != null) {
                    // read viewModel.horizontalMarginDp.get()
                    viewModelHorizontalMarginDpGet = viewModelHorizontalMarginDp.get();
                }
            }
            // The click command is read only on a new view model or a full invalidation; it is not
            // observed, so replacing it alone does not rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enterCommand
                    viewModelEnterCommand = viewModel.enterCommand;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseContent
                    viewModelCourseContent = viewModel.courseContent;
                }
                updateRegistration(2, viewModelCourseContent);

                if (viewModelCourseContent != null) {
                    // read viewModel.courseContent.get()
                    viewModelCourseContentGet = viewModelCourseContent.get();
                }
                // Registering the entity in slot 1 lets its own change notifications reach
                // onChangeViewModelNameGet.
                updateRegistration(1, viewModelCourseContentGet);

                // With a null entity every getter value stays null, and each derived flag below
                // ends up false.
                if (viewModelCourseContentGet != null) {
                    viewModelCourseContentGetDuration = viewModelCourseContentGet.getDuration();
                    viewModelCourseContentGetCurDate = viewModelCourseContentGet.getCurDate();
                    viewModelCourseContentGetName = viewModelCourseContentGet.getName();
                    viewModelCourseContentGetBeginTime = viewModelCourseContentGet.getBeginTime();
                    viewModelCourseContentGetTeacherName = viewModelCourseContentGet.getTeacherName();
                    viewModelCourseContentGetEndTime = viewModelCourseContentGet.getEndTime();
                    viewModelCourseContentGetContentType = viewModelCourseContentGet.getContentType();
                    viewModelCourseContentGetTrySeeSec = viewModelCourseContentGet.getTrySeeSec();
                }
                durationValue = StringUtils3.StringToLong(viewModelCourseContentGetDuration);
                curDateText = TimeFormatUtils.formatSlashDate(viewModelCourseContentGetCurDate);
                // Java string concatenation writes null as "null": begin "09:00" and end "10:30"
                // give "09:00-10:30", while two null times give "null-null".
                beginTimeWithDash = viewModelCourseContentGetBeginTime + "-";
                contentTypeNotNull = viewModelCourseContentGetContentType != null;
                trySeeSecNotNull = viewModelCourseContentGetTrySeeSec != null;
                // 0x100 and 0x10000 mean contentType is present, so it may be compared with "1"
                // and "2"; 0x80 and 0x8000 mean it is null.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (contentTypeNotNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    // 0x40000 guards the trySeeSec comparison so it runs only when trySeeSec is
                    // present.
                    if (trySeeSecNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                durationFormatted = TimeFormatUtils.formatDateTime(durationValue);
                // read beginTime + "-" + endTime
                timeRangeText = beginTimeWithDash + viewModelCourseContentGetEndTime;
                // Prepends a fixed label to the formatted duration before it goes to mboundView10.
                durationText = "时长：" + durationFormatted;
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read viewModel.courseContent.get().trySeeSec == 1
            trySeeSecIsOne = ViewDataBinding.safeUnbox(viewModelCourseContentGetTrySeeSec) == 1;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModelCourseContentGetContentType != null) {
                // read viewModel.courseContent.get().contentType.equals("2")
                contentTypeIsTwo = viewModelCourseContentGetContentType.equals("2");
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModelCourseContentGetContentType != null) {
                // read viewModel.courseContent.get().contentType.equals("1")
                contentTypeIsOne = viewModelCourseContentGetContentType.equals("1");
            }
        }
        // Each flag is forced to false when its source is null. For example, contentType "1" gives
        // contentTypeIsOne true and contentTypeIsTwo false, which sets bits 0x400 and 0x2000000.
        if ((dirtyFlags & 0x1eL) != 0) {
            contentTypeIsOne = contentTypeNotNull ? contentTypeIsOne : false;
            contentTypeIsTwo = contentTypeNotNull ? contentTypeIsTwo : false;
            trySeeSecIsOne = trySeeSecNotNull ? trySeeSecIsOne : false;
            if ((dirtyFlags & 0x1eL) != 0) {
                if (contentTypeIsOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (contentTypeIsTwo) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (trySeeSecIsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x4000000 is set only when contentType is "2"; that row type always uses the cl1
        // drawable.
        if ((dirtyFlags & 0x4000000L) != 0) {
            contentTypeTwoIcon = R.drawable.cl1;
        }
        // 0x2004400 combines three cases: contentType not "2" (0x2000000), trySeeSec equal to 1
        // (0x4000), and contentType "1" (0x400).
        if ((dirtyFlags & 0x2004400L) != 0) {

            // Purchase state is read through getVM but never registered, so a change to it shows
            // only on the next pass with bit 0x2, 0x4, 0x8 or 0x10. A null view model or VM counts
            // as not purchased, making notPurchased true.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getVM()
                    viewModelVM = viewModel.getVM();
                }
                if (viewModelVM != null) {
                    // read viewModel.getVM().isPurchased()
                    viewModelVMIsPurchased = viewModelVM.isPurchased();
                }
                notPurchased = !viewModelVMIsPurchased;
            }
            // Both deciding bits are set only inside the 0x1e blocks above, so this re-read
            // registers the same objects in slots 2 and 1 as before.
            if ((dirtyFlags & 0x2000400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseContent
                    viewModelCourseContent = viewModel.courseContent;
                }
                updateRegistration(2, viewModelCourseContent);

                if (viewModelCourseContent != null) {
                    // read viewModel.courseContent.get()
                    viewModelCourseContentGet = viewModelCourseContent.get();
                }
                updateRegistration(1, viewModelCourseContentGet);

                if (viewModelCourseContentGet != null) {
                    // read viewModel.courseContent.get().playStatus
                    viewModelCourseContentGetPlayStatus = viewModelCourseContentGet.getPlayStatus();
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    // Play status 3 is checked only for contentType "1"; a null play status
                    // unboxes to 0 and so yields false.
                    playStatusIsThree = ViewDataBinding.safeUnbox(viewModelCourseContentGetPlayStatus) == 3;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    // For any row not of type "2", the row records whether playStatus is present;
                    // 0x1000 allows the comparison with 2, and 0x800 skips it.
                    playStatusNotNull = viewModelCourseContentGetPlayStatus != null;
                    if ((dirtyFlags & 0x2000000L) != 0) {
                        if (playStatusNotNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }
        }
        // notPurchased stays true only when trySeeSec is 1. For example, trySeeSec 1 with no
        // purchase gives true, while a null trySeeSec gives false whatever the purchase state.
        if ((dirtyFlags & 0x1eL) != 0) {
            playStatusIsThree = contentTypeIsOne ? playStatusIsThree : false;
            notPurchased = trySeeSecIsOne ? notPurchased : false;
            if ((dirtyFlags & 0x1eL) != 0) {
                if (playStatusIsThree) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // The play token is checked only when contentType is "1" and playStatus is 3.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModelCourseContentGet != null) {
                // read viewModel.courseContent.get().playToken != null
                hasPlayToken = viewModelCourseContentGet.getPlayToken() != null;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            playStatusIsTwo = ViewDataBinding.safeUnbox(viewModelCourseContentGetPlayStatus) == 2;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // A null playStatus yields false here, which later selects the liveout icon.
            playStatusIsTwo = playStatusNotNull ? playStatusIsTwo : false;
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (playStatusIsTwo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // hasPlayToken now holds only if contentType is "1", playStatus is 3 and playToken is
            // non-null.
            hasPlayToken = playStatusIsThree ? hasPlayToken : false;
            if ((dirtyFlags & 0x1eL) != 0) {
                if (hasPlayToken) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x20 marks a row that is not type "2" and whose play status is not 2.
        if ((dirtyFlags & 0x20L) != 0) {
            liveOutIcon = R.drawable.liveout;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            livingAnimation = R.raw.aliving;
        }
        // replayCanWatch is first read only after the play-token chain holds, and only its
        // presence is recorded here.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModelCourseContentGet != null) {
                // read viewModel.courseContent.get().replayCanWatch
                viewModelCourseContentGetReplayCanWatch = viewModelCourseContentGet.getReplayCanWatch();
            }
            replayCanWatchNotNull = viewModelCourseContentGetReplayCanWatch != null;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // a running live (play status 2) shows the animation, otherwise the finished icon
            liveStatusIcon = playStatusIsTwo ? livingAnimation : liveOutIcon;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Forced to false unless the whole chain holds: contentType "1", playStatus 3,
            // playToken non-null and replayCanWatch present.
            replayCanWatchNotNull = hasPlayToken ? replayCanWatchNotNull : false;
            if ((dirtyFlags & 0x1eL) != 0) {
                if (replayCanWatchNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Type "2" always takes cl1; every other row uses the live-status icon. For example, a
            // null entity gives a null playStatus, which leads to the liveout drawable.
            contentIcon = contentTypeIsTwo ? contentTypeTwoIcon : liveStatusIcon;
        }
        // Compares replayCanWatch with "1" only after it is known to be non-null.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModelCourseContentGet != null) {
                // read viewModel.courseContent.get().replayCanWatch
                viewModelCourseContentGetReplayCanWatch = viewModelCourseContentGet.getReplayCanWatch();
            }
            if (viewModelCourseContentGetReplayCanWatch != null) {
                replayCanWatchIsOne = viewModelCourseContentGetReplayCanWatch.equals("1");
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The result drives mboundView3, so that view shows only when replayCanWatch is "1"
            // and the whole chain above holds.
            replayCanWatchIsOne = replayCanWatchNotNull ? replayCanWatchIsOne : false;
        }

        // mboundView4 shows for a trial row that is not purchased, mboundView5 only for
        // contentType "1", and mboundView9 only for contentType "2".
        if ((dirtyFlags & 0x1eL) != 0) {
            ImageBindingAdapters.srcResId(this.imageView, contentIcon);
            this.titleText.setText(viewModelCourseContentGetName);
            this.mboundView10.setText(durationText);
            ViewAdapter.isVisible(this.mboundView3, replayCanWatchIsOne);
            ViewAdapter.isVisible(this.mboundView4, notPurchased);
            ViewAdapter.isVisible(this.mboundView5, contentTypeIsOne);
            this.mboundView6.setText(viewModelCourseContentGetTeacherName);
            this.mboundView7.setText(curDateText);
            this.mboundView8.setText(timeRangeText);
            ViewAdapter.isVisible(this.mboundView9, contentTypeIsTwo);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The boxed progress value is passed as the second of three margin arguments, with
            // null in the first and third.
            MarginBindingAdapter.setMargin(this.mboundView0, null, viewModelHorizontalMarginDpGet, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Attaches the view model's enterCommand to taps on the whole row.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelEnterCommand, false);
        }
    }
}
