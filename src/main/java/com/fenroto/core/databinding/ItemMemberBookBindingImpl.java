/*
 * Binds one book list item: a root LinearLayout whose click runs the view model's item command, a
 * cover ImageView, and two TextViews fed from three ObservableField<String> fields of
 * BookItemViewModel. setViewModel, invalidateAll and the field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected fields, refreshes their listeners and pushes the values into the views. Bits
 * 0x1, 0x2 and 0x4 stand for the cover, title and publisher fields, 0x8 for a newly set view model
 * and 0x10 for a full invalidation.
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
import unnamed.BookItemViewModel;

public class ItemMemberBookBindingImpl extends ItemMemberBookBinding {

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
  private final TextView publisherView;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10, which
   * matches every mask tested in executeBindings, so the first pass binds every view.
   */
  private long mDirtyFlags = -1L;
  public ItemMemberBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of bound views mapBindings collects from the layout, and its order fixes
    // the indices 0 to 3 that the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * 映射加载布局
   */
  private ItemMemberBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of local observable slots, matching the ids 0 to 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3);
    final LinearLayout rootLayout = (LinearLayout)bindings[0];
    this.rootLayout = rootLayout;
    // mapBindings used these tags to locate the views, so they are cleared once the views are held
    // in final fields.
    this.rootLayout.setTag(null);
    final ImageView coverView = (ImageView)bindings[1];
    this.coverView = coverView;
    this.coverView.setTag(null);
    final TextView titleView = (TextView)bindings[2];
    this.titleView = titleView;
    this.titleView.setTag(null);
    final TextView publisherView = (TextView)bindings[3];
    this.publisherView = publisherView;
    this.publisherView.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on that view returns
    // this instance instead of building another.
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
    String publisherViewPublisherString = null;
    BindingCommand viewModelItemClickCommand = null;
    // endregion
    // region Member Variable
    BookItemViewModel viewModelVariable = this.viewModel;
    // endregion
    // region Dirty Flag
    long dirtyFlags = 0L;
    // The flags are copied and zeroed under the lock. A change that arrives while the views are
    // being updated therefore sets fresh bits and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // endregion

    // region Field Binding Data
    if ((dirtyFlags & 0x1f) != 0) {
      // Handle Binding [ViewModelItemClickCommand]
      if ((dirtyFlags & 0x18) != 0 && viewModelVariable != null) {
        // Mask 0x18 means only a new view model or a full invalidation re-reads the command,
        // because itemClickCommand is a plain field with no listener. With a null view model the
        // command stays null.
        viewModelItemClickCommand = viewModelVariable.itemClickCommand;
      }

      // Handle Field [ViewModelCover]
      if ((dirtyFlags & 0x19) != 0) {
        ObservableField<String> viewModelCover = null;
        if (viewModelVariable != null) {
          viewModelCover = viewModelVariable.coverField;
        }
        // Re-registering on every pass moves the listener in slot 0 to the current view model's
        // cover field, or drops it when the field or view model is null, so an old view model's
        // field stops triggering rebinds.
        updateRegistration(0, viewModelCover);

        if (viewModelCover != null) {
          coverViewCoverString = viewModelCover.get();
        }
      }

      // Handle Field [ViewModelTitle]
      if ((dirtyFlags & 0x1a) != 0) {
        // Example: if only the title field notifies, dirtyFlags is 0x2. Of the masks 0x18, 0x19,
        // 0x1a and 0x1c, only 0x1a passes, so only titleView is refreshed and the cover, publisher
        // and click command are left as they were.
        ObservableField<String> viewModelTitle = null;
        if (viewModelVariable != null) {
          viewModelTitle = viewModelVariable.titleField;
        }
        updateRegistration(1, viewModelTitle);

        if (viewModelTitle != null) {
          titleViewTitleString = viewModelTitle.get();
        }
      }

      // Handle Field [ViewModelPublisher]
      if ((dirtyFlags & 0x1c) != 0) {
        ObservableField<String> viewModelPublisher = null;
        if (viewModelVariable != null) {
          viewModelPublisher = viewModelVariable.publisherField;
        }
        // Slot 2 is what onFieldChange maps back to the publisher handler, which sets bit 0x4 and
        // selects this branch through mask 0x1c.
        updateRegistration(2, viewModelPublisher);

        if (viewModelPublisher != null) {
          publisherViewPublisherString = viewModelPublisher.get();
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
        // The drawable id is only set when the cover branch runs, and it is passed to the image
        // adapter together with the cover string, which may be null.
        coverViewVAcoverIdx = R.drawable.detail;
      }
      com.module.framework.binding.viewadapter.image.ViewAdapter.setImageUri(coverView, coverViewCoverString, coverViewVAcoverIdx);
    }

    // Handle Field [ViewModelTitle]
    if ((dirtyFlags & 0x1a) != 0) {
      // A missing view model or title field leaves the string null, and TextView treats null as
      // empty text, so the line is cleared rather than keeping the previous item's title.
      titleView.setText(titleViewTitleString);
    }

    // Handle Field [ViewModelPublisher]
    if ((dirtyFlags & 0x1c) != 0) {
      publisherView.setText(publisherViewPublisherString);
    }
    // endregion
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, for example after construction or setViewModel and before
      // executeBindings has consumed the flags.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x10 alone already passes every mask, so earlier bits
      // would add nothing.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 cover, 1 title, 2 publisher. Any
    // other id is ignored and schedules no rebind.
    switch (localFieldId) {

      case 0 :
        return this.onChangeViewModelCoverField((ObservableField<String>)object, fieldId);

      case 1 :
        return this.onChangeViewModelTitleField((ObservableField<String>)object, fieldId);

      case 2 :
        return this.onChangeViewModelPublisherField((ObservableField<String>)object, fieldId);
      default :
        return false;
    }
  }

  private boolean onChangeViewModelCoverField(ObservableField<String> viewModelField,
      int fieldId) {
    // Only a change reported as BR._all marks the cover dirty, and that is the id
    // ObservableField.set sends. Returning true lets the base class schedule a rebind; any other
    // id returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitleField(ObservableField<String> viewModelField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPublisherField(ObservableField<String> viewModelField,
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
    // Any other variable id returns false and changes nothing, which tells the caller this layout
    // has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((BookItemViewModel) variable);
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 passes every mask in executeBindings, so a new or null view model rebinds the
      // click command and all three fields and moves their listeners to the new fields.
      mDirtyFlags |= 0x8L;
    }
    // Observers of this binding's own viewModel property are notified before executeBindings is
    // scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
