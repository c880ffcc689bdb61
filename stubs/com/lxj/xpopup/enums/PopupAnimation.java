// Stand-in for XPopup's PopupAnimation (the one animation the app names).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom
}
