/*
 * Drives a combo package row from a CourseTableComboItemViewModel: the TextView shows the name of
 * the ComboCourseEntity held in comboField, and the root LinearLayout runs onClickCommand when
 * tapped. setViewModel and the observer callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings swaps the bits out, reads model, then comboField, then entity,
 * re-registers the observers for the objects it found, and updates the click and the text
 * according to the bits. The model is stored in the viewModel field inherited from
 * ItemCourseTableComboItemBinding.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.entity.ComboCourseEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.CourseTableComboItemViewModel;

/**
 * Binds a combo package row of the catalogue: combo name and a tap that runs onClickCommand. Bits:
 * 0x1 the entity inside comboField, 0x2 comboField, 0x4 viewModel, 0x8 invalidateAll.
 */
public class ItemCourseTableComboItemBindingImpl extends ItemCourseTableComboItemBinding  {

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
    private final android.widget.TextView mboundView1;

    public ItemCourseTableComboItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCourseTableComboItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the entity inside comboField and 1 for comboField itself,
        // the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass binds both views.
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
            // Any set bit means a pass is still owed, which is the case right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. For any other id it returns false without touching
        // the binding.
        if (BR.viewModel == variableId) {
            setViewModel((CourseTableComboItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseTableComboItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding learn of the new model now, and the views are refreshed by the
        // pass that requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComboFieldGet((ComboCourseEntity) object, fieldId);
            case 1 :
                return onChangeViewModelComboField((ObservableField<ComboCourseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComboFieldGet(ComboCourseEntity ViewModelComboFieldGet, int fieldId) {
        // Sets bit 0x1 only for a whole-object notification from the entity. A notification about
        // one property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComboField(ObservableField<ComboCourseEntity> ViewModelComboField, int fieldId) {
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
            // Reading and zeroing the bits in one locked step keeps any change made during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComboFieldGetName = null;
        BindingCommand viewModelOnClickCommand = null;
        ObservableField<ComboCourseEntity> viewModelComboField = null;
        ComboCourseEntity viewModelComboFieldGet = null;
        CourseTableComboItemViewModel viewModel = this.viewModel;

        // Any bit passes 0xf, so the whole chain is re-read. With a null model or a null
        // comboField the locals stay null, the slots are unregistered and the name becomes null.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                    // read viewModel.comboField
                    viewModelComboField = viewModel.comboField;
                }
                // comboField is registered before its value is read, so a later set on it reaches
                // onChangeViewModelComboField through slot 1.
                updateRegistration(1, viewModelComboField);
                if (viewModelComboField != null) {
                    // read viewModel.comboField.get()
                    viewModelComboFieldGet = viewModelComboField.get();
                }
                updateRegistration(0, viewModelComboFieldGet);
                if (viewModelComboFieldGet != null) {
                    // read viewModel.comboField.get().name
                    viewModelComboFieldGetName = viewModelComboFieldGet.getName();
                }
        }
        // Traced case: swapping the entity inside comboField gives 0x1, and 0x1 & 0xc is 0, so the
        // click stays bound while 0x1 & 0xf updates the name. A new model gives 0x4, which passes
        // both masks.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelComboFieldGetName);
        }
    }
    /**
     * Begins with all bits set. After construction it is touched only under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comboField.get()
        flag 1 (0x2L): viewModel.comboField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
