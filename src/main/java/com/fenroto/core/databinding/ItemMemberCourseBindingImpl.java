/*
 * Binds one course list item: clicking the root LinearLayout runs the item's openCommand, the
 * cover ImageView shows the cover string, and two TextViews show the title and schedule from
 * ObservableField<String> fields of MemberCourseItem. Setters and field listeners only record
 * dirty bits and request a rebind. executeBindings then consumes the bits, re-reads only the
 * affected fields, re-registers their listeners and updates the matching views. Bit 0x1 is cover,
 * 0x2 is schedule, 0x4 is title, 0x8 is a new view model and 0x10 is a full invalidation; note
 * that title and schedule hold different bits from the book item.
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
import unnamed.MemberCourseItem;

public class ItemMemberCourseBindingImpl extends ItemMemberCourseBinding {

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
  private final TextView scheduleView;

  /**
   * The initial all-ones value is replaced by 0x10 when the constructor calls invalidateAll. That
   * value still matches every mask, so the first pass fills every view.
   */
  private long mDirtyFlags = -1L;
  public ItemMemberCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four bound views are collected, and their order sets the indices 0 to 3 read back in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * 映射加载布局
   */
  private ItemMemberCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: 0 for cover, 1 for schedule and 2 for title, as used in
    // executeBindings and onFieldChange.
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
    final TextView scheduleView = (TextView)bindings[3];
    this.scheduleView = scheduleView;
    this.scheduleView.setTag(null);
    // Tags the root with this binding, so a later bind on the same view reuses this instance.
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
    String scheduleViewScheduleString = null;
    BindingCommand viewModelItemClickCommand = null;
    // endregion
    // region Member Variable
    MemberCourseItem viewModelVariable = this.viewModel;
    // endregion
    // region Dirty Flag
    long dirtyFlags = 0L;
    // Taking and resetting the flags under the lock means a field change during this pass adds new
    // bits for the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // endregion

    // region Field Binding Data
    if ((dirtyFlags & 0x1f) != 0) {
      // Handle Binding [ViewModelItemClickCommand]
      if ((dirtyFlags & 0x18) != 0 && viewModelVariable != null) {
        // openCommand has no listener, so it is only re-read under mask 0x18, when the view model
        // is replaced or everything is invalidated. It stays null when there is no view model.
        viewModelItemClickCommand = viewModelVariable.openCommand;
      }

      // Handle Field [ViewModelCover]
      if ((dirtyFlags & 0x19) != 0) {
        ObservableField<String> viewModelCover = null;
        if (viewModelVariable != null) {
          viewModelCover = viewModelVariable.cover;
        }
        // Each pass points slot 0's listener at the current cover field, or removes it when the
        // field or view model is null, so a replaced view model's field no longer triggers
        // rebinds.
        updateRegistration(0, viewModelCover);

        if (viewModelCover != null) {
          coverViewCoverString = viewModelCover.get();
        }
      }

      // Handle Field [ViewModelSchedule]
      if ((dirtyFlags & 0x1a) != 0) {
        // Example: a schedule change alone gives dirtyFlags 0x2. That passes 0x1a but not 0x18,
        // 0x19 or 0x1c, so only the schedule is re-read and only scheduleView is updated.
        ObservableField<String> viewModelSchedule = null;
        if (viewModelVariable != null) {
          viewModelSchedule = viewModelVariable.schedule;
        }
        updateRegistration(1, viewModelSchedule);

        if (viewModelSchedule != null) {
          scheduleViewScheduleString = viewModelSchedule.get();
        }
      }

      // Handle Field [ViewModelTitle]
      if ((dirtyFlags & 0x1c) != 0) {
        ObservableField<String> viewModelTitle = null;
        if (viewModelVariable != null) {
          viewModelTitle = viewModelVariable.title;
        }
        // Slot 2 maps back through onFieldChange to the title handler, which sets bit 0x4 and
        // selects this branch through mask 0x1c.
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
        // The drawable id is only needed for the cover branch and is passed with the possibly null
        // cover string to the image adapter.
        coverViewVAcoverIdx = R.drawable.detail;
      }
      com.module.framework.binding.viewadapter.image.ViewAdapter.setImageUri(coverView, coverViewCoverString, coverViewVAcoverIdx);
    }

    // Handle Field [ViewModelTitle]
    if ((dirtyFlags & 0x1c) != 0) {
      // A null title, from a missing view model or field, clears the text, because TextView shows
      // null as empty.
      titleView.setText(titleViewTitleString);
    }

    // Handle Field [ViewModelSchedule]
    if ((dirtyFlags & 0x1a) != 0) {
      scheduleView.setText(scheduleViewScheduleString);
    }
    // endregion
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts, including the state right after construction or setViewModel and
      // before executeBindings runs.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment is enough because 0x10 alone selects every branch.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids follow updateRegistration: 0 cover, 1 schedule, 2 title. Unknown ids report no
    // change.
    switch (localFieldId) {

      case 0 :
        return this.onChangeViewModelCoverField((ObservableField<String>)object, fieldId);

      case 1 :
        return this.onChangeViewModelScheduleField((ObservableField<String>)object, fieldId);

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

  private boolean onChangeViewModelScheduleField(ObservableField<String> viewModelField,
      int fieldId) {
    // Only a whole-field notification, BR._all, as sent by ObservableField.set, marks the schedule
    // dirty. Returning true lets the base class request a rebind.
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
    // Returns false for any other id without changing state, so callers can tell this layout has
    // no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((MemberCourseItem) variable);
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MemberCourseItem viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 satisfies every mask, so replacing the item, or setting it to null, rebinds the
      // command and all three fields and re-registers their listeners.
      mDirtyFlags |= 0x8L;
    }
    // Observers of the viewModel property on this binding are told of the change before the rebind
    // is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
