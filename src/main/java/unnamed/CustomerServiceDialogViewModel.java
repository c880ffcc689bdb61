/*
 * Backs a dialog that shows a customer-service WeChat contact, held in an observable field that
 * the constructor sets once. The close command only dismisses the dialog. The copy command copies
 * the contact's service number to the clipboard, offers a follow-up dialog to open WeChat, then
 * dismisses itself.
 */
package unnamed;

import android.app.Dialog;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CustomerEntity;
import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * 客服微信弹窗
 */
public class CustomerServiceDialogViewModel extends DialogViewModel {

    public ObservableField<CustomerEntity> customer = new ObservableField<>();

    public CustomerServiceDialogViewModel(@NonNull @NotNull BaseViewModel parentViewModel, CustomerEntity customerEntity) {
        super(parentViewModel);
        customer.set(customerEntity);
    }

    public class DialogState {

    }

    public DialogState dialogState = new DialogState();

    //关闭
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismiss();
        }
    });

    //复制客服微信号
    public BindingCommand copyServiceWeChatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Needs a non-null customer entity, because the result of get() is dereferenced
            // directly.
            AppUtils.copyStr(customer.get().getServiceTel());

            SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
            // createSpeedDialog may return null; in that case only the copy and the dismiss
            // happen.
            if (dialog != null) {
                dialog.setMessage("客服微信号已复制到剪切板，是否立即打开微信添加？")
                        .setSureText("立即打开")
                        .setCancelText("取消")
                        .setSureClickListener(new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                AppUtils.openWeChatMain();
                            }
                        })
                        .show();
            }

            // Runs straight after show(), so this dialog closes whether or not the follow-up
            // dialog is answered.
            dismiss();
        }
    });


}
