/*
 * Holds the state of the search screen. It covers discovery content (stored history, hot tags, hot
 * and sale rank panels) and paged results for the last searched keyword. searchByKeyword
 * normalises the keyword, stores it in history, closes the keyboard, shows the result panel and
 * starts a refresh. loadMoreCommand then asks for further pages from currentPage. Every result
 * reply is checked against requestSeq, so only replies from the newest refresh apply, and
 * refreshEvent or loadMoreEvent tells the view when a load has finished. Result entities are
 * wrapped into item view models by their type, and resultItemBinding picks a layout from that same
 * type tag.
 */
package com.fenroto.core.ui.search;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.AppSearchItemEntity;
import com.fenroto.core.entity.AppSearchRankEntity;
import com.fenroto.core.ui.base.ModuleViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.BR;
import unnamed.Course1v1SearchItemViewModel;
import unnamed.SearchItemViewModel2;
import unnamed.DialogClickListener;
import unnamed.ExamSearchItemViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel3;
import unnamed.RankPanelItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.SearchItemViewModel;
import unnamed.SpeedDialog;
import io.reactivex.disposables.Disposable;

public class SearchViewModel extends ModuleViewModel {
    /**
     * These strings serve both as the entity type values and as the item tags that
     * resultItemBinding and addResultItem match against.
     */
    public static final String TYPE_BOOK="book";//对应AppSearchItemEntity.getType()字段
    public static final String TYPE_COURSE="course";//对应AppSearchItemEntity.getType()字段
    public static final String TYPE_COURSE_1V1="course1v1";//对应AppSearchItemEntity.getType()字段
    public static final String TYPE_EXAM="exam";//对应AppSearchItemEntity.getType()字段
    /**
     * Tags rank panels only. rankPanelBinding uses one layout for all of them, so this tag is not
     * matched anywhere in this class.
     */
    public static final String TYPE_RANK_PANEL="rankPanel";
    /**
     * Rows asked for per page. Whether another page exists is decided from the reply's total, not
     * from this size.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Most entries kept. saveHistory drops entries from the end, which are the oldest, beyond this
     * count.
     */
    private static final int HISTORY_LIMIT = 10;

    //关键词
    public ObservableField<String> keyword = new ObservableField<>("");

    //是否显示结果面板
    public ObservableBoolean showResultPanel = new ObservableBoolean(false);

    //是否显示历史记录区域
    public ObservableBoolean showHistory = new ObservableBoolean(false);

    //是否显示热门标签区域
    public ObservableBoolean showHotTags = new ObservableBoolean(false);

    //搜索结果列表是否非空
    public ObservableBoolean hasResultItems = new ObservableBoolean(true);

    //当前页是否还有更多结果
    public ObservableBoolean hasMoreResult = new ObservableBoolean(true);

    //搜索历史记录
    public ObservableField<List<String>> historyItems = new ObservableField<>(new ArrayList<>());

    //热门标签
    public ObservableField<List<String>> hotTags = new ObservableField<>(new ArrayList<>());


    //搜索发现：排行榜面板
    public ObservableList<ItemViewModel3> rankPanels = new ObservableArrayList<>();

    /**
     * Every rank panel uses the same layout.
     */
    public ItemBinding<ItemViewModel3> rankPanelBinding = ItemBinding.of(BR.viewModel, R.layout.item_search_rank_panel);

    //搜索结果
    public ObservableList<ItemViewModel3> resultItems = new ObservableArrayList<>();

    /**
     * Chooses a layout per item from the tag set through multiItemType. addResultItem only adds
     * items with one of the four tags checked here, so each result item gets a layout.
     */
    public ItemBinding<ItemViewModel3> resultItemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel3 item) {
            // The cast works because addResultItem always sets the tag as a String constant.
            String type = (String) item.getItemType();
            if (TYPE_BOOK.equals(type)) {//书籍
                itemBinding.set(BR.viewModel, R.layout.item_search_book);
            } else if (TYPE_COURSE.equals(type)) {//课程
                itemBinding.set(BR.viewModel, R.layout.item_search_course);
            } else if (TYPE_COURSE_1V1.equals(type)) {//1v1课程
                itemBinding.set(BR.viewModel, R.layout.item_search_course_1v1);
            } else if (TYPE_EXAM.equals(type)) {//题目
                itemBinding.set(BR.viewModel, R.layout.item_search_exam);
            }
        }
    });

    //刷新事件
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();
    //加载更多完成事件
    public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    //显示或者隐藏键盘事件
    public SingleLiveEvent<Boolean> showKeyboardEvent = new SingleLiveEvent<>();

    //当前页码
    private int currentPage = 1;
    /**
     * Gates loadMoreResult. hasMoreResult is its observable twin for the view, and the two are
     * always set together.
     */
    private boolean hasNextPage = true;
    /**
     * Counts every row received for the current keyword, including rows that addResultItem skips.
     * It therefore tracks position against the server's total rather than the number of items
     * shown.
     */
    private int loadedCount;
    /**
     * Keyword used for refreshes and paging. Only searchByKeyword sets it, so editing the field
     * without searching does not change which results load more fetches.
     */
    private String currentKeyword = "";
    /**
     * Raised by every refresh request; replies carrying an older value are ignored.
     */
    private int requestSeq;

    /**
     * 执行当前搜索指令
     */
    public BindingCommand searchCurrentCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Searches with the field's current text and not with currentKeyword.
            searchByKeyword(keyword.get());
        }
    });

    /**
     * 根据关键词搜索
     */
    public BindingCommand<String> searchKeywordCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String kw) {
            searchByKeyword(kw);
        }
    });

    /**
     * 删除历史记录
     */
    public BindingCommand clearHistoryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // If no dialog is returned, nothing is shown and the history stays.
            SpeedDialog dlg = SpeedDialog.createSpeedDialog(3);
            if (dlg != null) {
                dlg.setMessage("确认删除全部历史记录？")
                        .setSureText("确定")
                        .setCancelText("取消")
                        .setSureClickListener(new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // Refreshing right after clearing makes historyItems and
                                // showHistory match the now empty stored history.
                                model.clearSearchHistory();
                                refreshHistory();
                            }
                        })
                        .show();
            }
        }
    });

    /**
     * 刷新指令
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            refreshResult();
        }
    });

    /**
     * 加载更多指令
     */
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loadMoreResult();
        }
    });

    /**
     * The repository passed here is what the methods below use as model.
     */
    public SearchViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }


    /**
     * 输入框激活
     */
    public void onInputActive() {
        //记录状态
        this.showResultPanel.set(false);
    }


    /**
     * 搜索发现：展示历史记录，热门标签，排行榜等
     */
    public void initDiscover() {
        //历史记录
        refreshHistory();
        //热门标签
        loadHotTags();
        //搜索发现：热门排行&热卖排行
        loadRankPanels();
    }


    /**
     * 根据关键词搜索
     */
    public void searchByKeyword(String kw) {
        // Null becomes empty and surrounding spaces are removed, so "  java " is searched as
        // "java". An empty keyword still runs a search but is not added to history.
        String normalized = kw == null ? "" : kw.trim();
        //记录关键词
        this.keyword.set(normalized);
        // Paging requests read this copy, so later edits to the field do not affect load more.
        this.currentKeyword = normalized;
        //关闭键盘
        showKeyboardEvent.setValue(false);
        //展示结果面板
        showResultPanel.set(true);
        //记录搜索历史
        if (!TextUtils.isEmpty(normalized)) {
            // Saving also refreshes the observable history list.
            saveHistory(normalized);
        }
        //发送网络请求，获得搜索结果
        refreshResult();
    }

    /**
     * 加载历史记录
     */
    private void refreshHistory() {
        // Reads history from the repository each time, so the list always mirrors what is stored.
        List<String> list = model.getSearchHistory();
        historyItems.set(new ArrayList<>(list));
        // The history area is shown only when at least one entry exists.
        showHistory.set(list != null && !list.isEmpty());
    }


    /**
     * 加载热门搜索
     */
    private void loadHotTags() {
        // Any non-ok reply or error hides the hot tag area but leaves the previously loaded tags
        // in hotTags.
        this.addSubscription(model.searchHotTags()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<List<String>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<String>, Void> returnValue) {
                        // The data is copied into a new list, and the area is shown only if that
                        // list is not empty.
                        if (returnValue.isOk() && returnValue.getData() != null) {
                            hotTags.set(new ArrayList<>(returnValue.getData()));
                            showHotTags.set(!returnValue.getData().isEmpty());
                        } else {
                            showHotTags.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        showHotTags.set(false);
                    }
                }));
    }


    /**
     * 加载搜索发现页排行榜数据
     * 热门排行&热卖排行
     */
    private void loadRankPanels() {
        // The sale request starts only after the hot reply arrives. Both panels are then rebuilt
        // together, hot first and sale second. If the hot request itself fails, loadSalePanelOnly
        // is used instead.
        addSubscription(model.searchRecentHot()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<List<AppSearchRankEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<AppSearchRankEntity>, Void> hotRankEntityResultData) {
                        // A non-ok reply or missing data is treated as an empty hot list, which
                        // still lets the sale request go ahead.
                        List<AppSearchRankEntity> hotPanelData = new ArrayList<>();
                        if (hotRankEntityResultData.isOk() && hotRankEntityResultData.getData() != null) {
                            hotPanelData = hotRankEntityResultData.getData();
                        }

                        // An effectively final copy, so the nested callbacks can read it.
                        List<AppSearchRankEntity> finalHotPanelData = hotPanelData;
                        addSubscription(model.searchRecentSale()
                                .compose(RxTransformers.schedulersTransformer())
                                .compose(RxTransformers.exceptionTransformer())
                                .subscribe(new Consumer<ResultEntity<List<AppSearchRankEntity>, Void>>() {
                                    @Override
                                    public void accept(ResultEntity<List<AppSearchRankEntity>, Void> saleRankEntityResultData) {

                                        List<AppSearchRankEntity> salePanelData = new ArrayList<>();
                                        if (saleRankEntityResultData.isOk() && saleRankEntityResultData.getData() != null) {
                                            salePanelData = saleRankEntityResultData.getData();
                                        }

                                        // Clearing before adding keeps repeated loads from piling
                                        // up duplicate panels. A list that is empty gets no panel.
                                        rankPanels.clear();
                                        if (!finalHotPanelData.isEmpty()) {
                                            // true is passed for the hot list and false for the
                                            // sale list.
                                            ItemViewModel3 item = new RankPanelItemViewModel(SearchViewModel.this, true, finalHotPanelData);
                                            item.multiItemType(SearchViewModel.TYPE_RANK_PANEL);
                                            rankPanels.add(item);
                                        }
                                        if (!salePanelData.isEmpty()) {
                                            ItemViewModel3 item = new RankPanelItemViewModel(SearchViewModel.this, false, salePanelData);
                                            item.multiItemType(SearchViewModel.TYPE_RANK_PANEL);
                                            rankPanels.add(item);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        throwable.printStackTrace();
                                        // If the sale request fails, only the hot panel is shown,
                                        // when it has data.
                                        rankPanels.clear();
                                        if (!finalHotPanelData.isEmpty()) {
                                            ItemViewModel3 item = new RankPanelItemViewModel(SearchViewModel.this, true, finalHotPanelData);
                                            item.multiItemType(SearchViewModel.TYPE_RANK_PANEL);
                                            rankPanels.add(item);
                                        }
                                    }

                                }));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        // If the hot request fails, the screen falls back to showing only the sale
                        // panel.
                        loadSalePanelOnly();
                    }
                }));
    }

    /**
     * 仅加载热卖排行面板（热门排行接口失败时的降级处理）
     */
    private void loadSalePanelOnly() {
        addSubscription(model.searchRecentSale()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<List<AppSearchRankEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<AppSearchRankEntity>, Void> returnValue) {
                        // The panels are cleared even when the reply is non-ok or empty, so in
                        // that case no rank panel remains.
                        rankPanels.clear();
                        if (returnValue.isOk() && returnValue.getData() != null
                                && !returnValue.getData().isEmpty()) {
                            ItemViewModel3 item = new RankPanelItemViewModel(
                                    SearchViewModel.this, false, returnValue.getData());
                            item.multiItemType(TYPE_RANK_PANEL);
                            rankPanels.add(item);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On error the panels are left as they were.
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 刷新搜索结果
     */
    private void refreshResult() {
        // Paging state is reset only when the first page arrives, so a failed refresh keeps the
        // shown items together with their paging state.
        requestResultPage(true);
    }

    /**
     * 加载更多搜索结果
     */
    private void loadMoreResult() {
        // With no next page, the event is still fired so the view can end its load-more wait
        // without a request being made.
        if (!hasNextPage) {
            loadMoreEvent.setValue(true);
            return;
        }
        requestResultPage(false);
    }

    /**
     * 请求一页搜索结果，refresh 为 true 时替换现有结果
     */
    private void requestResultPage(final boolean refresh) {
        // A refresh takes a new sequence number, while load more reuses the current one. Any later
        // refresh therefore outdates replies still pending. For example, refresh 1, then load more
        // on 1, then refresh 2: the load more reply sees 1 ≠ 2 and is dropped.
        final int seq = refresh ? ++requestSeq : requestSeq;
        // A refresh always asks for page 1. Load more asks for currentPage, which a successful
        // reply has already advanced to the next page.
        this.addSubscription(model.searchPage(currentKeyword, refresh ? 1 : currentPage, PAGE_SIZE)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable handle) {
                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<AppSearchItemEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<AppSearchItemEntity>> result) {
                        // A stale load-more reply still fires loadMoreEvent to end that wait. A
                        // stale refresh fires nothing, because the newer refresh will send its own
                        // event.
                        if (seq != requestSeq) {
                            if (!refresh) loadMoreEvent.setValue(true);
                            return;
                        }
                        if (result.isOk()) {
                            List<AppSearchItemEntity> rows = result.getRows();
                            if (refresh) {
                                // Items and counters are reset only here, once a successful first
                                // page is in hand.
                                resultItems.clear();
                                loadedCount = 0;
                                currentPage = 1;
                            }

                            if (rows != null) {
                                for (AppSearchItemEntity entity : rows) {
                                    addResultItem(entity);
                                    loadedCount++;
                                }
                            }
                            // The empty-result state depends on rows received, not on items shown.
                            hasResultItems.set(loadedCount > 0);

                            Integer total = result.getTotal();
                            // Example with a total of 23 and pages of 10: after page 1, 10 < 23 so
                            // currentPage becomes 2. After page 2, 20 < 23 so it becomes 3. After
                            // page 3, 23 is not less than 23, so paging stops. A missing total
                            // also stops paging.
                            if (total != null && loadedCount < total) {
                                currentPage++;
                                hasNextPage = true;
                                hasMoreResult.set(true);
                            } else {
                                hasNextPage = false;
                                hasMoreResult.set(false);
                            }
                        } else if (refresh) {
                            // A non-ok refresh keeps the current items and paging state and only
                            // updates the empty flag. A non-ok load more leaves currentPage
                            // unchanged, so a retry asks for the same page.
                            hasResultItems.set(loadedCount > 0);
                        }

                        // Each reply that is not stale ends with one event matching its kind, so
                        // the view's loading state always finishes.
                        if (refresh) {
                            refreshEvent.setValue(true);
                        } else {
                            loadMoreEvent.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        // Stale errors are handled the same way as stale replies.
                        if (seq != requestSeq) {
                            if (!refresh) loadMoreEvent.setValue(true);
                            return;
                        }
                        if (refresh) {
                            // A failed refresh keeps what is shown. The empty flag comes from the
                            // rows still held.
                            hasResultItems.set(loadedCount > 0);
                            refreshEvent.setValue(true);
                        } else {
                            loadMoreEvent.setValue(true);
                        }
                    }
                }));
    }

    /**
     * 将搜索结果添加到搜索结果列表中
     */
    private void addResultItem(AppSearchItemEntity model) {
        // Null rows are skipped here but are still counted by the caller in loadedCount.
        if (model == null) return;

        // A row whose type matches none of the four constants adds no item.
        String type = model.getType();
        if (TYPE_BOOK.equals(type)) {//搜索结果：书籍
            ItemViewModel3 item = new SearchItemViewModel(SearchViewModel.this, model);
            item.multiItemType(TYPE_BOOK);
            resultItems.add(item);
        } else if (TYPE_COURSE.equals(type)) {//搜索结果：课程
            ItemViewModel3 item = new SearchItemViewModel2(SearchViewModel.this, model);
            item.multiItemType(TYPE_COURSE);
            resultItems.add(item);
        } else if (TYPE_COURSE_1V1.equals(type)) {//搜索结果：1v1课程
            ItemViewModel3 item = new Course1v1SearchItemViewModel(SearchViewModel.this, model);
            item.multiItemType(TYPE_COURSE_1V1);
            resultItems.add(item);
        } else if (TYPE_EXAM.equals(type)) {//搜索结果：题目
            ItemViewModel3 item = new ExamSearchItemViewModel(SearchViewModel.this, model);
            item.multiItemType(TYPE_EXAM);
            resultItems.add(item);
        }
    }

    /**
     * 将关键词保存到搜索历史记录中
     */
    private void saveHistory(String kw) {
        // Works on a copy of the stored list. Removing the keyword and then inserting it at the
        // front moves it to the top without duplicating it: with [a, b, c], searching b gives [b,
        // a, c].
        List<String> list = new ArrayList<>(model.getSearchHistory());
        list.remove(kw);
        list.add(0, kw);
        // Trims from the end until at most HISTORY_LIMIT entries remain, dropping the oldest.
        while (list.size() > HISTORY_LIMIT) {
            list.remove(list.size() - 1);
        }
        // The trimmed list is stored first, and then re-read so the view matches storage.
        model.saveSearchHistory(list);
        refreshHistory();
    }
}
