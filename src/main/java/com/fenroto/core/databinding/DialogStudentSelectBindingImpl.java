/*
 * Keeps the student selection dialog's views in step with its view model, using one bit per
 * watched value in mDirtyFlags. Setting the view model, or a change reported by a registered
 * observable, sets bits and asks for a rebind. executeBindings then snapshots and clears the bits,
 * re-reads only the view model values whose bits are set, and re-registers listeners on the
 * observables it read. It pushes the values into the close icon, the refresh layout, the list and
 * the title, while invalidateAll sets only the bit that also installs the layout manager.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class DialogStudentSelectBindingImpl extends DialogStudentSelectBinding {

  /**
   * Both statics are null: the layout has no included layouts and no extra id-only views to map.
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
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  /**
   * The 5 is the size of the bound-view array that mapBindings fills from the layout; the private
   * constructor then casts each slot to its view type.
   */
  public DialogStudentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogStudentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange; slot 1 of
    // the bindings array becomes titleText.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view's tag is cleared once it has been mapped, and setRootTag then ties the root
    // view to this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView3.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // With only 0x40 set, every branch in executeBindings matches, so even without a view model
    // the list, refresh layout and title are bound from null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing, which drops any pending per-field bits; 0x40 alone still
        // satisfies every mask in executeBindings, so everything is re-read.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, meaning a rebind was requested that executeBindings has not
        // yet consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted; any other id returns false, so the caller knows
    // it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.fenroto.core.dialog.studentselect.StudentSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenroto.core.dialog.studentselect.StudentSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is part of every view-model-dependent mask in executeBindings, so all values
        // are re-read; notifyPropertyChanged informs observers of this binding before the rebind
        // is scheduled.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration or
    // updateLiveDataRegistration; an unknown slot returns false and nothing is rebound.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelUcFinishRefreshEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.StudentItemViewModel>) object, fieldId);
        case 2 :
            return onChangeViewModelLoadMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelUcFinishLoadMoreEvent((com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUcFinishRefreshEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishRefreshEvent, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit, and returning true lets the caller
    // schedule a rebind; any specific field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.StudentItemViewModel> ViewModelObservableList, int fieldId) {
    // Bit 0x2 selects the 0x62 blocks, which re-read items and itemBinding and reset the adapter.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadMoreEnabled(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnabled, int fieldId) {
    // Bit 0x4 drives the 0x64 blocks, which re-read hasMore and toggle load-more.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUcFinishLoadMoreEvent(com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> ViewModelUcFinishLoadMoreEvent, int fieldId) {
    // Bit 0x8 drives the 0x68 blocks that pass the load-more event to finishLoadMore.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
    // Bit 0x10 drives the 0x70 blocks that re-read and set the title text.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.fenroto.core.dialog.studentselect.StudentSelectViewModel viewModel = mViewModel;
    com.module.framework.binding.command.BindingCommand viewModelRefreshCommand = null;
    com.module.framework.binding.command.BindingCommand viewModelLoadMoreCommand = null;
    com.module.framework.binding.command.BindingCommand viewModelCloseCommand = null;
    com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelUcFinishRefreshEvent = null;
    com.module.framework.bus.event.SingleLiveEvent<java.lang.Boolean> viewModelUcFinishLoadMoreEvent = null;
    androidx.databinding.ObservableList viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    java.lang.String viewModelTitleFieldGet = null;
    boolean viewModelHasMoreGet = false;
    // 0x7f covers bits 0 to 6, so this read phase runs whenever any flag is set.
    if ((dirtyFlags & 0x7fL) != 0) {
        // 0x62 is bit 1 (items), bit 5 (view model) or bit 6 (full invalidation). For example,
        // setViewModel alone gives 0x20, and 0x20 & 0x62 is non-zero, so the list is re-read.
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering in slot 1 replaces the listener on any previous list, so a swapped
                // or null list no longer reports changes here.
                updateRegistration(1, viewModelObservableList);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasMore = null;
                if (viewModel != null) {
                    // read viewModel.hasMore
                    viewModelHasMore = viewModel.hasMore;
                }
                updateRegistration(2, viewModelHasMore);
                // If hasMore is null, viewModelHasMoreGet stays false and load-more ends up
                // disabled.
                if (viewModelHasMore != null) {
                    // read viewModel.hasMore.get()
                    viewModelHasMoreGet = viewModelHasMore.get();
                }
        }
        // The three commands are plain fields, not observables, so they are re-read only when the
        // view model is set or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    viewModelCloseCommand = viewModel.closeCommand;
                }
        }
        // 0x69 joins the two event bits (0x1 and 0x8) with 0x60, so uiEvents is read once for
        // either event.
        if ((dirtyFlags & 0x69L) != 0) {
                com.fenroto.core.dialog.studentselect.StudentSelectViewModel.UiEvents viewModelUc = null;
                if (viewModel != null) {
                    // read viewModel.uiEvents
                    viewModelUc = viewModel.uiEvents;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelUc != null) {
                        // read viewModel.uiEvents.finishRefreshEvent
                        viewModelUcFinishRefreshEvent = viewModelUc.refreshEvent;
                    }
                    // The events are LiveData, so they go through the LiveData registration, which
                    // needs a lifecycle owner on the binding to deliver changes.
                    updateLiveDataRegistration(0, viewModelUcFinishRefreshEvent);
                    if (viewModelUcFinishRefreshEvent != null) {
                        // the read value itself is not used
                        java.lang.Boolean viewModelUcFinishRefreshEventGetValue = viewModelUcFinishRefreshEvent.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelUc != null) {
                        // read viewModel.uiEvents.finishLoadMoreEvent
                        viewModelUcFinishLoadMoreEvent = viewModelUc.loadMoreEvent;
                    }
                    updateLiveDataRegistration(3, viewModelUcFinishLoadMoreEvent);
                    if (viewModelUcFinishLoadMoreEvent != null) {
                        // the read value itself is not used
                        java.lang.Boolean viewModelUcFinishLoadMoreEventGetValue = viewModelUcFinishLoadMoreEvent.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelTitleField = viewModel.text;
                }
                // Slot 4 watches the title field; a null field or a null value leaves the title
                // text null.
                updateRegistration(4, viewModelTitleField);
                if (viewModelTitleField != null) {
                    // read viewModel.text.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
        }
    }
    // Views are written only after all reads, each under the same mask as its read, so unchanged
    // values are not pushed again.
    if ((dirtyFlags & 0x60L) != 0) {
        com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCloseCommand, false);
        unnamed.RefreshBindingAdapters.onLoadMoreListener(this.mboundView2, viewModelLoadMoreCommand);
        // Both listeners go onto the same refresh layout, using the commands read under 0x60.
        unnamed.RefreshBindingAdapters.onRefreshListener(this.mboundView2, viewModelRefreshCommand);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        unnamed.RefreshBindingAdapters.enableLoadMore(this.mboundView2, viewModelHasMoreGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // The event object itself, not its current value, is handed to the adapter.
        unnamed.RefreshBindingAdapters.finishLoadMore(this.mboundView2, viewModelUcFinishLoadMoreEvent);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        unnamed.RefreshBindingAdapters.finishRefresh(this.mboundView2, viewModelUcFinishRefreshEvent);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Guarded by 0x40 only, so the linear layout manager is installed at construction or on a
        // later invalidateAll, not on each view model change.
        com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, com.module.framework.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // The item binding and list go to the adapter, with the remaining optional arguments left
        // null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.titleText.setText(viewModelTitleFieldGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.uiEvents.finishRefreshEvent
      flag 1 (0x2L): viewModel.items
      flag 2 (0x4L): viewModel.hasMore
      flag 3 (0x8L): viewModel.uiEvents.finishLoadMoreEvent
      flag 4 (0x10L): viewModel.text
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
