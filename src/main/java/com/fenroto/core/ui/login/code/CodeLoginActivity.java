/*
 * Screen where the user enters the SMS verification code for a phone number handed over by the
 * router. Setup passes that number into the view model and requests a code at once; when the code
 * field reports a complete entry, the login request is sent. The view model steers the screen
 * through two single-shot events, one showing or hiding the soft keyboard on the code field and
 * one clearing the typed code after a failed attempt.
 */
package com.fenroto.core.ui.login.code;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityCodeLoginBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.fenroto.core.view.VerifyCodeEditText;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/login/CodeLoginActivity")
public class CodeLoginActivity
        extends DankeBaseActivity<ActivityCodeLoginBinding, CodeLoginViewModel>
        implements VerifyCodeEditText.OnCodeCompleteListener
{
    @Autowired(name = "phone")
    String phone;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).navigationBarColor(R.color.windowBackground).navigationBarDarkIcon(true).fitsSystemWindows(true);
        return R.layout.activity_code_login;
    }

    @Override
    public void initData() {
        super.initData();
        // The number must be in the view model before smsSend(), which reads it from there for the
        // request.
        viewModel.phone.set(phone);
        viewModel.smsSend();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        binding.codeInput.setOnCodeCompleteListener(this);
        viewModel.events.keyboardEvent.observe(this, shown -> {
            if (shown) {
                binding.codeInput.showSoftKeyboard();
            } else {
                binding.codeInput.hideSoftKeyboard();
            }
        });
        viewModel.events.clearCodeEvent.observe(this, code -> {
            binding.codeInput.clearVerifyCode();
        });
    }

    @Override
    public void onCodeComplete(String code) {
        viewModel.smslogin(code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the keyboard that the code-sent event may have opened.
        hideKeyboard();
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public CodeLoginViewModel initViewModel(){
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CodeLoginViewModel.class);
    }
}
