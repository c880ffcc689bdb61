// Stand-in for the vendor live/playback SDK: the courseware (PPT) renderer's settings; renders nothing.
package com.baijiayun.livecore.ppt;

import com.baijiayun.livebase.context.LPConstants;

public class PPTView {
    private boolean havePPT;
    private String editText;
    private boolean containsAnimPPT;
    private boolean containsH5PPT;
    private boolean remarksEnable;
    private LPConstants.PPTViewType targetPPTViewType = LPConstants.PPTViewType.STATIC;
    private LPConstants.LPPPTShowWay pptShowWay = LPConstants.LPPPTShowWay.SHOW_COVERED;

    public boolean isHavePPT() {
        return havePPT;
    }

    public boolean didRoomContainsAnimPPT() {
        return containsAnimPPT;
    }

    public boolean didRoomContainsH5PPT() {
        return containsH5PPT;
    }

    public boolean isRemarksEnable() {
        return remarksEnable;
    }

    public LPConstants.PPTViewType getTargetPPTViewType() {
        return targetPPTViewType;
    }

    /** Switches between animated and static courseware; fails when the room has no animated one. */
    public boolean setAnimPPTEnable(boolean enable) {
        if (enable && !containsAnimPPT) {
            return false;
        }
        targetPPTViewType = enable ? LPConstants.PPTViewType.ANIM : LPConstants.PPTViewType.STATIC;
        return true;
    }

    public LPConstants.LPPPTShowWay getPPTShowWay() {
        return pptShowWay;
    }

    public void setPPTShowWay(LPConstants.LPPPTShowWay showWay) {
        pptShowWay = showWay;
    }

    /** Text to place with the text shape tool. */
    public void setEditText(String editText) {
        this.editText = editText;
    }

    public void setRemarksEnable(boolean enable) {
        remarksEnable = enable;
    }
}
