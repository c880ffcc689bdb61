/*
 * Binds a row that shows a grid of tags in its RecyclerView. The view model supplies an observable
 * tag list with its item binding, and an observable span count. Changes in either (bits 0x1 and
 * 0x2), setViewModel (0x4) or invalidateAll (0x8) mark dirtyFlags and request a rebind.
 * executeBindings then reapplies only what changed: span count bits rebuild the grid layout
 * manager and list bits reset the adapter source. Both paths share the 0x4 and 0x8 bits, so a new
 * view model refreshes both.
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
import unnamed.CourseTypeTagViewModel;
import unnamed.CourseTypeItemViewModel;

public class ItemCoursetypeItemBindingImpl extends ItemCoursetypeItemBinding {

    /**
     * No includes or id-only views; mapBindings finds two tagged views, the root and the
     * RecyclerView passed to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;

    // Bit mask of bindings that still have to be refreshed
    private long dirtyFlags = -1L;

    public ItemCoursetypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCoursetypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for the tag list and 1 for the span count.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the locating tag on the RecyclerView as well as on the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so a full refresh redoes both the
                // layout manager and the adapter.
                dirtyFlags = 0x8L;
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
            setViewModel((unnamed.CourseTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CourseTypeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-reads the list, the item binding and
            // the span count.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.CourseTypeTagViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSpanCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.CourseTypeTagViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpanCount(androidx.databinding.ObservableInt ViewModelSpanCount, int fieldId) {
        // A span count change sets 0x2, which only the layout manager path tests.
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
            // Swaps the mask out under the lock, so changes during binding wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.CourseTypeTagViewModel> ViewModelObservableList = null;
        ItemBinding<unnamed.CourseTypeTagViewModel> ViewModelItemBinding = null;
        ObservableInt ViewModelSpanCount = null;
        com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory = null;
        unnamed.CourseTypeItemViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines list change, new view model and full refresh; the item binding is read
            // here as well, though it has no listener.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.observableList
                    ViewModelObservableList = ViewModel.tags;
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = ViewModel.itemBinding;
                }
                // Moves the slot 0 listener to the current list, or drops it when the view model
                // is null.
                updateRegistration(0, ViewModelObservableList);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.spanCount
                    ViewModelSpanCount = ViewModel.spanCount;
                }
                updateRegistration(1, ViewModelSpanCount);
                // A missing view model or span count passes 0 to LayoutManagers.grid.
                layoutManagerFactory = LayoutManagers.grid(ViewModelSpanCount != null ? ViewModelSpanCount.get() : 0);
            }
        }
        // Installed only when the span count path ran, so list updates leave the layout manager in
        // place.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.setLayoutManager(recyclerView, layoutManagerFactory);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
    }
}
