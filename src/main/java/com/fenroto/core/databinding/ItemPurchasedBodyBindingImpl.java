/*
 * Concrete binding for item_purchased_body that fills a RecyclerView from a PurchasedBodyViewModel
 * and switches between the list and an empty-state text. It watches observableList in slot 0 and
 * hasData in slot 1; their callbacks and setViewModel set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits and rereads only the observables whose
 * mask matches. It then updates visibility and the adapter, and applies the linear layout manager
 * only on a full rebind. The constructor calls invalidateAll so the first pass binds everything.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.CourseItemViewModel;
import unnamed.PurchasedBodyViewModel;

public class ItemPurchasedBodyBindingImpl extends ItemPurchasedBodyBinding {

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
    private final TextView emptyText;

    // 0x1: viewModel list changed, 0x2: hasData changed, 0x4: viewModel set, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ItemPurchasedBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three tagged views are the root layout at index 0, the RecyclerView at 1 and the
        // empty text at 2; none is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPurchasedBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for the list and for hasData.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in the masks 0xf, 0xd and 0xe as well as in its own test, so a full
                // rebind runs every block.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PurchasedBodyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchasedBodyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but not in the 0x8 layout-manager test, so a new model rereads
            // the list and hasData without replacing the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slot numbers match the updateRegistration calls: 0 for observableList, 1 for
            // hasData.
            case 0 :
                return onChangeViewModelObservableList((ObservableList<CourseItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<CourseItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasData(ObservableField<Boolean> ViewModelHasData, int fieldId) {
        // Only BR._all marks hasData dirty; a true return lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives mid-bind leaves
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<CourseItemViewModel> viewModelObservableList = null;
        boolean notViewModelHasDataGet = false;
        ItemBinding<CourseItemViewModel> viewModelItemBinding = null;
        Boolean viewModelHasDataGet = null;
        ObservableField<Boolean> viewModelHasData = null;
        PurchasedBodyViewModel viewModel = mViewModel;

        // 0xf tests every bit, so this outer guard skips work only when nothing is dirty; the
        // inner masks pick what to reread.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers a list change, a new model or a full rebind; a hasData change alone (0x2)
            // skips rereading the list.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelObservableList = viewModel.observableList;
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    else {
                        // Without a model, the list and the item binding stay null, which drops
                        // the slot 0 listener and clears the adapter.
                        viewModelItemBinding = null;
                    }
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelHasData = viewModel.hasData;
                    }
                    updateRegistration(1, viewModelHasData);

                    if (viewModelHasData != null) {
                        viewModelHasDataGet = viewModelHasData.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value counts as no data. For example, hasData holding false gives
                    // notViewModelHasDataGet true.
                    notViewModelHasDataGet = !ViewDataBinding.safeUnbox(viewModelHasDataGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the empty text shows only while there is no data
            ViewAdapter.isVisible(this.emptyText, notViewModelHasDataGet);
            // The RecyclerView receives the raw Boolean, which may be null, rather than the
            // unboxed value.
            ViewAdapter.isVisible(this.recyclerView, viewModelHasDataGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This is fully qualified because the view-level ViewAdapter is imported under the
            // same simple name.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, flags of 0x2 alone give 0x2 & 0xd = 0, so toggling hasData changes
            // visibility without resetting the adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
