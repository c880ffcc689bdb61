/*
 * Binds a dialog layout to a CourseTableSelectViewModel: three click targets, three checkboxes, a
 * filter panel that is shown or collapsed, and two RecyclerViews, one a linear list fed from the
 * view model's items and one a grid fed from the BizItem held in bizTags. Listeners on eight
 * observables, in registration slots 0 to 7, set bits in mDirtyFlags through onFieldChange, while
 * setViewModel sets 0x100 and invalidateAll sets 0x200, and each of these schedules a rebind.
 * executeBindings later takes and clears the whole mask under the lock, re-reads only the values
 * whose bits are set, re-registers their listeners and pushes the results to the views. Every mask
 * tested there contains 0x200, so a full invalidation refreshes every view.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.BizItem;
import unnamed.CourseTableSelectViewModel;
import unnamed.ItemViewModel3;

/**
 * Concrete binding that fills in the view fields beyond the base class and turns dirty bits into
 * view updates.
 */
public class DialogCoursetableCoursecategoryBindingImpl extends DialogCoursetableCoursecategoryBinding {

    /**
     * No layouts are included, so null is handed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id expand is located by id, into index 10 of the bindings array; the
        // other indices are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.CheckBox classModeCheckBox;
    @NonNull
    private final android.widget.CheckBox oneToOneCheckBox;
    @NonNull
    private final android.widget.CheckBox comboCheckBox;
    @NonNull
    private final android.widget.LinearLayout filterLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView2;

    /**
     * mapBindings walks the inflated tree and returns an array of 11 entries, indices 0 to 10,
     * which the private constructor casts by index.
     */
    public DialogCoursetableCoursecategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCoursetableCoursecategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots and matches cases 0 to 7 in
        // onFieldChange; array entries 8, 9, 10 and 7 go to the base class in the order its
        // constructor takes them.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The tags that let mapBindings find these views are only needed during mapping, so each
        // is cleared once its view is held in a field.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.classModeCheckBox = (android.widget.CheckBox) bindings[2];
        this.classModeCheckBox.setTag(null);
        this.oneToOneCheckBox = (android.widget.CheckBox) bindings[3];
        this.oneToOneCheckBox.setTag(null);
        this.comboCheckBox = (android.widget.CheckBox) bindings[4];
        this.comboCheckBox.setTag(null);
        this.filterLayout = (android.widget.LinearLayout) bindings[5];
        this.filterLayout.setTag(null);
        this.recyclerView2 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView2.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass; until setViewModel runs, that pass binds null commands,
        // unchecked boxes, a collapsed filter panel and adapters with no items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags becomes
                // 0x200 alone; because every check in executeBindings includes that bit, the next
                // pass still rebinds every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the setters use, so a bit set on another thread
            // is seen; any nonzero bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value that is not a CourseTableSelectViewModel fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CourseTableSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseTableSelectViewModel ViewModel) {
        // The field is written before 0x100 is set, so the scheduled pass reads the new model;
        // 0x100 is in every mask except the 0x200-only one, so commands, check states, the filter
        // panel and both adapters are all re-read.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered there: 0 bizTags, 1 subjectTreeVisible, 2 the BizItem's
        // spanCount, 3 items, 4 courseModeTwoChecked, 5 courseModeOneChecked, 6 comboChecked, 7
        // the BizItem's items; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBizItemField((androidx.databinding.ObservableField<unnamed.BizItem>) object, fieldId);
            case 1 :
                return onChangeViewModelShowClassFilters((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBizItemFieldSpanCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
            case 4 :
                return onChangeViewModelOneToOneModeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelClassModeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelComboModeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelBizItemFieldObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below acts only on a BR._all notification: slot n sets bit 1 << n, from 0x1 for
     * slot 0 up to 0x80 for slot 7, and returns true so a rebind is scheduled, while any other
     * property id returns false and is ignored.
     */
    private boolean onChangeViewModelBizItemField(androidx.databinding.ObservableField<unnamed.BizItem> ViewModelBizItemField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClassFilters(androidx.databinding.ObservableBoolean ViewModelShowClassFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBizItemFieldSpanCount(androidx.databinding.ObservableInt ViewModelBizItemFieldSpanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneToOneModeChecked(androidx.databinding.ObservableBoolean ViewModelOneToOneModeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassModeChecked(androidx.databinding.ObservableBoolean ViewModelClassModeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComboModeChecked(androidx.databinding.ObservableBoolean ViewModelComboModeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBizItemFieldObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelBizItemFieldObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one locked step, so a change notified while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseTableSelectViewModel viewModel = this.viewModel;
        // Every value starts as null, false or 0, so with no view model the views receive these
        // defaults.
        BindingCommand<Boolean> viewModelSelectCourseModeOne = null;
        BindingCommand<Boolean> viewModelSelectCourseModeTwo = null;
        BindingCommand<Boolean> viewModelSelectCombo = null;
        BindingCommand viewModelOnResetClickCommand = null;
        BindingCommand viewModelOnSelectCommand = null;
        BindingCommand viewModelClearClickCommand = null;
        LayoutManagers.LayoutManagerFactory viewModelBizItemFieldGridLayoutManager = null;
        ItemBinding<ItemViewModel3> viewModelBizItemItemBinding = null;
        ObservableList<ItemViewModel3> viewModelBizItemFieldObservableList = null;
        int viewModelShowClassFiltersViewGONEViewVISIBLE = 0;
        ItemBinding<ItemViewModel3> viewModelCourseTableUnSelectedItem = null;
        ObservableList<ItemViewModel3> viewModelObservableList = null;
        boolean viewModelOneToOneModeCheckedGet = false;
        boolean viewModelClassModeCheckedGet = false;
        boolean viewModelComboModeCheckedGet = false;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // The six commands depend only on the view model reference, so they are re-read just
            // for 0x100 or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelOnSelectCommand = viewModel.confirmCommand;
                    viewModelOnResetClickCommand = viewModel.resetCommand;
                    viewModelSelectCourseModeTwo = viewModel.selectCourseModeTwoCommand;
                    viewModelSelectCourseModeOne = viewModel.selectCourseModeOneCommand;
                    viewModelSelectCombo = viewModel.selectComboCommand;
                    viewModelClearClickCommand = viewModel.cancelCommand;
                }
            }
            // 0x385 joins the bits for bizTags, spanCount, the BizItem's items, the view model and
            // full invalidation; the BizItem is read once here and shared by both nested blocks.
            if ((dirtyFlags & 0x385L) != 0) {
                ObservableField<BizItem> viewModelBizItem = null;
                BizItem viewModelBizItemField = null;
                if (viewModel != null) {
                    viewModelBizItem = viewModel.bizTags;
                }
                // Listening to bizTags in slot 0 makes a replaced BizItem rebind the grid; a null
                // here drops the listener that slot held before.
                updateRegistration(0, viewModelBizItem);

                if (viewModelBizItem != null) {
                    viewModelBizItemField = viewModelBizItem.get();
                }
                // Example: a spanCount change sets 0x4, which lies in 0x3ff, 0x385 and 0x305 but
                // not 0x381, so bizTags and spanCount are re-read and a new grid manager is built
                // while the grid's adapter is left as it is.
                if ((dirtyFlags & 0x305L) != 0) {
                    ObservableInt viewModelBizItemFieldSpanCount = null;
                    if (viewModelBizItemField != null) {
                        viewModelBizItemFieldSpanCount = viewModelBizItemField.spanCount;
                    }
                    updateRegistration(2, viewModelBizItemFieldSpanCount);

                    // a missing span count falls back to 0
                    viewModelBizItemFieldGridLayoutManager = LayoutManagers.grid(((viewModelBizItemFieldSpanCount != null) ? (viewModelBizItemFieldSpanCount.get()) : (0)));
                }
                // The grid's item binding and list come from the same BizItem; registering the
                // list in slot 7 makes any change to its contents rebind the adapter.
                if ((dirtyFlags & 0x381L) != 0) {
                    if (viewModelBizItemField != null) {
                        viewModelBizItemItemBinding = viewModelBizItemField.itemBinding;
                        viewModelBizItemFieldObservableList = viewModelBizItemField.items;
                    }
                    updateRegistration(7, viewModelBizItemFieldObservableList);
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelShowClassFilters = null;
                boolean viewModelShowClassFiltersGet = false;
                if (viewModel != null) {
                    viewModelShowClassFilters = viewModel.subjectTreeVisible;
                }
                updateRegistration(1, viewModelShowClassFilters);

                if (viewModelShowClassFilters != null) {
                    viewModelShowClassFiltersGet = viewModelShowClassFilters.get();
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelShowClassFiltersGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A true flag shows the filter panel; false or a missing observable collapses it
                // with GONE so it takes no space.
                viewModelShowClassFiltersViewGONEViewVISIBLE = ((viewModelShowClassFiltersGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The linear list's item binding and items come straight from the view model, and the
            // list is registered in slot 3.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelCourseTableUnSelectedItem = viewModel.itemBinding;
                    viewModelObservableList = viewModel.items;
                }
                updateRegistration(3, viewModelObservableList);
            }
            // Each check state has its own slot and bit: courseModeTwoChecked (slot 4, 0x10)
            // drives oneToOneCheckBox, courseModeOneChecked (slot 5, 0x20) drives
            // classModeCheckBox and comboChecked (slot 6, 0x40) drives comboCheckBox; a missing
            // observable reads as unchecked.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean viewModelOneToOneModeChecked = null;
                if (viewModel != null) {
                    viewModelOneToOneModeChecked = viewModel.courseModeTwoChecked;
                }
                updateRegistration(4, viewModelOneToOneModeChecked);

                if (viewModelOneToOneModeChecked != null) {
                    viewModelOneToOneModeCheckedGet = viewModelOneToOneModeChecked.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelClassModeChecked = null;
                if (viewModel != null) {
                    viewModelClassModeChecked = viewModel.courseModeOneChecked;
                }
                updateRegistration(5, viewModelClassModeChecked);

                if (viewModelClassModeChecked != null) {
                    viewModelClassModeCheckedGet = viewModelClassModeChecked.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean viewModelComboModeChecked = null;
                if (viewModel != null) {
                    viewModelComboModeChecked = viewModel.comboChecked;
                }
                updateRegistration(6, viewModelComboModeChecked);

                if (viewModelComboModeChecked != null) {
                    viewModelComboModeCheckedGet = viewModelComboModeChecked.get();
                }
            }
        }
        // firstText gets resetCommand, secondText confirmCommand and iconView cancelCommand, while
        // classModeCheckBox, oneToOneCheckBox and comboCheckBox get the mode-one, mode-two and
        // combo select commands.
        if ((dirtyFlags & 0x300L) != 0) {
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstText, viewModelOnResetClickCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondText, viewModelOnSelectCommand, false);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconView, viewModelClearClickCommand, false);
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.classModeCheckBox, viewModelSelectCourseModeOne);
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.oneToOneCheckBox, viewModelSelectCourseModeTwo);
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.comboCheckBox, viewModelSelectCombo);
        }
        // Check states are pushed apart from the commands, so a change to one boolean refreshes
        // only its own box.
        if ((dirtyFlags & 0x320L) != 0) {
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckState(this.classModeCheckBox, viewModelClassModeCheckedGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckState(this.oneToOneCheckBox, viewModelOneToOneModeCheckedGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckState(this.comboCheckBox, viewModelComboModeCheckedGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.filterLayout.setVisibility(viewModelShowClassFiltersViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView2, viewModelBizItemFieldGridLayoutManager);
        }
        // The four trailing nulls leave the adapter's optional arguments unset; with no view model
        // or BizItem the item binding and list passed here are null.
        if ((dirtyFlags & 0x381L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, viewModelBizItemItemBinding, viewModelBizItemFieldObservableList, null, null, null, null);
        }
        // The linear layout manager depends on nothing observable, so it is set only on a full
        // invalidation and not when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // The main list's adapter is rebuilt when the list notifies (0x8), when the view model
        // changes or on a full invalidation.
        if ((dirtyFlags & 0x308L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCourseTableUnSelectedItem, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bizItem
        flag 1 (0x2L): viewModel.showClassFilters
        flag 2 (0x4L): viewModel.bizItem.get().spanCount
        flag 3 (0x8L): viewModel.unSelectedItems
        flag 4 (0x10L): viewModel.oneToOneModeChecked
        flag 5 (0x20L): viewModel.classModeChecked
        flag 6 (0x40L): viewModel.comboModeChecked
        flag 7 (0x80L): viewModel.bizItem.get().items
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.showClassFilters.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showClassFilters.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
