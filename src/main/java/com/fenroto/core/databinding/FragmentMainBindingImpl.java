/*
 * Binds a MainViewModel to the main fragment layout. It sets click commands on the icon and the
 * search row, page-scroll commands and a page adapter on the ViewPager, and a tooltip setting on
 * the TabLayout. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The view model's page list is the single observed field, and its changes
 * reach onFieldChange through the registration made in executeBindings.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.ui.main.MainViewModel;
import com.google.android.material.tabs.TabLayout;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.viewpager.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.PagerBindingAdapters;
import unnamed.HomeViewModel;
import unnamed.BR;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag and are mapped to their slots in
        // the bindings array: slot 5 is the ImageView and slot 6 the TextView passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchIcon, 5);
        sViewsWithIds.put(R.id.searchBtn, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // dirty flags: 0x1 pageItems, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a seven-slot array, slots 0 to 6, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the page list, is ever
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[4]
            );
        // Each setTag(null) clears the marker that mapBindings used to locate that view.
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        // setRootTag links this binding to root, and invalidateAll then replaces the initial
        // all-ones flags with the full-rebind bit so the first pass applies every binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x7,
                // 0x6 and 0x4) includes bit 0x4.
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
        // Any id other than BR.viewModel returns false, telling the caller the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every view-model field and reapply the commands,
            // the adapter and the page count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the page list registered in executeBindings; an id with no case
                // is ignored and returns false.
                return onChangeViewModelObservableList((ObservableList<HomeViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<HomeViewModel> ViewModelObservableList, int fieldId) {
        // Only a change reported with BR._all marks the list dirty; returning true makes the base
        // class schedule a rebind.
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
            // Flags are copied and cleared under the lock, so a change that lands during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelSearchCommand = null;
        ObservableList<HomeViewModel> viewModelObservableList = null;
        BaseBindingViewPagerAdapter viewModelPagerAdapter = null;
        BindingCommand viewModelChannelCommand = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand<ViewAdapter.ViewPagerDataWrapper> viewModelPageScrolledCommand = null;
        BindingCommand<Integer> viewModelPageSelectedCommand = null;
        BindingCommand<Integer> viewModelPageScrollStateChangedCommand = null;
        MainViewModel viewModel = mViewModel;
        int countViewPager = 0;

        // Any dirty bit rereads the adapter, list and item binding. For example, a list change
        // alone (0x1) passes this test but fails the 0x6 test below, so the click and scroll
        // commands are not reapplied.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                    // read viewModel.pageItems
                    viewModelObservableList = viewModel.pageItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 0 to whatever list is current, so a replaced list stops
                // reporting and the new one starts; passing null drops the earlier listener.
                updateRegistration(0, viewModelObservableList);

                // A missing view model or list leaves the page count at 0.
                if (viewModelObservableList != null) {
                    // read viewModel.pageItems.size()
                    countViewPager = viewModelObservableList.size();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelPageScrollStateChangedCommand = viewModel.pageSelectedCommand;
                    viewModelPageSelectedCommand = viewModel.popupCommand;
                    viewModelPageScrolledCommand = viewModel.pageChangedCommand;
                    viewModelSearchCommand = viewModel.searchCommand;
                    viewModelChannelCommand = viewModel.channelCommand;
                }
            }
        }

        // Commands are reapplied only for a new view model (0x2) or a full rebind (0x4), never for
        // a list change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconImage, viewModelChannelCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSearchCommand, false);
            ViewAdapter.onScrollChangeCommand(this.viewPager, viewModelPageScrolledCommand, viewModelPageSelectedCommand, viewModelPageScrollStateChangedCommand);
        }
        // The tooltip setting is applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            PagerBindingAdapters.disableTabTooltip(this.tabLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The page size and the adapter both come from the list read in this pass; with no
            // view model they receive 0 and null.
            PagerBindingAdapters.setPageSize(this.viewPager, countViewPager);
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelObservableList, viewModelPagerAdapter, null);
        }
    }
}
