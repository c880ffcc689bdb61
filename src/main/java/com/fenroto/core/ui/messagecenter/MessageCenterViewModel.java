/*
 * Fetches user messages from the repository in pages and turns each message into two rows, a head
 * and an item, in one observable list. Each row's layout is chosen from its type tag. refresh
 * replaces the list starting from page 1, and load appends the next page. Both share page and
 * hasMore, so load continues only from where a refresh or an earlier load left off. Once the
 * loaded count reaches the server total, a trailing no-more row is added and later loads return at
 * once. Every request ends by firing a one-shot event.
 */
package com.fenroto.core.ui.messagecenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.UserMessageEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.BR;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.EmptyItemViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.MessageCenterHeadViewModel;
import unnamed.MessageCenterItemViewModel;
import unnamed.ItemViewModel3;
import unnamed.RxTransformers;

public class MessageCenterViewModel extends BaseViewModel<AppRepository> {
    /**
     * onItemBind compares each row's type tag against these constants to pick its layout. A row
     * with any other tag matches no branch, so no layout is set for it.
     */
    public static final String TYPE_HEAD = "Head";
    public static final String TYPE_ITEM = "Item";
    //条目类型

    public static final String TYPE_NONE = "RecycleType_None";

    public MessageCenterViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Set only by refresh: true when page 1 holds at least one message, false when it holds none.
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);

    /**
     * Cleared once the loaded message count reaches the server total. While it is false, load
     * returns without a request. refresh sets it back to true.
     */
    public ObservableField<Boolean> hasMore = new ObservableField<>(true);

    /**
     * Each event is set to true when a request ends: after an OK reply, a non-OK reply, an error,
     * or the early return in load.
     */
    public class UiEvents {
        //下拉刷新完成
        public SingleLiveEvent<Boolean> refreshDone = new SingleLiveEvent<>();
        //上啦加载完成
        public SingleLiveEvent<Boolean> loadDone = new SingleLiveEvent<>();
    }

    /**
     * page is the page number the next load will request. refresh sets it to 2, and load
     * increments it, but only when more messages remain. pageSize is 10 for both.
     */
    private int page = 1;
    private int pageSize = 10;

    public UiEvents uiEvents = new UiEvents();

    /**
     * Exposes refresh and load as bindable commands so layout gestures can trigger them.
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
     * Rows in display order: a head row then an item row for each message, plus at most one final
     * no-more row.
     */
    public ObservableList<ItemViewModel3> items = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel3>() {
        @Override
        public void onItemBind(@NonNull ItemBinding binder, int position, ItemViewModel3 item) {
            // For example, a row tagged "Item" is bound with the message item layout, and an empty
            // row tagged "RecycleType_None" gets the page-none layout.
            if (TYPE_ITEM.equals(item.getItemType())) {
                binder.set(BR.viewModel, R.layout.item_message_center_item);
            } else if (TYPE_HEAD.equals(item.getItemType())) {
                binder.set(BR.viewModel, R.layout.item_message_center_head);
            } else if (TYPE_NONE.equals(item.getItemType())) {
                binder.set(BR.viewModel, R.layout.item_page_none);
            }
        }
    });

    public void load() {
        // Fires loadDone even when nothing is fetched, so the view's load-more indicator is still
        // released.
        if(!hasMore.get()){
            uiEvents.loadDone.setValue(true);
            return;
        }
        addSubscribe(model.usermessagelist(pageSize, page)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<UserMessageEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<UserMessageEntity>> response) throws Exception {
                        // On a non-OK reply nothing is added and page is unchanged, so the next
                        // load asks for the same page again.
                        if (response.isOk()) {
                            List<UserMessageEntity> list = response.getRows();
                            for (int i = 0; i < list.size(); i++) {
                                MessageCenterHeadViewModel messageCenterHeadViewModel = new MessageCenterHeadViewModel(MessageCenterViewModel.this,list.get(i));
                                messageCenterHeadViewModel.multiItemType(TYPE_HEAD);
                                items.add(messageCenterHeadViewModel);
                                MessageCenterItemViewModel messageCenterItemViewModel = new MessageCenterItemViewModel(MessageCenterViewModel.this,list.get(i));
                                messageCenterItemViewModel.multiItemType(TYPE_ITEM);
                                items.add(messageCenterItemViewModel);
                            }
                            // Worked example with a total of 25. Page 1 makes items 20 (10 < 25,
                            // so page becomes 2). Page 2 makes it 40 (20 < 25, page becomes 3).
                            // Page 3 adds 5 messages for 50 rows; 25 is not below 25, so hasMore
                            // clears and the no-more row is appended.
                            Integer total = response.getTotal();
                            // items holds two rows per message, so the messages loaded are half
                            // its size; one page of 10 messages makes items 20.
                            if (items.size() / 2 < total) {
                                page++;
                            }else{
                                hasMore.set(false);
                                EmptyItemViewModel emptyItemViewModel = new EmptyItemViewModel(MessageCenterViewModel.this);
                                emptyItemViewModel.multiItemType(TYPE_NONE);
                                items.add(emptyItemViewModel);
                            }
                        }
                        uiEvents.loadDone.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Errors are only printed. page and hasMore keep their values, so a later
                        // load retries the same page.
                        uiEvents.loadDone.setValue(true);
                    }
                }));
    }

    public void refresh() {
        // hasMore is reset before the request. A refresh always asks for page 1, and page moves on
        // only when it succeeds.
        hasMore.set(true);
        // Always asks for page 1, whatever page currently holds.
        addSubscribe(model.usermessagelist(pageSize, 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<UserMessageEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<UserMessageEntity>> response) throws Exception {
                        if (response.isOk()) {
                            List<UserMessageEntity> list = response.getRows();
                            if(list.size() == 0){
                                showEmpty.set(false);
                            }else{
                                showEmpty.set(true);
                            }
                            // The list is cleared only after an OK reply, so a failed or rejected
                            // refresh leaves the old rows on screen.
                            items.clear();
                            for (int i = 0; i < list.size(); i++) {
                                MessageCenterHeadViewModel messageCenterHeadViewModel = new MessageCenterHeadViewModel(MessageCenterViewModel.this,list.get(i));
                                messageCenterHeadViewModel.multiItemType(TYPE_HEAD);
                                items.add(messageCenterHeadViewModel);
                                MessageCenterItemViewModel messageCenterItemViewModel = new MessageCenterItemViewModel(MessageCenterViewModel.this,list.get(i));
                                messageCenterItemViewModel.multiItemType(TYPE_ITEM);
                                items.add(messageCenterItemViewModel);
                            }
                            Integer total = response.getTotal();
                            // With a total of 30, 10 messages give 10 < 30, so page becomes 2.
                            // With a total of 7, 7 messages give 14 rows; 7 is not below 7, so the
                            // no-more row is added at once.
                            if(items.size() / 2 < total){
                                page = 2;
                            }else{
                                hasMore.set(false);
                                EmptyItemViewModel emptyItemViewModel = new EmptyItemViewModel(MessageCenterViewModel.this);
                                emptyItemViewModel.multiItemType(TYPE_NONE);
                                items.add(emptyItemViewModel);
                            }
                        }
                        uiEvents.refreshDone.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        uiEvents.refreshDone.setValue(true);
                    }
                }));
    }

    /**
     * After the base cleanup, calls removeCallBack on every item row; head rows and the no-more
     * row are skipped. An exception stops the loop and is printed, not thrown.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        try {
            for(int i=0;i<items.size();i++){
                ItemViewModel3 itemViewModel = items.get(i);
                if(itemViewModel instanceof MessageCenterItemViewModel){
                    ((MessageCenterItemViewModel)itemViewModel).removeCallBack();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
