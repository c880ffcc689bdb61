/*
 * Binds one material row. Three TextViews show the view model's index, name and size strings, the
 * actions container is shown or hidden from showActions, and each of the two action views gets its
 * own click command. The four observables are tracked under local ids 0 to 3. Their callbacks,
 * along with setViewModel and invalidateAll, only OR bits into mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock, reads only the values whose mask
 * matches, then pushes them to the views.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.MaterialListItem;

public class ItemCourseFileMaterialBindingImpl extends ItemCourseFileMaterialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView indexTextView;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameTextView;
    @androidx.annotation.NonNull
    private final android.widget.TextView sizeTextView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout actionsLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView firstActionView;
    @androidx.annotation.NonNull
    private final android.widget.TextView secondActionView;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces the value with 0x20,
     * which passes every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseFileMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns the seven tagged views in layout order (indices 0 to 6), which the
        // constructor casts one by one. The 4 passed to the parent is the number of observed
        // fields, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCourseFileMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexTextView = (android.widget.TextView) bindings[1];
        this.indexTextView.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[2];
        this.nameTextView.setTag(null);
        this.sizeTextView = (android.widget.TextView) bindings[3];
        this.sizeTextView.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[4];
        this.actionsLayout.setTag(null);
        this.firstActionView = (android.widget.TextView) bindings[5];
        this.firstActionView.setTag(null);
        this.secondActionView = (android.widget.TextView) bindings[6];
        this.secondActionView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row is filled before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((MaterialListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialListItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches every mask (0x30, 0x31, 0x32, 0x34, 0x38). A new or null view model
            // therefore rebinds every text, the visibility and both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones used with updateRegistration: 0 is nameText, 1 is showActions, 2
        // is indexText and 3 is sizeText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowActions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIndexText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActions(androidx.databinding.ObservableBoolean ViewModelShowActions, int fieldId) {
        // Only BR._all notifications count, and an ObservableBoolean set sends one. The visibility
        // is then rebound alone through mask 0x32.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexText(androidx.databinding.ObservableField<java.lang.String> ViewModelIndexText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change that arrives during this pass mark bits for
            // the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIndexTextGet = null;
        // Defaults used when the view model or field is missing: null strings and false for
        // showActions.
        boolean viewModelShowActionsGet = false;
        java.lang.String viewModelSizeTextGet = null;
        com.module.framework.binding.command.BindingCommand viewModelOnSecondActionClickCommand = null;
        unnamed.MaterialListItem viewModel = this.viewModel;
        com.module.framework.binding.command.BindingCommand viewModelOnFirstActionClickCommand = null;
        java.lang.String viewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameText = null;
        androidx.databinding.ObservableBoolean viewModelShowActions = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIndexText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeText = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only nameText fires, dirtyFlags is 0x1. That matches 0x31 and the outer
            // 0x3f but no other mask, so only nameTextView's text is read and set.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameText
                            viewModelNameText = viewModel.nameText;
                        }
                        // Registering on every pass follows the field the current view model
                        // holds. When there is no view model, null is passed and the old listener
                        // is dropped.
                        updateRegistration(0, viewModelNameText);

                        if (viewModelNameText != null) {
                            viewModelNameTextGet = viewModelNameText.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showActions
                            viewModelShowActions = viewModel.showActions;
                        }
                        updateRegistration(1, viewModelShowActions);

                        if (viewModelShowActions != null) {
                            viewModelShowActionsGet = viewModelShowActions.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.indexText
                            viewModelIndexText = viewModel.indexText;
                        }
                        updateRegistration(2, viewModelIndexText);

                        if (viewModelIndexText != null) {
                            viewModelIndexTextGet = viewModelIndexText.get();
                        }
            }
            // Both commands are plain reads with no registration. They update only when the view
            // model is replaced or everything is invalidated, since mask 0x30 has no field bit.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onFirstActionClickCommand
                            viewModelOnFirstActionClickCommand = viewModel.onFirstActionClickCommand;
                            // read viewModel.onSecondActionClickCommand
                            viewModelOnSecondActionClickCommand = viewModel.onSecondActionClickCommand;
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sizeText
                            viewModelSizeText = viewModel.sizeText;
                        }
                        updateRegistration(3, viewModelSizeText);

                        if (viewModelSizeText != null) {
                            viewModelSizeTextGet = viewModelSizeText.get();
                        }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one; a null string shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexTextView, viewModelIndexTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelNameTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTextView, viewModelSizeTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives false when there is no view model or no showActions field.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.actionsLayout, viewModelShowActionsGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model, both commands passed are null.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstActionView, viewModelOnFirstActionClickCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondActionView, viewModelOnSecondActionClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nameText
        flag 1 (0x2L): viewModel.showActions
        flag 2 (0x4L): viewModel.indexText
        flag 3 (0x8L): viewModel.sizeText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
