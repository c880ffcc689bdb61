/*
 * Binds one free-paper list item: clicking the root LinearLayout runs the view model's
 * openCommand, and a cover image, a title and a sale line are filled from ObservableField<String>
 * fields of FreePaperItemViewModel. setViewModel, invalidateAll and the field callbacks only set
 * dirty bits and request a rebind. executeBindings consumes those bits, re-reads just the affected
 * fields, re-registers their listeners and pushes the values to the views. Bit 0x1 is cover, 0x2
 * is saleLine, 0x4 is title, 0x8 is a new view model and 0x10 is a full invalidation.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.FreePaperItemViewModel;

public class ItemMemberPaperBindingImpl extends ItemMemberPaperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView coverView;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView saleView;

  /**
   * The all-ones start is overwritten with 0x10 by the constructor's invalidateAll, and that value
   * passes every mask, so all views are bound on the first pass.
   */
  private long mDirtyFlags = -1L;
  public ItemMemberPaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 bound views fixes the bindings array indices 0 to 3 cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * 映射加载布局
   */
  private ItemMemberPaperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 cover, 1 saleLine and 2 title, matching updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 3);
    final LinearLayout rootLayout = (LinearLayout)bindings[0];
    this.rootLayout = rootLayout;
    this.rootLayout.setTag(null);
    final ImageView coverView = (ImageView)bindings[1];
    this.coverView = coverView;
    this.coverView.setTag(null);
    final TextView titleView = (TextView)bindings[2];
    this.titleView = titleView;
    this.titleView.setTag(null);
    final TextView saleView = (TextView)bindings[3];
    this.saleView = saleView;
    this.saleView.setTag(null);
    // Records this binding on the root view, so binding the same view again returns this instance.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  /**
   * 数据更新完成，执行绑定数据
   */
  protected void executeBindings() {
    // region Member Field
    String coverViewCoverString = null;
    String titleViewTitleString = null;
    String saleViewSaleString = null;
    BindingCommand viewModelItemClickCommand = null;
    // endregion
    // region Member Variable
    FreePaperItemViewModel viewModelVariable = this.viewModel;
    // endregion
    // region Dirty Flag
    long dirtyFlags = 0L;
    // The flags are snapshotted and cleared atomically. Updates that land mid-pass set new bits
    // and cause another pass instead of being dropped.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // endregion

    // region Field Binding Data
    if ((dirtyFlags & 0x1f) != 0) {
      // Handle Binding [ViewModelItemClickCommand]
      if ((dirtyFlags & 0x18) != 0 && viewModelVariable != null) {
        // Only a new view model or full invalidation (mask 0x18) re-reads openCommand, since no
        // listener watches it. With no view model it stays null.
        viewModelItemClickCommand = viewModelVariable.openCommand;
      }

      // Handle Field [ViewModelCover]
      if ((dirtyFlags & 0x19) != 0) {
        ObservableField<String> viewModelCover = null;
        if (viewModelVariable != null) {
          viewModelCover = viewModelVariable.cover;
        }
        // Re-registering slot 0 each pass follows the current cover field and unregisters when the
        // field or view model is null, so an old item's field stops causing rebinds.
        updateRegistration(0, viewModelCover);

        if (viewModelCover != null) {
          coverViewCoverString = viewModelCover.get();
        }
      }

      // Handle Field [ViewModelSale]
      if ((dirtyFlags & 0x1a) != 0) {
        // Example: when only saleLine notifies, dirtyFlags is 0x2, which passes only mask 0x1a, so
        // only the sale line is re-read and saleView updated.
        ObservableField<String> viewModelSale = null;
        if (viewModelVariable != null) {
          viewModelSale = viewModelVariable.saleLine;
        }
        updateRegistration(1, viewModelSale);

        if (viewModelSale != null) {
          saleViewSaleString = viewModelSale.get();
        }
      }

      // Handle Field [ViewModelTitle]
      if ((dirtyFlags & 0x1c) != 0) {
        ObservableField<String> viewModelTitle = null;
        if (viewModelVariable != null) {
          viewModelTitle = viewModelVariable.title;
        }
        // Slot 2 leads back through onFieldChange to the title handler, which sets bit 0x4 tested
        // by mask 0x1c.
        updateRegistration(2, viewModelTitle);

        if (viewModelTitle != null) {
          titleViewTitleString = viewModelTitle.get();
        }
      }
    }
    // endregion

    // region System Binding Data
    int coverViewVAcoverIdx = 0;

    // Handle Binding [binding]
    if ((dirtyFlags & 0x18) != 0) {
      // ===== 根布局 LinearLayout =====
      ViewAdapter.onClickCommand(rootLayout, viewModelItemClickCommand, false);
    }

    // Handle Field [ViewModelCover]
    if ((dirtyFlags & 0x19) != 0) {
      // Handle Static [CoverViewVAcoverIdx]
      if ((dirtyFlags & 0x19) != 0) {
        // This drawable id is used only in the cover branch, passed to the image adapter with the
        // cover string, which may be null.
        coverViewVAcoverIdx = R.drawable.detail;
      }
      com.module.framework.binding.viewadapter.image.ViewAdapter.setImageUri(coverView, coverViewCoverString, coverViewVAcoverIdx);
    }

    // Handle Field [ViewModelTitle]
    if ((dirtyFlags & 0x1c) != 0) {
      titleView.setText(titleViewTitleString);
    }

    // Handle Field [ViewModelSale]
    if ((dirtyFlags & 0x1a) != 0) {
      // A null sale line, from a missing view model or field, clears the text, because TextView
      // displays null as empty.
      saleView.setText(saleViewSaleString);
    }
    // endregion
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any pending bit, including the state after construction or setViewModel but before
      // executeBindings, counts as pending.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment suffices because 0x10 by itself matches every mask in executeBindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids follow the slots given to updateRegistration: 0 cover, 1 saleLine, 2 title. Other ids
    // cause no rebind.
    switch (localFieldId) {

      case 0 :
        return this.onChangeViewModelCoverField((ObservableField<String>)object, fieldId);

      case 1 :
        return this.onChangeViewModelSaleField((ObservableField<String>)object, fieldId);

      case 2 :
        return this.onChangeViewModelTitleField((ObservableField<String>)object, fieldId);
      default :
        return false;
    }
  }

  private boolean onChangeViewModelCoverField(ObservableField<String> viewModelField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSaleField(ObservableField<String> viewModelField,
      int fieldId) {
    // Only a BR._all notification, which ObservableField.set sends, marks the sale line dirty.
    // Returning true makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitleField(ObservableField<String> viewModelField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids leave the binding unchanged and return false.
    if (BR.viewModel == variableId) {
      setViewModel((FreePaperItemViewModel) variable);
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FreePaperItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 satisfies every mask, so a new or null view model rebinds the command and all
      // fields and moves their listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
