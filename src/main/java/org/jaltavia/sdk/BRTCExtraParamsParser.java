/*
 * Holds tuning settings parsed from a JSON string whose top-level keys name sections such as
 * brtc.audio.config, brtc.video.params or brtc.global.config. parseExtraParams checks the text and
 * hands it to parseInternal. parseInternal sends each section to a parser that assigns fields and
 * appends a ChangedFieldInfo for every key it applied. After all sections, a registered listener
 * receives that change list, which is then cleared; with no listener the entries stay until
 * resetChangeFields or clearRoomParams. Values persist across parses: scalars keep the latest
 * value and list fields accumulate.
 */
package org.jaltavia.sdk;

import com.baijiayun.Size;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaltavia.sdk.utils.HandlerManager;
import org.jaltavia.sdk.utils.ParamsChecker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

public class BRTCExtraParamsParser {
  private static final String TAG = "BRTCExtraParamsParser";
  /**
   * volatile so that a thread taking the unlocked first check sees a fully constructed instance
   * published from inside the synchronized block.
   */
  private static volatile BRTCExtraParamsParser parserInstance;
  /**
   * Double-checked locking: the lock is taken only while the instance is still null, and the
   * second check stops two racing threads from each creating one.
   */
  public static BRTCExtraParamsParser getInstance() {
    if (null == parserInstance) {
      synchronized (BRTCExtraParamsParser.class) {
        if (null == parserInstance) {
          parserInstance = new BRTCExtraParamsParser();
        }
      }
    }

    return parserInstance;
  }

  /**
   * One entry per applied key. blockName is the top-level section and fieldName is the key inside
   * it; field trials and api use the section name for both.
   */
  public static class ChangedFieldInfo {
    final public String blockName;
    final public String fieldName;

    ChangedFieldInfo(String blockName, String fieldName) {
      this.blockName = blockName;
      this.fieldName = fieldName;
    }
  }

  /**
   * Invoked by parseInternal on the parsing thread with the shared change list, which is cleared
   * right after the call returns, so a listener must copy any entries it keeps.
   */
  public interface ExtraParamsChangedEventListener {
    void extraParamsChanged(List<ChangedFieldInfo> changedFields);
  }

  private ExtraParamsChangedEventListener changedEventListener;

  /**
   * Raw JSON of the last successful parse; empty before the first one and after clearRoomParams.
   */
  private String extraParams = "";

  /**
   * Appended to by every section parser and drained only after a listener callback or an explicit
   * reset.
   */
  private final List<ChangedFieldInfo> changeFields = new ArrayList<>();

  private String comments;

  private boolean enableNativeLog = false;

  /**
   * Keeps 1 until a native_log object carries a level key.
   */
  private int nativeLogLevel = 1;

  private boolean silence;

  /**
   * Non-static inner class, so instances are built only from inside the parser; codecName stays
   * null and maxInstanceCount 0 when an item lacks Codec or MaxCount.
   */
  public class HardwareDecoderLimitInfo {
    public String codecName;
    public int maxInstanceCount;
  }

  /**
   * Appended to on each hw_dec_limit section and not emptied by clearRoomParams.
   */
  private final List<HardwareDecoderLimitInfo> hardwareDecoderLimitInfoList = new ArrayList<>();

  /**
   * Built-in defaults, replaced by sdk_domain, api_url and api_url_backup respectively.
   */
  private String errorReportUrl = "https://qs.vendor.example/brtcsdkreport";
  private String apiUrl = "https://api.vendor.example";
  private String apiUrlBackup = "https://brtc-open.vendor.example";

  private BRTCDef.BRTCRoomType roomType = BRTCDef.BRTCRoomType.NORMAL;

  private boolean enableAec;
  private boolean enableNs;
  private boolean enableAgc;
  private boolean enableBuiltInAec;
  private boolean enableBuiltInNs;
  private boolean enableBuiltInAgc;
  private boolean enableAgc2;
  private boolean enableHighPassFilter;
  private boolean enableDumpAec;
  /**
   * Defaults of 10 and 20 hold until agc2_gain_db or agc2_adaptive_digital_init_gain_db arrive.
   */
  private int agc2GainDb = 10;
  private int agc2AdaptiveDigitalInitGainDb = 20;
  /**
   * Device lists grow with every parse that carries their key; clearRoomParams empties them.
   */
  private final List<String> forceBuiltInAecList = new ArrayList<>();
  private boolean enableDelayAgnostic;
  private final List<String> delayAgnoticDeviceBlackList = new ArrayList<>();
  private final List<String> specialAudioSourcelList = new ArrayList<>();
  private final List<String> audioAgc2BlackList = new ArrayList<>();
  private int defaultMicVolume = 100;
  private int defaultSpeakerVolume = 50;

  private boolean enablePrecreateAudioRecord;

  private boolean useLegacyAudioTrack;

  private boolean showDebugPanel;

  private boolean showDebugPanelwithLandscape;

  /**
   * Fields absent from a proxies item keep Java defaults: null strings and a delay of 0.
   */
  public class ProxyInfo {
    public String dcurl;
    public int delay;
    public String location;
    public String url;
  }

  /**
   * Raw JSON text of the whole proxies array, kept beside the parsed proxyInfoList.
   */
  private String proxies;
  private final List<ProxyInfo> proxyInfoList = new ArrayList<>();
  private boolean ignoreSSL;
  private int encodeMirrorMode;
  private int localMirrorMode;
  private String cameraType;
  private boolean cameraToTexture;
  private int vtTimeout;
  private int vtMaxRetryCount;
  private boolean useCustomBkColorForVideoView;

  private List<String> videoHardwareEncoderBlackList = new ArrayList<>();
  private List<String> videoHwEncodeExceptionManufactors = new ArrayList<>();
  private int videoCodecNameCode;
  /**
   * Stays null until a video_hw_decoder_limit section first appears.
   */
  private Size videoHardwareDecoderSizeLimit;
  private boolean autoSetSmallStreamRatio;

  /**
   * Trial name to value; later parses overwrite matching names, and clearRoomParams leaves it
   * untouched.
   */
  private Map<String, String> fieldTrialsMap = new HashMap<>();

  /**
   * Reads only comments. A non-primitive value makes getAsString throw, which aborts the whole
   * parse.
   */
  private void parseAppConfig(JsonElement jsonElement) {
    JsonObject obj = jsonElement.getAsJsonObject();
    if (obj.has("comments")) {
      comments = obj.get("comments").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.app.config", "comments"));
    }
  }

  /**
   * Each key follows one pattern: if present, read, assign and record it; absent keys keep their
   * earlier value. A value of the wrong JSON type throws and stops every key after it.
   */
  private void parseAudioConfig(JsonElement jsonElement) {
    JsonObject obj = jsonElement.getAsJsonObject();
    if (obj.has("aec")) {
      enableAec = obj.get("aec").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "aec"));
    }
    if (obj.has("ns")) {
      enableNs = obj.get("ns").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "ns"));
    }

    if (obj.has("agc")) {
      enableAgc = obj.get("agc").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "agc"));
    }

    if (obj.has("daaec")) {
      enableDelayAgnostic = obj.get("daaec").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "daaec"));
    }

    if (obj.has("builtInaec")) {
      enableBuiltInAec = obj.get("builtInaec").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "builtInaec"));
    }

    if (obj.has("builtInns")) {
      enableBuiltInNs = obj.get("builtInns").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "builtInns"));
    }

    if (obj.has("builtInagc")) {
      enableBuiltInAgc = obj.get("builtInagc").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "builtInagc"));
    }

    if (obj.has("agc2")) {
      enableAgc2 = obj.get("agc2").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "agc2"));
    }

    if (obj.has("agc2_gain_db")) {
      agc2GainDb = obj.get("agc2_gain_db").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "agc2_gain_db"));
    }

    if (obj.has("highpass_filter")) {
      enableHighPassFilter = obj.get("highpass_filter").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "highpass_filter"));
    }
    if (obj.has("aec_dump_enable")) {
      enableDumpAec = obj.get("aec_dump_enable").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "aec_dump_enable"));
    }

    // Items are appended without a duplicate check, so parsing the same list twice doubles its
    // entries.
    if (obj.has("android_builtinaec_whitelist")) {
      for (final JsonElement android_builtinaec_whitelist_item : obj.getAsJsonArray(
          "android_builtinaec_whitelist")) {
        String model = android_builtinaec_whitelist_item.getAsString();
        forceBuiltInAecList.add(model);
      }
      changeFields.add(new ChangedFieldInfo("brtc.audio.config",
          "android_builtinaec_whitelist"));
    }

    if (obj.has("android_daaec_blacklist")) {
      for (final JsonElement android_daaec_blacklist_item : obj.getAsJsonArray(
          "android_daaec_blacklist")) {
        String model = android_daaec_blacklist_item.getAsString();
        delayAgnoticDeviceBlackList.add(model);
      }
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "android_daaec_blacklist"));
    }

    if (obj.has("android_audio_source_whitelist")) {
      for (final JsonElement android_audio_source_whitelist_item : obj.getAsJsonArray(
          "android_audio_source_whitelist")) {
        String model = android_audio_source_whitelist_item.getAsString();
        specialAudioSourcelList.add(model);
      }
      changeFields.add(new ChangedFieldInfo("brtc.audio.config",
          "android_audio_source_whitelist"));
    }

    if (obj.has("agc2_adaptive_digital_init_gain_db")) {
      agc2AdaptiveDigitalInitGainDb = obj.get("agc2_adaptive_digital_init_gain_db").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config",
          "agc2_adaptive_digital_init_gain_db"));
    }

    if (obj.has("android_audio_agc2_blacklist")) {
      for (final JsonElement android_audio_agc2_blacklist_item : obj.getAsJsonArray(
          "android_audio_agc2_blacklist")) {
        String model = android_audio_agc2_blacklist_item.getAsString();
        // Only this list skips repeats: parsing ["A","A"] leaves one A here, while the same array
        // in android_daaec_blacklist adds two.
        if (!audioAgc2BlackList.contains(model)){
          audioAgc2BlackList.add(model);
        }
      }
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "android_audio_agc2_blacklist"));
    }

    if (obj.has("sdk_default_microphone_volume")) {
      defaultMicVolume = obj.get("sdk_default_microphone_volume").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config",
          "sdk_default_microphone_volume"));
    }

    if (obj.has("sdk_default_speaker_volume")) {
      defaultSpeakerVolume = obj.get("sdk_default_speaker_volume").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config",
          "sdk_default_speaker_volume"));
    }

    if (obj.has("precreate_audiorecord")) {
      enablePrecreateAudioRecord = obj.get("precreate_audiorecord").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "precreate_audiorecord"));
    }

    if (obj.has("use_legacy_audio_track")) {
      useLegacyAudioTrack= obj.get("use_legacy_audio_track").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.audio.config", "use_legacy_audio_track"));
    }
  }

  /**
   * Copies every member of the object as a string pair into fieldTrialsMap.
   */
  private void parseFieldTrials(JsonElement jsonElement) {
    for (Map.Entry<String, JsonElement> entrySet :
        jsonElement.getAsJsonObject().entrySet()) {
      String key = entrySet.getKey();
      String value = entrySet.getValue().getAsString();
      // Pairs with an empty name or an empty value are skipped, and an existing entry for that
      // name is left as it was.
      if (!key.isEmpty() && !value.isEmpty()) {
        fieldTrialsMap.put(key, value);
      }
    }
    // Recorded even when every pair was skipped.
    changeFields.add(new ChangedFieldInfo("brtc.field.trials", "brtc.field.trials"));
  }

  private void parseGlobalConfig(JsonElement jsonElement) {
    JsonObject obj = jsonElement.getAsJsonObject();
    JsonObject tmpObj;
    // native_log is recorded as changed even if it holds neither enable nor level.
    if (obj.has("native_log")) {
      tmpObj = obj.getAsJsonObject("native_log");
      if (tmpObj.has("enable")) {
        enableNativeLog = tmpObj.get("enable").getAsBoolean();
      }
      if (tmpObj.has("level")) {
        nativeLogLevel = tmpObj.get("level").getAsInt();
      }
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "native_log"));
    }

    if (obj.has("debug_debugging_information")) {
      showDebugPanel = obj.get("debug_debugging_information").getAsBoolean();
      // Landscape display is switched on whenever the key is present, whatever the panel value is.
      showDebugPanelwithLandscape = true;
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "debug_debugging_information"));
    }

    // 解析硬解限制
    if (obj.has("hw_dec_limit")) {
      // Each array item becomes one HardwareDecoderLimitInfo appended to the list; an item that is
      // not an object throws.
      for (final JsonElement hw_dec_limit_item : obj.getAsJsonArray("hw_dec_limit")) {
        final HardwareDecoderLimitInfo info = new HardwareDecoderLimitInfo();
        JsonObject itemObj = hw_dec_limit_item.getAsJsonObject();
        if (itemObj.has("Codec")) {
          info.codecName = itemObj.get("Codec").getAsString();
        }
        if (itemObj.has("MaxCount")) {
          info.maxInstanceCount = itemObj.get("MaxCount").getAsInt();
        }
        hardwareDecoderLimitInfoList.add(info);
      }
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "hw_dec_limit"));
    }

    if (obj.has("sdk_domain")) {
      errorReportUrl = obj.get("sdk_domain").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "sdk_domain"));
    }

    if (obj.has("api_url")) {
      apiUrl = obj.get("api_url").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "api_url"));
    }

    if (obj.has("api_url_backup")) {
      apiUrlBackup = obj.get("api_url_backup").getAsString();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "api_url_backup"));
    }

    if (obj.has("room_type")) {
      final int typeIndex = obj.get("room_type").getAsInt();
      // The number is used as an ordinal: 0 picks the first declared constant. A negative or
      // too-large number throws ArrayIndexOutOfBoundsException, which parseExtraParams logs before
      // returning false.
      roomType = BRTCDef.BRTCRoomType.values()[typeIndex];
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "room_type"));
    }

    if (obj.has("silence")) {
      silence = obj.get("silence").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "silence"));
    }

    if (obj.has("proxies")) {
      // toString keeps the array as JSON text. If the value is not an array, getAsJsonArray then
      // throws, after proxies has already been set.
      proxies = obj.get("proxies").toString();
      for (final JsonElement proxies_item : obj.getAsJsonArray("proxies")) {
        final ProxyInfo info = new ProxyInfo();
        JsonObject itemObj = proxies_item.getAsJsonObject();
        if (itemObj.has("dcurl")) {
          info.dcurl = itemObj.get("dcurl").getAsString();
        }
        if (itemObj.has("delay")) {
          info.delay = itemObj.get("delay").getAsInt();
        }
        if (itemObj.has("location")) {
          info.location = itemObj.get("location").getAsString();
        }
        if (itemObj.has("url")) {
          info.url = itemObj.get("url").getAsString();
        }
        proxyInfoList.add(info);
      }
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "proxies"));
    }

    if (obj.has("trust_all_ssl")) {
      ignoreSSL = obj.get("trust_all_ssl").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "trust_all_ssl"));
    }

    // 多次重试超时时间
    if (obj.has("vt_timeout")) {
      vtTimeout = obj.get("vt_timeout").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "vt_timeout"));
    }

    // 最大重试次数
    if (obj.has("vt_max_retry")) {
      vtMaxRetryCount = obj.get("vt_max_retry").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "vt_max_retry"));
    }

    if (obj.has("debug_view_back_color")) {
      useCustomBkColorForVideoView = obj.get("debug_view_back_color").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.global.config", "debug_view_back_color"));
    }
  }

  /**
   * Walks every top-level section in order and dispatches it by name; unknown names are only
   * logged.
   */
  private boolean parseInternal(String src) {
    final Gson gson = new Gson();
    // Gson throws if src is not a JSON object, so nothing below runs on such input.
    final JsonObject allObj = gson.fromJson(src, JsonObject.class);
    for (final Map.Entry<String, JsonElement> configCategory : allObj.entrySet()) {
      final String key = configCategory.getKey();
      final JsonElement jsonElement = configCategory.getValue();
      switch (key) {
        case "brtc.app.config": {
          parseAppConfig(jsonElement);
          break;
        }
        case "brtc.audio.config": {
          parseAudioConfig(jsonElement);
          break;
        }
        case "brtc.video.params": {
          parseVideoParams(jsonElement);
          break;
        }
        case "brtc.global.config": {
          parseGlobalConfig(jsonElement);
          break;
        }
        case "brtc.field.trials":{
          parseFieldTrials(jsonElement);
          break;
        }
        // Keeps the whole source text rather than the section value.
        case "api": {
          extraParams = src;
          changeFields.add(new ChangedFieldInfo("api", "api"));
          break;
        }
        default: {
          LogUtil.w(TAG, "Unknown extra params section: " + key);
          break;
        }
      }
    }

    // Changes are handed over only when a listener is set; otherwise they stay queued for a later
    // parse or a manual reset.
    if (null != changedEventListener) {
      changedEventListener.extraParamsChanged(changeFields);
      changeFields.clear();
    }
    // Every path that finishes returns true; failures surface only as exceptions.
    return true;
  }

  /**
   * Applies the same present-key pattern as the audio parser to the video section.
   */
  private void parseVideoParams(JsonElement jsonElement) {
    JsonObject obj = jsonElement.getAsJsonObject();
    if (obj.has("local_mirror")) {
      localMirrorMode = obj.get("local_mirror").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "local_mirror"));
    }

    if (obj.has("enc_mirror")) {
      encodeMirrorMode = obj.get("enc_mirror").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "enc_mirror"));
    }

    if (obj.has("codec_name")) {
      videoCodecNameCode = obj.get("codec_name").getAsInt();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "codec_name"));
    }

    if (obj.has("android_hardware_encode_blacklist")) {
      for (final JsonElement model_item : obj.getAsJsonArray("android_hardware_encode_blacklist")) {
        String model = model_item.getAsString();
        videoHardwareEncoderBlackList.add(model);
      }
      changeFields.add(
          new ChangedFieldInfo("brtc.video.params", "android_hardware_encode_blacklist"));
    }

    if (obj.has("android_hw_enc_except_manufactors")) {
      for (final JsonElement item : obj.getAsJsonArray("android_hw_enc_except_manufactors")) {
        String manufactor = item.getAsString();
        videoHwEncodeExceptionManufactors.add(manufactor);
      }
      changeFields.add(
          new ChangedFieldInfo("brtc.video.params", "android_hw_enc_except_manufactors"));
    }

    if (obj.has("camera_enum_type")) {
      // type and to_texture are optional inside the object, and the block is recorded whenever the
      // object itself exists.
      JsonObject tmpObj = obj.getAsJsonObject("camera_enum_type");
      if (tmpObj.has("type")) {
        cameraType = tmpObj.get("type").getAsString();
      }

      if (tmpObj.has("to_texture")) {
        cameraToTexture = tmpObj.get("to_texture").getAsBoolean();
      }
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "camera_enum_type"));
    }

    if (obj.has("video_hw_decoder_limit")) {
      JsonObject tmpObj = obj.getAsJsonObject("video_hw_decoder_limit");
      // The Size is created once and then changed in place, so a later section with only width
      // keeps the earlier height: {width:1920,height:1080} followed by {width:1280} gives
      // 1280x1080.
      if (null == videoHardwareDecoderSizeLimit) {
        videoHardwareDecoderSizeLimit = new Size(0, 0);
      }
      if (tmpObj.has("width")) {
        videoHardwareDecoderSizeLimit.width = tmpObj.get("width").getAsInt();
      }

      if (tmpObj.has("height")) {
        videoHardwareDecoderSizeLimit.height = tmpObj.get("height").getAsInt();
      }
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "video_hw_decoder_limit"));
    }

    if (obj.has("auto_set_smallstream_ratio")) {
      autoSetSmallStreamRatio = obj.get("auto_set_smallstream_ratio").getAsBoolean();
      changeFields.add(new ChangedFieldInfo("brtc.video.params", "auto_set_smallstream_ratio"));
    }
  }

  /**
   * Empties the raw text, the pending change list and the six string lists. Scalars, decoder
   * limits, proxies and field trials keep their values.
   */
  public void clearRoomParams() {
    extraParams = "";
    changeFields.clear();
    forceBuiltInAecList.clear();
    delayAgnoticDeviceBlackList.clear();
    specialAudioSourcelList.clear();
    audioAgc2BlackList.clear();
    videoHardwareEncoderBlackList.clear();
    videoHwEncodeExceptionManufactors.clear();
  }

  public int getAgc2AdaptiveDigitalInitGainDb() {
    return agc2AdaptiveDigitalInitGainDb;
  }

  public int getAgc2GainDb() {
    return agc2GainDb;
  }

  public String getApiUrl() {
    return apiUrl;
  }

  public String getApiUrlBackup() {
    return apiUrlBackup;
  }

  /**
   * Getters that return lists or maps hand out the live internal collection, so callers that
   * change it change the parser's state.
   */
  public List<String> getAudioAgc2BlackList() {
    return audioAgc2BlackList;
  }

  public String getCameraType() {
    return cameraType;
  }

  /**
   * The same list the parsers append to; it reflects changes not yet handed to a listener.
   */
  public List<ChangedFieldInfo> getChangeFields() {
    return changeFields;
  }

  public String getComments() {
    return comments;
  }

  public int getDefaultMicVolume() {
    return defaultMicVolume;
  }

  public int getDefaultSpeakerVolume() {
    return defaultSpeakerVolume;
  }

  public List<String> getDelayAgnoticDeviceBlackList() {
    return delayAgnoticDeviceBlackList;
  }

  public int getEncodeMirrorMode() {
    return encodeMirrorMode;
  }

  public String getErrorReportUrl() {
    return errorReportUrl;
  }

  public String getExtraParams() {
    return extraParams;
  }

  public Map<String, String> getFieldTrialsMap() {
    return fieldTrialsMap;
  }

  public List<String> getForceBuiltInAecList() {
    return forceBuiltInAecList;
  }

  public List<HardwareDecoderLimitInfo> getHardwareDecoderLimitInfoList() {
    return hardwareDecoderLimitInfoList;
  }

  public int getLocalMirrorMode() {
    return localMirrorMode;
  }

  public int getNativeLogLevel() {
    return nativeLogLevel;
  }

  /**
   * Null until a proxies key has been parsed.
   */
  public String getProxies() {
    return proxies;
  }

  public List<ProxyInfo> getProxyInfoList() {
    return proxyInfoList;
  }

  public BRTCDef.BRTCRoomType getRoomType() {
    return roomType;
  }

  public boolean getSilence() {
    return silence;
  }

  public List<String> getSpecialAudioSourcelList() {
    return specialAudioSourcelList;
  }

  public int getVideoCodecNameCode() {
    return videoCodecNameCode;
  }

  /**
   * Null until a video_hw_decoder_limit section is parsed.
   */
  public Size getVideoHardwareDecoderSizeLimit() {
    return videoHardwareDecoderSizeLimit;
  }

  public List<String> getVideoHardwareEncoderBlackList() {
    return videoHardwareEncoderBlackList;
  }

  public List<String> getVideoHwEncodeExceptionManufactors() {
    return videoHwEncodeExceptionManufactors;
  }

  public int getVtMaxRetryCount() {
    return vtMaxRetryCount;
  }

  public int getVtTimeout() {
    return vtTimeout;
  }

  public boolean isAutoSetSmallStreamRatio() {
    return autoSetSmallStreamRatio;
  }

  public boolean isCameraToTexture() {
    return cameraToTexture;
  }

  public boolean isEnableAec() {
    return enableAec;
  }

  public boolean isEnableAgc() {
    return enableAgc;
  }

  public boolean isEnableAgc2() {
    return enableAgc2;
  }

  public boolean isEnableBuiltInAec() {
    return enableBuiltInAec;
  }

  public boolean isEnableBuiltInAgc() {
    return enableBuiltInAgc;
  }

  public boolean isEnableBuiltInNs() {
    return enableBuiltInNs;
  }

  public boolean isEnableDelayAgnostic() {
    return enableDelayAgnostic;
  }

  public boolean isEnableDumpAec() {
    return enableDumpAec;
  }

  public boolean isEnableHighPassFilter() {
    return enableHighPassFilter;
  }

  public boolean isEnableNativeLog() {
    return enableNativeLog;
  }

  public boolean isEnableNs() {
    return enableNs;
  }

  public boolean isEnablePrecreateAudioRecord() {
    return enablePrecreateAudioRecord;
  }

  public boolean isIgnoreSSL() {
    return ignoreSSL;
  }

  public boolean isShowDebugPanel() {
    return showDebugPanel;
  }

  public boolean isShowDebugPanelwithLandscape() {
    return showDebugPanelwithLandscape;
  }

  public boolean isUseCustomBkColorForVideoView() {
    return useCustomBkColorForVideoView;
  }

  public boolean isUseLegacyAudioTrack() {
    return useLegacyAudioTrack;
  }

  /**
   * Rejects input the checker refuses without touching any state, then parses it and stores src
   * only on success. Any exception is logged and reported as false, but fields and change entries
   * written before the throw keep their new values.
   */
  public boolean parseExtraParams(String src) {
    HandlerManager.instance().checkIsOnApiTaskThread(false);
    if (!ParamsChecker.checkJSON(src)) {
      return false;
    }
    try {
      if (parseInternal(src)) {
        // Stored after parsing, so it overwrites the value the api section may have set with the
        // same text.
        extraParams = src;
        return true;
      }
    } catch (Exception e) {
      LogUtil.e(TAG, "parseExtraParams failed: " + e.getMessage());
    }
    return false;
  }

  /**
   * Drops pending change entries without notifying anyone; useful when no listener is set.
   */
  public void resetChangeFields() {
    changeFields.clear();
  }

  /**
   * Replaces any earlier listener. Passing null turns off the callback, so changes pile up in the
   * change list.
   */
  public void setExtraParamsChangedEventListener(ExtraParamsChangedEventListener listener) {
    changedEventListener = listener;
  }
}
