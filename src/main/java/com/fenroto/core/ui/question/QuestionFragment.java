/*
 * Shows one view-pager page per subject under a tab strip and keeps those pages in step with
 * QuestionViewModel. initData asks the view model to load subjects. initViewObservable then
 * listens for the view model's single-shot events, which switch the page or set how many pages
 * stay alive. The fragment refreshes every page when it becomes visible again: either when it is
 * unhidden, or when it starts after a stop while not hidden. Only the selected tab gets the custom
 * text view; deselecting a tab removes it.
 */
package com.fenroto.core.ui.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.FragmentQuestionBinding;
import com.google.android.material.tabs.TabLayout;
import com.module.framework.base.BaseFragment;

import unnamed.BR;
import unnamed.Logger;

/**
 * @Description: 问题单Fragment
 */
public class QuestionFragment extends BaseFragment<FragmentQuestionBinding, QuestionViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_question;
    }

    @Override
    public void initData() {
        viewModel.subjectTree();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Jumps to the requested page with a smooth scroll.
        viewModel.liveEvents.pageSelectEvent.observe(this, position -> binding.viewPager.setCurrentItem(position, true));
        // subjectTree sets this to the page count. For example, 5 subjects give a limit of 5, so
        // every subject page is kept alive off screen.
        viewModel.liveEvents.pageLimitEvent.observe(this, offscreenPageLimit -> binding.viewPager.setOffscreenPageLimit(offscreenPageLimit));

        // Builds the tabs from the pager's adapter, so the tab titles follow the pages the view
        // model produces.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab swaps in an inflated text layout that carries the same title.
                // onTabUnselected clears it, so the tab falls back to its default look.
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_item_text, null);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) { tab.setCustomView(null); }
            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    /**
     * Reached from onHiddenChanged(false) and from onStart after a stop. The null check covers
     * calls made before a view model has been assigned.
     */
    protected void onFragmentRestart() {
        Logger.v("QuestionFragment onFragmentRestart");
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            onFragmentRestart();
        }
    }

    //stopped 用来判断当前fragment是否处于stop状态
    private boolean mStopped;

    @Override
    public void onStart() {
        super.onStart();
        // mStopped starts out false, so the first onStart after creation does not refresh. Only a
        // start that follows onStop does, which avoids reloading right after the load in initData.
        if (mStopped) {
            mStopped = false;
            if (!isHidden()) {
                onFragmentRestart();
            }
        }
    }

    @Override
    public void onStop() {
        mStopped = true;
        super.onStop();
    }

    @Override
    public QuestionViewModel initViewModel() {
        // Relies on getActivity(), so the fragment must be attached when this runs.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(QuestionViewModel.class);
    }
}
