/*
 * Shows a bottom popup with a text field prefilled from initialText and a button that closes it.
 * The edited text is delivered from onDismiss rather than from the button, so any dismissal that
 * reaches onDismiss passes the field's current contents to callback.editComplete. The views are
 * looked up in onCreate, which must run before onDismiss can read the field.
 */
package com.fenroto.core.dialog.questionedit;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import com.fenroto.core.R;
import com.google.android.material.textfield.TextInputEditText;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.QuestionEditCallback;

/**
 * Extends the XPopup bottom popup directly and supplies a layout id instead of a data binding.
 */
public class QuestionEditDialog extends BottomPopupView {
    private TextInputEditText inputEditText;
    private Button answerButton;
    private QuestionEditCallback callback;
    private String initialText;
    public Context context;

    public QuestionEditDialog(@NonNull @NotNull Context context, QuestionEditCallback callback, String initialText) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.initialText = initialText;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_questionedit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        inputEditText = findViewById(R.id.inputEdit);
        answerButton = findViewById(R.id.answerBtn);
        // 设置输入框的初始数据
        inputEditText.setText(initialText);

        // The button only dismisses; the text is reported from onDismiss.
        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        // Example: if "abc" is edited to "abcd", editComplete receives "abcd" before the
        // superclass dismissal runs.
        String editedText = inputEditText.getText().toString();
        callback.editComplete(editedText);
        super.onDismiss();
    }

}
