/*
 * A ViewPager for the picture viewer; both constructors pass straight through, so it behaves
 * exactly like the stock pager.
 */
package com.baijiayun.livebase.widgets.dialog.preview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the picture viewer.
 */
public class PreviewViewpager extends ViewPager {

    public PreviewViewpager(Context context) {
        super(context);
    }

    public PreviewViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
