/*
 * Binds a PageCourseHeadViewModel's clickCommand to the title TextView's click handling.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2, and either one requests a rebind.
 * executeBindings reads the command from the current view model and passes it to
 * ViewAdapter.onClickCommand. The command is not observed, so a change to it on the same view
 * model is picked up only by a later setViewModel or invalidateAll.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.PageCourseHeadViewModel;

public class ItemPageCourseHeadBindingImpl extends ItemPageCourseHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views come from mapBindings indexes 0 and 1; only titleText is bound.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    private long dirtyFlags = -1L;
    public ItemPageCourseHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPageCourseHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields because clickCommand is read as a plain field.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // dirtyFlags goes from -1 to 0x2, and the first pass binds the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies 0x3, the only mask used in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Other variable ids return false, and a value of the wrong type fails the cast.
            setViewModel((PageCourseHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PageCourseHeadViewModel ViewModel) {
        // A null view model binds a null command to titleText on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelClickCommand = null;
        PageCourseHeadViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        // Mask 0x3 matches either bit, so the command is bound again after every flagged change.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.titleText, viewModelClickCommand, false);
        }
    }
}
