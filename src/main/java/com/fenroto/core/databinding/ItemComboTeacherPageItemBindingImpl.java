/*
 * Fills a RecyclerView with the model's teachers list, building each row through the model's
 * itemBinding, and gives the list a linear layout manager. Local observer 0 watches the teachers
 * ObservableList. A whole-list signal or a new model sets a dirty bit and schedules
 * executeBindings. That pass re-reads both the list and itemBinding and hands them to
 * BindingRecyclerViewAdapters.setAdapter.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import com.fenroto.core.entity.ComboCourseEntity;
import unnamed.ComboTeacherPageViewModel;

/**
 * Binds the combo's 师资介绍 page: a linear list of the combo's teachers. Bits: 0x1 teachers, 0x2
 * viewModel, 0x4 invalidateAll.
 */
public class ItemComboTeacherPageItemBindingImpl extends ItemComboTeacherPageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ItemComboTeacherPageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 tagged views: 0 is the LinearLayout root and 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemComboTeacherPageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observer slot, id 0, which is used for the teachers list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that also sets the layout manager, so a full refresh
                // rebuilds both the layout manager and the adapter data.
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
        boolean variableSet = true;
        // viewModel is the only variable here. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ComboTeacherPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComboTeacherPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x7 but not inside mask 0x4, so a new model resets the adapter
            // data and keeps the existing layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, by updateRegistration(0, viewModelTeachers)
                // in executeBindings.
                return onChangeViewModelTeachers((ObservableList<ComboCourseEntity.TeacherListDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTeachers(ObservableList<ComboCourseEntity.TeacherListDTO> ViewModelTeachers, int fieldId) {
        // Only BR._all is acted on. Other ids return false and cause no rebind.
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
            // Takes and clears the flags under the lock, so a list change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<ComboCourseEntity.TeacherListDTO> viewModelItemBinding = null;
        ObservableList<ComboCourseEntity.TeacherListDTO> viewModelTeachers = null;
        ComboTeacherPageViewModel viewModel = mViewModel;

        // Any bit re-reads teachers and itemBinding from the current model. With a null model both
        // stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.teachers
                    viewModelTeachers = viewModel.teachers;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves observer 0 onto the current list. With null, the listener on the previous
                // list is dropped.
                updateRegistration(0, viewModelTeachers);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-refresh bit sets the layout manager, so it is installed by the
            // constructor's invalidateAll and after that only by a later invalidateAll. For
            // example, a teachers change sets 0x1, and 0x1 & 0x4 = 0.
            com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The trailing null arguments leave the library's optional settings unset. Only the
            // item binding and the list are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelTeachers, null, null, null, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.teachers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
