/*
 * Binds a TeacherItemViewModel2 to a teacher row: the avatar ImageView and two TextViews show the
 * cover, nickname and info of the LecturerEntity held in the view model's lecturerField. Changes
 * arrive three ways: setViewModel, a replacement in the ObservableField, or a change reported by
 * the entity itself. Each sets its own dirty bit and leads to a rebind. executeBindings then reads
 * the flags under the lock, re-registers listeners on the current field and entity, and pushes the
 * three values to the views.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.entity.LecturerEntity;

import unnamed.BR;
import unnamed.ImageBindingAdapters;
import unnamed.TeacherItemViewModel2;

public class ItemTrialTeacherdescriptionTeacherItemBindingImpl extends ItemTrialTeacherdescriptionTeacherItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemTrialTeacherdescriptionTeacherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 the avatar, 2 the nickname text and 3 the info
        // text, in the order the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrialTeacherdescriptionTeacherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the LecturerEntity and slot 1 for the
        // ObservableField holding it.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; together with 0x1, 0x2 and 0x4 it makes up the
                // 0xf mask that executeBindings tests.
                mDirtyFlags = 0x8L;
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
            setViewModel((TeacherItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TeacherItemViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 records that the view model itself changed, so lecturerField must be read again
            // from the new instance.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding are notified first; super.requestRebind then schedules the
        // view update instead of applying it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLecturerFieldGet((LecturerEntity) object, fieldId);
            case 1 :
                return onChangeViewModelLecturerField((ObservableField<LecturerEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLecturerFieldGet(LecturerEntity ViewModelLecturerFieldGet, int fieldId) {
        // Only a whole-object change (BR._all) of the entity sets bit 0x1; a notification for a
        // single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLecturerField(ObservableField<LecturerEntity> ViewModelLecturerField, int fieldId) {
        // Bit 0x2 makes the next pass read whatever entity the field now holds.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a change arriving during the update
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LecturerEntity viewModelLecturerFieldGet = null;
        String stringViewModelLecturerFieldGetNickname = null;
        String stringViewModelLecturerFieldGetInfo = null;
        TeacherItemViewModel2 viewModel = this.viewModel;
        ObservableField<LecturerEntity> viewModelLecturerField = null;
        String viewModelLecturerFieldGetAvatar = null;

        // Every defined bit lies inside 0xf, so any pending change rereads the whole chain; for
        // example, flags of 0x1 after an entity change still re-fetch both the field and the
        // entity.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    viewModelLecturerField = viewModel.lecturerField;
                }
                // Moves the slot 1 listener to the current field, or drops it when the view model
                // or field is null.
                updateRegistration(1, viewModelLecturerField);

                if (viewModelLecturerField != null) {
                    viewModelLecturerFieldGet = viewModelLecturerField.get();
                }
                // Registration follows the entity now in the field, so after a replacement the old
                // entity no longer triggers updates.
                updateRegistration(0, viewModelLecturerFieldGet);

                // With no entity all three values stay null, which clears both texts and passes a
                // null cover to the image adapter.
                if (viewModelLecturerFieldGet != null) {
                    stringViewModelLecturerFieldGetInfo = viewModelLecturerFieldGet.getTeacherInfo();
                    stringViewModelLecturerFieldGetNickname = viewModelLecturerFieldGet.getTeacherNickName();
                    viewModelLecturerFieldGetAvatar = viewModelLecturerFieldGet.getTeacherCover();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The numeric arguments are fixed and do not depend on the entity.
            ImageBindingAdapters.setCircleImageUri(this.avatar, viewModelLecturerFieldGetAvatar, 0, 4.5f, 0f, 0f, 0f, 0f);
            this.mboundView2.setText(stringViewModelLecturerFieldGetNickname);
            this.mboundView3.setText(stringViewModelLecturerFieldGetInfo);
        }
    }
}
