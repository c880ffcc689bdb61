/*
 * Runs the message list screen, reached through the router path. It sets up the system bars and
 * binds the view model under its binding variable. Once data initialisation runs, it starts the
 * first page load. The view model comes from the shared app factory, and the toolbar's navigation
 * button closes the screen.
 */
package com.fenroto.core.ui.messagecenter;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMessageCenterBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/message/MessageCenterActivity")
public class MessageCenterActivity extends DankeBaseActivity<ActivityMessageCenterBinding, MessageCenterViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_message_center;
    }

    @Override
    public void initData() {
        super.initData();
        // Loads page 1 as soon as the screen's data is initialised. Later pages come from the view
        // model's load-more command.
        viewModel.refresh();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public MessageCenterViewModel initViewModel() {
        // The factory supplies the repository that the view model's constructor needs.
        // ViewModelProviders keeps one instance per activity across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MessageCenterViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
