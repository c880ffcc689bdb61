/*
 * Keeps a secondary-chapter row in step with a CoursePointEntity. The model's click command goes
 * to the root RelativeLayout. Its expanded flag picks the ImageView icon. The name of the entity
 * held in its name field fills the title. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the groups whose bits are set, and re-registers listeners on whichever
 * observables the model holds at that moment.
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
import unnamed.CoursePointEntity;

public class ItemMineCourseDetailSecondarychapterBindingImpl extends ItemMineCourseDetailSecondarychapterBinding {

  /**
   * The layout has no included layouts and no views looked up by id alone, so mapBindings fills
   * the array from tagged views only.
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
  @NonNull
  private final android.widget.ImageView mboundView2;

  /**
   * Collects the three tagged views into an array: index 0 is the root, 1 the title and 2 the
   * icon; the private constructor unpacks that array.
   */
  public ItemMineCourseDetailSecondarychapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMineCourseDetailSecondarychapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 here counts the observable slots handled by onFieldChange: the expanded field, the
    // name field and the entity it holds.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tags are cleared after lookup so the views no longer carry the binding tags used to find
    // them.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass shows the model's values, or empty ones while no
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing, so any pending bits are replaced by the single
        // invalidateAll bit; every group mask in executeBindings includes that bit, and the
        // all-ones starting value of mDirtyFlags is overwritten here.
        mDirtyFlags = 0x10L;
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
    // Returns false for any id other than BR.viewModel, so a caller can tell the variable does not
    // belong to this layout; a value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CoursePointEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CoursePointEntity viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 appears in all three group masks, so a new model refreshes the click command, the
      // icon and the title.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration in executeBindings; an unknown
    // slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelNameGet((CourseContentTreeEntity) object, fieldId);
      case 2 :
        return onChangeViewModelName((androidx.databinding.ObservableField<CourseContentTreeEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
    // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the icon
    // dirty; a notification for a single property returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNameGet(CourseContentTreeEntity ViewModelNameGet, int fieldId) {
    // Bit 0x2 appears only in the title mask, so edits to the entity currently stored in the name
    // field refresh just the text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<CourseContentTreeEntity> ViewModelName, int fieldId) {
    // Replacing the entity stored in the name field sets bit 0x4, which likewise reruns only the
    // title group.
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
      // Snapshots and clears the shared flags under the lock, so changes that arrive during
      // binding set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsExpandedGet = false;
    android.graphics.drawable.Drawable viewModelIconColorJavaLangObjectNullViewModelIconColorViewModelNameJavaLangObjectNull = null;
    java.lang.Boolean javaLangObjectNull = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpanded = null;
    com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;
    String viewModelNameGetName = null;
    CoursePointEntity viewModel = this.viewModel;
    androidx.databinding.ObservableField<CourseContentTreeEntity> viewModelName = null;
    com.fenroto.core.entity.CourseContentTreeEntity viewModelNameGet = null;

    // The groups are 0x18 for the click command, 0x19 for the icon and 0x1e for the title. For
    // example, a change to the expanded field alone gives 0x1, so only the icon group runs.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.expanded;
                }
                // Registering the current field, even when it is null, removes the listener from
                // the previous model's field, so that old model no longer triggers rebinds.
                updateRegistration(0, viewModelIsExpanded);


                if (viewModelIsExpanded != null) {
                    // read viewModel.isExpanded.get()
                    javaLangObjectNull = viewModelIsExpanded.get();
                }


                // read (!viewModel.isExpanded.get())
                viewModelIsExpandedGet = !androidx.databinding.ViewDataBinding.safeUnbox(javaLangObjectNull);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsExpandedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (!viewModel.isExpanded.get()) ? @drawable/cl3 : @drawable/cl4
                viewModelIconColorJavaLangObjectNullViewModelIconColorViewModelNameJavaLangObjectNull = ((viewModelIsExpandedGet) ? (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.cl3)) : (AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.cl4)));
        }
        if ((dirtyFlags & 0x1eL) != 0) {





                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.nameField;
                }
                // Slot 2 is registered before its value is read, and slot 1 then follows the
                // entity it currently holds, so both swapping the entity and changing it reach
                // onFieldChange.
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
                updateRegistration(1, viewModelNameGet);


                // A null anywhere along the model, field and entity chain leaves the name null,
                // which TextView shows as empty text.
                if (viewModelNameGet != null) {
                    // read viewModel.name.get().getName()
                    viewModelNameGetName = viewModelNameGet.getName();
                }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // This is rebound on a model change or a full invalidation, and it passes a null command
        // when no model is set.
        com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Uses the same 0x19 mask as the computation above, so the drawable set here was always
        // recomputed in this pass.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIconColorJavaLangObjectNullViewModelIconColorViewModelNameJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        this.titleView.setText(viewModelNameGetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isExpanded
      flag 1 (0x2L): viewModel.name.get()
      flag 2 (0x4L): viewModel.name
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
      flag 5 (0x20L): !viewModel.isExpanded.get() is false
      flag 6 (0x40L): !viewModel.isExpanded.get() is true
    flag mapping end*/
}
