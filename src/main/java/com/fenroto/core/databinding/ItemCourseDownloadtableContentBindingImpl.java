/*
 * Pushes one lesson row's data from a ContentItemViewModel into its inflated views. Setting the
 * view model, or a change from an observed field, ORs a bit into mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits, re-reads only the view
 * model members whose bits are set, moves listener registrations to the current observables, and
 * writes the results to the views. The lesson entity held in name drives the status icon, the
 * title, duration, teacher, date and time-range texts, and the visibility of two inner layouts,
 * chosen by its content type and play status.
 */
package com.fenroto.core.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ContentItemViewModel;
import unnamed.ImageBindingAdapters;
import unnamed.MarginBindingAdapter;
import unnamed.StringUtils;
import unnamed.TimeFormatUtils;

/**
 * Binds a ContentItemViewModel to one lesson row. Dirty bits are 0x1 checkField, 0x2
 * isVideoField, 0x4 horizontalMarginDp, 0x8 downloadField, 0x10 the entity held in name, 0x20 the
 * name field, 0x40 the view model and 0x80 a full invalidate. Bits above 0x80 exist only in the
 * local copy inside executeBindings.
 */
public class ItemCourseDownloadtableContentBindingImpl extends ItemCourseDownloadtableContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 11 and 12 have no binding expression, so they are found by id instead of by tag;
        // these entries give their slots in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.courselist_title_labels, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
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

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseDownloadtableContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, indexed 0 to 12, using binding tags for bound
        // views and sViewsWithIds for the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCourseDownloadtableContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares six observed local fields, matching ids 0 to 5 in onFieldChange and
        // updateRegistration, and hands the views in slots 4, 2, 12, 3 and 11 to the parent, which
        // keeps them as fields.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Each bound view is cast from its slot and its tag cleared, since that tag only served
        // mapBindings in finding the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.statusText.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 is part of every branch mask in executeBindings,
                // so this alone forces a full re-read and rewrite.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only local dirty bits are checked; sIncludes is null, so there are no child bindings to
        // ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding untouched and
        // returns false so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentItemViewModel ViewModel) {
        // executeBindings copies this field into a local once, so one pass always works with a
        // single view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is also in every branch mask, so a new view model re-reads every member and
            // moves all six registrations to its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration for that observable, so
        // each case must match its slot in executeBindings; a true return asks the framework for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsVideoField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHorizontalMarginDp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDownloadField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(androidx.databinding.ObservableBoolean ViewModelCheckField, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableBoolean and ObservableField report
        // when set) marks the bit; any other property id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoField(androidx.databinding.ObservableBoolean ViewModelIsVideoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHorizontalMarginDp(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHorizontalMarginDp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadField(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        // For the entity itself only a BR._all notification counts, so a change it reports under a
        // specific property id leaves the row as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItemViewModel ViewModel = viewModel;
        BindingCommand viewModelOnClickCommand = null;
        String viewModelNameGetContentType = null;
        String viewModelNameGetCurDateFormatSlashDate = null;
        boolean viewModelNameGetContentTypeNotNull = false;
        Integer viewModelHorizontalMarginDpGet = null;
        String viewModelNameGetName = null;
        String viewModelDownloadFieldGet = null;
        String viewModelNameGetTeacherName = null;
        String viewModelNameGetTimeRange = null;
        CourseContentTreeEntity viewModelNameGet = null;
        boolean viewModelIsVideoFieldGet = false;
        String viewModelDurationText = null;
        boolean viewModelNameGetContentTypeEquals2 = false;
        Drawable viewModelCheckFieldDrawable = null;

        // 0xff covers every stored bit; each inner mask pairs one member's bit with 0x40 and 0x80,
        // so a member is re-read when it changed, when the view model changed, or on a full
        // invalidate.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean viewModelCheckField = null;
                if (ViewModel != null) {
                    viewModelCheckField = ViewModel.checkField;
                }
                // Moves the listener for slot 0 to the current checkField, or drops it when there
                // is none, so the field of a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelCheckField);
                boolean viewModelCheckFieldGet = false;
                if (viewModelCheckField != null) {
                    viewModelCheckFieldGet = viewModelCheckField.get();
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelCheckFieldGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // The drawable is resolved through AppCompatResources with the image view's own
                // context; a missing view model or field counts as unchecked.
                Context context = mboundView1.getContext();
                viewModelCheckFieldDrawable = AppCompatResources.getDrawable(context,
                        viewModelCheckFieldGet ? R.drawable.checkbox_selected : R.drawable.checkbox_unselected);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelIsVideoField = null;
                if (ViewModel != null) {
                    viewModelIsVideoField = ViewModel.isVideoField;
                }
                updateRegistration(1, viewModelIsVideoField);
                if (viewModelIsVideoField != null) {
                    viewModelIsVideoFieldGet = viewModelIsVideoField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Integer> viewModelHorizontalMarginDp = null;
                if (ViewModel != null) {
                    viewModelHorizontalMarginDp = ViewModel.horizontalMarginDp;
                }
                updateRegistration(2, viewModelHorizontalMarginDp);
                if (viewModelHorizontalMarginDp != null) {
                    viewModelHorizontalMarginDpGet = viewModelHorizontalMarginDp.get();
                }
            }
            // onClickCommand is a plain member with no registration, so it is re-read only for a
            // new view model or a full invalidate, the 0xc0 bits.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (ViewModel != null) {
                    viewModelOnClickCommand = ViewModel.onClickCommand;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelDownloadField = null;
                if (ViewModel != null) {
                    viewModelDownloadField = ViewModel.downloadField;
                }
                updateRegistration(3, viewModelDownloadField);
                if (viewModelDownloadField != null) {
                    viewModelDownloadFieldGet = viewModelDownloadField.get();
                }
            }
            // 0xf0 covers the name field (0x20) and the entity inside it (0x10), so either a
            // different entity or a change reported by the same entity refreshes all the lesson
            // texts and icons.
            if ((dirtyFlags & 0xf0L) != 0) {
                ObservableField<CourseContentTreeEntity> viewModelName = null;
                if (ViewModel != null) {
                    viewModelName = ViewModel.name;
                }
                // The field is registered as slot 5 and the entity it holds as slot 4; registering
                // slot 4 after every get moves the listener when the field now holds another
                // entity.
                updateRegistration(5, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
                updateRegistration(4, viewModelNameGet);

                String viewModelNameGetDuration = null;
                String viewModelNameGetCurDate = null;
                String viewModelNameGetBeginTime = null;
                String viewModelNameGetEndTime = null;
                // Without an entity the getters are skipped and their values stay null going into
                // the formatting below.
                if (viewModelNameGet != null) {
                    viewModelNameGetDuration = viewModelNameGet.getDuration();
                    viewModelNameGetCurDate = viewModelNameGet.getCurDate();
                    viewModelNameGetName = viewModelNameGet.getName();
                    viewModelNameGetBeginTime = viewModelNameGet.getBeginTime();
                    viewModelNameGetTeacherName = viewModelNameGet.getTeacherName();
                    viewModelNameGetEndTime = viewModelNameGet.getEndTime();
                    viewModelNameGetContentType = viewModelNameGet.getContentType();
                }

                // The duration string is turned into a long and, further down, formatted by
                // TimeFormatUtils before the fixed prefix is added.
                long viewModelNameGetDurationToLong = StringUtils.StringToLong(viewModelNameGetDuration);
                viewModelNameGetCurDateFormatSlashDate = TimeFormatUtils.formatSlashDate(viewModelNameGetCurDate);
                String viewModelNameGetBeginTimeAppend = viewModelNameGetBeginTime + "-";

                viewModelNameGetContentTypeNotNull = viewModelNameGetContentType != null;
                if ((dirtyFlags & 0xf0L) != 0) {
                    // 0x800 or 0x400 and 0x20000 or 0x10000 record whether a content type exists;
                    // of these, only 0x800 is read below, where it gates the live-layout check.
                    if (viewModelNameGetContentTypeNotNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (viewModelNameGetContentType != null) {
                    viewModelNameGetContentTypeEquals2 = viewModelNameGetContentType.equals("2");
                }
                if ((dirtyFlags & 0xf0L) != 0) {
                    // 0x2000 marks type "2" and 0x1000 every other case, a null type included;
                    // only 0x1000 lets the play status matter.
                    if (viewModelNameGetContentTypeEquals2) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                String viewModelNameGetDurationFormatted = TimeFormatUtils.formatDateTime(viewModelNameGetDurationToLong);
                viewModelNameGetTimeRange = viewModelNameGetBeginTimeAppend + viewModelNameGetEndTime;
                viewModelDurationText = "时长：" + viewModelNameGetDurationFormatted;
            }
        }

        int viewModelContentTypeIcon = 0;
        // The cl1 icon is picked only on the 0x2000 branch; otherwise the value stays 0.
        if ((dirtyFlags & 0x2000L) != 0) {
            viewModelContentTypeIcon = R.drawable.cl1;
        }
        boolean viewModelQuizVisible = false;
        // mboundView9 is shown only for type "2"; a null type or clean lesson bits keep it hidden.
        if ((dirtyFlags & 0xf0L) != 0 && viewModelNameGetContentTypeNotNull) {
            viewModelQuizVisible = viewModelNameGetContentTypeEquals2;
        }
        boolean viewModelNameGetPlayStatusEquals2 = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // safeUnbox turns a null play status, or a missing entity, into 0, so only an explicit
            // 2 counts: type "1" with status 2 sets 0x8000, with status 0 it sets 0x4000.
            viewModelNameGetPlayStatusEquals2 = ViewDataBinding.safeUnbox(
                    viewModelNameGet != null ? viewModelNameGet.getPlayStatus() : null) == 2;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModelNameGetPlayStatusEquals2) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        boolean viewModelLiveLayoutVisible = false;
        if ((dirtyFlags & 0x800L) != 0 && viewModelNameGetContentType != null) {
            // mboundView5 is shown only for type "1"; the reset below also forces it hidden for a
            // null type or when the lesson bits are clean.
            viewModelLiveLayoutVisible = viewModelNameGetContentType.equals("1");
        }
        if ((dirtyFlags & 0xf0L) == 0 || !viewModelNameGetContentTypeNotNull) {
            viewModelLiveLayoutVisible = false;
        }
        int viewModelLiveStatusIcon = 0;
        if ((dirtyFlags & 0x4000L) != 0) {
            viewModelLiveStatusIcon = R.drawable.liveout;
        }
        // Trace for type "1": status 2 sets 0x1000 and 0x8000, so the aliving resource replaces
        // liveout; status 1 keeps liveout. Type "2" has no 0x1000, so the else branch zeroes the
        // live icon.
        int viewModelLivingIcon = 0;
        if ((dirtyFlags & 0x8000L) != 0) {
            viewModelLivingIcon = R.raw.aliving;
        }
        // play status 2 switches to the live animation
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModelNameGetPlayStatusEquals2) {
                viewModelLiveStatusIcon = viewModelLivingIcon;
            }
        }
        else {
            viewModelLiveStatusIcon = 0;
        }
        // content type "2" uses its own icon, anything else the live status icon
        int viewModelStatusIcon = 0;
        // Type "2" gives cl1; type "1" or a null type gives the live status icon; with clean
        // lesson bits it stays 0, and the icon view is not touched because its write uses the same
        // 0xf0 mask.
        if ((dirtyFlags & 0xf0L) != 0) {
            viewModelStatusIcon = viewModelNameGetContentTypeEquals2 ? viewModelContentTypeIcon : viewModelLiveStatusIcon;
        }

        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when that value was recomputed in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.statusText.setText(viewModelDownloadFieldGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            ImageBindingAdapters.srcResId(this.iconView, viewModelStatusIcon);
            this.titleText.setText(viewModelNameGetName);
            this.mboundView10.setText(viewModelDurationText);
            ViewAdapter.isVisible(this.mboundView5, viewModelLiveLayoutVisible);
            this.mboundView6.setText(viewModelNameGetTeacherName);
            this.mboundView7.setText(viewModelNameGetCurDateFormatSlashDate);
            this.mboundView8.setText(viewModelNameGetTimeRange);
            ViewAdapter.isVisible(this.mboundView9, viewModelQuizVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, true);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Only the horizontal margin value is passed to the adapter; the other two arguments
            // are null.
            MarginBindingAdapter.setMargin(this.mboundView0, null, viewModelHorizontalMarginDpGet, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // mboundView1 gets both the check drawable and a visibility from isVideoField, each
            // refreshed on its own bit.
            ImageBindingAdapters.setImageSrc(this.mboundView1, viewModelCheckFieldDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewAdapter.isVisible(this.mboundView1, viewModelIsVideoFieldGet);
        }
    }
}
