/*
 * Shows a dialog that finds screen-mirroring receivers through LelinkSdk, lists them, and starts
 * or stops mirroring this device's screen to one of them. When the view is created, initWindow
 * styles the dialog, wires the buttons and the device list, and calls initLeLink. initLeLink binds
 * the SDK and registers auth, play and browse callbacks; a successful auth starts browsing, and
 * browse results fill the adapter. A device can be chosen from the list, through a pin code
 * dialog, or through a scanned QR code handled in onActivityResult, and each path ends in
 * startMirror. Play callbacks update the row status, the disconnect button and the outside
 * listener, and onDestroyView unregisters them.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment2;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.databinding.BjyBaseDialogScreenMirrorBinding;
import com.baijiayun.livebase.utils.LPDeviceUuidFactory;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livebase.utils.WifiUtils;
import com.baijiayun.livebase.utils.zxing.ZxingUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Objects;

import unnamed.AuthCallback;
import unnamed.BrowseOptions;
import unnamed.CastPlayListener;
import unnamed.LelinkSdk;
import unnamed.LelinkServiceInfoCallback;
import unnamed.ScanIntentParser;
import unnamed.ScanResult;

public class ScreenMirrorDialog extends BaseDialogFragment2<BjyBaseDialogScreenMirrorBinding> {
    public static final String TAG = "ScreenMirrorDialog";
    /**
     * Device passed to the last startMirror call; onError falls back to it when the error's
     * CastBean carries no serviceInfo.
     */
    private LelinkServiceInfo connectServiceInfo;
    private ScreenMirrorAdapter screenMirrorAdapter;
    private OnScreenMirrorStatusListener listener;
    /**
     * Chooses the window layout in generateWindowParams; set from outside through setPortrait and
     * refreshed on every configuration change.
     */
    private boolean isPortrait;
    /**
     * Stored so initLeLink applies the same external audio mode each time the SDK is bound.
     */
    private boolean enableExternalAudio;
    /**
     * Stays true until the first onAuthSuccess, which sets the permission mode once; once it is
     * false, initWindow starts browsing at once instead of waiting for another auth callback.
     */
    private boolean firstAuthSuccess = true;
    /**
     * Device currently being mirrored: set in onStart, cleared in onStop, and used to put that
     * device back into the list after the list is rebuilt or the view is re-inflated.
     */
    private LelinkServiceInfo lelinkServiceInfo;

    /**
     * Binds the SDK with the app id and secret and registers this fragment's callbacks; it runs on
     * every initWindow call, so after a configuration change the callbacks are registered again
     * against the new layout.
     */
    private void initLeLink() {
        LelinkSdk.getInstance().setSdkInitInfo(Objects.requireNonNull(getActivity()).getApplicationContext(),
                LPConstants.leLinkAppId,
                LPConstants.leLinkAppSecret).bindSdk();

        if (enableExternalAudio) {
            LelinkSdk.getInstance().enableExternalAudio();
        } else {
            LelinkSdk.getInstance().disableExternalAudio();
        }
        // The auth callback drives browsing: every successful auth starts a device search, while a
        // failure only shows a toast and leaves the list as it is.
        LelinkSdk.getInstance().setOption(65540, new AuthCallback() {
            @Override
            public void onAuthSuccess(String s, String s1) {
                Log.d(TAG, "onAuthSuccess: " + s + " " + s1);
                if (firstAuthSuccess) {
                    firstAuthSuccess = false;
                    LelinkSdk.getInstance().setPermissionMode(1, LPDeviceUuidFactory.getInstance().getDeviceUuid(getContext()).toString());
                }
                startBrowse();
            }

            @Override
            public void onAuthFailed(int i, String s) {
                Log.e(TAG, "onAuthFailed: " + i + " " + s);
                ToastCompat.showToast(getContext(), "认证失败关闭后重试");
            }
        });
        LelinkSdk.getInstance().setNewPlayListener(new CastPlayListener() {
            @Override
            public void onPositionUpdate(CastBean castBean, long l, long l1) {

            }

            @Override
            public void onVolumeChanged(CastBean castBean, float v) {

            }

            @Override
            public void onLoading(CastBean castBean) {
                // Posting through a view moves each UI change onto the main thread; onLoading,
                // onStart, onStop and onError set the row status to 1, 2, 0 and 3 respectively.
                binding.disconnectTv.post(() -> screenMirrorAdapter.setStatus(castBean.serviceInfo, 1));
                Log.d(TAG, "onLoading: " + castBean.serviceInfo.getName());
            }

            @Override
            public void onStart(CastBean castBean) {
                binding.disconnectTv.post(() -> {
                    // Remembered so the browse listener and initWindow can restore this device's
                    // row as mirroring while the SDK still reports that it is mirroring.
                    lelinkServiceInfo = castBean.serviceInfo;
                    binding.disconnectTv.setVisibility(View.VISIBLE);
                    screenMirrorAdapter.setStatus(castBean.serviceInfo, 2);
                    if (listener != null) {
                        listener.onScreenMirrorStatus(true);
                    }
                });
                Log.d(TAG, "onStart: " + castBean.serviceInfo.getName());
            }

            @Override
            public void onPause(CastBean castBean) {
                Log.d(TAG, "onPause: " + castBean.serviceInfo.getName());
            }

            @Override
            public void onStop(CastBean castBean) {
                binding.disconnectTv.post(() -> {
                    // Clearing the device and hiding the disconnect button undoes what onStart
                    // did; the outside listener gets false here and true in onStart.
                    lelinkServiceInfo = null;
                    binding.disconnectTv.setVisibility(View.GONE);
                    screenMirrorAdapter.setStatus(castBean.serviceInfo, 0);
                    if (listener != null) {
                        listener.onScreenMirrorStatus(false);
                    }
                });
                Log.d(TAG, "onStop: " + castBean.serviceInfo.getName());
            }

            @Override
            public void onSeekComplete(CastBean castBean, int i) {

            }

            @Override
            public void onInfo(CastBean castBean, int type, int extra) // 其他信息回调
            {

            }

            @Override
            public void onInfo(CastBean castBean, int type, String extra) // 其他信息回调
            {

            }

            @Override
            public void onError(CastBean castBean, int type, int errorCode) // 错误回调
            {
                binding.disconnectTv.post(() -> {
                    // The error may arrive without a device, so the row is found through
                    // connectServiceInfo, the last device passed to startMirror; if that is null
                    // as well, no row changes.
                    if (castBean.serviceInfo == null) {
                        if (connectServiceInfo != null) {
                            screenMirrorAdapter.setStatus(connectServiceInfo, 3);
                        }
                    } else {
                        screenMirrorAdapter.setStatus(castBean.serviceInfo, 3);
                    }
                    String error;
                    // Each known error code maps to a fixed message shown in a toast; codes 0 and
                    // -2 share the auth failure text, and any other code falls to the default
                    // message.
                    switch (errorCode) {
                        case 0: // SDK认证失败
                        case -2:
                            error = "SDK认证失败";
                            break;
                        case 2001: // 镜像暂停超时导致镜像结束
                            error = "镜像暂停超时导致镜像结束";
                            break;
                        case 2002: // 镜像开始时立马切换到后台导致结束镜像
                            error = "镜像开始时立马切换到后台导致结束镜像";
                            break;
                        case 2003: // 折叠屏手机镜像时折叠与打开，退到后台结束镜像
                            error = "折叠屏手机镜像时折叠与打开，退到后台结束镜像";
                            break;
                        case 211001: // 申请录屏权限发生异常
                            error = "申请录屏权限发生异常";
                            break;
                        case 211002: // 申请录屏权限被拒绝
                            error = "申请录屏权限被拒绝";
                            break;
                        case 211026: // 请输入密码
                            error = "请输入密码";
                            break;
                        case 211050: //网络通讯异常
                            error = "网络通讯异常";
                            break;
                        case 211051:// SDK不支持镜像
                            error = "SDK不支持镜像";
                            break;
                        case 211052:// 接收端不支持此镜像
                            error = "接收端不支持此镜像";
                            break;
                        case 211053:// 没有云镜像权益
                            error = "没有云镜像权益";
                            break;
                        case 211054:// 输入异常
                            error = "输入异常";
                            break;
                        case 210004:// 接收端不在线
                            error = "接收端不在线";
                            break;
                        case 211004:// 此设备不支持镜像
                            error = "此设备不支持镜像";
                            break;
                        default:
                            error = "未知异常";

                    }
                    if (TextUtils.isEmpty(error)) {
                        error = "镜像 onError " + type + "/" + errorCode;
                    }
                    ToastCompat.showToast(getContext(), error);
                });
            }

            @Override
            public void onCompletion(CastBean castBean, int i) {
                Log.d(TAG, "onCompletion: " + castBean.serviceInfo.getName());
            }
        });
        // Browse results replace the adapter contents only when the list is non-empty; an empty
        // result shows the placeholder image and text and leaves the previous rows in place.
        LelinkSdk.getInstance().setBrowseResultListener((i, list) -> {
            Log.d(TAG, "onBrowse: " + list.size() + ",i:" + i);
            binding.getRoot().post(() -> {
                if (!list.isEmpty()) {
                    binding.emptyDeviceIv.setVisibility(View.GONE);
                    binding.emptyDeviceTv.setVisibility(View.GONE);
                    screenMirrorAdapter.setDatas(list);
                    // The mirrored device may be missing from a fresh search, so it is added back
                    // and marked 2 after setDatas replaces the list.
                    if (lelinkServiceInfo != null && LelinkSdk.getInstance().isMirroring()) {
                        screenMirrorAdapter.setData(lelinkServiceInfo);
                        screenMirrorAdapter.setStatus(lelinkServiceInfo, 2);
                    }
                } else {
                    binding.emptyDeviceIv.setVisibility(View.VISIBLE);
                    binding.emptyDeviceTv.setVisibility(View.VISIBLE);
                }
            });
        });
    }


    /**
     * Builds the whole dialog UI for the current view and then starts the SDK;
     * onConfigurationChanged calls it again after re-inflating, so the listeners and the adapter
     * are created anew each time.
     */
    private void initWindow(View view) {
        // Neither a touch outside nor the back key closes the dialog; only the close icon
        // dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.container.setBackground(new DrawableBuilder()
                .solidColor(Color.WHITE)
                .cornerRadius(UtilsKt.getDp(12))
                .build());

        // An empty Wi-Fi name, for example when no network name can be read, is replaced by the
        // unknown-network string before formatting.
        String wifiName = WifiUtils.getConnectedWifiName(view.getContext());
        if (TextUtils.isEmpty(wifiName)) {
            wifiName = getString(R.string.bjy_base_unknown_network);
        }
        binding.wifiTv.setText(getString(R.string.bjy_base_wifi_state, wifiName));

        binding.refreshIv.setOnClickListener(v -> {
            // The icon spins to 360 degrees, then onAnimationEnd resets the rotation to 0; without
            // the reset, the next click would animate from 360 to 360 and the icon would not move.
            binding.refreshIv.animate().setDuration(1000).rotation(360).setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.refreshIv.setRotation(0);
                }
            }).start();
            // The placeholders stay visible until the next non-empty browse result hides them.
            binding.emptyDeviceIv.setVisibility(View.VISIBLE);
            binding.emptyDeviceTv.setVisibility(View.VISIBLE);
            startBrowse();
        });

        binding.searchContainer.setBackground(new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(), R.attr.base_theme_live_product_color))
                .cornerRadius(UtilsKt.getDp(8))
                .build());
        binding.codeConnectBtn.setBackground(new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(), R.attr.base_theme_live_product_color))
                .cornerRadius(UtilsKt.getDp(8))
                .build());
        binding.scanConnectBtn.setBackground(new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(), R.attr.base_theme_live_product_color))
                .cornerRadius(UtilsKt.getDp(8))
                .build());

        binding.closeIv.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.codeConnectBtn.setOnClickListener(v -> {
            ScreenMirrorCodeDialog codeDialog = new ScreenMirrorCodeDialog();
            // The SDK resolves the pin code to a device; result code 1 means a device was found,
            // and only a device whose types contain Lelink is added to the list and mirrored.
            codeDialog.setListener(code -> {
                Log.d(TAG, "code: " + code);
                LelinkSdk.getInstance().addPinCodeToLelinkServiceInfo(code, (LelinkServiceInfoCallback) (resultCode, serviceInfo) -> {
                    Log.d(TAG, "resultCode: " + resultCode);
                    // The SDK callback posts to the RecyclerView so the adapter and visibility
                    // changes run on the main thread.
                    binding.recyclerView.post(() -> {
                        if (resultCode == 1) {  // 注册码有效, 通过注册码获取设备
                            if (serviceInfo.getTypes().contains("Lelink")) {
                                screenMirrorAdapter.setData(serviceInfo);
                                binding.emptyDeviceIv.setVisibility(View.GONE);
                                binding.emptyDeviceTv.setVisibility(View.GONE);
                                startMirror(serviceInfo);
                            } else {
                                ToastCompat.showToast(getContext(), "不支持乐联协议");
                            }
                        } else {
                            ToastCompat.showToast(getContext(), "pin码解析失败");
                        }
                    });
                });
            });
            codeDialog.show(getChildFragmentManager(), "ScreenMirrorCodeDialog");
        });
        // Stopping play ends mirroring; the resulting onStop callback hides this button and resets
        // the row.
        binding.disconnectTv.setOnClickListener(v -> LelinkSdk.getInstance().stopPlay());
        // The scan result comes back through onActivityResult.
        binding.scanConnectBtn.setOnClickListener(v -> ZxingUtils.startScan(getActivity()));
        screenMirrorAdapter = new ScreenMirrorAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(screenMirrorAdapter);
        // Tapping a row mirrors that device only if it advertises the Lelink type; any other
        // device gets a toast.
        screenMirrorAdapter.setOnItemClickListener((data, poistion) -> {
            if (data.getTypes().contains("Lelink")) {
                startMirror(data);
            } else {
                ToastCompat.showToast(getContext(), "不支持乐联协议");
            }
        });
        initLeLink();
        // After an earlier auth has succeeded, for example before a re-inflation on rotation, no
        // new onAuthSuccess is awaited, so browsing is started here.
        if (!firstAuthSuccess) {
            binding.emptyDeviceIv.setVisibility(View.VISIBLE);
            binding.emptyDeviceTv.setVisibility(View.VISIBLE);
            startBrowse();
        }


        // Restores the mirroring row and the disconnect button right away, without waiting for
        // browse results.
        if (LelinkSdk.getInstance().isMirroring() && lelinkServiceInfo != null) {
            screenMirrorAdapter.setData(lelinkServiceInfo);
            screenMirrorAdapter.setStatus(lelinkServiceInfo, 2);
            binding.disconnectTv.setVisibility(View.VISIBLE);
            binding.emptyDeviceIv.setVisibility(View.GONE);
            binding.emptyDeviceTv.setVisibility(View.GONE);
        }
    }

    /**
     * Searches for Lelink receivers only, with DLNA and AirPlay discovery turned off; results
     * arrive in the browse listener set in initLeLink.
     */
    private void startBrowse() {
        BrowseOptions browseOptions = new BrowseOptions();
        browseOptions.searchLelink = true;
        browseOptions.searchDlna = false;
        browseOptions.searchAirplay = false;
        LelinkSdk.getInstance().startBrowse(browseOptions);
    }

    /**
     * Any active cast is stopped before the new one starts, and the device is recorded first so
     * onError can find its row even if the SDK reports no device.
     */
    private void startMirror(LelinkServiceInfo serviceInfo) {
        this.connectServiceInfo = serviceInfo;
        LelinkSdk.getInstance().stopPlay();
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setAutoBitrate(true);
        lelinkPlayerInfo.setLelinkServiceInfo(serviceInfo);
        lelinkPlayerInfo.setBitRateLevel(5);
        lelinkPlayerInfo.setResolutionLevel(3);
        lelinkPlayerInfo.setMirrorAudioType(2);

        LelinkSdk.getInstance().startMirror(lelinkPlayerInfo);
    }

    /**
     * Edits the dialog window's own attributes in place and returns them. Portrait gives a
     * full-width sheet at the bottom using the style's window animation, and landscape gives a 300
     * dp wide box centred on screen; both dim the background to 0.1. The dialog and its window
     * must exist, since they are dereferenced without checks.
     */
    @Override
    @Nullable
    protected WindowManager.LayoutParams generateWindowParams() {
        if (isPortrait) {
            getDialog().getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getDialog().getWindow().getAttributes().dimAmount = 0.1f;
            getDialog().getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
            getDialog().getWindow().getAttributes().windowAnimations = com.baijiayun.livebase.R.style.BJYLiveBaseSendMsgDialogAnim;
        } else {
            getDialog().getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getDialog().getWindow().getAttributes().dimAmount = 0.1f;
            getDialog().getWindow().getAttributes().width = UtilsKt.getDp(300);// 横屏固定宽度
            getDialog().getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        return getDialog().getWindow().getAttributes();
    }


    /**
     * Accepts a scan result from two sources: the parser's ScanResult when it has contents, or
     * otherwise a RESULT_OK intent for REQUEST_CODE_SCAN carrying a qrCode extra; an empty result
     * does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode:" + requestCode + " resultCode:" + resultCode);
        String result = "";
        ScanResult zxingResult = ScanIntentParser.parseActivityResult(requestCode, resultCode, data);
        if (zxingResult != null && !TextUtils.isEmpty(zxingResult.getContents())) {
            result = zxingResult.getContents();
            Log.d(TAG, "result:" + result);
        } else if (requestCode == ScanIntentParser.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("qrCode"))) {
            result = data.getStringExtra("qrCode");
            Log.d(TAG, "qrCode:" + result);
        }
        if (!TextUtils.isEmpty(result)) {
            // As on the pin code path, the SDK turns the code into a device; result 1 with a
            // Lelink type adds the row, hides the placeholders and starts mirroring.
            LelinkSdk.getInstance().addQRCodeToLelinkServiceInfo(result, (LelinkServiceInfoCallback) (resultCode1, serviceInfo) -> {
                binding.recyclerView.post(() -> {
                    if (resultCode1 == 1) {  // 二维码有效, 通过扫码获取设备
                        if (serviceInfo.getTypes().contains("Lelink")) {
                            screenMirrorAdapter.setData(serviceInfo);
                            binding.emptyDeviceIv.setVisibility(View.GONE);
                            binding.emptyDeviceTv.setVisibility(View.GONE);
                            startMirror(serviceInfo);
                        } else {
                            ToastCompat.showToast(getContext(), "不支持乐联协议");
                        }
                    } else {    // 扫码失败
                        ToastCompat.showToast(getContext(), "扫码失败");
                    }
                });
            });
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Orientation is read before re-inflation so that generateWindowParams below picks the
        // matching layout.
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        // 横竖屏切换需要刷新布局（包括主要控件的业务数据）和宽高参数
        if (getDialog() != null && getView() != null) {
            getView().destroyDrawingCache();
            // A fresh view is inflated through onCreateView and set as the dialog content;
            // initWindow then wires the new layout, since the old view's click listeners and
            // adapter belong to the discarded layout.
            View inflate = onCreateView(getLayoutInflater(), (ViewGroup) getView().getParent(), getArguments());
            if (inflate != null) {
                getDialog().setContentView(inflate);
                initWindow(inflate);
            }
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setAttributes(generateWindowParams());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWindow(view);
    }

    @Override
    public void onDestroyView() {
        // Clearing the SDK listeners stops browse and play callbacks from posting to views of a
        // destroyed layout.
        LelinkSdk.getInstance().setBrowseResultListener(null);
        LelinkSdk.getInstance().setNewPlayListener(null);
        super.onDestroyView();
    }

    @NonNull
    @Override
    public BjyBaseDialogScreenMirrorBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false inflates the layout without attaching it to the container.
        return BjyBaseDialogScreenMirrorBinding.inflate(inflater, container, false);
    }

    /**
     * Applies the audio mode to the SDK immediately and also stores it, so a later initLeLink
     * keeps the same mode.
     */
    public void setEnableExternalAudio(boolean enableExternalAudio) {
        this.enableExternalAudio = enableExternalAudio;
        if (enableExternalAudio) {
            LelinkSdk.getInstance().enableExternalAudio();
        } else {
            LelinkSdk.getInstance().disableExternalAudio();
        }
    }

    /**
     * 镜像状态监听
     */
    public interface OnScreenMirrorStatusListener {
        /**
         * Receives true when mirroring starts (onStart) and false when it stops (onStop); errors
         * do not call it.
         */
        void onScreenMirrorStatus(boolean start);
    }

    public void setListener(OnScreenMirrorStatusListener listener) {
        this.listener = listener;
    }

    public void setPortrait(boolean portrait) {
        isPortrait = portrait;
    }

    /**
     * Ends mirroring from outside the dialog; while the play listener is registered, its onStop
     * then updates the UI.
     */
    public void stopPlay() {
        LelinkSdk.getInstance().stopPlay();
    }

    /**
     * Forwards externally captured 16-bit PCM to the receiver and drops it when nothing is
     * mirroring. For example, is48kHz true with channels 2 sends 48000 Hz stereo, and is48kHz
     * false with channels 1 or 0 sends 44100 Hz mono. The whole array is sent, from offset 0 with
     * length data.length.
     */
    public void updateAudioData(byte[] data, boolean is48kHz, int channels) {
        if (!LelinkSdk.getInstance().isMirroring()) {
            return;
        }
        AudioFrameBean audioFrameBean = new AudioFrameBean();
        audioFrameBean.type = 1;
        audioFrameBean.sampleRate = is48kHz ? 48000 : 44100;
        audioFrameBean.channel = channels > 1 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        audioFrameBean.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        audioFrameBean.offset = 0;
        audioFrameBean.length = data.length;
        LelinkSdk.getInstance().updateAudioData(data, audioFrameBean);
    }
}
