/*
 * Binds the live table screen to a LiveTableViewModel, putting the model's pages into a ViewPager
 * that sits beside a TabLayout. The constructor collects the root LinearLayout, tab layout, view
 * pager and toolbar, then marks everything dirty. Setting the view model, or a change in its pages
 * list, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and gives the ViewPager the pager adapter, item binding, pages and
 * page count. Tab tooltips are switched off only on a full invalidation.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ItemViewModel2;
import unnamed.PagerBindingAdapters;

public class ActivityLiveTableBindingImpl extends ActivityLiveTableBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is looked up by id, and it lands in slot 3 of the bindings array; slots 0
     * to 2 are the tagged root, tab layout and view pager.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLiveTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the highest slot used, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 watches viewModel.pages.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been
        // collected.
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the all-ones start value
                // and leaves only the invalidateAll bit 0x4, which every mask in executeBindings
                // contains.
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
        // Any id other than BR.viewModel leaves the binding unchanged and returns false, so a
        // caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.livetable.LiveTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.livetable.LiveTableViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only requested here and runs later, so several quick changes fold into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with viewModel.pages, which makes this cast hold.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ItemViewModel2<com.fenroto.core.ui.livetable.LiveTableViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ItemViewModel2<com.fenroto.core.ui.livetable.LiveTableViewModel>> ViewModelObservableList, int fieldId) {
        // Only a change reported as BR._all marks the pages bit; any other field id returns false
        // and causes no rebind.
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
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // bind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pagesCountSize = 0;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<ItemViewModel2<com.fenroto.core.ui.livetable.LiveTableViewModel>> viewModelPages = null;
        com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter viewModelPagerAdapter = null;
        com.fenroto.core.ui.livetable.LiveTableViewModel viewModel = this.viewModel;

        // The mask 0x7 spans all three bits, so a new view model, a pages change or a full
        // invalidation each re-read all three properties.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                    // read viewModel.pages
                    viewModelPages = viewModel.pages;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering the current list, or null, moves the change listener off any list
                // the previous view model held.
                updateRegistration(0, viewModelPages);

                // When the view model or its pages list is null, the count stays 0 and the adapter
                // below gets nulls.
                if (viewModelPages != null) {
                    // read viewModel.pages.size()
                    pagesCountSize = viewModelPages.size();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Only the invalidateAll bit 0x4 reaches this, so a later setViewModel, which
                // raises 0x2, leaves the tooltip setting alone.
                PagerBindingAdapters.disableTabTooltip(this.tabLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a pages change raises 0x1, 0x1 & 0x7 is non-zero, so the page count and
                // the adapter are both pushed again with the list's new size.
                PagerBindingAdapters.setPageSize(this.viewPager, pagesCountSize);
                BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelPages, viewModelPagerAdapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pages
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
