/*
 * Binds a TrialCourseNoteViewModel's file path and extension to the note page. Both values are
 * handed to TbsFileBinding.tbsFile together with the root FrameLayout, and the text view gets a
 * true visibility flag exactly when the path is null. Dirty bits are 0x1 for the extension, 0x2
 * for the path, 0x4 for a new view model and 0x8 for invalidateAll. executeBindings clears them
 * under the lock before updating the views.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.TbsFileBinding;
import unnamed.TrialCourseNoteViewModel;

public class ItemTrialCourseNotePageItemBindingImpl extends ItemTrialCourseNotePageItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView fileView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two fields registered in executeBindings, extension and then
        // path; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFileExt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the one below each mark their own bit only for BR._all; other field ids are
     * ignored and request no rebind.
     */
    private boolean onChangeViewModelFileExt(androidx.databinding.ObservableField<java.lang.String> ViewModelFileExt, int fieldId) {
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

    public ItemTrialCourseNotePageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 the root FrameLayout, handed to the base class's field, and 1 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTrialCourseNotePageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids, one per observed string field.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.fileView = (android.widget.TextView) bindings[1];
        this.fileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xf and 0xe, so a full pass runs both updates.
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
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((TrialCourseNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrialCourseNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes the file content and the text
            // view's visibility.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelFilePathNull = false;
        java.lang.String viewModelFileExtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileExt = null;
        java.lang.String viewModelFilePathGet = null;
        TrialCourseNoteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFilePath = null;

        // 0xf is any bit. The fields of a null view model stay null, so tbsFile receives two nulls
        // and the path-null flag becomes true.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileExt
                        viewModelFileExt = viewModel.fileExt;
                        // read viewModel.filePath
                        viewModelFilePath = viewModel.filePath;
                    }
                    // The registration order matches the local ids switched on in onFieldChange.
                    // Registering again moves the listeners to the current view model's fields.
                    updateRegistration(0, viewModelFileExt);
                    updateRegistration(1, viewModelFilePath);


                    if (viewModelFileExt != null) {
                        // read viewModel.fileExt.get()
                        viewModelFileExtGet = viewModelFileExt.get();
                    }
                    if (viewModelFilePath != null) {
                        // read viewModel.filePath.get()
                        viewModelFilePathGet = viewModelFilePath.get();
                    }


                    // read viewModel.filePath.get() == null
                    viewModelFilePathNull = (viewModelFilePathGet) == (null);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any change to the path, the extension, the view model, or on invalidation.
            TbsFileBinding.tbsFile(this.rootLayout, viewModelFilePathGet, viewModelFileExtGet);
        }
        // 0xe leaves out the extension bit because visibility depends only on the path. Example:
        // changing only the extension sets 0x1, which passes 0xf so tbsFile reruns, but fails 0xe
        // so the text view is not touched.
        if ((dirtyFlags & 0xeL) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.fileView, viewModelFilePathNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
