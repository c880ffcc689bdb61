/*
 * Binds the tab host layout: it looks up the root frame, the image view, the frame layout and the
 * tab layout, then sets the view model's imageViewClickCommand as the image view's click handler.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes a copy of the flags, clears them, and applies the click
 * command again when bit 0x1 or 0x2 is set.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;

public class ActivityTabhostBindingImpl extends ActivityTabhostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to the binding array's indexes 2 and 3; indexes 0 (the root) and 1 (the
        // image view) are not entered in this map.
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.pagerBottomTab, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTabhostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, one more than the highest index 3, which the
        // private constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTabhostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (me.majiajie.pagerbottomtabstrip.PageBottomTabLayout) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the click command even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "invalidate all". Assigning it replaces the initial all-ones
                // value, and bit 0x1 is set only by setViewModel.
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
        // Only BR.viewModel is accepted, and other ids return false with nothing changed; a value
        // of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.tab.TabBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.tab.TabBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any invalidate bit that is still pending instead of overwriting it.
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
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenroto.core.ui.tab.TabBarViewModel viewModel = mViewModel;
        com.module.framework.binding.command.BindingCommand imageViewClickCommand = null;

        // 0x3 covers both bits. For example, after setViewModel alone the flags are 0x1, and 0x1 &
        // 0x3 = 1, so this branch runs. A null model leaves the command null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageViewClickCommand
                    imageViewClickCommand = viewModel.imageViewClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs even when the command is null, so clearing the model also reaches the
            // adapter.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, imageViewClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
