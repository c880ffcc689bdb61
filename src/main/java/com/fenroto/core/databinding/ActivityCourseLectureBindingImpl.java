/*
 * Feeds a CourseLectureViewModel's fileType and filePath into the lecture layout. Both values go
 * to TbsFileBinding.tbsFile on the container, and whether the path is null goes to the empty-state
 * TextView. Observable changes and setViewModel mark bits in mDirtyFlags under the instance lock.
 * executeBindings snapshots and clears them, re-reads both fields whenever any bit is set, and
 * refreshes the empty text only when the path, the model or a full pass is involved.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;

public class ActivityCourseLectureBindingImpl extends ActivityCourseLectureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id, at slot 3; slots 0 to 2 are found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public ActivityCourseLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are root 0, container 1, empty text 2 and toolbar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCourseLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches registration ids 0 (fileType) and 1 (filePath).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks in executeBindings, 0xf and 0xe, include
                // it.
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
            setViewModel((com.fenroto.core.ui.courselecture.CourseLectureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.courselecture.CourseLectureViewModel ViewModel) {
        // A null model drops both registrations, passes null path and type to tbsFile, and sets
        // the empty-text flag to true.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is fileType and id 1 is filePath, as registered in executeBindings; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFileExt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFileExt(androidx.databinding.ObservableField<java.lang.String> ViewModelFileExt, int fieldId) {
        // Only BR._all marks the bit; other property ids return false, and
        // onChangeViewModelFilePath works the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilePath(androidx.databinding.ObservableField<java.lang.String> ViewModelFilePath, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFileExtGet = null;
        boolean javaLangStringViewModelFilePathNull = false;
        java.lang.String viewModelFilePathGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileExt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFilePath = null;

        com.fenroto.core.ui.courselecture.CourseLectureViewModel viewModel = mViewModel;
        // 0xf is any bit, so a change to either field re-reads and rebinds both.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    viewModelFileExt = viewModel.fileType;
                    viewModelFilePath = viewModel.filePath;
                }
                // Re-registering on each pass moves the listeners to the current model's fields,
                // so fields of a replaced model stop causing rebinds.
                updateRegistration(0, viewModelFileExt);
                updateRegistration(1, viewModelFilePath);
                if (viewModelFileExt != null) {
                    viewModelFileExtGet = viewModelFileExt.get();
                }
                if (viewModelFilePath != null) {
                    viewModelFilePathGet = viewModelFilePath.get();
                }
                // 0xe leaves out the fileType bit 0x1, so a type-only change leaves the null check
                // uncomputed and the empty text untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                    javaLangStringViewModelFilePathNull = viewModelFilePathGet == null;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Either value may be null when the model or its fields are null; tbsFile receives
            // them unchanged.
            unnamed.TbsFileBinding.tbsFile(this.container, viewModelFilePathGet, viewModelFileExtGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The flag passed to isVisible is true only when the path value is null, which also
            // covers a null model or a null field.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyText, javaLangStringViewModelFilePathNull);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel file ext
        flag 1 (0x2L): viewModel file path
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
