/*
 * Shows a single code field with a confirm button. Confirming trims the text and, if anything is
 * left, hands it to the listener and closes the dialog, while whitespace-only input leaves the
 * dialog open with nothing delivered. With no listener set, a valid code is dropped but the dialog
 * still closes.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.livebase.R;

/**
 * Asks for the cast code a receiver shows; a non-empty code is handed to the listener and the
 * dialog closes.
 */
public class ScreenMirrorCodeDialog extends DialogFragment {
    private OnCodeListener listener;

    public interface OnCodeListener {
        void onCode(String code);
    }

    public void setListener(OnCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bjy_base_dialog_screen_mirror_code, container, false);
        EditText codeEt = view.findViewById(R.id.codeEt);
        view.findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
            String code = codeEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            if (listener != null) {
                listener.onCode(code);
            }
            // Closing with state loss allowed lets the dialog go even if the host's state has
            // already been saved.
            dismissAllowingStateLoss();
        });
        return view;
    }
}
