/*
 * Book screen: a tab strip linked to a view pager whose pages come from BookViewModel. initData
 * starts loading by asking the view model for the subject tree. The view model then drives the
 * pager through two single-shot events: one selects a page and one sets how many pages stay alive
 * off screen. A selected tab shows a custom text view, which is removed again when the tab is
 * deselected.
 */
package com.fenroto.core.ui.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.FragmentBookBinding;
import com.google.android.material.tabs.TabLayout;
import com.module.framework.base.BaseFragment;

import unnamed.BR;

public class BookFragment extends BaseFragment<FragmentBookBinding, BookViewModel> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_book;
    }

    @Override
    public void initData() {
        viewModel.subjectTree();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.liveEvents.tabSelectEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Scrolls smoothly to the position posted on the tab-select event.
                binding.viewPager.setCurrentItem(position,true);
            }
        });
        viewModel.liveEvents.offscreenLimitEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // BookViewModel posts its page count here after each load, so every page stays in
                // memory. For example, four subjects plus the leading page with no subject id give
                // a limit of five.
                binding.viewPager.setOffscreenPageLimit(integer);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The view is inflated with a null parent, so layout params from the item's root
                // are not applied. Its text is copied from the tab.
                TextView view= (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_item_text,null);
                view.setText(tab.getText());
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public BookViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(BookViewModel.class);
    }
}
