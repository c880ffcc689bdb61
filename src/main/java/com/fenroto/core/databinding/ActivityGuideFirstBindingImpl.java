/*
 * Binds the first guide screen to a GuideFirstViewModel: its item list and item binding feed the
 * selectReview RecyclerView, returnPoint runs nextCommand and mboundView1 runs goToTabBarCommand.
 * A list change sets bit 0x1 of mDirtyFlags, a new view model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits under the lock and refreshes only the matching
 * groups, and it installs the grid layout manager only on a full refresh.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.ui.guide.GuideFirstViewModel;

import unnamed.BR;
import unnamed.ItemViewModel3;

public class ActivityGuideFirstBindingImpl extends ActivityGuideFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id alone, so every view is found by its binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityGuideFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, mboundView1 at 1, selectReview at 2 and returnPoint at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGuideFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the item list registered at id 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.returnPoint.setTag(null);
        this.selectReview.setTag(null);
        setRootTag(root);
        // Comes after all view fields are assigned, since the rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones starting value and is in all three masks (0x7, 0x6,
                // 0x4), so the next pass sets every binding.
                mDirtyFlags = 0x4L;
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
            setViewModel((GuideFirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideFirstViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in 0x7 and 0x6 but not 0x4, so a new model rebinds the list and commands but
            // leaves the layout manager as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1 and returns true; other field ids are ignored.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelGuideItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing under the lock keeps mid-pass changes for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.framework.binding.command.BindingCommand viewModelNextCommand = null;
        com.module.framework.binding.command.BindingCommand viewModelGoToTabBarCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        ObservableList<ItemViewModel3> viewModelGuideItems = null;
        GuideFirstViewModel viewModel = mViewModel;
        // Worked case: a list change alone leaves 0x1, which enters this block and re-registers
        // the list but skips the nested 0x6 block, so the commands are not re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.GuideItems
                    viewModelGuideItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registration follows the current model's list, with null when there is no model.
                updateRegistration(0, viewModelGuideItems);


            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.nextCommand;
                        // read viewModel.goToTabBarCommand
                        viewModelGoToTabBarCommand = viewModel.goToTabBarCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model both click views receive null commands.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.returnPoint, (com.module.framework.binding.command.BindingCommand) viewModelNextCommand,
                    (boolean) false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (com.module.framework.binding.command.BindingCommand) viewModelGoToTabBarCommand,
                    (boolean) false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only with 0x4, so the two-argument grid layout manager is set once per
            // invalidateAll, not per model change.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.selectReview, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Item binding and list reach the adapter together on any of the three bits; the last
            // four arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.selectReview, viewModelItemBinding, viewModelGuideItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.GuideItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
