/*
 * Binds a CourseDownloadTablelViewModel to the download-table layout. It reads the checkAll flag,
 * selectedCount, totalSize, items, itemBinding and two commands from the model, and pushes them
 * into a CheckBox, a summary TextView, an empty-state TextView, a RecyclerView and an action
 * Button. setViewModel and the four onChange handlers only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits, then refreshes just the views
 * whose mask overlaps them. Every access to mDirtyFlags after construction sits inside
 * synchronized(this), so bits raised from another thread during a pass are kept for the next one.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;

public class ActivityCourseDownloadtableBindingImpl extends ActivityCourseDownloadtableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the toolbar and bottom views in slots 6 and 7 of the bindings array, so mapBindings
     * finds those two by id while slots 0 to 5 are found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final android.widget.TextView emptyText;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.TextView selectedText;
    @NonNull
    private final android.widget.Button actionButton;

    /**
     * Scans root into an 8-slot array, which must reach the highest slot used (7), and hands the
     * filled array to the private constructor.
     */
    public ActivityCourseDownloadtableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDownloadtableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 sizes the listener slots, so it must exceed every id passed
        // to updateRegistration (0 to 3) in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Each tagged view has its tag cleared once it is picked out of the array, so the binding
        // markers mapBindings relied on do not stay on the views.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.selectedText = (android.widget.TextView) bindings[4];
        this.selectedText.setTag(null);
        this.actionButton = (android.widget.Button) bindings[5];
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings sets every view, including the
        // RecyclerView's layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x20 alone is enough: every mask tested in
                // executeBindings includes 0x20, so all branches run.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, which
        // tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.coursedownloadtable.CourseDownloadTablelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.coursedownloadtable.CourseDownloadTablelViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the pass reads the new object. A null
        // model is allowed: registrations are dropped and the views get false, 0, a null size and
        // an empty list, giving the text "已选0个/共null".
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes listener callbacks by the id given to updateRegistration: 0 checkAll, 1
        // selectedCount, 2 totalSize, 3 items. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNumField((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSizeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(androidx.databinding.ObservableBoolean ViewModelCheckField, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A callback naming a specific property
        // returns false and leaves the flags alone; the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumField(androidx.databinding.ObservableInt ViewModelNumField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeField(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeField, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change raised while this pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckFieldGet = false;
        java.lang.String viewModelSizeFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableListSizeInt0 = false;
        androidx.databinding.ObservableInt viewModelNumField = null;
        int viewModelNumFieldGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelObservableListItemBindingOnBindItemInt0ViewModelObservableList = null;
        androidx.databinding.ObservableBoolean viewModelCheckField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeField = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        com.module.framework.binding.command.BindingCommand viewModelSelectedCommand = null;
        com.module.framework.binding.command.BindingCommand<java.lang.Boolean> viewModelCheckAllCommand = null;
        com.fenroto.core.ui.coursedownloadtable.CourseDownloadTablelViewModel viewModel = mViewModel;

        // 0x3f is any of the six bits; it gates the checkAll and count/size reads as one group.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means checkAll changed, a new model, or a full pass. Registering slot 0 even
            // with a null field drops the listener on the previous model's field, so an old model
            // stops triggering rebinds.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelCheckField = viewModel.checkAll;
                    }
                    updateRegistration(0, viewModelCheckField);


                    if (viewModelCheckField != null) {
                        viewModelCheckFieldGet = viewModelCheckField.get();
                    }
            }
            // 0x36 covers count (0x2), size (0x4), a new model and a full pass. Both fields are
            // re-read together, because either one changes the same summary text.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        viewModelNumField = viewModel.selectedCount;
                        viewModelSizeField = viewModel.totalSize;
                    }
                    updateRegistration(1, viewModelNumField);
                    updateRegistration(2, viewModelSizeField);


                    if (viewModelNumField != null) {
                        viewModelNumFieldGet = viewModelNumField.get();
                    }
                    if (viewModelSizeField != null) {
                        viewModelSizeFieldGet = viewModelSizeField.get();
                    }
            }
        }
        // 0x38 means the list changed, a new model, or a full pass.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelObservableListItemBindingOnBindItemInt0ViewModelObservableList = viewModel.itemBinding;
                    viewModelObservableList = viewModel.items;
                }
            updateRegistration(3, viewModelObservableList);



                // A null list counts as size 0, so the empty flag is true both when the list is
                // missing and when it has no items.
                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableListSizeInt0 = (viewModelObservableList != null ? viewModelObservableList.size() : 0) == 0;
        }
        // The commands are not registered as observables, so they are read only when setViewModel
        // or invalidateAll marks 0x10 or 0x20.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    viewModelSelectedCommand = viewModel.downloadCommand;
                    viewModelCheckAllCommand = viewModel.checkAllCommand;
                }
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Example: count 3 and size "12MB" give "已选3个/共12MB".
            this.selectedText.setText((("已选" + viewModelNumFieldGet) + "个/共") + viewModelSizeFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckState(this.checkBox, viewModelCheckFieldGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The checkbox's change listener gets checkAllCommand and the action button gets
            // downloadCommand. Both are rebound only under 0x30, while the checked state follows
            // 0x31.
            com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.checkBox, viewModelCheckAllCommand);
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, viewModelSelectedCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableListSizeInt0);
            // The adapter gets the model's itemBinding and items, with the four trailing arguments
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBindingOnBindItemInt0ViewModelObservableList, viewModelObservableList, null, null, null, null);
        }
        // Only a full pass installs the linear layout manager; a new view model keeps the one
        // already set.
        if ((dirtyFlags & 0x20L) != 0) {

            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel check field
        flag 1 (0x2L): viewModel num field
        flag 2 (0x4L): viewModel size field
        flag 3 (0x8L): viewModel observable list
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
