package com.baijiayun.liveuibase.widgets.setting;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.base.BaseFragment;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.launch.LPPartnerConfig;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;
import com.baijiayun.liveuibase.widgets.dialog.BluetoothDeviceDialog;

/**
 * Base of the setting panels (camera, mic, PPT, beauty...): the room's RouterViewModel and the room state and
 * actions the panels share. dispose() runs when the panel's view goes.
 */
public abstract class BaseSettingFragment extends BaseFragment {
    /** Clicks on a throttled control closer together than this are refused. */
    private static final long CLICK_INTERVAL_MS = 1000;
    /** The beauty switch, kept for the next time a panel opens. */
    private static boolean enableBeauty;

    protected RouterViewModel routerViewModel;
    private long lastClickTime;

    public abstract void dispose();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        routerViewModel = new ViewModelProvider(requireActivity()).get(RouterViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dispose();
    }

    private LiveRoom getLiveRoom() {
        return routerViewModel.getLiveRoom();
    }

    private LPRecorder getRecorder() {
        return getLiveRoom().getRecorder();
    }

    protected boolean isPortrait() {
        return DisplayUtils.isPortrait(requireContext());
    }

    protected int getWebrtcType() {
        return getLiveRoom().getRoomInfo().webrtcType;
    }

    /** A student on stage (speak apply status 2). */
    protected boolean isStudentSpeakApply() {
        return Integer.valueOf(2).equals(routerViewModel.getSpeakApplyStatus().getValue());
    }

    protected boolean isClassStart() {
        return getLiveRoom().isClassStarted();
    }

    protected boolean isTeacherOrAssistant() {
        return getLiveRoom().isTeacherOrAssistant();
    }

    protected boolean isAudioAttached() {
        return getRecorder().isAudioAttached();
    }

    protected boolean isVideoAttached() {
        return getRecorder().isVideoAttached();
    }

    /** The camera is another user's (this user replaces them on stage). */
    protected boolean isReplaceCamera() {
        return getLiveRoom().getSpeakQueueVM().isReplacedUser();
    }

    protected LPConstants.LPResolutionType getVideoDefinition() {
        return getRecorder().getVideoDefinition();
    }

    /** @return the error when the recorder refuses the definition, else null */
    protected LPError setCaptureVideoDefinition(LPConstants.LPResolutionType definition) {
        return getRecorder().setCaptureVideoDefinition(definition);
    }

    protected float getBeautyLevel() {
        return getRecorder().getBeautyLevel();
    }

    protected void setBeautyLevel(float level) {
        getRecorder().setBeautyLevel(level);
    }

    protected float getWhitenessLevel() {
        return getRecorder().getWhitenessLevel();
    }

    protected void setWhitenessLevel(float level) {
        getRecorder().setWhitenessLevel(level);
    }

    protected boolean lastEnableBeauty() {
        return enableBeauty;
    }

    protected void setEnableBeauty(boolean enable) {
        enableBeauty = enable;
    }

    protected LPPartnerConfig getPartnerConfig() {
        return getLiveRoom().getPartnerConfig();
    }

    protected void showBleDialog() {
        new BluetoothDeviceDialog(getLiveRoom()).show(getChildFragmentManager(), "BluetoothDeviceDialog");
    }

    protected boolean isMusicModeOn() {
        return getRecorder().isMusicModeOn();
    }

    protected void changeMusicMode(boolean musicModeOn) {
        getRecorder().changeMusicMode(musicModeOn);
    }

    /**
     * @return false (and shows tip) when the last accepted click was less than CLICK_INTERVAL_MS ago
     */
    protected boolean checkClickable(String tip) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_MS) {
            showToastMessage(tip);
            return false;
        }
        lastClickTime = now;
        return true;
    }

    protected LPConstants.TemplateType getTemplateType() {
        return getLiveRoom().getTemplateType();
    }

    /** Students are forbidden to turn PPT pages themselves. */
    protected boolean getStudentSwitchPPTState() {
        return getLiveRoom().getForbidStudentSwitchPPT();
    }

    /** @param index 0: students may turn PPT pages, 1: they may not */
    protected void switchChangePPTEnable(int index) {
        getLiveRoom().requestForbidStudentSwitchPPT(index != 0);
    }

    protected void setRemarksEnable(boolean enable) {
        routerViewModel.getPpt().setRemarksEnable(enable);
    }

    protected void showToastMessage(String message) {
        if (TextUtils.isEmpty(message) || getContext() == null) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
