package com.baijiayun.liveuibase.ppt;

import android.view.View;

import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.liveuibase.base.BasePadFragment;

/**
 * Base of the PPT screen: holds the PPT view and the drawing toolbar, where one item at a time is checked.
 */
public abstract class BasePPTFragment extends BasePadFragment {
    protected PPTView pptView;
    protected View wordBrushCheckImageView;
    private View checkedToolbarItem;

    public PPTView getPptView() {
        return pptView;
    }

    public View getWordBrushCheckImageView() {
        return wordBrushCheckImageView;
    }

    /**
     * Checking an item unchecks the one checked before it.
     */
    public void updateToolbarItemCheck(View item, boolean checked) {
        if (checked && checkedToolbarItem != null && checkedToolbarItem != item) {
            checkedToolbarItem.setSelected(false);
        }
        if (item != null) {
            item.setSelected(checked);
        }
        checkedToolbarItem = checked ? item : (checkedToolbarItem == item ? null : checkedToolbarItem);
    }

    /**
     * Shows the pending speak apply's countdown: progress seconds of total.
     */
    public abstract void showSpeakApplyCountDown(int progress, int total);
}
