/*
 * Centre popup whose content is a subclass-supplied view placed in the library's centre container;
 * n() adds that view once, when the container is still empty, then sizes the container from the
 * max and popup width and height getters.
 */
package com.fenroto.core.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Description: 中间弹窗的实现
 */
public class CenterPopupView extends BasePopupView {
  /**
   * Holds the inner layout that subclasses supply through getInnerLayoutView.
   */
  protected FrameLayout dragLayout;

  public CenterPopupView(@NonNull Context context) {
    super(context);
    // Looked up right after super(context), whose inflation must already have created the
    // container view.
    dragLayout = findViewById(R.id.centerPopupContainer);
  }

  @Override protected final int getInnerLayoutId() {
    return R.layout._xpopup_center_popup_view;
  }

  @Override protected void n() {
    super.n();
    // The empty check means a repeated n() call adds no second copy of the inner view.
    if (dragLayout.getChildCount() == 0) dragLayout.addView(getInnerLayoutView());
    initPopupContent();
  }

  protected void initPopupContent() {
    XPopupUtils.applyPopupSize(dragLayout, getMaxWidth(), getMaxHeight(), getPopupWidth(), getPopupHeight(), null);
  }

  protected View getInnerLayoutView() {
    return null;
  }
}
