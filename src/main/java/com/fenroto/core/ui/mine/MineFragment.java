/*
 * Shows the 我的 tab from fragment_mine, bound through BR.viewModel to a MineViewModel obtained from
 * the app's view model factory. The view model is refreshed each time the tab becomes visible,
 * both on resume and when the host unhides it. Avatar taps go to loginCommand.
 */
package com.fenroto.core.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.FragmentMineBinding;
import com.module.framework.base.BaseFragment;

import unnamed.BR;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // loginCommand opens the login page only while the user is logged out, so this tap does
        // nothing once logged in.
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loginCommand.execute();
            }
        });
    }

    /**
     * The tab host shows and hides its fragments, so the user and the badge are reread whenever
     * this tab comes back, e.g. after logging in or reading messages.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) viewModel.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) viewModel.refresh();
    }

    @Override
    public MineViewModel initViewModel() {
        // Scoped to this fragment, so the same instance is returned to this fragment across
        // configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(MineViewModel.class);
    }
}
