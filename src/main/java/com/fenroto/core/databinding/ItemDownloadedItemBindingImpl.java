/*
 * Keeps the eight views of one item_downloaded_item row in step with a DownloadedCoursePresenter.
 * The setter and seven observable callbacks each OR a bit into mDirtyFlags. The callbacks return
 * true, which lets the library schedule a pass. executeBindings then takes and clears those bits
 * under the lock, re-reads only the presenter values whose bits are set, and re-registers
 * listeners on whatever observables it read. It then writes only the views those values feed. Bit
 * 7 (presenter replaced) and bit 8 (invalidateAll) are in every mask, so either one refreshes the
 * whole row.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.R;
import com.fenroto.core.entity.database.CourseContentEntity;
import com.fenroto.core.entity.database.CourseDetialEntity;
import com.fenroto.core.ui.minedownloadtable.downloaded.DownloadedTableViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.DownloadedCoursePresenter;
import unnamed.ImageBindingAdapters;
import unnamed.TimeFormatUtils;

public class ItemDownloadedItemBindingImpl extends ItemDownloadedItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ItemDownloadedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of tagged views mapped into bindings, indexed 0 to 7 to match the fields
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDownloadedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, ids 0 to 6, matching the cases in onFieldChange and dirty bits 0 to
        // 6.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Lets the library find this binding again from its root view.
        setRootTag(root);
        // Replaces the all-ones start value with bit 8, which every write mask includes, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.viewModel == variableId) {
            setViewModel((DownloadedCoursePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DownloadedCoursePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 7 makes the next pass re-read every presenter property and re-register each slot
            // on the new presenter's observables, which detaches listeners from the old
            // presenter's observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and an
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckField((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSizeField((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 observes the content entity itself and slot 3 the field holding it, so
                // both a change inside the entity and a replaced entity are seen.
                return onChangeViewModelCourseContentFieldGet((com.fenroto.core.entity.database.CourseContentEntity) object, fieldId);
            case 3 :
                return onChangeViewModelCourseContentField((ObservableField<com.fenroto.core.entity.database.CourseContentEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelCourseDetialField((ObservableField<com.fenroto.core.entity.database.CourseDetialEntity>) object, fieldId);
            case 5 :
                return onChangeViewModelCourseDetialFieldGet((com.fenroto.core.entity.database.CourseDetialEntity) object, fieldId);
            case 6 :
                return onChangeViewModelVMEditField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(ObservableBoolean ViewModelCheck, int fieldId) {
        // Only BR._all, the notice that the whole observable changed, sets a bit. A notice for a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeField(ObservableField<java.lang.String> ViewModelSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseContentFieldGet(com.fenroto.core.entity.database.CourseContentEntity ViewModelCourseContentGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 shares mask 0x18c with bit 3, so a change inside the content entity
                // refreshes the same text views as swapping the entity.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseContentField(ObservableField<com.fenroto.core.entity.database.CourseContentEntity> ViewModelCourseContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialField(ObservableField<com.fenroto.core.entity.database.CourseDetialEntity> ViewModelCourseDetial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetialFieldGet(com.fenroto.core.entity.database.CourseDetialEntity ViewModelCourseDetialGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 5 shares mask 0x1b0 with bit 4, so either change reloads the cover.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVMEditField(ObservableBoolean ViewModelVMEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 6 is in mask 0x1c0 only, which drives just the checkbox visibility.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during the
        // pass sets fresh bits for a later pass instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadedCoursePresenter viewModel = this.viewModel;
        // The placeholder is resolved only when the cover will be rebound (0x1b0 = bits 4, 5, 7
        // and 8); otherwise the 0 is never used.
        int coverPlaceholder = ((dirtyFlags & 0x1b0L) != 0) ? R.drawable.detail : 0;
        Drawable viewModelCheckDrawable = null;
        java.lang.String viewModelName = null;
        BindingCommand viewModelOnItemClick = null;
        boolean viewModelVMEditGet = false;
        java.lang.String viewModelMainPic = null;
        java.lang.String viewModelTeacherName = null;
        boolean viewModelHasCurDate = false;
        java.lang.String viewModelTimeRange = null;
        java.lang.String viewModelSlashDate = null;
        java.lang.String viewModelSizeGet = null;

        // 0x1ff covers bits 0 to 8, and every write mask below lies inside it, so with none of
        // these bits set nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 covers editMode, presenter replaced and invalidateAll. Example: toggling
            // editMode sets 0x1, and 0x1 & 0x181 is nonzero, so this block runs, while 0x1 & 0x182
            // is zero and the size block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelCheck = null;
                if (viewModel != null) {
                    viewModelCheck = viewModel.editMode;
                }
                // Points slot 0 at the current editMode observable, replacing any earlier one. A
                // null presenter leaves the slot with nothing to observe.
                updateRegistration(0, viewModelCheck);
                boolean viewModelCheckGet = false;
                if (viewModelCheck != null) {
                    viewModelCheckGet = viewModelCheck.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= viewModelCheckGet ? 0x400L : 0x200L;
                }
                // editMode true selects checkbox_selected, and false or absent selects
                // checkbox_unselected; the drawable is resolved against the checkbox view's
                // context.
                viewModelCheckDrawable = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                        viewModelCheckGet ? R.drawable.checkbox_selected : R.drawable.checkbox_unselected);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> viewModelSize = null;
                if (viewModel != null) {
                    viewModelSize = viewModel.totalSize;
                }
                // Slot 1 follows the totalSize field, so a new size string alone refreshes
                // mboundView7.
                updateRegistration(1, viewModelSize);
                if (viewModelSize != null) {
                    viewModelSizeGet = viewModelSize.get();
                }
            }
            if ((dirtyFlags & 0x18cL) != 0) {
                ObservableField<CourseContentEntity> viewModelCourseContent = null;
                if (viewModel != null) {
                    viewModelCourseContent = viewModel.courseContent;
                }
                // The field goes into slot 3 before its current entity goes into slot 2, so after
                // a swap slot 2 moves to the new entity.
                updateRegistration(3, viewModelCourseContent);
                CourseContentEntity viewModelCourseContentGet = null;
                if (viewModelCourseContent != null) {
                    viewModelCourseContentGet = viewModelCourseContent.get();
                }
                updateRegistration(2, viewModelCourseContentGet);
                java.lang.String viewModelBeginTime = null;
                java.lang.String viewModelEndTime = null;
                java.lang.String viewModelCurDate = null;
                // With no content entity, name, teacher name and all three time strings stay null.
                if (viewModelCourseContentGet != null) {
                    viewModelName = viewModelCourseContentGet.getName();
                    viewModelTeacherName = viewModelCourseContentGet.getTeacherName();
                    viewModelEndTime = viewModelCourseContentGet.getEndTime();
                    viewModelCurDate = viewModelCourseContentGet.getCurDate();
                    viewModelBeginTime = viewModelCourseContentGet.getBeginTime();
                }
                // formatSlashDate is called even when curDate is null, and its result goes into
                // mboundView5 regardless.
                viewModelSlashDate = TimeFormatUtils.formatSlashDate(viewModelCurDate);
                // The date view and the time-range view both take this flag for visibility.
                viewModelHasCurDate = viewModelCurDate != null;
                // Concatenation turns nulls into "null": begin "09:00" and end "10:30" give
                // "09:00-10:30", while a missing entity gives "null-null".
                viewModelTimeRange = viewModelBeginTime + "-" + viewModelEndTime;
            }
            // itemClickCommand is a plain field with no slot, so it is re-read only when the
            // presenter is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelOnItemClick = viewModel.itemClickCommand;
            }
            // Visibility comes from the editing flag of the DownloadedTableViewModel returned by
            // getVM(). A null presenter or a null VM leaves the value false.
            if ((dirtyFlags & 0x1c0L) != 0) {
                DownloadedTableViewModel viewModelVM = null;
                if (viewModel != null) {
                    viewModelVM = viewModel.getVM();
                }
                ObservableBoolean viewModelVMEdit = null;
                if (viewModelVM != null) {
                    viewModelVMEdit = viewModelVM.editing;
                }
                updateRegistration(6, viewModelVMEdit);
                if (viewModelVMEdit != null) {
                    viewModelVMEditGet = viewModelVMEdit.get();
                }
            }
            if ((dirtyFlags & 0x1b0L) != 0) {
                ObservableField<CourseDetialEntity> viewModelCourseDetial = null;
                if (viewModel != null) {
                    viewModelCourseDetial = viewModel.courseDetail;
                }
                // Uses the same two-slot pattern as the content: slot 4 on the field, and slot 5
                // on the entity it currently holds.
                updateRegistration(4, viewModelCourseDetial);
                CourseDetialEntity viewModelCourseDetialGet = null;
                if (viewModelCourseDetial != null) {
                    viewModelCourseDetialGet = viewModelCourseDetial.get();
                }
                updateRegistration(5, viewModelCourseDetialGet);
                if (viewModelCourseDetialGet != null) {
                    viewModelMainPic = viewModelCourseDetialGet.getMainPic();
                }
            }
        }
        // Writes come after all reads, each guarded by the same mask as its read, so a view is
        // touched only when a value it shows may have changed.
        if ((dirtyFlags & 0x180L) != 0) {
            // A null presenter passes a null command to the root view.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, true);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageBindingAdapters.setImageSrc(this.mboundView1, viewModelCheckDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewAdapter.isVisible(this.mboundView1, viewModelVMEditGet);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            // The cover uses the main picture address with the detail drawable as the placeholder
            // resource; a null detail passes a null address.
            ImageBindingAdapters.setCircleImageUri(this.mboundView2, viewModelMainPic, coverPlaceholder, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            this.mboundView3.setText(viewModelName);
            this.mboundView4.setText(viewModelTeacherName);
            // mboundView5 and mboundView6 share one visibility flag, derived from curDate being
            // non-null.
            ViewAdapter.isVisible(this.mboundView5, viewModelHasCurDate);
            this.mboundView5.setText(viewModelSlashDate);
            ViewAdapter.isVisible(this.mboundView6, viewModelHasCurDate);
            this.mboundView6.setText(viewModelTimeRange);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Size text is set on its own mask, so size changes never rewrite the course text.
            this.mboundView7.setText(viewModelSizeGet);
        }
    }
    /**
     * Starts as all ones, so any check before the constructor finishes sees pending work;
     * invalidateAll then narrows it to bit 8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.check
        flag 1 (0x2L): viewModel.size
        flag 2 (0x4L): viewModel.courseContent.get()
        flag 3 (0x8L): viewModel.courseContent
        flag 4 (0x10L): viewModel.courseDetial
        flag 5 (0x20L): viewModel.courseDetial.get()
        flag 6 (0x40L): viewModel.getVM().editing
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.check.get() is false
        flag 10 (0x400L): viewModel.check.get() is true
    flag mapping end*/
}
