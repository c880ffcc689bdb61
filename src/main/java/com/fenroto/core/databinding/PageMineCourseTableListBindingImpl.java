/*
 * Keeps the course-table list page in step with its CourseTablePageViewModel through a bit mask of
 * pending changes in mDirtyFlags, which executeBindings consumes. Setting the view model sets bit
 * 0x10. The observableList, hasData and the two finish events read through viewModel.uc each have
 * their own bit, set from onFieldChange after updateRegistration or updateLiveDataRegistration has
 * attached a listener. Bit 0x20 marks a full refresh and is the only trigger for installing the
 * linear layout manager. Each pass reads only the values its bits cover, then pushes them through
 * the visibility, RecyclerView and refresh adapters. The mask is read and written only under
 * synchronized(this).
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;
import com.module.framework.bus.event.SingleLiveEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.CourseTablePageViewModel;
import unnamed.FormatUtils;
import unnamed.ItemViewModel3;
import unnamed.RefreshBindingAdapters;

public class PageMineCourseTableListBindingImpl extends PageMineCourseTableListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null: the layout has no included layouts and no views located by id alone, so
    // mapBindings finds each view through its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
   */
  private long mDirtyFlags = -1L;

  public PageMineCourseTableListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the three tagged views into an array indexed 0 for the refresh layout,
    // 1 for the RecyclerView and 2 for the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PageMineCourseTableListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of local observable slots, matching ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    this.mboundView2 = (TextView) bindings[2];
    // Clearing the tags removes the binding markers from views that have already been located.
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    // Ties this binding to the root view so the binding can be looked up from it later.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x20 alone is enough: every read mask and update mask in
      // executeBindings contains it, so all reads and view updates run.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true while any bit is set. executeBindings resets the mask to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable in this layout. Any other id returns false, so the caller can
    // tell the variable was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((CourseTablePageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CourseTablePageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every read mask, so a new view model rereads all its fields and moves each
      // listener onto the new observables.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used in executeBindings: 0 finishRefreshEvent, 1 observableList, 2
    // hasData, 3 finishLoadMoreEvent. A true return makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUcFinishRefreshEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
      case 2 :
        return onChangeViewModelHasData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelUcFinishLoadMoreEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUcFinishRefreshEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishRefreshEvent, int fieldId) {
    // Only a change reported as BR._all sets the bit. Any other field id returns false, so no
    // rebind follows. The three handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUcFinishLoadMoreEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishLoadMoreEvent, int fieldId) {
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
      // Snapshots and clears under the lock, so a change that arrives while views are being
      // updated sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<ItemViewModel3> viewModelObservableList = null;
    java.lang.Boolean viewModelUcFinishRefreshEventGetValue = null;
    ObservableField<java.lang.Boolean> viewModelHasData = null;
    java.lang.Boolean viewModelHasDataGet = null;
    java.lang.Boolean viewModelUcFinishLoadMoreEventGetValue = null;
    ItemBinding viewModelObservableListItemBinding = null;
    boolean viewModelHasDataInverse = false;
    boolean formatUtilsEnableLoadMoreViewModelObservableList = false;
    CourseTablePageViewModel viewModel = this.viewModel;
    BindingCommand viewModelRefreshCommand = null;
    SingleLiveEvent<java.lang.Boolean> viewModelUcFinishRefreshEvent = null;
    BindingCommand viewModelLoadMoreCommand = null;
    CourseTablePageViewModel.CourseTableLiveEvents viewModelUc = null;
    SingleLiveEvent<java.lang.Boolean> viewModelUcFinishLoadMoreEvent = null;

    // 0x3f covers all six bits. Each inner mask is a field's own bit plus 0x10 and 0x20; for the
    // list, 0x32 = 0x20 | 0x10 | 0x2.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.observableList
          viewModelObservableList = viewModel.observableList;
          // read viewModel.itemBinding
          viewModelObservableListItemBinding = viewModel.itemBinding;
        }
        // Moves slot 1's listener onto the current list, or unregisters it when viewModel or the
        // list is null.
        updateRegistration(1, viewModelObservableList);

        // read FormatUtils.enableLoadMore(viewModel.observableList)
        formatUtilsEnableLoadMoreViewModelObservableList = FormatUtils.enableLoadMore(viewModelObservableList);
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.hasData
          viewModelHasData = viewModel.hasData;
        }
        updateRegistration(2, viewModelHasData);


        if (viewModelHasData != null) {
          // read viewModel.hasData.get()
          viewModelHasDataGet = viewModelHasData.get();
        }
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.get())
        viewModelHasDataInverse = !ViewDataBinding.safeUnbox(viewModelHasDataGet);
      }
      if ((dirtyFlags & 0x30L) != 0) {



        if (viewModel != null) {
          // read viewModel.refreshCommand
          viewModelRefreshCommand = viewModel.refreshCommand;
          // read viewModel.loadMoreCommand
          viewModelLoadMoreCommand = viewModel.loadMoreCommand;
        }
      }
      // 0x39 joins both event bits so viewModel.uc is read once for either event. The nested 0x31
      // and 0x38 checks then pick the event that changed.
      if ((dirtyFlags & 0x39L) != 0) {


        if (viewModel != null) {
          // read viewModel.uc
          viewModelUc = viewModel.uc;
        }


        if ((dirtyFlags & 0x31L) != 0) {


          if (viewModelUc != null) {
            // read viewModel.uc.finishRefreshEvent
            viewModelUcFinishRefreshEvent = viewModelUc.finishRefreshEvent;
          }
          // A LiveData registration starts observing only once a lifecycle owner is set on this
          // binding.
          updateLiveDataRegistration(0, viewModelUcFinishRefreshEvent);


          if (viewModelUcFinishRefreshEvent != null) {
            // read viewModel.uc.finishRefreshEvent.getValue()
            viewModelUcFinishRefreshEventGetValue = viewModelUcFinishRefreshEvent.getValue();
          }
        }
        if ((dirtyFlags & 0x38L) != 0) {


          if (viewModelUc != null) {
            // read viewModel.uc.finishLoadMoreEvent
            viewModelUcFinishLoadMoreEvent = viewModelUc.finishLoadMoreEvent;
          }
          updateLiveDataRegistration(3, viewModelUcFinishLoadMoreEvent);


          if (viewModelUcFinishLoadMoreEvent != null) {
            // read viewModel.uc.finishLoadMoreEvent.getValue()
            viewModelUcFinishLoadMoreEventGetValue = viewModelUcFinishLoadMoreEvent.getValue();
          }
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x34L) != 0) {

      // The text view and the list get opposite visibility inputs from the same hasData read.
      ViewAdapter.isVisible(this.mboundView2, viewModelHasDataInverse);
      ViewAdapter.isVisible(this.recyclerView, viewModelHasDataGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Runs only on a full invalidation, so swapping the view model keeps the existing layout
      // manager.
      com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // Both run on a list or view-model change, so the adapter and the load-more switch always
      // follow the same list reference.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBinding, viewModelObservableList, null, null, null, null);
      RefreshBindingAdapters.enableLoadMore(this.refreshLayout, formatUtilsEnableLoadMoreViewModelObservableList);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // Like finishRefresh below, this receives the event object itself rather than the value read
      // above.
      RefreshBindingAdapters.finishLoadMore(this.refreshLayout, viewModelUcFinishLoadMoreEvent);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      RefreshBindingAdapters.finishRefresh(this.refreshLayout, viewModelUcFinishRefreshEvent);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // The commands are plain fields with no registration, so the listeners change only with the
      // view model or on a full refresh.
      RefreshBindingAdapters.onLoadMoreListener(this.refreshLayout, viewModelLoadMoreCommand);
      RefreshBindingAdapters.onRefreshListener(this.refreshLayout, viewModelRefreshCommand);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.uc.finishRefreshEvent
      flag 1 (0x2L): viewModel.observableList
      flag 2 (0x4L): viewModel.hasData
      flag 3 (0x8L): viewModel.uc.finishLoadMoreEvent
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
