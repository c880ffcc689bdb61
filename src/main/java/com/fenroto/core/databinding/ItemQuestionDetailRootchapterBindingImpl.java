/*
 * Binds a QuestionDetailRootchapterViewModel to a row of three views: the RelativeLayout root gets
 * the click command, a TextView shows the chapter's catName and an ImageView's drawable follows
 * isExpanded. Setting the view model, or a change in either observable field, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit. Observers for isExpanded and name are registered
 * inside executeBindings, so a new view model's fields are watched only after the first pass that
 * reads them.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.QuestionDetailRootchapterViewModel;
import unnamed.BR;

public class ItemQuestionDetailRootchapterBindingImpl extends ItemQuestionDetailRootchapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Views come from the mapBindings array by tag index: 0 is the root row, 1 the name text and 2
   * the expand icon.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  // dirty bits: 0x1 isExpanded, 0x2 name, 0x4 viewModel, 0x8 rebind all
  private long mDirtyFlags = -1L;

  public ItemQuestionDetailRootchapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills 3 slots, one per tagged view; sIncludes and
    // sViewsWithIds are null, so there are no included layouts or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemQuestionDetailRootchapterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 2 matches the two tracked observables: slot 0 is isExpanded and slot
    // 1 is name, as in onFieldChange.
    super(bindingComponent, root, 2);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find each view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the rebind-all bit, and every mask in executeBindings includes it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1 before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id other than BR.viewModel returns false and changes nothing; a value of the wrong
      // type throws ClassCastException at the cast.
      if (BR.viewModel == variableId) {
        setViewModel((QuestionDetailRootchapterViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuestionDetailRootchapterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls in masks 0xc, 0xd and 0xe, so a new view model refreshes the click command, icon
      // and text together.
      mDirtyFlags |= 0x4L;
    }
    // The binding is itself Observable, so its own listeners hear that viewModel changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
    // Only BR._all, the id that ObservableField.set reports, marks isExpanded dirty; other ids
    // return false and trigger no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO> ViewModelName, int fieldId) {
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
      // Snapshot and clear under the lock, so a change that arrives while views are being updated
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpanded = null;
    boolean javaLangObjectNull = false;
    boolean viewModelIsExpandedGet = false;
    android.graphics.drawable.Drawable viewModelIsExpandedExpandLessDrawableViewModelIsExpandedGetDoubleExpandMore = null;
    java.lang.String viewModelNameGetCatName = null;
    com.module.framework.binding.command.BindingCommand viewModelOnClickCommand = null;
    QuestionDetailRootchapterViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO> viewModelName = null;
    com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO viewModelNameGet = null;

    // Example: if only isExpanded changed, the flags are 0x1. That hits 0xd but not 0xc or 0xe, so
    // only the icon reloads.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.onClickCommand
          viewModelOnClickCommand = viewModel.onClickCommand;
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.isExpanded
            viewModelIsExpanded = viewModel.isExpanded;
          }
        // Points slot 0 at the current isExpanded observable so its later changes come back
        // through onFieldChange; with a null view model there is nothing to watch.
        updateRegistration(0, viewModelIsExpanded);


        // safeUnbox turns a null Boolean into false, and a null view model or field also leaves
        // the flag false. false selects drawable cl3 and true selects cl4.
        if (viewModelIsExpanded != null) {
          // read viewModel.isExpanded.get()
          viewModelIsExpandedGet = ViewDataBinding.safeUnbox(viewModelIsExpanded.get());
        }


        // read !viewModel.isExpanded.get()
        javaLangObjectNull = !viewModelIsExpandedGet;
        if((dirtyFlags & 0xdL) != 0) {
          if(javaLangObjectNull) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // read !viewModel.isExpanded.get() ? cl3 : cl4
        viewModelIsExpandedExpandLessDrawableViewModelIsExpandedGetDoubleExpandMore = ((javaLangObjectNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.cl3)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.cl4)));
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.name
            viewModelName = viewModel.name;
          }
        // Slot 1 follows the current name observable in the same way slot 0 follows isExpanded.
        updateRegistration(1, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }


        // If name or its value is null, catName stays null and the TextView text is cleared.
        if (viewModelNameGet != null) {
          // read viewModel.name.get().catName
          viewModelNameGetCatName = viewModelNameGet.getCatName();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Runs only on 0x4 or 0x8 because onClickCommand is a plain field with no observer;
      // reassigning it on the same view model takes effect only after setViewModel or
      // invalidateAll.
      com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.mboundView1.setText(viewModelNameGetCatName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Applies the drawable chosen above; a null view model still gets cl3.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsExpandedExpandLessDrawableViewModelIsExpandedGetDoubleExpandMore);
    }
  }
}
