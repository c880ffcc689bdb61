// Stand-in for XPopup's BasePopupView: a popup added over the current activity's window; the obfuscated
// member names (a_4, f, d, c, k, q, f(), h(), n()) are the ones the app's BottomPopupView calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ShadowBgAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** popupInfo */
    public PopupInfo a_4;
    /** popupStatus */
    protected PopupStatus f = PopupStatus.Dismiss;
    /** content animator */
    protected PopupAnimator d;
    /** shadow animator */
    protected ShadowBgAnimator c;
    /** handler */
    protected Handler k = new Handler(Looper.getMainLooper());
    /** doAfterDismiss task: takes the popup off the window and reports it dismissed */
    protected Runnable q = new Runnable() {
        @Override
        public void run() {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(BasePopupView.this);
            f = PopupStatus.Dismiss;
            onDismiss();
            onPopupDismiss();
            onDismissed();
            if (a_4 != null && a_4.isDestroyOnDismiss) lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            else if (created) lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
    };
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        addView(LayoutInflater.from(context).inflate(getInnerLayoutId(), this, false));
        c = new ShadowBgAnimator(this, getAnimationDuration());
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
                if (!onBackPressed() && a_4.backPressed) dismiss();
                return true;
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected abstract int getInnerLayoutId();

    protected int getImplLayoutId() {
        return 0;
    }

    public BasePopupView show() {
        if (a_4 == null) a_4 = new PopupInfo();
        if (f != PopupStatus.Dismiss) return this;
        Activity activity = activity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        f = PopupStatus.Showing;
        a_4.isDrag = isDragEnabled();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            n();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
            initData();
        }
        d = a_4.customAnimator != null ? a_4.customAnimator : getPopupAnimator();
        requestFocus();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        post(new Runnable() {
            @Override
            public void run() {
                doShowAnimation();
                f = PopupStatus.Show;
                onShow();
                doAfterShow();
                if (a_4.hasInput) {
                    EditText input = firstEditText(BasePopupView.this);
                    if (input != null) KeyboardUtils.showSoftInput(input);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (f == PopupStatus.Dismissing || f == PopupStatus.Dismiss) return;
        f = PopupStatus.Dismissing;
        handleDismiss();
    }

    protected void handleDismiss() {
        f();
        if (a_4 != null && a_4.listener != null) a_4.listener.beforeDismiss(this);
        doDismissAnimation();
        h();
    }

    public void doShowAnimation() {
        c.animateShow();
        if (d != null && a_4.hasAnimation) d.animateShow();
    }

    public void doDismissAnimation() {
        c.animateDismiss();
        if (d != null && a_4.hasAnimation) d.animateDismiss();
    }

    /** initPopupContent */
    protected void n() {
    }

    /** beforeDismiss */
    protected void f() {
        if (a_4 != null && a_4.hasInput) KeyboardUtils.hideSoftInput(this);
    }

    /** doAfterDismiss: finishes the dismissal once the animation has run */
    protected void h() {
        k.removeCallbacks(q);
        k.postDelayed(q, getAnimationDuration());
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    public int getAnimationDuration() {
        return 300;
    }

    protected int getMaxWidth() {
        return a_4.maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected boolean isDragEnabled() {
        return false;
    }

    protected boolean isDismissible() {
        return true;
    }

    /** Return true to consume Back; otherwise Back dismisses when the popup allows it. */
    protected boolean onBackPressed() {
        return false;
    }

    protected void onCreate() {
    }

    protected void initData() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    protected void onPopupDismiss() {
    }

    protected void onDismissed() {
    }

    protected void onAttached() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttached();
    }

    /** A tap outside the content dismisses the popup when it allows it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            getPopupContentView().getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                if (a_4.listener != null) a_4.listener.onClickOutside(this);
                if (Boolean.TRUE.equals(a_4.touchOutside) && isDismissible()) dismiss();
            }
        }
        return true;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
