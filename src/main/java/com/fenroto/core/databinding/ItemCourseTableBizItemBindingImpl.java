/*
 * Keeps a RecyclerView in step with a BizItem. The item binding and the observable list become its
 * adapter, and spanCount sets the column count of a grid layout manager. setViewModel and the
 * listeners on the list and on spanCount each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and reruns only the branches
 * whose mask matches, so a span change rebuilds the layout manager without resetting the adapter.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.recyclerview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.BizItem;
import unnamed.ItemViewModel3;

public class ItemCourseTableBizItemBindingImpl extends ItemCourseTableBizItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemCourseTableBizItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up 2 tagged views: index 0 is the root RelativeLayout and index 1 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCourseTableBizItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching registrations 0 (list) and 1 (spanCount)
        // in executeBindings.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then ties this binding
        // to the root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone lies in both masks 0xd and 0xe, so the next
                // pass reruns every branch.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            case 1 :
                return onChangeViewModelSpanCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
        // Only an all-fields change counts here; any other fieldId returns false and requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpanCount(ObservableInt ViewModelSpanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BizItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Example: a new viewModel sets 0x4, which lies in both 0xd and 0xe, so the next pass
        // reads items, itemBinding and spanCount afresh.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so callers that set variables by id can tell
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((BizItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSpanCountGet = 0;
        ObservableList<ItemViewModel3> viewModelObservableList = null;
        ObservableInt viewModelSpanCount = null;
        ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        BizItem viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is list (0x1), viewModel (0x4) and full invalidation (0x8); a spanCount-only
            // change (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                // Moves slot 0's listener onto the current list; with a null viewModel the list is
                // null and the old registration is dropped.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spanCount
                        viewModelSpanCount = viewModel.spanCount;
                    }
                // Does the same for slot 1, so later changes to spanCount reach
                // onChangeViewModelSpanCount.
                updateRegistration(1, viewModelSpanCount);


                if ((dirtyFlags & 0xeL) != 0) {
                        // The span count stays 0 when viewModel or its spanCount is null.
                        if (viewModelSpanCount != null) {
                            // read viewModel.spanCount.get()
                            viewModelSpanCountGet = viewModelSpanCount.get();
                        }
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A new grid layout manager is made each time this runs, e.g. when spanCount goes from
            // 2 to 3.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(viewModelSpanCountGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only under mask 0xd, so a spanCount-only change leaves the adapter untouched.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.spanCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
