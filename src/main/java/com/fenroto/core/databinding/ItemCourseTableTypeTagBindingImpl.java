/*
 * Keeps a CheckBox in step with a CourseTypeTagViewModel: the label is the name of the
 * CourseTypeEntity in viewModel.courseType, the checked state is viewModel.selected, and the
 * change command is viewModel.checkedChangedCommand. Changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes the bits, reads the covered values and writes them
 * to the CheckBox. The local observable ids are 0 for the courseType field, 1 for the selected
 * flag and 2 for the CourseTypeEntity the field holds, so a whole-object change inside the entity
 * also refreshes the label.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.CourseTypeTagViewModel;

public class ItemCourseTableTypeTagBindingImpl extends ItemCourseTableTypeTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final CheckBox checkBox;

  public ItemCourseTableTypeTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No includes and no views with ids, so the single mapped view, bindings[0], is the CheckBox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCourseTableTypeTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local observables, matching ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
    );
    this.checkBox = (CheckBox) bindings[0];
    this.checkBox.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit so the first pass writes the label, the check state and the command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 overwrites any pending bits, since it already selects every update.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare. A wrong value type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CourseTypeTagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CourseTypeTagViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 appears in the 0x1d, 0x1a and 0x18 masks, so a new view model refreshes everything.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTagField((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseTypeEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelTagFieldGet((com.fenroto.core.entity.CourseTypeEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTagField(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseTypeEntity> ViewModelTagField, int fieldId) {
    // Only BR._all sets the bit and requests a rebind. Other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCheckField(androidx.databinding.ObservableBoolean ViewModelCheckField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTagFieldGet(com.fenroto.core.entity.CourseTypeEntity ViewModelTagFieldGet, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one lock keeps changes that arrive mid-pass for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseTypeTagViewModel viewModel = this.viewModel;
    java.lang.String viewModelTagFieldGetName = null;
    com.fenroto.core.entity.CourseTypeEntity viewModelTagFieldGet = null;
    boolean viewModelCheckFieldGet = false;
    com.module.framework.binding.command.BindingCommand viewModelNotifyFlowListenerName = null;
    androidx.databinding.ObservableField<com.fenroto.core.entity.CourseTypeEntity> viewModelTagField = null;
    androidx.databinding.ObservableBoolean viewModelCheckField = null;

    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x1d is invalidate, view model, held entity and courseType field. A change to selected
      // alone (0x2) skips this block.
      if ((dirtyFlags & 0x1dL) != 0) {
        if (viewModel != null) {
          // read viewModel.tagField
          viewModelTagField = viewModel.courseType;
        }
        // Points listener id 0 at the current courseType field, or drops it when the field is
        // null.
        updateRegistration(0, viewModelTagField);


        if (viewModelTagField != null) {
          // read viewModel.tagField.get()
          viewModelTagFieldGet = viewModelTagField.get();
        }
        // Registering the entity means a BR._all change inside the CourseTypeEntity sets 0x4 and
        // redoes this block.
        updateRegistration(2, viewModelTagFieldGet);


        if (viewModelTagFieldGet != null) {
          // read viewModel.tagField.get().name
          viewModelTagFieldGetName = viewModelTagFieldGet.getName();
        }
      }
      // The command is not observable, so only 0x8 or 0x10 reloads it.
      if ((dirtyFlags & 0x18L) != 0) {





        if (viewModel != null) {
          // read viewModel.checkedChangedCommand
          viewModelNotifyFlowListenerName = viewModel.checkedChangedCommand;
        }
      }
      // 0x1a is invalidate, view model and selected. With flags of 0x4, this block is skipped and
      // only the label is updated.
      if ((dirtyFlags & 0x1aL) != 0) {



        if (viewModel != null) {
          // read viewModel.checkField
          viewModelCheckField = viewModel.selected;
        }
        updateRegistration(1, viewModelCheckField);


        if (viewModelCheckField != null) {
          // read viewModel.checkField.get()
          viewModelCheckFieldGet = viewModelCheckField.get();
        }
      }
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      // A missing view model, field or entity sets the text to null.
      this.checkBox.setText(viewModelTagFieldGetName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The check state falls back to false when selected cannot be read.
      com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckState(this.checkBox, viewModelCheckFieldGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.checkBox, viewModelNotifyFlowListenerName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 = 0x1 = viewModel.tagField
      flag 1 = 0x2 = viewModel.checkField
      flag 2 = 0x4 = viewModel.tagField.get()
      flag 3 = 0x8 = viewModel
      flag 4 = 0x10 = invalidate all
    flag mapping end*/
}
