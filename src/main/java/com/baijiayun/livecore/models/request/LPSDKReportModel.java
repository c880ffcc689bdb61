/*
 * Report payload describing the app, the device and the session. The constructor reads app and
 * device facts once, from the Context and from Build, so values such as networkType are a snapshot
 * taken at construction. The caller assigns the room, user, session and SDK fields afterwards.
 * sessionId, videoId and extInfo default to "" and systemName to "Android", so they are not null
 * unless reassigned.
 */
package com.baijiayun.livecore.models.request;

import android.content.Context;
import android.os.Build;

import com.baijiayun.bjyutils.PackageInfoUtils;
import com.baijiayun.livebase.utils.LPDeviceUuidFactory;
import com.baijiayun.livebase.utils.net.NetUtils;

import com.google.gson.annotations.SerializedName;

//SDK 上报model
public class LPSDKReportModel extends LPRequestModel {

    @SerializedName("clip_version")
    public int clipVersion;
    @SerializedName("partner_id")
    public String partnerId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("room_type")
    public int roomType;
    @SerializedName("user_number")
    public String userNumber;
    @SerializedName("user_role")
    public int userRole;
    @SerializedName("user_group")
    public int userGroup;
    /**
     * Under Gson's default settings, null fields are dropped, so these "" defaults keep the keys
     * present in the output.
     */
    @SerializedName("session_id")
    public String sessionId = "";
    @SerializedName("webrtc_type")
    public int webrtcType;
    @SerializedName("video_id")
    public String videoId = "";
    @SerializedName("app_platform")
    public int appPlatForm = 4;
    @SerializedName("sdk_name")
    public String sdkName;
    @SerializedName("sdk_version")
    public String sdkVersion;

    @SerializedName("system_name")
    public String systemName = "Android";
    @SerializedName("ext_info")
    public String extInfo = "";
    @SerializedName("app_id")
    public String appId;
    @SerializedName("app_name")
    public String appName;
    @SerializedName("app_version")
    public String appVersion;
    @SerializedName("app_build_version")
    public String appBuildVersion;
    @SerializedName("network_type")
    public String networkType;
    @SerializedName("carrier_name")
    public String carrierName;
    @SerializedName("system_version")
    public String systemVersion;
    @SerializedName("device_supplier")
    public String deviceSupplier;
    @SerializedName("device_model")
    public String deviceModel;
    @SerializedName("device_id")
    public String deviceId;
    @SerializedName("screen_resolution")
    public String screenResolution;
    @SerializedName("screen_size")
    public String screenSize;


    public LPSDKReportModel(Context context) {
        // appId holds the package name, not a separate identifier.
        this.appId = PackageInfoUtils.getPackageName(context);
        this.appName = PackageInfoUtils.getAppName(context);
        this.appVersion = PackageInfoUtils.getVersionName(context);
        // The int version code becomes a string; for example, 42 becomes "42".
        this.appBuildVersion = String.valueOf(PackageInfoUtils.getVersionCode(context));
        this.networkType = NetUtils.getAPNType(context);
        this.carrierName = PackageInfoUtils.getCellularOperatorType(context);
        // Build.VERSION.RELEASE is the user-visible OS version string, such as "13".
        this.systemVersion = Build.VERSION.RELEASE;
        this.deviceSupplier = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
        // Goes through the LPDeviceUuidFactory singleton and stores the UUID in its string form.
        this.deviceId = LPDeviceUuidFactory.getInstance().getDeviceUuid(context).toString();
        this.screenResolution = PackageInfoUtils.getScreenResolution(context);
        this.screenSize = PackageInfoUtils.getScreenPointSize(context);
    }
}
