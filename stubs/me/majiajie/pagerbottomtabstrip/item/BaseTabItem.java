// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): one tab of the strip.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BaseTabItem extends LinearLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);

    public abstract String getTitle();
}
