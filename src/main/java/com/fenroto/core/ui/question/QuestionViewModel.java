/*
 * Backs the question tab. On construction it picks the current biz: the lowest-sorted biz from
 * preferences whose status is "1". subjectTree then loads that biz's subjects from the repository
 * and rebuilds questionItems with one QuestionPageViewModel per subject. The biz sort command
 * shows a dialog of active biz names; choosing one replaces currentBiz and calls subjectTree
 * again. The fragment calls subjectTree and refresh and observes liveEvents. addSuperSubscribe and
 * getModel give holders of this instance, such as the page view models built with it, access to
 * its subscriptions and repository.
 */
package com.fenroto.core.ui.question;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.dialog.coursesort.CourseSortDialog;
import com.fenroto.core.entity.BizEntity;
import com.fenroto.core.entity.SubjectEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.BR;
import unnamed.Logger;
import unnamed.QuestionPageViewModel;
import unnamed.RxTransformers;
import com.annimon.stream.Collectors;
import io.reactivex.disposables.Disposable;
import com.lxj.xpopup.XPopup;
import com.annimon.stream.Stream;
import io.reactivex.functions.Consumer;

/**
 * @Description: 问题单
 */
public class QuestionViewModel extends BaseViewModel<AppRepository> {
    /**
     * Becomes true only after an ok load that returns at least one subject.
     */
    public ObservableField<Boolean> hasSubjects = new ObservableField<>(false);
    /**
     * Null when preferences hold no biz with status "1". subjectTree then loads nothing.
     */
    public ObservableField<BizEntity> currentBiz = new ObservableField<>();
    public LiveEvents liveEvents = new LiveEvents();
    public BindingCommand bizSortCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Uses the same status filter and natural ordering as the constructor, so the dialog's
            // first entry is the biz chosen by default.
            List<BizEntity> bizList = Stream.of(AppPreferences.getInstance().bizlist()).filter(bizEntity -> bizEntity.getStatus().equals("1")).collect(Collectors.toList());
            Collections.sort(bizList);
            final List<String> names = Stream.of(bizList).map(BizEntity::getName).collect(Collectors.toList());
            // Finds the current biz's position by equals, or 0 if it is absent. For example, with
            // sorted [A, B, C] and current B, the default is 1.
            int defaultSelection = Stream.range(0, bizList.size()).filter(index -> bizList.get(index).equals(currentBiz.get())).findFirst().orElse(0);
            Activity activity = AppManager.getAppManager().currentActivity();
            // Without a live foreground activity, no dialog is shown and the selection is
            // unchanged.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new XPopup.Builder(activity)
                    .moveUpToKeyboard(true)//是否移动到软键盘上面
                    .isDestroyOnDismiss(true)
                    .asCustom(new CourseSortDialog(activity, QuestionViewModel.this, names, defaultSelection, index -> {
                        Logger.v("选中：" + names.get(index));
                        currentBiz.set(bizList.get(index));
                        subjectTree();
                    })).show();
        }
    });

    public ObservableList<QuestionPageViewModel> questionItems = new ObservableArrayList<>();
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter<QuestionPageViewModel>();
    /**
     * Binds every page view model to the same page layout as its viewModel variable.
     */
    public ItemBinding<QuestionPageViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.page_question_item));

    public QuestionViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Same filter and sort as the dialog, then the first element, i.e. the lowest active biz.
        // orElse(null) leaves currentBiz empty.
        BizEntity currentBiz = Stream.of(AppPreferences.getInstance().bizlist())
                .filter(bizEntity -> bizEntity.getStatus().equals("1"))
                .sorted()
                .findFirst()
                .orElse(null);
        Logger.v(String.valueOf(currentBiz));
        this.currentBiz.set(currentBiz);
    }

    /**
     * Forwards to addSubscribe so outside holders of this instance can add their disposables to
     * this view model.
     */
    public void addSuperSubscribe(Disposable disposable) {
        this.addSubscribe(disposable);
    }

    public AppRepository getModel() {
        return this.model;
    }

    @Override
    public void onDestroy() {
        // Each page gets removeCallBack before the base class tears this view model down.
        for (int i = 0; i < questionItems.size(); i++) {
            if (questionItems.get(i) instanceof QuestionPageViewModel) {
                questionItems.get(i).removeCallBack();
            }
        }
        super.onDestroy();
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Refreshes the existing pages only; the subject list is not reloaded, so a changed biz
        // needs subjectTree instead.
        for(int i = 0; i < questionItems.size(); i++) {
            questionItems.get(i).refresh();
        }
    }

    /**
     * 获取科目
     */
    public void subjectTree() {
        // The biz id is read when the call is made, so it follows the latest dialog choice.
        // Without an active biz there is nothing to load.
        if (currentBiz.get() == null) {
            return;
        }
        // The loading dialog is shown on subscribe, and both the success and the error consumer
        // dismiss it.
        addSubscribe(this.model.subjectTree(currentBiz.get().getBizId())
                //线程调度
                .compose(RxTransformers.schedulersTransformer())
                //网络错误的异常转换
                .compose(RxTransformers.exceptionTransformer())
                //显示进度框
                .doOnSubscribe(disposable -> showDialog(DialogType.LOADING, ""))
                .subscribe(new Consumer<ResultEntity<Void, List<SubjectEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<SubjectEntity>> listResultEntity) throws Exception {
                        Logger.v(listResultEntity.toString());
                        dismissDialog();
                        // Pages are cleared before isOk is checked. A result that is not ok leaves
                        // no pages, and hasSubjects is false.
                        questionItems.clear();
                        hasSubjects.set(false);
                        if (listResultEntity.isOk()) {
                            List<SubjectEntity> subjects = listResultEntity.getRows();
                            if (subjects.size() > 0) {
                                hasSubjects.set(true);
                            }else {
                                hasSubjects.set(false);
                            }
                            for (int i = 0; i < subjects.size(); i++) {
                                questionItems.add(new QuestionPageViewModel(QuestionViewModel.this, subjects.get(i).getName(), currentBiz.get(), subjects.get(i)));
                            }
                            // Posts the page count to the fragment's off-screen limit; an empty
                            // result posts 0.
                            liveEvents.pageLimitEvent.setValue(questionItems.size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the previous pages and hasSubjects are left as they were, since
                        // only the success consumer clears them.
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    public class LiveEvents {
        /**
         * Both events are observed by QuestionFragment: pageSelectEvent moves the pager and
         * pageLimitEvent sets its off-screen limit.
         */
        public SingleLiveEvent<Integer> pageSelectEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pageLimitEvent = new SingleLiveEvent<>();
    }
}
