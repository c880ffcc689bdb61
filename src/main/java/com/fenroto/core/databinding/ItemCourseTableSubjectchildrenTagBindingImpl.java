/*
 * Keeps a CheckBox in step with a SubjectChildrenTagViewModel: the text is the name of the
 * ChildrenDTO in viewModel.child, the checked state is viewModel.selected, and the change command
 * is viewModel.checkedChangedCommand. Callbacks and setViewModel set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings clears those bits and updates only the parts of the
 * CheckBox the bits cover. Only two observables are registered, the child field and the selected
 * flag, so a change made inside a ChildrenDTO without replacing the field's value does not refresh
 * the label.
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
import unnamed.SubjectChildrenTagViewModel;

public class ItemCourseTableSubjectchildrenTagBindingImpl extends ItemCourseTableSubjectchildrenTagBinding {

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

  public ItemCourseTableSubjectchildrenTagBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no includes and no views with ids, mapBindings yields a single slot, and that slot
    // holds the CheckBox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCourseTableSubjectchildrenTagBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 matches local ids 0 (child field) and 1 (selected flag).
    super(bindingComponent, root, 2
    );
    this.checkBox = (CheckBox) bindings[0];
    this.checkBox.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass to write every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate bit here. It is one bit lower than in the subject tag binding
        // because the held entity gets no flag of its own.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false and leaves the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((SubjectChildrenTagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SubjectChildrenTagViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x4 is part of the 0xd, 0xe and 0xc masks, so a new view model reruns all three updates.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTagField((androidx.databinding.ObservableField<com.fenroto.core.entity.SubjectEntity.ChildrenDTO>) object, fieldId);
      case 1 :
        return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTagField(androidx.databinding.ObservableField<com.fenroto.core.entity.SubjectEntity.ChildrenDTO> ViewModelTagField, int fieldId) {
    // Only BR._all counts as a change. Any other property id returns false and no rebind is
    // requested.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags under the lock keeps changes made while this pass runs for the pass
      // that follows.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubjectChildrenTagViewModel viewModel = this.viewModel;
    java.lang.String viewModelTagFieldGetName = null;
    boolean viewModelCheckFieldGet = false;
    com.fenroto.core.entity.SubjectEntity.ChildrenDTO viewModelTagFieldGet = null;
    androidx.databinding.ObservableBoolean viewModelCheckField = null;
    com.module.framework.binding.command.BindingCommand viewModelNotifyFlowListenerName = null;
    androidx.databinding.ObservableField<com.fenroto.core.entity.SubjectEntity.ChildrenDTO> viewModelTagField = null;

    // 0xf is every flag, so the reads below run only when something is dirty.
    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is invalidate, view model and child field. The selected bit (0x2) alone skips this
      // block.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.tagField
          viewModelTagField = viewModel.child;
        }
        // Rebinds local id 0 to the current child field. A null field drops the earlier listener.
        updateRegistration(0, viewModelTagField);


        if (viewModelTagField != null) {
          // read viewModel.tagField.get()
          viewModelTagFieldGet = viewModelTagField.get();
        }


        // The ChildrenDTO is read but not registered, so this name is refreshed only when one of
        // the flags above is set.
        if (viewModelTagFieldGet != null) {
          // read viewModel.tagField.get().name
          viewModelTagFieldGetName = viewModelTagFieldGet.getName();
        }
      }
      // 0xc holds only the view-model and invalidate bits, because the command is a plain field
      // with no observer.
      if ((dirtyFlags & 0xcL) != 0) {





        if (viewModel != null) {
          // read viewModel.checkedChangedCommand
          viewModelNotifyFlowListenerName = viewModel.checkedChangedCommand;
        }
      }
      // 0xe is invalidate, view model and selected. For example, when selected changes, the flags
      // are 0x2 and only this read and setCheckState run.
      if ((dirtyFlags & 0xeL) != 0) {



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
    if ((dirtyFlags & 0xdL) != 0) {
      // The text becomes null when the view model, the child field or the DTO is missing.
      this.checkBox.setText(viewModelTagFieldGetName);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A missing selected flag shows as unchecked because the value keeps its default of false.
      com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckState(this.checkBox, viewModelCheckFieldGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      com.module.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.checkBox, viewModelNotifyFlowListenerName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 = 0x1 = viewModel.tagField
      flag 1 = 0x2 = viewModel.checkField
      flag 2 = 0x4 = viewModel
      flag 3 = 0x8 = invalidate all
    flag mapping end*/
}
