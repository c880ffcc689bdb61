/*
 * Holds the paged list of course agreements and two network actions that open an agreement page in
 * the H5 screen. refresh replaces the list with page 1 and load appends the next page; both share
 * page, hasMore and items, and refresh must run first, since it is what sets page to 2 when rows
 * remain. Each list response becomes CourseTermsItemViewModel rows. Once the list holds the
 * server's total, one footer item is appended and hasMore turns false. The events object tells
 * observers when a refresh or load has finished, on success and on failure alike.
 */
package com.fenroto.core.ui.courseterms;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseAgreementEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.CourseTermsItemViewModel;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel3;
import unnamed.BR;
import io.reactivex.functions.Consumer;
import unnamed.PracticeFooterItemViewModel;
import unnamed.RxTransformers;
import unnamed.Logger;
import unnamed.Router;

public class CourseTermsTableViewModel extends BaseViewModel<AppRepository> {
    /**
     * Item type keys that itemBinding reads to choose a row layout, one for course rows and one
     * for the end-of-list footer.
     */
    public static final String COURSE_ITEM_TYPE = "CourseItem";
    public static final String RECYCLE_TYPE_NONE = "RecycleType_None";

    public ObservableField<Boolean> emptyState = new ObservableField<>(false);
    public ObservableField<Boolean> hasMore = new ObservableField<>(true);
    /**
     * Next page number that load requests; refresh sets it to 2, and each successful load that
     * leaves rows outstanding adds one.
     */
    private int page = 1;
    private int pageSize = 10;
    public Events events = new Events();
    /**
     * Commands exposed to the layout: this one reloads from page 1, and the next appends a page
     * through load.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refresh();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            load();
        }
    });

    /**
     * Single-shot events set to true at the end of every refresh or load, including failed
     * requests and responses where isOk is false.
     */
    public class Events {
        public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadEvent = new SingleLiveEvent<>();
    }

    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    /**
     * Maps each item to its layout by item type; an item whose type is neither key gets no layout
     * set here.
     */
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            if (COURSE_ITEM_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_course_terms_item);
            } else if (RECYCLE_TYPE_NONE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_page_none);
            }
        }
    });


    public CourseTermsTableViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void load() {
        // Once the footer has been added, further load-more calls only fire loadEvent and send no
        // request.
        if (!hasMore.get()) {
            events.loadEvent.setValue(true);
            return;
        }
        // Requests pageSize rows of the current page; the subscription is handed to addSubscribe,
        // like every request in this class.
        addSubscribe(model.courseagreementlist(pageSize, page)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<ResultEntity<Void, List<CourseAgreementEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<CourseAgreementEntity>> entity) throws Exception {
                        if (entity.isOk()) {
                            List<CourseAgreementEntity> rows = entity.getRows();
                            // New rows are appended after the existing ones, so the list grows by
                            // one page per successful call.
                            for (int i = 0; i < rows.size(); i++) {
                                CourseTermsItemViewModel itemViewModel = new CourseTermsItemViewModel(CourseTermsTableViewModel.this, rows.get(i));
                                itemViewModel.multiItemType(COURSE_ITEM_TYPE);
                                items.add(itemViewModel);
                            }
                            Integer total = entity.getTotal();
                            // Worked case with pageSize 10 and total 25: refresh leaves 10 items
                            // and page 2. The first load gives 20 items and page 3. The second
                            // gives 25, which is not below the total, so hasMore turns false and
                            // the footer is appended.
                            if (items.size() < total.intValue()) {
                                page++;
                            } else {
                                hasMore.set(false);
                                PracticeFooterItemViewModel itemViewModel = new PracticeFooterItemViewModel(CourseTermsTableViewModel.this);
                                itemViewModel.multiItemType(RECYCLE_TYPE_NONE);
                                items.add(itemViewModel);
                            }
                        }
                        // Sent outside the isOk check, so it also fires for rejected responses.
                        events.loadEvent.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Errors are only printed; the list and page stay as they were, so the
                        // next load requests the same page again.
                        events.loadEvent.setValue(true);
                    }
                }));
    }

    public void refresh() {
        // hasMore is reset before the request, so a list that was complete can page again after a
        // refresh.
        hasMore.set(true);

        // Always asks for page 1, whatever the current page value is.
        addSubscribe(model.courseagreementlist(pageSize, 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<ResultEntity<Void, List<CourseAgreementEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<CourseAgreementEntity>> entity) throws Exception {
                        if (entity.isOk()) {
                            List<CourseAgreementEntity> rows = entity.getRows();
                            // emptyState is false when page 1 returns no rows and true when it
                            // returns any.
                            if (rows.size() == 0) {
                                emptyState.set(false);
                            } else {
                                emptyState.set(true);
                            }

                            // The old items are cleared only after an ok response, so a failed
                            // refresh keeps the list already shown.
                            items.clear();
                            for (int i = 0; i < rows.size(); i++) {
                                CourseTermsItemViewModel itemViewModel = new CourseTermsItemViewModel(CourseTermsTableViewModel.this, rows.get(i));
                                itemViewModel.multiItemType(COURSE_ITEM_TYPE);
                                items.add(itemViewModel);
                            }

                            Integer total = entity.getTotal();
                            // With total 8 and pageSize 10, the 8 items are not below 8, so the
                            // footer is added at once and load never requests page 2; with total
                            // 12, page becomes 2.
                            if (items.size() < total.intValue()) {
                                page = 2;
                            } else {
                                hasMore.set(false);
                                PracticeFooterItemViewModel itemViewModel = new PracticeFooterItemViewModel(CourseTermsTableViewModel.this);
                                itemViewModel.multiItemType(RECYCLE_TYPE_NONE);
                                items.add(itemViewModel);
                            }
                        }
                        events.refreshEvent.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Errors still fire refreshEvent, leaving items and page as they were;
                        // hasMore is already true from the start of refresh.
                        events.refreshEvent.setValue(true);
                    }
                }));
    }

    /**
     * Fetches the agreement page URL for a course and opens it in the H5 screen; a loading dialog
     * shows from subscription until a result or error arrives.
     */
    public void courseagreementpageUrl(String courseId) {
        addSubscribe(model.courseagreementpageUrl(courseId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> entity) throws Exception {
                        Logger.v(entity.toString());
                        dismissDialog();
                        // Navigation happens only on an ok response; otherwise the dialog is
                        // dismissed and nothing opens.
                        if (entity.isOk()) {
                            String url = entity.getData();
                            Router.getInstance().path("/h5/H5Activity")
                                    .withString("url", url)
                                    .navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }



    /**
     * Sends bizId, subjectId and title for a draft and, like courseagreementpageUrl, passes the
     * returned string as the url extra of the H5 screen, with the same dialog handling.
     */
    public void courseagreementdraft(String bizId, String subjectId, String title) {
        addSubscribe(model.courseagreementdraft(bizId, subjectId, title)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> entity) throws Exception {
                        Logger.v(entity.toString());
                        dismissDialog();
                        if (entity.isOk()) {
                            String url = entity.getData();
                            Router.getInstance().path("/h5/H5Activity")
                                    .withString("url", url)
                                    .navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }
}
