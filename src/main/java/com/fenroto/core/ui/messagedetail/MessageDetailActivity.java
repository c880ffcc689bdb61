/*
 * Shows one user message passed in through the router. It hands the message to the view model and
 * asks the server to mark it read as soon as data initialisation runs. The toolbar's navigation
 * button closes the screen.
 */
package com.fenroto.core.ui.messagedetail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityMessageDetailBinding;
import com.fenroto.core.entity.UserMessageEntity;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/message/MessageDetailActivity")
public class MessageDetailActivity extends DankeBaseActivity<ActivityMessageDetailBinding, MessageDetailViewModel> {

    /**
     * Filled from the "userMessage" intent extra by the generated injector. usermessageread calls
     * getId on this value, so it must not be null when initData runs.
     */
    @Autowired(name = "userMessage")
    UserMessageEntity userMessage;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_message_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // The message must be set before the read request, because usermessageread reads its id
        // from this field.
        viewModel.message.set(userMessage);
        viewModel.usermessageread();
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
    public MessageDetailViewModel initViewModel() {
        // The shared factory supplies the repository for the constructor. ViewModelProviders keeps
        // one instance per activity across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MessageDetailViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
