/*
 * Report body that carries SDK, room, user, app and device details. The constructor fills the app
 * and device fields from the given Context and from Build. Room, user and SDK fields are left for
 * the caller to set.
 */
package com.baijiayun.network.request;

import android.content.Context;
import android.os.Build;

import com.baijiayun.bjyutils.PackageInfoUtils;
import com.baijiayun.livebase.utils.LPDeviceUuidFactory;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;

import com.google.gson.annotations.SerializedName;

public class PBSDKReportModel extends LPRequestModel {
    @SerializedName("user_group")
    public int userGroup;
    @SerializedName("user_role")
    public int userRole;
    @SerializedName("partner_id")
    public String partnerId;
    @SerializedName("user_number")
    public String userNumber;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("room_type")
    public int roomType;
    @SerializedName("room_id")
    public String roomId;
    /**
     * Stays 4 unless the caller changes it.
     */
    @SerializedName("app_platform")
    public int appPlatForm = 4;
    /**
     * Empty strings rather than null, so Gson writes these keys even when they are never set; Gson
     * leaves out null fields by default.
     */
    @SerializedName("session_id")
    public String sessionId = "";
    @SerializedName("video_id")
    public String videoId = "";
    @SerializedName("sdk_name")
    public String sdkName;
    @SerializedName("sdk_version")
    public String sdkVersion;
    @SerializedName("clip_version")
    public int clipVersion;
    /**
     * Fixed text that the constructor does not change.
     */
    @SerializedName("system_name")
    public String systemName = "Android";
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
    @SerializedName("ext_info")
    public String extInfo;

    /**
     * Needs a Context, since the package, version, network, carrier and screen lookups all read
     * from it.
     */
    public PBSDKReportModel(Context context) {
        appId = PackageInfoUtils.getPackageName(context);
        appName = PackageInfoUtils.getAppName(context);
        appVersion = PackageInfoUtils.getVersionName(context);
        // The numeric version code becomes text because app_build_version is a string field.
        appBuildVersion = String.valueOf(PackageInfoUtils.getVersionCode(context));
        networkType = VideoPlayerUtils.getAPNType(context);
        carrierName = PackageInfoUtils.getCellularOperatorType(context);
        systemVersion = VideoPlayerUtils.getAndroidVersion();
        // Maker and model come from the platform's Build constants, not from the Context.
        deviceSupplier = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        // The UUID from the shared factory is sent in its string form.
        deviceId = LPDeviceUuidFactory.getInstance().getDeviceUuid(context).toString();
        screenResolution = PackageInfoUtils.getScreenResolution(context);
        screenSize = PackageInfoUtils.getScreenPointSize(context);
    }
}
