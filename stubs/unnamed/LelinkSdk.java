// Stand-in for the Lelink cast SDK: no receiver can be reached here, so a search finds only the devices a test adds.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LelinkSdk {
    /** setOption key that takes the AuthCallback of the app id/secret check. */
    private static final int OPTION_AUTH_LISTENER = 65540;
    /** onError code: the receiver is not online. */
    private static final int ERROR_RECEIVER_OFFLINE = 210004;

    private static final LelinkSdk INSTANCE = new LelinkSdk();

    public interface BrowseResultListener {
        void onBrowse(int resultCode, List<LelinkServiceInfo> list);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Receivers on the network, by the pin/QR code they show. */
    private final Map<String, LelinkServiceInfo> devices = new LinkedHashMap<>();
    private String appId;
    private String appSecret;
    private CastPlayListener playListener;
    private BrowseResultListener browseListener;
    private LelinkServiceInfo mirroring;

    public static LelinkSdk getInstance() {
        return INSTANCE;
    }

    /** Puts a receiver on the (simulated) network; only tests call this. */
    public synchronized void addDevice(String code, LelinkServiceInfo info) {
        devices.put(code, info);
    }

    public LelinkSdk setSdkInitInfo(Context context, String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
        return this;
    }

    /**
     * Does nothing in this stub, whereas the Lelink SDK's bindSdk starts the SDK with the info
     * given to setSdkInitInfo so that browsing and casting can run.
     */
    public void bindSdk() {
    }

    public void enableExternalAudio() {
    }

    public void disableExternalAudio() {
    }

    public void setOption(int option, Object... values) {
        if (option != OPTION_AUTH_LISTENER || values.length == 0 || !(values[0] instanceof AuthCallback)) {
            return;
        }
        AuthCallback callback = (AuthCallback) values[0];
        boolean ok = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret);
        handler.post(() -> {
            if (ok) {
                callback.onAuthSuccess(appId, appSecret);
            } else {
                callback.onAuthFailed(-1, "app id or secret missing");
            }
        });
    }

    public void setPermissionMode(int mode, String uid) {
    }

    public void setNewPlayListener(CastPlayListener listener) {
        this.playListener = listener;
    }

    public void setBrowseResultListener(BrowseResultListener listener) {
        this.browseListener = listener;
    }

    public synchronized void startBrowse(BrowseOptions options) {
        List<LelinkServiceInfo> found = new ArrayList<>();
        for (LelinkServiceInfo info : devices.values()) {
            String types = info.getTypes();
            if ((options.searchLelink && types.contains("Lelink")) || (options.searchDlna && types.contains("DLNA"))
                    || (options.searchAirplay && types.contains("AirPlay"))) {
                found.add(info);
            }
        }
        BrowseResultListener listener = browseListener;
        if (listener != null) {
            handler.post(() -> listener.onBrowse(1, found));
        }
    }

    public void addPinCodeToLelinkServiceInfo(String code, LelinkServiceInfoCallback callback) {
        resolve(code, callback);
    }

    public void addQRCodeToLelinkServiceInfo(String code, LelinkServiceInfoCallback callback) {
        resolve(code, callback);
    }

    private synchronized void resolve(String code, LelinkServiceInfoCallback callback) {
        LelinkServiceInfo info = devices.get(code);
        handler.post(() -> callback.onResult(info != null ? 1 : 0, info));
    }

    /** A receiver on the network starts (loading, then start); any other one is reported offline. */
    public synchronized void startMirror(LelinkPlayerInfo playerInfo) {
        LelinkServiceInfo info = playerInfo.getLelinkServiceInfo();
        CastPlayListener listener = playListener;
        if (listener == null) {
            return;
        }
        CastBean bean = new CastBean(info);
        if (info == null || !devices.containsValue(info)) {
            handler.post(() -> listener.onError(bean, 0, ERROR_RECEIVER_OFFLINE));
            return;
        }
        mirroring = info;
        handler.post(() -> {
            listener.onLoading(bean);
            listener.onStart(bean);
        });
    }

    public synchronized void stopPlay() {
        if (mirroring == null) {
            return;
        }
        CastBean bean = new CastBean(mirroring);
        mirroring = null;
        CastPlayListener listener = playListener;
        if (listener != null) {
            handler.post(() -> listener.onStop(bean));
        }
    }

    public synchronized boolean isMirroring() {
        return mirroring != null;
    }

    /** No receiver is reached here, so the audio goes nowhere. */
    public void updateAudioData(byte[] data, AudioFrameBean frame) {
    }
}
