// Stand-in for XPopup's BasePopupView: a popup added over the current activity's window; the obfuscated
// name n() (XPopup's initPopupContent) is the one the app's popups override.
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
    public PopupInfo popupInfo;
    protected PopupStatus popupStatus = PopupStatus.Dismiss;
    protected PopupAnimator popupContentAnimator;
    protected ShadowBgAnimator shadowBgAnimator;
    protected Handler handler = new Handler(Looper.getMainLooper());
    /** Takes the popup off the window and reports it dismissed. */
    protected Runnable doAfterDismissTask = new Runnable() {
        @Override
        public void run() {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(BasePopupView.this);
            popupStatus = PopupStatus.Dismiss;
            onDismiss();
            onPopupDismiss();
            onDismissed();
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            else if (created) lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
    };
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        addView(LayoutInflater.from(context).inflate(getInnerLayoutId(), this, false));
        shadowBgAnimator = new ShadowBgAnimator(this, getAnimationDuration());
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
                if (!onBackPressed() && popupInfo.backPressed) dismiss();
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
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (popupStatus != PopupStatus.Dismiss) return this;
        Activity activity = activity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        popupStatus = PopupStatus.Showing;
        popupInfo.isDrag = isDragEnabled();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            n();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
            initData();
        }
        popupContentAnimator = popupInfo.customAnimator != null ? popupInfo.customAnimator : getPopupAnimator();
        requestFocus();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        post(new Runnable() {
            @Override
            public void run() {
                doShowAnimation();
                popupStatus = PopupStatus.Show;
                onShow();
                doAfterShow();
                if (popupInfo.hasInput) {
                    EditText input = firstEditText(BasePopupView.this);
                    if (input != null) KeyboardUtils.showSoftInput(input);
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        handleDismiss();
    }

    protected void handleDismiss() {
        beforeDismiss();
        if (popupInfo != null && popupInfo.listener != null) popupInfo.listener.beforeDismiss(this);
        doDismissAnimation();
        doAfterDismiss();
    }

    public void doShowAnimation() {
        shadowBgAnimator.animateShow();
        if (popupContentAnimator != null && popupInfo.hasAnimation) popupContentAnimator.animateShow();
    }

    public void doDismissAnimation() {
        shadowBgAnimator.animateDismiss();
        if (popupContentAnimator != null && popupInfo.hasAnimation) popupContentAnimator.animateDismiss();
    }

    /** initPopupContent */
    protected void n() {
    }

    protected void beforeDismiss() {
        if (popupInfo != null && popupInfo.hasInput) KeyboardUtils.hideSoftInput(this);
    }

    /** Finishes the dismissal once the animation has run. */
    protected void doAfterDismiss() {
        handler.removeCallbacks(doAfterDismissTask);
        handler.postDelayed(doAfterDismissTask, getAnimationDuration());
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
        // Always 300 ms here; XPopup reads the duration from the popup's settings.
        return 300;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        // Always 0 here, unlike getMaxWidth; XPopup reads it from the popup's settings.
        return 0;
    }

    protected int getPopupWidth() {
        // Always 0 here; XPopup reads the popup width from the popup's settings.
        return 0;
    }

    protected int getPopupHeight() {
        // Always 0 here; XPopup reads the popup height from the popup's settings.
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
                if (popupInfo.listener != null) popupInfo.listener.onClickOutside(this);
                if (Boolean.TRUE.equals(popupInfo.touchOutside) && isDismissible()) dismiss();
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
