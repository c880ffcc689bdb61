/*
 * Binds the sort dialog: sortButton runs the view model's sortCommand on click, and the
 * RecyclerView gets a linear layout manager and an adapter built from sortItem and the observable
 * sortModels list. Three dirty bits drive it: 0x1 when the list notifies through slot 0, 0x2 when
 * setViewModel swaps the model, and 0x4 from invalidateAll, which the constructor calls.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * were set.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.CourseSortViewModel;
import unnamed.ItemViewModel3;

public class DialogCoursetableCoursesortBindingImpl extends DialogCoursetableCoursesortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView sortButton;

    public DialogCoursetableCoursesortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCoursetableCoursesortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array holds the root at index 0, the sort button at 1 and the RecyclerView at 2,
        // which goes to the base class; 1 is the single observable slot.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags are cleared once each view is held, since they are only needed for mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sortButton = (android.widget.ImageView) bindings[1];
        this.sortButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value becomes 0x4 alone; the command and adapter checks (0x6
                // and 0x7) include that bit, so the first pass binds everything.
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
        // Only BR.viewModel is accepted; other ids return false, and a value of another type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CourseSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseSortViewModel ViewModel) {
        // The field is written before 0x2 is set so the scheduled pass sees the new model; 0x2
        // refreshes the click command and adapter but not the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the sortModels list registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks 0x1 and schedules a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<ItemViewModel3> viewModelObservableList = null;
        CourseSortViewModel viewModel = mViewModel;
        BindingCommand viewModelSortCommand = null;
        ItemBinding<ItemViewModel3> viewModelSortItemItemViewBinding = null;
        // Example: a list change alone gives 0x1, which passes this 0x7 test but not 0x6 or 0x4,
        // so the command and layout manager are skipped while sortModels is re-read and the
        // adapter reset.
        long dirtyFlagsAdapter = dirtyFlags & 0x7L;

        if (dirtyFlagsAdapter != 0) {
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelSortCommand = viewModel.sortCommand;
            }
            // Read for any set bit because the adapter needs both values; a null model leaves both
            // null and drops the slot 0 listener.
            if (viewModel != null) {
                viewModelObservableList = viewModel.sortModels;
                viewModelSortItemItemViewBinding = viewModel.sortItem;
            }
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sortButton, viewModelSortCommand, false);
        }
        // The layout manager depends on nothing observable, so only a full invalidation sets it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if (dirtyFlagsAdapter != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelSortItemItemViewBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sortModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
