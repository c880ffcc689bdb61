package com.baijiayun.liveuibase.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.liveuibase.R;

/**
 * Popup under a video item's award count: the user with the award icon; a click on it goes to the
 * listener, if any, and closes the popup.
 */
public class AwardPopupWindow extends PopupWindow {

    public interface OnAwardClickListener {
        void onAwardClick(IUserModel user);
    }

    public AwardPopupWindow(Context context, IUserModel user, OnAwardClickListener listener) {
        super(context);
        TextView entry = new TextView(context);
        entry.setText(user == null ? "" : user.getName());
        entry.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_video_award_default, 0, 0, 0);
        entry.setBackgroundColor(0xFFFFFFFF);
        entry.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAwardClick(user);
            }
            dismiss();
        });
        setContentView(entry);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
