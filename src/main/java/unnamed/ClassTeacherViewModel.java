/*
 * Backs the class-teacher dialog, which shows a course material entity. The button copies the
 * teacher contact held in getTeacherPhone to the clipboard and closes the dialog. It may also
 * offer a follow-up dialog that opens the messaging app.
 */
package unnamed;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseMaterialEntity;
import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * 班主任弹窗
 */
public class ClassTeacherViewModel extends DialogViewModel {

    public ObservableField<CourseMaterialEntity> material = new ObservableField<>();

    public ClassTeacherViewModel(@NonNull BaseViewModel parentViewModel, CourseMaterialEntity entity) {
        super(parentViewModel);
        material.set(entity);
    }

    //关闭
    public BindingCommand iconClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismiss();
        }
    });

    //复制班主任微信号
    public BindingCommand buttonClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Throws if no material was set, because material.get() would be null.
            AppUtils.copyStr(material.get().getTeacherPhone());
            // createSpeedDialog can return null, and then only the copy and the dismiss take
            // place.
            SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
            if (dialog != null) {
                dialog.setMessage("班主任微信号已复制到剪切板，是否立即打开微信添加？")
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
            // Runs whether or not the follow-up dialog was shown, so this dialog closes once the
            // follow-up dialog is up.
            dismiss();
        }
    });
}
