/*
 * Binds a trial course content item view to a TrialCourseContentViewModel: cover icon, title,
 * duration, teacher, date and time range texts, four section visibilities, a root margin and a
 * root click command. Setting the view model, or a change in any of five watched observables,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views whose input masks overlap them. Watched observables are
 * re-registered whenever they are read, so listeners follow the objects the view model currently
 * holds. Icon and visibility choices form a chain of conditions on the content entity, each
 * outcome kept as a branch bit in a local copy of the flags.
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
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ImageBindingAdapters;
import unnamed.MarginBindingAdapter;
import unnamed.StringUtils3;
import unnamed.TimeFormatUtils;
import unnamed.TrialCourseContentViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 margin field, 0x2 course detail field, 0x4 course detail entity,
 * 0x8 content entity, 0x10 content field, 0x20 view model set, 0x40 full refresh. Higher bits
 * exist only in the local copy inside executeBindings.
 */
public class ItemTrialCourselistContentBindingImpl extends ItemTrialCourselistContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at slots 11 and 12 are found by their view ids when mapBindings walks the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.courselist_title_labels, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shown only when the content type is "1", the play status is 3, a play token is present and
     * replayCanWatch equals "1".
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown only when trySeeSec is 1 and the course detail's onSale value is not "4".
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown only when the content type equals "1".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shown only when the content type equals "2".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemTrialCourselistContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTrialCourselistContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of watched local fields, matching ids 0 to 4 in onFieldChange. Slots 1,
        // 12, 2 and 11 go to the base class as its image, linear layout, text view and constraint
        // layout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Tags are cleared once the views are captured, since they only served to locate the
        // slots.
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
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
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 lies inside every mask tested in executeBindings
                // (0x7f, 0x61, 0x60, 0x7e, 0x78), so it alone forces every view to refresh and any
                // partial bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 to 0x40 ever reach mDirtyFlags, so any nonzero value means a refresh
            // is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves state unchanged and
        // reports false.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.TrialCourseContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask, so a new view model, even null, rebinds all views. With
     * null, every read below is skipped and the views get null, zero or false values.
     */
    public void setViewModel(@Nullable unnamed.TrialCourseContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 margin field, 1
        // course detail field, 2 course detail entity, 3 content entity, 4 content field. An
        // unknown id reports no change.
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
     * Each handler reacts only to whole-object notifications (BR._all, which ObservableField.set
     * sends), setting its bit and returning true to request a rebind. A notification for a single
     * property id returns false and marks nothing.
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
        // Taking and clearing the flags together under the lock means a change arriving while
        // bindings run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        TrialCourseContentViewModel viewModel = mViewModel;
        CourseContentTreeEntity viewModelNameGet = null;
        java.lang.String viewModelNameContentType = null;
        java.lang.String formatSlashDateViewModelNameCurDate = null;
        boolean viewModelNameContentTypeNotNull = false;
        boolean viewModelNameContentTypeEquals2 = false;
        java.lang.String viewModelNameTimeRange = null;
        java.lang.String viewModelNameDurationText = null;
        java.lang.Integer viewModelNameTrySeeSec = null;
        boolean viewModelNameTrySeeSecNotNull = false;
        java.lang.String viewModelNameTeacherName = null;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelNameName = null;
        java.lang.Integer viewModelHorizontalMarginDpGet = null;

        // 0x7f covers every bit mDirtyFlags can hold; the reads inside fill locals that the view
        // updates at the end consume.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The margin is read only for its own field (0x1), a new view model (0x20) or a full
            // refresh (0x40). Example: a content entity change alone gives 0x8 & 0x61 = 0, so the
            // margin is left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<java.lang.Integer> viewModelHorizontalMarginDp = null;
                    if (viewModel != null) {
                        // read viewModel.horizontalMarginDp
                        viewModelHorizontalMarginDp = viewModel.horizontalMarginDp;
                    }
                    // Moves the listener for id 0 to the field now held; passing null drops it.
                    updateRegistration(0, viewModelHorizontalMarginDp);

                    if (viewModelHorizontalMarginDp != null) {
                        // read viewModel.horizontalMarginDp.get()
                        viewModelHorizontalMarginDpGet = viewModelHorizontalMarginDp.get();
                    }
            }
            // itemClick is a plain field, not an observable, so it is re-read only when the view
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            // 0x7e adds the course detail bits 0x2 and 0x4 to the content bits, because the trial
            // section's visibility depends on both.
            if ((dirtyFlags & 0x7eL) != 0) {

                    ObservableField<CourseContentTreeEntity> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Both the field and the entity it holds are watched. Replacing the entity
                    // fires id 4 (0x10), while a whole-object notification from the entity itself
                    // fires id 3 (0x8).
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                    updateRegistration(3, viewModelNameGet);


                // 0x78 leaves out the course detail bits, so a course detail change alone does not
                // recompute texts, the icon or the content-type visibilities.
                if ((dirtyFlags & 0x78L) != 0) {

                        java.lang.String viewModelNameDuration = null;
                        java.lang.String viewModelNameCurDate = null;
                        java.lang.String viewModelNameBeginTime = null;
                        java.lang.String viewModelNameEndTime = null;

                        // With no entity, every value stays null and the helpers below receive
                        // null.
                        if (viewModelNameGet != null) {
                            // read viewModel.name.duration
                            viewModelNameDuration = viewModelNameGet.getDuration();
                            // read viewModel.name.curDate
                            viewModelNameCurDate = viewModelNameGet.getCurDate();
                            // read viewModel.name.name
                            viewModelNameName = viewModelNameGet.getName();
                            // read viewModel.name.beginTime
                            viewModelNameBeginTime = viewModelNameGet.getBeginTime();
                            // read viewModel.name.teacherName
                            viewModelNameTeacherName = viewModelNameGet.getTeacherName();
                            // read viewModel.name.endTime
                            viewModelNameEndTime = viewModelNameGet.getEndTime();
                            // read viewModel.name.contentType
                            viewModelNameContentType = viewModelNameGet.getContentType();
                        }


                        // read StringUtils3.StringToLong(viewModelNameDuration)
                        long viewModelNameDurationLong = StringUtils3.StringToLong(viewModelNameDuration);
                        // read TimeFormatUtils.formatSlashDate(viewModelNameCurDate)
                        formatSlashDateViewModelNameCurDate = TimeFormatUtils.formatSlashDate(viewModelNameCurDate);
                        // read (viewModelNameBeginTime) + ("-")
                        java.lang.String viewModelNameBeginTimeDash = ((viewModelNameBeginTime) + ("-"));
                        // read viewModel.name.contentType != null
                        viewModelNameContentTypeNotNull = viewModelNameContentType != null;

                        // 0x400 records a present content type, which later allows the equals("1")
                        // check; 0x200 records a missing one.
                        if ((dirtyFlags & 0x78L) != 0) {
                            if (viewModelNameContentTypeNotNull) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // read viewModelNameContentType.equals("2")
                        if (viewModelNameContentType != null) {
                            // A null content type keeps this false, so the cl1 icon and the
                            // content-type-"2" section are not chosen.
                            viewModelNameContentTypeEquals2 = viewModelNameContentType.equals("2");
                        }

                        // 0x1000 selects the cl1 cover icon; 0x800 sends the cover choice to the
                        // play-status check. After this, the parsed duration is formatted and
                        // prefixed with a fixed label. beginTime, a dash and endTime form the
                        // range, e.g. 09:00 and 10:30 give 09:00-10:30, and a null part is
                        // rendered as null.
                        if ((dirtyFlags & 0x78L) != 0) {
                            if (viewModelNameContentTypeEquals2) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        // read TimeFormatUtils.formatDateTime(viewModelNameDurationLong)
                        java.lang.String formatDateTimeViewModelNameDuration = TimeFormatUtils.formatDateTime(viewModelNameDurationLong);
                        // read ((viewModelNameBeginTime) + ("-")) + (viewModelNameEndTime)
                        viewModelNameTimeRange = ((viewModelNameBeginTimeDash) + (viewModelNameEndTime));
                        // read ("时长：") + (formatDateTimeViewModelNameDuration)
                        viewModelNameDurationText = (("时长：") + (formatDateTimeViewModelNameDuration));
                }

                    // Read under 0x7e, so a course detail change alone still refreshes trySeeSec
                    // for the trial visibility check.
                    if (viewModelNameGet != null) {
                        // read viewModel.name.trySeeSec
                        viewModelNameTrySeeSec = viewModelNameGet.getTrySeeSec();
                    }
                    // read viewModel.name.trySeeSec != null
                    viewModelNameTrySeeSecNotNull = viewModelNameTrySeeSec != null;

                if ((dirtyFlags & 0x7eL) != 0) {
                        // 0x100000 allows the == 1 comparison below; with a null trySeeSec it is
                        // skipped and the result stays false.
                        if (viewModelNameTrySeeSecNotNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
            }
        }

        // icon for content type "2"
        int viewModelNameContentTypeEquals2Icon = 0;
        // The cl1 icon is resolved only when the content type is "2".
        if ((dirtyFlags & 0x1000L) != 0) {
            viewModelNameContentTypeEquals2Icon = R.drawable.cl1;
        }

        boolean viewModelNameTrySeeSecEquals1 = false;
        // safeUnbox turns the Integer into an int; the bit ensures it is non-null here.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read viewModel.name.trySeeSec == 1
            viewModelNameTrySeeSecEquals1 = ViewDataBinding.safeUnbox(viewModelNameTrySeeSec) == 1;
        }

        boolean viewModelNameContentTypeNotNullEquals2 = false;
        if ((dirtyFlags & 0x78L) != 0) {
            // Result drives mboundView9's visibility.
            viewModelNameContentTypeNotNullEquals2 = viewModelNameContentTypeNotNull ? viewModelNameContentTypeEquals2 : false;
        }

        java.lang.Integer viewModelNamePlayStatus = null;
        boolean viewModelNamePlayStatusEquals2 = false;
        // Play status is consulted only when the content type is not "2". A null entity or null
        // status unboxes to 0, which is not 2, so the liveout icon is chosen.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModelNameGet != null) {
                    // read viewModel.name.playStatus
                    viewModelNamePlayStatus = viewModelNameGet.getPlayStatus();
                }
                // read viewModel.name.playStatus == 2
                viewModelNamePlayStatusEquals2 = ViewDataBinding.safeUnbox(viewModelNamePlayStatus) == 2;

            if ((dirtyFlags & 0x800L) != 0) {
                    if (viewModelNamePlayStatusEquals2) {
                            // 0x10000 resolves the aliving raw resource and 0x8000 the liveout
                            // drawable; only the chosen one is looked up.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }
        }

        boolean viewModelNameContentTypeEquals1 = false;
        // Runs only for a non-null content type (0x400), so equals is never called on null.
        if ((dirtyFlags & 0x400L) != 0) {
                if (viewModelNameContentType != null) {
                    // read viewModelNameContentType.equals("1")
                    viewModelNameContentTypeEquals1 = viewModelNameContentType.equals("1");
                }
        }

        // Example: content type "1" gives true and bit 0x4000, which enables the play status 3
        // check; "2" or null gives false and 0x2000. Outside mask 0x78 the value is forced to
        // false.
        if ((dirtyFlags & 0x78L) != 0) {
                viewModelNameContentTypeEquals1 = viewModelNameContentTypeNotNull ? viewModelNameContentTypeEquals1 : false;
            if ((dirtyFlags & 0x78L) != 0) {
                    if (viewModelNameContentTypeEquals1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
        }
        else {
                viewModelNameContentTypeEquals1 = false;
        }

        if ((dirtyFlags & 0x7eL) != 0) {
                // Combines the null check with the == 1 result. True sets 0x100, the only path
                // that reads course detail.
                viewModelNameTrySeeSecEquals1 = viewModelNameTrySeeSecNotNull ? viewModelNameTrySeeSecEquals1 : false;
            if ((dirtyFlags & 0x7eL) != 0) {
                    if (viewModelNameTrySeeSecEquals1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
        }
        else {
                viewModelNameTrySeeSecEquals1 = false;
        }

        int viewModelNamePlayStatusLiveoutIcon = 0;
        if ((dirtyFlags & 0x8000L) != 0) {
            viewModelNamePlayStatusLiveoutIcon = R.drawable.liveout;
        }

        boolean viewModelNamePlayStatusEquals3 = false;
        if ((dirtyFlags & 0x4000L) != 0) {
                if (viewModelNameGet != null) {
                    // read viewModel.name.playStatus
                    viewModelNamePlayStatus = viewModelNameGet.getPlayStatus();
                }
                // read viewModel.name.playStatus == 3
                viewModelNamePlayStatusEquals3 = ViewDataBinding.safeUnbox(viewModelNamePlayStatus) == 3;
        }

        int viewModelNamePlayStatusLivingIcon = 0;
        if ((dirtyFlags & 0x10000L) != 0) {
            viewModelNamePlayStatusLivingIcon = R.raw.aliving;
        }

        boolean viewModelTrySeeVisible = false;
        // Example: trySeeSec 1 with onSale "4" hides mboundView4; with onSale null or any other
        // value it is shown.
        if ((dirtyFlags & 0x100L) != 0) {

                TrialCourseDetailViewModel viewModelVM = null;
                if (viewModel != null) {
                    // read viewModel.VM
                    viewModelVM = viewModel.getVM();
                }

                ObservableField<CourseDetailEntity> viewModelVMCourseDetailField = null;
                if (viewModelVM != null) {
                    // read viewModel.VM.courseDetailField
                    viewModelVMCourseDetailField = viewModelVM.courseDetail;
                }
                // The course detail field and entity are registered along this path, reached when
                // trySeeSec is 1.
                updateRegistration(1, viewModelVMCourseDetailField);

                CourseDetailEntity viewModelVMCourseDetailFieldGet = null;
                if (viewModelVMCourseDetailField != null) {
                    // read viewModel.VM.courseDetailField.get()
                    viewModelVMCourseDetailFieldGet = viewModelVMCourseDetailField.get();
                }
                updateRegistration(2, viewModelVMCourseDetailFieldGet);

                java.lang.String viewModelCourseDetailOnSale = null;
                if (viewModelVMCourseDetailFieldGet != null) {
                    // read viewModel.VM.courseDetailField.get().onSale
                    viewModelCourseDetailOnSale = viewModelVMCourseDetailFieldGet.getOnSale();
                }

                // read viewModelCourseDetailOnSale.equals("4")
                boolean viewModelCourseDetailOnSaleEqual4 = viewModelCourseDetailOnSale != null ? viewModelCourseDetailOnSale.equals("4") : false;
                viewModelTrySeeVisible = !(viewModelCourseDetailOnSaleEqual4);
        }
        // Clears the flag unless this pass touched content or course detail and trySeeSec is 1, so
        // the visibility applied at the end is false in every other case.
        if ((dirtyFlags & 0x7eL) == 0 || !viewModelNameTrySeeSecEquals1) {
            viewModelTrySeeVisible = false;
        }

        if ((dirtyFlags & 0x78L) != 0) {
                // Play status 3 counts only for content type "1"; 0x4000000 then allows the play
                // token check.
                viewModelNamePlayStatusEquals3 = viewModelNameContentTypeEquals1 ? viewModelNamePlayStatusEquals3 : false;
            if ((dirtyFlags & 0x78L) != 0) {
                    if (viewModelNamePlayStatusEquals3) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
            }
        }
        else {
                viewModelNamePlayStatusEquals3 = false;
        }

        // live status icon: living when play status is 2, otherwise liveout
        int viewModelNamePlayStatusIcon = 0;
        if ((dirtyFlags & 0x800L) != 0) {
            // Example: play status 2 picks aliving, while 1 or null picks liveout.
            viewModelNamePlayStatusIcon = viewModelNamePlayStatusEquals2 ? viewModelNamePlayStatusLivingIcon : viewModelNamePlayStatusLiveoutIcon;
        }

        int viewModelNameCoverIcon = 0;
        if ((dirtyFlags & 0x78L) != 0) {
            // Cover choice: content type "2" gives cl1; otherwise the play-status icon from above
            // is used.
            viewModelNameCoverIcon = viewModelNameContentTypeEquals2 ? viewModelNameContentTypeEquals2Icon : viewModelNamePlayStatusIcon;
        }

        boolean viewModelNamePlayTokenNotNull = false;
        // Reached only for content type "1" with play status 3.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read viewModel.name.playToken != null
            viewModelNamePlayTokenNotNull = viewModelNameGet != null && viewModelNameGet.getPlayToken() != null;
        }

        if ((dirtyFlags & 0x78L) != 0) {
                // Example: content type "1", status 3 and token "abc" set 0x1000000 and move on to
                // replayCanWatch; a null token sets 0x800000 and the replay section stays hidden.
                viewModelNamePlayTokenNotNull = viewModelNamePlayStatusEquals3 ? viewModelNamePlayTokenNotNull : false;
            if ((dirtyFlags & 0x78L) != 0) {
                    if (viewModelNamePlayTokenNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
            }
        }
        else {
                viewModelNamePlayTokenNotNull = false;
        }

        java.lang.String viewModelNameReplayCanWatch = null;
        boolean viewModelNameReplayCanWatchNotNull = false;
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModelNameGet != null) {
                    // read viewModel.name.replayCanWatch
                    viewModelNameReplayCanWatch = viewModelNameGet.getReplayCanWatch();
                }
                viewModelNameReplayCanWatchNotNull = viewModelNameReplayCanWatch != null;
        }

        if ((dirtyFlags & 0x78L) != 0) {
                // A non-null replayCanWatch after a non-null token sets 0x400000, enabling the
                // equals("1") check.
                viewModelNameReplayCanWatchNotNull = viewModelNamePlayTokenNotNull ? viewModelNameReplayCanWatchNotNull : false;
            if ((dirtyFlags & 0x78L) != 0) {
                    if (viewModelNameReplayCanWatchNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
        }
        else {
                viewModelNameReplayCanWatchNotNull = false;
        }

        boolean viewModelNameReplayCanWatchEqual1 = false;
        if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModelNameGet != null) {
                    // read viewModel.name.replayCanWatch
                    viewModelNameReplayCanWatch = viewModelNameGet.getReplayCanWatch();
                }
                if (viewModelNameReplayCanWatch != null) {
                    // read viewModelNameReplayCanWatch.equals("1")
                    viewModelNameReplayCanWatchEqual1 = viewModelNameReplayCanWatch.equals("1");
                }
        }
        // Final gate for mboundView3: it is true only when every link of the chain holds. Example:
        // content type "1", status 3, token present and replayCanWatch "1" show it; replayCanWatch
        // "0" hides it.
        if ((dirtyFlags & 0x78L) == 0 || !viewModelNameReplayCanWatchNotNull) {
            viewModelNameReplayCanWatchEqual1 = false;
        }
        // batch finished
            if ((dirtyFlags & 0x78L) != 0) {

                    // All content texts, the cover and three section visibilities are pushed
                    // together whenever any bit of 0x78 is set.
                    ImageBindingAdapters.srcResId(this.coverImage, viewModelNameCoverIcon);
                    this.titleView.setText(viewModelNameName);
                    this.mboundView10.setText(viewModelNameDurationText);
                    ViewAdapter.isVisible(this.mboundView3, viewModelNameReplayCanWatchEqual1);
                    ViewAdapter.isVisible(this.mboundView5, viewModelNameContentTypeEquals1);
                    this.mboundView6.setText(viewModelNameTeacherName);
                    this.mboundView7.setText(formatSlashDateViewModelNameCurDate);
                    this.mboundView8.setText(viewModelNameTimeRange);
                    ViewAdapter.isVisible(this.mboundView9, viewModelNameContentTypeNotNullEquals2);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // Applied only under 0x61; a null margin value is passed to setMargin as is.
                    MarginBindingAdapter.setMargin(this.mboundView0, null, viewModelHorizontalMarginDpGet, null);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // The root click command is rebound only when the view model was replaced or
                    // on a full refresh.
                    ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            }
            if ((dirtyFlags & 0x7eL) != 0) {

                    // Applied under 0x7e, so a course detail change alone can toggle the trial
                    // section.
                    ViewAdapter.isVisible(this.mboundView4, viewModelTrySeeVisible);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
