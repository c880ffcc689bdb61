/*
 * Fills a MultiSwitchCompat with options from the view's android:entries attribute, or else with
 * the two strings for on and off. It also maps a boolean checked state onto those options. In both
 * setCheckedStatus forms, checked is index 0 and unchecked is index 1.
 */
package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.switchCompat.MultiSwitchCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A setting's switch: option 0 is "on", option 1 "off", unless android:entries names other options.
 */
public class SettingSwitch extends MultiSwitchCompat {

    public SettingSwitch(Context context) {
        this(context, null);
    }

    public SettingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only one attribute is requested, so index 0 of the TypedArray is android:entries; the
        // array is recycled once the entries are read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        List<String> options = new ArrayList<>();
        if (entries != null) {
            for (CharSequence entry : entries) {
                options.add(entry.toString());
            }
        } else {
            options.add(context.getString(R.string.bjy_base_setting_switch_on));
            options.add(context.getString(R.string.bjy_base_setting_switch_off));
        }
        setSubOptionList(options);
    }

    /**
     * Changes the check quietly, without telling the listener.
     */
    public void setCheckedStatus(boolean checked) {
        setCheckedStatus(checked, false);
    }

    /**
     * @param notify whether the listener hears of the change
     */
    public void setCheckedStatus(boolean checked, boolean notify) {
        int position = checked ? 0 : 1;
        // With notify, clicking the child view runs MultiSwitchCompat's click handler, which
        // checks the option and calls the listener. If the position is already checked, that
        // handler would return early and do nothing, so the quiet setCheckedPosition path is taken
        // instead.
        if (notify && position != getCheckedPosition()) {
            getChildAt(position).performClick();
        } else {
            setCheckedPosition(position);
        }
    }
}
