/*
 * Holds the agreement form's name and phone text and the commands bound to its buttons.
 * submitCommand checks the name first and then the phone, stopping with a long toast at the first
 * empty one. Only when both are non-empty does it pass them to the SubmitListener and dismiss. For
 * example, an empty name with a filled phone shows only the name toast and keeps the dialog open.
 */
package com.fenroto.core.dialog.agreement;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;
import unnamed.SubmitListener;
import unnamed.ToastUtils;

public class AgreementViewModel extends DialogViewModel {

  /**
   * Starts as an empty string, so the length checks in submitCommand do not see null before any
   * input.
   */
  public ObservableField<String> name = new ObservableField<>("");

  public ObservableField<String> phone = new ObservableField<>("");
  public UiEvents events = new UiEvents();
  public BindingCommand dismissCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      dismiss();
    }
  });
  public SubmitListener submitListener;
  public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
    @Override public void call() {
      if (name.get().length() == 0) {
        ToastUtils.showLong("请填写姓名");
        return;
      }
      if (phone.get().length() == 0) {
        ToastUtils.showLong("请填写手机号");
        return;
      }
      submitListener.onSumbit(name.get(), phone.get());
      dismiss();
    }
  });

  public AgreementViewModel(@NonNull @NotNull BaseViewModel baseViewModel, SubmitListener submitListener) {
    super(baseViewModel);
    this.submitListener = submitListener;
  }

  public class UiEvents {
    /**
     * Observed by AgreementDialog, where true shows the soft keyboard and false hides it.
     */
    public SingleLiveEvent<Boolean> keyboardEvent = new SingleLiveEvent<>();
  }
}
