/*
 * Sets up the membership screen's layout and hands its loading to MemberViewModel. initData turns
 * off nested scrolling on the course, paper and book lists, then asks the view model to load. The
 * fragment asks again each time it is shown or resumed while visible. loadIfNeeded then decides
 * whether to fetch everything or only the preview.
 */
package com.fenroto.core.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.FragmentMemberBinding;
import com.fenroto.core.view.WrapContentLinearLayoutManager;
import com.module.framework.base.BaseFragment;

import unnamed.BR;

public class MemberFragment extends BaseFragment<FragmentMemberBinding, MemberViewModel> {

    /**
     * A null list is skipped. WrapContentLinearLayoutManager is given the list's own context.
     */
    private void setupNestedList(RecyclerView rv) {
        if (rv == null) {
            return;
        }
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new WrapContentLinearLayoutManager(rv.getContext()));
    }

    /**
     * This is a no-op until the base class has created viewModel.
     */
    private void tryLoad() {
        if (viewModel != null) {
            viewModel.loadIfNeeded();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_member;
    }

    @Override
    public void initData() {
        // 课程 / 真题 / 图书列表关闭自身嵌套滚动，随外层一起滚动
        setupNestedList(binding.courseRecyclerView);
        setupNestedList(binding.paperRecyclerView);
        setupNestedList(binding.bookRecyclerView);
        tryLoad();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Un-hiding the fragment triggers a reload, because a hidden fragment does not pass through
     * onResume again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume while the fragment is hidden loads nothing; onHiddenChanged loads once it is
        // shown.
        if (!isHidden()) {
            tryLoad();
        }
    }

    @Override
    public MemberViewModel initViewModel() {
        // getActivity() must be non-null here. The factory is built from the application, and the
        // instance is scoped to this fragment.
        MemberViewModel vpVM = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(MemberViewModel.class);
        return vpVM;
    }
}
