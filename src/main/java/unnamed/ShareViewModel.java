/*
 * Backs the share sheet dialog. Each platform command passes one SHARE_MEDIA value to the listener
 * and then closes the dialog through select; shareCommand only closes it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share sheet: each platform row reports its platform and closes; the top image only closes.
 */
public class ShareViewModel extends DialogViewModel<BaseViewModel> {
    /**
     * Called with no null check, so a null listener throws on the first platform tap.
     */
    private final OnShareSelectedListener listener;
    public BindingCommand shareCommand = new BindingCommand(this::dismiss);
    public BindingCommand wechatCommand = new BindingCommand(() -> select(SHARE_MEDIA.WEIXIN));
    public BindingCommand qqCommand = new BindingCommand(() -> select(SHARE_MEDIA.QQ));
    public BindingCommand qzoneCommand = new BindingCommand(() -> select(SHARE_MEDIA.QZONE));
    public BindingCommand weiboLayoutCommand = new BindingCommand(() -> select(SHARE_MEDIA.SINA));
    /**
     * The copy row reports SHARE_MEDIA.MORE; what MORE does is left to the listener.
     */
    public BindingCommand copyCommand = new BindingCommand(() -> select(SHARE_MEDIA.MORE));

    public ShareViewModel(@NonNull BaseViewModel viewModel, OnShareSelectedListener listener) {
        super(viewModel);
        this.listener = listener;
    }

    private void select(SHARE_MEDIA share) {
        // The listener runs before dismiss, so it is called while the sheet is still showing.
        listener.onShareSelected(share);
        dismiss();
    }
}
