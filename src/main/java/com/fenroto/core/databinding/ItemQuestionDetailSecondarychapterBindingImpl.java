/*
 * Binds a QuestionDetailSecondarychapterViewModel to a chapter row. The RelativeLayout root gets
 * the click command, an ImageView shows an icon picked by isExpanded, nameText shows catName and a
 * second TextView shows a fixed label followed by questionCount. Setting the view model, or a
 * change in isExpanded or name, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * later snapshots and clears the bits and rewrites only the views whose masks they hit. It also
 * re-registers observers on the two fields as it reads them.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.QuestionDetailSecondarychapterViewModel;
import unnamed.BR;

public class ItemQuestionDetailSecondarychapterBindingImpl extends ItemQuestionDetailSecondarychapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Registers R.id.title_ll under slot 4 so mapBindings also collects that untagged view; it
    // becomes titleLayout and carries no bound value.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_ll, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView3;

  // dirty bits: 0x1 isExpanded, 0x2 name, 0x4 viewModel, 0x8 rebind all
  private long mDirtyFlags = -1L;

  public ItemQuestionDetailSecondarychapterBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: 0 to 3 are tagged views and 4 is title_ll.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemQuestionDetailSecondarychapterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 becomes nameText and slot 4 becomes titleLayout in the base class; 2 is the local
    // field count for isExpanded and name.
    super(bindingComponent, root, 2
        , (TextView) bindings[2]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // The base class only stores nameText, so its binding tag is cleared here like those of the
    // private views.
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in every mask used by executeBindings, so the next pass rewrites all four bound
      // views.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.viewModel returns false and leaves state unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((QuestionDetailSecondarychapterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuestionDetailSecondarychapterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in masks 0xc, 0xd and 0xe, so a new view model refreshes the click command, the
      // icon and both texts.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is isExpanded and slot 1 is name, matching the updateRegistration calls in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsExpanded(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
    // Only BR._all, the id that ObservableField.set reports, counts; any other id returns false
    // and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(
      androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO> ViewModelName,
      int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so changes made during the update trigger a later pass
      // rather than being dropped.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpanded = null;
    boolean viewModelIsExpandedGet = false;
    android.graphics.drawable.Drawable viewModelIsExpandedExpandLessDrawableViewModelIsExpandedGetDoubleExpandMore = null;
    java.lang.String viewModelNameGetCatName = null;
    java.lang.Integer viewModelNameGetQuestionCount = null;
    com.module.framework.binding.command.BindingCommand viewModelOnClickCommand = null;
    QuestionDetailSecondarychapterViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO> viewModelName = null;
    com.fenroto.core.entity.QuestionCatalogEntity.CatalogTreeDTO viewModelNameGet = null;
    java.lang.String stringFormat = null;

    // Example: flags of 0x2 alone (name changed) run only the 0xe branch, so the count label and
    // nameText are rewritten while the icon and click command stay as they were.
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
        // Moves slot 0 to the current isExpanded observable so its changes return through
        // onFieldChange.
        updateRegistration(0, viewModelIsExpanded);


        // safeUnbox turns a null Boolean into false, and a null view model or field also leaves it
        // false. true picks drawable q6; false picks q5.
        if (viewModelIsExpanded != null) {
          // read viewModel.isExpanded.get()
          viewModelIsExpandedGet = ViewDataBinding.safeUnbox(viewModelIsExpanded.get());
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(!viewModelIsExpandedGet) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // read viewModel.isExpanded.get() ? q6 : q5
        viewModelIsExpandedExpandLessDrawableViewModelIsExpandedGetDoubleExpandMore = ((viewModelIsExpandedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.q6)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.q5)));
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.name
            viewModelName = viewModel.name;
          }
        // Slot 1 follows the current name observable in the same way.
        updateRegistration(1, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }


        // Both texts come from the same CatalogTreeDTO read. If name or its value is null, both
        // stay null, and string concatenation then shows "null" after the label; a count of 12
        // shows the label followed by 12.
        if (viewModelNameGet != null) {
          // read viewModel.name.get().questionCount
          viewModelNameGetQuestionCount = viewModelNameGet.getQuestionCount();
          // read viewModel.name.get().catName
          viewModelNameGetCatName = viewModelNameGet.getCatName();
        }


        // read ("试题数量：")+(viewModel.name.get().questionCount)
        stringFormat = ("试题数量：")+(viewModelNameGetQuestionCount);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Runs only on 0x4 or 0x8 because onClickCommand has no observer, so reassigning it takes
      // effect only after setViewModel or invalidateAll.
      com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIsExpandedExpandLessDrawableViewModelIsExpandedGetDoubleExpandMore);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The count label goes to the TextView in slot 3 and catName to nameText; a null catName
      // clears nameText.
      this.mboundView3.setText(stringFormat);
      this.nameText.setText(viewModelNameGetCatName);
    }
  }
}
