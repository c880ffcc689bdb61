/*
 * Hosts the search screen around SearchViewModel. It sets up the status bar and keyboard-aware
 * layout, loads discovery content once data is initialised, and forwards editor, focus and
 * keyboard events to the view model. A keyboard opening and the field gaining focus both call
 * onInputActive, which leaves result mode. The view model closes the keyboard through
 * showKeyboardEvent, for example when a search starts, and the activity turns that event into hide
 * or show calls on the input field.
 */
package com.fenroto.core.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivitySearchBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;
import com.gyf.immersionbar.OnKeyboardListener;

/**
 * Registered under this path so the screen can be opened through ARouter by path.
 */
@Route(path = "/search/SearchActivity")
public class SearchActivity extends DankeBaseActivity<ActivitySearchBinding, SearchViewModel> {
    /**
     * 隐藏键盘
     */
    private void hideSoftKeyboard() {
        // The keyboard is hidden against the input field's window token, so it works whichever
        // view currently owns the keyboard in that window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        }
        // Clearing focus after hiding means the next tap on the field gives a new focus gain,
        // which puts the screen back into discovery mode.
        binding.searchInput.clearFocus();
    }

    /**
     * 显示键盘
     */
    private void showSoftKeyboard() {
        // The field must hold focus before showSoftInput, because the input method only attaches
        // to a focused view.
        binding.searchInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // keyboardEnable lets the layout react to the keyboard. The listener treats a keyboard
        // popping up like the field being activated, so the result panel is hidden.
        ImmersionBar.with(this)
                .statusBarColor(R.color.yellow)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.windowBackground)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // Only the opening of the keyboard matters. Closing it leaves the result
                        // panel unchanged.
                        if (isPopup && viewModel != null) {
                            viewModel.onInputActive();
                        }
                    }
                });
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        // Discovery content is loaded once, when the screen initialises its data.
        super.initData();
        //搜索发现
        viewModel.initDiscover();
    }

    @Override
    public int initVariableId() {
        // The layout receives the view model through this binding variable.
        return BR.viewModel;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public void initViewObservable() {
        // The toolbar's navigation button simply closes the screen.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //软键盘搜索操作
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, and it searches with whatever the
                // keyword field holds. Other actions return false so the default handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.searchByKeyword(viewModel.keyword.get());
                    return true;
                }
                return false;
            }
        });

        //输入框获得焦点进入搜索发现模式
        binding.searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus switches modes. Losing focus changes nothing.
                if (hasFocus) {
                    viewModel.onInputActive();
                }
            }
        });

        //显示或者隐藏键盘事件
        viewModel.showKeyboardEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // A null value is ignored. true opens the keyboard and false closes it.
                if (show == null) {
                    return;
                }
                if (show) {
                    showSoftKeyboard();
                } else {
                    hideSoftKeyboard();
                }
            }
        });
    }

    @Override
    public SearchViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The shared factory supplies the repository that the view model's constructor needs, and
        // the provider returns the same instance for this activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(SearchViewModel.class);
    }
}
