/*
 * Shows the main tab pager. initData loads the business tabs through the view model's bizrellist,
 * and the tab layout is linked to the view pager. Each index posted to the view model's
 * selectedTab moves the pager with animation. The selected tab shows a custom text view, which it
 * drops again when unselected.
 */
package com.fenroto.core.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.FragmentMainBinding;
import com.google.android.material.tabs.TabLayout;
import com.module.framework.base.BaseFragment;

import unnamed.BR;

public class MainFragment extends BaseFragment<FragmentMainBinding, MainViewModel> {

    private final int REQUEST_CODE_SCAN = 100;

    public MainFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MainViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registers the view model's LoginEvent listener, so that a later login reloads the tabs.
        viewModel.registerRxBus();
        //进入默认选项卡
        viewModel.tabState.selectedTab.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer result) {
                // result is unboxed here, so the event must carry a non-null index.
                binding.viewPager.setCurrentItem(result, true);
            }
        });
        // Tabs are created from the pager adapter's page titles and follow its page changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Inflates a new tab_item_text view on each selection and fills it with the tab's
                // title. The null parent means no parent layout params are applied.
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_item_text, null);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default look.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData() {
        // Loads the pages once the view model exists, filling the pageItems list that the pager is
        // bound to.
        viewModel.bizrellist();
    }
}
