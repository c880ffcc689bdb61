/*
 * Keeps the book screen's views in step with its view model, with one bit per watched value in
 * mDirtyFlags. Setting the view model, or a change on the subject list or the has-subjects flag,
 * sets bits and asks for a rebind. executeBindings snapshots and clears those bits, re-reads only
 * the affected values and re-registers listeners. It then pushes the results into the back button,
 * a text view, the tabs and the view pager. invalidateAll sets only the bit for the one-time tab
 * setup, which every mask also includes.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;

import unnamed.BR;

public class FragmentBookBindingImpl extends FragmentBookBinding {

  /**
   * Both statics are null: no included layouts and no extra id-only views to map.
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
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;

  public FragmentBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the number of bound views mapped from the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange; slots 2, 1 and
    // 3 of the bindings array become the back button, tab layout and view pager.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.backButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tabLayout.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with 0x8, which still satisfies every mask in executeBindings.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.fenroto.core.ui.book.BookViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenroto.core.ui.book.BookViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 is part of every view-model-dependent mask (0xd, 0xe, 0xc), so all values are
        // re-read on the next pass.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.BookListViewModel>) object, fieldId);
        case 1 :
            return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.BookListViewModel> ViewModelObservableList, int fieldId) {
    // Only whole-object changes (BR._all) mark the subject list dirty, and returning true requests
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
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
        // Snapshot and clear under the lock, so a change during this pass triggers another pass
        // rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BaseBindingViewPagerAdapter viewModelPagerAdapter = null;
    boolean viewModelHasDataNot = false;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    java.lang.Boolean viewModelHasDataGet = null;
    androidx.databinding.ObservableList<unnamed.BookListViewModel> viewModelObservableList = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
    com.fenroto.core.ui.book.BookViewModel viewModel = mViewModel;
    com.module.framework.binding.command.BindingCommand viewModelFilterCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is bit 0 (subject list), bit 2 (view model) or bit 3 (full invalidation); the pager
        // adapter, item binding and list are read together because they are applied in one
        // setAdapter call.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.subjectItems
                    viewModelObservableList = viewModel.subjectItems;
                }
                // Slot 0 now watches the current subject list; with no view model it is registered
                // as null.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasSubjects
                    viewModelHasData = viewModel.hasSubjects;
                }
                updateRegistration(1, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasSubjects.get()
                    viewModelHasDataGet = viewModelHasData.get();
                }
                // read !((viewModel.hasSubjects.get())!=null? (viewModel.hasSubjects.get()):false)
                viewModelHasDataNot = !ViewDataBinding.safeUnbox(viewModelHasDataGet);
        }
      if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterCommand
                    viewModelFilterCommand = viewModel.filterCommand;
                }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The back button's click is bound to filterCommand, under the same 0xc mask as its read.
        com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelFilterCommand, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The text view from slot 4 of the bindings array is shown only when hasSubjects is not
        // true.
        com.module.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelHasDataNot);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only under the full-invalidation bit, so the tab tooltip setting is applied once at
        // construction or on a later invalidateAll.
        unnamed.PagerBindingAdapters.disableTabTooltip(this.tabLayout, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Hands the item binding, the subject list and the view model's own pager adapter to the
        // view pager together.
        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelObservableList, viewModelPagerAdapter, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.subjectItems
      flag 1 (0x2L): viewModel.hasSubjects
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
