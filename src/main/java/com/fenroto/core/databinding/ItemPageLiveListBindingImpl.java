/*
 * Binds a LiveCourseCardsViewModel to a horizontal RecyclerView of live cards and an empty-state
 * text. Setters and observable callbacks only set dirty bits and request a rebind. executeBindings
 * then re-registers the liveItems list and hasItems flag as local fields 0 and 1, switches which
 * of the two views is visible, and hands the list with its itemBinding to the adapter.
 */
package com.fenroto.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.LiveCourseCardsViewModel;
import unnamed.LiveCourseViewModel;

/**
 * Dirty bits: 0x1 liveItems, 0x2 hasItems, 0x4 viewModel replaced, 0x8 full rebind.
 */
public class ItemPageLiveListBindingImpl extends ItemPageLiveListBinding {

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final RecyclerView recyclerView;
  @NonNull
  private final TextView emptyText;
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemPageLiveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root LinearLayout, RecyclerView, then empty text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemPageLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is liveItems, 1 is hasItems.
    super(bindingComponent, root, 2);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.emptyText = (TextView) bindings[2];
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is inside both masks 0xd and 0xe and is the only bit that installs the layout
      // manager.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((LiveCourseCardsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LiveCourseCardsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all, as sent by the observables, marks a field.
    if (fieldId != BR._all || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      // Field 0 maps to 0x1 and field 1 to 0x2. For example, a hasItems flip sets 0x2, which hits
      // only mask 0xe, so visibility changes while the adapter is left alone.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveCourseCardsViewModel viewModel = this.viewModel;
    ObservableList<LiveCourseViewModel> liveItems = null;
    ItemBinding<LiveCourseViewModel> itemBinding = null;
    ObservableBoolean hasItems = null;
    boolean hasItemsGet = false;

    // Mask 0xd covers liveItems, a replaced view model and a full rebind.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        liveItems = viewModel.liveItems;
        itemBinding = viewModel.itemBinding;
      }
      updateRegistration(0, liveItems);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        hasItems = viewModel.hasItems;
      }
      updateRegistration(1, hasItems);
      // hasItemsGet stays false when there is no view model or flag, which hides the list and
      // shows the empty text.
      if (hasItems != null) {
        hasItemsGet = hasItems.get();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The cards run side by side.
      com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
          LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The two views get opposite flags, so the list and the empty text are never asked to show
      // together.
      ViewAdapter.isVisible(this.recyclerView, hasItemsGet);
      ViewAdapter.isVisible(this.emptyText, !hasItemsGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // With no view model, both itemBinding and liveItems are null here.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, liveItems, null, null, null, null);
    }
  }
}
