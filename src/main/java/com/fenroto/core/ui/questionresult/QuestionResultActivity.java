/*
 * Shows the result of a finished question session. It reads the session description passed in the
 * "param" extra, copies its ids, flags and elapsed time into the view model, and then starts the
 * requests that match it. The param's type code picks the flow: "0" is the every-day flow, "4" the
 * knowledge-point flow, and "1" either the error-pool flow or the plain practice flow, depending
 * on the error-pool flag. The view model renders the answer card and the statistics; this class
 * only seeds it and wires the toolbar's back button.
 */
package com.fenroto.core.ui.questionresult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityQuestionResultBinding;
import com.fenroto.core.entity.QuestionAnswerParam;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import unnamed.BR;

/**
 * Registered with ARouter under this path, so the screen is opened by path with a "param"
 * parcelable.
 */
@Route(path = "/question/QuestionResultActivity")
public class QuestionResultActivity extends DankeBaseActivity<ActivityQuestionResultBinding,QuestionResultViewModel> {

    /** 解析参数 */
    @Autowired(name = "param", required = false)
    QuestionAnswerParam param;

    @Override
    public boolean IsImmersionBar() {
        return true;
    }

    /**
     * Configures status and navigation bar colors on the ImmersionBar builder before returning
     * this screen's layout resource id.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true);

        return R.layout.activity_question_result;
    }

    @Override
    public void initData() {
        // Runs the base setup first. When no param arrived there is nothing to load, so the view
        // model keeps its defaults.
        super.initData();
        if(param==null){
            return;
        }

        // Elapsed time is copied before any request starts, because the error-pool and every-day
        // statistics requests read viewModel.totalTime when they are made. A null time becomes 0.
        int totalTime = param.getTotalTime()!=null?param.getTotalTime():0;
        viewModel.totalTime.set(totalTime);
        viewModel.practiceId.set(param.getPraId()!=null?param.getPraId():"");
        viewModel.categoryId.set(param.getCatId()!=null?param.getCatId():"");
        // Boolean.TRUE.equals turns a null flag into false. The type code sets at most one of the
        // every-day and knowledge-point flags, and jumpAll and jumpWrong later test these flags to
        // pick their target.
        viewModel.isErrorPool.set(Boolean.TRUE.equals(param.getIsErrorPool()));
        viewModel.isEveryDay.set("0".equals(param.getType()));
        viewModel.isKnowledgePoint.set("4".equals(param.getType()));
        viewModel.subjectId.set(param.getSubId()!=null?param.getSubId():"");
        viewModel.bizId.set(param.getBizId()!=null?param.getBizId():"");

        viewModel.poiId.set(param.getPoiId()!=null?param.getPoiId():"");
        viewModel.dirId.set(param.getDirId()!=null?param.getDirId():"");
        // Error ids are copied into a list owned by the view model, and an empty list is stored as
        // null, so later code sees absent and empty ids the same way.
        if(param.getErrorQueIds()!=null&&!param.getErrorQueIds().isEmpty()){
            viewModel.errorQuestionIds = new ArrayList<>(param.getErrorQueIds());
        }else{
            viewModel.errorQuestionIds = null;
        }
        String type = param.getType();
        // At most one branch runs, checked in this order. A param that meets no branch's
        // conditions, such as type "4" without a poiId, starts no request.
        if("0".equals(type)&&viewModel.errorQuestionIds!=null&&!viewModel.errorQuestionIds.isEmpty()){
            viewModel.loadEveryDayResult(viewModel.errorQuestionIds);
        }else if("4".equals(type)&&!TextUtils.isEmpty(param.getPoiId())){
            // Knowledge-point flow: the answer card and the statistics are two independent calls
            // keyed by poiId and dirId, and their responses may arrive in either order.
            viewModel.knowledgePointAnswerCard(param.getPoiId(),param.getDirId());
            viewModel.knowledgePointDirectoryStats(param.getPoiId(),param.getDirId());
        }else if("1".equals(type)&&
                Boolean.TRUE.equals(param.getIsErrorPool())&&
                viewModel.errorQuestionIds!=null&&
                !viewModel.errorQuestionIds.isEmpty()){
            // Error-pool flow: both requests take the error question ids, and the statistics call
            // also sends the elapsed time set above.
            viewModel.questionerroranswerCard(viewModel.errorQuestionIds);
            viewModel.questionerrorstats(viewModel.errorQuestionIds);
        }else if("1".equals(type)&&!Boolean.TRUE.equals(param.getIsErrorPool())&&!TextUtils.isEmpty(param.getPraId())&&
                !TextUtils.isEmpty(param.getCatId())){
            // Plain practice flow, keyed by practice id and category id, which must both be
            // non-empty.
            viewModel.questionanswerCard(param.getPraId(),param.getCatId());
            viewModel.questionstats(param.getPraId(),param.getCatId());

        }

    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the layout receives the view model.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The toolbar's navigation icon closes this screen.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public QuestionResultViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the instance to this activity, so it survives configuration
        // changes. The factory is needed because the constructor takes a repository as well as the
        // Application.
        return ViewModelProviders.of(this, factory).get(QuestionResultViewModel.class);
    }
}
