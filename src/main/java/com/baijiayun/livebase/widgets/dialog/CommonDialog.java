/*
 * Builds the whole layout in code: a padded white column holding the main text, a subtitle hidden
 * until set, and a right-aligned button row. Setters return this for chaining. Each button is a
 * TextView coloured from the chosen ChoiceMode, and its click reports BUTTON_POSITIVE or
 * BUTTON_NEGATIVE with this dialog to its listener.
 */
package com.baijiayun.livebase.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain confirm dialog: main text, an optional subtitle and up to two buttons; ChoiceMode picks the buttons' colours.
 */
public class CommonDialog extends Dialog {

    public enum ChoiceMode {
        /**
         * The only mode uses the same blue for both buttons.
         */
        Double_Blue(0xFF1795FF, 0xFF1795FF);

        final int positiveColor;
        final int negativeColor;

        ChoiceMode(int positiveColor, int negativeColor) {
            this.positiveColor = positiveColor;
            this.negativeColor = negativeColor;
        }
    }

    private final ChoiceMode choiceMode;
    private final TextView mainText;
    private final TextView subtitleText;
    private final LinearLayout buttons;

    public CommonDialog(Context context, ChoiceMode choiceMode) {
        super(context);
        this.choiceMode = choiceMode;
        // dp reads getContext, which is usable right after super(context), so conversions work in
        // the constructor.
        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);
        mainText = text(16, 0xFF333333);
        subtitleText = text(14, 0xFF666666);
        subtitleText.setVisibility(View.GONE);
        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        root.addView(mainText);
        root.addView(subtitleText);
        root.addView(buttons);
        setContentView(root);
    }

    public CommonDialog setMainDisplayText(String text) {
        mainText.setText(text);
        return this;
    }

    public CommonDialog setSubtitleDisplayText(String text) {
        subtitleText.setText(text);
        subtitleText.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setSubtitleTextColor(int color) {
        subtitleText.setTextColor(color);
        return this;
    }

    /** The negative button sits left of the positive one, whichever is set first. */
    public CommonDialog setNegative(String text, DialogInterface.OnClickListener listener) {
        // Inserting at index 0 puts the negative button first. Calling setNegative twice adds two
        // buttons, the later one leftmost.
        buttons.addView(button(text, choiceMode.negativeColor, listener, DialogInterface.BUTTON_NEGATIVE), 0);
        return this;
    }

    public CommonDialog setPositive(String text, DialogInterface.OnClickListener listener) {
        // Appends at the end, so repeated calls add more buttons rather than replacing one.
        buttons.addView(button(text, choiceMode.positiveColor, listener, DialogInterface.BUTTON_POSITIVE));
        return this;
    }

    private TextView button(String label, int color, DialogInterface.OnClickListener listener, int which) {
        TextView button = text(14, color);
        button.setText(label);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        // A click does not dismiss the dialog; the listener has to do that, and a null listener
        // makes the button inert.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
        });
        return button;
    }

    private TextView text(int sizeSp, int color) {
        TextView textView = new TextView(getContext());
        // Sizes are in sp, so they follow the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        return textView;
    }

    private int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12 dp at density 2.625 gives
        // 31.5 + 0.5 = 32.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
