/*
 * Fragment that binds the module layout to its own view model, obtained from the app-wide
 * view-model factory; its data setup does nothing.
 */
package com.fenroto.core.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.FragmentModuleBinding;
import com.module.framework.base.BaseFragment;

import unnamed.BR;

public class ModuleFragment extends BaseFragment<FragmentModuleBinding, ModuleViewModel> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_module;
    }

    @Override
    public void initData() {
    }

    @Override
    public ModuleViewModel initViewModel() {
        // getActivity() is used without a check, so the fragment must be attached to an activity
        // when its view model is created. The model is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ModuleViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
