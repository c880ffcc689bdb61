/*
 * Shows a popup anchored to the bottom of the screen, with its content hosted inside a
 * SmartDragLayout. Each show and dismiss override branches on popupInfo.isDrag. In drag mode the
 * drag layout's open and close move the content, and its close listener runs the dismiss
 * callbacks. Without drag, the base popup path and a translate-from-bottom animator are used
 * instead. n() configures the drag layout from popupInfo, and subclasses supply their content by
 * overriding getInnerLayoutView.
 */
package com.fenroto.core.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.widget.SmartDragLayout;

import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Description: 底部弹窗的实现
 */
public class BottomPopupView extends BasePopupView {
  /**
   * Looked up in the constructor and used without a null check by the drag-mode paths and by n().
   */
  protected SmartDragLayout dragLayout;
  private TranslateAnimator animator;

  public BottomPopupView(@NonNull Context context) {
    super(context);
    dragLayout = findViewById(R.id.bottomPopupContainer);
  }

  @Override
  public void dismiss() {
    if (popupInfo == null) return;
    if (popupInfo.isDrag) {
      // Stops a second dismiss while the drag layout is already closing.
      if (popupStatus == PopupStatus.Dismissing) return;
      popupStatus = PopupStatus.Dismissing;
      if (popupInfo.hasInput) KeyboardUtils.hideSoftInput(this);
      clearFocus();
      // When the drag layout reports closing, the listener registered in n() runs beforeDismiss
      // and doAfterDismiss.
      dragLayout.close();
    } else super.dismiss();
  }

  @Override
  public void doDismissAnimation() {
    if (popupInfo == null) return;
    if (popupInfo.isDrag) {
      if (popupInfo.hasAnimation && popupContentAnimator != null) popupContentAnimator.animateDismiss();
      dragLayout.close();
    } else super.doDismissAnimation();
  }

  @Override
  public void doShowAnimation() {
    if (popupInfo == null) return;
    if (popupInfo.isDrag) {
      if (popupInfo.hasAnimation && popupContentAnimator != null) popupContentAnimator.animateShow();
      dragLayout.open();
    } else super.doShowAnimation();
  }

  @Override protected final int getInnerLayoutId() {
    return R.layout._xpopup_bottom_popup_view;
  }

  @Override
  protected int getMaxWidth() {
    final int maxWidth = popupInfo.maxWidth;
    // A zero maxWidth falls back to the app width. For example, 0 gives the full app width, while
    // 300 is returned unchanged.
    return maxWidth == 0 ? XPopupUtils.getAppWidth(getContext()) : maxWidth;
  }

  @Override
  protected PopupAnimator getPopupAnimator() {
    if (popupInfo == null) return null;
    if (animator == null) animator = new TranslateAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.TranslateFromBottom);
    // The animator is still built in drag mode, but null is returned there because the drag layout
    // moves the content itself.
    return popupInfo.isDrag ? null : animator;
  }

  @Override
  protected void doAfterDismiss() {
    if (popupInfo == null) return;
    if (popupInfo.isDrag) {
      if (popupInfo.hasInput) KeyboardUtils.hideSoftInput(this);
      // The task is removed before it is posted again, so at most one run is queued.
      handler.removeCallbacks(doAfterDismissTask);
      handler.postDelayed(doAfterDismissTask, 0);
    } else super.doAfterDismiss();
  }

  @Override protected void n() {
    super.n();
    // Adds the content only while the drag layout is empty, so running this again does not insert
    // a second copy.
    if(dragLayout.getChildCount() == 0) addInnerLayout();
    dragLayout.setDuration(getAnimationDuration());
    dragLayout.enableDrag(popupInfo.isDrag);
    if (popupInfo.isDrag) {
      // The custom animator is cleared in drag mode, since showing and hiding go through the drag
      // layout.
      popupInfo.customAnimator = null;
      // Drag mode offsets the inner implementation view, whereas the other branch offsets the
      // whole content view that the translate animator moves.
      getPopupImplView().setTranslationX(popupInfo.translationX);
      getPopupImplView().setTranslationY(popupInfo.translationY);
    } else {
      getPopupContentView().setTranslationX(popupInfo.translationX);
      getPopupContentView().setTranslationY(popupInfo.translationY);
    }
    dragLayout.dismissOnTouchOutside(popupInfo.touchOutside);
    dragLayout.isThreeDrag(popupInfo.isThreeDrag);
    XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), getPopupHeight(), null);
    dragLayout.setOnCloseListener(new SmartDragLayout.OnCloseListener() {
      @Override public void onClose() {
        BottomPopupView.this.beforeDismiss();
        if (popupInfo != null) {
          XPopupCallback listener = popupInfo.listener;
          if (listener != null) listener.beforeDismiss(BottomPopupView.this);
        }
        BottomPopupView.this.doAfterDismiss();
      }
      @Override public void onOpen() { }
      @Override public void onDrag(int value, float percent, boolean isOpen) {
        if (popupInfo == null) return;
        XPopupCallback listener = popupInfo.listener;
        if (listener != null) listener.onDrag(BottomPopupView.this, value, percent, isOpen);
        // The background follows the drag percentage only when isBgColorChange is on and no
        // animation is configured.
        if (popupInfo.isBgColorChange && !popupInfo.hasAnimation) BottomPopupView.this.setBackgroundColor(BottomPopupView.this.shadowBgAnimator.calculateBgColor(percent));
      }
    });
    dragLayout.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (popupInfo == null) return;
        XPopupCallback listener = popupInfo.listener;
        if (listener != null) listener.onClickOutside(BottomPopupView.this);
        // Outside clicks are reported to the listener first, and they dismiss the popup only when
        // touchOutside is non-null.
        if (popupInfo.touchOutside != null) dismiss();
      }
    });
  }

  @Override protected void onDetachedFromWindow() {
    // For non-drag popups, the content view is reset to the animator's stored translation before
    // detaching, and the animator is flagged as attached.
    if (popupInfo != null && !popupInfo.isDrag && animator != null) {
      getPopupContentView().setTranslationX(animator.translationX);
      getPopupContentView().setTranslationY(animator.translationY);
      animator.isAttached = true;
    }
    super.onDetachedFromWindow();
  }

  /**
   * 将自定义弹窗插入到SmartDragLayout中
   */
  protected void addInnerLayout() {
    // The default getInnerLayoutView returns null, so subclasses override it to supply the view
    // that is added here.
    View child = getInnerLayoutView();
    dragLayout.addView(child);
  }

  protected View getInnerLayoutView(){
    return null;
  }
}
