/*
 * Binds one page of the combo list to a ComboChapterViewModel. The page has an expiry text, a
 * course-name header that runs a course-select command when tapped, an empty-state text and a
 * RecyclerView of chapter items. The expireDesc field, the courseName field and the items list
 * each own a dirty bit, as do the view model and a full invalidation. setViewModel and the change
 * callbacks set bits and request a rebind, and executeBindings then takes the bits and updates
 * only the views whose inputs changed. The layout manager is set only on a full invalidation,
 * while the adapter is set again whenever the list or the view model changes.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ComboChapterViewModel;
import unnamed.ItemViewModel3;

/**
 * Passes three views to the base class, keeps three more privately, and owns the dirty-bit state
 * read by executeBindings.
 */
public class ItemComboListPageItemBindingImpl extends ItemComboListPageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is placed by id alone; every view in the bindings array is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemComboListPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemComboListPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are used: 0 for expireDesc, 1 for courseName, 2 for items. Slot 3
        // holds the expiry text, 4 the RecyclerView and 2 the course name text.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.courseNameText.setTag(null);
        this.expireDescText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask used by executeBindings, and it alone triggers setting
                // the layout manager.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.viewModel is ignored and reported back as false.
        if (BR.viewModel == variableId) {
            setViewModel((ComboChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComboChapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x19, 0x1a, 0x1c and 0x18, so a new view model refreshes
            // every view except the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpireDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCourseNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ItemViewModel3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpireDescField(androidx.databinding.ObservableField<java.lang.String> ViewModelExpireDescField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers the items list, so a change to it recomputes the empty-state visibility and
     * sets the adapter again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 through 0x10 are expireDesc, courseName, items, view model and full invalidation.
     * 0x20 and 0x40 are set only locally, to record whether the course name is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpireDescFieldGet = null;
        java.lang.String viewModelCourseNameFieldGet = null;
        ComboChapterViewModel viewModel = mViewModel;
        int viewModelItemsSize = 0;
        boolean viewModelItemsEmpty = false;
        ObservableList viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelShowCourseSelectCommand = null;
        ObservableField<String> viewModelCourseNameField = null;
        boolean viewModelCourseNameFieldGetNotNull = false;
        int viewModelCourseNameFieldGetLength = 0;
        boolean viewModelCourseNameFieldGetLength0 = false;
        ObservableField<String> viewModelExpireDescField = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Reads expireDesc and moves the slot 0 listener to it; a null view model leaves
                // the text null.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.expireDescField
                            viewModelExpireDescField = viewModel.expireDesc;
                        }
                        updateRegistration(0, viewModelExpireDescField);

                        if (viewModelExpireDescField != null) {
                            // read viewModel.expireDescField.get()
                            viewModelExpireDescFieldGet = viewModelExpireDescField.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.courseNameField
                            viewModelCourseNameField = viewModel.courseName;
                        }
                        updateRegistration(1, viewModelCourseNameField);

                        if (viewModelCourseNameField != null) {
                            // read viewModel.courseNameField.get()
                            viewModelCourseNameFieldGet = viewModelCourseNameField.get();
                        }
                        // 0x40 allows reading the name's length; 0x20 skips that read for a null
                        // name.
                        viewModelCourseNameFieldGetNotNull = viewModelCourseNameFieldGet != null;
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelCourseNameFieldGetNotNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }
                // items and itemBinding are read together because the adapter needs both. With a
                // null view model the list is null, its size stays 0, and the empty-state view is
                // shown.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        updateRegistration(2, viewModelItems);

                        if (viewModelItems != null) {
                            // read viewModel.items.size()
                            viewModelItemsSize = viewModelItems.size();
                        }
                        // read viewModel.items.size() == 0
                        viewModelItemsEmpty = viewModelItemsSize == 0;
                }
                // The select command is not observed, so it changes only with a new view model or
                // a full invalidation.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showCourseSelectCommand
                            viewModelShowCourseSelectCommand = viewModel.showCourseSelectCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModelCourseNameFieldGet != null) {
                // read viewModel.courseNameField.get().length()
                viewModelCourseNameFieldGetLength = viewModelCourseNameFieldGet.length();
            }
            // read viewModel.courseNameField.get().length() > 0
            viewModelCourseNameFieldGetLength0 = viewModelCourseNameFieldGetLength > 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The header shows only for a non-empty name: null gives false, "" gives length 0 and
            // so false, and "Math" gives true.
            viewModelCourseNameFieldGetLength0 = viewModelCourseNameFieldGetNotNull ? viewModelCourseNameFieldGetLength0 : false;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.expireDescText.setText(viewModelExpireDescFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility and text are updated in the same pass, so the header hides whenever the
            // name is null or empty.
            ViewAdapter.isVisible(this.mboundView1, viewModelCourseNameFieldGetLength0);
            this.courseNameText.setText(viewModelCourseNameFieldGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Taps on the header container run the view model's showCourseSelectCommand.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelShowCourseSelectCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewAdapter.isVisible(this.mboundView5, viewModelItemsEmpty);
            // Hands the item binding and the observed list to the RecyclerView adapter, with null
            // for the remaining four arguments.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when bit 0x10 is set, so later passes keep the linear layout manager that
            // was installed here.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
}
