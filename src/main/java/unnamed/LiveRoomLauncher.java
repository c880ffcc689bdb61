/*
 * Opens live-class and playback screens from whichever activity the app manager reports as
 * current. BJYinit configures the player SDK with the release domain string from resources.
 * enterLiveroom builds a signed student entry model, enters the room and registers a room-state
 * listener that forwards entry and exit success to a caller callback. playBack builds a landscape
 * player config, fills in the viewer identity from the stored user and opens the playback room,
 * toasting any failure message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.LPSignEnterRoomModel;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.liveuibase.listeners.CallbackManager;
import com.baijiayun.liveuibase.listeners.LPRoomListener;
import com.baijiayun.videoplayer.ui.PBRoomUI;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.fenroto.core.R;
import com.fenroto.core.entity.User;

import java.util.Objects;

import lombok.NonNull;

public class LiveRoomLauncher {
    /**
     * The same baijia_release string is reused as LiveSDK's environment prefix in enterLiveroom.
     */
    public static void BJYinit(Context context) {
        new BJYPlayerSDK.Builder(context)
                .setCustomDomain(context.getResources().getString(R.string.baijia_release))//自定义域名
                .setEncrypt(true)//是否开启https
                .build();
    }

    /**
     * Does nothing when there is no current activity or it is finishing, and shows a toast saying
     * the live class has not started when roomId is null. roomId must parse as a long, otherwise
     * Long.parseLong throws NumberFormatException to the caller.
     */
    public static void enterLiveroom(String roomId
            , String userNumber, String userName, String userAvatar, Integer groupId
            , String sign, RoomEventCallback callback) {

        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null && !activity.isFinishing()) {
            if (roomId == null){
                ToastUtils.showLong("直播暂未开始");
                return;
            }
            // Set before enterRoom so the prefix is already in place when the room is entered.
            LiveSDK.customEnvironmentPrefix= activity.getResources().getString(R.string.baijia_release);
            // A null groupId becomes group 0, and the user always enters as a student with the
            // caller-supplied sign.
            LPSignEnterRoomModel enterRoomModel = new LPSignEnterRoomModel(
                    Long.parseLong(roomId)
                    , userName
                    , userNumber
                    , userAvatar
                    , groupId == null ? 0 : groupId
                    , LPConstants.LPUserType.Student
                    , sign);
            LiveSDKWithUI.enterRoom(activity, enterRoomModel);
            // The listener is set on the shared CallbackManager after enterRoom is called. Entry
            // and exit errors are ignored, and only the two success events reach the callback,
            // which may be null.
            CallbackManager.getInstance().setRoomStateListener(new LPRoomListener.LPRoomStateListener() {

                @Override
                public void onEnterRoomSuccess(@NonNull Context context) {
                    if (callback != null) {
                        callback.onEnterRoomSuccess();
                    }
                }

                @Override
                public void onEnterRoomError(@NonNull Context context, @NonNull LPError error) {

                }

                @Override
                public void onExitRoomSuccess(@NonNull Context context) {
                    if (callback != null) {
                        callback.onExitRoomSuccess();
                    }

                }

                @Override
                public void onExitRoomError(@NonNull Context context, @NonNull LPError error) {

                }
            });
        }
    }


    /**
     * Caller hook for live-room success events, invoked from the room-state listener.
     */
    public interface RoomEventCallback {

        void onEnterRoomSuccess();

        void onExitRoomSuccess();
    }

    /**
     * Copies the stored user's id into the config and uses the nickname, falling back to the user
     * name when the nickname is empty. The config is left untouched when there is no user, the id
     * is empty, or the repository lookup throws.
     */
    private static void fillPlaybackViewer(VideoPlayerConfig config) {
        if (config == null) {
            return;
        }
        try {
            User user = RepositoryProvider.provideDataRepository().getUser();
            if (user != null && !TextUtils.isEmpty(user.getUserId())) {
                config.userId = user.getUserId();
                String nickName = user.getNickName();
                config.userName = TextUtils.isEmpty(nickName) ? user.getUserName() : nickName;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same activity guard as enterLiveroom, and a null roomId shows a toast saying the
     * course has not started yet.
     */
    public static void playBack(String roomId
            , String sessionId, String sessionToken) {

        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null && !activity.isFinishing()) {
            if (roomId == null){
                ToastUtils.showLong("课程暂未开始，请耐心等待");
                return;
            }
            VideoPlayerConfig videoPlayerConfig = new VideoPlayerConfig();
            videoPlayerConfig.isLandscape = true;
            videoPlayerConfig.enableToggleScreen = true;
            fillPlaybackViewer(videoPlayerConfig);
            // This static SDK flag is never reset here, so it stays set for later sessions too.
            BJYPlayerSDK.hideChatLandscape = true;
            PBRoomUI.enterPBRoom(activity, roomId, sessionId, sessionToken, videoPlayerConfig, new PBRoomUI.OnEnterPBRoomFailedListener() {
                @Override
                public void onEnterPBRoomFailed(String msg) {
                    ToastUtils.showLong(msg);
                }
            });
        }

    }
}
