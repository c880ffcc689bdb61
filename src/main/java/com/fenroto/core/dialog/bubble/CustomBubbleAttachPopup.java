/*
 * Shows a text string inside a bubble popup anchored to another view, using the XPopup bubble base
 * class. The constructor stores the text, and onCreate places it in the layout's TextView once the
 * bubble color, shadow and arrow geometry have been set.
 */
package com.fenroto.core.dialog.bubble;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenroto.core.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import com.lxj.xpopup.util.XPopupUtils;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {

    private String content;

    public CustomBubbleAttachPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(Color.BLACK);
        // Each size goes through dp2px so it scales with screen density; at density 3, the 6dp
        // shadow becomes 18px.
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6f));
        setBubbleShadowColor(Color.WHITE);
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8f));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9f));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2f));
        TextView tv = findViewById(R.id.tv);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(content);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
