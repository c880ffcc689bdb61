/*
 * Watches two observable strings on a CourseHandoutViewModel, handoutSrc and handoutType, and
 * hands their current values together with rootLayout to TbsFileBinding.tbsFile. Each field has
 * its own observable slot, 0 and 1. A change to either field, a new view model, or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings clears the bits under the lock,
 * re-registers both fields, reads them and calls tbsFile once, because every bit falls under its
 * 0xf mask.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.CourseHandoutViewModel;
import unnamed.TbsFileBinding;

/**
 * Binds the 课程讲义 page from handoutSrc and handoutType. Dirty bits are 0x1 handoutSrc, 0x2
 * handoutType, 0x4 viewModel and 0x8 full rebind.
 */
public class ItemCourseNotePageItemBindingImpl extends ItemCourseNotePageItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is handoutSrc and
        // 1 is handoutType.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHandoutSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHandoutType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHandoutSrc(androidx.databinding.ObservableField<java.lang.String> ViewModelHandoutSrc, int fieldId) {
        // Only a change reported as BR._all marks handoutSrc dirty; true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHandoutType(androidx.databinding.ObservableField<java.lang.String> ViewModelHandoutType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ItemCourseNotePageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the FrameLayout, which ends up at index 0 of the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCourseNotePageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, one for each watched field; the frame becomes
        // rootLayout in the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces any pending bits; it lies inside 0xf, so the next pass re-reads
                // everything and calls tbsFile.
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
            setViewModel((CourseHandoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseHandoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a field change that arrives during the pass
            // leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelHandoutSrcGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandoutSrc = null;
        java.lang.String viewModelHandoutTypeGet = null;
        CourseHandoutViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHandoutType = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    // A null view model leaves both fields null, which drops both listeners and
                    // passes a null source and type to tbsFile.
                    if (viewModel != null) {
                        // read viewModel.handoutSrc
                        viewModelHandoutSrc = viewModel.handoutSrc;
                        // read viewModel.handoutType
                        viewModelHandoutType = viewModel.handoutType;
                    }
                    updateRegistration(0, viewModelHandoutSrc);
                    updateRegistration(1, viewModelHandoutType);


                    // Values are read after registration, so a change made after this point still
                    // notifies and triggers another pass with the newer value.
                    if (viewModelHandoutSrc != null) {
                        // read viewModel.handoutSrc.get()
                        viewModelHandoutSrcGet = viewModelHandoutSrc.get();
                    }
                    if (viewModelHandoutType != null) {
                        // read viewModel.handoutType.get()
                        viewModelHandoutTypeGet = viewModelHandoutType.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on every pass, even when only one string changed. For example, a handoutType
            // change sets 0x2, and 0x2 & 0xf is nonzero, so tbsFile receives the unchanged source
            // with the new type.
            TbsFileBinding.tbsFile(this.rootLayout, viewModelHandoutSrcGet, viewModelHandoutTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
