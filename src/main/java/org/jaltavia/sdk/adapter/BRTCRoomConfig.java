/*
 * Builds the room configuration for joining a call from a JSON response layered over the caller's
 * basic room parameters. parseVTResult checks the text and passes its "data" object to
 * parseJsonData. That method reads ut, services and settings, then decodes the token inside ut,
 * then reads the optional report thresholds, storing each value in a field that a getter exposes.
 * It also hands a custom audio, video and field-trial JSON to the BRTCExtraParamsParser singleton
 * and then reads roomType and silence back from it. Fields hold their defaults until a parse runs,
 * so getters are meant to be read after parseVTResult.
 */
package org.jaltavia.sdk.adapter;

import android.os.Build;
import android.util.Base64;

import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCExtraParamsParser;
import org.jaltavia.sdk.utils.ParamsChecker;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class BRTCRoomConfig extends BRTCDef.BRTCParams {
    private static final String TAG = "BRTCInternalParams";
    /**
     * Set only when the token's "m" is 1, from its "c" key; otherwise it stays 0.
     */
    private int trtcAppId;

    public String getCallId() {
        return callId;
    }

    /**
     * Taken from the token's "l" key only in mode 1, so it is null for BRTC rooms.
     */
    private String callId;
    private String trtcSign;
    /**
     * Stored as soon as ut passes its empty check, so it stays set even if a later check returns
     * an error.
     */
    private String utValue;
    private String collectionUri;

    public String getProxyInfoReqUri() {
        return proxyInfoReqUri;
    }

    private String proxyInfoReqUri;

    public String getBrtcAppId() {
        return brtcAppId;
    }

    private String brtcAppId;
    /**
     * Serialized services object, written after the proxies array is merged in, so the string
     * includes it.
     */
    private String services;
    /**
     * Server timestamp minus the local clock at parse time: a server value of 1000500 read when
     * currentTimeMillis is 1000000 gives 500, meaning the server is ahead; it stays 0 when no
     * timestamp is sent.
     */
    private long timestampDiff;
    /**
     * False by default; only the exact strings "sequence" and "compete" change it, and any other
     * strategy leaves the current value.
     */
    private boolean isSpeedConnect;
    /**
     * 1 or 0 from the extra-params parser's silence flag, assigned after that parser has received
     * the custom JSON.
     */
    private int silence;
    private String vtExtend;

    public int getTrtcAppId() {
        return trtcAppId;
    }

    public String getTrtcSign() {
        return trtcSign;
    }

    public String getCollectionUri() {
        return collectionUri;
    }

    public String getServices() {
        return services;
    }

    public long getTimestampDiff() {
        return timestampDiff;
    }

    public boolean isSpeedConnect() {
        return isSpeedConnect;
    }

    public boolean isEnableLogReport() {
        return enableLogReport;
    }

    public int getSilence() {
        return silence;
    }

    public String getVtExtend() {
        return vtExtend;
    }

    /**
     * Default endpoints; nothing in parseJsonData replaces them.
     */
    private String apiUrl = "https://api.example";
    private String apiUrlBackup = "https://api-backup.example";

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiUrlBackup() {
        return apiUrlBackup;
    }

    private String comments;

    public String getComments() {
        return comments;
    }

    /**
     * Defaults that hold unless report.rtc supplies a key; downVideoLoss and downAudioLoss are
     * never assigned by the parser, so they stay 30.
     */
    private int videoLoss = 30;
    private int audioLoss = 30;
    private int downVideoLoss = 30;
    private int downAudioLoss = 30;
    private int videoFrameRate = 2;
    private int videoInterval = 600;
    private int audioInterval = 200;
    /**
     * Remains 0 unless meet_call_quality_upload_rate_interval is present.
     */
    private int reportInterval;
    /**
     * Remains 0 when there is no report object, and becomes 10 when report exists but lacks
     * audio_opus_encode_redundancy.
     */
    private float audioRedundancy;
    private int retryInterval = 1;
    private int retryTimes = 3;

    public int getVideoLoss() {
        return videoLoss;
    }

    public int getAudioLoss() {
        return audioLoss;
    }

    public int getDownVideoLoss() {
        return downVideoLoss;
    }

    public int getDownAudioLoss() {
        return downAudioLoss;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public int getVideoInterval() {
        return videoInterval;
    }

    public int getAudioInterval() {
        return audioInterval;
    }

    public int getReportInterval() {
        return reportInterval;
    }

    public float getAudioRedundancy() {
        return audioRedundancy;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    /**
     * Passes only appId, roomId, userId, sign and role to the superclass; roomId is later compared
     * with the token's "r", and userId may be replaced by its "sub".
     */
    public BRTCRoomConfig(BRTCDef.BRTCParams params) {
        super(params.appId, params.roomId, params.userId, params.sign, params.role);
    }

    /**
     * True unless settings.enable_log_report sets it.
     */
    private boolean enableLogReport = true;

    /**
     * Replaced by the extra-params parser's room type only after the token section succeeds.
     */
    private BRTCDef.BRTCRoomType roomType = BRTCDef.BRTCRoomType.NORMAL;
    public BRTCDef.BRTCRoomType getRoomType() {
        return roomType;
    }

    // engineType  0 brtc, 1 trtc
    private BRTCEngineType engineType = BRTCEngineType.BRTC;

    /**
     * TRTC only when the token's "m" is 1; any other mode value gives BRTC.
     */
    public BRTCEngineType getEngineType() {return engineType;}
    /**
     * Checks run in order and return at the first failure, so fields assigned before it stay set.
     * Only the token section onward sits inside the try; a wrongly typed ut, services or settings
     * value, or malformed proxies text, throws to the caller instead of returning a result code.
     */
    private VTParseResult parseJsonData(JsonObject data) {
        if (data == null) {
            LogUtil.e(TAG, "Invalid data property: null or not json format");
            return VTParseResult.INVALID_DATA_PROPERTY;
        }

        // parse `ut` property
        JsonElement utElement = data.get("ut");
        if (utElement == null) {
            LogUtil.e(TAG, "Missing ut property");
            return VTParseResult.MISSING_UT;
        }
        // A non-primitive ut throws here; an empty string returns INVALID_UT_VALUE.
        String ut = utElement.getAsString();
        if (ut == null || ut.isEmpty()) {
            LogUtil.e(TAG, "Invalid ut property: null or empty value");
            return VTParseResult.INVALID_UT_VALUE;
        }
        this.utValue = ut;

        // parse `services` property
        JsonElement serviceElement = data.get("services");
        if (serviceElement == null) {
            LogUtil.e(TAG, "Missing services property");
            return VTParseResult.MISSING_SERVICES;
        }

        // A services value that is not a JSON object throws IllegalStateException here rather than
        // returning a code.
        JsonObject serviceJson = serviceElement.getAsJsonObject();
        if (serviceJson == null) {
            LogUtil.e(TAG, "Invalid services property: null or empty value");
            return VTParseResult.INVALID_SERVICES_VALUE;
        }

        if (serviceJson.has("collection")) {
            this.collectionUri = serviceJson.get("collection").getAsString();
        }

        if (serviceJson.has("timestamp")) {
            // Needs a numeric timestamp; a non-numeric value throws, because this line is outside
            // the try.
            this.timestampDiff = serviceJson.get("timestamp").getAsLong() - System.currentTimeMillis();
        }

        //把下发的proxies加入到json对象中
        String proxies = BRTCExtraParamsParser.getInstance().getProxies();
        // Gson's add replaces any "proxies" key the server sent, and an empty array leaves the
        // services object unchanged.
        if (proxies != null) {
            JsonParser parser = new JsonParser();
            JsonArray proxiesArray = parser.parse(proxies).getAsJsonArray();
            if (null != proxiesArray && proxiesArray.size() > 0) {
                LogUtil.i(TAG, "proxies size: " + proxiesArray.size());
                serviceJson.add("proxies", proxiesArray);
            }
        }

        JsonElement settingsNode = data.get("settings");
        if (null == settingsNode) {
            LogUtil.e(TAG, "Mising settings property");
            return VTParseResult.MISSING_SETTINGS;
        }

        JsonObject settingsJson = settingsNode.getAsJsonObject();
        if (settingsJson == null) {
            LogUtil.e(TAG, "Invalid settings property: null or empty value");
            return VTParseResult.INVALID_SETTINGS_VALUE;
        }
        //解析是否多线程竞速。默认顺序尝试
        if (settingsJson.has("proxy_connect_strategy")) {
            // Compared case-sensitively, so "Compete" keeps the default order of trying proxies
            // one at a time.
            String strategy = settingsJson.get("proxy_connect_strategy").getAsString();
            if (strategy.equals("sequence")) {
                isSpeedConnect = false;
            } else if (strategy.equals("compete")) {
                isSpeedConnect = true;
            }
        }

        if (settingsJson.has("enable_log_report")) {
            enableLogReport = settingsJson.get("enable_log_report").getAsBoolean();
        }

        if (settingsJson.has("extend")) {
            vtExtend = settingsJson.get("extend").getAsString();
        }

        // Written before the token is decoded, so services stays available even when the token
        // later fails.
        this.services = serviceJson.toString();

        // parse `ut`.token (base64, dot as separator)
        String[] segments = ut.split("\\.");
        // The token is the second dot-separated segment: "a.b.c" splits into three parts and
        // decodes "b", while "abc" yields one part and returns INVALID_UT_FORMAT.
        if (segments.length < 2) {
            LogUtil.e(TAG, "Invalid ut format");
            return VTParseResult.INVALID_UT_FORMAT;
        }

        try {
            // Decodes with the standard Base64 alphabet; a decode error or non-JSON payload is
            // caught below as PARSE_EXCEPTION.
            String tokenData = new String(Base64.decode(segments[1], Base64.NO_PADDING));
            LogUtil.d(TAG, "ut/token: ***");

            JsonParser parser = new JsonParser();
            JsonObject tokenJson = parser.parse(tokenData).getAsJsonObject();
            // The room check only applies when the token carries "r"; without it any roomId is
            // accepted.
            if (tokenJson.has("r")) {
                String roomIdString = tokenJson.get("r").getAsString();
                if (!roomId.equals(roomIdString)) {
                    LogUtil.e(TAG, "RoomId does not match with input value (" + roomId + ")");
                    return VTParseResult.ROOMID_NOT_MATCH;
                }
            }

            // "m" is required, and in mode 1 so are "c" and "l"; a missing key causes a
            // NullPointerException that becomes PARSE_EXCEPTION.
            int mode = tokenJson.get("m").getAsInt();
            if (mode == 1) { // 0 means brtc, 1 means trtc
                this.engineType = BRTCEngineType.TRTC;
                trtcAppId = tokenJson.get("c").getAsInt();
                callId = tokenJson.get("l").getAsString();
            } else {
                this.engineType = BRTCEngineType.BRTC;
            }

            if (tokenJson.has("sub")) {
                // Overwrites the userId inherited from the caller's params.
                userId = tokenJson.get("sub").getAsString();
            }

            if (tokenJson.has("sig")) {
                trtcSign = tokenJson.get("sig").getAsString();
            }

            if (tokenJson.has("s")) {
                proxyInfoReqUri = tokenJson.get("s").getAsString();
            }

            if (tokenJson.has("u")) {
                brtcAppId = tokenJson.get("u").getAsString();
            }

            // Returns null when "report" is absent; a non-object value throws a
            // ClassCastException, caught below.
            JsonObject reportJson = data.getAsJsonObject("report");
            if (reportJson != null) {
                // A missing rtc section becomes an empty object, so every threshold keeps its
                // default except audioRedundancy, which becomes 10.
                JsonObject rtcJson = reportJson.has("rtc") ? reportJson.getAsJsonObject("rtc") : new JsonObject();
                if (rtcJson.has("video_loss_rate_threshold")) {
                    videoLoss = rtcJson.get("video_loss_rate_threshold").getAsInt();
                }

                if (rtcJson.has("audio_loss_rate_threshold")) {
                    audioLoss = rtcJson.get("audio_loss_rate_threshold").getAsInt();
                }

                if (rtcJson.has("send_frame_rate_threshold")) {
                    videoFrameRate = rtcJson.get("send_frame_rate_threshold").getAsInt();
                }

                if (rtcJson.has("video_frame_render_interval_threshold")) {
                    videoInterval = rtcJson.get("video_frame_render_interval_threshold").getAsInt();
                }

                if (rtcJson.has("audio_frame_render_interval_threshold")) {
                    audioInterval = rtcJson.get("audio_frame_render_interval_threshold").getAsInt();
                }

                if (rtcJson.has("meet_call_quality_upload_rate_interval")) {
                    reportInterval = rtcJson.get("meet_call_quality_upload_rate_interval").getAsInt();
                }

                if (rtcJson.has("audio_opus_encode_redundancy")) {
                    audioRedundancy = rtcJson.get("audio_opus_encode_redundancy").getAsFloat();
                } else {
                    audioRedundancy = 10;
                }

                if (rtcJson.has("flow_retry_interval")) {
                    retryInterval = rtcJson.get("flow_retry_interval").getAsInt();
                }

                if (rtcJson.has("flow_retry_times")) {
                    retryTimes = rtcJson.get("flow_retry_times").getAsInt();
                }
            }

            // The same settings object checked earlier; only the listed keys are copied into the
            // custom config, and any other settings keys are not passed on.
            JsonObject settingsJsonAll = data.getAsJsonObject("settings");//返回的settings
            if (settingsJsonAll != null) {
                // construct audio and video config custom json object
                JsonObject audioConfig = new JsonObject();
                if (settingsJsonAll.has("android_daaec_blacklist")) {
                    audioConfig.add("android_daaec_blacklist", settingsJsonAll.get("android_daaec_blacklist"));
                }
                if (settingsJsonAll.has("android_builtinaec_whitelist")) {
                    audioConfig.add("android_builtinaec_whitelist", settingsJsonAll.get("android_builtinaec_whitelist"));
                }
                if (settingsJsonAll.has("android_audio_source_whitelist")) {
                    audioConfig.add("android_audio_source_whitelist", settingsJsonAll.get("android_audio_source_whitelist"));
                }
                if (settingsJsonAll.has("sdk_default_microphone_volume")) {
                    audioConfig.add("sdk_default_microphone_volume", settingsJsonAll.get("sdk_default_microphone_volume"));
                }
                if (settingsJsonAll.has("sdk_default_speaker_volume")) {
                    audioConfig.add("sdk_default_speaker_volume", settingsJsonAll.get("sdk_default_speaker_volume"));
                }

                JsonObject videoParams = new JsonObject();
                if (settingsJsonAll.has("android_hardware_encode_blacklist")) {
                    videoParams.add("android_hardware_encode_blacklist", settingsJsonAll.get("android_hardware_encode_blacklist"));
                }

                // AGC2 blacklist is fixed inside the SDK
                JsonArray agc2BlackList = new JsonArray();
                // Added regardless of what the server sends.
                agc2BlackList.add("M2004J7AC");
                audioConfig.add("android_audio_agc2_blacklist", agc2BlackList);

                // construct field trial json object
                JsonObject fieldTrial = new JsonObject();
                // SDK_INT above 28, meaning API 29 and later, enables the trial; older devices get
                // "Disabled/".
                final String status = Build.VERSION.SDK_INT > 28 ? "Enabled/" : "Disabled/";
                fieldTrial.addProperty("Brtc-MtrAndroid/", status);

                // add parameters to custom json
                JsonObject customJson = new JsonObject();
                customJson.add("brtc.audio.config", audioConfig);
                customJson.add("brtc.video.params", videoParams);
                customJson.add("brtc.field.trials", fieldTrial);

                BRTCExtraParamsParser.getInstance().parseExtraParams(customJson.toString());
            }

            // Token and signature are masked; the other identifiers are logged as they are.
            LogUtil.v(TAG, "vt key properties: [tAppId=" + trtcAppId + ", ut/token=***" + ", userAppId=" + brtcAppId + ", collection=" + collectionUri + ", s=" + proxyInfoReqUri + ", sig=***" + "]");

            roomType = BRTCExtraParamsParser.getInstance().getRoomType();
            silence = BRTCExtraParamsParser.getInstance().getSilence() ? 1 : 0;
        } catch (Exception e) {
            // Any failure in the token, report or settings section lands here; fields assigned
            // before the failure keep their new values.
            e.printStackTrace();
            LogUtil.e(TAG, "Exception occurred when parsing vt result string: " + e.getMessage());
            return VTParseResult.PARSE_EXCEPTION;
        }

        return VTParseResult.SUCCESS;
    }

    /**
     * Null, empty, or text rejected by ParamsChecker gives INVALID_FORMAT. A missing "data" key
     * returns SUCCESS without touching any field. A "data" of [] or JSON null gives
     * INVALID_DATA_PROPERTY, and anything else goes to parseJsonData.
     */
    public VTParseResult parseVTResult(String vtResult) {
        if (vtResult == null || vtResult.isEmpty() || !ParamsChecker.checkJSON(vtResult)) {
            return VTParseResult.INVALID_FORMAT;
        }

        JsonParser parser = new JsonParser();
        // A top-level value that is not a JSON object throws IllegalStateException here, since no
        // try surrounds it.
        JsonObject jsonObject = parser.parse(vtResult).getAsJsonObject();
        if (jsonObject != null) {
            JsonElement dataIsEmpty = jsonObject.get("data");
            if (dataIsEmpty != null) {
                if (dataIsEmpty.toString().equals("[]") || dataIsEmpty.isJsonNull()) {
                    return VTParseResult.INVALID_DATA_PROPERTY;
                } else {
                    // A data value that is neither [] nor null nor an object (for example a
                    // string) throws ClassCastException here.
                    return parseJsonData(jsonObject.getAsJsonObject("data"));
                }
            }
        }

        return VTParseResult.SUCCESS;
    }

    /**
     * The engine indexes match the token's "m" values: 0 selects BRTC, 1 selects TRTC.
     */
    public enum BRTCEngineType {
        /**
         * BRTC SDK
         */
        BRTC(0),

        /**
         * 腾讯TRTC SDK
         */
        TRTC(1);

        private final int engineIndex;

        BRTCEngineType(int engineIndex) {
            this.engineIndex = engineIndex;
        }

        public int getEngineIndex() {
            return engineIndex;
        }

        @Override
        public String toString() {
            // Any index other than 0 prints "TRTC"; with only these two constants that covers
            // TRTC(1).
            return engineIndex == 0 ? "BRTC" : "TRTC";
        }
    }

    /**
     * Only SUCCESS means parsing finished; every other value names the first check that failed,
     * and by then some fields may already be updated.
     */
    public enum VTParseResult {
        SUCCESS,                // 解析成功
        INVALID_FORMAT,         // Json格式非法
        INVALID_DATA_PROPERTY,  // data字段值非法
        MISSING_UT,             // 缺失ut字段
        INVALID_UT_VALUE,       // 非法的ut字段
        INVALID_UT_FORMAT,      // 非法的ut字段（被点号分隔的内容小于2）
        MISSING_SERVICES,       // 缺失services字段
        INVALID_SERVICES_VALUE, // 服务字段值非法
        MISSING_SETTINGS,       // 缺失setitngs字段
        INVALID_SETTINGS_VALUE, // 配置字段值非法
        ROOMID_NOT_MATCH,       // RoomId不匹配
        PARSE_EXCEPTION,        // 解析异常
    }
}
