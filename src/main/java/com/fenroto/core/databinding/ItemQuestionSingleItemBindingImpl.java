/*
 * Keeps a two-view option row, a LinearLayout root and one TextView, in step with an
 * ItemQuestionSingleItemViewModel. Each source of change owns one bit in mDirtyFlags: 0x1 for the
 * option field, 0x2 for the selected field, 0x4 for a newly set view model and 0x8 for a full
 * invalidation. Setters and field listeners only raise bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads only the values those bits cover, and
 * pushes text, selected state and the click command into the TextView.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ItemQuestionSingleItemViewModel;

public class ItemQuestionSingleItemBindingImpl extends ItemQuestionSingleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * single 0x8 bit, and every mask in executeBindings includes 0x8.
     */
    private long mDirtyFlags = -1L;
    public ItemQuestionSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The library collects the root and its one tagged child into a two-element array before
        // the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches viewModel.option and slot 1
        // watches viewModel.selected.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, so the view carries no binding tag
        // once it is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A value of another type fails here with a ClassCastException.
            setViewModel((ItemQuestionSingleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemQuestionSingleItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so bits already raised by pending field
            // changes survive into the same rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Returning true
        // tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOption((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity.OptionsDTO>) object, fieldId);
            case 1:
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOption(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity.OptionsDTO> ViewModelOption, int fieldId) {
        // Only a whole-field notification marks the option stale. Any other property id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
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
        // Reading and clearing the flags in one locked step means that a change arriving while the
        // views are being updated raises fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemQuestionSingleItemViewModel viewModel = this.viewModel;
        com.fenroto.core.entity.QuestionEntity.OptionsDTO v_option = null;
        java.lang.Boolean v_selected = null;
        com.module.framework.binding.command.BindingCommand p_itemCommand = null;
        // 0xd is option (0x1) plus new view model (0x4) plus full invalidation (0x8). A change to
        // selected alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionEntity.OptionsDTO> viewModelOption = null;
            if (viewModel != null) {
                // read viewModel.option
                viewModelOption = viewModel.option;
            }
            // Moves slot 0's listener onto the current option field, so it follows the field of a
            // replaced view model. With a null view model, null is registered and v_option stays
            // null.
            updateRegistration(0, viewModelOption);
            if (viewModelOption != null) {
                // read viewModel.option.get()
                v_option = viewModelOption.get();
            }
        }
        // 0xe is selected (0x2) plus 0x4 and 0x8. A change to option alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
            if (viewModel != null) {
                // read viewModel.selected
                viewModelSelected = viewModel.selected;
            }
            updateRegistration(1, viewModelSelected);
            if (viewModelSelected != null) {
                // read viewModel.selected.get()
                v_selected = viewModelSelected.get();
            }
        }
        // itemCommand is a plain field, not an observable one, so it is re-read only for a new
        // view model or a full invalidation (0xc).
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.itemCommand
                p_itemCommand = viewModel.itemCommand;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Joins the option number and text with a dot and a space: number 3 and text "Blue"
            // give "3. Blue". A null option clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v_option != null ? v_option.getOptionsNo() + ". " + v_option.getOptionsText() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a missing selected value into false, so a null field leaves the view
            // unselected.
            this.mboundView1.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(v_selected));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The command is attached to the TextView, not to the LinearLayout root.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, p_itemCommand, false);
        }
    }
}
