/*
 * Shows a bottom popup for editing channels, sized to at most 70% of the screen height. The
 * constructor wraps the main view model, the current channel list and the selection listener in a
 * ChannelEditDialogViewModel. getInnerLayoutView inflates the data-binding layout. onCreate then
 * hands that view model to the binding and watches its finish event, so the popup closes itself
 * when the view model signals completion. onCreate reads binding, which is only assigned in
 * getInnerLayoutView, so inflation must already have happened.
 */
package com.fenroto.core.dialog.mainpagechannel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenroto.core.databinding.DialogMainpageChannelBinding;
import com.fenroto.core.dialog.BottomPopupView;
import com.fenroto.core.entity.BizListEntity;
import com.fenroto.core.ui.main.MainViewModel;

import java.util.List;

import unnamed.ChannelEditDialogViewModel;
import unnamed.ChannelSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class MainPageChannelDialog extends BottomPopupView {

    private DialogMainpageChannelBinding binding;
    public Context context;

    private ChannelEditDialogViewModel viewModel;

    public MainPageChannelDialog(@NonNull @NotNull Context context, MainViewModel mainViewModel, List<BizListEntity> currentChannel, ChannelSelectListener listener) {
        super(context);
        this.context = context;
        viewModel = new ChannelEditDialogViewModel(mainViewModel, currentChannel, listener);
    }

    @Override
    protected View getInnerLayoutView() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // Passing dragLayout with attachToParent false gives the root layout params without adding
        // it; the root is returned for the popup to place.
        binding = DialogMainpageChannelBinding.inflate(inflater, dragLayout, false);
        return binding.getRoot();
    }


    @Override
    protected int getMaxHeight() {
        // A 2400 px tall screen gives 2400 * 0.7 = 1680 px; the cast truncates any fraction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.setViewModel(viewModel);
        observeFinishEvent();
    }

    @Override
    protected void handleDismiss() {
        super.handleDismiss();
    }

    protected void observeFinishEvent() {
        // The popup itself is the lifecycle owner, so the observer is tied to the popup's
        // lifecycle rather than the activity's.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void vo) {
                dismiss();
            }
        });
    }

    @Override
    protected void onPopupDismiss() {

    }

    @Override
    protected boolean isDismissible() {
        return true;
    }

}
