/*
 * Lays out a horizontal row of equal-width text options from a string list. The checked option is
 * marked by its selected state, which the option background and text colour lists can show.
 * checkedPosition is the one shared state: clicks, setCheckedPosition and setSubOptionList all set
 * it and re-mark the views, and only a user click on a different option calls the listener.
 * Enabling or disabling the row carries over to each option view.
 */
package com.baijiayun.liveuibase.widgets.switchCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baijiayun.liveuibase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of options of which one is checked; a click on another option checks it and tells the listener its index.
 */
public class MultiSwitchCompat extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View button, int checkedStatus);
    }

    private final List<TextView> optionViews = new ArrayList<>();
    /**
     * -1 means no option is checked.
     */
    private int checkedPosition = -1;
    private OnCheckedChangeListener onCheckedChangeListener;

    public MultiSwitchCompat(Context context) {
        this(context, null);
    }

    public MultiSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSubOptionList(List<String> options) {
        removeAllViews();
        optionViews.clear();
        for (int i = 0; i < options.size(); i++) {
            // Copied to a final local so each click lambda keeps its own index.
            final int index = i;
            TextView option = new TextView(getContext());
            option.setText(options.get(i));
            option.setGravity(Gravity.CENTER);
            option.setBackgroundResource(R.drawable.bjy_base_setting_option_bg);
            option.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.bjy_base_setting_option_text));
            // New options copy the row's current enabled state, because setEnabled only reaches
            // views that already exist.
            option.setEnabled(isEnabled());
            option.setOnClickListener(v -> {
                // A click on the option that is already checked does nothing, so the listener
                // hears only real changes.
                if (index == checkedPosition) {
                    return;
                }
                setCheckedPosition(index);
                if (onCheckedChangeListener != null) {
                    // The listener gets the whole row, not the clicked option, together with the
                    // new index.
                    onCheckedChangeListener.onCheckedChanged(this, index);
                }
            });
            optionViews.add(option);
            // Width 0 with weight 1 splits the row evenly; three options each take a third.
            addView(option, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old check if it is still a valid index, otherwise it clears to -1. For
        // example, index 2 checked followed by a two-option list gives -1.
        setCheckedPosition(checkedPosition < options.size() ? checkedPosition : -1);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Checks the option without telling the listener.
     */
    public void setCheckedPosition(int position) {
        // Any int is stored; an index outside the list leaves every option unselected.
        checkedPosition = position;
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setSelected(i == position);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (TextView option : optionViews) {
            option.setEnabled(enabled);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }
}
