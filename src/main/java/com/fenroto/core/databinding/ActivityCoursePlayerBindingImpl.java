/*
 * Binds a CoursePlayerViewModel to the player layout. The title TextView gets courseSubtitle, the
 * lock icon's visibility follows the course detail's onSale value and its click runs
 * downloadCommand, and the RecyclerView and empty-state TextView follow items. The courseDetail
 * field and the entity it currently holds are both observed, so either replacing or changing the
 * entity marks the lock icon for refresh. setViewModel and the onChange handlers set bits in
 * mDirtyFlags under the instance lock. executeBindings snapshots and clears those bits and updates
 * only the views whose mask they hit.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;

public class ActivityCoursePlayerBindingImpl extends ActivityCoursePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * detail_player is found by id at slot 5; slots 0 to 4 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_player, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.FrameLayout lockIcon;
    @NonNull
    private final android.widget.TextView emptyText;

    public ActivityCoursePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are root 0, title 1, lock icon 2, recycler 3, empty text 4 and player 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCoursePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local count of 4 covers ids 0 courseDetail, 1 courseSubtitle, 2 items and 3 the
        // CourseDetailEntity held by courseDetail.
        super(bindingComponent, root, 4
            , (com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.lockIcon = (android.widget.FrameLayout) bindings[2];
        this.lockIcon.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so setting it alone refreshes every
                // view.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenroto.core.ui.courseplayer.CoursePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenroto.core.ui.courseplayer.CoursePlayerViewModel ViewModel) {
        // A null model drops all registrations, clears the title, hides nothing behind the lock
        // flag (false) and treats the list as empty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2 and 3 carry different objects (the items list and the current entity), so each
        // needs its own dirty bit; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCourseDetailField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel3>) object, fieldId);
            case 3 :
                return onChangeViewModelCourseDetailFieldGet((com.fenroto.core.entity.CourseDetailEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetailField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> ViewModelCourseDetailField, int fieldId) {
        // Only BR._all marks the bit; callbacks for a named property return false, as in the other
        // three handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel3> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8 when the entity registered in slot 3 reports a whole-object change, so a change
     * inside the current entity reaches the lock icon without the field's value being replaced.
     */
    private boolean onChangeViewModelCourseDetailFieldGet(com.fenroto.core.entity.CourseDetailEntity ViewModelCourseDetailFieldGet, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameFieldGet = null;
        com.module.framework.binding.command.BindingCommand viewModelDownloadTableCommand = null;
        boolean viewModelCourseDetailFieldGetOnSaleEquals4 = false;
        androidx.databinding.ObservableList viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelObservableListItemBindingOnBindItemInt0ViewModelObservableList = null;
        com.fenroto.core.entity.CourseDetailEntity viewModelCourseDetailFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableListSizeInt0 = false;
        androidx.databinding.ObservableField<com.fenroto.core.entity.CourseDetailEntity> viewModelCourseDetailField = null;
        com.fenroto.core.ui.courseplayer.CoursePlayerViewModel viewModel = mViewModel;
        java.lang.String viewModelCourseDetailFieldGetOnSale = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 is the field (0x1), the entity (0x8), a new model (0x10) or a full pass (0x20).
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        viewModelCourseDetailField = viewModel.courseDetail;
                    }
                    updateRegistration(0, viewModelCourseDetailField);


                    if (viewModelCourseDetailField != null) {
                        viewModelCourseDetailFieldGet = viewModelCourseDetailField.get();
                    }
                    // The field is registered first, then the value it now holds. Registering slot
                    // 3 on each pass moves the listener to the new entity, so a replaced entity
                    // stops triggering rebinds.
                    updateRegistration(3, viewModelCourseDetailFieldGet);


                    if (viewModelCourseDetailFieldGet != null) {
                        viewModelCourseDetailFieldGetOnSale = viewModelCourseDetailFieldGet.getOnSale();
                    }


                    // Example: onSale "4" gives true; "3", a null onSale or a missing entity give
                    // false. equals is only called after the null check.
                    viewModelCourseDetailFieldGetOnSaleEquals4 = (viewModelCourseDetailFieldGetOnSale) != (null)
                        ? viewModelCourseDetailFieldGetOnSale.equals("4")
                        : false;
            }
            // 0x32 means the subtitle field changed, a new model, or a full pass.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelNameField = viewModel.courseSubtitle;
                    }
                    updateRegistration(1, viewModelNameField);


                    if (viewModelNameField != null) {
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
        }
        // 0x34 means the list changed, a new model, or a full pass; a null list counts as empty,
        // so the empty flag is true.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelObservableListItemBindingOnBindItemInt0ViewModelObservableList = viewModel.itemBinding;
                    viewModelObservableList = viewModel.items;
                }
            updateRegistration(2, viewModelObservableList);



                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableListSizeInt0 = (viewModelObservableList != null ? viewModelObservableList.size() : 0) == 0;
        }
        // downloadCommand is not registered as an observable, so it is read only on a new model or
        // a full pass.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    viewModelDownloadTableCommand = viewModel.downloadCommand;
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The title shows courseSubtitle, and a null value is passed straight to setText.
            this.titleText.setText(viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The lock icon's visibility and its click command are bound under different masks
            // (0x39 and 0x30), so an onSale change never rebinds the click handler.
            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.lockIcon, viewModelCourseDetailFieldGetOnSaleEquals4);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.lockIcon, viewModelDownloadTableCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableListSizeInt0);
            // The adapter gets itemBinding and items from the model, with the last four arguments
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBindingOnBindItemInt0ViewModelObservableList, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full pass installs the linear layout manager; a new model keeps the existing
            // one.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel course detail field
        flag 1 (0x2L): viewModel name field
        flag 2 (0x4L): viewModel observable list
        flag 3 (0x8L): course detail field value
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
