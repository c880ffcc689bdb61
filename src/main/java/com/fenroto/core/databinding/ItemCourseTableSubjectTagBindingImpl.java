/*
 * Keeps a single CheckBox in step with a SubjectTagViewModel: the label is the name of the
 * SubjectEntity held in viewModel.subject, the checked state is viewModel.selected, and the change
 * command is viewModel.checkedChangedCommand. Setters and observable callbacks only OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads only the values they cover, and pushes the results to the CheckBox. Three
 * observables are registered by local id: 0 is the subject field, 1 is the selected flag, and 2 is
 * the entity the subject field holds.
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
import unnamed.SubjectTagViewModel;

public class ItemCourseTableSubjectTagBindingImpl extends ItemCourseTableSubjectTagBinding {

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

  /**
   * The layout has no includes and no views with ids, so mapBindings fills a single slot, and
   * bindings[0] is the CheckBox.
   */
  public ItemCourseTableSubjectTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCourseTableSubjectTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of local observable ids (0 to 2) that onFieldChange and
    // updateRegistration use.
    super(bindingComponent, root, 3
    );
    this.checkBox = (CheckBox) bindings[0];
    // The view's binding tag is no longer needed once the view has been mapped.
    this.checkBox.setTag(null);
    // Records this binding on the root so that a later bind() on the same view can find it.
    setRootTag(root);
    // The first pass must set the text, the check state and the command, and the 0x10 bit is part
    // of every mask that executeBindings tests.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any bits already set rather than adding to them, because 0x10 alone
        // already selects every update.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any other id so that callers can tell the variable does not belong to this
    // layout. A value of the wrong type fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((SubjectTagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SubjectTagViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new view model refreshes the text, the check state and
      // the command together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTagField((androidx.databinding.ObservableField<com.fenroto.core.entity.SubjectEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelCheckField((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelTagFieldGet((com.fenroto.core.entity.SubjectEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTagField(androidx.databinding.ObservableField<com.fenroto.core.entity.SubjectEntity> ViewModelTagField, int fieldId) {
    // Only the BR._all notification marks the binding dirty. Returning true tells the base class
    // that a rebind is needed, and any other property id is ignored.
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
  private boolean onChangeViewModelTagFieldGet(com.fenroto.core.entity.SubjectEntity ViewModelTagFieldGet, int fieldId) {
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
      // Reading the flags and clearing them inside the same lock means a change that arrives
      // during this pass sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubjectTagViewModel viewModel = this.viewModel;
    java.lang.String viewModelTagFieldGetName = null;
    com.fenroto.core.entity.SubjectEntity viewModelTagFieldGet = null;
    boolean viewModelCheckFieldGet = false;
    com.module.framework.binding.command.BindingCommand viewModelNotifyFlowListenerName = null;
    androidx.databinding.ObservableField<com.fenroto.core.entity.SubjectEntity> viewModelTagField = null;
    androidx.databinding.ObservableBoolean viewModelCheckField = null;

    // 0x1f covers every flag, so no view model value is read when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x1d is invalidate, view model, the held entity and the subject field. For example, flags
      // of 0x2 (only selected changed) fail this test and leave the label as it is.
      if ((dirtyFlags & 0x1dL) != 0) {
        if (viewModel != null) {
          // read viewModel.tagField
          viewModelTagField = viewModel.subject;
        }
        // Moves the listener for id 0 to the current subject field. When the field is null, the
        // old registration is dropped and nothing new is observed.
        updateRegistration(0, viewModelTagField);


        if (viewModelTagField != null) {
          // read viewModel.tagField.get()
          viewModelTagFieldGet = viewModelTagField.get();
        }
        // Watching the held entity as well means a BR._all change inside the SubjectEntity also
        // sets 0x4 and rewrites the label.
        updateRegistration(2, viewModelTagFieldGet);


        if (viewModelTagFieldGet != null) {
          // read viewModel.tagField.get().name
          viewModelTagFieldGetName = viewModelTagFieldGet.getName();
        }
      }
      // The command is a plain field, so only a new view model (0x8) or invalidateAll (0x10)
      // reloads it.
      if ((dirtyFlags & 0x18L) != 0) {





        if (viewModel != null) {
          // read viewModel.checkedChangedCommand
          viewModelNotifyFlowListenerName = viewModel.checkedChangedCommand;
        }
      }
      // 0x1a is invalidate, view model and the selected flag. With flags 0x2, this block and the
      // setCheckState call below are the only steps that run.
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
    // A null view model, subject or entity leaves the name null, and that null is still passed to
    // setText.
    if ((dirtyFlags & 0x1dL) != 0) {
      this.checkBox.setText(viewModelTagFieldGetName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // When selected cannot be read, the box is set to unchecked, because the local variable
      // keeps its default of false.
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
