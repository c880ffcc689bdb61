// Stand-in for XPopup's PopupInfo: the settings one popup is shown with.
package com.lxj.xpopup.core;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Holds the settings one popup is shown with, as public fields.
 */
public class PopupInfo {
    public Boolean touchOutside = true;
    public Boolean backPressed = true;
    public boolean isDestroyOnDismiss;
    public boolean isDrag;
    public boolean hasInput;
    public boolean hasAnimation = true;
    public boolean isThreeDrag;
    public boolean isBgColorChange = true;
    public int maxWidth;
    public int translationX;
    public int translationY;
    public PopupAnimator customAnimator;
    public XPopupCallback listener;
}
