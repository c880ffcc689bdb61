/*
 * Binds a LiveCourseViewModel to one live card: root and action clicks, title, time, status text,
 * teacher name and status icon. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and redraws
 * just the views whose mask they hit. Three observables of the view model are watched through
 * local fields 0 to 2 and re-registered whenever the view-model or full-rebind bit is set.
 */
package com.fenroto.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fenroto.core.entity.AppLiveCourseCardEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ImageBindingAdapters;
import unnamed.LiveCourseViewModel;

/**
 * Dirty bits: 0x1 courseCard, 0x2 teacherNameVertical, 0x4 statusIcon, 0x8 viewModel replaced,
 * 0x10 full rebind.
 */
public class ItemPageLiveItemBindingImpl extends ItemPageLiveItemBinding {

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView statusIconView;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final TextView timeText;
  @NonNull
  private final TextView teacherText;
  @NonNull
  private final TextView actionText;
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemPageLiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots in layout order: root, status icon, title, time, teacher, action.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ItemPageLiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is courseCard, 1 teacherNameVertical, 2 statusIcon.
    super(bindingComponent, root, 3);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusIconView = (ImageView) bindings[1];
    this.statusIconView.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.timeText = (TextView) bindings[3];
    this.timeText.setTag(null);
    this.teacherText = (TextView) bindings[4];
    this.teacherText.setTag(null);
    this.actionText = (TextView) bindings[5];
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 lies inside every mask executeBindings tests, so it redraws every view.
      mDirtyFlags = 0x10L;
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
      setViewModel((LiveCourseViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LiveCourseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all, as sent by the observables, marks a field.
    if (fieldId != BR._all || localFieldId > 2) {
      return false;
    }
    synchronized (this) {
      // Shifts the local field id into its dirty bit. For example, field 2 (statusIcon) gives 1 <<
      // 2 = 0x4, which only mask 0x1c contains, so only the icon is redrawn.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the bits under the lock means any change during the pass sets bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveCourseViewModel viewModel = this.viewModel;
    ObservableField<AppLiveCourseCardEntity> courseCard = null;
    AppLiveCourseCardEntity card = null;
    ObservableField<String> teacherName = null;
    ObservableInt statusIcon = null;
    BindingCommand detailCommand = null;
    BindingCommand actionCommand = null;
    String title = null;
    String time = null;
    String statusName = null;
    String teacher = null;
    int icon = 0;

    // Commands are read only when the view model was replaced or a full rebind runs; a change of
    // any observable leaves the click handlers as they are.
    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
      detailCommand = viewModel.detailCommand;
      actionCommand = viewModel.actionCommand;
    }
    if ((dirtyFlags & 0x19L) != 0) {
      if (viewModel != null) {
        courseCard = viewModel.courseCard;
      }
      // Moves listener slot 0 onto the current view model's courseCard; with no view model it
      // passes null, which drops the listener from the previous courseCard.
      updateRegistration(0, courseCard);
      if (courseCard != null) {
        card = courseCard.get();
      }
      // With no card, title, time and status stay null and the three texts are cleared.
      if (card != null) {
        title = card.getCourseTitle();
        time = card.getDisplayTime();
        statusName = card.getStatusName();
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      if (viewModel != null) {
        teacherName = viewModel.teacherNameVertical;
      }
      updateRegistration(1, teacherName);
      if (teacherName != null) {
        teacher = teacherName.get();
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      if (viewModel != null) {
        statusIcon = viewModel.statusIcon;
      }
      updateRegistration(2, statusIcon);
      if (statusIcon != null) {
        icon = statusIcon.get();
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewAdapter.onClickCommand(this.rootLayout, detailCommand, false);
      ViewAdapter.onClickCommand(this.actionText, actionCommand, false);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.titleText.setText(title);
      this.timeText.setText(time);
      // The action text shows the card's status name while also taking actionCommand clicks.
      this.actionText.setText(statusName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.teacherText.setText(teacher);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // icon stays 0 when the view model or its statusIcon is absent.
      ImageBindingAdapters.srcResId(this.statusIconView, icon);
    }
  }
}
