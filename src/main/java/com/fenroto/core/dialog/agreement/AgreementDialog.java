/*
 * Centered popup that hosts the agreement form through data binding, with an AgreementViewModel
 * built from the caller's view model and submit listener. getInnerLayoutView inflates the binding,
 * and onCreate then attaches the view model and the observers. After that, the view model's finish
 * event dismisses the dialog and its keyboard event shows or hides the soft keyboard.
 */
package com.fenroto.core.dialog.agreement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogAgreementBinding;
import com.fenroto.core.dialog.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.module.framework.base.BaseViewModel;

import unnamed.Logger;
import org.jetbrains.annotations.NotNull;
import unnamed.SubmitListener;

public class AgreementDialog extends CenterPopupView {


  public Context context;
  private DialogAgreementBinding binding;
  private AgreementViewModel viewModel;

  public AgreementDialog(@NonNull @NotNull final Context context, BaseViewModel baseViewModel, SubmitListener submitListener) {
    super(context);
    this.context = context;
    viewModel = new AgreementViewModel(baseViewModel,submitListener);
  }

  @Override protected View getInnerLayoutView() {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The binding is stored only here and is used in onCreate, so this must run before onCreate or
    // setViewModel would hit a null binding.
    binding = DialogAgreementBinding.inflate(inflater, dragLayout, false);

    return binding.getRoot();
  }

  @Override protected void onCreate() {
    super.onCreate();
    binding.setViewModel(viewModel);
    bindObservers();
  }

  @Override protected void initData() {
    super.initData();
  }

  protected void bindObservers() {
    viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
      @Override public void onChanged(@Nullable Void aVoid) {
        dismiss();
      }
    });
    viewModel.events.keyboardEvent.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean aBoolean) {
        Logger.v("aBoolean:" + aBoolean);
        if (aBoolean) KeyboardUtils.showSoftInput(AgreementDialog.this);
        else KeyboardUtils.hideSoftInput(AgreementDialog.this);
      }
    });
  }

  @Override protected boolean onBackPressed() {
    // Returns true for every back press without calling dismiss.
    return true;
  }

  @Override protected void doAfterShow() {

  }
}
