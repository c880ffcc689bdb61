/*
 * Connects the orders pager to the item list and adapter supplied by an OrderTableViewModel. No
 * observable field is registered, so the pager is configured only when a binding pass runs after
 * construction, after invalidateAll, or after a new model is set. The toolbar, tab strip and pager
 * are found by id, and two layout containers fill slots 0 and 1.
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
 * Binds my orders: one pager page per order status.
 */
public class ActivityOrderTableBindingImpl extends ActivityOrderTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, tabs and pager take slots 2 to 4, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: slots 0 and 1 hold the containers, and slots 2 to 4 hold
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because executeBindings registers nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each container is captured, the tag used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
            setViewModel((com.fenroto.core.ui.ordertable.OrderTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.ordertable.OrderTableViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its viewModel property changed, then schedules
        // the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Any change of an observed field rebinds all views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations made, nothing in this class leads here.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.ordertable.OrderTableViewModel viewModel = this.viewModel;
        // A null model leaves the pager as it was.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // Gives the pager the model's item binding, item list and pager adapter, with null as
            // the final argument. This runs again on every pass while bit 0 is set.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModel.itemBinding, viewModel.items, viewModel.pagerAdapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
