/*
 * Keeps the question page's refresh layout, list and empty-content text in step with its
 * QuestionPageViewModel through a mask of pending changes that executeBindings consumes. Bits 0x1
 * to 0x10 mark the five observables it registers: finishRefreshEvent, observableList,
 * loadMoreEnabled, finishLoadMoreEvent and sectionContentEmpty. Bit 0x20 marks a new view model
 * and 0x40 a full refresh. Each pass reads only what its bits cover, re-registers listeners on the
 * current observables, then pushes values through the refresh, visibility and RecyclerView
 * adapters. The root SmartRefreshLayout is kept privately as mboundView0.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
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

import unnamed.AlbumManagerBindingAdapter;
import unnamed.BR;
import unnamed.ItemViewModel3;
import unnamed.QuestionPageViewModel;
import unnamed.RefreshBindingAdapters;

public class PageQuestionItemBindingImpl extends PageQuestionItemBinding {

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
  private final SmartRefreshLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  public PageQuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three tagged views: index 0 is the root SmartRefreshLayout, 1 the RecyclerView and
    // 2 the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PageQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 matches local slots 0 to 4 handled by onFieldChange.
    super(bindingComponent, root, 5
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (SmartRefreshLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone is enough, because every read mask and update mask in executeBindings contains
      // it.
      mDirtyFlags = 0x40L;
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
    // Any id other than BR.viewModel returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((QuestionPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable QuestionPageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every mask except the 0x40-only one. A new view model therefore rereads all
      // five observables and rebinds the listeners, but keeps the layout manager and item
      // animator.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots are 0 finishRefreshEvent, 1 observableList, 2 loadMoreEnabled, 3 finishLoadMoreEvent
    // and 4 sectionContentEmpty. Each handler sets its bit and returns true only for BR._all.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUcFinishRefreshEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
      case 2 :
        return onChangeViewModelLoadMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelUcFinishLoadMoreEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelSectionContentEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUcFinishRefreshEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishRefreshEvent, int fieldId) {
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
  private boolean onChangeViewModelLoadMoreEnabled(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnabled, int fieldId) {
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
  private boolean onChangeViewModelSectionContentEmpty(androidx.databinding.ObservableBoolean ViewModelSectionContentEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
      // Snapshots and clears under the lock, so changes that arrive mid-pass set fresh bits for
      // the next pass.
      mDirtyFlags = 0;
    }
    ObservableList<ItemViewModel3> viewModelObservableList = null;
    java.lang.Boolean viewModelUcFinishRefreshEventGetValue = null;
    QuestionPageViewModel viewModel = this.viewModel;
    boolean viewModelSectionContentEmptyGet = false;
    BindingCommand viewModelRefreshCommand = null;
    BindingCommand viewModelLoadMoreCommand = null;
    SingleLiveEvent<java.lang.Boolean> viewModelUcFinishLoadMoreEvent = null;
    boolean viewModelLoadMoreEnabledGet = false;
    ItemBinding viewModelObservableListItemBinding = null;
    QuestionPageViewModel.UiEvents viewModelUc = null;
    SingleLiveEvent<java.lang.Boolean> viewModelUcFinishRefreshEvent = null;
    java.lang.Boolean viewModelUcFinishLoadMoreEventGetValue = null;
    ObservableBoolean viewModelLoadMoreEnabled = null;
    ObservableBoolean viewModelSectionContentEmpty = null;

    // When only loadMoreEnabled changes (0x4), the pass enters just the 0x64 read and the 0x64
    // enableLoadMore update. Every other mask ANDs to zero.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.observableList
          viewModelObservableList = viewModel.observableList;
          // read viewModel.itemBinding
          viewModelObservableListItemBinding = viewModel.itemBinding;
        }
        // Unregisters slot 1 when viewModel or the list is null; otherwise it listens on the
        // current list.
        updateRegistration(1, viewModelObservableList);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.loadMoreEnabled
          viewModelLoadMoreEnabled = viewModel.loadMoreEnabled;
        }
        updateRegistration(2, viewModelLoadMoreEnabled);


        if (viewModelLoadMoreEnabled != null) {
          // read viewModel.loadMoreEnabled.get()
          viewModelLoadMoreEnabledGet = viewModelLoadMoreEnabled.get();
        }
      }
      if ((dirtyFlags & 0x60L) != 0) {



        if (viewModel != null) {
          // read viewModel.refreshCommand
          viewModelRefreshCommand = viewModel.refreshCommand;
          // read viewModel.loadMoreCommand
          viewModelLoadMoreCommand = viewModel.loadMoreCommand;
        }
      }
      // Reads viewModel.uc once for either event. The nested 0x61 and 0x68 checks pick the event
      // that changed.
      if ((dirtyFlags & 0x69L) != 0) {


        if (viewModel != null) {
          // read viewModel.uc
          viewModelUc = viewModel.uc;
        }


        if ((dirtyFlags & 0x61L) != 0) {


          if (viewModelUc != null) {
            // read viewModel.uc.finishRefreshEvent
            viewModelUcFinishRefreshEvent = viewModelUc.finishRefreshEvent;
          }
          // LiveData is observed only once a lifecycle owner is set on this binding.
          updateLiveDataRegistration(0, viewModelUcFinishRefreshEvent);


          if (viewModelUcFinishRefreshEvent != null) {
            // read viewModel.uc.finishRefreshEvent.getValue()
            viewModelUcFinishRefreshEventGetValue = viewModelUcFinishRefreshEvent.getValue();
          }
        }
        if ((dirtyFlags & 0x68L) != 0) {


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
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.sectionContentEmpty
          viewModelSectionContentEmpty = viewModel.sectionContentEmpty;
        }
        updateRegistration(4, viewModelSectionContentEmpty);


        if (viewModelSectionContentEmpty != null) {
          // read viewModel.sectionContentEmpty.get()
          viewModelSectionContentEmptyGet = viewModelSectionContentEmpty.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x64L) != 0) {

      RefreshBindingAdapters.enableLoadMore(this.mboundView0, viewModelLoadMoreEnabledGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // The commands have no registration, so the listeners change only with the view model or on
      // a full refresh.
      RefreshBindingAdapters.onRefreshListener(this.mboundView0, viewModelRefreshCommand);
      RefreshBindingAdapters.onLoadMoreListener(this.mboundView0, viewModelLoadMoreCommand);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      RefreshBindingAdapters.finishRefresh(this.mboundView0, viewModelUcFinishRefreshEvent);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      RefreshBindingAdapters.finishLoadMore(this.mboundView0, viewModelUcFinishLoadMoreEvent);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      ViewAdapter.isVisible(this.mboundView2, viewModelSectionContentEmptyGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // Both take the same list read; when viewModel is null, both receive null for the list.
      AlbumManagerBindingAdapter.listChangeRefresh(this.recyclerView, viewModelObservableList);
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBinding, viewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // The item-animator setting and the linear layout manager are applied only on a full
      // invalidation, not when the view model changes.
      AlbumManagerBindingAdapter.recyclerNoItemAnimator(this.recyclerView, true);
      com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.uc.finishRefreshEvent
      flag 1 (0x2L): viewModel.observableList
      flag 2 (0x4L): viewModel.loadMoreEnabled
      flag 3 (0x8L): viewModel.uc.finishLoadMoreEvent
      flag 4 (0x10L): viewModel.sectionContentEmpty
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
