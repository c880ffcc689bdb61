/*
 * Declares the Retrofit endpoints used for playback, cloud video, on-demand video, comments,
 * quizzes, red packets and statistics. Most methods POST a form built from a field map to a path
 * relative to the Retrofit base URL, and return an Observable of LPShortResult wrapping the
 * response model. Methods with an @Url parameter instead send to an absolute URL that the caller
 * supplies on each call. The two downloadFile methods return a plain Call, so the caller can
 * execute them synchronously and stream the body, as DownloadObservableOnSubscribe does.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.bean.ExpressionData;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.bean.mixplayback.PBMixedInfoModel;
import com.baijiayun.playback.bean.models.LPCommentDataModel;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean;
import com.baijiayun.videoplayer.bean.AlbumInfoListModel;
import com.baijiayun.videoplayer.bean.AlbumInfoModel;
import com.baijiayun.videoplayer.bean.CloudVideoItem;
import com.baijiayun.videoplayer.bean.RedPacketBean;
import com.baijiayun.videoplayer.bean.RedPacketConfigBean;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.bean.VideoQuizListModel;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

/**
 * For Retrofit
 */
public interface APIService {

    // region PPT

    @POST("appapi/playback/getPlayInfo")
    @FormUrlEncoded
    Observable<LPShortResult<PBRoomData>> getLoadRoomInfoObservable(@FieldMap Map<String, String> fields);

    @GET
    Observable<ResponseBody> reportSDKVersion(@Url String url, @QueryMap Map<String, String> queries);

    // endregion

    // region 云视频

    // 获取云视频列表的专辑列表
    @POST("appapi/playback/albumInfo")
    @FormUrlEncoded
    Observable<LPShortResult<AlbumInfoListModel>> getPlaybackAlbumInfo(@FieldMap Map<String, String> fields);

    /**
     * Returns the same AlbumInfoListModel as getPlaybackAlbumInfo, but from the video path rather
     * than the playback path.
     */
    @POST("appapi/video/albumInfo")
    @FormUrlEncoded
    Observable<LPShortResult<AlbumInfoListModel>> getVideoAlbumInfo(@FieldMap Map<String, String> fields);

    /**
     * The form fields identify the video to resolve into a CloudVideoItem.
     */
    @POST("appapi/playback/getVideoPlayInfo")
    @FormUrlEncoded
    Observable<LPShortResult<CloudVideoItem>> getCloudVideoItem(@FieldMap Map<String, String> fields);

    /**
     * Returns the play info for an album as one AlbumInfoModel.
     */
    @POST("appapi/video/playInfoByAlbum")
    @FormUrlEncoded
    Observable<LPShortResult<AlbumInfoModel>> getPlayInfoByAlbum(@FieldMap Map<String, String> fields);

    // endregion

    // region 点播
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl, @HeaderMap Map<String, String> maps);

    // 点播
    @POST("vod/video/getPlayUrl")
    @FormUrlEncoded
    Observable<LPShortResult<VideoItem>> getLoadVideoInfoObservable(@FieldMap Map<String, String> fields);

    // endregion

    // region mixed playback

    @POST("appapi/mixed_playback/getInfo")
    @FormUrlEncoded
    Observable<LPShortResult<PBMixedInfoModel>> getPBMixedInfoObservable(@FieldMap Map<String, String> fields);

    /**
     * The Range value is sent as given, for example "bytes=0-1023". Wrapping the body in Response
     * keeps the status code and response headers available to the caller.
     */
    @GET
    Observable<Response<ResponseBody>> getXorSourceData(@Url String fileUrl, @Header("Range") String range);

    // endregion

    //region expression
    @POST("appapi/playback/getExpressionInfo")
    @FormUrlEncoded
    Observable<LPShortResult<ExpressionData>> getEmojiInfoObservable(@FieldMap Map<String, String> fields);

    //endregion

    //region outline
    @POST("appapi/playback/getRoomOutline")
    @FormUrlEncoded
    Observable<LPShortResult<RoomOutlineListBean>> getRoomOutline(@FieldMap Map<String, String> fields);
    //endregion

    //region comment
    @POST("appapi/video/listVideoComment")
    @FormUrlEncoded
    Observable<LPShortResult<LPCommentDataModel>> getVideoCommentList(@Header("Authorization") String header, @FieldMap Map<String, String> fields);

    /**
     * Like the other comment endpoints, this takes the Authorization header value from the caller
     * on each call.
     */
    @POST("appapi/video/addVideoComment")
    @FormUrlEncoded
    Observable<LPShortResult<Boolean>> postComment(@Header("Authorization") String header, @FieldMap Map<String, String> fields);

    /**
     * Same header and form convention as postComment.
     */
    @POST("appapi/video/delVideoComment")
    @FormUrlEncoded
    Observable<LPShortResult<Boolean>> deleteComment(@Header("Authorization") String header, @FieldMap Map<String, String> fields);

    /**
     * Same header and form convention as postComment.
     */
    @POST("appapi/video/likeVideoComment")
    @FormUrlEncoded
    Observable<LPShortResult<Boolean>> likeComment(@Header("Authorization") String header, @FieldMap Map<String, String> fields);
    //endregion

    //region quiz
    @POST("appapi/video/listVideoKeyFrame")
    @FormUrlEncoded
    Observable<LPShortResult<KeyFrameModel>> getKeyFrameModel(@FieldMap Map<String, String> fields);

    /**
     * The form fields select the video whose quiz list is returned.
     */
    @POST("appapi/video/getVideoQuizList")
    @FormUrlEncoded
    Observable<LPShortResult<VideoQuizListModel>> getVideoQuizList(@FieldMap Map<String, String> fields);

    /**
     * The answer is posted as form fields, and the server result is read as a String.
     */
    @POST("appapi/video/saveVideoQuizStuAnswer")
    @FormUrlEncoded
    Observable<LPShortResult<String>> saveVideoQuizAnswer(@FieldMap Map<String, String> fields);

    @Multipart
    @POST
    Observable<ResponseBody> uploadIjkLog(@Url String url, @PartMap Map<String, String> headers, @PartMap Map<String, RequestBody> parts);
    //endregion

    //region redpacket
    @POST("appapi/playback/getRedPackageConfig")
    @FormUrlEncoded
    Observable<LPShortResult<RedPacketConfigBean>> getRedPackageConfig(@FieldMap Map<String, String> fields);

    /**
     * Companion to getRedPackageConfig; it posts a claim and returns the resulting RedPacketBean.
     */
    @POST("appapi/playback/receiveRedPackage")
    @FormUrlEncoded
    Observable<LPShortResult<RedPacketBean>> receiveRedPackage(@FieldMap Map<String, String> fields);
    //endregion

    //region statistics
    @GET("/gs.gif")
    Observable<ResponseBody> requestToStatisticsServer(@Header("User-Agent") String userAgent, @QueryMap Map<String, String> queries);

    /**
     * The two fixed headers are added to every call, and x-log-bodyrawsize is a value the caller
     * passes in. The JSON body is sent unchanged.
     */
    @Headers({"x-log-apiversion: 0.6.0", "Content-Type: application/json"})
    @POST
    Observable<ResponseBody> requestToAliYunLogServer(@Url String url, @Header("x-log-bodyrawsize") String x_log_bodyrawsize, @Body RequestBody body);

    /**
     * requestToStatisticsServer uses the leading-slash path "/gs.gif", which Retrofit resolves
     * against the host root of the base URL. This variant instead takes the whole URL from the
     * caller.
     */
    @GET
    Observable<ResponseBody> requestCustomToStatisticsServer(@Url String url,@Header("User-Agent") String userAgent, @QueryMap Map<String, String> queries);
    //endregion
}
