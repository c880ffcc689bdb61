/*
 * Center dialog where the user types a lesson evaluation of up to 500 characters and submits it.
 * onCreate wires a close button, a text watcher that caps the length and updates a counter, and a
 * submit button. The submit button checks the trimmed text before handing it to a SubmitListener,
 * which also receives the dialog so it can choose when to dismiss it.
 */
package com.fenroto.core.dialog.lessonevaluate;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import com.fenroto.core.R;
import com.fenroto.core.dialog.CenterPopupView;

import unnamed.ToastUtils;

/**
 * 自定义评价弹窗
 */
public class LessonEvaluateDialog extends CenterPopupView {

    private final Context context;
    private final SubmitListener listener;
    private EditText inputEdit;
    private TextView countText;

    public LessonEvaluateDialog(@NonNull @NotNull Context context, SubmitListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected View getInnerLayoutView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_lesson_evaluate, dragLayout, false);
        return view;
    }

    @Override
    protected boolean onBackPressed() {
        dismiss();
        return true;
    }

    @Override
    protected void initPopupContent() {
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (dragLayout != null) {
            // Clears the container's background so that only the inflated layout's own background
            // is drawn; the null check guards against a missing container.
            dragLayout.setBackground(null);
        }
        ImageView closeBtn = findViewById(R.id.closeBtn);
        TextView submitBtn = findViewById(R.id.submitBtn);
        inputEdit = findViewById(R.id.inputEdit);
        countText = findViewById(R.id.countText);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text over 500 characters is cut to its first 500 and the cursor moved to the
                // end. Pasting 520 characters keeps the first 500 and shows 500/500; setText
                // re-enters this watcher with length 500, which passes through unchanged.
                int length = editable == null ? 0 : editable.length();
                if (length > 500) {
                    CharSequence sequence = editable.subSequence(0, 500);
                    inputEdit.setText(sequence);
                    inputEdit.setSelection(500);
                    length = 500;
                }
                countText.setText(length + "/500");
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed, so whitespace-only text counts as empty and shows a toast
                // instead of submitting.
                String text = inputEdit.getText() == null ? "" : inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showLong("请输入评价");
                } else {
                    if (listener != null) {
                        // The dialog is not dismissed here; the listener receives it and is
                        // responsible for closing it.
                        listener.onSubmit(text, LessonEvaluateDialog.this);
                    }
                }
            }
        });
    }

    public interface SubmitListener {
        void onSubmit(String input, LessonEvaluateDialog dialog);
    }

}
