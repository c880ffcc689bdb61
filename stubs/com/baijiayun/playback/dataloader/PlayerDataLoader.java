// Stand-in for the vendor live/playback SDK: the playback data source, kept in memory (no playback server here), rooms from /playback-seed.json.
package com.baijiayun.playback.dataloader;

import android.content.Context;

import com.baijiayun.playback.bean.models.LPCommentDataModel;
import com.baijiayun.playback.util.PBJsonUtils;
import com.baijiayun.videoplayer.bean.AlbumInfoModel;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;

public class PlayerDataLoader {
    private static PlayerDataLoader instance;
    private final Map<String, List<LPCommentDataModel.LPCommentItemModel>> comments = new HashMap<>();
    private int nextCommentId = 1;
    /** The name the playback room was entered with; the comments posted there carry it. */
    public String userName;
    private final JsonObject rooms = PBJsonUtils.gson.fromJson(new InputStreamReader(
            PlayerDataLoader.class.getResourceAsStream("/playback-seed.json"), StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("rooms");

    public static synchronized PlayerDataLoader getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerDataLoader();
        }
        return instance;
    }

    public Observable<VideoItem> getLoadVideoInfoObservable(long videoId, String token, String definition, boolean preload) {
        JsonObject room = rooms.getAsJsonObject(String.valueOf(videoId));
        VideoItem item = room != null && room.has("video") ? PBJsonUtils.gson.fromJson(room.get("video"), VideoItem.class) : new VideoItem();
        item.videoId = videoId;
        return Observable.just(item);
    }

    public Observable<List<AlbumInfoModel>> getObservableOfAlbumInfoVideoList(String albumNo) {
        return Observable.error(new IllegalStateException("album " + albumNo + " not found"));
    }

    public Observable<AlbumInfoModel> getObservableOfPlayInfoByAlbum(String albumNo, String videoId) {
        return Observable.error(new IllegalStateException("album " + albumNo + " not found"));
    }

    public synchronized Observable<LPCommentDataModel> getVideoCommentList(String authorization, String videoId, int page, int pageSize) {
        List<LPCommentDataModel.LPCommentItemModel> all = commentsOf(videoId);
        LPCommentDataModel model = new LPCommentDataModel();
        model.total = all.size();
        int from = Math.min(all.size(), (page - 1) * pageSize);
        model.comments = new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        return Observable.just(model);
    }

    public synchronized Observable<Boolean> postComment(String authorization, String videoId, String comment, String avatar) {
        LPCommentDataModel.LPCommentItemModel item = new LPCommentDataModel.LPCommentItemModel();
        item.id = String.valueOf(nextCommentId++);
        item.videoId = videoId;
        item.comment = comment;
        item.avatar = avatar;
        item.name = userName == null ? "" : userName;
        item.currentUserComment = true;
        item.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        item.updateTime = item.createTime;
        commentsOf(videoId).add(0, item);
        return Observable.just(true);
    }

    public synchronized Observable<Boolean> likeComment(String authorization, String videoId, String commentId, boolean isLike) {
        LPCommentDataModel.LPCommentItemModel item = find(videoId, commentId);
        if (item != null) {
            item.isLike = isLike;
        }
        return Observable.just(item != null);
    }

    public synchronized Observable<Boolean> deleteComment(String authorization, String videoId, String commentId) {
        LPCommentDataModel.LPCommentItemModel item = find(videoId, commentId);
        if (item == null || !item.currentUserComment) {
            return Observable.just(false);
        }
        return Observable.just(commentsOf(videoId).remove(item));
    }

    /** The room's entries under key ("signs", "quizzes", "keyFrames", "roomOutline", "marks", "album"), empty when it has none. */
    public <T> ArrayList<T> getRoomList(String roomId, String key, Class<T> type) {
        JsonObject room = rooms.getAsJsonObject(roomId);
        ArrayList<T> list = new ArrayList<>();
        if (room != null && room.has(key)) {
            for (JsonElement element : room.getAsJsonArray(key)) {
                list.add(PBJsonUtils.gson.fromJson(element, type));
            }
        }
        return list;
    }

    private List<LPCommentDataModel.LPCommentItemModel> commentsOf(String videoId) {
        List<LPCommentDataModel.LPCommentItemModel> list = comments.get(videoId);
        if (list == null) {
            list = new ArrayList<>();
            comments.put(videoId, list);
        }
        return list;
    }

    private LPCommentDataModel.LPCommentItemModel find(String videoId, String commentId) {
        for (LPCommentDataModel.LPCommentItemModel item : commentsOf(videoId)) {
            if (item.id.equals(commentId)) {
                return item;
            }
        }
        return null;
    }
}
