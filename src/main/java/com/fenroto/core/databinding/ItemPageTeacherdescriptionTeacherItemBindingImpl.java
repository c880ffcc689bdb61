/*
 * Shows a lecturer's cover, nickname and info taken from viewModel.lecturerField, an
 * ObservableField of LecturerEntity. State is a dirty-bit mask guarded by synchronized(this).
 * setViewModel, invalidateAll and the two change callbacks set bits in it and request a rebind.
 * executeBindings takes and clears the mask in one step, then walks viewModel → lecturerField →
 * get() with null checks and writes the three views. Each pass re-registers listeners on the field
 * (slot 1) and on the entity (slot 0), so later changes to either come back through onFieldChange.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.TeacherItemViewModel2;

public class ItemPageTeacherdescriptionTeacherItemBindingImpl extends ItemPageTeacherdescriptionTeacherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 is the entity, bit 1 the ObservableField, bit 2 the view model and bit 3 a full
     * invalidation. Starting at -1 marks every bit; the constructor then narrows this to bit 3
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView infoText;

    public ItemPageTeacherdescriptionTeacherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects four views: index 0 is the root RelativeLayout, 1 the cover image,
        // 2 the name text and 3 the info text, matching the casts in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemPageTeacherdescriptionTeacherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, one for each updateRegistration index used in
        // executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
        );

        // Each view's tag is cleared once the view has been found. setRootTag records this binding
        // on the root so it can be looked up from the view later.
        this.coverImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.infoText = (TextView) bindings[3];
        this.infoText.setTag(null);
        setRootTag(root);

        // Forces a first binding pass, so the views are filled even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here, because every write in executeBindings is gated on
            // mask 0xf, which includes bit 3 (value 8).
            mDirtyFlags = 8L;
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
        // Only the viewModel id is accepted. A value of the wrong type throws ClassCastException
        // at the cast, and any other id returns false without changing state.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after this line the mask is 0x4, and 0x4 & 0xf is nonzero, so the next pass
            // rewrites all three views. If the new view model is null, the views receive null
            // values.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLecturerFieldGet((com.fenroto.core.entity.LecturerEntity) object, fieldId);
            case 1 :
                return onChangeViewModelLecturerField((androidx.databinding.ObservableField<com.fenroto.core.entity.LecturerEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLecturerFieldGet(com.fenroto.core.entity.LecturerEntity ViewModelLecturerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLecturerField(androidx.databinding.ObservableField<com.fenroto.core.entity.LecturerEntity> ViewModelLecturerField, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.entity.LecturerEntity viewModelLecturerGet = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.LecturerEntity> viewModelLecturerField = null;
        java.lang.String viewModelLecturerFieldGetTeacherNickName = null;
        unnamed.TeacherItemViewModel2 viewModel = mViewModel;
        java.lang.String viewModelLecturerFieldGetTeacherCover = null;
        java.lang.String viewModelLecturerFieldGetTeacherInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.lecturerField
                    viewModelLecturerField = viewModel.lecturerField;
                }
                // Registration runs even when the value is null, which drops any listener still
                // held on a previous field or entity.
                updateRegistration(1, viewModelLecturerField);


                if (viewModelLecturerField != null) {
                    // read viewModel.lecturerField.get()
                    viewModelLecturerGet = viewModelLecturerField.get();
                }
                updateRegistration(0, viewModelLecturerGet);


                // If any link in the chain is null, all three strings stay null, so the text views
                // are cleared rather than left showing the previous lecturer.
                if (viewModelLecturerGet != null) {
                    // read viewModel.lecturerField.get().teacherInfo
                    viewModelLecturerFieldGetTeacherInfo = viewModelLecturerGet.getTeacherInfo();
                    // read viewModel.lecturerField.get().teacherNickName
                    viewModelLecturerFieldGetTeacherNickName = viewModelLecturerGet.getTeacherNickName();
                    // read viewModel.lecturerField.get().teacherCover
                    viewModelLecturerFieldGetTeacherCover = viewModelLecturerGet.getTeacherCover();
                }
        }
        // Any dirty bit leads to the same write of all three views; no bit selects a subset.
        if ((dirtyFlags & 0xfL) != 0) {

            unnamed.ImageBindingAdapters.setCircleImageUri(this.coverImage, viewModelLecturerFieldGetTeacherCover, 0, 4.5f, 0.0f, 0.0f, 0.0f, 0.0f);
            this.nameText.setText(viewModelLecturerFieldGetTeacherNickName);
            this.infoText.setText(viewModelLecturerFieldGetTeacherInfo);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.lecturerField.get()
        flag 1 (0x2L): viewModel.lecturerField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
