/*
 * Concrete binding for item_page_upcoming_live that wires a LivePagesViewModel to a radio-group
 * tab strip, a clickable text view and a non-swiping view pager. It watches two observables, pages
 * in slot 0 and selectedTab in slot 1; their callbacks and setViewModel set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits, then uses bit masks to
 * refresh only the affected parts: the page count and pager adapter, the bolded tab index, or the
 * click and tab-change commands. The constructor's invalidateAll makes the first pass bind
 * everything.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.ui.main.MainViewModel;
import com.fenroto.core.view.WrapContentNoSlidingViewPager;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ItemViewModel2;
import unnamed.LiveBindingAdapters;
import unnamed.LivePagesViewModel;
import unnamed.PagerBindingAdapters;

public class ItemPageUpcomingLiveBindingImpl extends ItemPageUpcomingLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two radio buttons are mapped by id to indices 4 and 5, after the tagged views at
        // indices 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_recent_live, 4);
        sViewsWithIds.put(R.id.rb_past_live, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView actionView;

    // 0x1: viewModel list changed, 0x2: radio button index changed, 0x4: viewModel set, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ItemPageUpcomingLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots hold the root layout, radio group, action text and view pager at indices 0
        // to 3, plus the two id-mapped radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPageUpcomingLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets two observable slots, and the views arrive in its parameter order: index 5
        // (rb_past_live) as rbPastLive comes before index 4 (rb_recent_live) as rbRecentLive.
        super(bindingComponent, root, 2
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            , (WrapContentNoSlidingViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);
        // Only the tag-located views have their tags cleared; the id-located radio buttons are
        // left alone.
        this.radioGroup.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each of the masks 0xd, 0xe and 0xc, so a full rebind runs every
                // block.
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
        // Other ids return false, because viewModel is the only variable handled here.
        if (BR.viewModel == variableId) {
            setViewModel((LivePagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LivePagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new model rereads pages, selectedTab and both
            // commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the pages list and slot 1 the selectedTab int, matching the indices passed
            // to updateRegistration in executeBindings.
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel2<MainViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelRadioButtonIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel2<MainViewModel>> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the pages dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadioButtonIndex(ObservableInt ViewModelRadioButtonIndex, int fieldId) {
        // As with the list, any other field id is ignored and returns false.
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
            // Snapshotting and clearing under the lock keeps changes that arrive during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelObservableListSizeInt = 0;
        int viewModelRadioButtonIndexInt = 0;
        LivePagesViewModel viewModel = mViewModel;
        ObservableList<ItemViewModel2<MainViewModel>> viewModelObservableList = null;
        BaseBindingViewPagerAdapter viewModelPagerAdapter = null;
        // viewModel and viewModel_1 both read mViewModel once, so every block below sees the same
        // model.
        LivePagesViewModel viewModel_1 = mViewModel;
        BindingCommand<Integer> viewModelTabChangeCommand = null;
        BindingCommand viewModelOpenTableCommand = null;
        ItemBinding<ItemViewModel2<MainViewModel>> viewModelItemBinding = null;
        ObservableInt viewModelRadioButtonIndex = null;

        // 0xd covers a list change, a new model or a full rebind. For example, after pages changes
        // alone, dirtyFlags is 0x1, so only this block and the page-size and adapter updates run.
        // The tab and command blocks test 0xe and 0xc and are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.pages;
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                else {
                    // With no model, pages, pagerAdapter and itemBinding all stay null, and the
                    // page count falls back to 0.
                    viewModelItemBinding = null;
                }
                updateRegistration(0, viewModelObservableList);

                if (viewModelObservableList != null) {
                    viewModelObservableListSizeInt = viewModelObservableList.size();
                }
        }
        // 0xe covers a selectedTab change, a new model or a full rebind; a missing model or
        // observable leaves the index at its default of 0.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel_1 != null) {
                    viewModelRadioButtonIndex = viewModel_1.selectedTab;
                }
                updateRegistration(1, viewModelRadioButtonIndex);

                if (viewModelRadioButtonIndex != null) {
                    viewModelRadioButtonIndexInt = viewModelRadioButtonIndex.get();
                }
        }
        // 0xc covers only a new model or a full rebind, since the commands are plain fields with
        // no observable to watch.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel_1 != null) {
                    viewModelTabChangeCommand = viewModel_1.tabChangeCommand;
                    viewModelOpenTableCommand = viewModel_1.openTableCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.actionView, viewModelOpenTableCommand, false);
            // The radio group, the pager and the tab-change command go to one adapter call, so
            // they are rebound together whenever the model is replaced.
            LiveBindingAdapters.setViewPager2(this.radioGroup, this.viewPager, viewModelTabChangeCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, a selectedTab change alone gives 0x2; 0x2 & 0xe is nonzero, so only
            // this call runs, with the value just read.
            LiveBindingAdapters.setRadioButtonIndexBold(this.radioGroup, viewModelRadioButtonIndexInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The page count and the adapter are refreshed from the same snapshot of pages, so the
            // count matches the list the adapter receives.
            PagerBindingAdapters.setPageSize(this.viewPager, viewModelObservableListSizeInt);
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelObservableList, viewModelPagerAdapter, null);
        }
    }
}
