package unnamed;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/**
 * State and error codes passed to onConnect and onDisconnect, plus the cast types given as
 * lelinkType.
 */
public interface LelinkConstants {

	/**
	 * 设备已连接状态  已连接
	 */
	int STATE_CONNECTED = 1;

	/**
	 * 视频投屏标记
	 */
	int TYPE_VIDEO = 3;

	/**
	 * 音频投屏标记
	 */
	int TYPE_AUDIO = 4;

	/**
	 * 图片投屏标记
	 */
	int TYPE_IMAGE = 6;

	/**
	 * 已断开连接
	 */
	int ERROR_212000 = 212000;
	
	/**
	 * 已断开连接
	 */
	int ERROR_212001 = 212001;
	
	/**
	 * 已断开连接
	 */
	int ERROR_212013 = 212013;

	/**
	 * 已断开连接
	 */
	int ERROR_212014 = 212014;
	
	/**
	 * 已断开连接
	 */
    int ERROR_212015 = 212015;

    /**
     * 已断开连接
     */
    int ERROR_212011 = 212011;
    
    /**
     * 已断开连接
     */
    int ERROR_212012 = 212012;

    /**
     * 连接异常
     */
    int ERROR_212010 = 212010;
    
    /**
     * 已断开连接
     */
    int ERROR_212018 = 212018;

	/**
	 * Deprecated names keep the same values as current constants, so they compare equal to them.
	 */
	@Deprecated
	int CODE_DEPRECATED_212019 = 212019;
	
	/**
	 * Shares its value with ERROR_212018 and ERROR_212018_V1, so these cannot be told apart by
	 * value.
	 */
	@Deprecated
	int CODE_DEPRECATED_212018 = 212018;

	/**
	 * 连接异常
	 */
	int ERROR_212100 = 212100;

	/* 已弃用的错误码 */

    /**
     * onConnect 返回值 连接成功
     */
    @Deprecated
    int STATE_CONNECTED_V1 = 1;
    
    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212000_V1 = 212000;
    
    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212001_V1 = 212001;

    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212010_V1 = 212010;

    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212011_V1 = 212011;

    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212012_V1 = 212012;

    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212013_V1 = 212013;

    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212014_V1 = 212014;

    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212015_V1 = 212015;

    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212018_V1 = 212018;

    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212016 = 212016;

    /**
     * onDisconnect 返回值
     */
    @Deprecated
    int ERROR_212017 = 212017;

    /**
     * 连接状态变化回调接口
     *
     * @param info   接收端信息
     * @param result 状态值
     */
    void onConnect(final LelinkServiceInfo info, int result);

    /**
     * 连接断开回调接口
     *
     * @param info       接收端信息
     * @param extra      状态值
     * @param lelinkType 投屏类型
     */
    void onDisconnect(final LelinkServiceInfo info, int extra, int lelinkType);


}
