/*
 * Collects a dialog's title, content, list items, check-box prompt and buttons through chained
 * setters. build() then lays them out top to bottom in a padded white vertical LinearLayout inside
 * a MaterialDialog. Colours start from the theme: the product colour goes to the positive button
 * and the check box, and the theme's negative text colour to the negative button. The colour
 * setters override these. Each part is added only when set, and the button row only when at least
 * one button has text. show() is build() followed by Dialog.show().
 */
package com.baijiayun.liveuibase.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the live room's themed dialog: title, content or a list of items, an optional check-box prompt and
 * positive/negative buttons in the theme's colours.
 */
public class ThemeMaterialDialogBuilder {

    /**
     * Called with the dialog and DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, before the
     * dialog is dismissed.
     */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, int which);
    }

    /**
     * Called on an item click with the item's view, index and text; the builder does not dismiss
     * the dialog after an item click.
     */
    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    /**
     * The built dialog; the check-box prompt's state is read after a button is clicked.
     */
    public static class MaterialDialog extends Dialog {
        /**
         * Set by build only when a prompt was given; otherwise it stays null and
         * isPromptCheckBoxChecked returns false.
         */
        private CheckBox promptCheckBox;

        /**
         * Only the builder creates it, because build fills promptCheckBox.
         */
        MaterialDialog(Context context) {
            super(context);
        }

        public boolean isPromptCheckBoxChecked() {
            return promptCheckBox != null && promptCheckBox.isChecked();
        }
    }

    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private int positiveColor;
    private int negativeColor;
    private int widgetColor;
    private SingleButtonCallback onPositive;
    private SingleButtonCallback onNegative;
    private final List<CharSequence> items = new ArrayList<>();
    private ListCallback itemsCallback;
    private CharSequence checkBoxPrompt;
    private boolean checkBoxPromptChecked;
    private CompoundButton.OnCheckedChangeListener checkBoxPromptListener;
    /**
     * Defaults to true, so a touch outside cancels the dialog unless this is turned off.
     */
    private boolean canceledOnTouchOutside = true;

    public ThemeMaterialDialogBuilder(Context context) {
        this.context = context;
        // Theme colours are read once here; the colour setters replace them for this builder.
        int productColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color);
        positiveColor = productColor;
        widgetColor = productColor;
        negativeColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color);
    }

    public ThemeMaterialDialogBuilder title(CharSequence title) {
        this.title = title;
        return this;
    }

    public ThemeMaterialDialogBuilder title(int titleRes) {
        return title(context.getText(titleRes));
    }

    public ThemeMaterialDialogBuilder content(CharSequence content) {
        this.content = content;
        return this;
    }

    public ThemeMaterialDialogBuilder positiveText(CharSequence positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public ThemeMaterialDialogBuilder positiveText(int positiveRes) {
        return positiveText(context.getText(positiveRes));
    }

    public ThemeMaterialDialogBuilder negativeText(int negativeRes) {
        this.negativeText = context.getText(negativeRes);
        return this;
    }

    public ThemeMaterialDialogBuilder positiveColor(int color) {
        this.positiveColor = color;
        return this;
    }

    public ThemeMaterialDialogBuilder negativeColor(int color) {
        this.negativeColor = color;
        return this;
    }

    public ThemeMaterialDialogBuilder widgetColor(int color) {
        this.widgetColor = color;
        return this;
    }

    public ThemeMaterialDialogBuilder onPositive(SingleButtonCallback callback) {
        this.onPositive = callback;
        return this;
    }

    public ThemeMaterialDialogBuilder onNegative(SingleButtonCallback callback) {
        this.onNegative = callback;
        return this;
    }

    /**
     * Replaces any earlier items rather than adding to them.
     */
    public ThemeMaterialDialogBuilder items(Collection<? extends CharSequence> items) {
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public ThemeMaterialDialogBuilder itemsCallback(ListCallback callback) {
        this.itemsCallback = callback;
        return this;
    }

    /**
     * The listener hears each toggle, and the final state can also be read through
     * MaterialDialog.isPromptCheckBoxChecked.
     */
    public ThemeMaterialDialogBuilder checkBoxPromptRes(int promptRes, boolean initiallyChecked,
                                                        CompoundButton.OnCheckedChangeListener listener) {
        this.checkBoxPrompt = context.getText(promptRes);
        this.checkBoxPromptChecked = initiallyChecked;
        this.checkBoxPromptListener = listener;
        return this;
    }

    public ThemeMaterialDialogBuilder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public MaterialDialog build() {
        MaterialDialog dialog = new MaterialDialog(context);
        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);
        if (title != null) {
            root.addView(text(title, 16, 0xFF333333));
        }
        if (content != null) {
            root.addView(text(content, 14, 0xFF666666));
        }
        for (int i = 0; i < items.size(); i++) {
            // Copied to a final local so each click lambda keeps its own index.
            final int position = i;
            TextView item = text(items.get(i), 14, 0xFF333333);
            item.setPadding(0, dp(12), 0, dp(12));
            item.setOnClickListener(v -> {
                // itemsCallback is read at click time, so a callback set after build still takes
                // effect.
                if (itemsCallback != null) {
                    itemsCallback.onSelection(dialog, v, position, items.get(position));
                }
            });
            root.addView(item);
        }
        if (checkBoxPrompt != null) {
            dialog.promptCheckBox = new CheckBox(context);
            dialog.promptCheckBox.setText(checkBoxPrompt);
            dialog.promptCheckBox.setChecked(checkBoxPromptChecked);
            // The check box is tinted with widgetColor, which defaults to the product colour.
            dialog.promptCheckBox.setButtonTintList(ColorStateList.valueOf(widgetColor));
            dialog.promptCheckBox.setOnCheckedChangeListener(checkBoxPromptListener);
            root.addView(dialog.promptCheckBox);
        }
        if (positiveText != null || negativeText != null) {
            LinearLayout buttons = new LinearLayout(context);
            // Buttons are pushed to the end, and negative is added first so it sits left of
            // positive.
            buttons.setGravity(Gravity.END);
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, negativeColor, onNegative, DialogInterface.BUTTON_NEGATIVE));
            }
            if (positiveText != null) {
                buttons.addView(button(dialog, positiveText, positiveColor, onPositive, DialogInterface.BUTTON_POSITIVE));
            }
            root.addView(buttons);
        }
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    public MaterialDialog show() {
        MaterialDialog dialog = build();
        dialog.show();
        return dialog;
    }

    /**
     * A button click runs its callback, then closes the dialog.
     */
    private TextView button(MaterialDialog dialog, CharSequence label, int color, SingleButtonCallback callback, int which) {
        TextView button = text(label, 14, color);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(dialog, which);
            }
            // Dismissed after the callback, or with no callback at all, so every button closes the
            // dialog.
            dialog.dismiss();
        });
        return button;
    }

    private TextView text(CharSequence value, int sizeSp, int color) {
        TextView textView = new TextView(context);
        textView.setText(value);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        return textView;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to the nearest pixel: 12dp at density 2.625 gives 31.5 +
        // 0.5 = 32.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
