/*
 * Binds a course-name TextView to a CourseItemViewModel: its text follows viewModel.courseName,
 * its color follows viewModel.selected, and its click handler comes from viewModel.clickCommand.
 * setViewModel and the two observer callbacks only record bits in dirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and refreshes only the parts whose mask
 * overlaps them. Slots 0 and 1 hold the name field and the selected flag, and onFieldChange maps
 * them back to bits 0x1 and 0x2.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.CourseItemViewModel;

public class ItemComboCourseSelectBindingImpl extends ItemComboCourseSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView nameText;

    // 0x1 name field, 0x2 selected field, 0x4 view model, 0x8 invalidate all, 0x10/0x20 color branch
    private long dirtyFlags = -1L;

    public ItemComboCourseSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one tagged view is collected, and it is read back as nameText at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemComboCourseSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for the name field and one for the selected flag.
        super(bindingComponent, root, 2
                );
        this.nameText = (android.widget.TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps 0xc, 0xd and 0xe, so a full invalidate refreshes the click handler, the
            // text and the color.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new model re-reads every property.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name ObservableField and slot 1 the selected ObservableBoolean; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> viewModelNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: selected toggles and 0x2 is set; 0x2 & 0xe is nonzero while 0x2 & 0xd and 0x2 & 0xc
     * are zero, so only the text color is reset.
     */
    private boolean onChangeViewModelSelectedField(androidx.databinding.ObservableBoolean viewModelSelectedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change during the bind set new bits for a
            // later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseItemViewModel viewModel = mViewModel;
        com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelNameFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelSelectedField = null;
        // Holds the resolved color; it is applied only under mask 0xe, the same condition under
        // which it is computed.
        int viewModelSelectedFieldViewR4ColorTabblackViewModelSelectedFieldViewR5ColorPolicy = 0;
        boolean viewModelSelectedFieldGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nameField
                        viewModelNameField = viewModel.courseName;
                    }
                    updateRegistration(0, viewModelNameField);


                    if (viewModelNameField != null) {
                        // read viewModel.nameField.get()
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedField
                        viewModelSelectedField = viewModel.selected;
                    }
                    // A null model leaves the flag null, so slot 1 is cleared and the selected
                    // value stays false.
                    updateRegistration(1, viewModelSelectedField);


                    if (viewModelSelectedField != null) {
                        // read viewModel.selectedField.get()
                        viewModelSelectedFieldGet = viewModelSelectedField.get();
                    }
                // A false or missing flag yields R.color.tabblack and true yields R.color.policy,
                // both resolved through nameText.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectedFieldGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.selectedField.get() ? @color/policy : @color/tabblack
                    viewModelSelectedFieldViewR4ColorTabblackViewModelSelectedFieldViewR5ColorPolicy = ((viewModelSelectedFieldGet) ? (getColorFromResource(nameText, R.color.policy)) : (getColorFromResource(nameText, R.color.tabblack)));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Color and text are set independently, each only under its own mask.
            this.nameText.setTextColor(viewModelSelectedFieldViewR4ColorTabblackViewModelSelectedFieldViewR5ColorPolicy);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.nameText.setText(viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Re-applied only for 0x4 or 0x8, since the command itself is not observed.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, viewModelClickCommand, false);
        }
    }
}
