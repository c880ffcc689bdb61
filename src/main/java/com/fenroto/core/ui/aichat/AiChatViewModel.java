/*
 * Holds the chat screen's state. On start it opens a session and loads example questions. Each
 * sent message becomes a user bubble plus an AI bubble, which is filled from a stream of chunks.
 * Observable fields feed the layout through data binding, and the ViewEvents signals tell the
 * activity to scroll, to turn following back on, or to hide the keyboard. sendMessage needs the
 * sessionId that createSession stores. The sending flag lets only one exchange run at a time, and
 * a done chunk, an error, or completion while still sending each unlocks input.
 */
package com.fenroto.core.ui.aichat;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.AiChatSessionEntity;
import com.fenroto.core.entity.AiChatStreamChunkEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.bus.event.SingleLiveEvent;
import com.module.framework.http.ResultEntity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.functions.Action;
import unnamed.AiChatAiViewModel;
import unnamed.AiChatExampleViewModel;
import unnamed.AiChatUserViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppRepository;
import unnamed.BR;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ItemBinder;
import unnamed.ChatMessageItemViewModel;
import unnamed.RxTransformers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;

public class AiChatViewModel extends BaseViewModel<AppRepository> {

    /**
     * Item types set on each message. The item binder picks the user layout only for USER_TYPE, so
     * any other value, AI_TYPE included, renders with the AI layout.
     */
    public static final String USER_TYPE = "user";
    public static final String AI_TYPE = "ai";

    public ObservableField<String> inputText = new ObservableField<>("");
    /**
     * sending is the guard that sendMessage checks, and inputEnabled is its opposite for the
     * layout. This class always sets the two together.
     */
    public ObservableBoolean inputEnabled = new ObservableBoolean(true);
    public ObservableBoolean sending = new ObservableBoolean(false);
    // The welcome header with the example questions shows until the first message is sent.
    public ObservableBoolean showHeaderField = new ObservableBoolean(true);

    public ObservableList<ChatMessageItemViewModel> messages = new ObservableArrayList<>();
    public ObservableList<AiChatExampleViewModel> examples = new ObservableArrayList<>();

    /**
     * Picks a layout for each item from its item type. Both layouts bind the item under the same
     * variable id.
     */
    public ItemBinding<ChatMessageItemViewModel> messageItemBinding = ItemBinding.of(new ItemBinder<ChatMessageItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ChatMessageItemViewModel item) {
            if (USER_TYPE.equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_ai_chat_user);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_ai_chat_ai);
            }
        }
    });
    public ItemBinding<AiChatExampleViewModel> exampleItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_ai_chat_example);

    public ViewEvents events = new ViewEvents();
    /**
     * Signals to the activity that carry no payload and are fired with call().
     */
    public class ViewEvents {
        public SingleLiveEvent<Void> scrollToBottom = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> resetStickToBottom = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> hideKeyboard = new SingleLiveEvent<>();
    }

    /**
     * Stays unset until createSession gets a non-empty id. Until then sendMessage refuses to send.
     */
    private String sessionId;
    /**
     * Kept apart from the other subscriptions so that a new send or onDestroy can cancel the
     * running stream.
     */
    private Disposable askDisposable;
    /**
     * The AI bubble that the active stream writes into. It is replaced on each send.
     */
    private AiChatAiViewModel currentAiMessage;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posting to the main-thread handler delivers the scroll event after the current work, and the
     * task can be removed again when a newer request arrives.
     */
    private final Runnable scrollToBottomTask = new Runnable() {
        @Override
        public void run() {
            events.scrollToBottom.call();
        }
    };

    public AiChatViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 页面初始化：创建会话 + 加载示例问题
     */
    public void initPage() {
        createSession();
        loadExamples();
    }

    /**
     * If the response fails, has no data, or has an empty id, a toast shows the server message
     * when there is one, or a fixed text otherwise. sessionId then stays unset, so later sends end
     * in a "not ready" toast.
     */
    private void createSession() {
        addSubscribe(model.aiChatSession()
            .compose(RxTransformers.schedulersTransformer())
            .compose(RxTransformers.<ResultEntity<AiChatSessionEntity, Void>>exceptionTransformer())
            .subscribe(new Consumer<ResultEntity<AiChatSessionEntity, Void>>() {
                @Override
                public void accept(ResultEntity<AiChatSessionEntity, Void> result) {
                    if (result.isOk() && result.getData() != null && !TextUtils.isEmpty(result.getData().getSessionId())) {
                        sessionId = result.getData().getSessionId();
                    } else {
                        ToastUtils.showLong(TextUtils.isEmpty(result.getMsg()) ? "会话创建失败" : result.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    throwable.printStackTrace();
                    ToastUtils.showLong("会话创建失败");
                }
            }));
    }

    /**
     * The list is cleared first, so a repeated load replaces it. Blank questions are skipped, and
     * a failed result leaves the list empty. Thrown errors are only logged.
     */
    private void loadExamples() {
        addSubscribe(model.aiChatExamples()
            .compose(RxTransformers.schedulersTransformer())
            .compose(RxTransformers.<ResultEntity<List<String>, Void>>exceptionTransformer())
            .subscribe(new Consumer<ResultEntity<List<String>, Void>>() {
                @Override
                public void accept(ResultEntity<List<String>, Void> result) {
                    examples.clear();
                    if (result.isOk() && result.getData() != null) {
                        for (String q : result.getData()) {
                            if (!TextUtils.isEmpty(q)) {
                                examples.add(new AiChatExampleViewModel(AiChatViewModel.this, q));
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    throwable.printStackTrace();
                }
            }));
    }

    /**
     * 发送消息
     */
    public void sendMessage(String text) {
        // Sends are rejected while a reply is in progress. Text is then trimmed, so "  hi  " is
        // sent as "hi". Null or all-whitespace text returns without changing any state.
        if (sending.get()) return;
        if (text != null) text = text.trim();
        if (TextUtils.isEmpty(text)) return;
        if (TextUtils.isEmpty(sessionId)) {
            ToastUtils.showLong("会话未就绪，请稍后重试");
            return;
        }

        // The input is cleared and locked before the network call starts. Nothing in this class
        // sets the header back to visible.
        inputText.set("");
        showHeaderField.set(false);
        inputEnabled.set(false);
        sending.set(true);

        // 发送时强制重置吸底
        events.resetStickToBottom.call();

        // Both bubbles are added at once, so the AI bubble appears straight away and fills in as
        // chunks arrive.
        AiChatUserViewModel userVm = new AiChatUserViewModel(this, text);
        userVm.multiItemType(USER_TYPE);
        messages.add(userVm);

        currentAiMessage = new AiChatAiViewModel(this);
        currentAiMessage.multiItemType(AI_TYPE);
        messages.add(currentAiMessage);
        requestScrollToBottom();

        // Cancels any earlier stream, so its late chunks cannot write into the new
        // currentAiMessage.
        if (askDisposable != null && !askDisposable.isDisposed()) {
            askDisposable.dispose();
        }

        // Chunks are handled on the main thread because they change bound observables.
        askDisposable = model.aiChatAsk(sessionId, text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<AiChatStreamChunkEntity>() {
                @Override
                public void accept(AiChatStreamChunkEntity chunk) {
                    if (currentAiMessage != null && chunk != null) {
                        // A done chunk ends the reply, and an error text takes priority over
                        // content. A chunk that is not done and has an empty delta changes
                        // nothing, but still requests a scroll below.
                        if (chunk.isDone()) {
                            if (!TextUtils.isEmpty(chunk.getError())) {
                                currentAiMessage.showError(chunk.getError());
                            } else {
                                currentAiMessage.finishContent(chunk.getContent());
                            }
                            sending.set(false);
                            inputEnabled.set(true);
                        } else if (!TextUtils.isEmpty(chunk.getDelta())) {
                            currentAiMessage.appendDelta(chunk.getDelta());
                        }
                        // 每一段输出都请求吸底，stickToBottom本身控制跟不跟随
                        requestScrollToBottom();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // A failed stream turns the AI bubble into an error and unlocks input.
                    throwable.printStackTrace();
                    if (currentAiMessage != null) {
                        currentAiMessage.showError("网络异常");
                    }
                    sending.set(false);
                    inputEnabled.set(true);
                    requestScrollToBottom();
                }
            }, new Action() {
                @Override
                public void run() {
                    // 流结束时仍在发送中，说明没有收到 done 事件
                    if (sending.get()) {
                        // Only a bubble that is still loading is marked with an error. loading
                        // holds a nullable Boolean, so it is checked for null before it is
                        // unboxed.
                        if (currentAiMessage != null && currentAiMessage.loading.get() != null
                            && currentAiMessage.loading.get()) {
                            currentAiMessage.showError("网络异常");
                        }
                        sending.set(false);
                        inputEnabled.set(true);
                    }
                }
            });
        addSubscribe(askDisposable);
    }

    /**
     * If several chunks arrive before the queued task runs, each one removes the earlier post and
     * posts again. Only one scroll event then fires for the whole burst.
     */
    private void requestScrollToBottom() {
        // 去抖处理：流式输出高频触发，用 removeCallbacks 避免堆积
        handler.removeCallbacks(scrollToBottomTask);
        handler.post(scrollToBottomTask);
    }

    @Override
    public void onDestroy() {
        // Removes the pending scroll task and cancels the stream, so neither can fire after
        // teardown.
        handler.removeCallbacks(scrollToBottomTask);
        if (askDisposable != null && !askDisposable.isDisposed()) {
            askDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Bound to the send button. It takes the same path as the IME send action in the activity.
     */
    public BindingCommand sendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.hideKeyboard.call();
            sendMessage(inputText.get());
        }
    });
}
