/*
 * Binds the course-selection view model to a dialog: a close command on an icon, an item list and
 * item binding on a RecyclerView, and an observable title string on a text view. mDirtyFlags holds
 * four bits: 0x1 for a list change, 0x2 for a title field change, 0x4 for a replaced view model
 * and 0x8 for full invalidation. Setters and observable callbacks only set bits and request a
 * rebind. executeBindings snapshots the bits, re-reads only the fields whose mask matches,
 * re-registers the two observables in local slots 0 and 1, and updates just the affected views.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.CourseSelectViewModel;
import unnamed.ItemViewModel3;

public class DialogComboCourseSelectBindingImpl extends DialogComboCourseSelectBinding {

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
    private final ImageView iconView;
    @NonNull
    private final RecyclerView recyclerView;
    // bits marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;

    public DialogComboCourseSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four tagged views, read at indices 0 to 3 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogComboCourseSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local observable slots: 0 for the item list and 1 for the title field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            ,(TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x8, so only it triggers the layout-manager step.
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
            setViewModel((CourseSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings. Any other slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
        // Only the whole-object id counts. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(ObservableField<String> ViewModelTitleField, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a callback that fires during this pass set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        String viewModelTitleFieldGet = null;
        ItemBinding<ItemViewModel3> viewModelItemBinding = null;
        ObservableList<ItemViewModel3> viewModelObservableList = null;
        CourseSelectViewModel viewModel = this.viewModel;
        BindingCommand viewModelCloseOnClickCommand = null;
        ObservableField<String> viewModelTitleField = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the view model changed or everything was invalidated, so a list or title
            // change alone leaves the close command untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconClickCommand
                    viewModelCloseOnClickCommand = viewModel.closeCommand;
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registers slot 0 on the list just read, so its change notifications come back
                // through onFieldChange with slot 0.
                updateRegistration(0, viewModelObservableList);
            }

            // For example, a title change sets 0x2, and 0x2 & 0xe = 2, so only this branch and the
            // setText below run. Both 0x2 & 0xd and 0x2 & 0xc are zero.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.title;
                }
                updateRegistration(1, viewModelTitleField);

                // A null view model or null field leaves the text null.
                if (viewModelTitleField != null) {
                    // read viewModel.titleField.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.iconView, viewModelCloseOnClickCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on full invalidation, such as the first pass after construction, and
            // not on a view model swap, since 0x4 & 0x8 = 0.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The trailing nulls leave the library's optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleText.setText(viewModelTitleFieldGet);
        }
    }
}
