/*
 * Hosts the chat screen and keeps the message list following streamed output. The view model's
 * scrollToBottom event schedules a deferred, layout-aware scroll to the end. The scroll listener
 * turns the shared stickToBottom flag off when the user drags upward and back on when they drag
 * down to the end. resetStickToBottom forces following on again whenever a message is sent. Taps
 * on the root layout and single taps on the list dismiss the keyboard, and the IME send action
 * passes the input text to the view model.
 */
package com.fenroto.core.ui.aichat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.R;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.core.databinding.ActivityAiChatBinding;
import com.fenroto.core.ui.base.DankeBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.BR;

@Route(path = "/aichat/AiChatActivity")
public class AiChatActivity extends DankeBaseActivity<ActivityAiChatBinding, AiChatViewModel> {

    /**
     * 为 true 时有新内容会自动滚动到底部；用户上翻后置为 false，回到底部或发送消息时恢复。
     */
    private boolean stickToBottom = true;
    /**
     * Stops more than one pending scroll from being queued. It is set when a post is queued and
     * cleared on every exit of that post or of its pre-draw listener, so a burst of scroll events
     * collapses into one alignment.
     */
    private boolean scrollBottomScheduled;
    /**
     * True from the start of a user drag until the list comes to rest, including any fling. Only
     * scrolls made in that window may change stickToBottom, so the programmatic scrollBy and
     * scrollToPosition calls never switch following off.
     */
    private boolean userDragging;
    /**
     * Slack allowed below the visible bottom. With a 1000 px list area and no bottom padding, a
     * last item ending at 1100 still counts as at bottom, but one ending at 1121 does not, because
     * 1121 is more than 1000 + 120.
     */
    private static final int STICK_BOTTOM_THRESHOLD_PX = 120;

    /**
     * Reports whether the last adapter item ends within the threshold of the list's padded bottom
     * edge. A layout manager that is not linear, or an empty list, counts as at bottom, so
     * following stays on.
     */
    private boolean isAtBottom(RecyclerView rv) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return true;
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int last = llm.getItemCount() - 1;
        if (last < 0) return true;
        View lastView = llm.findViewByPosition(last);
        if (lastView == null) {
            // 最后一项未布局——用 lastVisible 兜底判断
            int lastVisible = llm.findLastVisibleItemPosition();
            return lastVisible >= last;
        }
        int bottom = llm.getDecoratedBottom(lastView);
        // The padded content bottom is compared with the decorated bottom, so item decorations
        // count as part of the last item.
        int rvBottom = rv.getHeight() - rv.getPaddingBottom();
        return bottom <= rvBottom + STICK_BOTTOM_THRESHOLD_PX;
    }

    /**
     * Scrolls so that the last item's decorated bottom lines up exactly with the list's padded
     * bottom. If that item has no view yet, it jumps to the position and retries in a later post,
     * repeating until the view exists.
     */
    private void pinLastItemBottom() {
        final RecyclerView rv = binding.messageList;
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 0) return;
        final int last = adapter.getItemCount() - 1;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        View v = llm.findViewByPosition(last);
        if (v == null) {
            rv.scrollToPosition(last);
            rv.post(new Runnable() {
                @Override
                public void run() {
                    pinLastItemBottom();
                }
            });
            return;
        }
        // 让最后一项的底部与列表可视区域底部对齐
        int rvBottom = rv.getHeight() - rv.getPaddingBottom();
        int bottom = llm.getDecoratedBottom(v);
        // A positive offset scrolls the content up. For example, a last item ending at 1300 with
        // rvBottom at 1000 gives scrollBy(0, 300).
        int off = bottom - rvBottom;
        if (off != 0) {
            rv.scrollBy(0, off);
        }
    }

    /**
     * Alignment is deferred in two steps. A post runs first, then a one-shot pre-draw listener is
     * registered before requestLayout. Pinning therefore runs after the relayout that contains the
     * newest content and before that content is drawn.
     */
    private void scheduleScrollChatToBottom() {
        if (!stickToBottom || scrollBottomScheduled) {
            return;
        }
        scrollBottomScheduled = true;
        final RecyclerView rv = binding.messageList;
        rv.post(new Runnable() {
            @Override
            public void run() {
                // Following may have been turned off between scheduling and running. The guard
                // flag must be cleared on this exit and on every other one, or all later requests
                // would be dropped by the check above.
                if (!stickToBottom) {
                    scrollBottomScheduled = false;
                    return;
                }
                if (!rv.getViewTreeObserver().isAlive()) {
                    scrollBottomScheduled = false;
                    return;
                }
                // 等本次重新布局完成（onPreDraw）后再对齐到底部
                rv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself so it fires only once. Returning true lets
                        // the current frame draw.
                        if (rv.getViewTreeObserver().isAlive()) {
                            rv.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                        scrollBottomScheduled = false;
                        if (stickToBottom) {
                            pinLastItemBottom();
                        }
                        return true;
                    }
                });
                // Forces a layout pass, so the pre-draw callback comes after the list has been
                // measured even if nothing else invalidated it.
                rv.requestLayout();
            }
        });
    }

    /**
     * Focus is cleared as well as the keyboard being hidden, so the input field does not keep
     * focus after it is dismissed.
     */
    private void hideInputKeyboard() {
        hideKeyboard();
        binding.inputEdit.clearFocus();
    }

    private void setupKeyboardDismiss() {
        View.OnClickListener dismissKeyboardListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputKeyboard();
            }
        };
        binding.rootLayout.setOnClickListener(dismissKeyboardListener);

        // Uses a gesture detector rather than a click listener. A touch that ends a scroll is not
        // a single tap, so dragging through messages leaves the keyboard open.
        final android.view.GestureDetector gestureDetector =
            new android.view.GestureDetector(this, new android.view.GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(android.view.MotionEvent e) {
                    hideInputKeyboard();
                    return false;
                }
            });
        binding.messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning false here, and in onSingleTapUp, leaves every event to the
                // RecyclerView, so scrolling and item touches keep working.
                return false;
            }
        });
    }

    private void setupStickToBottom() {
        binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // When a drag ends and the list settles, the position is checked again. This fixes
                // the final state after a fling, because onScrolled only reacts to the direction
                // of each step.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userDragging = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (userDragging) {
                        userDragging = false;
                        stickToBottom = isAtBottom(rv);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Pinning scrolls arrive while userDragging is false and are ignored here.
                if (!userDragging) return;
                if (dy < 0) {
                    // 用户主动上翻 → 立即停止跟随
                    stickToBottom = false;
                } else {
                    // 用户向下滚动：到达底部时恢复跟随
                    if (isAtBottom(rv)) {
                        stickToBottom = true;
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .titleBar(R.id.toolbar)
            .keyboardEnable(true);
        return R.layout.activity_ai_chat;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initPage();
        // With no item animator, streamed changes appear without change animations. The bottom
        // measured before drawing is then the item's final position.
        binding.messageList.setItemAnimator(null);
        setupStickToBottom();
        setupKeyboardDismiss();
        // Follows the same path as sendCommand: hide the keyboard through the event, then send the
        // current text. Returning true consumes the send action.
        binding.inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                viewModel.events.hideKeyboard.call();
                viewModel.sendMessage(viewModel.inputText.get());
                return true;
            }
            return false;
        });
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
                finish();
            }
        });

        // Sending turns following back on even if the user had scrolled up, so the new exchange is
        // pinned into view.
        viewModel.events.resetStickToBottom.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                stickToBottom = true;
            }
        });

        // 有新内容时，若处于吸底状态则滚动到底部
        viewModel.events.scrollToBottom.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Also checked inside the scheduling method. When following is off, nothing is
                // queued.
                if (stickToBottom) {
                    scheduleScrollChatToBottom();
                }
            }
        });

        viewModel.events.hideKeyboard.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                hideInputKeyboard();
            }
        });
    }

    @Override
    public AiChatViewModel initViewModel() {
        // A factory is needed because the view model's constructor takes a repository as well as
        // the Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
            .get(AiChatViewModel.class);
    }

    @Override
    public boolean IsImmersionBar() {
        return true;
    }
}
