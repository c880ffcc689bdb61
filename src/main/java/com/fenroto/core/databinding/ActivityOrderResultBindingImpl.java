/*
 * Keeps the order result screen's views in step with an OrderResultViewModel. Setting the model,
 * or a change to titleField, sets one dirty bit and asks for a rebind. executeBindings then writes
 * the title and the notice and attaches three click commands. The content panel is found by id in
 * slot 6, and the other six views fill slots 0 to 5.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;

/**
 * Binds the order result screen: title, notice and the service, student info and close buttons.
 */
public class ActivityOrderResultBindingImpl extends ActivityOrderResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content panel lands in slot 6, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings returns 7 views: slots 0 to 5 hold the bound views, and slot 6 holds the content
     * panel.
     */
    public ActivityOrderResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, since only titleField is registered, under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each view is captured, the tag used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        // Forces a first binding pass. With no model set yet, that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Because the field starts as all ones, a binding is pending
                // from construction.
                mDirtyFlags = 0x1L;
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
        // Only the viewModel variable is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.orderresult.OrderResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.orderresult.OrderResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its viewModel property changed, then schedules
        // the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Any change of an observed field rebinds all views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change that arrives mid-pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.orderresult.OrderResultViewModel viewModel = this.viewModel;
        // A null model leaves the views unchanged.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            updateRegistration(0, viewModel.titleField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.titleField.get());
            // notice is read directly, with no registration. A change to it shows only on the next
            // full pass, for example after the model is set again or titleField changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.notice);
            // The three buttons fire the customer, student info and finish commands, in that
            // order.
            ViewAdapter.onClickCommand(this.mboundView3, viewModel.customerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModel.studentInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModel.finishCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
