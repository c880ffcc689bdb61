/*
 * Screen for answering or reviewing questions, opened by route with a QuestionAnswerParam.
 * initData chooses which view-model load to start from the param's type and mode. A null mode
 * means answering; a non-null mode means review, and allModeEnabled is set. Back, from either the
 * toolbar or the key, saves progress through a type-specific call when answering after a
 * successful load; otherwise it finishes. Over-scrolling past the last page is passed on to the
 * view model.
 */
package com.fenroto.core.ui.questionanswer;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityQuestionAnswerBinding;
import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.fenroto.core.view.CustomViewPager;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;
import unnamed.ToastUtils;

@Route(path = "/question/QuestionAnswerActivity")
public class QuestionAnswerActivity extends DankeBaseActivity<ActivityQuestionAnswerBinding, QuestionAnswerViewModel> {
    /**
     * Filled by the generated injector from the Intent extra "param". initData and handleBack
     * dereference it, so a launch without it would fail.
     */
    @Autowired(name = "param")
    QuestionAnswerParam param;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.question)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);

        return R.layout.activity_question_answer;
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model receives the param before any of the load calls below.
        viewModel.param.set(param);
        if (param.getType().equals("0")) {
            if (param.getMode() == null) { // 可以刷题
                viewModel.questiontoday();
            } else { // 查看题目
                viewModel.allModeEnabled.set(true);
                viewModel.questionEveryDayAnalysis();
            }
        } else if (param.getType().equals("1")) { //练习答题
            if (param.getMode() == null) {
                // In the error pool, errors are loaded by biz and subject id; either answering
                // branch also starts practiceContDown.
                if (param.getIsErrorPool()) {
                    viewModel.errorlist(param.getBizId(), param.getSubId());
                } else {
                    viewModel.questionpractice();
                }
                viewModel.practiceContDown();
            } else {
                viewModel.allModeEnabled.set(true);
                if (Boolean.TRUE.equals(param.getIsErrorPool())) {
                    viewModel.questionErrorPoolAnalysis();
                } else {
                    viewModel.questionPracticeAnalysis();
                }
            }
        } else if (param.getType().equals("2")) {
            // Type "2" always runs in review mode, even though it loads through questionpractice.
            // Types other than 0, 1, 2 and 4 load nothing.
            viewModel.allModeEnabled.set(true);
            viewModel.questionpractice();
        } else if ("4".equals(param.getType())) {
            if (param.getMode() == null) {
                viewModel.knowledgePointQuestions();
                viewModel.practiceContDown();
            } else {
                viewModel.allModeEnabled.set(true);
                viewModel.knowledgePointAnalysis();
            }
        }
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
                handleBack();
            }
        });
        binding.viewPager.setOnReachEndAndOverScrollListener(new CustomViewPager.ReachEndListener() {
            @Override
            public void onReachEndAndOverScroll() {
                // Reaching the end and over-scrolling is handled entirely by the view model.
                viewModel.onReachEndAndOverScroll();
            }
        });
    }

    /**
     * 重写返回键
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void handleBack() {
        // Saves only for type 0, 1 or 4, with a null mode and a successful load. For example, type
        // "2" or any review mode finishes immediately. The save path itself does not call finish.
        if ((param.getType().equals("1") || param.getType().equals("0") || "4".equals(param.getType())) && param.getMode() == null && viewModel.loadSucceeded.get()) {
            ToastUtils.showLong("已为您自动保存做题进度");
            // The error pool is checked before the type, so error-pool progress always goes
            // through questionerrorprocess. Otherwise type 0 uses everydayprocess, 4 uses
            // knowledgePointProcess, and 1 uses questionpracticeprocess.
            if(param.getIsErrorPool()) {    //保存错题池进度
                viewModel.questionerrorprocess();
            }else {
                if (param.getType().equals("0")) {
                    viewModel.everydayprocess();
                } else if ("4".equals(param.getType())) {
                    viewModel.knowledgePointProcess();
                } else {
                    viewModel.questionpracticeprocess();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public QuestionAnswerViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(QuestionAnswerViewModel.class);
    }
}
