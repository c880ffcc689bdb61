/*
 * Shows the chapter name of a root chapter row and wires a click command on the row. The name sits
 * two observables deep. viewModel.name is an ObservableField holding a CourseContentTreeEntity,
 * and that entity is registered as well, so either replacing the entity or a notification from the
 * entity leads to a rebind. executeBindings reads the chain from the outside in, moving each
 * slot's registration to the object it currently finds. It then writes the text and the click
 * command only when bits that can affect them are set.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.RootChapterItem;

/**
 * Binds a first-level chapter row of the combo catalogue: chapter name and a tap that folds it.
 * Bits: 0x1 the entity inside name, 0x2 name, 0x4 viewModel, 0x8 invalidateAll.
 */
public class ItemComboListRootchapterBindingImpl extends ItemComboListRootchapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemComboListRootchapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped views: index 0 is the LinearLayout row and index 1 the TextView for the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemComboListRootchapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the entity and 1 for the ObservableField, matching the
        // updateRegistration calls below.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in both masks used by executeBindings, 0xf and 0xc, so it
                // rewrites both the text and the click command.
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
            setViewModel((RootChapterItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller this layout does not declare the given variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RootChapterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model itself changed. That affects both the name chain and
            // the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which link changed. Slot 0 is the entity and slot 1 is the field
        // that holds it.
        switch (localFieldId) {
            case 0 :
                // updateRegistration(0, ...) accepts only an Observable, so
                // CourseContentTreeEntity must be observable for slot 0 to exist.
                return onChangeViewModelNameGet((CourseContentTreeEntity) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameGet(CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        // Only BR._all marks the entity dirty, so notifications for a single property id are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<CourseContentTreeEntity> ViewModelName, int fieldId) {
        // ObservableField.set notifies with BR._all. For example, name.set(newEntity) sets 0x2,
        // and executeBindings then fetches and registers the new entity.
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
        java.lang.String viewModelNameName = null;
        BindingCommand viewModelClickCommand = null;
        ObservableField<CourseContentTreeEntity> viewModelName = null;
        CourseContentTreeEntity viewModelNameGet = null;
        RootChapterItem viewModel = mViewModel;

        // Any of the four bits means some link of the name chain may differ, so the whole chain is
        // read again.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Registering the field before reading it means a later set on the field is
                // noticed. A null field drops the slot 1 listener.
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
                // The entity is registered after it is fetched. When the field holds null, slot
                // 0's listener is dropped.
                updateRegistration(0, viewModelNameGet);
                if (viewModelNameGet != null) {
                    // read viewModel.name.get().name
                    viewModelNameName = viewModelNameGet.getName();
                }
        }
        // The mask 0xc is viewModel (0x4) plus full rebind (0x8). A name change alone, with flags
        // 0x2, gives 0x2 & 0xc = 0, so the click command is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // If any link of the chain is null, viewModelNameName stays null and the text is
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameName);
        }
    }
    /**
     * The all-ones start value is replaced with 0x8 by the invalidateAll call in the constructor,
     * which runs after this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name.get()
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
