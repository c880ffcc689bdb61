/*
 * Wires a GuideSecondViewModel into the guide screen: its items list and itemBinding drive the
 * RecyclerView adapter, and its save, back and goToTabBar commands become click handlers on the
 * button, image and text views. Changes arrive as bits in dirtyFlags (0x1 items list changed, 0x2
 * view model replaced, 0x4 full invalidation), set under the binding's lock by setViewModel,
 * invalidateAll and the list observer. executeBindings takes the flags and clears them, updates
 * only the views whose bits are set, and re-registers the list observer each time the list may
 * have changed.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.ui.guide.GuideSecondViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BR;
import unnamed.ItemViewModel3;

public class ActivityGuideSecondBindingImpl extends ActivityGuideSecondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout frameLayout;

  @NonNull
  private final ImageView imageView;

  @NonNull
  private final TextView textView;

  private long dirtyFlags = -1L;

  public ActivityGuideSecondBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the five tagged views into an array indexed by tag position; the layout
    // needs no id lookups or includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityGuideSecondBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // One observable slot, index 0, is reserved for the view model's items list.
    super(bindingComponent, root, 1
        , (Button) bindings[4]
        , (RecyclerView) bindings[3]
        );
    this.button.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.textView = (TextView) bindings[2];
    this.textView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 reaches every branch of executeBindings, since each mask there includes it, and
        // it alone reinstalls the layout manager.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((GuideSecondViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GuideSecondViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelObservableList((ObservableList<ItemViewModel3>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel3> ViewModelObservableList, int fieldId) {
    // Only whole-object notifications set bit 0x1; returning true makes the base class schedule a
    // rebind that resets the adapter's list.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags under the lock keeps bits raised during the view updates for the next
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableList<ItemViewModel3> viewModelObservableList = null;
    GuideSecondViewModel viewModel = this.viewModel;
    ItemBinding viewModelItemBinding = null;
    BindingCommand viewModelBackCommand = null;
    BindingCommand viewModelSaveCommand = null;
    BindingCommand viewModelGoToTabBarCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.items
        viewModelObservableList = viewModel.items;
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
      }
      // Runs even when the model is null; registering null stops watching any earlier list.
      updateRegistration(0, viewModelObservableList);
    }
    if ((dirtyFlags & 0x6L) != 0) {



      if (viewModel != null) {
        // read viewModel.backCommand
        viewModelBackCommand = viewModel.backCommand;
        // read viewModel.saveCommand
        viewModelSaveCommand = viewModel.saveCommand;
        // read viewModel.goToTabBarCommand
        viewModelGoToTabBarCommand = viewModel.goToTabBarCommand;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ViewAdapter.onClickCommand(this.button, viewModelSaveCommand, false);
      ViewAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
      ViewAdapter.onClickCommand(this.textView, viewModelGoToTabBarCommand, false);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Example: after setViewModel only 0x2 is set, and 0x2 & 0x4 is zero, so the existing layout
      // manager is kept.
      com.module.framework.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // With a null model the adapter receives a null item binding and a null list.
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
}
