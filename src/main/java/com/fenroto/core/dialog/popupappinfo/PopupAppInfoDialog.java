/*
 * Shows a centered popup whose content is a data-bound layout driven by a PopupAppInfoViewModel
 * built in the constructor from the base view model and entity. getInnerLayoutView must run before
 * onCreate, because onCreate binds the view model to the binding that inflation stores. The popup
 * closes on back press or when the view model's finish event fires. With notifyOnDismiss set, it
 * also dismisses itself when the window loses focus after gaining it while shown, and each
 * instance calls DialogUpdateNotifier.onPopupDismissed at most once, guarded by hasNotifiedUpdate.
 */
package com.fenroto.core.dialog.popupappinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogPopupAppInfoBinding;
import com.fenroto.core.dialog.CenterPopupView;
import com.fenroto.core.entity.PopupAppInfoEntity;
import com.lxj.xpopup.enums.PopupStatus;
import com.module.framework.base.BaseViewModel;

import unnamed.DialogUpdateNotifier;
import unnamed.PopupAppInfoViewModel;

public class PopupAppInfoDialog extends CenterPopupView {

    public Context context;
    private DialogPopupAppInfoBinding binding;
    private PopupAppInfoViewModel viewModel;
    /**
     * Fixed at construction; when false, both the focus-loss dismissal and the dismissal
     * notification are skipped.
     */
    private final boolean notifyOnDismiss;
    /**
     * Once true, focus changes are ignored and later dismissals send no further notification.
     */
    private boolean hasNotifiedUpdate;
    /**
     * Records that the window had focus while shown, so that a focus loss arriving before any gain
     * does not dismiss.
     */
    private boolean hasWindowFocus;

    public PopupAppInfoDialog(@NonNull @NotNull Context context,
                              BaseViewModel baseViewModel,
                              PopupAppInfoEntity entity) {
        // Delegates with notifyOnDismiss false, so this form never notifies.
        this(context, baseViewModel, entity, false);
    }

    public PopupAppInfoDialog(@NonNull @NotNull Context context,
                              BaseViewModel baseViewModel,
                              PopupAppInfoEntity entity,
                              boolean notifyOnDismiss) {
        super(context);
        this.context = context;
        this.notifyOnDismiss = notifyOnDismiss;
        this.viewModel = new PopupAppInfoViewModel(baseViewModel, entity);
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates against dragLayout for layout parameters without attaching, and keeps the
        // binding for onCreate.
        binding = DialogPopupAppInfoBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }

    @Override
    protected boolean onBackPressed() {
        dismiss();
        // Returning true marks the back press handled once the popup has closed itself.
        return true;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);
        observeFinishEvent();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Acts only while status is Show; for example, focus events during the show or dismiss
        // animation change nothing.
        if (!notifyOnDismiss || hasNotifiedUpdate || popupStatus != PopupStatus.Show) {
            return;
        }
        if (hasWindowFocus) {
            this.hasWindowFocus = true;
            return;
        }
        // Trace: the shown popup gains focus and sets the flag, then another window takes focus
        // and the popup dismisses; a first event of false leaves the flag unset and does nothing.
        if (this.hasWindowFocus) {
            dismiss();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs after the superclass dismissal work, covering every dismissal path that reaches
        // onDismiss.
        notifyUpdateAfterClose();
    }

    protected void observeFinishEvent() {
        // Observes with the popup as lifecycle owner, so a finish posted by the view model closes
        // the popup.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void parameter) {
                dismiss();
            }
        });
    }

    private void notifyUpdateAfterClose() {
        if (!notifyOnDismiss || hasNotifiedUpdate) {
            return;
        }
        // Setting the flag before the call keeps a repeated onDismiss from notifying twice.
        hasNotifiedUpdate = true;
        DialogUpdateNotifier.onPopupDismissed();
    }
}
