/*
 * Builds its view in code: an EditText taking the spare width beside a send button in a horizontal
 * bar. A click trims the text, ignores blank input, passes the rest to the callback when one is
 * set, clears the field and dismisses. onStart stretches the window to full width and pins it to
 * the bottom. emojiList is only stored here, for subclasses to use.
 */
package com.baijiayun.livebase.widgets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.livebase.models.LPExpressionModel;

import java.util.List;

/**
 * A bottom input bar: the typed text goes to {@link Callback#sendMessage} when sent, then the bar closes.
 */
public class BaseMessageSendFragment extends DialogFragment {
    public interface Callback {
        void sendMessage(String msg);
    }

    private Callback callback;
    protected List<LPExpressionModel> emojiList;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEmojiList(List<LPExpressionModel> emojiList) {
        this.emojiList = emojiList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(0xFFFFFFFF);
        EditText input = new EditText(inflater.getContext());
        // Width 0 with weight 1 lets the input fill whatever width the button leaves.
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String msg = input.getText().toString().trim();
            // Whitespace-only input trims to empty, so the dialog stays open and nothing is sent.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            if (callback != null) {
                callback.sendMessage(msg);
            }
            input.setText("");
            // dismissAllowingStateLoss does not throw if the click lands after the fragment's
            // state has been saved.
            dismissAllowingStateLoss();
        });
        root.addView(send);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and then the window step
        // is skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }
}
