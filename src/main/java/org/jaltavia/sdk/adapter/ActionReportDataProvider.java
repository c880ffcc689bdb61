/*
 * Builds JSON payloads for action reports with Gson. Small helpers build per-action "options"
 * objects: stream ids, subscribe flags, publish attributes, resolution, join device info and leave
 * reason. getActionData wraps one such object in an envelope carrying room, user and call ids,
 * timestamps, a random event id and a running sequence number, and returns it as a JSON string.
 * The two shorter getActionData overloads pass 0 for the trailing error codes and delegate to the
 * full one. The static seq counter is shared by every envelope until resetSequenceNumber sets it
 * back to 0.
 */
package org.jaltavia.sdk.adapter;

import android.os.Build;

import java.util.UUID;

import org.jaltavia.sdk.utils.BRTCUtility;
import org.jaltavia.sdk.utils.NetworkUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ActionReportDataProvider {
    /**
     * Serializer shared by every getActionData call.
     */
    private static Gson gson = new Gson();
    /**
     * Post-incremented once per envelope. After a reset, the first envelope carries seq 0 and the
     * next carries 1.
     */
    private static long seq = 0;

    public static void resetSequenceNumber() {
        seq = 0;
    }

    /**
     * Returns a finished JSON string rather than an options object. Role is fixed to "anchor" and
     * devId goes under "comments". device joins manufacturer and model with no separator, so "AB"
     * and "12" give "AB12".
     */
    public static String getJoinCustomConfig(String devId) {
        final JsonObject customConfig = new JsonObject();
        customConfig.addProperty("platform", "Android");
        customConfig.addProperty("device", Build.MANUFACTURER + Build.MODEL);
        customConfig.addProperty("network", NetworkUtils.getNetworkType());
        customConfig.addProperty("role", "anchor");
        customConfig.addProperty("comments", devId);

        return new Gson().toJson(customConfig);
    }

    /**
     * Same shape as the five helpers below it: an object whose only key is "stream". A null stream
     * is stored as JSON null.
     */
    public static JsonObject getAudioEnableOptionsData(String stream) {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("stream", stream);
        return optionJson;
    }

    public static JsonObject getAudioDisableOptionsData(String stream) {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("stream", stream);
        return optionJson;
    }

    public static JsonObject getUnSubOptionsData(String stream) {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("stream", stream);
        return optionJson;
    }

    public static JsonObject getUnPubOptionsData(String stream) {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("stream", stream);
        return optionJson;
    }

    public static JsonObject getVideoEnableOptionsData(String stream) {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("stream", stream);
        return optionJson;
    }

    public static JsonObject getVideoDisableOptionsData(String stream) {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("stream", stream);
        return optionJson;
    }

    /**
     * The two flags pick which media to subscribe to on the given stream.
     */
    public static JsonObject getSubscribeOptionsData(boolean audio, boolean video, String stream) {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("audio", audio);
        optionJson.addProperty("video", video);
        optionJson.addProperty("stream", stream);
        return optionJson;
    }

    /**
     * Builds a nested object. The top level holds the stream and media flags, and "attribute"
     * holds video {w,h,fps,bitrate,codec} and audio {bitrate,codec}. For example, 1280, 720 and 15
     * give attribute.video.w 1280, h 720 and fps 15.
     */
    public static JsonObject getPublishOptionsData(String microphoneId, String cameraId, boolean audio,
                                                   boolean video, boolean audioEnable, boolean videoEnable,
                                                   int videoWidth, int videoHeight, int videoFps, int videoBitrate, String videoCodec,
                                                   int audioBitrate, String audioCodec) {
        JsonObject mainOptionsJson = new JsonObject();
        // The microphoneId and cameraId keys get fixed labels, and "stream" takes the cameraId
        // argument.
        mainOptionsJson.addProperty("microphoneId", "audio device");
        mainOptionsJson.addProperty("cameraId", "camera");
        mainOptionsJson.addProperty("stream", cameraId);
        mainOptionsJson.addProperty("audio", audio);
        mainOptionsJson.addProperty("video", video);
        mainOptionsJson.addProperty("audio_enable", audioEnable);
        mainOptionsJson.addProperty("video_enable", videoEnable);

        JsonObject videoJsonObj = new JsonObject();
        videoJsonObj.addProperty("w", videoWidth);
        videoJsonObj.addProperty("h", videoHeight);
        videoJsonObj.addProperty("fps", videoFps);
        videoJsonObj.addProperty("bitrate", videoBitrate);
        videoJsonObj.addProperty("codec", videoCodec);


        JsonObject audioJsonObj = new JsonObject();
        audioJsonObj.addProperty("bitrate", audioBitrate);
        audioJsonObj.addProperty("codec", audioCodec);

        JsonObject attributeObj = new JsonObject();

        attributeObj.add("video", videoJsonObj);
        attributeObj.add("audio", audioJsonObj);
        mainOptionsJson.add("attribute", attributeObj);

        return mainOptionsJson;
    }

    public static JsonObject getLeaveOptionsData(String reason) {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("reason", reason);

        return optionJson;
    }

    /**
     * Device info matches getJoinCustomConfig, plus the SDK version; ua and ip are sent as empty
     * strings.
     */
    public static JsonObject getJoinOptionsData() {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("device", Build.MANUFACTURER + Build.MODEL);
        optionJson.addProperty("network", NetworkUtils.getNetworkType());
        optionJson.addProperty("platform", "Android");
        optionJson.addProperty("role", "anchor");
        optionJson.addProperty("version", BRTCUtility.getSdkVersion());
        optionJson.addProperty("ua", "");
        optionJson.addProperty("ip", "");
        return optionJson;
    }

    public static JsonObject getResolutionOptionsData(int w, int h) {
        JsonObject optionJson = new JsonObject();
        optionJson.addProperty("w", w);
        optionJson.addProperty("h", h);
        return optionJson;
    }

    /**
     * Envelope fields: ts is the wall-clock time in ms when the envelope is built, sendTs carries
     * callDuration, receiveTs carries interval, comments carries accessIp, errorCode carries
     * failReason and vErrorCode carries failAction. engineType must be non-null because its engine
     * index is read for webrtcType.
     */
    public static String getActionData(String action,
                                       JsonObject options,
                                       String userId,
                                       BRTCRoomConfig.BRTCEngineType engineType,
                                       String roomId,
                                       String callId,
                                       long callDuration,
                                       long interval,
                                       int success,
                                       String accessIp,
                                       int failReason,
                                       int failAction) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "action");
        jsonObject.addProperty("room", roomId);
        jsonObject.addProperty("user", userId);
        jsonObject.addProperty("callId", callId);
        jsonObject.addProperty("ts", System.currentTimeMillis());
        jsonObject.addProperty("action", action);
        jsonObject.addProperty("sendTs", callDuration);
        jsonObject.addProperty("receiveTs", interval);
        // A fresh random UUID on every call, so two envelopes with identical fields still differ.
        jsonObject.addProperty("eid", UUID.randomUUID().toString());
        jsonObject.addProperty("seq", seq++);
        jsonObject.addProperty("success", success);
        jsonObject.addProperty("platform", "Android");
        jsonObject.addProperty("version", BRTCUtility.getSdkVersion());
        jsonObject.addProperty("webrtcType", engineType.getEngineIndex());
        jsonObject.addProperty("comments", accessIp);
        jsonObject.addProperty("errorCode", failReason);
        jsonObject.addProperty("vErrorCode", failAction);
        // When options is null, the key is left out entirely rather than written as JSON null.
        if (options != null) {
            jsonObject.add("options", options);
        }

        return gson.toJson(jsonObject);
    }

    /**
     * Passes failAction as 0 to the full overload.
     */
    public static String getActionData(String event,
                                       JsonObject options,
                                       String userId,
                                       BRTCRoomConfig.BRTCEngineType engineType,
                                       String roomId,
                                       String callId,
                                       long callDuration,
                                       long interval,
                                       int success,
                                       String accessIp,
                                       int failReason) {
        return getActionData(event, options, userId, engineType,
                roomId, callId, callDuration, interval, success,
                accessIp, failReason, 0);
    }

    /**
     * Passes 0 for failReason, and through the next overload 0 for failAction as well.
     */
    public static String getActionData(String event,
                                       JsonObject options,
                                       String userId,
                                       BRTCRoomConfig.BRTCEngineType engineType,
                                       String roomId,
                                       String callId,
                                       long callDuration,
                                       long interval,
                                       int success,
                                       String accessIp) {
        return getActionData(event, options, userId, engineType,
                roomId, callId, callDuration, interval, success,
                accessIp, 0);
    }

}
