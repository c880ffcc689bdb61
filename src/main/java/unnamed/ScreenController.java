/*
 * Drives screen mirroring capture. A MediaProjection or DisplayManager virtual display renders
 * either straight into a VideoEncoder input surface or through an EglDrawer, which draws into the
 * encoder or a SurfaceTexture; an audio encoder chosen by audio source runs alongside. init reads
 * the parameters, and startProjectionCapture computes the capture size, configures the codec and
 * starts the capture path. Later changes such as resize, rotation, recording or expansion-screen
 * switches go through resetEncoder, which posts a message to a main-looper MirrorHandler that
 * tears down and rebuilds the encoder, drawer and display. The captureCreating flag, checked under
 * stateLock, marks a rebuild in progress; calls that arrive meanwhile are queued and replayed when
 * createCaptureDisplay finishes. stopCapture sets captureStopped, which later display and audio
 * creation checks before doing anything.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.projection.MediaProjection;
import android.opengl.GLES11Ext;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.hpplay.component.common.ParamsMap;
import com.hpplay.component.screencapture.view.SecondMirrorView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Fields mix requested settings, which are read when the pipeline is next rebuilt, with the live
 * pipeline objects. The AtomicBooleans, stateLock, displayLock and the synchronized methods are
 * the only coordination between callers and the main-looper handler and drawer callbacks.
 */
@TargetApi(21)
public class ScreenController extends CaptureBase {
    final static String TAG = "ScreenController";
    /**
     * MirrorHandler message codes. Reset projection uses arg1 == -1 for an encoding error. Reset
     * encoder rebuilds the pipeline. Encoder bitrate carries the bitrate in arg1. Refresh
     * resolution reports width*height. Reset encoder task calls resize(1, false).
     */
    private static final int MSG_RESET_PROJECTION = 100;
    private static final int MSG_RESET_ENCODER = 101;
    private static final int MSG_ENCODER_BITRATE = 102;
    private static final int MSG_REFRESH_RESOLUTION = 103;
    private static final int MSG_RESET_ENCODER_TASK = 104;
    private final DisplayMetrics displayMetrics = new DisplayMetrics();
    private List<Runnable> pendingTasks;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private ProjectionCallback projectionCallback;
    /**
     * Default of 9 * 1024 * 1024 = 9,437,184 bps. adjustBitrate never raises the live encoder rate
     * above this value, and capBitrateForSlowDevice restores it after a temporary cap.
     */
    private int bitrate = 9 * 1024 * 1024;
    private int width = 1920;
    private int height = 1080;
    private int frameRate = 60;
    /**
     * Passed to configure as the frame interval. consumeAbility forces it back to 1000 whenever
     * the encoder reports a different value.
     */
    private int frameInterval = 1000;
    private Bitmap watermarkBitmap;
    private Rect watermarkRect;
    private float watermarkX, watermarkY;
    private int watermarkAlpha;
    private boolean watermarkVisible;
    private boolean fullScreen = false;
    private boolean lockScreen = false;
    private Bitmap portraitBitmap, landscapeBitmap;
    private boolean lastScreenState;
    private SurfaceTexture surfaceTexture;
    private String mirrorMode = "game";
    /**
     * Set true only at the end of a successful createCaptureDisplay. It is cleared by the drawer's
     * onExit or by stopCapture, and it gates whether setRotation and switchExpansionScreen trigger
     * a rebuild.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private Handler mirrorHandler;
    private EglDrawer eglDrawer;
    private boolean userPaused = false;
    private FrameListener frameListener;
    private int renderMode = 0;
    private Context context;
    /**
     * Set first in stopCapture and cleared in startProjectionCapture. createCaptureDisplay and
     * startAudioEncoder check it so that work still posted to the handler does nothing after a
     * stop.
     */
    private AtomicBoolean captureStopped = new AtomicBoolean(false);
    private int rotation;
    private String displayName;
    private boolean pictureAdjust;
    private int savedRotation;
    private int resizeType = 1;
    /**
     * True while MSG_RESET_ENCODER is rebuilding the pipeline. It is cleared through
     * resetCaptureFlags when the display step completes or initCodec fails, and on the yuv path as
     * soon as the new drawer exists.
     */
    private final AtomicBoolean captureCreating = new AtomicBoolean(false);
    private VideoEncoder videoEncoder;
    private AudioEncoder audioEncoder;
    private EncoderWrapper encoderWrapper;
    /**
     * Set together with captureCreating when a reset begins. While it is true,
     * createCaptureDisplay skips frameListener.onStart, so a rebuild does not report a fresh
     * start.
     */
    private final AtomicBoolean encoderRunning = new AtomicBoolean();
    private int audioSource;
    private int audioType;
    private boolean audioMuted;
    private boolean submixAuth;
    private boolean optBitrate = false;
    private boolean proactiveEncode = false;
    private int showPictureInterval = 0;
    private int retryCount = 0;
    private boolean verticalForceRatio = false;
    private boolean horizontalForceRatio = false;
    private boolean sourceAspectRatio = false;
    private int aspectRatioAlign = 16;
    private boolean displayReuseDelay = true;
    /**
     * init accepts values from 1 to 299 ms; anything else keeps 10. This is the delay between
     * detaching and reattaching the display surface when a display is reused.
     */
    private int reuseDelayMillis = 10;
    private int keyFrameDelay = 10;
    private boolean savedVerticalForce = false;
    private boolean savedHorizontalForce = false;
    /**
     * Throttles requestKeyFrame to one request per second. adjustBitrate also reads it: a key
     * frame within the last 1.5 s halves the bitrate.
     */
    private long lastKeyFrameTime = System.currentTimeMillis();
    private long lastDecodeTime = System.currentTimeMillis();
    private final Object stateLock = new Object();
    /**
     * Remembers the last width handed to an expansion-screen display resize, so
     * createCaptureDisplay can alternate between two widths.
     */
    private int expansionWidth = 0;
    private boolean externalVideo = false;
    private int sampleRate = 44100;
    private boolean useGlSurface = true;
    private int startCount;
    private ExternalVideoSource externalSource;
    private int displayDpi = 0;
    private boolean airplayMode = false;
    private boolean useSoftEncoder = false;
    private String encodeType = "video/avc";
    private int recordType = -1;
    private ExpansionScreenController displayMonitor;
    private boolean recordFollowMirror = false;
    private final Object displayLock = new Object();
    private DisplayManager displayManager;
    private boolean encoderErrRetry = false;
    private String codecName = "";
    private int captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;
    private boolean isExpansionScreen;
    private boolean expansionRunning = false;
    private int audioRetryCount;
    private boolean reuseDisplay = true;
    private com.hpplay.component.screencapture.encode.AudioCaptureEncoder recordAudioEncoder;
    /**
     * Static, so the adaptive rate from consumeAbility is shared by every instance and survives a
     * new controller.
     */
    private static int fps = 30;
    private SecondMirrorView secondMirrorView;
    /**
     * onStart only posts the display creation to the main-looper handler, so the virtual display
     * is built after the drawer has its input surface and on the handler thread.
     */
    private final EglDrawer.EglDrawerCallback drawerCallback = new EglDrawer.EglDrawerCallback() {
        @Override
        public void onStart(final Surface surface) {
            CaptureLog.i(TAG, "FrameDrawTask onStart");
            mirrorHandler.post(new Runnable() {
                @Override
                public void run() {
                    createCaptureDisplay(surface);
                    refreshSecondMirrorView();
                }
            });

            // A user pause set before the new drawer started is reapplied to it 500 ms later.
            // userPaused is checked again at that point in case resumeEncoder cleared it in
            // between.
            if (userPaused) {
                mirrorHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CaptureLog.i(TAG, "createEglController isPauseEncoder: " + userPaused);
                        if (userPaused) {
                            pauseEncoder(true);
                        }
                    }
                }, 500);
            }
        }

        @Override
        public void onExit() {
            CaptureLog.i(TAG, "=== encoder exit === isRunning = false");
            running.set(false);
        }
    };

    /**
     * The encoder is stopped only while a reset is marked in progress, but it is always released.
     * The callback runs either from the wrapper's release or immediately when there is no wrapper,
     * so MSG_RESET_ENCODER can chain initCodec onto it either way.
     */
    private void stopEncoder(final ReleaseCallback callback) {
        CaptureLog.i(TAG, "stopEncoder");
        if (encoderRunning.get()) {
            if (encoderWrapper != null) {
                encoderWrapper.stopEncode();
            }
        }
        if (encoderWrapper != null) {
            encoderWrapper.release(callback);
        } else if (callback != null) {
            callback.onReleased();
        }
        CaptureLog.i(TAG, " Surface stopTask ");
    }

    @Override
    public void consumeAbility(int consumeFrameRate, int remainSize) {
        CaptureLog.i(TAG, "consumeAbility decodeFps:" + consumeFrameRate + " decodeQueueSize:" + remainSize);
        if (eglDrawer == null) {
            return;
        }
        if (remainSize > 0) {
            if (consumeFrameRate <= 25) {
                consumeFrameRate = 25;
            }
            if (consumeFrameRate > 30) {
                consumeFrameRate = 30;
            }
            fps = consumeFrameRate;
            eglDrawer.setFrameRate(consumeFrameRate);
            lastDecodeTime = System.currentTimeMillis();
        } else {
            fps += 2;
            fps = (fps > frameRate) ? frameRate : fps;
            CaptureLog.i(TAG, "consumeAbility fps:" + fps + " mFrameRate:" + frameRate);
            if (fps != eglDrawer.getFrameRate()) {
                eglDrawer.setFrameRate(fps);
            }
        }

        if (videoEncoder != null) {
            if (videoEncoder.getFrameInterval() != 1000) {
                videoEncoder.setFrameInterval(1000);
                frameInterval = 1000;
            }
        }

        // Runs after the rate change, so a backlog stamped just above falls inside adjustBitrate's
        // 1.5 s window and halves the bitrate.
        adjustBitrate();
    }

    @Override
    public void disPlayReuse(boolean reuse) {
        this.reuseDisplay = reuse;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public int getFps() {
        if (eglDrawer != null) {
            return eglDrawer.getFrameRate();
        }
        return frameRate;
    }

    @Override
    public String getMirrorMode() {
        return mirrorMode;
    }

    @Override
    public String getResolution() {
        return width + "*" + height;
    }

    @Override
    public VirtualDisplay getVirtualDisplay() {
        return virtualDisplay;
    }

    @Override
    public void hideMirrorScreen(Bitmap portraitBitmap, Bitmap landscapeBitmap) {
        this.portraitBitmap = portraitBitmap;
        this.landscapeBitmap = landscapeBitmap;
        lastScreenState = CaptureSizeUtils.isPortraitScreen();
        if (eglDrawer != null) {
            eglDrawer.showCoverBitmap(width > height ? this.portraitBitmap : this.landscapeBitmap);
        }
    }

    @Override
    public void init(Context context, ParamsMap paramsMap) {
        mirrorHandler = new MirrorHandler(this);
        this.externalVideo = Boolean.parseBoolean(paramsMap.getParam("is_external_video", Boolean.FALSE).toString());
        this.rotation = paramsMap.getIntParam("rotation");
        this.displayName = paramsMap.getStringParam("displayName");
        this.optBitrate = paramsMap.getBooleanParam("optBitrate");
        this.proactiveEncode = paramsMap.getBooleanParam("mProactiveEncode");
        this.pictureAdjust = paramsMap.getBooleanParam("picture_adjust");
        this.showPictureInterval = paramsMap.getIntParam("ShowPictureInterval");
        this.codecName = paramsMap.getStringParam("codecName");
        this.recordType = -1;
        this.context = context;
        if (!externalVideo) {
            this.submixAuth = Boolean.parseBoolean(paramsMap.getParam("is_submix_auth", Boolean.FALSE).toString());
            this.displayMonitor = new ExpansionScreenController(this);
            boolean monitorRecord = paramsMap.getBooleanParam("monitorScreenRecord");
            displayMonitor.setMonitorScreenRecord(monitorRecord);
            WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            this.displayManager = (DisplayManager) this.context.getSystemService(Context.DISPLAY_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            verticalForceRatio = paramsMap.getBooleanParam("isVForceRatio");
            horizontalForceRatio = paramsMap.getBooleanParam("isHForceRatio");
            savedVerticalForce = verticalForceRatio;
            savedHorizontalForce = horizontalForceRatio;
            sourceAspectRatio = paramsMap.getBooleanParam("isSourceAspectRatio");
            int alignTemp = paramsMap.getIntParam("aspectRatioAlign");
            // Only positive even alignments are accepted. For example, 0 or 15 leaves the default
            // of 16, while 32 is taken.
            if (alignTemp > 0 && (alignTemp % 2 == 0)) {
                aspectRatioAlign = alignTemp;
            }

            displayReuseDelay = paramsMap.getBooleanParam("isDisplayReuseDelay");
            useSoftEncoder = paramsMap.getBooleanParam("isUseSoft");
            airplayMode = paramsMap.getBooleanParam("isAirplay");
            encoderErrRetry = paramsMap.getBooleanParam("isEncoderErrRetry");
            int reuseMillisTemp = paramsMap.getIntParam("displayReuseDelayMillis");
            if (reuseMillisTemp > 0 && reuseMillisTemp < 300) {
                reuseDelayMillis = reuseMillisTemp;
            }

            CaptureLog.i(TAG, "===isVForceRadio=====" + verticalForceRatio + "  ==isHForceRadio=== " + horizontalForceRatio + " isAirplay " + airplayMode + " mProactiveEncode " + proactiveEncode + " mCodecName " + codecName);
            CaptureLog.i(TAG, "init isSourceAspectRatio: " + sourceAspectRatio + " , aspectRatioAlign: " + aspectRatioAlign + ", isDisplayReuseDelay: " + displayReuseDelay + ", displayReuseDelayMillis: " + reuseDelayMillis);

            // Clears any size left in the shared CaptureSizeUtils state before the ratio flags are
            // applied, because that state is static rather than per instance.
            CaptureSizeUtils.resetCapSize();
            CaptureSizeUtils.initRatio(verticalForceRatio, horizontalForceRatio, sourceAspectRatio, aspectRatioAlign, context);
        }
    }

    @Override
    public boolean isFullScreenMode() {
        // Besides the local flag, a fixed capture type or expansion-screen mode held in
        // CaptureSizeUtils also counts as full screen.
        return fullScreen || CaptureSizeUtils.isFixedCapType() || CaptureSizeUtils.isExpansionScreen();
    }

    @Override
    public boolean isRunning() {
        return running.get();
    }

    @Override
    public boolean isSupportEncodeType(String encodeType) {
        return VideoEncoder.isSupportEncodeType(encodeType);
    }

    @Override
    public void isUseGlSurface(boolean isUseGlSurface) {
        CaptureLog.i(TAG, "isUseGlSurface,useGlSurface: " + isUseGlSurface);
        this.useGlSurface = isUseGlSurface;
    }

    @Override
    public boolean isVertical() {
        return width < height;
    }

    @Override
    public void moveStackToDisplay(int taskId) {
        try {
            CaptureLog.i(TAG, "moveStackToDisplay stackId : " + taskId + " getDisplayId " + virtualDisplay.getDisplay().getDisplayId());
            IInterface activityTaskManager = getActivityTaskManager();
            CaptureLog.i(TAG, "getActivityTaskManager >>> " + activityTaskManager);
            Class<?> activityTaskManagerClz = activityTaskManager.getClass();
            Method moveStackToDisplayMethod = activityTaskManagerClz.getMethod("moveStackToDisplay", int.class, int.class);
            CaptureLog.i(TAG, "get moveStackToDisplay method >>> " + moveStackToDisplayMethod);
            moveStackToDisplayMethod.invoke(activityTaskManager, taskId, virtualDisplay.getDisplay().getDisplayId());
            CaptureLog.i(TAG, "invoke over ");
        } catch (Exception e) {
            CaptureLog.w(TAG, e);
        }

    }

    /**
     * Fetches the "activity_task" binder through the hidden ServiceManager and wraps it with the
     * Stub's asInterface. Any reflective failure is rethrown as one generic Exception, without the
     * original cause.
     */
    public static IInterface getActivityTaskManager() throws Exception {
        IInterface activityTaskManagerStub = null;
        try {
            IBinder serviceBinder = (IBinder) Class.forName("android.os.ServiceManager")
                    .getDeclaredMethod("getService", String.class).invoke(null, "activity_task");
            Class<?> stubClazz = Class.forName("android.app.IActivityTaskManager$Stub");
            Method asInterfaceMethod = stubClazz.getMethod("asInterface", IBinder.class);
            activityTaskManagerStub = (IInterface) asInterfaceMethod.invoke(null, serviceBinder);
        } catch (Exception e) {
            throw new Exception("Failed to get IActivityTaskManager");
        }
        return activityTaskManagerStub;
    }

    @Override
    public void pauseEncoder(boolean stopCount) {
        lastScreenState = CaptureSizeUtils.isPortraitScreen();
        if (audioEncoder != null && stopCount) {
            audioEncoder.pauseEncode();
        }
        CaptureLog.i(TAG, "---- pauseEncoder----");
        if (eglDrawer != null) {
            eglDrawer.setPaused(true);
        } else if (encoderWrapper != null) {
            encoderWrapper.pauseEncode();
        }
    }

    @Override
    public void requestKeyFrame() {
        if (System.currentTimeMillis() - lastKeyFrameTime > 1000) {
            if (videoEncoder != null) {
                videoEncoder.requestKeyFrame();
                lastKeyFrameTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void resetEncoder() {
        CaptureLog.i(TAG, "---- resetEncoder----" + encodeType);
        capBitrateForSlowDevice();
        if (mirrorHandler != null) {
            mirrorHandler.sendEmptyMessage(MSG_RESET_ENCODER);
        }
    }

    @Override
    public void resize(int resizeType, boolean isFoldScreen) {
        this.resizeType = resizeType;
        CaptureLog.i(TAG, "resize  " + resizeType + " mRotation  " + rotation + "  " + isExpansionScreen + " isFullScreen " + fullScreen + "  mLockScreen :  " + lockScreen + " resizeType " + resizeType + " isFold " + isFoldScreen);
        if (isFoldScreen) {
            // in fold screen, not need ratio;
            this.verticalForceRatio = false;
            this.horizontalForceRatio = false;
        } else {
            this.verticalForceRatio = savedVerticalForce;
            this.horizontalForceRatio = savedHorizontalForce;
        }

        // With any current or saved rotation outside expansion mode, rotation is normalised for
        // the present orientation and the pipeline is always rebuilt.
        if ((rotation > 0 || savedRotation > 0) && !isExpansionScreen) {
            pictureAdjustHandle(false);
            resetEncoder();
        } else {
            // Without rotation, a rebuild happens when the capture follows the screen and the GL
            // drawer is actively showing frames, or when there is no GL path. In any other case it
            // happens only for a non-default resize type.
            boolean screenFullMode = !fullScreen && !isExpansionScreen;
            boolean eglNotChange = ((eglDrawer != null && !eglDrawer.isPaused() && !lockScreen && !eglDrawer.isHidden()) || !useGlSurface);
            if (screenFullMode && eglNotChange) {
                CaptureLog.i(TAG, "resize  w and h " + width + " " + height);
                resetEncoder();
            } else {
                if (resizeType != 1) {
                    CaptureLog.i(TAG, " custom control resize ");
                    resetEncoder();
                } else {
                    CaptureLog.i(TAG, " no resize .. ");
                }
            }
        }
    }

    @Override
    public void resumeEncoder() {
        CaptureLog.i(TAG, "---- resumeEncoder----");
        userPaused = false;
        if (audioEncoder != null) {
            audioEncoder.resumeEncode();
        }
        updateCaptureSize();
        if (CaptureSizeUtils.isPortraitScreen() != lastScreenState) {
            resetEncoder();
        } else {
            if (eglDrawer != null) {
                eglDrawer.setPaused(false);
            } else {
                if (encoderWrapper != null) {
                    encoderWrapper.resumeEncode();
                }
                if (videoEncoder != null) {
                    boolean isSucc = videoEncoder.requestKeyFrame();
                    if (!isSucc) {
                        resetEncoder();
                    }
                }
            }
        }
    }

    @Override
    public void screenRecord(String filePath, int type, int width, int height, int bitrate, int fps, boolean listenMirror, ErrorListener errorListener) {
        if (TextUtils.isEmpty(filePath)) {
            File file = new File(AppContextHolder2.getInstance().getContext().getExternalFilesDir(null).getAbsoluteFile() + "/hpplay/");
            if (!file.exists()) {
                file.mkdirs();
            }
            filePath = file.getAbsolutePath() + File.separator + "screenRecord.mp4";

            File tmp = new File(filePath);
            if (tmp.exists()) {
                tmp.delete();
            }
        }

        if (width == 0 || height == 0) {
            width = this.width;
            height = this.height;
        }

        if (bitrate <= 0) {
            bitrate = this.bitrate;
        }

        if (fps <= 0) {
            fps = frameRate;
        }

        ScreenRecorder.getInstance().release();

        ScreenRecorder.getInstance().setListener(errorListener);
        CaptureLog.i(TAG, "====>>> screenRecord path" + filePath + " " + type + " isRecordFollowMirror " + recordFollowMirror);
        recordType = type;
        recordFollowMirror = listenMirror;
        // Sizes are rounded down to multiples of 16. For example, 1920x1080 becomes 1920x1072.
        final int recordWidth = width / 16 * 16;
        final int recordHeight = height / 16 * 16;
        // When the recording does not follow the mirror and GL is in use, a separate record
        // encoder is attached to the live drawer. Otherwise the mirror itself is reconfigured to
        // the recording size, rate and full-screen mode and then rebuilt. recordType 2 prepares
        // with 1, and any other value prepares with 2.
        if (!listenMirror && useGlSurface) {
            if ((eglDrawer != null) && (eglDrawer.getEglContext() != null)) {
                ScreenRecorder.getInstance().prepare(filePath, recordType != 2 ? 2 : 1);
                eglDrawer.setRecordEncoder(ScreenRecorder.getInstance().createVideoEncoder(recordWidth, recordHeight, bitrate, fps));
                startAudioEncoder(audioSource);
            }
        } else {
            setResolution(recordWidth, recordHeight, 2);
            setBitRate(bitrate);
            setFrameRate(fps);
            setShowPictureInterval(500);
            setFullScreenMode(true);

            ScreenRecorder.getInstance().prepare(filePath, recordType != 2 ? 2 : 1);
            resetEncoder();
        }
    }

    @Override
    public void screenShot(String path, int width, int height) {
        if (eglDrawer != null) {
            eglDrawer.screenShot(path, width, height, frameListener);
        }
    }

    @Override
    public void setAudioSwitch(int audioSource, int audioType, boolean audioMuted, boolean needRestart) {
        CaptureLog.w(TAG, "setAudioSwitch: " + audioSource + "type : " + audioType + needRestart);
        this.audioType = audioType;
        if (needRestart) {
            startAudioEncoder(audioSource);
        }
        this.audioSource = audioSource;
        this.audioMuted = audioMuted;
    }

    @Override
    public void setBitRate(int rate) {
        CaptureLog.i(TAG, "setBitRate " + rate);
        if (mirrorHandler != null) {
            if (videoEncoder != null && bitrate != rate) {
                videoEncoder.setBitrate(rate);
            }
        }
        if (eglDrawer != null && bitrate != rate) {
            eglDrawer.setBitrate(rate);
        }
        bitrate = rate;
    }

    @Override
    public void setCaptureSource(int sourceFlag) {
        CaptureLog.i(TAG, "setCaptureSource,sourceFlag: " + sourceFlag);
        captureSource = sourceFlag;
    }

    @Override
    public void setChannelMode(int channelConfig) {
        if (audioEncoder != null) {
            audioEncoder.setChannelMode(channelConfig);
        }
    }

    @Override
    public void setDisplayDpi(int dpi) {
        displayDpi = dpi;
    }

    @Override
    public void setEncodeFormat(int format) {
        if (audioEncoder != null) {
            audioEncoder.setEncodeFormat(format);
        }
    }

    @Override
    public void setExpansionScreenInfo(final Activity activity, final View rootView) {
        CaptureLog.i(TAG, "setExpansionScreenInfo " + (activity == null));
        try {
            synchronized (stateLock) {
                if (captureCreating.get()) {
                    CaptureLog.i(TAG, "setExpansionScreenInfo isCaptureCreating");
                    postPendingTask(new Runnable() {
                        @Override
                        public void run() {
                            setExpansionScreenInfo(activity, rootView);
                        }
                    });
                    return;
                }
            }

            if (activity == null || rootView == null) {
                try {
                    captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;
                    isExpansionScreen = false;
                } catch (Exception e) {
                    CaptureLog.w(TAG, e);
                }
                return;
            }

            if (displayMonitor != null) {
                displayMonitor.setExpansionScreenInfo(activity, rootView);
            }
            // The presentation flag and the expansion mode take effect at the next display
            // creation or rebuild; nothing is restarted here.
            captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION;
            isExpansionScreen = true;

        } catch (Exception e) {
            CaptureLog.w(TAG, e);
        }
    }

    @Override
    public void setFrameCallbackListener(FrameListener frameListener) {
        this.frameListener = frameListener;
        if (externalSource != null) {
            externalSource.setFrameListener(frameListener);
        }
    }

    @Override
    public void setFrameInterval(int frameInterval) {
        this.frameInterval = frameInterval;
    }

    @Override
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        if (eglDrawer != null) {
            eglDrawer.setFrameRate(frameRate);
        }
    }

    @Override
    public void setFullScreenMode(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void setMirrorMode(String mirrorMode) {
        this.mirrorMode = mirrorMode;
        if (eglDrawer != null) {
            eglDrawer.setMirrorMode(mirrorMode);
        }
    }

    @Override
    public void setMirrorType(int sourceType) {
        CaptureSizeUtils.setSourceType(sourceType);
    }

    @Override
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        if (eglDrawer != null) {
            eglDrawer.setRenderMode(renderMode);
        }
    }

    @Override
    public void setResolution(int width, int height, int type) {
        CaptureSizeUtils.setCaptureSize(width, height, type);
        CaptureLog.i(TAG, "setResolution width : " + width + "   height ： " + height);
    }

    @Override
    public void setRotation(int rotation, boolean pictureAdjust) {
        this.rotation = rotation;
        this.pictureAdjust = pictureAdjust;
        pictureAdjustHandle(false);
        fullScreen = true;

        if (isRunning()) {
            resetEncoder();
        }
    }

    @Override
    public void setSampleRate(int rate) {
        this.sampleRate = rate;
        if (audioEncoder != null) {
            audioEncoder.setSampleRate(rate);
        }
    }

    @Override
    public void setScreenSize(int width, int height) {
        ScreenSizeHelper.setScreenSize(width, height);
    }

    @Override
    public void setSecondMirrorView(View view) {
        secondMirrorView = (SecondMirrorView) view;
        if (secondMirrorView != null) {
            if (eglDrawer != null) {
                eglDrawer.setSecondMirrorView(secondMirrorView);
            }
        }
    }

    @Override
    public void setShowPictureInterval(int timeMillis) {
        showPictureInterval = timeMillis;
    }

    @Override
    public void setVideoEncodeType(String encodeType) {
        this.encodeType = encodeType;
    }

    @Override
    public void setWatermarkInfo(Bitmap bitmap, Rect rect, float x, float y, int alpha) {
        watermarkBitmap = bitmap;
        watermarkRect = rect;
        watermarkX = x;
        watermarkY = y;
        watermarkAlpha = alpha;
    }

    @Override
    public void showMirrorScreen() {
        if (eglDrawer != null) {
            updateCaptureSize();
            if (CaptureSizeUtils.isPortraitScreen() != lastScreenState) {
                resetEncoder();
            } else {
                eglDrawer.showScreen();
            }
        }
    }

    @Override
    public boolean stopCapture() {
        try {
            // Set before anything is released, so display creation or audio starts already queued
            // on the handler return early instead of rebuilding after the stop.
            captureStopped.set(true);
            stopRecord();
            captureCreating.set(false);
            CaptureLog.w(TAG, "stopCapture");
            releaseRecordEncoder();
            releaseAudioEncoder();
            if (externalVideo) {
                if (externalSource != null) {
                    externalSource.release();
                }
            } else {
                running.set(false);
                if (frameListener != null) {
                    frameListener.onStop(isExpansionScreen ? 1 : 0);
                }
                // Under displayLock so a delayed reuse runnable from createCaptureDisplay either
                // finishes before the release or sees a null display.
                synchronized (displayLock) {
                    if (virtualDisplay != null) {
                        virtualDisplay.release();
                        virtualDisplay = null;
                    }
                }
                stopEncoder(null);
                encoderWrapper = null;
                stopEglDrawer(null);
                stopProjection();
                releaseSurfaceTexture();
                if (displayMonitor != null) {
                    displayMonitor.setReleased(true);
                    displayMonitor.dismissPresentation();
                }
                if (displayManager != null) {
                    displayManager.unregisterDisplayListener(displayMonitor);
                }
                secondMirrorView = null;

                if (portraitBitmap != null) {
                    portraitBitmap.recycle();
                    portraitBitmap = null;
                }
                if (landscapeBitmap != null) {
                    landscapeBitmap.recycle();
                    landscapeBitmap = null;
                }

                if (watermarkBitmap != null) {
                    watermarkBitmap.recycle();
                    watermarkBitmap = null;
                }

            }

            return true;
        } catch (Exception e) {
            CaptureLog.w(TAG, e);
        }
        return false;
    }

    /**
     * Synchronized against createEglController and refreshSecondMirrorView. When no drawer exists,
     * the callback runs at once, so the caller's rebuild chain still continues.
     */
    public synchronized void stopEglDrawer(ReleaseCallback callback) {
        if (eglDrawer != null) {
            eglDrawer.release(callback);
            eglDrawer = null;
        } else {
            if (callback != null) {
                callback.onReleased();
            }
        }
    }

    @Override
    public void stopRecord() {
        CaptureLog.i(TAG, "stopRecord");
        ScreenRecorder.getInstance().release();
    }

    @Override
    public void switchExpansionScreen(final boolean isExpansionScreen) {
        CaptureLog.i(TAG, "switchExpansionScreen " + isExpansionScreen + " isExpansionScreen:" + this.isExpansionScreen);
        synchronized (stateLock) {
            if (isRunning() && this.expansionRunning == isExpansionScreen) {
                CaptureLog.i(TAG, "switchExpansionScreen ignore " + hashCode());
                return;
            }
            if (captureCreating.get()) {
                CaptureLog.i(TAG, "switchExpansionScreen isCaptureCreating " + hashCode());
                postPendingTask(new Runnable() {
                    @Override
                    public void run() {
                        switchExpansionScreen(isExpansionScreen);
                    }
                });

                return;
            }
        }

        CaptureLog.i(TAG, "switchExpansionScreen " + isExpansionScreen + " hash code " + hashCode());
        pictureAdjustHandle(isExpansionScreen);
        if (!isExpansionScreen) {
            if (this.expansionRunning) {
                frameListener.onStop(1);
            }
            captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;
        } else {
            captureSource = DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION;
        }
        this.isExpansionScreen = isExpansionScreen;
        if (!this.isExpansionScreen) {
            if (displayMonitor != null) {
                displayMonitor.reset();
                displayMonitor.dismissPresentation();
            }
        }
        // A stopped controller only records the new mode and flag; the next start picks them up.
        if (isRunning()) {
            CaptureLog.i(TAG, "switchExpansionScreen resetEncoder " + hashCode());
            resetEncoder();
        }
    }

    @Override
    public void updatePCMData(int bitsPerSample, int channelConfig, int sampleRate, byte[] data, int offset, int length) {
        if (audioEncoder != null) {
            audioEncoder.updatePCMData(bitsPerSample, channelConfig, sampleRate, data, offset, length);
        }
    }

    @Override
    public void updateVideoData(byte[] data, int width, int height) {
        if (externalSource != null) {
            externalSource.updateVideoData(data, width, height);
        }
    }

    @Override
    public void userPause() {
        CaptureLog.i(TAG, "---- userPause----");
        userPaused = true;
        pauseEncoder(true);
    }

    @Override
    public void watermarkInvisible() {
        watermarkVisible = false;
        if (eglDrawer != null) {
            eglDrawer.hideWatermark();
        }
    }

    @Override
    public void watermarkVisible() {
        watermarkVisible = true;
        if (eglDrawer != null) {
            eglDrawer.showWatermark();
        }
    }

    private synchronized void createEglController() {
        // With a yuv_i420 encode type, the drawer renders into a new SurfaceTexture and delivers
        // frames to frameListener. Otherwise it renders into the video encoder's input surface.
        // Watermark, rate and bitrate settings stored in fields are replayed onto each new drawer.
        Surface surface = isYuvI420() ? createSurfaceTexture() : videoEncoder.inputSurface;
        CaptureLog.i(TAG, "createEglController");
        eglDrawer = new EglDrawer(width, height, rotation, renderMode, pictureAdjust, surface, drawerCallback);
        eglDrawer.setEncodeType(encodeType);
        eglDrawer.setFrameRate(frameRate);
        eglDrawer.setBitrate(bitrate);
        if (watermarkBitmap != null && watermarkRect != null) {
            eglDrawer.setWatermark(watermarkBitmap, watermarkRect, watermarkX, watermarkY, watermarkAlpha);
        }
        if (watermarkVisible) {
            eglDrawer.showWatermark();
        } else {
            eglDrawer.hideWatermark();
        }
        if (isYuvI420()) {
            eglDrawer.setFrameListener(frameListener);
        }
        eglDrawer.startDraw();
    }

    private void runPendingTasks() {
        // Runs under stateLock after resetCaptureFlags, so replayed setters see no rebuild in
        // progress and act directly instead of queueing again.
        if (pendingTasks != null) {
            for (Runnable pendingTask : pendingTasks) {
                pendingTask.run();
            }
            pendingTasks.clear();
        }
    }

    private boolean isYuvI420() {
        // Matches by suffix, so "video/yuv_i420" counts, while "video/avc" does not.
        return this.encodeType.endsWith("yuv_i420");
    }

    boolean isExternalVideo() {
        return externalVideo;
    }

    /**
     * Reports code 10 with the "width*height" string from getResolution, e.g. "1920*1080".
     */
    private void notifyResolution() {
        if (frameListener != null) {
            frameListener.onInfo(10, getResolution());
        }
    }

    private void releaseSurfaceTexture() {
        // A failed detach is only logged, so the texture is still released. The field keeps the
        // old reference until createSurfaceTexture replaces it.
        try {
            if (surfaceTexture != null) {
                try {
                    surfaceTexture.detachFromGLContext();
                } catch (Exception e) {
                    CaptureLog.w(TAG, e);
                }
                surfaceTexture.release();
            }
        } catch (Exception e) {
            CaptureLog.w(TAG, e);
        }
    }

    /**
     * For source type 2, a bitrate above 1,500,000 is capped, and a restore of the old value is
     * posted for 4000 ms later. For example, 9,437,184 drops to 1,500,000 and comes back through
     * setBitRate. A second call within the 4 s sees 1,500,000, which is not above the cap, so it
     * leaves the pending restore as it is.
     */
    private void capBitrateForSlowDevice() {
        if (CaptureSizeUtils.getSourceType() == 2) {
            int oldBitrate = bitrate;
            if (oldBitrate > 1500 * 1000) {
                bitrate = 1500 * 1000;
                if (mirrorHandler != null) {
                    mirrorHandler.removeMessages(MSG_ENCODER_BITRATE);
                    // restore the previous bitrate after a delay
                    mirrorHandler.sendMessageDelayed(Message.obtain(null, MSG_ENCODER_BITRATE, oldBitrate, 0), 4000);
                }
            }
        }
    }

    private void resetCaptureFlags() {
        captureCreating.set(false);
        encoderRunning.set(false);
    }

    /**
     * A key frame or decode backlog within the last 1.5 s halves the live rate, with a floor of
     * 2,097,152: for example, 8,000,000 becomes 4,000,000. When both events are more than 30 s
     * old, the rate rises by 512,000 per call, capped at the configured bitrate.
     */
    private void adjustBitrate() {
        if (videoEncoder == null) {
            return;
        }

        int minRate = 2 * 1024 * 1024;
        long now = System.currentTimeMillis();
        long keyFrameTimeDis = now - lastKeyFrameTime;
        long decodeTimeDis = now - lastDecodeTime;
        if (keyFrameTimeDis < 1500 || decodeTimeDis < 1500) {
            int rate = videoEncoder.getBitrate() / 2;
            rate = (rate < minRate) ? minRate : rate;
            videoEncoder.setBitrate(rate);
            if (eglDrawer != null && bitrate != rate) {
                eglDrawer.setBitrate(rate);
            }
        } else {
            if (keyFrameTimeDis > 30000 && decodeTimeDis > 30000) {
                int rate = videoEncoder.getBitrate() + 512 * 1000;
                rate = rate > bitrate ? bitrate : rate;
                videoEncoder.setBitrate(rate);
                if (eglDrawer != null && bitrate != rate) {
                    eglDrawer.setBitrate(rate);
                }
            }
        }

    }

    /**
     * Called after each display creation, so a view set before the drawer existed is attached to
     * the drawer that was just built.
     */
    synchronized void refreshSecondMirrorView() {
        try {
            if (secondMirrorView != null) {
                if (eglDrawer != null) {
                    eglDrawer.setSecondMirrorView(secondMirrorView);
                }
            }
        } catch (Exception e) {
            CaptureLog.w(TAG, e);
        }
    }

    /**
     * The expansion flag is published to CaptureSizeUtils before any sizing. With GL, an existing
     * drawer is released first and the new one is created from the release callback. Without GL,
     * the display renders straight into the encoder's input surface.
     */
    void startCaptureType() {
        CaptureLog.i(TAG, " ----->> start check capture type... ");
        CaptureSizeUtils.setExpansionScreen(isExpansionScreen);
        if (useGlSurface) {
            if (audioEncoder != null) {
                audioEncoder.setFrameListener(frameListener);
            }
            if (eglDrawer != null) {
                stopEglDrawer(new ReleaseCallback() {
                    @Override
                    public void onReleased() {
                        CaptureLog.i(TAG, " ----->> egl released ...  ");
                        createEglController();
                        // On the yuv path no display reuse depends on an encoder, so the rebuild
                        // flag is cleared as soon as the new drawer exists.
                        if (isYuvI420()) {
                            captureCreating.set(false);
                        }
                    }
                });
            } else {
                createEglController();
            }
        } else {
            createCaptureDisplay(videoEncoder.inputSurface);
        }
    }

    void releaseAudioEncoder() {
        // The reference is dropped after stopping, so startAudioEncoder always builds a new
        // encoder rather than reusing a stopped one.
        if (audioEncoder != null) {
            audioEncoder.stopEncode();
            audioEncoder = null;
        }
    }

    void releaseRecordEncoder() {
        if (recordAudioEncoder != null) {
            recordAudioEncoder.stopEncode();
        }
    }

    private void stopProjection() {
        // The projection is unregistered and stopped only when a callback was registered, which
        // happens only when createCaptureDisplay built the display from the projection.
        CaptureLog.i(TAG, " ----->> stopProjection ");
        if (mediaProjection != null) {
            if (projectionCallback != null) {
                mediaProjection.unregisterCallback(projectionCallback);
                mediaProjection.stop();
                mediaProjection = null;
            }
        }
    }

    private void pictureAdjustHandle(boolean isExpansionScreen) {
        // Only with picture adjust enabled. Entering expansion mode saves the rotation and zeroes
        // it, and leaving restores any positive saved value. Then portrait with 180 becomes 90,
        // and landscape with 90 or 270 becomes 180.
        if (pictureAdjust) {
            if (isExpansionScreen) {
                savedRotation = rotation;
                rotation = 0;
            } else {
                if (savedRotation > 0) {
                    rotation = savedRotation;
                }
            }
            CaptureLog.i(TAG, "++++++++++++pictureAdjustHandle++++++++++++++++");
            if (CaptureSizeUtils.isPortraitScreen() && rotation == 180) {
                rotation = 90;
                CaptureLog.i(TAG, "++++++++++++ mRotation = 90;++++++++++++++++");
            } else if (!CaptureSizeUtils.isPortraitScreen() && (rotation == 90 || rotation == 270)) {
                CaptureLog.i(TAG, "++++++++++++   mRotation = 180;++++++++++++++++");
                rotation = 180;
            }
        }
    }

    public boolean startProjectionCapture(MediaProjection mediaProjection) {
        // The stop flag, pause flag and start counter are reset so that a restarted controller is
        // not blocked by a previous stop. External video replaces any previous source and skips
        // codec and display setup.
        startCount = 0;
        captureStopped.set(false);
        userPaused = false;
        this.mediaProjection = mediaProjection;
        if (externalVideo) {
            if (externalSource != null) {
                externalSource.release();
            }
            fullScreen = true;
            externalSource = new ExternalVideoSource();
            externalSource.setFrameListener(frameListener);
            externalSource.start();
        } else {
            if (mediaProjection == null) {
                CaptureLog.w(TAG, "mMediaProjection is null");
            }
            updateCaptureSize();
            // false means a new VideoEncoder is built rather than the existing one being reset.
            // The size must already be computed, because configure reads width and height.
            if (!initCodec(false)) {
                CaptureLog.w(TAG, "initCodec failed");
                return false;
            }
            startCaptureType();
        }
        return true;
    }

    @Override
    public void resetCapture(Intent intent) {
    }

    @Override
    public void resetEncoder(String encodeType, int width, int height) {
        if (!TextUtils.isEmpty(encodeType)) {
            this.encodeType = encodeType;
        }
        if (width > 0 && height > 0) {
            CaptureSizeUtils.setCaptureSize(width, height, 0);
        }
        resetEncoder();
    }

    private Surface createSurfaceTexture() {
        // The buffer size must match width and height, or the drawer's frames would not fit the
        // capture size.
        releaseSurfaceTexture();
        surfaceTexture = new SurfaceTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        surfaceTexture.setDefaultBufferSize(width, height);
        Surface surface = new Surface(surfaceTexture);
        CaptureLog.i(TAG, "++++++++++++++++++++++++++++++++" + surface.isValid());
        return surface;
    }

    @Override
    public void resize() {
        CaptureLog.i(TAG, "auto resize  " + resizeType);
        if (resizeType == 1) {
            resize(resizeType, false);
        }
    }

    @Override
    @TargetApi(21)
    public boolean setIsRotationMonitor(boolean isRotationMonitor) {
        return false;
    }

    @Override
    public boolean startCapture(Intent intent) {
        return true;
    }

    /**
     * Any previous record-only audio encoder is stopped first. During an active recording with
     * recordType 1, a separate capture encoder is started for the recording and the mirror's audio
     * encoder is left alone.
     */
    synchronized void startAudioEncoder(final int audioSource) {
        try {
            CaptureLog.w(TAG, "startAudioEncoder  ");
            releaseRecordEncoder();
            if (recordType == 1 && ScreenRecorder.getInstance().isRecording()) {
                recordAudioEncoder = new com.hpplay.component.screencapture.encode.AudioCaptureEncoder(context, false, false, 4);
                recordAudioEncoder.setProjection(null, false);
                recordAudioEncoder.start();
            } else {
                // Returns early after a stop, or when an encoder of the same audio type and source
                // already exists and recordType is not 0.
                if (audioEncoder != null && audioEncoder.getAudioType() == audioType && audioSource == this.audioSource && recordType != 0 || captureStopped.get()) {
                    CaptureLog.w(TAG, "startAudioEncoder ignore");
                    return;
                }
                releaseAudioEncoder();
                // Source 1 takes pushed PCM, and sources 2 to 4 capture audio. Only source 3
                // receives the MediaProjection. Any other source returns after the old encoder was
                // already released, which leaves no audio encoder.
                switch (audioSource) {
                    case 1:
                        audioEncoder = new com.hpplay.component.screencapture.encode.AudioPcmEncoder();
                        break;
                    case 2:
                    case 3:
                        audioEncoder = new com.hpplay.component.screencapture.encode.AudioCaptureEncoder(context, submixAuth, audioMuted);
                        break;
                    case 4:
                        audioEncoder = new com.hpplay.component.screencapture.encode.AudioCaptureEncoder(context, submixAuth, audioMuted, 4);
                        break;
                    default:
                        return;
                }
                audioEncoder.setFrameListener(frameListener);
                audioEncoder.setSampleRate(sampleRate);
                audioEncoder.setAudioType(audioType);
                if (audioEncoder instanceof com.hpplay.component.screencapture.encode.AudioCaptureEncoder) {
                    ((com.hpplay.component.screencapture.encode.AudioCaptureEncoder) audioEncoder).setProjection(audioSource == 3 ? mediaProjection : null, airplayMode);
                }

                // Checked again because stopCapture may have run while the encoder was being
                // built; in that case the new encoder is released and never started.
                if (!captureStopped.get()) {
                    audioEncoder.start();
                } else {
                    audioEncoder.release();
                    CaptureLog.w(TAG, "startAudioEncoder ignore and release");
                }
                audioRetryCount = 0;
            }

        } catch (Exception e) {
            audioRetryCount++;
            audioEncoder = null;
            if (audioRetryCount < 2) {
                CaptureLog.w(TAG, "startAudioEncode retry");
                startAudioEncoder(audioSource);
            }
        }
    }

    /**
     * A cold boot resets and reuses the existing VideoEncoder, while a normal start builds a new
     * one. yuv_i420 needs no encoder and succeeds at once. Any exception is reported through
     * notifyError, and the method returns false.
     */
    private boolean initCodec(boolean isColdBoot) {
        CaptureLog.i(TAG, "initCodec start");
        try {
            if (isYuvI420()) {
                return true;
            }

            if (!isColdBoot) {
                videoEncoder = new VideoEncoder();
                if (useSoftEncoder) {
                    videoEncoder.useSoftEncoder();
                }
            } else {
                videoEncoder.reset();
            }

            videoEncoder.setOptBitrate(optBitrate);
            if (!TextUtils.equals(encodeType, "RGB")) {
                // On API 23 and above, unless proactive encoding is set, output comes through
                // MediaCodec callbacks. Otherwise a legacy wrapper is started after configure.
                // configure's return value replaces frameRate in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !proactiveEncode) {
                    encoderWrapper = new VideoCallbackEncoder(frameListener, videoEncoder, mirrorHandler, recordFollowMirror);
                    CaptureLog.i(TAG, "initCodec,VideoCallbackEncoder  " + ScreenRecorder.getInstance().isRecording() + " isExpansionScreen " + isExpansionScreen + " mShowPictureInterval: " + showPictureInterval);
                    ((VideoCallbackEncoder) encoderWrapper).setShowPictureInterval(showPictureInterval);
                    this.frameRate = videoEncoder.configure(width, height, bitrate, frameRate, frameInterval, encodeType, useGlSurface, codecName, (MediaCodec.Callback) encoderWrapper);
                } else {
                    this.frameRate = videoEncoder.configure(width, height, bitrate, frameRate, frameInterval, encodeType, useGlSurface, codecName, null);
                    CaptureLog.i(TAG, "++++++++++++++++++ " + (mirrorHandler == null));
                    encoderWrapper = new VideoEncoderLegacy(frameListener, videoEncoder, mirrorHandler, context);
                    CaptureLog.i(TAG, "initCodec,VideoEncoder");
                    encoderWrapper.start();
                }
            }

            CaptureLog.i(TAG, "encode w and h " + width + " " + height);
            // For RGB no encoder wrapper is created; frames go through the RGB processor attached
            // to the encoder.
            if (TextUtils.equals(encodeType, "RGB")) {
                RgbFrameProcessor rgbTask = new RgbFrameProcessor(width, height, frameListener);
                videoEncoder.setRgbFrameProcessor(rgbTask);
            }

            CaptureLog.i(TAG, "initCodec end");
            return true;
        } catch (Exception e) {
            CaptureLog.w(TAG, e);
            notifyError(120105113, CaptureLog.getExceptionStr(e));
        }

        return false;
    }

    /**
     * Either reuses the existing virtual display by attaching the new surface and resizing it, or
     * creates one the first time. Both branches finish by clearing the rebuild flags, marking
     * capture as running and replaying queued calls under stateLock. A stop flag makes this return
     * without doing anything.
     */
    void createCaptureDisplay(final Surface surface) {
        try {
            if (captureStopped.get()) {
                CaptureLog.i(TAG, " capture is stop ... ");
                return;
            }

            CaptureLog.i(TAG, "create Capture Display");
            final VirtualDisplayCallback displayCallback = new VirtualDisplayCallback(this);
            if (isExpansionScreen) {
                CaptureLog.i(TAG, "++++++++++create expansion screen capture +++++++++++ ");
            }

            if (displayDpi == 0) {
                displayDpi = displayMetrics.densityDpi;
            }
            // During reuse, pending resolution reports and queued resets are dropped, because this
            // display step already reflects the latest size.
            if (virtualDisplay != null) {
                int[] realScreenSize = ScreenSizeHelper.getRealScreenSize(context);
                CaptureLog.i(TAG, " >>>> getRelScreenSize " + realScreenSize[0] + " " + realScreenSize[1]);
                CaptureLog.i(TAG, " reuse display mWidth /mHeight " + width + " / " + height + ", isDisplayReuseDelay: " + displayReuseDelay + "  change dpi : " + displayDpi + " w ");
                // Pending resolution refreshes and queued encoder resets are dropped here on
                // reuse.
                mirrorHandler.removeMessages(MSG_REFRESH_RESOLUTION);
                mirrorHandler.removeMessages(MSG_RESET_ENCODER);

                // On API 26 and above, the display first loses its surface. After reuseDelayMillis
                // it gets the new surface and size under displayLock, and only if stopCapture has
                // not released it in the meantime.
                if (displayReuseDelay && mirrorHandler != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                    virtualDisplay.setSurface(null);
                    mirrorHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CaptureLog.i(TAG, " reuse delay display mWidth /mHeight " + width + " / " + height);
                            synchronized (displayLock) {
                                if (virtualDisplay != null) {
                                    virtualDisplay.setSurface(surface);
                                    virtualDisplay.resize(width, height, displayDpi);
                                }
                            }
                        }
                    }, reuseDelayMillis);
                } else if (isExpansionScreen && displayMonitor != null) {
                    displayMonitor.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            displayMonitor.setOnShowListener(null);
                            virtualDisplay.setSurface(surface);
                        }
                    });
                    if (expansionWidth != 0) {
                        if (expansionWidth != width) {
                            expansionWidth = width;
                        } else {
                            expansionWidth = (width / 8 * 8) - 8;
                        }
                    } else {
                        expansionWidth = (width / 8 * 8) - 8;
                    }

                    virtualDisplay.resize(expansionWidth, height, displayDpi);
                } else {
                    virtualDisplay.setSurface(surface);
                    virtualDisplay.resize(width, height, displayDpi);
                }

                // For a landscape capture a key frame is requested keyFrameDelay ms after reuse,
                // still subject to requestKeyFrame's one-second throttle.
                if (width > height) {
                    mirrorHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CaptureLog.i(TAG, "reset requestKeyFrame");
                            requestKeyFrame();
                        }
                    }, keyFrameDelay);
                }
            } else {
                // First creation registers the display listener and picks the creation route:
                // DisplayManager directly without a projection, or the projection with a stop
                // callback registered. Audio then starts for the current source.
                if (displayManager != null && displayMonitor != null) {
                    displayManager.registerDisplayListener(displayMonitor, new Handler(Looper.getMainLooper()));
                }

                CaptureLog.i(TAG, "mWidth: " + width + " mHeight: " + height + " mDpi: " + displayMetrics.densityDpi + " mSourceFlag " + captureSource);
                displayName = TextUtils.isEmpty(displayName) ? "ScreenCastThread-display" : displayName;
                if (mediaProjection == null) {
                    virtualDisplay = displayManager.createVirtualDisplay(displayName, width, height, displayDpi,
                            surface, captureSource, displayCallback, mirrorHandler);
                } else {
                    projectionCallback = new ProjectionCallback(this);
                    mediaProjection.registerCallback(projectionCallback, mirrorHandler);
                    virtualDisplay = mediaProjection.createVirtualDisplay(displayName, width, height, displayDpi,
                            captureSource, surface, displayCallback, mirrorHandler);
                }

                displayCallback.setVirtualDisplay(virtualDisplay);
                // onStart is skipped while a reset is in progress, so only a genuine first start
                // is reported.
                if (frameListener != null && !encoderRunning.get()) {
                    CaptureLog.i(TAG, " call on start ...");
                    frameListener.onStart(isExpansionScreen ? 1 : 0);
                }

                startAudioEncoder(audioSource);
            }

            // Flags are cleared and pending calls replayed under the same lock their senders use,
            // so a call cannot be queued after the replay has already run.
            synchronized (stateLock) {
                resetCaptureFlags();
                expansionRunning = isExpansionScreen;
                running.set(true);
                mirrorHandler.sendEmptyMessageDelayed(MSG_REFRESH_RESOLUTION, 1000);
                runPendingTasks();
            }

            mirrorHandler.sendEmptyMessageDelayed(MSG_REFRESH_RESOLUTION, 1000);
            CaptureLog.i(TAG, " display create complete ...");

        } catch (Exception e) {
            CaptureLog.w(TAG, e);
            notifyError(120105113, CaptureLog.getExceptionStr(e));
        }

    }

    private void updateCaptureSize() {
        // Multi-window mode forces full screen permanently. Resize type 1 uses the full-screen and
        // expansion-aware calculation, and other types use the rotation calculation, with type 2
        // passed as true.
        if (CaptureSizeUtils.isMultiWindowMode(context)) {
            fullScreen = true;
            CaptureLog.i(TAG, "is isPadMultiWindowMode ");
        }

        CaptureSizeUtils.initRatio(verticalForceRatio, horizontalForceRatio, sourceAspectRatio, aspectRatioAlign, context);
        int[] resultSize = (resizeType == 1) ? CaptureSizeUtils.calculationSize(fullScreen, isExpansionScreen, encodeType) : CaptureSizeUtils.calculationRotationSize(resizeType == 2, encodeType);
        width = resultSize[0];
        height = resultSize[1];
        CaptureLog.i(TAG, "/mResizeType/mWidth/mHeight" + resizeType + " /" + width + " / " + height);
    }

    void notifyError(int code, String msg) {
        // Errors are sent through onInfo using the error code, with a JSON string holding errCode
        // and errMsg. Nothing is reported without a listener.
        if (frameListener != null) {
            JSONObject errorObj = new JSONObject();
            try {
                errorObj.put("errCode", code);
                errorObj.put("errMsg", msg);
            } catch (Exception e) {
                CaptureLog.w(TAG, e);
            }
            frameListener.onInfo(code, errorObj.toString());
        }
    }

    private void postPendingTask(Runnable runnable) {
        // The list is created lazily with room for 4 tasks. It is drained and cleared only by
        // runPendingTasks at the end of createCaptureDisplay.
        if (runnable != null) {
            if (pendingTasks == null) {
                pendingTasks = new ArrayList<Runnable>(4);
            }
            pendingTasks.add(runnable);
        }
    }

    /**
     * Holds the controller weakly. When the projection stops, it reports an error and stops
     * capture; if the controller has been collected, the resulting exception is caught and logged.
     */
    private static class ProjectionCallback extends MediaProjection.Callback {
        private final WeakReference<ScreenController> controllerRef;

        public ProjectionCallback(ScreenController controller) {
            controllerRef = new WeakReference<ScreenController>(controller);
        }

        @Override
        public void onStop() {
            try {
                CaptureLog.i(TAG, " MediaProjectionCallback onStop");
                controllerRef.get().notifyError(120105116, "MediaProjectionCallback onStop");
                controllerRef.get().stopCapture();
            } catch (Exception e) {
                CaptureLog.w(TAG, e);
            }
        }
    }

    /**
     * Runs on the main looper and holds the controller weakly, so queued messages do not keep it
     * alive; messages arriving after collection are ignored.
     */
    private static class MirrorHandler extends Handler {
        private WeakReference<ScreenController> controllerRef;

        public MirrorHandler(ScreenController controller) {
            super(Looper.getMainLooper());
            controllerRef = new WeakReference<ScreenController>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (controllerRef.get() == null) {
                return;
            }

            try {
                switch (msg.what) {
                    case MSG_RESET_ENCODER_TASK:
                        controllerRef.get().resize(1, false);
                        break;
                    case MSG_RESET_ENCODER:
                        // A reset that arrives during a rebuild is dropped rather than queued,
                        // because the rebuild in progress already recomputes the size.
                        if (controllerRef.get().captureCreating.get()) {
                            CaptureLog.i(TAG, " ----->> capture is creating ");
                            return;
                        }

                        // Both flags are set before teardown, so setters that arrive meanwhile
                        // queue themselves and the coming display step does not report onStart.
                        controllerRef.get().captureCreating.set(true);
                        controllerRef.get().encoderRunning.set(true);
                        controllerRef.get().updateCaptureSize();
                        if (controllerRef.get().isYuvI420()) {
                            controllerRef.get().startCaptureType();
                            break;
                        } else {
                            // The old encoder is released first and a new one built from the
                            // release callback, so two codecs never hold the input at once. A
                            // failed initCodec clears the flags so later resets are not blocked.
                            controllerRef.get().stopEncoder(new ReleaseCallback() {
                                @Override
                                public void onReleased() {
                                    boolean isSucc = controllerRef.get().initCodec(false);
                                    CaptureLog.i(TAG, "encoder release onCompletion " + isSucc);
                                    if (isSucc) {
                                        controllerRef.get().startCaptureType();
                                    } else {
                                        controllerRef.get().resetCaptureFlags();
                                        CaptureLog.i(TAG, "MSG_RESET_ENCODER error ");
                                    }
                                }
                            });
                        }
                        break;
                    case MSG_RESET_PROJECTION:
                        // On an encoding error with retry enabled, up to two attempts are made
                        // with GL disabled and 30 fps. The existing encoder is reset if it already
                        // produced frames, and rebuilt otherwise. Once retries run out, or retry
                        // is disabled, capture stops and msg.obj is reported.
                        if (msg.arg1 == -1) {
                            if (controllerRef.get().retryCount < 2 && controllerRef.get().encoderErrRetry) {
                                controllerRef.get().retryCount++;
                                controllerRef.get().useGlSurface = false;
                                controllerRef.get().frameRate = 30;
                                boolean initSucc = controllerRef.get().initCodec(controllerRef.get().videoEncoder.getFrameCount() > 0);
                                CaptureLog.i(TAG, "encoding error retry init codec status :  " + initSucc);
                                if (initSucc) {
                                    controllerRef.get().startCaptureType();
                                } else {
                                    controllerRef.get().resetCaptureFlags();
                                    CaptureLog.i(TAG, "MSG_RESET_ENCODER error ");
                                }
                            } else {
                                controllerRef.get().stopCapture();
                                controllerRef.get().notifyError(120105112, msg.obj.toString());
                            }
                        } else {
                            // Any other arg1 only reports a stop of the main screen to the
                            // listener.
                            if (controllerRef.get().frameListener != null) {
                                controllerRef.get().frameListener.onStop(0);
                            }
                        }

                        break;
                    case MSG_ENCODER_BITRATE:
                        // Carries the bitrate saved by capBitrateForSlowDevice in arg1 and applies
                        // it through setBitRate.
                        controllerRef.get().setBitRate(msg.arg1);
                        break;
                    case MSG_REFRESH_RESOLUTION:
                        controllerRef.get().notifyResolution();
                        break;
                }
            } catch (Exception e) {
                CaptureLog.w(TAG, e);
            }

        }
    }
}
