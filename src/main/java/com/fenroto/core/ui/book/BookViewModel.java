/*
 * Drives the book screen. It finds the stored business entry with one fixed name, loads that
 * business's subject tree from the repository, and builds one page view model per subject, led by
 * a page with no subject id. A free filter chosen in a popup is applied by refreshing every page.
 * Results reach the fragment through observable fields and the single-shot events in UiEvents. On
 * destroy, each page's callback is removed before the base cleanup runs.
 */
package com.fenroto.core.ui.book;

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

import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.AppRepository;
import unnamed.BR;
import unnamed.BookListViewModel;
import unnamed.CourseSortListener;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.Logger5;
import com.lxj.xpopup.XPopup;
import unnamed.RxTransformers;
import com.annimon.stream.Stream;

public class BookViewModel extends BaseViewModel<AppRepository> {

    /**
     * Dialog option titles. Their indices are what freeValueForIndex and resolveFreeFilterIndex
     * convert to and from.
     */
    private static final List<String> filterTitles = Arrays.asList("全部", "免费", "付费");


    /**
     * Starts false and becomes true only after a successful load with at least one subject.
     */
    public ObservableField<Boolean> hasSubjects=new ObservableField<>(false);
    /**过滤状态*/
    public ObservableField<Integer> freeFilter = new ObservableField<>();
    public UiEvents liveEvents=new UiEvents();

    public BindingCommand filterCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Without a current activity, or if that activity is finishing, nothing is shown.
            // Otherwise the dialog opens with the option for the current filter preselected, and
            // picking an option stores its value and refreshes every page.
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new XPopup.Builder(activity)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new CourseSortDialog(activity, BookViewModel.this,filterTitles, resolveFreeFilterIndex(), new CourseSortListener() {
                        @Override
                        public void itemSelected(int position) {
                            freeFilter.set(freeValueForIndex(position));
                            refresh();
                        }
                    })).show();
        }
    });

    public ObservableList<BookListViewModel> subjectItems = new ObservableArrayList<>();
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();
    public ItemBinding<BookListViewModel> itemBinding = ItemBinding.of(new OnItemBind<BookListViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, BookListViewModel item) {
            // Every pager page uses the same layout, with its BookListViewModel bound to the
            // viewModel variable.
            binding.set(BR.viewModel, R.layout.page_book_item);
        }
    });

    public BookViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }
    public Integer getFreeFilter() {
        return freeFilter.get();
    }

    /**
     * Index 1 gives 0 and index 2 gives 1. Index 0 or any other index gives null, the same state
     * as the initial unset field.
     */
    private Integer freeValueForIndex(int position) {
        if (position == 1) {
            return 0;
        }
        if (position == 2) {
            return 1;
        }
        return null;
    }
    /**
     * Inverse of freeValueForIndex: null maps to 0, 0 to 1 and 1 to 2, and any other value falls
     * back to 0.
     */
    private int resolveFreeFilterIndex() {
        Integer value = freeFilter.get();
        if (value == null) {
            return 0;
        }
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        return 0;
    }

    public void subjectTree() {
        BizEntity biz=Stream.of(AppPreferences.getInstance().bizlist())
                .filter(bizEntity -> bizEntity.getName().equals("考研"))
                .findFirst().orElse(null);
        // With no matching business, nothing is requested and hasSubjects keeps its current value.
        if (biz == null) {
            return;
        }
        // Handed to addSubscribe so the base class holds the subscription; scheduling and error
        // handling are added by the two RxTransformers steps.
        addSubscribe(model.subjectTree(biz.getBizId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<SubjectEntity>>>() {
                               @Override
                               public void accept(ResultEntity<Void, List<SubjectEntity>> result) throws Exception {
                                   Logger5.v(result.toString());
                                   // Cleared before the result is checked, so a response that is
                                   // not ok leaves no pages and posts an off-screen limit of zero.
                                   subjectItems.clear();
                                   if(result.isOk()){
                                       List<SubjectEntity> subjects=result.getRows();
                                       if(subjects.size()>0){
                                           hasSubjects.set(true);
                                           // The leading page has a null subject id and is added
                                           // only when at least one subject exists, so three
                                           // subjects give four pages.
                                           subjectItems.add(new BookListViewModel(BookViewModel.this,"全部",null,biz.getBizId()));
                                       }else{
                                           hasSubjects.set(false);
                                       }
                                       for(int i=0;i<subjects.size();i++){
                                           SubjectEntity subject=subjects.get(i);
                                           subjectItems.add(new BookListViewModel(BookViewModel.this,subject.getName(),subject.getSubjectId(),biz.getBizId()));
                                       }
                                   }
                                   // The page count is posted before each page's refresh is
                                   // called, so the fragment can keep all the new pages alive.
                                   liveEvents.offscreenLimitEvent.setValue(subjectItems.size());
                                   refresh();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On error the existing pages stay as they were; only hasSubjects
                                // is reset.
                                throwable.printStackTrace();
                                hasSubjects.set(false);
                            }
                        }
                ));
    }

    public void refresh(){
        for (int i=0;i<subjectItems.size();i++){
            subjectItems.get(i).refresh();
        }
    }

    @Override
    public void onDestroy() {
        for (int i=0;i<subjectItems.size();i++){
            subjectItems.get(i).removeCallBack();
        }
        super.onDestroy();
    }

    public class UiEvents{
        public SingleLiveEvent<Integer> tabSelectEvent=new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> offscreenLimitEvent=new SingleLiveEvent<>();
    }


    /**
     * Public wrapper so holders of this model can register their subscriptions with it.
     */
    public void addSuperSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }

    public AppRepository getModel() {
        return model;
    }


}
