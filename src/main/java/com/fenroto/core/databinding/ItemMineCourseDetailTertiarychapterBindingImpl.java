/*
 * Binds a tertiary-chapter row to a CourseInfoEntity. The model's click command and side margin go
 * to the root RelativeLayout. The title TextView shows the name entity's name plus an expand icon
 * chosen from the expanded flag. Setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, recomputes only the affected
 * groups, and re-registers listeners on the model's current observables. Unlike the secondary row,
 * the icon sits inside the title view, and a fourth observable tracks the margin.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;

import unnamed.BR;
import unnamed.CourseInfoEntity;
import unnamed.MarginBindingAdapter;
import unnamed.TextViewBindings;

public class ItemMineCourseDetailTertiarychapterBindingImpl extends ItemMineCourseDetailTertiarychapterBinding {

  /**
   * There are no included layouts and no id-only views, so mapBindings relies on the binding tags
   * alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Two tagged views are collected: index 0 is the root layout and index 1 is the title.
   */
  public ItemMineCourseDetailTertiarychapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMineCourseDetailTertiarychapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 counts the observable slots (expanded, name entity, side margin and name field), which
    // is separate from the 2 views found by mapBindings.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Forces a full first pass so the margin, click command, title and icon are all applied before
    // the row is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites pending bits with 0x20, which every group mask in executeBindings
        // contains.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CourseInfoEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CourseInfoEntity viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x10 is part of every group mask, so a new model refreshes the click command, icon,
      // margin and title.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings; any other slot reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelNameGet((CourseContentTreeEntity) object, fieldId);
      case 2 :
        return onChangeViewModelSideMarginDp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelName((androidx.databinding.ObservableField<CourseContentTreeEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
    // Reacts only to BR._all, which is what ObservableField.set sends; any other fieldId leaves
    // the flags untouched and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNameGet(CourseContentTreeEntity ViewModelNameGet, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSideMarginDp(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSideMarginDp, int fieldId) {
    // Slot 2 watches the side-margin field; its bit 0x4 appears only in the margin mask.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<CourseContentTreeEntity> ViewModelName, int fieldId) {
    // Slot 3 is the name field itself; replacing its entity sets 0x8, which reruns only the title
    // group.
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
      // The snapshot is taken and cleared under the lock, so updates that arrive mid-pass are kept
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsExpandedGet = false;
    android.graphics.drawable.Drawable viewModelIconColorJavaLangObjectNullViewModelIconColorViewModelNameJavaLangObjectNull = null;
    java.lang.Integer viewModelSideMarginDpGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpanded = null;
    com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;
    String viewModelNameGetName = null;
    java.lang.Boolean javaLangObjectNull = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelSideMarginDp = null;
    CourseInfoEntity viewModel = this.viewModel;
    androidx.databinding.ObservableField<CourseContentTreeEntity> viewModelName = null;
    com.fenroto.core.entity.CourseContentTreeEntity viewModelNameGet = null;

    // The groups are 0x30 for the click command, 0x31 for the icon, 0x34 for the margin and 0x3a
    // for the title. For example, setting a new value in sideMarginField yields only 0x4, so only
    // setMargin runs again.
    if ((dirtyFlags & 0x3fL) != 0) {



        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.expanded;
                }
                updateRegistration(0, viewModelIsExpanded);


                if (viewModelIsExpanded != null) {
                    // read viewModel.isExpanded.get()
                    javaLangObjectNull = viewModelIsExpanded.get();
                }


                // read (!viewModel.isExpanded.get())
                viewModelIsExpandedGet = !androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectNull);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsExpandedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (!viewModel.isExpanded.get()) ? @drawable/cl3 : @drawable/cl4
                viewModelIconColorJavaLangObjectNullViewModelIconColorViewModelNameJavaLangObjectNull = AppCompatResources.getDrawable(this.titleView.getContext(), (viewModelIsExpandedGet) ? R.drawable.cl3 : R.drawable.cl4);
        }
        if ((dirtyFlags & 0x34L) != 0) {





                if (viewModel != null) {
                    // read viewModel.sideMarginDp
                    viewModelSideMarginDp = viewModel.sideMarginField;
                }
                // Registering the current margin field, even when it is null, moves the listener
                // off the previous model's field.
                updateRegistration(2, viewModelSideMarginDp);


                // If the model, the field or its value is null, setMargin receives null.
                if (viewModelSideMarginDp != null) {
                    // read viewModel.sideMarginDp.get()
                    viewModelSideMarginDpGet = viewModelSideMarginDp.get();
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {





                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.nameField;
                }
                // The name field is registered first, and then the entity it holds is registered
                // in slot 1, so both replacing the entity and changing it trigger a rebind.
                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
                updateRegistration(1, viewModelNameGet);


                // Any null along the chain leaves the text null, which TextView shows as empty.
                if (viewModelNameGet != null) {
                    // read viewModel.name.get().getName()
                    viewModelNameGetName = viewModelNameGet.getName();
                }
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The same margin value is passed as the first two arguments, and null as the third.
        MarginBindingAdapter.setMargin(this.mboundView0, viewModelSideMarginDpGet, viewModelSideMarginDpGet, (java.lang.Integer)null);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Passes a null command when no model is set.
        com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

        this.titleView.setText(viewModelNameGetName);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The icon goes in as the third of four drawable arguments; the other three are passed as
        // null on every call.
        TextViewBindings.setDrawables(this.titleView, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, viewModelIconColorJavaLangObjectNullViewModelIconColorViewModelNameJavaLangObjectNull, (android.graphics.drawable.Drawable) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isExpanded
      flag 1 (0x2L): viewModel.name.get()
      flag 2 (0x4L): viewModel.sideMarginDp
      flag 3 (0x8L): viewModel.name
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidateAll
      flag 6 (0x40L): !viewModel.isExpanded.get() is false
      flag 7 (0x80L): !viewModel.isExpanded.get() is true
    flag mapping end*/
}
