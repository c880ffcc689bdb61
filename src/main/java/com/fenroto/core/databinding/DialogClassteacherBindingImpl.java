/*
 * Binds the class-teacher view model's two click commands to a button and an icon inside a linear
 * layout. Setting the view model or invalidating sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads buttonClickCommand and
 * iconClickCommand, and hands each to ViewAdapter.onClickCommand. The local field count is zero
 * and onFieldChange returns false, so changes to those fields inside the same view model take
 * effect only after the view model is set again or bindings are invalidated.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ClassTeacherViewModel;

public class DialogClassteacherBindingImpl extends DialogClassteacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button clickButton;
    @NonNull
    private final ImageView iconView;
    // bits marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;

    public DialogClassteacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps three tagged views into the bindings array, and the private constructor
        // reads indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogClassteacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker once the view is captured in a field.
        this.rootLayout.setTag(null);
        this.clickButton = (Button) bindings[1];
        this.clickButton.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings pass attaches both click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, while setViewModel sets bit 0x1.
                mDirtyFlags = 0x2L;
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
            setViewModel((ClassTeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassTeacherViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setViewModel arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ClassTeacherViewModel viewModel = this.viewModel;
        BindingCommand viewModelIconViewOnClickCommand = null;
        BindingCommand viewModelClickButtonOnClickCommand = null;

        // Mask 0x3 covers both bits. For example, after setViewModel the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the commands are re-read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.iconClickCommand
                    viewModelIconViewOnClickCommand = viewModel.iconClickCommand;
                    // read viewModel.buttonClickCommand
                    viewModelClickButtonOnClickCommand = viewModel.buttonClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the view model is null, both commands stay null and are passed as null.
            ViewAdapter.onClickCommand(this.clickButton, viewModelClickButtonOnClickCommand, false);
            ViewAdapter.onClickCommand(this.iconView, viewModelIconViewOnClickCommand, false);
        }
    }
}
