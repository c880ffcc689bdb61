// Stand-in for the vendor live/playback SDK: the partner (customer) configuration of the room; defaults are the plain room.
package com.baijiayun.livecore.models.launch;

import com.baijiayun.livebase.models.LPDataModel;

public class LPPartnerConfig extends LPDataModel {
    public String customerDefaultExceptionMessage;
    public boolean enableControlCouponEntry;
    public boolean enableControlHiddenCouponUncalimedList;
    public boolean enableHideOtherStudentVideo;
    public boolean enableLiveSellrecommendProductPopup;
    public boolean enableProductLinkClickDataReport;
    public boolean enableShowLuckybagCache;
    public boolean enableSpeakUseDiscussTemplate;
    public boolean enableSwitchMirrorMode;
    public boolean enableVideoPreviewBeforeClass;
    public boolean enableWhisperTeacherInForbidAllMode;
    public boolean hideFunctionDoushen;
    public boolean hideFunctionXunlong;
    public int isEnableSwitchPresenter;
    public boolean isH5TemplateInPPTMajor;
    public int isVideoMain;
    public boolean isWebrtcStreamAspectRatioFill;
    public int liveDisableGrantStudentBrush;
    public boolean liveEnableUseHandWritingBoard;
    public String logoPrefix;
    public int PPTAnimationDisable;
    public String productCustomRename;
    public String productSpeakBtnText;
    public String progressBarColor;
    public String progressTextColor;
    public SmallCourseLogo smallCourseLogo = new SmallCourseLogo();
    public boolean support720p;

    public static class SmallCourseLogo extends LPDataModel {
        public String loadingBgUrl;
        public String loadingCustomIconUrl;
    }
}
