/*
 * Drives one CustomGSYVideoPlayer through a play session. start binds the cover, normalizes the
 * URL through VideoPlayUrl and resets resume and retry state before playback. A resume position
 * set before onPrepared is stored and applied there; after that it is sought at once. The first
 * play error of a session shows the message and sets up the same URL again after 600 ms; later
 * errors only show a toast. Callers must forward the player's prepared and error events to
 * onPrepared and onPlayError.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenroto.core.R;
import com.fenroto.core.ui.courseplayer.player.CustomGSYVideoPlayer;
import com.fenroto.core.utils.VideoPlayUrl;

/** 视频播放会话：续播、播错提示与空 src 处理。 */
public final class VideoPlaySession {

    private final CustomGSYVideoPlayer player;

    /**
     * Empty until a start call with a usable URL; the retry in onPlayError runs only while it is
     * non-empty.
     */
    private String playUrl = "";
    private String title = "";
    private long resumePositionMs = 0L;
    private boolean prepared;
    private boolean retried;

    public VideoPlaySession(CustomGSYVideoPlayer player) {
        this.player = player;
    }

    public void start(String videoUrl, String videoTitle) {
        start(videoUrl, videoTitle, null);
    }

    /**
     * @param coverImageUrl 封面地址（可为 null；首次加载会显示占位图）
     */
    public void start(String videoUrl, String videoTitle, String coverImageUrl) {
        if (player == null) {
            return;
        }
        // The cover is bound before the URL check, so an empty src still shows the cover or the
        // default image.
        bindCover(coverImageUrl);
        String url = VideoPlayUrl.forPlayer(videoUrl);
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showLong(MessageProvider.emptySrcMessage());
            // Returns before any field is touched, so the previous URL, title and flags stay in
            // place.
            return;
        }
        playUrl = url;
        title = videoTitle != null ? videoTitle : "";
        resumePositionMs = 0L;
        prepared = false;
        retried = false;
        // Clears any seek left from an earlier video; resume positions are applied separately
        // through onPrepared.
        player.setSeekOnStart(0);
        player.setUp(url, VideoPlayUrl.isHttp(url), title);
        player.startPlayLogic();
    }

    /**
     * 绑定封面图：无封面或加载失败时显示默认图。
     */
    private void bindCover(String coverImageUrl) {
        View thumb = null;
        try {
            thumb = player.getThumbImageView();
        } catch (Exception ignored) {
            // ignore
        }
        // A failure getting the thumb view, or a view that is not an ImageView, leaves the cover
        // unchanged.
        if (!(thumb instanceof ImageView)) {
            return;
        }
        ImageView imageView = (ImageView) thumb;
        if (TextUtils.isEmpty(coverImageUrl)) {
            imageView.setImageResource(R.drawable.detail);
            return;
        }
        try {
            Glide.with(imageView.getContext().getApplicationContext())
                    .load(coverImageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.detail)
                    .error(R.drawable.detail)
                    .into(imageView);
        } catch (Exception e) {
            imageView.setImageResource(R.drawable.detail);
        }
    }

    public void applyResumeSeconds(Long watchSeconds) {
        if (player == null) {
            return;
        }
        long ms = MessageProvider.resumeSeekMs(watchSeconds);
        // A non-positive seek position means there is nothing to resume.
        if (ms <= 0) {
            return;
        }
        if (prepared) {
            try {
                player.seekTo(ms);
            } catch (Exception e) {
                Logger5.e("续播 seek 失败: " + e.getMessage());
            }
        } else {
            // Kept until onPrepared; a second call before then overwrites the first.
            resumePositionMs = ms;
        }
    }

    public void onPrepared() {
        prepared = true;
        if (resumePositionMs > 0 && player != null) {
            try {
                player.seekTo(resumePositionMs);
            } catch (Exception e) {
                Logger5.e("起播后续播失败: " + e.getMessage());
            }
            // Cleared so a later onPrepared does not seek back to the same position.
            resumePositionMs = 0;
        }
    }

    public void onPlayError(String url, Object... objects) {
        String msg = MessageProvider.playErrorMessage(url, objects);
        Logger5.v("VideoPlaySession error url=" + url + " msg=" + msg);
        if (!retried && !TextUtils.isEmpty(playUrl) && player != null) {
            retried = true;
            ToastUtils.showLong(msg);
            player.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (player != null && !TextUtils.isEmpty(playUrl)) {
                        try {
                            player.setUp(playUrl, VideoPlayUrl.isHttp(playUrl), title);
                            player.startPlayLogic();
                        } catch (Exception e) {
                            Logger5.e("自动重试失败: " + e.getMessage());
                        }
                    }
                }
            }, 600);
            return;
        }
        // Once the retry is used, or with no URL or player, only a toast is shown; an empty error
        // message falls back to the empty-src text.
        String tip = TextUtils.isEmpty(msg) ? MessageProvider.emptySrcMessage() : "视频播放失败，请点击播放重试";
        ToastUtils.showLong(tip);
    }
}
